/*
 * Shows record channels by name, marking unselected channels with the text view's disabled state.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

public class RecordChannelAdapter extends BaseQuickAdapter<RecordChannelBean, BaseViewHolder> {

    public static final String TAG = "RecordChannelAdapter";

    public RecordChannelAdapter(List<RecordChannelBean> data) {
        super(R.layout.item_record_channel, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecordChannelBean item) {
        // The text view is enabled only for selected channels, so a disabled-state style marks the
        // unselected ones.
        helper.setText(R.id.tv_channel_no, item.getName())
                .setEnabled(R.id.tv_channel_no, item.isSelected());
    }
}
