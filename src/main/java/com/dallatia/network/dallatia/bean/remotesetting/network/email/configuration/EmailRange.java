/*
 * Gson-mapped description of the allowed values for email settings, as a map from a JSON key to an
 * ItemData entry. Each entry gives a default, a mode and type, a unit, numeric bounds, length
 * bounds, and an untyped items value. Only getters exist, so instances come from deserialization.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class EmailRange {

    /**
     * Keyed by the property names of the JSON "data" object. Gson builds a map whose iteration
     * follows the order of the JSON.
     */
    @SerializedName("data")
    private Map<String, ItemData> data;

    public Map<String, ItemData> getData() {
        return data;
    }

    public static class ItemData {
        @SerializedName("default_value")
        private Integer defaultValue;
        @SerializedName("description")
        private String description;
        @SerializedName("mode")
        private String mode;
        /**
         * Typed Object, so Gson fills it with whatever shape arrives: a map for a JSON object, a
         * list for an array, a String, or a Double for any number. Callers must check the runtime
         * type before casting.
         */
        @SerializedName("items")
        private Object items;
        /**
         * Several length windows can be listed; each Ranges entry reads a missing bound as 0.
         */
        @SerializedName("ranges")
        private List<Ranges> ranges;
        @SerializedName("type")
        private String type;
        @SerializedName("unit")
        private String unit;
        @SerializedName("max_len")
        private Integer maxLen;
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max")
        private Integer max;
        @SerializedName("min")
        private Integer min;

        public Integer getDefaultValue() {
            return defaultValue;
        }

        public String getDescription() {
            return description;
        }

        public Object getItems() {
            return items;
        }

        public Integer getMax() {
            return max;
        }

        public Integer getMaxLen() {
            return maxLen;
        }

        public Integer getMin() {
            return min;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public String getMode() {
            return mode;
        }

        public List<Ranges> getRanges() {
            return ranges;
        }

        public String getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        /**
         * Primitive ints, so a range missing min_len or max_len reads that bound as 0.
         */
        public static class Ranges {
            @SerializedName("max_len")
            private int maxLen;
            @SerializedName("min_len")
            private int minLen;

            public int getMaxLen() {
                return maxLen;
            }
            public int getMinLen() {
                return minLen;
            }
        }

        /**
         * Same type, max_len and min_len keys as ItemData, but with boxed lengths, so a missing
         * bound stays null, unlike in Ranges.
         */
        public static class ItemNew {
            @SerializedName("type")
            private String type;
            @SerializedName("max_len")
            private Integer maxLen;
            @SerializedName("min_len")
            private Integer minLen;

            public Integer getMaxLen() {
                return maxLen;
            }

            public Integer getMinLen() {
                return minLen;
            }

            public String getType() {
                return type;
            }
        }

    }
}
