/*
 * Hosts one device's image-control screen and switches a single frame between the settings-list
 * fragment and a shared schedules fragment. onCreate finds the device by the primary key passed in
 * the intent, gives the view model a repository when the device has API login info, and shows the
 * settings fragment. The title bar binds to an anonymous BaseSettingViewModel2 that sends back,
 * refresh and save to the view model. The view model asks for the schedules page through a view
 * event handled in showView. currentFragment decides what back does.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentContainerBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.CommonSchedulesFragment;
import com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class ImageControlSetActivity extends BaseRemoteSettingActivity<RemoteSettingFragmentContainerBinding, ImageControlViewModel> {

    private ImageControlFragment imageControlFragment;
    private CommonSchedulesFragment schedulesFragment;
    /**
     * Save enablement comes from the view model's LiveData, while backEnabled, saveEnabled and
     * titleRes are set directly by showSettingFragment and showSchedulesFragment.
     */
    private final BaseSettingViewModel2 title = new BaseSettingViewModel2() {
        @Override
        public LiveData<Boolean> getSaveEnable() {
            return mViewModel.getSaveEnable();
        }

        @Override
        public int getTitleName() {
            return R.string.IDS_CHANNNEL_IMAGE_SETTING;
        }

        @Override
        public void onBack() {
            back();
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
    private BaseFragment currentFragment;

    /**
     * On the settings page, unsaved changes open the save prompt and otherwise the activity
     * finishes. On the schedules page, back returns to the settings page and never closes the
     * activity.
     */
    private void back() {
        if (currentFragment == imageControlFragment) {
            if (mViewModel.checkDataChange()) {
                showTipsDialog();
            } else {
                finish();
            }
        } else {
            showSettingFragment();
        }
    }

    /**
     * The schedules fragment is dropped and its reference cleared, so the next visit builds a new
     * one. The settings fragment is created once and only shown again after that.
     */
    private void showSettingFragment() {
        if (schedulesFragment != null) {
            FragmentUtils.remove(schedulesFragment);
            schedulesFragment = null;
        }

        if (imageControlFragment == null) {
            imageControlFragment = new ImageControlFragment();
            FragmentUtils.add(getSupportFragmentManager(), imageControlFragment, R.id.frame_layout);
        } else {
            FragmentUtils.show(imageControlFragment);
        }

        currentFragment = imageControlFragment;

        title.backEnabled.set(true);
        title.saveEnabled.set(true);
        title.titleRes.set(R.string.IDS_CHANNNEL_IMAGE_SETTING);
    }

    /**
     * Choosing save starts a save and leaves the activity open; choosing not to save finishes it.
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
    protected Class<ImageControlViewModel> getModelClass() {
        return ImageControlViewModel.class;
    }


    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        Intent intent = getIntent();
        // A missing extra gives -1. If no device is found, or it has no API login info, no
        // repository is set and the settings fragment is still shown.
        long primaryKey = intent.getLongExtra("DevicePrimaryKey", -1);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);
        if (device != null && device.getApiLoginInfo() != null) {
            mViewModel.setRepository(new ImageControlRepository(this, device));
        }
        if (savedInstanceState != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ImageControlFragment) {
                    imageControlFragment = (ImageControlFragment) fragment;
                } else if (fragment instanceof CommonSchedulesFragment) {
                    schedulesFragment = (CommonSchedulesFragment) fragment;
                }
            }
        }
        if (schedulesFragment != null) {
            title.backEnabled.set(true);
            showSchedulesFragment();
        } else {
            showSettingFragment();
        }
    }

    /**
     * The settings fragment is only hidden here, so it keeps its state for the return trip. The
     * schedules page disables save and keeps the back setting as it was.
     */
    public void showSchedulesFragment() {
        if (imageControlFragment != null) {
            FragmentUtils.hide(imageControlFragment);
        }

        if (schedulesFragment == null) {
            // The schedules fragment is given the same view model class, so it can work with this
            // screen's view model.
            schedulesFragment = CommonSchedulesFragment.newInstance(getModelClass());
            FragmentUtils.add(getSupportFragmentManager(), schedulesFragment, R.id.frame_layout);
        } else {
            FragmentUtils.show(schedulesFragment);
        }

        currentFragment = schedulesFragment;

        title.saveEnabled.set(false);
        title.titleRes.set(R.string.IDS_SCHEDULE);
    }

    /**
     * Only the schedules event is handled here; every other event type goes to the base activity.
     */
    @Override
    protected boolean showView(ViewEvent event) {
        switch (event.getType()) {
            case ImageControlViewModel.SCHEDULE_FRAGMENT_VIEW_TYPE:
                showSchedulesFragment();
                return true;
        }
        return super.showView(event);
    }
}
