/*
 * Hosts the disarming settings screen. It looks up the device from the DevicePrimaryKey extra and
 * gives the shared DisarmingViewModel a DisarmingRepository, then switches frame_layout between
 * DisarmingSetFragment and a CommonSchedulesFragment. The bound title object passes title-bar
 * back, save and refresh actions to the view model. View events from the view model either open
 * the schedules page or launch ParameterCopyActivity, whose result goes back to the repository to
 * copy schedule parameters across channels. Back always returns to the settings page first and
 * only leaves from there, asking to save when data has changed.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.disarming;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentContainerBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.CommonSchedulesFragment;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;

public class DisarmingSetActivity extends BaseRemoteSettingActivity<RemoteSettingFragmentContainerBinding, DisarmingViewModel> {

    /**
     * Request code sent when showView launches ParameterCopyActivity and checked in
     * onActivityResult, so both sides must use this constant.
     */
    private final static int REQ_CODE_COPY = 170;
    /**
     * Fragment shown most recently; back() compares it with disarmingSetFragment to choose between
     * leaving the screen and returning to settings.
     */
    private BaseFragment currentFragment;
    /**
     * Title bar model bound in bindViewModel; its callbacks forward to mViewModel, and its
     * backEnabled, saveEnabled and titleRes fields are rewritten each time the visible fragment
     * changes.
     */
    private final BaseSettingViewModel2 title = new BaseSettingViewModel2() {
        @Override
        public int getTitleName() {
            return R.string.IDS_DISARMING;
        }

        @Override
        public void onBack() {
            back();
        }

        @Override
        public void onSave() {
            mViewModel.saveData();
        }

        @Override
        public LiveData<Boolean> getSaveEnable() {
            return mViewModel.getSaveEnable();
        }

        @Override
        public void onRefresh() {
            mViewModel.loadData();
        }
    };
    /**
     * Built on demand by showSchedulesFragment and set back to null by showSettingFragment, so
     * each visit to schedules gets a new instance.
     */
    private CommonSchedulesFragment schedulesFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // A missing extra yields -1, which is looked up like any other key; the repository is
        // attached only when a device with API login info is found.
        long key = getIntent().getLongExtra("DevicePrimaryKey", -1);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(key);
        if (device != null && device.getApiLoginInfo() != null) {
            mViewModel.setRepository(new DisarmingRepository(this, device));
        }

        // Runs on every creation, so the settings page is always the first one shown.
        showSettingFragment();
    }

    private void back() {
        // On the settings page the activity closes, with a save prompt first if checkDataChange
        // reports edits; on any other page it only switches back to settings.
        if (currentFragment == disarmingSetFragment) {
            if (mViewModel.checkDataChange()) {
                showTipsDialog();
            } else {
                finish();
            }
        } else {
            showSettingFragment();
        }
    }

    public void showSchedulesFragment() {
        if (disarmingSetFragment != null) {
            FragmentUtils.hide(disarmingSetFragment);
        }
        if (schedulesFragment == null) {
            // The schedules fragment gets the same view model class that this activity reports
            // from getModelClass.
            schedulesFragment = CommonSchedulesFragment.newInstance(getModelClass());
            FragmentUtils.add(getSupportFragmentManager(), schedulesFragment, R.id.frame_layout);
        } else {
            FragmentUtils.show(schedulesFragment);
        }
        currentFragment = schedulesFragment;
        // The title bar back and save controls are turned off while schedules are visible; system
        // back still reaches back() through onBackPressed.
        title.backEnabled.set(false);
        title.saveEnabled.set(false);
        title.titleRes.set(R.string.IDS_SCHEDULE);
    }

    private DisarmingSetFragment disarmingSetFragment;

    private void showSettingFragment() {
        // The schedules fragment is discarded rather than kept, so the next showSchedulesFragment
        // call creates a new one.
        if (schedulesFragment != null) {
            FragmentUtils.remove(schedulesFragment);
            schedulesFragment = null;
        }

        if (disarmingSetFragment == null) {
            disarmingSetFragment = new DisarmingSetFragment();
            FragmentUtils.add(getSupportFragmentManager(), disarmingSetFragment, R.id.frame_layout);
        } else {
            FragmentUtils.show(disarmingSetFragment);
        }

        currentFragment = disarmingSetFragment;
        title.backEnabled.set(true);
        title.saveEnabled.set(true);
        title.titleRes.set(R.string.IDS_DISARMING);
    }

    private void showTipsDialog() {
        // Choosing save does not close the activity; only the unsave choice finishes it.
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

    @Override
    protected void bindViewModel() {
        mDataBinding.setTitle(title);
        mDataBinding.setLifecycleOwner(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_container;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is applied; the channel list and current
        // channel come back under the same keys that showView sent them with.
        if (requestCode == REQ_CODE_COPY && resultCode == RESULT_OK && data != null) {
            ArrayList<String> channels = data.getStringArrayListExtra("Channels");
            String currentChannel = data.getStringExtra("CurrentChannel");

            DisarmingRepository repository = (DisarmingRepository) mViewModel.getRepository();
            repository.copyChannelScheduleParams(currentChannel, channels);
        }
    }

    @Override
    protected Class<DisarmingViewModel> getModelClass() {
        return DisarmingViewModel.class;
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    protected boolean showView(ViewEvent event) {
        // Returns true for the two event types handled here and passes every other type to the
        // base class.
        switch (event.getType()) {
            case "start activity":
                if (event.getData() instanceof Class) {
                    Class<?> targetIntent = (Class<?>) event.getData();
                    if (targetIntent == ParameterCopyActivity.class) {
                        Intent intent = new Intent(this, ParameterCopyActivity.class);

                        DisarmingRepository repository = (DisarmingRepository) mViewModel.getRepository();
                        // Channel keys are copied into a list so an index can select one; the
                        // event's sub data is that index, so keys [A, B, C] with sub data 1 give
                        // CurrentChannel B, and the whole list is sent as Channels.
                        ArrayList<String> channels = new ArrayList<>(repository.getAllScheduleChannelKey());

                        intent.putExtra("CurrentChannel", channels.get(((Integer) event.getSubData())));
                        intent.putExtra("Channels", channels);
                        startActivityForResult(intent, REQ_CODE_COPY);
                    }
                }
                break;
            case DisarmingViewModel.SCHEDULE_FRAGMENT_EVENT:
                showSchedulesFragment();
                break;
            default:
                return super.showView(event);
        }

        return true;
    }
}
