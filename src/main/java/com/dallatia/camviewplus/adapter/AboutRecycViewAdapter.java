/*
 * Shows PageBean rows in a RecyclerView through data binding on top of BaseQuickAdapter.
 * getItemView inflates each row with DataBindingUtil and stores the binding as a view tag, and
 * AboutItemViewHolder.getBinding reads that tag back. convert then builds an AboutItemViewModel
 * for the row, gives it the shared item interface and the row's PageBean, and binds it. getBinding
 * only returns a binding once getItemView has set the tag.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.AboutItemInterface;
import com.dallatia.camviewplus.about.AboutItemViewModel;
import com.dallatia.camviewplus.model.PageBean;

import java.util.List;

public class AboutRecycViewAdapter extends BaseQuickAdapter<PageBean, AboutRecycViewAdapter.AboutItemViewHolder> {
    /**
     * One callback shared by every row's view model, set once in the constructor.
     */
    private AboutItemInterface itemInterface;
    private Context hostContext;
    private RecyclerView listView;
    private List<String> labels;


    public AboutRecycViewAdapter(int layoutResId, @Nullable List<PageBean> data, AboutItemInterface passedInterface) {
        super(layoutResId, data);
        this.itemInterface = passedInterface;
    }

    @Override
    protected void convert(AboutRecycViewAdapter.AboutItemViewHolder helper, PageBean item) {

        ViewDataBinding binding = helper.getBinding();
        // A new view model is made on each bind, so a recycled row carries no state from the item
        // it showed before.
        AboutItemViewModel viewModel = new AboutItemViewModel();
        viewModel.setAboutItemInterface(itemInterface);
        viewModel.setItemData(item);
        // binding variable id of the about item view model
        binding.setVariable(BR.viewmodel, viewModel);
        // Applies the binding now rather than on the next frame, so the row shows the new item's
        // values straight away instead of briefly showing the old ones.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // inflate gives null when the layout is not a data binding layout. The library's plain
        // inflation is used instead, and getBinding then returns null for that row.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The same tag key that AboutItemViewHolder.getBinding reads.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class AboutItemViewHolder extends BaseViewHolder {
        public AboutItemViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

}
