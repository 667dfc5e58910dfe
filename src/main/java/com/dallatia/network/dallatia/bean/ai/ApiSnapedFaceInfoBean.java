/*
 * Gson model of one snapped face record: start and end times, a snap id and UUId, background, face
 * and body image strings, a feature string with its version, a matched face id with a similarity,
 * and a set of integer attribute fields. Every field is boxed, so any key missing from the JSON
 * reads back as null rather than 0. The class only stores values and converts none of them into
 * another form.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class ApiSnapedFaceInfoBean {

    /**
     * Age and fAttrAge are separate JSON keys mapped to separate fields; nothing here copies one
     * into the other.
     */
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
     * Boxed Long: either time may be null, so arithmetic such as endTime - startTime throws
     * NullPointerException when either key is absent.
     */
    @SerializedName("EndTime")
    private Long endTime;

    @SerializedName("Expression")
    private Integer expression;

    /**
     * The images and the feature arrive as JSON strings and are stored as received, with no
     * decoding in this class.
     */
    @SerializedName("FaceImage")
    private String faceImage;

    @SerializedName("Feature")
    private String feature;

    @SerializedName("FtVersion")
    private Integer ftVersion;

    /**
     * Gender and Sex are two distinct keys with their own fields; setting one does not change the
     * other.
     */
    @SerializedName("Gender")
    private Integer gender;

    @SerializedName("GlassesType")
    private Integer glassesType;

    /**
     * Long rather than Integer, the same type as SnapId.
     */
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
     * Double, so a JSON value such as 87.5 keeps its fraction, and a JSON integer such as 90 reads
     * as 90.0.
     */
    @SerializedName("Similarity")
    private Double similarity;

    @SerializedName("SnapId")
    private Long snapId;

    @SerializedName("StartTime")
    private Long startTime;

    /**
     * The JSON key is spelled UUId; matching is case-sensitive, so a key spelled UUID would leave
     * this field null.
     */
    @SerializedName("UUId")
    private String uuid;

    /**
     * Lowercase-f key; the accessor names getfAttrAge and setfAttrAge follow the field name, and
     * Gson reads and writes the field itself, not these methods.
     */
    @SerializedName("fAttrAge")
    private Integer fAttrAge;

    public Integer getAge() {
        return this.age;
    }

    public String getBackground() {
        return this.background;
    }

    public Integer getBeauty() {
        return this.beauty;
    }

    public String getBodyImage() {
        return this.bodyImage;
    }

    public Integer getChn() {
        return this.chn;
    }

    public Long getEndTime() {
        return this.endTime;
    }

    public Integer getExpression() {
        return this.expression;
    }

    public String getFaceImage() {
        return this.faceImage;
    }

    public String getFeature() {
        return this.feature;
    }

    public Integer getFtVersion() {
        return this.ftVersion;
    }

    public Integer getGender() {
        return this.gender;
    }

    public Integer getGlassesType() {
        return this.glassesType;
    }

    public Long getMatchedFaceId() {
        return this.matchedFaceId;
    }

    public Integer getMouthMask() {
        return this.mouthMask;
    }

    public Integer getRace() {
        return this.race;
    }

    public Integer getScore() {
        return this.score;
    }

    public Integer getSex() {
        return this.sex;
    }

    public Double getSimilarity() {
        return this.similarity;
    }

    public Long getSnapId() {
        return this.snapId;
    }

    public Long getStartTime() {
        return this.startTime;
    }

    public String getUuid() {
        return this.uuid;
    }

    public Integer getfAttrAge() {
        return this.fAttrAge;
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

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setfAttrAge(Integer fAttrAge) {
        this.fAttrAge = fAttrAge;
    }
}
