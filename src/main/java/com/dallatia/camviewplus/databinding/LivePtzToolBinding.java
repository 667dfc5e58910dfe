/*
 * Holds a direct reference to each view of the PTZ control panel in the live_ptz_tool layout, plus
 * the PtzToolViewModel bound to it, and offers static ways to inflate that layout or attach to one
 * already inflated. Callers reach the views through public final fields, so each field is set
 * once, when the binding is built, and is never reassigned. Each inflate or bind overload without
 * a component argument forwards to its sibling with DataBindingUtil's default component; only the
 * deprecated overloads name the layout id. The view model is read through getViewModel and written
 * through the abstract setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.RepeatImageView;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;

/**
 * 直播 PTZ 控制工具布局的 DataBinding 类
 */
public abstract class LivePtzToolBinding extends ViewDataBinding {
    @NonNull
    public final IndicatorSeekBar panSpeedSeekBar;
    /**
     * The movement, zoom, preset, patrol, pattern, scan, wiper, speed, menu and back controls are
     * typed RepeatImageView, while focus, iris, light and help are plain ImageViews. Changing one
     * of these types means changing the field, the constructor parameter and the view in the
     * layout together.
     */
    @NonNull
    public final RepeatImageView panLeftButton;
    @NonNull
    public final RepeatImageView panRightButton;
    @NonNull
    public final RepeatImageView tiltUpButton;
    @NonNull
    public final RepeatImageView tiltDownButton;
    @NonNull
    public final RepeatImageView zoomInButton;
    @NonNull
    public final RepeatImageView zoomOutButton;
    @NonNull
    public final ImageView focusNearIcon;
    @NonNull
    public final ImageView focusFarIcon;
    @NonNull
    public final ImageView irisOpenIcon;
    @NonNull
    public final ImageView irisCloseIcon;
    @NonNull
    public final RepeatImageView presetPrevButton;
    @NonNull
    public final RepeatImageView presetNextButton;
    @NonNull
    public final RepeatImageView presetSetButton;
    @NonNull
    public final RepeatImageView presetCallButton;
    @NonNull
    public final RepeatImageView patrolStartButton;
    @NonNull
    public final RepeatImageView patrolStopButton;
    @NonNull
    public final RepeatImageView patternStartButton;
    @NonNull
    public final RepeatImageView patternStopButton;
    @NonNull
    public final RepeatImageView autoScanButton;
    @NonNull
    public final RepeatImageView wiperButton;
    @NonNull
    public final ImageView lightIcon;
    /**
     * lockCheckBox is the only CheckBox here, and so the only control in this binding that keeps
     * its own checked state.
     */
    @NonNull
    public final CheckBox lockCheckBox;
    @NonNull
    public final RepeatImageView speedUpButton;
    @NonNull
    public final RepeatImageView speedDownButton;
    @NonNull
    public final RepeatImageView menuButton;
    @NonNull
    public final ImageView helpIcon;
    @NonNull
    public final RepeatImageView backButton;
    /**
     * These three LinearLayouts group the preset, patrol and pattern sections, and each section
     * has its own title and label TextView below. Only presets and patrols have a RecyclerView;
     * patterns have no list field.
     */
    @NonNull
    public final LinearLayout presetLayout;
    @NonNull
    public final LinearLayout patrolLayout;
    @NonNull
    public final LinearLayout patternLayout;
    @NonNull
    public final RecyclerView presetList;
    @NonNull
    public final RecyclerView patrolList;
    @NonNull
    public final RelativeLayout topPanel;
    @NonNull
    public final RelativeLayout bottomPanel;
    @NonNull
    public final TextView presetTitle;
    @NonNull
    public final TextView patrolTitle;
    @NonNull
    public final TextView patternTitle;
    @NonNull
    public final TextView speedLabel;
    @NonNull
    public final TextView presetLabel;
    @NonNull
    public final TextView patrolLabel;
    @NonNull
    public final TextView patternLabel;
    @NonNull
    public final TextView statusText;
    /**
     * divider is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;
    /**
     * Spelled viewModel, unlike the live layouts' viewmodel, so its accessors are getViewModel and
     * setViewModel.
     */
    @Bindable
    protected PtzToolViewModel viewModel;

    /**
     * The parameters are positional, and many of them share a type: ten RepeatImageViews run in a
     * row from presetPrevButton to wiperButton, and eight TextViews run near the end. A caller
     * that swaps two of them still compiles but wires the wrong view into the field, so the
     * argument order must match this list exactly.
     */
    protected LivePtzToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 IndicatorSeekBar panSpeedSeekBar,
                                 RepeatImageView panLeftButton,
                                 RepeatImageView panRightButton,
                                 RepeatImageView tiltUpButton,
                                 RepeatImageView tiltDownButton,
                                 RepeatImageView zoomInButton,
                                 RepeatImageView zoomOutButton,
                                 ImageView focusNearIcon,
                                 ImageView focusFarIcon,
                                 ImageView irisOpenIcon,
                                 ImageView irisCloseIcon,
                                 RepeatImageView presetPrevButton,
                                 RepeatImageView presetNextButton,
                                 RepeatImageView presetSetButton,
                                 RepeatImageView presetCallButton,
                                 RepeatImageView patrolStartButton,
                                 RepeatImageView patrolStopButton,
                                 RepeatImageView patternStartButton,
                                 RepeatImageView patternStopButton,
                                 RepeatImageView autoScanButton,
                                 RepeatImageView wiperButton,
                                 ImageView lightIcon,
                                 CheckBox lockCheckBox,
                                 RepeatImageView speedUpButton,
                                 RepeatImageView speedDownButton,
                                 RepeatImageView menuButton,
                                 ImageView helpIcon,
                                 RepeatImageView backButton,
                                 LinearLayout presetLayout,
                                 LinearLayout patrolLayout,
                                 LinearLayout patternLayout,
                                 RecyclerView presetList,
                                 RecyclerView patrolList,
                                 RelativeLayout topPanel,
                                 RelativeLayout bottomPanel,
                                 TextView presetTitle,
                                 TextView patrolTitle,
                                 TextView patternTitle,
                                 TextView speedLabel,
                                 TextView presetLabel,
                                 TextView patrolLabel,
                                 TextView patternLabel,
                                 TextView statusText,
                                 View divider) {
        // _localFieldCount goes to the base class unchanged; nothing in this class reads it.
        super(_bindingComponent, _root, _localFieldCount);
        this.panSpeedSeekBar = panSpeedSeekBar;
        this.panLeftButton = panLeftButton;
        this.panRightButton = panRightButton;
        this.tiltUpButton = tiltUpButton;
        this.tiltDownButton = tiltDownButton;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.focusNearIcon = focusNearIcon;
        this.focusFarIcon = focusFarIcon;
        this.irisOpenIcon = irisOpenIcon;
        this.irisCloseIcon = irisCloseIcon;
        this.presetPrevButton = presetPrevButton;
        this.presetNextButton = presetNextButton;
        this.presetSetButton = presetSetButton;
        this.presetCallButton = presetCallButton;
        this.patrolStartButton = patrolStartButton;
        this.patrolStopButton = patrolStopButton;
        this.patternStartButton = patternStartButton;
        this.patternStopButton = patternStopButton;
        this.autoScanButton = autoScanButton;
        this.wiperButton = wiperButton;
        this.lightIcon = lightIcon;
        this.lockCheckBox = lockCheckBox;
        this.speedUpButton = speedUpButton;
        this.speedDownButton = speedDownButton;
        this.menuButton = menuButton;
        this.helpIcon = helpIcon;
        this.backButton = backButton;
        this.presetLayout = presetLayout;
        this.patrolLayout = patrolLayout;
        this.patternLayout = patternLayout;
        this.presetList = presetList;
        this.patrolList = patrolList;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.presetTitle = presetTitle;
        this.patrolTitle = patrolTitle;
        this.patternTitle = patternTitle;
        this.speedLabel = speedLabel;
        this.presetLabel = presetLabel;
        this.patrolLabel = patrolLabel;
        this.patternLabel = patternLabel;
        this.statusText = statusText;
        this.divider = divider;
    }

    @NonNull
    public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so callers never have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The two deprecated inflate overloads are the only ones that name live_ptz_tool; the
        // non-deprecated overloads reach the layout through them.
        return ViewDataBinding.<LivePtzToolBinding>inflateInternal(inflater, R.layout.live_ptz_tool, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root unattached, and it gets
        // no layout params from a parent.
        return ViewDataBinding.<LivePtzToolBinding>inflateInternal(inflater, R.layout.live_ptz_tool, null, false, component);
    }

    public static LivePtzToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LivePtzToolBinding bind(@NonNull View view, @Nullable Object component) {
        // Qualified so that it reaches ViewDataBinding's three-argument bind; the cast assumes the
        // view is the root of a live_ptz_tool layout.
        return (LivePtzToolBinding) ViewDataBinding.bind(component, view, R.layout.live_ptz_tool);
    }

    @Nullable
    public PtzToolViewModel getViewModel() {
        // Stays null until setViewModel has been called.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable PtzToolViewModel viewModel);
}
