/*
 * Holds camera channel settings parsed from and written to JSON by Gson and also usable with Java
 * serialization: a map of string keys to per-channel settings objects, each with flat values, two
 * mode groups, day and night exposure parameter sets, and lists of schedule entries. The nested
 * types are plain mutable holders with no logic apart from accessors and value-based equals and
 * hashCode. Those comparisons recurse from the map down through every nested object, so two trees
 * are equal only when every field at every level matches. Getters and setters pass references
 * through directly, so callers and this bean share the same maps, lists and nested objects.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * 图像控制。
 */
public class ImageControlBean implements Serializable {
    /**
     * Java serialization checks this ID when reading a stream. A stream is rejected with
     * InvalidClassException only if the number differs, not merely because fields were added or
     * removed, so changing it deliberately breaks loading of streams written with the current
     * value.
     */
    private static final long serialVersionUID = 210851648665401429L;

    /**
     * Gson fills this map from the JSON object under "channel_info", using its member names as
     * keys; LinkedHashMap keeps insertion order, so iteration follows the order in which entries
     * were read. If the key is absent the field stays null rather than becoming an empty map.
     */
    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfo> channelInfo;

    /**
     * The getClass comparison means an instance of a subclass is never equal to a plain
     * ImageControlBean, even with identical content.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImageControlBean that = (ImageControlBean) o;
        // Map.equals compares entries regardless of order, so two beans whose maps hold the same
        // key and value pairs inserted in different orders are equal; each ChannelInfo value is
        // then compared with its own field-by-field equals.
        return Objects.equals(channelInfo, that.channelInfo);
    }

    /**
     * Returns the stored map itself, so edits made through it change this bean's equals and
     * hashCode results; don't mutate it while the bean sits in a HashSet or serves as a HashMap
     * key.
     */
    public LinkedHashMap<String, ChannelInfo> getChannelInfo() {
        return channelInfo;
    }

    @Override
    public int hashCode() {
        // Worked example: a null map gives Arrays.hashCode of a one-element array holding null, 31
        // * 1 + 0 = 31; an empty map has hashCode 0, so it also yields 31, even though equals
        // treats null and empty as different, which the hashCode contract allows.
        return Objects.hash(channelInfo);
    }

    /**
     * Stores the given reference as is, without copying or checking; null is accepted and later
     * compares equal only to another bean whose map is also null.
     */
    public void setChannelInfo(LinkedHashMap<String, ChannelInfo> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Settings for one entry of the channel map. Gson creates it through the implicit no-argument
     * constructor and sets fields by reflection, so any JSON key that is missing leaves its field
     * null; boxed types are used throughout, so a missing number or flag stays distinguishable
     * from 0 or false.
     */
    public static class ChannelInfo implements Serializable {
        /**
         * Each nested class carries its own ID because Java serialization checks every class in
         * the object graph separately when the parent bean is read back.
         */
        private static final long serialVersionUID = -5834131617586269310L;
        @SerializedName("angle_rotation")
        private String angleRotation;
        @SerializedName("camera_param_mode")
        private String cameraParamMode;
        @SerializedName("corridor_mode")
        private String corridorMode;
        /**
         * These keys are capitalised while most others are snake_case; Gson matches names
         * case-sensitively, so "DayNightMode", "Daylight", "FullColorMode" and "Night" must be
         * spelled exactly as written here.
         */
        @SerializedName("DayNightMode")
        private DayNightMode dayNightMode;
        /**
         * Daylight and Night share the CameraParam type, so the same set of keys is parsed into
         * two independent objects, one per JSON member.
         */
        @SerializedName("Daylight")
        private CameraParam daylight;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("FullColorMode")
        private FullColorMode fullColorMode;
        @SerializedName("high_beam_light")
        private Integer highBeamLight;
        @SerializedName("image_setting")
        private String imageSetting;
        /**
         * List.equals and List.hashCode depend on element order, so two channels holding the same
         * schedule entries in a different order are unequal.
         */
        @SerializedName("image_setting_schedule")
        private List<ScheduleBean> imageSettingSchedule;
        /**
         * The same five keys (ir_cut_delay, ir_cut_mode, ir_led, low_beam_light, high_beam_light)
         * also exist inside DayNightMode; Gson fills each level only from its own JSON object, and
         * nothing here copies values between the two levels.
         */
        @SerializedName("ir_cut_delay")
        private Integer irCutDelay;
        @SerializedName("ir_cut_mode")
        private String irCutMode;
        @SerializedName("ir_led")
        private String irLed;
        @SerializedName("low_beam_light")
        private Integer lowBeamLight;
        @SerializedName("mirror_mode")
        private String mirrorMode;
        @SerializedName("Night")
        private CameraParam night;
        @SerializedName("reason")
        private String reason;
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("status")
        private String status;
        /**
         * Null whenever the key is absent, so unboxing the getter's result directly, as in an if
         * condition, throws NullPointerException; compare with Boolean.TRUE.equals instead.
         */
        @SerializedName("support_default")
        private Boolean supportDefault;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            // Every one of the twenty fields is compared, in an order unrelated to declaration
            // order, which is harmless because && only short-circuits; nested objects and schedule
            // lists are compared through their own equals, making this a deep comparison. A new
            // field has to be added both here and in hashCode.
            return  Objects.equals(reason, that.reason) &&
                    Objects.equals(status, that.status) &&
                    Objects.equals(supportDefault, that.supportDefault) &&
                    Objects.equals(cameraParamMode, that.cameraParamMode) &&
                    Objects.equals(imageSetting, that.imageSetting) &&
                    Objects.equals(fullColorMode, that.fullColorMode) &&
                    Objects.equals(dayNightMode, that.dayNightMode) &&
                    Objects.equals(imageSettingSchedule, that.imageSettingSchedule) &&
                    Objects.equals(daylight, that.daylight) &&
                    Objects.equals(night, that.night) &&
                    Objects.equals(irCutMode, that.irCutMode) &&
                    Objects.equals(startTime, that.startTime) &&
                    Objects.equals(endTime, that.endTime) &&
                    Objects.equals(irCutDelay, that.irCutDelay) &&
                    Objects.equals(irLed, that.irLed) &&
                    Objects.equals(lowBeamLight, that.lowBeamLight) &&
                    Objects.equals(highBeamLight, that.highBeamLight) &&
                    Objects.equals(mirrorMode, that.mirrorMode) &&
                    Objects.equals(corridorMode, that.corridorMode) &&
                    Objects.equals(angleRotation, that.angleRotation);
        }

        public String getAngleRotation() {
            return angleRotation;
        }

        public String getCameraParamMode() {
            return cameraParamMode;
        }

        public String getCorridorMode() {
            return corridorMode;
        }

        /**
         * Returns the nested object itself, so editing it through this reference changes this
         * channel's equality and hash without calling any setter here.
         */
        public DayNightMode getDayNightMode() {
            return dayNightMode;
        }

        public CameraParam getDaylight() {
        return daylight;
    }

        public String getEndTime() {
            return endTime;
        }

        public FullColorMode getFullColorMode() {
            return fullColorMode;
        }

        public Integer getHighBeamLight() {
            return highBeamLight;
        }

        public String getImageSetting() {
            return imageSetting;
        }

        public List<ScheduleBean> getImageSettingSchedule() {
            return imageSettingSchedule;
        }

        public Integer getIrCutDelay() {
            return irCutDelay;
        }

        public String getIrCutMode() {
            return irCutMode;
        }

        public String getIrLed() {
            return irLed;
        }

        public Integer getLowBeamLight() {
            return lowBeamLight;
        }

        public String getMirrorMode() {
            return mirrorMode;
        }

        public CameraParam getNight() {
        return night;
    }

        public String getReason() {
            return reason;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status;
        }

        public Boolean getSupportDefault() {
            return supportDefault;
        }

        @Override
        public int hashCode() {
            // Hashes the same twenty fields that equals compares, which keeps equal channels
            // hashing equally; Objects.hash depends on argument order, but only consistency
            // between calls matters.
            return Objects.hash(reason, status, supportDefault, cameraParamMode, imageSetting, fullColorMode, dayNightMode, imageSettingSchedule, daylight, night,
                    irCutMode, startTime, endTime, irCutDelay, irLed, lowBeamLight, highBeamLight, mirrorMode, corridorMode, angleRotation);
        }

        public void setAngleRotation(String angleRotation) {
        this.angleRotation = angleRotation;
    }

        public void setCameraParamMode(String cameraParamMode) {
        this.cameraParamMode = cameraParamMode;
    }

        public void setCorridorMode(String corridorMode) {
        this.corridorMode = corridorMode;
    }

        public void setDayNightMode(DayNightMode dayNightMode) {
        this.dayNightMode = dayNightMode;
    }

        public void setDaylight(CameraParam daylight) {
        this.daylight = daylight;
    }

        public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

        public void setFullColorMode(FullColorMode fullColorMode) {
        this.fullColorMode = fullColorMode;
    }

        public void setHighBeamLight(Integer highBeamLight) {
        this.highBeamLight = highBeamLight;
    }

        public void setImageSetting(String imageSetting) {
        this.imageSetting = imageSetting;
    }

        /**
         * Keeps the caller's list instance, so later additions or removals by the caller show up
         * in this channel and in its hashCode.
         */
        public void setImageSettingSchedule(List<ScheduleBean> imageSettingSchedule) {
        this.imageSettingSchedule = imageSettingSchedule;
    }

        public void setIrCutDelay(Integer irCutDelay) {
        this.irCutDelay = irCutDelay;
    }

        public void setIrCutMode(String irCutMode) {
        this.irCutMode = irCutMode;
    }

        public void setIrLed(String irLed) {
        this.irLed = irLed;
    }

        public void setLowBeamLight(Integer lowBeamLight) {
        this.lowBeamLight = lowBeamLight;
    }

        public void setMirrorMode(String mirrorMode) {
        this.mirrorMode = mirrorMode;
    }

        public void setNight(CameraParam night) {
        this.night = night;
    }

        public void setReason(String reason) {
        this.reason = reason;
    }

        public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

        public void setStatus(String status) {
        this.status = status;
    }

        public void setSupportDefault(Boolean supportDefault) {
        this.supportDefault = supportDefault;
    }

        /**
         * Group read from the "DayNightMode" JSON object; it has its own schedule list alongside
         * values whose keys repeat those at the channel level.
         */
        public static class DayNightMode implements Serializable {
            private static final long serialVersionUID = 4669596320928039915L;
            @SerializedName("high_beam_light")
            private Integer highBeamLight;
            @SerializedName("image_sensitivity")
            private Integer imageSensitivity;
            @SerializedName("ir_cut_delay")
            private Integer irCutDelay;
            @SerializedName("ir_cut_mode")
            private String irCutMode;
            /**
             * This key is "ircut_schedule", with no underscore between ir and cut, unlike
             * "ir_cut_mode" and "ir_cut_delay"; the annotation string must match the payload
             * literally, while the Java field name can change freely.
             */
            @SerializedName("ircut_schedule")
            private List<ScheduleBean> irCutSchedule;
            @SerializedName("ir_led")
            private String irLed;
            @SerializedName("low_beam_light")
            private Integer lowBeamLight;

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                DayNightMode that = (DayNightMode) o;
                // All seven fields are compared; the schedule list is compared element by element
                // and in order.
                return  Objects.equals(irCutMode, that.irCutMode) &&
                        Objects.equals(irCutSchedule, that.irCutSchedule) &&
                        Objects.equals(irCutDelay, that.irCutDelay) &&
                        Objects.equals(irLed, that.irLed) &&
                        Objects.equals(lowBeamLight, that.lowBeamLight) &&
                        Objects.equals(highBeamLight, that.highBeamLight) &&
                        Objects.equals(imageSensitivity, that.imageSensitivity);
            }

            public Integer getHighBeamLight() {
            return highBeamLight;
        }

            public Integer getImageSensitivity() {
            return imageSensitivity;
        }

            public Integer getIrCutDelay() {
            return irCutDelay;
        }

            public String getIrCutMode() {
            return irCutMode;
        }

            public List<ScheduleBean> getIrCutSchedule() {
            return irCutSchedule;
        }

            public String getIrLed() {
            return irLed;
        }

            public Integer getLowBeamLight() {
            return lowBeamLight;
        }

            /**
             * Uses the same seven fields as equals, so equal instances always hash alike.
             */
            @Override
            public int hashCode() {
                return Objects.hash(irCutMode, irCutSchedule, irCutDelay, irLed, lowBeamLight, highBeamLight, imageSensitivity);
            }

            public void setHighBeamLight(Integer highBeamLight) {
            this.highBeamLight = highBeamLight;
        }

            public void setImageSensitivity(Integer imageSensitivity) {
            this.imageSensitivity = imageSensitivity;
        }

            public void setIrCutDelay(Integer irCutDelay) {
            this.irCutDelay = irCutDelay;
        }

            public void setIrCutMode(String irCutMode) {
            this.irCutMode = irCutMode;
        }

            /**
             * Stores the given list without copying; a null list equals only another null list,
             * and an empty list is not equal to null.
             */
            public void setIrCutSchedule(List<ScheduleBean> irCutSchedule) {
            this.irCutSchedule = irCutSchedule;
        }

            public void setIrLed(String irLed) {
            this.irLed = irLed;
        }

            public void setLowBeamLight(Integer lowBeamLight) {
            this.lowBeamLight = lowBeamLight;
        }
        }

        /**
         * Group read from the "FullColorMode" JSON object; its six fields are all covered by both
         * equals and hashCode below.
         */
        public static class FullColorMode implements Serializable {
            private static final long serialVersionUID = -4691978663539690060L;
            @SerializedName("high_beam_light")
            private Integer highBeamLight;
            @SerializedName("image_sensitivity")
            private Integer imageSensitivity;
            @SerializedName("light_distance")
            private Integer lightDistance;
            @SerializedName("low_beam_light")
            private Integer lowBeamLight;
            @SerializedName("white_light")
            private String whiteLight;
            /**
             * The JSON key "whitelight_schedule" is written as one word while the field uses camel
             * case; only the annotation string decides which key is read and written.
             */
            @SerializedName("whitelight_schedule")
            private List<ScheduleBean> whiteLightSchedule;

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                FullColorMode that = (FullColorMode) o;
                // Compares each of the six fields; the integer values are boxed, so two instances
                // where the same key is missing in both (both null) still compare equal.
                return  Objects.equals(whiteLight, that.whiteLight) &&
                        Objects.equals(lightDistance, that.lightDistance) &&
                        Objects.equals(imageSensitivity, that.imageSensitivity) &&
                        Objects.equals(lowBeamLight, that.lowBeamLight) &&
                        Objects.equals(highBeamLight, that.highBeamLight) &&
                        Objects.equals(whiteLightSchedule, that.whiteLightSchedule);
            }

            public Integer getHighBeamLight() {
            return highBeamLight;
        }

            public Integer getImageSensitivity() {
            return imageSensitivity;
        }

            public Integer getLightDistance() {
            return lightDistance;
        }

            public Integer getLowBeamLight() {
            return lowBeamLight;
        }

            public String getWhiteLight() {
            return whiteLight;
        }

            /**
             * Returns the stored list itself; mutating it changes this object's hash, which
             * matters if the instance is held in a hashed collection.
             */
            public List<ScheduleBean> getWhiteLightSchedule() {
            return whiteLightSchedule;
        }

            @Override
            public int hashCode() {
                return Objects.hash(whiteLight, lightDistance, imageSensitivity, lowBeamLight, highBeamLight, whiteLightSchedule);
            }

            public void setHighBeamLight(Integer highBeamLight) {
            this.highBeamLight = highBeamLight;
        }

            public void setImageSensitivity(Integer imageSensitivity) {
            this.imageSensitivity = imageSensitivity;
        }

            public void setLightDistance(Integer lightDistance) {
            this.lightDistance = lightDistance;
        }

            public void setLowBeamLight(Integer lowBeamLight) {
            this.lowBeamLight = lowBeamLight;
        }

            public void setWhiteLight(String whiteLight) {
            this.whiteLight = whiteLight;
        }

            public void setWhiteLightSchedule(List<ScheduleBean> whiteLightSchedule) {
            this.whiteLightSchedule = whiteLightSchedule;
        }
        }

        /**
         * Exposure and picture parameter set used for both the "Daylight" and "Night" members of a
         * channel. All twenty-eight fields take part in equals and hashCode, so a change to any
         * single value makes two parameter sets unequal.
         */
        public static class CameraParam implements Serializable {
            private static final long serialVersionUID = -5337790806702993220L;
            @SerializedName("angle_rotation")
            private String angleRotation;
            @SerializedName("back_light")
            private String backLight;
            @SerializedName("back_light_area")
            private String backLightArea;
            @SerializedName("blc_level")
            private Integer blcLevel;
            @SerializedName("blue_tuning")
            private Integer blueTuning;
            @SerializedName("denoising")
            private String deNoising;
            @SerializedName("denoising_level")
            private Integer deNoisingLevel;
            @SerializedName("defog_mode")
            private String defogMode;
            @SerializedName("defogging_level")
            private Integer defoggingLevel;
            @SerializedName("distort_correct")
            private String distortCorrect;
            @SerializedName("distort_correct_level")
            private Integer distortCorrectLevel;
            @SerializedName("distort_correct_mode")
            private String distortCorrectMode;
            /**
             * The keys "dwdr_coefficeient" and "wdr_coefficeient" are matched exactly as spelled;
             * renaming the Java field is harmless, but changing the annotation string changes
             * which JSON key is read and written.
             */
            @SerializedName("dwdr_coefficeient")
            private Integer dwdrCoefficeient;
            @SerializedName("exposure_mode")
            private String exposureMode;
            /**
             * Has no SerializedName, so Gson uses the field name itself, "gainIntType", as the
             * JSON key unless the Gson instance is configured with a different field naming
             * policy.
             */
            private Integer gainIntType;

            /**
             * Also has no annotation, so it maps to the key "gainStringType"; it is independent of
             * gainIntType, and nothing here keeps the two in step.
             */
            private String gainStringType;
            @SerializedName("green_tuning")
            private Integer greenTuning;
            @SerializedName("hlc_strength")
            private Integer hlcStrength;
            @SerializedName("iris")
            private String iris;
            @SerializedName("iris_max")
            private Integer irisMax;
            @SerializedName("iris_min")
            private Integer irisMin;
            @SerializedName("red_tuning")
            private Integer redTuning;
            /**
             * The shutter values are Strings while the iris bounds are Integers; Gson's Integer
             * handling rejects non-numeric text with a JsonSyntaxException, whereas a String field
             * also accepts a JSON number as text.
             */
            @SerializedName("shutter_limit")
            private String shutterLimit;
            @SerializedName("shutter_max")
            private String shutterMax;
            @SerializedName("shutter_min")
            private String shutterMin;
            @SerializedName("wdr_coefficeient")
            private Integer wdrCoefficeient;
            /**
             * Boxed, so a missing key leaves null, and unboxing it without a null check throws
             * NullPointerException.
             */
            @SerializedName("wdr_hide_ai_area")
            private Boolean wdrHideAiArea;
            @SerializedName("white_balance")
            private String whiteBalance;

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                CameraParam that = (CameraParam) o;
                // Compares the twenty-eight fields one by one, including both gain fields, so two
                // sets that differ only in gainStringType are unequal.
                return  Objects.equals(exposureMode, that.exposureMode) &&
                        Objects.equals(iris, that.iris) &&
                        Objects.equals(irisMax, that.irisMax) &&
                        Objects.equals(irisMin, that.irisMin) &&
                        Objects.equals(shutterMin, that.shutterMin) &&
                        Objects.equals(shutterMax, that.shutterMax) &&
                        Objects.equals(gainIntType, that.gainIntType) &&
                        Objects.equals(gainStringType, that.gainStringType) &&
                        Objects.equals(angleRotation, that.angleRotation) &&
                        Objects.equals(shutterLimit, that.shutterLimit) &&
                        Objects.equals(backLight, that.backLight) &&
                        Objects.equals(wdrHideAiArea, that.wdrHideAiArea) &&
                        Objects.equals(wdrCoefficeient, that.wdrCoefficeient) &&
                        Objects.equals(dwdrCoefficeient, that.dwdrCoefficeient) &&
                        Objects.equals(hlcStrength, that.hlcStrength) &&
                        Objects.equals(blcLevel, that.blcLevel) &&
                        Objects.equals(backLightArea, that.backLightArea) &&
                        Objects.equals(whiteBalance, that.whiteBalance) &&
                        Objects.equals(redTuning, that.redTuning) &&
                        Objects.equals(blueTuning, that.blueTuning) &&
                        Objects.equals(greenTuning, that.greenTuning) &&
                        Objects.equals(defogMode, that.defogMode) &&
                        Objects.equals(defoggingLevel, that.defoggingLevel) &&
                        Objects.equals(deNoising, that.deNoising) &&
                        Objects.equals(deNoisingLevel, that.deNoisingLevel) &&
                        Objects.equals(distortCorrect, that.distortCorrect) &&
                        Objects.equals(distortCorrectMode, that.distortCorrectMode) &&
                        Objects.equals(distortCorrectLevel, that.distortCorrectLevel);
            }

            public String getAngleRotation() {
                return angleRotation;
            }

            public String getBackLight() {
            return backLight;
        }

            public String getBackLightArea() {
                return backLightArea;
            }

            public Integer getBlcLevel() {
                return blcLevel;
            }

            public Integer getBlueTuning() {
                return blueTuning;
            }

            public String getDeNoising() {
                return deNoising;
            }

            public Integer getDeNoisingLevel() {
                return deNoisingLevel;
            }

            public String getDefogMode() {
                return defogMode;
            }

            public Integer getDefoggingLevel() {
                return defoggingLevel;
            }

            public String getDistortCorrect() {
                return distortCorrect;
            }

            public Integer getDistortCorrectLevel() {
                return distortCorrectLevel;
            }

            public String getDistortCorrectMode() {
                return distortCorrectMode;
            }

            public Integer getDwdrCoefficeient() {
                return dwdrCoefficeient;
            }

            public String getExposureMode() {
                return exposureMode;
            }

            /**
             * Null unless the JSON carried a "gainIntType" key or the setter was called; nothing
             * fills it from gainStringType.
             */
            public Integer getGainIntType() {
                return gainIntType;
            }

            public String getGainStringType() {
                return gainStringType;
            }

            public Integer getGreenTuning() {
                return greenTuning;
            }

            public Integer getHlcStrength() {
                return hlcStrength;
            }

            public String getIris() {
                return iris;
            }

            public Integer getIrisMax() {
                return irisMax;
            }

            public Integer getIrisMin() {
                return irisMin;
            }

            public Integer getRedTuning() {
                return redTuning;
            }

            public String getShutterLimit() {
                return shutterLimit;
            }

            public String getShutterMax() {
                return shutterMax;
            }

            public String getShutterMin() {
                return shutterMin;
            }

            public Integer getWdrCoefficeient() {
                return wdrCoefficeient;
            }

            public Boolean getWdrHideAiArea() {
                return wdrHideAiArea;
            }

            public String getWhiteBalance() {
                return whiteBalance;
            }

            @Override
            public int hashCode() {
                // Hashes the same twenty-eight fields that equals compares; any field added to the
                // class belongs in both lists, or equal objects could hash differently.
                return Objects.hash(exposureMode, iris, irisMax, irisMin, shutterMin, shutterMax,
                        gainIntType, gainStringType, angleRotation, shutterLimit, backLight, wdrHideAiArea, wdrCoefficeient, dwdrCoefficeient, hlcStrength,
                        blcLevel, backLightArea, whiteBalance, redTuning, blueTuning, greenTuning, defogMode, defoggingLevel, deNoising, deNoisingLevel,
                        distortCorrect, distortCorrectMode, distortCorrectLevel);
            }

            public void setAngleRotation(String angleRotation) {
            this.angleRotation = angleRotation;
        }

            public void setBackLight(String backLight) {
            this.backLight = backLight;
        }

            public void setBackLightArea(String backLightArea) {
            this.backLightArea = backLightArea;
        }

            public void setBlcLevel(Integer blcLevel) {
            this.blcLevel = blcLevel;
        }

            public void setBlueTuning(Integer blueTuning) {
            this.blueTuning = blueTuning;
        }

            public void setDeNoising(String deNoising) {
            this.deNoising = deNoising;
        }

            public void setDeNoisingLevel(Integer deNoisingLevel) {
            this.deNoisingLevel = deNoisingLevel;
        }

            public void setDefogMode(String defogMode) {
            this.defogMode = defogMode;
        }

            public void setDefoggingLevel(Integer defoggingLevel) {
            this.defoggingLevel = defoggingLevel;
        }

            public void setDistortCorrect(String distortCorrect) {
            this.distortCorrect = distortCorrect;
        }

            public void setDistortCorrectLevel(Integer distortCorrectLevel) {
            this.distortCorrectLevel = distortCorrectLevel;
        }

            public void setDistortCorrectMode(String distortCorrectMode) {
            this.distortCorrectMode = distortCorrectMode;
        }

            public void setDwdrCoefficeient(Integer dwdrCoefficeient) {
            this.dwdrCoefficeient = dwdrCoefficeient;
        }

            public void setExposureMode(String exposureMode) {
            this.exposureMode = exposureMode;
        }

            /**
             * Sets only the integer gain value, leaving gainStringType unchanged.
             */
            public void setGainIntType(Integer gainIntType) {
            this.gainIntType = gainIntType;
        }

            public void setGainStringType(String gainStringType) {
            this.gainStringType = gainStringType;
        }

            public void setGreenTuning(Integer greenTuning) {
            this.greenTuning = greenTuning;
        }

            public void setHlcStrength(Integer hlcStrength) {
            this.hlcStrength = hlcStrength;
        }

            public void setIris(String iris) {
            this.iris = iris;
        }

            public void setIrisMax(Integer irisMax) {
            this.irisMax = irisMax;
        }

            public void setIrisMin(Integer irisMin) {
            this.irisMin = irisMin;
        }

            public void setRedTuning(Integer redTuning) {
            this.redTuning = redTuning;
        }

            public void setShutterLimit(String shutterLimit) {
            this.shutterLimit = shutterLimit;
        }

            public void setShutterMax(String shutterMax) {
            this.shutterMax = shutterMax;
        }

            public void setShutterMin(String shutterMin) {
            this.shutterMin = shutterMin;
        }

            public void setWdrCoefficeient(Integer wdrCoefficeient) {
            this.wdrCoefficeient = wdrCoefficeient;
        }

            /**
             * Passing null clears the value; with Gson's default settings, null fields are left
             * out when writing JSON, so the key disappears from the output instead of being
             * written as null.
             */
            public void setWdrHideAiArea(Boolean wdrHideAiArea) {
            this.wdrHideAiArea = wdrHideAiArea;
        }

            public void setWhiteBalance(String whiteBalance) {
            this.whiteBalance = whiteBalance;
        }
        }
    }

}
