package vv;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import vv.playlib.Bmp2YUV;
import vv.ppview.PpviewClientInterface;
import vv.tool.share.CShareData;

/**
 * An example of the vv library's calls as a caller makes them (not a test), on its stand-ins in stubs/vv:
 * the client interface, its app info, a connection and one live player for the device at standin.host
 * (default 127.0.0.1), and a picture converted to YUV420 by vv.playlib. Prints what each call returned;
 * checks only that the connection reports the address it was made to.
 * Run: mvn -q test -Dtest=VvExample
 */
@RunWith(RobolectricTestRunner.class)
public class VvExample {

    @Test
    public void calls() throws Exception {
        String host = System.getProperty("standin.host", "127.0.0.1");
        int port = Integer.getInteger("standin.port", 9000);
        String password = System.getProperty("standin.password", "admin123");
        String url = "http://" + host + ":" + port;

        PpviewClientInterface client = PpviewClientInterface.getInstance();
        System.out.println("getInstance: " + client);

        boolean info = client.SetAppInfo(url, "example", "example", url, host, port, "", url);
        System.out.println("SetAppInfo: " + info + " (webUrl " + CShareData.getInstance().webUrl + ")");

        CountDownLatch connected = new CountDownLatch(1);
        AtomicReference<String> connectedIp = new AtomicReference<>();
        client.setOnC2DCallback(new PpviewClientInterface.OnC2DCallbackListener() {
            public void on_create_connect_ip(long connector, String strIp, String strPass, Object tag) {
                System.out.println("on_create_connect_ip: connector " + connector + ", ip " + strIp + ", tag " + tag);
                connectedIp.set(strIp);
                connected.countDown();
            }
            public void on_get_devinfo_callback(int res, String devId, String devInfo) {}
            public void on_vv_search_dev_callback(String json) {}
            public void on_bind_ip(int res, long connector) {}
        });
        System.out.println("CreateConnectIP(" + host + "): " + client.CreateConnectIP(host, "admin", password, "example"));
        connected.await(5, TimeUnit.SECONDS);
        assertEquals(host, connectedIp.get());

        System.out.println("CreatePlayerIP: " + client.CreatePlayerIP(host, host, "admin", password, 0, 0));
        System.out.println("StartPlay: " + client.StartPlay(host, 0, 0));
        System.out.println("ReleasePlayer: " + client.ReleasePlayer(host, 0));

        Bitmap red = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        byte[] y = new byte[4], u = new byte[1], v = new byte[1];
        Bmp2YUV.getYUV420sp(2, 2, y, u, v, red);
        System.out.println("Bmp2YUV.getYUV420sp(red): Y " + (y[0] & 0xff) + ", U " + (u[0] & 0xff) + ", V " + (v[0] & 0xff));
    }
}
