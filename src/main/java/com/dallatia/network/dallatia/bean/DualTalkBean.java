/*
 * Plain holder of a channel string and an int action code, with getters, setters and a toString
 * that prints both; action reads 0 until set.
 */
package com.dallatia.network.dallatia.bean;

public class DualTalkBean {

    private String channel;
    private int    action;

    public int getAction() {
        return action;
    }

    public String getChannel() {
        return channel;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }


    @Override
    public String toString() {
        return "DualTalkBean{" +
                "channel='" + channel + '\'' +
                ", action=" + action +
                '}';
    }
}
