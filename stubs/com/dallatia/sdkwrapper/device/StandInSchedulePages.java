// Stand-in for the device's HTTP schedule pages (part of the device stand-in): /API/Schedules/{Record,Alarm,Email}
// as the app's RecordSchedule*/AlarmSchedule*/EmailSchedule* beans read them: per channel a list of schedule types, each
// with 7 days of 48 half-hour slots (1 = on).
package com.dallatia.sdkwrapper.device;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class StandInSchedulePages {

    static final String[] DAYS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    private StandInSchedulePages() {
    }

    static void seed(Map<String, JsonObject> pages, Map<String, JsonObject> ranges, int channels) {
        // record: all day normal recording, motion recording at night (00:00-06:00)
        seed(pages, ranges, "Schedules/Record", channels, new String[]{"Normal", "Motion", "IO"}, new int[][]{{0, 48}, {0, 12}, {0, 0}});
        // alarm: push all day, alarm out and buzzer off
        seed(pages, ranges, "Schedules/Alarm", channels, new String[]{"Push", "AlarmOut", "Buzzer"}, new int[][]{{0, 48}, {0, 0}, {0, 0}});
        // email: mails on motion during the day (08:00-20:00), on IO and exceptions all day
        seed(pages, ranges, "Schedules/Email", channels, new String[]{"Motion", "Io", "Exception"}, new int[][]{{16, 40}, {0, 48}, {0, 48}});
    }

    /** Each type i is on in the half hours [onRanges[i][0], onRanges[i][1]) of every day. */
    private static void seed(Map<String, JsonObject> pages, Map<String, JsonObject> ranges, String page, int channels,
                             String[] types, int[][] onRanges) {
        JsonObject info = new JsonObject();
        JsonObject rangeItems = new JsonObject();
        for (int ch = 1; ch <= channels; ch++) {
            JsonArray category = new JsonArray();
            for (int t = 0; t < types.length; t++) {
                JsonObject schedule = new JsonObject();
                schedule.addProperty("schedule_type", types[t]);
                JsonArray week = new JsonArray();
                for (String day : DAYS) {
                    JsonObject d = new JsonObject();
                    d.addProperty("day", day);
                    JsonArray time = new JsonArray();
                    for (int slot = 0; slot < 48; slot++) {
                        time.add(slot >= onRanges[t][0] && slot < onRanges[t][1] ? 1 : 0);
                    }
                    d.add("time", time);
                    week.add(d);
                }
                schedule.add("week", week);
                category.add(schedule);
            }
            JsonObject channel = new JsonObject();
            channel.add("category", category);
            channel.addProperty("copy_ch", "digit");
            info.add("CH" + ch, channel);
            rangeItems.add("CH" + ch, StandInDevice.obj("{\"type\":\"object\",\"items\":{"
                    + "\"category\":{\"type\":\"array\",\"min_size\":1,\"max_size\":" + types.length + ",\"items\":[{"
                    + "\"schedule_type\":{\"type\":\"enum\",\"items\":" + new com.google.gson.Gson().toJson(types) + "},"
                    + "\"week\":{\"type\":\"array\",\"size\":7,\"items\":[{"
                    + "\"day\":{\"type\":\"enum\",\"items\":" + new com.google.gson.Gson().toJson(DAYS) + "},"
                    + "\"time\":{\"type\":\"array\",\"size\":48,\"items\":[{\"type\":\"int32\",\"items\":[0,1]}]}}]}}]},"
                    + "\"copy_ch\":{\"type\":\"enum\",\"items\":[\"digit\",\"all\"]}}}"));
        }
        JsonObject data = new JsonObject();
        data.add("channel_info", info);
        pages.put(page, data);
        JsonObject range = new JsonObject();
        JsonObject rangeInfo = new JsonObject();
        rangeInfo.addProperty("type", "object");
        rangeInfo.add("items", rangeItems);
        range.add("channel_info", rangeInfo);
        range.addProperty("channel_max", channels);
        ranges.put(page, range);
    }
}
