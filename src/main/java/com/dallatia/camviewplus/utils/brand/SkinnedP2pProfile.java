/*
 * ProductProfile subclass with the "qseeqrview" skin and old database path, smart home and cast
 * on, a privacy link, one feedback address and a peer-to-peer server parameter given as JSON text.
 */
package com.dallatia.camviewplus.utils.brand;

import org.json.JSONException;
import org.json.JSONObject;

public class SkinnedP2pProfile extends ProductProfile {

    @Override
    public String getSkin() {
        return "qseeqrview";
    }

    @Override
    public boolean isEnableSmartHome() { return true; }

    @Override
    public boolean isEnableCast() { return true; }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://lark-web.example/pages/qr-view-privacy-policy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"store@lark-mail.example"};
    }

    @Override
    public String getP2PServerParam() {
        // A new object is built on each call, holding the main and sub server addresses with port
        // 8000 for both; the sub server address matches MainStreamP2pProfile, while the main one
        // differs.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vv main server addr", "main.lark-p2p.example");
            jsonObject.put("vv main server port", 8000);
            jsonObject.put("vv sub server addr", "p2p.relay.example");
            jsonObject.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    @Override
    public String getOldDbPath() {
        return "qseeqrview";
    }

}
