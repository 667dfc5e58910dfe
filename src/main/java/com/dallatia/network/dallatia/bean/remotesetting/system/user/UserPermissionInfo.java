/*
 * Gson-mapped permission set for one user, made of Boolean feature flags plus string channel lists
 * for backup, live view, playback and PTZ. Value equality and hashing cover every one of the 21
 * fields, so two instances are equal only when all flags and all lists match. Every field is
 * boxed, so a key missing from the JSON leaves null rather than false.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class UserPermissionInfo implements Serializable {
    @SerializedName("audio")
    private Boolean audio;
    @SerializedName("auto_reboot")
    private Boolean autoReboot;
    /**
     * Channel lists hold the strings exactly as sent. Because equals compares them with
     * List.equals, element order matters, and a null list differs from an empty one.
     */
    @SerializedName("backup_channel")
    private List<String> backupChannel;
    @SerializedName("backup_enable")
    private Boolean backupEnable;
    @SerializedName("change_password")
    private Boolean changePassword;

    @SerializedName("disk")
    private Boolean disk;
    @SerializedName("face_search")
    private Boolean faceSearch;
    @SerializedName("log_search")
    private Boolean logSearch;
    @SerializedName("manual_capture")
    private Boolean manualCapture;
    @SerializedName("manual_record")
    private Boolean manualRecord;
    @SerializedName("seq_control")
    private Boolean seqControl;
    @SerializedName("parameter")
    private Boolean parameter;
    @SerializedName("ptz_channel")
    private List<String> ptzChannel;
    @SerializedName("ptz_enable")
    private Boolean ptzEnable;
    @SerializedName("remote_login")
    private Boolean remoteLogin;

    @SerializedName("rtsp_right")
    private Boolean rtspRight;

    @SerializedName("license_plate")
    private Boolean licensePlate;

    /**
     * The no-argument constructor does nothing, so every field starts null until Gson or a setter
     * fills it.
     */
    public UserPermissionInfo() {
    }

    public Boolean getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(Boolean licensePlate) {
        this.licensePlate = licensePlate;
    }

    public Boolean getRtspRight() {
        return rtspRight;
    }

    public void setRtspRight(Boolean rtspRight) {
        this.rtspRight = rtspRight;
    }

    /**
     * liveChannel, liveEnable, playbackEnable and playbackChannel are declared below the first
     * accessors. They are still ordinary mapped fields and are included in equals and hashCode.
     */
    @SerializedName("live_channel")
    private List<String> liveChannel;

    @SerializedName("live_enable")
    private Boolean liveEnable;
    @SerializedName("playback_enable")
    private Boolean playbackEnable;
    @SerializedName("playback_channel")
    private List<String> playbackChannel;

    /**
     * getAnualCapture and setAnualCapture read and write the same manualCapture field as
     * getManualCapture and setManualCapture, so either pair sees changes made through the other.
     */
    public Boolean getAnualCapture() {
        return manualCapture;
    }

    public void setAnualCapture(Boolean anualCapture) {
        this.manualCapture = anualCapture;
    }

    /**
     * Like the capture pair above, this accessor pair shares the manualRecord field with
     * getManualRecord and setManualRecord.
     */
    public Boolean getAnualRecord() {
        return manualRecord;
    }

    public void setAnualRecord(Boolean anualRecord) {
        this.manualRecord = anualRecord;
    }

    public Boolean getAudio() {
        return audio;
    }

    public void setAudio(Boolean audio) {
        this.audio = audio;
    }

    public Boolean getAutoReboot() {
        return autoReboot;
    }

    public void setAutoReboot(Boolean autoReboot) {
        this.autoReboot = autoReboot;
    }

    public List<String> getBackupChannel() {
        return backupChannel;
    }

    public void setBackupChannel(List<String> backupChannel) {
        this.backupChannel = backupChannel;
    }

    public Boolean getBackupEnable() {
        return backupEnable;
    }

    public void setBackupEnable(Boolean backupEnable) {
        this.backupEnable = backupEnable;
    }

    public Boolean getChangePassword() {
        return changePassword;
    }

    public void setChangePassword(Boolean changePassword) {
        this.changePassword = changePassword;
    }

    public Boolean getDisk() {
        return disk;
    }

    public void setDisk(Boolean disk) {
        this.disk = disk;
    }

    public Boolean getFaceSearch() {
        return faceSearch;
    }

    public void setFaceSearch(Boolean faceSearch) {
        this.faceSearch = faceSearch;
    }

    public Boolean getLogSearch() {
        return logSearch;
    }

    public void setLogSearch(Boolean logSearch) {
        this.logSearch = logSearch;
    }

    public Boolean getManualCapture() {
        return manualCapture;
    }

    public void setManualCapture(Boolean manualCapture) {
        this.manualCapture = manualCapture;
    }

    public Boolean getManualRecord() {
        return manualRecord;
    }

    public void setManualRecord(Boolean manualRecord) {
        this.manualRecord = manualRecord;
    }

    public Boolean getSeqControl() {
        return seqControl;
    }

    public void setSeqControl(Boolean seqControl) {
        this.seqControl = seqControl;
    }

    public Boolean getParameter() {
        return parameter;
    }

    public void setParameter(Boolean parameter) {
        this.parameter = parameter;
    }

    public List<String> getPtzChannel() {
        return ptzChannel;
    }

    public void setPtzChannel(List<String> ptzChannel) {
        this.ptzChannel = ptzChannel;
    }

    public Boolean getPtzEnable() {
        return ptzEnable;
    }

    public void setPtzEnable(Boolean ptzEnable) {
        this.ptzEnable = ptzEnable;
    }

    public Boolean getRemoteLogin() {
        return remoteLogin;
    }

    public void setRemoteLogin(Boolean remoteLogin) {
        this.remoteLogin = remoteLogin;
    }


    public List<String> getLiveChannel() {
        return liveChannel;
    }

    public void setLiveChannel(List<String> liveChannel) {
        this.liveChannel = liveChannel;
    }

    public Boolean getLiveEnable() {
        return liveEnable;
    }

    public void setLiveEnable(Boolean liveEnable) {
        this.liveEnable = liveEnable;
    }

    public Boolean getPlaybackEnable() {
        return playbackEnable;
    }

    public void setPlaybackEnable(Boolean playbackEnable) {
        this.playbackEnable = playbackEnable;
    }

    public List<String> getPlaybackChannel() {
        return playbackChannel;
    }

    public void setPlaybackChannel(List<String> playbackChannel) {
        this.playbackChannel = playbackChannel;
    }


    /**
     * Hashes the same 21 fields that equals compares, so equal objects share a hash code.
     * Objects.hash treats a null field as 0. A new field must be added here and in equals
     * together, or the contract breaks.
     */
    @Override
    public int hashCode() {
        return Objects.hash(logSearch, parameter, autoReboot, manualRecord, disk, remoteLogin, seqControl, manualCapture, audio, faceSearch,
                backupEnable, backupChannel, liveEnable, liveChannel, playbackEnable, playbackChannel, ptzEnable, ptzChannel, rtspRight, licensePlate, changePassword);
    }

    /**
     * Compares field by field with Objects.equals, so two nulls match but null and Boolean.FALSE
     * do not. For example, one instance with audio null and another with audio false are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        
        // Testing getClass rather than instanceof means a subclass instance is never equal to a
        // plain UserPermissionInfo, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()){
            return false;
        }

        UserPermissionInfo o = (UserPermissionInfo) obj;
        // The negated chain of negations returns true only when no field differs. It stops at the
        // first mismatch, so differing logSearch values return false without checking the
        // remaining fields.
        return !(!Objects.equals(logSearch, o.logSearch)
                || !Objects.equals(parameter, o.parameter)
                || !Objects.equals(autoReboot, o.autoReboot)
                || !Objects.equals(manualRecord, o.manualRecord)
                || !Objects.equals(disk, o.disk)
                || !Objects.equals(remoteLogin, o.remoteLogin)
                || !Objects.equals(seqControl, o.seqControl)
                || !Objects.equals(manualCapture, o.manualCapture)
                || !Objects.equals(audio, o.audio)
                || !Objects.equals(faceSearch, o.faceSearch)
                || !Objects.equals(backupEnable, o.backupEnable)
                || !Objects.equals(backupChannel, o.backupChannel)

                || !Objects.equals(liveEnable, o.liveEnable)
                || !Objects.equals(liveChannel, o.liveChannel)

                || !Objects.equals(playbackEnable, o.playbackEnable)
                || !Objects.equals(playbackChannel, o.playbackChannel)

                || !Objects.equals(ptzEnable, o.ptzEnable)
                || !Objects.equals(ptzChannel, o.ptzChannel)
                || !Objects.equals(changePassword, o.changePassword)
                || !Objects.equals(licensePlate, o.licensePlate)
                || !Objects.equals(rtspRight, o.rtspRight)
        );
    }
}
