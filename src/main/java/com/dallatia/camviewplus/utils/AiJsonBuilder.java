/*
 * Builds the request bodies for the AI face and object messages as JSON strings. Each body is an
 * envelope holding a message type and a data object whose MsgId carries the caller's message id.
 * Some methods assemble org.json objects key by key. Others fill bean classes and let Gson
 * serialize them, so in those the key names come from the bean classes. The last two search
 * methods return the filled bean instead of a string, aiApiSearchAddedFaces labels its envelope
 * with a version key instead of a message type, and no state is kept between calls.
 */
package com.dallatia.camviewplus.utils;

import com.google.gson.Gson;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddExtraFaces;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddFace;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIChangeFacesGroup;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesById;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesById;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsById;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIModifyGroup;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedFaces;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedObjects;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AiJsonBuilder {
    /**
     * Private so the class, which only offers static builders, cannot be instantiated.
     */
    private AiJsonBuilder() {
    }

    /**
     * The version argument is stored as the message type, not as a separate field. Count is sent
     * as given and is not checked against the size of faceInfo, unlike aiModifyExtraFaces, which
     * derives it from the list.
     */
    public static String aiAddFaces(String version, String msgid, int count, int withimage, int withfeature, List<FaceInfoBean> faceInfo) {
        AIAddFace aiAddFace = new AIAddFace();
        AIAddFace.DataBean dataBean = new AIAddFace.DataBean();
        dataBean.setMsgId(msgid);
        dataBean.setCount(count);
        dataBean.setWithImage(withimage);
        dataBean.setWithFeature(withfeature);
        dataBean.setFaceInfo(faceInfo);
        aiAddFace.setData(dataBean);
        aiAddFace.setMsgType(version);
        // Gson's default settings leave out null fields, so a null msgid or faceInfo drops that
        // key from the output instead of writing null.
        return new Gson().toJson(aiAddFace);
    }

    /**
     * Builds the same data as aiSearchAddedFaces, but the envelope holds a fixed "version" of
     * "1.0" and no msgType. For grpId 5 the data part is MsgId plus a FaceInfo array holding the
     * single object {"GrpId":5}.
     */
    public static String aiApiSearchAddedFaces(String msgId, long grpId) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJson = new JSONObject();
        JSONArray faceInfo = new JSONArray();
        JSONObject faceInfoJson = new JSONObject();
        faceInfoJson.put("GrpId", grpId);
        faceInfo.put(faceInfoJson);
        dataJson.put("MsgId", msgId);
        dataJson.put("FaceInfo", faceInfo);
        jsonObject.put("version", "1.0");
        jsonObject.put("data", dataJson);
        return jsonObject.toString();
    }

    /**
     * Moves the listed faces into the group whose id is passed as group; the message type is fixed
     * here rather than passed in.
     */
    public static String aiChangeFacesGroup(String msgid, int count, long group, List<FaceInfoBean> faceInfo) {
        AIChangeFacesGroup changeFacesGroup = new AIChangeFacesGroup();
        AIChangeFacesGroup.DataBean dataBean = new AIChangeFacesGroup.DataBean();
        dataBean.setMsgId(msgid);
        dataBean.setCount(count);
        dataBean.setGroup(group);
        dataBean.setFaceInfo(faceInfo);
        changeFacesGroup.setData(dataBean);
        changeFacesGroup.setMsgType("AI_changeFacesGroup");
        return new Gson().toJson(changeFacesGroup);
    }

    /**
     * Each face is reduced to its Id, so no other bean field is sent. faceInfo must not be null,
     * since the loop dereferences it directly.
     */
    public static String aiDeleteFaces(String msgid, int count, List<FaceInfoBean> faceInfo) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJson = new JSONObject();
        JSONArray faceInfoArray = new JSONArray();
        JSONObject faceInfoObject = new JSONObject();
        // Null entries are skipped, but Count is written as passed. With a list of three where one
        // entry is null, Count stays 3 while FaceInfo holds two objects.
        for (FaceInfoBean faceInfoBean : faceInfo) {
            if (faceInfoBean != null) {
                // A new object is needed for each face; reusing one instance would leave every
                // array slot pointing at the same object and the last Id.
                faceInfoObject = new JSONObject();
                faceInfoObject.put("Id", faceInfoBean.getId());
                faceInfoArray.put(faceInfoObject);
            }
        }
        dataJson.put("MsgId", msgid);
        dataJson.put("Count", count);
        dataJson.put("FaceInfo", faceInfoArray);
        jsonObject.put("msgType", "AI_deleteFaces");
        jsonObject.put("data", dataJson);
        return jsonObject.toString();
    }

    /**
     * Requests a page of enrolled faces: StartIndex and Count select the slice, and the three
     * integer flags choose how much detail the reply carries.
     */
    public static String aiGetAddedFaces(String msgid, int start_index, int count, int simpleinfo, int with_image, int with_feature) throws JSONException {
        JSONObject jsonObject = new JSONObject();

        JSONObject parameterObject = new JSONObject();
        parameterObject.put("MsgId", msgid);
        parameterObject.put("StartIndex", start_index);
        parameterObject.put("Count", count);
        parameterObject.put("SimpleInfo", simpleinfo);
        parameterObject.put("WithImage", with_image);
        parameterObject.put("WithFeature", with_feature);

        jsonObject.put("msgType", "AI_getAddedFaces");
        jsonObject.put("data", parameterObject);
        return jsonObject.toString();
    }

    /**
     * Unlike the paging request in aiGetAddedFaces, faces are chosen by the id list, which Gson
     * writes as a JSON array of numbers.
     */
    public static String aiGetAddedFacesById(String msgid, List<Long> facesId, int simpleinfo, int with_image, int with_feature) throws JSONException {
        AIGetAddedFacesById aiGetAddedFacesById = new AIGetAddedFacesById();
        AIGetAddedFacesById.DataBean dataBean = new AIGetAddedFacesById.DataBean();
        dataBean.setMsgId(msgid);
        dataBean.setFacesId(facesId);
        dataBean.setSimpleInfo(simpleinfo);
        dataBean.setWithImage(with_image);
        dataBean.setWithFeature(with_feature);

        aiGetAddedFacesById.setData(dataBean);
        aiGetAddedFacesById.setMsgType("AI_getAddedFacesById");
        return new Gson().toJson(aiGetAddedFacesById);
    }

    /**
     * Builds the statistics query for one channel; date, reportType and detectType are copied
     * through as strings without any format check.
     */
    public static String aiGetCCStatistics(String msgid, int chn, String date, String reportType, String detectType) throws JSONException {
        JSONObject jsonObject = new JSONObject();

        JSONObject parameterObject = new JSONObject();
        parameterObject.put("MsgId", msgid);
        parameterObject.put("chn", chn);
        parameterObject.put("date", date);
        parameterObject.put("reportType", reportType);
        parameterObject.put("detectType", detectType);

        jsonObject.put("msgType", "AI_getCCStatistics");
        jsonObject.put("data", parameterObject);

        return jsonObject.toString();
    }

    /**
     * Asks for the extra face entries attached to the enrolled face with id faceId, with flags for
     * images and features.
     */
    public static String aiGetExtraFaces(String msgid, long faceId, int with_image, int with_feature) throws JSONException {
        JSONObject jsonObject = new JSONObject();

        JSONObject parameterObject = new JSONObject();
        parameterObject.put("MsgId", msgid);
        parameterObject.put("FaceId", faceId);
        parameterObject.put("WithImage", with_image);
        parameterObject.put("WithFeature", with_feature);

        jsonObject.put("msgType", "AI_getExtraFaces");
        jsonObject.put("data", parameterObject);
        return jsonObject.toString();
    }

    /**
     * All four filters are plain integers copied into data unchanged; nothing here checks their
     * range.
     */
    public static String aiGetGroupConfig(String msgid, int typeFlags, int defaultVal, int withInternal, int simpleInfo) throws JSONException {
        JSONObject jsonObject = new JSONObject();

        JSONObject parameterObject = new JSONObject();
        parameterObject.put("MsgId", msgid);
        parameterObject.put("TypeFlags", typeFlags);
        parameterObject.put("DefaultVal", defaultVal);
        parameterObject.put("WithInternal", withInternal);
        parameterObject.put("SimpleInfo", simpleInfo);

        jsonObject.put("msgType", "AI_getGroupConfig");
        jsonObject.put("data", parameterObject);

        return jsonObject.toString();
    }


    /**
     * Uses the same channel, date and type fields as aiGetCCStatistics, plus an hour window from
     * startHour to endHour and a getSpaceMap flag. The hours are neither validated nor ordered.
     */
    public static String aiGetHeatMapStatistics(String msgid, int chn, String date, int startHour, int endHour, String reportType, String detectType, int getSpaceMap) throws JSONException {
        JSONObject jsonObject = new JSONObject();

        JSONObject parameterObject = new JSONObject();
        parameterObject.put("MsgId", msgid);
        parameterObject.put("chn", chn);
        parameterObject.put("date", date);
        parameterObject.put("startHour", startHour);
        parameterObject.put("endHour", endHour);
        parameterObject.put("reportType", reportType);
        parameterObject.put("detectType", detectType);
        parameterObject.put("getSpaceMap", getSpaceMap);

        jsonObject.put("msgType", "AI_getHeatMapStatistics");

        jsonObject.put("data", parameterObject);
        return jsonObject.toString();
    }


    /**
     * Paged query for captured faces. Every key, including WithBackgroud, is a literal the
     * receiver matches, so changing any spelling changes the request.
     */
    public static String aiGetSnapedFaces(String msgid, int engine, int matched_faces, int start_index, int count, int simpleinfo, int with_face_image, int with_body_image, int with_backgroud, int with_feature) throws JSONException {
        JSONObject jsonObject = new JSONObject();

        JSONObject parameterObject = new JSONObject();
        parameterObject.put("MsgId", msgid);
        parameterObject.put("Engine", engine);
        parameterObject.put("MatchedFaces", matched_faces);
        parameterObject.put("StartIndex", start_index);
        parameterObject.put("Count", count);
        parameterObject.put("SimpleInfo", simpleinfo);
        parameterObject.put("WithFaceImage", with_face_image);
        parameterObject.put("WithBodyImage", with_body_image);
        parameterObject.put("WithBackgroud", with_backgroud);
        parameterObject.put("WithFeature", with_feature);

        jsonObject.put("msgType", "AI_getSnapedFaces");
        jsonObject.put("data", parameterObject);
        return jsonObject.toString();
    }

    /**
     * The wrapper decides the element type of the id list. String ids from getSUUIds become a JSON
     * array of strings; otherwise getUUIds gives an array of numbers. Both branches set the same
     * other fields and message type, and wrapper must not be null.
     */
    public static String aiGetSnapedFacesByUUId(String msgid, int engine, UUIdsWrapper wrapper, int with_face_image, int with_body_image, int with_backgroud, int with_feature) throws JSONException {
        if (wrapper.isTypeString()) {
            AIGetSnapedFacesById<String> aiGetSnapedFacesById = new AIGetSnapedFacesById<>();
            AIGetSnapedFacesById.DataBean<String> dataBean = new AIGetSnapedFacesById.DataBean<>();
            dataBean.setUUIds(wrapper.getSUUIds());
            dataBean.setMsgId(msgid);
            dataBean.setEngine(engine);
            dataBean.setWithFaceImage(with_face_image);
            dataBean.setWithBodyImage(with_body_image);
            dataBean.setWithBackgroud(with_backgroud);
            dataBean.setWithFeature(with_feature);

            aiGetSnapedFacesById.setData(dataBean);
            aiGetSnapedFacesById.setMsgType("AI_getSnapedFacesById");
            return new Gson().toJson(aiGetSnapedFacesById);
        } else {
            AIGetSnapedFacesById<Long> aiGetSnapedFacesById = new AIGetSnapedFacesById<>();
            AIGetSnapedFacesById.DataBean<Long> dataBean = new AIGetSnapedFacesById.DataBean<>();
            dataBean.setUUIds(wrapper.getUUIds());
            dataBean.setMsgId(msgid);
            dataBean.setEngine(engine);
            dataBean.setWithFaceImage(with_face_image);
            dataBean.setWithBodyImage(with_body_image);
            dataBean.setWithBackgroud(with_backgroud);
            dataBean.setWithFeature(with_feature);

            aiGetSnapedFacesById.setData(dataBean);
            aiGetSnapedFacesById.setMsgType("AI_getSnapedFacesById");
            return new Gson().toJson(aiGetSnapedFacesById);
        }

    }

    /**
     * Object counterpart of aiGetSnapedFaces, with a single WithObjectImage flag in place of the
     * face, body and feature flags and no MatchedFaces field.
     */
    public static String aiGetSnapedObjects(String msgid, int engine, int start_index, int count, int simpleinfo, int with_object_image, int with_backgroud) throws JSONException {
        JSONObject jsonObject = new JSONObject();

        JSONObject parameterObject = new JSONObject();
        parameterObject.put("MsgId", msgid);
        parameterObject.put("Engine", engine);
        parameterObject.put("StartIndex", start_index);
        parameterObject.put("Count", count);
        parameterObject.put("SimpleInfo", simpleinfo);
        parameterObject.put("WithObjectImage", with_object_image);
        parameterObject.put("WithBackgroud", with_backgroud);

        jsonObject.put("msgType", "AI_getSnapedObjects");
        jsonObject.put("data", parameterObject);
        return jsonObject.toString();
    }

    /**
     * Parameter order differs from aiGetSnapedObjects: here with_backgroud comes before
     * with_object_image. The id list follows the same string-or-number choice as
     * aiGetSnapedFacesByUUId.
     */
    public static String aiGetSnapedObjectsByUUId(String msgid, int engine, UUIdsWrapper wrapper, int with_backgroud, int with_object_image) throws JSONException {
        if (wrapper.isTypeString()) {
            AIGetSnapedObjectsById<String> aiGetSnapedObjectsById = new AIGetSnapedObjectsById<>();
            AIGetSnapedObjectsById.DataBean<String> dataBean = new AIGetSnapedObjectsById.DataBean<>();
            dataBean.setUUIds(wrapper.getSUUIds());
            dataBean.setMsgId(msgid);
            dataBean.setEngine(engine);
            dataBean.setWithBackgroud(with_backgroud);
            dataBean.setWithObjectImage(with_object_image);

            aiGetSnapedObjectsById.setData(dataBean);
            aiGetSnapedObjectsById.setMsgType("AI_getSnapedObjectsById");
            return new Gson().toJson(aiGetSnapedObjectsById);
        } else {
            AIGetSnapedObjectsById<Long> aiGetSnapedObjectsById = new AIGetSnapedObjectsById<>();
            AIGetSnapedObjectsById.DataBean<Long> dataBean = new AIGetSnapedObjectsById.DataBean<>();
            dataBean.setUUIds(wrapper.getUUIds());
            dataBean.setMsgId(msgid);
            dataBean.setEngine(engine);
            dataBean.setWithBackgroud(with_backgroud);
            dataBean.setWithObjectImage(with_object_image);

            aiGetSnapedObjectsById.setData(dataBean);
            aiGetSnapedObjectsById.setMsgType("AI_getSnapedObjectsById");
            return new Gson().toJson(aiGetSnapedObjectsById);
        }
    }

    /**
     * Reuses the add-extra-faces bean with the version argument as the message type. Count is
     * derived from the list: three beans give Count 3, and a null list gives 0 while Gson omits
     * the list itself.
     */
    public static String aiModifyExtraFaces(String version, String msgId, List<ExtFaceInfoBean> extFaceInfoBeans) {
        AIAddExtraFaces aiAddExtraFaces = new AIAddExtraFaces();
        AIAddExtraFaces.DataBean dataBean = new AIAddExtraFaces.DataBean();
        dataBean.setMsgId(msgId);
        dataBean.setExtFaceInfo(extFaceInfoBeans);
        dataBean.setCount((extFaceInfoBeans == null ? 0 : extFaceInfoBeans.size()));
        aiAddExtraFaces.setData(dataBean);
        aiAddExtraFaces.setMsgType(version);
        return new Gson().toJson(aiAddExtraFaces);
    }

    /**
     * No count is sent here; the groups list is serialized whole and version becomes the message
     * type.
     */
    public static String aiModifyGroup(String version, String msgId, List<GroupBean> groups) {
        AIModifyGroup aiModifyGroup = new AIModifyGroup();
        AIModifyGroup.DataBean dataBean = new AIModifyGroup.DataBean();
        dataBean.setMsgId(msgId);
        dataBean.setGroup(groups);
        aiModifyGroup.setData(dataBean);
        aiModifyGroup.setMsgType(version);
        return new Gson().toJson(aiModifyGroup);
    }

    /**
     * FaceInfo is a one-element array whose only object carries the GrpId filter.
     */
    public static String aiSearchAddedFaces(String msgId, long grpId) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJson = new JSONObject();
        JSONArray faceInfo = new JSONArray();
        JSONObject faceInfoJson = new JSONObject();
        faceInfoJson.put("GrpId", grpId);
        faceInfo.put(faceInfoJson);
        dataJson.put("MsgId", msgId);
        dataJson.put("FaceInfo", faceInfo);
        jsonObject.put("msgType", "AI_searchAddedFaces");
        jsonObject.put("data", dataJson);
        return jsonObject.toString();
    }

    /**
     * Same request without a group filter. FaceInfo still holds one element, an empty object, so
     * it is written as [{}] rather than as an empty array.
     */
    public static String aiSearchAddedFacesAll(String msgId) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJson = new JSONObject();
        JSONArray faceInfo = new JSONArray();
        JSONObject faceInfoJson = new JSONObject();
        faceInfo.put(faceInfoJson);
        dataJson.put("MsgId", msgId);
        dataJson.put("FaceInfo", faceInfo);
        jsonObject.put("msgType", "AI_searchAddedFaces");
        jsonObject.put("data", dataJson);
        return jsonObject.toString();
    }

    /**
     * Returns the filled bean rather than a string, so the caller can adjust fields before
     * serializing it. similarity, engine and count are stored unchanged.
     */
    public static AISearchSnapedFaces aiSearchSnapedFaces(String msgid, String startTime, String endTime, List<Integer> chn, List<Long> alarm_group, int similarity, int with_record, int engine, int count, List<FaceInfoBean> faceInfo) throws JSONException {
        AISearchSnapedFaces aiSearchSnapedFaces = new AISearchSnapedFaces();
        AISearchSnapedFaces.DataBean dataBean = new AISearchSnapedFaces.DataBean();
        dataBean.setMsgId(msgid);
        dataBean.setStartTime(startTime);
        dataBean.setEndTime(endTime);
        dataBean.setChn(chn);
        dataBean.setSimilarity(similarity);
        dataBean.setWithRecord(with_record);
        dataBean.setEngine(engine);
        dataBean.setCount(count);
        dataBean.setFaceInfo(faceInfo);
        dataBean.setAlarmGroup(alarm_group);

        aiSearchSnapedFaces.setData(dataBean);
        aiSearchSnapedFaces.setMsgType("AI_searchSnapedFaces");
        return aiSearchSnapedFaces;
    }

    /**
     * Also returns the bean unserialized. types goes through setType, so the output key follows
     * that bean's field and not this parameter's name.
     */
    public static AISearchSnapedObjects aiSearchSnapedObjects(String msgid, List<Integer> types, String start_time, String end_time, List<Integer> chn, int engine, int count) {
        AISearchSnapedObjects aiSearchSnapedObjects = new AISearchSnapedObjects();
        AISearchSnapedObjects.DataBean dataBean = new AISearchSnapedObjects.DataBean();
        dataBean.setMsgId(msgid);
        dataBean.setType(types);
        dataBean.setStartTime(start_time);
        dataBean.setEndTime(end_time);

        dataBean.setChn(chn);
        dataBean.setEngine(engine);
        dataBean.setCount(count);

        aiSearchSnapedObjects.setData(dataBean);
        aiSearchSnapedObjects.setMsgType("AI_searchSnapedObjects");
        return aiSearchSnapedObjects;
    }
}
