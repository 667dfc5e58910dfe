/*
 * Uses the same top-level JSON keys as DisarmingData, but each key maps to a descriptor object.
 * Nearly every level pairs a "type" string with "items", and list levels add "min_size" and
 * "max_size" or a single "size" as ints. Gson fills the whole tree from JSON. The deepest path
 * runs from channel_info through its items map, each entry's disarming_schedule, that schedule's
 * list of entries, each entry's week, the week's list of day and time pairs, and on to each time
 * item's list of integers. The classes only hold data; no method checks a value against these
 * bounds.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class DisarmingRange {
    /**
     * Holds the action descriptor, with its type and items map taken from the JSON "action"
     * object. It stays null when that key is missing.
     */
    @SerializedName("action")
    private ActionBean action;
    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;
    @SerializedName("disarming")
    private DisarmingBean disarming;
    /**
     * Read as a descriptor object, not as the list of strings that DisarmingData stores under the
     * same key. Gson expects an object here, so JSON shaped for one class fails to parse as the
     * other.
     */
    @SerializedName("disarming_channel")
    private DisarmingChannelBean disarmingChannel;
    /**
     * Primitive, so it reads false whenever the JSON lacks "support_copy", while the object-typed
     * fields above stay null in that case.
     */
    @SerializedName("support_copy")
    private boolean supportCopy;

    public ActionBean getAction() {
        return action;
    }

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public DisarmingBean getDisarming() {
        return disarming;
    }

    public DisarmingChannelBean getDisarmingChannel() {
        return disarmingChannel;
    }

    public boolean isSupportCopy() {
        return supportCopy;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

    public void setChannelInfo(ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setDisarming(DisarmingBean disarming) {
        this.disarming = disarming;
    }

    public void setDisarmingChannel(DisarmingChannelBean disarmingChannel) {
        this.disarmingChannel = disarmingChannel;
    }

    public void setSupportCopy(boolean supportCopy) {
        this.supportCopy = supportCopy;
    }

    public static class ChannelInfoBean {
        @SerializedName("items")
        private Map<String, ChannelInfoItem> items;
        @SerializedName("type")
        private String type;

        /**
         * Returns the map object itself, not a copy. There is no setter, so the map is populated
         * only by Gson or changed through this reference.
         */
        public Map<String, ChannelInfoItem> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * One value of the channel_info items map. Its items object holds only the
         * disarming_schedule descriptor.
         */
        public static class ChannelInfoItem {
            @SerializedName("items")
            private ItemsBean items;
            @SerializedName("type")
            private String type;

            public ItemsBean getItems() {
                return items;
            }

            public String getType() {
                return type;
            }

            public void setItems(ItemsBean items) {
                this.items = items;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Shares the simple name ItemsBean with DisarmingChannelBean.ItemsBean but is a
             * separate type, so references must qualify it through the enclosing class to pick the
             * right one.
             */
            public static class ItemsBean {
                @SerializedName("disarming_schedule")
                private DisarmingScheduleBean disarmingSchedule;

                public DisarmingScheduleBean getDisarmingSchedule() {
                    return disarmingSchedule;
                }

                public void setDisarmingSchedule(DisarmingScheduleBean disarmingSchedule) {
                    this.disarmingSchedule = disarmingSchedule;
                }

                /**
                 * Describes the schedule list: items holds per-entry descriptors, and min_size and
                 * max_size are primitive ints. Both read 0 when the JSON omits them, so a zero
                 * bound cannot be told apart from a missing one.
                 */
                public static class DisarmingScheduleBean {
                    @SerializedName("items")
                    private List<DisarmingScheduleItems> items;
                    @SerializedName("max_size")
                    private int maxSize;
                    @SerializedName("min_size")
                    private int minSize;
                    @SerializedName("type")
                    private String type;

                    public List<DisarmingScheduleItems> getItems() {
                        return items;
                    }

                    public int getMaxSize() {
                        return maxSize;
                    }

                    public int getMinSize() {
                        return minSize;
                    }

                    public String getType() {
                        return type;
                    }

                    /**
                     * Setters exist only for the bounds and the type, not for items, so the
                     * schedule list is changed through the list that getItems returns.
                     */
                    public void setMaxSize(int maxSize) {
                        this.maxSize = maxSize;
                    }

                    public void setMinSize(int minSize) {
                        this.minSize = minSize;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    /**
                     * One schedule entry descriptor, pairing a schedule_type list of strings with
                     * a week descriptor.
                     */
                    public static class DisarmingScheduleItems {
                        @SerializedName("schedule_type")
                        private ScheduleTypeBean scheduleType;
                        @SerializedName("week")
                        private WeekBean week;

                        public ScheduleTypeBean getScheduleType() {
                            return scheduleType;
                        }

                        public WeekBean getWeek() {
                            return week;
                        }

                        public void setScheduleType(ScheduleTypeBean scheduleType) {
                            this.scheduleType = scheduleType;
                        }

                        public void setWeek(WeekBean week) {
                            this.week = week;
                        }

                        /**
                         * Uses a single int size, unlike the min and max pair above, and it also
                         * reads 0 when missing. items holds WeekItem entries, each pairing a day
                         * descriptor with a time descriptor.
                         */
                        public static class WeekBean {
                            @SerializedName("items")
                            private List<WeekItem> items;
                            @SerializedName("size")
                            private int size;
                            @SerializedName("type")
                            private String type;

                            public List<WeekItem> getItems() {
                                return items;
                            }

                            public int getSize() {
                                return size;
                            }

                            public String getType() {
                                return type;
                            }

                            public void setSize(int size) {
                                this.size = size;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }

                            /**
                             * A WeekItem pairs one day descriptor with one time descriptor, and
                             * either one is null when its key is missing.
                             */
                            public static class WeekItem {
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
                                 * Time descriptor whose items are TimeItemBean objects; as in
                                 * WeekBean, size is an int that defaults to 0.
                                 */
                                public static class TimeBean {
                                    @SerializedName("items")
                                    private List<TimeItemBean> items;
                                    @SerializedName("size")
                                    private int size;
                                    @SerializedName("type")
                                    private String type;

                                    /**
                                     * Returns the list object itself, so changes made through it
                                     * show up in this bean; there is no setter for it.
                                     */
                                    public List<TimeItemBean> getItems() {
                                        return items;
                                    }

                                    public int getSize() {
                                        return size;
                                    }

                                    public String getType() {
                                        return type;
                                    }

                                    public void setSize(int size) {
                                        this.size = size;
                                    }

                                    public void setType(String type) {
                                        this.type = type;
                                    }

                                    /**
                                     * Innermost level of the channel_info path. items is a list of
                                     * boxed Integer values taken from the JSON array, so an
                                     * element may be null if the array holds null.
                                     */
                                    public static class TimeItemBean {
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
                                 * Day descriptor whose items are plain strings copied from the
                                 * JSON array.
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
                         * Lists schedule type strings under items. It sits beside week in each
                         * schedule entry, not inside it.
                         */
                        public static class ScheduleTypeBean {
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

    /**
     * Descriptor for the disarming_channel list. min_size and max_size are primitive ints that
     * read 0 when absent, and items nests a second descriptor whose own items is a list of
     * strings.
     */
    public static class DisarmingChannelBean {
        @SerializedName("items")
        private ItemsBean items;
        @SerializedName("max_size")
        private int maxSize;
        @SerializedName("min_size")
        private int minSize;
        @SerializedName("type")
        private String type;

        public ItemsBean getItems() {
            return items;
        }

        public int getMaxSize() {
            return maxSize;
        }

        public int getMinSize() {
            return minSize;
        }

        public String getType() {
            return type;
        }

        public void setItems(ItemsBean items) {
            this.items = items;
        }

        public void setMaxSize(int maxSize) {
            this.maxSize = maxSize;
        }

        public void setMinSize(int minSize) {
            this.minSize = minSize;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Holds the string entries for disarming_channel. It is not the same type as
         * ChannelInfoItem.ItemsBean despite the shared name.
         */
        public static class ItemsBean {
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
     * Maps the JSON "items" object to the field actionTypes, so the field name and the JSON key
     * differ. Each property name in that object becomes a map key with one TypeBean as its value.
     */
    public static class ActionBean {
        @SerializedName("items")
        private Map<String, TypeBean> actionTypes;
        @SerializedName("type")
        private String type;

        /**
         * Returns the map object itself, or null when "items" was absent. There is no setter, so
         * changes go through this reference.
         */
        public Map<String, TypeBean> getActionTypes() {
            return actionTypes;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Each action entry carries only a type string.
         */
        public static class TypeBean {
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
     * The disarming key maps here to an object holding only a type string, whereas DisarmingData
     * reads the same key as a Boolean.
     */
    public static class DisarmingBean {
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
