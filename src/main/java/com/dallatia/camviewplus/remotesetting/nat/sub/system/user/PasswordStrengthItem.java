package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

/** The strength of the new password, {@link UserPasswordViewModel.PasswordStrength} NONE..VERY_STRONG. */
public class PasswordStrengthItem extends BaseSettingItem<Integer> {
    private final MutableLiveData<Integer> selectCount = new MutableLiveData<>(UserPasswordViewModel.PasswordStrength.NONE);

    public PasswordStrengthItem(int id, String label) {
        super(id, label);
    }

    public MutableLiveData<Integer> getSelectCount() {
        return selectCount;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_password_strength_item;
    }
}
