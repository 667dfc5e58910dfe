/*
 * Hosts the user settings pages for one device and swaps list, password and policy fragments into
 * a single container. It looks the device up by the key passed in the intent, wraps it in a
 * UserRepository, and stores that repository on UserViewModel, which the child fragments share.
 * Children use that shared model to navigate and to raise its loading flag. This activity turns
 * the flag into a progress dialog and turns save and query view events into toasts.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.databinding.RemoteSettingActivityUserBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class UserActivity extends BaseRemoteSettingActivity<RemoteSettingActivityUserBinding, UserViewModel> {
    private long mDeviceKey;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_user;
    }

    @Override
    protected void handleIntent() {
        super.handleIntent();
        // A missing extra gives -1, and that value goes unchanged to the device lookup in
        // onCreate.
        mDeviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
    }

    @Override
    protected void bindViewModel() {
    }

    @Override
    protected Class<UserViewModel> getModelClass() {
        return UserViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_statusbar_bg, getTheme());
        StatusBarUtils.setDrawable(this, drawable);

        // The repository has to be stored on the view model before the list fragment runs, because
        // UserListFragment copies it from this view model in onViewCreated.
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(mDeviceKey);
        UserRepository userRepository = new UserRepository();
        userRepository.setRsDevice(device);
        mViewModel.setUserRepository(userRepository);

        showUserListFragment();
        addObserver();
    }

    private void addObserver() {
        // The observer is bound to the activity lifecycle. Any child that writes the shared
        // loading flag therefore drives the progress dialog shown here.
        mViewModel.loading.observe(this, this::handleLoading);
    }

    private void handleLoading(Boolean isLoading) {
        if (isLoading) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        // Known types are handled first. Every event, known or unknown, is then passed on to the
        // base handler.
        switch (viewEvent.getType()) {
            case "userList":
                showUserListFragment();
                break;
            case "userPassword":
                showUserPasswordFragment();
                break;
            case "userPolicy":
                showUserPolicyFragment();
                break;
            case "saveSuccess":
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                break;
            case "saveFailed":
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                break;
            case "queryFailed":
                ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
                break;
        }
        return super.showView(viewEvent);
    }

    /**
     * Each navigation builds a new fragment instance and hands it to FragmentUtils.replace with the
     * user_content container id. The same pattern is used for the password and policy pages.
     */
    private void showUserListFragment() {
        UserListFragment listFragment = new UserListFragment();
        FragmentUtils.replace(getSupportFragmentManager(), listFragment, R.id.user_content);
    }

    private void showUserPasswordFragment() {
        UserPasswordFragment passwordFragment = new UserPasswordFragment();
        FragmentUtils.replace(getSupportFragmentManager(), passwordFragment, R.id.user_content);
    }

    private void showUserPolicyFragment() {
        UserPolicyFragment policyFragment = new UserPolicyFragment();
        FragmentUtils.replace(getSupportFragmentManager(), policyFragment, R.id.user_content);
    }
}
