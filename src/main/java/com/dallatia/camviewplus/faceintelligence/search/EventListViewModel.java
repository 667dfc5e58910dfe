/*
 * Turns the records held by HistoryEventManager into list rows and hands them to the view as one
 * event. Each time the lifecycle resumes, the view model takes the current channel from
 * IntelligenceUtil and then walks the records. For each record it parses the start of the time
 * range, formats a day string and a day-with-time string, and picks a channel label from the
 * request code. It also rewrites the record's type from the device kind. setRequestCode should be
 * called before resume so the label choice uses the caller's code.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.faceintelligence.manager.HistoryEventManager;
import com.dallatia.camviewplus.functions.MediaConstants;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.IntelligenceUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EventListViewModel extends LifecycleViewModel {

    private static final String TAG = "EventDetailsViewModel";

    private static final String END_TIME = "0000-00-00 00:00:00";

    // 日期
    public static final int TYPE_DATE = 0;
    // 事件
    public static final int TYPE_EVENT = 1;

    public static final String EVENT_SEARCH_COMPLETE = "event search complete";
    public static final String EVENT_LOAD_MORE_COMPLETE = "event load more complete";

    // date formatter
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH);
    private SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);

    // Intent request code
    private int requestCode;

    // Channel of selected
    public RSChannel channel;

    /**
     * Released and set to null in onDestroy, so no search may run after that.
     */
    private HistoryEventManager historyEventManager = HistoryEventManager.INSTANCE;

    /**
     * Runs synchronously on the calling thread because fromIterable has no scheduler, so the event
     * is posted before this method returns.
     */
    private void processDaySearch(List<RecordInfo> searchRecordList, final boolean isLoadMore) {

        Observable.fromIterable(searchRecordList).subscribe(new Observer<RecordInfo>() {

            // Collects rows in record order; a fresh list exists for each call because a new
            // observer is created each time.
            private List<EventItemViewModel> eventItems = new ArrayList<>();

            @Override
            public void onComplete() {
                if (isLoadMore) {
                    setViewEvent(new ViewEvent(EVENT_LOAD_MORE_COMPLETE, eventItems));
                } else {
                    setViewEvent(new ViewEvent(EVENT_SEARCH_COMPLETE, eventItems));
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils2.d(TAG, "onError: " + e.toString());
            }

            @Override
            public void onNext(RecordInfo recordInfo) {

                if (null == recordInfo) return;

                // Keeps the text before the first " - " separator, so a time like "A - B" yields
                // "A"; a value without the separator is used whole.
                String start = recordInfo.getTime().split(" - ")[0].trim();
                long time = TimeUtils.string2Millis(start);//本地时间转化成毫秒

                String yyMMdd = TimeUtils.millis2String(time, dateFormat);
                String fullTime = TimeUtils.millis2String(time, hourFormat);

                // This local name shadows the channel field, which is why the device lookup below
                // goes through EventListViewModel.this.
                String channel = null;
                // Request code 1538 labels the rows SOD and 1286 (the face panel's search all) face;
                // any other code, including -1 or 0, labels them CC.
                if (requestCode == 1538) {
                    channel = Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_SOD);
                } else if (requestCode == 1286) {
                    channel = Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_FACE);
                } else {
                    channel = Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_CC);
                }
                // Requires the channel field and its device to be set, which onResume does before
                // calling initData.
                String type = String.valueOf(MediaConstants.checkRecordType(Integer.parseInt(recordInfo.getType()),
                    EventListViewModel.this.channel.getmDevice().getmDeviceType().equals(RSDefine.RSDeviceType.IPC)));
                // Overwrites the type on the shared record object, so the manager's list holds the
                // converted value afterwards.
                recordInfo.setType(type);

                EventItemViewModel eventItem = new EventItemViewModel();
                eventItem.setChannelName(channel);
                eventItem.setRecordInfo(recordInfo);
                eventItem.setYyMMdd(yyMMdd);
                eventItem.setDate(new StringBuilder(yyMMdd).append(" ").append(fullTime).toString().trim());

                eventItems.add(eventItem);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                eventItems.clear();
            }

        });
    }



    /**
     * Always reports as a fresh search, never as a load-more.
     */
    public void initData() {
        processDaySearch(historyEventManager.getDatalist(),false);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {

        historyEventManager.close();

        historyEventManager = null;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // The channel must be refreshed before initData because each row's type depends on whether
        // its device is an IPC.
        setChannel(IntelligenceUtil.INSTANCE.getRsChannel());
        initData();
    }

    public void setChannel(RSChannel channel) {
        this.channel = channel;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

}
