// Stand-in for the device SDK's Java face (com.dallatia.sdkwrapper.functions.JniHandler, a native library in
// the product): the rs_* calls the app makes, written in Java against the stand-in device
// (com.dallatia.sdkwrapper.device.StandInDevice), which it reaches at "ip or id":"media port" over HTTP
// (/API/Login/* to log in, then /SDK/<call> with the session cookie and token). Devices, streams and searches
// get handles from one counter; callbacks arrive on SDK threads (one "rs-sdk-dev-<id>" thread per device,
// "rs-sdk-local" for local files), never on the caller's thread. No video is decoded or drawn: stream
// sessions keep a play clock, and pictures/recordings written by the stand-in hold no video.
package com.dallatia.sdkwrapper.functions;

import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;
import com.dallatia.sdkwrapper.callback.AsyncQueryJsonCallback;
import com.dallatia.sdkwrapper.callback.DeviceCallback;
import com.dallatia.sdkwrapper.callback.FaceIntelligenceCallback;
import com.dallatia.sdkwrapper.callback.JniCallback;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;
import com.dallatia.sdkwrapper.callback.PlaylocalCallback;
import com.dallatia.sdkwrapper.callback.PreviewCallback;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;
import com.dallatia.sdkwrapper.callback.SearchDeviceCallback;
import com.dallatia.sdkwrapper.callback.TalkCallback;
import com.dallatia.sdkwrapper.device.StandInDevice;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

public final class JniHandler {

    private static final int RS_SUCCESS = 0;
    private static final int RS_FAIL = -1;
    private static final int RS_PARSE_JSON_ERROR = -3;
    private static final int RS_DEVICE_NOT_FOUND = -4;
    private static final int RS_SESSION_NOT_FOUND = -5;
    private static final int RS_FILE_ACCESS_ERROR = -9;
    private static final int RS_NEED_LOGIN_FIRST = -13;
    private static final int RS_PARAM_ERROR = -14;
    private static final int RS_NOT_SUPPORT = -19;
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static final AtomicLong HANDLES = new AtomicLong(0x10000);
    private static final Map<Long, Device> DEVICES = new ConcurrentHashMap<>();
    private static final Map<Long, Stream> STREAMS = new ConcurrentHashMap<>();
    private static final Map<Long, Task> TASKS = new ConcurrentHashMap<>();
    private static final Map<Long, int[]> SURFACES = new ConcurrentHashMap<>();
    private static final ExecutorService LOCAL = Executors.newSingleThreadExecutor(r -> daemon(r, "rs-sdk-local"));
    private static final ScheduledExecutorService TIMER =
            Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "rs-sdk-timer"));
    private static volatile String p2pServerParam = "";
    private static volatile boolean tutkManyConnection;

    static {
        TIMER.scheduleWithFixedDelay(JniHandler::checkLocalEnd, 500, 500, TimeUnit.MILLISECONDS);
    }

    private JniHandler() {
    }

    /** A logged-in (or logging-in) device: its address, session and callback thread. */
    private static final class Device {
        final long id;
        final ExecutorService thread;
        volatile DeviceCallback callback;
        volatile String host = "";
        volatile int port;
        volatile String cookie = "";
        volatile String token = "";
        volatile String loginRsp = "";
        volatile boolean wanted;
        volatile boolean online;
        /** the login info of a device that says first_login_flag, until that status is sent */
        volatile JsonObject firstLogin;

        Device(long id) {
            this.id = id;
            thread = Executors.newSingleThreadExecutor(r -> daemon(r, "rs-sdk-dev-" + id));
        }

        void post(Runnable r) {
            try {
                thread.execute(r);
            } catch (RejectedExecutionException ignored) {
                // device destroyed: its callbacks are dropped
            }
        }

        JsonObject call(String name, JsonObject args, int readTimeoutMs) throws IOException {
            Response r = JniHandler.post(host, port, "/SDK/" + name, args.toString(), cookie, token, readTimeoutMs);
            if (r.code != 200) throw new IOException("device answered " + r.code);
            return parse(r.body);
        }

        JsonObject call(String name, JsonObject args) throws IOException {
            return call(name, args, 10000);
        }
    }

    /** A search, async JSON request or face session. */
    private static final class Task {
        final Device device;
        final Object callback;
        volatile boolean cancelled;

        Task(Device device, Object callback) {
            this.device = device;
            this.callback = callback;
        }
    }

    /** A preview, playback (remote, local, sync), talk or thumbnail session with its play clock. */
    private static final class Stream {
        final String kind;
        final Device device;
        final int channel;
        final Object callback;
        long basePos;
        long baseWall = System.currentTimeMillis();
        double speed = 1;
        boolean paused;
        long end = Long.MAX_VALUE;
        boolean endSent;
        Stream sync;
        final List<Long> members = new ArrayList<>();
        final JsonObject options = new JsonObject();
        String recordFile;
        long recordStart;

        Stream(String kind, Device device, int channel, Object callback, long startPos) {
            this.kind = kind;
            this.device = device;
            this.channel = channel;
            this.callback = callback;
            this.basePos = startPos;
        }

        synchronized long position() {
            if (sync != null) return sync.position();
            return paused ? basePos : basePos + (long) ((System.currentTimeMillis() - baseWall) * speed);
        }

        synchronized void seek(long pos) {
            basePos = pos;
            baseWall = System.currentTimeMillis();
            endSent = false;
        }

        /** "normal", "pause", "single frame", "N times faster", "N times slower". */
        synchronized boolean mode(String op) {
            long pos = position();
            basePos = pos;
            baseWall = System.currentTimeMillis();
            if ("normal".equals(op)) {
                speed = 1;
                paused = false;
            } else if ("pause".equals(op)) {
                paused = true;
            } else if ("single frame".equals(op)) {
                paused = true;
                basePos += 40;
            } else if (op != null && op.matches("\\d+ times (faster|slower)")) {
                int n = Integer.parseInt(op.substring(0, op.indexOf(' ')));
                speed = op.endsWith("faster") ? n : 1.0 / n;
                paused = false;
            } else {
                return false;
            }
            return true;
        }
    }

    // ------------------------------------------------------------ SDK

    public static String getSdkVersion() {
        return "stand-in 1.0";
    }

    public static int rs_sdk_wrapper_init(String p2pParam) {
        p2pServerParam = p2pParam == null ? "" : p2pParam;
        return RS_SUCCESS;
    }

    public static int rs_enable_tutk_many_connection(boolean enable) {
        tutkManyConnection = enable;
        return RS_SUCCESS;
    }

    /** The stand-in holds no P2P resources: devices are reached by address. */
    public static int rs_destroy_p2p_resource_enter_background() {
        return RS_SUCCESS;
    }

    /**
     * LAN search. The stand-in's LAN is this machine: the stand-in device (127.0.0.1, port standin.port, default
     * 9000) is asked, and reported once when it answers and 127.0.0.1 lies in "start ip".."stop ip" (empty: any).
     */
    public static int rs_search_device(String condition, Object callback) {
        if (!(callback instanceof SearchDeviceCallback)) return RS_PARAM_ERROR;
        JsonObject c = parse(condition);
        String host = "127.0.0.1";
        long ip = ipValue(host);
        long start = str(c, "start ip").isEmpty() ? 0 : ipValue(str(c, "start ip"));
        long stop = str(c, "stop ip").isEmpty() ? 0xFFFFFFFFL : ipValue(str(c, "stop ip"));
        if (start < 0 || stop < 0) return RS_PARAM_ERROR;
        if (ip < start || ip > stop) return RS_SUCCESS;
        int port = Integer.getInteger("standin.port", StandInDevice.DEFAULT_PORT);
        daemon(() -> {
            try {
                Response r = post(host, port, "/SDK/search", "", null, null, 3000);
                if (r.code == 200) ((SearchDeviceCallback) callback).search_device_callback(str(parse(r.body), "value"));
            } catch (IOException ignored) {
                // no device answered
            }
        }, "rs-sdk-search").start();
        return RS_SUCCESS;
    }

    /** a.b.c.d as a number, -1 when it is no IPv4 address */
    private static long ipValue(String ip) {
        String[] parts = ip.trim().split("\\.");
        if (parts.length != 4) return -1;
        long v = 0;
        for (String part : parts) {
            try {
                int n = Integer.parseInt(part);
                if (n < 0 || n > 255) return -1;
                v = v << 8 | n;
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return v;
    }

    // ------------------------------------------------------------ device, login

    public static long rs_create_device() {
        long id = HANDLES.incrementAndGet();
        DEVICES.put(id, new Device(id));
        return id;
    }

    public static int rs_device_login_ex(long deviceId, String param, DeviceCallback callback) {
        Device d = DEVICES.get(deviceId);
        if (d == null) return RS_DEVICE_NOT_FOUND;
        JsonObject p = parse(param);
        if (!p.has("ip or id")) return RS_PARSE_JSON_ERROR;
        d.callback = callback;
        d.host = str(p, "ip or id");
        d.port = p.has("media port") ? p.get("media port").getAsInt() : StandInDevice.DEFAULT_PORT;
        d.wanted = true;
        String user = str(p, "user");
        String password = str(p, "password");
        String p2pType = str(p, "p2p type");
        d.post(() -> login(d, user, password, p2pType));
        return RS_SUCCESS;
    }

    private static void login(Device d, String user, String password, String p2pType) {
        status(d, "connecting", null, null);
        if (!"ip".equals(p2pType)) {
            // no P2P service here: only addresses are reachable
            status(d, "close", null, null);
            return;
        }
        try {
            JsonObject range = parse(post(d.host, d.port, "/API/Login/Range", "", null, null, 5000).body).getAsJsonObject("data");
            JsonObject cred = new JsonObject();
            cred.addProperty("username", user);
            cred.addProperty("password", password);
            Response auth = post(d.host, d.port, "/API/Login/Auth", envelope(cred), null, null, 5000);
            if (auth.code == 401) {
                status(d, "user or password error", null, auth.body);
                return;
            }
            JsonObject data = parse(auth.body).getAsJsonObject("data");
            if (auth.code != 200 || data == null) {
                status(d, "unknown error", null, auth.body);
                return;
            }
            d.cookie = str(data, "cookie");
            d.token = str(data, "token");
            String deviceInfo = post(d.host, d.port, "/API/Login/DeviceInfo/Get", envelope(new JsonObject()), d.cookie, d.token, 5000).body;
            String channelInfo = post(d.host, d.port, "/API/Login/ChannelInfo/Get", envelope(new JsonObject()), d.cookie, d.token, 5000).body;
            d.loginRsp = str(d.call("login_rsp", new JsonObject()), "value");
            if (!d.wanted) return;
            JsonObject info = new JsonObject();
            info.addProperty("ip", d.host);
            info.addProperty("port", d.port);
            info.addProperty("real_port", d.port);
            info.addProperty("real_ip_or_id", d.host);
            info.addProperty("cookie", d.cookie);
            info.addProperty("token", d.token);
            info.addProperty("is_https", 0);
            // a login reply without an HTTP API version is an old-protocol ("media") device's
            info.addProperty("protocol", parse(d.loginRsp).has("http_api_version") ? "http" : "media");
            info.addProperty("password_enc", 0);
            info.addProperty("support_recover_password", 0);
            info.addProperty("use_recover_password", 0);
            info.addProperty("device_info", deviceInfo);
            info.addProperty("channel_info", channelInfo);
            d.online = true;
            // a device still on its first password (range first_login_flag) says so once it has reported itself
            if (range != null && range.has("first_login_flag") && range.get("first_login_flag").getAsBoolean()) d.firstLogin = info;
            status(d, "success", info, null);
            Thread events = new Thread(() -> pollEvents(d), "rs-sdk-events-" + d.id);
            events.setDaemon(true);
            events.start();
        } catch (IOException e) {
            status(d, "close", null, null);
        }
    }

    /** Device events (alarms, name changes, upgrade progress) until logout or until the device goes away. */
    private static void pollEvents(Device d) {
        while (d.online) {
            try {
                JsonObject first = d.firstLogin;
                JsonObject wait = new JsonObject();
                wait.addProperty("wait", first != null ? 0 : 10);
                JsonArray events = d.call("events", wait, 20000).getAsJsonArray("events");
                for (JsonElement e : events) {
                    String type = str(e.getAsJsonObject(), "type");
                    String param = str(e.getAsJsonObject(), "param");
                    d.post(() -> {
                        if (d.online && d.callback != null) d.callback.alarm_callback_process(type, param);
                    });
                }
                if (first != null) {
                    d.firstLogin = null;
                    d.post(() -> {
                        if (d.online) status(d, "first_login_flag", first, null);
                    });
                }
            } catch (IOException | RuntimeException e) {
                if (d.online) {
                    d.online = false;
                    d.post(() -> status(d, "close", null, null));
                }
            }
        }
    }

    private static void status(Device d, String status, JsonObject info, String httpBody) {
        JsonObject s = new JsonObject();
        s.addProperty("status", status);
        if (info != null) s.add("info", info);
        if (httpBody != null) s.addProperty("http_body", httpBody);
        DeviceCallback cb = d.callback;
        if (cb != null) cb.connction_callback_process(s.toString());
    }

    public static String rs_get_login_rsp(long deviceId) {
        Device d = DEVICES.get(deviceId);
        return d == null ? "" : d.loginRsp;
    }

    /** Direct connections have nothing to reset; the device must exist. */
    public static int rs_reset_connection(long deviceId) {
        return DEVICES.containsKey(deviceId) ? RS_SUCCESS : RS_DEVICE_NOT_FOUND;
    }

    public static int rs_device_logout(long deviceId) {
        Device d = DEVICES.get(deviceId);
        if (d == null) return RS_DEVICE_NOT_FOUND;
        d.wanted = false;
        if (d.online) {
            d.online = false;
            d.post(() -> {
                try {
                    d.call("logout", new JsonObject());
                } catch (IOException ignored) {
                    // the device is gone already
                }
            });
        }
        return RS_SUCCESS;
    }

    public static int rs_destroy_device(long deviceId) {
        Device d = DEVICES.remove(deviceId);
        if (d == null) return RS_DEVICE_NOT_FOUND;
        d.wanted = false;
        d.online = false;
        STREAMS.values().removeIf(s -> s.device == d);
        TASKS.values().removeIf(t -> t.device == d);
        d.thread.shutdown();
        return RS_SUCCESS;
    }

    // ------------------------------------------------------------ parameters

    private static Device online(long deviceId) {
        Device d = DEVICES.get(deviceId);
        return d != null && d.online ? d : null;
    }

    private static int check(long deviceId) {
        Device d = DEVICES.get(deviceId);
        return d == null ? RS_DEVICE_NOT_FOUND : d.online ? RS_SUCCESS : RS_NEED_LOGIN_FIRST;
    }

    /** {"message":N,"type":T,"data":"..."}; answers the parameter JSON, or "err". */
    public static String rs_query_param(long deviceId, String info) {
        Device d = online(deviceId);
        if (d == null) return "err";
        try {
            JsonObject args = new JsonObject();
            args.addProperty("info", info);
            return str(d.call("query_param", args), "value");
        } catch (IOException e) {
            return "err";
        }
    }

    public static int rs_set_param(long deviceId, String info, String data) {
        int c = check(deviceId);
        if (c != RS_SUCCESS) return c;
        JsonObject args = new JsonObject();
        args.addProperty("info", info);
        args.addProperty("data", data);
        return callRet(DEVICES.get(deviceId), "set_param", args);
    }

    public static long rs_start_async_set_json(long deviceId, String param, AsyncJsonCallback callback, boolean once) {
        return asyncJson(deviceId, param, callback, once);
    }

    public static long rs_start_async_query_json(long deviceId, String param, AsyncQueryJsonCallback callback, boolean once) {
        return asyncJson(deviceId, param, callback, once);
    }

    /** Sends the JSON and answers through the callback; unless once, asks again every second until removed. */
    private static long asyncJson(long deviceId, String param, Object callback, boolean once) {
        Device d = online(deviceId);
        if (d == null) return 0;
        long h = HANDLES.incrementAndGet();
        Task t = new Task(d, callback);
        TASKS.put(h, t);
        Runnable ask = new Runnable() {
            @Override
            public void run() {
                if (t.cancelled) return;
                String value;
                try {
                    JsonObject args = new JsonObject();
                    args.addProperty("param", param);
                    value = str(d.call("async_json", args), "value");
                } catch (IOException e) {
                    value = "";
                }
                if (t.cancelled) return;
                if (callback instanceof AsyncJsonCallback) ((AsyncJsonCallback) callback).async_set_json_callback(value);
                if (callback instanceof AsyncQueryJsonCallback) ((AsyncQueryJsonCallback) callback).async_query_json_callback(value);
                if (once) {
                    TASKS.remove(h);
                } else {
                    TIMER.schedule(() -> d.post(this), 1, TimeUnit.SECONDS);
                }
            }
        };
        d.post(ask);
        return h;
    }

    public static int rs_remove_async_json_callback(long deviceId, long sessionId) {
        Task t = TASKS.remove(sessionId);
        if (t == null) return RS_SESSION_NOT_FOUND;
        t.cancelled = true;
        return RS_SUCCESS;
    }

    public static int rs_remote_test(long deviceId, int type, String json, RemoteTestCallback callback) {
        int c = check(deviceId);
        if (c != RS_SUCCESS) return c;
        Device d = DEVICES.get(deviceId);
        d.post(() -> {
            String value;
            try {
                JsonObject args = new JsonObject();
                args.addProperty("type", type);
                args.addProperty("data", json);
                value = str(d.call("remote_test", args), "value");
            } catch (IOException e) {
                value = "";
            }
            if (callback == null) return;
            try {
                callback.remoteTestCallback(type, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return RS_SUCCESS;
    }

    public static int rs_send_simple_command(long deviceId, int type, int len, String data) {
        int c = check(deviceId);
        if (c != RS_SUCCESS) return c;
        JsonObject args = new JsonObject();
        args.addProperty("type", type);
        args.addProperty("len", len);
        args.addProperty("data", data);
        return callRet(DEVICES.get(deviceId), "simple_command", args);
    }

    public static int rs_ptz_control(long deviceId, String cmd) {
        return ptz(deviceId, cmd, false);
    }

    public static int rs_new_ptz_control(long deviceId, String cmd) {
        return ptz(deviceId, cmd, true);
    }

    private static int ptz(long deviceId, String cmd, boolean isNew) {
        int c = check(deviceId);
        if (c != RS_SUCCESS) return c;
        JsonObject args = new JsonObject();
        args.addProperty("cmd", cmd);
        args.addProperty("new", isNew);
        return callRet(DEVICES.get(deviceId), "ptz", args);
    }

    private static int callRet(Device d, String name, JsonObject args) {
        try {
            return d.call(name, args).get("ret").getAsInt();
        } catch (IOException | RuntimeException e) {
            return RS_FAIL;
        }
    }

    // ------------------------------------------------------------ record search

    public static long rs_search_record_by_day(long deviceId, String param, PlaybackCallback callback) {
        return search(deviceId, param, callback, true);
    }

    public static long rs_search_record_by_month(long deviceId, String param, PlaybackCallback callback) {
        return search(deviceId, param, callback, false);
    }

    private static long search(long deviceId, String param, PlaybackCallback callback, boolean day) {
        Device d = online(deviceId);
        if (d == null || callback == null) return 0;
        long h = HANDLES.incrementAndGet();
        Task t = new Task(d, callback);
        TASKS.put(h, t);
        d.post(() -> {
            String value = "";
            try {
                JsonObject args = new JsonObject();
                args.addProperty("param", param);
                value = str(d.call(day ? "search_day" : "search_month", args), "value");
            } catch (IOException ignored) {
                // nothing found
            }
            if (day) {
                JsonElement list = value.isEmpty() ? new JsonArray() : JsonParser.parseString(value);
                for (JsonElement record : list.getAsJsonArray()) {
                    if (t.cancelled) return;
                    callback.day_callback(record.toString());
                }
                if (!t.cancelled) callback.day_callback(null);
            } else if (!t.cancelled) {
                callback.month_callback(value);
            }
            TASKS.remove(h);
        });
        return h;
    }

    public static int rs_stop_search_record(long sessionId) {
        Task t = TASKS.remove(sessionId);
        if (t == null) return RS_SESSION_NOT_FOUND;
        t.cancelled = true;
        return RS_SUCCESS;
    }

    // ------------------------------------------------------------ preview, playback

    public static long rs_start_preview(long deviceId, String param, PreviewCallback callback) {
        Device d = online(deviceId);
        JsonObject p = parse(param);
        if (d == null || !p.has("channel")) return 0;
        long h = HANDLES.incrementAndGet();
        Stream s = new Stream("preview", d, p.get("channel").getAsInt(), callback, System.currentTimeMillis());
        s.options.addProperty("stream type", str(p, "stream type"));
        STREAMS.put(h, s);
        d.post(() -> {
            preview(s, "start open stream");
            int ret = openStream(d, "preview", param);
            if (STREAMS.get(h) == s) preview(s, ret == RS_SUCCESS ? "open stream success" : "open stream failed");
        });
        return h;
    }

    public static int rs_stop_preview(long sessionId) {
        Stream s = STREAMS.remove(sessionId);
        if (s == null) return RS_SESSION_NOT_FOUND;
        finishRecord(s);
        s.device.post(() -> preview(s, "preivew closed"));
        return RS_SUCCESS;
    }

    /** The stream types of the open preview sessions on a channel of the device at a port (what a test counts). */
    public static List<String> previewStreamTypes(int port, int channel) {
        List<String> types = new ArrayList<>();
        for (Stream s : STREAMS.values()) {
            if ("preview".equals(s.kind) && s.device.port == port && s.channel == channel) {
                synchronized (s) {
                    types.add(s.options.get("stream type").getAsString());
                }
            }
        }
        return types;
    }

    private static void preview(Stream s, String status) {
        if (s.callback instanceof PreviewCallback) {
            ((PreviewCallback) s.callback).preview_callback(statusJson(status));
        }
    }

    public static long rs_start_remote_playback(long deviceId, String param, JniCallback callback) {
        Device d = online(deviceId);
        JsonObject p = parse(param);
        long begin = millis(str(p, "begin time"));
        if (d == null || !p.has("channel") || begin == 0) return 0;
        long h = HANDLES.incrementAndGet();
        Stream s = new Stream("playback", d, p.get("channel").getAsInt(), callback, begin);
        long end = millis(str(p, "end time"));
        if (end > 0) s.end = end;
        s.options.addProperty("stream type", str(p, "stream type"));
        STREAMS.put(h, s);
        d.post(() -> {
            playback(s, "start open stream");
            int ret = openStream(d, "playback", param);
            if (STREAMS.get(h) == s) {
                playback(s, ret == RS_SUCCESS ? "open stream success" : ret == -7 ? "record no data" : "open stream failed");
            }
        });
        return h;
    }

    private static void playback(Stream s, String status) {
        if (s.callback instanceof JniCallback) ((JniCallback) s.callback).setParam(statusJson(status));
    }

    private static int openStream(Device d, String kind, String param) {
        JsonObject args = new JsonObject();
        args.addProperty("kind", kind);
        args.addProperty("param", param);
        return callRet(d, "open_stream", args);
    }

    /** {"sess":[{"session":id},...],"size":n}: the sessions then play on one clock. */
    public static long rs_start_sync_playback(String param) {
        JsonObject p = parse(param);
        if (!p.has("sess")) return 0;
        long h = HANDLES.incrementAndGet();
        Stream group = new Stream("sync", null, -1, null, 0);
        long start = Long.MAX_VALUE;
        for (JsonElement e : p.getAsJsonArray("sess")) {
            long id = e.getAsJsonObject().get("session").getAsLong();
            Stream m = STREAMS.get(id);
            if (m != null) start = Math.min(start, m.position());
            group.members.add(id);
        }
        group.seek(start == Long.MAX_VALUE ? System.currentTimeMillis() : start);
        for (long id : group.members) join(id, group);
        STREAMS.put(h, group);
        return h;
    }

    private static void join(long sessionId, Stream group) {
        Stream m = STREAMS.get(sessionId);
        if (m != null) {
            synchronized (m) {
                m.sync = group;
            }
        }
    }

    public static int rs_sync_playback_add_session(long syncHandle, long session) {
        Stream group = STREAMS.get(syncHandle);
        if (group == null || !STREAMS.containsKey(session)) return RS_SESSION_NOT_FOUND;
        synchronized (group) {
            if (!group.members.contains(session)) group.members.add(session);
        }
        join(session, group);
        return RS_SUCCESS;
    }

    public static int rs_sync_playback_del_session(long syncHandle, long session) {
        Stream group = STREAMS.get(syncHandle);
        if (group == null) return RS_SESSION_NOT_FOUND;
        synchronized (group) {
            group.members.remove(session);
        }
        Stream m = STREAMS.get(session);
        if (m != null) {
            long pos = m.position();
            synchronized (m) {
                m.sync = null;
            }
            m.seek(pos);
        }
        return RS_SUCCESS;
    }

    public static int rs_stop_playback(long sessionId) {
        Stream s = STREAMS.remove(sessionId);
        if (s == null) return RS_SESSION_NOT_FOUND;
        finishRecord(s);
        List<Long> members;
        synchronized (s) {
            members = new ArrayList<>(s.members);
            s.members.clear();
        }
        for (long id : members) {
            Stream m = STREAMS.get(id);
            if (m != null) {
                long pos = m.position();
                synchronized (m) {
                    m.sync = null;
                }
                m.seek(pos);
            }
        }
        return RS_SUCCESS;
    }

    public static String rs_get_current_time(long sessionId) {
        Stream s = STREAMS.get(sessionId);
        return s == null ? null : new SimpleDateFormat(TIME_FORMAT, Locale.US).format(new Date(s.position()));
    }

    public static long rs_get_current_time_millisecond(long sessionId) {
        Stream s = STREAMS.get(sessionId);
        return s == null ? 0 : s.position();
    }

    /** time as "yyyy-MM-dd HH:mm:ss" or milliseconds. */
    public static int rs_seek_by_time(long sessionId, String time) {
        Stream s = STREAMS.get(sessionId);
        if (s == null) return RS_SESSION_NOT_FOUND;
        long pos = millis(time);
        if (pos == 0 && time != null && time.matches("\\d+")) pos = Long.parseLong(time);
        if (pos == 0) return RS_PARAM_ERROR;
        (s.sync != null ? s.sync : s).seek(pos);
        return RS_SUCCESS;
    }

    public static int rs_set_play_mode(long sessionId, String param) {
        Stream s = STREAMS.get(sessionId);
        if (s == null) return RS_SESSION_NOT_FOUND;
        return (s.sync != null ? s.sync : s).mode(str(parse(param), "operation type")) ? RS_SUCCESS : RS_PARAM_ERROR;
    }

    public static int rs_switch_stream_type(long sessionId, String param) {
        return option(sessionId, "stream type", str(parse(param), "stream type"));
    }

    public static int rs_set_video_proportion(long sessionId, String param) {
        return option(sessionId, "proportion", str(parse(param), "proportion"));
    }

    public static int rs_fisheye_ptz_control(long sessionId, String action) {
        return option(sessionId, "fisheye ptz", action);
    }

    public static int rs_set_fishsye_mode(long sessionId, int mode) {
        return option(sessionId, "fisheye mode", String.valueOf(mode));
    }

    public static int rs_open_sound(long sessionId) {
        return option(sessionId, "sound", "on");
    }

    public static int rs_close_sound(long sessionId) {
        return option(sessionId, "sound", "off");
    }

    private static int option(long sessionId, String key, String value) {
        Stream s = STREAMS.get(sessionId);
        if (s == null) return RS_SESSION_NOT_FOUND;
        synchronized (s) {
            s.options.addProperty(key, value);
        }
        return RS_SUCCESS;
    }

    /** {"picture name":path}: a picture of the session (a plain frame: the stand-in has no video). */
    public static int rs_capture_picture(long sessionId, String param) {
        Stream s = STREAMS.get(sessionId);
        if (s == null) return RS_SESSION_NOT_FOUND;
        String path = str(parse(param), "picture name");
        if (path.isEmpty()) return RS_PARAM_ERROR;
        return writePicture(path, s.channel) ? RS_SUCCESS : RS_FILE_ACCESS_ERROR;
    }

    /** {"file name":path,"picture name":path}: records from the session's current time until rs_stop_record. */
    public static int rs_start_record(long sessionId, String param) {
        Stream s = STREAMS.get(sessionId);
        if (s == null) return RS_SESSION_NOT_FOUND;
        JsonObject p = parse(param);
        if (str(p, "file name").isEmpty()) return RS_PARAM_ERROR;
        synchronized (s) {
            s.recordFile = str(p, "file name");
            s.recordStart = s.position();
        }
        String picture = str(p, "picture name");
        if (!picture.isEmpty()) writePicture(picture, s.channel);
        return RS_SUCCESS;
    }

    public static int rs_stop_record(long sessionId) {
        Stream s = STREAMS.get(sessionId);
        if (s == null) return RS_SESSION_NOT_FOUND;
        return finishRecord(s);
    }

    /** Writes the recording: a header with channel and times (the stand-in records no frames). */
    private static int finishRecord(Stream s) {
        String file;
        long begin;
        synchronized (s) {
            file = s.recordFile;
            begin = s.recordStart;
            s.recordFile = null;
        }
        if (file == null) return RS_FAIL;
        JsonObject header = new JsonObject();
        header.addProperty("stand-in recording", 1);
        header.addProperty("channel", s.channel);
        header.addProperty("begin time millisecond", begin);
        header.addProperty("end time millisecond", Math.max(begin, s.position()));
        File f = new File(file);
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(header.toString().getBytes(StandardCharsets.UTF_8));
            return RS_SUCCESS;
        } catch (IOException e) {
            return RS_FILE_ACCESS_ERROR;
        }
    }

    private static boolean writePicture(String path, int channel) {
        BufferedImage img = new BufferedImage(640, 360, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(40, 40 + 30 * (Math.max(channel, 0) % 5), 60));
        g.fillRect(0, 0, 640, 360);
        g.dispose();
        File f = new File(path);
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        try {
            return ImageIO.write(img, "jpg", f);
        } catch (IOException e) {
            return false;
        }
    }

    // ------------------------------------------------------------ local files

    /** {"begin time millisecond":..,"end time millisecond":..} of a file the stand-in recorded. */
    public static String rs_get_file_time(String path) {
        long[] t = fileTimes(path);
        JsonObject r = new JsonObject();
        r.addProperty("begin time millisecond", t[0]);
        r.addProperty("end time millisecond", t[1]);
        return r.toString();
    }

    private static long[] fileTimes(String path) {
        File f = new File(path);
        try {
            JsonObject h = parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            if (h.has("begin time millisecond")) {
                return new long[]{h.get("begin time millisecond").getAsLong(), h.get("end time millisecond").getAsLong()};
            }
        } catch (IOException | RuntimeException ignored) {
            // not a stand-in recording: it spans no time
        }
        return new long[]{f.lastModified(), f.lastModified()};
    }

    public static long rs_start_local_playback(String param, PlaylocalCallback callback) {
        String path = str(parse(param), "file name");
        if (path.isEmpty() || !new File(path).isFile()) return 0;
        long[] t = fileTimes(path);
        Stream s = new Stream("local", null, -1, callback, t[0]);
        s.end = t[1];
        long h = HANDLES.incrementAndGet();
        STREAMS.put(h, s);
        return h;
    }

    /** Tells local playbacks that reach the end of their file. */
    private static void checkLocalEnd() {
        for (Stream s : STREAMS.values()) {
            if (!"local".equals(s.kind)) continue;
            boolean end;
            synchronized (s) {
                end = !s.endSent && s.position() >= s.end;
                if (end) s.endSent = true;
            }
            if (end && s.callback instanceof PlaylocalCallback) {
                LOCAL.execute(() -> ((PlaylocalCallback) s.callback).playlocal_callback(statusJson("file play end")));
            }
        }
    }

    public static long rs_start_local_playback_thumbnails(String param, Object externParam) {
        String path = str(parse(param), "file name");
        if (path.isEmpty() || !new File(path).isFile()) return 0;
        long h = HANDLES.incrementAndGet();
        STREAMS.put(h, new Stream("local thumbnails", null, -1, externParam, fileTimes(path)[0]));
        return h;
    }

    public static int rs_input_local_playback_time(long sessionId, long time) {
        Stream s = STREAMS.get(sessionId);
        if (s == null) return RS_SESSION_NOT_FOUND;
        s.seek(time);
        return RS_SUCCESS;
    }

    public static int rs_stop_local_playback_thumbnails(long sessionId) {
        return STREAMS.remove(sessionId) != null ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
    }

    public static long rs_start_playback_thumbnails(long deviceId, String param, Object externParam) {
        Device d = online(deviceId);
        JsonObject p = parse(param);
        if (d == null || !p.has("channel")) return 0;
        long h = HANDLES.incrementAndGet();
        int channel = p.get("channel").getAsInt();
        STREAMS.put(h, new Stream("thumbnails", d, channel, externParam, millis(str(p, "begin time"))));
        // one plain picture a record of the search, written to "file directory" and reported ("file name", "time")
        d.post(() -> {
            try {
                JsonObject args = new JsonObject();
                args.addProperty("param", param);
                String value = str(d.call("search_day", args), "value");
                for (JsonElement record : value.isEmpty() ? new JsonArray() : JsonParser.parseString(value).getAsJsonArray()) {
                    String start = str(record.getAsJsonObject(), "time").split(" - ")[0];
                    File picture = new File(str(p, "file directory"), channel + "_" + millis(start) + ".jpg");
                    if (!STREAMS.containsKey(h) || !writePicture(picture.getPath(), channel)) return;
                    JsonObject report = new JsonObject();
                    report.addProperty("file name", picture.getPath());
                    report.addProperty("time", start);
                    if (externParam instanceof JniCallback) ((JniCallback) externParam).setParam(report.toString());
                }
            } catch (IOException ignored) {
                // the device went away: no more pictures
            }
        });
        return h;
    }

    public static int rs_stop_playback_thumbnails(long sessionId) {
        return STREAMS.remove(sessionId) != null ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
    }

    // ------------------------------------------------------------ talk, face

    public static long rs_start_talk_to_channel(long deviceId, String param, Object callback) {
        return talk(deviceId, param, callback);
    }

    public static long rs_start_talk_to_device(long deviceId, String param, Object callback) {
        return talk(deviceId, param, callback);
    }

    private static long talk(long deviceId, String param, Object callback) {
        Device d = online(deviceId);
        if (d == null) return 0;
        JsonObject p = parse(param);
        long h = HANDLES.incrementAndGet();
        Stream s = new Stream("talk", d, p.has("channel") ? p.get("channel").getAsInt() : -1, callback, System.currentTimeMillis());
        STREAMS.put(h, s);
        d.post(() -> {
            JsonObject args = new JsonObject();
            args.addProperty("open", true);
            args.addProperty("param", param);
            String status = null;
            try {
                if (d.call("talk", args).get("ret").getAsInt() != RS_SUCCESS) status = "talk busy";
            } catch (IOException e) {
                status = "talk close";
            }
            if (status != null && STREAMS.remove(h) != null && callback instanceof TalkCallback) {
                ((TalkCallback) callback).talkCallback(statusJson(status));
            }
        });
        return h;
    }

    public static int rs_stop_talk(long sessionId) {
        Stream s = STREAMS.remove(sessionId);
        if (s == null) return RS_SESSION_NOT_FOUND;
        s.device.post(() -> {
            JsonObject args = new JsonObject();
            args.addProperty("open", false);
            callRet(s.device, "talk", args);
        });
        return RS_SUCCESS;
    }

    public static long rs_start_human_face_param(long deviceId, FaceIntelligenceCallback callback) {
        Device d = online(deviceId);
        if (d == null) return 0;
        long h = HANDLES.incrementAndGet();
        TASKS.put(h, new Task(d, callback));
        return h;
    }

    public static int rs_send_human_face_param(long sessionId, String param) {
        Task t = TASKS.get(sessionId);
        if (t == null) return RS_SESSION_NOT_FOUND;
        t.device.post(() -> {
            String value;
            try {
                JsonObject args = new JsonObject();
                args.addProperty("param", param);
                value = str(t.device.call("face", args), "value");
            } catch (IOException e) {
                value = "";
            }
            if (!t.cancelled && t.callback != null) ((FaceIntelligenceCallback) t.callback).human_face_param_callback(value);
        });
        return RS_SUCCESS;
    }

    public static int rs_stop_human_face_param(long sessionId) {
        Task t = TASKS.remove(sessionId);
        if (t == null) return RS_SESSION_NOT_FOUND;
        t.cancelled = true;
        return RS_SUCCESS;
    }

    // ------------------------------------------------------------ surfaces (nothing to draw)

    public static long rs_android_surface_create() {
        long h = HANDLES.incrementAndGet();
        SURFACES.put(h, new int[2]);
        return h;
    }

    public static int rs_android_surface_change(long surfaceId, int width, int height, long previewId) {
        int[] size = SURFACES.get(surfaceId);
        if (size == null) return RS_SESSION_NOT_FOUND;
        size[0] = width;
        size[1] = height;
        return RS_SUCCESS;
    }

    /** The stand-in produces no frames, so there is nothing to draw. */
    public static int rs_android_surface_draw(long surfaceId, long previewId) {
        return SURFACES.containsKey(surfaceId) && STREAMS.containsKey(previewId) ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
    }

    public static int rs_android_surface_destory(long surfaceId) {
        return SURFACES.remove(surfaceId) != null ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
    }

    public static int rs_window_set_scale_size(long previewId, float size) {
        return option(previewId, "scale", String.valueOf(size));
    }

    public static int rs_video_mouse_event(float x, float y, float zoom, int type, long previewId) {
        return STREAMS.containsKey(previewId) ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
    }

    // ------------------------------------------------------------ helpers

    private static final class Response {
        final int code;
        final String body;

        Response(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    private static Response post(String host, int port, String path, String body, String cookie, String token,
                                 int readTimeoutMs) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http", host, port, path).openConnection();
        try {
            c.setConnectTimeout(5000);
            c.setReadTimeout(readTimeoutMs);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (cookie != null && !cookie.isEmpty()) c.setRequestProperty("Cookie", cookie);
            if (token != null && !token.isEmpty()) c.setRequestProperty(StandInDevice.TOKEN_HEADER, token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
            return new Response(code, in == null ? "" : readAll(in));
        } finally {
            c.disconnect();
        }
    }

    private static String envelope(JsonObject data) {
        JsonObject r = new JsonObject();
        r.addProperty("version", "1.0");
        r.add("data", data);
        return r.toString();
    }

    private static String statusJson(String status) {
        JsonObject s = new JsonObject();
        s.addProperty("status", status);
        return s.toString();
    }

    private static JsonObject parse(String json) {
        try {
            JsonElement e = json == null || json.trim().isEmpty() ? null : JsonParser.parseString(json);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat(TIME_FORMAT, Locale.US).parse(time).getTime();
        } catch (ParseException | RuntimeException e) {
            return 0;
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        try (InputStream input = in) {
            while ((n = input.read(b)) > 0) buf.write(b, 0, n);
        }
        return buf.toString("UTF-8");
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }
}
