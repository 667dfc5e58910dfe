package com.dallatia.camviewplus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.dallatia.camviewplus.about.AboutFragment;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.databinding.MenuItemBinding;
import com.dallatia.camviewplus.file.FileFragment;
import com.dallatia.camviewplus.help.HelpFragment;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.group.EditGroupFragment;
import com.dallatia.camviewplus.local.FingerPasswdActivity;
import com.dallatia.camviewplus.local.InputPassWordActivity;
import com.dallatia.camviewplus.local.LocalFragment;
import com.dallatia.camviewplus.model.MenuItem;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.RemoteSettingFragment;
import com.dallatia.camviewplus.serverlist.ServerListFragment;
import com.dallatia.camviewplus.utils.AppConstants;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The app's main screen: a drawer whose menu lists the pages, and a content frame that shows the page
 * chosen by its AppConstants.MODULE_* key. The pages ask for another page through FragmentCallback.
 */
public class MainActivity extends BaseActivity implements FragmentCallback,
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.OnFragmentInteractionListener {
    private static final String TAG = "MainActivity";
    private static final int REQUEST_FINGER = 1;
    private static final int REQUEST_PASSWORD = 2;

    @BindView(R.id.nav_list)
    ListView mNavListView;
    @BindView(R.id.menu_layout_left)
    LinearLayout mMenuLeftLayout;
    @BindView(R.id.contentFrame)
    FrameLayout mContentLayout;

    public DrawerLayout mDrawerLayout;

    private final List<MenuItem> mMenuItems = new ArrayList<>();
    private final List<String> mMenuKeys = new ArrayList<>();
    private String mCurrentKey;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        initMenu();
        changeFragmentCallback(AppConstants.MODULE_LIVE, null);
        handleAlarmIntent(getIntent());
        if (savedInstanceState == null && SharedPrefs.getBoolean(this, "configLockScreen", false)
                && SharedPrefs.getBoolean(this, "isSetPassword", false)) {
            startActivityForResult(new Intent(this, FingerPasswdActivity.class), REQUEST_FINGER);
        }
    }

    /**
     * The app lock: the fingerprint first, the password when the fingerprint is not used; the app closes
     * when neither is given.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FINGER && resultCode != RESULT_OK) {
            startActivityForResult(new Intent(this, InputPassWordActivity.class), REQUEST_PASSWORD);
        } else if (requestCode == REQUEST_PASSWORD && resultCode != RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleAlarmIntent(intent);
    }

    /**
     * An alarm notification opens the app with the page to show ("Live" or "remote_playback") and the
     * alarm, which goes to that page as its arguments and is marked read.
     */
    private void handleAlarmIntent(Intent intent) {
        if (intent == null || !RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue().equals(intent.getAction())
                || intent.getExtras() == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        String playModel = extras.getString("playModel", AppConstants.MODULE_LIVE);
        LogUtils2.i(TAG, "alarm opens %s", playModel);
        changeFragmentCallback(playModel, extras);
        RSAlarmInfo rsAlarmInfo = (RSAlarmInfo) extras.getSerializable("RSAlarmInfo");
        if (rsAlarmInfo != null) {
            if (!rsAlarmInfo.getAlarmInfoModel().getSelected()) {
                rsAlarmInfo.updateSelected(true);
            }
            AlarmInfoRepostiory.INSTANCE.updateRSAlarmInfo(rsAlarmInfo);
        }
    }

    private void initMenu() {
        addMenu(AppConstants.MODULE_LIVE, R.drawable.ic_menu_live, R.string.MENU_LIVE);
        addMenu(AppConstants.MODULE_REMOTE_PLAYBACK, R.drawable.ic_menu_playback, R.string.MENU_PLAYBACK);
        addMenu(AppConstants.MODULE_REMOTE_SETTING, R.drawable.ic_menu_remote_setting, R.string.MENU_REMOTE_SETTING);
        addMenu(AppConstants.MODULE_SERVER_LIST, R.drawable.ic_menu_device, R.string.MENU_DEVICE);
        addMenu(AppConstants.MODULE_EDIT_GROUP, R.drawable.ic_menu_group, R.string.MENU_GROUP);
        addMenu(AppConstants.MODULE_FILE, R.drawable.ic_menu_file, R.string.MENU_FILE);
        if (ProductRegistry.product.showNotification()) {
            MenuItem notifications = addMenu(AppConstants.MODULE_NOTIFICATIONS, R.drawable.ic_menu_notifications,
                    R.string.MENU_NOTIFICATIONS);
            notifications.obserCount = AlarmInfoRepostiory.INSTANCE.obserUnselectedCount;
        }
        addMenu(AppConstants.MODULE_LOCAL_SETTING, R.drawable.ic_menu_local_setting, R.string.MENU_LOCAL_SETTING);
        addMenu(AppConstants.MODULE_HELP, R.drawable.ic_menu_help, R.string.MENU_HELP);
        MenuItem about = addMenu(AppConstants.MODULE_ABOUT, R.drawable.ic_menu_about, R.string.MENU_ABOUT);
        about.hasUpgradeDevice = DeviceRepostiory.INSTANCE.obserHasUpgradeDevice;
        mNavListView.setAdapter(new MenuAdapter());
        mNavListView.setOnItemClickListener((parent, view, position, id) -> {
            mDrawerLayout.closeDrawer(mMenuLeftLayout);
            changeFragmentCallback(mMenuKeys.get(position), null);
        });
    }

    private MenuItem addMenu(String key, int iconRes, int titleRes) {
        MenuItem item = new MenuItem(iconRes, getString(titleRes));
        mMenuItems.add(item);
        mMenuKeys.add(key);
        return item;
    }

    /**
     * Shows the page named by fragmentKey. A key with no page in this build leaves the current page and
     * opens the menu.
     */
    @Override
    public void changeFragmentCallback(String fragmentKey, @Nullable Bundle args) {
        if (AppConstants.MODULE_NOTIFICATIONS.equals(fragmentKey)) {
            // the notification settings are a page of their own over the current one
            startActivity(new Intent(this, com.dallatia.camviewplus.notification.NotificationSettingActivity.class));
            return;
        }
        if (AppConstants.MODULE_REMOTE_PLAYBACK.equals(fragmentKey)) {
            // the playback page lives in its own activity (it turns with the device and finishes to go back)
            startActivity(new Intent(this, com.dallatia.camviewplus.playback.RemotePlayActivity.class));
            return;
        }
        Fragment page = createPage(fragmentKey);
        if (page == null) {
            LogUtils2.i(TAG, "no page for %s", fragmentKey);
            onDrawerSlideOpenAble(true);
            mDrawerLayout.openDrawer(GravityCompat.START);
            return;
        }
        if (args != null) {
            page.setArguments(args);
        }
        mCurrentKey = fragmentKey;
        getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, page, fragmentKey).commitNow();
    }

    @Nullable
    private Fragment createPage(String key) {
        switch (key) {
            case AppConstants.MODULE_LIVE:
                return new LiveFragment();
            case AppConstants.MODULE_EDIT_GROUP:
                return new EditGroupFragment();
            case AppConstants.MODULE_FILE:
                return new FileFragment();
            case AppConstants.MODULE_SERVER_LIST:
                return new ServerListFragment();
            case AppConstants.MODULE_REMOTE_SETTING:
                return new RemoteSettingFragment();
            case AppConstants.MODULE_ABOUT:
                return AboutFragment.newInstance();
            case AppConstants.MODULE_HELP:
                return new HelpFragment();
            case AppConstants.MODULE_LOCAL_SETTING:
                return LocalFragment.newInstance();
            default:
                return null;
        }
    }

    public String getCurrentPageKey() {
        return mCurrentKey;
    }

    /**
     * Pages that use the whole screen lock the drawer shut; the others let it slide open.
     */
    public void onDrawerSlideOpenAble(boolean openAble) {
        mDrawerLayout.setDrawerLockMode(openAble ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /** A page shown over the live page (the AI panel's statistics) asks to be closed. */
    @Override
    public void onBack(Fragment fragment) {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onFragmentDetach(Fragment fragment) {
    }

    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(mMenuLeftLayout)) {
            mDrawerLayout.closeDrawer(mMenuLeftLayout);
        } else if (!AppConstants.MODULE_LIVE.equals(mCurrentKey)) {
            changeFragmentCallback(AppConstants.MODULE_LIVE, null);
        } else {
            super.onBackPressed();
        }
    }

    private class MenuAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mMenuItems.size();
        }

        @Override
        public MenuItem getItem(int position) {
            return mMenuItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuItemBinding binding = convertView == null
                    ? MenuItemBinding.inflate(getLayoutInflater(), parent, false)
                    : MenuItemBinding.bind(convertView);
            binding.setData(getItem(position));
            binding.executePendingBindings();
            return binding.getRoot();
        }
    }
}
