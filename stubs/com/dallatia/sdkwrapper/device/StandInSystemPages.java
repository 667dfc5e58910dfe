// Stand-in for the device (see StandInDevice): the System pages' data (users' range and permissions,
// account rule) the app's remote settings read and write through the generic /API/<Page>/Get|Set|Range.
package com.dallatia.sdkwrapper.device;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class StandInSystemPages {

    private StandInSystemPages() {
    }

    /** SystemConfig/User/Get of type GetPermission asks for one user's permissions, not the user list. */
    static boolean isPermissionGet(String path, JsonObject data) {
        return "SystemConfig/User/Get".equals(path) && data != null && "GetPermission".equals(StandInDevice.str(data, "type"));
    }

    /** {"USER1":{"username":"user1","permission":{...}}} for the user_level asked for. */
    static JsonObject permissions(JsonObject userPage, JsonObject data) {
        String key = StandInDevice.str(data, "user_level");
        JsonObject user = userPage.getAsJsonObject("user_info").getAsJsonObject(key);
        JsonObject answer = new JsonObject();
        if (user != null && user.has("permission")) {
            JsonObject entry = new JsonObject();
            entry.add("username", user.get("username"));
            entry.add("permission", user.get("permission").deepCopy());
            answer.add(key, entry);
        }
        return answer;
    }

    static void seed(Map<String, JsonObject> pages, Map<String, JsonObject> ranges, int channels) {
        JsonArray chs = new JsonArray();
        for (int i = 1; i <= channels; i++) chs.add("CH" + i);

        // USER1 may watch live video of channel 1 and search the log
        JsonObject permission = StandInDevice.obj("{\"log_search\":true,\"parameter\":false,\"disk\":false,"
                + "\"live_enable\":true,\"live_channel\":[\"CH1\"],\"playback_enable\":false,\"playback_channel\":[]}");
        JsonObject users = pages.get("SystemConfig/User").getAsJsonObject("user_info");
        users.getAsJsonObject("USER1").add("permission", permission);

        JsonObject permissionRange = StandInDevice.obj("{\"type\":\"object\",\"items\":{\"log_search\":{\"type\":\"bool\"},"
                + "\"parameter\":{\"type\":\"bool\"},\"disk\":{\"type\":\"bool\"},\"live_enable\":{\"type\":\"bool\"},"
                + "\"playback_enable\":{\"type\":\"bool\"}}}");
        for (String key : new String[]{"live_channel", "playback_channel"}) {
            JsonObject list = new JsonObject();
            list.addProperty("type", "array");
            list.addProperty("max_size", channels);
            JsonObject item = new JsonObject();
            item.addProperty("type", "enum");
            item.add("items", chs.deepCopy());
            list.add("items", item);
            permissionRange.getAsJsonObject("items").add(key, list);
        }
        JsonObject rangeItems = new JsonObject();
        for (String key : users.keySet()) {
            JsonObject user = StandInDevice.obj("{\"type\":\"object\",\"items\":{\"username\":{\"type\":\"string\",\"min_len\":1,\"max_len\":15},"
                    + "\"password\":{\"type\":\"string\",\"min_len\":6,\"max_len\":16},\"user_enable\":{\"type\":\"bool\"}}}");
            if (!"ADMIN".equals(key)) user.getAsJsonObject("items").add("permission", permissionRange.deepCopy());
            rangeItems.add(key, user);
        }
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("type", "object");
        userInfo.add("items", rangeItems);
        JsonObject userRange = new JsonObject();
        userRange.add("user_info", userInfo);
        ranges.put("SystemConfig/User", userRange);

        pages.put("AccountRules", StandInDevice.obj("{\"pwd_tip\":\"6 to 16 characters\"}"));

        // date and time (the stand-in keeps the clock; Get fills in date and time), DST, NTP
        pages.put("SystemConfig/DateTime", StandInDevice.obj("{\"date_format\":\"YYYY-MM-DD\",\"time_format\":24,\"time_zone\":\"GMT\"}"));
        ranges.put("SystemConfig/DateTime", StandInDevice.obj("{\"date\":{\"type\":\"string\",\"len\":10},"
                + "\"time\":{\"type\":\"string\",\"len\":8},"
                + "\"date_format\":{\"type\":\"enum\",\"items\":[\"MM/DD/YYYY\",\"YYYY-MM-DD\",\"DD/MM/YYYY\"]},"
                + "\"time_format\":{\"type\":\"enum\",\"items\":[12,24],\"unit\":\"Hour\"},"
                + "\"time_zone\":{\"type\":\"enum\",\"items\":[\"GMT-05:00\",\"GMT\",\"GMT+01:00\",\"GMT+08:00\"]}}"));
        pages.put("SystemConfig/DST", StandInDevice.obj("{\"dst_enable\":false,\"time_offset\":1,\"dst_mode\":\"Week\","
                + "\"start_month\":\"Mar\",\"start_week\":\"2nd\",\"start_weekday\":\"Sun\",\"start_date\":\"03/08/2026\",\"start_hour\":\"02:00:00\","
                + "\"end_month\":\"Nov\",\"end_week\":\"1st\",\"end_weekday\":\"Sun\",\"end_date\":\"11/01/2026\",\"end_hour\":\"02:00:00\"}"));
        ranges.put("SystemConfig/DST", StandInDevice.obj("{\"dst_enable\":{\"type\":\"bool\"},"
                + "\"dst_mode\":{\"type\":\"enum\",\"items\":[\"Week\",\"Date\"]},"
                + "\"start_date\":{\"type\":\"string\"},\"end_date\":{\"type\":\"string\"},"
                + "\"start_month\":{\"type\":\"enum\",\"items\":[\"Jan\",\"Feb\",\"Mar\",\"Apr\",\"May\",\"Jun\",\"Jul\",\"Aug\",\"Sep\",\"Oct\",\"Nov\",\"Dec\"]},"
                + "\"end_month\":{\"type\":\"enum\",\"items\":[\"Jan\",\"Feb\",\"Mar\",\"Apr\",\"May\",\"Jun\",\"Jul\",\"Aug\",\"Sep\",\"Oct\",\"Nov\",\"Dec\"]},"
                + "\"start_week\":{\"type\":\"enum\",\"items\":[\"1st\",\"2nd\",\"3rd\",\"4th\",\"Last\"]},"
                + "\"end_week\":{\"type\":\"enum\",\"items\":[\"1st\",\"2nd\",\"3rd\",\"4th\",\"Last\"]},"
                + "\"start_weekday\":{\"type\":\"enum\",\"items\":[\"Sun\",\"Mon\",\"Tue\",\"Wed\",\"Thu\",\"Fri\",\"Sat\"]},"
                + "\"end_weekday\":{\"type\":\"enum\",\"items\":[\"Sun\",\"Mon\",\"Tue\",\"Wed\",\"Thu\",\"Fri\",\"Sat\"]},"
                + "\"time_offset\":{\"type\":\"enum\",\"items\":[1,2]}}"));
        // auto reboot: off, every Sunday at 03:00
        pages.put("Maintenance/AutoReboot", StandInDevice.obj("{\"auto_reboot\":false,\"period_mode\":\"Week\",\"week\":\"Sun\",\"day\":1,\"time\":\"03:00\"}"));
        ranges.put("Maintenance/AutoReboot", StandInDevice.obj("{\"auto_reboot\":{\"type\":\"bool\"},"
                + "\"period_mode\":{\"type\":\"enum\",\"items\":[\"Day\",\"Week\",\"Month\"]},"
                + "\"week\":{\"type\":\"enum\",\"items\":[\"Sun\",\"Mon\",\"Tue\",\"Wed\",\"Thu\",\"Fri\",\"Sat\"]},"
                + "\"day\":{\"type\":\"int32\",\"min\":1,\"max\":28},\"time\":{\"type\":\"string\",\"min_len\":5,\"max_len\":5}}"));
        pages.put("SystemConfig/NTP", StandInDevice.obj("{\"ntp_enable\":false,\"server\":\"pool.ntp.org\",\"custom_server\":\"\"}"));
        ranges.put("SystemConfig/NTP", StandInDevice.obj("{\"ntp_enable\":{\"type\":\"bool\"},"
                + "\"server\":{\"type\":\"enum\",\"items\":[\"pool.ntp.org\",\"time.windows.com\",\"UserDefined\"]}}"));
        // load default: the parameter groups the device can reset (Set stores the groups asked for)
        pages.put("Maintenance/LoadDefault", StandInDevice.obj("{\"default_type\":[]}"));
        ranges.put("Maintenance/LoadDefault", StandInDevice.obj("{\"default_type\":{\"type\":\"array\","
                + "\"items\":[\"Channel\",\"Record\",\"Alarm\",\"Network\",\"Storage\",\"System\"]}}"));
        // storage: one formattable hard disk (sizes in MB, times in seconds); Disk/Format keeps the last request
        pages.put("StorageConfig/Disk", StandInDevice.obj("{\"over_write\":\"Auto\",\"support_format\":true,"
                + "\"hdd_format_type\":\"Quick\",\"disk_info\":[{\"id\":0,\"display_id\":1,\"status\":\"Normal\","
                + "\"disk_type\":\"HDD\",\"free_time\":7200,\"firmware\":\"SC60\",\"total_size\":1907729,"
                + "\"model\":\"ST2000VX008\",\"serial_no\":\"ZA1STANDIN\",\"total_time\":864000,\"device_type\":\"Local\","
                + "\"free_size\":15360,\"delete_enable\":false,\"format_enable\":true}]}"));
        // cloud storage: off, Dropbox
        JsonObject folders = new JsonObject();
        for (int i = 1; i <= channels; i++) folders.add("CH" + i, StandInDevice.obj("{\"folder_name\":\"CH" + i + "\"}"));
        JsonObject cloud = StandInDevice.obj("{\"cloud_storage\":false,\"cloud_type\":\"Dropbox\",\"cloud_status\":\"Not configured\","
                + "\"cloud_over_write\":\"On\",\"video_type\":\"AVI\",\"channel_max\":" + channels + "}");
        cloud.add("channel_info", folders);
        pages.put("StorageConfig/Cloud", cloud);
        ranges.put("StorageConfig/Cloud", StandInDevice.obj("{\"cloud_storage\":{\"type\":\"bool\"},"
                + "\"cloud_type\":{\"type\":\"enum\",\"items\":[\"Dropbox\",\"Google Drive\"]},"
                + "\"cloud_status\":{\"type\":\"enum\",\"items\":[\"Not configured\",\"Connected\"]},"
                + "\"cloud_over_write\":{\"type\":\"enum\",\"items\":[\"On\",\"Off\"]},"
                + "\"video_type\":{\"type\":\"enum\",\"items\":[\"AVI\",\"MP4\"]},\"channel_max\":" + channels + "}"));
    }
}
