/*
 * Abstract base for snapshot search managers. It keeps the context and the picture filter type,
 * and it declares startSearch and clean for subclasses to implement. Its search-parameter setters
 * do nothing unless a subclass overrides them. Two static converters turn face results and object
 * results into a single SnapedObjsInfoTempCallback shape, so one SearchResultCallback can carry
 * either kind.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

public abstract class BaseSearchSnapedFacesManager {
    protected final Context mContext;
    private final FaceIntelligenceDefines.AcptFilterType mAICamPicType;
    /**
     * A mutable static shared by every manager. BaseGetSnapedFacesResultManager passes it as the
     * engine in its by-id requests, so changing it affects all of them.
     */
    public static int SEARCH_ENGINE = 1;

    public BaseSearchSnapedFacesManager(Context context, FaceIntelligenceDefines.AcptFilterType picType) {
        this.mContext = context;
        this.mAICamPicType = picType;
    }

    /**
     * Results are delivered through the callback rather than the return value, which only reports
     * whether the search was started.
     */
    public abstract RSDefine.RSErrorCode startSearch(AIHelper aiHelper, int chn, SearchResultCallback snapedFacesResultCallback);

    public FaceIntelligenceDefines.AcptFilterType getAiCamPicType() {
        return mAICamPicType;
    }

    /**
     * By default the search parameters are dropped: the getters return null and the setters ignore
     * their arguments. A subclass must override them for a parameter to take effect.
     */
    public List<Integer> getAlgorithm() {
        return null;
    }

    public void setAlgorithm(List<Integer> algorithm) {
    }

    public void setSimilarity(int similarity) {
    }

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
    }

    public List<Long> getAlarmGroup() {
        return null;
    }

    public void setAlarmGroup(List<Long> alarmGroup) {
    }

    public void setStartTime(String startTime) {
    }
    public void setEndTime(String endTime) {
    }

    public interface SearchResultCallback {
        void searchSnapedResult(SnapedObjsInfoTempCallback snapedObjsInfoTempCallback);

        void searchSnapedFailed();
    }

    /**
     * A null input yields an empty wrapper with no message type and no data. Input whose data is
     * null yields a wrapper carrying only the message type. Otherwise the message id, count,
     * result, total count and face list are copied across.
     */
    public static SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(AIGetSnapedFacesCallback aiGetSnapedFacesCallback) {
        SnapedObjsInfoTempCallback snapedObjsInfoTempCallback = new SnapedObjsInfoTempCallback();
        if (aiGetSnapedFacesCallback == null) {
            return snapedObjsInfoTempCallback;
        }
        snapedObjsInfoTempCallback.setMsgType(aiGetSnapedFacesCallback.getMsgType());
        AIGetSnapedFacesCallback.DataBean data = aiGetSnapedFacesCallback.getData();
        if (data == null) {
            return snapedObjsInfoTempCallback;
        }
        SnapedObjsInfoTempCallback.DataBean dataBean = new SnapedObjsInfoTempCallback.DataBean();
        dataBean.setMsgId(data.getMsgId());
        dataBean.setCount(data.getCount());
        dataBean.setResult(data.getResult());
        dataBean.setTotalCount(data.getTotalCount());
        dataBean.setSnapedFaceInfo(data.getSnapedFaceInfo());
        snapedObjsInfoTempCallback.setData(dataBean);

        return snapedObjsInfoTempCallback;
    }

    /**
     * Same null handling as the face variant, but the object list goes into the object-info field
     * rather than the face-info field.
     */
    public static SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(AIGetSnapedObjectsCallback aiGetSnapedObjectsCallback) {
        SnapedObjsInfoTempCallback snapedObjsInfoTempCallback = new SnapedObjsInfoTempCallback();
        if (aiGetSnapedObjectsCallback == null) {
            return snapedObjsInfoTempCallback;
        }
        snapedObjsInfoTempCallback.setMsgType(aiGetSnapedObjectsCallback.getMsgType());
        AIGetSnapedObjectsCallback.DataBean data = aiGetSnapedObjectsCallback.getData();
        if (data == null) {
            return snapedObjsInfoTempCallback;
        }
        SnapedObjsInfoTempCallback.DataBean dataBean = new SnapedObjsInfoTempCallback.DataBean();
        dataBean.setMsgId(data.getMsgId());
        dataBean.setCount(data.getCount());
        dataBean.setResult(data.getResult());
        dataBean.setTotalCount(data.getTotalCount());
        dataBean.setSnapedObjInfo(data.getSnapedObjInfo());
        snapedObjsInfoTempCallback.setData(dataBean);

        return snapedObjsInfoTempCallback;
    }

    public abstract void clean();
}
