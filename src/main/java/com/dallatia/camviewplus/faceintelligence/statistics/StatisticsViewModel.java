package com.dallatia.camviewplus.faceintelligence.statistics;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.AdapterItem;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetHeatMapStatistics;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AiGetCcStatistics;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The statistics page (fragment_ai_statistics) of one channel: passenger flow (cross counting) or
 * heat map. The rows pick the channel, detect type, cross type (heat map: time or space map), report
 * type and day; every change asks the device again (StatisticsManager) and the reply becomes the chart
 * data (observeData, "update chart") or the heat map ("update heat map" / "update api heat map").
 */
public class StatisticsViewModel extends LifecycleViewModel implements StatisticsFunction, StatisticApiCallback {
    private static final String TAG = "StatisticsViewModel";
    /** report types as the device names them; the chart mode follows them */
    static final String[] REPORT_TYPES = {"day", "week", "month", "year"};
    static final String[] DETECT_TYPES = {"person", "motor_vehicle", "non_motor_vehicle"};
    static final String[] CROSS_TYPES = {"entry", "exit", "entry_exit"};
    static final String[] MAP_TYPES = {"time", "space"};

    private final Context mContext;
    private final StatisticsManager mManager;
    private RSChannel mRsChannel;
    private boolean isHeatMap;
    private int reportType;
    private int detectType;
    private int crossType;
    private AIGetHeatMapStatistics heatMapStatistics;
    private HmStatisticsResponse.ChannelDetail apiHeatMapResult;

    public final ViewStatus viewStatus = new ViewStatus();
    public final ObservableField<String> observeChannel = new ObservableField<>("");
    public final ObservableField<String> observeDate = new ObservableField<>("");
    public final ObservableField<String> observeReportType = new ObservableField<>("");
    public final ObservableField<String> observeCrossType = new ObservableField<>("");
    public final ObservableField<String> observeDetectType = new ObservableField<>("");
    public final ObservableField<List<Integer>> observeData = new ObservableField<>(new ArrayList<>());

    public static class ViewStatus {
        public final ObservableBoolean showSelectionView = new ObservableBoolean(false);
        public final ObservableBoolean showCalendar = new ObservableBoolean(false);
        public final ObservableBoolean showChart = new ObservableBoolean(true);
        public final ObservableBoolean showDetectType = new ObservableBoolean(true);
        public final ObservableBoolean showLineChart = new ObservableBoolean(false);
    }

    public StatisticsViewModel(Context context, RSChannel rsChannel) {
        this.mContext = context;
        this.mRsChannel = rsChannel != null ? rsChannel : IntelligenceUtil.INSTANCE.getRsChannel();
        mManager = new StatisticsManager(context, mRsChannel, new AIHelper(IntelligenceUtil.INSTANCE));
        mManager.setApiStatisticsCallback(this);
        mManager.setSimpleDataCallback(new FaceSimpleDataCallBack() {
            @Override
            public void aiGetCcStatisticsCallback(AiGetCcStatistics callback) {
                onNormalCcStatistics(callback);
            }

            @Override
            public void aiGetHeatMapCallback(AIGetHeatMapStatistics callback) {
                onHmStatistics(callback);
            }
        });
        mManager.setRsChannel(mRsChannel);
        observeChannel.set(mRsChannel == null ? "" : mRsChannel.channelNameObservable.get());
        Calendar today = Calendar.getInstance();
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    /** The page's kind: heat map (1289) or passenger flow (1288); the rows start at their first choice and the device is asked. */
    public void setHeatMapType(boolean heatMap) {
        isHeatMap = heatMap;
        mManager.setHeatMap(heatMap);
        viewStatus.showDetectType.set(!heatMap);
        reportType = 0;
        detectType = 0;
        crossType = 0;
        applyTypes();
        query();
    }

    private void setDate(int year, int month, int day) {
        String date = String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
        observeDate.set(date);
        mManager.setDate(date);
    }

    public void updateDate(int year, int month, int day) {
        setDate(year, month, day);
        query();
    }

    public void updateCrossType(int index) {
        crossType = index;
        applyTypes();
        query();
    }

    public void updateReportType(int index) {
        reportType = index;
        applyTypes();
        query();
    }

    public void updateDetectType(int index) {
        detectType = index;
        applyTypes();
        query();
    }

    public void setRsChannel(RSChannel rsChannel) {
        mRsChannel = rsChannel;
        observeChannel.set(rsChannel.channelNameObservable.get());
        mManager.setRsChannel(rsChannel);
        query();
    }

    private void applyTypes() {
        observeReportType.set(REPORT_TYPES[reportType]);
        observeDetectType.set(DETECT_TYPES[detectType]);
        observeCrossType.set(isHeatMap ? MAP_TYPES[crossType] : CROSS_TYPES[crossType]);
        mManager.setReportType(REPORT_TYPES[reportType]);
        mManager.setDetectType(DETECT_TYPES[detectType]);
        mManager.setCrossType(CROSS_TYPES[isHeatMap ? 0 : crossType]);
        mManager.setSpaceMap(getSpaceMap());
        // a space map is a picture, not a chart
        viewStatus.showChart.set(getSpaceMap() != 1);
    }

    private void query() {
        if (mRsChannel == null) return;
        mManager.queryData();
    }

    public String getReportType() {
        return REPORT_TYPES[reportType];
    }

    /** 1 when the heat map page shows where people were (space map), 0 for counts over time. */
    public int getSpaceMap() {
        return isHeatMap ? crossType : 0;
    }

    public AIGetHeatMapStatistics getHeatMapStatistics() {
        return heatMapStatistics;
    }

    public HmStatisticsResponse.ChannelDetail getApiHeatMapResult() {
        return apiHeatMapResult;
    }

    private void onNormalCcStatistics(AiGetCcStatistics callback) {
        if (callback == null || callback.getData() == null) return;
        List<Integer> in = callback.getData().getInCount();
        List<Integer> out = callback.getData().getOutCount();
        List<Integer> data = new ArrayList<>();
        int size = Math.max(in == null ? 0 : in.size(), out == null ? 0 : out.size());
        for (int i = 0; i < size; i++) {
            int inCount = in != null && i < in.size() ? in.get(i) : 0;
            int outCount = out != null && i < out.size() ? out.get(i) : 0;
            data.add(crossType == 0 ? inCount : crossType == 1 ? outCount : inCount + outCount);
        }
        showData(data);
    }

    private void showData(List<Integer> data) {
        observeData.set(data == null ? new ArrayList<>() : data);
        setViewEvent(new ViewEvent<>("update chart"));
    }

    @Override
    public void onCcStatistics(AiGetCcStatistics result) {
        onNormalCcStatistics(result);
    }

    @Override
    public void onHmStatistics(AIGetHeatMapStatistics result) {
        heatMapStatistics = result;
        if (result != null && result.getData() != null) observeData.set(result.getData().getTimeHeatMap());
        setViewEvent(new ViewEvent<>("update heat map"));
    }

    private void showSelection(String type, int dataType, String[] names, int titleId) {
        List<AdapterItem> items = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            SelectionItemViewModel item = new SelectionItemViewModel();
            item.content.set(names[i]);
            item.setDataType(dataType);
            item.setData(i);
            items.add(item);
        }
        setViewEvent(new ViewEvent<>(type, items, mContext.getString(titleId)));
    }

    @Override
    public void onChannel() {
        if (mRsChannel == null) return;
        List<AdapterItem> items = new ArrayList<>();
        for (RSChannel channel : mRsChannel.getmDevice().getChannelList()) {
            SelectionItemViewModel item = new SelectionItemViewModel();
            item.content.set(channel.channelNameObservable.get());
            item.setDataType(256);
            item.setData(channel);
            items.add(item);
        }
        setViewEvent(new ViewEvent<>("selection channel", items, mContext.getString(R.string.INTELLIGENCE_CHANNEL)));
    }

    @Override
    public void onDetectType() {
        showSelection("selection detect type", 273, DETECT_TYPES, R.string.INTELLIGENCE_DETECT_TYPE);
    }

    @Override
    public void onCrossType() {
        showSelection("selection cross type", 257, isHeatMap ? MAP_TYPES : CROSS_TYPES, R.string.INTELLIGENCE_CROSS_TYPE);
    }

    @Override
    public void onReportType() {
        showSelection("selection report type", 272, REPORT_TYPES, R.string.INTELLIGENCE_REPORT_TYPE);
    }

    @Override
    public void onCalendar() {
        viewStatus.showCalendar.set(true);
    }

    public void onCloseCalendar() {
        viewStatus.showCalendar.set(false);
    }

    public void onBarChart() {
        viewStatus.showLineChart.set(false);
    }

    public void onLineChart() {
        viewStatus.showLineChart.set(true);
    }
}
