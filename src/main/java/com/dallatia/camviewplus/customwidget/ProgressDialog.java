/*
 * Modal dialog that shows a spinner while work runs and can switch to a short text message before
 * closing itself. The constructor inflates the layout, makes the window a square 40% of the
 * screen's shorter side and clears the window background. show() resets to spinner only,
 * setMessage() shows text next to the spinner, and dismiss(String) swaps the spinner for the text
 * and closes the dialog 300 ms later.
 */
package com.dallatia.camviewplus.customwidget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallatia.camviewplus.R;

public class ProgressDialog extends Dialog {

    private ProgressBar viewProgressbar;
    private TextView viewMsg;
    private WindowManager.LayoutParams layoutParams;

    public ProgressDialog(@NonNull Context context) {
        this(context, 0);
    }

    public ProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.view_progressdialog);
        viewProgressbar = findViewById(R.id.view_progressbar);
        viewMsg = findViewById(R.id.view_msg);
        layoutParams = getWindow().getAttributes();

        // Uses the shorter side of the current window bounds on API 30 and up, or of the default
        // display below that, so the square fits in either orientation.
        int height = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            height = bounds.height() > bounds.width() ? bounds.width() : bounds.height();
        } else {
            Display display = windowManager.getDefaultDisplay();
            height = display.getHeight() > display.getWidth() ? display.getWidth() : display.getHeight();
        }

        // Both sides are 40% of that length, truncated; e.g. a 1080×2340 screen gives 1080 * 0.4 =
        // 432 px.
        layoutParams.height = layoutParams.width = (int) (height * 0.4);
        getWindow().setAttributes(layoutParams);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//对话框背景设置为透明
    }

    public void dismiss(String msg) {
        viewProgressbar.setVisibility(View.GONE);
        viewMsg.setVisibility(View.VISIBLE);
        viewMsg.setText(msg == null ? "" : msg);

        // Closing is deferred through the message view's handler so the text stays readable for
        // 300 ms; the inner dismiss() is the no-argument Dialog method, not this one.
        viewMsg.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 300);
    }

    /**
     * Only reveals the text; the spinner keeps whatever visibility it had.
     */
    public void setMessage(String err) {
        viewMsg.setText(err);
        viewMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public void show() {
        super.show();
        // Reset after super.show() so a dialog reused after dismiss(String) starts again with the
        // spinner visible and the message hidden.
        viewProgressbar.setVisibility(View.VISIBLE);
        viewMsg.setVisibility(View.GONE);
    }
}
