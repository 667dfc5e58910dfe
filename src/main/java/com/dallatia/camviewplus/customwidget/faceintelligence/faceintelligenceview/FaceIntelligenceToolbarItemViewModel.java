/*
 * Tab model for the rule toolbar. Its ViewStatus holds an observable selected flag and an icon id,
 * which starts as R.drawable.selector_face. It also carries a list of adapter items, and clicks
 * report the tab's position to the inherited callback.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.AdapterItem;

import java.util.ArrayList;
import java.util.List;

public class FaceIntelligenceToolbarItemViewModel extends AdapterItem {
    public final ViewStatus viewStatus = new ViewStatus();
    /**
     * getDataList returns this same list instance, so changes made by the caller show up here.
     */
    private List<AdapterItem> dataList = new ArrayList<>();

    public List<AdapterItem> getDataList() {
        return dataList;
    }

    @Override
    public void onItemClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }

    public void setDataList(List<AdapterItem> data) {
        // Appends rather than replaces, so calling this twice with the same data holds every item
        // twice.
        dataList.addAll(data);
    }

    public static class ViewStatus {
        public final ObservableBoolean obserSelected = new ObservableBoolean(false);
        public final ObservableInt obserImage = new ObservableInt(R.drawable.selector_face);

    }
}
