package com.dallatia.camviewplus.customwidget.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 带刻度文字的拖动条 (PTZ 速度 1..刻度数). 刻度文字由 customTickTexts 给出, 刻度数即最大值;
 * 进度从 1 开始, 拖动时通过 OnSeekChangeListener 报告.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {
    private static final int MIN = 1;
    private String[] mTickTexts = new String[0];
    private OnSeekChangeListener mListener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(10);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress < MIN) {
                    setProgress(MIN);
                    return;
                }
                if (mListener != null) {
                    SeekParams params = new SeekParams(IndicatorSeekBar.this);
                    params.progress = progress;
                    params.fromUser = fromUser;
                    mListener.onSeeking(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) mListener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) mListener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    /**
     * 刻度文字, 个数即刻度数 (最大进度)
     */
    public void customTickTexts(String[] tickTexts) {
        mTickTexts = tickTexts == null ? new String[0] : tickTexts;
        if (mTickTexts.length > MIN) {
            setMax(mTickTexts.length);
        }
    }

    public String[] getTickTexts() {
        return mTickTexts;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }
}
