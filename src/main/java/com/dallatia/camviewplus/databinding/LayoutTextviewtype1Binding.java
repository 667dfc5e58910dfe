/*
 * Data-binding base for layout_textviewtype1: a text row with a right image, bound to a
 * TextViewType1ItemViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;

public abstract class LayoutTextviewtype1Binding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView rightImage;

    @Bindable
    protected TextViewType1ItemViewModel mData;

    protected LayoutTextviewtype1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView, ImageView rightImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.rightImage = rightImage;
    }

    public abstract void setData(@Nullable TextViewType1ItemViewModel data);
}
