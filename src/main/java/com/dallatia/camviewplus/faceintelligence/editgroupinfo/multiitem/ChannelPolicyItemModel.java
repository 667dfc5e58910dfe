/*
 * Row model for a channel policy entry whose left and right labels are driven by observable fields
 * in viewStatus, so a bound layout refreshes when the setters change text or visibility. Clicks
 * are forwarded as the row's stored position.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class ChannelPolicyItemModel extends BaseMultiItemEntity {

    public final ViewStatus viewStatus = new ViewStatus();

    @Override
    public void onItemClick() {
        // No callback exists until the adapter binds this row, so an earlier click is dropped.
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }

    public void setLeftTextView(String text, int visibility) {
        viewStatus.tvLeftVisibility.set(visibility);
        viewStatus.tvLeftTextContent.set(text);
    }

    public void setRightTextView(String text, int visibility) {
        viewStatus.tvRightVisibility.set(visibility);
        viewStatus.tvRightTextContent.set(text);
    }

    public static class ViewStatus {
        public ObservableInt tvLeftVisibility = new ObservableInt(View.GONE);
        public ObservableField<String> tvLeftTextContent = new ObservableField<>("");
        public ObservableInt tvRightVisibility = new ObservableInt(View.GONE);
        public ObservableField<String> tvRightTextContent = new ObservableField<>("");
    }

}
