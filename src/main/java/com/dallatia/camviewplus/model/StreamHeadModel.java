/*
 * Heads one expandable group in a stream settings list, holding a stream type, resolution,
 * frame-rate and bitrate values, and a name and value text. It extends the adapter library's
 * expandable item so it can own StreamItemModel children. It reports item type 0 and level 0, so
 * the adapter treats it as a top-level header, apart from child rows, which report type 1.
 */
package com.dallatia.camviewplus.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.data.RSDefine;

public class StreamHeadModel extends AbstractExpandableItem<StreamItemModel> implements MultiItemEntity {

    private RSDefine.StreamType streamType;
    private int resolutionWidth;
    private int resolutionHeight;
    /**
     * maxFramerate and fps are separate fields, and nothing here keeps fps at or below
     * maxFramerate.
     */
    private int maxFramerate;
    private int fps;
    private int bitrate;
    private String typeName;
    private String typeValue;

    public int getBitrate() {
        return bitrate;
    }

    public int getFps() {
        return fps;
    }

    @Override
    public int getItemType() {
        // Fixed at 0 whatever the stream type, so every head uses the same layout.
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 marks this as the outermost level for expanding and collapsing.
        return 0;
    }

    public int getMaxFramerate() {
        return maxFramerate;
    }

    public int getResolutionHeight() {
        return resolutionHeight;
    }

    public int getResolutionWidth() {
        return resolutionWidth;
    }

    public RSDefine.StreamType getStreamType() {
        return streamType;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setMaxFramerate(int maxFramerate) {
        this.maxFramerate = maxFramerate;
    }

    public void setResolutionHeight(int resolutionHeight) {
        this.resolutionHeight = resolutionHeight;
    }

    public void setResolutionWidth(int resolutionWidth) {
        this.resolutionWidth = resolutionWidth;
    }

    public void setStreamType(RSDefine.StreamType streamType) {
        this.streamType = streamType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }
}
