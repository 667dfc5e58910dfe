/*
 * Brand profile with the most overrides here: server and client default ports share one value, and
 * app rating, app sharing, card devices, the sound switch and hiding of offline live channels are
 * turned on. Live resolution settings are turned off, and a fixed customer number is returned.
 * getP2PServerParam builds a new JSON string on each call that names a main relay server and a sub
 * relay server, each with its port.
 */
package com.dallatia.camviewplus.utils.brand;

import org.json.JSONException;
import org.json.JSONObject;

public class P2PServerConfig extends ProductProfile {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"juliet-tech@mail.example"};
    }

    @Override
    public String getOldDbPath() {
        return "satvision";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://juliet.example/privacy/";
    }

    @Override
    public String getSkin() {
        return "satvisionmobilepro";
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return true;
    }

    @Override
    public boolean enableShareApp() {
        return true;
    }

    @Override
    public int getDefaultPort() {
        return 9555;
    }

    @Override
    public int getDefaultClientPort() {
        return 9555;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "stavision";
    }

    @Override
    public int getCustomer() {
        return 122;
    }

    @Override
    public String getP2PServerParam() {
        // The keys contain spaces, so any reader of this string must match the exact key text.
        JSONObject object = new JSONObject();
        try {
            object.put("vv main server addr", "main.p2p-relay.example");
            object.put("vv main server port", 8000);
            object.put("vv sub server addr", "sub.p2p-relay.example");
            object.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    @Override
    public boolean hideOfflineLiveChannel() {
        return true;
    }

    @Override
    public boolean isSupportLiveResolutionSetting() {
        return false;
    }

    @Override
    public boolean isOpenSoundSwitch() {
        return true;
    }
}
