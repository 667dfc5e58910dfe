/*
 * Holds the parsed form of a JSON document that lists, for each live channel, the values each
 * setting may take: string option lists, integer min/max ranges and text bounds. Gson fills the
 * nested static classes by matching each @SerializedName key to a private field, so the class
 * nesting mirrors the JSON object nesting one level at a time. Most nodes pair a "type" string
 * with an "items" payload, and the Java type of that payload differs from node to node: another
 * node, a map, a list, or a min/max range. Nothing here validates or combines values, so callers
 * reach a setting by chaining getters downward from getChannelInfo().
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.live;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Root of the tree, mapped from the three top-level keys. Every field is boxed, so a key missing
 * from the JSON leaves null rather than false or 0. Unboxing such a getter result into a boolean
 * or int throws NullPointerException, so check for null first.
 */
public class LiveSettingRange {
    /**
     * Filled only from the JSON key "support_copy". Gson writes private fields by reflection, so
     * deserialization does not need a setter. An instance built with new and filled through
     * setters keeps this field null.
     */
    @SerializedName("support_copy")
    private Boolean supportCopy;
    /**
     * Entry point into the per-channel descriptors. It is null when the JSON has no "channel_info"
     * object, so every getter chain below must start with a null check here.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;
    /**
     * Read as a whole JSON number. A value such as 4.0 is accepted as 4, but 4.5 makes Gson fail
     * the whole parse with a JsonSyntaxException. Nothing in this class ties it to the number of
     * entries in channelInfo's items map.
     */
    @SerializedName("channel_max")
    private Integer channelMax;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    /**
     * Returns the stored box as is. The result is null when "channel_max" was absent.
     */
    public Integer getChannelMax() {
        return channelMax;
    }

    public Boolean getSupportCopy() {
        return supportCopy;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    /**
     * Groups one ChannelInfoObj per key of the JSON "items" object. Example: an items object with
     * keys "1" then "2" gives a map of size 2 that iterates "1" first, then "2".
     */
    public static class ChannelInfo {
        /**
         * Declared as the concrete LinkedHashMap, so Gson instantiates exactly that class and
         * iteration follows the key order of the JSON text. Gson rejects a repeated key inside
         * this object with a JsonSyntaxException, so each key maps to exactly one entry.
         */
        @SerializedName("items")
        private LinkedHashMap<String, ChannelInfoObj> items;
        @SerializedName("type")
        private String type;

        /**
         * Returns the field's own map, not a copy. Entries a caller adds or removes change this
         * object as well.
         */
        public LinkedHashMap<String, ChannelInfoObj> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        /**
         * Keeps the caller's map reference as given. Later changes to that map show through
         * getItems(), and passing null makes getItems() return null.
         */
        public void setItems(LinkedHashMap<String, ChannelInfoObj> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Descriptor for one channel: a type string plus a RangeItems with one descriptor per setting
     * key. Gson picks the class of items from the declared field type, never from the type string,
     * so type is carried as plain data at this level and at every level below.
     */
    public static class ChannelInfoObj {
        @SerializedName("items")
        private RangeItems items;
        @SerializedName("type")
        private String type;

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

        public static class RangeItems {
            @SerializedName("alarm")
            private Alarm alarm;
            @SerializedName("camera_type")
            private CameraType cameraType;
            @SerializedName("datetime")
            private Datetime datetime;
            @SerializedName("name")
            private Name name;
            /**
             * The JSON key "osd_invert" lands in an OSDType, which declares only a type string.
             * Any other members of that JSON object are ignored during parsing.
             */
            @SerializedName("osd_invert")
            private OSDType osdInvert;
            @SerializedName("refresh_rate")
            private RefreshRate refreshRate;
            /**
             * The one descriptor whose list field is not named items on the Java side. See Status
             * below for how the key maps.
             */
            @SerializedName("status")
            private Status status;

            public Alarm getAlarm() {
                return alarm;
            }

            public CameraType getCameraType() {
                return cameraType;
            }

            public Datetime getDatetime() {
                return datetime;
            }

            public Name getName() {
                return name;
            }

            public OSDType getOsdInvert() {
                return osdInvert;
            }

            public RefreshRate getRefreshRate() {
                return refreshRate;
            }

            public Status getStatus() {
                return status;
            }

            public void setAlarm(Alarm alarm) {
                this.alarm = alarm;
            }

            public void setCameraType(CameraType cameraType) {
                this.cameraType = cameraType;
            }

            public void setDatetime(Datetime datetime) {
                this.datetime = datetime;
            }

            public void setName(Name name) {
                this.name = name;
            }

            public void setOsdInvert(OSDType osdInvert) {
                this.osdInvert = osdInvert;
            }

            public void setRefreshRate(RefreshRate refreshRate) {
                this.refreshRate = refreshRate;
            }

            public void setStatus(Status status) {
                this.status = status;
            }

            /**
             * Alarm descriptor. Its items object groups the "pos", "show" and "text"
             * sub-descriptors, and these have the same shape as those under Name but are separate
             * classes.
             */
            public static class Alarm {
                @SerializedName("items")
                private AlarmItem items;
                @SerializedName("type")
                private String type;

                public AlarmItem getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(AlarmItem items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Holds the three alarm sub-descriptors. Each is independently nullable, so a JSON
                 * object that carries only "text" yields null from getPos() and getShow().
                 */
                public static class AlarmItem {
                    @SerializedName("pos")
                    private AlarmPos pos;
                    @SerializedName("show")
                    private AlarmShow show;
                    @SerializedName("text")
                    private AlarmText text;

                    public AlarmPos getPos() {
                        return pos;
                    }

                    public AlarmShow getShow() {
                        return show;
                    }

                    public AlarmText getText() {
                        return text;
                    }

                    public void setPos(AlarmPos pos) {
                        this.pos = pos;
                    }

                    public void setShow(AlarmShow show) {
                        this.show = show;
                    }

                    public void setText(AlarmText text) {
                        this.text = text;
                    }

                    /**
                     * Position descriptor. Its items hold one range for "x" and one for "y".
                     */
                    public static class AlarmPos {
                        @SerializedName("items")
                        private Items items;
                        @SerializedName("type")
                        private String type;

                        public Items getItems() {
                            return items;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setItems(Items items) {
                            this.items = items;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        /**
                         * Each axis carries its own min, max and type, and nothing here links the
                         * two. A caller checking a point must test x against getX() and y against
                         * getY() separately.
                         */
                        public static class Items {
                            @SerializedName("x")
                            private X x;
                            @SerializedName("y")
                            private Y y;

                            public X getX() {
                                return x;
                            }

                            public Y getY() {
                                return y;
                            }

                            public void setX(X x) {
                                this.x = x;
                            }

                            public void setY(Y y) {
                                this.y = y;
                            }

                            /**
                             * These Y and X classes are distinct from the same-named classes under
                             * Datetime's PosItem and Name's PosItem, even though their fields
                             * match one for one. A value of one cannot be assigned to another, and
                             * an import of X or Y needs the full nesting path to pick the intended
                             * one.
                             */
                            public static class Y {
                                /**
                                 * Bounds are boxed and independent, and no code here keeps min at
                                 * or below max. Worked example: {"min":0,"max":100} gives getMin()
                                 * 0 and getMax() 100, so a caller's range test on 120 fails at 120
                                 * <= 100. If "max" is absent, getMax() is null and the same test
                                 * throws NullPointerException when it unboxes.
                                 */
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
                             * Same three fields as Y, read from the "x" key. It has the same
                             * nullability and applies no ordering check between min and max.
                             */
                            public static class X {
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
                        }
                    }

                    /**
                     * Text descriptor: a default string, the bounds min_len and max_len, and mode
                     * and type kept as raw strings. Example: {"min_len":1,"max_len":32} gives
                     * getMinLen() 1 and getMaxLen() 32. Nothing here checks defaultValue against
                     * those bounds or checks that min_len is at most max_len.
                     */
                    public static class AlarmText {
                        @SerializedName("default_value")
                        private String defaultValue;
                        @SerializedName("max_len")
                        private Integer maxLen;
                        @SerializedName("min_len")
                        private Integer minLen;
                        @SerializedName("mode")
                        private String mode;
                        @SerializedName("type")
                        private String type;

                        public String getDefaultValue() {
                            return defaultValue;
                        }

                        public Integer getMaxLen() {
                            return maxLen;
                        }

                        public Integer getMinLen() {
                            return minLen;
                        }

                        public String getMode() {
                            return mode;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setDefaultValue(String defaultValue) {
                            this.defaultValue = defaultValue;
                        }

                        public void setMaxLen(Integer maxLen) {
                            this.maxLen = maxLen;
                        }

                        public void setMinLen(Integer minLen) {
                            this.minLen = minLen;
                        }

                        public void setMode(String mode) {
                            this.mode = mode;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }

                    /**
                     * Holds only a type string. Members of the "show" object other than "type" are
                     * discarded during parsing.
                     */
                    public static class AlarmShow {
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
            }

            /**
             * Has getters only, so its list and type can be filled only through Gson. An absent
             * "items" key gives null, and an empty JSON array gives an empty list.
             */
            public static class CameraType {
                @SerializedName("items")
                private List<String> items;
                @SerializedName("type")
                private String type;

                /**
                 * Returns the parsed list itself. Elements keep the order of the JSON array, and
                 * duplicate strings stay as given.
                 */
                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }
            }

            /**
             * Date/time descriptor. Its items bundle five sub-descriptors, one per JSON key, and
             * each may independently be null.
             */
            public static class Datetime {
                @SerializedName("items")
                private DateTimeItem items;
                @SerializedName("type")
                private String type;

                public DateTimeItem getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(DateTimeItem items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Groups "date_format", "pos", "show", "time" and "time_format". Only pos and time
                 * carry numeric ranges, while the format nodes carry lists.
                 */
                public static class DateTimeItem {
                    @SerializedName("date_format")
                    private DateFormat dateFormat;
                    @SerializedName("pos")
                    private Pos pos;
                    @SerializedName("show")
                    private DateTimeShow show;
                    @SerializedName("time")
                    private Time time;
                    @SerializedName("time_format")
                    private TimeFormat timeFormat;

                    public DateFormat getDateFormat() {
                        return dateFormat;
                    }

                    public Pos getPos() {
                        return pos;
                    }

                    public DateTimeShow getShow() {
                        return show;
                    }

                    public Time getTime() {
                        return time;
                    }

                    public TimeFormat getTimeFormat() {
                        return timeFormat;
                    }

                    public void setDateFormat(DateFormat dateFormat) {
                        this.dateFormat = dateFormat;
                    }

                    public void setPos(Pos pos) {
                        this.pos = pos;
                    }

                    public void setShow(DateTimeShow show) {
                        this.show = show;
                    }

                    public void setTime(Time time) {
                        this.time = time;
                    }

                    public void setTimeFormat(TimeFormat timeFormat) {
                        this.timeFormat = timeFormat;
                    }

                    /**
                     * Its items are strings in JSON array order. Duplicates are kept, and an empty
                     * array gives an empty list rather than null.
                     */
                    public static class DateFormat {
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
                     * Position descriptor with separate x and y ranges, shaped like Alarm's
                     * position node.
                     */
                    public static class Pos {
                        @SerializedName("items")
                        private PosItem items;
                        @SerializedName("type")
                        private String type;

                        public PosItem getItems() {
                            return items;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setItems(PosItem items) {
                            this.items = items;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        /**
                         * Built from its own X and Y classes, not the alarm ones. Code that
                         * handles positions from both nodes must convert between them or read the
                         * raw min and max values.
                         */
                        public static class PosItem {
                            @SerializedName("x")
                            private X x;
                            @SerializedName("y")
                            private Y y;

                            public X getX() {
                                return x;
                            }

                            public Y getY() {
                                return y;
                            }

                            public void setX(X x) {
                                this.x = x;
                            }

                            public void setY(Y y) {
                                this.y = y;
                            }

                            public static class Y {
                                @SerializedName("max")
                                private Integer max;
                                @SerializedName("min")
                                private Integer min;
                                @SerializedName("type")
                                private String type;

                                public Integer getMax() {
                                    // Returns null when "max" was absent. No code here compares it
                                    // with min.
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

                            public static class X {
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
                        }
                    }

                    /**
                     * Holds only a type string, parsed from the "show" key.
                     */
                    public static class DateTimeShow {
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
                     * Exposes only getItems(). The type string is still parsed into its private
                     * field, but this class offers no accessor for it, and it has no setters.
                     */
                    public static class Time {
                        @SerializedName("items")
                        private TimeItems items;
                        @SerializedName("type")
                        private String type;

                        public TimeItems getItems() {
                            return items;
                        }

                        /**
                         * Six ranges, one per key from "year" to "second", all of the one class
                         * TimeItemType, so a caller can apply the same min/max test to each. It
                         * has getters only, and any key absent from the JSON leaves its getter
                         * returning null.
                         */
                        public static class TimeItems {
                            @SerializedName("day")
                            private TimeItemType day;
                            @SerializedName("hour")
                            private TimeItemType hour;
                            @SerializedName("minute")
                            private TimeItemType minute;
                            @SerializedName("month")
                            private TimeItemType month;
                            @SerializedName("second")
                            private TimeItemType second;
                            @SerializedName("year")
                            private TimeItemType year;

                            public TimeItemType getDay() {
                                return day;
                            }

                            public TimeItemType getHour() {
                                return hour;
                            }

                            public TimeItemType getMinute() {
                                return minute;
                            }

                            public TimeItemType getMonth() {
                                return month;
                            }

                            public TimeItemType getSecond() {
                                return second;
                            }

                            public TimeItemType getYear() {
                                return year;
                            }

                            /**
                             * Worked example: {"min":0,"max":59} under "minute" gives
                             * getMinute().getMin() 0 and getMax() 59. A fractional bound such as
                             * 59.5 makes Gson fail the whole parse rather than round. The two
                             * bounds are stored without any check that min is at most max.
                             */
                            public static class TimeItemType {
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
                        }
                    }

                    /**
                     * Integer options plus a unit string. The JSON array [12, 24] becomes the
                     * List<Integer> [12, 24] in that order, while an element such as 12.5 aborts
                     * parsing with a JsonSyntaxException.
                     */
                    public static class TimeFormat {
                        @SerializedName("items")
                        private List<Integer> items;
                        @SerializedName("type")
                        private String type;
                        @SerializedName("unit")
                        private String unit;

                        /**
                         * Returns the stored list itself. Callers that unbox elements should
                         * expect null only when the array contains a JSON null.
                         */
                        public List<Integer> getItems() {
                            return items;
                        }

                        public String getType() {
                            return type;
                        }

                        public String getUnit() {
                            return unit;
                        }

                        public void setItems(List<Integer> items) {
                            this.items = items;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        public void setUnit(String unit) {
                            this.unit = unit;
                        }
                    }
                }
            }

            /**
             * Name overlay descriptor with the same pos/show/text layout as Alarm, but with
             * classes of its own. Code written against Alarm's types cannot take these values
             * directly.
             */
            public static class Name {
                @SerializedName("items")
                private NameItem items;
                @SerializedName("type")
                private String type;

                public NameItem getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(NameItem items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public static class NameItem {
                    @SerializedName("pos")
                    private NamePos pos;
                    @SerializedName("show")
                    private NameShow show;
                    @SerializedName("text")
                    private NameText text;

                    public NamePos getPos() {
                        return pos;
                    }

                    public NameShow getShow() {
                        return show;
                    }

                    public NameText getText() {
                        return text;
                    }

                    public void setPos(NamePos pos) {
                        this.pos = pos;
                    }

                    public void setShow(NameShow show) {
                        this.show = show;
                    }

                    public void setText(NameText text) {
                        this.text = text;
                    }

                    /**
                     * Position descriptor under Name. Its x and y ranges use classes nested here,
                     * separate from those under Alarm and Datetime.
                     */
                    public static class NamePos {
                        @SerializedName("items")
                        private PosItem items;
                        @SerializedName("type")
                        private String type;

                        public PosItem getItems() {
                            return items;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setItems(PosItem items) {
                            this.items = items;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        public static class PosItem {
                            @SerializedName("x")
                            private X x;
                            @SerializedName("y")
                            private Y y;

                            public X getX() {
                                return x;
                            }

                            public Y getY() {
                                return y;
                            }

                            public void setX(X x) {
                                this.x = x;
                            }

                            public void setY(Y y) {
                                this.y = y;
                            }

                            /**
                             * Same fields and null rules as the other Y classes in this tree, but
                             * a distinct type.
                             */
                            public static class Y {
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
                             * Read from the "x" key. It mirrors Y, keeps the bounds boxed and
                             * applies no check between them.
                             */
                            public static class X {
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
                        }
                    }

                    /**
                     * Holds only a type string for the name overlay. Other members of that JSON
                     * object are ignored.
                     */
                    public static class NameShow {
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
                     * Text bounds for the name overlay, with the same keys as Alarm's text
                     * descriptor. Example: {"default_value":"A","min_len":0} gives
                     * getDefaultValue() "A", getMinLen() 0, and getMaxLen() null when "max_len" is
                     * missing.
                     */
                    public static class NameText {
                        @SerializedName("default_value")
                        private String defaultValue;
                        @SerializedName("max_len")
                        private Integer maxLen;
                        @SerializedName("min_len")
                        private Integer minLen;
                        @SerializedName("mode")
                        private String mode;
                        @SerializedName("type")
                        private String type;

                        public String getDefaultValue() {
                            return defaultValue;
                        }

                        public Integer getMaxLen() {
                            return maxLen;
                        }

                        public Integer getMinLen() {
                            return minLen;
                        }

                        public String getMode() {
                            return mode;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setDefaultValue(String defaultValue) {
                            this.defaultValue = defaultValue;
                        }

                        public void setMaxLen(Integer maxLen) {
                            this.maxLen = maxLen;
                        }

                        public void setMinLen(Integer minLen) {
                            this.minLen = minLen;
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

            /**
             * Option list as strings in JSON array order. Setters replace the list reference
             * rather than copying it.
             */
            public static class RefreshRate {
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
             * Status descriptor. Its list comes from the JSON key "items" but lives in the Java
             * field statusItems, so its accessors are getStatusItems() and setStatusItems().
             */
            public static class Status {
                @SerializedName("description")
                private String description;
                @SerializedName("mode")
                private String mode;
                /**
                 * The annotation alone binds this field to "items". Renaming the Java field leaves
                 * parsing unchanged, while removing the annotation makes Gson look for a
                 * "statusItems" key and leave this field null.
                 */
                @SerializedName("items")
                private List<String> statusItems;
                @SerializedName("type")
                private String type;

                public String getDescription() {
                    return description;
                }

                public String getMode() {
                    return mode;
                }

                public List<String> getStatusItems() {
                    return statusItems;
                }

                public String getType() {
                    return type;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setMode(String mode) {
                    this.mode = mode;
                }

                public void setStatusItems(List<String> statusItems) {
                    this.statusItems = statusItems;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Holds only the type string under "osd_invert". Any other members of that object are
             * dropped during parsing.
             */
            public static class OSDType {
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
    }
}
