/*
 * Loads a camera device's image-control settings together with the allowed value ranges, turns one
 * channel's values into a list of setting rows, writes row edits back into that channel, and sends
 * the whole configuration back to the device. loadData zips the range request with the page-data
 * request, drops channels that are offline or report a reason, stores range, config and a
 * deep-copied originalConfig, then builds rows through genSettingItems. genSettingItems sets
 * currentChannelInfo and currentRange, which setItemData and the schedule methods then read and
 * change in place, so it must run before them. Spinner rows keep their positions aligned with the
 * raw range lists, so a chosen position maps straight back to the device value. saveDataAndReload
 * saves, then fetches both responses again and rebuilds the rows.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DividerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.ScheduleDataSource;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.copy.DeepCopyUtil;
import com.dallatia.network.api.ImageControlApi;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlRange;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps one selected channel at a time: curChannelIndex picks it, and the two current fields hold
 * that channel's value object and range object between calls. As a ScheduleDataSource it also
 * lends one schedule list of the selected channel to a schedule editor, chosen by scheduleItemId.
 */
public class ImageControlRepository extends BaseSettingRepository<ImageControlRange, ImageControlBean> implements ScheduleDataSource {
    private static final String TAG = "ImageControlRepository";

    /**
     * Position of the selected channel in the channel map's key order, as copied into a list by
     * genSettingItems and getCurChannel. Example: keys [CH1, CH2] and index 1 select CH2. It is
     * not reset when config is replaced by a load or reload, so it must stay below the number of
     * channels the latest load kept.
     */
    private int curChannelIndex = 0;
    /**
     * Points at the selected channel's entry inside config, as returned by Map.get, so every
     * setter in setItemData edits config itself and saveData sends those edits without any merge
     * step. Null until genSettingItems first runs with at least one channel.
     */
    private ImageControlBean.ChannelInfo currentChannelInfo;
    /**
     * Range entry for the same channel key, taken from range; it supplies the option lists and
     * min/max bounds that rows are built from, and the lists through which spinner positions are
     * mapped back to device values in setItemData.
     */
    private ImageControlRange.ChannelInfoObj currentRange;

    // id of the schedule item last opened, decides which schedule list is read and written
    private int scheduleItemId = -1;

    /**
     * Row ids given to each setting item and passed back to setItemData to say which value
     * changed. Each constant is a case label in that switch, so values must stay distinct, which
     * the compiler enforces. Daylight and night variants of one setting get separate ids because
     * they write to different CameraParam blocks while sharing one range entry. Divider rows use
     * -1, which matches no case.
     */
    interface ItemId {

        /**
         * Channel selector row; the value it sends back is the new channel position, not a channel
         * name.
         */
        int CHANNEL_INDEX = 0;
        int IR_CUT_MODE = 1;
        int IR_CUT_DELAY = 2;
        int IMAGE_SETTING = 3;
        int CORRIDOR_MODE = 4;
        /**
         * Start and end time rows send back a String, which setItemData stores unchanged.
         */
        int START_TIME = 5;
        int END_TIME = 6;
        int ANGLE_ROTATION = 7;
        int IR_LED = 8;
        int LOW_BEAM = 9;
        int HIGH_BEAM = 10;
        int MIRROR_MODE = 11;
        /**
         * Ids from here through SHUTTER_LIMIT_NIGHT, and again from IRIS_DAYLIGHT through
         * DISTORT_CORRECT_LEVEL_NIGHT, come in daylight/night pairs that write into getDaylight()
         * or getNight() of the channel.
         */
        int BACKLIGHT_DAYLIGHT = 12;
        int BACKLIGHT_NIGHT = 13;
        int BLC_LEVEL_DAYLIGHT = 14;
        int BLC_LEVEL_NIGHT = 15;
        int BACKLIGHT_AREA_DAYLIGHT = 16;
        int BACKLIGHT_AREA_NIGHT = 17;
        int WDR_DAYLIGHT = 18;
        int WDR_NIGHT = 19;
        int HLC_DAYLIGHT = 20;
        int HLC_NIGHT = 21;
        int DENOISE_DAYLIGHT = 22;
        int DENOISE_NIGHT = 23;
        int DENOISE_LEVEL_DAYLIGHT = 24;
        int DENOISE_LEVEL_NIGHT = 25;
        int GAIN_INT_DAYLIGHT = 26;
        int GAIN_INT_NIGHT = 27;
        /**
         * Gain as a choice list instead of a slider; these two ids sit outside the running
         * sequence and write gainStringType rather than gainIntType.
         */
        int GAIN_STRING_DAYLIGHT = 261;
        int GAIN_STRING_NIGHT = 271;

        int WHITE_BALANCE_DAYLIGHT = 28;
        int WHITE_BALANCE_NIGHT = 29;
        int RED_TUNING_DAYLIGHT = 30;
        int RED_TUNING_NIGHT = 31;
        int GREEN_TUNING_DAYLIGHT = 32;
        int GREEN_TUNING_NIGHT = 33;
        int BLUE_TUNING_DAYLIGHT = 34;
        int BLUE_TUNING_NIGHT = 35;
        int EXPOSURE_MODE_DAYLIGHT = 36;
        int EXPOSURE_MODE_NIGHT = 37;
        int SHUTTER_LIMIT_DAYLIGHT = 38;
        int SHUTTER_LIMIT_NIGHT = 39;

        /**
         * Ids in this group write into the channel's fullColorMode block; WHITE_LIGHT_SCHEDULE
         * only records which schedule list the schedule methods use.
         */
        int WHITE_LIGHT = 40;
        int WHITE_LIGHT_SCHEDULE = 401;
        int LIGHT_DISTANCE = 41;
        int FULL_COLOR_SENSITIVITY = 42;

        int IRIS_DAYLIGHT = 43;
        int IRIS_NIGHT = 44;
        int IRIS_MAX_DAYLIGHT = 45;
        int IRIS_MAX_NIGHT = 46;
        int IRIS_MIN_DAYLIGHT = 47;
        int IRIS_MIN_NIGHT = 48;
        int SHUTTER_MAX_DAYLIGHT = 49;
        int SHUTTER_MAX_NIGHT = 50;
        int SHUTTER_MIN_DAYLIGHT = 51;
        int SHUTTER_MIN_NIGHT = 52;
        int DEFOG_DAYLIGHT = 53;
        int DEFOG_NIGHT = 54;
        int DEFOGGING_LEVEL_DAYLIGHT = 55;
        int DEFOGGING_LEVEL_NIGHT = 56;
        int DISTORT_CORRECT_DAYLIGHT = 57;
        int DISTORT_CORRECT_NIGHT = 58;
        int DISTORT_CORRECT_MODE_DAYLIGHT = 59;
        int DISTORT_CORRECT_MODE_NIGHT = 60;
        int DISTORT_CORRECT_LEVEL_DAYLIGHT = 61;
        int DISTORT_CORRECT_LEVEL_NIGHT = 62;

        /**
         * Ids in this group write into the channel's dayNightMode block rather than the top-level
         * fields, even where the same setting also exists at the top level.
         */
        int DAY_NIGHT_IR_CUT_MODE = 63;
        int DAY_NIGHT_IR_CUT_DELAY = 64;
        int DAY_NIGHT_IR_CUT_SCHEDULE = 65;
        int DAY_NIGHT_IR_LED = 66;
        int DAY_NIGHT_LOW_BEAM = 67;
        int DAY_NIGHT_HIGH_BEAM = 68;
        int DAY_NIGHT_SENSITIVITY = 69;

        /**
         * IMAGE_SETTING_SCHEDULE selects the channel's imageSettingSchedule; the two beam ids
         * write into fullColorMode, not dayNightMode.
         */
        int IMAGE_SETTING_SCHEDULE = 71;
        int FULL_COLOR_LOW_BEAM = 72;
        int FULL_COLOR_HIGH_BEAM = 73;
    }

    /**
     * Only passes context and device on; nothing is fetched until loadData runs.
     */
    public ImageControlRepository(Context context, RSDevice device) {
        super(context, device);
    }

    // Fails (throws) unless the device answered "success", so a chain can check a response in line
    static void checkResponse(BaseResponse<?> response) throws Exception {
        // A null response counts as a failure as well, so a caller sees one exception for both a
        // missing and a refused response.
        if (response == null || !"success".equals(response.getResult())) {
            throw new Exception("Request Failed...");
        }
    }

    // Drops channels that are not online or that report a reason
    static BaseResponse<ImageControlBean> keepOnlineChannels(BaseResponse<ImageControlBean> response) throws Exception {
        // A response without data passes through unchanged; otherwise the channel map of this same
        // response is edited in place and the same object is returned.
        if (response.getData() != null) {
            // Iterator.remove is the supported way to delete entries while walking a map; removing
            // through the map itself inside the loop would throw ConcurrentModificationException.
            Iterator<Map.Entry<String, ImageControlBean.ChannelInfo>> iterator = response.getData()
                    .getChannelInfo().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, ImageControlBean.ChannelInfo> entry = iterator.next();
                // A missing status keeps the channel; only a status that is present and not
                // exactly "Online" drops it. Example: status "Online" with no reason stays, status
                // "Offline" goes, and no status but a non-null reason also goes at the next check.
                if (entry.getValue().getStatus() != null && !"Online".equals(entry.getValue().getStatus())) {
                    iterator.remove();
                    // continue skips the reason check for an entry already removed, so the
                    // iterator is not asked to remove the same entry twice, which would throw
                    // IllegalStateException.
                    continue;
                }
                if (entry.getValue().getReason() != null) {
                    iterator.remove();
                }
            }
        }
        return response;
    }

    /**
     * zip waits for one response from each request and pairs them; the combiner onLoadResponses
     * stores the data and builds the rows, or throws, which RxJava turns into onError. Either
     * request failing also ends in onError, and nothing from the other request is used.
     * LiveData.setValue only works on the main thread, so both API observables must deliver their
     * results there.
     */
    @Override
    public void loadData(MutableLiveData<Resource<List<BaseSettingItem<?>>>> listLiveData) {
        Observable.zip(ImageControlApi.getPageRange(context, device.getApiLoginInfo()), getPageDataOnlyOnline(), (rangeResponse, pageResponse) -> onLoadResponses(rangeResponse, pageResponse)).subscribe(new Observer<List<BaseSettingItem<?>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Each subscription goes into disposables so any request still running can be
                // disposed together with the others.
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull List<BaseSettingItem<?>> settingItems) {
                // The rows come from genSettingItems inside the combiner, so by now config, range,
                // originalConfig and the current channel fields are all set.
                listLiveData.setValue(Resource.newIdleSucceed(settingItems));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils2.e(TAG, "loadData Failed >>>" + e);
                // The exception message becomes the failure text; for a non-success device result
                // it is the "Request Failed..." message thrown by onLoadResponses.
                listLiveData.setValue(Resource.newIdleFail(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the whole config, every kept channel with its in-place edits, in one request. Without
     * a prior successful load config is null, so the save fails at once and no request is made.
     * The doing state is posted before the request starts so the screen can show progress until a
     * final state arrives.
     */
    @Override
    public void saveData(MutableLiveData<Resource<EmptyBody>> saveLiveData) {
        if (config == null) {
            saveLiveData.setValue(Resource.newSaveFail());
            return;
        }
        saveLiveData.setValue(Resource.newSaveDoing());
        ImageControlApi.setPageData(context, device.getApiLoginInfo(), config).subscribe(new Observer<BaseResponse<EmptyBody>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull BaseResponse<EmptyBody> responseBody) {
                // A reply that arrived can still carry a refusal; only a result of exactly
                // "success" counts as saved.
                if ("success".equals(responseBody.getResult())) {
                    // The saved state becomes the new baseline; a deep copy is taken so later
                    // edits to config do not also change originalConfig.
                    originalConfig = DeepCopyUtil.copy(config);
                    saveLiveData.setValue(Resource.newSaveSucceed());
                } else {
                    // The whole reply is logged so the device's refusal can be read in the log;
                    // the screen only gets a plain save-fail state.
                    LogUtils2.e(TAG, "saveData Failed >>>" + responseBody.toString());
                    saveLiveData.setValue(Resource.newSaveFail());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils2.e(TAG, "saveData Failed >>>" + e);
                saveLiveData.setValue(Resource.newSaveFail());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Saves, then on success reads range and data again so the rows match what the device now
     * holds. Results go to two LiveData: saveLiveData gets the save outcome, listLiveData the new
     * rows or a failure. A transport error on the save posts save-fail through doOnError and then
     * list-fail through onError. A device refusal posts save-fail inside onSaveAndReloadResponse
     * and ends the chain with an error, so listLiveData reports a failure as well.
     */
    public void saveDataAndReload(MutableLiveData<Resource<EmptyBody>> saveLiveData, MutableLiveData<Resource<List<BaseSettingItem<?>>>> listLiveData) {
        if (config == null) {
            saveLiveData.setValue(Resource.newSaveFail());
            return;
        }
        saveLiveData.setValue(Resource.newSaveDoing());
        // flatMap swaps the save reply for the reload observable, so the reload requests start
        // only after the save has replied with success.
        ImageControlApi.setPageData(context, device.getApiLoginInfo(), config).doOnError(e -> saveLiveData.setValue(Resource.newSaveFail())).flatMap(baseResponse -> onSaveAndReloadResponse(saveLiveData, baseResponse)).subscribe(new Observer<List<BaseSettingItem<?>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull List<BaseSettingItem<?>> settingItems) {
                // The rebuilt rows keep curChannelIndex, so the same channel position stays
                // selected after the reload.
                listLiveData.setValue(Resource.newIdleSucceed(settingItems));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils2.e(TAG, "loadData Failed >>>" + e);
                // Reached for save errors, refusals and reload failures alike; when only the
                // reload fails, saveLiveData has already shown success while the list shows a
                // failure.
                listLiveData.setValue(Resource.newIdleFail(e.getMessage()));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Rebuilds every row for the selected channel from config and range, and sets
     * currentChannelInfo and currentRange as a side effect. Rows come in a fixed order: channel
     * selector, then, when the device offers imageSetting, that spinner with its full-colour and
     * day/night blocks, schedule link and divider, then the general and daylight/night rows. A row
     * appears only when both its range entry and the channel's value are present. Requires config
     * and range, as onLoadResponses sets them.
     */
    @Override
    public List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> settingItems = new ArrayList<>();
        // With no channels left, for example all offline, the list is empty and the current
        // channel fields keep whatever they held before.
        if (config.getChannelInfo().isEmpty()) {
            return settingItems;
        }
        // Copying the key set into a list gives positions; getCurChannel builds the same list the
        // same way, so both agree on a position while config is not replaced.
        List<String> channelText = new ArrayList<>(config.getChannelInfo().keySet());

        BaseSettingItem<?> channelItem;
        // With one channel there is nothing to choose, so a plain text row shows its name; with
        // two or more a spinner lists all names and checks the current position.
        if (channelText.size() > 1) {
            SpinnerItem channelSpinnerItem = new SpinnerItem(ItemId.CHANNEL_INDEX, StringUtils.getString(R.string.IDS_CHANNEL));
            channelItem = channelSpinnerItem;
            channelSpinnerItem.setItems(channelText);
            channelSpinnerItem.getCheckedPosition().setValue(curChannelIndex);
        } else {
            channelItem = new TextItem(ItemId.CHANNEL_INDEX, StringUtils.getString(R.string.IDS_CHANNEL), new MutableLiveData<>(channelText.get(0)));
        }
        settingItems.add(channelItem);
        // Both lookups use the same channel key, so range must hold an entry for every channel
        // config keeps; an index past the end of the list throws IndexOutOfBoundsException here.
        currentChannelInfo = config.getChannelInfo().get(channelText.get(curChannelIndex));
        currentRange = range.getChannelInfo().getItems().get(channelText.get(curChannelIndex));

        // This block needs the option list in range and a current value in the channel; the
        // full-colour and day/night blocks and the image-setting schedule link are built only
        // inside it.
        if (currentRange.getItems().getImageSetting() != null && currentRange.getItems().getImageSetting().getItems() != null && currentChannelInfo.getImageSetting() != null) {
            SpinnerItem ret = new SpinnerItem(ItemId.IMAGE_SETTING, StringUtils.getString(R.string.IDS_CHANNNEL_IMAGE_SETTING));
            List<String> items = currentRange.getItems().getImageSetting().getItems();
            List<String> texts = new ArrayList<>();
            // Labels are built in the same order as items, so spinner position i stands for
            // items.get(i), which setItemData reads back from range. A device value with no case
            // is shown as its raw text.
            for (String item : items) {
                String text;
                switch (item) {
                    case "FullColorMode":
                        text = StringUtils.getString(R.string.IDS_CHANNNEL_COLOR);
                        break;
                    case "Schedule":
                        text = StringUtils.getString(R.string.IDS_SCHEDULE);
                        break;
                    case "DayNightMode":
                        text = StringUtils.getString(R.string.IDS_CHANNNEL_DAY_NIGHT);
                        break;
                    default:
                        text = item;
                        break;
                }
                texts.add(text);
            }
            ret.setItems(texts);
            // Example: items [FullColorMode, Schedule, DayNightMode] with stored value Schedule
            // check position 1; a stored value not in the list gives -1.
            ret.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getImageSetting()));
            settingItems.add(ret);

            // Both mode blocks are added whatever image setting is chosen; each helper returns
            // early when its block is missing from the channel.
            genFullColorModeItem(settingItems);
            genDayNightModeItem(settingItems);

            // When setItemData receives this row's id it records it in scheduleItemId, which then
            // points the schedule methods at imageSettingSchedule.
            if (currentChannelInfo.getImageSettingSchedule() != null) {
                SkipItem skipItem = new SkipItem(ItemId.IMAGE_SETTING_SCHEDULE, StringUtils.getString(R.string.IDS_SCHEDULE));
                settingItems.add(skipItem);
            }

            // Divider id -1 matches no case in setItemData, so this row never changes any value.
            settingItems.add(new DividerItem(-1, StringUtils.getString(R.string.FACE_DATA_POLICY_ADVANCE)));
        }
        // The general and daylight/night rows follow whether or not the image-setting block was
        // added.
        genDayLightOrNightItem(settingItems);

        return settingItems;
    }

    /**
     * Adds rows for the channel's fullColorMode block: white-light mode, its schedule link,
     * sensitivity and three sliders. Each row is guarded on its own, so a device can offer any
     * subset. Values are written back by the WHITE_LIGHT, LIGHT_DISTANCE and FULL_COLOR cases of
     * setItemData into the same fullColorMode object.
     */
    private void genFullColorModeItem(List<BaseSettingItem<?>> settingItems) {
        ImageControlBean.ChannelInfo.FullColorMode fullColorMode = currentChannelInfo.getFullColorMode();
        if (fullColorMode == null) {
            return;
        }

        if (currentRange.getItems().getWhiteLight() != null && currentRange.getItems().getWhiteLight().getItems() != null && fullColorMode.getWhiteLight() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.WHITE_LIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_WHITE_LIGHT));
            List<String> items = currentRange.getItems().getWhiteLight().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                String text;
                switch (item) {
                    case "Auto":
                        text = StringUtils.getString(R.string.IDS_AUTO);
                        break;
                    case "OFF":
                        text = StringUtils.getString(R.string.IDS_OFF);
                        break;
                    case "Manual":
                        text = StringUtils.getString(R.string.IDS_MANUAL);
                        break;
                    case "Schedule":
                        text = StringUtils.getString(R.string.IDS_SCHEDULE);
                        break;
                    default:
                        text = item;
                        break;
                }
                texts.add(text);
            }
            spinnerItem.setItems(texts);
            // The checked position is looked up in the raw list, not in the translated labels, so
            // it matches what the device stored.
            spinnerItem.getCheckedPosition().setValue(items.indexOf(fullColorMode.getWhiteLight()));
            settingItems.add(spinnerItem);
        }

        // Shown whenever the channel has a white-light schedule list, whichever white-light mode
        // is chosen.
        if (fullColorMode.getWhiteLightSchedule() != null) {
            SkipItem skipItem = new SkipItem(ItemId.WHITE_LIGHT_SCHEDULE, StringUtils.getString(R.string.IDS_SCHEDULE));
            settingItems.add(skipItem);
        }

        // Sensitivity values are integers, shown as strings, and the current value is matched by
        // its string form. Example: range [1, 2, 3] and value 2 check position 1. This row reads
        // range's imageSensitivity items without its own guard, so range must carry them whenever
        // the channel has a value.
        if (fullColorMode.getImageSensitivity() != null) {
            SpinnerItem ret = new SpinnerItem(ItemId.FULL_COLOR_SENSITIVITY, StringUtils.getString(R.string.IDS_SENSITIVITY));
            for (int item : currentRange.getItems().getImageSensitivity().getItems()) {
                ret.getItems().add(String.valueOf(item));
            }
            ret.getCheckedPosition().setValue(ret.getItems().indexOf(String.valueOf(fullColorMode.getImageSensitivity())));
            settingItems.add(ret);
        }

        // Slider bounds come from range's min and max; the channel's stored value is the third
        // argument, for example min 0, max 100 and value 50.
        if (currentRange.getItems().getLowBeamLight() != null && fullColorMode.getLowBeamLight() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.FULL_COLOR_LOW_BEAM, StringUtils.getString(R.string.IDS_CHANNNEL_LOW_BEAM));
            seekBarItem.setSeekParams(currentRange.getItems().getLowBeamLight().getMin(),
                    currentRange.getItems().getLowBeamLight().getMax(), fullColorMode.getLowBeamLight());
            settingItems.add(seekBarItem);
        }

        if (currentRange.getItems().getHighBeamLight() != null && fullColorMode.getHighBeamLight() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.FULL_COLOR_HIGH_BEAM, StringUtils.getString(R.string.IDS_CHANNNEL_HIGHT_BEAM));
            seekBarItem.setSeekParams(currentRange.getItems().getHighBeamLight().getMin(),
                    currentRange.getItems().getHighBeamLight().getMax(), fullColorMode.getHighBeamLight());
            settingItems.add(seekBarItem);
        }

        if (currentRange.getItems().getLightDistance() != null && fullColorMode.getLightDistance() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.LIGHT_DISTANCE, StringUtils.getString(R.string.IDS_DISTANCE));
            seekBarItem.setSeekParams(currentRange.getItems().getLightDistance().getMin(),
                    currentRange.getItems().getLightDistance().getMax(), fullColorMode.getLightDistance());
            settingItems.add(seekBarItem);
        }
    }

    /**
     * Adds rows for the dayNightMode block: IR-cut mode, its schedule link, sensitivity, IR-cut
     * delay, IR LED and two beam sliders. It reads the same range lists as the general rows but
     * uses its own ids, so a choice here is written to dayNightMode and not to the top-level
     * fields.
     */
    private void genDayNightModeItem(List<BaseSettingItem<?>> settingItems) {
        ImageControlBean.ChannelInfo.DayNightMode dayNightMode = currentChannelInfo.getDayNightMode();
        if (dayNightMode == null) {
            return;
        }
        if (currentRange.getItems().getIrCutMode() != null && dayNightMode.getIrCutMode() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.DAY_NIGHT_IR_CUT_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_IR_CUT_LED));
            List<String> items = currentRange.getItems().getIrCutMode().getItems();
            List<String> texts = new ArrayList<>();
            // The labels here cover Auto, Day, Schedule, Night and Image; the general IR-cut row
            // translates a different set of names from the same range list.
            for (String item : items) {
                String text;
                switch (item) {
                    case "Auto":
                        text = StringUtils.getString(R.string.IDS_AUTO);
                        break;
                    case "Day":
                        text = StringUtils.getString(R.string.IDS_CHANNNEL_DAY);
                        break;
                    case "Schedule":
                        text = StringUtils.getString(R.string.IDS_SCHEDULE);
                        break;
                    case "Night":
                        text = StringUtils.getString(R.string.IDS_CHANNNEL_NIGHT);
                        break;
                    case "Image":
                        text = StringUtils.getString(R.string.IDS_CHANNNEL_IMAGE);
                        break;
                    default:
                        text = item;
                        break;
                }
                texts.add(text);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(dayNightMode.getIrCutMode()));
            settingItems.add(spinnerItem);
        }

        // Shown whenever the day/night block has an IR-cut schedule list; its id makes the
        // schedule methods use that list.
        if (dayNightMode.getIrCutSchedule() != null) {
            SkipItem skipItem = new SkipItem(ItemId.DAY_NIGHT_IR_CUT_SCHEDULE, StringUtils.getString(R.string.IDS_SCHEDULE));
            settingItems.add(skipItem);
        }

        // Matched by string form like the full-colour sensitivity row; setItemData later stores
        // the range's Integer at the chosen position, not the position.
        if (dayNightMode.getImageSensitivity() != null && currentRange.getItems().getImageSensitivity().getItems() != null) {
            SpinnerItem ret = new SpinnerItem(ItemId.DAY_NIGHT_SENSITIVITY, StringUtils.getString(R.string.IDS_SENSITIVITY));
            List<String> list = new ArrayList<>();
            for (Integer item : currentRange.getItems().getImageSensitivity().getItems()) {
                list.add(String.valueOf(item));
            }
            ret.setItems(list);
            ret.getCheckedPosition().setValue(list.indexOf(String.valueOf(currentChannelInfo.getDayNightMode().getImageSensitivity())));
            settingItems.add(ret);
        }

        // Same bounds as the general IR-cut delay slider, but the value comes from and goes back
        // to dayNightMode.
        if (currentRange.getItems().getIrCutDelay() != null && dayNightMode.getIrCutDelay() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.DAY_NIGHT_IR_CUT_DELAY, StringUtils.getString(R.string.IDS_CHANNNEL_IR_CUT_DELAY));
            seekBarItem.setSeekParams(currentRange.getItems().getIrCutDelay().getMin(),
                    currentRange.getItems().getIrCutDelay().getMax(), dayNightMode.getIrCutDelay());
            settingItems.add(seekBarItem);
        }

        if (currentRange.getItems().getIrLed() != null && dayNightMode.getIrLed() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.DAY_NIGHT_IR_LED, StringUtils.getString(R.string.IDS_CHANNNEL_IR_CUT_LED));
            List<String> items = currentRange.getItems().getIrLed().getItems();
            List<String> texts = new ArrayList<>();
            // Values with no case, for example anything other than SmartIR, OFF or Manual, are
            // shown as their raw text.
            for (String item : items) {
                String text;
                switch (item) {
                    case "SmartIR":
                        text = StringUtils.getString(R.string.IDS_CHANNNEL_SMARTIR);
                        break;
                    case "OFF":
                        text = StringUtils.getString(R.string.IDS_OFF);
                        break;
                    case "Manual":
                        text = StringUtils.getString(R.string.IDS_MANUAL);
                        break;
                    default:
                        text = item;
                        break;
                }
                texts.add(text);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(dayNightMode.getIrLed()));
            settingItems.add(spinnerItem);
        }

        // Both beam sliders take their bounds from the shared low- and high-beam range entries
        // also used by the full-colour and general rows.
        if (currentRange.getItems().getLowBeamLight() != null && dayNightMode.getLowBeamLight() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.DAY_NIGHT_LOW_BEAM, StringUtils.getString(R.string.IDS_CHANNNEL_LOW_BEAM));
            seekBarItem.setSeekParams(currentRange.getItems().getLowBeamLight().getMin(),
                    currentRange.getItems().getLowBeamLight().getMax(), dayNightMode.getLowBeamLight());
            settingItems.add(seekBarItem);
        }

        if (currentRange.getItems().getHighBeamLight() != null && dayNightMode.getHighBeamLight() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.DAY_NIGHT_HIGH_BEAM, StringUtils.getString(R.string.IDS_CHANNNEL_HIGHT_BEAM));
            seekBarItem.setSeekParams(currentRange.getItems().getHighBeamLight().getMin(),
                    currentRange.getItems().getHighBeamLight().getMax(), dayNightMode.getHighBeamLight());
            settingItems.add(seekBarItem);
        }
    }

    /**
     * Adds the channel's top-level rows, then the daylight and night CameraParam rows in pairs.
     * Each pair reads one shared range entry and writes to getDaylight() or getNight() through its
     * own id. A daylight row is skipped when the channel has no daylight block, and the same holds
     * for night, so a device can report only one of them.
     */
    private void genDayLightOrNightItem(List<BaseSettingItem<?>> settingItems) {
        if (currentChannelInfo.getIrCutMode() != null && currentRange.getItems().getIrCutMode() != null && currentRange.getItems().getIrCutMode().getItems() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.IR_CUT_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_IR_CUT));
            List<String> items = currentRange.getItems().getIrCutMode().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                String text;
                switch (item) {
                    // These names differ from the day/night block's; VideoMode and ImageMode share
                    // one label.
                    case "AutoMode":
                        text = StringUtils.getString(R.string.IDS_AUTO);
                        break;
                    case "TimeSchedule":
                        text = StringUtils.getString(R.string.IDS_SCHEDULE);
                        break;
                    case "ColorMode":
                        text = StringUtils.getString(R.string.IDS_CHANNNEL_COLOR);
                        break;
                    case "BlackWhiteMode":
                        text = StringUtils.getString(R.string.IDS_CHANNNEL_BLACK_WHITE);
                        break;
                    case "VideoMode":
                    case "ImageMode":
                        text = StringUtils.getString(R.string.IDS_CHANNNEL_IMAGE);
                        break;
                    default:
                        text = item;
                        break;
                }
                texts.add(text);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getIrCutMode()));
            settingItems.add(spinnerItem);
        }

        // Time rows show only while the stored IR-cut mode is TimeSchedule. genSettingItems runs
        // only on load, reload or channel change, so a mode picked through setItemData adds or
        // removes these rows only at the next rebuild.
        if (currentChannelInfo.getIrCutMode() != null && "TimeSchedule".equals(currentChannelInfo.getIrCutMode()) && currentRange.getItems().getStartTime() != null && currentChannelInfo.getStartTime() != null) {
            EditTimeItem editTimeItem = new EditTimeItem(ItemId.START_TIME, StringUtils.getString(R.string.IDS_START_TIME));
            // The stored time must hold a colon: "18:30" splits into hour "18" and minute "30",
            // and "08:00:00" keeps only "08" and "00". Text without a colon has no minute part and
            // throws ArrayIndexOutOfBoundsException.
            String[] start = currentChannelInfo.getStartTime().split(":");
            editTimeItem.getEditHourValue().setValue(start[0]);
            editTimeItem.getEditMinuteValue().setValue(start[1]);
            settingItems.add(editTimeItem);
        }

        // The end time follows the same rules as the start time and is checked on its own, so a
        // device may give only one of the two.
        if (currentChannelInfo.getIrCutMode() != null && "TimeSchedule".equals(currentChannelInfo.getIrCutMode()) && currentRange.getItems().getEndTime() != null && currentChannelInfo.getEndTime() != null) {
            EditTimeItem editTimeItem = new EditTimeItem(ItemId.END_TIME, StringUtils.getString(R.string.IDS_END_TIME));
            String[] start = currentChannelInfo.getEndTime().split(":");
            editTimeItem.getEditHourValue().setValue(start[0]);
            editTimeItem.getEditMinuteValue().setValue(start[1]);
            settingItems.add(editTimeItem);
        }

        // Bounds and value both come from the top level of the channel, separate from the
        // day/night delay slider.
        if (currentRange.getItems().getIrCutDelay() != null && currentChannelInfo.getIrCutDelay() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.IR_CUT_DELAY, StringUtils.getString(R.string.IDS_CHANNNEL_IR_CUT_DELAY));
            seekBarItem.setSeekParams(currentRange.getItems().getIrCutDelay().getMin(),
                    currentRange.getItems().getIrCutDelay().getMax(), currentChannelInfo.getIrCutDelay());
            settingItems.add(seekBarItem);
        }

        if (currentChannelInfo.getIrLed() != null && currentRange.getItems().getIrLed() != null && currentRange.getItems().getIrLed().getItems() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.IR_LED, StringUtils.getString(R.string.IDS_CHANNNEL_IR_CUT_LED));
            List<String> items = currentRange.getItems().getIrLed().getItems();
            List<String> texts = new ArrayList<>();
            // The loop variable is replaced by its label; the raw list items itself is untouched,
            // so indexOf below still matches device values. Values with no case keep their raw
            // text.
            for (String item : items) {
                switch (item) {
                    case "Off":
                        item = StringUtils.getString(R.string.IDS_OFF);
                        break;
                    case "Manual":
                        item = StringUtils.getString(R.string.IDS_MANUAL);
                        break;
                    case "On":
                        item = StringUtils.getString(R.string.IDS_ON);
                        break;
                }
                texts.add(item);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getIrLed()));
            settingItems.add(spinnerItem);
        }

        if (currentRange.getItems().getLowBeamLight() != null && currentChannelInfo.getLowBeamLight() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.LOW_BEAM, StringUtils.getString(R.string.IDS_CHANNNEL_LOW_BEAM));
            seekBarItem.setSeekParams(currentRange.getItems().getLowBeamLight().getMin(),
                    currentRange.getItems().getLowBeamLight().getMax(), currentChannelInfo.getLowBeamLight());
            settingItems.add(seekBarItem);
        }

        if (currentRange.getItems().getHighBeamLight() != null && currentChannelInfo.getHighBeamLight() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.HIGH_BEAM, StringUtils.getString(R.string.IDS_CHANNNEL_HIGHT_BEAM));
            seekBarItem.setSeekParams(currentRange.getItems().getHighBeamLight().getMin(),
                    currentRange.getItems().getHighBeamLight().getMax(), currentChannelInfo.getHighBeamLight());
            settingItems.add(seekBarItem);
        }

        // Corridor values Open and Close are translated; other values show as raw text, and the
        // chosen position maps back to the raw value in setItemData.
        if (currentChannelInfo.getCorridorMode() != null && currentRange.getItems().getCorridorMode() != null && currentRange.getItems().getCorridorMode().getItems() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.CORRIDOR_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_CORRIDOR_MODE));
            List<String> items = currentRange.getItems().getCorridorMode().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                String text;
                switch (item) {
                    case "Open":
                        text = StringUtils.getString(R.string.IDS_ON);
                        break;
                    case "Close":
                        text = StringUtils.getString(R.string.IDS_CLOSE);
                        break;
                    default:
                        text = item;
                        break;
                }
                texts.add(text);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getCorridorMode()));
            settingItems.add(spinnerItem);
        }

        // Angle values are shown exactly as the device lists them, with no translation, so labels
        // and stored values are the same strings.
        if (currentChannelInfo.getAngleRotation() != null && currentRange.getItems().getAngleRotation() != null && currentRange.getItems().getAngleRotation().getItems() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.ANGLE_ROTATION, StringUtils.getString(R.string.IDS_CHANNNEL_ANGLE_TRAD));
            List<String> items = currentRange.getItems().getAngleRotation().getItems();
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getAngleRotation()));
            settingItems.add(spinnerItem);
        }

        // All, HorizontalMirroring, VerticalMirroring and Close are translated; the position still
        // maps back to the raw value.
        if (currentChannelInfo.getMirrorMode() != null && currentRange.getItems().getMirrorMode() != null && currentRange.getItems().getMirrorMode().getItems() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.MIRROR_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_MIRROR));
            List<String> items = currentRange.getItems().getMirrorMode().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                String text;
                switch (item) {
                    case "All":
                        text = StringUtils.getString(R.string.IDS_ALL);
                        break;
                    case "HorizontalMirroring":
                        text = StringUtils.getString(R.string.IDS_CHANNNEL_MIRROR_HORIZONTAL);
                        break;
                    case "VerticalMirroring":
                        text = StringUtils.getString(R.string.IDS_CHANNNEL_MIRROR_VERTICAL);
                        break;
                    case "Close":
                        text = StringUtils.getString(R.string.IDS_CLOSE);
                        break;
                    default:
                        text = item;
                        break;
                }
                texts.add(text);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getMirrorMode()));
            settingItems.add(spinnerItem);
        }

        // Both backlight rows read one range list; BacklightCompensation is shown as the fixed
        // text BLC rather than a translated string.
        if (currentRange.getItems().getBackLight() != null && currentRange.getItems().getBackLight().getItems() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getBackLight() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.BACKLIGHT_DAYLIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_EXPOSURE_COMPENSATION));
            List<String> items = currentRange.getItems().getBackLight().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                String text;
                switch (item) {
                    case "Close":
                        text = StringUtils.getString(R.string.IDS_CLOSE);
                        break;
                    case "BacklightCompensation":
                        text = "BLC";
                        break;
                    default:
                        text = item;
                        break;
                }
                texts.add(text);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getDaylight().getBackLight()));
            settingItems.add(spinnerItem);
        }

        // Night twin of the row above: same labels and range list, but its id makes setItemData
        // write into the night block.
        if (currentRange.getItems().getBackLight() != null && currentRange.getItems().getBackLight().getItems() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getBackLight() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.BACKLIGHT_NIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_EXPOSURE_COMPENSATION));
            List<String> items = currentRange.getItems().getBackLight().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                String text;
                switch (item) {
                    case "Close":
                        text = StringUtils.getString(R.string.IDS_CLOSE);
                        break;
                    case "BacklightCompensation":
                        text = "BLC";
                        break;
                    default:
                        text = item;
                        break;
                }
                texts.add(text);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getNight().getBackLight()));
            settingItems.add(spinnerItem);
        }

        // BLC level sliders are independent of the backlight choice; they appear whenever the
        // range and the block's value exist.
        if (currentRange.getItems().getBlcLevel() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getBlcLevel() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.BLC_LEVEL_DAYLIGHT, StringUtils.getString(R.string.IDS_BLC_LEVEL));
            seekBarItem.setSeekParams(currentRange.getItems().getBlcLevel().getMin(),
                    currentRange.getItems().getBlcLevel().getMax(), currentChannelInfo.getDaylight().getBlcLevel());
            settingItems.add(seekBarItem);
        }

        if (currentRange.getItems().getBlcLevel() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getBlcLevel() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.BLC_LEVEL_NIGHT, StringUtils.getString(R.string.IDS_BLC_LEVEL));
            seekBarItem.setSeekParams(currentRange.getItems().getBlcLevel().getMin(),
                    currentRange.getItems().getBlcLevel().getMax(), currentChannelInfo.getNight().getBlcLevel());
            settingItems.add(seekBarItem);
        }

        // Top, Down, Left, Right and Center are translated by replacing the loop variable; other
        // values keep their raw text.
        if (currentRange.getItems().getBackLightArea() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getBackLightArea() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.BACKLIGHT_AREA_DAYLIGHT, StringUtils.getString(R.string.IDS_LIGHT_AREA));
            List<String> items = currentRange.getItems().getBackLightArea().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                switch (item) {
                    case "Top":
                        item = StringUtils.getString(R.string.IDS_TOP);
                        break;
                    case "Down":
                        item = StringUtils.getString(R.string.IDS_DOWN);
                        break;
                    case "Left":
                        item = StringUtils.getString(R.string.IDS_LEFT);
                        break;
                    case "Right":
                        item = StringUtils.getString(R.string.IDS_RIGHT);
                        break;
                    case "Center":
                        item = StringUtils.getString(R.string.IDS_CENTER);
                        break;
                }
                texts.add(item);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getDaylight().getBackLightArea()));
            settingItems.add(spinnerItem);
        }

        if (currentRange.getItems().getBackLightArea() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getBackLightArea() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.BACKLIGHT_AREA_NIGHT, StringUtils.getString(R.string.IDS_LIGHT_AREA));
            List<String> items = currentRange.getItems().getBackLightArea().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                switch (item) {
                    case "Top":
                        item = StringUtils.getString(R.string.IDS_TOP);
                        break;
                    case "Down":
                        item = StringUtils.getString(R.string.IDS_DOWN);
                        break;
                    case "Left":
                        item = StringUtils.getString(R.string.IDS_LEFT);
                        break;
                    case "Right":
                        item = StringUtils.getString(R.string.IDS_RIGHT);
                        break;
                    case "Center":
                        item = StringUtils.getString(R.string.IDS_CENTER);
                        break;
                }
                texts.add(item);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getNight().getBackLightArea()));
            settingItems.add(spinnerItem);
        }

        // Example: a WDR range of min 0 and max 100 with a daylight value of 60 gives a slider
        // from 0 to 100 set at 60.
        if (currentRange.getItems().getWdrCoefficeient() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getWdrCoefficeient() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.WDR_DAYLIGHT, StringUtils.getString(R.string.IDS_WDR_COEFFICEIENT));
            seekBarItem.setSeekParams(currentRange.getItems().getWdrCoefficeient().getMin(),
                    currentRange.getItems().getWdrCoefficeient().getMax(), currentChannelInfo.getDaylight().getWdrCoefficeient());
            settingItems.add(seekBarItem);
        }

        if (currentRange.getItems().getWdrCoefficeient() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getWdrCoefficeient() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.WDR_NIGHT, StringUtils.getString(R.string.IDS_WDR_COEFFICEIENT));
            seekBarItem.setSeekParams(currentRange.getItems().getWdrCoefficeient().getMin(),
                    currentRange.getItems().getWdrCoefficeient().getMax(), currentChannelInfo.getNight().getWdrCoefficeient());
            settingItems.add(seekBarItem);
        }

        // HLC strength sliders follow the same pattern, each reading and writing its own block's
        // value.
        if (currentRange.getItems().getHlcStrength() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getHlcStrength() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.HLC_DAYLIGHT, StringUtils.getString(R.string.IDS_HLC_STRENGTH));
            seekBarItem.setSeekParams(currentRange.getItems().getHlcStrength().getMin(),
                    currentRange.getItems().getHlcStrength().getMax(), currentChannelInfo.getDaylight().getHlcStrength());
            settingItems.add(seekBarItem);
        }

        if (currentRange.getItems().getHlcStrength() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getHlcStrength() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.HLC_NIGHT, StringUtils.getString(R.string.IDS_HLC_STRENGTH));
            seekBarItem.setSeekParams(currentRange.getItems().getHlcStrength().getMin(),
                    currentRange.getItems().getHlcStrength().getMax(), currentChannelInfo.getNight().getHlcStrength());
            settingItems.add(seekBarItem);
        }

        // Gain comes in two forms: a slider when range gives gainIntType and a choice list when it
        // gives gainStringType; a device offering both gets both rows for the same block.
        if (currentRange.getItems().getGainIntType() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getGainIntType() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.GAIN_INT_DAYLIGHT, StringUtils.getString(R.string.IDS_GAIN));
            seekBarItem.setSeekParams(currentRange.getItems().getGainIntType().getMin(),
                    currentRange.getItems().getGainIntType().getMax(), currentChannelInfo.getDaylight().getGainIntType());
            settingItems.add(seekBarItem);
        }

        if (currentRange.getItems().getGainIntType() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getGainIntType() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.GAIN_INT_NIGHT, StringUtils.getString(R.string.IDS_GAIN));
            seekBarItem.setSeekParams(currentRange.getItems().getGainIntType().getMin(),
                    currentRange.getItems().getGainIntType().getMax(), currentChannelInfo.getNight().getGainIntType());
            settingItems.add(seekBarItem);
        }

        // Low, Middle, High and Off are translated; the default branch keeps other values as raw
        // text.
        if (currentRange.getItems().getGainStringType() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getGainStringType() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.GAIN_STRING_DAYLIGHT, StringUtils.getString(R.string.IDS_GAIN));
            List<String> items = currentRange.getItems().getGainStringType().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                switch (item) {
                    case "Low":
                        item = StringUtils.getString(R.string.IDS_LOW);
                        break;
                    case "Middle":
                        item = StringUtils.getString(R.string.IDS_MIDDLE);
                        break;
                    case "High":
                        item = StringUtils.getString(R.string.IDS_HIGH);
                        break;
                    case "Off":
                        item = StringUtils.getString(R.string.IDS_OFF);
                        break;
                    default:
                        break;
                }
                texts.add(item);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getDaylight().getGainStringType()));
            settingItems.add(spinnerItem);
        }

        // Night twin of the string gain row; the shared range list means both show the same
        // choices.
        if (currentRange.getItems().getGainStringType() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getGainStringType() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.GAIN_STRING_NIGHT, StringUtils.getString(R.string.IDS_GAIN));
            List<String> items = currentRange.getItems().getGainStringType().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                switch (item) {
                    case "Low":
                        item = StringUtils.getString(R.string.IDS_LOW);
                        break;
                    case "Middle":
                        item = StringUtils.getString(R.string.IDS_MIDDLE);
                        break;
                    case "High":
                        item = StringUtils.getString(R.string.IDS_HIGH);
                        break;
                    case "Off":
                        item = StringUtils.getString(R.string.IDS_OFF);
                        break;
                    default:
                        break;
                }
                texts.add(item);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getNight().getGainStringType()));
            settingItems.add(spinnerItem);
        }

        // Each known white-balance name maps to its own label string; unknown names keep their raw
        // text because the loop variable is left unchanged.
        if (currentRange.getItems().getWhiteBalance() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getWhiteBalance() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.WHITE_BALANCE_DAYLIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_WHITE_BLANCE));
            List<String> items = currentRange.getItems().getWhiteBalance().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                switch (item) {
                    case "Auto":
                        item = StringUtils.getString(R.string.IDS_AUTO);
                        break;
                    case "Indoor":
                        item = StringUtils.getString(R.string.IDS_CHANNNEL_INDOOR);
                        break;
                    case "Outdoor":
                        item = StringUtils.getString(R.string.IDS_OUTDOOR);
                        break;
                    case "Sunlight":
                        item = StringUtils.getString(R.string.IDS_SUNLIGHT);
                        break;
                    case "FluorescentLamp1":
                        item = StringUtils.getString(R.string.IDS_FIXED_SODIUMLAMP1);
                        break;
                    case "FluorescentLamp2":
                        item = StringUtils.getString(R.string.IDS_FIXED_SODIUMLAMP2);
                        break;
                    case "IncandescentLamp":
                        item = StringUtils.getString(R.string.IDS_INCANDESCENTLAMP);
                        break;
                    case "FixedSodiumLamp":
                        item = StringUtils.getString(R.string.IDS_FIXED_SODIUMLAMP);
                        break;
                    case "AutoTracking":
                        item = StringUtils.getString(R.string.IDS_AUTO_TRACKING);
                        break;
                    case "OnePush":
                        item = StringUtils.getString(R.string.IDS_ONE_PUSH);
                        break;
                    case "Manual":
                        item = StringUtils.getString(R.string.IDS_MANUAL);
                        break;
                }
                texts.add(item);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getDaylight().getWhiteBalance()));
            settingItems.add(spinnerItem);
        }

        if (currentRange.getItems().getWhiteBalance() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getWhiteBalance() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.WHITE_BALANCE_NIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_WHITE_BLANCE));
            List<String> items = currentRange.getItems().getWhiteBalance().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                switch (item) {
                    case "Auto":
                        item = StringUtils.getString(R.string.IDS_AUTO);
                        break;
                    case "Indoor":
                        item = StringUtils.getString(R.string.IDS_CHANNNEL_INDOOR);
                        break;
                    case "Outdoor":
                        item = StringUtils.getString(R.string.IDS_OUTDOOR);
                        break;
                    case "Sunlight":
                        item = StringUtils.getString(R.string.IDS_SUNLIGHT);
                        break;
                    case "FluorescentLamp1":
                        item = StringUtils.getString(R.string.IDS_FIXED_SODIUMLAMP1);
                        break;
                    case "FluorescentLamp2":
                        item = StringUtils.getString(R.string.IDS_FIXED_SODIUMLAMP2);
                        break;
                    case "IncandescentLamp":
                        item = StringUtils.getString(R.string.IDS_INCANDESCENTLAMP);
                        break;
                    case "FixedSodiumLamp":
                        item = StringUtils.getString(R.string.IDS_FIXED_SODIUMLAMP);
                        break;
                    case "AutoTracking":
                        item = StringUtils.getString(R.string.IDS_AUTO_TRACKING);
                        break;
                    case "OnePush":
                        item = StringUtils.getString(R.string.IDS_ONE_PUSH);
                        break;
                    case "Manual":
                        item = StringUtils.getString(R.string.IDS_MANUAL);
                        break;
                }
                texts.add(item);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getNight().getWhiteBalance()));
            settingItems.add(spinnerItem);
        }

        // Exposure labels cover Auto, ShutterFirst, IrisFirst and Manual; the position maps back
        // to the raw range value.
        if (currentRange.getItems().getExposureMode() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getExposureMode() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.EXPOSURE_MODE_DAYLIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_SHUTTER));
            List<String> items = currentRange.getItems().getExposureMode().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                switch (item) {
                    case "Auto":
                        item = StringUtils.getString(R.string.IDS_AUTO);
                        break;
                    case "ShutterFirst":
                        item = StringUtils.getString(R.string.IDS_SHUTTER_FRIST);
                        break;
                    case "IrisFirst":
                        item = StringUtils.getString(R.string.IDS_IRIS_FIRST);
                        break;
                    case "Manual":
                        item = StringUtils.getString(R.string.IDS_MANUAL);
                        break;
                }
                texts.add(item);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getDaylight().getExposureMode()));
            settingItems.add(spinnerItem);
        }

        if (currentRange.getItems().getExposureMode() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getExposureMode() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.EXPOSURE_MODE_NIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_SHUTTER));
            List<String> items = currentRange.getItems().getExposureMode().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                switch (item) {
                    case "Auto":
                        item = StringUtils.getString(R.string.IDS_AUTO);
                        break;
                    case "ShutterFirst":
                        item = StringUtils.getString(R.string.IDS_SHUTTER_FRIST);
                        break;
                    case "IrisFirst":
                        item = StringUtils.getString(R.string.IDS_IRIS_FIRST);
                        break;
                    case "Manual":
                        item = StringUtils.getString(R.string.IDS_MANUAL);
                        break;
                }
                texts.add(item);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getNight().getExposureMode()));
            settingItems.add(spinnerItem);
        }

        // Shutter limit values are shown as the device gives them, so the label list and the value
        // list are the same list.
        if (currentRange.getItems().getShutterLimit() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getShutterLimit() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.SHUTTER_LIMIT_DAYLIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_TIME_EXPOSURE));
            List<String> items = currentRange.getItems().getShutterLimit().getItems();
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getDaylight().getShutterLimit()));
            settingItems.add(spinnerItem);
        }

        if (currentRange.getItems().getShutterLimit() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getShutterLimit() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.SHUTTER_LIMIT_NIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_TIME_EXPOSURE));
            List<String> items = currentRange.getItems().getShutterLimit().getItems();
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getNight().getShutterLimit()));
            settingItems.add(spinnerItem);
        }


        // Iris choices are shown raw as well, with the checked position found directly in that
        // list.
        if (currentRange.getItems().getIris() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getIris() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.IRIS_DAYLIGHT, StringUtils.getString(R.string.IDS_IRIS));
            List<String> items = currentRange.getItems().getIris().getItems();
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getDaylight().getIris()));
            settingItems.add(spinnerItem);
        }

        if (currentRange.getItems().getIris() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getIris() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.IRIS_NIGHT, StringUtils.getString(R.string.IDS_IRIS));
            List<String> items = currentRange.getItems().getIris().getItems();
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getNight().getIris()));
            settingItems.add(spinnerItem);
        }

        // Iris maximum and minimum sliders each have their own range entry and are not checked
        // against each other here.
        if (currentRange.getItems().getIrisMax() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getIrisMax() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.IRIS_MAX_DAYLIGHT, StringUtils.getString(R.string.IDS_IRIS_MAX));
            seekBarItem.setSeekParams(currentRange.getItems().getIrisMax().getMin(),
                    currentRange.getItems().getIrisMax().getMax(), currentChannelInfo.getDaylight().getIrisMax());
            settingItems.add(seekBarItem);
        }

        if (currentRange.getItems().getIrisMax() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getIrisMax() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.IRIS_MAX_NIGHT, StringUtils.getString(R.string.IDS_IRIS_MAX));
            seekBarItem.setSeekParams(currentRange.getItems().getIrisMax().getMin(),
                    currentRange.getItems().getIrisMax().getMax(), currentChannelInfo.getNight().getIrisMax());
            settingItems.add(seekBarItem);
        }

        if (currentRange.getItems().getIrisMin() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getIrisMin() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.IRIS_MIN_DAYLIGHT, StringUtils.getString(R.string.IDS_IRIS_MIN));
            seekBarItem.setSeekParams(currentRange.getItems().getIrisMin().getMin(),
                    currentRange.getItems().getIrisMin().getMax(), currentChannelInfo.getDaylight().getIrisMin());
            settingItems.add(seekBarItem);
        }

        if (currentRange.getItems().getIrisMin() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getIrisMin() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.IRIS_MIN_NIGHT, StringUtils.getString(R.string.IDS_IRIS_MIN));
            seekBarItem.setSeekParams(currentRange.getItems().getIrisMin().getMin(),
                    currentRange.getItems().getIrisMin().getMax(), currentChannelInfo.getNight().getIrisMin());
            settingItems.add(seekBarItem);
        }

        // Shutter maximum and minimum are choice lists, not sliders, because their range entries
        // provide item lists.
        if (currentRange.getItems().getShutterMax() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getShutterMax() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.SHUTTER_MAX_DAYLIGHT, StringUtils.getString(R.string.IDS_SHUTTER_MAX));
            List<String> items = currentRange.getItems().getShutterMax().getItems();
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getDaylight().getShutterMax()));
            settingItems.add(spinnerItem);
        }

        if (currentRange.getItems().getShutterMax() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getShutterMax() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.SHUTTER_MAX_NIGHT, StringUtils.getString(R.string.IDS_SHUTTER_MAX));
            List<String> items = currentRange.getItems().getShutterMax().getItems();
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getNight().getShutterMax()));
            settingItems.add(spinnerItem);
        }

        if (currentRange.getItems().getShutterMin() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getShutterMin() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.SHUTTER_MIN_DAYLIGHT, StringUtils.getString(R.string.IDS_SHUTTER_MIN));
            List<String> items = currentRange.getItems().getShutterMin().getItems();
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getDaylight().getShutterMin()));
            settingItems.add(spinnerItem);
        }

        if (currentRange.getItems().getShutterMin() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getShutterMin() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.SHUTTER_MIN_NIGHT, StringUtils.getString(R.string.IDS_SHUTTER_MIN));
            List<String> items = currentRange.getItems().getShutterMin().getItems();
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getNight().getShutterMin()));
            settingItems.add(spinnerItem);
        }

        // Auto, Manual and Disable are translated for the defog mode; the level slider below does
        // not depend on the mode chosen.
        if (currentRange.getItems().getDefogMode() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getDefogMode() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.DEFOG_DAYLIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_DEFOG));
            List<String> items = currentRange.getItems().getDefogMode().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                switch (item) {
                    case "Auto":
                        item = StringUtils.getString(R.string.IDS_AUTO);
                        break;
                    case "Manual":
                        item = StringUtils.getString(R.string.IDS_MANUAL);
                        break;
                    case "Disable":
                        item = StringUtils.getString(R.string.IDS_DISABLE);
                        break;
                }
                texts.add(item);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getDaylight().getDefogMode()));
            settingItems.add(spinnerItem);
        }

        if (currentRange.getItems().getDefogMode() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getDefogMode() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.DEFOG_NIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_DEFOG));
            List<String> items = currentRange.getItems().getDefogMode().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                switch (item) {
                    case "Auto":
                        item = StringUtils.getString(R.string.IDS_AUTO);
                        break;
                    case "Manual":
                        item = StringUtils.getString(R.string.IDS_MANUAL);
                        break;
                    case "Disable":
                        item = StringUtils.getString(R.string.IDS_DISABLE);
                        break;
                }
                texts.add(item);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getNight().getDefogMode()));
            settingItems.add(spinnerItem);
        }

        // Defogging level sliders read bounds from one range entry for both blocks.
        if (currentRange.getItems().getDefoggingLevel() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getDefoggingLevel() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.DEFOGGING_LEVEL_DAYLIGHT, StringUtils.getString(R.string.IDS_DEFOGGING_LEVEL));
            seekBarItem.setSeekParams(currentRange.getItems().getDefoggingLevel().getMin(),
                    currentRange.getItems().getDefoggingLevel().getMax(), currentChannelInfo.getDaylight().getDefoggingLevel());
            settingItems.add(seekBarItem);
        }

        if (currentRange.getItems().getDefoggingLevel() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getDefoggingLevel() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.DEFOGGING_LEVEL_NIGHT, StringUtils.getString(R.string.IDS_DEFOGGING_LEVEL));
            seekBarItem.setSeekParams(currentRange.getItems().getDefoggingLevel().getMin(),
                    currentRange.getItems().getDefoggingLevel().getMax(), currentChannelInfo.getNight().getDefoggingLevel());
            settingItems.add(seekBarItem);
        }

        // Open and Close are translated for distortion correction; other values keep their raw
        // text.
        if (currentRange.getItems().getDistortCorrect() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getDistortCorrect() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.DISTORT_CORRECT_DAYLIGHT, StringUtils.getString(R.string.IDS_DISTORT_CORRECT));
            List<String> items = currentRange.getItems().getDistortCorrect().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                switch (item) {
                    case "Open":
                        item = StringUtils.getString(R.string.IDS_ON);
                        break;
                    case "Close":
                        item = StringUtils.getString(R.string.IDS_CLOSE);
                        break;
                }
                texts.add(item);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getDaylight().getDistortCorrect()));
            settingItems.add(spinnerItem);
        }

        if (currentRange.getItems().getDistortCorrect() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getDistortCorrect() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.DISTORT_CORRECT_NIGHT, StringUtils.getString(R.string.IDS_DISTORT_CORRECT));
            List<String> items = currentRange.getItems().getDistortCorrect().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                switch (item) {
                    case "Open":
                        item = StringUtils.getString(R.string.IDS_ON);
                        break;
                    case "Close":
                        item = StringUtils.getString(R.string.IDS_CLOSE);
                        break;
                }
                texts.add(item);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getNight().getDistortCorrect()));
            settingItems.add(spinnerItem);
        }

        // Distortion-correct mode rows appear independently of the on/off row above.
        if (currentRange.getItems().getDistortCorrectMode() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getDistortCorrectMode() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.DISTORT_CORRECT_MODE_DAYLIGHT, StringUtils.getString(R.string.IDS_DISTORT_CORRECT_MODE));
            List<String> items = currentRange.getItems().getDistortCorrectMode().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                switch (item) {
                    case "Auto":
                        item = StringUtils.getString(R.string.IDS_AUTO);
                        break;
                    case "Manual":
                        item = StringUtils.getString(R.string.IDS_MANUAL);
                        break;
                }
                texts.add(item);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getDaylight().getDistortCorrectMode()));
            settingItems.add(spinnerItem);
        }

        if (currentRange.getItems().getDistortCorrectMode() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getDistortCorrectMode() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.DISTORT_CORRECT_MODE_NIGHT, StringUtils.getString(R.string.IDS_DISTORT_CORRECT_MODE));
            List<String> items = currentRange.getItems().getDistortCorrectMode().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                switch (item) {
                    case "Auto":
                        item = StringUtils.getString(R.string.IDS_AUTO);
                        break;
                    case "Manual":
                        item = StringUtils.getString(R.string.IDS_MANUAL);
                        break;
                }
                texts.add(item);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getNight().getDistortCorrectMode()));
            settingItems.add(spinnerItem);
        }

        // Denoise labels cover six known names; unknown ones are shown as raw text through the
        // default branch.
        if (currentRange.getItems().getDeNoising() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getDeNoising() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.DENOISE_DAYLIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_NOISE_REDUCTION));
            List<String> items = currentRange.getItems().getDeNoising().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                String text;
                switch (item) {
                    case "Manual":
                        text = StringUtils.getString(R.string.IDS_MANUAL);
                        break;
                    case "Auto":
                        text = StringUtils.getString(R.string.IDS_AUTO);
                        break;
                    case "Close":
                        text = StringUtils.getString(R.string.IDS_CLOSE);
                        break;
                    case "CommonMode":
                        text = StringUtils.getString(R.string.IDS_COMMON_MODE);
                        break;
                    case "ExpertMode":
                        text = StringUtils.getString(R.string.IDS_EXPERT);
                        break;
                    case "Disable":
                        text = StringUtils.getString(R.string.IDS_DISABLE);
                        break;
                    default:
                        text = item;
                        break;
                }
                texts.add(text);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getDaylight().getDeNoising()));
            settingItems.add(spinnerItem);
        }

        if (currentRange.getItems().getDeNoising() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getDeNoising() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemId.DENOISE_NIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_NOISE_REDUCTION));
            List<String> items = currentRange.getItems().getDeNoising().getItems();
            List<String> texts = new ArrayList<>();
            for (String item : items) {
                String text;
                switch (item) {
                    case "Manual":
                        text = StringUtils.getString(R.string.IDS_MANUAL);
                        break;
                    case "Auto":
                        text = StringUtils.getString(R.string.IDS_AUTO);
                        break;
                    case "Close":
                        text = StringUtils.getString(R.string.IDS_CLOSE);
                        break;
                    case "CommonMode":
                        text = StringUtils.getString(R.string.IDS_COMMON_MODE);
                        break;
                    case "ExpertMode":
                        text = StringUtils.getString(R.string.IDS_EXPERT);
                        break;
                    case "Disable":
                        text = StringUtils.getString(R.string.IDS_DISABLE);
                        break;
                    default:
                        text = item;
                        break;
                }
                texts.add(text);
            }
            spinnerItem.setItems(texts);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getNight().getDeNoising()));
            settingItems.add(spinnerItem);
        }

        // The level slider appears only while the stored denoise mode is exactly "Manual"; like
        // the time rows, it follows a mode change only after the list is rebuilt.
        if (currentRange.getItems().getDeNoisingLevel() != null && currentChannelInfo.getDaylight() != null && currentChannelInfo.getDaylight().getDeNoisingLevel() != null &&
                "Manual".equals(currentChannelInfo.getDaylight().getDeNoising())) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.DENOISE_LEVEL_DAYLIGHT, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_LEVEL));
            seekBarItem.setSeekParams(currentRange.getItems().getDeNoisingLevel().getMin(),
                    currentRange.getItems().getDeNoisingLevel().getMax(), currentChannelInfo.getDaylight().getDeNoisingLevel());
            settingItems.add(seekBarItem);
        }

        // Night twin of the level slider, shown only while the night denoise mode is "Manual".
        if (currentRange.getItems().getDeNoisingLevel() != null && currentChannelInfo.getNight() != null && currentChannelInfo.getNight().getDeNoisingLevel() != null &&
                "Manual".equals(currentChannelInfo.getNight().getDeNoising())) {
            SeekBarItem seekBarItem = new SeekBarItem(ItemId.DENOISE_LEVEL_NIGHT, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_LEVEL));
            seekBarItem.setSeekParams(currentRange.getItems().getDeNoisingLevel().getMin(),
                    currentRange.getItems().getDeNoisingLevel().getMax(), currentChannelInfo.getNight().getDeNoisingLevel());
            settingItems.add(seekBarItem);
        }

    }

    /**
     * Writes one row's new value into the selected channel, keyed by row id. For spinner rows
     * object is the chosen position, mapped back through the same range list the row was built
     * from; for slider rows it is the new Integer value; for time rows it is a String stored
     * unchanged. Edits go straight into currentChannelInfo, which is part of config, so they wait
     * for a save. Only a channel change rebuilds and posts the list; an unknown id is ignored.
     */
    @Override
    public void setItemData(int itemId, Object object, MutableLiveData<Resource<List<BaseSettingItem<?>>>> listLiveData, MutableLiveData<Boolean> listToastLiveData) {
        // Holds the daylight or night block picked by a case; writing to it changes that block
        // inside currentChannelInfo.
        ImageControlBean.ChannelInfo.CameraParam cameraParam;

        switch (itemId) {
            // Acts only on an Integer that differs from the current index, so choosing the same
            // channel again does not rebuild. Edits made on the previous channel stay in config
            // because each channel has its own entry.
            case ItemId.CHANNEL_INDEX:
                if (object instanceof Integer) {
                    if (curChannelIndex != (Integer) object) {
                        curChannelIndex = (Integer) object;
                        listLiveData.setValue(Resource.newIdleSucceed(genSettingItems()));
                    }
                }
                break;
            case ItemId.IR_CUT_MODE: {
                // Example: range [AutoMode, TimeSchedule, ColorMode] and position 1 store
                // "TimeSchedule". A position outside the list throws IndexOutOfBoundsException.
                String value = currentRange.getItems().getIrCutMode().getItems().get((Integer) object);
                currentChannelInfo.setIrCutMode(value);
            }
            break;

            case ItemId.IR_CUT_DELAY:
                // The slider value is stored as given; its bounds were set on the row by
                // genSettingItems.
                currentChannelInfo.setIrCutDelay((Integer) object);
                break;

            case ItemId.IMAGE_SETTING: {
                String value = currentRange.getItems().getImageSetting().getItems().get((Integer) object);
                currentChannelInfo.setImageSetting(value);
            }
            break;

            case ItemId.CORRIDOR_MODE: {
                String value = currentRange.getItems().getCorridorMode().getItems().get((Integer) object);
                currentChannelInfo.setCorridorMode(value);
            }
            break;

            case ItemId.START_TIME:
                // Stored as the row sends it; genSettingItems later splits it on a colon, so it
                // must keep an hour:minute form.
                currentChannelInfo.setStartTime((String) object);
                break;

            case ItemId.END_TIME:
                currentChannelInfo.setEndTime((String) object);
                break;

            case ItemId.ANGLE_ROTATION: {
                String value = currentRange.getItems().getAngleRotation().getItems().get((Integer) object);
                currentChannelInfo.setAngleRotation(value);
            }
            break;

            case ItemId.IR_LED: {
                String value = currentRange.getItems().getIrLed().getItems().get((Integer) object);
                currentChannelInfo.setIrLed(value);
            }
            break;

            case ItemId.LOW_BEAM:
                currentChannelInfo.setLowBeamLight((Integer) object);
                break;

            case ItemId.HIGH_BEAM:
                currentChannelInfo.setHighBeamLight((Integer) object);
                break;

            case ItemId.MIRROR_MODE: {
                String value = currentRange.getItems().getMirrorMode().getItems().get((Integer) object);
                currentChannelInfo.setMirrorMode(value);
            }
            break;

            // Daylight and night cases share one range list but write to different blocks; the
            // block exists whenever its row was built, since genSettingItems checks it.
            case ItemId.BACKLIGHT_DAYLIGHT: {
                String value = currentRange.getItems().getBackLight().getItems().get((Integer) object);
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setBackLight(value);
            }
            break;

            case ItemId.BACKLIGHT_NIGHT: {
                String value = currentRange.getItems().getBackLight().getItems().get((Integer) object);
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setBackLight(value);
            }
            break;
            // BLC level takes the slider's Integer directly, with no lookup in range.
            case ItemId.BLC_LEVEL_DAYLIGHT:
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setBlcLevel((Integer) object);
                break;
            case ItemId.BLC_LEVEL_NIGHT:
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setBlcLevel((Integer) object);
                break;
            // The area position maps back through the raw area list, so the stored value stays the
            // device's own name, not a translated label.
            case ItemId.BACKLIGHT_AREA_DAYLIGHT: {
                String value = currentRange.getItems().getBackLightArea().getItems().get((Integer) object);
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setBackLightArea(value);
            }
            break;
            case ItemId.BACKLIGHT_AREA_NIGHT: {
                String value = currentRange.getItems().getBackLightArea().getItems().get((Integer) object);
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setBackLightArea(value);
            }
            break;
            case ItemId.WDR_DAYLIGHT:
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setWdrCoefficeient((Integer) object);
                break;
            case ItemId.WDR_NIGHT:
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setWdrCoefficeient((Integer) object);
                break;
            case ItemId.HLC_DAYLIGHT:
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setHlcStrength((Integer) object);
                break;
            case ItemId.HLC_NIGHT:
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setHlcStrength((Integer) object);
                break;
            // Only a stored value of "Manual" makes the denoise level slider appear at the next
            // rebuild.
            case ItemId.DENOISE_DAYLIGHT: {
                String value = currentRange.getItems().getDeNoising().getItems().get((Integer) object);
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setDeNoising(value);
            }
            break;
            case ItemId.DENOISE_NIGHT: {
                String value = currentRange.getItems().getDeNoising().getItems().get((Integer) object);
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setDeNoising(value);
            }
            break;
            case ItemId.DENOISE_LEVEL_DAYLIGHT:
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setDeNoisingLevel((Integer) object);
                break;
            case ItemId.DENOISE_LEVEL_NIGHT:
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setDeNoisingLevel((Integer) object);
                break;
            case ItemId.GAIN_INT_DAYLIGHT:
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setGainIntType((Integer) object);
                break;
            case ItemId.GAIN_INT_NIGHT:
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setGainIntType((Integer) object);
                break;
            // Gain string positions map back through the gainStringType list; the gain slider
            // cases above store Integers instead.
            case ItemId.GAIN_STRING_DAYLIGHT: {
                String value = currentRange.getItems().getGainStringType().getItems().get((Integer) object);
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setGainStringType(value);
            }
            break;

            case ItemId.GAIN_STRING_NIGHT: {
                String value = currentRange.getItems().getGainStringType().getItems().get((Integer) object);
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setGainStringType(value);
            }
            break;

            case ItemId.WHITE_BALANCE_DAYLIGHT: {
                String value = currentRange.getItems().getWhiteBalance().getItems().get((Integer) object);
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setWhiteBalance(value);
            }
            break;
            case ItemId.WHITE_BALANCE_NIGHT: {
                String value = currentRange.getItems().getWhiteBalance().getItems().get((Integer) object);
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setWhiteBalance(value);
            }
            break;
            // Colour tuning values are stored as Integers in the daylight or night block picked by
            // the id.
            case ItemId.RED_TUNING_DAYLIGHT:
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setRedTuning((Integer) object);
                break;
            case ItemId.RED_TUNING_NIGHT:
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setRedTuning((Integer) object);
                break;
            case ItemId.GREEN_TUNING_DAYLIGHT:
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setGreenTuning((Integer) object);
                break;
            case ItemId.GREEN_TUNING_NIGHT:
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setGreenTuning((Integer) object);
                break;
            case ItemId.BLUE_TUNING_DAYLIGHT:
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setBlueTuning((Integer) object);
                break;
            case ItemId.BLUE_TUNING_NIGHT:
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setBlueTuning((Integer) object);
                break;
            // Exposure positions map back through the exposureMode list, storing the raw name such
            // as IrisFirst.
            case ItemId.EXPOSURE_MODE_DAYLIGHT: {
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setExposureMode(currentRange.getItems().getExposureMode().getItems().get((Integer) object));
            }
            break;
            case ItemId.EXPOSURE_MODE_NIGHT: {
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setExposureMode(currentRange.getItems().getExposureMode().getItems().get((Integer) object));
            }
            break;
            case ItemId.SHUTTER_LIMIT_DAYLIGHT: {
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setShutterLimit(currentRange.getItems().getShutterLimit().getItems().get((Integer) object));
            }
            break;
            case ItemId.SHUTTER_LIMIT_NIGHT: {
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setShutterLimit(currentRange.getItems().getShutterLimit().getItems().get((Integer) object));
            }
            break;

            // Full-colour cases write into fullColorMode, which genFullColorModeItem requires to
            // be non-null before it builds any of these rows.
            case ItemId.WHITE_LIGHT:
                currentChannelInfo.getFullColorMode().setWhiteLight(currentRange.getItems().getWhiteLight().getItems().get((Integer) object));
                break;

            // The three schedule ids share one body: the empty WHITE_LIGHT_SCHEDULE label falls
            // through, and each records which schedule list getChannelScheduleData and
            // setChannelScheduleData use next. object is not read.
            case ItemId.WHITE_LIGHT_SCHEDULE:

            case ItemId.IMAGE_SETTING_SCHEDULE:
            case ItemId.DAY_NIGHT_IR_CUT_SCHEDULE:
                scheduleItemId = itemId;
                break;
            case ItemId.LIGHT_DISTANCE:
                currentChannelInfo.getFullColorMode().setLightDistance((Integer) object);
                break;
            case ItemId.FULL_COLOR_LOW_BEAM:
                currentChannelInfo.getFullColorMode().setLowBeamLight((Integer) object);
                break;
            case ItemId.FULL_COLOR_HIGH_BEAM:
                currentChannelInfo.getFullColorMode().setHighBeamLight((Integer) object);
                break;
            case ItemId.FULL_COLOR_SENSITIVITY:
                // Stores the Integer from range at that position, not the position itself.
                // Example: range [1, 2, 3] and position 2 store 3.
                currentChannelInfo.getFullColorMode().setImageSensitivity(currentRange.getItems().getImageSensitivity().getItems().get((Integer) object));
                break;
            case ItemId.IRIS_DAYLIGHT: {
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setIris(currentRange.getItems().getIris().getItems().get((Integer) object));
            }
            break;
            case ItemId.IRIS_NIGHT: {
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setIris(currentRange.getItems().getIris().getItems().get((Integer) object));
            }
            break;
            // Iris limits store the slider's Integer directly; the minimum is not compared with
            // the maximum here.
            case ItemId.IRIS_MAX_DAYLIGHT:
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setIrisMax((Integer) object);
                break;
            case ItemId.IRIS_MAX_NIGHT:
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setIrisMax((Integer) object);
                break;
            case ItemId.IRIS_MIN_DAYLIGHT:
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setIrisMin((Integer) object);
                break;
            case ItemId.IRIS_MIN_NIGHT:
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setIrisMin((Integer) object);
                break;
            // Shutter limits store the raw string from range at the chosen position.
            case ItemId.SHUTTER_MAX_DAYLIGHT:
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setShutterMax(currentRange.getItems().getShutterMax().getItems().get((Integer) object));
                break;
            case ItemId.SHUTTER_MAX_NIGHT:
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setShutterMax(currentRange.getItems().getShutterMax().getItems().get((Integer) object));
                break;
            case ItemId.SHUTTER_MIN_DAYLIGHT:
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setShutterMin(currentRange.getItems().getShutterMin().getItems().get((Integer) object));
                break;
            case ItemId.SHUTTER_MIN_NIGHT:
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setShutterMin(currentRange.getItems().getShutterMin().getItems().get((Integer) object));
                break;
            // Defog mode stores the raw range value, for example Disable rather than its label.
            case ItemId.DEFOG_DAYLIGHT:
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setDefogMode(currentRange.getItems().getDefogMode().getItems().get((Integer) object));
                break;
            case ItemId.DEFOG_NIGHT:
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setDefogMode(currentRange.getItems().getDefogMode().getItems().get((Integer) object));
                break;
            case ItemId.DEFOGGING_LEVEL_DAYLIGHT:
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setDefoggingLevel((Integer) object);
                break;
            case ItemId.DEFOGGING_LEVEL_NIGHT:
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setDefoggingLevel((Integer) object);
                break;
            case ItemId.DISTORT_CORRECT_DAYLIGHT:
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setDistortCorrect(currentRange.getItems().getDistortCorrect().getItems().get((Integer) object));
                break;
            case ItemId.DISTORT_CORRECT_NIGHT:
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setDistortCorrect(currentRange.getItems().getDistortCorrect().getItems().get((Integer) object));
                break;
            case ItemId.DISTORT_CORRECT_MODE_DAYLIGHT:
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setDistortCorrectMode(currentRange.getItems().getDistortCorrectMode().getItems().get((Integer) object));
                break;
            case ItemId.DISTORT_CORRECT_MODE_NIGHT:
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setDistortCorrectMode(currentRange.getItems().getDistortCorrectMode().getItems().get((Integer) object));
                break;
            // Distortion-correct level is stored as an Integer in the chosen block.
            case ItemId.DISTORT_CORRECT_LEVEL_DAYLIGHT:
                cameraParam = currentChannelInfo.getDaylight();
                cameraParam.setDistortCorrectLevel((Integer) object);
                break;
            case ItemId.DISTORT_CORRECT_LEVEL_NIGHT:
                cameraParam = currentChannelInfo.getNight();
                cameraParam.setDistortCorrectLevel((Integer) object);
                break;

            // Day/night cases write into dayNightMode and read the same range lists as the
            // top-level rows, so one position means the same value in both places.
            case ItemId.DAY_NIGHT_IR_CUT_MODE:
                currentChannelInfo.getDayNightMode().setIrCutMode(currentRange.getItems().getIrCutMode().getItems().get((Integer) object));
                break;
            case ItemId.DAY_NIGHT_IR_CUT_DELAY:
                currentChannelInfo.getDayNightMode().setIrCutDelay((Integer) object);
                break;
            case ItemId.DAY_NIGHT_IR_LED:
                currentChannelInfo.getDayNightMode().setIrLed(currentRange.getItems().getIrLed().getItems().get((Integer) object));
                break;
            case ItemId.DAY_NIGHT_LOW_BEAM:
                currentChannelInfo.getDayNightMode().setLowBeamLight((Integer) object);
                break;
            case ItemId.DAY_NIGHT_HIGH_BEAM:
                currentChannelInfo.getDayNightMode().setHighBeamLight((Integer) object);
                break;
            // Stores the Integer from the imageSensitivity range at the chosen position, matching
            // how the row was built from that list.
            case ItemId.DAY_NIGHT_SENSITIVITY:
                currentChannelInfo.getDayNightMode().setImageSensitivity(currentRange.getItems().getImageSensitivity().getItems().get((Integer) object));
                break;
        }
    }

    /**
     * Offers only the selected channel to the schedule editor; the name comes from getCurChannel,
     * so curChannelIndex must be valid.
     */
    @Override
    public List<String> getAllScheduleChannelKey() {
        return Collections.singletonList(getCurChannel());
    }

    /**
     * channelKey is not read; the list comes from currentChannelInfo, chosen by scheduleItemId.
     * Before any schedule row id has reached setItemData, scheduleItemId is -1 and null is
     * returned.
     */
    @Override
    public List<ScheduleBean> getChannelScheduleData(String channelKey) {
        switch (scheduleItemId) {
            case ItemId.DAY_NIGHT_IR_CUT_SCHEDULE: {
                return currentChannelInfo.getDayNightMode().getIrCutSchedule();
            }
            case ItemId.IMAGE_SETTING_SCHEDULE: {
                return currentChannelInfo.getImageSettingSchedule();
            }
            case ItemId.WHITE_LIGHT_SCHEDULE: {
                return currentChannelInfo.getFullColorMode().getWhiteLightSchedule();
            }
        }
        return null;
    }

    /**
     * Replaces the list that scheduleItemId points at in the selected channel; with any other id
     * nothing is stored. channelKey is not read, and the change waits for a save like any other
     * edit.
     */
    @Override
    public void setChannelScheduleData(String channelKey, List<ScheduleBean> data) {
        switch (scheduleItemId) {
            case ItemId.DAY_NIGHT_IR_CUT_SCHEDULE: {
                currentChannelInfo.getDayNightMode().setIrCutSchedule(data);
                break;
            }
            case ItemId.IMAGE_SETTING_SCHEDULE: {
                currentChannelInfo.setImageSettingSchedule(data);
                break;
            }
            case ItemId.WHITE_LIGHT_SCHEDULE: {
                currentChannelInfo.getFullColorMode().setWhiteLightSchedule(data);
                break;
            }
        }
    }

    @Override
    public void copy(String sourceChannel, List<String> targetChannels, MutableLiveData<Resource<List<BaseSettingItem<?>>>> listLiveData) {

    }

    /**
     * Same page-data request with offline channels and channels reporting a reason removed before
     * the combiner sees the data; both load and reload use it.
     */
    private Observable<BaseResponse<ImageControlBean>> getPageDataOnlyOnline() {
        return ImageControlApi.getPageData(context, device.getApiLoginInfo()).map(ImageControlRepository::keepOnlineChannels);
    }

    /**
     * Runs as the zip combiner. Both results must be "success"; range and config are set before
     * genSettingItems reads them, and the baseline copy is taken before any edit. Any other result
     * throws, and RxJava routes that to the subscriber's onError.
     */
    private List<BaseSettingItem<?>> onLoadResponses(BaseResponse<ImageControlRange> rangeBaseResponse, BaseResponse<ImageControlBean> pageBaseResponse) throws Exception {
        if ("success".equals(rangeBaseResponse.getResult()) && "success".equals(pageBaseResponse.getResult())) {
            range = rangeBaseResponse.getData();
            config = pageBaseResponse.getData();
            originalConfig = DeepCopyUtil.copy(config);
            return genSettingItems();
        }
        throw new Exception("Request Failed...");
    }

    /**
     * Does the same as onLoadResponses for the reload after a save; the fresh data replaces config
     * and originalConfig again, dropping the references the current channel fields held.
     */
    private List<BaseSettingItem<?>> onReloadResponses(BaseResponse<ImageControlRange> rangeBaseResponse, BaseResponse<ImageControlBean> pageBaseResponse) throws Exception {
        if ("success".equals(rangeBaseResponse.getResult()) && "success".equals(pageBaseResponse.getResult())) {
            range = rangeBaseResponse.getData();
            config = pageBaseResponse.getData();
            originalConfig = DeepCopyUtil.copy(config);
            return genSettingItems();
        }
        throw new Exception("Request Failed...");
    }

    /**
     * Decides whether the reload runs. On "success" the saved config becomes the baseline and
     * save-succeed is posted before the reload is subscribed, so the save result shows even if the
     * reload later fails. Otherwise save-fail is posted and an error observable ends the chain. It
     * is declared to throw so it fits as a flatMap function.
     */
    private ObservableSource<List<BaseSettingItem<?>>> onSaveAndReloadResponse(MutableLiveData<Resource<EmptyBody>> saveLiveData, BaseResponse<EmptyBody> pageBaseResponse) throws Exception {
        if ("success".equals(pageBaseResponse.getResult())) {
            originalConfig = DeepCopyUtil.copy(config);
            saveLiveData.setValue(Resource.newSaveSucceed());
            return Observable.zip(ImageControlApi.getPageRange(context, device.getApiLoginInfo()), getPageDataOnlyOnline(), (rangeBaseResponse, dataBaseResponse) -> onReloadResponses(rangeBaseResponse, dataBaseResponse));
        } else {
            LogUtils2.e(TAG, "saveData Failed >>>" + pageBaseResponse.toString());
            saveLiveData.setValue(Resource.newSaveFail());
            return Observable.error(new Exception("saveData Failed >>>"));
        }
    }

    /**
     * Name of the selected channel, found the same way genSettingItems finds it: position
     * curChannelIndex in the key list of config. Throws when config has no channels or the index
     * is past the end.
     */
    public String getCurChannel() {
        List<String> channelText = new ArrayList<>(config.getChannelInfo().keySet());
        return channelText.get(curChannelIndex);
    }
}
