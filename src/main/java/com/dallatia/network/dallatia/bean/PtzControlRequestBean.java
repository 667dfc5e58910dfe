package com.dallatia.network.dallatia.bean;

/**
 * data of /API/PTZ/Control: one PTZ command (cmd, state start/stop, speed) on a channel ("CH1").
 */
public class PtzControlRequestBean {
    private String channel;
    private String cmd;
    private String state;
    private int speed;
    private int focus_step;
    private int zoom_step;
    private int focus_slider;
    private int zoom_slider;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setFocusStep(int focusStep) {
        this.focus_step = focusStep;
    }

    public void setZoomStep(int zoomStep) {
        this.zoom_step = zoomStep;
    }

    public void setFocusSlider(int focusSlider) {
        this.focus_slider = focusSlider;
    }

    public void setZoomSlider(int zoomSlider) {
        this.zoom_slider = zoomSlider;
    }
}
