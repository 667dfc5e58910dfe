/*
 * ProductProfile subclass with constant brand settings and a peer-to-peer server parameter built
 * as JSON text: stream type 0 in the full window, the "dynolive" skin, a privacy link and one
 * feedback address.
 */
package com.dallatia.camviewplus.utils.brand;

import org.json.JSONException;
import org.json.JSONObject;

public class MainStreamP2pProfile extends ProductProfile {

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getSkin() {
        return "dynolive";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.mist-web.example/politica-de-privacidade";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"app@mist.example"};
    }

    @Override
    public String getP2PServerParam() {
        // A new JSON object is built on each call, holding the main and sub server address and
        // port, with both ports set to 8000, and its text form is returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vv main server addr", "main.mist-p2p.example");
            jsonObject.put("vv main server port", 8000);
            jsonObject.put("vv sub server addr", "p2p.relay.example");
            jsonObject.put("vv sub server port", 8000);
        } catch (JSONException e) {
            // If a put fails, the trace is printed and the text of whatever was added so far is
            // still returned.
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

}
