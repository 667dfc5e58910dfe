/*
 * Shows a square, transparent-backed dialog with a progress bar for HDD work. Its side is 85% of
 * the screen's shorter dimension, and setProgress forwards values to the bound progress bar.
 */
package com.dallatia.camviewplus.customwidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.DialogHddProcessBinding;

public class HddProgressDialog extends Dialog {

    private WindowManager.LayoutParams params;
    private DialogHddProcessBinding mBinding;



    /**
     * themeResId 0 makes Dialog use its default theme.
     */
    public HddProgressDialog(@NonNull Context context) {
        this(context, 0);
    }

    public HddProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        mBinding = DataBindingUtil.<DialogHddProcessBinding>inflate(LayoutInflater.from(context),
                R.layout.dialog_hdd_process, null, false);

        setContentView(mBinding.getRoot());
        params = this.getWindow().getAttributes();
        // The context is cast to Activity to reach its WindowManager, so the dialog must be built
        // with an Activity context.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        //宽高都取屏幕宽高的较小值
        int size = 0;
        // Takes the smaller side so the square fits in either orientation: a 1080 x 1920 display
        // gives 1080 * 0.85 = 918 px for both width and height.
        if (display.getHeight() > display.getWidth()) {
            size = display.getWidth();
        } else {
            size = display.getHeight();
        }
        params.height = params.width = (int) (size * 0.85);
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

    public void setProgress(int progress) {

        mBinding.progressBar.setProgress(progress);
    }


    public void setMessage(@StringRes int id) {
    }

    /**
     * Returns true without calling super, so touches never reach Dialog's default outside-touch
     * cancel handling.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        return true;
    }
}
