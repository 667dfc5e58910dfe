package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What the device accepts on its DST page (/API/SystemConfig/DST/Range), under the keys of
 * DstGetResponseBean: the choices of mode, month, week, weekday and offset (hours), and the type of
 * the enable switch and the start/end dates.
 */
public class DstRangeResponseBean {

    @SerializedName("dst_enable")
    private TypeRange mDstEnable;
    @SerializedName("dst_mode")
    private StringItems mDstMode;
    @SerializedName("start_date")
    private TypeRange mStartDate;
    @SerializedName("end_date")
    private TypeRange mEndDate;
    @SerializedName("start_month")
    private StringItems mStartMonth;
    @SerializedName("start_week")
    private StringItems mStartWeek;
    @SerializedName("start_weekday")
    private StringItems mStartWeekday;
    @SerializedName("end_month")
    private StringItems mEndMonth;
    @SerializedName("end_week")
    private StringItems mEndWeek;
    @SerializedName("end_weekday")
    private StringItems mEndWeekday;
    @SerializedName("time_offset")
    private IntItems mTimeOffset;

    public TypeRange getDstEnable() {
        return mDstEnable;
    }

    public StringItems getDstMode() {
        return mDstMode;
    }

    public TypeRange getStartDate() {
        return mStartDate;
    }

    public TypeRange getEndDate() {
        return mEndDate;
    }

    public StringItems getStartMonth() {
        return mStartMonth;
    }

    public StringItems getStartWeek() {
        return mStartWeek;
    }

    public StringItems getStartWeekday() {
        return mStartWeekday;
    }

    public StringItems getEndMonth() {
        return mEndMonth;
    }

    public StringItems getEndWeek() {
        return mEndWeek;
    }

    public StringItems getEndWeekday() {
        return mEndWeekday;
    }

    public IntItems getTimeOffset() {
        return mTimeOffset;
    }

    public static class TypeRange {
        @SerializedName("type")
        private String mType;

        public String getType() {
            return mType;
        }
    }

    public static class StringItems {
        @SerializedName("type")
        private String mType;
        @SerializedName("items")
        private List<String> mItems;

        public String getType() {
            return mType;
        }

        public List<String> getItems() {
            return mItems;
        }
    }

    public static class IntItems {
        @SerializedName("type")
        private String mType;
        @SerializedName("items")
        private List<Integer> mItems;

        public String getType() {
            return mType;
        }

        public List<Integer> getItems() {
            return mItems;
        }
    }
}
