/*
 * Mutable holder for per-type alarm settings: three int values and seven integer lists. Each field
 * is reached only through its own getter and setter. Setters store the given list reference as is,
 * so later changes to that list show through the getter.
 */
package com.dallatia.camviewplus.notification.gsonbean;

import java.util.List;

public class AlarmTypeBean {

    /**
     * The int fields stay 0 and the list fields stay null until they are set, so callers must
     * null-check a list before reading it.
     */
    private int intellect;
    private int hddPush;
    private int hddPushSub;
    private List<Integer> pirAlarm;
    private List<Integer> videoLoss;
    private List<Integer> motionAlarm;
    private List<Integer> ioAlarm;
    private List<Integer> smartAlarm;
    private List<Integer> lowPower;
    private List<Integer> personAlarm;

    public int getIntellect() {
        return intellect;
    }

    public void setIntellect(int intellect) {
        this.intellect = intellect;
    }

    public int getHddPush() {
        return hddPush;
    }

    public void setHddPush(int hddPush) {
        this.hddPush = hddPush;
    }

    public int getHddPushSub() {
        return hddPushSub;
    }

    public void setHddPushSub(int hddPushSub) {
        this.hddPushSub = hddPushSub;
    }

    public List<Integer> getPirAlarm() {
        return pirAlarm;
    }

    public void setPirAlarm(List<Integer> pirAlarm) {
        this.pirAlarm = pirAlarm;
    }

    public List<Integer> getVideoLoss() {
        return videoLoss;
    }

    public void setVideoLoss(List<Integer> videoLoss) {
        this.videoLoss = videoLoss;
    }

    public List<Integer> getMotionAlarm() {
        return motionAlarm;
    }

    public void setMotionAlarm(List<Integer> motionAlarm) {
        this.motionAlarm = motionAlarm;
    }

    public List<Integer> getIoAlarm() {
        return ioAlarm;
    }

    public void setIoAlarm(List<Integer> ioAlarm) {
        this.ioAlarm = ioAlarm;
    }

    public List<Integer> getSmartAlarm() {
        return smartAlarm;
    }

    public void setSmartAlarm(List<Integer> smartAlarm) {
        this.smartAlarm = smartAlarm;
    }

    public List<Integer> getLowPower() {
        return lowPower;
    }

    public void setLowPower(List<Integer> lowPower) {
        this.lowPower = lowPower;
    }

    public List<Integer> getPersonAlarm() {
        return personAlarm;
    }

    public void setPersonAlarm(List<Integer> personAlarm) {
        this.personAlarm = personAlarm;
    }
}
