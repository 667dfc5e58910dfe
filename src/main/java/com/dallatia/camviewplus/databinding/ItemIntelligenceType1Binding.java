package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.intelligence.IntelligenceSubItemViewModel;

/** A single AI kind row of the AI record type dialog: its label and check box. */
public abstract class ItemIntelligenceType1Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected IntelligenceSubItemViewModel data;

  protected ItemIntelligenceType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.titleView = titleView;
  }

  public abstract void setData(@Nullable IntelligenceSubItemViewModel data);

  @Nullable
  public IntelligenceSubItemViewModel getData() {
    return data;
  }

  @NonNull
  public static ItemIntelligenceType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemIntelligenceType1Binding>inflateInternal(inflater, R.layout.item_intelligence_type_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIntelligenceType1Binding bind(@NonNull View view) {
    return (ItemIntelligenceType1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_intelligence_type_1);
  }
}
