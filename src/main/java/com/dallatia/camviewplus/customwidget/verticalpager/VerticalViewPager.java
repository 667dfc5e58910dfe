/*
 * ViewPager that pages vertically. Its constructors install VerticalPagerTransformer to stack
 * pages top to bottom. Every intercepted or handled touch event has its axes swapped in place, so
 * vertical finger movement reaches the base class as horizontal paging.
 */
package com.dallatia.camviewplus.customwidget.verticalpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(@NonNull Context context) {
        this(context,null);
    }

    public VerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new VerticalPagerTransformer());
    }
    //交换X轴与Y轴
    private MotionEvent swapTouchEvent(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        // Rescales y into the width range and x into a tenth of the height range, e.g. on a
        // 1080x1920 view (540, 960) becomes (540, 96), so sideways drift is damped during a drag.
        event.setLocation(event.getY() / height * width,
                event.getX() / width * height*0.1f);
        return event;
    }
    private MotionEvent swaponInterceptTouchEvent(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        event.setLocation(event.getY() / height * width,
                event.getX() / width * height);
        return event;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(swaponInterceptTouchEvent(ev));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(swapTouchEvent(event));
    }
}
