package com.dallatia.camviewplus.functions.playback;

/**
 * One record of a day search, parsed by Gson from the day callback JSON
 * ({"channel", "time": "begin - end", "type"}).
 */
public class RecordInfo {
    private int channel;
    private String time;
    private String type;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
