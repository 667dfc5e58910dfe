package com.dallatia.camviewplus.customwidget.ptz;

import com.dallatia.camviewplus.model.PtzCuriseModel;

/**
 * 巡航点列表的点击回调
 */
public interface CruiseCallback {
    void selectCruisePoint(PtzCuriseModel model);
}
