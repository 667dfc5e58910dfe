package com.dallatia.camviewplus.utils;

import android.app.Application;

import com.dallatia.camviewplus.db.transfer.DbTransfer;

/**
 * Start-up work of the main process that needs the database opened first: the data of the
 * brand's old app version (ProductProfile.getOldDbPath) is moved into the new database before
 * the device list is loaded.
 */
public class AppInitManager {

    private static final String TAG = "AppInitManager";
    private static final AppInitManager INSTANCE = new AppInitManager();

    private boolean mInited;

    private AppInitManager() {
    }

    public static AppInitManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application) {
        if (mInited) {
            return;
        }
        mInited = true;
        LogUtils2.i(TAG, "init");
        DbTransfer.transferData(application);
    }
}
