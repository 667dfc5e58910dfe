/*
 * Shows each paired channel as a single text row holding the channel name, which is read through
 * the channel's model, from the list given to the constructor.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;

import java.util.List;

public class RemoteSettingChannelPairItemAdapter extends BaseQuickAdapter<RSChannel, BaseViewHolder> {

    public RemoteSettingChannelPairItemAdapter(int layoutResId, @Nullable List<RSChannel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RSChannel item) {
        // Each channel must carry a model, since the name is read through it.
        helper.setText(R.id.tv_pair_channel,item.getModel().getChannelName());
    }
}
