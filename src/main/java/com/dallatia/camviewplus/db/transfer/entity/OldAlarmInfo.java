/*
 * Holds one row of the old alarm table, loaded through the old DAO and read by
 * DbTransfer.transferAlarmInfo, which maps each field into an AlarmInfoModel; it has no logic
 * beyond getters and setters.
 */
package com.dallatia.camviewplus.db.transfer.entity;

/**
 * 老版本的报警信息表
 */
public class OldAlarmInfo {

    private Long id;
    private String deviceName; // device Name
    /**
     * Copied as is into the new alarm type content.
     */
    private String alarmTypeMsg;
    /**
     * Dash-separated channel numbers such as "1-3"; each part must parse as a long during
     * transfer.
     */
    private String channel; // 警报通道
    /**
     * Expected as "device:channel"; the text before and after the first colon become the new
     * device and channel names.
     */
    private String msg; // 报警消息
    private int isPush; // whether it is push
    /**
     * Text that the transfer parses as a long for the alarm time.
     */
    private String playTime;
    private int alarmType; // 警报类型
    /**
     * The transfer treats only 1 as selected.
     */
    private int isSelect; // select state for alarm list
    private int pushType; // 推送类型
    /**
     * Copied to the new model only when not null, so a null here leaves the new field at its
     * default.
     */
    private String hhDDNS;
    private String hhdModel;

    /**
     * Text parsed as a long for the new model's now time.
     */
    private String nowTime;
    private String pushID;
    /**
     * Read through getEvent_time and stored as the formatted alarm time.
     */
    private String eventTime;

    public OldAlarmInfo() {

    }

    /**
     * The parameter hhdDDNS fills the field hhDDNS.
     */
    public OldAlarmInfo(Long id, String deviceName, String alarmTypeMsg,
                        String channel, String msg, int isPush, String playTime,
                        int alarmType, int isSelect, int pushType, String hhdDDNS,
                        String hhdModel, String nowTime, String pushID, String eventTime) {
        super();
        this.id = id;
        this.deviceName = deviceName;
        this.alarmTypeMsg = alarmTypeMsg;
        this.channel = channel;
        this.msg = msg;
        this.isPush = isPush;
        this.playTime = playTime;
        this.alarmType = alarmType;
        this.isSelect = isSelect;
        this.pushType = pushType;
        this.hhDDNS = hhdDDNS;
        this.hhdModel = hhdModel;
        this.nowTime = nowTime;
        this.pushID = pushID;
        this.eventTime = eventTime;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getAlarmTypeMsg() {
        return alarmTypeMsg;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Accessor name differs from the field name eventTime; both this and setEvent_time read and
     * write that field.
     */
    public String getEvent_time() {
        return eventTime;
    }

    public String getHhDDNS() {
        return hhDDNS;
    }

    public String getHhdModel() {
        return hhdModel;
    }

    public Long getId() {
        return id;
    }

    public int getIsPush() {
        return isPush;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public String getMsg() {
        return msg;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getPlayTime() {
        return playTime;
    }

    public String getPushID() {
        return pushID;
    }

    public int getPushType() {
        return pushType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setAlarmTypeMsg(String alarmTypeMsg) {
        this.alarmTypeMsg = alarmTypeMsg;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEvent_time(String event_time) {
        this.eventTime = event_time;
    }

    public void setHhDDNS(String hhdDDNS) {
        this.hhDDNS = hhdDDNS;
    }

    public void setHhdModel(String hhdModel) {
        this.hhdModel = hhdModel;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

}
