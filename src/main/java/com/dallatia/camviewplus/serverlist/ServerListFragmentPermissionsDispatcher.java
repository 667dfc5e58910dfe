package com.dallatia.camviewplus.serverlist;

import permissions.dispatcher.PermissionUtils;

/**
 * Runs ServerListFragment's camera-guarded methods: {@code doCamera} (@NeedsPermission CAMERA) once
 * the camera permission is granted, {@code doWithoutCamera} (@OnPermissionDenied CAMERA) when the user
 * refuses it. Kept by hand in the form the PermissionsDispatcher processor would generate.
 */
final class ServerListFragmentPermissionsDispatcher {
    private static final int REQUEST_DOCAMERA = 0;

    private static final String[] PERMISSION_DOCAMERA = new String[]{"android.permission.CAMERA"};

    private ServerListFragmentPermissionsDispatcher() {
    }

    /**
     * Runs doCamera at once when the permission is held, otherwise asks for it; the answer comes
     * back through the fragment's onRequestPermissionsResult.
     */
    static void doCameraWithPermissionCheck(ServerListFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_DOCAMERA)) {
            target.doCamera();
        } else {
            target.requestPermissions(PERMISSION_DOCAMERA, REQUEST_DOCAMERA);
        }
    }

    static void onRequestPermissionsResult(ServerListFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_DOCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.doCamera();
                } else {
                    target.doWithoutCamera();
                }
                break;
            default:
                break;
        }
    }
}
