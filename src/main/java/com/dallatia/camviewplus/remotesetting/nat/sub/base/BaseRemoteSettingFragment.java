/*
 * Base fragment for remote-setting pages that ties a data-binding layout to a
 * BaseRemoteSettingViewModel and to a device looked up from its arguments. Setup runs in a fixed
 * order: onCreate gets the view model from the subclass, and onCreateView inflates the binding and
 * calls bindViewModel. onViewCreated then loads the device, attaches listeners and starts
 * observing the view model's loading, save-on-back and refresh events. The loading dialog is
 * created on first use and released in onDestroy.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

public abstract class BaseRemoteSettingFragment<DB extends ViewDataBinding, VM extends BaseRemoteSettingViewModel> extends BaseFragment {

    public VM mViewModel;
    public DB mDataBinding;
    public RSDevice mRsDevice;
    public RemoteSettingLoadDialog mLoadDialog;

    public static final String KEY_DEVICE = "DevicePrimaryKey";

    public abstract void bindViewModel();

    protected void getIntentData() {
        if (getArguments() != null) {
            // A missing key gives -1. When the repository finds no device, mRsDevice becomes null
            // and initData is not called, so the view model is left without a device.
            final long primaryKey = getArguments().getLong(KEY_DEVICE, -1);
            final RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);
            this.mRsDevice = device;
            if (device != null) {
                mViewModel.setRsDevice(device);
                mViewModel.initData();
            }
        }
    }

    public abstract int getLayoutResId();

    public abstract void initListener();

    public abstract VM getViewModel();

    public void registerUIChangeLiveDataCallBack() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and a
        // recreated view registers a fresh set.
        mViewModel.getLoadingEvent().observe(getViewLifecycleOwner(), isLoading -> onLoadingChanged((Boolean) isLoading));

        mViewModel.getClickBackDialogSave().observe(getViewLifecycleOwner(), save -> finishOnBackDialogSave((Boolean) save));

        // true shows the refresh-success toast and false the refresh-failed toast.
        mViewModel.getRefreshEvent().observe(getViewLifecycleOwner(), success -> ToastUtils.showShort((Boolean) success ? R.string.IDS_REFRESH_SUCCESS : R.string.IDS_REFRESH_FAILED));
    }

    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading != null) {
            showLoadingDialog(isLoading);
        }
    }

    private void finishOnBackDialogSave(Boolean save) {
        if (save) {
            requireActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model has to exist before onCreateView, because bindViewModel and the later
        // setup steps dereference it.
        mViewModel = getViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutResId = getLayoutResId();
        // A subclass returning -1 gets no binding and falls back to the parent's view, which
        // leaves mDataBinding null.
        if (layoutResId != -1) {
            mDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
            bindViewModel();
            mDataBinding.setLifecycleOwner(this);
            return mDataBinding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getIntentData();
        initListener();
        registerUIChangeLiveDataCallBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLoadDialog != null) {
            if (mLoadDialog.isShowing()) {
                mLoadDialog.dismiss();
            }
            mLoadDialog = null;
        }
    }

    protected void showLoadingDialog(boolean isShow) {
        // Unlike the activity version, hiding also creates the dialog when none exists, so a first
        // false event builds it and then dismisses it.
        if (mLoadDialog == null) {
            mLoadDialog = new RemoteSettingLoadDialog(requireActivity());
            mLoadDialog.setCancelable(false);
        }
        if (isShow) {
            mLoadDialog.show();
        } else {
            mLoadDialog.dismiss();
        }
    }
}
