/*
 * Static helpers that read values through the context's theme attributes and turn them into
 * colors, color lists, pixel sizes, drawables or floats. The resolveAttribute calls pass true for
 * resolveRefs, so a reference is followed to its final value. It also returns the real display
 * metrics and sets a view's background without losing its padding.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;

import androidx.core.content.ContextCompat;

public class ResHelper {

    public static int getAttrColor(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        // Returns the raw data field, which is the color when the attribute resolves to a color
        // value; if nothing resolves, the field keeps its default of 0.
        return typedValue.data;
    }

    public static ColorStateList getAttrColorStateList(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        // Uses resourceId, so the attribute has to point at a color resource rather than an inline
        // color.
        return ContextCompat.getColorStateList(context, typedValue.resourceId);
    }

    public static int getAttrDimen(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Converts the packed dimension to whole pixels with rounding; for example, 16dp at
        // density 2.0 gives 32 px.
        return TypedValue.complexToDimensionPixelSize(typedValue.data, dm);
    }

    public static Drawable getAttrDrawable(Context context, int attr) {
        int[] attrs = new int[]{attr};
        TypedArray typedArray = context.obtainStyledAttributes(attrs);
        Drawable drawable = typedArray.getDrawable(0);
        // The TypedArray is recycled right after the single read and is not used again.
        typedArray.recycle();
        return drawable;
    }

    public static float getAttrFloatValue(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.getFloat();
    }

    @Deprecated
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = context.getDisplay();
        // Real metrics cover the full display, not just the app window, so they can be larger than
        // the window.
        display.getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    @SuppressWarnings("deprecation")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void setBackgroundKeepingPadding(View v, Drawable drawable) {
        // Padding is saved first because a new background can replace it with the drawable's own
        // padding; it is put back afterwards.
        int[] padding = new int[]{v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom()};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.setBackground(drawable);
        } else {
            v.setBackgroundDrawable(drawable);
        }
        v.setPadding(padding[0], padding[1], padding[2], padding[3]);
    }
}
