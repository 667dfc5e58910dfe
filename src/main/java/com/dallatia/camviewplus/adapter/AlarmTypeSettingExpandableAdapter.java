/*
 * Shows a list with up to three levels. Each entity's item type, 0, 1 or 2, picks one of the
 * layouts the caller passes in. convert binds the entity to the layout's data variable and
 * registers the parent containers and checkboxes as child-click targets. Taps on them then reach
 * the host's item-child click listener.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

/**
 * layout adapter for alarm setting
 */
public class AlarmTypeSettingExpandableAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {


    /**
     * The entities' getItemType must return these values for their layouts to be chosen.
     */
    public static final int TYPE_LEVEL0 = 0;
    public static final int TYPE_LEVEL1 = 1;
    public static final int TYPE_LEVEL2 = 2;


    public AlarmTypeSettingExpandableAdapter(@LayoutRes int layoutLevel0,
                                         @LayoutRes int layoutLevel1,
                                         @LayoutRes int layoutLevel2,
                                         List<T> data) {
        super(data);
        addItemType(TYPE_LEVEL0, layoutLevel0);
        addItemType(TYPE_LEVEL1, layoutLevel1);
        addItemType(TYPE_LEVEL2, layoutLevel2);
    }

    public AlarmTypeSettingExpandableAdapter(@LayoutRes int layoutLevel0,
                                             @LayoutRes int layoutLevel1,
                                             List<T> data) {
        // The level-2 type is registered with resource id 0, which is not a real layout. With this
        // constructor only level-0 and level-1 items can be shown.
        this(layoutLevel0, layoutLevel1, 0, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T t) {
        // DataBindingUtil.bind returns the binding already attached to a recycled view, or creates
        // one the first time.
        final ViewDataBinding dataBinding = DataBindingUtil.bind(baseViewHolder.itemView);
        dataBinding.setVariable(BR.data, t);

        // The ids of all three levels are registered on every row, whichever level it shows.
        baseViewHolder.addOnClickListener(R.id.cl_level0_parent)
                .addOnClickListener(R.id.cb_level0_check);
        baseViewHolder.addOnClickListener(R.id.cl_level1_parent)
                .addOnClickListener(R.id.cb_level1_check);
        baseViewHolder.addOnClickListener(R.id.cb_level2_check);
        dataBinding.executePendingBindings();
    }


}
