/*
 * Binds the date picker popup's views into the target's fields and sends clicks on seven of them
 * to target.onViewClicked; unbind undoes all of it. The constructor looks up each view under
 * source by id and fails at once if a view is missing or has the wrong type. It keeps its own
 * reference to each clickable view so the listeners can be removed later. The wheel views and the
 * three layouts are only assigned. unbind can run once; it clears the target, then the target
 * fields, then the listeners and references.
 */
package com.dallatia.camviewplus.customwidget.popupwindow;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class DatePickerPopupWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check there makes a second unbind throw.
   */
  private DatePickerPopupWindow target;

  /**
   * These references exist only so unbind can remove listeners after the target's fields have been
   * cleared.
   */
  private View cancelTvRef;
  private View titleTvRef;
  private View sureTvRef;
  private View nowTvRef;
  private View llRef;
  private View dateBtnRef;
  private View timeBtnRef;

  @UiThread
  public DatePickerPopupWindow_ViewBinding(final DatePickerPopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.popupwindow_date_picker_cancel_tv, "field 'popupWindowDatePickerCancelTv' and method 'onViewClicked'");
    // castView checks the view's class and throws on a mismatch, instead of failing later with a
    // ClassCastException.
    target.popupWindowDatePickerCancelTv = Utils.castView(view, R.id.popupwindow_date_picker_cancel_tv, "field 'popupWindowDatePickerCancelTv'", TextView.class);
    cancelTvRef = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession. The clicked view is
    // passed on, so the single onViewClicked handler can tell the seven views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popupwindow_date_picker_title_tv, "field 'popupWindowDatePickerTitleTv' and method 'onViewClicked'");
    target.popupWindowDatePickerTitleTv = Utils.castView(view, R.id.popupwindow_date_picker_title_tv, "field 'popupWindowDatePickerTitleTv'", TextView.class);
    titleTvRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popupwindow_date_picker_sure_tv, "field 'popupWindowDatePickerSureTv' and method 'onViewClicked'");
    target.popupWindowDatePickerSureTv = Utils.castView(view, R.id.popupwindow_date_picker_sure_tv, "field 'popupWindowDatePickerSureTv'", TextView.class);
    sureTvRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popupwindow_date_picker_now_tv, "field 'popupWindowDatePickerNowTv' and method 'onViewClicked'");
    target.popupWindowDatePickerNowTv = Utils.castView(view, R.id.popupwindow_date_picker_now_tv, "field 'popupWindowDatePickerNowTv'", TextView.class);
    nowTvRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four wheels get no click listener. findRequiredViewAsType does the lookup and the type
    // check in one call.
    target.popupWindowDatePickerHourWv = Utils.findRequiredViewAsType(source, R.id.popupwindow_date_picker_hour_wv, "field 'popupWindowDatePickerHourWv'", WheelView.class);
    target.popupWindowDatePickerMinuteWv = Utils.findRequiredViewAsType(source, R.id.popupwindow_date_picker_minute_wv, "field 'popupWindowDatePickerMinuteWv'", WheelView.class);
    target.popupWindowDatePickerSecondWv = Utils.findRequiredViewAsType(source, R.id.popupwindow_date_picker_second_wv, "field 'popupWindowDatePickerSecondWv'", WheelView.class);
    target.popupWindowDatePickerTimeFormatWv = Utils.findRequiredViewAsType(source, R.id.popupwindow_date_picker_timeformat_wv, "field 'popupWindowDatePickerTimeFormatWv'", WheelView.class);
    // The container layout is clickable too and shares the same handler as the text views and
    // buttons.
    view = Utils.findRequiredView(source, R.id.popupwindow_date_picker_ll, "field 'popupWindowDatePickerLl' and method 'onViewClicked'");
    target.popupWindowDatePickerLl = Utils.castView(view, R.id.popupwindow_date_picker_ll, "field 'popupWindowDatePickerLl'", LinearLayout.class);
    llRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date, "field 'switchTheDate' and method 'onViewClicked'");
    target.switchTheDate = Utils.castView(view, R.id.btn_date, "field 'switchTheDate'", Button.class);
    dateBtnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time, "field 'switchTheTime' and method 'onViewClicked'");
    target.switchTheTime = Utils.castView(view, R.id.btn_time, "field 'switchTheTime'", Button.class);
    timeBtnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three layouts are only assigned, so unbind has no listener to remove for them.
    target.switchDateOrTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_switch_date_or_time, "field 'switchDateOrTimeLayout'", LinearLayout.class);
    target.datePickerLayout = Utils.findRequiredViewAsType(source, R.id.date_picker_layout, "field 'datePickerLayout'", LinearLayout.class);
    target.timePickerLayout = Utils.findRequiredViewAsType(source, R.id.time_picker_layout, "field 'timePickerLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatePickerPopupWindow target = this.target;
    // A second call fails here, before touching references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the popup from holding its views after unbinding.
    target.popupWindowDatePickerCancelTv = null;
    target.popupWindowDatePickerTitleTv = null;
    target.popupWindowDatePickerSureTv = null;
    target.popupWindowDatePickerNowTv = null;
    target.popupWindowDatePickerHourWv = null;
    target.popupWindowDatePickerMinuteWv = null;
    target.popupWindowDatePickerSecondWv = null;
    target.popupWindowDatePickerTimeFormatWv = null;
    target.popupWindowDatePickerLl = null;
    target.switchTheDate = null;
    target.switchTheTime = null;
    target.switchDateOrTimeLayout = null;
    target.datePickerLayout = null;
    target.timePickerLayout = null;

    // Listeners are removed through the saved references, because the target fields were just
    // cleared. Nulling each reference afterwards drops the view from this object as well.
    cancelTvRef.setOnClickListener(null);
    cancelTvRef = null;
    titleTvRef.setOnClickListener(null);
    titleTvRef = null;
    sureTvRef.setOnClickListener(null);
    sureTvRef = null;
    nowTvRef.setOnClickListener(null);
    nowTvRef = null;
    llRef.setOnClickListener(null);
    llRef = null;
    dateBtnRef.setOnClickListener(null);
    dateBtnRef = null;
    timeBtnRef.setOnClickListener(null);
    timeBtnRef = null;
  }
}
