package com.dallatia.camviewplus.customwidget.videocoversetview;

import java.io.Serializable;

/** One covered area of a channel: {"width":512,"height":480,"x":0,"y":0,"no":0}. */
public class VideoCoverAreaBean implements Serializable {
    private int width;
    private int height;
    private int x;
    private int y;
    private int no;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }
}
