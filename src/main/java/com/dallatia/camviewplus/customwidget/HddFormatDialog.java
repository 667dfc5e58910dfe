/*
 * Builds a centered dialog that asks for a password before an HDD format. Confirm stays disabled
 * until the trimmed password is non-empty. Button clicks go to an OnListener: confirm passes the
 * trimmed password and closes the dialog, and cancel closes it and then reports the cancel. The
 * listener must be set with setListener before the user taps a button, or the taps are ignored.
 */
package com.dallatia.camviewplus.customwidget;

import android.app.Dialog;
import android.app.Service;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.BaseDialog;
import com.dallatia.camviewplus.customwidget.dialog.BaseDialogFragment;

public class HddFormatDialog {

    public static final class Builder
            extends BaseDialogFragment.Builder<Builder>
            implements BaseDialog.OnShowListener,
            BaseDialog.OnDismissListener,
            View.OnClickListener,
            CompoundButton.OnCheckedChangeListener {            // 输入法管理器
        private InputMethodManager mInputManager;
        private PasswordView mPassword;
        private Button cancelBtn;

        private Button confirmBtn;
        private ToggleButton pwdVisible;
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_hdd_format);
            setGravity(Gravity.CENTER);

            // The dialog is 80% of the screen width; for example, a 1080 px wide screen gives 864
            // px.
            setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));

            mPassword = findViewById(R.id.et_format_pwd);
            cancelBtn = findViewById(R.id.btn_neg);
            confirmBtn = findViewById(R.id.btn_pos);
            // The selected state only marks confirm as the highlighted button; click handling does
            // not depend on it.
            cancelBtn.setSelected(false);
            confirmBtn.setSelected(true);

            cancelBtn.setOnClickListener(this);

            confirmBtn.setOnClickListener(this);

            mInputManager = (InputMethodManager) activity.getSystemService(Service.INPUT_METHOD_SERVICE);

        }

        /**
         * Trims the text, so a password made only of spaces counts as empty and keeps confirm
         * disabled.
         */
        private boolean isApplyReady() {
            String pwd = mPassword.getText().toString().trim();
            return (!TextUtils.isEmpty(pwd));
        }

        @Override
        public BaseDialog create() {


            // Listeners and the text watcher are attached here, not in the constructor, so they
            // are in place before super.create builds the dialog.
            addOnShowListener(this);
            addOnDismissListener(this);

            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    confirmBtn.setEnabled(isApplyReady());
                }
            };
            mPassword.addTextChangedListener(watcher);

            // Starts disabled because the field is empty at first; the watcher enables confirm
            // once afterTextChanged finds a non-blank password.
            confirmBtn.setEnabled(false);

            return super.create();
        }

        public Builder setCancel(@StringRes int id) {
            return setCancel(getText(id));
        }

        public Builder setCancel(CharSequence text) {
            cancelBtn.setText(text);
            return this;
        }

        public Builder setConfirm(@StringRes int id) {
            return setConfirm(getText(id));
        }

        public Builder setConfirm(CharSequence text) {
            confirmBtn.setText(text);
            return this;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        }

        @Override
        public void onClick(View v) {
            // With no listener set, both buttons do nothing, and the dialog stays open.
            if (mListener == null) {
                return;
            }

            if (v == confirmBtn) {

                // The password is trimmed again here, so the listener gets the same value that
                // isApplyReady checked.
                String password = mPassword.getText().toString().trim();
                mListener.onConfirm(getDialog(), password);
                dismiss();
            }

            // Cancel dismisses first and then calls onCancel, the reverse of the confirm order.
            if (v == cancelBtn) {
                dismiss();
                mListener.onCancel(getDialog());
            }

        }


        @Override
        public void onDismiss(BaseDialog dialog) {

        }

        @Override
        public void onShow(BaseDialog dialog) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 500L);

        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }



        public interface OnListener {

            /**
             * 点击确定时触发
             */
            void onConfirm(Dialog dialog, String password);

            /**
             * 点击取消时触发
             */
            void onCancel(Dialog dialog);
        }

    }
}
