/*
 * Parses group-related JSON responses into generic beans whose two type parameters depend on two
 * flags. isFaces picks NormalAlarmoutPolicyConfigsBean instead of PolicyConfigsBean as the first
 * argument. isGroupText picks List<String> instead of AlarmOut as the second. Each method builds
 * the matching Gson TypeToken and passes it with the JSON to JsonUtils.fromJson, then returns the
 * result cast to the raw bean type.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddGroupCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AlarmOut;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.NormalAlarmoutPolicyConfigsBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.PolicyConfigsBean;
import com.dallatia.camviewplus.utils.JsonUtils;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.lang.reflect.Type;
import java.util.List;

public class GroupDataConverter {

    /**
     * Four parameterizations are possible. For example, isFaces=true with isGroupText=false parses
     * as AIGetGroupConfigCallback<NormalAlarmoutPolicyConfigsBean, AlarmOut>.
     */
    public static AIGetGroupConfigCallback getAIGetGroupConfigCallbackByJson(boolean isGroupText,boolean isFaces,String json) {
        Type typeToken;
        if (isFaces) {
            if (isGroupText) {
                // The anonymous TypeToken subclass keeps the full generic type past erasure.
                // Without it, Gson could not tell which classes to build for the nested generic
                // fields.
                typeToken = new TypeToken<AIGetGroupConfigCallback<NormalAlarmoutPolicyConfigsBean, List<String>>>() {}.getType();
            } else {
                typeToken = new TypeToken<AIGetGroupConfigCallback<NormalAlarmoutPolicyConfigsBean, AlarmOut>>() {}.getType();
            }
        } else {
            if (isGroupText) {
                typeToken = new TypeToken<AIGetGroupConfigCallback<PolicyConfigsBean, List<String>>>() {}.getType();
            } else {
                typeToken = new TypeToken<AIGetGroupConfigCallback<PolicyConfigsBean, AlarmOut>>() {}.getType();
            }
        }
        // The cast is unchecked. Callers must read the generic fields with the same flag
        // combination that was used to parse.
        AIGetGroupConfigCallback aiGetGroupConfigCallback = (AIGetGroupConfigCallback) JsonUtils.fromJson(json, typeToken);

        return aiGetGroupConfigCallback;
    }

    /**
     * Same flag-to-type mapping as above, applied to GetFacesGroupResponseBean.
     */
    public static GetFacesGroupResponseBean getGetFacesGroupResponseBeanByJson(boolean isGroupText,boolean isFaces,String json) {
        Type typeToken;
        if (isFaces) {
            if (isGroupText) {
                typeToken = new TypeToken<GetFacesGroupResponseBean<NormalAlarmoutPolicyConfigsBean, List<String>>>() {}.getType();
            } else {
                typeToken = new TypeToken<GetFacesGroupResponseBean<NormalAlarmoutPolicyConfigsBean, AlarmOut>>() {}.getType();
            }
        } else {
            if (isGroupText) {
                typeToken = new TypeToken<GetFacesGroupResponseBean<PolicyConfigsBean, List<String>>>() {}.getType();
            } else {
                typeToken = new TypeToken<GetFacesGroupResponseBean<PolicyConfigsBean, AlarmOut>>() {}.getType();
            }
        }
        GetFacesGroupResponseBean getFacesGroupResponseBean = (GetFacesGroupResponseBean) JsonUtils.fromJson(json, typeToken);

        return getFacesGroupResponseBean;
    }

    /**
     * Same flag-to-type mapping, applied to a single GroupBean.
     */
    public static GroupBean getGroupBeanByJson(boolean isGroupText,boolean isFaces,String json) {
        Type typeToken;
        if (isFaces) {
            if (isGroupText) {
                typeToken = new TypeToken<GroupBean<NormalAlarmoutPolicyConfigsBean, List<String>>>() {}.getType();
            } else {
                typeToken = new TypeToken<GroupBean<NormalAlarmoutPolicyConfigsBean, AlarmOut>>() {}.getType();
            }
        } else {
            if (isGroupText) {
                typeToken = new TypeToken<GroupBean<PolicyConfigsBean, List<String>>>() {}.getType();
            } else {
                typeToken = new TypeToken<GroupBean<PolicyConfigsBean, AlarmOut>>() {}.getType();
            }
        }
        GroupBean groupBean = (GroupBean) JsonUtils.fromJson(json, typeToken);

        return groupBean;
    }

    /**
     * Same flag-to-type mapping, applied to the add-group callback.
     */
    public static AIAddGroupCallback getAIAddGroupCallbackByJson(boolean isGroupText,boolean isFaces,String json) {
        Type typeToken;
        if (isFaces) {
            if (isGroupText) {
                typeToken = new TypeToken<AIAddGroupCallback<NormalAlarmoutPolicyConfigsBean, List<String>>>() {}.getType();
            } else {
                typeToken = new TypeToken<AIAddGroupCallback<NormalAlarmoutPolicyConfigsBean, AlarmOut>>() {}.getType();
            }
        } else {
            if (isGroupText) {
                typeToken = new TypeToken<AIAddGroupCallback<PolicyConfigsBean, List<String>>>() {}.getType();
            } else {
                typeToken = new TypeToken<AIAddGroupCallback<PolicyConfigsBean, AlarmOut>>() {}.getType();
            }
        }
        AIAddGroupCallback aiAddGroupCallback = (AIAddGroupCallback) JsonUtils.fromJson(json, typeToken);

        return aiAddGroupCallback;
    }
}
