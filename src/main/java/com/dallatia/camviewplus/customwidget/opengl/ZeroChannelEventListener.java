package com.dallatia.camviewplus.customwidget.opengl;

import android.view.View;

/**
 * 零通道画面双击回调, x/y 为点击位置
 */
public interface ZeroChannelEventListener {
    void onDoubleTapZeroChannel(View view, int x, int y);
}
