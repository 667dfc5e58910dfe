package com.dallatia.camviewplus.utils;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

import com.dallatia.camviewplus.R;

/**
 * Follows a navigation action of the remote-setting menu: the fragment the action leads to
 * replaces the current one in the same container, and Back returns to it (the back stack
 * keeps the way). Destinations are named by class, as in a navigation graph.
 */
public final class NavigationHelper {

    private static final String TAG = "NavigationHelper";
    private static final String MENU = "com.dallatia.camviewplus.remotesetting.nat.menu.view.";

    private NavigationHelper() {
    }

    public static void navigate(Fragment from, @IdRes int actionId) {
        String to = destination(actionId);
        View view = from.getView();
        if (to == null || view == null || !(view.getParent() instanceof View)) {
            LogUtils2.d(TAG, "navigate: no destination for action %d", actionId);
            return;
        }
        int containerId = ((View) view.getParent()).getId();
        from.getParentFragmentManager().beginTransaction()
                .replace(containerId, from.getParentFragmentManager().getFragmentFactory()
                        .instantiate(from.requireContext().getClassLoader(), to))
                .addToBackStack(null)
                .commit();
    }

    private static String destination(@IdRes int actionId) {
        if (actionId == R.id.action_contents_to_network) return MENU + "RemoteNetworkSettingFragment";
        if (actionId == R.id.action_contents_to_system) return MENU + "RemoteSystemSettingFragment";
        if (actionId == R.id.action_contents_to_device) return MENU + "RemoteDeviceSettingFragment";
        if (actionId == R.id.action_contents_to_event) return MENU + "RemoteEventSettingFragment";
        if (actionId == R.id.action_contents_to_alarm) return MENU + "RemoteAlarmSettingFragment";
        if (actionId == R.id.action_contents_to_channel) return MENU + "RemoteChannelSettingFragment";
        if (actionId == R.id.action_contents_to_record) return MENU + "RemoteRecordSettingFragment";
        return null;
    }
}
