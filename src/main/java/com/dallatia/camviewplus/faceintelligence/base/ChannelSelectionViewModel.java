/*
 * Builds a tappable list of a device's channel names for a recycler adapter and reports the tapped
 * row back through a ViewCallback. The constructor first looks the device up by primary key. It
 * then creates the adapter over dataList and only after that fills the list. The adapter must
 * exist first because filling ends with a change notification on it. A click sends an Intent
 * carrying the row index under "position".
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.content.Context;
import android.content.Intent;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.RecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.SimpleOnItemClickCallback;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.ChannelUtils;

import java.util.ArrayList;
import java.util.List;

public class ChannelSelectionViewModel extends SimpleOnItemClickCallback {
    private final ViewCallback mViewCallback;
    public RecyclerQuickAdapter mAdapter;
    private final RSDevice device;
    /**
     * One list instance, the one given to the adapter, is cleared and refilled in place rather
     * than replaced.
     */
    private final List<ChannelSelectionItemModel> dataList = new ArrayList<>();
    private final Context mContext;

    public ChannelSelectionViewModel(Context mContext, long deviceSelected, ViewCallback mViewCallback) {
        this.mContext = mContext;
        this.mViewCallback = mViewCallback;
        device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceSelected);
        initAdapter();
        initData();
    }

    private void initAdapter() {
        mAdapter = new RecyclerQuickAdapter<>(mContext, R.layout.layout_channelselectionitem, -1, dataList, this);
    }

    private void initData() {
        dataList.clear();
        // An unknown device leaves the list empty and skips the adapter notification.
        if (device == null) {
            return;
        }
        List<RSChannel> channelListNoZero = ChannelUtils.getChannelListNoZero(device);
        if (channelListNoZero != null) {
            for (RSChannel item : channelListNoZero) {
                // Skipped nulls shift indexes: the row position counts only non-null channels, so
                // with channels [A, null, B] a tap on B reports 1.
                if (item == null) {
                    continue;
                }
                ChannelSelectionItemModel temp = new ChannelSelectionItemModel();
                temp.setLeftTextView(item.getModel().getChannelName(), 0);
                dataList.add(temp);
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        if (mViewCallback != null) {
            Intent backInent = new Intent();
            // Only the row index is sent back; receivers map it to a channel themselves.
            backInent.putExtra("position", position);
            mViewCallback.finished(backInent);
        }
    }
}
