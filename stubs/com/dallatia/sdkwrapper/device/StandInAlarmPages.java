// Stand-in for the device's HTTP settings pages (part of the device stand-in): the Alarm pages
// (motion, IO, PIR, disarming, deterrence, channel motion and PIR, voice prompts, manual alarm outputs), as the app's
// request/response beans read them.
package com.dallatia.sdkwrapper.device;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class StandInAlarmPages {

    private StandInAlarmPages() {
    }

    static void seed(Map<String, JsonObject> pages, Map<String, JsonObject> ranges, int channels) {
        String chList = channelList(channels);
        String alarmOut = "{\"type\":\"array\",\"items\":{\"type\":\"string\",\"items\":[\"Local->1\",\"Local->2\"]}}";
        String recordChannel = "{\"type\":\"array\",\"min_size\":0,\"max_size\":" + channels
                + ",\"items\":{\"type\":\"string\",\"items\":" + chList + "}}";
        String common = "\"buzzer\":" + list("0", "10", "20", "30", "60") + ",\"latch_time\":" + list("0", "10", "20", "30", "60")
                + ",\"post_recording\":" + list("10", "30", "60", "120") + ",\"send_email\":{\"type\":\"boolean\"}"
                + ",\"show_message\":{\"type\":\"boolean\"},\"full_screen\":{\"type\":\"boolean\"}"
                + ",\"record_enable\":{\"type\":\"boolean\"},\"alarm_out\":" + alarmOut;

        // motion: the data is seeded with the device (StandInDevice.seed); its rows and range here
        JsonObject motion = pages.get("AlarmConfig/Motion");
        if (motion != null) {
            for (Map.Entry<String, com.google.gson.JsonElement> e : motion.getAsJsonObject("channel_info").entrySet()) {
                JsonObject ch = e.getValue().getAsJsonObject();
                ch.addProperty("latch_time", "10");
                ch.addProperty("send_email", false);
                ch.addProperty("record_enable", true);
            }
            ranges.put("AlarmConfig/Motion", channelRange(channels, "CH", "{" + common + ",\"record_channel\":" + recordChannel + "}"));
        }

        // manual alarm: every alarm output (the device's own, then the camera's on CH1) -> on/off
        pages.put("AlarmConfig/ManualAlarm", StandInDevice.obj("{\"Local->1\":false,\"IP CH1->1\":false}"));

        // PIR: same rows as motion
        pages.put("AlarmConfig/PIR", perChannel(channels, "CH", "{\"buzzer\":\"0\",\"latch_time\":\"10\",\"post_recording\":\"30\","
                + "\"send_email\":false,\"record_enable\":true,\"alarm_out\":[],\"record_channel\":[\"CH1\"]}", "AlarmConfig"));
        ranges.put("AlarmConfig/PIR", channelRange(channels, "CH", "{" + common + ",\"record_channel\":" + recordChannel + "}"));

        // IO: one alarm input per channel, keyed "Local<-n"; "channel" is the record channel list
        pages.put("AlarmConfig/IO", perChannel(channels, "Local<-", "{\"alarm_type\":\"NormallyOpen\",\"buzzer\":\"0\",\"latch_time\":\"10\","
                + "\"post_recording\":\"30\",\"send_email\":false,\"alarm_out\":[],\"channel\":[\"CH1\"],"
                + "\"voice_prompts_index\":[1],\"voice_prompts_select\":[1],"
                + "\"voice_prompts_time\":[{\"start_time\":[8,0,0],\"end_time\":[18,0,0]}]}", "AlarmConfig"));
        ranges.put("AlarmConfig/IO", channelRange(channels, "Local<-", "{\"alarm_type\":" + list("NormallyOpen", "NormallyClose", "Off")
                + "," + common + ",\"channel\":" + recordChannel + "}"));

        // disarming: one switch, the actions it silences, the channels it covers, a schedule per channel
        JsonObject disarming = StandInDevice.obj("{\"disarming\":false,\"disarming_channel\":[\"CH1\"],"
                + "\"action\":{\"buzzer\":true,\"alarm_out\":true,\"show_message\":false,\"send_email\":false,\"full_screen\":false}}");
        disarming.add("channel_info", perChannel(channels, "CH", "{\"disarming_schedule\":[]}", null).getAsJsonObject("channel_info"));
        pages.put("AlarmConfig/Disarming", disarming);
        ranges.put("AlarmConfig/Disarming", StandInDevice.obj("{\"support_copy\":true,\"disarming\":{\"type\":\"boolean\"},"
                + "\"disarming_channel\":" + recordChannel + "}"));

        // deterrence (flood light and siren of the cameras that have them)
        pages.put("ChannelConfig/Deterrence", perChannel(channels, "CH", "{\"status\":\"Online\",\"flood_light_switch\":true,"
                + "\"flood_light_value\":50,\"bright_time\":30,\"flood_light_mode\":\"Constant\",\"siren_switch\":false,"
                + "\"siren_value\":5,\"siren_time\":10,\"sensitivity\":3}", null));
        ranges.put("ChannelConfig/Deterrence", channelRange(channels, "CH", "{\"flood_light_switch\":{\"type\":\"boolean\"},"
                + "\"flood_light_value\":{\"type\":\"int32\",\"min\":1,\"max\":100},\"bright_time\":{\"type\":\"int32\",\"min\":5,\"max\":180},"
                + "\"flood_light_mode\":" + list("Constant", "Strobe") + ",\"siren_switch\":{\"type\":\"boolean\"},"
                + "\"siren_value\":{\"type\":\"int32\",\"min\":1,\"max\":10},\"siren_time\":{\"type\":\"int32\",\"min\":5,\"max\":180},"
                + "\"sensitivity\":{\"type\":\"int32\",\"items\":[1,2,3,4,5]}}"));

        // channel motion (ChannelConfig): detection switch, sensitivity, target type per camera
        JsonObject channelMotion = perChannel(channels, "CH", "{\"status\":\"Online\",\"switch\":true,\"sensitivity\":4,"
                + "\"target_type\":\"Human\",\"light_linkage\":false}", "ChannelConfig");
        pages.put("ChannelConfig/Motion", channelMotion);
        ranges.put("ChannelConfig/Motion", channelRange(channels, "CH", "{\"switch\":{\"type\":\"boolean\"},"
                + "\"sensitivity\":{\"type\":\"int32\",\"items\":[1,2,3,4,5,6,7,8]},\"target_type\":" + list("Human", "Vehicle", "Human_and_Vehicle")
                + ",\"light_linkage\":{\"type\":\"boolean\"}}"));

        // channel PIR (ChannelConfig): PIR switch and sensitivity per camera
        pages.put("ChannelConfig/PIR", perChannel(channels, "CH", "{\"status\":\"Online\",\"switch\":true,\"sensitivity\":2}", "ChannelConfig"));
        ranges.put("ChannelConfig/PIR", channelRange(channels, "CH", "{\"switch\":{\"type\":\"boolean\"},"
                + "\"sensitivity\":{\"type\":\"int32\",\"items\":[1,2,3]}}"));

        // voice prompts: the audio files the device has, and where to download one
        pages.put("AlarmConfig/VoicePrompts", StandInDevice.obj("{\"audio_list\":[\"Default\",\"Leave now\",\"Private area\"],"
                + "\"info\":{\"ipc_channel_info\":[1],\"language\":\"English\",\"url\":\"http://IP:Port/download/FileName\"}}"));
        ranges.put("AlarmConfig/VoicePrompts", StandInDevice.obj("{\"download_mode\":{\"type\":\"string\",\"items\":[\"wav\",\"mp3\"]}}"));
    }

    /**
     * VoicePrompts/Set carries an operation: "Remove" deletes the audio file at "index" (the first,
     * the built-in one, stays) and answers the files left; "Transform" readies a file for download.
     */
    static JsonObject voicePromptsSet(JsonObject page, JsonObject op) {
        JsonObject reply = new JsonObject();
        JsonArray audios = page.getAsJsonArray("audio_list");
        int index = op.has("index") ? op.get("index").getAsInt() : -1;
        if ("Remove".equals(op.has("command") ? op.get("command").getAsString() : "") && index >= 1 && index < audios.size()) {
            audios.remove(index);
        }
        if ("Remove".equals(op.has("command") ? op.get("command").getAsString() : "")) {
            reply.add("audio_list", audios.deepCopy());
        }
        return reply;
    }

    private static String list(String... values) {
        StringBuilder b = new StringBuilder("{\"type\":\"string\",\"items\":[");
        for (int i = 0; i < values.length; i++) b.append(i > 0 ? "," : "").append('"').append(values[i]).append('"');
        return b.append("]}").toString();
    }

    private static String channelList(int channels) {
        StringBuilder b = new StringBuilder("[");
        for (int i = 1; i <= channels; i++) b.append(i > 1 ? "," : "").append("\"CH").append(i).append('"');
        return b.append(']').toString();
    }

    /** channel_info.items.{prefix}n.items = the given items, as the alarm pages' ranges come */
    private static JsonObject channelRange(int channels, String prefix, String items) {
        JsonObject chs = new JsonObject();
        for (int i = 1; i <= channels; i++) {
            chs.add(prefix + i, StandInDevice.obj("{\"type\":\"object\",\"items\":" + items + "}"));
        }
        JsonObject channelInfo = new JsonObject();
        channelInfo.addProperty("type", "object");
        channelInfo.add("items", chs);
        JsonObject range = new JsonObject();
        range.addProperty("channel_max", channels);
        range.addProperty("support_copy", true);
        range.add("channel_info", channelInfo);
        return range;
    }

    private static JsonObject perChannel(int channels, String prefix, String value, String pageType) {
        JsonObject chs = new JsonObject();
        for (int i = 1; i <= channels; i++) chs.add(prefix + i, StandInDevice.obj(value));
        JsonObject page = new JsonObject();
        page.add("channel_info", chs);
        if (pageType != null) page.addProperty("page_type", pageType);
        return page;
    }
}
