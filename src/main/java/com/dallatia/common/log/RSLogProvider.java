/*
 * Sets up logging when Android creates the provider. onCreate reads a retention period from app
 * meta-data and turns it into seconds. It builds a log folder path under the app's internal files
 * directory and passes that, with the app name, to LogUtil.init, then logs one startup line. The
 * data-access methods all throw UnsupportedOperationException, so the provider serves no data.
 */
package com.dallatia.common.log;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Initializes logging when the provider is created.
 * The application meta-data "XLogMaxAliveTime" sets the maximum alive time of log files,
 * in days (default 10, at least 1).
 */
public class RSLogProvider extends ContentProvider {

    private static final String TAG = "RSLogProvider";

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public boolean onCreate() {

        TimeUnit timeUnit = TimeUnit.DAYS;
        long defaultValue = 10;
        // Begins at the 10-day default of 864000 seconds, which stays in place when the meta-data
        // is missing, empty or not an integer.
        long maxAliveSeconds = timeUnit.toSeconds(defaultValue);
        String timeConfig = AppUtils.getMetaDataInApp(getContext(), "XLogMaxAliveTime");

        if (!TextUtils.isEmpty(timeConfig)) {
            try {
                int timeValue = Integer.parseInt(timeConfig);
                // Values below 1, including 0 and negatives, are raised to 1 day, which is 86400
                // s; for example "3" gives 259200 s.
                maxAliveSeconds = timeValue < 1 ? timeUnit.toSeconds(1) : timeUnit.toSeconds(timeValue);
            } catch (NumberFormatException ex) {
                // A value that is not a number keeps the default, and the error is only printed.
                ex.printStackTrace();
            }
        }

        // Because of the trailing separator, the path ends in a "log" folder with a separator
        // after it.
        String logFolderPath = getContext().getFilesDir().getAbsolutePath() + File.separator + "log" + File.separator;

        String processName = AppUtils.getCurProcessName(getContext());

        String thisPkgName = getContext().getPackageName();

        String appName = AppUtils.getAppName(getContext(), thisPkgName);

        LogUtil.init(getContext(),
                appName,
                logFolderPath,
                true,
                maxAliveSeconds);

        // The %d placeholder takes the long maxAliveSeconds, and the app name is looked up again
        // here instead of reusing appName.
        LogUtil.i(TAG, "AppName: %s, packageName:%s, processName: %s, RSLog Version: %s, BuildTime: %s, maxAliveSeconds: %d", AppUtils.getAppName(getContext(), thisPkgName), thisPkgName, processName, LogBuildInfo.VERSION_NAME, LogBuildInfo.BUILD_DATE, maxAliveSeconds);

        // Returning true tells Android that the provider loaded.
        return true;

    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
