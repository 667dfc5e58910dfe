// Stand-in for the vendor SDK's vv.tool.tool.PollingUtils (not served anywhere): starts a service again
// and again every given number of seconds through the AlarmManager, and stops that.
package vv.tool.tool;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public class PollingUtils {
    private static PendingIntent intent(Context context, Class<?> cls, String action) {
        Intent i = new Intent(context, cls);
        i.setAction(action);
        return PendingIntent.getService(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void startPollingService(Context context, int seconds, Class<?> cls, String action) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), seconds * 1000L,
                intent(context, cls, action));
    }

    public static void stopPollingService(Context context, Class<?> cls, String action) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(intent(context, cls, action));
    }
}
