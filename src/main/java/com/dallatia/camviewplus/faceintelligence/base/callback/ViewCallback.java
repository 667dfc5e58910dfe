/*
 * Callbacks a screen gives its view model: return a result Intent when finished and update the
 * title texts.
 */
package com.dallatia.camviewplus.faceintelligence.base.callback;

import android.content.Intent;

import com.dallatia.camviewplus.base.CallbackHost;

/**
 * 描述fragment和ViewModel之间需要的方法
 */
public interface ViewCallback extends CallbackHost {
    void finished(Intent intent);

    void updateTitle(String title);

    void updateTitleNext(String title);
}
