package com.dallatia.camviewplus.serverlist.stationdevice;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class StationDevicePermissions {
    private StationDevicePermissions() {
    }

    private static final int LOCATION_REQUEST_CODE = 4;

    private static final String[] LOCATION_PERMISSIONS = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Check the permission result and find the corresponding handler to handle user's
     * decision.
     *
     * @param target      the activity that initiate the permission request
     * @param requestCode the permission's request code
     * @param grantResult the permission's grant result indicate the user's decision
     */
    static void handlePermissionResult(StationDeviceActivity target, int requestCode, int[] grantResult) {
        switch (requestCode) {
            case LOCATION_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResult)) {
                    target.showMainView();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
                    // Permission Denied
                    target.showNeverAskDialog();
                } else {
                    target.showDenyDialog();
                }
                break;
            default:
                break;
        }
    }

    static void checkAndRequestLocation(StationDeviceActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, LOCATION_PERMISSIONS)) {
            target.showMainView();
        } else {
            ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, LOCATION_REQUEST_CODE);
        }
    }


}
