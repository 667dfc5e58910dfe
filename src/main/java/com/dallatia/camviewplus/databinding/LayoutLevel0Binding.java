package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public abstract class LayoutLevel0Binding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel data;

    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView levelNameText;

    protected LayoutLevel0Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.TextView levelNameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.levelNameText = levelNameText;
    }

    public abstract void setData(@Nullable com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel Data);

    @Nullable
    public com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel getData() {
        return data;
    }

    public static LayoutLevel0Binding bind(@NonNull View view) {
        return (LayoutLevel0Binding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.layout_level_0);
    }
}
