package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Shows a {@link BaseDialog} through the activity's fragment manager, so it is handled with the
 * activity's lifecycle.
 */
public class BaseDialogFragment extends DialogFragment {

    private BaseDialog mDialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (mDialog == null) {
            // recreated by the system without its builder: nothing to show
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        return mDialog;
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B> {
        private final FragmentActivity mActivity;
        private BaseDialogFragment mFragment;

        public Builder(FragmentActivity activity) {
            super(activity);
            mActivity = activity;
        }

        public FragmentActivity getActivity() {
            return mActivity;
        }

        @Override
        public BaseDialog show() {
            BaseDialog dialog = getDialog() != null ? getDialog() : create();
            mFragment = new BaseDialogFragment();
            mFragment.mDialog = dialog;
            mFragment.show(mActivity.getSupportFragmentManager(), getClass().getName());
            return dialog;
        }

        @Override
        public void dismiss() {
            if (mFragment != null && mFragment.isAdded()) {
                mFragment.dismissAllowingStateLoss();
            } else {
                super.dismiss();
            }
        }
    }
}
