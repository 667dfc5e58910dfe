/*
 * Top-level node (level 0, item type 0) of an expandable list whose children are
 * Level1ItemViewModel items. It holds one group's selection state in channelStatus and
 * groupStatus. pushType chooses how channelStatus is encoded. For DallaTiaPush it is a sorted list
 * of selected positions. Otherwise it is a bitmask list with 32 positions per entry. Each query
 * and update method dispatches on pushType to the matching encoding. updateLevelSelectedType sums
 * up the children's selected flags into a none/partial/all value for the group checkbox.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Level0ItemViewModel extends AbstractExpandableItem<Level1ItemViewModel> implements MultiItemEntity {
    private final static String TAG = Level0ItemViewModel.class.getSimpleName();
    private int hddPush;
    private int hddPushSub;
    private int intellect;
    /**
     * Set once in the constructor and compared with RSDefine.RSPushType.DallaTiaPush's value to
     * pick the position-list or the bitmask encoding.
     */
    private int pushType;


    //0 表示未选择、1 表示部分已选择、2 表示全部已选择
    public ObservableInt obserLevelSelectedType = new ObservableInt(0);

    /**
     * Null until it is set or until a list-mode select method creates it. In bitmask mode entry i
     * covers positions 32*i to 32*i+31. In list mode it holds the selected positions themselves,
     * in ascending order.
     */
    private List<Integer> channelStatus = null;
    /**
     * Selected face group ids, kept ascending and free of duplicates by selectedFaceGroup.
     */
    private List<Integer> groupStatus = null;

    /**
     * Static, so every instance shares one set. Each list-mode add clears it and refills it from
     * the current list just to detect whether the new value is already present. It does not hold
     * per-instance state.
     */
    public static Set<Integer> arraySet = new HashSet<>();

    /**
     * onCheckBoxClick compares this against localized strings to choose which kind of child update
     * to run.
     */
    public ObservableField<String> obserLevelName = new ObservableField<>("");


    public Level0ItemViewModel(int pushType){
        this.pushType = pushType;
    }

    public List<Integer> getChannelStatus() {
        return channelStatus;
    }

    public List<Integer> getGroupStatus() {
        return groupStatus;
    }

    public int getHddPush() {
        return hddPush;
    }

    public int getHddPushSub() {
        return hddPushSub;
    }

    public int getIntellect() {
        return intellect;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public boolean isChannelSelected(int position) {
        if (pushType == RSDefine.RSPushType.DallaTiaPush.getValue()){
            return isDallaTiaPushChannelSelected(position);
        }
        return isPushChannelSelected(position);
    }

    /**
     * True exactly when groupStatus contains position. A negative position returns false because
     * the loop body never runs.
     */
    public boolean isPositionSelected(int position) {
        if (groupStatus != null) {
            for (int i = 0; i <= position; i++) {
                if (groupStatus.size() > 0) {
                    for (int j = 0; j < groupStatus.size(); j ++) {
                        if (groupStatus.get(j) == position){
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean isPushChannelSelected(int position) {
        if (channelStatus != null) {
            boolean isSelet = false;
            // Splits position into an entry index and a bit index: position 37 gives index 1 and
            // remainder 5, so bit 5 of the second entry. A position past the end of the list reads
            // as unselected.
            int index = position / 32;
            int remainder = position % 32;
            if (index < channelStatus.size()) {
                int num = channelStatus.get(index);
                isSelet = ((num >> remainder) & 1) == 1;
            }
            return isSelet;
        } else {
            return false;
        }
    }

    public boolean isDallaTiaPushChannelSelected(int position) {
        if (channelStatus != null) {
            for (int i = 0; i <= position; i++) {
                if (channelStatus.size() > 0) {
                    for (int j = 0; j < channelStatus.size(); j ++) {
                        if (channelStatus.get(j) == position){
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean isUsedHddSubAlarm(int position) {
        if (pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            return isUsedDallaTiaPushHddSubAlarm(position);
        }
        return isUsedPushHddSubAlarm(position);
    }

    /**
     * Reads bit `position` of the first entry only. A non-null channelStatus must therefore have
     * at least one entry here.
     */
    public boolean isUsedPushHddSubAlarm(int position) {
        boolean used = false;
        if (channelStatus != null) {
            int num = channelStatus.get(0);
            used = ((num >> position) & 1) == 1;
        }
        return used;
    }

    public boolean isUsedDallaTiaPushHddSubAlarm(int position) {
        if (channelStatus == null) {
            return false;
        }
        for (int i = 0,len = channelStatus.size(); i < len; i++) {
            if (channelStatus.get(i) == position) {
                return true;
            }
        }
        return false;
    }

    public void onCheckBoxClick(View view) {
        if (view instanceof CheckBox) {
            Context context = ((CheckBox) view).getContext();
            // Clicking a fully selected group (type 2) deselects every child. From state 0 or 1 it
            // selects every child.
            boolean isSel = obserLevelSelectedType.get() != 2;
            if (context != null) {
                List<Level1ItemViewModel> level1List = getSubItems();
                if (level1List != null && level1List.size() > 0) {
                    for (int i = 0; i < level1List.size(); i++) {
                        Level1ItemViewModel item = level1List.get(i);
                        if (item != null) {
                            // The group's displayed name chooses the update: the HDD group passes
                            // isSel to the child's HDD sub-alarm update, and the face group (when
                            // groupStatus exists) passes it to the face-group updates. Every other
                            // group updates channel status.
                            if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD))) {
                                item.updateHddpushsub(context, isSel);
                            } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_FACE))
                                    && groupStatus != null) {
                                item.updateFaceGroup(isSel);
                                item.getFaceGroupSubItems(isSel);
                            } else {
                                item.updateChannelStatus(isSel);
                            }
                            // Recomputed after each child so the group checkbox matches the
                            // children's current flags.
                            updateLevelSelectedType();
                        }
                    }
                }
            }
        }
    }

    public void selectDallaTiaPushChannel(boolean isSelect, int position) {
        if (channelStatus == null) {
            channelStatus = new ArrayList<>();
        }
        if (isSelect) {
            arraySet.clear();
            if (channelStatus.size() > 0) {
                for (int i = 0; i < channelStatus.size(); i++) {
                    arraySet.add(channelStatus.get(i));
                }
            }
            // The add fails if position was already in the list, so no duplicate is appended.
            if (arraySet.add(position)) {
                channelStatus.add(position);
            }
        } else {
            // channelStatus.get(i) is an Integer, so this calls remove(Object) and removes by
            // value, not by index. Since adds are guarded against duplicates, at most one entry
            // matches.
            for (int i = 0; i < channelStatus.size(); i++) {
                if (channelStatus.get(i) == position) {
                    arraySet.remove(channelStatus.get(i));
                    channelStatus.remove(channelStatus.get(i));
                }
            }
        }
        // Sorting after every change keeps the list ascending, whatever order the positions were
        // clicked in.
        Collections.sort(channelStatus);
    }

    public void selectedChannel(boolean isSelect, int position) {
        if (pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            selectDallaTiaPushChannel(isSelect, position);
        } else {
            selectedPushChannel(isSelect, position);
        }
    }

    /**
     * Same add/remove logic as selectDallaTiaPushChannel, applied to groupStatus with group ids.
     */
    public void selectedFaceGroup(boolean isSelect, int groupId) {
        if (groupStatus == null) {
            groupStatus = new ArrayList<>();
        }
        if (isSelect) {
            arraySet.clear();
            if (groupStatus.size() > 0) {
                for (int i = 0; i < groupStatus.size(); i++) {
                    arraySet.add(groupStatus.get(i));
                }
            }
            if (arraySet.add(groupId)) {
                groupStatus.add(groupId);
            }
        } else {
            for (int i = 0; i < groupStatus.size(); i++) {
                if (groupStatus.get(i) == groupId) {
                    arraySet.remove(groupStatus.get(i));
                    groupStatus.remove(groupStatus.get(i));
                }
            }
        }
        Collections.sort(groupStatus);
    }

    public void selectedPushChannel(boolean isSelect, int position) {
        if (channelStatus != null) {
            int index = position / 32;
            int remainder = position % 32;
            // When channelStatus is null or the index is past its end, nothing changes, because
            // the list is never grown here. For example, selecting position 3 turns entry 0 from 1
            // into 1|8 = 9.
            if (index < channelStatus.size()) {
                int num = channelStatus.get(index);
                if (isSelect) {
                    num = num | (1 << remainder);
                } else {
                    num = num & (~(1 << remainder));
                }
                LogUtils2.e(TAG, "===========>> num: " + num);
                channelStatus.set(index, num);
            }
        }
    }

    public void setChannelStatus(List<Integer> channelStatus) {
        this.channelStatus = channelStatus;
    }

    public void setGroupStatus(List<Integer> groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setHddPush(int hddPush) {
        this.hddPush = hddPush;
    }

    public void setHddPushSub(int hddPushSub) { this.hddPushSub = hddPushSub; }

    public void setIntellect(int intellect) {
        this.intellect = intellect;
    }

    public void updateHddpushsub(boolean isOpen, int position) {
        if (pushType == RSDefine.RSPushType.DallaTiaPush.getValue()){
            updateDallaTiaPushHddpushsub(isOpen,position);
        }else {
            updatePushHddpushsub(isOpen,position);
        }
    }

    /**
     * Counts the children whose obserSelected is true. Two of five selected gives 1, five of five
     * gives 2, and an empty child list gives 0.
     */
    public void updateLevelSelectedType() {
        List<Level1ItemViewModel> level1List = getSubItems();
        if (level1List == null) {
            obserLevelSelectedType.set(0);
        } else {
            int selNum = 0;
            for (Level1ItemViewModel item : level1List) {
                if (item.obserSelected.get()) {
                    selNum++;
                }
            }
            obserLevelSelectedType.set(selNum == 0 ? 0 : selNum < level1List.size() ? 1 : 2);
        }
    }

    public void updatePushHddpushsub(boolean isOpen, int position) {
        // Works only on bits of the first entry. A null or empty list leaves the state unchanged.
        if (channelStatus != null && channelStatus.size() > 0) {
            int num = channelStatus.get(0);
            LogUtils2.e(TAG, "=================>> selected: " + isOpen);
            LogUtils2.e(TAG, "=================>> num: " + num);
            LogUtils2.e(TAG, "=================>> isOpen: " + ((num >> position) & 1));
            if (!isOpen) {
                num = num & (~(1 << position));
                //位置 3 同时清除第 0、3、5 位
                if (position == 3) {
                    num = num & (~(1)) & (~(1<<3)) & (~(1<<5));
                }
            } else {
                num = num | (1 << position);
                //位置 3 同时设置第 0、3、5 位
                if (position == 3) {
                    // From num = 0, turning position 3 on gives 1|8|32 = 41. Turning it off clears
                    // those same three bits and leaves any other set bits alone.
                    num = num | (1) | (1<<3) | (1<<5);
                }
            }
            channelStatus.set(0, num);
        }
    }

    /**
     * Uses the same algorithm and list as selectDallaTiaPushChannel. In list mode, HDD sub-alarm
     * indices and channel positions therefore share channelStatus.
     */
    public void updateDallaTiaPushHddpushsub(boolean isSelect, int position) {
        if (channelStatus == null) {
            channelStatus = new ArrayList<>();
        }
        if (isSelect) {
            arraySet.clear();
            if (channelStatus.size() > 0) {
                for (int i = 0; i < channelStatus.size(); i++) {
                    arraySet.add(channelStatus.get(i));
                }
            }
            if (arraySet.add(position)) {
                channelStatus.add(position);
            }
        } else {
            for (int i = 0; i < channelStatus.size(); i++) {
                if (channelStatus.get(i) == position) {
                    arraySet.remove(channelStatus.get(i));
                    channelStatus.remove(channelStatus.get(i));
                }
            }
        }
        Collections.sort(channelStatus);
    }
}
