/*
 * Hosts RemoteSettingDeterrenceFragment in frame_layout and passes the device primary key from the
 * launching Intent into the fragment's arguments. Back presses are not handled here. They go to
 * whichever OnBackForwardListener was last registered through setFragmentBackListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.deterrence;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.OnBackForwardListener;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class RemoteSettingDeterrenceActivity extends BaseActivity {

    /**
     * Null until setFragmentBackListener is called. A later call replaces the previous listener.
     */
    private OnBackForwardListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_deterrence;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        StatusBarUtils
                .setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // Defaults to -1 when the extra is absent, and that value is passed on to the fragment
        // unchanged.
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);

        RemoteSettingDeterrenceFragment remoteSettingDeterrenceFragment = new RemoteSettingDeterrenceFragment();
        Bundle bundle=new Bundle();
        bundle.putLong("DevicePrimaryKey",devicePrimaryKey);
        // The arguments are attached before the fragment is handed to the fragment manager.
        remoteSettingDeterrenceFragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), remoteSettingDeterrenceFragment, R.id.frame_layout);
    }

    public void setFragmentBackListener(OnBackForwardListener mFragmentBackListener) {
        this.mFragmentBackListener = mFragmentBackListener;
    }

    // Back navigation is handled by the fragment's listener
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called. With no listener registered, the back key does
        // nothing and the activity stays open.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }
}
