/*
 * Full-screen overlay that dims the screen, highlights chosen views with explanations, and offers
 * a dismiss button. Builder adds it to the activity's window manager as a translucent,
 * non-focusable panel and locks portrait. build() then calls setTutorial, which after 100ms
 * allocates an offscreen bitmap matching the measured size and adds the end button. Each
 * dispatchDraw has the TutorialDrawer erase the bitmap, draw the targets into it and copy it out,
 * then draws the children on top. Clicking the button hides the view, restores sensor orientation,
 * tells the activity and removes the window.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TutorialView extends RelativeLayout {
    /**
     * These values are RelativeLayout rule verbs passed straight to addRule in addEndBtn.
     */
    public static final int BUTTON_POSITION_LEFT = RelativeLayout.ALIGN_PARENT_LEFT;
    public static final int BUTTON_POSITION_TOP = RelativeLayout.ALIGN_PARENT_TOP;
    public static final int BUTTON_POSITION_RIGHT = RelativeLayout.ALIGN_PARENT_RIGHT;
    public static final int BUTTON_POSITION_BOTTOM = RelativeLayout.ALIGN_PARENT_BOTTOM;
    /**
     * Offscreen buffer; it is null before the delayed setup and after hide, and then dispatchDraw
     * draws only the children.
     */
    private Bitmap bitmapBuffer;
    private int backgroundColor;
    private Button mEndButton;
    /**
     * The List setters replace this reference with the caller's list, while the varargs setter
     * appends to whatever list is current, including a caller's list set earlier.
     */
    private List<TutorialViewTarget> viewTargetTutorialList = new ArrayList<>();
    /**
     * When set, these params place the end button and buttonPosition is ignored.
     */
    private LayoutParams buttonLayoutParams;
    private int buttonPosition = BUTTON_POSITION_BOTTOM;
    private BaseActivity activity;
    private TutorialDrawer tutorialDrawer;

    public TutorialView(Context context) {
        this(context, null);
    }

    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be a BaseActivity; any other context fails this cast.
        activity = (BaseActivity) context;
        init();
    }

    private boolean canUpdateBitmap() {
        // Bitmap.createBitmap rejects zero sizes, so the buffer is built only after the view has
        // been measured.
        return getMeasuredHeight() > 0 && getMeasuredWidth() > 0;
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // Starts from the framework's config_showNavigationBar value. The qemu.hw.mainkeys system
        // property, read by reflection, overrides it: "1" means no bar and "0" means a bar. Any
        // other value, or a reflection failure, keeps the resource value.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception ignored) {

        }
        return hasNavigationBar;
    }

    private void clearBitmap() {
        // Nulling the field makes dispatchDraw fall back to drawing only the children.
        if (bitmapBuffer != null && !bitmapBuffer.isRecycled()) {
            bitmapBuffer.recycle();
            bitmapBuffer = null;
        }
    }

    public static int getNavigationBarHeight(Context context) {
        // Stays 0 when no navigation bar is detected or the framework dimension cannot be found.
        int navigationBarHeight = 0;
        if (checkDeviceHasNavigationBar(context)) {
            Resources rs = context.getResources();
            int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
            if (id > 0) {
                navigationBarHeight = rs.getDimensionPixelSize(id);
            }
        }
        return navigationBarHeight;
    }

    private boolean haveBoundsChanged() {
        // The caller must make sure bitmapBuffer is non-null; updateBitmap checks for null first.
        return getMeasuredWidth() != bitmapBuffer.getWidth() || getMeasuredHeight() != bitmapBuffer.getHeight();
    }

    private static void insertTutorialView(TutorialView view, WindowManager windowManager, WindowManager.LayoutParams lp) {
        windowManager.addView(view, lp);
        // Setup is posted with a delay after the window is added, giving the view a chance to be
        // measured.
        view.setTutorial();
    }

    private void updateBitmap() {
        // Recreates the buffer on first use or whenever the measured size differs, recycling the
        // old one, then invalidates so the new buffer is drawn.
        if (bitmapBuffer == null || haveBoundsChanged()) {
            if (null != bitmapBuffer) {
                bitmapBuffer.recycle();
            }
            bitmapBuffer = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            invalidate();
        }
    }

    public void addEndBtn() {

        int navBarH = 0;
        if (checkDeviceHasNavigationBar(activity)) {
            navBarH = getNavigationBarHeight(activity);
        }

        // The button is added only once; later calls, once it has a parent, do nothing.
        if (mEndButton.getParent() == null) {
            if (buttonLayoutParams != null) {
                mEndButton.setLayoutParams(buttonLayoutParams);
            } else {
                int margin = ConvertUtils.dp2px(20);
                LayoutParams layoutParams = (LayoutParams) generateDefaultLayoutParams();
                layoutParams.addRule(buttonPosition);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                // The bottom margin adds the navigation bar height, so a bottom-placed button
                // stays above the bar.
                layoutParams.setMargins(margin, margin, margin, margin + navBarH);
                mEndButton.setLayoutParams(layoutParams);
            }
            mEndButton.setText(R.string.GUIDEPAGE_ALREADY_KNOW);
            mEndButton.setTextColor(Color.WHITE);
            addView(mEndButton);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (bitmapBuffer == null) {
            super.dispatchDraw(canvas);
        } else {
            tutorialDrawer.erase(bitmapBuffer); // Clears the bitmap
            tutorialDrawer.drawTutorialView(bitmapBuffer, viewTargetTutorialList); // draw the tutorial targets
            tutorialDrawer.drawToCanvas(canvas, bitmapBuffer); // Draw the bitmap on the canvas
            super.dispatchDraw(canvas); // Draw the element above (e.g. the button)
        }
    }

    public Button getEndBtn() {
        return mEndButton;
    }

    public void hide() {
        setVisibility(GONE); // Remove view
        // Removes itself from the activity's content view if it is a child there; the window added
        // by Builder is removed separately in the button's click handler.
        ViewGroup decorViewGroup = activity.findViewById(android.R.id.content);
        if (decorViewGroup != null) {
            decorViewGroup.removeView(this);
        }
        clearBitmap(); // Clear the Bitmap
        // Undoes the portrait lock applied in Builder.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    public void init() {
        // The drawer is created first because setBackgroundColor forwards to it.
        tutorialDrawer = new StandardTutorialDrawer(getResources());
        tutorialDrawer.setBackgroundColour(ContextCompat.getColor(activity, R.color.tutorialview_color));
        //paint buttons
        mEndButton = new Button(activity);
        mEndButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.roundbtn_shape));
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch that reaches the overlay, so views beneath get none; the end
        // button, as a child, still receives its clicks first.
        return true;
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        // Only the drawer's copy is used for painting, so the new color appears at the next erase.
        tutorialDrawer.setBackgroundColour(backgroundColor);
        invalidate();
    }

    public void setButtonPosition(int buttonPosition) {
        // Expects one of the BUTTON_POSITION_* rules; it takes effect only if no LayoutParams were
        // given and the button has not yet been added.
        this.buttonPosition = buttonPosition;
    }

    public void setButtonPosition(LayoutParams buttonLayoutParams) {
        this.buttonLayoutParams = buttonLayoutParams;
    }

    public void setTutorial() {
        // If the view is still unmeasured after 100ms, no buffer is created and only the button
        // appears.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (canUpdateBitmap()) {
                    updateBitmap();
                }
                addEndBtn();
            }
        }, 100);
    }

    public void setViewTargetTutorialList(List<TutorialViewTarget> viewTargets) {
        this.viewTargetTutorialList = viewTargets;
    }

    public void setViewTargets(TutorialViewTarget... viewTargets) {
        // Appends rather than replaces, so repeated calls add up targets.
        viewTargetTutorialList.addAll(Arrays.asList(viewTargets));
    }

    public void setViewTargets(List<TutorialViewTarget> viewTargets) {
        this.viewTargetTutorialList = viewTargets;
    }

    public void show() {

    }

    /**
     * Setters act directly on the wrapped view; button placement is read when the delayed setup
     * runs and targets when drawing runs, so they belong before build.
     */
    public static class Builder {
        private final TutorialView tutorialView;
        private final WindowManager mWindowManager;
        private final WindowManager.LayoutParams mWindowParam;

        public Builder(BaseActivity activity) {
            mWindowManager = activity.getWindowManager();
            mWindowParam = new WindowManager.LayoutParams();

            mWindowParam.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL; // 设置window type
            mWindowParam.gravity = Gravity.START | Gravity.TOP;
            mWindowParam.height = WindowManager.LayoutParams.MATCH_PARENT;
            mWindowParam.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Not focusable, so key input goes to the window below while touches over the overlay
            // are consumed; the translucent format lets the background fill blend and erased
            // pixels show the screen beneath.
            mWindowParam.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN |
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            mWindowParam.format = PixelFormat.TRANSLUCENT;  // 设置图片格式，效果为背景透明
            mWindowParam.windowAnimations = 0; // 设置进入退出动画效果
            mWindowParam.alpha = 1.0f;

            tutorialView = new TutorialView(activity);
            // Locks the activity in portrait while the tutorial is up; hide restores sensor
            // orientation.
            ScreenUtils.setPortrait(activity);
        }

        public TutorialView build() {
            insertTutorialView(tutorialView, mWindowManager, mWindowParam);
            tutorialView.getEndBtn().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissal runs in order: hide clears the buffer and the orientation lock,
                    // the activity is told when the context is a BaseActivity, then the window is
                    // removed synchronously.
                    tutorialView.hide();
                    if (tutorialView.getContext() instanceof BaseActivity) {
                        BaseActivity baseActivity = (BaseActivity) tutorialView.getContext();
                        baseActivity.removeTutorialView();
                    }
                    mWindowManager.removeViewImmediate(tutorialView);
                }
            });

            return tutorialView;
        }

        public Builder setBackgroundColor(@ColorInt int color) {
            tutorialView.setBackgroundColor(color);
            return this;
        }

        public Builder setButtonPosition(int position) {
            tutorialView.setButtonPosition(position);
            return this;
        }

        public Builder setButtonPosition(LayoutParams positionLayoutParams) {
            tutorialView.setButtonPosition(positionLayoutParams);
            return this;
        }

        public Builder setViewTargetTutorialList(List<TutorialViewTarget> viewTargets) {
            tutorialView.setViewTargetTutorialList(viewTargets);
            return this;
        }

        public Builder setViewTargets(TutorialViewTarget... viewTargets) {
            tutorialView.setViewTargets(viewTargets);
            return this;
        }

        public Builder setViewTargets(List<TutorialViewTarget> viewTargets) {
            tutorialView.setViewTargets(viewTargets);
            return this;
        }
    }

}
