/*
 * Shows a channel's live settings list and edits it through LiveSettingViewModel. onCreate looks
 * up the device, installs a LiveSettingRepository when the device and its login info exist, and
 * then loads and observes in either case. handleSettingList fills the adapter and connects each
 * item's LiveData to setItemData. Only the skip item with id 8 opens a page, the parameter copy
 * page, and its result returns through onActivityResult to copy. The title bar and the system back
 * button both go through showTipsDialog when edits are unsaved.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.live;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.databinding.ChannelLiveSettingActivityBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;
import com.dallatia.network.response.EmptyBody;

import java.util.ArrayList;
import java.util.List;

public class LiveSettingActivity extends BaseRemoteSettingActivity<ChannelLiveSettingActivityBinding, LiveSettingViewModel> {
    /**
     * Used only for the parameter copy page; onActivityResult dispatches on it.
     */
    private static final int REQ_CODE_COPY = 17;
    private RemoteSettingMultiAdapter adapter;

    /**
     * The title exposes the view model's saveEnable so the layout can follow whether saving is
     * allowed.
     */
    private final BaseSettingViewModel2 title = new BaseSettingViewModel2() {
        @Override
        public LiveData<Boolean> getSaveEnable() {
            return mViewModel.getSaveEnable();
        }

        @Override
        public int getTitleName() {
            return R.string.REMOTESETTING_DEVICE_LIVE;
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
        public void onRefresh() {
            mViewModel.loadData();
        }

        @Override
        public void onSave() {
            mViewModel.saveData();
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.channel_live_setting_activity;
    }

    @Override
    protected Class<LiveSettingViewModel> getModelClass() {
        return LiveSettingViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setTitle(title);
        // The lifecycle owner lets the binding observe LiveData such as saveEnable from the title.
        mDataBinding.setLifecycleOwner(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with data is applied, so a cancelled copy page changes nothing.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
            case REQ_CODE_COPY: {
                ArrayList<String> channels = data.getStringArrayListExtra("Channels");
                String currentChannel = data.getStringExtra("CurrentChannel");
                // The extras are read under the same keys the copy page was launched with.
                mViewModel.copy(currentChannel, channels);
            }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (mViewModel.checkDataChange()) {
            showTipsDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        initView();

        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);

        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        // A repository is set only when the device and its login info exist; loadData and
        // addObserver below run in both cases.
        if (rsDevice != null && rsDevice.getApiLoginInfo() != null) {
            mViewModel.setRepository(new LiveSettingRepository(this, rsDevice));
        }

        mViewModel.loadData();
        addObserver();
    }

    private void addObserver() {
        // Load results, including one already posted by loadData, reach handleSettingList while
        // this activity is active.
        mViewModel.getSettingList().observe(this, liveSetting -> handleSettingList(liveSetting));

        mViewModel.getSaveLiveData().observe(this, new Observer<Resource<EmptyBody>>() {
            @Override
            public void onChanged(Resource<EmptyBody> resource) {
                // An unfinished save shows the progress dialog; a finished one hides it and toasts
                // the outcome.
                if (resource.isFinished()) {
                    dismissProgressDialog();
                    ToastUtils.showShort(resource.isSucceeded() ? R.string.IDS_SAVE_SUCCESS : R.string.IDS_SAVE_FAILED);
                } else {
                    showProgressDialog();
                }
            }
        });
    }

    private void handleSettingList(Resource<List<BaseSettingItem>> res) {
        // An unfinished resource shows progress; a finished one hides it before the result is
        // checked.
        if (res.isFinished()) {
            dismissProgressDialog();
            if (res.isSucceeded()) {
                // The adapter update is posted to the RecyclerView's queue, so it runs after this
                // method returns.
                mDataBinding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.replaceData(res.getData());
                    }
                });
                // When CollectionUtils.isEmpty returns true for the list, a no-support toast is shown and the page
                // closes without wiring any item.
                if (CollectionUtils.isEmpty(res.getData())) {
                    ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                    finish();
                    return;
                }
                // Each item type feeds edits back: spinner positions and label values by item id,
                // and skip clicks to the page switch below.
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
                                // Clicks on skip items with any other id are ignored.
                                switch (item.getId()) {
                                // id of the copy entry
                                case 8:
                                    Intent intent = new Intent(LiveSettingActivity.this, ParameterCopyActivity.class);
                                    intent.putExtra("CurrentChannel", mViewModel.getRepository().getCurChannel());
                                    intent.putExtra("Channels", mViewModel.getRepository().getCopyEnableChannel());
                                    startActivityForResult(intent, REQ_CODE_COPY);
                                    break;
                                }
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
        // The adapter starts empty and receives data from handleSettingList.
        adapter = new RemoteSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    private void showTipsDialog() {
        // Choosing save only starts saveData and leaves the page open; choosing not to save
        // finishes it.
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
