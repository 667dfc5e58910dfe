/*
 * Gson-mapped email test request. It uses the same JSON keys as EmailParameter plus the test flag,
 * test id and encrypted password. The numeric and boolean fields are primitives here, so Gson
 * always writes them, and a missing key reads as 0 or false rather than null. Its RecvEmail is a
 * separate type from EmailParameter.RecvEmail with no equals, hashCode or Serializable, so data
 * moves between the two field by field.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.response.EncryptedPayload;

public class EmailTest {

    @SerializedName("encryption")
    private String encryption;
    /**
     * int instead of EmailParameter's Integer: an unset port is sent as 0 rather than omitted.
     */
    @SerializedName("smtp_port")
    private int smtpPort;
    @SerializedName("smtp_server")
    private String smtpServer;
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("sender")
    private String sender;
    /**
     * Primitive, so an unset value is sent as false; the same applies to passwordEmpty and
     * intervalTime.
     */
    @SerializedName("email_enable")
    private boolean emailEnable;
    @SerializedName("recvemail")
    private RecvEmail recvemail;
    @SerializedName("password_empty")
    private boolean passwordEmpty;
    @SerializedName("interval_time")
    private int intervalTime;

    /**
     * Null until set, and a default Gson then leaves the key out of the request.
     */
    @SerializedName("email_test_flag")
    private String emailTestFlag;

    @SerializedName("test_id")
    private int testId;

    /**
     * Sits beside the plain password field; the two are independent, and whichever the caller sets
     * is sent.
     */
    @SerializedName("base_enc_password")
    private EncryptedPayload baseEncPassword;

    public EncryptedPayload getBaseEncPassword() {
        return baseEncPassword;
    }

    public String getEmailTestFlag() {
        return emailTestFlag;
    }

    public String getEncryption() {
        return encryption;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public String getPassword() {
        return password;
    }

    public RecvEmail getRecvemail() {
        return recvemail;
    }

    public String getSender() {
        return sender;
    }

    public int getSmtpPort() {
        return smtpPort;
    }

    public String getSmtpServer() {
        return smtpServer;
    }

    public int getTestId() {
        return testId;
    }

    public String getUsername() {
        return username;
    }

    public boolean isEmailEnable() {
        return emailEnable;
    }

    public boolean isPasswordEmpty() {
        return passwordEmpty;
    }

    public void setBaseEncPassword(EncryptedPayload baseEncPassword) {
        this.baseEncPassword = baseEncPassword;
    }

    public void setEmailEnable(boolean emailEnable) {
        this.emailEnable = emailEnable;
    }

    public void setEmailTestFlag(String emailTestFlag) {
        this.emailTestFlag = emailTestFlag;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordEmpty(boolean passwordEmpty) {
        this.passwordEmpty = passwordEmpty;
    }

    public void setRecvemail(RecvEmail recvemail) {
        this.recvemail = recvemail;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSmtpPort(int smtpPort) {
        this.smtpPort = smtpPort;
    }

    public void setSmtpServer(String smtpServer) {
        this.smtpServer = smtpServer;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * No equals or hashCode override, so two instances with the same addresses still compare
     * unequal by identity.
     */
    public static class RecvEmail {
        @SerializedName("recvemail_1")
        private String recvEmail1;
        @SerializedName("recvemail_2")
        private String recvEmail2;
        @SerializedName("recvemail_3")
        private String recvEmail3;

        public String getRecvEmail1() {
            return recvEmail1;
        }

        public String getRecvEmail2() {
            return recvEmail2;
        }

        public String getRecvEmail3() {
            return recvEmail3;
        }

        public void setRecvEmail1(String recvEmail1) {
            this.recvEmail1 = recvEmail1;
        }

        public void setRecvEmail2(String recvEmail2) {
            this.recvEmail2 = recvEmail2;
        }

        public void setRecvEmail3(String recvEmail3) {
            this.recvEmail3 = recvEmail3;
        }
    }
}
