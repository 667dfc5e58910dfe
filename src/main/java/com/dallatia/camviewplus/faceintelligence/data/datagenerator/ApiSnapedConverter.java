/*
 * Copies server snapshot records for faces and for objects field by field into the app's own bean
 * types. Each method builds one new bean per input element and returns a new list in the same
 * order. An empty input gives an empty list, and a null input list throws from the for-each loop.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import com.dallatia.network.dallatia.bean.ai.ApiSnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedObjInfoBean;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ApiSnapedConverter {

    /**
     * Copies 22 fields per face record, including similarity, matched face id, the three images
     * and the attribute fields, so callers get every attribute the API bean exposes.
     */
    public static List<SnapedFaceInfoBean> convertSnapedFacesInfo(List<ApiSnapedFaceInfoBean> apiList) {
        List<SnapedFaceInfoBean> ret = new ArrayList<>();

        for (ApiSnapedFaceInfoBean apiItem : apiList) {
            SnapedFaceInfoBean item = new SnapedFaceInfoBean();
            // The API's uuid is stored under the bean's sUuid setter.
            item.setsUuid(apiItem.getUuid());
            item.setMatchedFaceId(apiItem.getMatchedFaceId());
            item.setChn(apiItem.getChn());
            item.setSimilarity(apiItem.getSimilarity());
            item.setStartTime(apiItem.getStartTime());
            item.setEndTime(apiItem.getEndTime());
            item.setFaceImage(apiItem.getFaceImage());
            item.setBodyImage(apiItem.getBodyImage());
            item.setBackground(apiItem.getBackground());
            item.setFeature(apiItem.getFeature());
            item.setSnapId(apiItem.getSnapId());
            item.setScore(apiItem.getScore());
            item.setFtVersion(apiItem.getFtVersion());
            item.setGender(apiItem.getGender());
            item.setfAttrAge(apiItem.getfAttrAge());
            item.setBeauty(apiItem.getBeauty());
            item.setGlassesType(apiItem.getGlassesType());
            item.setExpression(apiItem.getExpression());
            item.setMouthMask(apiItem.getMouthMask());
            item.setRace(apiItem.getRace());
            item.setAge(apiItem.getAge());
            item.setSex(apiItem.getSex());
            ret.add(item);
        }

        return ret;
    }

    /**
     * Object records carry only eight fields: uuid, channel, start and end time, object image,
     * background, type and the channel string. No face attributes are copied.
     */
    public static List<SnapedObjInfoBean> convertSnapedObjects(List<ApiSnapedObjInfoBean> list) {
        List<SnapedObjInfoBean> ret = new ArrayList<>();
        for (ApiSnapedObjInfoBean dataItem : list) {
            SnapedObjInfoBean item = new SnapedObjInfoBean();
            item.setsUuid(dataItem.getUuid());
            item.setChn(dataItem.getChn());
            item.setStartTime(dataItem.getStartTime());
            item.setEndTime(dataItem.getEndTime());
            item.setObjectImage(dataItem.getObjectImage());
            item.setBackground(dataItem.getBackground());
            item.setType(dataItem.getType());
            item.setStrChn(dataItem.getStrChn());
            ret.add(item);
        }

        return ret;
    }
}
