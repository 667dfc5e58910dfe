/*
 * Holds a decoded reply whose channel_info object maps each key to a ChannelDetail, together with
 * a page_type string. The nested static classes mirror the JSON one level each: channel detail,
 * then rule_info, then rule_number1, then rule_rect. Gson fills every level from the annotated
 * keys with no custom adapters. Each level is null when its key is absent, so a caller reaching a
 * coordinate must null-check the map entry, ruleInfo, ruleNumber1 and ruleRect in turn.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 热度图统计结果
 */
public class HeatMapResponse {

    /**
     * Gson turns each key of the channel_info object into a String map key, so a channel keyed "1"
     * is found with get("1"), not with an integer.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelDetail> channelInfo;
    @SerializedName("page_type")
    private String pageType;

    public Map<String, ChannelDetail> getChannelInfo() {
        return channelInfo;
    }

    public String getPageType() {
        return pageType;
    }

    public void setChannelInfo(Map<String, ChannelDetail> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }


    public static class ChannelDetail {

        @SerializedName("rule_info")
        private RuleInfo ruleInfo;
        /**
         * Named switchX because switch is a reserved word in Java; the annotation keeps the JSON
         * key as switch.
         */
        @SerializedName("switch")
        private Boolean switchX;

        public RuleInfo getRuleInfo() {
            return ruleInfo;
        }

        /**
         * Returns the boxed Boolean, which is null when switch is missing. Using the result
         * directly in an if statement then throws NullPointerException.
         */
        public Boolean isSwitchX() {
            return switchX;
        }

        public void setRuleInfo(RuleInfo ruleInfo) {
            this.ruleInfo = ruleInfo;
        }

        public void setSwitchX(Boolean switchX) {
            this.switchX = switchX;
        }


        public static class RuleInfo {

            /**
             * Only the rule_number1 key is mapped, and Gson skips any other keys inside rule_info.
             */
            @SerializedName("rule_number1")
            private RuleNumber1 ruleNumber1;

            public RuleNumber1 getRuleNumber1() {
                return ruleNumber1;
            }

            public void setRuleNumber1(RuleNumber1 ruleNumber1) {
                this.ruleNumber1 = ruleNumber1;
            }


            public static class RuleNumber1 {

                @SerializedName("rule_rect")
                private RuleRect ruleRect;
                @SerializedName("rule_switch")
                private Boolean ruleSwitch;

                public RuleRect getRuleRect() {
                    return ruleRect;
                }

                /**
                 * Like isSwitchX, this may return null when rule_switch is absent.
                 */
                public Boolean isRuleSwitch() {
                    return ruleSwitch;
                }

                public void setRuleRect(RuleRect ruleRect) {
                    this.ruleRect = ruleRect;
                }

                public void setRuleSwitch(Boolean ruleSwitch) {
                    this.ruleSwitch = ruleSwitch;
                }


                /**
                 * Eight separate Integer fields, x1 to x4 and y1 to y4, each filled on its own.
                 * The class neither checks that all eight are present nor relates them to each
                 * other.
                 */
                public static class RuleRect {

                    @SerializedName("x1")
                    private Integer x1;
                    @SerializedName("x2")
                    private Integer x2;
                    @SerializedName("x3")
                    private Integer x3;
                    @SerializedName("x4")
                    private Integer x4;
                    @SerializedName("y1")
                    private Integer y1;
                    @SerializedName("y2")
                    private Integer y2;
                    @SerializedName("y3")
                    private Integer y3;
                    @SerializedName("y4")
                    private Integer y4;

                    public Integer getX1() {
                        return x1;
                    }

                    public Integer getX2() {
                        return x2;
                    }

                    public Integer getX3() {
                        return x3;
                    }

                    public Integer getX4() {
                        return x4;
                    }

                    public Integer getY1() {
                        return y1;
                    }

                    public Integer getY2() {
                        return y2;
                    }

                    public Integer getY3() {
                        return y3;
                    }

                    public Integer getY4() {
                        return y4;
                    }

                    public void setX1(Integer x1) {
                        this.x1 = x1;
                    }

                    public void setX2(Integer x2) {
                        this.x2 = x2;
                    }

                    public void setX3(Integer x3) {
                        this.x3 = x3;
                    }

                    public void setX4(Integer x4) {
                        this.x4 = x4;
                    }

                    public void setY1(Integer y1) {
                        this.y1 = y1;
                    }

                    public void setY2(Integer y2) {
                        this.y2 = y2;
                    }

                    public void setY3(Integer y3) {
                        this.y3 = y3;
                    }

                    public void setY4(Integer y4) {
                        this.y4 = y4;
                    }
                }
            }
        }
    }
}
