/*
 * Branding profile with its own feedback address, privacy link and old database path. It enables
 * card-device use, sets 0 as the full-window stream type, and serialises its P2P server settings
 * as JSON for callers of getP2PServerParam.
 */
package com.dallatia.camviewplus.utils.brand;

import org.json.JSONException;
import org.json.JSONObject;

public class OemProfile07 extends ProductProfile {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor07.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://privacypolicy.partner07.example";
    }

    @Override
    public String getOldDbPath() {
        return "smeye";
    }

    @Override
    public String getP2PServerParam() {
        // A new object is built on each call, with main and sub server entries that both use port
        // 8000. On a JSONException the trace is printed and the partial object is still
        // serialised.
        JSONObject json = new JSONObject();
        try {
            json.put("vv main server addr", "cloud.vendor07.example");
            json.put("vv main server port", 8000);
            json.put("vv sub server addr", "p2p.relay.example");
            json.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }
}
