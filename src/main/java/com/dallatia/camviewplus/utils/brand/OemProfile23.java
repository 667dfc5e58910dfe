/*
 * The largest set of overrides among these profiles. It returns a customer number and uses one key
 * for the skin, the language pack and the old database path. It disables fish-eye, manual alarm,
 * intelligence, manual upgrade, USB backup, notifications, smart home, relay mode, online search
 * and several playback features, while enabling FTP upgrade, vendor-customised Baidu push,
 * password length limits and PTZ-only adjustment. Connection settings come from getP2PServerParam
 * as JSON, and the privacy link is chosen by locale.
 */
package com.dallatia.camviewplus.utils.brand;

import com.dallatia.camviewplus.utils.LanguageUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class OemProfile23 extends ProductProfile {
    @Override
    public int getCustomer() {
        return 120;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor23.example"};
    }

    @Override
    public String getSkin() {
        return "bascom";
    }

    @Override
    public String getLgPack() {
        return "bascom";
    }

    @Override
    public boolean enableFishEye() {
        return false;
    }

    @Override
    public boolean isUseCardDevice() {
        return false;
    }

    @Override
    public boolean enableManualAlarm() {
        return false;
    }

    @Override
    public boolean isSupportIntelligence() {
        return false;
    }

    @Override
    public boolean isSupportManualUpgrade() {
        return false;
    }

    @Override
    public boolean isSupportUpgradeFTP() {
        return true;
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public boolean isSupportBaiDuPushCustomizeVendor() {
        return true;
    }

    @Override
    public boolean isUsePlaybackThumbnail() {
        return false;
    }

    @Override
    public boolean isUsePlaybackPir() {
        return false;
    }

    @Override
    public boolean isUseFavoriteGroup() {
        return false;
    }

    @Override
    public boolean isLimitPwdLength() {
        return true;
    }

    @Override
    public boolean isSupportUsbBackup() {
        return false;
    }

    @Override
    public String getOldDbPath() {
        return "bascom";
    }

    @Override
    public boolean showNotification() {
        return false;
    }

    @Override
    public boolean isEnableSmartHome() {
        return false;
    }

    @Override
    public boolean isEnableRelayMode() {
        return false;
    }

    @Override
    public boolean isSupportOnlineSearchToAddDevice() {
        return false;
    }

    @Override
    public boolean isOnlyShowPtzAdjust() {
        return true;
    }

    @Override
    public String getP2PServerParam() {
        // Each call builds a new object holding main and sub server addresses and ports, both
        // 8000, and serialises it. A JSONException from put is only printed, so the caller may
        // receive fewer than four keys.
        JSONObject json = new JSONObject();
        try {
            json.put("vv main server addr", "p2p1.vendor23.example");
            json.put("vv main server port", 8000);
            json.put("vv sub server addr", "p2p.relay.example");
            json.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // The locale is read once, so all three comparisons test the same value.
        String language = LanguageUtils.getLocaleLanguage();
        // The tags here carry an r before the region, as in fr-rFR. A value such as fr-FR matches
        // none of the branches and yields the default page, as does null, because equals is called
        // on the literal.
        if ("fr-rFR".equals(language)) {
            return "https://www.vendor23.example/privacy-fr.html";
        } else if ("nl-rNL".equals(language)) {
            return "https://www.vendor23.example/privacy-nl.html";
        } else if ("de-rDE".equals(language)){
            return "https://www.vendor23.example/privacy-de.html";
        } else {
            return "https://www.vendor23.example/privacy.html";
        }
    }
}
