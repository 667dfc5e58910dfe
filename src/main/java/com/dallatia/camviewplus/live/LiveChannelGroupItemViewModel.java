package com.dallatia.camviewplus.live;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveGroupChannelRecyclerAdapter;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.live.group.EditGroupFragment;
import com.dallatia.camviewplus.live.group.GroupItemClickListener;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.AppConstants;

/**
 * 分组列表的一行: a click picks the group, the edit icon opens the group's edit page, a long click on the
 * name renames it and the swipe menu deletes it (all stored through GroupRepository).
 */
public class LiveChannelGroupItemViewModel extends BaseObservable {

    private final Context mContext;
    private final LiveGroupChannelRecyclerAdapter mAdapter;
    private final GroupItemClickListener mListener;
    private RSGroup group;

    public LiveChannelGroupItemViewModel(Context context, LiveGroupChannelRecyclerAdapter adapter, GroupItemClickListener listener) {
        this.mContext = context;
        this.mAdapter = adapter;
        this.mListener = listener;
    }

    public RSGroup getGroup() {
        return group;
    }

    public void setGroup(RSGroup group) {
        this.group = group;
        notifyChange();
    }

    public void onGroupClick() {
        if (mListener != null) {
            mListener.groupItemClick(group);
        }
    }

    public void editGroupClicked() {
        if (mContext instanceof FragmentCallback) {
            Bundle args = new Bundle();
            args.putLong(EditGroupFragment.KEY_GROUP, group.getModel().getPrimaryKey());
            ((FragmentCallback) mContext).changeFragmentCallback(AppConstants.MODULE_EDIT_GROUP, args);
        }
    }

    public void deleteGroup() {
        mAdapter.remove(group);
    }

    public boolean editGroupName(View view) {
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(mContext);
        builder.getEditText().setText(group.getModel().getGroupName());
        builder.setTitle(R.string.LIVE_ALERT_RENAMEGROUP_TITLE)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, (dialog, which) -> {
                    if (renameGroup(builder.getEditText().getText().toString())) {
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, (dialog, which) -> dialog.dismiss());
        builder.show();
        return true;
    }

    /**
     * @return false when the name is empty or another group has it
     */
    boolean renameGroup(String name) {
        if ("".equals(name)) {
            ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
            return false;
        }
        for (RSGroup other : GroupRepository.INSTANCE.getList()) {
            if (other != group && name.equals(other.getModel().getGroupName())) {
                ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_USED);
                return false;
            }
        }
        group.getModel().setGroupName(name);
        group.changeGroupName();
        GroupRepository.INSTANCE.updateGroup(group);
        return true;
    }
}
