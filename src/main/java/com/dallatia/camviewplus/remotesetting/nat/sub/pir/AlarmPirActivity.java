/*
 * Shows and edits a device's PIR alarm settings as a list of setting items, backed by
 * AlarmPirViewModel and an AlarmPirRepository built for the device whose primary key the launching
 * intent carries. The view model publishes the item list, and each item's LiveData is observed so
 * that user edits flow back through setItemData. Skip items open sub pages (voice prompts,
 * alarm-out selection, schedule, parameter copy) with startActivityForResult, and onActivityResult
 * writes their results straight into the repository's current channel info. Saving goes through
 * saveData, whose progress and outcome arrive on the save LiveData. Leaving with unsaved changes
 * first asks whether to save.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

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
import com.dallatia.camviewplus.databinding.AlarmPirSettingActivityBinding;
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
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfig;
import com.dallatia.network.response.EmptyBody;

import java.util.ArrayList;
import java.util.List;

public class AlarmPirActivity extends BaseRemoteSettingActivity<AlarmPirSettingActivityBinding, AlarmPirViewModel> {
    /**
     * Request codes for the sub pages started from switchPage; onActivityResult matches on them to
     * know which result extras to read.
     */
    private static final int REQ_CODE_COPY = 0x01;
    private static final int REQ_CODE_VOICE = 0x02;
    private static final int REQ_CODE_ALARM_OUT = 0x03;
    private static final int REQ_CODE_SCHEDULE = 0x04;
    private AlarmSettingMultiAdapter adapter;
    /**
     * Primary key of the device being edited, read once in onCreate; it is -1 when the intent
     * carries none, and it is passed on as an extra to the voice prompts page.
     */
    private long deviceKey;

    @Override
    protected Class getModelClass() {
        return AlarmPirViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.alarm_pir_setting_activity;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs before the device lookup, so the adapter exists even when onCreate returns
        // early.
        initView();

        deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        // With no device or no login info the activity stays open but empty: no repository is set,
        // nothing loads and no observers are added.
        if (rsDevice == null) return;
        if (rsDevice.getApiLoginInfo() == null) return;

        // The repository must be set before loadData, and observers are attached only afterwards;
        // LiveData hands its latest value to a newly active observer, so a result posted in
        // between still reaches handleSettingList.
        mViewModel.setRepository(new AlarmPirRepository(this, rsDevice));
        mViewModel.loadData();
        addObserver();
    }

    private void addObserver() {
        mViewModel.getSettingList().observe(this, this::handleSettingList);
        // For save status, an unfinished resource shows the progress dialog, and a finished one
        // hides it and toasts success or failure.
        mViewModel.getSaveLiveData().observe(this, new Observer<Resource<EmptyBody>>() {
            @Override
            public void onChanged(Resource<EmptyBody> bodyResource) {
                if (bodyResource.isFinished()) {
                    dismissProgressDialog();
                    ToastUtils.showShort(bodyResource.isSucceeded() ?
                            R.string.IDS_SAVE_SUCCESS : R.string.IDS_SAVE_FAILED);
                } else {
                    showProgressDialog();
                }
            }
        });
    }

    /**
     * Reacts to each load state of the setting list: loading shows progress, failure offers exit
     * or retry, and success fills the adapter and wires every item's LiveData back to the view
     * model.
     */
    private void handleSettingList(Resource<List<BaseSettingItem<?>>> resource) {
        if (resource.isFinished()) {
            dismissProgressDialog();
            if (resource.isSucceeded()) {
                // The adapter update is posted to the RecyclerView's queue, so it runs after this
                // method returns, even after the empty-list check below has called finish.
                mDataBinding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.replaceData(resource.getData());
                    }
                });
                // When CollectionUtils.isEmpty returns true for the loaded list, the page shows the unsupported toast
                // and closes without wiring any item.
                if (CollectionUtils.isEmpty(resource.getData())) {
                    ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                    finish();
                    return;
                }
                // Observers are bound to this activity's lifecycle; each successful load attaches
                // a set to the items in that list.
                for (BaseSettingItem item : resource.getData()) {
                    // Spinner items report the chosen position, so setItemData receives an Integer
                    // index rather than label text.
                    if (item instanceof SpinnerItem) {
                        ((SpinnerItem) item).getCheckedPosition().observe(this, new Observer<Integer>() {
                            @Override
                            public void onChanged(Integer integer) {
                                mViewModel.setItemData(item.getId(), integer);
                            }
                        });
                    } else if (item instanceof SkipItem) {
                        ((SkipItem) item).getClickListener().observe(this, new Observer<SkipItem>() {
                            @Override
                            public void onChanged(SkipItem s) {
                                // Skip items carry no value; a click emits the item itself, and
                                // its id picks the sub page.
                                switchPage(s.getId());
                            }
                        });
                    } else {
                        // All other item types push their label value, of whatever type the item
                        // holds, to the view model under the item's id.
                        item.getLabelValue().observe(this, new Observer() {
                            @Override
                            public void onChanged(Object o) {
                                mViewModel.setItemData(item.getId(), o);
                            }
                        });
                    }
                }
            } else {
                // On load failure the dialog lets the user leave the page or retry the same
                // loadData call.
                SettingsDialogs.showQueryExceptionTipsDialog(this, new SettingsDialogs.QueryErrorCallback() {
                    @Override
                    public void onExit() {
                        AlarmPirActivity.this.finish();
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
        adapter = new AlarmSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    // Opens the sub page belonging to the clicked skip item id
    private void switchPage(int id) {
        // For ids with no sub page, intent stays null and reqId stays -1, so nothing is started.
        Intent intent = null;
        int reqId = -1;
        // The cast relies on onCreate having set an AlarmPirRepository, the only repository this
        // activity sets.
        AlarmPirRepository repository = (AlarmPirRepository) mViewModel.getRepository();
        switch (id) {
            case 15:
                intent = new Intent(this, VoicePromptsActivity.class);
                intent.putExtra("DevicePrimaryKey", deviceKey);
                // The current channel's voice prompt index, selection and time lists go as three
                // separate extras, with the selection turned into a long array. onActivityResult
                // reads them back under the same keys.
                PirAlarmConfig.ChannelInfo channelInfo = repository.getCurChannelInfo();
                intent.putIntegerArrayListExtra("Voice Audio", (ArrayList<Integer>) channelInfo.getVoicePromptsIndex());
                intent.putExtra("Voice Channel", SettingsUtils.List2longArray(channelInfo.getVoicePromptsSelect()));
                intent.putParcelableArrayListExtra("Voice Time", (ArrayList<? extends Parcelable>) channelInfo.getVoicePromptsTime());
                reqId = REQ_CODE_VOICE;
                break;
            case 14:
                intent = new Intent(this, SelectActivity.class);
                // The selectable alarm outputs come from the channel's range description and the
                // preselected ones from its current config. Both are copied into new ArrayLists
                // for the string-list extras.
                ArrayList<String> range = new ArrayList<>(repository.getCurChannelRange().getItems().getAlarmOut().getItems().getItems());
                ArrayList<String> select = new ArrayList<>(repository.getCurChannelInfo().getAlarmOut());
                intent.putStringArrayListExtra("range", range);
                intent.putStringArrayListExtra("select", select);
                intent.putExtra("title", StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));
                reqId = REQ_CODE_ALARM_OUT;
                break;
            case 18:
                intent = new Intent(this, CommonScheduleActivity.class);
                // The schedule list is cast to ArrayList so it can go in as a Serializable extra;
                // the result comes back under the same SCHEDULE_DATA key.
                ArrayList schedules = (ArrayList) repository.getCurChannelInfo().getScheduleList();
                intent.putExtra("SCHEDULE_DATA", schedules);
                intent.putExtra("TYPE", "Alarm");
                reqId = REQ_CODE_SCHEDULE;
                break;
            case 13:
                intent = new Intent(this, ParameterCopyActivity.class);
                // The copy page receives the current channel and the channels the repository
                // offers as copy targets.
                intent.putExtra("CurrentChannel", repository.getCurChannel());
                intent.putExtra("Channels", repository.getCopyEnableChannel());
                reqId = REQ_CODE_COPY;
                break;
            default:
                break;
        }
        if (intent != null)
            startActivityForResult(intent, reqId);
    }

    @Override
    protected void bindViewModel() {
        // Title bar callbacks: back mirrors onBackPressed, refresh reloads, and save writes the
        // current values.
        mDataBinding.setTitle(new BaseSettingViewModel2() {
            @Override
            public int getTitleName() {
                return R.string.REMOTESETTING_DEVICE_PIR;
            }

            @Override
            public void onBack() {
                // With unsaved changes the user chooses between saving, which keeps the page open,
                // and discarding, which closes it.
                if (mViewModel.checkDataChange()) {
                    SettingsDialogs.showSaveTipsDialog(AlarmPirActivity.this, new SettingsDialogs.SaveChangeCallback() {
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
        // Results are written into the current channel info object held by the repository. Nothing
        // is stored when a sub page returns without RESULT_OK or without data.
        AlarmPirRepository repository = (AlarmPirRepository) mViewModel.getRepository();
        switch (requestCode) {
            case REQ_CODE_COPY:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> checkeds =
                            data.getStringArrayListExtra("Channels");
                    String currentChannel = data.getStringExtra("CurrentChannel");
                    // The copy page returns the source channel and the checked target channels,
                    // and both are handed to the view model's copy.
                    mViewModel.copy(currentChannel, checkeds);
                }
                break;
            case REQ_CODE_ALARM_OUT:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> resultList = data.getStringArrayListExtra("select");
                    repository.getCurChannelInfo().setAlarmOut(resultList);
                }
                break;
            case REQ_CODE_SCHEDULE:
                if(resultCode == RESULT_OK&&data!=null){
                    ArrayList schedules =
                            (ArrayList) data.getSerializableExtra("SCHEDULE_DATA");
                    repository.getCurChannelInfo().setScheduleList(schedules);
                }
                break;
            case REQ_CODE_VOICE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Voice Prompts
                        ArrayList timeArray;
                        long[] channelArray;
                        ArrayList<Integer> indexArray;
                        // The extras are read back under the keys switchPage used, and the long
                        // array of selected channels is turned back into a list before it is
                        // stored.
                        timeArray = data.getParcelableArrayListExtra("Voice Time");
                        channelArray = data.getLongArrayExtra("Voice Channel");
                        indexArray = data.getIntegerArrayListExtra("Voice Audio");
                        repository.getCurChannelInfo().setVoicePromptsTime(timeArray);
                        repository.getCurChannelInfo().setVoicePromptsIndex(indexArray);
                        repository.getCurChannelInfo().setVoicePromptsSelect(SettingsUtils.longArray2List(channelArray));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back uses the same save prompt as the title bar's back; without changes it
        // falls back to the default back behaviour.
        if (mViewModel.checkDataChange()) {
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
        } else {
            super.onBackPressed();
        }
    }
}
