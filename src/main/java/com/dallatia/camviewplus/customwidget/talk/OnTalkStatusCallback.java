/*
 * Listener for talk start, stop and close, each given one boolean flag.
 */
package com.dallatia.camviewplus.customwidget.talk;

public interface OnTalkStatusCallback {
    void onTalkStart(boolean isFullDuplex);
    void onTalkStop(boolean isFullDuplex);
    void onTalkClosed(boolean isFullDuplex);
}
