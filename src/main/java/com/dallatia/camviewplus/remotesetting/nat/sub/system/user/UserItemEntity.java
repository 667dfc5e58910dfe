package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;

/**
 * One user row of the user list: name, enabled or not, level, and the password and policy links
 * (the policy link hidden for the admin). index is the user's place in SystemUserApi.upperUserNames.
 */
public class UserItemEntity implements MultiItemEntity {
    private final int index;
    private final MutableLiveData<String> userName = new MutableLiveData<>();
    private final MutableLiveData<String> userStatus = new MutableLiveData<>();
    private final MutableLiveData<String> userLevel = new MutableLiveData<>();
    private final MutableLiveData<Integer> visiblePolicy = new MutableLiveData<>(View.VISIBLE);

    public UserItemEntity(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public MutableLiveData<String> getUserName() {
        return userName;
    }

    public MutableLiveData<String> getUserStatus() {
        return userStatus;
    }

    public MutableLiveData<String> getUserLevel() {
        return userLevel;
    }

    public MutableLiveData<Integer> getVisiblePolicy() {
        return visiblePolicy;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_user_item;
    }
}
