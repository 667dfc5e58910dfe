package com.dallatia.camviewplus.base.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for the live page items, whose view models hold resource ids (iconResource,
 * textColorResource, the tool buttons' *Src fields) rather than resolved colors or drawables.
 */
public class BindingAdapters {

    @BindingAdapter(value = {"imageResource"})
    public static void setImageViewResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter(value = {"textColorResource"})
    public static void setTextColor(TextView view, int colorResId) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorResId));
    }
}
