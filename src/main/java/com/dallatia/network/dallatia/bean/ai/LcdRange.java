/*
 * Models a deeply nested JSON reply. Most objects carry a type string, and many hold their
 * contents under an items key. channel_info maps channel keys to per-channel detection_type,
 * iva_lines, rule_info, sensitivity, status and switch entries, and rule_info splits into
 * rule_number1 to rule_number4, each with a rule_line of four coordinate entries, a rule_switch
 * and a rule_type. Gson fills the private fields from the @SerializedName strings. Any absent key
 * leaves null at its depth, so a chain such as
 * getChannelInfo().getItems().get("1").getItems().getRuleInfo() needs a null check at every step.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class LcdRange {

    /**
     * An object here, with its own type and items keys, so it is wrapped in ChannelInfo rather
     * than mapped straight to channel details as HmStatisticsResponse and LcdResponseBean do.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;
    /**
     * Boxed, so a reply without channel_max leaves null; unboxing that to int throws
     * NullPointerException.
     */
    @SerializedName("channel_max")
    private Integer channelMax;

    /**
     * All nested classes are static so Gson can create them without an instance of the enclosing
     * class.
     */
    public static class ChannelInfo {

        /**
         * JSON object keys arrive as Strings, so a channel sent as "1" is found with get("1");
         * get(1) boxes to Integer and returns null.
         */
        @SerializedName("items")
        private Map<String, ChannelDetail> items;
        @SerializedName("type")
        private String type;

        /**
         * Entry for one channel: a type string and, under items, that channel's
         * ChannelDetailItems.
         */
        public static class ChannelDetail {

            @SerializedName("items")
            private ChannelDetailItems items;
            @SerializedName("type")
            private String type;

            /**
             * Holds six entries for one channel; each is read independently, so a missing one
             * leaves only that field null.
             */
            public static class ChannelDetailItems {

                /**
                 * Read into a DetectionType object; a bare string at this key makes Gson fail with
                 * a JsonSyntaxException.
                 */
                @SerializedName("detection_type")
                private DetectionType detectionType;
                @SerializedName("iva_lines")
                private IvaLines ivaLines;
                /**
                 * Holds the rule_info object; its four rules are reached through
                 * getRuleInfo().getItems().
                 */
                @SerializedName("rule_info")
                private RuleInfo ruleInfo;
                /**
                 * An object with a list of Integers, not the single Integer LcdResponseBean keeps
                 * under the same sensitivity key.
                 */
                @SerializedName("sensitivity")
                private Sensitivity sensitivity;
                /**
                 * Status pairs a description and mode with a list of strings; it stays null until
                 * the status key is present.
                 */
                @SerializedName("status")
                private Status status;
                /**
                 * switch is a Java keyword, so the field is named switchValue and only the
                 * annotation carries the JSON key; getSwitchX and setSwitchX reach it.
                 */
                @SerializedName("switch")
                private Switch switchValue;

                /**
                 * Reads max_size and min_size as boxed Integers, null when absent, plus a type
                 * string.
                 */
                public static class DetectionType {
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    /**
                     * Returns the max_size field. Gson never calls it, so renaming an accessor
                     * leaves parsing unaffected, while changing the annotation string stops
                     * max_size from being read.
                     */
                    public Integer getAxSize() {
                        return maxSize;
                    }

                    public Integer getInSize() {
                        return minSize;
                    }

                    public String getType() {
                        return type;
                    }

                    /**
                     * Setters are needed only when code builds or edits an instance; Gson writes
                     * the fields directly when reading.
                     */
                    public void setAxSize(Integer maxSize) {
                        this.maxSize = maxSize;
                    }

                    public void setInSize(Integer minSize) {
                        this.minSize = minSize;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Reads only a type string for iva_lines, while LcdResponseBean maps the same key
                 * to a Boolean.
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
                 * rule_info as an object: a type string plus a RuleInfoItems with exactly four
                 * named rule fields.
                 */
                public static class RuleInfo {
                    @SerializedName("items")
                    private RuleInfoItems items;
                    @SerializedName("type")
                    private String type;


                    /**
                     * Returns the held RuleInfoItems, null when rule_info has no items key.
                     */
                    public RuleInfoItems getItems() {
                        return items;
                    }

                    public String getType() {
                        return type;
                    }

                    /**
                     * Setting items to null removes all four rules from this RuleInfo at once.
                     */
                    public void setItems(RuleInfoItems items) {
                        this.items = items;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    /**
                     * Only rule_number1 to rule_number4 are read. Gson skips unknown keys, so a
                     * rule_number5 in the reply is dropped here, whereas LcdResponseBean keeps
                     * rule_info as a map and would retain it.
                     */
                    public static class RuleInfoItems {

                        @SerializedName("rule_number1")
                        private RuleNumber ruleNumber1;
                        @SerializedName("rule_number2")
                        private RuleNumber ruleNumber2;
                        @SerializedName("rule_number3")
                        private RuleNumber ruleNumber3;
                        @SerializedName("rule_number4")
                        private RuleNumber ruleNumber4;

                        public RuleNumber getRuleNumber1() {
                            return ruleNumber1;
                        }

                        public RuleNumber getRuleNumber2() {
                            return ruleNumber2;
                        }

                        public RuleNumber getRuleNumber3() {
                            return ruleNumber3;
                        }

                        public RuleNumber getRuleNumber4() {
                            return ruleNumber4;
                        }

                        /**
                         * Each setter replaces one rule slot; the other three are untouched.
                         */
                        public void setRuleNumber1(RuleNumber ruleNumber1) {
                            this.ruleNumber1 = ruleNumber1;
                        }

                        public void setRuleNumber2(RuleNumber ruleNumber2) {
                            this.ruleNumber2 = ruleNumber2;
                        }

                        public void setRuleNumber3(RuleNumber ruleNumber3) {
                            this.ruleNumber3 = ruleNumber3;
                        }

                        public void setRuleNumber4(RuleNumber ruleNumber4) {
                            this.ruleNumber4 = ruleNumber4;
                        }

                        /**
                         * One shape serves all four rule keys: a type string plus a RuleNumberItem
                         * under items.
                         */
                        public static class RuleNumber {

                            /**
                             * Filled only when the JSON value is an object; a JSON null or a
                             * missing key leaves it null.
                             */
                            @SerializedName("items")
                            private RuleNumberItem items;
                            @SerializedName("type")
                            private String type;

                            public RuleNumberItem getItems() {
                                return items;
                            }

                            public String getType() {
                                return type;
                            }

                            public void setItems(RuleNumberItem items) {
                                this.items = items;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }

                            /**
                             * Groups the three parts of one rule; LcdResponseBean.RuleNumber uses
                             * the same rule_line, rule_switch and rule_type keys but holds plain
                             * values instead of nested objects.
                             */
                            public static class RuleNumberItem {

                                /**
                                 * rule_line, rule_switch and rule_type are each objects here; any
                                 * that is absent stays null while the other two still load.
                                 */
                                @SerializedName("rule_line")
                                private RuleLine ruleLine;
                                @SerializedName("rule_switch")
                                private RuleSwitch ruleSwitch;
                                /**
                                 * rule_type holds a list of strings under items, unlike the single
                                 * string LcdResponseBean keeps.
                                 */
                                @SerializedName("rule_type")
                                private RuleType ruleType;

                                public RuleLine getRuleLine() {
                                    return ruleLine;
                                }

                                public RuleSwitch getRuleSwitch() {
                                    return ruleSwitch;
                                }

                                public RuleType getRuleType() {
                                    return ruleType;
                                }

                                public void setRuleLine(RuleLine ruleLine) {
                                    this.ruleLine = ruleLine;
                                }

                                public void setRuleSwitch(RuleSwitch ruleSwitch) {
                                    this.ruleSwitch = ruleSwitch;
                                }

                                public void setRuleType(RuleType ruleType) {
                                    this.ruleType = ruleType;
                                }

                                /**
                                 * Unlike LcdResponseBean.RuleLine, the coordinates sit one level
                                 * down under items, each as an object. JSON of one shape read with
                                 * the other class loads nothing: {"x1":5} read as this RuleLine
                                 * matches neither items nor type and leaves both null.
                                 */
                                public static class RuleLine {

                                    @SerializedName("items")
                                    private RuleLineItems items;
                                    @SerializedName("type")
                                    private String type;

                                    public RuleLineItems getItems() {
                                        return items;
                                    }

                                    public String getType() {
                                        return type;
                                    }

                                    public void setItems(RuleLineItems items) {
                                        this.items = items;
                                    }

                                    public void setType(String type) {
                                        this.type = type;
                                    }

                                    /**
                                     * The four coordinates are separate fields rather than a list,
                                     * so adding another coordinate key means adding a field, its
                                     * annotation and accessors.
                                     */
                                    public static class RuleLineItems {

                                        @SerializedName("x1")
                                        private RuleLineDetailItem x1;
                                        @SerializedName("x2")
                                        private RuleLineDetailItem x2;
                                        @SerializedName("y1")
                                        private RuleLineDetailItem y1;
                                        @SerializedName("y2")
                                        private RuleLineDetailItem y2;

                                        public RuleLineDetailItem getX1() {
                                            return x1;
                                        }

                                        public RuleLineDetailItem getX2() {
                                            return x2;
                                        }

                                        public RuleLineDetailItem getY1() {
                                            return y1;
                                        }

                                        public RuleLineDetailItem getY2() {
                                            return y2;
                                        }

                                        public void setX1(RuleLineDetailItem x1) {
                                            this.x1 = x1;
                                        }

                                        public void setX2(RuleLineDetailItem x2) {
                                            this.x2 = x2;
                                        }

                                        public void setY1(RuleLineDetailItem y1) {
                                            this.y1 = y1;
                                        }

                                        public void setY2(RuleLineDetailItem y2) {
                                            this.y2 = y2;
                                        }

                                        /**
                                         * Max, min and type read for one coordinate key; max and
                                         * min are boxed and null when absent, so unboxing them for
                                         * arithmetic needs a null check first.
                                         */
                                        public static class RuleLineDetailItem {
                                            @SerializedName("max")
                                            private Integer max;
                                            @SerializedName("min")
                                            private Integer min;
                                            @SerializedName("type")
                                            private String type;

                                            /**
                                             * Returns the max field; getIn returns min, setAx
                                             * writes max and setIn writes min.
                                             */
                                            public Integer getAx() {
                                                return max;
                                            }

                                            public Integer getIn() {
                                                return min;
                                            }

                                            public String getType() {
                                                return type;
                                            }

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
                                 * Reads only a type string for rule_switch, while LcdResponseBean
                                 * reads that key as a Boolean.
                                 */
                                public static class RuleSwitch {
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
                                 * items keeps the strings in JSON array order; an absent key
                                 * leaves null, not an empty list.
                                 */
                                public static class RuleType {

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

                        }

                    }
                }

                /**
                 * Gson fills items in array order; a JSON null element becomes a null entry in the
                 * list, so unboxing each element to int needs a check.
                 */
                public static class Sensitivity {

                    @SerializedName("items")
                    private List<Integer> items;
                    @SerializedName("type")
                    private String type;

                    public List<Integer> getItems() {
                        return items;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(List<Integer> items) {
                        this.items = items;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Reads only the type string of the switch entry.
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

                /**
                 * Reads description, items, mode and type; the mode string is reached through
                 * getOde and setOde.
                 */
                public static class Status {
                    @SerializedName("description")
                    private String description;
                    @SerializedName("items")
                    private List<String> items;
                    @SerializedName("mode")
                    private String mode;
                    @SerializedName("type")
                    private String type;

                    public String getDescription() {
                        return description;
                    }

                    /**
                     * Returns the list itself, so changes made through it alter this object.
                     */
                    public List<String> getItems() {
                        return items;
                    }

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

                public DetectionType getDetectionType() {
                    return detectionType;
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

                public Status getStatus() {
                    return status;
                }

                public Switch getSwitchX() {
                    return switchValue;
                }

                public void setDetectionType(DetectionType detectionType) {
                    this.detectionType = detectionType;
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

                public void setStatus(Status status) {
                    this.status = status;
                }

                public void setSwitchX(Switch switchValue) {
                    this.switchValue = switchValue;
                }
            }

            public ChannelDetailItems getItems() {
                return items;
            }

            public String getType() {
                return type;
            }

            public void setItems(ChannelDetailItems items) {
                this.items = items;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Returns the map itself, not a copy; puts or removes through it change this ChannelInfo.
         */
        public Map<String, ChannelDetail> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        /**
         * Replaces the whole map; entries from the earlier map are not merged in.
         */
        public void setItems(Map<String, ChannelDetail> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    /**
     * Null when the reply has no channel_info key.
     */
    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    /**
     * Returns the boxed channel_max. Compare it with equals or after a null check, since == on two
     * Integers compares references, and two separately boxed values of 200 differ outside the
     * cached range -128 to 127.
     */
    public Integer getChannelMax() {
        return channelMax;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

}
