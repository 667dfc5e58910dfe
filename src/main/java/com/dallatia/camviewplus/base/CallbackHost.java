package com.dallatia.camviewplus.base;

/**
 * Host that can show or dismiss its progress dialog on request.
 */
public interface CallbackHost {
    void callDismissProgressDialog();
    void callShowProgressDialog();
}
