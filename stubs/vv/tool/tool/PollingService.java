// Stand-in for the vendor SDK's vv.tool.tool.PollingService (not served anywhere): the service that
// PpviewClientInterface.push_init has PollingUtils start every 180 s; each start sends the push
// connection's heartbeat (PpviewClientInterface.push_TouchHb) off the main thread.
package vv.tool.tool;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import vv.ppview.PpviewClientInterface;

public class PollingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new Thread(() -> PpviewClientInterface.getInstance().push_TouchHb()).start();
        return START_NOT_STICKY;
    }
}
