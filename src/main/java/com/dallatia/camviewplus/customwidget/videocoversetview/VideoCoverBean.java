/*
 * Serializable holder for one channel's cover settings: mode, on/off switch, area count, mosaic
 * level, resolution, a list of area beans and an integer list. equals and hashCode cover all nine
 * fields, so two configurations compare by value rather than by identity.
 */
package com.dallatia.camviewplus.customwidget.videocoversetview;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 类描述：画面遮蔽
 */
public class VideoCoverBean implements Serializable {

    /**
     * ch : 0
     * ShelterMode : 0
     * VideoCoverArea : [{"width":512,"height":480,"x":0,"y":0,"no":0}]
     * VideoCoverNum : 1
     * VideoCoverSwitch : 0
     */

    private int ch;
    private int ShelterMode;//1-点，0-彩，2-马赛克
    private int VideoCoverNum;//区域数目
    private int VideoCoverSwitch;//0-关，1-开
    private int mosaicLevel;//马赛克等级
    private int resWidth;//分辨率宽
    private int resHeight;//分辨率高


    /**
     * Null until set. The getter returns this same list and the setter keeps the passed reference,
     * so a caller that changes the list changes this bean and its hash.
     */
    private List<VideoCoverAreaBean> VideoCoverArea;
    /**
     * Integer list under the same sharing and null rules as the area list.
     */
    private List<Integer> regionSonix;//CN的区域坐标

    public int getResWidth() {
        return resWidth;
    }

    public void setResWidth(int resWidth) {
        this.resWidth = resWidth;
    }

    public int getResHeight() {
        return resHeight;
    }

    public void setResHeight(int resHeight) {
        this.resHeight = resHeight;
    }

    public List<Integer> getRegionSonix() {
        return regionSonix;
    }

    public void setRegionSonix(List<Integer> regionSonix) {
        this.regionSonix = regionSonix;
    }

    public int getMosaicLevel() {
        return mosaicLevel;
    }

    public void setMosaicLevel(int mosaicLevel) {
        this.mosaicLevel = mosaicLevel;
    }

    public int getCh() {
        return ch;
    }

    public void setCh(int ch) {
        this.ch = ch;
    }

    public int getShelterMode() {
        return ShelterMode;
    }

    public void setShelterMode(int ShelterMode) {
        this.ShelterMode = ShelterMode;
    }

    public int getVideoCoverNum() {
        return VideoCoverNum;
    }

    public void setVideoCoverNum(int VideoCoverNum) {
        this.VideoCoverNum = VideoCoverNum;
    }

    public int getVideoCoverSwitch() {
        return VideoCoverSwitch;
    }

    public void setVideoCoverSwitch(int VideoCoverSwitch) {
        this.VideoCoverSwitch = VideoCoverSwitch;
    }

    public List<VideoCoverAreaBean> getVideoCoverArea() {
        return VideoCoverArea;
    }

    public void setVideoCoverArea(List<VideoCoverAreaBean> VideoCoverArea) {
        this.VideoCoverArea = VideoCoverArea;
    }

    /**
     * Lists compare element by element through Objects.equals, so two null lists match but null
     * and empty do not, and area equality rests on VideoCoverAreaBean's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoCoverBean that = (VideoCoverBean) o;
        return ShelterMode == that.ShelterMode &&
                VideoCoverNum == that.VideoCoverNum &&
                VideoCoverSwitch == that.VideoCoverSwitch &&
                ch == that.ch &&
                mosaicLevel == that.mosaicLevel &&
                resHeight == that.resHeight &&
                resWidth == that.resWidth &&
                Objects.equals(VideoCoverArea, that.VideoCoverArea) &&
                Objects.equals(regionSonix, that.regionSonix);
    }

    /**
     * Hashes the same nine fields as equals in a different order, which keeps equal beans hashing
     * equal.
     */
    @Override
    public int hashCode() {
        return Objects.hash(ShelterMode, VideoCoverArea, VideoCoverNum, VideoCoverSwitch, ch, mosaicLevel,regionSonix,resHeight,resWidth);
    }
}
