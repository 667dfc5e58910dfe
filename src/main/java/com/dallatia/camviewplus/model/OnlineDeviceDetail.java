/*
 * Carries the network details of one device: name, type, P2P id, IP, ports, API version, device
 * version, MAC address, netmask and gateway. It also records whether the device supports the API
 * network flag. The class is Serializable with a fixed version id, and it keeps every port and
 * address as a string rather than a number.
 */
package com.dallatia.camviewplus.model;

import java.io.Serializable;

public class OnlineDeviceDetail implements Serializable {
    /**
     * Changing this value makes instances serialized with the old value fail to deserialize with
     * an InvalidClassException.
     */
    public static final long serialVersionUID = 1234567890L;

    private String deviceName;
    private String deviceType;
    private String deviceP2P;
    private String deviceIp;
    private String devicePort;

    /**
     * Ports are strings, so callers must parse them before any numeric use and may get null when a
     * port was never set.
     */
    private String httpsPort;
    private String apiVersion;
    private String webPort;
    private boolean isSupportApiNetWork = false;
    private String MacAddr;
    private String DevVersion;
    private String NetMask;
    private String Gateway;

    public OnlineDeviceDetail() {
    }

    /**
     * Fills only the five basic fields: httpsPort, apiVersion, webPort, MacAddr, DevVersion,
     * NetMask and Gateway stay null, and isSupportApiNetWork stays false.
     */
    public OnlineDeviceDetail(String deviceName, String deviceType, String deviceP2P, String deviceIp, String devicePort) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.deviceP2P = deviceP2P;
        this.deviceIp = deviceIp;
        this.devicePort = devicePort;
    }

    /**
     * The four capitalized fields are assigned without this because their names differ in case
     * from the parameters.
     */
    public OnlineDeviceDetail(String deviceName, String deviceType, String deviceP2P, String deviceIp, String devicePort, String httpsPort, String apiVersion, String webPort, boolean isSupportApiNetWork, String macAddr, String devVersion, String netMask, String gateway) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.deviceP2P = deviceP2P;
        this.deviceIp = deviceIp;
        this.devicePort = devicePort;
        this.httpsPort = httpsPort;
        this.apiVersion = apiVersion;
        this.webPort = webPort;
        this.isSupportApiNetWork = isSupportApiNetWork;
        MacAddr = macAddr;
        DevVersion = devVersion;
        NetMask = netMask;
        Gateway = gateway;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getDevVersion() {
        return DevVersion;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceP2P() {
        return deviceP2P;
    }

    public String getDevicePort() {
        return devicePort;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getGateway() {
        return Gateway;
    }

    public String getHttpsPort() {
        return httpsPort;
    }

    /**
     * Reads the same field as isSupportApiNetWork() below, so both always return the same value.
     */
    public boolean getIsSupportApiNetWork() {
        return isSupportApiNetWork;
    }

    public String getMacAddr() {
        return MacAddr;
    }

    public String getNetMask() {
        return NetMask;
    }

    public String getWebPort() {
        return webPort;
    }

    public boolean isSupportApiNetWork() {
        return isSupportApiNetWork;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setDevVersion(String devVersion) {
        DevVersion = devVersion;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceP2P(String deviceP2P) {
        this.deviceP2P = deviceP2P;
    }

    public void setDevicePort(String devicePort) {
        this.devicePort = devicePort;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setGateway(String gateway) {
        Gateway = gateway;
    }

    public void setHttpsPort(String httpsPort) {
        this.httpsPort = httpsPort;
    }

    /**
     * Writes the same field as setSupportApiNetWork, so calling either setter has the same effect.
     */
    public void setIsSupportApiNetWork(boolean supportApiNetWork) {
        isSupportApiNetWork = supportApiNetWork;
    }

    public void setMacAddr(String macAddr) {
        MacAddr = macAddr;
    }

    public void setNetMask(String netMask) {
        NetMask = netMask;
    }

    public void setSupportApiNetWork(boolean supportApiNetWork) {
        isSupportApiNetWork = supportApiNetWork;
    }

    public void setWebPort(String webPort) {
        this.webPort = webPort;
    }
}
