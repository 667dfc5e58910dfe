// Stand-in for the device's HTTP record and e-mail pages (part of the device stand-in): /API/RecordConfig (per channel
// record switch, stream mode, pre-record, manual and net-break record) and /API/NetworkConfig/Email (SMTP account,
// receivers, interval) with its test mail, as the app's RecordSetting* and Email* beans read them.
package com.dallatia.sdkwrapper.device;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.regex.Pattern;

final class StandInRecordPages {

    private static final Pattern ADDRESS = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private StandInRecordPages() {
    }

    static void seed(Map<String, JsonObject> pages, Map<String, JsonObject> ranges, int channels) {
        JsonObject info = new JsonObject();
        JsonObject rangeItems = new JsonObject();
        for (int ch = 1; ch <= channels; ch++) {
            info.add("CH" + ch, StandInDevice.obj("{\"record_switch\":true,\"stream_mode\":\"MainStream\",\"prerecord\":true,"
                    + "\"manual_record\":false,\"net_break_record\":false,\"copy_ch\":\"digit\"}"));
            rangeItems.add("CH" + ch, StandInDevice.obj("{\"type\":\"object\",\"items\":{\"record_switch\":{\"type\":\"bool\"},"
                    + "\"stream_mode\":{\"type\":\"enum\",\"items\":[\"MainStream\",\"SubStream\",\"DualStream\"]},"
                    + "\"prerecord\":{\"type\":\"bool\"},\"manual_record\":{\"type\":\"bool\"},\"net_break_record\":{\"type\":\"bool\"},"
                    + "\"copy_ch\":{\"type\":\"enum\",\"items\":[\"digit\"]}}}"));
        }
        JsonObject record = new JsonObject();
        record.add("channel_info", info);
        pages.put("RecordConfig", record);
        JsonObject recordRange = new JsonObject();
        JsonObject channelInfo = new JsonObject();
        channelInfo.addProperty("type", "object");
        channelInfo.add("items", rangeItems);
        recordRange.add("channel_info", channelInfo);
        recordRange.addProperty("channel_max", channels);
        ranges.put("RecordConfig", recordRange);

        pages.put("NetworkConfig/Email", StandInDevice.obj("{\"email_enable\":true,\"encryption\":\"Auto\",\"smtp_port\":25,"
                + "\"smtp_server\":\"smtp.example.com\",\"username\":\"camera\",\"password\":\"\",\"password_empty\":true,"
                + "\"sender\":\"camera@example.com\",\"recvemail\":{\"recvemail_1\":\"owner@example.com\",\"recvemail_2\":\"\","
                + "\"recvemail_3\":\"\"},\"interval_time\":60}"));
        // the range's data is a flat map of field to range
        ranges.put("NetworkConfig/Email", StandInDevice.obj("{\"email_enable\":{\"type\":\"bool\"},"
                + "\"encryption\":{\"type\":\"enum\",\"items\":[\"Auto\",\"SSL\",\"TLS\",\"Off\"]},"
                + "\"smtp_port\":{\"type\":\"int32\",\"min\":1,\"max\":65535},\"smtp_server\":{\"type\":\"string\",\"max_len\":63},"
                + "\"username\":{\"type\":\"string\",\"max_len\":63},\"password\":{\"type\":\"string\",\"ranges\":[{\"min_len\":0,\"max_len\":63}]},"
                + "\"sender\":{\"type\":\"string\",\"max_len\":63},\"recvemail\":{\"type\":\"object\",\"max_len\":63},"
                + "\"interval_time\":{\"type\":\"enum\",\"items\":[30,60,180,300,600],\"unit\":\"s\"},"
                + "\"email_test_flag\":{\"type\":\"string\"}}"));
    }

    /**
     * /API/NetworkConfig/Email/Test: the mail goes out when a server and port are given and the sender and first
     * receiver are addresses; the stand-in has no mail server to reach, so the outcome is known at once.
     */
    static JsonObject emailTest(JsonObject test) {
        JsonObject recv = test.has("recvemail") && test.get("recvemail").isJsonObject() ? test.getAsJsonObject("recvemail") : new JsonObject();
        int port = test.has("smtp_port") ? test.get("smtp_port").getAsInt() : 0;
        boolean sent = !str(test, "smtp_server").isEmpty() && port > 0 && port <= 65535
                && ADDRESS.matcher(str(test, "sender")).matches() && ADDRESS.matcher(str(recv, "recvemail_1")).matches();
        JsonObject state = new JsonObject();
        state.addProperty("test_state", sent ? "success" : "failed");
        state.addProperty("test_id", test.has("test_id") ? test.get("test_id").getAsInt() : 0);
        return state;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }
}
