/*
 * Shows and edits one device's I/O alarm settings as a list of setting items. onCreate finds the
 * device from the "DevicePrimaryKey" extra, puts an AlarmIoRepository on the view model, loads the
 * data and registers observers. handleSettingList then fills the adapter and links each item's
 * LiveData back to the view model. Skip items open sub pages through switchPage with
 * startActivityForResult. onActivityResult writes what those pages return into the repository's
 * current channel info, or passes copy targets to the view model. Back from the title bar or from
 * the system button asks whether to save when checkDataChange reports edits.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.io;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.databinding.ActivityAlarmIoBinding;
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
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.CommonScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.voice.VoicePromptsActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmBean;

import java.util.ArrayList;
import java.util.List;

public class AlarmIoActivity extends BaseRemoteSettingActivity<ActivityAlarmIoBinding, AlarmIoViewModel> {
    /**
     * Each request code pairs a sub page opened in switchPage with its branch in onActivityResult,
     * so the four values must stay distinct.
     */
    private static final int REQ_CODE_COPY = 1;
    private static final int REQ_CODE_VOICE = 2;
    private static final int REQ_CODE_ALARM_OUT = 3;
    private static final int REQ_CODE_SCHEDULE = 4;
    private AlarmSettingMultiAdapter adapter;
    /**
     * Kept from the launching intent so the voice page gets the same device key; it is -1 when the
     * extra is absent.
     */
    private long deviceKey;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_alarm_io;
    }

    @Override
    protected Class<AlarmIoViewModel> getModelClass() {
        return AlarmIoViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        // Title bar callbacks for back, refresh and save, bound through data binding.
        mDataBinding.setTitle(new BaseSettingViewModel2() {
            @Override
            public int getTitleName() {
                return R.string.REMOTESETTING_DEVICE_IO_CONTROL;
            }

            @Override
            public void onBack() {
                // With unsaved edits a dialog asks first; choosing save only starts saveData and
                // leaves the page open, and only the unsave choice finishes it.
                if (mViewModel.checkDataChange()) {
                    SettingsDialogs.showSaveTipsDialog(AlarmIoActivity.this, new SettingsDialogs.SaveChangeCallback() {
                        @Override
                        public void onSave() {
                            mViewModel.saveData();
                        }

                        @Override
                        public void onUnSave() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }

            @Override
            public void onRefresh() {
                mViewModel.loadData();
            }

            @Override
            public void onSave() {
                mViewModel.saveData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cast relies on onCreate having installed an AlarmIoRepository before any sub page
        // could be opened.
        AlarmIoRepository repository = (AlarmIoRepository) mViewModel.getRepository();
        switch (requestCode) {
        case REQ_CODE_COPY: {
            // Results are applied only when the sub page returned RESULT_OK with data, so a
            // cancelled page changes nothing.
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<String> channels = data.getStringArrayListExtra("Channels");
                String currentChannel = data.getStringExtra("CurrentChannel");
                // The extras are read under the same "CurrentChannel" and "Channels" keys that
                // switchPage sent to the copy page.
                mViewModel.copy(currentChannel, channels);
            }
        }
            break;
        case REQ_CODE_VOICE:
            if (resultCode == RESULT_OK && data != null) {
                ArrayList dateTimes = data.getParcelableArrayListExtra("Voice Time");
                long[] voiceChannels = data.getLongArrayExtra("Voice Channel");
                ArrayList<Integer> voiceIndex = data.getIntegerArrayListExtra("Voice Audio");

                // The current channel's prompt times, audio indexes and channels are overwritten;
                // the long array is turned back into a list, the reverse of List2longArray in
                // switchPage.
                repository.getCurChannelInfo().setVoicePromptsTime(dateTimes);
                repository.getCurChannelInfo().setVoicePromptsIndex(voiceIndex);
                repository.getCurChannelInfo().setVoicePromptsSelect(SettingsUtils.longArray2List(voiceChannels));
            }
            break;
        case REQ_CODE_ALARM_OUT:
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<String> selectList = data.getStringArrayListExtra("select");
                // The returned "select" list replaces the current channel's alarm outputs as a
                // whole.
                repository.getCurChannelInfo().setAlarmOut(selectList);
            }
            break;
        case REQ_CODE_SCHEDULE:
            if (resultCode == RESULT_OK && data != null) {
                // The schedule list comes back as a Serializable and is stored through a raw
                // ArrayList cast.
                ArrayList scheduleList = (ArrayList) data.getSerializableExtra("SCHEDULE_DATA");
                repository.getCurChannelInfo().setScheduleList(scheduleList);
            }
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // This matches the title bar's back handling, except that with no edits the default back
        // behaviour finishes the page.
        if (mViewModel.checkDataChange()) {
            SettingsDialogs.showSaveTipsDialog(this, new SettingsDialogs.SaveChangeCallback() {
                @Override
                public void onSave() {
                    mViewModel.saveData();
                }

                @Override
                public void onUnSave() {
                    AlarmIoActivity.this.finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

        deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1);

        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        // An unknown device or missing login info ends onCreate before a repository, a load or any
        // observers exist, so the list stays empty.
        if (rsDevice == null) {
            return;
        }

        if (rsDevice.getApiLoginInfo() == null) {
            return;
        }

        // The repository must be set before loadData, because the view model loads through it.
        mViewModel.setRepository(new AlarmIoRepository(this, rsDevice));

        mViewModel.loadData();

        // LiveData hands its latest value to an observer when it becomes active, so a load result
        // posted before this call still reaches handleSettingList.
        addObserver();
    }

    private void addObserver() {
        mViewModel.getSettingList().observe(this, resource -> handleSettingList(resource));

        mViewModel.getSaveLiveData().observe(this, new Observer<Resource<EmptyBody>>() {
            @Override
            public void onChanged(Resource<EmptyBody> emptyBodyResource) {
                // An unfinished save shows the progress dialog; a finished one hides it and toasts
                // success or failure.
                if (emptyBodyResource.isFinished()) {
                    dismissProgressDialog();
                    ToastUtils.showShort(emptyBodyResource.isSucceeded() ? R.string.IDS_SAVE_SUCCESS : R.string.IDS_SAVE_FAILED);
                } else {
                    showProgressDialog();
                }
            }
        });
    }

    private void handleSettingList(Resource<List<BaseSettingItem<?>>> res) {
        // Any unfinished resource shows the progress dialog; a finished one hides it before its
        // result is checked.
        if (res.isFinished()) {
            dismissProgressDialog();
            if (res.isSucceeded()) {
                // The adapter update is posted to the RecyclerView's queue, so it runs after this
                // method returns, even if the check below finishes the activity.
                mDataBinding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.replaceData(res.getData());
                    }
                });
                // When CollectionUtils.isEmpty returns true for the loaded list, a no-support toast is shown and the
                // page closes without wiring any item.
                if (CollectionUtils.isEmpty(res.getData())) {
                    ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                    finish();
                    return;
                }
                // Spinner positions and other label values go to setItemData under the item id,
                // and skip item clicks go to switchPage; every observer is bound to this
                // activity's lifecycle.
                for (BaseSettingItem item : res.getData()) {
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
                            public void onChanged(SkipItem item) {
                                switchPage(item.getId());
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
                // A failed load offers leaving the page or loading again.
                SettingsDialogs.showQueryExceptionTipsDialog(this, new SettingsDialogs.QueryErrorCallback() {
                    @Override
                    public void onExit() {
                        finish();
                    }

                    @Override
                    public void onRefresh() {
                        mViewModel.loadData();
                    }
                });
            }
        } else {
            showProgressDialog();
        }
    }

    private void initView() {
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // The adapter starts with no data and is filled once the list loads; initView runs before
        // the device lookup, so the RecyclerView has an adapter even when onCreate returns early.
        adapter = new AlarmSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    // Opens the sub page that belongs to the clicked skip item id.
    private void switchPage(int id) {
        // Ids not matched below leave intent null, so the click opens nothing.
        Intent intent = null;
        int requestCode = 0;
        AlarmIoRepository repository = (AlarmIoRepository) mViewModel.getRepository();
        switch (id) {
        case 13:
            // Id 13 opens the copy page with the current channel and the channels that copying can
            // target.
            requestCode = REQ_CODE_COPY;
            intent = new Intent(this, ParameterCopyActivity.class);
            intent.putExtra("CurrentChannel", repository.getCurChannel());
            intent.putExtra("Channels", repository.getCopyEnableChannel());
            break;
        case 15:
            requestCode = REQ_CODE_VOICE;
            intent = new Intent(this, VoicePromptsActivity.class);
            intent.putExtra("DevicePrimaryKey", deviceKey);

            IoAlarmBean.ChannelDetail channelDetail = repository.getCurChannelInfo();
            // The casts require the stored lists to be ArrayLists, otherwise a ClassCastException
            // is thrown here.
            intent.putIntegerArrayListExtra("Voice Audio", (ArrayList<Integer>) channelDetail.getVoicePromptsIndex());
            intent.putExtra("Voice Channel", SettingsUtils.List2longArray(channelDetail.getVoicePromptsSelect()));
            intent.putParcelableArrayListExtra("Voice Time", (ArrayList<? extends Parcelable>) channelDetail.getVoicePromptsTime());
            break;
        case 14:
            requestCode = REQ_CODE_ALARM_OUT;
            intent = new Intent(this, SelectActivity.class);

            // The allowed alarm outputs come from the current channel's range and the current
            // choice from its info; both are copied into new ArrayLists for the select page.
            ArrayList<String> range = new ArrayList<>(repository.getCurChannelRange().getItems().getAlarmOut().getItems().getItems());
            ArrayList<String> select = new ArrayList<>(repository.getCurChannelInfo().getAlarmOut());

            intent.putStringArrayListExtra("range", range);
            intent.putStringArrayListExtra("select", select);
            intent.putExtra("title", StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));
            break;
        case 20:
            requestCode = REQ_CODE_SCHEDULE;
            intent = new Intent(this, CommonScheduleActivity.class);
            // The select page is given the schedule as a Serializable extra, with TYPE set to
            // "Alarm".
            intent.putExtra("SCHEDULE_DATA", (ArrayList) repository.getCurChannelInfo().getScheduleList());
            intent.putExtra("TYPE", "Alarm");
            break;
        }

        if (intent == null) {
            return;
        }

        startActivityForResult(intent, requestCode);
    }
}
