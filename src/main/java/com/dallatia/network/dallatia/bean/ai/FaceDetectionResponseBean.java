/*
 * Holds a face detection settings reply as Gson parses it: a top-level page_type string and a
 * channel_info JSON object whose members each become a ChannelDetail. Gson writes the private
 * fields directly by reflection using the @SerializedName keys, so renaming a Java field is
 * harmless, but changing an annotation string changes which JSON key is read. Each ChannelDetail
 * may hold a RuleInfo, which holds one RuleNumber1, which in turn may carry a two-point RuleLine
 * and a four-point RuleRect. Every value is a boxed type, so a key missing from the JSON leaves
 * null rather than 0 or false, and callers must null-check before unboxing.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class FaceDetectionResponseBean {

    /**
     * Plain string taken as sent, with no check against a fixed set of values; null when page_type
     * is absent.
     */
    @SerializedName("page_type")
    private String pageType;
    /**
     * Gson builds this map from the channel_info JSON object, one entry per member name, parsing
     * each value as a ChannelDetail. It is null when the key is absent and empty for {}. Keys are
     * the member names exactly as sent, so a lookup must use the same string form.
     */
    @SerializedName("channel_info")
    Map<String, ChannelDetail> channelInfo;

    /**
     * Settings for one channel_info entry. It is a mutable holder whose getters and setters only
     * read and write the matching field, with no validation of ranges. For example, nothing checks
     * min_pixel against max_pixel, or that any angle range is positive.
     */
    public static class ChannelDetail {

        @SerializedName("apply_mode")
        private String applyMode;
        @SerializedName("detection_mode")
        private String detectionMode;
        @SerializedName("face_attribute")
        private Boolean faceAttribute;
        @SerializedName("face_enhance")
        private Boolean faceEnhance;
        @SerializedName("iva_lines")
        private Boolean ivaLines;
        /**
         * Parsed independently of maxPixel; any ordering between the two is left to whoever
         * produced or consumes the JSON.
         */
        @SerializedName("min_pixel")
        private Integer minPixel;
        @SerializedName("max_pixel")
        private Integer maxPixel;
        @SerializedName("picture_quality")
        private Integer pictureQuality;
        /**
         * The three angle ranges (pitch, roll, yaw) are separate Integers, and any one of them can
         * be null while the others are set.
         */
        @SerializedName("pitch_range")
        private Integer pitchRange;
        /**
         * Free text taken as sent; this class does not derive or check it against status.
         */
        @SerializedName("reason")
        private String reason;
        @SerializedName("roll_range")
        private Integer rollRange;
        /**
         * Null when rule_info is absent; callers must check it before walking down to RuleNumber1
         * and its line or rectangle.
         */
        @SerializedName("rule_info")
        private RuleInfo ruleInfo;
        @SerializedName("snap_frequency")
        private Integer snapFrequency;
        @SerializedName("snap_mode")
        private String snapMode;
        /**
         * Typed String even though snap_frequency is an Integer; Gson's String reading also
         * accepts a bare JSON number here and keeps its text, so both forms parse.
         */
        @SerializedName("snap_num")
        private String snapNum;
        @SerializedName("status")
        private String status;
        /**
         * The JSON key is switch, which is a Java keyword and cannot name a field, hence the field
         * name switchX; the annotation keeps the key on the wire unchanged.
         */
        @SerializedName("switch")
        private Boolean switchX;
        @SerializedName("wdr_hide_ai_area")
        private Boolean wdrHideAiArea;
        @SerializedName("yaw_range")
        private Integer yawRange;

        public String getApplyMode() {
            return applyMode;
        }

        public String getDetectionMode() {
            return detectionMode;
        }

        public Integer getMaxPixel() {
            return maxPixel;
        }

        public Integer getMinPixel() {
            return minPixel;
        }

        public Integer getPictureQuality() {
            return pictureQuality;
        }

        public Integer getPitchRange() {
            return pitchRange;
        }

        public String getReason() {
            return reason;
        }

        public Integer getRollRange() {
            return rollRange;
        }

        public RuleInfo getRuleInfo() {
            return ruleInfo;
        }

        public Integer getSnapFrequency() {
            return snapFrequency;
        }

        public String getSnapMode() {
            return snapMode;
        }

        public String getSnapNum() {
            return snapNum;
        }

        public String getStatus() {
            return status;
        }

        public Integer getYawRange() {
            return yawRange;
        }

        /**
         * The Boolean getters use the is prefix but return the boxed value, which is null when the
         * key was absent, so using one directly in an if condition throws NullPointerException on
         * unboxing.
         */
        public Boolean isFaceAttribute() {
            return faceAttribute;
        }

        public Boolean isFaceEnhance() {
            return faceEnhance;
        }

        public Boolean isIvaLines() {
            return ivaLines;
        }

        public Boolean isSwitchX() {
            return switchX;
        }

        public Boolean isWdrHideAiArea() {
            return wdrHideAiArea;
        }

        public void setApplyMode(String applyMode) {
            this.applyMode = applyMode;
        }

        public void setDetectionMode(String detectionMode) {
            this.detectionMode = detectionMode;
        }

        public void setFaceAttribute(Boolean faceAttribute) {
            this.faceAttribute = faceAttribute;
        }

        public void setFaceEnhance(Boolean faceEnhance) {
            this.faceEnhance = faceEnhance;
        }

        public void setIvaLines(Boolean ivaLines) {
            this.ivaLines = ivaLines;
        }

        public void setMaxPixel(Integer maxPixel) {
            this.maxPixel = maxPixel;
        }

        public void setMinPixel(Integer minPixel) {
            this.minPixel = minPixel;
        }

        public void setPictureQuality(Integer pictureQuality) {
            this.pictureQuality = pictureQuality;
        }

        public void setPitchRange(Integer pitchRange) {
            this.pitchRange = pitchRange;
        }

        public void setRollRange(Integer rollRange) {
            this.rollRange = rollRange;
        }

        public void setRuleInfo(RuleInfo ruleInfo) {
            this.ruleInfo = ruleInfo;
        }

        public void setSnapFrequency(Integer snapFrequency) {
            this.snapFrequency = snapFrequency;
        }

        public void setSnapMode(String snapMode) {
            this.snapMode = snapMode;
        }

        public void setSnapNum(String snapNum) {
            this.snapNum = snapNum;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSwitchX(Boolean switchX) {
            this.switchX = switchX;
        }

        public void setWdrHideAiArea(Boolean wdrHideAiArea) {
            this.wdrHideAiArea = wdrHideAiArea;
        }

        public void setYawRange(Integer yawRange) {
            this.yawRange = yawRange;
        }

        /**
         * Wraps the rule_info object. Only the rule_number1 member is mapped, so Gson skips any
         * other members of that object, and they are lost if the bean is serialized again.
         */
        public static class RuleInfo {

            @SerializedName("rule_number1")
            private RuleNumber1 ruleNumber1;

            public RuleNumber1 getRuleNumber1() {
                return ruleNumber1;
            }

            public void setRuleNumber1(RuleNumber1 ruleNumber1) {
                this.ruleNumber1 = ruleNumber1;
            }

            /**
             * One rule entry. It carries both a RuleLine and a RuleRect slot; either may be null,
             * and nothing here ties ruleKind or ruleType to which one is filled.
             */
            public static class RuleNumber1 {

                /**
                 * Kept as a string exactly as sent, with no parsing into numbers.
                 */
                @SerializedName("detection_range")
                private String detectionRange;
                @SerializedName("rule_kind")
                private String ruleKind;
                @SerializedName("rule_line")
                private RuleLine ruleLine;
                @SerializedName("rule_rect")
                private RuleRect ruleRect;
                @SerializedName("rule_type")
                private String ruleType;

                public String getDetectionRange() {
                    return detectionRange;
                }

                public String getRuleKind() {
                    return ruleKind;
                }

                public RuleLine getRuleLine() {
                    return ruleLine;
                }

                public RuleRect getRuleRect() {
                    return ruleRect;
                }

                public String getRuleType() {
                    return ruleType;
                }

                public void setDetectionRange(String detectionRange) {
                    this.detectionRange = detectionRange;
                }

                public void setRuleKind(String ruleKind) {
                    this.ruleKind = ruleKind;
                }

                public void setRuleLine(RuleLine ruleLine) {
                    this.ruleLine = ruleLine;
                }

                public void setRuleRect(RuleRect ruleRect) {
                    this.ruleRect = ruleRect;
                }

                public void setRuleType(String ruleType) {
                    this.ruleType = ruleType;
                }

                /**
                 * Four separate points, x1,y1 through x4,y4, rather than a corner-plus-size box,
                 * so the shape can be any quadrilateral in the sender's coordinate units. No point
                 * order or convexity is enforced, and each coordinate may be null on its own.
                 */
                public static class RuleRect {

                    @SerializedName("x1")
                    private Integer x1;
                    @SerializedName("y1")
                    private Integer y1;
                    @SerializedName("x2")
                    private Integer x2;
                    @SerializedName("y2")
                    private Integer y2;
                    @SerializedName("x3")
                    private Integer x3;
                    @SerializedName("y3")
                    private Integer y3;
                    @SerializedName("x4")
                    private Integer x4;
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

                /**
                 * Two endpoints, x1,y1 and x2,y2. A line whose two endpoints are equal is accepted
                 * as is, since nothing here validates the values.
                 */
                public static class RuleLine {

                    @SerializedName("x1")
                    private Integer x1;
                    @SerializedName("y1")
                    private Integer y1;
                    @SerializedName("x2")
                    private Integer x2;
                    @SerializedName("y2")
                    private Integer y2;

                    public Integer getX1() {
                        return x1;
                    }

                    public Integer getX2() {
                        return x2;
                    }

                    public Integer getY1() {
                        return y1;
                    }

                    public Integer getY2() {
                        return y2;
                    }

                    public void setX1(Integer x1) {
                        this.x1 = x1;
                    }

                    public void setX2(Integer x2) {
                        this.x2 = x2;
                    }

                    public void setY1(Integer y1) {
                        this.y1 = y1;
                    }

                    public void setY2(Integer y2) {
                        this.y2 = y2;
                    }
                }
            }
        }
    }

    /**
     * Returns the stored map itself rather than a copy made here, so changes through the result
     * alter this bean.
     */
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

}
