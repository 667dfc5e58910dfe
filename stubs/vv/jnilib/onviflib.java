// Stand-in for vv.jnilib.onviflib, the Java side of the vendor's native P2P/ONVIF library (not served
// anywhere). Written from the calls in vv.ppview.PpviewClientInterface and vv.playlib. No camera is
// reached from here: connections, players, replayers and file players are real handles kept in tables;
// a device command on a known connection answers NOT_REACHED, an unknown handle answers NO_HANDLE.
// No video is decoded: live and replay frame getters answer NO_FRAME, file players END_OF_FILE.
// What needs no device is done for real: G.711 u-law, JPEG from YUV420/RGB565, the credential
// encoding pair, the setup QR text.
package vv.jnilib;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import vv.android.params.CAudioParams;
import vv.android.params.CCStreamStatParams;
import vv.android.params.CCommonParams;
import vv.android.params.CVideoStreamParams;
import vv.android.params.CVoiceParams;

public class onviflib {
    public interface OnMessageCallbackListener {
        void on_message_callback(int msgId, int result, int code, byte[] data, int size);
    }

    public static final int NO_HANDLE = -1;
    public static final int NOT_REACHED = -2;
    public static final int NO_FRAME = -1;
    public static final int END_OF_FILE = -3;
    private static final int MSG_CONNECT = 256;

    private static onviflib instance;

    private static class Connection {
        String target, user, pass;
        boolean trchlOpen;
    }

    private static class Player {
        static final int LIVE = 1, RTSP = 2, REPLAY = 3, FILE = 4;
        int kind, chan, stream, audioStatus, frameRate;
        String dev, url, file;
        boolean started;
    }

    private final Map<Long, Connection> connections = new HashMap<>();
    private final Map<Integer, Player> players = new HashMap<>();
    private long nextConnection = 1;
    private int nextPlayer = 1;
    private boolean inited;
    private OnMessageCallbackListener listener;
    private String p2pServer, p2pSecret, preConnectUuids;
    private int p2pPort, appStatus;
    private boolean searching, wifiConfiguring;

    public static synchronized onviflib getInstance() {
        if (instance == null) {
            instance = new onviflib();
        }
        return instance;
    }

    // ---- life cycle and settings kept in memory ----
    public synchronized int onvifinit() {
        inited = true;
        return 0;
    }

    public synchronized int onvifuninit() {
        connections.clear();
        players.clear();
        inited = false;
        return 0;
    }

    public synchronized void setOnMessageCallback(OnMessageCallbackListener l) {
        listener = l;
    }

    public synchronized int cliinitex(String server, int port, String secret) {
        p2pServer = server;
        p2pPort = port;
        p2pSecret = secret;
        return 0;
    }

    public synchronized int switchAppStatus(int status) {
        appStatus = status;
        return 0;
    }

    public synchronized int setPreConnectUUIDs(String json) {
        preConnectUuids = json;
        return 0;
    }

    // ---- connections ----
    private synchronized long connect(String target, String user, String pass) {
        Connection c = new Connection();
        c.target = target;
        c.user = user;
        c.pass = pass;
        final long handle = nextConnection++;
        connections.put(handle, c);
        final OnMessageCallbackListener l = listener;
        if (l != null) {
            // the connect result arrives as a message, as from the native side; no session is made
            new Thread(() -> l.on_message_callback(MSG_CONNECT, (int) handle, -1, null, 0)).start();
        }
        return handle;
    }

    public long createConnect(String uuid, String user, String pass) {
        return connect(uuid, user, pass);
    }

    public long createConnectIP(String ip, String user, String pass) {
        return connect(ip, user, pass);
    }

    public long createConnectDH(String ip, int port, String device) {
        return connect(ip + ":" + port + "/" + device, null, null);
    }

    public synchronized long releaseConnect(long connector) {
        return connections.remove(connector) != null ? 0 : NO_HANDLE;
    }

    private synchronized int device(long connector) {
        return connections.containsKey(connector) ? NOT_REACHED : NO_HANDLE;
    }

    public int bind(long c, String svr, String name, String devUser, String devPass, String user, String pass, int port) { return device(c); }
    public int bindLang(long c, String svr, String name, String devUser, String devPass, String user, String pass, int port, String lang) { return device(c); }
    public int cliSetpass(long c, String user, String pass, String newPass) { return device(c); }
    public int getdevinfo(long c, String user, String pass, CCommonParams len, byte[] out) { return device(c); }
    public int customerCmd(long c, byte[] data, int len) { return device(c); }
    public int reboot(long c) { return device(c); }
    public int ptzCtrl(long c, int chl, int cmd, int p1, int p2) { return device(c); }
    public int formatSdcard(long c) { return device(c); }
    public int getSdcardInfo(long c, CCommonParams len, byte[] out) { return device(c); }
    public int upgradeFirmware(long c, String url, String hash) { return device(c); }
    public int getArmConfig(long c, int chl, CCommonParams len, byte[] out) { return device(c); }
    public int setArmConfig(long c, int chl, String json) { return device(c); }
    public int getArmStatus(long c, int chl) { return device(c); }
    public int setArmStatus(long c, int chl, int status) { return device(c); }
    public int getDevTimeZone(long c) { return device(c); }
    public int setDevTimeZone(long c, int zone) { return device(c); }
    public int getEventLog(long c, int chl, int page, CCommonParams len, byte[] out) { return device(c); }
    public int getEventPic(long c, int armEnabled, String eventId, int index, String path) { return device(c); }
    public int getFisheyeType(long c, int chl, CCommonParams type) { return device(c); }
    public int setFisheyeType(long c, int chl, int type) { return device(c); }
    public int getImageMirror(long c, int chl, CCommonParams mirror) { return device(c); }
    public int setImageMirror(long c, int chl, int mirror) { return device(c); }
    public int getNetifSettings(long c, CCommonParams len, byte[] out) { return device(c); }
    public int setNetifSettings(long c, String json) { return device(c); }
    public int getRectrlSchedule(long c, int chl, CCommonParams len, byte[] out) { return device(c); }
    public int setRectrlSchedule(long c, int chl, String json) { return device(c); }
    public int scanWifiList(long c, CCommonParams len, byte[] out) { return device(c); }
    public int extSensorMatch(long c, int chl, CCommonParams len, byte[] out) { return device(c); }
    public int extSensorGetList(long c, int chl, int type, CCommonParams len, byte[] out) { return device(c); }
    public int extSensorRemove(long c, int chl, String sensorId) { return device(c); }
    public int extSensorSetInfo(long c, int chl, String sensorId, String name, int preset, int isAlarm) { return device(c); }
    public int extSensorSetSubChlInfo(long c, int chl, String sensorId, int sub, String name, int enable) { return device(c); }
    public int extSensorRemoteControlSwitch(long c, int chl, String sensorId, int sub, int on) { return device(c); }
    public int playbackGetCap(long c, CCommonParams len, byte[] out) { return device(c); }
    public int playbackGetDateList(long c, int chl, int type, String month, CCommonParams len, byte[] out) { return device(c); }
    public int playbackGetMinList(long c, int chl, int type, String day, CCommonParams len, byte[] out) { return device(c); }
    public int voicetalkstart(long c, int chl, String user, String pass) { return device(c); }

    public synchronized int trchlOpenEx(long c) {
        Connection con = connections.get(c);
        if (con == null) {
            return NO_HANDLE;
        }
        con.trchlOpen = true;
        return 0;
    }

    public synchronized int trchlCloseEx(long c) {
        Connection con = connections.get(c);
        if (con == null) {
            return NO_HANDLE;
        }
        con.trchlOpen = false;
        return 0;
    }

    public synchronized int trchlSendEx(long c, byte[] buf, int len) {
        Connection con = connections.get(c);
        return con == null || !con.trchlOpen ? NO_HANDLE : NOT_REACHED;
    }

    // ---- players: sessions start, no frame ever arrives ----
    private synchronized int newPlayer(int kind, String dev, String url, int chan, int stream) {
        Player p = new Player();
        p.kind = kind;
        p.dev = dev;
        p.url = url;
        p.chan = chan;
        p.stream = stream;
        int handle = nextPlayer++;
        players.put(handle, p);
        return handle;
    }

    private synchronized Player player(int handle, int kind) {
        Player p = players.get(handle);
        return p != null && (kind == 0 || p.kind == kind) ? p : null;
    }

    private int start(int handle, int kind, int stream) {
        Player p = player(handle, kind);
        if (p == null) {
            return NO_HANDLE;
        }
        p.started = true;
        if (stream >= 0) {
            p.stream = stream;
        }
        return 0;
    }

    private int stop(int handle, int kind) {
        Player p = player(handle, kind);
        if (p == null) {
            return NO_HANDLE;
        }
        p.started = false;
        return 0;
    }

    private synchronized int release(int handle, int kind) {
        if (player(handle, kind) == null) {
            return NO_HANDLE;
        }
        players.remove(handle);
        return 0;
    }

    private int frame(int handle, int kind) {
        Player p = player(handle, kind);
        return p == null ? NO_HANDLE : p.kind == Player.FILE ? END_OF_FILE : NO_FRAME;
    }

    public int CreatePlayer(String dev, String user, String pass, int chan, int stream) { return newPlayer(Player.LIVE, dev, null, chan, stream); }
    public int CreatePlayerIP(String ip, String user, String pass, int chan, int stream) { return newPlayer(Player.LIVE, ip, ip, chan, stream); }
    public int createRtspClient(String url, String user, String pass, String streamName, int type, int chan) { return newPlayer(Player.RTSP, streamName, url, chan, type); }
    public int StartPlay(int handle, int stream) { return start(handle, Player.LIVE, stream); }
    public int StartPlayUrlEx(int handle) { return start(handle, Player.RTSP, -1); }
    public int SuspendPlay(int handle) { return stop(handle, 0); }
    public int PlayerSuspend(int handle) { return stop(handle, Player.LIVE); }
    public int PlayerStop(int handle) { return stop(handle, Player.LIVE); }
    public int StopPlay(int handle) { return stop(handle, 0); }
    public int ReleasePlayer(int handle) { return release(handle, 0); }
    public int GetVideoFrame(int playType, int handle, CVideoStreamParams p, byte[] y, byte[] u, byte[] v, int width, int height) { return frame(handle, 0); }
    public int GetAudioFrame(int playType, int handle, CAudioParams p, byte[] out) { return frame(handle, 0); }
    public int PlayeHasAudio(int handle) { return 0; }
    public int Streamexists(int handle) { return 0; }
    public int p2ptalkenable(int handle) { return 0; }
    public int p2psendsize(int handle) { return 0; }
    public int sendaudio(int handle, byte[] data, int len) { return player(handle, 0) == null ? NO_HANDLE : NOT_REACHED; }
    public int playerPtz(int handle, int stream, int chan, int cmd, int p1, int p2) { return player(handle, Player.LIVE) == null ? NO_HANDLE : NOT_REACHED; }
    public int playerStartRec(int handle, String file, String devName, int type) { return player(handle, 0) == null ? NO_HANDLE : NO_FRAME; }
    public int playerStopRec(int handle) { return player(handle, 0) == null ? NO_HANDLE : 0; }
    public int playerIsRecording(int handle) { return 0; }
    public int playerGetStreamStat(long handle, CCStreamStatParams stat) { return player((int) handle, 0) == null ? NO_HANDLE : 0; }

    public int setRtspClientFramerate(int handle, int rate) {
        Player p = player(handle, 0);
        if (p == null) {
            return NO_HANDLE;
        }
        p.frameRate = rate;
        return 0;
    }

    public int GetAudioStatus(int handle) {
        Player p = player(handle, 0);
        return p == null ? NO_HANDLE : p.audioStatus;
    }

    public int SetAudioStatus(int handle, int status) {
        Player p = player(handle, 0);
        if (p == null) {
            return NO_HANDLE;
        }
        p.audioStatus = status;
        return 0;
    }

    public int Setaudiostatus(int handle, int status) {
        return SetAudioStatus(handle, status);
    }

    public int ReplayerCreate(String dev, String user, String pass, int chan, int stream) { return newPlayer(Player.REPLAY, dev, null, chan, stream); }
    public int ReplayerStartBytime(int handle, String begin) { return start(handle, Player.REPLAY, -1); }
    public int ReplayerStop(int handle) { return stop(handle, Player.REPLAY); }
    public int ReplayerSuspend(int handle) { return stop(handle, Player.REPLAY); }
    public int ReplayerRelease(int handle) { return release(handle, Player.REPLAY); }
    public int ReplayeGetVideoFrame(int handle, CVideoStreamParams p, byte[] y, byte[] u, byte[] v, int width, int height) { return frame(handle, Player.REPLAY); }
    public int ReplayeGetAudioFrame(int handle, CAudioParams p, byte[] out) { return frame(handle, Player.REPLAY); }
    public int ReplayeHasAudio(int handle) { return 0; }
    public int ReplayeGetAudioStatus(int handle) { return GetAudioStatus(handle); }
    public int ReplayeSetAudioStatus(int handle, int status) { return SetAudioStatus(handle, status); }
    public int rePlayerStartRec(int handle, String file, String devName, int type) { return playerStartRec(handle, file, devName, type); }
    public int rePlayerStopRec(int handle) { return playerStopRec(handle); }
    public int rePlayerIsRecording(int handle) { return 0; }

    // ---- recorded-file player: the file is checked, its frames are not decoded ----
    public int recPlayerCreate(int pixFmt) { return newPlayer(Player.FILE, null, null, 0, pixFmt); }

    public int recPlayerStart(int handle, String file) {
        Player p = player(handle, Player.FILE);
        if (p == null) {
            return NO_HANDLE;
        }
        if (file == null || !new File(file).isFile()) {
            return NO_HANDLE;
        }
        p.file = file;
        p.started = true;
        return 0;   // length in seconds: unknown without a decoder
    }

    public int recPlayerSeek(int handle, int sec) { return player(handle, Player.FILE) == null ? NO_HANDLE : 0; }
    public int recPlayerStop(int handle) { return stop(handle, Player.FILE); }
    public int recPlayerRelease(int handle) { return release(handle, Player.FILE); }
    public int recPlayerGetVideoFrame(int handle, CVideoStreamParams p, byte[] y, byte[] u, byte[] v, int width, int height) { return frame(handle, Player.FILE); }
    public int recPlayerGetVideoFrameOrgi(int handle, CVideoStreamParams p, byte[] out) { return frame(handle, Player.FILE); }
    public int recPlayerGetAudioFrame(int handle, CAudioParams p, byte[] out) { return frame(handle, Player.FILE); }

    // ---- MP4 writer: not available here (0 is "no writer" to the callers) ----
    public long vvMp4Init(String path, int timescale) { return 0; }
    public int vvMp4CreateVideoTrack(long h, int type, int width, int height) { return NO_HANDLE; }
    public int vvMp4CreateAudioTrack(long h, int type, int rate, int channels, int bits) { return NO_HANDLE; }
    public int vvMp4WriteVideo(long h, byte[] data, int size, long ts) { return NO_HANDLE; }
    public int vvMp4WriteAudio(long h, byte[] data, int size, long ts) { return NO_HANDLE; }
    public int vvMp4Uninit(long h) { return NO_HANDLE; }

    // ---- talk: the session needs a device, so nothing is sent or received ----
    public int voicetalksend(byte[] data, int size) { return NOT_REACHED; }
    public int voicetalkget(byte[] data) { return 0; }
    public int voicetalkgetparam(CVoiceParams p) { return NOT_REACHED; }
    public int voicetalkstop() { return 0; }

    // ---- sound-wave Wi-Fi setup: no modulator here ----
    public int vvsonicModulatorInit() { return 0; }
    public int vvsonicModulatorModulate(byte[] data, int size) { return NOT_REACHED; }
    public int vvsonicModulatorGetBuffer(byte[] buf, int len) { return 0; }
    public int vvsonicModulatorDelete() { return 0; }

    // ---- LAN search and Wi-Fi setup: started and stopped, nothing answers ----
    public synchronized int startsearch() { searching = true; return 0; }
    public synchronized int startsearchSm() { searching = true; return 0; }
    public synchronized int stopsearch() { searching = false; return 0; }
    public synchronized int wifistartconfigEx(String ssid, String pass, String user, String userPass, String lang) { wifiConfiguring = true; return 0; }
    public synchronized int wifistopconfig() { wifiConfiguring = false; return 0; }
    public int getnetifsettings(String ip, String ssid, String pass, String gateway) { return NOT_REACHED; }
    public int setnetifsettings(String ip, String ssid, String pass, String gateway) { return NOT_REACHED; }
    public int stopgetnetifsettings() { return 0; }
    public int stopsetnetifsettings() { return 0; }

    // The setup QR text: the fields joined as getSetupQrcodeString joins ssid and password.
    public int getSetupQrcode(String ssid, String pass, String regionId, String regionToken, String pushId, String content, byte[] out) {
        StringBuilder sb = new StringBuilder();
        for (String s : new String[]{ssid, pass, regionId, regionToken, pushId, content}) {
            if (sb.length() > 0) {
                sb.append("`|");
            }
            sb.append(s == null ? "" : s);
        }
        byte[] b = sb.toString().getBytes(StandardCharsets.UTF_8);
        if (out == null || b.length > out.length) {
            return NO_HANDLE;
        }
        System.arraycopy(b, 0, out, 0, b.length);
        return b.length;
    }

    // ---- credentials: encoded for the server and back ----
    public String c2sencrypt(String s) {
        return s == null ? null : Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public String s2cdecrypt(String s, String key) {
        if (s == null) {
            return null;
        }
        try {
            return new String(Base64.decode(s, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    // ---- G.711 u-law (16-bit little-endian PCM) ----
    public int g711uEncode(byte[] pcm, byte[] out, int len) {
        int n = len / 2;
        for (int i = 0; i < n; i++) {
            int s = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            int sign = s < 0 ? 0x80 : 0;
            int mag = Math.min(Math.abs(s), 32635) + 0x84;
            int exp = 7;
            for (int mask = 0x4000; (mag & mask) == 0 && exp > 0; mask >>= 1) {
                exp--;
            }
            int mant = (mag >> (exp + 3)) & 0x0f;
            out[i] = (byte) ~(sign | (exp << 4) | mant);
        }
        return n;
    }

    public int g711uDecode(byte[] ulaw, byte[] out, int len) {
        for (int i = 0; i < len; i++) {
            int u = ~ulaw[i] & 0xff;
            int exp = (u >> 4) & 0x07;
            int s = (((u & 0x0f) << 3) + 0x84) << exp;
            s -= 0x84;
            if ((u & 0x80) != 0) {
                s = -s;
            }
            out[2 * i] = (byte) s;
            out[2 * i + 1] = (byte) (s >> 8);
        }
        return len * 2;
    }

    // ---- JPEG from a YUV420 (I420, Y stride lineSize) or RGB565 frame ----
    private static byte[] yuvJpeg(int width, int height, int lineSize, byte[] y, byte[] u, byte[] v) {
        int stride = lineSize > 0 ? lineSize : width;
        byte[] nv21 = new byte[width * height * 3 / 2];
        for (int r = 0; r < height; r++) {
            System.arraycopy(y, r * stride, nv21, r * width, width);
        }
        int o = width * height;
        for (int r = 0; r < height / 2; r++) {
            for (int c = 0; c < width / 2; c++) {
                nv21[o++] = v[r * stride / 2 + c];
                nv21[o++] = u[r * stride / 2 + c];
            }
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        new YuvImage(nv21, android.graphics.ImageFormat.NV21, width, height, null)
                .compressToJpeg(new Rect(0, 0, width, height), 90, bos);
        return bos.toByteArray();
    }

    private static byte[] rgbJpeg(int width, int height, byte[] rgb) {
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bm.copyPixelsFromBuffer(ByteBuffer.wrap(rgb, 0, width * height * 2));
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
        bm.recycle();
        return bos.toByteArray();
    }

    private static int copy(byte[] jpg, byte[] out) {
        if (jpg.length == 0 || jpg.length > out.length) {
            return NO_HANDLE;
        }
        System.arraycopy(jpg, 0, out, 0, jpg.length);
        return jpg.length;
    }

    private static int save(byte[] jpg, String path) {
        if (jpg.length == 0) {
            return NO_HANDLE;
        }
        try (FileOutputStream fos = new FileOutputStream(path)) {
            fos.write(jpg);
            return 0;
        } catch (IOException e) {
            return NO_HANDLE;
        }
    }

    public int yuv420jpg(int width, int height, int lineSize, byte[] y, byte[] u, byte[] v, byte[] out) {
        return copy(yuvJpeg(width, height, lineSize, y, u, v), out);
    }

    public int yuv420jpgfile(int width, int height, int lineSize, byte[] y, byte[] u, byte[] v, String path) {
        return save(yuvJpeg(width, height, lineSize, y, u, v), path);
    }

    public int rgb565jpg(int width, int height, int lineSize, byte[] rgb, byte[] out) {
        return copy(rgbJpeg(width, height, rgb), out);
    }

    public int rgb565jpgfile(int width, int height, int lineSize, byte[] rgb, String path) {
        return save(rgbJpeg(width, height, rgb), path);
    }
}
