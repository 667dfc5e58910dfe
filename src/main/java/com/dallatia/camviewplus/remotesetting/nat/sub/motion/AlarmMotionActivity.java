/*
 * Shows a device's motion alarm settings as a list and sends edits back to a view model. onCreate
 * finds the device from the key in the intent, gives the view model a repository for it and starts
 * a load. Loaded items arrive through LiveData and fill the adapter. Each item's own LiveData is
 * forwarded either to the view model or to switchPage, which opens sub-pages for a result.
 * onActivityResult writes what those pages return into the repository's current channel info, or
 * into the view model for copies.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.databinding.AlarmMotionSettingActivityBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.common.SettingsUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.AlarmSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.CommonScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.voice.VoicePromptsActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AlarmMotionActivity extends BaseRemoteSettingActivity<AlarmMotionSettingActivityBinding, AlarmMotionViewModel> {

    /**
     * Each code pairs a sub-page started in switchPage with its branch in onActivityResult, so the
     * codes must stay distinct.
     */
    private static final int REQ_CODE_COPY = 1;
    private static final int REQ_CODE_VOICE = 2;
    private static final int REQ_CODE_REGION = 3;
    private static final int REQ_CODE_ALARM_OUT = 4;
    private static final int REQ_CODE_SCHEDULE = 5;

    private AlarmSettingMultiAdapter adapter;
    /**
     * Primary key from the launching intent, or -1 when absent; it is kept so the voice prompts
     * page gets the same device.
     */
    private long deviceKey;

    @Override
    public int getLayoutResId() {
        return R.layout.alarm_motion_setting_activity;
    }

    @Override
    protected void bindViewModel() {
        // Back uses the same unsaved-changes check as the system back key; save and refresh go
        // straight to the view model.
        mDataBinding.setTitle(new BaseSettingViewModel2() {
            @Override
            public int getTitleName() {
                return R.string.REMOTESETTING_DEVICE_MOTION;
            }

            @Override
            public void onBack() {
                if (mViewModel.checkDataChange()) {
                    showTipsDialog();
                } else {
                    finish();
                }
            }

            @Override
            public void onSave() {
                mViewModel.saveData();
            }

            @Override
            public void onRefresh() {
                mViewModel.loadData();
            }
        });
    }

    @Override
    protected Class getModelClass() {
        return AlarmMotionViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter has to exist before any load result is bound to it.
        initView();

        // If no device matches the key, or the device has no API login info, the method returns
        // before a repository is set, so nothing loads and no observers are attached.
        deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        if (device == null) {
            return;
        }
        if (device.getApiLoginInfo() == null) {
            return;
        }

        // Observers are added after the load starts, but LiveData hands a newly active observer
        // its latest value, so an early result is still delivered.
        mViewModel.setRepository(new AlarmMotionRepository(this, device));
        mViewModel.loadData();

        addObserver();
    }

    private void addObserver() {
        mViewModel.getSettingList().observe(this, this::bindSettingList);

        // An unfinished save shows the progress dialog; a finished one hides it and passes the
        // success or failure string to ToastUtils.showShort.
        mViewModel.getSaveLiveData().observe(this, new Observer<Resource<EmptyBody>>() {
            @Override
            public void onChanged(Resource<EmptyBody> resource) {
                if (resource.isFinished()) {
                    dismissProgressDialog();
                    ToastUtils.showShort(resource.isSucceeded() ? R.string.IDS_SAVE_SUCCESS : R.string.IDS_SAVE_FAILED);
                } else {
                    showProgressDialog();
                }
            }
        });
    }

    /**
     * Handles every state of a load: unfinished shows progress, failure offers retry or exit, and
     * success fills the adapter and wires up each item.
     */
    private void bindSettingList(Resource resource) {
        if (resource.isFinished()) {
            dismissProgressDialog();
            if (resource.isSucceeded()) {
                // The post queues replaceData on the UI thread, so it runs after this method
                // returns rather than inline.
                mDataBinding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.replaceData((Collection) resource.getData());
                    }
                });
                // When CollectionUtils.isEmpty reports true for the list, the device is treated as unsupported: a
                // message is raised and the screen closes before any item is wired.
                if (CollectionUtils.isEmpty((Collection) resource.getData())) {
                    ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                    finish();
                    return;
                }

                // All observers here are tied to this activity's lifecycle. A spinner's checked
                // index, or any other item's label value, is stored through setItemData under the
                // item id. A skip item's click opens a sub-page by its id.
                for (BaseSettingItem item : (List<BaseSettingItem>) resource.getData()) {
                    if (item instanceof SpinnerItem) {
                        ((SpinnerItem) item).getCheckedPosition().observe(this, new Observer<Integer>() {
                            @Override
                            public void onChanged(Integer position) {
                                mViewModel.setItemData(item.getId(), position);
                            }
                        });
                    } else if (item instanceof SkipItem) {
                        ((SkipItem) item).getClickListener().observe(this, new Observer<SkipItem>() {
                            @Override
                            public void onChanged(SkipItem skipItem) {
                                switchPage(skipItem.getId());
                            }
                        });
                    } else {
                        item.getLabelValue().observe(this, new Observer() {
                            @Override
                            public void onChanged(Object o) {
                                mViewModel.setItemData(item.getId(), o);
                            }
                        });
                    }
                }
            } else {
                // onRefresh repeats the load, which calls this method again with the new result;
                // onExit closes the screen.
                SettingsDialogs.showQueryExceptionTipsDialog(this, new SettingsDialogs.QueryErrorCallback() {
                    @Override
                    public void onRefresh() {
                        mViewModel.loadData();
                    }

                    @Override
                    public void onExit() {
                        finish();
                    }
                });
            }
        } else {
            showProgressDialog();
        }
    }

    private void initView() {
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        adapter = new AlarmSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Picks a sub-page by skip item id and fills its extras from the repository's current channel;
     * unknown ids do nothing. For example, id 14 opens the selection page with the channel's
     * alarm-out range and current choices, under request code 4.
     */
    private void switchPage(int id) {
        AlarmMotionRepository mRepository = (AlarmMotionRepository) mViewModel.getRepository();

        Intent intent;
        int requestCode;
        switch (id) {
            case 15:
                intent = new Intent(this, VoicePromptsActivity.class);
                intent.putExtra("DevicePrimaryKey", deviceKey);

                // The same extra keys are read back under REQ_CODE_VOICE. The channel selection
                // travels as a long array and is turned back into a list there.
                AlarmMotionConfig.ChannelInfo channelInfo = mRepository.getCurChannelInfo();
                // These casts need the channel info's lists to be ArrayList instances; otherwise a
                // ClassCastException is thrown here.
                intent.putIntegerArrayListExtra("Voice Audio", (ArrayList<Integer>) channelInfo.getVoicePromptsIndex());
                intent.putExtra("Voice Channel", SettingsUtils.List2longArray(channelInfo.getVoicePromptsSelect()));
                intent.putParcelableArrayListExtra("Voice Time", (ArrayList) channelInfo.getVoicePromptsTime());
                requestCode = REQ_CODE_VOICE;
                break;
            case 21:
                intent = new Intent(this, CommonScheduleActivity.class);
                intent.putExtra("SCHEDULE_DATA", (ArrayList) mRepository.getCurChannelInfo().getScheduleList());
                intent.putExtra("TYPE", "Alarm");
                requestCode = REQ_CODE_SCHEDULE;
                break;
            case 13:
                intent = new Intent(this, ParameterCopyActivity.class);
                intent.putExtra("CurrentChannel", mRepository.getCurChannel());
                intent.putExtra("Channels", mRepository.getCopyEnableChannel());
                requestCode = REQ_CODE_COPY;
                break;
            case 14:
                intent = new Intent(this, SelectActivity.class);
                // Both lists are copied into new ArrayLists, which is the type
                // putStringArrayListExtra takes.
                ArrayList<String> range = new ArrayList<>(mRepository.getCurChannelRange().getItems().getAlarmOut().getItems().getItems());
                ArrayList<String> select = new ArrayList<>(mRepository.getCurChannelInfo().getAlarmOut());
                intent.putStringArrayListExtra("range", range);
                intent.putStringArrayListExtra("select", select);
                intent.putExtra("title", StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));
                requestCode = REQ_CODE_ALARM_OUT;
                break;
            case 16:
                intent = new Intent(this, RegionSettingActivity.class);
                intent.putExtra("data", mRepository.getRegionSettingBundle());
                requestCode = REQ_CODE_REGION;
                break;
            default:
                return;
        }

        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        AlarmMotionRepository mRepository = (AlarmMotionRepository) mViewModel.getRepository();

        switch (requestCode) {
            case REQ_CODE_COPY:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> channels = data.getStringArrayListExtra("Channels");
                    String currentChannel = data.getStringExtra("CurrentChannel");
                    mViewModel.copy(currentChannel, channels);
                }
                break;
            case REQ_CODE_VOICE:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList times = data.getParcelableArrayListExtra("Voice Time");
                    long[] channels = data.getLongArrayExtra("Voice Channel");
                    ArrayList<Integer> audios = data.getIntegerArrayListExtra("Voice Audio");
                    mRepository.getCurChannelInfo().setVoicePromptsTime(times);
                    mRepository.getCurChannelInfo().setVoicePromptsIndex(audios);
                    mRepository.getCurChannelInfo().setVoicePromptsSelect(SettingsUtils.longArray2List(channels));
                }
                break;
            case REQ_CODE_REGION:
                // Unlike the other branches, the region result is applied whenever data is
                // present, whatever the resultCode.
                if (data != null) {
                    //Block
                    ArrayList<Integer> regions = data.getIntegerArrayListExtra("BlockRegion");
                    mRepository.setRegionSetting(regions);
                }
                break;
            case REQ_CODE_ALARM_OUT:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> alarmOut = data.getStringArrayListExtra("select");
                    mRepository.getCurChannelInfo().setAlarmOut(alarmOut);
                }
                break;
            case REQ_CODE_SCHEDULE:
                // The SCHEDULE_DATA extra replaces the channel's schedule list.
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList scheduleOut = (ArrayList) data.getSerializableExtra("SCHEDULE_DATA");
                    mRepository.getCurChannelInfo().setScheduleList(scheduleOut);
                }
                break;
        }

    }

    @Override
    public void onBackPressed() {

        // This is the same check as the title bar back button: with changes the save dialog
        // appears, otherwise normal back handling runs.
        if (mViewModel.checkDataChange()) {
            showTipsDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Choosing save only starts saveData and keeps the screen open; choosing not to save closes
     * it.
     */
    private void showTipsDialog() {
        SettingsDialogs.showSaveTipsDialog(this, new SettingsDialogs.SaveChangeCallback() {
            @Override
            public void onSave() {
                mViewModel.saveData();
            }

            @Override
            public void onUnSave() {
                finish();
            }
        });
    }
}
