/*
 * Frame layout that inflates the talk layout through data binding, hands it the TalkViewModel, and
 * runs a Chronometer that shows elapsed call time as HH:mm:ss. The owner drives the timer through
 * reset, start and stop. The view consumes every touch that reaches it, so nothing passes through
 * to views underneath.
 */
package com.dallatia.camviewplus.customwidget.talk;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.TalkViewBinding;

import javax.inject.Inject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TalkView extends FrameLayout {

    @Inject
    TalkViewModel viewModel;
    TalkViewBinding talkViewBinding;
    private Context mContext;
    private Chronometer mChronometer;

    /**
     * This constructor neither inflates the layout nor finds the chronometer, so the timer methods
     * need an instance built with the other constructor.
     */
    public TalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TalkView(@NonNull Context context, TalkViewModel viewModel) {
        super(context);
        mContext = context;
        this.viewModel = viewModel;
        talkViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.talk_view, this, true);
        talkViewBinding.setViewModel(this.viewModel);

        mChronometer = findViewById(R.id.talk_dev_time);
        mChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Overwrites the widget's own text on each tick with the wall-clock time since the
                // base. Formatting it as a UTC date keeps the local zone offset out, so 3,725,000
                // ms shows as 01:02:05.
                long	time	= System.currentTimeMillis()	- chronometer.getBase();
                Date	date	= new	Date(time);
                SimpleDateFormat formatter	= new	SimpleDateFormat("HH:mm:ss",	Locale.US);
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                String	hms	= formatter.format(date);
                mChronometer.setText(hms);
            }
        });
    }


    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Returning true claims every touch that no child has taken.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    public void resetChronometer() {
        stopChronometer();
        mChronometer.setBase(SystemClock.elapsedRealtime());
    }

    public void startChronometer() {
        mChronometer.setBase(System.currentTimeMillis());
        mChronometer.start();
    }

    public void stopChronometer() {
        mChronometer.stop();
    }

}
