/*
 * Brand profile that sets a skin, a feedback address, a privacy link and an old database path. It
 * replaces the base empty P2P parameter with a JSON object string that names a main server and a
 * sub server, each with a port.
 */
package com.dallatia.camviewplus.utils.brand;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 * 配置信息
 * </pre>
 */
public class P2pHostProfile extends ProductProfile {

    @Override
    public String getSkin() {
        return "hstviewer";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor22.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor22.example/Viewer_Privacy_Policy.html";
    }

    @Override
    public String getOldDbPath() {
        return "hstviewer";
    }

    @Override
    public String getP2PServerParam() {
        // The ports are put in as ints, so toString writes them unquoted, for example "vv main
        // server port":8000.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vv main server addr", "p2p.vendor22.example");
            jsonObject.put("vv main server port", 8000);
            jsonObject.put("vv sub server addr", "p2p.relay.example");
            jsonObject.put("vv sub server port", 8000);
        } catch (JSONException e) {
            // On failure the stack trace is printed, and any keys already added are still
            // serialized and returned.
            e.printStackTrace();
        }

        return jsonObject.toString();
    }
}
