/*
 * View handles of one row of the face group picker (R.layout.layout_facegroupselectionitem): the
 * group name and the check icon, plus the FaceGroupSelectionItemViewModel slot the subclass fills.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionItemViewModel;

public abstract class LayoutFacegroupselectionitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView checkboxRightIcon;

  @Bindable
  protected FaceGroupSelectionItemViewModel mData;

  protected LayoutFacegroupselectionitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView checkboxRightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.checkboxRightIcon = checkboxRightIcon;
  }

  public abstract void setData(@Nullable FaceGroupSelectionItemViewModel data);

  @Nullable
  public FaceGroupSelectionItemViewModel getData() {
    return mData;
  }

  public static LayoutFacegroupselectionitemBinding bind(@NonNull View view) {
    return (LayoutFacegroupselectionitemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_facegroupselectionitem);
  }
}
