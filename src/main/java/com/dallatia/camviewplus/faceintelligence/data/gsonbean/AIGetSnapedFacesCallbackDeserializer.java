/*
 * Builds an AIGetSnapedFacesCallback from a snaped-faces reply by walking the JSON tree by hand
 * instead of letting Gson map fields by reflection. The top-level msgType string is copied first.
 * Then the data object's MsgId, Result, TotalCount and Count go into a DataBean, each falling back
 * to a default when its key is absent. Each element of the SnapedFaceInfo array becomes one
 * SnapedFaceInfoBean, in array order. The finished list is attached to the DataBean, which is
 * attached to the callback last, and the only state is uuidLength, which decides how each face's
 * UUId is stored.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class AIGetSnapedFacesCallbackDeserializer implements JsonDeserializer<AIGetSnapedFacesCallback> {


    /**
     * Length cutoff for the UUId text: a string longer than this goes to setsUuid as text, while a
     * shorter or equal one is parsed to a long for setUuid. For example, "23855359" has 8
     * characters and becomes 23855359L.
     */
    int uuidLength = 10;

    /**
     * Expects a JSON object root holding both msgType and data. A missing key makes the chained
     * getter throw NullPointerException, and a non-object root or data makes getAsJsonObject throw
     * IllegalStateException.
     */
    @Override
    public AIGetSnapedFacesCallback deserialize(JsonElement element, Type type, JsonDeserializationContext deserializationContext) throws JsonParseException {

        AIGetSnapedFacesCallback bean = new AIGetSnapedFacesCallback();

        List<SnapedFaceInfoBean> infoBeans = new ArrayList<>();

        JsonObject jsonObject = element.getAsJsonObject();
        AIGetSnapedFacesCallback.DataBean dataBean = new AIGetSnapedFacesCallback.DataBean();
        String msgType = jsonObject.get("msgType").getAsString();
        JsonObject dataObject = jsonObject.get("data").getAsJsonObject();
        bean.setMsgType(msgType);

        JsonElement msgId = dataObject.get("MsgId");
        JsonElement result = dataObject.get("Result");
        JsonElement totalCount = dataObject.get("TotalCount");
        JsonElement count = dataObject.get("Count");

        String msgIdAny = null;
        // Defaults for absent keys: Result -1 keeps a missing code apart from a reply carrying 0,
        // the counts fall to 0, and MsgId stays null.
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

        // getAsJsonArray returns null when SnapedFaceInfo is absent; the loop condition then runs
        // zero times and data still receives an empty, non-null list.
        JsonArray array = dataObject.getAsJsonArray("SnapedFaceInfo");

        for (int i = 0; array != null && i < array.size(); i++) {
            // Declared inside the loop, so each face starts from these defaults (FtVersion -1,
            // text "", numbers 0) and a key absent from one face never carries over the value read
            // for the previous face.
            long matchedFaceId = 0L;
            double similarity = 0.0;
            long startTime = 0L;
            long snapId = 0L;
            String uuid = "";
            String faceImage = "";
            String bodyImage = "";
            String background = "";
            String feature = "";

            int ftVersion = -1;
            int chn = 0;
            int score = 0;
            int gender = 0;
            int fAttrAge = 0;
            int bearty = 0;
            int glassesType = 0;
            int expression = 0;
            int mouthMask = 0;
            int race = 0;
            int age = 0;
            int sex = 0;
            long endTime = 0L;

            JsonObject object = array.get(i).getAsJsonObject();
            SnapedFaceInfoBean infoBean = new SnapedFaceInfoBean();
            JsonElement UUId = object.get("UUId");
            JsonElement Chn = object.get("Chn");
            JsonElement StartTime = object.get("StartTime");
            JsonElement EndTime = object.get("EndTime");
            JsonElement Similarity = object.get("Similarity");
            JsonElement MatchedFaceId = object.get("MatchedFaceId");
            JsonElement faceImageBase = object.get("FaceImage");
            JsonElement bodyImageBase = object.get("BodyImage");
            JsonElement bgBase = object.get("Background");
            JsonElement faceFeature = object.get("Feature");
            JsonElement FtVersion = object.get("FtVersion");
            JsonElement age1 = object.get("Age");
            JsonElement sex1 = object.get("Sex");
            JsonElement gender1 = object.get("Gender");
            JsonElement FAttrAge = object.get("fAttrAge");
            JsonElement snapID = object.get("SnapId");
            JsonElement scoreJson = object.get("Score");
            JsonElement beartyJson= object.get("Beauty");
            JsonElement glassesTypeJson= object.get("GlassesType");
            JsonElement expressionJson= object.get("Expression");
            JsonElement mouthMaskJson= object.get("MouthMask");
            JsonElement raceJson= object.get("Race");

            // These checks cover only absent keys; an explicit JSON null arrives as JsonNull
            // rather than null, and its getters throw UnsupportedOperationException.
            if (UUId != null)
                uuid = UUId.getAsString();
            if (Chn != null)
                chn = Chn.getAsInt();
            if (StartTime != null)
                startTime = StartTime.getAsLong();
            if (EndTime != null)
                endTime = EndTime.getAsLong();
            if (Similarity != null)
                similarity = Similarity.getAsDouble();
            if (MatchedFaceId != null)
                matchedFaceId = MatchedFaceId.getAsLong();
            if (faceImageBase != null)
                faceImage = faceImageBase.getAsString();
            if (bodyImageBase != null)
                bodyImage = bodyImageBase.getAsString();
            if (bgBase != null)
                background = bgBase.getAsString();
            if (faceFeature != null)
                feature = faceFeature.getAsString();
            if (FtVersion != null)
                ftVersion = FtVersion.getAsInt();
            if (age1 != null)
                age = age1.getAsInt();
            if (sex1 != null)
                sex = sex1.getAsInt();
            if (gender1 != null)
                gender = gender1.getAsInt();
            if (FAttrAge != null)
                fAttrAge = FAttrAge.getAsInt();
            if (snapID != null)
                //如果后期snapID超过2147483647改为getAsLong
                snapId = snapID.getAsInt();
            if (scoreJson != null)
                score = scoreJson.getAsInt();
            if (beartyJson != null)
                bearty = beartyJson.getAsInt();
            if (glassesTypeJson != null)
                glassesType = glassesTypeJson.getAsInt();
            if (expressionJson != null)
                expression = expressionJson.getAsInt();
            if (mouthMaskJson != null)
                mouthMask = mouthMaskJson.getAsInt();
            if (raceJson != null)
                race = raceJson.getAsInt();

            // When UUId is absent, uuid stays "", its length 0 takes the else branch, and
            // Long.parseLong throws NumberFormatException out of deserialize; a short non-digit
            // value throws the same way. An 11-character value such as "12345678901" takes the
            // string branch instead.
            if (uuid.length() > uuidLength)
                infoBean.setsUuid(uuid);
            else
                infoBean.setUuid(Long.parseLong(uuid));

            // Apart from the UUId, which fills only one of its two setters, every value is set
            // even when its key was absent, so the bean carries the defaults above.
            infoBean.setMatchedFaceId(matchedFaceId);
            infoBean.setChn(chn);
            infoBean.setSimilarity(similarity);
            infoBean.setStartTime(startTime);
            infoBean.setEndTime(endTime);
            infoBean.setFaceImage(faceImage);
            infoBean.setBodyImage(bodyImage);
            infoBean.setBackground(background);
            infoBean.setFeature(feature);
            infoBean.setSnapId(snapId);
            infoBean.setScore(score);
            infoBean.setFtVersion(ftVersion);
            infoBean.setGender(gender);
            infoBean.setfAttrAge(fAttrAge);
            infoBean.setBeauty(bearty);
            infoBean.setGlassesType(glassesType);
            infoBean.setExpression(expression);
            infoBean.setMouthMask(mouthMask);
            infoBean.setRace(race);
            infoBean.setAge(age);
            infoBean.setSex(sex);
            infoBeans.add(infoBean);
        }
        // The callback is assembled only after every element has parsed, so an exception on any
        // face discards the whole reply rather than returning a partial list.
        dataBean.setSnapedFaceInfo(infoBeans);
        bean.setData(dataBean);

        return bean;
    }
}
