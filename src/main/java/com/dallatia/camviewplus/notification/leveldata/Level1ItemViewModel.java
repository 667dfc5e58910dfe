/*
 * Backs a middle-level row of an expandable notification settings list, with a Level0ItemViewModel
 * parent and Level2ItemViewModel children, and exposes an observable name, a selected flag and a
 * none/some/all state for data binding. The parent's displayed name decides where a checkbox click
 * goes: to the parent as an HDD push value, a PIR or plain channel number, or a face group
 * position. The row then re-reads its own flag from the parent. Children store their checked
 * channel numbers in this row's sorted channelStatus list, and updateLevelSelectedType recounts
 * them and passes the change up. The parent must be set before setRsChannel or setPosition, or
 * those calls leave the observable fields unchanged.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceDetectionBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Level1ItemViewModel extends AbstractExpandableItem<Level2ItemViewModel> implements MultiItemEntity {

    private static final String TAG = Level1ItemViewModel.class.getSimpleName();

    public ObservableField<String> obserLevelName = new ObservableField<>("");
    public ObservableBoolean obserSelected = new ObservableBoolean(false);
    private Level0ItemViewModel level0ItemViewModel = null;
    public RSChannel rsChannel;
    /**
     * Static, so one set is shared by every instance. Each add clears it and rebuilds it from the
     * acting row's channelStatus, and it serves only as the duplicate check.
     */
    public static Set<Integer> channelSet = new HashSet<>();
    public int position;
    //0:NONE   1:SOME  2: ALL
    public ObservableInt obserLevelSelectedType = new ObservableInt(0);
    public AiFaceDetectionBean mAiFaceDetectionBean;
    /**
     * Ascending channel numbers of the checked children. It is null until the first
     * selectDallaTiaPushChannel or setChannelStatus call, and while null every channel reads as
     * unchecked.
     */
    private List<Integer> channelStatus = null;

    @Override
    public int getLevel() {
        return 1;
    }

    public Level0ItemViewModel getLevel0ItemViewModel() {
        return level0ItemViewModel;
    }

    public void setLevel0ItemViewModel(Level0ItemViewModel level0ItemViewModel) {
        this.level0ItemViewModel = level0ItemViewModel;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
        updateObserFiled();
    }

    /**
     * Pulls the selected flag for this row's channel number from the parent and shows the channel
     * name. It does nothing while the channel, its model or the parent is missing.
     */
    private void updateObserFiled() {
        if (rsChannel != null && level0ItemViewModel != null) {
            ChannelModel channelModel = rsChannel.getModel();
            if (channelModel != null) {
                boolean isChannelSelected = level0ItemViewModel.isChannelSelected(channelModel.getChannelNO());
                obserSelected.set(isChannelSelected);
                obserLevelName.set(channelModel.getChannelName());
            }
        }
    }

    /**
     * Reacts to the switch's check change. Because obserSelected is re-read from the parent after
     * each change, a later event carrying the same state returns early instead of writing to the
     * parent again.
     */
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            LogUtils2.e(TAG, "=================>>onCheckedChanged " + isChecked);
            // Ignore events that don't change the current selection state
            if (obserSelected.get() == isChecked)
                return;

            Context context = buttonView.getContext();
            if (context == null || level0ItemViewModel == null)
                return;


            // Under the HDD parent, the row name picks the push value (HDD_UNFORMAT 2, HDD_FERROR
            // 3, HDD_FULL 4). Any other name is ignored here, including the HDD_NULL and
            // HDD_READONLY entries that updateHddpushsub also maps.
            if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD))) {
                int pushValue = -1;
                if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT))) {
                    pushValue = 2;
                } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR))) {
                    pushValue = 3;
                } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL))) {
                    pushValue = 4;
                } else {
                    return;
                }
                level0ItemViewModel.updateHddpushsub(isChecked, pushValue);
                updateHddObservableFiled(pushValue);
            } else if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR))) {
                rsChannel.isPirSubscribe();
            } else {
                // Any other parent is treated as a channel list, so the channel number is toggled
                // in the parent and the flag is refreshed from it.
                if (rsChannel == null)
                    return;

                ChannelModel model = rsChannel.getModel();
                if (model != null) {
                    level0ItemViewModel.selectedChannel(isChecked, model.getChannelNO());
                    updateObserFiled();
                }
            }

        }
    };

    public void setAiFaceDetectionBean(AiFaceDetectionBean aiFaceDetectionBean) {
        this.mAiFaceDetectionBean = aiFaceDetectionBean;
    }

    /**
     * Returns nothing. It pushes the same state into every child, and each child writes its
     * channel number into this row's channelStatus through selectedChannel.
     */
    public void getFaceGroupSubItems(boolean isChecked) {
        List<Level2ItemViewModel> itemViewModels = getSubItems();
        if (itemViewModels != null && itemViewModels.size() > 0) {
            for (int i = 0; i < itemViewModels.size(); i++) {
                Level2ItemViewModel itemViewModel = itemViewModels.get(i);
                if (itemViewModel != null) {
                    itemViewModel.updateChannelStatus(isChecked);
                }
            }
        }
    }

    /**
     * Requires the parent to be set, since the parent is used without a check whenever a channel
     * model exists.
     */
    public void updateChannelStatus(boolean status) {
        if (rsChannel != null) {
            ChannelModel model = rsChannel.getModel();
            if (model != null) {
                level0ItemViewModel.selectedChannel(status, model.getChannelNO());
                updateObserFiled();
            }
        }
    }

    /**
     * Toggles this row's face group index in the parent, then reloads the flag and the group name.
     * Both the parent and mAiFaceDetectionBean must be set.
     */
    public void updateFaceGroup(boolean status) {
        if (position >= 0) {
            level0ItemViewModel.selectedFaceGroup(status, position);
            updateFaceObserFiled();
        }
    }

    /**
     * The flag comes back from the parent rather than from the requested state, so it shows
     * whatever the parent recorded for this push value.
     */
    public void updateHddObservableFiled(int pushvalue) {
        if (level0ItemViewModel != null) {
            LogUtils2.e(TAG, "==========>> isUsedHDDsubAlarm: " + level0ItemViewModel.isUsedHddSubAlarm(pushvalue));
            obserSelected.set(level0ItemViewModel.isUsedHddSubAlarm(pushvalue));
        }
    }

    /**
     * With a non-negative index and a parent, this also reads the group name at that index. So
     * mAiFaceDetectionBean must be set first and hold at least position + 1 groups.
     */
    public void setPosition(int position) {
        this.position = position;
        updateFaceObserFiled();
    }

    private void updateFaceObserFiled() {
        if (position >= 0) {
            if (level0ItemViewModel != null) {
                boolean isGroupSelected = level0ItemViewModel.isPositionSelected(position);
                obserSelected.set(isGroupSelected);
                List<AiFaceDetectionBean.GroupBean> beanList = mAiFaceDetectionBean.getGroup();
                AiFaceDetectionBean.GroupBean groupBean = beanList.get(position);
                obserLevelName.set(groupBean.name);
            }
        }
    }

    /**
     * Handles a click on the row's checkbox according to the parent's name. Every branch ends by
     * asking the parent to recompute its own selected type.
     */
    public void onCheckBoxClick(View view) {
        if (view instanceof CheckBox) {
            // Face rows toggle by their children rather than by the box state. Unless all children
            // are selected (type 2), a click selects them all; otherwise it clears them all. For
            // example, 2 of 3 checked gives type 1, so all 3 become checked.
            boolean isSelected = obserLevelSelectedType.get() != 2;
            CheckBox checkBox = (CheckBox) view;
            Context context = checkBox.getContext();
            if (context != null && level0ItemViewModel != null) {
                boolean isChecked = checkBox.isChecked();
                LogUtils2.e(TAG, "================>> isChecked: " + isChecked);
                if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD))) {
                    updateHddpushsub(context, isChecked);
                } else if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR))) {
                    updatePirChannelStatus(isChecked);
                } else if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_FACE))
                        && mAiFaceDetectionBean != null) {
                    // Children first, then the group in the parent, then the recount, so the
                    // tri-state reflects the children's new states.
                    getFaceGroupSubItems(isSelected);
                    updateFaceGroup(isSelected);
                    updateLevelSelectedType();
                } else {
                    updateChannelStatus(isChecked);
                }
                level0ItemViewModel.updateLevelSelectedType();
            }
        }
    }

    public void updatePirChannelStatus(boolean status) {
        if (rsChannel != null) {
            ChannelModel model = rsChannel.getModel();
            if (model != null) {
                level0ItemViewModel.selectedChannel(status, model.getChannelNO());
                updateObserFiled();
            }
        }
    }

    /**
     * Maps the row name to the parent's HDD push value (HDD_UNFORMAT 2, HDD_FERROR 3, HDD_FULL 4,
     * HDD_NULL 0, HDD_READONLY 6) and returns without change for any other name. The flag is then
     * re-read from the parent.
     */
    public void updateHddpushsub(Context context, boolean isChecked) {
        int pushvalue;
        if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT))) {
            pushvalue = 2;
        } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR))) {
            pushvalue = 3;
        } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL))) {
            pushvalue = 4;
        } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_NULL))) {
            pushvalue = 0;
        } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_READONLY))) {
            pushvalue = 6;
        } else {
            return;
        }

        level0ItemViewModel.updateHddpushsub(isChecked, pushvalue);
        updateHddObservableFiled(pushvalue);
    }

    /**
     * Recomputes the tri-state from the children's flags: none gives 0, some gives 1 and all gives
     * 2. For example, 2 of 5 gives 1, and an empty list gives 0. The row counts as selected when
     * any child is, and the parent is told to recompute. A null child list only resets the type
     * and leaves the flag and the parent untouched. Children must not be null, and the parent must
     * be set.
     */
    public void updateLevelSelectedType() {
        List<Level2ItemViewModel> subItems = getSubItems();
        if (null == subItems) {
            obserLevelSelectedType.set(0);
            return;
        }

        int selectedCount = 0;

        for (Level2ItemViewModel subItem : subItems) {
            if (subItem.obserSelected.get()) {
                selectedCount++;
            }
        }

        int value = 0;
        if (selectedCount == 0) {
            value = 0;
        } else if (selectedCount < subItems.size()) {
            value = 1;
        } else {
            value = 2;
        }
        obserLevelSelectedType.set(value);
        obserSelected.set(selectedCount > 0);

        level0ItemViewModel.updateLevelSelectedType();
    }

    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Reports whether channelNo appears in channelStatus. The outer loop repeats the same search
     * channelNo + 1 times without changing the result, so a negative number or a null list gives
     * false.
     */
    public boolean isDallaTiaPushChannelSelected(int channelNo){
        if (channelStatus != null) {
            boolean isSelected = false;
            for (int i = 0; i <= channelNo; i++) {
                if (channelStatus.size() > 0) {
                    for (int j = 0; j < channelStatus.size(); j++) {
                        if (channelStatus.get(j) == channelNo) {
                            isSelected = true;
                            break;
                        }
                    }
                }
            }
            return isSelected;
        }
        return false;
    }

    public void selectedChannel(final boolean isSelected, int externalChn) {
        selectDallaTiaPushChannel(isSelected, externalChn);
    }

    /**
     * Adding rebuilds the shared channelSet from this row's list and appends the number only if
     * the set did not already hold it, which keeps the list free of duplicates. Removing drops
     * matching entries from both. The list is then sorted: for example, [1, 3] plus 2 gives [1, 2,
     * 3], and adding 3 again leaves it unchanged.
     */
    public void selectDallaTiaPushChannel(boolean isAdd, int externalChn) {
        if (null == channelStatus) {
            channelStatus = new ArrayList<>();
        }
        if (isAdd) {
            channelSet.clear();
            if (channelStatus.size() > 0) {
                for (int i = 0; i < channelStatus.size(); i++) {
                    channelSet.add(channelStatus.get(i));
                }
            }
            if (channelSet.add(externalChn)) {
                channelStatus.add(externalChn);
            }
        } else {
            for (int i = 0; i < channelStatus.size(); i++) {
                if (channelStatus.get(i) == externalChn) {
                    channelSet.remove(channelStatus.get(i));
                    // Because get returns an Integer, this calls remove(Object), which drops the
                    // first equal value rather than the element at an index.
                    channelStatus.remove(channelStatus.get(i));
                }
            }
        }
        Collections.sort(channelStatus);
    }

    /**
     * Returns the live list, so callers see and can change the stored selection. It may be null.
     */
    public List<Integer> getChannelStatus() {
        return channelStatus;
    }

    /**
     * Keeps the given reference, so later selections modify the caller's list in place.
     */
    public void setChannelStatus(List<Integer> statusList) {
        channelStatus = statusList;
    }
}
