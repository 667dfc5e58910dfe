package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.view.View;

import com.dallatia.camviewplus.adapter.PtzCruiseRecyclerAdapter;
import com.dallatia.camviewplus.model.PtzCuriseModel;

/**
 * 巡航列表 (item_ptz_curise) 一行的点击处理
 */
public class CruiseItemViewModel {
    private Context context;
    private PtzCruiseRecyclerAdapter adapter;
    private CruiseCallback mCruiseCallback;

    public CruiseItemViewModel(Context context, PtzCruiseRecyclerAdapter adapter, CruiseCallback cruiseCallback) {
        this.context = context;
        this.adapter = adapter;
        this.mCruiseCallback = cruiseCallback;
    }

    public void onClick(View view, PtzCuriseModel model) {
        mCruiseCallback.selectCruisePoint(model);
    }
}
