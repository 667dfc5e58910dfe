/*
 * Base Gson mapping for the policy settings shared by PolicyConfigsBean and
 * NormalAlarmoutPolicyConfigsBean, which add differently shaped "ChnAlarmOut" fields on top of it.
 * It holds one three-level nested integer list for "AlarmSchedule" and nine flat integer lists for
 * the remaining keys. Each getter returns the stored list itself, and each setter replaces it.
 * Keys missing from the JSON leave the matching list null, so readers must check before indexing.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PolicyConfigs {
    /**
     * Parsed from JSON arrays nested three levels deep, with Gson building each level as its own
     * list. Inner lists may differ in length, since nothing here enforces a size.
     */
    @SerializedName("AlarmSchedule")
    private List<List<List<Integer>>> alarmSchedule;
    @SerializedName("ChnBuzzerOpt")
    private List<Integer> chnBuzzerOpt;
    /**
     * Each flat list is read as integers, and a non-numeric element makes Gson fail the whole
     * parse.
     */
    @SerializedName("LatchTimeOpt")
    private List<Integer> latchTimeOpt;
    @SerializedName("Push")
    private List<Integer> push;
    @SerializedName("Record")
    private List<Integer> record;
    @SerializedName("SaveImg")
    private List<Integer> saveImg;
    @SerializedName("SendEmail")
    private List<Integer> sendEmail;
    @SerializedName("ShowThumbnail")
    private List<Integer> showThumbnail;
    @SerializedName("UploadToCloud")
    private List<Integer> uploadToCloud;
    @SerializedName("UploadToFtp")
    private List<Integer> uploadToFtp;

    public List<List<List<Integer>>> getAlarmSchedule() {
        return alarmSchedule;
    }

    public List<Integer> getChnBuzzerOpt() {
        return chnBuzzerOpt;
    }

    public List<Integer> getLatchTimeOpt() {
        return latchTimeOpt;
    }

    public List<Integer> getPush() {
        return push;
    }

    public List<Integer> getRecord() {
        return record;
    }

    public List<Integer> getSaveImg() {
        return saveImg;
    }

    public List<Integer> getSendEmail() {
        return sendEmail;
    }

    public List<Integer> getShowThumbnail() {
        return showThumbnail;
    }

    public List<Integer> getUploadToCloud() {
        return uploadToCloud;
    }

    public List<Integer> getUploadToFtp() {
        return uploadToFtp;
    }

    /**
     * Setters store the given list reference as-is, so a caller that keeps and later changes that
     * list changes what gets serialized.
     */
    public void setAlarmSchedule(List<List<List<Integer>>> alarmSchedule) {
        this.alarmSchedule = alarmSchedule;
    }

    public void setChnBuzzerOpt(List<Integer> chnBuzzerOpt) {
        this.chnBuzzerOpt = chnBuzzerOpt;
    }

    public void setLatchTimeOpt(List<Integer> latchTimeOpt) {
        this.latchTimeOpt = latchTimeOpt;
    }

    public void setPush(List<Integer> push) {
        this.push = push;
    }

    public void setRecord(List<Integer> record) {
        this.record = record;
    }

    public void setSaveImg(List<Integer> saveImg) {
        this.saveImg = saveImg;
    }

    public void setSendEmail(List<Integer> sendEmail) {
        this.sendEmail = sendEmail;
    }

    public void setShowThumbnail(List<Integer> showThumbnail) {
        this.showThumbnail = showThumbnail;
    }

    public void setUploadToCloud(List<Integer> uploadToCloud) {
        this.uploadToCloud = uploadToCloud;
    }

    public void setUploadToFtp(List<Integer> uploadToFtp) {
        this.uploadToFtp = uploadToFtp;
    }
}
