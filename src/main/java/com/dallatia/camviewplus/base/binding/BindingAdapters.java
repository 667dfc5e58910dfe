package com.dallatia.camviewplus.base.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters the data-binding layouts use for plain view properties. Colors arrive as resolved color
 * values (the bindings pass getColorFromResource results or ObservableInt colors), images as drawable
 * resource ids, bitmaps or drawables.
 */
public class BindingAdapters {

    @BindingAdapter(value = {"textColor"})
    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    @BindingAdapter(value = {"imageResource"})
    public static void setImageViewResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter(value = {"visible"})
    public static void bindVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter(value = {"text"})
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    @BindingAdapter(value = {"visibility"})
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    @BindingAdapter(value = {"enabled"})
    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    @BindingAdapter(value = {"imageBitmap"})
    public static void setImageBitmap(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    @BindingAdapter(value = {"src"})
    public static void setSrc(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
