package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/**
 * The app's dialog. Its content comes from one of the builders below (all DialogBuilders): a
 * message, a text field, or a whole view of the caller's; EdiTextListenerDialogBuilder asks for a
 * text and hands it to a listener.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private static LinearLayout.LayoutParams contentParams(Context context, boolean hasTitle) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = ResHelper.getAttrDimen(context, hasTitle ? R.attr.dialog_edit_content_padding_top : R.attr.dialog_content_padding_top_when_no_title);
        lp.bottomMargin = ResHelper.getAttrDimen(context, R.attr.dialog_edit_content_padding_bottom);
        lp.leftMargin = ResHelper.getAttrDimen(context, R.attr.dialog_padding_horizontal);
        lp.rightMargin = lp.leftMargin;
        return lp;
    }

    /**
     * A title, a message and the actions. The second constructor argument centres the message
     * (1 or true), as the one-button notices use it.
     */
    public static class MessageDialogBuilder extends DialogBuilder<MessageDialogBuilder> {
        private CharSequence mMessage;
        private final boolean mCenterMessage;

        public MessageDialogBuilder(Context context) {
            this(context, false);
        }

        public MessageDialogBuilder(Context context, int style) {
            this(context, style == 1);
        }

        public MessageDialogBuilder(Context context, boolean centerMessage) {
            super(context);
            mCenterMessage = centerMessage;
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public MessageDialogBuilder setMessage(int resId) {
            return setMessage(mContext.getResources().getString(resId));
        }

        @Override
        protected void onCreateContent(CustomDialog dialog, ViewGroup parent) {
            if (mMessage == null || mMessage.length() == 0) {
                return;
            }
            TextView messageView = new TextView(mContext);
            messageView.setText(mMessage);
            messageView.setTextColor(Color.DKGRAY);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            messageView.setGravity(mCenterMessage ? Gravity.CENTER : Gravity.START);
            parent.addView(messageView, contentParams(mContext, hasTitle()));
        }
    }

    /**
     * A title, one text field and the actions. The field exists from the start, so callers can
     * fill it before show() and read it in their action listeners.
     */
    public static class EditTextDialogBuilder extends DialogBuilder<EditTextDialogBuilder> {
        private final EditText mEditText;

        public EditTextDialogBuilder(Context context) {
            super(context);
            mEditText = new EditText(context);
            mEditText.setSingleLine(true);
        }

        public EditTextDialogBuilder setInputType(int inputType) {
            mEditText.setInputType(inputType);
            return this;
        }

        public EditTextDialogBuilder setPlaceholder(CharSequence hint) {
            mEditText.setHint(hint);
            return this;
        }

        public EditText getEditText() {
            return mEditText;
        }

        @Override
        protected void onCreateContent(CustomDialog dialog, ViewGroup parent) {
            if (mEditText.getParent() != null) {
                ((ViewGroup) mEditText.getParent()).removeView(mEditText);
            }
            parent.addView(mEditText, contentParams(mContext, hasTitle()));
            mEditText.requestFocus();
        }
    }

    /**
     * The caller's own view as the dialog's content (it brings its own title and buttons). With a
     * fixed landscape height the view is kept within the screen height in landscape, so a list in
     * it scrolls instead of running off the screen.
     */
    public static class CustomDialogBuilder extends DialogBuilder<CustomDialogBuilder> {
        private View mWrapperView;
        private boolean mFixedLandHeight;

        public CustomDialogBuilder(Context context) {
            super(context);
        }

        public CustomDialogBuilder setDialogWrapper(View view) {
            mWrapperView = view;
            return this;
        }

        public CustomDialogBuilder setFixedLandHeight(boolean fixed) {
            mFixedLandHeight = fixed;
            return this;
        }

        @Override
        protected void onCreateContent(CustomDialog dialog, ViewGroup parent) {
            if (mWrapperView == null) {
                return;
            }
            if (mWrapperView.getParent() != null) {
                ((ViewGroup) mWrapperView.getParent()).removeView(mWrapperView);
            }
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (mFixedLandHeight && mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                height = mContext.getResources().getDisplayMetrics().heightPixels * 4 / 5;
            }
            FrameLayout frame = new FrameLayout(mContext);
            frame.addView(mWrapperView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            parent.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Asks for a text (hidden as a password) and gives it to the listener when the confirm button
     * is pressed; the dialog then closes.
     */
    public static class EdiTextListenerDialogBuilder {

        public static class Builder {
            private final Context mContext;
            private String mTitle;
            private int mConfirmRes = android.R.string.ok;
            private OnListener mListener;

            public interface OnListener {
                void onConfirm(Dialog dialog, String content);
            }

            public Builder(Context context) {
                mContext = context;
            }

            public Builder setTitle(int resId) {
                mTitle = mContext.getString(resId);
                return this;
            }

            public Builder setConfirm(int resId) {
                mConfirmRes = resId;
                return this;
            }

            public Builder setListener(OnListener listener) {
                mListener = listener;
                return this;
            }

            public CustomDialog show() {
                EditTextDialogBuilder builder = new EditTextDialogBuilder(mContext);
                builder.setTitle(mTitle)
                        .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        .setLeftAction(android.R.string.cancel, DialogBuilder.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                        .addAction(0, mConfirmRes, DialogBuilder.ACTION_PROP_POSITIVE, (dialog, index) -> {
                            if (mListener != null) {
                                mListener.onConfirm(dialog, builder.getEditText().getText().toString());
                            }
                            dialog.dismiss();
                        });
                return builder.show();
            }
        }
    }
}
