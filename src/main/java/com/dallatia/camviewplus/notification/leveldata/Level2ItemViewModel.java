/*
 * Backs a leaf channel row beneath a Level1ItemViewModel, showing the channel name and a selected
 * flag through data binding. The row keeps no selection state of its own: checking writes the
 * channel number into the parent's channelStatus list, and the flag is then read back from that
 * list. The parent must be set before setRsChannel, or the name and flag stay at their defaults.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.LogUtils2;

public class Level2ItemViewModel implements MultiItemEntity {

    private static final String TAG = Level2ItemViewModel.class.getSimpleName();

    public ObservableField<String> obserLevelName = new ObservableField<>("");
    public ObservableBoolean obserSelected = new ObservableBoolean(false);
    private Level1ItemViewModel level1ItemViewModel = null;
    public RSChannel rsChannel;

    @Override
    public int getItemType() {
        return 2;
    }

    public Level1ItemViewModel getLevel1ItemViewModel() {
        return level1ItemViewModel;
    }

    public void setLevel1ItemViewModel(Level1ItemViewModel level1ItemViewModel) {
        this.level1ItemViewModel = level1ItemViewModel;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
        updateObserField();
    }

    /**
     * Copies the channel name, and the parent's answer on whether this channel number is in its
     * list, into the observable fields. It does nothing while the channel, model or parent is
     * missing.
     */
    private void updateObserField() {
        if (rsChannel != null && level1ItemViewModel != null) {
            ChannelModel model = rsChannel.getModel();
            if (model != null) {
                boolean isChannelSelected = level1ItemViewModel.isDallaTiaPushChannelSelected(model.getChannelNO());
                obserSelected.set(isChannelSelected);
                obserLevelName.set(model.getChannelName());
            }
        }
    }

    /**
     * Requires the parent to be set, since the parent is used without a check once a channel model
     * exists.
     */
    public void updateChannelStatus(boolean status){
        if (rsChannel != null) {
            ChannelModel model = rsChannel.getModel();
            if (model != null) {
                level1ItemViewModel.selectedChannel(status, model.getChannelNO());
                updateObserField();
            }
        }
    }

    /**
     * Uses the same early return as the parent row's listener: the flag is refreshed from the
     * parent after each write, so an event repeating that state is not applied again.
     */
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            LogUtils2.e(TAG, "=================>>onCheckedChanged " + isChecked);
            // Ignore events that don't change the current selection state
            if (obserSelected.get() == isChecked)
                return;

            Context context = buttonView.getContext();

            if (rsChannel == null)
                return;

            ChannelModel model = rsChannel.getModel();
            if (model != null) {
                level1ItemViewModel.selectedChannel(isChecked, model.getChannelNO());
                updateObserField();
            }

        }
    };

    /**
     * After the channel is added to or removed from the parent's list, the parent recounts its
     * children, so its none, some or all state and its own flag follow this click.
     */
    public void onCheckBoxClick(View view) {
        if (view instanceof CheckBox) {
            CheckBox checkBox = (CheckBox) view;
            Context context = checkBox.getContext();
            if (context != null && level1ItemViewModel != null) {
                boolean isChecked = checkBox.isChecked();
                LogUtils2.e(TAG, "================>> isChecked: " + isChecked);
                updateChannelStatus(isChecked);
                level1ItemViewModel.updateLevelSelectedType();
            }
        }
    }
}
