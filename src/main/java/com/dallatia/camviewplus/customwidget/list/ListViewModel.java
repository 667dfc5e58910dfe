package com.dallatia.camviewplus.customwidget.list;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.AdapterItem;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.OnItemClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a ListFragment: the given items, drawn with the given row layouts in item-type order
 * (see MultipleItemAdapter); a tap hands the tapped item to the page's OnListViewListener.
 */
public class ListViewModel implements OnItemClickCallback {

    public interface OnListViewListener {
        void onItemClick(AdapterItem adapterItem);
    }

    private final List<AdapterItem> mDataList = new ArrayList<>();
    public final MultipleItemAdapter mAdapter;
    private final OnListViewListener mListener;

    public ListViewModel(List<? extends AdapterItem> data, List<Integer> layoutIds, OnListViewListener listener) {
        if (data != null) mDataList.addAll(data);
        int[] layouts = {-1, -1, -1, -1};
        for (int i = 0; layoutIds != null && i < layoutIds.size() && i < layouts.length; i++) {
            layouts[i] = layoutIds.get(i);
        }
        if (layoutIds == null || layoutIds.isEmpty()) layouts[0] = R.layout.rv_item_selection;
        mAdapter = new MultipleItemAdapter(layouts[0], layouts[1], layouts[2], layouts[3], mDataList, this);
        mListener = listener;
    }

    public List<AdapterItem> getDataList() {
        return mDataList;
    }

    @Override
    public void onItemClick(int itemPosition) {
        if (mListener != null && itemPosition >= 0 && itemPosition < mDataList.size()) {
            mListener.onItemClick(mDataList.get(itemPosition));
        }
    }

    @Override
    public void onSwitchCompatClick(int isChecked) {
    }

    @Override
    public void onCheckBoxClick(int isChecked) {
    }
}
