/*
 * Holds one captured face record that Gson decodes from JSON. Each @SerializedName key, such as
 * "Age" or "SUUId", is matched to the field beneath it, and Gson uses the same names when it
 * writes the object back out. Every field is a boxed type, so a key missing from the input leaves
 * its field null rather than zero, and callers that unbox a getter result must handle that null.
 * Only uuid has a starting value, and the getters and setters read and write the fields directly
 * with no conversion or checks.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so Gson builds it through the implicit no-argument constructor, and
 * that is what lets the uuid initializer below take effect.
 */
public class SnapedFaceInfoBean {

        @SerializedName("Age")
        private Integer age;
        @SerializedName("Background")
        private String background;
        @SerializedName("Beauty")
        private Integer beauty;
        @SerializedName("BodyImage")
        private String bodyImage;
        @SerializedName("Chn")
        private Integer chn;
        /**
         * StartTime and EndTime are kept as the raw Long values from the JSON, and nothing here
         * converts them or checks that the start comes before the end.
         */
        @SerializedName("EndTime")
        private Long endTime;
        @SerializedName("Expression")
        private Integer expression;
        @SerializedName("FaceImage")
        private String faceImage;
        @SerializedName("Feature")
        private String feature;
        @SerializedName("FtVersion")
        private Integer ftVersion;
        @SerializedName("Gender")
        private Integer gender;
        @SerializedName("GlassesType")
        private Integer glassesType;
        @SerializedName("MatchedFaceId")
        private Long matchedFaceId;
        @SerializedName("MouthMask")
        private Integer mouthMask;
        @SerializedName("Race")
        private Integer race;
        @SerializedName("Score")
        private Integer score;
        @SerializedName("Sex")
        private Integer sex;
        /**
         * Boxed Double, the only fractional value in the record, so a missing "Similarity" key
         * leaves it null, not 0.0.
         */
        @SerializedName("Similarity")
        private Double similarity;
        @SerializedName("SnapId")
        private Long snapId;
        @SerializedName("StartTime")
        private Long startTime;
        /**
         * Starts at -1 so that a record whose JSON has no "UUId" key can be told apart from one
         * with a real id. An explicit JSON null for the key still replaces it with null, because
         * Gson assigns null to non-primitive fields.
         */
        @SerializedName("UUId")
        private Long uuid = -1L;
        @SerializedName("fAttrAge")
        private Integer fAttrAge;
        /**
         * Stored as a String, unlike the Long uuid above, so the keys "SUUId" and "UUId" fill two
         * separate fields that are never reconciled here.
         */
        @SerializedName("SUUId")
        private String sUuid;

        public Integer getAge() {
            return age;
        }

        public String getBackground() {
            return background;
        }

        public Integer getBeauty() {
            return beauty;
        }

        public String getBodyImage() {
            return bodyImage;
        }

        public Integer getChn() {
            return chn;
        }

        public Long getEndTime() {
            return endTime;
        }

        public Integer getExpression() {
            return expression;
        }

        public String getFaceImage() {
            return faceImage;
        }

        public String getFeature() {
            return feature;
        }

        public Integer getFtVersion() {
            return ftVersion;
        }

        public Integer getGender() {
            return gender;
        }

        public Integer getGlassesType() {
            return glassesType;
        }

        public Long getMatchedFaceId() {
            return matchedFaceId;
        }

        public Integer getMouthMask() {
            return mouthMask;
        }

        public Integer getRace() {
            return race;
        }

        public Integer getScore() {
            return score;
        }

        public Integer getSex() {
            return sex;
        }

        public Double getSimilarity() {
            return similarity;
        }

        public Long getSnapId() {
            return snapId;
        }

        public Long getStartTime() {
            return startTime;
        }

        /**
         * Returns -1 rather than null when the JSON carried no "UUId" key, because of the field
         * initializer.
         */
        public Long getUuid() {
            return uuid;
        }

        public Integer getfAttrAge() {
            return fAttrAge;
        }

        public String getsUuid() {
            return sUuid;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setBeauty(Integer beauty) {
            this.beauty = beauty;
        }

        public void setBodyImage(String bodyImage) {
            this.bodyImage = bodyImage;
        }

        public void setChn(Integer chn) {
            this.chn = chn;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public void setExpression(Integer expression) {
            this.expression = expression;
        }

        public void setFaceImage(String faceImage) {
            this.faceImage = faceImage;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        public void setFtVersion(Integer ftVersion) {
            this.ftVersion = ftVersion;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public void setGlassesType(Integer glassesType) {
            this.glassesType = glassesType;
        }

        public void setMatchedFaceId(Long matchedFaceId) {
            this.matchedFaceId = matchedFaceId;
        }

        public void setMouthMask(Integer mouthMask) {
            this.mouthMask = mouthMask;
        }

        public void setRace(Integer race) {
            this.race = race;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public void setSimilarity(Double similarity) {
            this.similarity = similarity;
        }

        public void setSnapId(Long snapId) {
            this.snapId = snapId;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        /**
         * Passing null here removes the -1 default, so later calls to getUuid return null.
         */
        public void setUuid(Long uuid) {
            this.uuid = uuid;
        }

        public void setfAttrAge(Integer fAttrAge) {
            this.fAttrAge = fAttrAge;
        }

        public void setsUuid(String sUuid) {
            this.sUuid = sUuid;
        }
    }
