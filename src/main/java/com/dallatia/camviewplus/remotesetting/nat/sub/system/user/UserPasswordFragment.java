/*
 * Runs the screen for changing one device user's name, password and enabled flag, and turns the
 * view model's events into list updates, toasts and dialogs. onViewCreated hands the
 * activity-scoped UserViewModel's repository to the view model and sets up the list, back handling
 * and loading sync. When the view model sends UPDATE_UI, initData builds the items and observes
 * each item's value, so every edit is copied back into the view model. Save from the title bar
 * runs checkPassword, then asks for the current password in a dialog, then calls onSave. Back,
 * from the title or the system, moves the shared model to "userList".
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;

import java.util.List;

public class UserPasswordFragment extends BaseLifecycleFragment<UserPasswordFragmentBinding, UserPasswordViewModel> {
    private static final String TAG = "UserPasswordFragment";
    private RemoteSettingMultiAdapter mAdapter;

    // 添加返回键按下回调
    private void addBackPressCallback() {
        // Tying the callback to the view's lifecycle owner removes it when the view is destroyed.
        // Because it is created enabled, it takes the back press instead of letting the default
        // handling run.
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        handleOnBack();
                    }
                });
    }

    // Forwards the view model's loading state to the activity-level UserViewModel
    private void syncEnableToUser(Boolean enable) {
        // The loading flag lives in the activity-scoped model, so the host shows loading for this
        // fragment's save requests.
        UserViewModel listVm = getActivityViewModel(UserViewModel.class);
        listVm.loading.setValue(enable);
    }

    private void onUserNameChanged(String value) {
        mViewModel.setUserName(value);
    }

    private void onNewPasswordChanged(String value) {
        // The strength bar is updated from the same raw text. Both view model methods strip
        // Chinese characters themselves.
        mViewModel.setNewPassword(value);
        mViewModel.updatePasswordStrength(value);
    }

    private void onConfirmPasswordChanged(String value) {
        mViewModel.setConfirmPassword(value);
    }

    private void onEnableChanged(Boolean value) {
        mViewModel.setEnable(value);
    }

    /**
     * Leaving this page is a navigation request on the shared model and not a fragment pop. Both
     * the title back and the system back end here.
     */
    private void handleOnBack() {
        UserViewModel rsViewModel = getActivityViewModel(UserViewModel.class);
        rsViewModel.navigate("userList");
    }

    /**
     * This must run after generateItemList, because the item getters return null until that call.
     * It runs on every UPDATE_UI, and each time it observes the newly built items.
     */
    private void initData() {
        mViewModel.generateItemList();
        mViewModel.getUserNameEditItem().getLabelValue().observe(getViewLifecycleOwner(), this::onUserNameChanged);
        mViewModel.getNewPasswordTipItem().getLabelValue().observe(getViewLifecycleOwner(), this::onNewPasswordChanged);
        mViewModel.getConfirmPasswordItem().getLabelValue().observe(getViewLifecycleOwner(), this::onConfirmPasswordChanged);
        mViewModel.getUserEnableItem().getLabelValue().observe(getViewLifecycleOwner(), this::onEnableChanged);
        mViewModel.getItemList().observe(getViewLifecycleOwner(), this::updateItemList);
    }

    private void initRecyclerView() {
        // The adapter starts with no data. Items arrive through updateItemList when itemList
        // emits.
        mAdapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        mDataBinding.recyclerView.setAdapter(mAdapter);
    }

    private void addObserver() {
        mViewModel.loading.observe(getViewLifecycleOwner(), this::syncEnableToUser);
    }

    private void updateItemList(List<MultiItemEntity> multiItemEntities) {
        mAdapter.setNewData(multiItemEntities);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_user_password;
    }

    @Override
    public void bindViewModel() {
        // This title model routes the title bar's back and save actions to this fragment.
        BaseSettingViewModel2 titleModel = new BaseSettingViewModel2() {
            @Override
            public int getTitleName() {
                return R.string.IDS_PASSWORD;
            }

            @Override
            public void onBack() {
                handleOnBack();
            }

            @Override
            public void onSave() {
                super.onSave();
                // checkPassword posts its own error event and returns false on bad input, so the
                // dialog only opens for input that passes the local checks.
                if (mViewModel.checkPassword()) {
                    // 保存密码前需要先进行验证
                    showPasswordConfirmDialog();
                }
            }
        };
        titleModel.saveEnabled.set(false);

        mDataBinding.setTitle(titleModel);
        mDataBinding.setViewModel(mViewModel);
    }

    private void saveWithOriginPassword(String value) {
        // The order matters: onSave starts by checking originPassword, so it has to be set first.
        mViewModel.setOriginPassword(value);
        mViewModel.onSave();
    }

    private void showPasswordConfirmDialog() {
        PasswordHelper.showPasswordInputDialog(getActivity(), value -> {
            saveWithOriginPassword(value);
        });
    }

    private void showTipDialog(String pwdTip) {
        PasswordHelper.showPasswordTipDialog(requireActivity(), pwdTip);
    }

    @Override
    protected boolean showView(ViewEvent event) {
        // The error events in the combined group carry a ready-made message in their data, while
        // the two password mismatch events carry none and use fixed strings. Types not listed
        // here, such as "saveSuccess" and "saveFailed", are left to the base class.
        switch (event.getType()) {
            case UserPasswordViewModel.UPDATE_UI:
                initData();
                break;
            case UserPasswordViewModel.ORIGIN_PASSWORD_INCORRECTLY:
                ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP);
                break;
            case UserPasswordViewModel.PASSWORD_TWICE_INCORRECTLY:
                ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
                break;
            case UserPasswordViewModel.PASSWORD_LENGTH_ERR:
            case UserPasswordViewModel.PASSWORD_NULL:
            case UserPasswordViewModel.USERNAME_PASSWORD_SAME:
            case UserPasswordViewModel.USERNAME_REPEATED:
                ToastUtils.showShort((String) event.getData());
                break;
            case UserPasswordViewModel.PWD_ERR:
                ToastUtils.showLong((String) event.getData());
                break;
            case UserPasswordViewModel.PWD_WEAK_RULE:
                showTipDialog((String) event.getData());
                break;
        }
        // The base class always sees the event, including the ones handled above.
        return super.showView(event);
    }

    @Override
    protected Class<UserPasswordViewModel> getModelClass() {
        return UserPasswordViewModel.class;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserViewModel rsViewModel = getActivityViewModel(UserViewModel.class);
        // The view model reads userRepository in generateItemList and onResume, so it has to be
        // set before either of them runs.
        mViewModel.setUserRepository(rsViewModel.getUserRepository());
        initRecyclerView();
        addBackPressCallback();
        addObserver();
    }
}
