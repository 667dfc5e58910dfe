/*
 * Do-nothing implementation of every method in HumanFaceParamCallback.DataCallback, so a listener
 * can extend it and override only the results it cares about instead of writing all of them. No
 * method reads its arguments or keeps state, so any callback a subclass leaves alone is discarded,
 * including aiParamFailedCallback, which means failures go unreported unless overridden.
 */
package com.dallatia.camviewplus.faceintelligence.facecallback;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddGroupCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetExtFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetHeatMapStatistics;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AiGetCcStatistics;

import java.util.List;

public class FaceSimpleDataCallBack implements HumanFaceParamCallback.DataCallback {

    /**
     * Callbacks like this one receive a parsed bean; an override does not need to call super, as
     * there is nothing here to chain to.
     */
    @Override
    public void aiGetGroupConfigCallback(AIGetGroupConfigCallback callback) {

    }

    @Override
    public void aiAddGroupCallback(AIAddGroupCallback callback) {

    }

    @Override
    public void aiModifyGroupCallback(Object o, List<Integer> indexList) {

    }

    @Override
    public void aiDeleteGroupCallback(String index) {

    }

    @Override
    public void aiGetAddedFacesCallback(AIGetAddedFacesCallback callback) {

    }

    @Override
    public void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback callback) {

    }

    /**
     * The batch face callbacks from here on each take a count plus success and failure lists; an
     * override that needs the outcome must read both lists itself.
     */
    @Override
    public void aiAddFacesCallback(Object o, int faceCount, List<Integer> succssedIndexList, List<String> failedIndexList) {

    }

    @Override
    public void aiDeleteFacesCallback(Object o, int faceCount, List<Integer> succssedIndexList, List<String> failedIndexList) {

    }

    @Override
    public void aiDeteleExtraFacesCallback(Object o, int faceCount, List<Integer> succssedIndexList, List<String> failedIndexList) {

    }

    @Override
    public void aiModifyFacesCallback(Object o, int faceCount, List<Integer> succssedIndexList, List<String> failedIndexList) {

    }

    @Override
    public void aiChangeFacesGroupCallback(Object o, int faceCount, List<Integer> succssedIndexList, List<String> failedIndexList) {

    }

    @Override
    public void aiGetExtFacesCallback(AIGetExtFacesCallback callback) {

    }

    @Override
    public void aiAddExtraFacesCallback(Object o, int faceCount, List<Integer> succssedIndexList, List<String> failedIndexList) {

    }

    @Override
    public void aiGetSnapedFacesCallback(AIGetSnapedFacesCallback callback) {

    }

    @Override
    public void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback callback) {

    }

    @Override
    public void aiGetSnapedObjectsCallback(AIGetSnapedObjectsCallback callback) {

    }

    @Override
    public void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback callback) {

    }

    /**
     * The three search callbacks carry only a kind and an instance id, not a parsed result object.
     */
    @Override
    public void aiSearchSnapedFacesCallback(Object o, int kind, int instanceId) {

    }

    @Override
    public void aiSearchAddedFacesCallback(Object o, int kind, int instanceId) {

    }

    @Override
    public void aiSearchSnapedObjectsCallback(Object o, int kind, int instanceId) {

    }

    @Override
    public void aiAddCompareFacesCallback(AIAddCompareFacesCallback callback) {

    }

    @Override
    public void aiGetHeatMapCallback(AIGetHeatMapStatistics callback) {

    }

    @Override
    public void aiGetCcStatisticsCallback(AiGetCcStatistics callback) {

    }

    /**
     * Left empty, so a subclass that does not override it gets no notice of a failure reported
     * through this hook.
     */
    @Override
    public void aiParamFailedCallback(String key, String result) {

    }
}
