/*
 * Holds login-page settings that Gson reads from a JSON object. Each field is bound to the JSON
 * key named in its @SerializedName annotation, so the key, not the Java field name, is what has to
 * match. The nested objects under username, password and lang_strs fill the Username, Password and
 * LanguageStrs types. Getters and setters only read and write fields, with no checks or defaults.
 * toString builds a one-line dump of most fields.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class LoginRangeBean {

    /**
     * Every field uses a boxed or reference type, so a key missing from the JSON leaves the field
     * null rather than false or 0. A caller that unboxes, as in if (getSupport_app()), throws
     * NullPointerException on that null.
     */
    @SerializedName("device_type")
    private String device_type;
    @SerializedName("cur_lang")
    private String cur_lang;
    @SerializedName("username")
    private Username username;

    @SerializedName("password")
    private Password password;
    @SerializedName("password_enc")
    private Boolean password_enc;

    /**
     * pwd_tip and password_tips come from two separate keys and are stored independently; setting
     * one never changes the other.
     */
    @SerializedName("pwd_tip")
    private Boolean pwd_tip;
    @SerializedName("password_tips")
    private Boolean password_tips;
    @SerializedName("lang_strs")
    private LanguageStrs lang_strs;

    @SerializedName("default_lang")
    private String default_lang;
    /**
     * An Integer even though the name suggests text: both 1 and "1" in the JSON parse to 1, while
     * a non-numeric string such as "abc" makes Gson throw JsonSyntaxException for the whole
     * object.
     */
    @SerializedName("custom_name")
    private Integer custom_name;

    @SerializedName("custom_logo")
    private Integer custom_logo;
    @SerializedName("first_login_flag")
    private Boolean first_login_flag;

    /**
     * The key mixes underscore and camel case, and Gson matches keys case-sensitively, so the
     * annotation must keep no_pixelCount exactly as written.
     */
    @SerializedName("no_pixelCount")
    private Boolean no_pixelCount;


    @SerializedName("support_app")
    private Boolean support_app;

    /**
     * Kept as raw text; nothing here checks that it is a valid address.
     */
    @SerializedName("wifi_ip")
    private String wifi_ip;
    @SerializedName("web_title")
    private String web_title;


    @SerializedName("site_version")
    private String site_version;
    @SerializedName("support_recover_password")
    private Boolean support_recover_password;
    @SerializedName("use_recover_password")
    private Boolean use_recover_password;
    @SerializedName("default_username")
    private String default_username;

    /**
     * The length bounds are Strings, so a JSON number such as 6 arrives as "6" and has to be
     * parsed before it can be compared with an input length. The type has no accessors of its own,
     * so its fields are filled only by Gson.
     */
    private class Username {
        @SerializedName("type")
        private String type;
        @SerializedName("min_len")
        private String min_len;
        @SerializedName("max_len")
        private String max_len;
    }

    /**
     * Same shape as Username but a distinct type, so setUsername and setPassword cannot take each
     * other's objects.
     */
    private class Password {
        @SerializedName("type")
        private String type;
        @SerializedName("min_len")
        private String min_len;
        @SerializedName("max_len")
        private String max_len;
    }


    public String getCur_lang() {
        return cur_lang;
    }

    public Integer getCustom_logo() {
        return custom_logo;
    }

    public Integer getCustom_name() {
        return custom_name;
    }

    public String getDefault_lang() {
        return default_lang;
    }

    public String getDefault_username() {
        return default_username;
    }

    public String getDevice_type() {
        return device_type;
    }

    public Boolean getFirst_login_flag() {
        return first_login_flag;
    }

    /**
     * Returns null when lang_strs is missing from the JSON, so callers must check before calling
     * any of the per-key getters.
     */
    public LanguageStrs getLang_strs() {
        return lang_strs;
    }

    public Boolean getNo_pixelCount() {
        return no_pixelCount;
    }

    public Password getPassword() {
        return password;
    }

    public Boolean getPassword_enc() {
        return password_enc;
    }

    public Boolean getPassword_tips() {
        return password_tips;
    }

    public Boolean getPwd_tip() {
        return pwd_tip;
    }

    public String getSite_version() {
        return site_version;
    }

    public Boolean getSupport_app() {
        return support_app;
    }

    public Boolean getSupport_recover_password() {
        return support_recover_password;
    }

    public Boolean getUse_recover_password() {
        return use_recover_password;
    }

    public Username getUsername() {
        return username;
    }

    public String getWeb_title() {
        return web_title;
    }

    public String getWifi_ip() {
        return wifi_ip;
    }

    /**
     * Setters store the argument as given, null included; a null set here later prints as the text
     * null in toString.
     */
    public void setCur_lang(String cur_lang) {
        this.cur_lang = cur_lang;
    }

    public void setCustom_logo(Integer custom_logo) {
        this.custom_logo = custom_logo;
    }

    public void setCustom_name(Integer custom_name) {
        this.custom_name = custom_name;
    }

    public void setDefault_lang(String default_lang) {
        this.default_lang = default_lang;
    }

    public void setDefault_username(String default_username) {
        this.default_username = default_username;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setFirst_login_flag(Boolean first_login_flag) {
        this.first_login_flag = first_login_flag;
    }

    public void setLang_strs(LanguageStrs lang_strs) {
        this.lang_strs = lang_strs;
    }

    public void setNo_pixelCount(Boolean no_pixelCount) {
        this.no_pixelCount = no_pixelCount;
    }

    public void setPassword(Password password) {
        this.password = password;
    }

    public void setPassword_enc(Boolean password_enc) {
        this.password_enc = password_enc;
    }

    public void setPassword_tips(Boolean password_tips) {
        this.password_tips = password_tips;
    }

    public void setPwd_tip(Boolean pwd_tip) {
        this.pwd_tip = pwd_tip;
    }

    public void setSite_version(String site_version) {
        this.site_version = site_version;
    }

    public void setSupport_app(Boolean support_app) {
        this.support_app = support_app;
    }

    public void setSupport_recover_password(Boolean support_recover_password) {
        this.support_recover_password = support_recover_password;
    }

    public void setUse_recover_password(Boolean use_recover_password) {
        this.use_recover_password = use_recover_password;
    }

    public void setUsername(Username username) {
        this.username = username;
    }

    public void setWeb_title(String web_title) {
        this.web_title = web_title;
    }

    public void setWifi_ip(String wifi_ip) {
        this.wifi_ip = wifi_ip;
    }


    /**
     * Static, so Gson can build it without an enclosing LoginRangeBean. There is one String per
     * key under lang_strs. Keys in the JSON with no matching field are skipped, and any field
     * whose key is missing stays null.
     */
    private static class LanguageStrs {
        @SerializedName("ENU")
        private String ENU;
        @SerializedName("CHS")
        private String CHS;
        @SerializedName("CHT")
        private String CHT;
        @SerializedName("BRG")
        private String BRG;
        @SerializedName("PTG")
        private String PTG;
        @SerializedName("IND")
        private String IND;
        @SerializedName("ROM")
        private String ROM;
        @SerializedName("THA")
        private String THA;
        @SerializedName("ARA")
        private String ARA;
        @SerializedName("FRA")
        private String FRA;
        @SerializedName("DEU")
        private String DEU;
        @SerializedName("ESN")
        private String ESN;
        @SerializedName("ITA")
        private String ITA;
        @SerializedName("SVE")
        private String SVE;
        @SerializedName("DAN")
        private String DAN;
        @SerializedName("FIN")
        private String FIN;
        @SerializedName("HOL")
        private String HOL;
        @SerializedName("VIE")
        private String VIE;
        @SerializedName("RUS")
        private String RUS;
        @SerializedName("KOR")
        private String KOR;
        @SerializedName("JPN")
        private String JPN;
        @SerializedName("HUN")
        private String HUN;
        @SerializedName("UKA")
        private String UKA;
        @SerializedName("POS")
        private String POS;
        @SerializedName("CSY")
        private String CSY;
        @SerializedName("TUR")
        private String TUR;
        @SerializedName("HIN")
        private String HIN;
        @SerializedName("ELL")
        private String ELL;
        @SerializedName("PTB")
        private String PTB;
        @SerializedName("HEB")
        private String HEB;

        @SerializedName("FLM")
        private String FLM;
        @SerializedName("SLV")
        private String SLV;
        @SerializedName("SLK")
        private String SLK;
        @SerializedName("PLK")
        private String PLK;

        /**
         * Only getters exist, so these values come solely from deserialization; they are listed
         * alphabetically, not in field order.
         */
        public String getARA() {
            return ARA;
        }

        public String getBRG() {
            return BRG;
        }

        public String getCHS() {
            return CHS;
        }

        public String getCHT() {
            return CHT;
        }

        public String getCSY() {
            return CSY;
        }

        public String getDAN() {
            return DAN;
        }

        public String getDEU() {
            return DEU;
        }

        public String getELL() {
            return ELL;
        }

        public String getENU() {
            return ENU;
        }

        public String getESN() {
            return ESN;
        }

        public String getFIN() {
            return FIN;
        }

        public String getFLM() {
            return FLM;
        }

        public String getFRA() {
            return FRA;
        }

        public String getHEB() {
            return HEB;
        }

        public String getHIN() {
            return HIN;
        }

        public String getHOL() {
            return HOL;
        }

        public String getHUN() {
            return HUN;
        }

        public String getIND() {
            return IND;
        }

        public String getITA() {
            return ITA;
        }

        public String getJPN() {
            return JPN;
        }

        public String getKOR() {
            return KOR;
        }

        public String getPLK() {
            return PLK;
        }

        public String getPOS() {
            return POS;
        }

        public String getPTB() {
            return PTB;
        }

        public String getPTG() {
            return PTG;
        }

        public String getROM() {
            return ROM;
        }

        public String getRUS() {
            return RUS;
        }

        public String getSLK() {
            return SLK;
        }

        public String getSLV() {
            return SLV;
        }

        public String getSVE() {
            return SVE;
        }

        public String getTHA() {
            return THA;
        }

        public String getTUR() {
            return TUR;
        }

        public String getUKA() {
            return UKA;
        }

        public String getVIE() {
            return VIE;
        }
    }

    /**
     * Fields written as name='value' show a null as cur_lang='null', while unquoted ones show
     * pwd_tip=null. username, password and lang_strs use the inherited Object.toString, which
     * prints a class name and hash code instead of their contents. no_pixelCount is not printed,
     * and password_enc comes last.
     */
    @Override
    public String toString() {
        return "LoginRangeBean{" +
                "device_type='" + device_type + '\'' +
                ", cur_lang='" + cur_lang + '\'' +
                ", username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", pwd_tip=" + pwd_tip +
                ", password_tips='" + password_tips + '\'' +
                ", lang_strs=" + lang_strs +
                ", default_lang='" + default_lang + '\'' +
                ", custom_name=" + custom_name +
                ", custom_logo=" + custom_logo +
                ", first_login_flag=" + first_login_flag +
                ", support_app=" + support_app +
                ", wifi_ip='" + wifi_ip + '\'' +
                ", web_title='" + web_title + '\'' +
                ", site_version='" + site_version + '\'' +
                ", support_recover_password=" + support_recover_password +
                ", use_recover_password=" + use_recover_password +
                ", default_username='" + default_username + '\'' +
                ", password_enc=" + password_enc +
                '}';
    }
}
