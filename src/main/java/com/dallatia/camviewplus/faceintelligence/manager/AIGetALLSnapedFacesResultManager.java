/*
 * Result manager for all snapped faces; its similarity column shows a fixed placeholder instead of
 * a value.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;

public class AIGetALLSnapedFacesResultManager extends BaseGetSnapedFacesResultManager {


    public AIGetALLSnapedFacesResultManager(Context context, final FaceIntelligenceDefines.AcptFilterType mType) {
        super(context, mType);
    }

    @Override
    public String getSimilarity(int position) {
        // Returns null while no data is loaded; after that, every position gets "---".
        if (getDateBean() == null) {
            return null;
        }
        return "---";
    }

}
