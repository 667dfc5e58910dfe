package com.dallatia.camviewplus.customwidget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框构建基类: a title, the content a subclass adds in onCreateContent, and a row of actions (the left
 * action first). show() builds a CustomDialog from it. Action properties: 0 positive, 1 neutral, 2 negative.
 */
public abstract class DialogBuilder<T extends DialogBuilder> {

    public static final int ACTION_PROP_POSITIVE = 0;
    public static final int ACTION_PROP_NEGATIVE = 2;

    protected Context mContext;
    protected CustomDialog mDialog;
    protected String mTitle;
    protected LinearLayout mRootView;
    protected TextView mTitleView;
    protected LinearLayout mActionContainer;
    private boolean mCancelable = true;
    private final List<ActionItem> mActions = new ArrayList<>();
    private ActionItem mLeftAction;

    private static class ActionItem {
        final CharSequence text;
        final int prop;
        final CustomDialogAction.ActionListener listener;

        ActionItem(CharSequence text, int prop, CustomDialogAction.ActionListener listener) {
            this.text = text;
            this.prop = prop;
            this.listener = listener;
        }
    }

    public DialogBuilder(Context context) {
        this.mContext = context;
    }

    @SuppressWarnings("unchecked")
    public T setTitle(String title) {
        if (title != null && title.length() > 0) {
            this.mTitle = title;
        }
        return (T) this;
    }

    public T setTitle(int resId) {
        return setTitle(mContext.getResources().getString(resId));
    }

    protected boolean hasTitle() {
        return mTitle != null && mTitle.length() != 0;
    }

    @SuppressWarnings("unchecked")
    public T setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return (T) this;
    }

    public T addAction(int iconResId, int strResId, int prop, CustomDialogAction.ActionListener listener) {
        return addAction(iconResId, mContext.getResources().getString(strResId), prop, listener);
    }

    @SuppressWarnings("unchecked")
    public T addAction(int iconResId, CharSequence str, int prop, CustomDialogAction.ActionListener listener) {
        mActions.add(new ActionItem(str, prop, listener));
        return (T) this;
    }

    public T setLeftAction(int strResId, int prop, CustomDialogAction.ActionListener listener) {
        return setLeftAction(mContext.getResources().getString(strResId), prop, listener);
    }

    @SuppressWarnings("unchecked")
    public T setLeftAction(CharSequence str, int prop, CustomDialogAction.ActionListener listener) {
        mLeftAction = new ActionItem(str, prop, listener);
        return (T) this;
    }

    public CustomDialog show() {
        CustomDialog dialog = create();
        dialog.show();
        return dialog;
    }

    public CustomDialog create() {
        mDialog = new CustomDialog(mContext);
        mRootView = new LinearLayout(mContext);
        mRootView.setOrientation(LinearLayout.VERTICAL);
        mRootView.setBackgroundColor(Color.WHITE);
        onCreateTitle(mDialog, mRootView);
        onCreateContent(mDialog, mRootView);
        onCreateHandlerBar(mDialog, mRootView);
        mDialog.setContentView(mRootView, new ViewGroup.LayoutParams(dp(300), ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCancelable(mCancelable);
        return mDialog;
    }

    protected void onCreateTitle(CustomDialog dialog, ViewGroup parent) {
        if (!hasTitle()) {
            return;
        }
        int padding = ResHelper.getAttrDimen(mContext, R.attr.dialog_padding_horizontal);
        mTitleView = new TextView(mContext);
        mTitleView.setText(mTitle);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setPadding(padding, padding, padding, 0);
        parent.addView(mTitleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    protected abstract void onCreateContent(CustomDialog dialog, ViewGroup parent);

    /** The actions in one row: the left action, then the others in the order they were added. */
    protected void onCreateHandlerBar(CustomDialog dialog, ViewGroup parent) {
        List<ActionItem> actions = new ArrayList<>();
        if (mLeftAction != null) {
            actions.add(mLeftAction);
        }
        actions.addAll(mActions);
        if (actions.isEmpty()) {
            return;
        }
        mActionContainer = new LinearLayout(mContext);
        mActionContainer.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < actions.size(); i++) {
            ActionItem item = actions.get(i);
            final int index = i;
            TextView button = new TextView(mContext);
            button.setText(item.text);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setTextColor(item.prop == ACTION_PROP_NEGATIVE ? Color.GRAY
                    : ContextCompat.getColor(mContext, R.color.colorPrimary));
            button.setBackground(ResHelper.getAttrDrawable(mContext, R.attr.dialog_action_text_bg));
            button.setOnClickListener(v -> {
                if (item.listener != null) {
                    item.listener.onClick(mDialog, index);
                }
            });
            mActionContainer.addView(button, new LinearLayout.LayoutParams(0, dp(48), 1));
        }
        parent.addView(mActionContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }
}
