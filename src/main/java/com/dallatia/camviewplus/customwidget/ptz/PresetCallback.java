/*
 * Contract through which preset list rows report call, set, rename and clear actions on one preset
 * point model.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import com.dallatia.camviewplus.model.PtzPresetPointModel;

public interface PresetCallback {
    public void callPoint(PtzPresetPointModel model);

    public void setPoint(PtzPresetPointModel model);

    public void changePresetPointName(PtzPresetPointModel model);

    public void clearPoint(PtzPresetPointModel model);
}
