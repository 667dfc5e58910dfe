/*
 * Overlay panel that inflates the set_all_stream layout through data binding and binds it to a
 * SetAllStreamTypeViewModel, so its controls read and change that view model's observable state.
 * It consumes every touch that reaches it, keeping taps from falling through to views underneath.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.SetAllStreamBinding;

public class SetAllStreamTypeView extends FrameLayout {

    private SetAllStreamBinding setAllStreamBinding;
    private Context mContext;
    private SetAllStreamTypeViewModel viewModel;

    /**
     * Only calls super: no layout is inflated and the binding and view model stay null.
     */
    public SetAllStreamTypeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SetAllStreamTypeView(@NonNull Context context,SetAllStreamTypeViewModel viewModel) {
        super(context);
        mContext = context;
        this.viewModel = viewModel;
        setAllStreamBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.set_all_stream, this, true);
        setAllStreamBinding.setViewmodel(viewModel);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes any touch no child took, so the panel blocks the views beneath
        // it.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }
}
