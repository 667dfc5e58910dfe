/*
 * Shows and edits a device channel's PIR settings as a list of setting items, using
 * ChannelPirViewModel with a ChannelPirRepository built from the device's login info and device
 * record. The view model publishes the item list, and edits in spinner and value items flow back
 * through setItemData. Skip items open either the block region editor or the parameter copy page.
 * Their results come back through onActivityResult: the edited region becomes item 4's data, and
 * copy targets go to the view model. Saving reports progress on the save LiveData, and leaving
 * with unsaved changes asks whether to save first.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.databinding.RemoteSettingAtyChannelPirBinding;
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
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.response.EmptyBody;

import java.util.ArrayList;
import java.util.List;

public class ChannelPirActivity
        extends BaseRemoteSettingActivity<RemoteSettingAtyChannelPirBinding, ChannelPirViewModel> {
    /**
     * Request codes matched in onActivityResult to tell the region editor's result from the copy
     * page's.
     */
    private static final int REQ_REGION_SETTING = 1;
    private static final int REQ_CODE_COPY = 2;
    private RemoteSettingMultiAdapter adapter;
    /**
     * Primary key from the launching intent, or -1 if it is absent; it is also put into the region
     * editor's bundle.
     */
    private long deviceKey;

    @Override
    protected Class<ChannelPirViewModel> getModelClass() {
        return ChannelPirViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_aty_channel_pir;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs first, so the adapter is ready even if onCreate returns early.
        initView();

        deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        if (rsDevice == null) return;
        ApiLoginInfo apiLoginInfo = rsDevice.getApiLoginInfo();
        // Without a device or login info nothing is loaded and no observers are attached, which
        // leaves an empty page.
        if (apiLoginInfo == null) return;

        ChannelPirRepository repostiory = new ChannelPirRepository(this, apiLoginInfo);
        // The repository is built from the login info but is also given the device record before
        // the view model uses it.
        repostiory.setRsDevice(rsDevice);

        mViewModel.setRepository(repostiory);
        mViewModel.loadData();
        addObserver();
    }

    private void addObserver() {
        mViewModel.getSettingList().observe(this, this::handleSettingList);
        // Save status toggles the progress dialog and, once finished, toasts success or failure.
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
     * Drives the page from the list's load state: progress while loading, a retry-or-exit dialog
     * on failure, and on success the adapter contents plus observers that route each item's
     * changes.
     */
    private void handleSettingList(Resource<List<BaseSettingItem>> resource) {
        if (resource.isFinished()) {
            dismissProgressDialog();
            if (resource.isSucceeded()) {
                // The posted adapter update runs later on the RecyclerView's queue, after this
                // method returns and after any finish below.
                mDataBinding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.replaceData(resource.getData());
                    }
                });
                // If CollectionUtils.isEmpty returns true for the loaded list, the page shows the unsupported toast
                // and closes before wiring any item.
                if (CollectionUtils.isEmpty(resource.getData())) {
                    ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                    finish();
                    return;
                }
                for (BaseSettingItem item : resource.getData()) {
                    // Spinner items feed their selected index into setItemData as an Integer.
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
                                // For any other skip id, intent stays null, so no page is started.
                                Intent intent = null;
                                int reqCode = -1;
                                // 4: block region item, 5: parameter copy item
                                if (s.getId() == 4) {
                                    intent = new Intent(ChannelPirActivity.this, RegionSettingActivity.class);
                                    // The region editor receives one Bundle under the data key
                                    // rather than separate extras.
                                    intent.putExtra("data", getRegionSettingBundle());
                                    reqCode = REQ_REGION_SETTING;
                                } else if (s.getId() == 5) {
                                    intent = new Intent(ChannelPirActivity.this, ParameterCopyActivity.class);
                                    // The channels offered for copy come from the view model's
                                    // getAllEnableChannel, not from the repository as on the alarm
                                    // page.
                                    intent.putExtra("CurrentChannel", mViewModel.getCurChannel());
                                    intent.putExtra("Channels", mViewModel.getAllEnableChannel());
                                    reqCode = REQ_CODE_COPY;
                                }
                                if (intent != null)
                                    startActivityForResult(intent, reqCode);

                            }
                        });
                    } else {
                        // All other items report their label value, of any type, under their id.
                        item.getLabelValue().observe(this, new Observer() {
                            @Override
                            public void onChanged(Object o) {
                                mViewModel.setItemData(item.getId(), o);
                            }
                        });
                    }
                }
            } else {
                // On load failure the user can leave the page or run loadData again.
                SettingsDialogs.showQueryExceptionTipsDialog(this, new SettingsDialogs.QueryErrorCallback() {
                    @Override
                    public void onExit() {
                        ChannelPirActivity.this.finish();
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
        adapter = new RemoteSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Packs what the region editor needs: the current block region list, the channel number, the
     * device key and the view model's MbCol and MbRow values. The region list is cast to ArrayList
     * for putIntegerArrayList.
     */
    private Bundle getRegionSettingBundle() {
        Bundle bundle = new Bundle();
        List<Integer> range = mViewModel.getRegionSetting();
        bundle.putIntegerArrayList("BlockRegion", (ArrayList<Integer>) range);
        bundle.putInt("ChannelNo", mViewModel.getCurChannelNo());
        bundle.putLong("deviceKey", deviceKey);
        bundle.putInt("MbCol", mViewModel.getMbCol());
        bundle.putInt("MbRow", mViewModel.getMbRow());
        return bundle;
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
                // With unsaved changes the user picks saving, which keeps the page open, or
                // discarding, which closes it.
                if (mViewModel.checkDataChange()) {
                    SettingsDialogs.showSaveTipsDialog(ChannelPirActivity.this, new SettingsDialogs.SaveChangeCallback() {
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
        // Both results require RESULT_OK and data, so a cancelled or empty return leaves the
        // settings unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQ_REGION_SETTING:
                    ArrayList<Integer> newBlockRegion = data.getIntegerArrayListExtra("BlockRegion");
                    // The returned region list becomes the value of item 4, the block region skip
                    // item, so it goes through the same setItemData path as edits made in the
                    // list.
                    mViewModel.setItemData(4, newBlockRegion);
                    break;
                case REQ_CODE_COPY:
                    ArrayList<String> checkeds = data.getStringArrayListExtra("Channels");
                    String currentChannel = data.getStringExtra("CurrentChannel");
                    // The source channel and checked target channels from the copy page are handed
                    // to the view model's copy.
                    mViewModel.copy(currentChannel, checkeds);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back shows the same save prompt as the title bar; without changes it uses the
        // default back behaviour.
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
