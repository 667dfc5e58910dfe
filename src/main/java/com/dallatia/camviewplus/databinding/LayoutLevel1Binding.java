package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public abstract class LayoutLevel1Binding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel data;

    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView levelNameText;

    protected LayoutLevel1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView levelNameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.levelNameText = levelNameText;
    }

    public abstract void setData(@Nullable com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel Data);

    @Nullable
    public com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel getData() {
        return data;
    }

    public static LayoutLevel1Binding bind(@NonNull View view) {
        return (LayoutLevel1Binding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.layout_level_1);
    }
}
