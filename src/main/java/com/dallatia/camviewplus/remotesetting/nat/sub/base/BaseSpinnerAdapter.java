/*
 * Base spinner adapter that keeps its own copy of the item list and uses two row layouts: one for
 * the closed spinner and one for the drop-down rows. A subclass hook binds each of them. The
 * adapter also stores a selected index that subclasses can use when binding.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSpinnerAdapter<T> extends BaseAdapter {

    /**
     * Initialized at declaration, so it is already non-null when the constructor calls setNewData.
     */
    protected List<T> mDataList = new ArrayList<>();

    @LayoutRes
    private int spinnerLayout;

    @LayoutRes
    private int spinnerListLayout;

    /**
     * Only stored here: it is not bounds-checked and does not change the platform spinner's
     * selection.
     */
    private int selectionIndex = 0;

    public BaseSpinnerAdapter(List<T> data, @LayoutRes int spinnerLayout, @LayoutRes int spinnerListLayout) {
        this.spinnerLayout = spinnerLayout;
        this.spinnerListLayout = spinnerListLayout;
        setNewData(data);
    }

    protected abstract void convertDropDownView(SpinnerViewHolder holder, T item);

    protected abstract void convertSpinner(SpinnerViewHolder holder, T item);

    @Override
    public int getCount() {
        return mDataList.size();
    }

    public int getCurSelect() {
        return selectionIndex;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder = SpinnerViewHolder.get(convertView, parent, spinnerListLayout, position);
        T item = getItem(position);
        // A null element returns the row unbound, so a recycled view keeps whatever content it
        // already had.
        if (item == null) {
            return holder.getConvertView();
        }
        convertDropDownView(holder, item);
        return holder.getConvertView();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across setNewData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder = SpinnerViewHolder.get(convertView, parent, spinnerLayout, position);
        T item = getItem(position);
        if (item == null) {
            return holder.getConvertView();
        }
        convertSpinner(holder, item);
        return holder.getConvertView();
    }

    public void setCurSelect(int selectionIndex) {
        this.selectionIndex = selectionIndex;
    }

    public void setNewData(List<T> data) {
        // Items are copied into the adapter's own list; a null argument leaves it empty.
        mDataList.clear();
        if (data != null) {
            mDataList.addAll(data);
        }
    }


}
