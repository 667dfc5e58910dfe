/*
 * Holds one row of the old device table, read through the old DAO. DbTransfer copies its
 * connection fields into a new DeviceModel, and looks rows up by deviceName to find the id used in
 * new media file names.
 */
package com.dallatia.camviewplus.db.transfer.entity;

/**
 * 老版本的设备信息表
 */
public class OldDeviceInfo {

    /**
     * Becomes the first field of each moved image and video name and is the device key used to
     * find the channel row.
     */
    private Long id; // 设备ID

    /**
     * Must match an image or video row's deviceName exactly for that file's lookup to succeed.
     */
    private String deviceName; // 设备名称

    private String deviceIP; // 设备IP

    /**
     * Copied straight to the new device port.
     */
    private int devicePort; // 设备端口号

    private String usrName; // 登陆用户名

    private String usrPwd; // 登陆密码

    private int chnum;

    private int ddnsid;

    /**
     * The transfer compares against exactly 1, so any other value picks deviceIP as the address.
     */
    private int useddnsid; // 为1时，用pushid，否则直接用ip

    /**
     * Copied as the new push ID and, when useddnsid is 1, also used as the address.
     */
    private String pushID;

    /**
     * Passed straight to the new model's push switch.
     */
    private int usedPush; // 是否使用推送

    private int pushPlatform;

    private int indexId;

    private String macAddr;

    private int pushType; // 推送类型

    public OldDeviceInfo() {
    }

    /**
     * Takes every column in table order and assigns each to the field of the same name.
     */
    public OldDeviceInfo(Long id, String deviceName, String deviceIP,
                         int devicePort, String usrName, String usrPwd, int chnum,
                         int ddnsid, int useddnsid, String pushID, int usedPush,
                         int pushPlatform, int indexId, String macAddr, int pushType) {
        super();
        this.id = id;
        this.deviceName = deviceName;
        this.deviceIP = deviceIP;
        this.devicePort = devicePort;
        this.usrName = usrName;
        this.usrPwd = usrPwd;
        this.chnum = chnum;
        this.ddnsid = ddnsid;
        this.useddnsid = useddnsid;
        this.pushID = pushID;
        this.usedPush = usedPush;
        this.pushPlatform = pushPlatform;
        this.indexId = indexId;
        this.macAddr = macAddr;
        this.pushType = pushType;
    }

    public int getChnum() {
        return chnum;
    }

    public int getDdnsid() {
        return ddnsid;
    }

    public String getDeviceIP() {
        return deviceIP;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDevicePort() {
        return devicePort;
    }

    public Long getId() {
        return id;
    }

    public int getIndexId() {
        return indexId;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public String getPushID() {
        return pushID;
    }

    public int getPushPlatform() {
        return pushPlatform;
    }

    public int getPushType() {
        return pushType;
    }

    public int getUsedPush() {
        return usedPush;
    }

    public int getUseddnsid() {
        return useddnsid;
    }

    public String getUsrName() {
        return usrName;
    }

    public String getUsrPwd() {
        return usrPwd;
    }

    public void setChnum(int chnum) {
        this.chnum = chnum;
    }

    public void setDdnsid(int ddnsid) {
        this.ddnsid = ddnsid;
    }

    public void setDeviceIP(String deviceIP) {
        this.deviceIP = deviceIP;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDevicePort(int devicePort) {
        this.devicePort = devicePort;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIndexId(int indexId) {
        this.indexId = indexId;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public void setPushPlatform(int pushPlatform) {
        this.pushPlatform = pushPlatform;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setUsedPush(int usedPush) {
        this.usedPush = usedPush;
    }

    public void setUseddnsid(int useddnsid) {
        this.useddnsid = useddnsid;
    }

    public void setUsrName(String usrName) {
        this.usrName = usrName;
    }

    public void setUsrPwd(String usrPwd) {
        this.usrPwd = usrPwd;
    }

}
