/*
 * Base activity for remote-setting screens. It routes the parent's progress-dialog hooks to one
 * loading dialog that is created lazily, cannot be cancelled, is reused across show and hide calls
 * and is released when the activity is destroyed.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.base.BaseLifecycleActivity;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;

public abstract class BaseRemoteSettingActivity<DB extends ViewDataBinding, VM extends LifecycleViewModel> extends BaseLifecycleActivity<DB, VM> {

    public RemoteSettingLoadDialog mLoadDialog;

    @Override
    public void dismissProgressDialog() {
        showLoadingDialog(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A showing dialog is dismissed before its reference is dropped, so its window is not left
        // attached to the destroyed activity.
        if (mLoadDialog != null) {
            if (mLoadDialog.isShowing()) {
                mLoadDialog.dismiss();
            }
            mLoadDialog = null;
        }
    }

    protected void showLoadingDialog(boolean isShow) {
        if (isShow) {
            if (mLoadDialog == null) {
                mLoadDialog = new RemoteSettingLoadDialog(this);
                mLoadDialog.setCancelable(false);
            }
            mLoadDialog.show();
        } else {
            // Hiding before any show does nothing, because no dialog exists yet.
            if (mLoadDialog != null) {
                mLoadDialog.dismiss();
            }
        }
    }

    @Override
    public void showProgressDialog() {
        showLoadingDialog(true);
    }
}
