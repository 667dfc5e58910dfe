/*
 * System > Information. Hosts InformationFragment in frame_layout with the device primary key from
 * the launching Intent.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.information;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class InformationActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_general;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        if (savedInstanceState == null) {
            InformationFragment fragment = new InformationFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("DevicePrimaryKey", getIntent().getLongExtra("DevicePrimaryKey", -1));
            fragment.setArguments(bundle);
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
        }
    }
}
