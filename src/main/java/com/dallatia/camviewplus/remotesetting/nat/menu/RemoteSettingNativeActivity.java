/*
 * Hosts the native remote-setting screen. It tints the status bar, installs a custom toolbar whose
 * title text and back icon replace the action bar's own, and reads the device primary key from the
 * launching intent. Fragments reach the activity through two callbacks: changeTitle rewrites the
 * toolbar title, and getDevicePrimaryKey hands back the key read in onCreate. Both depend on
 * onCreate having run, because the title view and the key are only set there.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.BaseSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.SettingMainContentsFragment;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class RemoteSettingNativeActivity extends BaseActivity implements TitleChangeListener, BaseSettingFragment.DeviceKeyListener {

    private static final String TAG = "RemoteSettingNativeActivity";

    private TextView mTvTitleBar;

    private ImageView mIvTitleBack;

    private Toolbar mToolbar;

    /**
     * Stays -1 when the intent carries no "DevicePrimaryKey" extra, so -1 from getDevicePrimaryKey
     * means no key was passed.
     */
    private long mDevicePrimaryKey = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_native_remote_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, ResourcesCompat.getDrawable(getResources(), R.drawable.shape_statusbar_bg, getTheme()));
        // Runs after super.onCreate because it looks up the toolbar and its children among the
        // activity's views; mTvTitleBar is null until it returns.
        setUpToolBar();
        mDevicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        LogUtils2.d(TAG, "onCreate mDevicePrimaryKey: %d", mDevicePrimaryKey);
        if (savedInstanceState == null) {
            // start destination of the menu
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_host_fragment, new SettingMainContentsFragment()).commit();
        }

    }

    private void setUpToolBar() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The built-in title and up arrow are switched off; tv_title and iv_title_menu inside
            // the toolbar stand in for them.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);
        }

        mTvTitleBar = mToolbar.findViewById(R.id.tv_title);
        mTvTitleBar.setText(R.string.REMOTESETTING_TITLE);
        mIvTitleBack = mToolbar.findViewById(R.id.iv_title_menu);

        mIvTitleBack.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, getTheme()));
        mIvTitleBack.setVisibility(View.VISIBLE);
        // The menu image view is reused as a back button and delegates to the normal back
        // handling.
        mIvTitleBack.setOnClickListener(this::onBackClicked);

    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void changeTitle(String title) {
        // Throws if called before onCreate has set up the toolbar, since mTvTitleBar is still null
        // then.
        mTvTitleBar.setText(title);
    }

    @Override
    public long getDevicePrimaryKey() {
        return mDevicePrimaryKey;
    }


}
