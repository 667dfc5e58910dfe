/*
 * Loads a device's push-notification subscription into a three-level expandable checkbox list,
 * keeps per-channel alarm flags in step with the user's clicks, and sends them back to the device
 * on save. The constructor looks up the device and builds an adapter around the shared `items`
 * list. initData then runs loadPushItems on an IO thread, which picks a `subscriber`
 * implementation and emits row models to notifyAdapterChanged on the main thread. Checkbox clicks
 * flow from onItemChildClick through doOnLevel0/1/2Checkbox into the update...ByLevel methods,
 * which write flags into `subscriber`. Every flag write and doSave return early until loading has
 * assigned `subscriber`.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.alarm.AlarmPushConfig;
import com.dallatia.camviewplus.notification.alarm.ChannelFlags;
import com.dallatia.camviewplus.notification.alarm.DeviceAlarmFlags;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.camviewplus.notification.helper.JsonPushResultParser;
import com.dallatia.camviewplus.notification.helper.LegacyPushResultParser;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationIntervalTimeRangeBean;
import com.dallatia.network.api.PushSubscribeApi;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PushSubscriptionViewModel extends BaseViewModel {
    /**
     * Passed to the JSON parsers, to the ChannelFlags constructor and to the save API call.
     */
    private Context context;
    /**
     * Looked up once by primary key in the constructor. doSave checks it for null, but
     * loadPushItems reads it directly.
     */
    private RSDevice device;
    /**
     * Holds the flag state that checkbox clicks edit and that doSave sends. It is null until
     * loadPushItems chooses ChannelFlags or DeviceAlarmFlags. For new-API devices it is only
     * filled in once the device's callback arrives, so a click that comes earlier changes the row
     * but no flag.
     */
    private AlarmPushConfig subscriber;
    /**
     * The same list instance is handed to the adapter in initExpandAdapter. Results are therefore
     * copied into it in place, never assigned to the field, so the adapter sees each refresh.
     */
    public List<Level0JsonPushItemViewModel> items = new ArrayList<>();
    public AlarmTypeSettingExpandableAdapter adapter = null;
    /**
     * Most recent parse result from either parser; it may be null, and callers substitute an empty
     * list before it reaches the adapter.
     */
    List<Level0JsonPushItemViewModel> parsedItems;
    /**
     * Created fresh by initData and exposed through getNotificationBean, so edits the view makes
     * to it are what doSave copies into the new-API request.
     */
    private NotificationBean notificationBean;
    /**
     * Published after a successful new-API load with the bean the subscriber reported.
     */
    private MutableLiveData<PushSubscribeBean> pushSubscribeBean = new MutableLiveData<>();

    /**
     * initExpandAdapter runs before initData, so the adapter already wraps `items` when the
     * asynchronous load delivers its rows.
     */
    public PushSubscriptionViewModel(Context context, long deviceId, ViewCallback viewCallback) {
        super(viewCallback);
        this.context = context;
        this.device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceId);
        initExpandAdapter();
        initData();
    }

    /**
     * As a field initializer this runs before the constructor body, so it is already non-null when
     * initExpandAdapter registers it.
     */
    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener =
            (adapter, view, position) -> onItemChildClick(adapter, view, position);

    /**
     * Dispatches by the clicked child view's id. Parent rows expand or collapse. Checkbox rows
     * flip their own selection, push the new value into `subscriber`, and then refresh the rows
     * above them. A click on a view id not listed here does nothing.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object jsonPushItemViewModel = adapter.getItem(position);
        switch (view.getId()) {
            case R.id.cl_level0_parent: {
                if (jsonPushItemViewModel instanceof Level0JsonPushItemViewModel) {
                    Level0JsonPushItemViewModel model = (Level0JsonPushItemViewModel) jsonPushItemViewModel;
                    boolean isExpand = model.isExpanded();
                    // A position of -1 means the row is no longer in the adapter, so there is
                    // nothing to expand or collapse.
                    if (position != -1) {
                        if (isExpand) {
                            this.adapter.collapse(position, false);
                        } else {
                            this.adapter.expand(position, true);
                        }
                    }
                }
            }
            break;
            case R.id.cb_level0_check: {
                if (jsonPushItemViewModel instanceof Level0JsonPushItemViewModel) {
                    Level0JsonPushItemViewModel model = (Level0JsonPushItemViewModel) jsonPushItemViewModel;
                    if (model != null) {
                        // The flip must come first, because doOnLevel0Checkbox and the cascade it
                        // triggers read the new value back from obserSelected.
                        model.obserSelected.set(!model.obserSelected.get());
                        doOnLevel0Checkbox(model);
                    }
                }
            }
            break;
            case R.id.cl_level1_parent: {
                if (jsonPushItemViewModel instanceof Level1JsonPushItemViewModel) {
                    Level1JsonPushItemViewModel model = (Level1JsonPushItemViewModel) jsonPushItemViewModel;
                    boolean isExpand = model.isExpanded();

                    if (position != -1) {
                        if (isExpand) {
                            this.adapter.collapse(position, false);
                        } else {
                            this.adapter.expand(position, true);
                        }
                    }
                }
            }
            break;
            case R.id.cb_level1_check: {
                if (jsonPushItemViewModel instanceof Level1JsonPushItemViewModel) {
                    Level1JsonPushItemViewModel model = (Level1JsonPushItemViewModel) jsonPushItemViewModel;
                    model.obserSelected.set(!model.obserSelected.get());
                    // Finds the owning level-0 row in the adapter's flattened list. When no valid
                    // parent is found, the method returns with the checkbox already flipped but no
                    // flag written.
                    int idx = this.adapter.getParentPosition(model);
                    if (idx < 0 || idx >= adapter.getItemCount()) {
                        return;
                    }
                    Object jsonPushItemViewModel1 = adapter.getItem(idx);
                    if (jsonPushItemViewModel1 instanceof Level0JsonPushItemViewModel) {
                        Level0JsonPushItemViewModel level0JsonPushItemViewModel = (Level0JsonPushItemViewModel) jsonPushItemViewModel1;
                        // The level-1 row's index among its parent's children, passed on as
                        // doOnLevel1Checkbox's position argument.
                        int subItemPosition = level0JsonPushItemViewModel.getSubItemPosition(model);
                        doOnLevel1Checkbox(model, subItemPosition);
                        // Runs after the child's flag is written, so the parent row refreshes its
                        // selection from the updated child.
                        level0JsonPushItemViewModel.updateObserSelected();
                    }
                }
            }
            break;
            case R.id.cb_level2_check: {
                if (jsonPushItemViewModel instanceof Level2JsonPushItemViewModel) {
                    Level2JsonPushItemViewModel model = (Level2JsonPushItemViewModel) jsonPushItemViewModel;
                    if (model != null) {
                        model.obserSelected.set(!model.obserSelected.get());
                    }
                    // A level-2 row is resolved upward twice: first to its level-1 parent, then to
                    // that row's level-0 parent.
                    int idx1 = this.adapter.getParentPosition(model);
                    if (idx1 < 0 || idx1 >= adapter.getItemCount()) {
                        return;
                    }
                    Object jsonPushItemViewModel1 = adapter.getItem(idx1);
                    if (!(jsonPushItemViewModel1 instanceof Level1JsonPushItemViewModel)) return;
                    Level1JsonPushItemViewModel children = (Level1JsonPushItemViewModel) jsonPushItemViewModel1;
                    if (children != null) {
                        int idx0 = this.adapter.getParentPosition(children);
                        Object adapterItem = this.adapter.getItem(idx0);
                        if (adapterItem instanceof Level0JsonPushItemViewModel) {
                            Level0JsonPushItemViewModel parent = (Level0JsonPushItemViewModel) adapterItem;

                            // The level-1 row's index under its level-0 parent becomes the channel
                            // index. The level-2 row's index under the level-1 row becomes the
                            // group index. Both are passed to doOnLevel2Checkbox.
                            int subItemPosition1 = parent.getSubItemPosition(children);
                            int subItemPosition = children.getSubItemPosition(model);
                            doOnLevel2Checkbox(model, subItemPosition1, subItemPosition);
                            // Parents are refreshed bottom-up, level 1 before level 0, so the top
                            // row sees its child's new state.
                            children.updateObserSelected();
                            parent.updateObserSelected();
                        }

                    }
                }
            }
            break;

        }
    }

    /**
     * New-API completion path, called from ChannelFlags' API callback. On success it re-parses
     * rows from the now-populated subscriber, refills `items` in place, publishes the subscriber's
     * bean, and emits `items` itself. On failure it errors the stream, which makes initData show
     * the push-failed toast.
     */
    private void onSubscribeResult(ObservableEmitter emitter, boolean isSuccess) {
        if (isSuccess) {
            parsedItems = JsonPushResultParser.parseJsonPushDataResult(context, device, subscriber);
            items.clear();
            if (parsedItems != null) {
                items.addAll(parsedItems);
            }
            pushSubscribeBean.setValue((PushSubscribeBean) subscriber.getPushSubscribeBean().getValue());
            // Emitting the `items` instance itself lets notifyAdapterChanged recognise it by
            // identity and only notify the adapter.
            emitter.onNext(items);
        } else {
            emitter.onError(new Throwable("fail"));
        }

    }

    /**
     * Chooses the subscriber for this device and supplies the first list of rows.
     * DallaTiaPush-type devices return here without emitting, so `subscriber` stays null, the list
     * stays empty and doSave does nothing. New-API devices emit later from onSubscribeResult. The
     * other devices parse and emit synchronously on the IO thread.
     */
    private void loadPushItems(ObservableEmitter emitter) throws Exception {
        if (device.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            return;
        }

        // No onNext happens on this branch; the stream stays open until the callback reports a
        // result.
        if (device.isNewApi()) {
            // New-API devices deliver their push data asynchronously through the callback
            subscriber = new ChannelFlags(context, device);
            ((ChannelFlags) subscriber).setApiCallBack(isSuccess -> onSubscribeResult(emitter, isSuccess));
        } else {
            // Older devices that accept JSON push parameters use ChannelFlags with the JSON
            // parser. All remaining devices use DeviceAlarmFlags with the legacy parser.
            if (device.checkIsSupportPushJsonParameter()) {
                ChannelFlags channelFlags = new ChannelFlags(context, device);
                subscriber = channelFlags;
                parsedItems = JsonPushResultParser.parseJsonPushDataResult(context, device, channelFlags);
            } else {
                DeviceAlarmFlags deviceAlarmFlags = new DeviceAlarmFlags(device);
                subscriber = deviceAlarmFlags;
                parsedItems = LegacyPushResultParser.parseResult(context, device, deviceAlarmFlags);
            }
            // A null parse result is replaced by an empty list, so notifyAdapterChanged always
            // receives a list to cast and copy.
            emitter.onNext(parsedItems != null ? parsedItems : new ArrayList<>());
        }
    }

    /**
     * Copies an emitted list into `items` unless it is `items` itself. Without the identity check,
     * emitting `items` would clear the list first and then add the now-empty list back, leaving
     * the adapter with zero rows.
     */
    private void notifyAdapterChanged(Object object) throws Exception {
        if (object != items) {
            items.clear();
            // Unchecked cast; both emitting paths produce lists of level-0 row models.
            items.addAll((List<Level0JsonPushItemViewModel>) object);
        }
        adapter.notifyDataSetChanged();
    }

    public interface SubscribeCallback {
        void isSuccess(boolean isSuccess);
    }

    /**
     * Maps a level-0 row's requestType, a string resource id, to the cascade that pushes the row's
     * state to every child. Most detection types share updateAlarmByLevel0, which receives the
     * type so it can choose the matching setter. A requestType not listed here updates no flags.
     * The method returns before any cascade while `subscriber` is null, so the child rows keep
     * their old state too.
     */
    private void doOnLevel0Checkbox(Level0JsonPushItemViewModel model) {
        if (subscriber == null) return;
        if (model == null) return;
        int requestType = model.getRequestType();
        switch (requestType) {
            case R.string.NOTIFICATIONS_PUSH_IO: {
                updateIOAlarmByLevel0(model);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_PIR: {
                updatePirAlarmByLevel0(model);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_MOTION: {
                updateMotionAlarmByLevel0(model);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS: {
                updateVideoLossAlarmByLevel0(model);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_HDD: {
                // Children of this row carry small numeric request types instead of channel
                // indexes, so it uses the enable path rather than per-channel flags.
                updateAlarmEnableByLevel0(model);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI: {
                updateAlarmByLevel0(model, R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI);
            }
            break;
            case R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE: {
                // This type has its own human-vehicle setter, whereas
                // NOTIFICATIONS_PUSH_HUMANVEHICLE_AI above goes through the shared path to the PD
                // setter.
                updateHumanVehicleAlarmByLevel0(model);

            }
            break;
            case R.string.NOTIFICATIONS_PUSH_LPD: {
                updateAlarmByLevel0(model, R.string.NOTIFICATIONS_PUSH_LPD);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_PERSON: {
                updatePersonAlarmByLevel0(model);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_CD: {
                updateAlarmByLevel0(model, R.string.NOTIFICATIONS_PUSH_CD);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_FACE: {
                // Face push is the only type with a third level: channels under the row, and
                // groups under each channel.
                updateFacePushByLevel0(model);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_FACE_DETECTION: {
                updateAlarmByLevel0(model, R.string.NOTIFICATIONS_PUSH_FACE_DETECTION);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_SOD: {
                updateAlarmByLevel0(model, R.string.NOTIFICATIONS_PUSH_SOD);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_PID: {
                updateAlarmByLevel0(model, R.string.NOTIFICATIONS_PUSH_PID);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_LCD: {
                updateAlarmByLevel0(model, R.string.NOTIFICATIONS_PUSH_LCD);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_QD: {
                updateAlarmByLevel0(model, R.string.NOTIFICATIONS_PUSH_QD);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_CC: {
                updateAlarmByLevel0(model, R.string.NOTIFICATIONS_PUSH_CC);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_RSD: {
                updateAlarmByLevel0(model, R.string.NOTIFICATIONS_PUSH_RSD);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_AD: {
                updateAlarmByLevel0(model, R.string.NOTIFICATIONS_PUSH_AD);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_LOWPOWER: {
                updateLowPowerAlarmByLevel0(model);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_INTELLECT: {
                updateSmartAlarmByLevel0(model);
            }
            break;

        }
    }

    /**
     * Copies the level-0 selection onto each level-1 row and writes that value as the IO flag for
     * the channel at level1.getPosition(). Null children are skipped. The PIR, motion, video-loss,
     * human-vehicle, person, low-power and smart cascades below follow the same pattern with their
     * own setters.
     */
    private void updateIOAlarmByLevel0(Level0JsonPushItemViewModel level0) {
        if (level0 == null) return;

        List<Level1JsonPushItemViewModel> subItems = (List<Level1JsonPushItemViewModel>) level0.getSubItems();
        if (subItems == null) return;

        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel level1 = subItems.get(i);
            if (level1 != null) {
                level1.obserSelected.set(level0.obserSelected.get());
                updateIOAlarmByLevel1(level1.obserSelected.get(), level1.getPosition());
            }
        }
    }


    /**
     * Single-channel writer, also reached directly when one level-1 IO row is toggled.
     */
    private void updateIOAlarmByLevel1(boolean isSelected, int chnIdx) {
        if (subscriber == null) return;
        subscriber.updateIOAlarmChnFlags(isSelected, chnIdx);
    }

    /**
     * Same cascade as the IO case, writing PIR flags.
     */
    private void updatePirAlarmByLevel0(Level0JsonPushItemViewModel level0) {
        if (level0 == null) return;

        List<Level1JsonPushItemViewModel> subItems = (List<Level1JsonPushItemViewModel>) level0.getSubItems();
        if (subItems == null) return;

        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel level1 = subItems.get(i);
            if (level1 != null) {
                level1.obserSelected.set(level0.obserSelected.get());
                updatePirAlarmByLevel1(level1.obserSelected.get(), level1.getPosition());
            }
        }
    }


    private void updatePirAlarmByLevel1(boolean isSelected, int chnIdx) {
        if (subscriber == null) return;
        subscriber.updatePirAlarmChnFlags(isSelected, chnIdx);
    }

    /**
     * Same cascade as the IO case, writing motion flags.
     */
    private void updateMotionAlarmByLevel0(Level0JsonPushItemViewModel level0) {
        if (level0 == null) return;

        List<Level1JsonPushItemViewModel> subItems = (List<Level1JsonPushItemViewModel>) level0.getSubItems();
        if (subItems == null) return;

        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel level1 = subItems.get(i);
            if (level1 != null) {
                level1.obserSelected.set(level0.obserSelected.get());
                updateMotionAlarmByLevel1(level1.obserSelected.get(), level1.getPosition());
            }
        }
    }


    private void updateMotionAlarmByLevel1(boolean isSelected, int chnIdx) {
        if (subscriber == null) return;
        subscriber.updateMotionAlarmChnFlags(isSelected, chnIdx);
    }

    /**
     * Same cascade as the IO case, writing video-loss flags.
     */
    private void updateVideoLossAlarmByLevel0(Level0JsonPushItemViewModel level0) {
        if (level0 == null) return;

        List<Level1JsonPushItemViewModel> subItems = (List<Level1JsonPushItemViewModel>) level0.getSubItems();
        if (subItems == null) return;

        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel level1 = subItems.get(i);
            if (level1 != null) {
                level1.obserSelected.set(level0.obserSelected.get());
                updateVideoLossAlarmByLevel1(level1.obserSelected.get(), level1.getPosition());
            }
        }
    }

    private void updateVideoLossAlarmByLevel1(boolean isSelected, int chnIdx) {
        if (subscriber == null) return;
        subscriber.updateVideoLossAlarmChnFlags(isSelected, chnIdx);
    }

    /**
     * Cascade for the HDD row. Each child's requestType selects which enable entry to write,
     * rather than a channel index. For example, a child with requestType 3 becomes
     * updateAlarmEnable(3, selected). A child with any other requestType, including 1, has its
     * checkbox set but no flag written.
     */
    private void updateAlarmEnableByLevel0(Level0JsonPushItemViewModel level0) {
        if (level0 == null) return;
        List<Level1JsonPushItemViewModel> level0Children = (List<Level1JsonPushItemViewModel>) level0.getSubItems();
        if (level0Children == null) return;

        for (int i = 0; i < level0Children.size(); i++) {
            Level1JsonPushItemViewModel level1 = level0Children.get(i);
            if (level1 != null) {
                level1.obserSelected.set(level0.obserSelected.get());
                int requestType = level1.getRequestType();
                switch (requestType) {
                    case 0: {
                        updateAlarmEnableByLevel1(0, level1.obserSelected.get());
                    }
                    break;
                    case 2: {
                        updateAlarmEnableByLevel1(2, level1.obserSelected.get());
                    }
                    break;
                    case 3: {
                        updateAlarmEnableByLevel1(3, level1.obserSelected.get());
                    }
                    break;
                    case 4: {
                        updateAlarmEnableByLevel1(4, level1.obserSelected.get());
                    }
                    break;
                    case 5: {
                        updateAlarmEnableByLevel1(5, level1.obserSelected.get());
                    }
                    break;
                }
            }
        }
    }

    /**
     * Shared by this cascade and by doOnLevel1Checkbox when a single HDD child row is toggled.
     */
    private void updateAlarmEnableByLevel1(int requestType, boolean isSelected) {
        if (subscriber == null) return;
        subscriber.updateAlarmEnable(requestType, isSelected);
    }

    /**
     * Copies the level-0 selection onto each channel row, then on into that channel's group rows,
     * using the channel row's getPosition() as the channel index.
     */
    private void updateFacePushByLevel0(Level0JsonPushItemViewModel level0) {
        if (level0 == null) return;
        List<Level1JsonPushItemViewModel> level0Children = (List<Level1JsonPushItemViewModel>) level0.getSubItems();
        if (level0Children == null) return;

        for (int i = 0; i < level0Children.size(); i++) {
            Level1JsonPushItemViewModel level1 = level0Children.get(i);
            if (level1 != null) {
                level1.obserSelected.set(level0.obserSelected.get());
                updateFacePushByLevel1(level1, level1.getPosition(), level0.obserSelected.get());
            }
        }
    }

    /**
     * Generic per-channel cascade; requestType is passed unchanged to updateAlarmByLevel1, which
     * uses it to choose the setter.
     */
    private void updateAlarmByLevel0(Level0JsonPushItemViewModel level0, int requestType) {
        if (level0 == null) return;
        List<Level1JsonPushItemViewModel> level0Children = (List<Level1JsonPushItemViewModel>) level0.getSubItems();
        if (level0Children == null) return;

        for (int i = 0; i < level0Children.size(); i++) {
            Level1JsonPushItemViewModel level1 = level0Children.get(i);
            if (level1 != null) {
                level1.obserSelected.set(level0.obserSelected.get());
                updateAlarmByLevel1(level1.obserSelected.get(), level1.getPosition(), requestType);
            }

        }
    }

    /**
     * Selects the per-channel setter for a detection type. NOTIFICATIONS_PUSH_HUMANVEHICLE_AI
     * writes the PD flags. A type not listed here writes nothing.
     */
    private void updateAlarmByLevel1(boolean isSelected, int chnIdx, int requestType) {
        if (subscriber == null) return;
        switch (requestType) {
            case R.string.NOTIFICATIONS_PUSH_FACE_DETECTION: {
                subscriber.updateFDAlarmChnFlags(isSelected, chnIdx);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_AD: {
                subscriber.updateADAlarmChnFlags(isSelected, chnIdx);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_RSD: {
                subscriber.updateRSDAlarmChnFlags(isSelected, chnIdx);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_QD: {
                subscriber.updateQDAlarmChnFlags(isSelected, chnIdx);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_LPD: {
                subscriber.updateLPDAlarmChnFlags(isSelected, chnIdx);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_PID: {
                subscriber.updatePIDAlarmChnFlags(isSelected, chnIdx);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_CC: {
                subscriber.updateCCAlarmChnFlags(isSelected, chnIdx);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_CD: {
                subscriber.updateCDAlarmChnFlags(isSelected, chnIdx);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_LCD: {
                subscriber.updateLCDAlarmChnFlags(isSelected, chnIdx);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_SOD: {
                subscriber.updateSODAlarmChnFlags(isSelected, chnIdx);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI: {
                subscriber.updatePDAlarmChnFlags(isSelected, chnIdx);
            }
            break;

        }

    }

    /**
     * Sets every group row under one face channel to isSelected, then writes each group's flag for
     * channel chnIdx, using the group row's getPosition() as the group index.
     */
    private void updateFacePushByLevel1(Level1JsonPushItemViewModel level1, int chnIdx, boolean isSelected) {
        if (level1 == null) return;
        List<Level2JsonPushItemViewModel> level1Children = (List<Level2JsonPushItemViewModel>) level1.getSubItems();
        if (level1Children == null) return;

        for (int i = 0; i < level1Children.size(); i++) {
            Level2JsonPushItemViewModel level2 = level1Children.get(i);
            if (level2 != null) {
                level2.obserSelected.set(isSelected);
                updateFacePushByLevel2(chnIdx, level2.obserSelected.get(), level2.getPosition());
            }

        }
    }

    /**
     * Writes one face group's flag for one channel. The argument order here is channel, state,
     * group, unlike the other setters, which take state before channel.
     */
    private void updateFacePushByLevel2(int chIdx, boolean isSelected, int groupIdx) {
        if (subscriber == null) return;
        subscriber.updateFacePushGrpChnFlags(chIdx, isSelected, groupIdx);
    }

    /**
     * Same cascade as the IO case, writing human-vehicle flags.
     */
    private void updateHumanVehicleAlarmByLevel0(Level0JsonPushItemViewModel level0) {
        if (level0 == null) return;

        List<Level1JsonPushItemViewModel> level0Children = (List<Level1JsonPushItemViewModel>) level0.getSubItems();
        if (level0Children == null) return;

        for (int i = 0; i < level0Children.size(); i++) {
            Level1JsonPushItemViewModel level1 = level0Children.get(i);
            if (level1 != null) {
                level1.obserSelected.set(level0.obserSelected.get());
                updateHumanVehicleAlarmByLevel1(level1.obserSelected.get(), level1.getPosition());
            }

        }
    }

    private void updateHumanVehicleAlarmByLevel1(boolean isSelected, int chnIdx) {
        if (subscriber == null) return;
        subscriber.updateHumanVehicleAlarmChnFlags(isSelected, chnIdx);
    }

    /**
     * Same cascade as the IO case, writing person flags.
     */
    private void updatePersonAlarmByLevel0(Level0JsonPushItemViewModel level0) {
        if (level0 == null) return;
        List<Level1JsonPushItemViewModel> level0Children = (List<Level1JsonPushItemViewModel>) level0.getSubItems();
        if (level0Children == null) return;

        for (int i = 0; i < level0Children.size(); i++) {
            Level1JsonPushItemViewModel level1 = level0Children.get(i);
            if (level1 != null) {
                level1.obserSelected.set(level0.obserSelected.get());
                updatePersonAlarmByLevel1(level1.obserSelected.get(), level1.getPosition());
            }

        }
    }

    private void updatePersonAlarmByLevel1(boolean isSelected, int chnIdx) {
        if (subscriber == null) return;
        subscriber.updatePersonAlarmChnFlags(isSelected, chnIdx);
    }

    /**
     * Unlike its siblings, this checks `subscriber` itself before touching any row, so with no
     * subscriber the child checkboxes are left unchanged.
     */
    private void updateLowPowerAlarmByLevel0(Level0JsonPushItemViewModel level0) {
        if (subscriber == null) return;
        if (level0 == null) return;

        List<Level1JsonPushItemViewModel> level0Children = (List<Level1JsonPushItemViewModel>) level0.getSubItems();
        if (level0Children == null) return;

        for (int i = 0; i < level0Children.size(); i++) {
            Level1JsonPushItemViewModel level1 = level0Children.get(i);
            if (level1 != null) {
                level1.obserSelected.set(level0.obserSelected.get());
                updateLowPowerAlarmByLevel1(level1.obserSelected.get(), level1.getPosition());
            }
        }
    }

    private void updateLowPowerAlarmByLevel1(boolean isSelected, int chnIdx) {
        if (subscriber == null) return;
        subscriber.updateLowPowerAlarmChnFlags(isSelected, chnIdx);

    }

    /**
     * Same cascade as the IO case, writing smart-alarm flags.
     */
    private void updateSmartAlarmByLevel0(Level0JsonPushItemViewModel level0) {
        if (level0 == null) return;
        List<Level1JsonPushItemViewModel> level0Children = (List<Level1JsonPushItemViewModel>) level0.getSubItems();
        if (level0Children == null) return;

        for (int i = 0; i < level0Children.size(); i++) {
            Level1JsonPushItemViewModel level1 = level0Children.get(i);
            if (level1 != null) {
                level1.obserSelected.set(level0.obserSelected.get());
                updateSmartAlarmByLevel1(level1.obserSelected.get(), level1.getPosition());
            }

        }
    }

    private void updateSmartAlarmByLevel1(boolean isSelected, int chnIdx) {
        if (subscriber == null) return;
        subscriber.updateSmartAlarmChnFlags(isSelected, chnIdx);
    }

    /**
     * Writes the flag for one toggled level-1 row, chosen by its requestType. The numeric cases 0,
     * 2, 3, 4 and 5 are HDD children and go to the enable entries. The string-id cases are channel
     * rows and use level1.getPosition() as the channel. Only the face case also cascades, to the
     * row's level-2 groups.
     */
    private void doOnLevel1Checkbox(Level1JsonPushItemViewModel level1, int position) {
        if (level1 == null) return;
        int requestType = level1.getRequestType();
        switch (requestType) {
            case 0: {
                updateAlarmEnableByLevel1(0, level1.obserSelected.get());
            }
            break;
            case 2: {
                updateAlarmEnableByLevel1(2, level1.obserSelected.get());
            }
            break;
            case 3: {
                updateAlarmEnableByLevel1(3, level1.obserSelected.get());
            }
            break;
            case 4: {
                updateAlarmEnableByLevel1(4, level1.obserSelected.get());
            }
            break;
            case 5: {
                updateAlarmEnableByLevel1(5, level1.obserSelected.get());
            }
            break;

            case R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE: {
                updateHumanVehicleAlarmByLevel1(level1.obserSelected.get(), level1.getPosition());
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_FACE: {
                // Toggling a face channel row drives all of that channel's group rows to the same
                // state.
                updateFacePushByLevel1(level1, level1.getPosition(), level1.obserSelected.get());
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_FACE_DETECTION: {
                updateAlarmByLevel1(level1.obserSelected.get(), level1.getPosition(), R.string.NOTIFICATIONS_PUSH_FACE_DETECTION);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_AD: {
                updateAlarmByLevel1(level1.obserSelected.get(), level1.getPosition(), R.string.NOTIFICATIONS_PUSH_AD);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_RSD: {
                updateAlarmByLevel1(level1.obserSelected.get(), level1.getPosition(), R.string.NOTIFICATIONS_PUSH_RSD);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_QD: {
                updateAlarmByLevel1(level1.obserSelected.get(), level1.getPosition(), R.string.NOTIFICATIONS_PUSH_QD);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_LPD: {
                updateAlarmByLevel1(level1.obserSelected.get(), level1.getPosition(), R.string.NOTIFICATIONS_PUSH_LPD);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_PID: {
                updateAlarmByLevel1(level1.obserSelected.get(), level1.getPosition(), R.string.NOTIFICATIONS_PUSH_PID);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_CC: {
                updateAlarmByLevel1(level1.obserSelected.get(), level1.getPosition(), R.string.NOTIFICATIONS_PUSH_CC);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_CD: {
                updateAlarmByLevel1(level1.obserSelected.get(), level1.getPosition(), R.string.NOTIFICATIONS_PUSH_CD);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_LCD: {
                updateAlarmByLevel1(level1.obserSelected.get(), level1.getPosition(), R.string.NOTIFICATIONS_PUSH_LCD);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_SOD: {
                updateAlarmByLevel1(level1.obserSelected.get(), level1.getPosition(), R.string.NOTIFICATIONS_PUSH_SOD);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI: {
                updateAlarmByLevel1(level1.obserSelected.get(), level1.getPosition(), R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI);
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_PERSON: {
                updatePersonAlarmByLevel1(level1.obserSelected.get(), level1.getPosition());
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_PIR: {
                updatePirAlarmByLevel1(level1.obserSelected.get(), level1.getPosition());
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_MOTION: {
                updateMotionAlarmByLevel1(level1.obserSelected.get(), level1.getPosition());
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS: {
                updateVideoLossAlarmByLevel1(level1.obserSelected.get(), level1.getPosition());
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_IO: {
                updateIOAlarmByLevel1(level1.obserSelected.get(), level1.getPosition());
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_LOWPOWER: {
                updateLowPowerAlarmByLevel1(level1.obserSelected.get(), level1.getPosition());
            }
            break;
            case R.string.NOTIFICATIONS_PUSH_INTELLECT: {
                updateSmartAlarmByLevel1(level1.obserSelected.get(), level1.getPosition());
            }
            break;
        }
    }

    /**
     * Only face-group rows have a level-2 action. For example, with parentPosition 1 and position
     * 2, it writes group 2's flag on channel 1. Any other requestType does nothing.
     */
    private void doOnLevel2Checkbox(Level2JsonPushItemViewModel level2, int parentPosition, int position) {
        if (level2 == null) return;
        int requestType = level2.getRequestType();
        switch (requestType) {
            case R.string.NOTIFICATIONS_PUSH_FACE: {
                updateFacePushByLevel2(parentPosition, level2.obserSelected.get(), position);
            }
            break;
        }
    }

    /**
     * Starts the asynchronous load: loadPushItems runs on an IO thread and its emissions reach
     * notifyAdapterChanged on the main thread. Any error, including the new-API failure signal,
     * shows the push-failed toast.
     */
    private void initData() {
        notificationBean = new NotificationBean();

        Observable.create((ObservableOnSubscribe<List>) emitter -> loadPushItems(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> notifyAdapterChanged(object), error -> {
                    ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
                });
    }

    /**
     * Sends the edited flags back to the device. It shows an offline toast and stops when the
     * device is null or disconnected, and returns silently when nothing was loaded. New-API
     * devices get a PushSubscribeBean request built from ChannelFlags' data. Other devices call
     * subscriber.subscribe() on an IO thread. Both paths share the error handler below.
     */
    public void doSave() {
        if (device == null || !device.isConnected.get()) {
            ToastUtils.showShort(R.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE);
            return;
        }
        if (subscriber == null) return;

        Observable observable;
        Consumer consumer;
        if (device.isNewApi()) {
            // This cast holds because the new-API branch of loadPushItems is the only place that
            // assigns `subscriber` for these devices, and it always assigns a ChannelFlags.
            AlarmTypeWithJsonPushBean alarmTypeWithJsonPushBean = ((ChannelFlags) subscriber).getAlarmTypeWithJsonPushBean();
            AlarmTypeWithJsonPushBean.DataBean pushSubscribeBean = alarmTypeWithJsonPushBean.getData();
            if (pushSubscribeBean == null) return;
            if (notificationBean != null) {
                // Attaches the view-editable notification settings to the data, so they are
                // included in the request built below.
                pushSubscribeBean.setNotificationBean(notificationBean);
            }
            BaseRequest<PushSubscribeBean> requestBean = new BaseRequest<>();
            PushSubscribeBean subscribeBean = new PushSubscribeBean();
            // Only the notification interval is carried into the request, wrapped in its own range
            // bean.
            if (pushSubscribeBean.getNotificationBean() != null) {
                NotificationIntervalTimeRangeBean notificationIntervalTimeRangeBean = new NotificationIntervalTimeRangeBean();
                notificationIntervalTimeRangeBean.notificationInterval = pushSubscribeBean.getNotificationBean().notificationInterval;
                subscribeBean.setNotificationIntervalTimeRangeBean(notificationIntervalTimeRangeBean);
            }
            // Face groups are rebuilt one by one, copying id, name and channel flags into the
            // request's own group type.
            if (pushSubscribeBean.getFaceAlarm() != null) {
                PushSubscribeBean.FaceAlarm faceAlarm = new PushSubscribeBean.FaceAlarm();
                List<PushSubscribeBean.FaceAlarm.Group> groupList = new LinkedList<>();
                for (AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean item : pushSubscribeBean.getFaceAlarm().getGroup()) {
                    PushSubscribeBean.FaceAlarm.Group item1 = new PushSubscribeBean.FaceAlarm.Group();
                    item1.setId(item.getId());
                    item1.setName(item.getName());
                    item1.setChnFlags(item.getChnFlags());
                    groupList.add(item1);
                }
                faceAlarm.setGroup(groupList);
                subscribeBean.setFaceAlarm(faceAlarm);
            }

            // Each alarm section below is copied only when the loaded data contains it, so
            // sections the device did not report stay unset in the request.
            if (pushSubscribeBean.getHddAlarm() != null) {
                PushSubscribeBean.HddAlarm hddAlarm = new PushSubscribeBean.HddAlarm();
                hddAlarm.setEnabled(pushSubscribeBean.getHddAlarm().getEnabled());
                hddAlarm.setType(pushSubscribeBean.getHddAlarm().getType());
                subscribeBean.setHddAlarm(hddAlarm);
            }

            if (pushSubscribeBean.getHumanVehicle() != null) {
                PushSubscribeBean.HumanVehicle humanVehicle = new PushSubscribeBean.HumanVehicle();
                humanVehicle.setChnFlags(pushSubscribeBean.getHumanVehicle().getChnFlags());
                subscribeBean.setHumanVehicle(humanVehicle);
            }
            if (pushSubscribeBean.getIoAlarm() != null) {
                PushSubscribeBean.IOAlarm ioAlarm = new PushSubscribeBean.IOAlarm();
                ioAlarm.setChnFlags(pushSubscribeBean.getIoAlarm().getChnFlags());
                subscribeBean.setIoAlarm(ioAlarm);
            }
            if (pushSubscribeBean.getLowPower() != null) {
                PushSubscribeBean.LowPower lowPower = new PushSubscribeBean.LowPower();
                lowPower.setChnFlags(pushSubscribeBean.getLowPower().getChnFlags());
                subscribeBean.setLowPower(lowPower);
            }
            if (pushSubscribeBean.getPerson() != null) {
                PushSubscribeBean.Person person = new PushSubscribeBean.Person();
                person.setChnFlags(pushSubscribeBean.getPerson().getChnFlags());
                subscribeBean.setPerson(person);
            }
            if (pushSubscribeBean.getSmartAlarm() != null) {
                PushSubscribeBean.SmartAlarm smartAlarm = new PushSubscribeBean.SmartAlarm();
                smartAlarm.setChnFlags(pushSubscribeBean.getSmartAlarm().getChnFlags());
                subscribeBean.setSmartAlarm(smartAlarm);
            }
            if (pushSubscribeBean.getVideoLoss() != null) {
                PushSubscribeBean.VideoLoss videoLoss = new PushSubscribeBean.VideoLoss();
                videoLoss.setChnFlags(pushSubscribeBean.getVideoLoss().getChnFlags());
                subscribeBean.setVideoLoss(videoLoss);
            }
            if (pushSubscribeBean.getPirAlarm() != null) {
                PushSubscribeBean.PIRAlarm pirAlarm = new PushSubscribeBean.PIRAlarm();
                pirAlarm.setChnFlags(pushSubscribeBean.getPirAlarm().getChnFlags());
                subscribeBean.setPirAlarm(pirAlarm);
            }
            if (pushSubscribeBean.getLcdAlarm() != null) {
                PushSubscribeBean.LCDAlarm lcdAlarm = new PushSubscribeBean.LCDAlarm();
                lcdAlarm.setChnFlags(pushSubscribeBean.getLcdAlarm().getChnFlags());
                subscribeBean.setLcdAlarm(lcdAlarm);
            }
            if (pushSubscribeBean.getPidAlarm() != null) {
                PushSubscribeBean.PIDAlarm pidAlarm = new PushSubscribeBean.PIDAlarm();
                pidAlarm.setChnFlags(pushSubscribeBean.getPidAlarm().getChnFlags());
                subscribeBean.setPidAlarm(pidAlarm);
            }
            if (pushSubscribeBean.getSodAlarm() != null) {
                PushSubscribeBean.SODAlarm sodAlarm = new PushSubscribeBean.SODAlarm();
                sodAlarm.setChnFlags(pushSubscribeBean.getSodAlarm().getChnFlags());
                subscribeBean.setSodAlarm(sodAlarm);
            }
            if (pushSubscribeBean.getPdAlarm() != null) {
                PushSubscribeBean.PDAlarm pdAlarm = new PushSubscribeBean.PDAlarm();
                pdAlarm.setChnFlags(pushSubscribeBean.getPdAlarm().getChnFlags());
                subscribeBean.setPdAlarm(pdAlarm);
            }
            if (pushSubscribeBean.getFdAlarm() != null) {
                PushSubscribeBean.FDAlarm fdAlarm = new PushSubscribeBean.FDAlarm();
                fdAlarm.setChnFlags(pushSubscribeBean.getFdAlarm().getChnFlags());
                subscribeBean.setFdAlarm(fdAlarm);
            }
            if (pushSubscribeBean.getCcAlarm() != null) {
                PushSubscribeBean.CCAlarm ccAlarm = new PushSubscribeBean.CCAlarm();
                ccAlarm.setChnFlags(pushSubscribeBean.getCcAlarm().getChnFlags());
                subscribeBean.setCcAlarm(ccAlarm);
            }
            if (pushSubscribeBean.getAdAlarm() != null) {
                PushSubscribeBean.ADAlarm adAlarm = new PushSubscribeBean.ADAlarm();
                adAlarm.setChnFlags(pushSubscribeBean.getAdAlarm().getChnFlags());
                subscribeBean.setAdAlarm(adAlarm);
            }
            if (pushSubscribeBean.getCdAlarm() != null) {
                PushSubscribeBean.CDAlarm cdAlarm = new PushSubscribeBean.CDAlarm();
                cdAlarm.setChnFlags(pushSubscribeBean.getCdAlarm().getChnFlags());
                subscribeBean.setCdAlarm(cdAlarm);
            }
            if (pushSubscribeBean.getQdAlarm() != null) {
                PushSubscribeBean.QDAlarm qdAlarm = new PushSubscribeBean.QDAlarm();
                qdAlarm.setChnFlags(pushSubscribeBean.getQdAlarm().getChnFlags());
                subscribeBean.setQdAlarm(qdAlarm);
            }
            if (pushSubscribeBean.getLpdAlarm() != null) {
                PushSubscribeBean.LPDAlarm lpdAlarm = new PushSubscribeBean.LPDAlarm();
                lpdAlarm.setChnFlags(pushSubscribeBean.getLpdAlarm().getChnFlags());
                subscribeBean.setLpdAlarm(lpdAlarm);
            }
            if (pushSubscribeBean.getRsdAlarm() != null) {
                PushSubscribeBean.RSDAlarm rsdAlarm = new PushSubscribeBean.RSDAlarm();
                rsdAlarm.setChnFlags(pushSubscribeBean.getRsdAlarm().getChnFlags());
                subscribeBean.setRsdAlarm(rsdAlarm);
            }
            if (pushSubscribeBean.getMotionAlarm() != null) {
                PushSubscribeBean.MotionAlarm motionAlarm = new PushSubscribeBean.MotionAlarm();
                motionAlarm.setChnFlags(pushSubscribeBean.getMotionAlarm().getChnFlags());
                subscribeBean.setMotionAlarm(motionAlarm);
            }

            requestBean.setData(subscribeBean);
            // The request is sent with a null version.
            requestBean.setVersion(null);

            // The request goes out with the device's API login info. The consumer below turns the
            // response into a toast.
            observable = PushSubscribeApi.setPushSubscribe(context, requestBean, device.getApiLoginInfo());
            consumer = new Consumer<BaseResponse<PushSubscribeBean>>() {
                @Override
                public void accept(BaseResponse<PushSubscribeBean> pushSubscribeBeanBaseResponse) throws Exception {
                    dismissProgressDialog();
                    // Only a result string equal to "success" counts as saved; any other value,
                    // including null, shows the failure toast.
                    ToastUtils.showShort("success".equals(pushSubscribeBeanBaseResponse.getResult()) ? R.string.NOTIFICATIONS_PUSH_SUCCEED : R.string.NOTIFICATIONS_PUSH_FAILED);
                }
            };
        } else {
            // Legacy save: the blocking subscriber.subscribe() call runs on an IO thread, and its
            // error code is delivered to the main thread.
            observable = Observable.create(new ObservableOnSubscribe<RSDefine.RSErrorCode>() {
                @Override
                public void subscribe(ObservableEmitter<RSDefine.RSErrorCode> emitter) throws Exception {
                    showProgressDialog();
                    emitter.onNext(subscriber.subscribe());
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

            consumer = new Consumer<RSDefine.RSErrorCode>() {
                @Override
                public void accept(RSDefine.RSErrorCode result) throws Exception {
                    dismissProgressDialog();
                    // Only rs_success counts as saved; every other error code shows the failure
                    // toast.
                    ToastUtils.showShort(RSDefine.RSErrorCode.rs_success == result ? R.string.NOTIFICATIONS_PUSH_SUCCEED : R.string.NOTIFICATIONS_PUSH_FAILED);
                }
            };
        }
        // Both save paths end here, and a stream error dismisses the progress dialog and shows the
        // failure toast.
        observable.subscribe(consumer, error -> {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
        });
    }

    /**
     * Returns the instance doSave copies from, so edits made through it are what gets saved for
     * new-API devices.
     */
    public NotificationBean getNotificationBean() {
        return notificationBean;
    }

    /**
     * Observed by the view; it receives a value only after a successful new-API load.
     */
    public MutableLiveData<PushSubscribeBean> getPushSubscribeBean() {
        return pushSubscribeBean;
    }

    /**
     * Builds the adapter with one layout per tree level, wrapping the shared `items` list, and
     * routes child-view clicks to onItemChildClick.
     */
    private void initExpandAdapter() {
        adapter = new AlarmTypeSettingExpandableAdapter(R.layout.layout_jsonpush_level_0, R.layout.layout_jsonpush_level_1, R.layout.layout_jsonpush_level_2,
                items);
        adapter.openLoadAnimation(1);
        adapter.setOnItemChildClickListener(itemChildClickListener);
    }

}
