/*
 * Loads a camera device's date/time, daylight-saving (DST) and NTP settings together with their
 * allowed ranges, and turns them into rows for a multi-type settings list. loadData zips six
 * RxJava requests. When all six succeed, it stores the beans along with deep-copied baselines, and
 * buildDateAndTimeMultipleItems sorts the rows into cached groups (basic, server, custom server,
 * date-mode DST, week-mode DST). It then posts the groups that the two visibility flags, the NTP
 * state, the server choice and the DST mode select. Edits come back through setNewData and
 * processTimeBean, which change the shared beans in place and re-post the list. A one-second
 * interval keeps systemTimeText ticking through systemCalendar. saveDateTimeInfo writes the
 * running clock back, validates date-mode DST and sends three set requests. Nearly every method
 * dereferences the beans, so loadData must succeed first.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.utils.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.common.SettingsUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ThreeSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.FieldTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.bean.TimeChangeEvent;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.CountdownTimer;
import com.dallatia.camviewplus.utils.copy.DeepCopyUtil;
import com.dallatia.network.api.SystemConfigApi;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DateTimeGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DateTimeRangeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DstGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DstRangeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.NtpGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.NtpRangeResponseBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function6;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The type argument is the date/time range bean. The fields below hold three range/value pairs,
 * each with a deep-copied original of its value bean for change detection.
 */
public class DateTimeViewModel extends BaseRemoteSettingViewModel<DateTimeRangeResponseBean> {
    private static final String TAG = "DateTimeViewModel";

    /**
     * Range beans supply the allowed choices for each row. Value beans hold the live settings:
     * setNewData and processTimeBean edit them in place, and saveDateTimeInfo sends them as they
     * are.
     */
    private DateTimeRangeResponseBean dateTimeRange;
    private DateTimeGetResponseBean dateTime;
    /**
     * The original* fields are deep copies taken at load time and again after a successful save.
     * checkDataChanged compares them with the live beans to detect unsaved edits.
     */
    private DateTimeGetResponseBean originalDateTime;
    private DstRangeResponseBean dstRange;
    private DstGetResponseBean dst;
    private DstGetResponseBean originalDst;
    private NtpRangeResponseBean ntpRange;
    private NtpGetResponseBean ntpGet;
    private NtpGetResponseBean originalNtp;
    /**
     * Captured in loadData and reused by saveDateTimeInfo, so a save only works after a load.
     */
    private ApiLoginInfo loginInfo;
    /**
     * Indices 0–2 are 24-hour patterns (HH) for the orders month/day/year, year-month-day and
     * day/month/year. Indices 3–5 are the 12-hour (hh) forms of the same orders, which is the
     * layout getDateFormatIndex returns. The 12-hour patterns carry no AM/PM marker, so callers
     * append amPmText by hand.
     */
    public final SimpleDateFormat[] dateFormats = {
            new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH),
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()),
            new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()),
            new SimpleDateFormat("MM/dd/yyyy hh:mm:ss", Locale.getDefault()),
            new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH),
            new SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.ENGLISH),
    };
    /**
     * Mirrors systemCalendar and is reassigned on every tick and every time the clock is reset.
     */
    public Date currentDate;
    /**
     * Both are parsed from the DST bean's date and hour strings with the fixed pattern MM/dd/yyyy
     * HH:mm:ss. checkTimeOffsetIsValid measures the gap between them.
     */
    public Date dstStartDate, dstEndDate;

    /**
     * The UI observes this LiveData. Each rebuild posts the same displayItems list instance after
     * clearing and refilling it.
     */
    private MutableLiveData<List<MultiItemEntity>> dateTimeItems = new MutableLiveData<>();
    private List<MultiItemEntity> displayItems = new ArrayList<>();
    /**
     * Row groups are cached so that layout switches only re-pick groups and never recreate rows.
     * The server spinner sits in both server lists, and the DST switch, mode and offset rows sit
     * in both DST lists, so the same row object can appear under either layout.
     */
    private List<MultiItemEntity> basicItems = new ArrayList<>();
    private List<MultiItemEntity> weekDstItems = new ArrayList<>();
    private List<MultiItemEntity> dstItems = new ArrayList<>();
    private List<MultiItemEntity> serverItems = new ArrayList<>();
    private List<MultiItemEntity> customServerItems = new ArrayList<>();
    /**
     * With this flag true, every group is shown. With it false, onlyShowDstView picks the
     * basic/NTP part or the DST part. Both values are unboxed with getValue(), so they must never
     * be set to null.
     */
    private MutableLiveData<Boolean> showDateTimeView = new MutableLiveData<>(true); //显示时间区域
    private MutableLiveData<Boolean> onlyShowDstView = new MutableLiveData<>(false);//只显示日光节约时区域
    public final ObservableField<String> systemTimeText = new ObservableField<>(""); //系统时间
    public final ObservableField<String> dstStartText = new ObservableField<>(""); //夏令时开始日
    public final ObservableField<String> dstEndText = new ObservableField<>(""); //夏令时结束日
    public final ObservableField<String> dstStartHourText = new ObservableField<>(""); //夏令时开始时
    public final ObservableField<String> dstEndHourText = new ObservableField<>(""); //夏令时结束时
    /**
     * Shared suffix for the system time text. Both the tick and processTimeStringForDateFormat
     * overwrite it, so formatting a DST time also changes the suffix the running clock shows.
     */
    public final ObservableField<String> amPmText = new ObservableField<>("");//上午/下午标识
    /**
     * Holds the running device time. It is cleared and reset from currentDate whenever the clock
     * ticks or restarts, and processSystemTime reads it back into the date/time bean before a
     * save.
     */
    public Calendar systemCalendar = Calendar.getInstance();
    public Calendar dstStartCalendar = Calendar.getInstance();
    public Calendar dstEndCalendar = Calendar.getInstance();
    /**
     * Values 0, 1 and 2 select month/day/year, year-month-day and day/month/year.
     * getDateFormatIndex overwrites the value whenever it recognises the device format.
     */
    public int dateFormatType = 0;//默认 MM/dd/yyyy
    /**
     * Seeded from the device's time format when rows are built. The formatters treat any value
     * other than 24 as 12-hour, and getTimeStr may force this field to 24.
     */
    public int timeFormatHours = 0;//默认12小时

    public DateTimeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Left-pads the decimal text with zeros until it reaches strLength; longer text is returned
     * unchanged. For example, (7, 2) gives "07" and (123, 2) gives "123". The minus sign of a
     * negative number counts toward the length, so (-5, 3) gives "0-5".
     */
    public static String addZeroForNum(int num, int strLength) {
        String str = String.valueOf(num);
        int strLen = str.length();
        if (strLen < strLength) {
            while (strLen < strLength) {
                StringBuffer sb = new StringBuffer();
                sb.append("0").append(str);// 左补0
                str = sb.toString();
                strLen = str.length();
            }
        }
        return str;
    }

    /**
     * Clears all six lists and rebuilds every row from the current beans. A row is added only when
     * both its range and its value are present. Selections come from indexOf on the range list, so
     * a device value missing from the range yields position -1. The result is posted here and also
     * returned so that loadData's zip can emit it.
     */
    private List<MultiItemEntity> buildDateAndTimeMultipleItems() {
        displayItems.clear();
        basicItems.clear();
        weekDstItems.clear();
        dstItems.clear();
        serverItems.clear();
        customServerItems.clear();
        // The NTP switch is added only when both the range and the value carry the flag.
        if (ntpRange.getNtpEnable() != null && ntpGet.isNtpEnable() != null) {
            BaseSettingItem<Boolean> ntpEnable = new SwitchItem(ItemType.ntpEnable, StringUtils.getString(R.string.IDS_ENABLE_NTP));
            ntpEnable.getLabelValue().setValue(ntpGet.isNtpEnable());
            basicItems.add(ntpEnable);
        }
        //date format
        if (!CollectionUtils.isEmpty(dateTimeRange.getDateFormat().getItems()) && !TextUtils.isEmpty(dateTime.getDateFormat())) {
            SpinnerItem dateFormat = new SpinnerItem(ItemType.dateFormat, StringUtils.getString(R.string.IDS_DATE_FORMAT));
            List<String> dateFormatList = dateTimeRange.getDateFormat().getItems();
            dateFormat.setItems(dateFormatList);
            dateFormat.getCheckedPosition().setValue(dateFormatList.indexOf(dateTime.getDateFormat()));
            basicItems.add(dateFormat);
        }
        //timeZone
        if (!CollectionUtils.isEmpty(dateTimeRange.getTimeZone().getItems()) && !TextUtils.isEmpty(dateTime.getTimeZone())) {
            SpinnerItem timeZone = new SpinnerItem(ItemType.timeZone, StringUtils.getString(R.string.IDS_TIME_ZONE));
            List<String> timeZoneList = dateTimeRange.getTimeZone().getItems();
            timeZone.setItems(timeZoneList);
            timeZone.getCheckedPosition().setValue(timeZoneList.indexOf(dateTime.getTimeZone()));
            basicItems.add(timeZone);
        }
        //timeFormat
        if (!CollectionUtils.isEmpty(dateTimeRange.getTimeFormat().getItems()) && dateTime.getTimeFormat() != null) {
            SpinnerItem timeFormat = new SpinnerItem(ItemType.timeFormat, StringUtils.getString(R.string.IDS_TIME_FORMAT));
            List<Integer> timeFormatList = dateTimeRange.getTimeFormat().getItems();
            List<String> stringList = new ArrayList<>();
            for (int position = 0; position < timeFormatList.size(); position++) {
                stringList.add(timeFormatList.get(position) + StringUtils.getString(R.string.IDS_HOUR));
            }
            timeFormat.setItems(stringList);
            timeFormat.getCheckedPosition().setValue(timeFormatList.indexOf(dateTime.getTimeFormat()));
            timeFormatHours = dateTime.getTimeFormat();
            basicItems.add(timeFormat);
        }
        //systemTime
        if (dateTimeRange.getTime() != null && !TextUtils.isEmpty(dateTime.getDate()) && !TextUtils.isEmpty(dateTime.getTime())) {
            initSystemTime();
            FieldTextItem systemTime = new FieldTextItem(ItemType.systemTime, StringUtils.getString(R.string.IDS_SYSTEM_TIME), systemTimeText);
            basicItems.add(systemTime);
        }
        //server
        if (!CollectionUtils.isEmpty(ntpRange.getServer().getItems()) && !TextUtils.isEmpty(ntpGet.getServer())) {
            SpinnerItem server = new SpinnerItem(ItemType.server, StringUtils.getString(R.string.IDS_SERVER_ADDRESS));
            List<String> serverList = ntpRange.getServer().getItems();
            server.setItems(serverList);
            server.getCheckedPosition().setValue(serverList.indexOf(ntpGet.getServer()));
            serverItems.add(server);
            customServerItems.add(server);
        }

        //custom Server
        BaseSettingItem<String> customServer = new EditItem(ItemType.customServer, StringUtils.getString(R.string.IDS_DEFINED_SERVER));
        customServer.getLabelValue().setValue(ntpGet.getCustomServer() == null ? "" : String.valueOf(ntpGet.getCustomServer()));
        customServerItems.add(customServer);
        //enableDst
        if (dstRange.getDstEnable() != null && dst.isDstEnable() != null) {
            BaseSettingItem<Boolean> dstEnable = new SwitchItem(ItemType.dstEnable, StringUtils.getString(R.string.IDS_ENABLE_DST));
            dstEnable.getLabelValue().setValue(dst.isDstEnable());
            weekDstItems.add(dstEnable);
            dstItems.add(dstEnable);
        }
        //dstMode
        if (!CollectionUtils.isEmpty(dstRange.getDstMode().getItems()) && !TextUtils.isEmpty(dst.getDstMode())) {
            SpinnerItem dstMode = new SpinnerItem(ItemType.dstMode, StringUtils.getString(R.string.IDS_TIME_MODE));
            List<String> dstModeList = dstRange.getDstMode().getItems();
            dstMode.setItems(dstModeList);
            dstMode.getCheckedPosition().setValue(dstModeList.indexOf(dst.getDstMode()));
            dstMode.getDisable().setValue(!dst.isDstEnable());
            weekDstItems.add(dstMode);
            dstItems.add(dstMode);
        }
        //startDate
        if (dstRange.getStartDate() != null && !TextUtils.isEmpty(dst.getStartDate()) && !TextUtils.isEmpty(dst.getStartHour())) {
            createDstDateTimeStr();
            FieldTextItem startTime = new FieldTextItem(ItemType.startTime, StringUtils.getString(R.string.IDS_START_TIME), dstStartText);

            startTime.getDisable().setValue(!dst.isDstEnable());
            dstItems.add(startTime);
        }
        //start Week
        if (!CollectionUtils.isEmpty(dstRange.getStartMonth().getItems()) && !CollectionUtils.isEmpty(dstRange.getStartWeek().getItems()) && !CollectionUtils.isEmpty(dstRange.getStartWeekday().getItems()) && !TextUtils.isEmpty(dst.getStartMonth()) && !TextUtils.isEmpty(dst.getStartWeek()) && !TextUtils.isEmpty(dst.getStartWeekday())) {
            createDstTimeHourStr();
            ThreeSpinnerItem startTime = new ThreeSpinnerItem(ItemType.startTimeSpinners, StringUtils.getString(R.string.IDS_START_TIME), dstStartHourText);
            List<String> dstStartMonthList = dstRange.getStartMonth().getItems();
            List<String> dstStartWeekList = dstRange.getStartWeek().getItems();
            List<String> dstStartWeekdayList = dstRange.getStartWeekday().getItems();
            startTime.setFirstItems(getLocalLanguageResource(dstStartMonthList));
            startTime.setSecondItems(getLocalLanguageResource(dstStartWeekList));
            startTime.setThirdItems(getLocalLanguageResource(dstStartWeekdayList));
            startTime.getCheckedFirstPosition().setValue(dstStartMonthList.indexOf(dst.getStartMonth()));
            startTime.getCheckedSecondPosition().setValue(dstStartWeekList.indexOf(dst.getStartWeek()));
            startTime.getCheckedThirdPosition().setValue(dstStartWeekdayList.indexOf(dst.getStartWeekday()));
            startTime.setLabelId(R.id.remote_setting_start_time_text_three_spinner_item);
            startTime.getDisable().setValue(!dst.isDstEnable());
            weekDstItems.add(startTime);
        }
        //end date
        if (dstRange.getEndDate() != null && !TextUtils.isEmpty(dst.getEndDate()) && !TextUtils.isEmpty(dst.getEndHour())) {
            FieldTextItem endTime = new FieldTextItem(ItemType.endTime, StringUtils.getString(R.string.IDS_END_TIME), dstEndText);
            endTime.getDisable().setValue(!dst.isDstEnable());
            dstItems.add(endTime);
        }
        //end Week
        if (!CollectionUtils.isEmpty(dstRange.getEndMonth().getItems()) && !CollectionUtils.isEmpty(dstRange.getEndWeek().getItems()) && !CollectionUtils.isEmpty(dstRange.getEndWeekday().getItems()) && !TextUtils.isEmpty(dst.getEndMonth()) && !TextUtils.isEmpty(dst.getEndWeek()) && !TextUtils.isEmpty(dst.getEndWeekday())) {
            ThreeSpinnerItem endTime = new ThreeSpinnerItem(ItemType.endTimeSpinners, StringUtils.getString(R.string.IDS_END_TIME), dstEndHourText);
            List<String> dstEndMonthList = dstRange.getEndMonth().getItems();
            List<String> dstEndWeekList = dstRange.getEndWeek().getItems();
            List<String> dstEndWeekdayList = dstRange.getEndWeekday().getItems();
            endTime.setFirstItems(getLocalLanguageResource(dstEndMonthList));
            endTime.setSecondItems(getLocalLanguageResource(dstEndWeekList));
            endTime.setThirdItems(getLocalLanguageResource(dstEndWeekdayList));
            endTime.getCheckedFirstPosition().setValue(dstEndMonthList.indexOf(dst.getEndMonth()));
            endTime.getCheckedSecondPosition().setValue(dstEndWeekList.indexOf(dst.getEndWeek()));
            endTime.getCheckedThirdPosition().setValue(dstEndWeekdayList.indexOf(dst.getEndWeekday()));
            endTime.setLabelId(R.id.remote_setting_end_time_text_three_spinner_item);
            endTime.getDisable().setValue(!dst.isDstEnable());
            weekDstItems.add(endTime);
        }
        //offset
        if (!CollectionUtils.isEmpty(dstRange.getTimeOffset().getItems()) && dst.getTimeOffset() != null) {
            SpinnerItem timeOffset = new SpinnerItem(ItemType.timeOffset, StringUtils.getString(R.string.IDS_TIME_OFFSET));
            List<Integer> timeOffsetList = dstRange.getTimeOffset().getItems();
            List<String> stringList = new ArrayList<>();
            for (int position = 0; position < timeOffsetList.size(); position++) {
                stringList.add(timeOffsetList.get(position) + StringUtils.getString(R.string.IDS_HOUR));
            }
            timeOffset.setItems(stringList);
            timeOffset.getCheckedPosition().setValue(timeOffsetList.indexOf(dst.getTimeOffset()));
            timeOffset.getDisable().setValue(!dst.isDstEnable());
            weekDstItems.add(timeOffset);
            dstItems.add(timeOffset);
        }

        // Full view: basic rows first. NTP rows follow only when NTP is enabled, with
        // "UserDefined" choosing the custom-server group. The DST group comes last, where any mode
        // other than "Week" uses the date-mode rows.
        if (showDateTimeView.getValue()) {//DateAndTime
            displayItems.addAll(basicItems);
            if (ntpGet.isNtpEnable()) {
                if ("UserDefined".equals(ntpGet.getServer())) {
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(serverItems);
                }
            }
            if (!"Week".equals(dst.getDstMode())) {
                displayItems.addAll(dstItems);
            } else {
                displayItems.addAll(weekDstItems);
            }
        } else if (!onlyShowDstView.getValue()) { //只显示时间区域
            displayItems.addAll(basicItems);
            if (ntpGet.isNtpEnable()) {
                if ("UserDefined".equals(ntpGet.getServer())) {
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(serverItems);
                }
            }
        } else {
            if (!"Week".equals(dst.getDstMode())) {
                displayItems.addAll(dstItems);
            } else {
                displayItems.addAll(weekDstItems);
            }
        }
        // loadData's onNext posts this same list again when it is not empty.
        dateTimeItems.postValue(displayItems);
        return displayItems;
    }

    /**
     * Maps each raw device value to its display string through SettingsUtils.getResource and
     * preserves the order. setNewData maps a chosen label back with getRealParams.
     */
    private List<String> getLocalLanguageResource(List<String> stringList) {
        List<String> localStringList = new ArrayList<>();
        for (int position = 0; position < stringList.size(); position++)
            localStringList.add(SettingsUtils.getResource(stringList.get(position)));
        return localStringList;
    }

    /**
     * Passes only when the end lies strictly more than timeOffset hours after the start. With
     * offset 1 the limit is 3,600,000 ms. A start at 02:00:00 and an end at 03:00:00 on the same
     * day give a gap of exactly 3,600,000 ms, so the check shows the toast and returns false.
     */
    private boolean checkTimeOffsetIsValid() {
        long startTimeMillis = TimeUtils.date2Millis(dstStartDate);
        long endTimeMillis = TimeUtils.date2Millis(dstEndDate);
        long endStartTimeGap = endTimeMillis - startTimeMillis;
        if (endStartTimeGap <= dst.getTimeOffset() * 3600 * 1000) {
            ToastUtils.showLong("End Time must be greater than Start Time by %d hour, please try again!", dst.getTimeOffset());
            return false;
        }
        return true;
    }

    /**
     * Runs on each tick. times[0] is a one-element holder shared by every tick of this interval,
     * so each call moves it forward another 1000 ms. The AM/PM suffix is chosen from the calendar
     * hour before the advance: 0–11 gives AM, 12–23 gives PM, and a 24-hour format gives no
     * suffix.
     */
    private void updateTimeByOneSecond(long[] times, DateFormat formatType, long time) {
        int hourOfDay = systemCalendar.get(Calendar.HOUR_OF_DAY);
        if (dateTime.getTimeFormat() == 24) {
            amPmText.set("");
        } else if (hourOfDay == 0) {
            amPmText.set("AM");
        } else if (hourOfDay == 12) {
            amPmText.set("PM");
        } else if (hourOfDay > 12) {
            amPmText.set("PM");
        } else {
            amPmText.set("AM");
        }
        // The calendar is cleared and set from the new instant, keeping systemCalendar,
        // currentDate and the displayed text in step.
        systemCalendar.clear();
        times[0] = times[0] + 1000;
        systemTimeText.set(com.dallatia.camviewplus.utils.TimeUtils.millis2String(times[0], formatType) + " " + amPmText.get());
        currentDate = TimeUtils.millis2Date(times[0]);
        systemCalendar.setTime(currentDate);
    }

    /**
     * Rebuilds the visible list from the cached groups after a DST mode change. The new mode is
     * passed in because setNewData calls this before storing it in the bean. When the full view is
     * off, only the chosen DST group is shown, whatever onlyShowDstView holds.
     */
    public void changeDstLayout(boolean isWeek) {
        displayItems.clear();
        if (showDateTimeView.getValue()) {
            displayItems.addAll(basicItems);
            if (ntpGet.isNtpEnable()) {
                if ("UserDefined".equals(ntpGet.getServer())) {
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(serverItems);
                }
            }
        }
        if (isWeek) {
            displayItems.addAll(weekDstItems);
        } else {
            displayItems.addAll(dstItems);
        }
        dateTimeItems.postValue(displayItems);
    }

    /**
     * Same idea for the NTP switch: the new state arrives as a parameter because ntpGet still
     * holds the old one when setNewData calls this. When the full view is off, the basic and NTP
     * rows are shown without checking onlyShowDstView.
     */
    public void changeNtpLayoutForIsNtpEnable(boolean isNtpEnable) {
        displayItems.clear();
        if (showDateTimeView.getValue()) {
            displayItems.addAll(basicItems);
            if (isNtpEnable) {
                if ("UserDefined".equals(ntpGet.getServer())) {
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(serverItems);
                }
            }

            if ("Week".equals(dst.getDstMode())) {
                displayItems.addAll(weekDstItems);
            } else {
                displayItems.addAll(dstItems);
            }
        } else {
            displayItems.addAll(basicItems);
            if (isNtpEnable) {
                if ("UserDefined".equals(ntpGet.getServer())) {
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(serverItems);
                }
            }
        }
        dateTimeItems.postValue(displayItems);
    }

    /**
     * The parameter says whether the newly chosen server is "UserDefined"; ntpGet is updated only
     * after this returns. In the DST-only view, nothing is added and the list is posted empty.
     */
    public void changeNtpLayoutForIsShowCustomServe(boolean isShowCustomServe) {
        displayItems.clear();
        if (showDateTimeView.getValue()) {
            displayItems.addAll(basicItems);
            if (ntpGet.isNtpEnable()) {
                if (isShowCustomServe) {
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(serverItems);
                }
            }

            if ("Week".equals(dst.getDstMode())) {
                displayItems.addAll(weekDstItems);
            } else {
                displayItems.addAll(dstItems);
            }
        } else if (!onlyShowDstView.getValue()) {
            displayItems.addAll(basicItems);
            if (ntpGet.isNtpEnable()) {
                if (isShowCustomServe) {
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(serverItems);
                }
            }
        }
        dateTimeItems.postValue(displayItems);
    }

    /**
     * Compares each live bean with its deep-copied baseline through equals and returns true if any
     * of the three differ.
     */
    public boolean checkDataChanged() {
        return !dateTime.equals(originalDateTime) || !dst.equals(originalDst) || !ntpGet.equals(originalNtp);
    }

    /**
     * Joins each DST date and hour with a space and parses the result with the fixed
     * month/day/year 24-hour pattern. The display text keeps the device's date string and
     * reformats only the time, so start hour "14:30:00" in 12-hour mode shows as "02:30:00 PM".
     */
    public void createDstDateTimeStr() {
        dstStartCalendar.clear();
        dstEndCalendar.clear();
        String startDate = dst.getStartDate() + " " + dst.getStartHour();
        String endDate = dst.getEndDate() + " " + dst.getEndHour();
        dstStartDate = TimeUtils.string2Date(startDate, "MM/dd/yyyy HH:mm:ss");
        dstEndDate = TimeUtils.string2Date(endDate, "MM/dd/yyyy HH:mm:ss");
        dstStartCalendar.setTime(dstStartDate);
        dstEndCalendar.setTime(dstEndDate);
        dstStartText.set(dst.getStartDate() + " " + getTimeStr(dstStartCalendar));
        dstEndText.set(dst.getEndDate() + " " + getTimeStr(dstEndCalendar));
    }

    /**
     * Week-mode rows show only the time of day. This must run after createDstDateTimeStr has set
     * the two calendars.
     */
    public void createDstTimeHourStr() {
        dstStartHourText.set(getTimeStr(dstStartCalendar));
        dstEndHourText.set(getTimeStr(dstEndCalendar));
    }

    public MutableLiveData<List<MultiItemEntity>> getDateTimeItemList() {
        return dateTimeItems;
    }

    /**
     * Converts the calendar's 0–23 hour to a 12-hour string unless the format is 24-hour or the
     * DST-only view is on. For example, 17:05:09 gives "05:05:09 PM", 12:00:00 gives "12:00:00 PM"
     * and 00:15:00 gives "12:15:00 AM".
     */
    public String getTimeStr(Calendar calendar) {
        String time = "";
        if (calendar.get(Calendar.HOUR_OF_DAY) != 0 && calendar.get(Calendar.HOUR_OF_DAY) != 12 && calendar.get(Calendar.HOUR_OF_DAY) > 12 && timeFormatHours != 24 && !onlyShowDstView.getValue()) {
            time = addZeroForNum(calendar.get(Calendar.HOUR_OF_DAY) - 12, 2) + ":" +
                    addZeroForNum(calendar.get(Calendar.MINUTE), 2) + ":" +
                    addZeroForNum(calendar.get(Calendar.SECOND), 2) + " " + "PM";
        } else if (calendar.get(Calendar.HOUR_OF_DAY) == 12 && timeFormatHours != 24 && !onlyShowDstView.getValue()) {
            time = addZeroForNum(calendar.get(Calendar.HOUR_OF_DAY), 2) + ":" +
                    addZeroForNum(calendar.get(Calendar.MINUTE), 2) + ":" +
                    addZeroForNum(calendar.get(Calendar.SECOND), 2) + " " + "PM";
        } else if (calendar.get(Calendar.HOUR_OF_DAY) <= 12 && calendar.get(Calendar.HOUR_OF_DAY) != 0 && timeFormatHours != 24 && !onlyShowDstView.getValue()) {
            time = addZeroForNum(calendar.get(Calendar.HOUR_OF_DAY), 2) + ":" +
                    addZeroForNum(calendar.get(Calendar.MINUTE), 2) + ":" +
                    addZeroForNum(calendar.get(Calendar.SECOND), 2) + " " + "AM";
        } else if (calendar.get(Calendar.HOUR_OF_DAY) == 0 && timeFormatHours != 24 && !onlyShowDstView.getValue()) {
            time = addZeroForNum(calendar.get(Calendar.HOUR_OF_DAY) + 12, 2) + ":" +
                    addZeroForNum(calendar.get(Calendar.MINUTE), 2) + ":" +
                    addZeroForNum(calendar.get(Calendar.SECOND), 2) + " " + "AM";
        } else {
            time = addZeroForNum(calendar.get(Calendar.HOUR_OF_DAY), 2) + ":" +
                    addZeroForNum(calendar.get(Calendar.MINUTE), 2) + ":" +
                    addZeroForNum(calendar.get(Calendar.SECOND), 2);
            timeFormatHours = 24;
        }
        return time;
    }

    /**
     * Cancel runs before every new interval, and onCleared calls the same cancel. Each tick hands
     * the shared times holder to updateTimeByOneSecond.
     */
    public void increaseByOneSecond(long[] times, DateFormat formatType) {
        CountdownTimer.cancel();
        CountdownTimer.interval(1000,
                time -> updateTimeByOneSecond(times, formatType, time));
    }

    /**
     * device comes from the base class. Without it nothing is requested, and the loading flag is
     * never raised.
     */
    @Override
    public void initData() {
        if (device == null) {
            LogUtils2.d(TAG, "Device is null , please check send device!!!");
            return;
        }

        loadData(false);
    }

    /**
     * Joins the device's date and time strings and parses them with the pattern getDateFormatIndex
     * chooses, which also updates dateFormatType. It then seeds the calendar and starts the ticker
     * from that instant.
     */
    public void initSystemTime() {
        systemCalendar.clear();
        systemTimeText.set(dateTime.getDate() + " " + dateTime.getTime());
        currentDate = TimeUtils.string2Date(systemTimeText.get(), dateFormats[getDateFormatIndex()]);
        systemCalendar.setTime(currentDate);
        startInterval(new long[]{systemCalendar.getTimeInMillis()}, dateFormats[getDateFormatIndex()]);
    }

    public MutableLiveData<Boolean> isOnlyShowDstView() {
        return onlyShowDstView;
    }

    public MutableLiveData<Boolean> isShowDateTimeView() {
        return showDateTimeView;
    }

    /**
     * refresh picks which failure signal is raised: refreshEvent for a pull-to-refresh, or
     * appearQueryException for the first load. Login info is read from the device here and kept
     * for saving.
     */
    public void loadData(boolean refresh) {
        loadingEvent.setValue(true);
        loginInfo = device.getApiLoginInfo();

        Observable<BaseResponse<DateTimeRangeResponseBean>> dateTimeRangeResponseBeanObservable = SystemConfigApi.getDateTimeRange(appContext, loginInfo);
        Observable<BaseResponse<DateTimeGetResponseBean>> dateTimeGetResponseBeanObservable = SystemConfigApi.getDateTime(appContext, loginInfo);
        Observable<BaseResponse<DstRangeResponseBean>> dstRangeResponseBeanObservable = SystemConfigApi.getDstRange(appContext, loginInfo);
        Observable<BaseResponse<DstGetResponseBean>> dstGetResponseBeanObservable = SystemConfigApi.getDst(appContext, loginInfo);
        Observable<BaseResponse<NtpRangeResponseBean>> ntpRangeResponseBeanObservable = SystemConfigApi.getNtpRange(appContext, loginInfo);
        Observable<BaseResponse<NtpGetResponseBean>> ntpGetResponseBeanObservable = SystemConfigApi.getNtp(appContext, loginInfo);
        // zip emits once, after every one of the six requests has emitted. An error from any of
        // them goes straight to onError instead.
        Observable.zip(dateTimeRangeResponseBeanObservable, dateTimeGetResponseBeanObservable, dstRangeResponseBeanObservable,
                        dstGetResponseBeanObservable, ntpRangeResponseBeanObservable, ntpGetResponseBeanObservable,
                        new Function6<BaseResponse<DateTimeRangeResponseBean>, BaseResponse<DateTimeGetResponseBean>,
                                BaseResponse<DstRangeResponseBean>, BaseResponse<DstGetResponseBean>, BaseResponse<NtpRangeResponseBean>, BaseResponse<NtpGetResponseBean>, List<MultiItemEntity>>() {
                            @Override
                            public List<MultiItemEntity> apply(BaseResponse<DateTimeRangeResponseBean> responseBean,
                                                               BaseResponse<DateTimeGetResponseBean> configBean,
                                                               BaseResponse<DstRangeResponseBean> dstRange,
                                                               BaseResponse<DstGetResponseBean> dst,
                                                               BaseResponse<NtpRangeResponseBean> ntpRange,
                                                               BaseResponse<NtpGetResponseBean> ntpConfig) throws Exception {
                                // If any body is missing, the loading flag is cleared and failure
                                // is signalled right away. The empty list returned here is then
                                // reported as a failure again by onNext.
                                if (responseBean.getData() == null || configBean.getData() == null || dstRange.getData() == null || dst.getData() == null ||
                                        ntpRange.getData() == null || ntpConfig.getData() == null) {
                                    loadingEvent.setValue(false);
                                    if (refresh) {
                                        refreshEvent.setValue(false);
                                    } else {
                                        appearQueryException.setValue(true);
                                    }
                                    return new ArrayList<MultiItemEntity>();
                                }

                                // The fields and baselines are stored before the result strings
                                // are checked. A reply with non-success results still replaces the
                                // beans, but builds no rows.
                                dateTimeRange = responseBean.getData();
                                dateTime = configBean.getData();
                                originalDateTime = DeepCopyUtil.copy(configBean.getData());
                                DateTimeViewModel.this.dstRange = dstRange.getData();
                                DateTimeViewModel.this.dst = dst.getData();
                                originalDst = DeepCopyUtil.copy(dst.getData());
                                DateTimeViewModel.this.ntpRange = ntpRange.getData();
                                ntpGet = ntpConfig.getData();
                                originalNtp = DeepCopyUtil.copy(ntpConfig.getData());
                                // Rows are built only when all six results equal "success".
                                // Otherwise the empty list reaches onNext, which treats it as a
                                // failure.
                                if ("success".equals(responseBean.getResult()) && "success".equals(configBean.getResult()) &&
                                        "success".equals(dstRange.getResult()) && "success".equals(dst.getResult()) &&
                                        "success".equals(ntpRange.getResult()) && "success".equals(ntpConfig.getResult())) {
                                    return buildDateAndTimeMultipleItems();
                                }

                                return new ArrayList<MultiItemEntity>();
                            }
                        })
                .subscribe(new Observer<List<MultiItemEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<MultiItemEntity> items) {
                        // A non-empty list is the only success signal. Loading is cleared later,
                        // in onComplete.
                        if (items.size() > 0) {
                            dateTimeItems.postValue(items);
                            if (refresh) {
                                refreshEvent.setValue(true);
                            }
                        } else {
                            if (refresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failed request ends here. The loading flag is cleared, and the same
                        // refresh-or-first-load choice as in apply decides which event fires.
                        loadingEvent.setValue(false);
                        if (refresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // On the success path, this is the only place the loading flag is cleared.
                        loadingEvent.setValue(false);
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        CountdownTimer.cancel();
    }

    /**
     * Always uses date format 0 (month/day/year), so DST texts keep that order whatever the user
     * chooses for system time. Through processTimeStringForDateFormat it also rewrites amPmText.
     */
    public String processDstDateTime(int year, int month, int day, int hour, int minute, int second) {
        return processTimeStringForDateFormat(year, month, day, hour, minute, second, 0, false);
    }

    /**
     * Formats a time for the week-mode DST rows. With a 24-hour format the suffix is empty, but
     * the trailing space stays: 15:01:00 gives "15:01:00 ". In 12-hour mode, 15:01:00 gives
     * "03:01:00 PM", 0 becomes "12 ... AM" and 12 stays "12 ... PM".
     */
    public String processHourStringForTimeFormat(int hour, int minute, int second) {
        String amPm = "PM";
        if (timeFormatHours == 24) { //24地区中午3:01显示 15：01
            amPm = "";
        } else if (hour == 0) {
            amPm = "AM";
            hour = 12;
        } else if (hour != 12) {
            if (hour > 12) {
                hour -= 12;
            } else {
                amPm = "AM";
            }
        }
        return addZeroForNum(hour, 2) + ":" +
                addZeroForNum(minute, 2) + ":" +
                addZeroForNum(second, 2) + " " + amPm;
    }

    /**
     * Writes the running clock back into the date/time bean in the order dateFormatType selects.
     * Calendar months are zero-based, hence the +1, so March (index 2) becomes "03". The time is
     * always 24-hour HH:mm:ss. A dateFormatType outside 0–2 leaves the date null.
     */
    public void processSystemTime() {
        String date = null;
        switch (dateFormatType) {
            case 0:
                date = addZeroForNum(systemCalendar.get(Calendar.MONTH) + 1, 2) + "/" +
                        addZeroForNum(systemCalendar.get(Calendar.DAY_OF_MONTH), 2) + "/" +
                        systemCalendar.get(Calendar.YEAR);
                break;
            case 1:
                date = systemCalendar.get(Calendar.YEAR) + "-" +
                        addZeroForNum(systemCalendar.get(Calendar.MONTH) + 1, 2) + "-" +
                        addZeroForNum(systemCalendar.get(Calendar.DAY_OF_MONTH), 2);
                break;
            case 2:
                date = addZeroForNum(systemCalendar.get(Calendar.DAY_OF_MONTH), 2) + "/" +
                        addZeroForNum(systemCalendar.get(Calendar.MONTH) + 1, 2) + "/" +
                        systemCalendar.get(Calendar.YEAR);
                break;
            default:
                break;
        }
        String time = addZeroForNum(systemCalendar.get(Calendar.HOUR_OF_DAY), 2) + ":" +
                addZeroForNum(systemCalendar.get(Calendar.MINUTE), 2) + ":" +
                addZeroForNum(systemCalendar.get(Calendar.SECOND), 2);
        dateTime.setDate(date);
        dateTime.setTime(time);
    }

    /**
     * Applies a picker result. Type 0 is system time, 1 and 2 are the DST start and end date with
     * time, and 3 and 4 are the DST start and end time alone. The bean's month is 1-based, as the
     * month - 1 passed to Calendar shows.
     */
    public void processTimeBean(TimeChangeEvent bean) {
        switch (bean.getTimeType()) {
            case 0: //系统时间
                // This runs before the calendar is reset, so it stores the previous running time
                // in the bean. The picked time reaches the bean only on the next
                // processSystemTime, which saveDateTimeInfo calls.
                processSystemTime();
                systemCalendar.clear();
                systemTimeText.set(processTimeStringForDateFormat(bean.getYear(), bean.getMonth(), bean.getDay(), bean.getHour(), bean.getMinute(), bean.getSecond(), dateFormatType, true));
                systemCalendar.set(bean.getYear(), bean.getMonth() - 1, bean.getDay(), bean.getHour(), bean.getMinute(), bean.getSecond());
                currentDate = systemCalendar.getTime();
                startInterval(new long[]{systemCalendar.getTimeInMillis()}, dateFormats[getDateFormatIndex()]);
                break;
            case 1: //夏令时开始日期时间
                // The DST date and hour are kept in the bean as MM/dd/yyyy and HH:mm:ss strings.
                // Re-parsing them keeps dstStartDate and the calendar consistent for
                // checkTimeOffsetIsValid and later text rebuilding.
                String date = addZeroForNum(bean.getMonth(), 2) + "/" +
                        addZeroForNum(bean.getDay(), 2) + "/" +
                        bean.getYear();
                String hour = addZeroForNum(bean.getHour(), 2) + ":" +
                        addZeroForNum(bean.getMinute(), 2) + ":" +
                        addZeroForNum(bean.getSecond(), 2);
                dst.setStartDate(date);
                dst.setStartHour(hour);
                dstStartCalendar.clear();
                dstStartText.set(processDstDateTime(bean.getYear(), bean.getMonth(), bean.getDay(), bean.getHour(), bean.getMinute(), bean.getSecond()));
                dstStartDate = TimeUtils.string2Date(dst.getStartDate() + " " + dst.getStartHour(), "MM/dd/yyyy HH:mm:ss");
                dstStartCalendar.setTime(dstStartDate);
                break;
            case 2: //夏令时结束日期时间
                String endDate = addZeroForNum(bean.getMonth(), 2) + "/" +
                        addZeroForNum(bean.getDay(), 2) + "/" +
                        bean.getYear();
                String endHour = addZeroForNum(bean.getHour(), 2) + ":" +
                        addZeroForNum(bean.getMinute(), 2) + ":" +
                        addZeroForNum(bean.getSecond(), 2);

                dst.setEndDate(endDate);
                dst.setEndHour(endHour);
                dstEndCalendar.clear();
                dstEndText.set(processDstDateTime(bean.getYear(), bean.getMonth(), bean.getDay(), bean.getHour(), bean.getMinute(), bean.getSecond()));
                dstEndDate = TimeUtils.string2Date(dst.getEndDate() + " " + dst.getEndHour(), "MM/dd/yyyy HH:mm:ss");
                dstEndCalendar.setTime(dstEndDate);
                break;
            case 3: //夏令时开始时
                // Week mode changes only the hour. The existing start date string is reused to
                // rebuild dstStartDate and its calendar.
                String startHourStr = addZeroForNum(bean.getHour(), 2) + ":" +
                        addZeroForNum(bean.getMinute(), 2) + ":" +
                        addZeroForNum(bean.getSecond(), 2);
                dst.setStartHour(startHourStr);
                dstStartDate = TimeUtils.string2Date(dst.getStartDate() + " " + dst.getStartHour(), "MM/dd/yyyy HH:mm:ss");
                dstStartCalendar.setTime(dstStartDate);
                dstStartHourText.set(processHourStringForTimeFormat(bean.getHour(), bean.getMinute(), bean.getSecond()));
                break;
            case 4: //夏令时结束时
                // Same as the start-hour case, but for the end: the stored end date is kept and
                // only the end hour is replaced.
                String endHourStr = addZeroForNum(bean.getHour(), 2) + ":" +
                        addZeroForNum(bean.getMinute(), 2) + ":" +
                        addZeroForNum(bean.getSecond(), 2);
                dst.setEndHour(endHourStr);
                dstEndDate = TimeUtils.string2Date(dst.getEndDate() + " " + dst.getEndHour(), "MM/dd/yyyy HH:mm:ss");
                dstEndCalendar.setTime(dstEndDate);
                dstEndHourText.set(processHourStringForTimeFormat(bean.getHour(), bean.getMinute(), bean.getSecond()));
                break;
            default:
                break;
        }
    }

    /**
     * Sets amPmText as a side effect and converts the hour to 12-hour form unless the format is
     * 24-hour. In 12-hour mode, (yyyy, 7, 4, 0, 5, 0) with dateFormatType 2 gives "04/07/yyyy
     * 12:05:00 AM". Format 1 puts two spaces before the time. An unknown format returns null.
     */
    public String processTimeStringForDateFormat(int year, int month, int day, int hour, int minute, int second, int dateFormatType, boolean isSystem) {
        String time = "";
        if (timeFormatHours == 24) { //24地区中午3:01显示 15：01
            amPmText.set("");
        } else if (hour == 0) {
            amPmText.set("AM");
            hour = 12;
        } else if (hour == 12) {
            amPmText.set("PM");
        } else if (hour <= 12) {
            amPmText.set("AM");
        } else if (hour > 12) {
            hour -= 12;
            amPmText.set("PM");
        }

        String date = "";
        switch (dateFormatType) {
            case 0:
                date = addZeroForNum(month, 2) + "/" +
                        addZeroForNum(day, 2) + "/" +
                        year + " ";
                break;
            case 1:
                date = year + "-" +
                        addZeroForNum(month, 2) + "-" +
                        addZeroForNum(day, 2) + "  ";
                break;
            case 2:
                date = addZeroForNum(day, 2) + "/" +
                        addZeroForNum(month, 2) + "/" +
                        year + " ";
                break;
            default:
                return null;
        }
        time = date + addZeroForNum(hour, 2) + ":" +
                addZeroForNum(minute, 2) + ":" +
                addZeroForNum(second, 2) + " " + amPmText.get();
        return time;
    }

    /**
     * The running clock is written into the bean first, so the saved time is the one currently
     * displayed. Only "Date" mode checks the start/end gap.
     */
    public void saveDateTimeInfo() {
        processSystemTime();
        loadingEvent.setValue(true);

        if (dst.getDstMode().equals("Date") && !checkTimeOffsetIsValid()) {//星期模式不验证
            loadingEvent.setValue(false);
            return;
        }

        // Each request sends the live bean as edited, using the login info captured by loadData.
        Observable<BaseResponse<EmptyBody>> setDateTime = SystemConfigApi.setDateTime(appContext, dateTime, loginInfo);
        Observable<BaseResponse<EmptyBody>> setDst = SystemConfigApi.setDst(appContext, dst, loginInfo);
        Observable<BaseResponse<EmptyBody>> setNtp = SystemConfigApi.setNtp(appContext, ntpGet, loginInfo);
        Observable.zip(setDateTime, setDst, setNtp, new Function3<BaseResponse<EmptyBody>, BaseResponse<EmptyBody>, BaseResponse<EmptyBody>, Boolean>() {
                    @Override
                    public Boolean apply(BaseResponse<EmptyBody> dateTimeRemoteBean, BaseResponse<EmptyBody> dstRemoteBean,
                                         BaseResponse<EmptyBody> ntpRemoteBean) throws Exception {
                        // The save counts as a success only when all three results equal
                        // "success".
                        if ("success".equals(dateTimeRemoteBean.getResult()) && "success".equals(dstRemoteBean.getResult()) &&
                                "success".equals(ntpRemoteBean.getResult())) {
                            return true;
                        }
                        return false;
                    }
                })
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        int toastId;
                        if (aBoolean) {
                            // Re-baselining after a successful save makes checkDataChanged return
                            // false until the next edit.
                            originalDateTime = DeepCopyUtil.copy(dateTime);
                            originalDst = DeepCopyUtil.copy(dst);
                            originalNtp = DeepCopyUtil.copy(ntpGet);
                            toastId = R.string.IDS_SAVE_SUCCESS;
                        } else {
                            toastId = R.string.IDS_SAVE_FAILED;
                        }
                        ToastUtils.showShort(toastId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingEvent.setValue(false);
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    }

                    @Override
                    public void onComplete() {
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * changeItemType is an ItemType id from the row. value is a Boolean for switches and a display
     * String for spinners and the edit box. position 1, 2 or 3 picks the month, week or weekday
     * spinner of a three-spinner row.
     */
    public void setNewData(int changeItemType, Object value, int position) {
        boolean change;
        switch (changeItemType) {
            case ItemType.ntpEnable:
                // The layout is switched with the new value before it is stored, which is why the
                // layout method takes it as a parameter.
                boolean newValue = (boolean) value;
                if (newValue != ntpGet.isNtpEnable()) {
                    if (newValue) { // 打开
                        changeNtpLayoutForIsNtpEnable(true);
                    } else {
                        changeNtpLayoutForIsNtpEnable(false);
                    }
                }
                ntpGet.setNtpEnable(newValue);
                break;
            case ItemType.dateFormat:
                // The ticker restarts from the current calendar time, with the pattern chosen for
                // the new format.
                dateTime.setDateFormat((String) value);
                startInterval(new long[]{systemCalendar.getTimeInMillis()}, dateFormats[getDateFormatIndex()]);
                break;
            case ItemType.timeZone:
                dateTime.setTimeZone((String) value);
                break;
            case ItemType.timeFormat:
                // Finds which allowed number the chosen label contains; if several match, the last
                // one wins. For example, "24" plus the hour label sets 24. The clock and both DST
                // texts are then re-rendered in the new hour style.
                String timeFormatStr = (String) value;
                for (int format : dateTimeRange.getTimeFormat().getItems()) {
                    if (timeFormatStr.contains(String.valueOf(format))) {
                        dateTime.setTimeFormat(format);
                        timeFormatHours = format;
                    }
                }
                startInterval(new long[]{systemCalendar.getTimeInMillis()}, dateFormats[getDateFormatIndex()]);
                createDstDateTimeStr();
                createDstTimeHourStr();
                break;
            case ItemType.server:
                // The layout switches only on a real change, and it switches before the new server
                // is stored.
                change = !ntpGet.getServer().equals(value);
                if (change) {
                    if ("UserDefined".equals(value)) {
                        changeNtpLayoutForIsShowCustomServe(true);
                    } else {
                        changeNtpLayoutForIsShowCustomServe(false);
                    }
                }
                ntpGet.setServer((String) value);
                break;
            case ItemType.customServer:
                ntpGet.setCustomServer((String) value);
                break;
            case ItemType.dstEnable:
                // A real change triggers a full rebuild so the disabled flags refresh. The rebuild
                // restarts the clock from the bean's stored date and time, so the running time is
                // captured first and the ticker restarted from it afterwards.
                change = (boolean) value != dst.isDstEnable();
                if (change) {
                    dst.setDstEnable((boolean) value);
                    long runningTime = systemCalendar.getTimeInMillis();
                    buildDateAndTimeMultipleItems();
                    startInterval(new long[]{runningTime}, dateFormats[getDateFormatIndex()]);
                }
                break;
            case ItemType.dstMode:
                // The DST groups switch only when the mode really changes; the new mode is stored
                // afterwards.
                change = !dst.getDstMode().equals(value);
                if (change) {
                    if ("Week".equals(value)) {
                        changeDstLayout(true);
                    } else {
                        changeDstLayout(false);
                    }
                }
                dst.setDstMode((String) value);
                break;
            case ItemType.startTimeSpinners:
                // The selected label is localised; getRealParams turns it back into the device
                // value before storing.
                if (position == 1) {
                    dst.setStartMonth(SettingsUtils.getRealParams((String) value));
                } else if (position == 2) {
                    dst.setStartWeek(SettingsUtils.getRealParams((String) value));
                } else if (position == 3) {
                    dst.setStartWeekday(SettingsUtils.getRealParams((String) value));
                }
                break;
            case ItemType.endTimeSpinners:
                if (position == 1) {
                    dst.setEndMonth(SettingsUtils.getRealParams((String) value));
                } else if (position == 2) {
                    dst.setEndWeek(SettingsUtils.getRealParams((String) value));
                } else if (position == 3) {
                    dst.setEndWeekday(SettingsUtils.getRealParams((String) value));
                }
                break;
            case ItemType.timeOffset:
                // Matches the label against the allowed offsets by substring; when more than one
                // matches, the last match is stored.
                String timeOffsetStr = (String) value;
                for (int timeOffset : dstRange.getTimeOffset().getItems()) {
                    if (timeOffsetStr.contains(String.valueOf(timeOffset))) {
                        dst.setTimeOffset(timeOffset);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the starting instant at once, with the current amPmText suffix, then schedules ticks.
     * The first tick adds 1000 ms to times[0].
     */
    public void startInterval(long[] times, DateFormat formatType) {
        systemCalendar.clear();
        systemTimeText.set(com.dallatia.camviewplus.utils.TimeUtils.millis2String(times[0], formatType) + " " + amPmText.get());
        currentDate = TimeUtils.millis2Date(times[0]);
        systemCalendar.setTime(currentDate);
        increaseByOneSecond(times, formatType);
    }

    /**
     * Maps the time format and date format to an index into dateFormats, and sets dateFormatType
     * as a side effect. Format 24 gives 0–2 and format 12 gives 3–5; anything else returns 0 and
     * leaves dateFormatType unchanged. For example, 12 with "dd/MM/yyyy" sets type 2 and returns
     * 5.
     */
    private int getDateFormatIndex() {
        if (dateTime.getTimeFormat() == 24) {
            if ("MM/dd/yyyy".toLowerCase().equalsIgnoreCase(dateTime.getDateFormat().toLowerCase())) {
                dateFormatType = 0;
                return 0;
            } else if ("yyyy-MM-dd".toLowerCase().contains(dateTime.getDateFormat().toLowerCase())) {
                dateFormatType = 1;
                return 1;
            } else if ("dd/MM/yyyy".toLowerCase().equalsIgnoreCase(dateTime.getDateFormat().toLowerCase())) {
                dateFormatType = 2;
                return 2;
            }
        } else if (dateTime.getTimeFormat() == 12) {
            if ("MM/dd/yyyy".toLowerCase().equalsIgnoreCase(dateTime.getDateFormat().toLowerCase())) {
                dateFormatType = 0;
                return 3;
            } else if ("yyyy-MM-dd".toLowerCase().contains(dateTime.getDateFormat().toLowerCase())) {
                dateFormatType = 1;
                return 4;
            } else if ("dd/MM/yyyy".toLowerCase().equalsIgnoreCase(dateTime.getDateFormat().toLowerCase())) {
                dateFormatType = 2;
                return 5;
            }
        }
        return 0;
    }

    /**
     * Ids passed to each row's constructor and sent back as changeItemType in setNewData. They
     * must stay distinct.
     */
    interface ItemType {
        int ntpEnable = 1;
        int dateFormat = 2;
        int timeZone = 3;
        int timeFormat = 4;
        int systemTime = 5;
        int server = 6;
        int customServer = 7;
        int dstEnable = 8;
        int dstMode = 9;
        int startTime = 10;
        int startTimeSpinners = 11;
        int endTime = 12;
        int endTimeSpinners = 13;
        int timeOffset = 14;
    }
}
