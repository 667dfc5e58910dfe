// Stand-in for the device firmware's face pages (/API/AI/...): the verbs of the face database and the
// statistics that StandInDevice.ai(...) does not answer itself. Works on the same stored pages.
package com.dallatia.sdkwrapper.device;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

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
