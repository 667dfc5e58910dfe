/*
 * Makes a ViewPager page vertically, and shrinks pages to 70% size and fades them to 80% opacity
 * at position ±1.
 */
package com.dallatia.camviewplus.customwidget.verticalpager;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class VerticalPagerTransformer implements ViewPager.PageTransformer {

    /**
     * 放大缩小时最大比率
     */
    final float SCALE_MAX = 0.7f;
    /**
     * 淡入淡出时最小透明度
     */
    final float ALPHA_MAX = 0.8f;

    @Override
    public void transformPage(View page, float position) {
        // Cancels the horizontal slide and offsets the page by its height instead, so position 1
        // sits one page below.
        page.setTranslationX(-page.getWidth() * position);
        page.setTranslationY(page.getHeight() * position);

        // Linear on both sides, e.g. position -0.5 gives scale 0.85 and alpha 0.9.
        float scale = position < 0 ? (1 - SCALE_MAX) * position + 1 : (SCALE_MAX - 1) * position + 1;
        float alpha = position < 0 ? (1 - ALPHA_MAX) * position + 1 : (ALPHA_MAX - 1) * position + 1;

        ViewCompat.setScaleX(page, scale);
        ViewCompat.setScaleY(page, scale);
        ViewCompat.setAlpha(page, Math.abs(alpha));
    }
}
