/*
 * Groups the two listener contracts for face-intelligence parameter requests: StatusCallback
 * carries a single status message, while DataCallback has one method per operation on groups,
 * added faces, extra faces, snapped faces and objects, searches, comparison, heat-map and
 * statistics results, plus a shared failure hook. The outer class holds no state and only
 * namespaces the interfaces. FaceSimpleDataCallBack supplies empty versions of every DataCallback
 * method.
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

public class HumanFaceParamCallback {

    public interface StatusCallback {

        void humanFaceParamStatusCallback(String message);

    }

    public interface DataCallback {

        void aiGetGroupConfigCallback(AIGetGroupConfigCallback callback);

        void aiAddGroupCallback(AIAddGroupCallback callback);

        /**
         * Unlike the add callback, modify reports an untyped object and a list of indexes instead
         * of a parsed bean.
         */
        void aiModifyGroupCallback(Object object, List<Integer> indexList);

        void aiDeleteGroupCallback(String groupId);

        void aiGetAddedFacesCallback(AIGetAddedFacesCallback callback);

        void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback callback);

        /**
         * Batch face operations report successes as Integer indexes but failures as String
         * entries, so the two lists cannot be compared directly.
         */
        void aiAddFacesCallback(Object object, int faceCount, List<Integer> successedIndexList,List<String> failedIndexList);

        void aiDeleteFacesCallback(Object object, int faceCount, List<Integer> successedIndexList,List<String> failedIndexList);

        void aiDeteleExtraFacesCallback(Object object, int faceCount, List<Integer> successedIndexList,List<String> failedIndexList);

        void aiModifyFacesCallback(Object object, int faceCount, List<Integer> successedIndexList,List<String> failedIndexList);

        void aiChangeFacesGroupCallback(Object object, int faceCount, List<Integer> successedIndexList,List<String> failedIndexList);

        void aiGetExtFacesCallback(AIGetExtFacesCallback callback);

        void aiAddExtraFacesCallback(Object object, int faceCount, List<Integer> successedIndexList,List<String> failedIndexList);

        void aiGetSnapedFacesCallback(AIGetSnapedFacesCallback callback);

        void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback callback);

        void aiGetSnapedObjectsCallback(AIGetSnapedObjectsCallback callback);

        void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback callback);

        /**
         * Search callbacks report a kind and an instance id, not the result data itself.
         */
        void aiSearchSnapedFacesCallback(Object object ,int kind, int instanceId);

        void aiSearchAddedFacesCallback(Object object ,int kind, int instanceId);

        void aiSearchSnapedObjectsCallback(Object object ,int kind, int instanceId);

        void aiAddCompareFacesCallback(AIAddCompareFacesCallback callback);

        void aiGetHeatMapCallback(AIGetHeatMapStatistics callback);

        void aiGetCcStatisticsCallback(AiGetCcStatistics callback);

        /**
         * Receives a key and a result string for a failed request, with no parsed bean.
         */
        void aiParamFailedCallback(String key, String result);

    }

}
