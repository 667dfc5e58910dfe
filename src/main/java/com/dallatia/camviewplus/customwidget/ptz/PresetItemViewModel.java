/*
 * Handles clicks on preset list rows. It updates the row's observable flags in place, then
 * forwards set, call, clear and rename actions to the PresetCallback supplied at construction.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.view.View;

import com.dallatia.camviewplus.adapter.PtzPresetRecyclerAdapter;
import com.dallatia.camviewplus.model.PtzPresetPointModel;

public class PresetItemViewModel {
    private Context context;
    private PtzPresetRecyclerAdapter adapter;
    private PresetCallback mPresetCallback;

    public PresetItemViewModel(Context context,
                               PtzPresetRecyclerAdapter adapter, PresetCallback mPresetCallback) {
        this.context = context;
        this.adapter = adapter;
        this.mPresetCallback = mPresetCallback;
    }

    public void onClick(View view, PtzPresetPointModel model) {
        // Only old-API rows toggle on a plain tap; for new-API rows a tap changes nothing, and
        // their state moves only through set and clear.
        if (!model.isNewApi.get()) {
            if (model.isChecked()) {
                model.setChecked(false);
            } else {
                model.setChecked(true);
            }

            if (model.isItemTextSelect.get()) {
                model.setItemTextSelect(false);
            } else {
                model.setItemTextSelect(true);
            }
        }
    }

    public void onPointCall(View view, PtzPresetPointModel model) {
        mPresetCallback.callPoint(model);
    }

    public void onPointClear(View view, PtzPresetPointModel model) {
        // A new-API row is disabled when cleared, while an old-API row is unchecked instead; both
        // lose text highlight before the callback runs.
        if (model.isNewApi.get()) {
            model.setClickAble(false);
        } else
            model.setChecked(false);
        model.setItemTextSelect(false);
        mPresetCallback.clearPoint(model);
    }

    public void onPointSet(View view, PtzPresetPointModel model) {
        // Flags are set directly on the observable fields before the callback, so the row shows
        // the preset as stored even if the callback fails.
        model.isSelect.set(true);
        model.isClickAble.set(true);
        model.isItemTextSelect.set(true);
        mPresetCallback.setPoint(model);
    }

    public boolean onPresetModelLongClick(View view, PtzPresetPointModel model) {
        if (model.isNewBallHeadCamera.get()) {
            mPresetCallback.changePresetPointName(model);
        }
        // Always returns true, consuming the long press so no ordinary click follows, even when no
        // rename is offered.
        return true;
    }

}
