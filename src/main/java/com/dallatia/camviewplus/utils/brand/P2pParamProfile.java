/*
 * Brand profile that sets the language pack, old database path and OEM type, and keeps the base
 * skin and feedback address. Instead of the base empty string, it returns a JSON string of P2P
 * server settings.
 */
package com.dallatia.camviewplus.utils.brand;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 產品配置
 */
public class P2pParamProfile extends ProductProfile {

    @Override
    public String getOldDbPath() {
        return "optimusview";
    }

    @Override
    public String getLgPack() {
        return "optimusview";
    }

    @Override
    public String getOemType() {
        return "optimus";
    }

    @Override
    public String getP2PServerParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The main server is given as a literal IP address and the sub server as a host name;
            // both use port 8000.
            jsonObject.put("vv main server addr", "203.0.113.10");
            jsonObject.put("vv main server port", 8000);
            jsonObject.put("vv sub server addr", "p2p.relay.example");
            jsonObject.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor10.example/privacy_policy.html";
    }
}
