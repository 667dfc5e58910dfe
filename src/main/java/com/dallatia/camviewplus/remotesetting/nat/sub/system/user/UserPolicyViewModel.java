/*
 * Holds one user's editable permission policy, backed by the UserPermissionInfo the repository
 * keeps. loadData queries the repository, and on success generateItemList builds the rows and
 * posts them to itemList. The rows are an optional PolicyRecyclerItem with id -1 grouping the
 * plain check items, then one PolicyChannelItem per channel type. The same item objects stay in
 * settingCheckItems and settingPolicyItems so that the fragment's observers and
 * select-all/clear-all act on what is shown. Edits go straight into the repository's
 * UserPermissionInfo, and onSave sends it off. setRepository must be called before anything else
 * here.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyRecyclerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UserPolicyViewModel extends BaseUserViewModel {

    static final String UPDATE_LIST_EVENT = "updateList";
    private UserRepository repository;

    private final MutableLiveData<List<MultiItemEntity>> itemList = new MutableLiveData<>();
    private final List<CheckItem> settingCheckItems = new ArrayList<>();
    private final List<PolicyChannelItem> settingPolicyItems = new ArrayList<>();

    public MutableLiveData<List<MultiItemEntity>> getItemList() {
        return itemList;
    }

    /**
     * Unboxes the result, so a null result would throw NullPointerException. The throws clause
     * lets the method be used as the save subscription's consumer.
     */
    private void onSaveResult(Boolean aBoolean) throws Exception {
        dismissLoading();
        if (aBoolean) {
            setViewEvent(new ViewEvent<>("saveSuccess"));
        } else {
            setViewEvent(new ViewEvent<>("saveFailed"));
        }
    }

    /**
     * Example: updateValue [all, "1" selected, "2" not selected, "3" selected] with items [a, b,
     * c] gives [a, c]. A name that is not a number throws NumberFormatException, and a number past
     * the end of items throws IndexOutOfBoundsException.
     */
    private List<String> generateChannelList(List<RecordChannelBean> updateValue, List<String> items) {
        List<String> list = new ArrayList<>();
        // the first entry is skipped; channel names are 1-based indexes into items
        for (int i = 1; i < updateValue.size(); i++) {
            RecordChannelBean recordChannelBean = updateValue.get(i);
            if (recordChannelBean.isSelected()) {
                list.add(items.get(Integer.parseInt(recordChannelBean.getName()) - 1));
            }
        }
        return list;
    }

    /**
     * Both backing lists are cleared and refilled, so a reload replaces the old items rather than
     * adding to them. If the permission info is null, nothing is posted and itemList keeps its
     * previous value, though settingPolicyItems has already been emptied.
     */
    private void generateItemList() {
        settingPolicyItems.clear();
        List<MultiItemEntity> list = new ArrayList<>();
        UserPermissionInfo permissionInfo = repository.getPermissionInfo();

        if (permissionInfo == null) {
            return;
        }

        List<CheckItem> noChannelItemList = getNoChannelItemList();
        if (CollectionUtils.isNotEmpty(noChannelItemList)) {
            // Id -1 matches no case in updateEnable, so this group row never changes a permission
            // itself; its children do.
            BaseSettingItem<List<CheckItem>> item = new PolicyRecyclerItem(-1);
            item.getLabelValue().setValue(noChannelItemList);
            list.add(item);
        }

        // Without the permission range no channel rows are built, and the list holds only the
        // check-item group.
        if (repository.getUserPermissionRange() != null) {
            List<PolicyChannelItem> items = SubscriptionViewModel.generatePolicyChannelItems(permissionInfo, repository.getUserPermissionRange());
            for (int i = 0; i < items.size(); i++) {
                list.add(items.get(i));
                settingPolicyItems.add(items.get(i));
            }
        }

        // LiveData.setValue must run on the main thread, so this relies on the repository calling
        // back there.
        itemList.setValue(list);
    }

    /**
     * Returns settingCheckItems itself, not a copy, so the group row and select-all share the same
     * item objects.
     */
    private List<CheckItem> getNoChannelItemList() {
        settingCheckItems.clear();
        UserPermissionInfo permissionInfo = repository.getPermissionInfo();
        if (permissionInfo == null) {
            return null;
        }
        List<CheckItem> items = SubscriptionViewModel.generatePolicyItems(permissionInfo, repository.getUserPermissionRange());
        settingCheckItems.addAll(items);
        return settingCheckItems;
    }

    public List<CheckItem> getSettingCheckItems() {
        return settingCheckItems;
    }

    public List<PolicyChannelItem> getSettingPolicyItems() {
        return settingPolicyItems;
    }

    public boolean isDataChanged() {
        return repository.isPolicyDataChanged();
    }

    public void loadData() {
        showLoading();
        repository.loadPolicy().subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull Boolean o) {
                dismissLoading();
                // A false result posts "queryFailed", which the fragment passes on to its base
                // class; only a thrown error gives "queryException" and its retry dialog.
                if (o) {
                    generateItemList();
                } else {
                    setViewEvent(new ViewEvent<>("queryFailed"));
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                dismissLoading();
                setViewEvent(new ViewEvent<>("queryException"));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void onCleanAll() {
        updateAll(false);
    }


    @Override
    public void onResume(@NonNull @io.reactivex.annotations.NonNull LifecycleOwner owner) {
        // Every resume queries the repository again and rebuilds the list from whatever permission
        // info it then holds.
        loadData();
    }


    public void onSave() {
        showLoading();
        // The result goes to onSaveResult, which clears loading and posts saveSuccess or
        // saveFailed; an error clears loading and posts saveFailed.
        repository.savePolicy().subscribe(aBoolean -> onSaveResult(aBoolean), throwable -> {
            dismissLoading();
            setViewEvent(new ViewEvent<>("saveFailed"));
        });
    }

    public void onSelectAll() {
        updateAll(true);
    }

    public void setRepository(UserRepository repository) {
        this.repository = repository;
    }

    /**
     * Ids 10, 11, 9 and 12 select live, playback, backup and PTZ channels. Any other id, or a
     * missing permission info or range, changes nothing. These ids also switch the matching enable
     * flags in updateEnable.
     */
    public void updateChannelEnable(int id, List<RecordChannelBean> updateValue) {
        UserPermissionInfo permissionInfo = repository.getPermissionInfo();

        if (permissionInfo == null) {
            return;
        }

        if (repository.getUserPermissionRange() != null) {
            UserInfoRangeBean.UserInfo.UserDetailItem.Items.Permission.PermissionItems userPermissionRange = repository.getUserPermissionRange();

            switch (id) {
                case 10:
                    permissionInfo.setLiveChannel(generateChannelList(updateValue, userPermissionRange.getLiveChannel().getItems().getItems()));
                    break;
                case 11:
                    permissionInfo.setPlaybackChannel(generateChannelList(updateValue, userPermissionRange.getPlaybackChannel().getItems().getItems()));
                    break;
                case 9:
                    permissionInfo.setBackupChannel(generateChannelList(updateValue, userPermissionRange.getBackupChannel().getItems().getItems()));
                    break;
                case 12:
                    permissionInfo.setPtzChannel(generateChannelList(updateValue, userPermissionRange.getPtzChannel().getItems().getItems()));
                    break;
            }
        }
    }

    /**
     * Ids 14 to 17 set the same flags as 9 to 12. Unknown ids, including the group row's -1, fall
     * through all cases and change nothing.
     */
    public void updateEnable(int id, boolean value) {
        UserPermissionInfo permissionInfo = repository.getPermissionInfo();

        if (permissionInfo == null) {
            return;
        }
        switch (id) {
            case 0:
                permissionInfo.setLogSearch(value);
                break;
            case 1:
                permissionInfo.setParameter(value);
                break;
            case 2:
                permissionInfo.setAutoReboot(value);
                break;
            case 3:
                permissionInfo.setManualRecord(value);
                break;
            case 4:
                permissionInfo.setDisk(value);
                break;
            case 5:
                permissionInfo.setRemoteLogin(value);
                break;
            case 6:
                permissionInfo.setSeqControl(value);
                break;
            case 7:
                permissionInfo.setManualCapture(value);
                break;
            case 8:
                permissionInfo.setAudio(value);
                break;
            case 9:
            case 14:
                permissionInfo.setBackupEnable(value);
                break;
            case 10:
            case 15:
                permissionInfo.setLiveEnable(value);
                break;
            case 11:
            case 16:
                permissionInfo.setPlaybackEnable(value);
                break;
            case 12:
            case 17:
                permissionInfo.setPtzEnable(value);
                break;
            case 13:
                permissionInfo.setRtspRight(value);
                break;
            case 18:
                permissionInfo.setFaceSearch(value);
                break;
            case 19:
                permissionInfo.setLicensePlate(value);
                break;
            case 20:
                permissionInfo.setChangePassword(value);
                break;
        }
    }

    /**
     * Setting a check item's LiveData also fires the fragment's observer, so its flag is written
     * twice. Channel beans are changed in place while their list LiveData keeps the same value, so
     * no observer fires. That is why updateChannelEnable is called directly here, and why
     * UPDATE_LIST_EVENT is needed to redraw the rows.
     */
    private void updateAll(boolean b) {

        if (CollectionUtils.isNotEmpty(settingCheckItems)) {
            for (CheckItem item : settingCheckItems) {
                item.getLabelValue().setValue(b);
                updateEnable(item.getId(), b);
            }
        }

        if (CollectionUtils.isNotEmpty(settingPolicyItems)) {
            for (PolicyChannelItem item : settingPolicyItems) {
                item.getSelected().setValue(b);
                List<RecordChannelBean> value = item.getLabelValue().getValue();
                if (CollectionUtils.isNotEmpty(value)) {
                    for (RecordChannelBean recordChannelBean : value) {
                        recordChannelBean.setSelected(b);
                    }
                }
                updateChannelEnable(item.getId(), value);
            }

        }

        setViewEvent(new ViewEvent<>(UPDATE_LIST_EVENT));
    }
}
