/*
 * Shows playback thumbnails as a two-column grid with group headers. getItemView inflates each
 * cell through data binding, sizes it from the screen width and margin, and stores the binding in
 * the view tag for the holder; convert wraps each item in a fresh view model holding the shared
 * item interface. The header methods are plain public methods for outside callers: hasHeader marks
 * the first item of each group, and onCreateHeaderViewHolder and onBindHeaderViewHolder build a
 * header view titled with that item's group name.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItem;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemInterface;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel;

public class ThumbnailsListAdapter extends BaseQuickAdapter<ThumbnailItem, ThumbnailsListAdapter.ThumbnailsListViewHolder> {

    private final ThumbnailItemInterface itemInterface;
    private final Context context;
    /**
     * Pixel size of grid_item_margin, read once; used in the cell width and exposed through
     * getGridMargin.
     */
    private final int gridMargin;
    /**
     * Zero until the first data-binding inflation, then kept for the adapter's lifetime.
     */
    private int itemWidth;

    public ThumbnailsListAdapter(Context context, int layoutResId, ThumbnailItemInterface itemInterface) {
        super(layoutResId);
        this.itemInterface = itemInterface;
        this.context = context;
        gridMargin = context.getResources().getDimensionPixelSize(R.dimen.grid_item_margin);
    }

    @Override
    protected void convert(ThumbnailsListViewHolder helper, ThumbnailItem item) {
        ViewDataBinding binding = helper.getBinding();
        ThumbnailItemViewModel itemViewModel = new ThumbnailItemViewModel();
        itemViewModel.setItemData(item);
        itemViewModel.setItemInterface(itemInterface);
        binding.setVariable(BR.viewmodel, itemViewModel);
        binding.executePendingBindings();
    }

    public int getGridMargin() {
        return gridMargin;
    }

    /**
     * 获取数组中的group项
     *
     * @param i 数据位置
     * @return groupId
     */
    public String getHeaderId(int i) {
        // A position past the end yields an empty name instead of throwing.
        if (i < mData.size()) {
            return mData.get(i).groupName.get();
        } else {
            return "";
        }
    }

    /**
     * 判断数据是否是group第一项
     *
     * @param i 数据位置
     * @return 是否为group第一项
     */
    public boolean hasHeader(int i) {
        //第一个数据
        if (i == 0) {
            // Position 0 always starts a group, even when the data is empty.
            return true;
        }
        if (i >= mData.size()) {
            return false;
        }
        // A header starts where the group name differs from the previous item's: names A, A, B
        // give headers at 0 and 2.
        return !getHeaderId(i).equals(getHeaderId(i - 1));
    }

    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.thumbnail_item_decoration, parent, false);
        return new HeaderHolder(view);
    }

    public void onBindHeaderViewHolder(HeaderHolder holder, int i) {
        // Positions past the end get an empty title, through getHeaderId.
        holder.titleView.setText(getHeaderId(i));
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        HeaderHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_group);
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            //按照基类的处理
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        if (itemWidth == 0) {
            // Two columns share the width left after three margins: a 1080 px screen with 24 px
            // margins gives (1080 - 72) / 2 = 504 px.
            itemWidth = (ScreenUtils.getScreenWidth() - gridMargin * 3) / 2;
        }
        // Height is the width divided by 1.5555 and truncated: 504 px wide gives about 324.01, so
        // 324 px tall.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemWidth, (int) (itemWidth / 1.5555));
        view.setLayoutParams(params);
        // The tag key must match the one getBinding reads in the holder.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class ThumbnailsListViewHolder extends BaseViewHolder {

        public ThumbnailsListViewHolder(View view) {
            super(view);
        }

        /**
         * Returns null for a row inflated through the base class fallback, since no binding was
         * stored.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
