/*
 * Builds an AIGetSnapedObjectsCallback from a snaped-objects reply by reading the JSON tree by
 * hand. MsgId, Result, TotalCount and Count fall back to null, -1, 0 and 0 when absent, the same
 * defaults the faces deserializer uses. Each SnapedObjInfo element becomes one SnapedObjInfoBean,
 * in order.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class AIGetSnapedObjectsCallbackDeserializer implements JsonDeserializer<AIGetSnapedObjectsCallback> {

    /**
     * Same cutoff as for faces: a UUId string longer than 10 characters is kept as text via
     * setsUuid, and a shorter one is parsed to a long, so "23855359" becomes 23855359L.
     */
    int uuidLength = 10;

    //通过重写JsonDeserializer接口的deserialize方法实现自定义反序列化过程
    @Override
    public AIGetSnapedObjectsCallback deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {

        // msgType and data must both be present, since their getters are chained without null
        // checks.
        AIGetSnapedObjectsCallback bean = new AIGetSnapedObjectsCallback();
        List<SnapedObjInfoBean> infoBeans = new ArrayList<>();

        JsonObject jsonObject = element.getAsJsonObject();
        AIGetSnapedObjectsCallback.DataBean dataBean = new AIGetSnapedObjectsCallback.DataBean();
        String msgType = jsonObject.get("msgType").getAsString();
        JsonObject dataObject = jsonObject.get("data").getAsJsonObject();
        bean.setMsgType(msgType);

        JsonElement msgId = dataObject.get("MsgId");
        JsonElement result = dataObject.get("Result");
        JsonElement totalCount = dataObject.get("TotalCount");
        JsonElement count = dataObject.get("Count");

        String msgIdAny = null;
        int resultInt = -1, totalCountInt = 0, countInt = 0;

        if (msgId != null)
            msgIdAny = msgId.getAsString();
        if (result != null)
            resultInt = result.getAsInt();
        if (totalCount != null)
            totalCountInt = totalCount.getAsInt();
        if (count != null)
            countInt = count.getAsInt();

        dataBean.setTotalCount(totalCountInt);
        dataBean.setResult(resultInt);
        dataBean.setMsgId(msgIdAny);
        dataBean.setCount(countInt);

        // A missing SnapedObjInfo key gives a null array, which the loop condition treats as
        // empty, leaving an empty list in data.
        JsonArray array = dataObject.getAsJsonArray("SnapedObjInfo");
        for (int i = 0; array != null && i < array.size(); i++) {
            JsonObject object = array.get(i).getAsJsonObject();
            String background="";
            String objectImage="";
            int objectType=0;
            SnapedObjInfoBean infoBean = new SnapedObjInfoBean();
            // UUId, Chn, StartTime and EndTime are read without null checks, so an element lacking
            // any of them throws NullPointerException. Only Type, ObjectImage and Background are
            // optional.
            String UUId = object.get("UUId").getAsString();
            int Chn = object.get("Chn").getAsInt();
            long StartTime = object.get("StartTime").getAsLong();
            long EndTime = object.get("EndTime").getAsLong();
            JsonElement TypeJson = object.get("Type");
            JsonElement ObjectImageBase = object.get("ObjectImage");
            JsonElement Background = object.get("Background");

            if(TypeJson!=null){
                objectType=TypeJson.getAsInt();
            }

            if (ObjectImageBase != null) {
                objectImage = ObjectImageBase.getAsString();
            }

            // getAsString also accepts a one-element JSON array and returns its single string,
            // which covers a Background sent as an array as in the sample. An array of any other
            // size throws IllegalStateException.
            if (Background != null) {
                background = Background.getAsString();
            }

            if (UUId.length() > uuidLength)
                infoBean.setsUuid(UUId);
            else
                infoBean.setUuid(Long.parseLong(UUId));
            infoBean.setChn(Chn);
            infoBean.setStartTime(StartTime);
            infoBean.setEndTime(EndTime);
            infoBean.setBackground(background);
            // SnapId is not read from the element; every object bean gets 0.
            infoBean.setSnapId(0L);
            infoBean.setType(objectType);
            infoBean.setObjectImage(objectImage);
            infoBeans.add(infoBean);
        }
        dataBean.setSnapedObjInfo(infoBeans);
        bean.setData(dataBean);

        return bean;
    }
}
