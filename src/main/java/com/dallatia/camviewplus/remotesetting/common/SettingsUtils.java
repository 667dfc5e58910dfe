/*
 * Converts between long arrays and lists, and between the localized text shown in the UI and the
 * fixed English tokens the device settings use. getRealParams turns a displayed string into its
 * token and getResource turns a token back into displayed text, but the two tables differ, so only
 * some tokens round-trip.
 */
package com.dallatia.camviewplus.remotesetting.common;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

public class SettingsUtils {


    /**
     * 将long[] 转换为 List<Long>
     */
    public static List<Long> longArray2List(long[] arr) {
        List<Long> list = new ArrayList<>();
        for (long aLong : arr) {
            list.add(aLong);
        }
        return list;
    }

    /**
     * 将List<Long>转换为long[]
     */
    public static long[] List2longArray(List<Long> longList) {
        long[] longs;
        // Null or empty input gives a zero-length array; otherwise each element is unboxed, so the
        // list must not hold nulls.
        if (!CollectionUtils.isNotEmpty(longList)) return new long[]{};
        longs = new long[longList.size()];
        for (int i = 0; i < longList.size(); i++) {
            longs[i] = longList.get(i);
        }
        return longs;
    }

    /**
     * 将UI使用的国际化资源与实际采用的表示值转换
     */
    public static String getRealParams(String res) {
        // Compares res with each resource's text in the current locale, so the result depends on
        // the language in use; e.g. when res equals the localized Monday text, the result is
        // "Mon".
        if (StringUtils.getString(R.string.IDS_WEEK).equals(res)) {
            res = "Week";
        } else if (StringUtils.getString(R.string.IDS_DATE).equals(res)) {
            res = "Date";
        } else if (StringUtils.getString(R.string.IDS_MONDAY).equals(res)) {
            res = "Mon";
        } else if (StringUtils.getString(R.string.IDS_TUESDAY).equals(res)) {
            res = "Tue";
        } else if (StringUtils.getString(R.string.IDS_WEDNESDAY).equals(res)) {
            res = "Wed";
        } else if (StringUtils.getString(R.string.IDS_THURSDAY).equals(res)) {
            res = "Thu";
        } else if (StringUtils.getString(R.string.IDS_FRIDAY).equals(res)) {
            res = "Fri";
        } else if (StringUtils.getString(R.string.IDS_SATURDAY).equals(res)) {
            res = "Sat";
        } else if (StringUtils.getString(R.string.IDS_SUNDAY).equals(res)) {
            res = "Sun";
        } else if (StringUtils.getString(R.string.IDS_JAN).equals(res)) {
            res = "Jan";
        } else if (StringUtils.getString(R.string.IDS_FEB).equals(res)) {
            res = "Feb";
        } else if (StringUtils.getString(R.string.IDS_MAR).equals(res)) {
            res = "Mar";
        } else if (StringUtils.getString(R.string.IDS_APR).equals(res)) {
            res = "Apr";
        } else if (StringUtils.getString(R.string.IDS_MAY).equals(res)) {
            res = "May";
        } else if (StringUtils.getString(R.string.IDS_JUN).equals(res)) {
            res = "Jun";
        } else if (StringUtils.getString(R.string.IDS_JUL).equals(res)) {
            res = "Jul";
        } else if (StringUtils.getString(R.string.IDS_AUG).equals(res)) {
            res = "Aug";
        } else if (StringUtils.getString(R.string.IDS_SEP).equals(res)) {
            res = "Sep";
        } else if (StringUtils.getString(R.string.IDS_OCT).equals(res)) {
            res = "Oct";
        } else if (StringUtils.getString(R.string.IDS_NOV).equals(res)) {
            res = "Nov";
        } else if (StringUtils.getString(R.string.IDS_OCT).equals(res)) {
            res = "Week";
        } else if (StringUtils.getString(R.string.IDS_DEC).equals(res)) {
            // Branches are tried in order and the first match wins, so if two resources share the
            // same localized text the earlier token is returned.
            res = "Dec";
        } else if (StringUtils.getString(R.string.IDS_THE_FIRST).equals(res)) {
            res = "1st";
        } else if (StringUtils.getString(R.string.IDS_THE_SECOND).equals(res)) {
            res = "2nd";
        } else if (StringUtils.getString(R.string.IDS_THE_THIRD).equals(res)) {
            res = "3rd";
        } else if (StringUtils.getString(R.string.IDS_THE_FOURTH).equals(res)) {
            res = "4th";
        } else if (StringUtils.getString(R.string.IDS_THE_LAST).equals(res)) {
            res = "Last";
        }
        // Input matching no resource, including null, comes back unchanged, so tokens already in
        // English pass through.
        return res;
    }

    /**
     * Matching is exact and case-sensitive; a null real makes the switch throw
     * NullPointerException.
     */
    public static String getResource(String real) {
        int res = R.string.IDS_DATE;
        // The starting value is always overwritten, because every case assigns res and the default
        // returns early.
        switch (real) {
            case "Date":
            // "Date" and "EveryDay" both show the date text, so getRealParams on that text gives
            // back "Date", not "EveryDay".
            case "EveryDay":
                res = R.string.IDS_DATE;
                break;
            case "Week":
                res = R.string.IDS_WEEK;
                break;
            // EveryWeek, EveryMonth, Strobe, Warninglight and the stream, detection and level
            // tokens have no entry in getRealParams, so their text does not map back to a token
            // there.
            case "EveryWeek":
                res = R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD_WEEK;
                break;
            case "EveryMonth":
                res = R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD_MONTH;
                break;
            case "Mon":
                res = R.string.IDS_MONDAY;
                break;
            case "Tue":
                res = R.string.IDS_TUESDAY;
                break;
            case "Wed":
                res = R.string.IDS_WEDNESDAY;
                break;
            case "Thu":
                res = R.string.IDS_THURSDAY;
                break;
            case "Fri":
                res = R.string.IDS_FRIDAY;
                break;
            case "Sat":
                res = R.string.IDS_SATURDAY;
                break;
            case "Sun":
                res = R.string.IDS_SUNDAY;
                break;
            case "Strobe":
                res = R.string.IDS_STROBE;
                break;
            case "Warninglight":
                res = R.string.IDS_WARNING_LIGHT;
                break;
            case "Jan":
                res = R.string.IDS_JAN;
                break;
            case "Feb":
                res = R.string.IDS_FEB;
                break;
            case "Mar":
                res = R.string.IDS_MAR;
                break;
            case "Apr":
                res = R.string.IDS_APR;
                break;
            case "May":
                res = R.string.IDS_MAY;
                break;
            case "Jun":
                res = R.string.IDS_JUN;
                break;
            case "Jul":
                res = R.string.IDS_JUL;
                break;
            case "Aug":
                res = R.string.IDS_AUG;
                break;
            case "Sep":
                res = R.string.IDS_SEP;
                break;
            case "Oct":
                res = R.string.IDS_OCT;
                break;
            case "Nov":
                res = R.string.IDS_NOV;
                break;
            case "Dec":
                res = R.string.IDS_DEC;
                break;
            case "1st":
                res = R.string.IDS_THE_FIRST;
                break;
            case "2nd":
                res = R.string.IDS_THE_SECOND;
                break;
            case "3rd":
                res = R.string.IDS_THE_THIRD;
                break;
            case "4th":
                res = R.string.IDS_THE_FOURTH;
                break;
            case "Last":
                res = R.string.IDS_THE_LAST;
                break;
            case "DualStream":
                res = R.string.IDS_SETTINGS_REC_ENCODE_DUAL_STREAM;
                break;
            case "Substream":
                res = R.string.IDS_SETTINGS_REC_ENCODE_SUB_STREAM;
                break;
            case "Mainstream":
                res = R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM;
                break;
            case "Pedestrian":
                res = R.string.NOTIFICATIONS_PUSH_HUMANTYPE;
                break;
            case "Vehicle":
                res = R.string.NOTIFICATIONS_PUSH_VEHICLETYPE;
                break;
            case "Pedestrian & Vehicle":
                res = R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE;
                break;
            case "Low":
                res = R.string.IDS_LOW;
                break;
            case "Middle":
                res = R.string.IDS_MIDDLE;
                break;
            case "High":
                res = R.string.IDS_HIGH;
                break;
            case "Motion":
                res = R.string.IDS_MOTION;
                break;
            default:
                // An unknown token yields an empty string instead of a fallback text.
                return "";
        }

        // Resolves the chosen resource in the current locale, e.g. "Mon" gives the localized
        // Monday text.
        return StringUtils.getString(res);
    }
}
