package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

/** /API/AccountRules/Get: the device's password rule, shown when a password is too weak for it. */
public class AccountRuleBean {
    @SerializedName("pwd_tip")
    private String pwdTip;

    public String getPwdTip() {
        return pwdTip;
    }

    public void setPwdTip(String pwdTip) {
        this.pwdTip = pwdTip;
    }
}
