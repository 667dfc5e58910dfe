/*
 * Fills a dialog's content area with a PasswordView inflated from a layout and wrapped in a
 * RelativeLayout whose margins come from theme attributes. onCreateContent stores the view so
 * callers can read it through getVerifyPasswordView, which returns null until the content has been
 * created.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;

/**
 * 承载一个PasswordView的Dialog
 */
public class VerifyPasswordDialogBuilder extends DialogBuilder<VerifyPasswordDialogBuilder> {
    
    private PasswordView verifyPasswordView;
    
    public VerifyPasswordDialogBuilder(Activity context) {
        super(context);
    }
    
    public PasswordView getVerifyPasswordView() {
        return verifyPasswordView;
    }
    
    @Override
    protected void onCreateContent(CustomDialog dialog, ViewGroup parent) {
        LinearLayout.LayoutParams contentViewLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The top margin comes from one of two theme attributes depending on whether the dialog
        // has a title; the left and right margins share one horizontal padding attribute.
        contentViewLp.topMargin = ResHelper.getAttrDimen(mContext, hasTitle() ? R.attr.dialog_edit_content_padding_top : R.attr.dialog_content_padding_top_when_no_title);
        contentViewLp.bottomMargin = ResHelper.getAttrDimen(mContext, R.attr.dialog_edit_content_padding_bottom);
        contentViewLp.leftMargin = ResHelper.getAttrDimen(mContext, R.attr.dialog_padding_horizontal);
        contentViewLp.rightMargin = ResHelper.getAttrDimen(mContext, R.attr.dialog_padding_horizontal);
        
        RelativeLayout wrapperlayout = new RelativeLayout(mContext);
        wrapperlayout.setLayoutParams(contentViewLp);
        
        // Inflated with no parent, then added below with explicit params of full width and
        // wrap-content height.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_verify_psw, null);
        verifyPasswordView = contentView.findViewById(R.id.dev_verify_password);
        // Made focusable in touch mode as well, so it can take focus from a touch and not only
        // from key navigation.
        verifyPasswordView.setFocusable(true);
        verifyPasswordView.setFocusableInTouchMode(true);
        wrapperlayout.addView(contentView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        parent.addView(wrapperlayout);
    }
    
}
