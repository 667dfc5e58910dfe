package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;

import java.util.List;

/**
 * Holds one page of snapped results (faces or objects) as the device returned it and reads them by
 * position for the result lists and the thumbnail pager. Subclasses know which list they read.
 */
public abstract class AbstractGetSnapedFacesResultManager {

    public static final String DEFAULT_STR = "";
    public static final Long DEFAULT_LONG = -1L;
    protected static final int SEARCH_ENGINE = BaseSearchSnapedFacesManager.SEARCH_ENGINE;

    protected final Context mContext;
    protected final FaceIntelligenceDefines.AcptFilterType mFilterType;
    private DateBean dateBean;

    public AbstractGetSnapedFacesResultManager(Context context, FaceIntelligenceDefines.AcptFilterType filterType) {
        this.mContext = context;
        this.mFilterType = filterType;
    }

    /** The snapped faces and snapped objects of the current page. */
    public static class DateBean {
        private List<SnapedFaceInfoBean> snapedFaceInfo;
        private List<SnapedObjInfoBean> snapedObjInfo;

        public List<SnapedFaceInfoBean> getSnapedFaceInfo() {
            return snapedFaceInfo;
        }

        public void setSnapedFaceInfo(List<SnapedFaceInfoBean> snapedFaceInfo) {
            this.snapedFaceInfo = snapedFaceInfo;
        }

        public List<SnapedObjInfoBean> getSnapedObjInfo() {
            return snapedObjInfo;
        }

        public void setSnapedObjInfo(List<SnapedObjInfoBean> snapedObjInfo) {
            this.snapedObjInfo = snapedObjInfo;
        }
    }

    public DateBean getDateBean() {
        return dateBean;
    }

    public FaceIntelligenceDefines.AcptFilterType getAcptFilterType() {
        return mFilterType;
    }

    /** Keeps the faces of a snapped-faces reply (null clears the page). */
    public void setSnapedFaces(AIGetSnapedFacesCallback callback) {
        if (callback == null || callback.getData() == null) {
            dateBean = null;
            return;
        }
        dateBean = new DateBean();
        dateBean.setSnapedFaceInfo(callback.getData().getSnapedFaceInfo());
    }

    /** Keeps the objects of a snapped-objects reply (null clears the page). */
    public void setSnapedObjects(AIGetSnapedObjectsCallback callback) {
        if (callback == null || callback.getData() == null) {
            dateBean = null;
            return;
        }
        dateBean = new DateBean();
        dateBean.setSnapedObjInfo(callback.getData().getSnapedObjInfo());
    }

    public SnapedFaceInfoBean getSnapedFaceInfoBean(int position) {
        List<SnapedFaceInfoBean> list = dateBean == null ? null : dateBean.getSnapedFaceInfo();
        return list != null && position >= 0 && position < list.size() ? list.get(position) : null;
    }

    public SnapedObjInfoBean getSnapedObjInfoBean(int position) {
        List<SnapedObjInfoBean> list = dateBean == null ? null : dateBean.getSnapedObjInfo();
        return list != null && position >= 0 && position < list.size() ? list.get(position) : null;
    }

    /** Faces carry no algorithm type. */
    public int getAlgorithm(int position) {
        return -1;
    }

    public abstract String getBackground(int position);

    public abstract int getChn(int position);

    public abstract int getCount();

    public abstract String getFaceImage(int position);

    public abstract String getObjectImage(int position);

    public abstract String getSUUId(int position);

    public abstract Long getUUId(int position);

    public abstract String getSimilarity(int position);

    public abstract long getStartTime(int position);

    public abstract Object getSnapedInfo(int position);

    public abstract RSDefine.RSErrorCode getSnapedFacesByUUid(AIHelper helper, UUIdsWrapper uuIdsWrapper, HumanFaceParamCallback.DataCallback dataCallback);
}
