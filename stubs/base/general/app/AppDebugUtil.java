// Stand-in for the vendor library base.general (not published), written from this app's callers: tells
// whether the installed app is a debuggable build.
package base.general.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class AppDebugUtil {

    private AppDebugUtil() {
    }

    /** True when the app was built debuggable (android:debuggable / FLAG_DEBUGGABLE). */
    public static boolean isApkInDebug(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
