package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 新球机 PTZ 参数: 各预置点的名称及是否已设置
 */
public class PtzNewBallHeadCameraGetParameterResponseBean {

    @SerializedName("preset_point")
    private List<PresetPointObj> presetPoint;

    public List<PresetPointObj> getPresetPoint() {
        return presetPoint;
    }

    public static class PresetPointObj {
        /**
         * 预置点名称
         */
        @SerializedName("name")
        private String name;

        /**
         * 预置点是否已设置
         */
        @SerializedName("add")
        private boolean add;

        public String getName() {
            return name;
        }

        public boolean isAdd() {
            return add;
        }
    }
}
