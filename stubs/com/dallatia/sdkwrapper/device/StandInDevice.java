// Stand-in for the camera/NVR the app talks to (not the maker's firmware): a plain device that runs on
// this machine at 127.0.0.1:<port> (system property standin.port, default 9000 = the app's default device
// port; user admin, password from standin.password, default admin123; standin.channels, default 4;
// standin.talk, default device-half: device-full, channel-half or channel-full offer the other talk modes;
// standin.protocol=media makes it an old-protocol device: its login reply names no HTTP API version, so the
// SDK face logs in with protocol "media", the channels are reported by MsgRemoteCHStatusReq, and the legacy
// settings pages' parameters are SDK parameters, message = settings category);
// standin.station=true makes it a station (card) device, an old-protocol one: its login reply carries the station
// bit (bit 13 of ControlBitArray[4]) and its login range says first_login_flag while the admin password is still
// the one it started with.
// CH1 is a PTZ camera with an alarm output, CH2 a fisheye camera.
// Start it with:  mvn -q exec:java -Dexec.mainClass=com.dallatia.sdkwrapper.device.StandInDevice
// Tests can start it in-process with StandInDevice.start(port) and stop() it.
// It answers both faces from one state (users, channels, settings pages, SDK parameters, records):
//  - the device's HTTP API the network/api/*Api classes post to: /API/... with {"version":"1.0","data":...},
//    answered {"result":"success"|"failed","data":...}; cookie "session=..." plus the X-csrftoken header;
//  - the SDK face that com.dallatia.sdkwrapper.functions.JniHandler reaches at /SDK/<call> (query/set param,
//    async JSON, remote tests, record search, stream open, talk, PTZ, events).
// Video frames are not produced.
package com.dallatia.sdkwrapper.device;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class StandInDevice {

    public static final int DEFAULT_PORT = 9000;
    public static final String TOKEN_HEADER = "X-csrftoken";
    public static final String COOKIE_NAME = "session";
    static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /** The AI record types (search masks) by their keys in the playback search range. */
    static final Map<Integer, String> AI_RECORD_KEYS = Map.of(0x2000, "fd", 0x4000, "cc");
    /** Days back from today that hold records. */
    static final int RECORD_DAYS = 90;
    /** What a second of record takes on the USB disk (a 2 Mbit/s stream). */
    public static final long BACKUP_BYTES_PER_SECOND = 256 * 1024;

    private final Gson gson = new Gson();
    private final int port;
    private final int channels;
    /** standin.station=true: a station (card) device */
    private final boolean station = Boolean.getBoolean("standin.station");
    /** standin.protocol=media (or a station): an old-protocol device (the app's RSDevice.isNewApi() is false) */
    private final boolean mediaProtocol = "media".equals(System.getProperty("standin.protocol")) || station;
    /** the admin password it started with (a station device asks for a new one while it has this) */
    private final String startPassword;
    private int backupTasks;
    private HttpServer server;

    // ---- the one state ----
    private String deviceName = "StandIn NVR";
    private final String mac = "02:00:00:00:51:01";
    private long clockOffsetMs = 0;
    /** user key (ADMIN, USER1, ...) -> password; the names live in the SystemConfig/User page. */
    private final Map<String, String> passwords = new LinkedHashMap<>();
    /** settings page ("SystemConfig/General") -> its data, returned by Get, changed by Set */
    private final Map<String, JsonObject> pages = new LinkedHashMap<>();
    /** seeded ranges; pages without one get a plain range made from their data */
    private final Map<String, JsonObject> ranges = new LinkedHashMap<>();
    /** SDK parameters: "502", "715/0" (message/type), "msg:AlarmScheduleInfo" (JSON msgType without get/set) */
    private final Map<String, JsonElement> params = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** push service: access token -> the phone's push token it was issued for */
    private final Map<String, String> pushTokens = new LinkedHashMap<>();
    private String talkSession = null;
    /** The open talk's parameters (talk mode, channel...), null when none is open. */
    private JsonObject talkParam = null;
    /** standin.talk: who talks and how: device-half (default), device-full, channel-half, channel-full */
    private final String talk = System.getProperty("standin.talk", "device-half");

    static class Session {
        final String id = UUID.randomUUID().toString().replace("-", "");
        final String token = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        final String user;
        final LinkedBlockingQueue<JsonObject> events = new LinkedBlockingQueue<>();

        Session(String user) {
            this.user = user;
        }
    }

    public StandInDevice(int port, int channels, String adminPassword) {
        this.port = port;
        this.channels = channels;
        passwords.put("ADMIN", adminPassword);
        startPassword = adminPassword;
        seed();
    }

    public static void main(String[] args) throws Exception {
        StandInDevice device = start(Integer.getInteger("standin.port", DEFAULT_PORT));
        System.out.printf("Stand-in device on http://127.0.0.1:%d  user admin  password %s  channels %d%n",
                device.port, System.getProperty("standin.password", "admin123"), device.channels);
        Thread.currentThread().join();
    }

    /** Starts a device from the standin.* system properties on the given port (0 = any free port). */
    public static StandInDevice start(int port) throws IOException {
        StandInDevice device = new StandInDevice(port, Integer.getInteger("standin.channels", 4),
                System.getProperty("standin.password", "admin123"));
        device.listen();
        return device;
    }

    public synchronized void listen() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 16);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public int getPort() {
        return server != null ? server.getAddress().getPort() : port;
    }

    /** The open talk's parameters as the SDK sent them ("talk mode", "channel"...), null when no talk is open. */
    public synchronized JsonObject talk() {
        return talkParam;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // ---------------------------------------------------------------- seed

    private void seed() {
        JsonObject user = new JsonObject();
        JsonObject info = new JsonObject();
        info.add("ADMIN", userEntry("admin", true));
        info.add("USER1", userEntry("user1", false));
        user.addProperty("type", "base");
        user.add("user_info", info);
        pages.put("SystemConfig/User", user);
        passwords.put("USER1", "");

        pages.put("SystemConfig/General", obj("{\"device_name\":\"\",\"device_id\":0,\"language\":\"English\","
                + "\"video_format\":\"PAL\",\"menu_timeouts\":\"5min\",\"show_wizard\":false}"));
        ranges.put("SystemConfig/General", obj("{\"device_name\":{\"type\":\"string\",\"min_len\":1,\"max_len\":31},"
                + "\"device_id\":{\"type\":\"int32\",\"min\":0,\"max\":65535},"
                + "\"language\":{\"type\":\"enum\",\"items\":[\"English\",\"French\",\"German\",\"Spanish\"]},"
                + "\"video_format\":{\"type\":\"enum\",\"items\":[\"PAL\",\"NTSC\"]},"
                + "\"menu_timeouts\":{\"type\":\"enum\",\"items\":[\"Never\",\"1min\",\"5min\",\"10min\"]},"
                + "\"show_wizard\":{\"type\":\"bool\"}}"));
        pages.put("SystemConfig/DateTime", obj("{\"date_format\":\"YYYY/MM/DD\",\"time_format\":\"24Hour\","
                + "\"time_zone\":\"GMT\"}"));
        pages.put("SystemInfo/Base", obj("{\"device_type\":\"NVR\",\"device_name\":\"\",\"hardware_version\":\"DM-1\","
                + "\"software_version\":\"V1.0.0-standin\",\"mac_addr\":\"" + mac + "\",\"ip_addr\":\"127.0.0.1\","
                + "\"channel_num\":" + channels + "}"));
        JsonObject motion = new JsonObject();
        JsonObject chs = new JsonObject();
        for (int i = 1; i <= channels; i++) {
            chs.add("CH" + i, obj("{\"switch\":true,\"sensitivity\":4,\"buzzer\":\"0\",\"alarm_out\":[],"
                    + "\"record_channel\":[\"CH" + i + "\"],\"post_recording\":\"30\"}"));
        }
        motion.add("channel_info", chs);
        motion.addProperty("page_type", "AlarmConfig");
        pages.put("AlarmConfig/Motion", motion);

        params.put("502", obj("{\"DeviceName\":\"\",\"DeviceID\":0}"));
        params.put("msg:AlarmScheduleInfo", obj("{\"AKeyAlarm\":0}"));
        JsonArray wifi = new JsonArray();
        for (int i = 0; i < channels; i++) {
            wifi.add(obj("{\"ChnName\":\"Channel" + String.format(Locale.US, "%02d", i + 1) + "\",\"Version\":\"V1.0.0\","
                    + "\"PostRecording\":{\"option\":[\"10s\",\"30s\",\"60s\"],\"value\":[10,30,60],\"select\":1}}"));
        }
        JsonObject wifiInfo = new JsonObject();
        wifiInfo.add("Channel", wifi);
        params.put("msg:wifiCameraInfo", wifiInfo);
        if (mediaProtocol) {
            // old-protocol settings pages (the app's RemoteSettingContentActivity): one parameter per settings
            // category, its message = the category's number (RemoteConstants.SettingCategories)
            params.put("0", obj("{\"ShowChannelName\":1,\"ShowTime\":1,\"ShowRecordState\":0}"));
            params.put("1", obj("{\"IoAlarmEnable\":0,\"IoType\":0,\"AlarmOutTime\":10}"));
            params.put("2", obj("{\"DHCP\":0,\"IPAddress\":\"127.0.0.1\",\"NetMask\":\"255.0.0.0\",\"Gateway\":\"127.0.0.1\"}"));
            params.put("3", obj("{\"OverWrite\":1}"));
            params.put("4", obj("{\"MotionEnable\":1,\"Sensitivity\":4,\"Buzzer\":0}"));
            params.put("5", obj("{\"FloodLightMode\":0,\"BrightTime\":30}"));
            params.put("8", obj("{\"DeviceName\":\"" + deviceName + "\",\"DevVer\":\"V1.0.0-standin\"}"));
            params.put("9", obj("{\"DateFormat\":0,\"TimeFormat\":24,\"TimeZone\":0}"));
            params.put("11", obj("{\"EmailEnable\":0,\"SmtpServer\":\"\",\"SmtpPort\":25}"));
            params.put("15", obj("{\"PirEnable\":0,\"Sensitivity\":2}"));
        }

        // push: the alarm kinds a phone may subscribe to ("Default") and the per-channel push flags
        pages.put("Push/Default", obj("{\"Motion\":\"True\",\"VideoLoss\":\"True\",\"IOAlarm\":\"True\","
                + "\"PIRAlarm\":\"False\",\"Intellect\":\"False\",\"StorageError\":\"True\",\"StorageFull\":\"True\","
                + "\"StorageNull\":\"True\",\"StorageUnformatted\":\"True\",\"notification_interval\":1,"
                + "\"notification_interval_min\":1,\"notification_interval_max\":10}"));
        int allChannels = (1 << channels) - 1;
        pages.put("PushSubscribe", obj("{\"MotionAlarm\":{\"ChnFlags\":[" + allChannels + "]},"
                + "\"VideoLoss\":{\"ChnFlags\":[" + allChannels + "]},\"IOAlarm\":{\"ChnFlags\":[" + allChannels + "]},"
                + "\"HddAlarm\":{\"Enabled\":1,\"Type\":28}}"));

        // face database (AI pages): two built-in groups, two members, one snapped face
        JsonArray groups = new JsonArray();
        groups.add(faceGroup(1, "Allow list", 0, 0));
        groups.add(faceGroup(2, "Block list", 1, 0));
        JsonObject faceGroups = new JsonObject();
        faceGroups.add("Group", groups);
        pages.put("AI/FacesGroup", faceGroups);
        pages.put("AI/AddedFaces", obj("{\"FaceInfo\":[{\"Id\":1,\"GrpId\":1,\"Name\":\"Alice\",\"Sex\":1,\"Age\":30,"
                + "\"Image1\":\"\"},{\"Id\":2,\"GrpId\":2,\"Name\":\"Bob\",\"Sex\":0,\"Age\":41,\"Image1\":\"\"}]}"));
        pages.put("AI/ExtraFaces", obj("{\"ExtFaceInfo\":[]}"));
        pages.put("AI/SnapedFaces", obj("{\"SnapedFaceInfo\":[{\"UUId\":\"snap-0001\",\"SnapId\":1,\"Chn\":0,"
                + "\"StartTime\":1700000000,\"EndTime\":1700000005,\"MatchedFaceId\":1,\"Similarity\":92.5,"
                + "\"FaceImage\":\"\",\"Background\":\"\"}]}"));
        // the pages of each settings area (one line each)
        StandInSystemPages.seed(pages, ranges, channels);
        StandInChannelPages.seed(pages, ranges, channels);
        StandInAlarmPages.seed(pages, ranges, channels);
        StandInSchedulePages.seed(pages, ranges, channels);
        StandInRecordPages.seed(pages, ranges, channels);
    }

    private static JsonObject userEntry(String name, boolean enabled) {
        JsonObject u = new JsonObject();
        u.addProperty("username", name);
        u.addProperty("password", "");
        u.addProperty("password_empty", false);
        u.addProperty("password_enable", true);
        u.addProperty("user_enable", enabled);
        u.addProperty("login_num", 0);
        return u;
    }

    /** A face group with one policy config per access kind, every per-channel list sized to the channels. */
    private JsonObject faceGroup(long id, String name, int policy, int canDel) {
        JsonObject g = new JsonObject();
        g.addProperty("Id", id);
        g.addProperty("Name", name);
        g.addProperty("Policy", policy);
        g.addProperty("CanDel", canDel);
        g.addProperty("Enabled", 1);
        g.addProperty("DetectType", 0);
        g.addProperty("Similarity", 80);
        g.add("ChnPolicy", perChannel(policy));
        g.add("EnableChnAlarm", perChannel(1));
        JsonArray configs = new JsonArray();
        for (int i = 0; i < 2; i++) {
            JsonObject c = new JsonObject();
            for (String k : new String[]{"ChnBuzzerOpt", "LatchTimeOpt", "Record", "SendEmail", "UploadToFtp", "UploadToCloud"}) {
                c.add(k, perChannel(0));
            }
            c.add("Push", perChannel(1));
            c.add("ShowThumbnail", perChannel(1));
            c.add("SaveImg", perChannel(5)); // face and background images
            JsonArray outs = new JsonArray();
            for (int o = 0; o < 6; o++) outs.add(perChannel(0));
            if (mediaProtocol) {
                // an old-protocol device keeps them per channel (its alarm out, the camera's alarm outs 1 and 2)
                // and shows the face push switch (ShowHide bit 0)
                outs = new JsonArray();
                for (int ch = 0; ch < channels; ch++) outs.add(JsonParser.parseString("[" + perChannel(0) + "," + perChannel(0) + "," + perChannel(0) + "]"));
                c.addProperty("ShowHide", 1);
            }
            c.add("ChnAlarmOut", outs);
            configs.add(c);
        }
        g.add("PolicyConfigs", configs);
        return g;
    }

    private JsonArray perChannel(int value) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < channels; i++) a.add(value);
        return a;
    }

    private JsonArray devicePages() {
        JsonArray main = new JsonArray();
        main.add(section("Channel", sub("Channel", "chn_osd", "chn_imgCtrl", "chn_videoCover", "chn_motion", "chn_pir",
                "chn_floodlight", "chn_wireChn")));
        main.add(section("Record", sub("Encode", "stm_main", "stm_sub", "stm_mob"),
                sub("Record", "rec_param", "schedules_rec")));
        main.add(section("Alarm", sub("Alarm", "alarm_motion", "alarm_io", "alarm_pir", "schedules_alarm")));
        main.add(section("Network", sub("Network", "net_general", "net_port_conf", "net_pppoe"),
                sub("Email", "net_email", "schedules_email")));
        main.add(section("Storage", sub("Storage", "storage_disk", "storage_cloud")));
        main.add(section("System", sub("Sys General", "sys_general", "sys_date_time", "sys_date_ntp", "sys_dst"),
                sub("Multi-User", "sys_user"), sub("Maintenance", "sys_load_default", "sys_auto_reboot"),
                sub("Information", "sysInfo_base"), sub("IP Camera Maintain", "ipc_upgrade")));
        return main;
    }

    private static JsonObject section(String title, JsonObject... subs) {
        JsonObject s = new JsonObject();
        s.addProperty("title", title);
        JsonArray arr = new JsonArray();
        for (JsonObject o : subs) arr.add(o);
        s.add("sub", arr);
        return s;
    }

    private static JsonObject sub(String title, String... keys) {
        JsonObject s = new JsonObject();
        s.addProperty("title", title);
        JsonArray arr = new JsonArray();
        for (String k : keys) {
            JsonObject p = new JsonObject();
            p.addProperty("page", k);
            p.addProperty("title", k);
            arr.add(p);
        }
        s.add("pages", arr);
        return s;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        JsonObject reply;
        try {
            JsonObject body = obj(readAll(ex.getRequestBody()));
            if ("/API/Login/Range".equals(path)) {
                reply = ok(loginRange());
            } else if ("/API/Login/Auth".equals(path)) {
                JsonObject data = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : body;
                Session s = login(str(data, "username"), str(data, "password"));
                if (s == null) {
                    status = 401;
                    reply = failed("User name or password error");
                } else {
                    ex.getResponseHeaders().add("Set-Cookie", COOKIE_NAME + "=" + s.id + "; path=/");
                    JsonObject d = new JsonObject();
                    d.addProperty("token", s.token);
                    d.addProperty("cookie", COOKIE_NAME + "=" + s.id);
                    reply = ok(d);
                }
            } else if ("/SDK/search".equals(path)) {
                // a LAN search is answered without a login
                reply = new JsonObject();
                reply.addProperty("value", gson.toJson(searchInfo()));
            } else {
                Session s = auth(ex);
                if (s == null) {
                    status = 401;
                    reply = failed("Unauthorized");
                } else if (path.startsWith("/SDK/")) {
                    reply = sdk(s, path.substring(5), body);
                } else if (path.startsWith("/API/")) {
                    JsonElement data = body.get("data");
                    reply = api(path.substring(5), data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject());
                } else {
                    status = 404;
                    reply = failed("Not found");
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            reply = failed("Bad request: " + e.getMessage());
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Session auth(HttpExchange ex) {
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        String token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
        if (cookie == null) return null;
        for (String part : cookie.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && COOKIE_NAME.equals(kv[0])) {
                Session s = sessions.get(kv[1]);
                return s != null && s.token.equals(token) ? s : null;
            }
        }
        return null;
    }

    synchronized Session login(String user, String password) {
        JsonObject info = pages.get("SystemConfig/User").getAsJsonObject("user_info");
        for (Map.Entry<String, JsonElement> e : info.entrySet()) {
            JsonObject u = e.getValue().getAsJsonObject();
            if (u.get("username").getAsString().equals(user) && bool(u, "user_enable")
                    && password != null && password.equals(passwords.get(e.getKey()))) {
                Session s = new Session(user);
                sessions.put(s.id, s);
                u.addProperty("login_num", u.get("login_num").getAsInt() + 1);
                return s;
            }
        }
        return null;
    }

    private synchronized JsonObject loginRange() {
        return obj("{\"device_type\":\"NVR\",\"cur_lang\":\"English\",\"default_lang\":\"English\","
                + "\"username\":{\"type\":\"string\",\"min_len\":\"1\",\"max_len\":\"31\"},"
                + "\"password\":{\"type\":\"string\",\"min_len\":\"0\",\"max_len\":\"31\"},"
                + "\"password_enc\":false,\"first_login_flag\":"
                + (station && startPassword.equals(passwords.get("ADMIN"))) + ",\"support_app\":true,"
                + "\"support_recover_password\":false,\"use_recover_password\":false,\"default_username\":\"admin\"}");
    }

    /** /API/&lt;page&gt;/&lt;verb&gt; */
    public synchronized JsonObject api(String path, JsonObject data) {
        if (path.startsWith("AI/")) return ai(path.substring(3), data);
        if (path.startsWith("Push/")) return push(path.substring(5), data);
        if (StandInSystemPages.isPermissionGet(path, data)) return ok(StandInSystemPages.permissions(pages.get("SystemConfig/User"), data));
        switch (path) {
            case "Login/DeviceInfo/Get":
                return ok(deviceInfo());
            case "AlarmConfig/VoicePrompts/Set": // play or remove one of the audio files
                return ok(StandInAlarmPages.voicePromptsSet(pages.get("AlarmConfig/VoicePrompts"), data));
            case "NetworkConfig/Email/Test": // the test mail is sent with the values given, not the saved ones
                return ok(StandInRecordPages.emailTest(data));
            case "Login/ChannelInfo/Get":
                return ok(channelInfo());
            case "Maintenance/DeviceReboot/Set":
                // a reboot ends every session; clients see their connection close
                sessions.clear();
                talkSession = null;
                talkParam = null;
                return ok(new JsonObject());
            case "Floodlight2AudioAlarm/Get": // one channel's light, audio alarm and red-blue light
            case "Floodlight2AudioAlarm/Set": {
                String ch = str(data, "channel");
                if (!ch.matches("CH\\d+") || Integer.parseInt(ch.substring(2)) > channels) return failed("Not support");
                JsonObject light = pages.computeIfAbsent("Floodlight2AudioAlarm/" + ch, k -> obj("{\"channel\":\"" + ch
                        + "\",\"floodlight_switch\":true,\"floodlight_value\":50,\"floodlight_mode\":0,"
                        + "\"audioAlarm_switch\":false,\"audioAlarm_value\":50,\"redBlueLight_switch\":false}"));
                if (path.endsWith("Get")) return ok(light.deepCopy());
                merge(light, data);
                // the device reports the new state as a channel alarm
                JsonObject report = new JsonObject();
                report.addProperty("channel", ch);
                report.add("Floodlight_AudioAlarm", light.deepCopy());
                JsonObject alarm = obj("{\"result\":\"success\",\"data\":{\"alarm_list\":[{\"channel_alarm\":[]}]}}");
                alarm.getAsJsonObject("data").getAsJsonArray("alarm_list").get(0).getAsJsonObject()
                        .getAsJsonArray("channel_alarm").add(report);
                event("MsgHttpAlarmInfo", gson.toJson(alarm));
                return ok(new JsonObject());
            }
            case "Playback/SearchRecord/Range": { // the record types it holds under their search keys (AI kinds)
                JsonObject types = new JsonObject();
                long now = System.currentTimeMillis() + clockOffsetMs;
                for (int ch = 0; ch < channels; ch++) {
                    for (long[] r : records(ch, now - RECORD_DAYS * 86400000L, now, -1)) {
                        String key = AI_RECORD_KEYS.get((int) r[2]);
                        if (key != null) types.addProperty(key, true);
                    }
                }
                JsonObject search = new JsonObject();
                search.add("record_type", types);
                JsonObject normal = new JsonObject();
                normal.add("normal", search);
                return ok(rangeOf(normal).getAsJsonObject("items"));
            }
            case "Login/DevicePage/Get": {
                JsonObject d = new JsonObject();
                d.add("main", devicePages());
                return ok(d);
            }
            default:
                break;
        }
        int slash = path.lastIndexOf('/');
        String page = slash > 0 ? path.substring(0, slash) : path;
        String verb = path.substring(slash + 1);
        JsonObject current = pageData(page);
        switch (verb) {
            case "Get":
                return current != null ? ok(current) : failed("Not support");
            case "Range":
                if (ranges.containsKey(page)) return ok(ranges.get(page).deepCopy());
                if (current == null) return failed("Not support");
                JsonObject range = new JsonObject();
                for (Map.Entry<String, JsonElement> e : current.entrySet()) range.add(e.getKey(), rangeOf(e.getValue()));
                if (current.has("channel_info")) range.addProperty("channel_max", channels);
                return ok(range);
            case "Set":
                if (current == null) return failed("Not support");
                setPage(page, data);
                return ok(new JsonObject());
            default:
                // actions (Push/Subscribe, Push/GetToken, ...): the last request of each is kept as sent
                if (page.equals("PTZ")) StandInPtz.received("http", data);
                pages.put(path, data.deepCopy());
                return ok(new JsonObject());
        }
    }

    /**
     * /API/Push/&lt;SubType&gt; (also the SDK's "PushService" pass-through): the phone trades its push token for
     * an access token, queries the kinds it may subscribe to and the stored filter, subscribes, unsubscribes.
     */
    private JsonObject push(String subType, JsonObject data) {
        JsonObject d = new JsonObject();
        switch (subType) {
            case "GetToken":
            case "GetAccessToken": {
                String pushToken = str(data, "Token");
                if (pushToken.isEmpty()) return failed("No token");
                String access = UUID.nameUUIDFromBytes((mac + pushToken).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
                pushTokens.put(access, pushToken);
                d.addProperty("SubType", "GetAccessToken");
                d.addProperty("AccessToken", access);
                return ok(d);
            }
            case "Query":
                d.add("Default", pages.get("Push/Default").deepCopy());
                if (pages.containsKey("Push/Filter")) d.add("Filter", pages.get("Push/Filter").deepCopy());
                return ok(d);
            case "Subscribe": {
                JsonObject mobile = data.has("Mobile") && data.get("Mobile").isJsonObject() ? data.getAsJsonObject("Mobile") : null;
                if (mobile == null || !pushTokens.containsKey(str(mobile, "Token"))) return failed("Invalid token");
                if (data.has("Filter") && data.get("Filter").isJsonObject()) pages.put("Push/Filter", data.getAsJsonObject("Filter").deepCopy());
                if (data.has("Notification") && data.get("Notification").isJsonObject()) {
                    JsonElement interval = data.getAsJsonObject("Notification").get("notification_interval");
                    if (interval != null && !interval.isJsonNull()) pages.get("Push/Default").add("notification_interval", interval);
                }
                pages.put("Push/Mobile/" + str(mobile, "Token"), mobile.deepCopy());
                return ok(d);
            }
            case "UnSubscribe":
            case "Unsubscribe": {
                String access = str(data, "Token");
                if (pushTokens.remove(access) == null) return failed("Invalid token");
                pages.remove("Push/Mobile/" + access);
                return ok(d);
            }
            default:
                return failed("Not support");
        }
    }

    static final int AI_MAX_GROUPS = 16;
    /** The SDK face messages an old-protocol device's face pages send (AIHelper), by the /API/AI page each one is. */
    static final Map<String, String> AI_MESSAGES = Map.of("AI_getGroupConfig", "FacesGroup/Get",
            "AI_addGroup", "FacesGroup/Add", "AI_modifyGroup", "FacesGroup/Set", "AI_deleteGroup", "FacesGroup/Delete",
            "AI_getAddedFaces", "AddedFaces/GetByIndex", "AI_getAddedFacesById", "AddedFaces/GetById",
            "AI_searchAddedFaces", "AddedFaces/Search", "AI_deleteFaces", "AddedFaces/Delete",
            "AI_changeFacesGroup", "AddedFaces/ChangeGroup");
    static final int AORT_SUCCESS = 0;
    static final int AORT_FAILED = -2;
    static final int AORT_OVER_MAX_COUNT = -12;

    /**
     * /API/AI/&lt;kind&gt;/&lt;verb&gt;: the face database. Replies carry the request's MsgId back and a Result
     * (one code, or one per item for batch verbs); Set/Add/Delete change what the next Get returns.
     */
    private JsonObject ai(String path, JsonObject in) {
        JsonObject d = new JsonObject();
        if (in.has("MsgId")) d.add("MsgId", in.get("MsgId"));
        JsonArray groups = pages.get("AI/FacesGroup").getAsJsonArray("Group");
        JsonArray faces = pages.get("AI/AddedFaces").getAsJsonArray("FaceInfo");
        JsonArray results = new JsonArray();
        switch (path) {
            case "FacesGroup/Get":
                d.addProperty("Result", AORT_SUCCESS);
                d.addProperty("Count", groups.size());
                d.add("Group", groups.deepCopy());
                return ok(d);
            case "FacesGroup/Add": {
                JsonArray added = new JsonArray();
                for (JsonElement e : array(in, "Group")) {
                    if (groups.size() >= AI_MAX_GROUPS) {
                        results.add(AORT_OVER_MAX_COUNT);
                        continue;
                    }
                    long id = 1;
                    for (JsonElement g : groups) id = Math.max(id, g.getAsJsonObject().get("Id").getAsLong() + 1);
                    JsonObject g = faceGroup(id, str(e.getAsJsonObject(), "Name"), 2, 1);
                    groups.add(g);
                    added.add(g.deepCopy());
                    results.add(AORT_SUCCESS);
                }
                d.add("Group", added);
                break;
            }
            case "FacesGroup/Set":
                for (JsonElement e : array(in, "Group")) {
                    JsonObject g = byId(groups, e.getAsJsonObject().get("Id"));
                    if (g == null) {
                        results.add(AORT_FAILED);
                    } else {
                        merge(g, e.getAsJsonObject());
                        results.add(AORT_SUCCESS);
                    }
                }
                break;
            case "FacesGroup/Delete":
                for (JsonElement e : array(in, "Group")) {
                    JsonObject g = byId(groups, e.getAsJsonObject().get("Id"));
                    if (g == null || g.get("CanDel").getAsInt() == 0) {
                        results.add(AORT_FAILED);
                        continue;
                    }
                    groups.remove(g);
                    long id = g.get("Id").getAsLong();
                    for (int i = faces.size() - 1; i >= 0; i--) {
                        if (faces.get(i).getAsJsonObject().get("GrpId").getAsLong() == id) faces.remove(i);
                    }
                    results.add(AORT_SUCCESS);
                }
                break;
            case "AddedFaces/GetByIndex": {
                int start = in.has("StartIndex") ? in.get("StartIndex").getAsInt() : 0;
                int count = in.has("Count") ? in.get("Count").getAsInt() : faces.size();
                JsonArray list = new JsonArray();
                for (int i = Math.max(0, start); i < faces.size() && list.size() < count; i++) list.add(faces.get(i).deepCopy());
                return ok(faceList(d, list));
            }
            case "AddedFaces/GetById": {
                JsonArray list = new JsonArray();
                for (JsonElement id : array(in, "FacesId")) {
                    JsonObject f = byId(faces, id);
                    if (f != null) list.add(f.deepCopy());
                }
                return ok(faceList(d, list));
            }
            case "AddedFaces/Search": {
                JsonArray list = new JsonArray();
                JsonArray filter = array(in, "FaceInfo");
                long grp = filter.size() > 0 && filter.get(0).getAsJsonObject().has("GrpId")
                        ? filter.get(0).getAsJsonObject().get("GrpId").getAsLong() : -1;
                for (JsonElement f : faces) {
                    if (grp < 0 || f.getAsJsonObject().get("GrpId").getAsLong() == grp) list.add(f.deepCopy());
                }
                return ok(faceList(d, list));
            }
            case "AddedFaces/Delete":
            case "AddedFaces/ChangeGroup": {
                JsonArray ids = new JsonArray();
                boolean move = path.endsWith("ChangeGroup");
                boolean groupOk = !move || byId(groups, in.get("Group")) != null;
                for (JsonElement e : array(in, "FaceInfo")) {
                    JsonObject f = byId(faces, e.getAsJsonObject().get("Id"));
                    ids.add(e.getAsJsonObject().get("Id"));
                    if (f == null || !groupOk) {
                        results.add(AORT_FAILED);
                        continue;
                    }
                    if (move) f.add("GrpId", in.get("Group"));
                    else faces.remove(f);
                    results.add(AORT_SUCCESS);
                }
                d.addProperty("Count", ids.size());
                d.add("Id", ids);
                break;
            }
            case "ExtraFaces/Get": {
                JsonArray list = new JsonArray();
                for (JsonElement e : pages.get("AI/ExtraFaces").getAsJsonArray("ExtFaceInfo")) {
                    if (!in.has("FaceId") || e.getAsJsonObject().get("FaceId").equals(in.get("FaceId"))) list.add(e.deepCopy());
                }
                d.addProperty("Result", AORT_SUCCESS);
                d.addProperty("Count", list.size());
                d.add("ExtFaceInfo", list);
                return ok(d);
            }
            case "ExtraFaces/Add":
            case "ExtraFaces/Delete": {
                JsonArray ext = pages.get("AI/ExtraFaces").getAsJsonArray("ExtFaceInfo");
                for (JsonElement e : array(in, "ExtFaceInfo")) {
                    JsonObject x = e.getAsJsonObject().deepCopy();
                    if (path.endsWith("Add")) {
                        x.addProperty("Id", ext.size() + 1);
                        ext.add(x);
                        results.add(AORT_SUCCESS);
                    } else {
                        JsonObject old = byId(ext, x.get("Id"));
                        if (old != null) ext.remove(old);
                        results.add(old != null ? AORT_SUCCESS : AORT_FAILED);
                    }
                }
                d.addProperty("Count", results.size());
                break;
            }
            case "SnapedFaces/GetById": {
                JsonArray list = new JsonArray();
                for (JsonElement uuid : array(in, "UUIds")) {
                    for (JsonElement f : pages.get("AI/SnapedFaces").getAsJsonArray("SnapedFaceInfo")) {
                        if (f.getAsJsonObject().get("UUId").equals(uuid)) list.add(f.deepCopy());
                    }
                }
                d.addProperty("Result", AORT_SUCCESS);
                d.addProperty("Count", list.size());
                d.add("SnapedFaceInfo", list);
                return ok(d);
            }
            default: {
                JsonObject own = StandInFacePages.ai(path, in, pages, d);
                return own != null ? ok(own) : failed("Not support");
            }
        }
        d.add("Result", results);
        return ok(d);
    }

    private static JsonObject faceList(JsonObject d, JsonArray list) {
        d.addProperty("Result", AORT_SUCCESS);
        d.addProperty("Count", list.size());
        d.add("FaceInfo", list);
        return d;
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonObject byId(JsonArray list, JsonElement id) {
        if (id == null || id.isJsonNull()) return null;
        for (JsonElement e : list) {
            JsonElement own = e.getAsJsonObject().get("Id");
            if (own != null && own.getAsLong() == id.getAsLong()) return e.getAsJsonObject();
        }
        return null;
    }

    /** The page's data as Get returns it; values that live elsewhere in the state are filled in. */
    private JsonObject pageData(String page) {
        JsonObject stored = pages.get(page);
        if (stored == null) return null;
        JsonObject d = stored.deepCopy();
        if (d.has("device_name")) d.addProperty("device_name", deviceName);
        if ("SystemConfig/DateTime".equals(page)) {
            Date now = new Date(System.currentTimeMillis() + clockOffsetMs);
            d.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now));
            d.addProperty("time", new SimpleDateFormat("HH:mm:ss", Locale.US).format(now));
        }
        return d;
    }

    private void setPage(String page, JsonObject data) {
        JsonObject stored = pages.get(page);
        JsonObject in = data.deepCopy();
        if ("SystemConfig/User".equals(page) && in.has("user_info")) {
            for (Map.Entry<String, JsonElement> e : in.getAsJsonObject("user_info").entrySet()) {
                JsonObject u = e.getValue().getAsJsonObject();
                String pw = u.has("password") && u.get("password").isJsonPrimitive() ? u.get("password").getAsString() : "";
                if (!pw.isEmpty()) passwords.put(e.getKey(), pw);
                u.addProperty("password", "");
                u.remove("confirm_password");
            }
        }
        if ("SystemConfig/DateTime".equals(page) && in.has("date") && in.has("time")) {
            try {
                long set = new SimpleDateFormat(TIME_FORMAT, Locale.US).parse(str(in, "date") + " " + str(in, "time")).getTime();
                clockOffsetMs = set - System.currentTimeMillis();
            } catch (ParseException ignored) {
                // a date in another format leaves the clock as it is
            }
            in.remove("date");
            in.remove("time");
        }
        if (in.has("device_name") && !str(in, "device_name").equals(deviceName)) {
            setDeviceName(str(in, "device_name"));
        }
        merge(stored, in);
    }

    private void setDeviceName(String name) {
        deviceName = name;
        JsonObject alarm = obj("{\"result\":\"success\",\"data\":{\"alarm_list\":[{\"system_alarm\":[{}]}]}}");
        alarm.getAsJsonObject("data").getAsJsonArray("alarm_list").get(0).getAsJsonObject()
                .getAsJsonArray("system_alarm").get(0).getAsJsonObject().addProperty("device_name", name);
        event("MsgHttpAlarmInfo", gson.toJson(alarm));
    }

    private JsonObject deviceInfo() {
        JsonObject d = new JsonObject();
        d.addProperty("device_type", "NVR");
        d.addProperty("dev_type", 3L << 40);
        d.addProperty("channel_num", channels);
        d.addProperty("analog_channel_num", 0);
        d.addProperty("preview_num", channels);
        d.addProperty("local_alarmin_num", 1);
        d.addProperty("local_alarmout_num", 1);
        d.addProperty("default_stream", "SubStream");
        d.addProperty("mac_addr", mac);
        d.addProperty("p2p_id", "");
        d.addProperty("local_ip", "127.0.0.1");
        d.addProperty("media_port", getPort());
        d.addProperty("media_external_port", getPort());
        d.addProperty("push_type", "RSPush");
        d.addProperty("talkback", "device-full".equals(talk) ? "TalkFull" : "TalkHalf");
        d.addProperty("sound", true);
        d.addProperty("support_ftp_upgrade", true);
        d.addProperty("support_disarming", false);
        d.addProperty("wireless_dev", false);
        d.addProperty("device_name", deviceName);
        JsonArray ability = new JsonArray();
        ability.add("manual_alarm");
        d.add("device_preview_ability", ability);
        return d;
    }

    private JsonObject channelInfo() {
        JsonArray items = new JsonArray();
        for (int i = 0; i < channels; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("channel", "CH" + (i + 1));
            c.addProperty("channel_name", String.format(Locale.US, "Channel%02d", i + 1));
            c.addProperty("status", "Online");
            JsonArray ability = new JsonArray();
            ability.add("Mainstream");
            ability.add("Substream");
            ability.add("Mobilestream");
            if (i == 0) ability.add("Ptz");          // CH1: a PTZ camera with an alarm output
            if (i == 0) ability.add("AlarmOutNum");
            if (i == 1) ability.add("Fisheye");      // CH2: a fisheye camera
            JsonArray talkAudio = new JsonArray();
            if (talk.startsWith("channel-")) {
                ability.add("channel-full".equals(talk) ? "TalkFull" : "TalkHalf");
                talkAudio.add("G711_A");
            }
            c.add("ability", ability);
            c.add("intelligent_ability", i == 0 ? StandInFacePages.intelligentAbility() : new JsonArray());
            c.add("talk_audio_ability", talkAudio);
            items.add(c);
        }
        JsonObject param = new JsonObject();
        param.addProperty("max_size", channels);
        param.add("items", items);
        JsonObject d = new JsonObject();
        d.add("channel_param", param);
        return d;
    }

    /** MsgRemoteCHStatusReq: each channel's name and state (2 = online). */
    private JsonArray channelStates() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < channels; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("CurChnName", String.format(Locale.US, "Channel%02d", i + 1));
            c.addProperty("CurChnState", 2);
            list.add(c);
        }
        return list;
    }

    /** What the device tells a LAN search, in the fields of the app's OnlineDeviceDetail. */
    private synchronized JsonObject searchInfo() {
        JsonObject d = new JsonObject();
        d.addProperty("deviceName", deviceName);
        d.addProperty("deviceType", "NVR");
        d.addProperty("deviceP2P", "");
        d.addProperty("deviceIp", "127.0.0.1");
        d.addProperty("devicePort", String.valueOf(getPort()));
        d.addProperty("httpsPort", "0");
        d.addProperty("apiVersion", "1.0");
        d.addProperty("webPort", String.valueOf(getPort()));
        d.addProperty("isSupportApiNetWork", true);
        d.addProperty("MacAddr", mac);
        d.addProperty("DevVersion", "V1.0.0-standin");
        d.addProperty("NetMask", "255.0.0.0");
        d.addProperty("Gateway", "127.0.0.1");
        return d;
    }

    /** The media-protocol login reply (rs_get_login_rsp). */
    synchronized JsonObject loginRsp(String user) {
        JsonObject r = new JsonObject();
        r.addProperty("DeviceName", deviceName);
        r.addProperty("ProductName", "StandIn");
        r.addProperty("ChannelNum", channels);
        r.addProperty("AnalogChNum", 0);
        r.addProperty("HighType", 3 << 8);
        r.addProperty("LowType", 0);
        r.addProperty("MacAddr", mac);
        r.addProperty("p2pId", "");
        r.addProperty("PushType", 5);
        r.addProperty("ISAdmin", "admin".equals(user) ? 1 : 0);
        r.addProperty("UserSetRight", -1L);
        r.addProperty("AlarmInNum", 1);
        r.addProperty("AlarmOutNum", 1);
        r.addProperty("ZeroChFlag", 0);
        r.addProperty("PageControl", 0);
        r.addProperty("PageControl2", 0);
        r.addProperty("ControlBit", 0);
        r.addProperty("ControlBit2", 0);
        JsonArray controlBits = new JsonArray();
        if (mediaProtocol) {
            // an old-protocol device tells its functions by bits: 7 = face parameters, 113+7 = the AI algorithms,
            // 133 = the heat map, 144 = backup to its USB disk, 128+13 = a station device
            controlBits.add(1 << 7);
            controlBits.add(0);
            controlBits.add(0);
            controlBits.add(1 << ((113 + 7) % 32));
            controlBits.add(1 << (133 % 32) | 1 << (144 % 32) | (station ? 1 << 13 : 0));
        }
        r.add("ControlBitArray", controlBits);
        r.addProperty("DevVer", "V1.0.0-standin");
        if (!mediaProtocol) r.addProperty("http_api_version", "1.0");
        r.addProperty("https_port", 0);
        return r;
    }

    // ---------------------------------------------------------------- SDK face

    private JsonObject sdk(Session s, String call, JsonObject in) {
        JsonObject r = new JsonObject();
        int ret = 0;
        switch (call) {
            case "login_rsp":
                r.addProperty("value", gson.toJson(loginRsp(s.user)));
                if (mediaProtocol) {
                    // an old-protocol NVR is online once it reports its channels' states
                    JsonObject e = new JsonObject();
                    e.addProperty("type", "MsgRemoteCHStatusReq");
                    e.addProperty("param", gson.toJson(channelStates()));
                    s.events.add(e);
                }
                break;
            case "logout":
                sessions.remove(s.id);
                synchronized (this) {
                    if (s.id.equals(talkSession)) {
                        talkSession = null;
                        talkParam = null;
                    }
                }
                break;
            case "events": {
                JsonArray list = new JsonArray();
                try {
                    JsonObject first = s.events.poll(in.has("wait") ? in.get("wait").getAsLong() : 10, TimeUnit.SECONDS);
                    if (first != null) list.add(first);
                    JsonObject next;
                    while ((next = s.events.poll()) != null) list.add(next);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                r.add("events", list);
                break;
            }
            case "query_param":
                r.addProperty("value", queryParam(obj(str(in, "info"))));
                break;
            case "set_param":
                ret = setParam(obj(str(in, "info")), str(in, "data"));
                break;
            case "async_json":
            case "face":
                r.addProperty("value", gson.toJson(passthrough(obj(str(in, "param")))));
                break;
            case "remote_test":
                r.addProperty("value", remoteTest(in.get("type").getAsInt(), obj(str(in, "data"))));
                break;
            case "simple_command":
                if (in.get("type").getAsInt() == 320) {
                    event("MsgFtpUpgradeAlarm", "{\"pos\":100,\"status\":0}");
                }
                break;
            case "ptz":
                synchronized (this) {
                    params.put("ptz/" + (bool(in, "new") ? "new" : "old"), obj(str(in, "cmd")));
                    StandInPtz.received(bool(in, "new") ? "sdk new" : "sdk", obj(str(in, "cmd")));
                }
                break;
            case "search_day":
                r.addProperty("value", gson.toJson(searchDay(obj(str(in, "param")))));
                break;
            case "search_month":
                r.addProperty("value", gson.toJson(searchMonth(obj(str(in, "param")))));
                break;
            case "open_stream":
                ret = openStream(str(in, "kind"), obj(str(in, "param")));
                break;
            case "talk":
                synchronized (this) {
                    if (bool(in, "open")) {
                        if (talkSession != null && !talkSession.equals(s.id)) ret = -1;
                        else {
                            talkSession = s.id;
                            talkParam = obj(str(in, "param"));
                        }
                    } else if (s.id.equals(talkSession)) {
                        talkSession = null;
                        talkParam = null;
                    }
                }
                break;
            default:
                ret = -19;
        }
        r.addProperty("ret", ret);
        return r;
    }

    /** Key of an SDK parameter: the message, plus the type when the type is not a get/set marker (e.g. a channel). */
    private static String paramKey(JsonObject info) {
        int type = info.has("type") ? info.get("type").getAsInt() : 0;
        String key = String.valueOf(info.get("message").getAsInt());
        return type == 800 || type == 900 || type == 1000 || type == 2000 ? key : key + "/" + type;
    }

    synchronized String queryParam(JsonObject info) {
        int message = info.get("message").getAsInt();
        if (message == 429) {
            return gson.toJson(passthrough(obj(str(info, "data"))));
        }
        if (message == 715) {
            params.putIfAbsent(paramKey(info), obj("{\"AudioAlarmSwitch\":0,\"FloodLightMode\":0}"));
        }
        JsonElement v = params.get(paramKey(info));
        if (v == null) return "err";
        if (message == 502) v.getAsJsonObject().addProperty("DeviceName", deviceName);
        return gson.toJson(v);
    }

    synchronized int setParam(JsonObject info, String data) {
        int message = info.get("message").getAsInt();
        if (message == 429) {
            JsonObject reply = passthrough(obj(data));
            return "success".equals(str(reply.getAsJsonObject("data"), "result")) ? 0 : -1;
        }
        if (message == 505) {
            // station device password (type 800): the admin password
            passwords.put("ADMIN", data);
            return 0;
        }
        JsonElement v = data.trim().startsWith("{") ? obj(data) : new JsonPrimitive(data);
        if (message == 502 && v.isJsonObject() && v.getAsJsonObject().has("DeviceName")) {
            setDeviceName(str(v.getAsJsonObject(), "DeviceName"));
        }
        params.put(paramKey(info), v);
        return 0;
    }

    /**
     * JSON passthrough {"msgType":"getX"|"setX"|"AI_get...Statistics"|"AI_..."|other,"data":{...}}: get returns, set
     * stores, statistics are counted from the crossings, the face messages are the /API/AI pages, one state.
     */
    public synchronized JsonObject passthrough(JsonObject msg) {
        String type = str(msg, "msgType");
        JsonObject data = msg.has("data") && msg.get("data").isJsonObject() ? msg.getAsJsonObject("data") : new JsonObject();
        JsonObject reply = new JsonObject();
        reply.addProperty("msgType", type);
        if ("PushService".equals(type)) {
            JsonObject r = push(str(data, "SubType"), data);
            JsonObject rd = r.has("data") ? r.getAsJsonObject("data") : new JsonObject();
            rd.addProperty("result", str(r, "result"));
            reply.add("data", rd);
        } else if (type.endsWith("Statistics")) {
            reply.add("data", StandInFacePages.statistics(type, data, pages));
        } else if (AI_MESSAGES.containsKey(type)) {
            JsonObject r = ai(AI_MESSAGES.get(type), data);
            reply.add("data", r.has("data") ? r.get("data") : r);
        } else if ("setUDiskBackupInfo".equals(type)) {
            reply.add("data", obj("{\"result\":\"" + (backup(data) ? "success" : "fail") + "\"}"));
        } else if (type.startsWith("get")) {
            JsonElement v = params.get("msg:" + type.substring(3));
            reply.add("data", v != null ? v.deepCopy() : new JsonObject());
        } else if (type.startsWith("set") || type.startsWith("Set")) {
            String key = "msg:" + type.substring(3);
            JsonElement old = params.get(key);
            if (old != null && old.isJsonObject()) merge(old.getAsJsonObject(), data);
            else params.put(key, data.deepCopy());
            reply.add("data", obj("{\"result\":\"success\"}"));
        } else {
            String sub = data.has("subType") ? "/" + str(data, "subType") : "";
            params.put("msg:" + type + sub, data.deepCopy());
            reply.add("data", obj("{\"result\":\"success\"}"));
        }
        return reply;
    }

    /**
     * Copies the asked records of a channel (Channel, Records [{StartTime, EndTime}]) to the USB disk: the size
     * is the recorded seconds among them at BACKUP_BYTES_PER_SECOND, reported in four steps as BackupCtl/
     * BackupProcess alarms (TaskId; RecrdBackupInfo CopySize, TotalSize, BackupStatus 1 copying, 2 done).
     */
    private boolean backup(JsonObject data) {
        int ch = data.has("Channel") ? data.get("Channel").getAsInt() : -1;
        if (!mediaProtocol || ch < 0 || ch >= channels || !data.has("Records")) return false;
        long seconds = 0;
        for (JsonElement e : data.getAsJsonArray("Records")) {
            long from = millis(str(e.getAsJsonObject(), "StartTime"));
            long to = millis(str(e.getAsJsonObject(), "EndTime"));
            for (long[] r : records(ch, from, to, -1)) seconds += (Math.min(r[1], to) - Math.max(r[0], from)) / 1000;
        }
        if (seconds <= 0) return false;
        long total = seconds * BACKUP_BYTES_PER_SECOND;
        int taskId = ++backupTasks;
        Thread copy = new Thread(() -> {
            for (int step = 1; step <= 4; step++) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    return;
                }
                JsonObject info = new JsonObject();
                info.addProperty("CopySize", total * step / 4);
                info.addProperty("TotalSize", total);
                info.addProperty("BackupStatus", step < 4 ? 1 : 2);
                JsonObject infoData = new JsonObject();
                infoData.addProperty("TaskId", taskId);
                infoData.add("RecrdBackupInfo", info);
                JsonObject alarm = new JsonObject();
                alarm.addProperty("mainType", "BackupCtl");
                alarm.addProperty("subType", "BackupProcess");
                alarm.add("infoData", infoData);
                synchronized (this) {
                    event("MsgAlarmJsonInfo", gson.toJson(alarm));
                }
            }
        }, "standin-backup-" + taskId);
        copy.setDaemon(true);
        copy.start();
        return true;
    }

    private String remoteTest(int type, JsonObject data) {
        JsonObject r = new JsonObject();
        switch (type) {
            case 422: // pair a wireless channel
                int ch = data.has("channel") ? data.get("channel").getAsInt() : -1;
                r.addProperty("ErrorCode", ch >= 0 && ch < channels ? 0 : 2);
                break;
            case 626: // FTP new-version check: no newer version
                r.addProperty("status", 0);
                break;
            default:
                r.addProperty("ErrorCode", 0);
        }
        return gson.toJson(r);
    }

    private int openStream(String kind, JsonObject p) {
        int ch = p.has("channel") ? p.get("channel").getAsInt() : -1;
        if (ch < 0 || ch >= channels) return -14;
        if (!"playback".equals(kind)) return 0;
        long begin = millis(str(p, "begin time"));
        long end = millis(str(p, "end time"));
        int mask = p.has("record type") ? p.get("record type").getAsInt() : -1;
        return records(ch, begin, end, mask).isEmpty() ? -7 : 0;
    }

    // ---------------------------------------------------------------- records

    /**
     * The records the device has: six per channel and day over the last RECORD_DAYS days (and the first
     * channel's face and cross-counting events), none in the future.
     */
    List<long[]> records(int ch, long from, long to, int mask) {
        List<long[]> out = new ArrayList<>();
        long now = System.currentTimeMillis() + clockOffsetMs;
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(Math.max(from, now - RECORD_DAYS * 86400000L));
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        int[] types = {1, 4, 2, 8, 4, 1};
        while (day.getTimeInMillis() <= Math.min(to, now)) {
            int shift = (day.get(Calendar.DAY_OF_YEAR) + ch) % 3;
            // the first channel's AI functions record an event of a minute and a half before its first record:
            // face detection at 00:00, cross counting at 00:02
            int[] aiTypes = ch == 0 ? new int[]{0x2000, 0x4000} : new int[0];
            for (int k = 0; k < aiTypes.length; k++) {
                int type = aiTypes[k];
                long start = day.getTimeInMillis() + k * 2 * 60000L;
                long stop = Math.min(start + 90000L, now);
                if (start < now && stop > from && start < to && (mask == -1 || (mask & type) != 0)) {
                    out.add(new long[]{start, stop, type});
                }
            }
            for (int i = 0; i < 6; i++) {
                long start = day.getTimeInMillis() + ((i * 4 + shift) * 60L + 5 + ch * 3) * 60000L;
                long stop = Math.min(start + (20 + (i * 7 + ch) % 25) * 60000L, now);
                int type = types[(i + ch) % types.length];
                if (start < now && stop > from && start < to && (mask == -1 || (mask & type) != 0)) {
                    out.add(new long[]{start, stop, type});
                }
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return out;
    }

    private JsonArray searchDay(JsonObject p) {
        SimpleDateFormat f = new SimpleDateFormat(TIME_FORMAT, Locale.US);
        int ch = p.get("channel").getAsInt();
        JsonArray arr = new JsonArray();
        if (ch < 0 || ch >= channels) return arr;
        int mask = p.has("record type") ? p.get("record type").getAsInt() : -1;
        for (long[] r : records(ch, millis(str(p, "begin time")), millis(str(p, "end time")), mask)) {
            JsonObject o = new JsonObject();
            o.addProperty("channel", ch);
            o.addProperty("time", f.format(new Date(r[0])) + " - " + f.format(new Date(r[1])));
            o.addProperty("type", r[2]);
            o.addProperty("stream type", str(p, "stream type"));
            arr.add(o);
        }
        return arr;
    }

    private JsonObject searchMonth(JsonObject p) {
        String month = str(p, "time");
        month = month.length() >= 7 ? month.substring(0, 7) : month;
        JsonObject r = new JsonObject();
        r.addProperty("time", month);
        JsonArray days = new JsonArray();
        int ch = p.get("channel").getAsInt();
        int mask = p.has("record type") ? p.get("record type").getAsInt() : -1;
        long begin = millis(month + "-01 00:00:00");
        if (begin > 0 && ch >= 0 && ch < channels) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(begin);
            int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= last; d++) {
                c.set(Calendar.DAY_OF_MONTH, d);
                long from = c.getTimeInMillis();
                if (!records(ch, from, from + 86400000L - 1, mask).isEmpty()) days.add(d);
            }
        }
        r.add("days", days);
        return r;
    }

    // ---------------------------------------------------------------- helpers

    private void event(String type, String param) {
        JsonObject e = new JsonObject();
        e.addProperty("type", type);
        e.addProperty("param", param);
        for (Session s : sessions.values()) s.events.add(e);
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat(TIME_FORMAT, Locale.US).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** A plain range for a value: objects list their members' ranges, leaves give their kind and limits. */
    static JsonObject rangeOf(JsonElement v) {
        JsonObject r = new JsonObject();
        if (v.isJsonObject()) {
            JsonObject items = new JsonObject();
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) items.add(e.getKey(), rangeOf(e.getValue()));
            r.addProperty("type", "object");
            r.add("items", items);
        } else if (v.isJsonArray()) {
            r.addProperty("type", "array");
            r.addProperty("max_size", Math.max(v.getAsJsonArray().size(), 1));
            if (v.getAsJsonArray().size() > 0) r.add("items", rangeOf(v.getAsJsonArray().get(0)));
        } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()) {
            r.addProperty("type", "bool");
        } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
            r.addProperty("type", "int32");
            r.addProperty("min", 0);
            r.addProperty("max", Math.max(100, v.getAsLong()));
        } else {
            r.addProperty("type", "string");
            r.addProperty("min_len", 0);
            r.addProperty("max_len", 63);
        }
        return r;
    }

    static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    private static JsonObject ok(JsonObject data) {
        JsonObject r = new JsonObject();
        r.addProperty("result", "success");
        r.add("data", data);
        return r;
    }

    private static JsonObject failed(String reason) {
        JsonObject r = new JsonObject();
        r.addProperty("result", "failed");
        r.addProperty("reason", reason);
        return r;
    }

    static JsonObject obj(String json) {
        if (json == null || json.trim().isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(json);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) buf.write(b, 0, n);
        return buf.toString("UTF-8");
    }
}
