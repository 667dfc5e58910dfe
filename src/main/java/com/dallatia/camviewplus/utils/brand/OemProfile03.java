/*
 * Branding profile that returns fixed values and also supplies its own P2P server settings as a
 * JSON string, plus a fixed customer number. Callers asking this profile for connection parameters
 * therefore get this brand's main server together with a shared sub server.
 */
package com.dallatia.camviewplus.utils.brand;

import org.json.JSONException;
import org.json.JSONObject;

public class OemProfile03 extends ProductProfile {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor03.example"};
    }

    @Override
    public String getSkin() {
        return "luxprousa";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor03.example/pages/privacy_policy";
    }

    @Override
    public String getP2PServerParam() {
        // The four keys pair a main server and a sub server, each with an address and port 8000. A
        // JSONException is only printed, and any keys added before it are still serialised and
        // returned.
        JSONObject json = new JSONObject();
        try {
            json.put("vv main server addr", "p2p.vendor03.example");
            json.put("vv main server port", 8000);
            json.put("vv sub server addr", "p2p.relay.example");
            json.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    @Override
    public int getCustomer() {
        return 171;
    }
}
