/*
 * Adapts a loaded object-snapshot result (getDateBean().getSnapedObjInfo()) to the position-based
 * accessors of AbstractGetSnapedFacesResultManager. Most accessors fetch the SnapedObjInfoBean for
 * a position. When no data is loaded or the entry is missing, they fall back to a default: -1, 0,
 * null, DEFAULT_STR or DEFAULT_LONG. Fetching details by UUID goes through AIHelper's object query
 * rather than its face query.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;

import java.util.List;

/**
 * 搜索图片中的 算法管理器
 */
public class AIGetSnapedObjectsResultManager extends AbstractGetSnapedFacesResultManager {

    /**
     * @param autType 识别类型，如 人脸、车牌
     */
    public AIGetSnapedObjectsResultManager(Context context, final FaceIntelligenceDefines.AcptFilterType autType) {
        super(context, autType);
    }

    @Override
    public int getAlgorithm(int position) {
        if (getDateBean() == null) {
            return -1;
        }
        // Unlike the other accessors, this indexes the list directly instead of going through
        // getSnapedObjInfoBean. So position must be below getCount(), and the list must be
        // non-null.
        return getDateBean().getSnapedObjInfo().get(position).getType();
    }

    @Override
    public String getBackground(int position) {
        if (getDateBean() == null) {
            return null;
        }
        SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(position);
        if (snapedObjInfoBean == null) {
            return null;
        }
        return snapedObjInfoBean.getBackground();
    }

    @Override
    public int getChn(int position) {
        if (getDateBean() == null) {
            return 0;
        }
        SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(position);
        if (snapedObjInfoBean == null) {
            return 0;
        }
        return snapedObjInfoBean.getChn();
    }

    @Override
    public int getCount() {
        // A loaded result with no object list counts as empty, so both missing data and a null
        // list give 0.
        if (getDateBean() == null) {
            return 0;
        }

        List<SnapedObjInfoBean> snapedObjInfos = getDateBean().getSnapedObjInfo();
        if (snapedObjInfos != null) {
            return snapedObjInfos.size();
        }
        return 0;
    }

    @Override
    public String getFaceImage(int position) {
        // Always null for this manager; the picture for a position comes from getObjectImage.
        return null;
    }

    @Override
    public String getObjectImage(int position) {
        if (getDateBean() == null) {
            return null;
        }
        SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(position);
        if (snapedObjInfoBean == null) {
            return null;
        }

        return snapedObjInfoBean.getObjectImage();
    }

    @Override
    public String getSUUId(int position) {
        if (getDateBean() == null) {
            return AbstractGetSnapedFacesResultManager.DEFAULT_STR;
        }
        SnapedObjInfoBean snapedObjInfo = getSnapedObjInfoBean(position);
        if (snapedObjInfo == null) {
            return AbstractGetSnapedFacesResultManager.DEFAULT_STR;
        }
        return snapedObjInfo.getsUuid();
    }

    @Override
    public String getSimilarity(int position) {
        if (getDateBean() == null) {
            return null;
        }

        // No similarity value is shown for objects: "---" once data is loaded, null before that.
        return "---";
    }

    @Override
    public RSDefine.RSErrorCode getSnapedFacesByUUid(AIHelper helper, UUIdsWrapper mBuildUUidsJson, HumanFaceParamCallback.DataCallback dataCallback) {
        // With no helper, nothing is sent and rs_fail is returned. Otherwise the object-by-UUID
        // query is issued with the inherited SEARCH_ENGINE value and with sort type and sort order
        // both 1. dataCallback is passed along with the query.
        if (helper == null) return RSDefine.RSErrorCode.rs_fail;
        return helper.getSnapedObjectsByUUId(SEARCH_ENGINE, mBuildUUidsJson, 1, 1, dataCallback);
    }

    @Override
    public SnapedObjInfoBean getSnapedInfo(int position) {
        // Skips the getDateBean() null check that the other accessors make and returns whatever
        // getSnapedObjInfoBean gives.
        return getSnapedObjInfoBean(position);
    }

    @Override
    public long getStartTime(int position) {
        if (getDateBean() == null) {
            return 0;
        }

        SnapedObjInfoBean snapedObjInfo = getSnapedObjInfoBean(position);
        if (snapedObjInfo == null) {
            return 0;
        }

        return snapedObjInfo.getStartTime();
    }

    @Override
    public Long getUUId(int position) {
        if (getDateBean() == null) {
            return AbstractGetSnapedFacesResultManager.DEFAULT_LONG;
        }

        SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(position);
        if (snapedObjInfoBean == null) {
            return AbstractGetSnapedFacesResultManager.DEFAULT_LONG;
        }
        return snapedObjInfoBean.getUuid();
    }
}
