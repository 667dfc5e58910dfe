/*
 * Gson-mapped email alert configuration. It holds the SMTP server, port and encryption, login
 * credentials, the sender, up to three recipients in RecvEmail, a sending interval, a test flag
 * and id, and an encrypted password payload. equals, hashCode and toString all cover the same
 * eleven fields and leave out emailTestFlag and testId. Two objects that differ only in those two
 * fields therefore compare equal and hash alike.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.response.EncryptedPayload;

import java.io.Serializable;
import java.util.Objects;

/**
 * Implements Serializable and its nested RecvEmail does too, so Java serialization reaches the
 * recipients. Whether baseEncPassword serializes depends on EncryptedPayload.
 */
public class EmailParameter implements Serializable {
    @SerializedName("email_enable")
    private Boolean emailEnable;
    @SerializedName("encryption")
    private String encryption;
    @SerializedName("smtp_port")
    private Integer smtpPort;
    @SerializedName("smtp_server")
    private String smtpServer;
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("sender")
    private String sender;
    /**
     * Three fixed recipient slots rather than a list; an unused slot stays null.
     */
    @SerializedName("recvemail")
    private RecvEmail recvemail;
    @SerializedName("password_empty")
    private Boolean passwordEmpty;
    @SerializedName("interval_time")
    private Integer intervalTime;

    /**
     * Gson sends and reads this field and testId, but equals, hashCode and toString ignore both.
     */
    @SerializedName("email_test_flag")
    private String emailTestFlag;

    /**
     * A primitive int, so it reads as 0 when the key is absent and Gson always writes it. The
     * boxed fields, by contrast, stay null and are omitted.
     */
    @SerializedName("test_id")
    private int testId;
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

    public Integer getIntervalTime() {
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

    public Integer getSmtpPort() {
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

    public Boolean isEmailEnable() {
        return emailEnable;
    }

    public Boolean isPasswordEmpty() {
        return passwordEmpty;
    }

    public void setBaseEncPassword(EncryptedPayload baseEncPassword) {
        this.baseEncPassword = baseEncPassword;
    }

    public void setEmailEnable(Boolean emailEnable) {
        this.emailEnable = emailEnable;
    }

    public void setEmailTestFlag(String emailTestFlag) {
        this.emailTestFlag = emailTestFlag;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public void setIntervalTime(Integer intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordEmpty(Boolean passwordEmpty) {
        this.passwordEmpty = passwordEmpty;
    }

    public void setRecvemail(RecvEmail recvemail) {
        this.recvemail = recvemail;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSmtpPort(Integer smtpPort) {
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

    @Override
    public String toString() {
        // Lists the same eleven fields that equals compares, in the same order. String
        // concatenation renders recvemail and baseEncPassword through their own toString, or as
        // "null".
        return "EmailParameter{" +
                "emailEnable=" + emailEnable +
                ", encryption='" + encryption + '\'' +
                ", smtpPort=" + smtpPort +
                ", smtpServer='" + smtpServer + '\'' +
                ", username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", sender='" + sender + '\'' +
                ", recvemail=" + recvemail +
                ", passwordEmpty=" + passwordEmpty +
                ", intervalTime=" + intervalTime +
                ", baseEncPassword=" + baseEncPassword +
                '}';
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hashes;
        // Objects.hash accepts null fields.
        return Objects.hash(emailEnable, encryption, smtpPort, smtpServer, username, password, sender, recvemail, passwordEmpty, intervalTime, baseEncPassword);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass() instead of using instanceof, so a subclass instance never equals a
        // plain EmailParameter, and the check stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        EmailParameter that = (EmailParameter) o;
        // Objects.equals counts two nulls as equal. Recipients are compared by value through
        // RecvEmail.equals, and baseEncPassword through whatever equals EncryptedPayload defines.
        return Objects.equals(emailEnable, that.emailEnable) &&
                Objects.equals(encryption, that.encryption) &&
                Objects.equals(smtpPort, that.smtpPort) &&
                Objects.equals(smtpServer, that.smtpServer) &&
                Objects.equals(username, that.username) &&
                Objects.equals(password, that.password) &&
                Objects.equals(sender, that.sender) &&
                Objects.equals(recvemail, that.recvemail) &&
                Objects.equals(passwordEmpty, that.passwordEmpty) &&
                Objects.equals(intervalTime, that.intervalTime) &&
                Objects.equals(baseEncPassword, that.baseEncPassword);
    }

    /**
     * Static nested and Serializable, with its own value-based equals and hashCode so that
     * EmailParameter.equals can compare recipients by content.
     */
    public static class RecvEmail implements Serializable {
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

        @Override
        public String toString() {
            return "RecvEmail{" +
                    "recvEmail1='" + recvEmail1 + '\'' +
                    ", recvEmail2='" + recvEmail2 + '\'' +
                    ", recvEmail3='" + recvEmail3 + '\'' +
                    '}';
        }

        @Override
        public int hashCode() {
            // Same three fields as equals below, so equal recipient sets hash alike.
            return Objects.hash(recvEmail1, recvEmail2, recvEmail3);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RecvEmail recvEmail = (RecvEmail) o;
            // Compares slot by slot, so order matters: recipients {a, b, null} and {b, a, null}
            // are not equal.
            return Objects.equals(recvEmail1, recvEmail.recvEmail1) &&
                    Objects.equals(recvEmail2, recvEmail.recvEmail2) &&
                    Objects.equals(recvEmail3, recvEmail.recvEmail3);
        }
    }
}
