/*
 * Gson-mapped beans for the JSON keys channel_info and channel_max, with one static class per
 * nesting level. Most levels are nodes that pair a "type" string with an "items" member, and that
 * member holds the next level: a map of channels, a single object, or a list. Below the
 * per-channel object, the keys category, copy_ch, schedule_type, week, day and time repeat those
 * of RecordScheduleResponseBean, so each plain value there has a type/items node here. The classes
 * hold no logic and share no state. Gson fills the fields by reflection, and any key absent from
 * the JSON leaves its field null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.record;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Root of the tree: channel_info carries the per-channel nodes and channel_max is a separate count
 * beside it. Gson sets the two fields independently, so nothing ties channelMax to the number of
 * entries in channelInfo's map.
 */
public class RecordScheduleRangeBean {

    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;
    /**
     * Boxed, so a missing channel_max stays null rather than 0. Unboxing it into an int while null
     * throws NullPointerException, so check it before comparing or doing arithmetic.
     */
    @SerializedName("channel_max")
    private Integer channelMax;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    public void setChannelInfo(ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    /**
     * Node whose items is a JSON object rather than an array. Gson turns each property name into a
     * map key, so {"items": {"1": {...}, "2": {...}}} yields a map with keys "1" and "2" and one
     * ChannelBean per key.
     */
    public static class ChannelInfoBean {
        @SerializedName("items")
        private Map<String, ChannelBean> items;
        @SerializedName("type")
        private String type;

        public Map<String, ChannelBean> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(Map<String, ChannelBean> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Per-channel node. Unlike its parent, its items is one object, so the JSON must hold an
         * object under items; an array there makes Gson fail the parse.
         */
        public static class ChannelBean {
            @SerializedName("items")
            private ItemsDTO items;
            @SerializedName("type")
            private String type;

            public ItemsDTO getItems() {
                return items;
            }

            public String getType() {
                return type;
            }

            public void setItems(ItemsDTO items) {
                this.items = items;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Content of one channel: the category and copy_ch keys. ChannelDetailBean in
             * RecordScheduleResponseBean holds these same two keys as a list and a plain string.
             */
            public static class ItemsDTO {
                @SerializedName("category")
                private CategoryBean category;
                @SerializedName("copy_ch")
                private CopyChBean copyCh;

                public CategoryBean getCategory() {
                    return category;
                }

                public CopyChBean getCopyCh() {
                    return copyCh;
                }

                public void setCategory(CategoryBean category) {
                    this.category = category;
                }

                public void setCopyCh(CopyChBean copyCh) {
                    this.copyCh = copyCh;
                }

                /**
                 * Under copy_ch: a list of strings with a type, where the response bean keeps a
                 * single string for the same key.
                 */
                public static class CopyChBean {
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
                 * Under category: a list of ScheduleDTO entries plus min_size and max_size. The
                 * bounds are only carried: setItems and Gson accept a list of any length, so a
                 * caller comparing items.size() with them has to make that check itself.
                 */
                public static class CategoryBean {
                    @SerializedName("items")
                    private List<ScheduleDTO> items;
                    /**
                     * Both bounds are boxed and stay null when their key is absent, so unboxing
                     * them without a null check throws NullPointerException.
                     */
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    public List<ScheduleDTO> getItems() {
                        return items;
                    }

                    public Integer getMaxSize() {
                        return maxSize;
                    }

                    public Integer getMinSize() {
                        return minSize;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(List<ScheduleDTO> items) {
                        this.items = items;
                    }

                    public void setMaxSize(Integer maxSize) {
                        this.maxSize = maxSize;
                    }

                    public void setMinSize(Integer minSize) {
                        this.minSize = minSize;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    /**
                     * One entry of the category list and the counterpart of CategoryBean in
                     * RecordScheduleResponseBean. Here schedule_type and week are each a node,
                     * where the response has a string and a list of WeekBean.
                     */
                    public static class ScheduleDTO {
                        @SerializedName("schedule_type")
                        private ScheduleTypeDTO scheduleType;
                        @SerializedName("week")
                        private WeekDTO week;

                        public ScheduleTypeDTO getScheduleType() {
                            return scheduleType;
                        }

                        public WeekDTO getWeek() {
                            return week;
                        }

                        public void setScheduleType(ScheduleTypeDTO scheduleType) {
                            this.scheduleType = scheduleType;
                        }

                        public void setWeek(WeekDTO week) {
                            this.week = week;
                        }

                        /**
                         * Under week: a list of DayTimeBean plus a size value. Gson fills size
                         * from its own key, so it may differ from items.size(); code reading one
                         * should not assume the other.
                         */
                        public static class WeekDTO {
                            @SerializedName("items")
                            private List<DayTimeBean> items;
                            @SerializedName("size")
                            private Integer size;
                            @SerializedName("type")
                            private String type;

                            public List<DayTimeBean> getItems() {
                                return items;
                            }

                            public Integer getSize() {
                                return size;
                            }

                            public String getType() {
                                return type;
                            }

                            public void setItems(List<DayTimeBean> items) {
                                this.items = items;
                            }

                            public void setSize(Integer size) {
                                this.size = size;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }

                            /**
                             * One element of the week list, pairing a day node with a time node in
                             * the way WeekBean pairs its day string with its time list.
                             */
                            public static class DayTimeBean {
                                @SerializedName("day")
                                private DayBean day;
                                @SerializedName("time")
                                private TimeBean time;

                                public DayBean getDay() {
                                    return day;
                                }

                                public TimeBean getTime() {
                                    return time;
                                }

                                public void setDay(DayBean day) {
                                    this.day = day;
                                }

                                public void setTime(TimeBean time) {
                                    this.time = time;
                                }

                                /**
                                 * Under time: items is a list of TypeBean, each with its own
                                 * integer list. The integers therefore sit two levels deep here,
                                 * while WeekBean.time holds them in one flat list.
                                 */
                                public static class TimeBean {
                                    @SerializedName("items")
                                    private List<TypeBean> items;
                                    /**
                                     * Filled independently of items, like WeekDTO.size, and null
                                     * when the key is absent.
                                     */
                                    @SerializedName("size")
                                    private Integer size;
                                    @SerializedName("type")
                                    private String type;

                                    public List<TypeBean> getItems() {
                                        return items;
                                    }

                                    public Integer getSize() {
                                        return size;
                                    }

                                    public String getType() {
                                        return type;
                                    }

                                    public void setItems(List<TypeBean> items) {
                                        this.items = items;
                                    }

                                    public void setSize(Integer size) {
                                        this.size = size;
                                    }

                                    public void setType(String type) {
                                        this.type = type;
                                    }

                                    /**
                                     * Innermost node of time: a list of boxed Integer values with
                                     * a type. A null element in the JSON array becomes a null
                                     * entry, so unboxing each element needs a check.
                                     */
                                    public static class TypeBean {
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
                                }

                                /**
                                 * Under day: a list of strings with a type, where WeekBean holds
                                 * one day string.
                                 */
                                public static class DayBean {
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

                        /**
                         * Under schedule_type: a list of strings with a type, where the response
                         * CategoryBean holds one scheduleType string.
                         */
                        public static class ScheduleTypeDTO {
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
    }
}
