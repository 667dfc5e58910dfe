package com.dallatia.camviewplus.databinding;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.RepeatImageView;
import com.dallatia.camviewplus.utils.PtzControlUtil;

public class LivePtzToolBindingImpl extends LivePtzToolBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pan_speed_seek_bar, 1);
        sViewsWithIds.put(R.id.pan_left_button, 2);
        sViewsWithIds.put(R.id.pan_right_button, 3);
        sViewsWithIds.put(R.id.tilt_up_button, 4);
        sViewsWithIds.put(R.id.tilt_down_button, 5);
        sViewsWithIds.put(R.id.zoom_in_button, 6);
        sViewsWithIds.put(R.id.zoom_out_button, 7);
        sViewsWithIds.put(R.id.focus_near_icon, 8);
        sViewsWithIds.put(R.id.focus_far_icon, 9);
        sViewsWithIds.put(R.id.iris_open_icon, 10);
        sViewsWithIds.put(R.id.iris_close_icon, 11);
        sViewsWithIds.put(R.id.preset_prev_button, 12);
        sViewsWithIds.put(R.id.preset_next_button, 13);
        sViewsWithIds.put(R.id.preset_set_button, 14);
        sViewsWithIds.put(R.id.preset_call_button, 15);
        sViewsWithIds.put(R.id.patrol_start_button, 16);
        sViewsWithIds.put(R.id.patrol_stop_button, 17);
        sViewsWithIds.put(R.id.pattern_start_button, 18);
        sViewsWithIds.put(R.id.pattern_stop_button, 19);
        sViewsWithIds.put(R.id.auto_scan_button, 20);
        sViewsWithIds.put(R.id.wiper_button, 21);
        sViewsWithIds.put(R.id.light_icon, 22);
        sViewsWithIds.put(R.id.lock_check_box, 23);
        sViewsWithIds.put(R.id.speed_up_button, 24);
        sViewsWithIds.put(R.id.speed_down_button, 25);
        sViewsWithIds.put(R.id.menu_button, 26);
        sViewsWithIds.put(R.id.help_icon, 27);
        sViewsWithIds.put(R.id.back_button, 28);
        sViewsWithIds.put(R.id.preset_layout, 29);
        sViewsWithIds.put(R.id.patrol_layout, 30);
        sViewsWithIds.put(R.id.pattern_layout, 31);
        sViewsWithIds.put(R.id.preset_list, 32);
        sViewsWithIds.put(R.id.patrol_list, 33);
        sViewsWithIds.put(R.id.top_panel, 34);
        sViewsWithIds.put(R.id.bottom_panel, 35);
        sViewsWithIds.put(R.id.preset_title, 36);
        sViewsWithIds.put(R.id.patrol_title, 37);
        sViewsWithIds.put(R.id.pattern_title, 38);
        sViewsWithIds.put(R.id.speed_label, 39);
        sViewsWithIds.put(R.id.preset_label, 40);
        sViewsWithIds.put(R.id.patrol_label, 41);
        sViewsWithIds.put(R.id.pattern_label, 42);
        sViewsWithIds.put(R.id.status_text, 43);
        sViewsWithIds.put(R.id.divider, 44);
    }
    // dirty bits: 0x1 viewModel.isCruising, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LivePtzToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private LivePtzToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar) bindings[1]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[2]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[3]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[4]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[5]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[6]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[12]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[13]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[14]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[15]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[16]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[17]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[18]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[19]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[20]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.CheckBox) bindings[23]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[24]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[25]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[44]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (variable == null || variable instanceof PtzToolViewModel) {
            setViewModel((PtzToolViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PtzToolViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PtzToolViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelIsCruising = null;
        boolean viewModelIsCruisingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.isCruising
                viewModelIsCruising = viewModel.isCruising;
            }
            updateRegistration(0, viewModelIsCruising);
            if (viewModelIsCruising != null) {
                viewModelIsCruisingGet = viewModelIsCruising.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // press = start, release = stop: viewModel.ptzControl(operation, start)
            bindPress(this.panLeftButton, viewModel, PtzControlUtil.PtzKeys.DIR_LEFT);
            bindPress(this.panRightButton, viewModel, PtzControlUtil.PtzKeys.DIR_RIGHT);
            bindPress(this.tiltUpButton, viewModel, PtzControlUtil.PtzKeys.DIR_UP);
            bindPress(this.tiltDownButton, viewModel, PtzControlUtil.PtzKeys.DIR_DOWN);
            bindPress(this.zoomInButton, viewModel, PtzControlUtil.PtzKeys.ZOOM_IN);
            bindPress(this.zoomOutButton, viewModel, PtzControlUtil.PtzKeys.ZOOM_OUT);
            bindTouch(this.focusNearIcon, viewModel, PtzControlUtil.PtzKeys.FOCUS_NEAR);
            bindTouch(this.focusFarIcon, viewModel, PtzControlUtil.PtzKeys.FOCUS_FAR);
            bindTouch(this.irisOpenIcon, viewModel, PtzControlUtil.PtzKeys.IRIS_OPEN);
            bindTouch(this.irisCloseIcon, viewModel, PtzControlUtil.PtzKeys.IRIS_CLOSE);
            // viewModel.onCruise(): start with the selected points, or stop
            this.patrolStartButton.setOnClickListener(viewModel == null ? null : v -> { if (!viewModel.isCruising.get()) viewModel.onCruise(); });
            this.patrolStopButton.setOnClickListener(viewModel == null ? null : v -> { if (viewModel.isCruising.get()) viewModel.onCruise(); });
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.patrolStartButton.setSelected(viewModelIsCruisingGet);
        }
    }

    private static void bindPress(RepeatImageView view, PtzToolViewModel viewModel, String operation) {
        view.setRepeatListener(viewModel == null ? null : (ImageView v, boolean start) -> viewModel.ptzControl(operation, start));
    }

    private static void bindTouch(ImageView view, PtzToolViewModel viewModel, String operation) {
        view.setOnTouchListener(viewModel == null ? null : (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                viewModel.ptzControl(operation, true);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                viewModel.ptzControl(operation, false);
            }
            return true;
        });
    }
}
