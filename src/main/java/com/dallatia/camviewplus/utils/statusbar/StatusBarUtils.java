package com.dallatia.camviewplus.utils.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Status bar painting. The system bar is made transparent with the window drawn under it, and a
 * view of the status bar's height at the top of the decor view shows the given drawable.
 */
public class StatusBarUtils {

    private static final String FAKE_STATUS_BAR_TAG = "StatusBarUtils.fakeStatusBar";

    private StatusBarUtils() {
    }

    /**
     * Paints the status bar with the drawable; the activity's content stays below it.
     */
    public static void setDrawable(Activity activity, Drawable drawable) {
        setTranslucentForActivity(activity, drawable, true);
    }

    /**
     * Makes the status bar transparent and paints it with the drawable (none when null).
     *
     * @param fitSystemWindow true keeps the content below the status bar, false lets it run
     *                        under the bar (full screen pages)
     */
    public static void setTranslucentForActivity(Activity activity, Drawable drawable, boolean fitSystemWindow) {
        if (activity == null) {
            return;
        }
        transparentStatusBar(activity);
        setFakeStatusBar(activity, drawable);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            // the content is moved below the painted bar by its padding, as in the drawer variant
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(false);
            root.setPadding(root.getPaddingLeft(), fitSystemWindow ? getStatusBarHeight(activity) : 0,
                    root.getPaddingRight(), root.getPaddingBottom());
            if (root instanceof ViewGroup) {
                ((ViewGroup) root).setClipToPadding(true);
            }
        }
    }

    /**
     * Paints the status bar of a page hosted in a DrawerLayout with the drawable as it is (no
     * translucent shade). The drawer itself does not fit the system windows; when
     * fitSystemWindow is true its content and menu are moved below the status bar.
     */
    public static void setDrawableNoTranslucentForDrawerLayout(Activity activity, DrawerLayout drawerLayout,
                                                                Drawable drawable, boolean fitSystemWindow) {
        if (activity == null || drawerLayout == null) {
            return;
        }
        transparentStatusBar(activity);
        setFakeStatusBar(activity, drawable);
        drawerLayout.setFitsSystemWindows(false);
        int top = fitSystemWindow ? getStatusBarHeight(activity) : 0;
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            View child = drawerLayout.getChildAt(i);
            child.setFitsSystemWindows(false);
            child.setPadding(child.getPaddingLeft(), top, child.getPaddingRight(), child.getPaddingBottom());
        }
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    private static void transparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    private static void setFakeStatusBar(Activity activity, Drawable drawable) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View fake = decor.findViewWithTag(FAKE_STATUS_BAR_TAG);
        if (drawable == null) {
            if (fake != null) {
                fake.setVisibility(View.GONE);
            }
            return;
        }
        if (fake == null) {
            fake = new View(activity);
            fake.setTag(FAKE_STATUS_BAR_TAG);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
            params.gravity = Gravity.TOP;
            decor.addView(fake, params);
        }
        fake.setBackground(drawable);
        fake.setVisibility(View.VISIBLE);
    }
}
