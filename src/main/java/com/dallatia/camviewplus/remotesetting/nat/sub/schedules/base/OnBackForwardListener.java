/*
 * Declares one no-argument callback, onBackForward, for implementers to supply.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base;

public interface OnBackForwardListener {
    void onBackForward();
}
