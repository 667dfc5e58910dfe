/*
 * Maps a JSON reply that lists, per channel, which image-control settings a device exposes and
 * within what limits onto plain Java objects read by Gson. Data flows one way: Gson reads the
 * top-level object, the channel_info block becomes a key-ordered map of per-channel entries, and
 * each entry's RangeItems holds one descriptor per setting. Descriptors come in a few shapes:
 * integer min/max bounds, lists of allowed choices, text-field limits and bare type markers.
 * Nothing is computed or validated. Every field stays null until Gson or a setter fills it, so
 * readers must null-check each step of the path.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Root of the parsed reply. A worked path: for
 * {"channel_max":4,"channel_info":{"items":{"1":{"items":{"blc_level":{"min":0,"max":15}}}}}}, the
 * chain getChannelInfo().getItems().get("1").getItems().getBlcLevel().getMax() yields 15 and
 * getChannelMax() yields 4. On that same RangeItems, getDefogMode() yields null because the reply
 * had no defog_mode key.
 */
public class ImageControlRange {

    /**
     * Filled from the "channel_info" key. It stays null when the reply lacks that key or sends an
     * explicit null, and every lookup chained through getChannelInfo() must then stop here.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    /**
     * Boxed, so an absent "channel_max" stays distinguishable from zero. A fractional or
     * out-of-int-range number under this key makes Gson reject the whole reply rather than round
     * or truncate it. Nothing ties this count to the number of entries in channelInfo's map; the
     * two are read independently.
     */
    @SerializedName("channel_max")
    private Integer channelMax;

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this ImageControlRange.
     */
    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    /**
     * Auto-unboxing a null result into an int, as in int n = getChannelMax() when the key was
     * missing, throws NullPointerException, so test for null first.
     */
    public Integer getChannelMax() {
        return channelMax;
    }

    /**
     * Gson fills fields reflectively and does not call these setters, so logic added to a setter
     * will not run during parsing. The setters serve code that builds or edits these objects by
     * hand.
     */
    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    /**
     * Wraps the per-channel table. Map keys are whatever object keys the reply uses, and they
     * arrive as strings even when they look numeric, so a lookup must use "1", not 1.
     */
    public static class ChannelInfo {

        /**
         * Declared as LinkedHashMap, so Gson builds that type and inserts entries in the order
         * they appear in the JSON. Iteration therefore follows the reply's order, not sorted key
         * order. A key repeated within the object makes Gson throw instead of keeping either
         * value, and an empty object {} gives an empty map, not null.
         */
        @SerializedName("items")
        private LinkedHashMap<String, ChannelInfoObj> items;

        /**
         * Kept as raw text; the class never interprets it or checks it against the map's contents.
         */
        @SerializedName("type")
        private String type;

        /**
         * Hands out the live map, so putting or removing entries through it edits this object
         * directly.
         */
        public LinkedHashMap<String, ChannelInfoObj> getItems() {
            return items;
        }

        /**
         * Null when the reply omits "type"; no default is supplied.
         */
        public String getType() {
            return type;
        }

        /**
         * Replaces the whole map. The LinkedHashMap parameter type keeps the ordered-iteration
         * guarantee intact for anything passed in.
         */
        public void setItems(LinkedHashMap<String, ChannelInfoObj> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One channel's entry: a type string plus the RangeItems block listing the settings available
     * on that channel. An entry whose "items" key is missing leaves getItems() null, so code
     * walking every channel must skip such entries.
     */
    public static class ChannelInfoObj {

        /**
         * The same JSON key name "items" maps to a map one level up in ChannelInfo but to a single
         * object here, so the two levels cannot share one class.
         */
        @SerializedName("items")
        private RangeItems items;

        /**
         * Read independently of ChannelInfo's own type, so the two strings may differ or either
         * may be null.
         */
        @SerializedName("type")
        private String type;

        /**
         * Null when the channel entry carries no "items" object.
         */
        public RangeItems getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(RangeItems items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Holds one optional descriptor per image setting. Each annotated field binds to exactly
         * one JSON key, and Gson ignores any key in the reply that matches no field. A descriptor
         * is non-null only when the reply carried its key, so a null field is how the absence of a
         * setting shows up in this object.
         */
        public static class RangeItems {

            /**
             * The descriptor classes below fall into a handful of shapes: integer bounds
             * (max/min/type), choice lists (items/type), text limits (description/len/type) and a
             * bare type. Each field here points at one of them.
             */
            @SerializedName("angle_rotation")
            private AngleRotation angleRotation;

            /**
             * back_light is a choice list, while back_light_area and blc_level below are a second
             * choice list and an integer range. All three are parsed separately, so any subset may
             * be present.
             */
            @SerializedName("back_light")
            private BackLight backLight;

            @SerializedName("back_light_area")
            private BackLightArea backLightArea;

            /**
             * Integer-range descriptor. It is the only one here whose key starts with blc, and
             * Gson matches keys case-sensitively, so "BLC_LEVEL" would not bind.
             */
            @SerializedName("blc_level")
            private BlcLevel blcLevel;
            @SerializedName("blue_tuning")
            private BlueTuning blueTuning;

            @SerializedName("corridor_mode")
            private CorridorMode corridorMode;

            /**
             * The Java name differs in case from the JSON key "denoising". The annotation, not the
             * field name, decides the binding, so renaming the field is harmless, while editing
             * the annotation string changes which key is read.
             */
            @SerializedName("denoising")
            private Denoising deNoising;
            /**
             * Range counterpart to the choice list above, bound to "denoising_level".
             */
            @SerializedName("denoising_level")
            private DenoisingLevel deNoisingLevel;

            /**
             * The two keys differ in form: this one is "defog_mode", while the range below is
             * "defogging_level". Each must be spelled exactly as the reply sends it.
             */
            @SerializedName("defog_mode")
            private DefogMode defogMode;

            @SerializedName("defogging_level")
            private DefoggingLevel defoggingLevel;

            /**
             * Three distort descriptors: a choice list, an integer range and a second choice list,
             * each bound to its own key with no link between them.
             */
            @SerializedName("distort_correct")
            private DistortCorrect distortCorrect;

            @SerializedName("distort_correct_level")
            private DistortCorrectLevel distortCorrectLevel;

            @SerializedName("distort_correct_mode")
            private DistortCorrectMode distortCorrectMode;

            @SerializedName("end_time")
            private EndTime endTime;

            @SerializedName("exposure_mode")
            private ExposureMode exposureMode;

            private GainInteger gainIntType;
            private GainString gainStringType;
            /**
             * The green, red and blue tuning fields all use the integer-range shape but are read
             * from separate keys, so one color's range can be present while another's is null.
             */
            @SerializedName("green_tuning")
            private GreenTuning greenTuning;

            /**
             * High- and low-beam light are separate integer ranges; nothing relates their bounds
             * to each other.
             */
            @SerializedName("high_beam_light")
            private HighBeamLight highBeamLight;

            @SerializedName("hlc_strength")
            private HlcStrength hlcStrength;

            /**
             * The only descriptor whose choices are numbers. Its items bind to List<Integer>, so
             * each element must be a JSON integer.
             */
            @SerializedName("image_sensitivity")
            private ImageSensitivity imageSensitivity;

            @SerializedName("image_setting")
            private ImageSetting imageSetting;

            /**
             * ir_cut_delay is an integer range, while ir_cut_mode below is a choice list. They are
             * separate objects read from separate keys.
             */
            @SerializedName("ir_cut_delay")
            private IrCutDelay irCutDelay;

            @SerializedName("ir_cut_mode")
            private IrCutMode irCutMode;

            /**
             * String choice list. An explicit JSON null under this key leaves the field null,
             * exactly as an absent key does.
             */
            @SerializedName("ir_led")
            private IrLed irLed;

            @SerializedName("iris")
            private Iris iris;

            /**
             * Iris appears three times: a choice list under "iris" and two separate range
             * descriptors here, each with its own min and max. Nothing here keeps iris_min's
             * bounds below iris_max's.
             */
            @SerializedName("iris_max")
            private IrisMax irisMax;

            @SerializedName("iris_min")
            private IrisMin irisMin;

            @SerializedName("light_distance")
            private LightDistance lightDistance;

            @SerializedName("low_beam_light")
            private LowBeamLight lowBeamLight;

            @SerializedName("mirror_mode")
            private MirrorMode mirrorMode;

            @SerializedName("red_tuning")
            private RedTuning redTuning;

            /**
             * All three shutter descriptors are string choice lists rather than integer ranges, so
             * any comparing or sorting of their entries is left to the caller.
             */
            @SerializedName("shutter_limit")
            private ShutterLimit shutterLimit;

            @SerializedName("shutter_max")
            private ShutterMax shutterMax;

            @SerializedName("shutter_min")
            private ShutterMin shutterMin;
            /**
             * start_time and end_time use the text shape, which carries a length limit instead of
             * bounds or choices.
             */
            @SerializedName("start_time")
            private StartTime startTime;

            /**
             * Status is the only descriptor carrying both a choice list and a separate mode
             * string.
             */
            @SerializedName("status")
            private Status status;
            @SerializedName("support_default")
            private SupportDefault supportDefault;
            /**
             * Bound to the key "wdr_coefficeient" character for character. The annotation string
             * must stay matched to the reply's spelling, or the value stays null without any
             * error.
             */
            @SerializedName("wdr_coefficeient")
            private WdrCoefficeient wdrCoefficeient;
            /**
             * Type-only descriptor. Besides its type string, the only thing a caller can test is
             * whether the object is null.
             */
            @SerializedName("wdr_hide_ai_area")
            private WdrHideAiArea wdrHideAiArea;
            @SerializedName("white_balance")
            private WhiteBalance whiteBalance;

            @SerializedName("white_light")
            private WhiteLight whiteLight;

            /**
             * Getters below return the stored reference unchanged. Null means the setting's key
             * was absent or explicitly null in the reply, or a setter cleared it.
             */
            public AngleRotation getAngleRotation() {
                return angleRotation;
            }

            public BackLight getBackLight() {
                return backLight;
            }

            public BackLightArea getBackLightArea() {
                return backLightArea;
            }

            public BlcLevel getBlcLevel() {
                return blcLevel;
            }

            public BlueTuning getBlueTuning() {
                return blueTuning;
            }

            public CorridorMode getCorridorMode() {
                return corridorMode;
            }

            public Denoising getDeNoising() {
                return deNoising;
            }

            public DenoisingLevel getDeNoisingLevel() {
                return deNoisingLevel;
            }

            public DefogMode getDefogMode() {
                return defogMode;
            }

            public DefoggingLevel getDefoggingLevel() {
                return defoggingLevel;
            }

            public DistortCorrect getDistortCorrect() {
                return distortCorrect;
            }

            public DistortCorrectLevel getDistortCorrectLevel() {
                return distortCorrectLevel;
            }

            public DistortCorrectMode getDistortCorrectMode() {
                return distortCorrectMode;
            }

            public EndTime getEndTime() {
                return endTime;
            }

            public ExposureMode getExposureMode() {
                return exposureMode;
            }

            /**
             * Worked case under Gson's default naming: the reply
             * {"gainIntType":{"min":0,"max":100}} yields a getGainIntType().getMax() of 100. A
             * reply with neither that key nor a later setGainIntType call leaves the result null.
             */
            public GainInteger getGainIntType() {
                return gainIntType;
            }

            public GainString getGainStringType() {
                return gainStringType;
            }

            public GreenTuning getGreenTuning() {
                return greenTuning;
            }

            public HighBeamLight getHighBeamLight() {
                return highBeamLight;
            }

            public HlcStrength getHlcStrength() {
                return hlcStrength;
            }

            /**
             * Returns the holder, not the numbers; call getItems() on it for the integer list
             * itself.
             */
            public ImageSensitivity getImageSensitivity() {
                return imageSensitivity;
            }

            public ImageSetting getImageSetting() {
                return imageSetting;
            }

            public IrCutDelay getIrCutDelay() {
                return irCutDelay;
            }

            public IrCutMode getIrCutMode() {
                return irCutMode;
            }

            public IrLed getIrLed() {
                return irLed;
            }

            public Iris getIris() {
                return iris;
            }

            public IrisMax getIrisMax() {
                return irisMax;
            }

            public IrisMin getIrisMin() {
                return irisMin;
            }

            public LightDistance getLightDistance() {
                return lightDistance;
            }

            public LowBeamLight getLowBeamLight() {
                return lowBeamLight;
            }

            public MirrorMode getMirrorMode() {
                return mirrorMode;
            }

            public RedTuning getRedTuning() {
                return redTuning;
            }

            public ShutterLimit getShutterLimit() {
                return shutterLimit;
            }

            public ShutterMax getShutterMax() {
                return shutterMax;
            }

            public ShutterMin getShutterMin() {
                return shutterMin;
            }

            public StartTime getStartTime() {
                return startTime;
            }

            /**
             * Status holds the only mode string in this tree. Check the returned object for null
             * before reading it.
             */
            public Status getStatus() {
                return status;
            }

            public SupportDefault getSupportDefault() {
                return supportDefault;
            }

            public WdrCoefficeient getWdrCoefficeient() {
                return wdrCoefficeient;
            }

            public WdrHideAiArea getWdrHideAiArea() {
                return wdrHideAiArea;
            }

            public WhiteBalance getWhiteBalance() {
                return whiteBalance;
            }

            public WhiteLight getWhiteLight() {
                return whiteLight;
            }

            /**
             * Setters swap whole descriptor objects. Passing null removes a setting from this
             * view, and readers then see it exactly as if the reply had never listed it.
             */
            public void setAngleRotation(AngleRotation angleRotation) {
                this.angleRotation = angleRotation;
            }

            public void setBackLight(BackLight backLight) {
                this.backLight = backLight;
            }

            public void setBackLightArea(BackLightArea backLightArea) {
                this.backLightArea = backLightArea;
            }

            public void setBlcLevel(BlcLevel blcLevel) {
                this.blcLevel = blcLevel;
            }

            public void setBlueTuning(BlueTuning blueTuning) {
                this.blueTuning = blueTuning;
            }

            public void setCorridorMode(CorridorMode corridorMode) {
                this.corridorMode = corridorMode;
            }

            public void setDeNoising(Denoising deNoising) {
                this.deNoising = deNoising;
            }

            public void setDeNoisingLevel(DenoisingLevel deNoisingLevel) {
                this.deNoisingLevel = deNoisingLevel;
            }

            public void setDefogMode(DefogMode defogMode) {
                this.defogMode = defogMode;
            }

            public void setDefoggingLevel(DefoggingLevel defoggingLevel) {
                this.defoggingLevel = defoggingLevel;
            }

            public void setDistortCorrect(DistortCorrect distortCorrect) {
                this.distortCorrect = distortCorrect;
            }

            public void setDistortCorrectLevel(DistortCorrectLevel distortCorrectLevel) {
                this.distortCorrectLevel = distortCorrectLevel;
            }

            public void setDistortCorrectMode(DistortCorrectMode distortCorrectMode) {
                this.distortCorrectMode = distortCorrectMode;
            }

            public void setEndTime(EndTime endTime) {
                this.endTime = endTime;
            }

            public void setExposureMode(ExposureMode exposureMode) {
                this.exposureMode = exposureMode;
            }

            public void setGainIntType(GainInteger gainIntType) {
                this.gainIntType = gainIntType;
            }

            public void setGainStringType(GainString gainStringType) {
                this.gainStringType = gainStringType;
            }

            public void setGreenTuning(GreenTuning greenTuning) {
                this.greenTuning = greenTuning;
            }

            public void setHighBeamLight(HighBeamLight highBeamLight) {
                this.highBeamLight = highBeamLight;
            }

            public void setHlcStrength(HlcStrength hlcStrength) {
                this.hlcStrength = hlcStrength;
            }

            public void setImageSensitivity(ImageSensitivity imageSensitivity) {
                this.imageSensitivity = imageSensitivity;
            }

            public void setImageSetting(ImageSetting imageSetting) {
                this.imageSetting = imageSetting;
            }

            public void setIrCutDelay(IrCutDelay irCutDelay) {
                this.irCutDelay = irCutDelay;
            }

            public void setIrCutMode(IrCutMode irCutMode) {
                this.irCutMode = irCutMode;
            }

            public void setIrLed(IrLed irLed) {
                this.irLed = irLed;
            }

            public void setIris(Iris iris) {
                this.iris = iris;
            }

            public void setIrisMax(IrisMax irisMax) {
                this.irisMax = irisMax;
            }

            public void setIrisMin(IrisMin irisMin) {
                this.irisMin = irisMin;
            }

            public void setLightDistance(LightDistance lightDistance) {
                this.lightDistance = lightDistance;
            }

            public void setLowBeamLight(LowBeamLight lowBeamLight) {
                this.lowBeamLight = lowBeamLight;
            }

            public void setMirrorMode(MirrorMode mirrorMode) {
                this.mirrorMode = mirrorMode;
            }

            public void setRedTuning(RedTuning redTuning) {
                this.redTuning = redTuning;
            }

            public void setShutterLimit(ShutterLimit shutterLimit) {
                this.shutterLimit = shutterLimit;
            }

            public void setShutterMax(ShutterMax shutterMax) {
                this.shutterMax = shutterMax;
            }

            public void setShutterMin(ShutterMin shutterMin) {
                this.shutterMin = shutterMin;
            }

            public void setStartTime(StartTime startTime) {
                this.startTime = startTime;
            }

            public void setStatus(Status status) {
                this.status = status;
            }

            public void setSupportDefault(SupportDefault supportDefault) {
                this.supportDefault = supportDefault;
            }

            public void setWdrCoefficeient(WdrCoefficeient wdrCoefficeient) {
                this.wdrCoefficeient = wdrCoefficeient;
            }

            public void setWdrHideAiArea(WdrHideAiArea wdrHideAiArea) {
                this.wdrHideAiArea = wdrHideAiArea;
            }

            public void setWhiteBalance(WhiteBalance whiteBalance) {
                this.whiteBalance = whiteBalance;
            }

            public void setWhiteLight(WhiteLight whiteLight) {
                this.whiteLight = whiteLight;
            }

            /**
             * Integer-bounds descriptor. The boxed max and min stay null when absent, and the
             * class does not check min <= max, so {"min":10,"max":2} is stored as given. Example:
             * {"min":0,"max":5} gives getMin() 0 and getMax() 5, and a caller clamping v with
             * Math.max(0, Math.min(5, v)) turns 9 into 5.
             */
            public static class DistortCorrectLevel {

                @SerializedName("max")
                private Integer max;

                @SerializedName("min")
                private Integer min;

                @SerializedName("type")
                private String type;

                /**
                 * Unboxing a null return into int throws NullPointerException.
                 */
                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Choice-list descriptor. items holds the values in the order the reply lists them.
             */
            public static class DistortCorrectMode {
                @SerializedName("items")
                private List<String> items;
                @SerializedName("type")
                private String type;

                /**
                 * Returns the live list. Gson fills the field with an ArrayList, and an empty JSON
                 * array gives an empty list rather than null.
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
             * Same choice-list shape, bound to "distort_correct". Gson's string adapter also
             * accepts JSON numbers and booleans, so a reply such as ["0",1,true] parses to the
             * strings "0", "1" and "true".
             */
            public static class DistortCorrect {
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
             * Integer bounds for "defogging_level", with the same boxing rules as
             * DistortCorrectLevel: an absent max or min stays null.
             */
            public static class DefoggingLevel {
                @SerializedName("max")
                private Integer max;

                @SerializedName("min")
                private Integer min;

                @SerializedName("type")
                private String type;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Choice list for "defog_mode". Elements are kept exactly as sent, with no trimming or
             * case folding.
             */
            public static class DefogMode {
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
             * Choice list bound to "shutter_min". Entries are strings, so numeric text sorts by
             * characters: "10" comes before "9" under String.compareTo. Parse the entries first if
             * numeric order matters.
             */
            public static class ShutterMin {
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
             * Choice list bound to "shutter_max", separate from shutter_min. Nothing links the two
             * lists or checks how their entries relate.
             */
            public static class ShutterMax {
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
             * Range descriptor bound to "iris_min". Its max and min are stored as received, and
             * the class applies no limit to any value.
             */
            public static class IrisMin {
                @SerializedName("max")
                private Integer max;

                @SerializedName("min")
                private Integer min;

                @SerializedName("type")
                private String type;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range descriptor bound to "iris_max", independent of IrisMin. Either can be present
             * without the other.
             */
            public static class IrisMax {
                @SerializedName("max")
                private Integer max;

                @SerializedName("min")
                private Integer min;

                @SerializedName("type")
                private String type;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * String choice list under "iris", separate from the two iris range descriptors.
             */
            public static class Iris {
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
             * The only choice list typed as integers. Gson converts each element with its Integer
             * adapter, so [1,2,3] becomes 1, 2, 3. An element such as "high" or 2.5 makes Gson
             * throw, and the entire reply fails to parse, not just this field. A JSON null element
             * becomes a null entry.
             */
            public static class ImageSensitivity {
                @SerializedName("items")
                private List<Integer> items;
                @SerializedName("type")
                private String type;


                /**
                 * Elements are boxed, so unboxing a null element in a loop such as for (int v :
                 * getItems()) throws NullPointerException.
                 */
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
             * Integer bounds bound to "light_distance"; absent bounds come back null.
             */
            public static class LightDistance {
                @SerializedName("max")
                private Integer max;

                @SerializedName("min")
                private Integer min;

                @SerializedName("type")
                private String type;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * String choice list bound to "white_light".
             */
            public static class WhiteLight {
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
             * String choice list bound to "image_setting".
             */
            public static class ImageSetting {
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
             * Type-only descriptor bound to "wdr_hide_ai_area". It has no bounds or choices to
             * validate against.
             */
            public static class WdrHideAiArea {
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
             * String choice list bound to "shutter_limit", read independently of the shutter min
             * and max lists.
             */
            public static class ShutterLimit {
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
             * String choice list bound to "exposure_mode".
             */
            public static class ExposureMode {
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
             * Integer bounds bound to "blue_tuning". It shares its shape with GreenTuning and
             * RedTuning, but each is read from its own key.
             */
            public static class BlueTuning {
                @SerializedName("max")
                private Integer max;

                @SerializedName("min")
                private Integer min;

                @SerializedName("type")
                private String type;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Integer bounds bound to "green_tuning".
             */
            public static class GreenTuning {
                @SerializedName("max")
                private Integer max;

                @SerializedName("min")
                private Integer min;

                @SerializedName("type")
                private String type;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Integer bounds bound to "red_tuning".
             */
            public static class RedTuning {
                @SerializedName("max")
                private Integer max;

                @SerializedName("min")
                private Integer min;

                @SerializedName("type")
                private String type;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * String choice list bound to "white_balance".
             */
            public static class WhiteBalance {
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
             * String choice list reached only through gainStringType, the unannotated field. Its
             * own inner keys items and type are annotated as usual.
             */
            public static class GainString {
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
             * Integer bounds reached only through gainIntType, the unannotated field. Its inner
             * keys max, min and type bind normally.
             */
            public static class GainInteger {
                @SerializedName("max")
                private Integer max;

                @SerializedName("min")
                private Integer min;

                @SerializedName("type")
                private String type;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Integer bounds bound to "denoising_level".
             */
            public static class DenoisingLevel {
                @SerializedName("max")
                private Integer max;

                @SerializedName("min")
                private Integer min;

                @SerializedName("type")
                private String type;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * String choice list bound to "denoising".
             */
            public static class Denoising {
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
             * Integer bounds bound to "hlc_strength".
             */
            public static class HlcStrength {
                @SerializedName("max")
                private Integer max;

                @SerializedName("min")
                private Integer min;

                @SerializedName("type")
                private String type;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Integer bounds bound to "wdr_coefficeient". A number such as 3000000000 exceeds int
             * range, and Gson rejects it instead of wrapping, so the whole parse fails.
             */
            public static class WdrCoefficeient {
                @SerializedName("max")
                private Integer max;

                @SerializedName("min")
                private Integer min;

                @SerializedName("type")
                private String type;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * String choice list bound to "back_light_area".
             */
            public static class BackLightArea {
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
             * Integer bounds bound to "blc_level".
             */
            public static class BlcLevel {
                @SerializedName("max")
                private Integer max;

                @SerializedName("min")
                private Integer min;

                @SerializedName("type")
                private String type;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * String choice list bound to "back_light".
             */
            public static class BackLight {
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
             * String choice list bound to "angle_rotation". Numeric JSON entries are stored as
             * their text, so 90 becomes "90" and 90.0 becomes "90.0".
             */
            public static class AngleRotation {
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
             * String choice list bound to "corridor_mode".
             */
            public static class CorridorMode {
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
             * String choice list bound to "mirror_mode".
             */
            public static class MirrorMode {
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
             * Integer bounds bound to "high_beam_light", independent of low_beam_light.
             */
            public static class HighBeamLight {
                @SerializedName("max")
                private Integer max;

                @SerializedName("min")
                private Integer min;

                @SerializedName("type")
                private String type;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Integer bounds bound to "low_beam_light".
             */
            public static class LowBeamLight {
                @SerializedName("max")
                private Integer max;

                @SerializedName("min")
                private Integer min;

                @SerializedName("type")
                private String type;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * String choice list bound to "ir_led".
             */
            public static class IrLed {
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
             * Integer bounds bound to "ir_cut_delay".
             */
            public static class IrCutDelay {
                @SerializedName("max")
                private Integer max;

                @SerializedName("min")
                private Integer min;

                @SerializedName("type")
                private String type;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Text-shape descriptor bound to "end_time": a description string, a length and a
             * type, with no bounds or choices.
             */
            public static class EndTime {
                @SerializedName("description")
                private String description;

                /**
                 * Kept as sent; nothing here compares any string against it. Example: {"len":8}
                 * gives getLen() 8. If that value is compared with String.length(), note that the
                 * method counts UTF-16 code units, not characters.
                 */
                @SerializedName("len")
                private Integer len;

                @SerializedName("type")
                private String type;

                public String getDescription() {
                    return description;
                }

                /**
                 * Null when "len" is absent, and unboxing that null into an int throws.
                 */
                public Integer getLen() {
                    return len;
                }

                public String getType() {
                    return type;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setLen(Integer len) {
                    this.len = len;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Same text shape as EndTime, bound to "start_time". The two objects are parsed
             * separately, so their len values may differ.
             */
            public static class StartTime {
                @SerializedName("description")
                private String description;

                @SerializedName("len")
                private Integer len;

                @SerializedName("type")
                private String type;

                public String getDescription() {
                    return description;
                }

                public Integer getLen() {
                    return len;
                }

                public String getType() {
                    return type;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setLen(Integer len) {
                    this.len = len;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * String choice list bound to "ir_cut_mode"; ir_cut_delay's range is a separate
             * object.
             */
            public static class IrCutMode {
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
             * Type-only descriptor bound to "support_default".
             */
            public static class SupportDefault {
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
             * The widest descriptor: a description, a string choice list, a mode string and the
             * type. Any subset may be missing, since each field is read from its own key.
             */
            public static class Status {
                @SerializedName("description")
                private String description;

                @SerializedName("items")
                private List<String> items;

                /**
                 * A plain string separate from items. The class does not check that mode equals
                 * one of the listed items.
                 */
                @SerializedName("mode")
                private String mode;

                @SerializedName("type")
                private String type;

                /**
                 * Null when the reply omits "description"; no empty-string default is supplied.
                 */
                public String getDescription() {
                    return description;
                }

                /**
                 * Returns the live list, as with the other choice descriptors. An absent key gives
                 * null rather than an empty list.
                 */
                public List<String> getItems() {
                    return items;
                }

                public String getMode() {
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

                public void setMode(String mode) {
                    this.mode = mode;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
