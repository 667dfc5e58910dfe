// Stand-in for the device's HTTP settings pages (part of the device stand-in): the Channel, Record
// (encode) and Network pages, as the app's request/response beans read them.
package com.dallatia.sdkwrapper.device;

import com.google.gson.JsonObject;

import java.util.Map;

final class StandInChannelPages {

    private StandInChannelPages() {
    }

    static void seed(Map<String, JsonObject> pages, Map<String, JsonObject> ranges, int channels) {
        seedStreams(pages, ranges, channels);
        seedImageControl(pages, ranges, channels);
        seedNetwork(pages, ranges);
        seedOsd(pages, ranges, channels);
        seedVideoCover(pages, ranges, channels);
        // /API/ChannelConfig/RemotePair/Set: the last pair (1) / unpair (0) request of a wireless channel
        pages.put("ChannelConfig/RemotePair", StandInDevice.obj("{\"channel\":0,\"pair_status\":0}"));
    }

    /** /API/ChannelConfig/VideoCover: cover switch and covered areas per channel. */
    private static void seedVideoCover(Map<String, JsonObject> pages, Map<String, JsonObject> ranges, int channels) {
        pages.put("ChannelConfig/VideoCover", perChannel(channels, "{\"status\":\"Online\",\"switch\":false,"
                + "\"region\":[{\"x\":0,\"y\":0,\"width\":160,\"height\":120}],\"copy_ch\":\"digit\"}"));
        ranges.put("ChannelConfig/VideoCover", channelRange(channels, "{\"switch\":{\"type\":\"bool\"},"
                + "\"region\":{\"type\":\"array\",\"max_size\":4,\"width\":704,\"height\":480}}"));
    }

    /** /API/ChannelConfig/OSD: channel name and date/time shown over the live picture. */
    private static void seedOsd(Map<String, JsonObject> pages, Map<String, JsonObject> ranges, int channels) {
        JsonObject page = perChannel(channels, "{\"status\":\"Online\",\"name\":{\"show\":true,\"text\":\"\"},"
                + "\"datetime\":{\"show\":true,\"date_format\":\"YYYY/MM/DD\",\"time_format\":24},"
                + "\"osd_invert\":false,\"refresh_rate\":\"50Hz\",\"copy_ch\":\"digit\"}");
        for (int i = 1; i <= channels; i++) {
            page.getAsJsonObject("channel_info").getAsJsonObject("CH" + i).getAsJsonObject("name").addProperty("text", "Camera " + i);
        }
        pages.put("ChannelConfig/OSD", page);
        JsonObject range = channelRange(channels, "{\"name\":{\"type\":\"object\",\"items\":{\"show\":{\"type\":\"bool\"},"
                + "\"text\":{\"type\":\"string\",\"min_len\":1,\"max_len\":31}}},"
                + "\"datetime\":{\"type\":\"object\",\"items\":{\"show\":{\"type\":\"bool\"},"
                + "\"date_format\":{\"type\":\"enum\",\"items\":[\"MM/DD/YYYY\",\"YYYY/MM/DD\",\"DD/MM/YYYY\"]},"
                + "\"time_format\":{\"type\":\"enum\",\"items\":[12,24]}}},"
                + "\"osd_invert\":{\"type\":\"bool\"},\"refresh_rate\":{\"type\":\"enum\",\"items\":[\"50Hz\",\"60Hz\"]}}");
        range.addProperty("support_copy", true);
        ranges.put("ChannelConfig/OSD", range);
    }

    /**
     * /API/NetworkConfig/NetBase: one page read by Network > General (wan), > Port (ports, multicast
     * port, P2P) and > PPPoE; the PPPoE password comes sealed with the transfer key of
     * /API/Maintenance/TransKey.
     */
    private static void seedNetwork(Map<String, JsonObject> pages, Map<String, JsonObject> ranges) {
        pages.put("NetworkConfig/NetBase", StandInDevice.obj("{\"wan\":{\"dhcp\":false,\"mac_address\":\"00:11:22:33:44:55\","
                + "\"ip_address\":\"127.0.0.1\",\"subnet_mask\":\"255.0.0.0\",\"gateway\":\"127.0.0.254\","
                + "\"dns1\":\"127.0.0.53\",\"dns2\":\"\",\"main_multicast_port\":9000},"
                + "\"pppoe\":{\"enable\":false,\"username\":\"\",\"password\":\"\"},"
                + "\"port\":[{\"service\":\"Client\",\"protocol\":\"TCP\",\"internal_port\":9000,\"external_port\":9000,"
                + "\"upnp\":false,\"upnp_status\":\"Inactive\",\"maping_strategy\":\"Auto\"},"
                + "{\"service\":\"Web\",\"protocol\":\"TCP\",\"internal_port\":80,\"external_port\":80,"
                + "\"upnp\":false,\"upnp_status\":\"Inactive\",\"maping_strategy\":\"Auto\"}],"
                + "\"p2p_switch\":true}"));
        String len = "{\"type\":\"string\",\"min_len\":0,\"max_len\":39}";
        String port = "{\"type\":\"int32\",\"min\":1,\"max\":65535}";
        String protItem = "\"protocol\":{\"type\":\"string\",\"mode\":\"r\"},\"internal_port\":" + port
                + ",\"external_port\":" + port + ",\"upnp\":{\"type\":\"bool\"},\"upnp_status\":{\"type\":\"string\",\"mode\":\"r\"},"
                + "\"maping_strategy\":{\"type\":\"enum\",\"items\":[\"Auto\",\"Manual\"]}";
        ranges.put("NetworkConfig/NetBase", StandInDevice.obj("{\"wan\":{\"type\":\"object\",\"items\":{"
                + "\"dhcp\":{\"type\":\"bool\"},\"mac_address\":{\"type\":\"string\",\"mode\":\"r\"},"
                + "\"ip_address\":" + len + ",\"subnet_mask\":" + len + ",\"gateway\":" + len + ","
                + "\"dns1\":" + len + ",\"dns2\":" + len + ",\"main_multicast_port\":{\"type\":\"int32\",\"min\":1024,\"max\":65535}}},"
                + "\"pppoe\":{\"type\":\"object\",\"items\":{\"enable\":{\"type\":\"bool\"},"
                + "\"username\":{\"type\":\"string\",\"ranges\":[{\"min_len\":1,\"max_len\":31}]},"
                + "\"password\":{\"type\":\"string\",\"ranges\":[{\"min_len\":1,\"max_len\":31}]}}},"
                + "\"port\":{\"type\":\"array\",\"items\":[{\"service\":\"Client\"," + protItem + "},"
                + "{\"service\":\"Web\"," + protItem + "}]},"
                + "\"p2p_switch\":{\"type\":\"bool\"}}"));
        if (!pages.containsKey("Maintenance/TransKey")) {
            pages.put("Maintenance/TransKey", StandInDevice.obj("{\"Key_lists\":[{\"type\":\"base_salt\",\"seq\":1,"
                    + "\"iter\":10096,\"key\":\"" + java.util.UUID.randomUUID() + "\"}]}"));
        }
    }

    /** Wraps per-channel range items the way the channel pages' ranges come: channel_info.items.CHn.items. */
    private static JsonObject channelRange(int channels, String items) {
        JsonObject chs = new JsonObject();
        for (int i = 1; i <= channels; i++) {
            chs.add("CH" + i, StandInDevice.obj("{\"type\":\"object\",\"items\":" + items + "}"));
        }
        JsonObject channelInfo = new JsonObject();
        channelInfo.addProperty("type", "object");
        channelInfo.add("items", chs);
        JsonObject range = new JsonObject();
        range.addProperty("channel_max", channels);
        range.add("channel_info", channelInfo);
        return range;
    }

    private static JsonObject perChannel(int channels, String value) {
        JsonObject chs = new JsonObject();
        for (int i = 1; i <= channels; i++) chs.add("CH" + i, StandInDevice.obj(value));
        JsonObject page = new JsonObject();
        page.add("channel_info", chs);
        return page;
    }

    /** /API/ChannelConfig/ImageControl: IR-CUT mode (with its schedule times), IR-CUT delay, mirror. */
    private static void seedImageControl(Map<String, JsonObject> pages, Map<String, JsonObject> ranges, int channels) {
        pages.put("ChannelConfig/ImageControl", perChannel(channels, "{\"status\":\"Online\",\"ir_cut_mode\":\"AutoMode\","
                + "\"start_time\":\"06:00\",\"end_time\":\"18:00\",\"ir_cut_delay\":5,\"mirror_mode\":\"Close\"}"));
        ranges.put("ChannelConfig/ImageControl", channelRange(channels, "{"
                + "\"ir_cut_mode\":{\"type\":\"enum\",\"items\":[\"AutoMode\",\"ColorMode\",\"BlackWhiteMode\",\"TimeSchedule\"]},"
                + "\"start_time\":{\"type\":\"string\",\"len\":5},\"end_time\":{\"type\":\"string\",\"len\":5},"
                + "\"ir_cut_delay\":{\"type\":\"int32\",\"min\":1,\"max\":36},"
                + "\"mirror_mode\":{\"type\":\"enum\",\"items\":[\"Close\",\"Mirror\",\"Flip\",\"Mirror&Flip\"]}}"));
    }

    /** /API/StreamConfig/{Main,Sub,Mobile}Stream: resolution-dependent fps/bitrate lists (one per resolution). */
    private static void seedStreams(Map<String, JsonObject> pages, Map<String, JsonObject> ranges, int channels) {
        String[][] streams = {
                {"MainStream", "1920x1080", "1280x720", "[25,15,10]", "[4096,2048,1024]", "[2048,1024,512]"},
                {"SubStream", "704x480", "352x240", "[15,10,5]", "[1024,512,256]", "[512,256,128]"},
                {"MobileStream", "352x240", "176x120", "[10,5]", "[256,128]", "[128,64]"}};
        for (String[] s : streams) {
            JsonObject info = new JsonObject();
            JsonObject items = new JsonObject();
            for (int i = 1; i <= channels; i++) {
                info.add("CH" + i, StandInDevice.obj("{\"status\":\"Online\",\"resolution\":\"" + s[1] + "\",\"fps\":"
                        + s[3].substring(1, s[3].indexOf(',')) + ",\"video_encode_type\":\"H.264\","
                        + "\"bitrate_control\":\"CBR\",\"video_quality\":\"Middle\",\"bitrate_mode\":\"Predefined\","
                        + "\"bitrate\":" + s[4].substring(1, s[4].indexOf(',')) + ",\"custom_bitrate\":"
                        + s[4].substring(1, s[4].indexOf(',')) + ",\"audio\":true,\"copy_ch\":\"digit\"}"));
                items.add("CH" + i, StandInDevice.obj("{\"type\":\"object\",\"items\":{"
                        + "\"streaminfo\":{\"type\":\"array\",\"items\":[{"
                        + "\"resolution\":{\"type\":\"enum\",\"items\":[\"" + s[1] + "\",\"" + s[2] + "\"]},"
                        + "\"fps\":{\"type\":\"int32\",\"ranges\":[" + s[3] + "," + s[3] + "]},"
                        + "\"bitrate\":{\"type\":\"int32\",\"ranges\":[" + s[4] + "," + s[5] + "]}}]},"
                        + "\"video_encode_type\":{\"type\":\"enum\",\"items\":[\"H.264\",\"H.265\"]},"
                        + "\"bitrate_control\":{\"type\":\"enum\",\"items\":[\"CBR\",\"VBR\"]},"
                        + "\"video_quality\":{\"type\":\"enum\",\"items\":[\"Low\",\"Middle\",\"High\"]},"
                        + "\"bitrate_mode\":{\"type\":\"enum\",\"items\":[\"Predefined\",\"UserDefined\"]}}}"));
            }
            JsonObject page = new JsonObject();
            page.add("channel_info", info);
            pages.put("StreamConfig/" + s[0], page);
            JsonObject range = new JsonObject();
            range.addProperty("channel_max", channels);
            range.addProperty("support_copy", true);
            JsonObject channelInfo = new JsonObject();
            channelInfo.addProperty("type", "object");
            channelInfo.add("items", items);
            range.add("channel_info", channelInfo);
            ranges.put("StreamConfig/" + s[0], range);
        }
    }
}
