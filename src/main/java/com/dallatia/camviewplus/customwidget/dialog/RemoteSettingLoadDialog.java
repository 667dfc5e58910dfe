/*
 * A loading dialog that shows a progress bar while work runs, then swaps it for a result message
 * and closes itself. show resets it to the spinner state, setMessage puts text next to the
 * spinner, and dismiss(String) shows the result briefly before the normal dismiss.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.R;

public class RemoteSettingLoadDialog extends Dialog {

    private final ProgressBar mProgressbar;
    private final TextView mLoadingMsg;

    public RemoteSettingLoadDialog(@NonNull Context context) {
        // A theme id of 0 lets Dialog fall back to the default dialog theme of the context.
        this(context, 0);
    }

    public RemoteSettingLoadDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.view_loading_dialog);
        mProgressbar = findViewById(R.id.view_progressbar);
        mLoadingMsg = findViewById(R.id.view_msg);
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // Both sides are 40% of the screen; for example, 1080 x 1920 gives 432 x 768 px.
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.4); //宽度为屏幕的40%
        p.height = (int) (ScreenUtils.getScreenHeight() * 0.4); //高度为屏幕的40%
        getWindow().setAttributes(p); //设置生效
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    public void dismiss(String result) {
        mProgressbar.setVisibility(View.GONE);
        mLoadingMsg.setVisibility(View.VISIBLE);
        mLoadingMsg.setText(result == null ? "" : result);
        // The result stays visible for 300 ms before the dialog closes, and a null result shows
        // empty text.
        mLoadingMsg.postDelayed(this::dismiss, 300);
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show so each showing starts as a spinner with the message hidden, even
        // after an earlier dismiss(String).
        mProgressbar.setVisibility(View.VISIBLE);
        mLoadingMsg.setVisibility(View.GONE);
    }

    public void setMessage(String msg) {
        mLoadingMsg.setText(msg);
        mLoadingMsg.setVisibility(View.VISIBLE);
    }
}
