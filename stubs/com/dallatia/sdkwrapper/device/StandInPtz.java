// Stand-in for the device's PTZ side: keeps the PTZ commands the device received (SDK
// rs_ptz_control / rs_new_ptz_control, HTTP /API/PTZ/Control), in order, so a run can see what reached the device.
package com.dallatia.sdkwrapper.device;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class StandInPtz {
    private static final List<JsonObject> COMMANDS = new ArrayList<>();

    private StandInPtz() {
    }

    /** via: "sdk", "sdk new" or "http" */
    static synchronized void received(String via, JsonObject cmd) {
        JsonObject c = cmd.deepCopy();
        c.addProperty("via", via);
        COMMANDS.add(c);
    }

    /** The PTZ commands received so far (each with "via": how it came). */
    public static synchronized List<JsonObject> commands() {
        return new ArrayList<>(COMMANDS);
    }

    public static synchronized void clear() {
        COMMANDS.clear();
    }
}
