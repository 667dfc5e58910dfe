/*
 * Holds the parsed form of a JSON document that describes, per channel key, a set of settings and
 * their allowed values. Gson fills it by reflection on the @SerializedName fields, so the JSON
 * keys, not the getter or setter names, decide the mapping. Data flows downward: PvdRange holds a
 * ChannelInfo, whose map gives one ChannelDetail per key, whose Items groups the settings. Each
 * setting is a small class with a type string plus either an items list of strings or numeric max,
 * min and default_value bounds, and rule_info nests several levels deeper. No class checks or
 * computes anything; every value is exactly what was parsed or last set.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Root object of the document, with only two top-level keys, channel_info and channel_max. Gson
 * ignores any other key at this level, and a missing key leaves its field null.
 */
public class PvdRange {
    /**
     * Entry point to the per-channel data. It stays null when the JSON has no channel_info key, so
     * callers must null-check before calling getItems on it.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;
    /**
     * Boxed Integer rather than int, so an absent or JSON-null channel_max reads back as null
     * instead of 0. Nothing here relates this number to the size of the channel map, so the two
     * can disagree.
     */
    @SerializedName("channel_max")
    private Integer channelMax;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    /**
     * Stores the given reference as is, replacing the whole channel tree; passing null clears it.
     */
    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }


    /**
     * The value stored under one key of ChannelInfo's map, holding that channel's settings object
     * and a type string. Its type field is declared after the nested Items class, which has no
     * effect on parsing because Gson matches by key, not by field order.
     */
    public static class ChannelDetail {
        /**
         * Points to the group of settings for this channel; null when the channel's JSON object
         * has no items key.
         */
        @SerializedName("items")
        private Items items;

        public Items getItems() {
            return items;
        }

        public void setItems(Items items) {
            this.items = items;
        }

        /**
         * Groups twelve settings read from one JSON object. Each field is independent and may be
         * null on its own, so code must check each setting separately rather than assume that a
         * present object is complete.
         */
        public static class Items {
            @SerializedName("rule_info")
            private RuleInfo ruleInfo;
            @SerializedName("sensitivity")
            private Sensitivity sensitivity;
            @SerializedName("min_pixel")
            private MinPixel minPixel;
            @SerializedName("snap_frequency")
            private SnapFrequency snapFrequency;
            @SerializedName("max_pixel")
            private MaxPixel maxPixel;
            @SerializedName("detection_type")
            private DetectionType detectionType;
            @SerializedName("detection_mode")
            private DetectionMode detectionMode;
            @SerializedName("snap_num")
            private SnapNum snapNum;
            @SerializedName("iva_lines")
            private IvaLines ivaLines;
            /**
             * The field is named switchX because switch is a Java keyword and cannot be used as a
             * field name. The annotation still maps it to the JSON key "switch".
             */
            @SerializedName("switch")
            private Switch switchX;
            @SerializedName("snap_mode")
            private SnapMode snapMode;
            @SerializedName("status")
            private Status status;


            /**
             * Returns the max_pixel setting. The accessor name plays no part in JSON mapping,
             * which goes only through the field and its annotation, so renaming it would change
             * callers but not parsing.
             */
            public MaxPixel getAxPixel() {
                return maxPixel;
            }

            public DetectionMode getDetectionMode() {
                return detectionMode;
            }

            public DetectionType getDetectionType() {
                return detectionType;
            }

            /**
             * Returns the min_pixel setting; like getAxPixel, its name is independent of the JSON
             * key.
             */
            public MinPixel getInPixel() {
                return minPixel;
            }

            public IvaLines getIvaLines() {
                return ivaLines;
            }

            public RuleInfo getRuleInfo() {
                return ruleInfo;
            }


            public Sensitivity getSensitivity() {
                return sensitivity;
            }

            public SnapFrequency getSnapFrequency() {
                return snapFrequency;
            }

            public SnapMode getSnapMode() {
                return snapMode;
            }

            public SnapNum getSnapNum() {
                return snapNum;
            }

            public Status getStatus() {
                return status;
            }

            public Switch getSwitchX() {
                return switchX;
            }

            /**
             * Stores the max_pixel setting. It is paired with getAxPixel, so a value set here is
             * what that getter returns.
             */
            public void setAxPixel(MaxPixel maxPixel) {
                this.maxPixel = maxPixel;
            }

            public void setDetectionMode(DetectionMode detectionMode) {
                this.detectionMode = detectionMode;
            }

            public void setDetectionType(DetectionType detectionType) {
                this.detectionType = detectionType;
            }

            /**
             * Stores the min_pixel setting, which getInPixel reads back.
             */
            public void setInPixel(MinPixel minPixel) {
                this.minPixel = minPixel;
            }

            public void setIvaLines(IvaLines ivaLines) {
                this.ivaLines = ivaLines;
            }

            public void setRuleInfo(RuleInfo ruleInfo) {
                this.ruleInfo = ruleInfo;
            }

            public void setSensitivity(Sensitivity sensitivity) {
                this.sensitivity = sensitivity;
            }

            public void setSnapFrequency(SnapFrequency snapFrequency) {
                this.snapFrequency = snapFrequency;
            }

            public void setSnapMode(SnapMode snapMode) {
                this.snapMode = snapMode;
            }

            public void setSnapNum(SnapNum snapNum) {
                this.snapNum = snapNum;
            }

            public void setStatus(Status status) {
                this.status = status;
            }

            /**
             * Replaces the setting read from the JSON key "switch".
             */
            public void setSwitchX(Switch switchX) {
                this.switchX = switchX;
            }

            /**
             * Wraps the rule data in the same type-plus-items shape used at every level of this
             * branch. Reaching the detection range takes getItems, then getRuleNumber1, then
             * getItems, then getDetectionRange, and any link can be null.
             */
            public static class RuleInfo {
                @SerializedName("items")
                private RuleInfoItem items;
                @SerializedName("type")
                private String type;

                public RuleInfoItem getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(RuleInfoItem items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Maps only the key rule_number1. If the JSON carries other keys at this level,
                 * Gson drops them silently because no field matches, so supporting more rules
                 * means adding fields here.
                 */
                public static class RuleInfoItem {
                    @SerializedName("rule_number1")
                    private RuleNumber ruleNumber1;

                    public RuleNumber getRuleNumber1() {
                        return ruleNumber1;
                    }

                    public void setRuleNumber1(RuleNumber ruleNumber1) {
                        this.ruleNumber1 = ruleNumber1;
                    }

                    /**
                     * One rule entry, again a type string beside an items object; its contents sit
                     * in RuleNumberItems.
                     */
                    public static class RuleNumber {
                        @SerializedName("items")
                        private RuleNumberItems items;
                        @SerializedName("type")
                        private String type;

                        public RuleNumberItems getItems() {
                            return items;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setItems(RuleNumberItems items) {
                            this.items = items;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }


                        /**
                         * Holds the two parts of a rule: the rule_rect bounds and the
                         * detection_range option list. Either may be absent independently of the
                         * other.
                         */
                        public static class RuleNumberItems {

                            @SerializedName("rule_rect")
                            private RuleRect ruleRect;
                            @SerializedName("detection_range")
                            private DetectionRange detectionRange;

                            public DetectionRange getDetectionRange() {
                                return detectionRange;
                            }

                            public RuleRect getRuleRect() {
                                return ruleRect;
                            }

                            public void setDetectionRange(DetectionRange detectionRange) {
                                this.detectionRange = detectionRange;
                            }


                            public void setRuleRect(RuleRect ruleRect) {
                                this.ruleRect = ruleRect;
                            }

                            /**
                             * Carries a type string and the items object whose fields hold the
                             * coordinate bounds.
                             */
                            public static class RuleRect {
                                @SerializedName("items")
                                private RuleRectItem items;
                                @SerializedName("type")
                                private String type;

                                public RuleRectItem getItems() {
                                    return items;
                                }

                                public String getType() {
                                    return type;
                                }

                                public void setItems(RuleRectItem items) {
                                    this.items = items;
                                }

                                public void setType(String type) {
                                    this.type = type;
                                }


                                /**
                                 * Eight coordinate entries, x1 to x4 and y1 to y4, each mapped
                                 * from its own key. Each entry has its own bounds, so the code
                                 * does not assume any two share a range; a missing key leaves only
                                 * that entry null.
                                 */
                                public static class RuleRectItem {
                                    @SerializedName("x1")
                                    private RuleRectDetail x1;
                                    @SerializedName("x2")
                                    private RuleRectDetail x2;
                                    @SerializedName("x3")
                                    private RuleRectDetail x3;
                                    @SerializedName("x4")
                                    private RuleRectDetail x4;
                                    @SerializedName("y1")
                                    private RuleRectDetail y1;
                                    @SerializedName("y2")
                                    private RuleRectDetail y2;
                                    @SerializedName("y3")
                                    private RuleRectDetail y3;
                                    @SerializedName("y4")
                                    private RuleRectDetail y4;

                                    public RuleRectDetail getX1() {
                                        return x1;
                                    }

                                    public RuleRectDetail getX2() {
                                        return x2;
                                    }

                                    public RuleRectDetail getX3() {
                                        return x3;
                                    }

                                    public RuleRectDetail getX4() {
                                        return x4;
                                    }

                                    public RuleRectDetail getY1() {
                                        return y1;
                                    }

                                    public RuleRectDetail getY2() {
                                        return y2;
                                    }

                                    public RuleRectDetail getY3() {
                                        return y3;
                                    }

                                    /**
                                     * Returns y4, the last of the eight entries, in the same way
                                     * as the other seven getters.
                                     */
                                    public RuleRectDetail getY4() { return y4; }

                                    public void setX1(RuleRectDetail x1) {
                                        this.x1 = x1;
                                    }

                                    public void setX2(RuleRectDetail x2) {
                                        this.x2 = x2;
                                    }

                                    public void setX3(RuleRectDetail x3) {
                                        this.x3 = x3;
                                    }

                                    public void setX4(RuleRectDetail x4) {
                                        this.x4 = x4;
                                    }

                                    public void setY1(RuleRectDetail y1) {
                                        this.y1 = y1;
                                    }

                                    public void setY2(RuleRectDetail y2) {
                                        this.y2 = y2;
                                    }

                                    public void setY3(RuleRectDetail y3) {
                                        this.y3 = y3;
                                    }

                                    public void setY4(RuleRectDetail y4) {
                                        this.y4 = y4;
                                    }

                                    /**
                                     * Bounds for one coordinate entry. For example,
                                     * {"min":0,"max":1920,"type":"int"} gives getIn() 0, getAx()
                                     * 1920 and getType() "int". Nothing here checks that min does
                                     * not exceed max.
                                     */
                                    public static class RuleRectDetail {
                                        @SerializedName("max")
                                        private Integer max;
                                        @SerializedName("min")
                                        private Integer min;
                                        @SerializedName("type")
                                        private String type;


                                        /**
                                         * Returns the value read from the max key; the accessor
                                         * name does not affect mapping.
                                         */
                                        public Integer getAx() {
                                            return max;
                                        }


                                        /**
                                         * Returns the value read from the min key.
                                         */
                                        public Integer getIn() {
                                            return min;
                                        }

                                        public String getType() {
                                            return type;
                                        }

                                        /**
                                         * Sets the value that getAx returns and that is written
                                         * back under max if the object is serialized.
                                         */
                                        public void setAx(Integer max) {
                                            this.max = max;
                                        }

                                        public void setIn(Integer min) {
                                            this.min = min;
                                        }


                                        public void setType(String type) {
                                            this.type = type;
                                        }
                                    }
                                }
                            }

                            /**
                             * The detection range part of a rule: a list of allowed strings plus
                             * type, description and mode strings. It matches Status field for
                             * field but is a separate class.
                             */
                            public static class DetectionRange {
                                /**
                                 * Gson builds this list from a JSON array; it is null when the key
                                 * is missing and empty for [].
                                 */
                                @SerializedName("items")
                                private List<String> items;
                                @SerializedName("type")
                                private String type;
                                @SerializedName("description")
                                private String description;
                                @SerializedName("mode")
                                private String mode;

                                public String getDescription() {
                                    return description;
                                }

                                /**
                                 * Returns the stored list itself, not a copy, so changes a caller
                                 * makes to it show up in this object.
                                 */
                                public List<String> getItems() {
                                    return items;
                                }

                                /**
                                 * Returns the value read from the mode key, despite the accessor
                                 * name.
                                 */
                                public String getOde() {
                                    return mode;
                                }

                                public String getType() {
                                    return type;
                                }

                                public void setDescription(String description) {
                                    this.description = description;
                                }

                                /**
                                 * Keeps the caller's list reference, so later changes to that list
                                 * are visible here.
                                 */
                                public void setItems(List<String> items) {
                                    this.items = items;
                                }


                                public void setOde(String mode) {
                                    this.mode = mode;
                                }

                                public void setType(String type) {
                                    this.type = type;
                                }
                            }


                        }
                    }
                }
            }

            /**
             * Numeric setting with bounds and a default. For example,
             * {"min":1,"max":8,"default_value":4,"type":"int"} gives getIn() 1, getAx() 8,
             * getDefaultValue() 4 and getOde() null, since no mode key was given. Values are
             * stored as parsed, so a default outside min and max is kept as is.
             */
            public static class MaxPixel {
                @SerializedName("max")
                private Integer max;
                @SerializedName("default_value")
                private Integer defaultValue;
                @SerializedName("min")
                private Integer min;
                @SerializedName("mode")
                private String mode;
                @SerializedName("type")
                private String type;

                /**
                 * Returns the parsed max, or null when the key was absent.
                 */
                public Integer getAx() {
                    return max;
                }

                /**
                 * Returns the parsed default_value. Because the field is an Integer, a
                 * non-integral JSON number such as 2.5 makes Gson's parse fail instead of being
                 * rounded.
                 */
                public Integer getDefaultValue() {
                    return defaultValue;
                }

                public Integer getIn() {
                    return min;
                }

                public String getOde() {
                    return mode;
                }

                public String getType() {
                    return type;
                }

                public void setAx(Integer max) {
                    this.max = max;
                }

                public void setDefaultValue(Integer defaultValue) {
                    this.defaultValue = defaultValue;
                }

                public void setIn(Integer min) {
                    this.min = min;
                }

                public void setOde(String mode) {
                    this.mode = mode;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Has the same five keys and accessors as MaxPixel but is a separate class, so a
             * change to one does not carry over to the other.
             */
            public static class MinPixel {
                @SerializedName("max")
                private Integer max;
                @SerializedName("default_value")
                private Integer defaultValue;
                @SerializedName("min")
                private Integer min;
                @SerializedName("mode")
                private String mode;
                @SerializedName("type")
                private String type;


                public Integer getAx() {
                    return max;
                }

                /**
                 * Returns default_value, or null if it was not sent; callers needing a number must
                 * supply their own fallback.
                 */
                public Integer getDefaultValue() {
                    return defaultValue;
                }

                public Integer getIn() {
                    return min;
                }

                public String getOde() {
                    return mode;
                }

                public String getType() {
                    return type;
                }

                public void setAx(Integer max) {
                    this.max = max;
                }

                public void setDefaultValue(Integer defaultValue) {
                    this.defaultValue = defaultValue;
                }

                public void setIn(Integer min) {
                    this.min = min;
                }

                public void setOde(String mode) {
                    this.mode = mode;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * A list of allowed string values plus a type string, with no numeric bounds.
             */
            public static class DetectionMode {
                @SerializedName("items")
                private List<String> items;
                @SerializedName("type")
                private String type;

                /**
                 * Returns the stored list itself; it is null when items was missing.
                 */
                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Reads only the type key at this level. An items key inside detection_type has no
             * matching field, so Gson drops it.
             */
            public static class DetectionType {
                @SerializedName("type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Same shape as DetectionMode, an items list of strings plus type. No field in
                 * this document has this class as its type.
                 */
                public static class DetectionTypeItem {
                    @SerializedName("items")
                    private List<String> items;
                    @SerializedName("type")
                    private String type;

                    public List<String> getItems() {
                        return items;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(List<String> items) {
                        this.items = items;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }
            }

            /**
             * Reads only the type key for iva_lines; any other keys in that object are dropped
             * during parsing.
             */
            public static class IvaLines {
                @SerializedName("type")
                private String type;


                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Option list for snap_num. Its entries are strings even if they look like numbers, so
             * callers must convert them themselves.
             */
            public static class SnapNum {
                @SerializedName("items")
                private List<String> items;
                @SerializedName("type")
                private String type;

                /**
                 * Returns the list as parsed, in the JSON array's order and including any
                 * duplicates.
                 */
                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Option list for snap_mode, with the same items-plus-type shape as SnapNum and
             * DetectionMode.
             */
            public static class SnapMode {
                @SerializedName("items")
                private List<String> items;
                @SerializedName("type")
                private String type;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Numeric setting with the same five keys as MaxPixel and MinPixel. For example,
             * {"min":1,"max":30,"default_value":5} gives getIn() 1, getAx() 30 and
             * getDefaultValue() 5, with type and mode left null.
             */
            public static class SnapFrequency {
                @SerializedName("max")
                private Integer max;
                @SerializedName("default_value")
                private Integer defaultValue;
                @SerializedName("min")
                private Integer min;
                @SerializedName("mode")
                private String mode;
                @SerializedName("type")
                private String type;


                /**
                 * Returns max, or null if the key was absent.
                 */
                public Integer getAx() {
                    return max;
                }

                public Integer getDefaultValue() {
                    return defaultValue;
                }

                public Integer getIn() {
                    return min;
                }

                public String getOde() {
                    return mode;
                }

                public String getType() {
                    return type;
                }

                public void setAx(Integer max) {
                    this.max = max;
                }

                public void setDefaultValue(Integer defaultValue) {
                    this.defaultValue = defaultValue;
                }

                public void setIn(Integer min) {
                    this.min = min;
                }

                public void setOde(String mode) {
                    this.mode = mode;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Numeric setting with max, min, default_value, mode and type. A missing key yields
             * null, never 0, so a present 0 and an absent value remain distinguishable.
             */
            public static class Sensitivity {
                @SerializedName("max")
                private Integer max;
                @SerializedName("default_value")
                private Integer defaultValue;
                @SerializedName("min")
                private Integer min;
                @SerializedName("mode")
                private String mode;
                @SerializedName("type")
                private String type;


                /**
                 * Returns the parsed max for sensitivity.
                 */
                public Integer getAx() {
                    return max;
                }

                public Integer getDefaultValue() {
                    return defaultValue;
                }

                public Integer getIn() {
                    return min;
                }

                /**
                 * Returns the string read from the mode key.
                 */
                public String getOde() {
                    return mode;
                }

                public String getType() {
                    return type;
                }

                public void setAx(Integer max) {
                    this.max = max;
                }

                public void setDefaultValue(Integer defaultValue) {
                    this.defaultValue = defaultValue;
                }

                public void setIn(Integer min) {
                    this.min = min;
                }

                public void setOde(String mode) {
                    this.mode = mode;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Option list plus description and mode strings. It has the same fields as
             * DetectionRange, and each is mapped from its own key.
             */
            public static class Status {
                @SerializedName("items")
                private List<String> items;
                @SerializedName("description")
                private String description;
                @SerializedName("type")
                private String type;
                @SerializedName("mode")
                private String mode;


                public String getDescription() {
                    return description;
                }

                /**
                 * Returns the stored list reference, or null if the items key was missing.
                 */
                public List<String> getItems() {
                    return items;
                }

                /**
                 * Returns the value parsed from mode; it is null when the key is absent.
                 */
                public String getOde() {
                    return mode;
                }

                public String getType() {
                    return type;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }


                public void setOde(String mode) {
                    this.mode = mode;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Holds only the type string of the "switch" setting; other keys under it are not
             * mapped.
             */
            public static class Switch {
                @SerializedName("type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

            }

        }

        /**
         * The type string of the channel entry itself, read from the same JSON object as its items
         * key.
         */
        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }


        /**
         * Replaces only this channel's type string; the items object is untouched.
         */
        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Holds the per-channel map together with a type string.
     */
    public static class ChannelInfo {
        /**
         * Gson builds this map from a JSON object, with each key giving one ChannelDetail in the
         * JSON's key order. A repeated key in the same object makes Gson throw instead of keeping
         * one value, and a missing items key leaves the map null rather than empty.
         */
        @SerializedName("items")
        private Map<String, ChannelDetail> items;
        @SerializedName("type")
        private String type;

        /**
         * Returns the map itself, so adding or removing entries through it changes this object.
         */
        public Map<String, ChannelDetail> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        /**
         * Stores the caller's map reference; later changes to that map are visible through
         * getItems.
         */
        public void setItems(Map<String, ChannelDetail> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
