// Stand-in for vv.jnilib.pushlib, the vendor's native push client (not served anywhere), written from
// the calls in vv.ppview.PpviewClientInterface. pushInit opens a TCP connection to the push server the
// caller names and keeps it; the heartbeat reports whether it is still open; pushUninit closes it.
// The vendor's push protocol itself is not spoken, so no push message arrives through it.
package vv.jnilib;

import android.content.Context;
import android.provider.Settings;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class pushlib {
    private static pushlib instance;
    private Socket socket;
    private String clientId, user;

    public static synchronized pushlib getInstance() {
        if (instance == null) {
            instance = new pushlib();
        }
        return instance;
    }

    // The client id of this install: the system's id of the app on this device.
    public static String getID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public synchronized int pushInit(String ip, int port, int timeoutSec, String clientId, String user, String lang,
                                     String key, String pass, int heartbeatSec) {
        pushUninit();
        if (ip == null || ip.isEmpty()) {
            return -1;
        }
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(ip, port), timeoutSec * 1000);
            s.setSoTimeout(heartbeatSec * 1000);
        } catch (IOException e) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
            return -1;
        }
        socket = s;
        this.clientId = clientId;
        this.user = user;
        return 0;
    }

    public synchronized int pushTouchHb() {
        return socket != null && socket.isConnected() && !socket.isClosed() ? 0 : -1;
    }

    public synchronized int pushUninit() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
        return 0;
    }
}
