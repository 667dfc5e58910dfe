package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.view.RemoteSettingEmailFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.OnBackForwardListener;

/** Host of Network > Email. The page fragment gets the DevicePrimaryKey extra and handles back. */
public class RemoteSettingEmailActivity extends BaseActivity {

    private OnBackForwardListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_net_work;
    }

    @Override
    public void onBackPressed() {
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new RemoteSettingEmailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", getIntent().getLongExtra("DevicePrimaryKey", -1));
        fragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
    }

    public void setFragmentBackListener(OnBackForwardListener fragmentBackListener) {
        this.mFragmentBackListener = fragmentBackListener;
    }
}
