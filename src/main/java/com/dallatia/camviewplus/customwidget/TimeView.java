package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutTimeHmsBinding;

/**
 * A FrameLayout that inflates the layout_time_hms layout into itself and shows the hour, minute
 * and second strings it is given.
 */
public class TimeView extends FrameLayout {

    private LayoutTimeHmsBinding binding;

    public TimeView(Context context) {
        super(context);
        // Every constructor calls init, so the binding exists before setTime can be called.
        init();
    }

    public TimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing true attaches the inflated views as children of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.layout_time_hms, this, true);
    }

    /**
     * The strings are shown exactly as given; any padding or formatting must be done by the
     * caller.
     */
    public void setTime(String hour, String minute, String second) {
        binding.tvHour.setText(hour);
        binding.tvMinute.setText(minute);
        binding.tvSecond.setText(second);
    }
}
