/*
 * Builds the push-notification subscription tree for one device and saves the user's choices.
 * onResume runs initData, which reads the stored query result and then queries either the push
 * service (new API) or the legacy push query. Each load path dismisses the loading event, resolves
 * a FilterBean and passes it, with the query result, to parseDallatiaPushResult. That method
 * rebuilds levelItemMap, keyed by localized alarm labels, and the ordered displayItems list, and
 * initExpandAdapter then refreshes the view. Loading and saving share the filter field and
 * levelItemMap. Both save methods return early while the map is empty, so a save does nothing
 * until a load has filled it.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepository;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepository;
import com.dallatia.camviewplus.notification.alarm.PushSubscriber;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query.QueryBaseBean;
import com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel;
import com.dallatia.camviewplus.utils.ChannelUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.JsonUtils;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.api.PushApi;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaQueryResBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaRequestBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageErrorBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageFullBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageNullBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageReadOnlyBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageUnformattedBean;
import com.dallatia.network.dallatia.bean.pushtype.query.FilterBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends no class. Its owner creates it with a Context and a device, then drives it through
 * onResume, doSave and the adapter's click listener.
 */
public class NotificationSubscriptionViewModel {

    /**
     * Log tag for query errors and for the legacy save's debug output.
     */
    private static final String TAG = NotificationSubscriptionViewModel.class.getSimpleName();

    /**
     * Top-level items keyed by their localized label. The map is rebuilt on every parse and read
     * back by both save methods, which look items up through the same string resources. A key must
     * come from the same resource in every place that uses it.
     */
    private final HashMap<String, Level0ItemViewModel> levelItemMap = new HashMap<>();
    private RSDevice device;
    private Context context;
    private NotificationBean notificationBean;
    /**
     * The filter being edited. Each load path sets it before parsing, processAiFaceDetection
     * replaces its face groups, and doSaveDallaTiaPush overwrites it field by field before sending
     * it.
     */
    private FilterBean filter;
    /**
     * Created once in the constructor over displayItems and refreshed through initExpandAdapter
     * after every parse.
     */
    public AlarmTypeSettingExpandableAdapter alarmTypeAdapter;
    /**
     * The list handed to the adapter in the constructor. It is only cleared and refilled, never
     * reassigned, so the reference the adapter received keeps naming the current items.
     */
    public List<Level0ItemViewModel> displayItems = new ArrayList<>();
    /**
     * Carries "show progressDialog" and "dismiss progressDialog" events. LiveData.setValue must be
     * called on the main thread, so every callback that reaches showLoading or dismissLoading has
     * to run there.
     */
    SingleLiveEvent<ViewEvent<String>> loadingEvent = new SingleLiveEvent<>();
    /**
     * Latest push-service query result. Only the two new-API load methods post to it; the legacy
     * loadPushFilter does not.
     */
    private MutableLiveData<QueryBaseBean> queryBaseBean = new MutableLiveData<>();

    /**
     * Builds the adapter over the still-empty displayItems with the three level layouts and wires
     * it up; nothing is loaded until onResume. initExpandAdapter can register
     * itemChildClickListener here because Java runs field initializers before the constructor
     * body, even for fields declared further down.
     */
    public NotificationSubscriptionViewModel(Context context, RSDevice device) {

        this.context = context;
        this.device = device;
        alarmTypeAdapter = new AlarmTypeSettingExpandableAdapter(R.layout.layout_level_0, R.layout.layout_level_1, R.layout.layout_level_2, displayItems);
        initExpandAdapter();
    }

    /**
     * doOnSubscribe hook for the new-API subscribe. The Disposable is ignored; the hook only
     * raises the loading event before the request starts. The throws clause lets it serve as an Rx
     * Consumer lambda.
     */
    private void onSubscribeShowLoading(Disposable disposable) throws Exception {
        showLoading();
    }

    /**
     * Ends a new-API subscribe: clears the loading state and shows a success or failure toast
     * based on the emitted Boolean.
     */
    private void onPushResult(Boolean result) throws Exception {
        dismissLoading();
        ToastUtils.showShort(result ? R.string.NOTIFICATIONS_PUSH_SUCCEED : R.string.NOTIFICATIONS_PUSH_FAILED);
    }

    /**
     * 获取list数据
     *
     * @param start 开始数值
     * @param end   结束数值
     * @return 结果集合
     */
    private static List<Integer> createChannelArray(int start, int end) {
        // Returns the integers in the half-open range [start, end); for example, (0, 4) gives [0,
        // 1, 2, 3]. Equal bounds give an empty list. An end below start makes the ArrayList
        // capacity negative, which throws IllegalArgumentException. Callers pass (0, channelSize)
        // to mean every channel.
        List<Integer> channelArray = new ArrayList<>(end - start);
        for (int i = start; i < end; i++) {
            channelArray.add(i);
        }
        return channelArray;
    }

    /**
     * 关闭加载框
     */
    private void dismissLoading() {
        ViewEvent<String> loadingEvent = new ViewEvent<>("dismiss progressDialog");
        this.loadingEvent.setValue(loadingEvent);
    }

    /**
     * Same behaviour as onSubscribeShowLoading, used by the legacy subscribePush stream.
     */
    private void onLegacySubscribeShowLoading(Disposable disposable) throws Exception {
        showLoading();
    }

    /**
     * Same behaviour as onPushResult, used for the legacy subscribePush result.
     */
    private void onLegacyPushResult(Boolean result) throws Exception {
        dismissLoading();
        ToastUtils.showShort(result ? R.string.NOTIFICATIONS_PUSH_SUCCEED : R.string.NOTIFICATIONS_PUSH_FAILED);
    }

    /**
     * Builds the three-level face-group item: one level-1 row per face group and, under each, one
     * level-2 row per device channel. It returns null when there are no groups, and
     * processAiFaceDetection then keeps the existing face entry.
     */
    private Level0ItemViewModel generationFaceLevel1Item(AiFaceDetectionBean aiFaceDetectionBean, String defaultName) {
        if (aiFaceDetectionBean.getGroup().size() <= 0) {
            return null;
        }
        Level0ItemViewModel faceLevelItemViewModel = new Level0ItemViewModel(device.getModel().getPushType());
        // Collects the indices of groups that already have at least one channel; for example,
        // groups A=[0,1], B=[], C=[2] give [0, 2]. The list becomes the level-0 group status,
        // which doSaveDallaTiaPush checks to choose the group save path.
        List<Integer> statusList = new ArrayList<>();

        for (int i = 0; i < aiFaceDetectionBean.getGroup().size(); i++) {
            if (aiFaceDetectionBean.getGroup().get(i).channel.size() > 0) {
                statusList.add(i);
            }
        }

        faceLevelItemViewModel.obserLevelName.set(defaultName);
        faceLevelItemViewModel.setGroupStatus(statusList);

        RSDevice rsDevice = device;
        if (rsDevice != null) {
            // Uses getChannelList, not getChannelListNoZero, so the level-2 rows follow the
            // device's full channel list, unlike generationLevel1Item.
            List<RSChannel> rsChannels = rsDevice.getChannelList();
            if (rsChannels != null) {
                for (int i = 0; i < aiFaceDetectionBean.getGroup().size(); i++) {
                    Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
                    level1ItemViewModel.setLevel0ItemViewModel(faceLevelItemViewModel);
                    level1ItemViewModel.setChannelStatus(aiFaceDetectionBean.getGroup().get(i).channel);
                    level1ItemViewModel.setAiFaceDetectionBean(aiFaceDetectionBean);
                    // Position i ties this row to group i of aiFaceDetectionBean.
                    // doSaveDallaTiaPush uses the same index when it copies names and channels
                    // back.
                    level1ItemViewModel.setPosition(i);
                    for (int j = 0; j < rsChannels.size(); j++) {
                        Level2ItemViewModel level2ItemViewModel = new Level2ItemViewModel();
                        level2ItemViewModel.setLevel1ItemViewModel(level1ItemViewModel);
                        level2ItemViewModel.setRsChannel(rsChannels.get(j));
                        level1ItemViewModel.addSubItem(level2ItemViewModel);
                    }
                    // Selection state is recomputed bottom-up: each level-1 row once its channels
                    // are attached, then the level-0 row once every group has been added.
                    level1ItemViewModel.updateLevelSelectedType();
                    faceLevelItemViewModel.addSubItem(level1ItemViewModel);
                }
                faceLevelItemViewModel.updateLevelSelectedType();
            }
        }
        return faceLevelItemViewModel;
    }

    /**
     * Builds the two-level item for one alarm type. The level-0 row holds the channel list from
     * the filter, and one level-1 row is added per channel from getChannelListNoZero. The result
     * is never null; if the channel list is null, the item simply has no children.
     */
    private Level0ItemViewModel generationLevel1Item(List<Integer> channelStatus, String defaultName) {
        Level0ItemViewModel level0ItemViewModel = new Level0ItemViewModel(device.getModel().getPushType());
        level0ItemViewModel.obserLevelName.set(defaultName);
        level0ItemViewModel.setChannelStatus(channelStatus);

        RSDevice rsDevice = device;
        if (rsDevice != null) {
           List<RSChannel> rsChannels = ChannelUtils.getChannelListNoZero(rsDevice);
            if (rsChannels != null) {
                for (int i = 0; i < rsChannels.size(); i++) {
                    Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
                    level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
                    level1ItemViewModel.setRsChannel(rsChannels.get(i));
                    level0ItemViewModel.addSubItem(level1ItemViewModel);
                }
                // Runs only after every child is attached, so the parent's selected state reflects
                // the channel status set above.
                level0ItemViewModel.updateLevelSelectedType();
            }
        }
        return level0ItemViewModel;
    }

    /**
     * Builds the storage alarm group. Each storage kind has a fixed code: unformatted 2, error 3,
     * full 4, null 0, read-only 6. doSaveDallaTiaPush maps the same codes back to filter beans, so
     * both places must change together.
     */
    private Level0ItemViewModel generationDallaTiaHddLevelItem(FilterBean filter, QueryBaseBean bean) {
        List<Integer> channelStatus = new ArrayList<>();
        Level0ItemViewModel level0ItemViewModel = new Level0ItemViewModel(device.getModel().getPushType());
        level0ItemViewModel.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));

        // The status lists a code for each storage bean present in the filter, in the order 2, 3,
        // 4, 0, 6; for example, a filter with storageFull and storageNull set yields [4, 0].
        if (filter.storageUnformatted != null) {
            channelStatus.add(2);
        }

        if (filter.storageError != null) {
            channelStatus.add(3);
        }

        if (filter.storageFull != null) {
            channelStatus.add(4);
        }

        if (filter.storageNull != null) {
            channelStatus.add(0);
        }

        if (filter.storageReadOnly != null) {
            channelStatus.add(6);
        }

        level0ItemViewModel.setChannelStatus(channelStatus);

        // A child row is added only for a kind whose default string in the query result is
        // non-empty. Rows come in the order unformatted, error, null, full, read-only, which
        // differs from the status order. A kind set in the filter but absent from the defaults
        // gets no row.
        if (!TextUtils.isEmpty(bean.data.defaultBean.storageUnformatted)) {
            Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
            level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
            level1ItemViewModel.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
            level1ItemViewModel.updateHddObservableFiled(2);
            level0ItemViewModel.addSubItem(level1ItemViewModel);
        }

        if (!TextUtils.isEmpty(bean.data.defaultBean.storageError)) {
            Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
            level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
            level1ItemViewModel.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
            level1ItemViewModel.updateHddObservableFiled(3);
            level0ItemViewModel.addSubItem(level1ItemViewModel);
        }

        if (!TextUtils.isEmpty(bean.data.defaultBean.storageNull)) {
            Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
            level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
            level1ItemViewModel.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_NULL));
            level1ItemViewModel.updateHddObservableFiled(0);
            level0ItemViewModel.addSubItem(level1ItemViewModel);
        }

        if (!TextUtils.isEmpty(bean.data.defaultBean.storageFull)) {
            Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
            level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
            level1ItemViewModel.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
            level1ItemViewModel.updateHddObservableFiled(4);
            level0ItemViewModel.addSubItem(level1ItemViewModel);
        }

        if (!TextUtils.isEmpty(bean.data.defaultBean.storageReadOnly)) {
            Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
            level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
            level1ItemViewModel.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_READONLY));
            level1ItemViewModel.updateHddObservableFiled(6);
            level0ItemViewModel.addSubItem(level1ItemViewModel);
        }
        // The item is returned even with no children, so the storage group always exists in the
        // map.
        level0ItemViewModel.updateLevelSelectedType();
        return level0ItemViewModel;
    }

    /**
     * New-API load with no stored filter: PushSubscriber derives the filter from the query result
     * and channel count, then the tree is rebuilt and the query result posted.
     */
    private void loadDallaTiaFilter(int channelSize,QueryBaseBean bean) {
        dismissLoading();
        FilterBean mFilter = PushSubscriber.getSubscribeFilterBean(bean, channelSize);
        filter = mFilter;
        parseDallatiaPushResult(mFilter, bean);
        // Posted after parsing, so observers are notified only once displayItems matches this
        // result.
        queryBaseBean.setValue(bean);
        initExpandAdapter();
    }

    /**
     * Loads subscription state for the current device. It does nothing, and raises no loading
     * event, when the repository has no stored query result for the device's primary key.
     */
    private void initData() {
        // Computed before the asynchronous call and captured by the lambdas, so filters are
        // derived with the channel count at load time.
        int channelSize = ChannelUtils.getChannelListNoZero(device).size();
        DallaTiaPushQueryResultModel queryResultModel = DallaTiaPushQueryResultRepository.INSTANCE.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (queryResultModel == null) {
            return;
        }

        // Stored filter JSON, if any. When present, both API paths use it instead of a filter
        // derived from the query.
        String filterBean = queryResultModel.getFilterBean();
        // A new NotificationBean on each load. doSaveDallaTiaPush passes it to subscribeWithApi,
        // and getNotificationBean exposes it.
        notificationBean = new NotificationBean();
        boolean isNewApi = device.isNewApi();
        // Loading is raised once here, and every success and error handler below dismisses it.
        showLoading();
        if (isNewApi) {
            if (filterBean == null) {
                // The callback receives the wrapped query result, and the filter comes from that
                // result.
                queryDallatia(queryBaseBean -> loadDallaTiaFilter(channelSize, queryBaseBean));
            } else {
                queryDallatia(queryBaseBean -> loadDallaTiaFilterFromJson(filterBean, queryBaseBean));
            }
        } else {
            // Legacy query with its second argument set to false. Its errors go to
            // onQueryPushError, the same handler as the new-API query.
            PushSubscriber.queryPush(device, false).subscribe(queryBaseBean -> loadPushFilter(filterBean, channelSize, queryBaseBean), e -> onQueryPushError(e));
        }
    }

    /**
     * Sets the load animation and click listener, then notifies the adapter. It is called from the
     * constructor and after every load, so the list redraws from displayItems.
     */
    private void initExpandAdapter() {
        alarmTypeAdapter.openLoadAnimation(1);
        alarmTypeAdapter.setOnItemChildClickListener(itemChildClickListener);
        alarmTypeAdapter.notifyDataSetChanged();
    }

    /**
     * New-API load with a stored filter: parses the stored JSON instead of deriving a filter;
     * otherwise it matches loadDallaTiaFilter.
     */
    private void loadDallaTiaFilterFromJson(String filterJson,QueryBaseBean bean) {
        dismissLoading();
        FilterBean mFilter = JsonUtils.fromJson(filterJson, FilterBean.class);
        filter = mFilter;
        parseDallatiaPushResult(mFilter, bean);
        queryBaseBean.setValue(bean);
        initExpandAdapter();
    }

    /**
     * Legacy load. Stored JSON comes first, then a filter derived from a non-null query result. If
     * neither is available, the field keeps its previous value, and parseDallatiaPushResult still
     * clears the list when the query result is null.
     */
    private void loadPushFilter(String filterBean, int channelSize, QueryBaseBean bean) throws Exception {
        dismissLoading();
        if (filterBean != null) {
            FilterBean mfilterBean = JsonUtils.fromJson(filterBean, FilterBean.class);
            filter = mfilterBean;
        } else if (bean != null) {
            FilterBean mfilterBean = PushSubscriber.getSubscribeFilterBean(bean, channelSize);
            filter = mfilterBean;
        }
        parseDallatiaPushResult(filter, bean);
        initExpandAdapter();
    }

    /**
     * Error handler for both queries: clears the loading state and logs the throwable.
     * displayItems is left untouched, so the list keeps what it showed before.
     */
    private void onQueryPushError(Throwable throwable) throws Exception {
        dismissLoading();
        LogUtils2.e(TAG, "DallaTiaPushUtil.queryPush exception " + throwable);
    }

    /**
     * Rebuilds the whole tree from a filter and a query result. One level-0 item per alarm type
     * goes into levelItemMap. displayItems then receives, in a fixed order, only the types whose
     * default value in the query result is non-empty. Types left off the list stay in the map, so
     * the save methods can read every type.
     */
    private void parseDallatiaPushResult(FilterBean filter,QueryBaseBean baseBean) {
        // Cleared first, so a null input below leaves both empty, which in turn makes both save
        // methods return early.
        levelItemMap.clear();
        displayItems.clear();

        if (baseBean == null || filter == null) {
            return;
        }

        // Each row is seeded from its filter channel list. The filter's non-thermal entries are
        // read without null checks, so the filter must carry all of them.
        Level0ItemViewModel hddLevel0ItemViewModel = generationDallaTiaHddLevelItem(filter, baseBean);
        Level0ItemViewModel ioLevel0ItemViewModel = generationLevel1Item(filter.ioAlarm.channel, context.getString(R.string.NOTIFICATIONS_PUSH_IO));
        Level0ItemViewModel lowPower = generationLevel1Item(filter.lowBattery.channel, context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        Level0ItemViewModel motionLevel0ItemViewModel = generationLevel1Item(filter.motion.channel, context.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        Level0ItemViewModel pirLevel0ItemViewModel = generationLevel1Item(filter.pirAlarm.channel, context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        Level0ItemViewModel intellectLevel0ItemViewModel = generationLevel1Item(filter.intellect.channel, context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        Level0ItemViewModel lcd = generationLevel1Item(filter.lcd.channel, context.getString(R.string.NOTIFICATIONS_PUSH_LCD));
        Level0ItemViewModel pid = generationLevel1Item(filter.pid.channel, context.getString(R.string.NOTIFICATIONS_PUSH_PID));
        Level0ItemViewModel sod = generationLevel1Item(filter.sod.channel, context.getString(R.string.NOTIFICATIONS_PUSH_SOD));
        Level0ItemViewModel pd = generationLevel1Item(filter.pd.channel, context.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI));
        Level0ItemViewModel fd = generationLevel1Item(filter.fd.channel, context.getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION));
        Level0ItemViewModel cc = generationLevel1Item(filter.cc.channel, context.getString(R.string.NOTIFICATIONS_PUSH_CC));
        Level0ItemViewModel ad = generationLevel1Item(filter.ad.channel, context.getString(R.string.NOTIFICATIONS_PUSH_AD));
        Level0ItemViewModel cd = generationLevel1Item(filter.cd.channel, context.getString(R.string.NOTIFICATIONS_PUSH_CD));
        Level0ItemViewModel qd = generationLevel1Item(filter.qd.channel, context.getString(R.string.NOTIFICATIONS_PUSH_QD));
        Level0ItemViewModel lpd = generationLevel1Item(filter.lpd.channel, context.getString(R.string.NOTIFICATIONS_PUSH_LPD));
        Level0ItemViewModel rsd = generationLevel1Item(filter.rsd.channel, context.getString(R.string.NOTIFICATIONS_PUSH_RSD));
        Level0ItemViewModel videoLoss = generationLevel1Item(filter.videoLoss.channel, context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        Level0ItemViewModel aiFace = generationLevel1Item(filter.aiFace.channel, context.getString(R.string.NOTIFICATIONS_PUSH_FACE));
        Level0ItemViewModel aiHuman = generationLevel1Item(filter.aiHuman.channel, context.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE));
        Level0ItemViewModel vehicleType = generationLevel1Item(filter.aiVehicle.channel, context.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE));
        Level0ItemViewModel aiPerson = generationLevel1Item(filter.person.channel, context.getString(R.string.NOTIFICATIONS_PUSH_PERSON));
        // A thermal item exists only when the filter has that entry; otherwise it stays null and
        // is neither mapped nor displayed.
        Level0ItemViewModel aiTF = filter.TF != null ? generationLevel1Item(filter.TF.Channel, context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_F)) : null;
        Level0ItemViewModel aiTL = filter.TL != null ? generationLevel1Item(filter.TL.Channel, context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_L)) : null;
        Level0ItemViewModel aiTM = filter.TM != null ? generationLevel1Item(filter.TM.Channel, context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_M)) : null;
        Level0ItemViewModel aiTP = filter.TP != null ? generationLevel1Item(filter.TP.Channel, context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_P)) : null;

        // Keys are localized labels, so doSavePush and doSaveDallaTiaPush must look items up with
        // these same string resources.
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD), hddLevel0ItemViewModel);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_MOTION), motionLevel0ItemViewModel);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_IO), ioLevel0ItemViewModel);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER), lowPower);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR), pirLevel0ItemViewModel);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT), intellectLevel0ItemViewModel);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_LCD), lcd);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_PID), pid);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_SOD), sod);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI), pd);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION), fd);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_CC), cc);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_AD), ad);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_CD), cd);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_QD), qd);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_LPD), lpd);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_RSD), rsd);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS), videoLoss);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_FACE), aiFace);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE), aiHuman);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE), vehicleType);
        levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_PERSON), aiPerson);

        if (filter.TF != null) {
            levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_F), aiTF);
        }
        if (filter.TL != null) {
            levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_L), aiTL);
        }
        if (filter.TM != null) {
            levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_M), aiTM);
        }
        if (filter.TP != null) {
            levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_P), aiTP);
        }

        // generationDallaTiaHddLevelItem always returns an item, so the storage group is always
        // the first row.
        if (hddLevel0ItemViewModel != null) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD)));
        }

        // Display order follows the order of these checks, not the map, which has no order.
        if (!TextUtils.isEmpty(baseBean.data.defaultBean.motion)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_MOTION)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.ioAlarm)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_IO)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.lowBattery)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.pirAlarm)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.intellect)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.lcd)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_LCD)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.pid)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_PID)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.sod)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_SOD)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.pd)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.fd)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.cc)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_CC)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.ad)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_AD)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.cd)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_CD)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.qd)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_QD)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.lpd)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_LPD)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.rsd)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_RSD)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.videoLoss)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.aiFace)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_FACE)));
        }

        // processAiFaceDetection puts a face-group tree under the NOTIFICATIONS_PUSH_FACE key,
        // replacing the item stored above, and appends it here after the plain face check. Later
        // save code therefore reads the group item under that key.
        if (baseBean.data.defaultBean.aiFaceDetection != null) {
            processAiFaceDetection(baseBean);
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.aiHuman)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.aiVehicle)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.person)) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_PERSON)));
        }

        // Shown only when the query result has a default for the thermal type and the filter
        // produced an item for it.
        if (!TextUtils.isEmpty(baseBean.data.defaultBean.TF) && aiTF != null) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_F)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.TL) && aiTL != null) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_L)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.TM) && aiTM != null) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_M)));
        }

        if (!TextUtils.isEmpty(baseBean.data.defaultBean.TP) && aiTP != null) {
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_P)));
        }
    }

    /**
     * Merges the device's face groups with any saved group choices and stores the result in
     * filter.aiFaceDetection. It reads the filter field rather than a parameter; every load path
     * assigns that field before parseDallatiaPushResult runs, so both name the same filter.
     */
    private void processAiFaceDetection(QueryBaseBean queryBaseBean) {
        int channelSize = ChannelUtils.getChannelListNoZero(device).size();

        AiFaceDetectionBean aiFaceDetectionBean = new AiFaceDetectionBean();
        if (filter.aiFaceDetection != null) {
            if (queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().size() > 0) {
                int groupSize = queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().size();
                List<AiFaceDetectionBean.GroupBean> tempGroup = new ArrayList<>();
                for (int i = 0; i < groupSize; i++) {
                    // The group list comes from the device defaults. A group whose autoSubscribe
                    // is exactly "True" (case-sensitive) starts with every channel; any other
                    // value starts with none.
                    if ("True".equals(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getAutoSubscribe())) {
                        tempGroup.add(
                                new AiFaceDetectionBean.GroupBean(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(), createChannelArray(0, channelSize))
                        );
                    } else {
                        tempGroup.add(
                                new AiFaceDetectionBean.GroupBean(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(), new ArrayList<>())
                        );
                    }
                }
                // Saved channel lists then override the defaults for groups with matching names.
                // For example, device groups A ("True") and B (other) with 4 channels and a saved
                // B=[1] give A=[0,1,2,3] and B=[1]. Saved groups no longer on the device are
                // dropped, and repeated saved names leave the last match.
                for (int i = 0; i < filter.aiFaceDetection.group.size(); i++) {
                    for (int j = 0; j < tempGroup.size(); j++) {
                        if (tempGroup.get(j).name.equals(filter.aiFaceDetection.group.get(i).name)) {
                            tempGroup.get(j).channel = filter.aiFaceDetection.group.get(i).channel;
                        }
                    }
                }
                aiFaceDetectionBean.group = tempGroup;
            }
        } else {
            // No saved face groups, so the defaults alone are appended to the new bean's own group
            // list.
            if (queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().size() > 0) {
                int groupSize = queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().size();
                for (int i = 0; i < groupSize; i++) {
                    if ("True".equals(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getAutoSubscribe())) {
                        aiFaceDetectionBean.group.add(
                                new AiFaceDetectionBean.GroupBean(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(), createChannelArray(0, channelSize))
                        );
                    } else {
                        aiFaceDetectionBean.group.add(
                                new AiFaceDetectionBean.GroupBean(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(), new ArrayList<>())
                        );
                    }
                }
                aiFaceDetectionBean.setGroup(aiFaceDetectionBean.group);
            }
        }

        // The filter's face groups are replaced with the merged bean before the tree is built, so
        // doSaveDallaTiaPush later writes back into these same groups by index.
        filter.aiFaceDetection = aiFaceDetectionBean;

        // Null means there are no groups, and the face item stored earlier stays in the map.
        Level0ItemViewModel level0ItemViewModel = generationFaceLevel1Item(aiFaceDetectionBean, context.getString(R.string.NOTIFICATIONS_PUSH_FACE));
        if (level0ItemViewModel != null) {
            levelItemMap.put(context.getString(R.string.NOTIFICATIONS_PUSH_FACE), level0ItemViewModel);
            displayItems.add(levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_FACE)));
        }
    }

    /**
     * Queries the push service with the device's stored access token and hands the result to
     * callback. The token lookup result is dereferenced directly, so a token must be stored for
     * the device's primary key.
     */
    private void queryDallatia(ResultCallback<QueryBaseBean> callback) {
        Long primaryKey = device.getModel().getPrimaryKey();
        DallaTiaPushTokenModel pushTokenModel = DallaTiaPushTokenRepository.INSTANCE.getModelByDeviceKey(primaryKey);
        DallatiaRequestBean bean = new DallatiaRequestBean();
        bean.setSupportAiNotificationSubscribe(device.getDeviceAbility().isAiNotificationSubscribe());
        bean.setToken(pushTokenModel.getAccessToken());
        BaseRequest<DallatiaRequestBean> request = new BaseRequest<>();
        request.setVersion(null);
        request.setData(bean);

        // Success and error both arrive asynchronously, and the error goes to onQueryPushError.
        PushApi.getQueryParamter(context, request,device.getApiLoginInfo()).subscribe(new Consumer<BaseResponse<DallatiaQueryResBean>>() {
            @Override
            public void accept(BaseResponse<DallatiaQueryResBean> response) throws Exception {
                // The response data is wrapped in a QueryBaseBean tagged "PushService", so the
                // parsing code receives the same type as on the legacy path.
                QueryBaseBean baseBean = new QueryBaseBean();
                baseBean.data = response.getData();
                baseBean.msgType = "PushService";
                callback.onResult(baseBean);
            }
        }, throwable -> onQueryPushError(throwable));
    }

    private void showLoading() {
        ViewEvent<String> loadingEvent = new ViewEvent<>("show progressDialog");
        this.loadingEvent.setValue(loadingEvent);
    }

    /**
     * Chooses the save path by push type; any type other than DallaTiaPush takes the legacy
     * remote-setting path.
     */
    public void doSave() {
        if (device.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            doSaveDallaTiaPush();
        } else {
            doSavePush();
        }
    }

    /**
     * Legacy save: packs storage values and six alarm types' channel lists into an AlarmTypeBean
     * and writes it to the device as JSON. A non-empty map means parseDallatiaPushResult ran to
     * the end, so every non-thermal item looked up below is present.
     */
    public void doSavePush() {
        if (device == null || !device.isConnected.get() || levelItemMap.isEmpty()) {
            return;
        }
        Level0ItemViewModel hddLevel0ItemViewModel = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        Level0ItemViewModel ioLevel0ItemViewModel = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_IO));
        Level0ItemViewModel lowPower = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        Level0ItemViewModel motionLevel0ItemViewModel = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        Level0ItemViewModel pirLevel0ItemViewModel = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        Level0ItemViewModel intellectLevel0ItemViewModel = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        Level0ItemViewModel videoLoss = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        int HddPush = 0;
        int HddPushSub = 0;
        int intellectDetection = 0;

        if (hddLevel0ItemViewModel != null) {
            HddPush = hddLevel0ItemViewModel.getHddPush();
            intellectDetection = hddLevel0ItemViewModel.getIntellect();

            // Only the first storage code is sent as the sub value; for example, status [4, 0]
            // sends 4, and an empty or null list leaves 0.
            if (hddLevel0ItemViewModel.getChannelStatus() != null && hddLevel0ItemViewModel.getChannelStatus().size() > 0) {
                HddPushSub = hddLevel0ItemViewModel.getChannelStatus().get(0);
            }
        }

        LogUtils2.e(TAG, "================>> hddPushSub: " + HddPushSub);

        AlarmTypeBean alarmTypeBean = new AlarmTypeBean();
        alarmTypeBean.setHddPush(HddPush);
        alarmTypeBean.setHddPushSub(HddPushSub);
        alarmTypeBean.setIntellect(intellectDetection);
        alarmTypeBean.setIoAlarm(ioLevel0ItemViewModel.getChannelStatus());
        alarmTypeBean.setLowPower(lowPower.getChannelStatus());
        alarmTypeBean.setMotionAlarm(motionLevel0ItemViewModel.getChannelStatus());
        alarmTypeBean.setPirAlarm(pirLevel0ItemViewModel.getChannelStatus());
        alarmTypeBean.setSmartAlarm(intellectLevel0ItemViewModel.getChannelStatus());
        alarmTypeBean.setVideoLoss(videoLoss.getChannelStatus());

        // The trimmed JSON goes through setParameter on the calling thread, and its return code is
        // compared with rs_success to pick the toast. No loading event is raised on this path.
        String buf = JsonUtils.toJson(alarmTypeBean);
        LogUtils2.e(TAG, "===============>> buf: " + buf.trim());

        ToastUtils.showShort(RSRemoteSetting.setParameter(device, 728, 2000, buf.trim()) == RSDefine.RSErrorCode.rs_success ? R.string.NOTIFICATIONS_PUSH_SUCCEED : R.string.NOTIFICATIONS_PUSH_FAILED);
    }

    /**
     * New-API save: writes the current selections back into filter, then subscribes through
     * PushSubscriber. It needs a prior load, because filter must be set and the map non-empty. It
     * re-checks the push type, so a direct call on a device of another push type does nothing.
     */
    public void doSaveDallaTiaPush() {
        if (device == null || !device.isConnected.get() || device.getModel().getPushType() != RSDefine.RSPushType.DallaTiaPush.getValue()
                || filter == null || levelItemMap.isEmpty()) {
            return;
        }

        Level0ItemViewModel hddLevel0ItemViewModel = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        Level0ItemViewModel ioLevel0ItemViewModel = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_IO));
        Level0ItemViewModel lowPower = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        Level0ItemViewModel motionLevel0ItemViewModel = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        Level0ItemViewModel pirLevel0ItemViewModel = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        Level0ItemViewModel intellectLevel0ItemViewModel = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        Level0ItemViewModel lcd = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_LCD));
        Level0ItemViewModel pid = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_PID));
        Level0ItemViewModel sod = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_SOD));
        Level0ItemViewModel pd = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI));
        Level0ItemViewModel fd = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION));
        Level0ItemViewModel cc = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_CC));
        Level0ItemViewModel ad = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_AD));
        Level0ItemViewModel cd = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_CD));
        Level0ItemViewModel qd = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_QD));
        Level0ItemViewModel lpd = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_LPD));
        Level0ItemViewModel rsd = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_RSD));
        Level0ItemViewModel videoLoss = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        Level0ItemViewModel aiFace = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_FACE));
        Level0ItemViewModel aiHumanType = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE));
        Level0ItemViewModel aiVehicleType = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE));
        Level0ItemViewModel aiPerson = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_PERSON));
        Level0ItemViewModel aiTF = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_F));
        Level0ItemViewModel aiTL = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_L));
        Level0ItemViewModel aiTM = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_M));
        Level0ItemViewModel aiTP = levelItemMap.get(context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_P));

        List<Integer> hddStatus = hddLevel0ItemViewModel.getChannelStatus();
        // Storage beans are cleared first, so kinds no longer selected drop out. Each code then
        // recreates its bean with the mapping generationDallaTiaHddLevelItem uses; for example,
        // status [4, 0] sets only storageFull and storageNull.
        filter.storageUnformatted = null;
        filter.storageError = null;
        filter.storageFull = null;
        filter.storageNull = null;
        filter.storageReadOnly = null;
        for (int i = 0; i < hddStatus.size(); i++) {
            if (hddStatus.get(i) == 2) {
                filter.storageUnformatted = new StorageUnformattedBean();
            }
            if (hddStatus.get(i) == 3) {
                filter.storageError = new StorageErrorBean();
            }
            if (hddStatus.get(i) == 4) {
                filter.storageFull = new StorageFullBean();
            }
            if (hddStatus.get(i) == 0) {
                filter.storageNull = new StorageNullBean();
            }
            if (hddStatus.get(i) == 6) {
                filter.storageReadOnly = new StorageReadOnlyBean();
            }
        }

        // Each row's channel list replaces the matching filter list, including types that were
        // never displayed.
        filter.ioAlarm.channel = ioLevel0ItemViewModel.getChannelStatus();
        filter.motion.channel = motionLevel0ItemViewModel.getChannelStatus();
        filter.pirAlarm.channel = pirLevel0ItemViewModel.getChannelStatus();
        filter.videoLoss.channel = videoLoss.getChannelStatus();
        filter.lowBattery.channel = lowPower.getChannelStatus();
        filter.intellect.channel = intellectLevel0ItemViewModel.getChannelStatus();
        filter.lcd.channel = lcd.getChannelStatus();
        filter.pid.channel = pid.getChannelStatus();
        filter.sod.channel = sod.getChannelStatus();
        filter.pd.channel = pd.getChannelStatus();
        filter.fd.channel = fd.getChannelStatus();
        filter.cc.channel = cc.getChannelStatus();
        filter.ad.channel = ad.getChannelStatus();
        filter.cd.channel = cd.getChannelStatus();
        filter.qd.channel = qd.getChannelStatus();
        filter.lpd.channel = lpd.getChannelStatus();
        filter.rsd.channel = rsd.getChannelStatus();
        filter.aiHuman.channel = aiHumanType.getChannelStatus();
        filter.aiVehicle.channel = aiVehicleType.getChannelStatus();
        filter.person.channel = aiPerson.getChannelStatus();
        // thermal entries only exist in the map when the filter carries them
        if (filter.TF != null) {
            filter.TF.Channel = aiTF.getChannelStatus();
        }
        if (filter.TL != null) {
            filter.TL.Channel = aiTL.getChannelStatus();
        }
        if (filter.TM != null) {
            filter.TM.Channel = aiTM.getChannelStatus();
        }
        if (filter.TP != null) {
            filter.TP.Channel = aiTP.getChannelStatus();
        }

        // When the face item has a group status, as the tree from generationFaceLevel1Item does,
        // each group's name and channels are copied back by index. Index i lines up because child
        // i was built from group i of filter.aiFaceDetection. Otherwise the plain face item's
        // channels go to filter.aiFace.
        if (aiFace.getGroupStatus() != null) {
            for (int i = 0; i < aiFace.getGroupStatus().size(); i++) {
                filter.aiFaceDetection.getGroup().get(i).name = ((Level1ItemViewModel) aiFace.getSubItem(i)).obserLevelName.get();
                filter.aiFaceDetection.getGroup().get(i).channel = ((Level1ItemViewModel) aiFace.getSubItem(i)).getChannelStatus();
            }
        } else {
            filter.aiFace.channel = aiFace.getChannelStatus();
        }
        // Loading is shown in doOnSubscribe, just before the request starts, and the result
        // handler dismisses it with a success or failure toast.
        Observable<Boolean> observable = null;
        // The new-API subscribe also sends the NotificationBean created in initData; the legacy
        // subscribe sends only the filter.
        if (device.isNewApi()) {
            observable = PushSubscriber.subscribeWithApi(device, notificationBean, filter).doOnSubscribe(disposable -> onSubscribeShowLoading(disposable));
            observable.subscribe(result -> onPushResult(result));
        } else {
            observable = PushSubscriber.subscribePush(device, filter).doOnSubscribe(disposable -> onLegacySubscribeShowLoading(disposable));
            observable.subscribe(result -> onLegacyPushResult(result));
        }
    }

    public NotificationBean getNotificationBean() {
        return notificationBean;
    }

    public MutableLiveData<QueryBaseBean> getQueryBaseBean() {
        return queryBaseBean;
    }

    /**
     * Reloads on every resume. When a stored query result exists, the tree is rebuilt from stored
     * or queried data, replacing the current in-memory items.
     */
    public void onResume() {
        initData();
    }

    /**
     * Toggles expand or collapse when a level-0 or level-1 header is tapped; other view ids are
     * ignored. Expanding animates and collapsing does not, per the boolean passed to expand and
     * collapse.
     */
    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Read before the view id is checked. The instanceof tests then ensure each case acts
            // only on its own row type.
            Object mObject = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.cl_level0_parent:
                    if (mObject instanceof Level0ItemViewModel) {
                        boolean isExpand = ((Level0ItemViewModel) mObject).isExpanded();
                        // -1 stands for no adapter position, and the tap is then ignored.
                        if (position != -1) {
                            if (isExpand) {
                                alarmTypeAdapter.collapse(position, false);
                            } else {
                                alarmTypeAdapter.expand(position, true);
                            }
                        }
                    }
                    break;
                case R.id.cl_level1_parent:
                    if (mObject instanceof Level1ItemViewModel) {
                        boolean isExpand = ((Level1ItemViewModel) mObject).isExpanded();
                        if (position != -1) {
                            if (isExpand) {
                                alarmTypeAdapter.collapse(position, false);
                            } else {
                                alarmTypeAdapter.expand(position, true);
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Single-result callback that queryDallatia uses to hand the wrapped query result to one of
     * the two new-API load methods.
     */
    interface ResultCallback<T> {
        void onResult(T data);
    }
}
