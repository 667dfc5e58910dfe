/*
 * System > Maintenance > Auto Reboot. Hosts RemoteSettingAutoRebootFragment in frame_layout and hands
 * it the device primary key from the launching Intent. Back goes to the fragment, which asks whether
 * to save unsaved changes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.OnBackForwardListener;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class RemoteSettingAutoRebootActivity extends BaseActivity {

    private OnBackForwardListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_general;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        if (savedInstanceState == null) {
            RemoteSettingAutoRebootFragment fragment = new RemoteSettingAutoRebootFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("DevicePrimaryKey", getIntent().getLongExtra("DevicePrimaryKey", -1));
            fragment.setArguments(bundle);
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
        }
    }

    public void setFragmentBackListener(OnBackForwardListener listener) {
        this.mFragmentBackListener = listener;
    }

    @Override
    public void onBackPressed() {
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        } else {
            super.onBackPressed();
        }
    }
}
