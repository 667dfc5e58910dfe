package com.dallatia.camviewplus.local;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LocalRecycViewAdapter;
import com.dallatia.camviewplus.model.LocalItemModel;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Model of the local settings page (local_frag). Its rows: the choices that open a page of
 * options (stream type in full window, video aspect ratio, launch), then the switches (app lock,
 * sync playback, hardware decoding, clean cache). The switches keep their state in SharedPrefs;
 * LocalItemModel writes it when the user flips one.
 */
public class LocalViewModel {
    /** Option pages of LocalConfigActivity ("localConfigType"). */
    public static final int CONFIG_STREAM_TYPE = 0;
    public static final int CONFIG_VIDEO_ASPECT_RATIO = 1;
    public static final int CONFIG_LAUNCH = 2;

    private final Context context;
    private final List<LocalItemModel> itemList = new ArrayList<>();
    /** Option page of each ITEM_TYPE_LOCAL row, by its place in itemList. */
    private final List<Integer> configTypes = new ArrayList<>();

    public LocalViewModel(Context context) {
        this.context = context;
    }

    public List<LocalItemModel> getItemList() {
        return itemList;
    }

    public void initData() {
        itemList.clear();
        configTypes.clear();
        addConfigItem(R.string.LOCALSETTING_FULL_WINDOW_STREAM_TYPE, CONFIG_STREAM_TYPE);
        if (ProductRegistry.product.isSupportSetVideoProportion()) {
            addConfigItem(R.string.LOCALSETTING_VIDEO_ASPECT_RATIO, CONFIG_VIDEO_ASPECT_RATIO);
        }
        if (ProductRegistry.product.enableLaunchSetting()) {
            addConfigItem(R.string.LOCALSETTING_LAUNCH, CONFIG_LAUNCH);
        }
        addSwitchItem(R.string.LOCALSETTING_LOCKED_SCREEN);
        if (ProductRegistry.product.isUseSyncPlay()) {
            addSwitchItem(R.string.PLAYBACK_SYNC_PLAY);
        }
        if (ProductRegistry.product.isUseHardwareDecode()) {
            addSwitchItem(R.string.LOCALSETTING_HARDWARE_DECODE);
        }
        addSwitchItem(R.string.ids_clean_cache);
        refreshSwitches();
    }

    private void addConfigItem(int titleRes, int configType) {
        itemList.add(new LocalItemModel(context.getString(titleRes), LocalRecycViewAdapter.ITEM_TYPE_LOCAL));
        configTypes.add(configType);
    }

    private void addSwitchItem(int titleRes) {
        itemList.add(new LocalItemModel(context.getString(titleRes), LocalRecycViewAdapter.ITEM_TYPE_LOCAL_TYPE2));
        configTypes.add(-1);
    }

    /**
     * The option page a row opens, or -1 for a switch row.
     */
    public int getConfigType(int position) {
        return configTypes.get(position);
    }

    public boolean isLockScreenItem(int position) {
        return context.getString(R.string.LOCALSETTING_LOCKED_SCREEN).equals(itemList.get(position).getTitle().get());
    }

    public boolean isLockScreenOn() {
        return SharedPrefs.getBoolean(context, "configLockScreen", ProductRegistry.product.isLockScreen())
                && SharedPrefs.getBoolean(context, "isSetPassword", false);
    }

    /**
     * Reads the switches' states from SharedPrefs. The app lock is on only while a password is
     * set: a lock turned on whose password was never set is turned off again.
     */
    public void refreshSwitches() {
        if (SharedPrefs.getBoolean(context, "configLockScreen", false)
                && !SharedPrefs.getBoolean(context, "isSetPassword", false)) {
            SharedPrefs.setBoolean(context, "configLockScreen", false);
        }
        for (LocalItemModel item : itemList) {
            String title = item.getTitle().get();
            if (context.getString(R.string.LOCALSETTING_LOCKED_SCREEN).equals(title)) {
                item.isOpenSwitch.set(isLockScreenOn());
            } else if (context.getString(R.string.PLAYBACK_SYNC_PLAY).equals(title)) {
                item.isOpenSwitch.set(SharedPrefs.getBoolean(context, "configSyncPlay", ProductRegistry.product.isDefaultSync()));
            } else if (context.getString(R.string.LOCALSETTING_HARDWARE_DECODE).equals(title)) {
                item.isOpenSwitch.set(SharedPrefs.getBoolean(context, "configHardwareDecode", false));
            } else if (context.getString(R.string.ids_clean_cache).equals(title)) {
                item.isOpenSwitch.set(SharedPrefs.getBoolean(context, "configClearCache", false));
            }
        }
    }

    /**
     * Turns the app lock off: the password is forgotten.
     */
    public void clearPassword() {
        SharedPrefs.setBoolean(context, "configLockScreen", false);
        SharedPrefs.setBoolean(context, "isSetPassword", false);
        SharedPrefs.removeString(context, "password");
    }
}
