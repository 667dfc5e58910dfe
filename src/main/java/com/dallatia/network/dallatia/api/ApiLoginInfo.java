/*
 * Holds the connection and session details for one login as a mutable bean: address and port
 * pairs, a cookie and token, a protocol string and several flags, each with its own getter and
 * setter. No method validates, copies or derives a value, so fields stay null, 0 or false until
 * set, and nothing keeps ip and realIpOrId, or port and realPort, in step.
 */
package com.dallatia.network.dallatia.api;

public class ApiLoginInfo {
    private String ip;
    private String cookie;
    private String realIpOrId;
    private int port;
    private int realPort;
    private String token;
    private String protocol;
    private boolean passwordEnc;
    private boolean supportRecoverPassword;
    private boolean useRecoverPassword;
    /**
     * The field keeps the is prefix while its setter is setHttps, not setIsHttps, and takes a
     * parameter named https.
     */
    private boolean isHttps;

    public String getCookie() {
        return cookie;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getRealIpOrId() {
        return realIpOrId;
    }

    public int getRealPort() {
        return realPort;
    }

    public String getToken() {
        return token;
    }

    public boolean isHttps() {
        return isHttps;
    }

    public boolean isPasswordEnc() {
        return passwordEnc;
    }

    public boolean isSupportRecoverPassword() {
        return supportRecoverPassword;
    }

    public boolean isUseRecoverPassword() {
        return useRecoverPassword;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    /**
     * Assigns without this., which works because the parameter is named https and does not shadow
     * the isHttps field.
     */
    public void setHttps(boolean https) {
        isHttps = https;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPasswordEnc(boolean passwordEnc) {
        this.passwordEnc = passwordEnc;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setRealIpOrId(String realIpOrId) {
        this.realIpOrId = realIpOrId;
    }

    public void setRealPort(int realPort) {
        this.realPort = realPort;
    }

    public void setSupportRecoverPassword(boolean supportRecoverPassword) {
        this.supportRecoverPassword = supportRecoverPassword;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUseRecoverPassword(boolean useRecoverPassword) {
        this.useRecoverPassword = useRecoverPassword;
    }
}
