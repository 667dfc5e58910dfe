// Stand-in for the device firmware's face pages (/API/AI/...): the verbs of the face database that
// StandInDevice.ai(...) does not answer itself, and the statistics the SDK's face parameter channel asks
// for (AI_getCCStatistics / AI_getHeatMapStatistics). Works on the same stored pages.
package com.dallatia.sdkwrapper.device;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

final class StandInFacePages {
    private StandInFacePages() {
    }

    /**
     * Answers one /API/AI/&lt;path&gt; request into d (which already carries the MsgId back), or
     * returns null when the verb is not one of these.
     */
    static JsonObject ai(String path, JsonObject in, Map<String, JsonObject> pages, JsonObject d) {
        JsonArray faces = pages.get("AI/AddedFaces").getAsJsonArray("FaceInfo");
        JsonArray groups = pages.get("AI/FacesGroup").getAsJsonArray("Group");
        JsonArray results = new JsonArray();
        JsonArray ids = new JsonArray();
        switch (path) {
            case "AddedFaces/Add":
                // a face goes into an existing group, with a new id; its name must be set
                for (JsonElement e : array(in, "FaceInfo")) {
                    JsonObject f = e.getAsJsonObject().deepCopy();
                    String name = f.has("Name") && !f.get("Name").isJsonNull() ? f.get("Name").getAsString() : "";
                    if (name.isEmpty() || byId(groups, f.get("GrpId")) == null) {
                        results.add(StandInDevice.AORT_FAILED);
                        ids.add(0);
                        continue;
                    }
                    long id = 1;
                    for (JsonElement g : faces) id = Math.max(id, g.getAsJsonObject().get("Id").getAsLong() + 1);
                    f.addProperty("Id", id);
                    faces.add(f);
                    results.add(StandInDevice.AORT_SUCCESS);
                    ids.add(id);
                }
                break;
            case "AddedFaces/Set":
                for (JsonElement e : array(in, "FaceInfo")) {
                    JsonObject f = byId(faces, e.getAsJsonObject().get("Id"));
                    ids.add(e.getAsJsonObject().get("Id"));
                    if (f == null) {
                        results.add(StandInDevice.AORT_FAILED);
                        continue;
                    }
                    for (Map.Entry<String, JsonElement> v : e.getAsJsonObject().entrySet()) {
                        if (!v.getValue().isJsonNull() && !"Id".equals(v.getKey())) f.add(v.getKey(), v.getValue().deepCopy());
                    }
                    results.add(StandInDevice.AORT_SUCCESS);
                }
                break;
            default:
                return null;
        }
        d.addProperty("Count", results.size());
        d.add("Id", ids);
        d.add("Result", results);
        return d;
    }

    /** The AI functions of the first channel (the others have none). */
    static JsonArray intelligentAbility() {
        JsonArray a = new JsonArray();
        a.add("FD");
        a.add("CrossCount");
        a.add("HeatMap");
        return a;
    }

    /**
     * The crossings the first channel counted (page AI/CrossCount, made on first use): people and
     * vehicles entering and leaving during the opening hours of the last 40 days.
     */
    static JsonArray crossings(Map<String, JsonObject> pages) {
        JsonObject page = pages.get("AI/CrossCount");
        if (page == null) {
            JsonArray records = new JsonArray();
            Calendar c = Calendar.getInstance();
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.add(Calendar.DAY_OF_MONTH, -40);
            Random random = new Random(7);
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            for (int day = 0; day <= 40; day++, c.add(Calendar.DAY_OF_MONTH, 1)) {
                for (int hour = 8; hour < 20; hour++) {
                    c.set(Calendar.HOUR_OF_DAY, hour);
                    for (int n = random.nextInt(4); n > 0; n--) {
                        JsonObject r = new JsonObject();
                        r.addProperty("Chn", "CH1");
                        r.addProperty("Time", f.format(c.getTime()));
                        r.addProperty("Type", random.nextInt(4) == 0 ? "motor_vehicle" : "person");
                        r.addProperty("Dir", random.nextBoolean() ? "entry" : "exit");
                        records.add(r);
                    }
                }
            }
            page = new JsonObject();
            page.add("Records", records);
            pages.put("AI/CrossCount", page);
        }
        return page.getAsJsonArray("Records");
    }

    /**
     * AI_getCCStatistics / AI_getHeatMapStatistics: the crossings of channel chn in the report's range (the
     * day by hour, its week Sunday..Saturday by day, its month by day, its year by month) that match the
     * detect type, entering (inCount) and leaving (outCount); the heat map's time map counts both.
     */
    static JsonObject statistics(String msgType, JsonObject in, Map<String, JsonObject> pages) {
        boolean heatMap = "AI_getHeatMapStatistics".equals(msgType);
        String chn = "CH" + (in.has("chn") ? in.get("chn").getAsInt() + 1 : 1);
        String report = str(in, "reportType");
        String detect = heatMap ? "" : str(in, "detectType");
        Calendar start = Calendar.getInstance();
        try {
            start.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(str(in, "date")));
        } catch (Exception ex) {
            return null;
        }
        int buckets;
        int field;
        switch (report) {
            case "week":
                start.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - start.get(Calendar.DAY_OF_WEEK));
                buckets = 7;
                field = Calendar.DAY_OF_MONTH;
                break;
            case "month":
                start.set(Calendar.DAY_OF_MONTH, 1);
                buckets = start.getActualMaximum(Calendar.DAY_OF_MONTH);
                field = Calendar.DAY_OF_MONTH;
                break;
            case "year":
                start.set(Calendar.DAY_OF_YEAR, 1);
                buckets = 12;
                field = Calendar.MONTH;
                break;
            default:
                buckets = 24;
                field = Calendar.HOUR_OF_DAY;
                break;
        }
        int[] entries = new int[buckets];
        int[] exits = new int[buckets];
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        for (JsonElement r : crossings(pages)) {
            JsonObject rec = r.getAsJsonObject();
            if (!chn.equals(str(rec, "Chn"))) continue;
            if (!detect.isEmpty() && !detect.equals(str(rec, "Type"))) continue;
            Calendar t = Calendar.getInstance();
            try {
                t.setTime(f.parse(str(rec, "Time")));
            } catch (Exception ex) {
                continue;
            }
            Calendar b = (Calendar) start.clone();
            for (int i = 0; i < buckets; i++, b.add(field, 1)) {
                Calendar end = (Calendar) b.clone();
                end.add(field, 1);
                if (!t.before(b) && t.before(end)) {
                    if ("entry".equals(str(rec, "Dir"))) entries[i]++;
                    else exits[i]++;
                    break;
                }
            }
        }
        JsonObject d = new JsonObject();
        d.add("MsgId", in.get("MsgId"));
        d.addProperty("result", String.valueOf(StandInDevice.AORT_SUCCESS));
        d.addProperty("reportType", report);
        if (heatMap) {
            JsonArray time = new JsonArray();
            for (int i = 0; i < buckets; i++) time.add(entries[i] + exits[i]);
            d.addProperty("isSpaceMap", "0");
            d.add("timeHeatMap", time);
            d.addProperty("background", "");
        } else {
            JsonArray inCount = new JsonArray();
            JsonArray outCount = new JsonArray();
            for (int i = 0; i < buckets; i++) {
                inCount.add(entries[i]);
                outCount.add(exits[i]);
            }
            d.addProperty("detectType", detect);
            d.add("inCount", inCount);
            d.add("outCount", outCount);
        }
        return d;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static JsonObject byId(JsonArray list, JsonElement id) {
        if (id == null || id.isJsonNull()) return null;
        for (JsonElement e : list) {
            JsonElement own = e.getAsJsonObject().get("Id");
            if (own != null && own.getAsLong() == id.getAsLong()) return e.getAsJsonObject();
        }
        return null;
    }
}
