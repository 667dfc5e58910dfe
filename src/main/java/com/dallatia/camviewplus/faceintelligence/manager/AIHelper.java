/*
 * Builds AI command requests as JSON strings through AiJsonBuilder and sends them via the
 * IntelligenceUtil given to the constructor. Most public methods fix a command name such as
 * "AI_getAddedFaces" and pass their arguments to the matching builder. They then hand the string
 * and the caller's DataCallback to sendHumanFaceParam. The returned RSErrorCode is the util's
 * result for that send; it is rs_fail when no util was supplied or, in the methods that catch it,
 * when the builder threw JSONException. The helper keeps no state besides the util, and
 * removeFaceParamCallbackParam passes a callback back to the util for removal.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AiJsonBuilder;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class AIHelper {

    /**
     * May be null. sendHumanFaceParam and removeFaceParamCallbackParam check it before use, so a
     * helper built with null returns rs_fail for every request.
     */
    final IntelligenceUtil mFaceIntelligenceUtil;


    public AIHelper(IntelligenceUtil mFaceIntelligenceUtil) {
        this.mFaceIntelligenceUtil = mFaceIntelligenceUtil;
    }

    //region Wrapper Method
    public RSDefine.RSErrorCode addGroups(String name, ArrayList<GroupBean> group, final HumanFaceParamCallback.DataCallback dataCallback) {
        // Adding and deleting groups use the same aiModifyGroup builder. They differ only in the
        // command name: "AI_addGroup" here and "AI_deleteGroup" in aiDeleteGroup.
        return aiModifyGroup("AI_addGroup", name, group, (dataCallback));
    }

    //region FaceInfoBean参数获取

    /**
     * 子建一个新的FaceInfoBean 对图像进行对比
     * @param image 转为base64 后的图像数据
     * @param count         返回结果数量
     * @param threshold     相似度阈值
     */
    public final RSDefine.RSErrorCode aiAddCompareFaces(String image, final int count, final int threshold, final HumanFaceParamCallback.DataCallback dataCallback) {
        // The single image goes into image1 of a new FaceInfoBean, wrapped in a one-element list
        // so that aiAddFaces can be reused. "AI_addCompareFaces" is passed as both the command
        // name and cmd.
        ArrayList<FaceInfoBean> faceInfoBeans = new ArrayList<>();
        FaceInfoBean faceInfoBean = new FaceInfoBean();
        faceInfoBean.setImage1(image);
        faceInfoBeans.add(faceInfoBean);
        return aiAddFaces(faceInfoBeans, "AI_addCompareFaces", "AI_addCompareFaces", count, threshold, dataCallback);
    }


    public RSDefine.RSErrorCode aiAddExtraFaces(String name, List<ExtFaceInfoBean> extFaceinfo, final HumanFaceParamCallback.DataCallback dataCallback) {
        // Adding and deleting extra faces share aiModifyExtraFaces and differ only in the command
        // string.
        return sendHumanFaceParam(AiJsonBuilder.aiModifyExtraFaces("AI_addExtraFaces", name, extFaceinfo), dataCallback);
    }




    /**
     * 根据 FaceInfo 的输入结果获得 人脸参数的返回结果
     */
    public RSDefine.RSErrorCode aiAddFaces(List<FaceInfoBean> faceInfoBeans, final String faceCommandName, final String cmd, final int count, final int threshold, final HumanFaceParamCallback.DataCallback dataCallback) {
        // The count sent to the builder is taken from the list here. A null list counts as 0 and
        // is still passed on as null.
        int size = faceInfoBeans == null ? 0 : faceInfoBeans.size();
        String addPerson = AiJsonBuilder.aiAddFaces(faceCommandName, cmd, size,
                count, threshold, faceInfoBeans);

        return sendHumanFaceParam(addPerson, dataCallback);
    }

    public RSDefine.RSErrorCode aiChangeFacesGroup(List<FaceInfoBean> faceInfoBeans, final long uid, final HumanFaceParamCallback.DataCallback dataCallback) {
        // uid goes to the builder together with the faces and their count; a null list counts as
        // 0.
        int size = faceInfoBeans == null ? 0 : faceInfoBeans.size();
        String str = AiJsonBuilder.aiChangeFacesGroup("AI_changeFacesGroup", size, uid, faceInfoBeans);
        return sendHumanFaceParam(str, dataCallback);
    }

    public RSDefine.RSErrorCode aiDeleteExtraFaces(final String name, List<ExtFaceInfoBean> extFaceinfo, final HumanFaceParamCallback.DataCallback dataCallback) {
        return sendHumanFaceParam(AiJsonBuilder.aiModifyExtraFaces("AI_deleteExtraFaces", name, extFaceinfo), dataCallback);
    }

    public RSDefine.RSErrorCode aiDeleteFaces(List<FaceInfoBean> faceInfoBeans, final HumanFaceParamCallback.DataCallback dataCallback) {
        // Builders that declare JSONException are wrapped like this throughout. On failure the
        // stack trace is printed and rs_fail is returned before anything is sent, so dataCallback
        // never reaches the util.
        try {
            int size = faceInfoBeans == null ? 0 : faceInfoBeans.size();
            String jsonStr = AiJsonBuilder.aiDeleteFaces("AI_deleteFaces", size, faceInfoBeans);
            return sendHumanFaceParam(jsonStr, dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    //endregion


    public RSDefine.RSErrorCode aiDeleteGroup(String name, List<GroupBean> group, final HumanFaceParamCallback.DataCallback dataCallback) {
        return aiModifyGroup("AI_deleteGroup", name, group, dataCallback);
    }




    public RSDefine.RSErrorCode aiGetCCStatistics(final int MinSimilarity, final String StartTime, final String EndTime, final String csChns, final HumanFaceParamCallback.DataCallback dataCallback) {

        try {
            return sendHumanFaceParam(AiJsonBuilder.aiGetCCStatistics("AI_getCCStatistics", MinSimilarity, StartTime, EndTime, csChns), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode aiGetExtFaces(final String name, final long uuid, final int start, final int count, final HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            // Unlike the other wrappers, no fixed command string is given here; name is passed as
            // the builder's first argument.
            return sendHumanFaceParam(AiJsonBuilder.aiGetExtraFaces(name, uuid, start, count), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode aiGetGroupConfig(final int start, final int count, final int GroupType,
                                        final int channel, final HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            // start, count, GroupType and channel are forwarded unchanged; no range check is made
            // here.
            return sendHumanFaceParam(AiJsonBuilder.aiGetGroupConfig("AI_getGroupConfig", start,
                    count, GroupType, channel), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode aiGetHeatMapStatistics(final int Chn, final String StartTime, final int StartHour,
                                              final int EndHour, final String Data, final String PassLines,
                                              final int Heights, final HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            return sendHumanFaceParam(AiJsonBuilder.aiGetHeatMapStatistics("AI_getHeatMapStatistics"
                    , Chn, StartTime, StartHour, EndHour, Data, PassLines, Heights), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode aiModifyGroup(final String name, final String groupName, final List<GroupBean> group, final HumanFaceParamCallback.DataCallback dataCallback) {
        return sendHumanFaceParam(AiJsonBuilder.aiModifyGroup(name, groupName, group), dataCallback);
    }




    public RSDefine.RSErrorCode aiSearchAddedFacesAll(final HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            // Same command string as getAISearchAddedFaces, but built without a group id.
            return sendHumanFaceParam(AiJsonBuilder.aiSearchAddedFacesAll("AI_searchAddedFaces"), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }



    public RSDefine.RSErrorCode getAISearchAddedFaces(long groupId, final HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            return sendHumanFaceParam(AiJsonBuilder.aiSearchAddedFaces("AI_searchAddedFaces", groupId), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode getAddedFaces(int SortType, int SortOrder, final int Start, final int Count, final int groupId, final HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            // The sort settings, Start, Count and the group id are forwarded as given; no
            // validation happens here.
            return sendHumanFaceParam(AiJsonBuilder.aiGetAddedFaces("AI_getAddedFaces", SortType, SortOrder, Start, Count, groupId), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode getAddedFacesById(List<Long> uuids, final int first, final int count, final int groupId,final HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            // uuids is passed to the builder as given, with no null or empty check here.
            return sendHumanFaceParam(AiJsonBuilder.aiGetAddedFacesById("AI_getAddedFacesById", uuids, first, count, groupId), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode getSnapedFacesByUUId(int SearchData, UUIdsWrapper jsonBuilder, int SortType, int SortOrder, final int Start, final int Count, final HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            // The face lookup by UUID takes Start and Count, whereas getSnapedObjectsByUUId below
            // sends only the sort type and order.
            return sendHumanFaceParam(AiJsonBuilder.aiGetSnapedFacesByUUId("AI_getSnapedFacesById", SearchData, jsonBuilder, SortType, SortOrder, Start, Count), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }


    public RSDefine.RSErrorCode getSnapedObjectsByUUId(int SearchData, UUIdsWrapper jsonBuilder, int SortType, int SortOrder, final HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            return sendHumanFaceParam(AiJsonBuilder.aiGetSnapedObjectsByUUId("AI_getSnapedObjectsById",SearchData,jsonBuilder,SortType,SortOrder), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }
    //endregion


    public void removeFaceParamCallbackParam(final HumanFaceParamCallback.DataCallback dataCallback) {
        // With no util there is nothing to remove from, so the call does nothing; otherwise the
        // util is asked to remove this callback.
        if (mFaceIntelligenceUtil == null) {
            return;
        }
        mFaceIntelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * 发送最终的 Json 字符串到服务器，获得结果
     */
    public RSDefine.RSErrorCode sendHumanFaceParam(String param, final HumanFaceParamCallback.DataCallback dataCallback) {
        // Every wrapper ends here. With no util the request is dropped and rs_fail is returned;
        // otherwise the util's own result code is passed back.
        if (mFaceIntelligenceUtil == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        return mFaceIntelligenceUtil.sendHumanFaceParam(param, dataCallback);
    }
}
