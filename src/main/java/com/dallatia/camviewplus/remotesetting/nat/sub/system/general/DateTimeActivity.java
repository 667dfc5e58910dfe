/*
 * System > Date and Time, NTP and DST. Hosts DateTimeFragment in frame_layout and hands it the device
 * primary key and which part to show from the launching Intent ("Date and Time": the date/time page,
 * else "Dst": only the DST rows, else the date/time rows without DST). Back goes to the fragment,
 * which asks whether to save unsaved changes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.OnBackForwardListener;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class DateTimeActivity extends BaseActivity {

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
            DateTimeFragment fragment = new DateTimeFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("DevicePrimaryKey", getIntent().getLongExtra("DevicePrimaryKey", -1));
            bundle.putBoolean("Date and Time", getIntent().getBooleanExtra("Date and Time", true));
            bundle.putBoolean("Dst", getIntent().getBooleanExtra("Dst", false));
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
