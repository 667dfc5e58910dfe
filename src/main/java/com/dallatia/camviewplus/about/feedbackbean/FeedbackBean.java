/*
 * Holds the fields of one feedback payload: app details, an issue text, a pop string, user details
 * and a list of device entries. Each field is a plain getter and setter pair with no checks, so a
 * field stays null until it is set and the stored list is the caller's own instance.
 */
package com.dallatia.camviewplus.about.feedbackbean;

import java.util.List;

public class FeedbackBean {

    private FeedbackAppBean app;
    private String issue;
    private String pop;
    private FeedbackUserBean user;
    /**
     * Kept as the same list reference that was passed to setDevices, so changes the caller makes
     * later are visible here.
     */
    private List<FeedbackDeviceBean> devices;

    public FeedbackAppBean getApp() {
        return app;
    }

    public void setApp(FeedbackAppBean app) {
        this.app = app;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getPop() {
        return pop;
    }

    public void setPop(String pop) {
        this.pop = pop;
    }

    public FeedbackUserBean getUser() {
        return user;
    }

    public void setUser(FeedbackUserBean user) {
        this.user = user;
    }

    public List<FeedbackDeviceBean> getDevices() {
        return devices;
    }

    public void setDevices(List<FeedbackDeviceBean> devices) {
        this.devices = devices;
    }

}
