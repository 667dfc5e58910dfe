/*
 * Callbacks a host supplies so the rule panel can show and dismiss a loading indicator.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

public interface LoadInterface {
    void showLoading();

    void dismissLoading();
}
