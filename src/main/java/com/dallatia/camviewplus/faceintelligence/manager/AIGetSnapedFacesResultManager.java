/*
 * Result manager for snapped-face searches that overrides the background and similarity lookups.
 * It reads each position's SnapedFaceInfoBean and returns null when no data is loaded or the entry
 * is missing.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;

/**
 * 搜索图片中的 算法管理器
 */
public class AIGetSnapedFacesResultManager extends BaseGetSnapedFacesResultManager {

    /**
     * @param autType 识别类型，如 人脸、车牌
     */
    public AIGetSnapedFacesResultManager(Context context, final FaceIntelligenceDefines.AcptFilterType autType) {
        super(context, autType);
    }

    @Override
    public String getBackground(int position) {
        if (getDateBean() == null) {
            return null;
        }

        SnapedFaceInfoBean snapedFaceInfoBean = getSnapedFaceInfoBean(position);
        if (snapedFaceInfoBean == null) {
            return null;
        }
        return snapedFaceInfoBean.getBackground();
    }

    @Override
    public String getSimilarity(int position) {
        if (getDateBean() == null) {
            return null;
        }

        SnapedFaceInfoBean snapedFaceInfoBean = getSnapedFaceInfoBean(position);
        if (snapedFaceInfoBean == null) {
            return null;
        }

        // Rounds the similarity to a whole number with no decimals and appends a percent sign; for
        // example, 87.6 gives "88%". The formatting follows the default locale.
        return String.format("%.0f", snapedFaceInfoBean.getSimilarity()) + "%";
    }

}
