/*
 * Decodes a nested default-bitrate table. The outer items map is keyed by resolution string, and
 * each inner items map is keyed by fps string. Each entry ends in an int default_value, which is 0
 * when absent.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.encode;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class BitrateDefault {

    @SerializedName("items")
    public Map<String, ResolutionItem> resolutionMap;

    public static class ResolutionItem {
        @SerializedName("items")
        public Map<String, FpsItem> fpsMap;
    }

    public static class FpsItem {
        @SerializedName("default_value")
        public int defaultValue;
    }
}
