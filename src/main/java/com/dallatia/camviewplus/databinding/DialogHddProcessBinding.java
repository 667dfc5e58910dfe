package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** dialog_hdd_process: the progress of a disk format. */
public abstract class DialogHddProcessBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  protected DialogHddProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
