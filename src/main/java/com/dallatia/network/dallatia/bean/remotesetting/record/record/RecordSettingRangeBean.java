/*
 * Gson-mapped beans for the JSON keys channel_info and channel_max, built like
 * RecordScheduleRangeBean. There is a root with the two keys, a node whose items map holds one
 * ChannelBean per channel key, and a per-channel node whose items is a single ParamsBean.
 * ParamsBean's six keys are ones that RecordSettingResponseBean.ChannelBean holds as Booleans and
 * Strings. Here each is wrapped in its own node with a type string, and only copy_ch and
 * stream_mode also carry an items list. The classes carry no logic, and any key missing from the
 * JSON leaves its field null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.record;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Unlike the response bean, this class has no equals or hashCode, so two instances compare equal
 * only when they are the same object.
 */
public class RecordSettingRangeBean {

    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;
    /**
     * Boxed, so an absent channel_max is null, and unboxing it without a check throws
     * NullPointerException. Gson sets it apart from channelInfo, so it need not match that map's
     * size.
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

        public static class ChannelBean {
            /**
             * A single ParamsBean, so the JSON needs an object under items; an array there makes
             * Gson fail the parse.
             */
            @SerializedName("items")
            private ParamsBean items;
            @SerializedName("type")
            private String type;

            public ParamsBean getItems() {
                return items;
            }

            public String getType() {
                return type;
            }

            public void setItems(ParamsBean items) {
                this.items = items;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Holds one node per setting key. RecordSettingResponseBean.ChannelBean has the same
             * six keys plus status and reason, which have no node here.
             */
            public static class ParamsBean {
                @SerializedName("copy_ch")
                private CopyChBean copyCh;
                @SerializedName("manual_record")
                private ManualRecordBean manualRecord;
                @SerializedName("net_break_record")
                private NetBreakRecordBean netBreakRecord;
                @SerializedName("prerecord")
                private PrerecordBean prerecord;
                @SerializedName("record_switch")
                private RecordSwitchBean recordSwitch;
                @SerializedName("stream_mode")
                private StreamModeBean streamMode;

                public CopyChBean getCopyCh() {
                    return copyCh;
                }

                public ManualRecordBean getManualRecord() {
                    return manualRecord;
                }

                public NetBreakRecordBean getNetBreakRecord() {
                    return netBreakRecord;
                }

                public PrerecordBean getPrerecord() {
                    return prerecord;
                }

                public RecordSwitchBean getRecordSwitch() {
                    return recordSwitch;
                }

                public StreamModeBean getStreamMode() {
                    return streamMode;
                }

                public void setCopyCh(CopyChBean copyCh) {
                    this.copyCh = copyCh;
                }

                public void setManualRecord(ManualRecordBean manualRecord) {
                    this.manualRecord = manualRecord;
                }

                public void setNetBreakRecord(NetBreakRecordBean netBreakRecord) {
                    this.netBreakRecord = netBreakRecord;
                }

                public void setPrerecord(PrerecordBean prerecord) {
                    this.prerecord = prerecord;
                }

                public void setRecordSwitch(RecordSwitchBean recordSwitch) {
                    this.recordSwitch = recordSwitch;
                }

                public void setStreamMode(StreamModeBean streamMode) {
                    this.streamMode = streamMode;
                }

                /**
                 * Under copy_ch: a list of strings with a type, where the response keeps a single
                 * copy_ch string.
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
                 * A node with only a type string and no items list. ManualRecordBean,
                 * PrerecordBean and RecordSwitchBean have the same shape, and the response
                 * counterparts of all four are Booleans.
                 */
                public static class NetBreakRecordBean {
                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public static class ManualRecordBean {
                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public static class PrerecordBean {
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
                 * Under stream_mode: a list of strings with a type, where the response holds one
                 * streamMode string.
                 */
                public static class StreamModeBean {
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
                 * Same shape as NetBreakRecordBean: a type string only.
                 */
                public static class RecordSwitchBean {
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
}
