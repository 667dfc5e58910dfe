/*
 * Gson-mapped face record with two numeric ids, a version number and two string values under
 * capitalised JSON keys. FaceId, FtVersion and Id are primitives, so a key missing from the JSON
 * leaves 0, which cannot be told apart from a sent 0. Feature and Image stay null when absent.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class ExtFaceInfoBean {
    @SerializedName("FaceId")
    private long faceId;
    @SerializedName("Feature")
    private String feature;
    @SerializedName("FtVersion")
    private int ftVersion;
    @SerializedName("Id")
    private long id;
    @SerializedName("Image")
    private String image;

    public long getFaceId() {
        return faceId;
    }

    public String getFeature() {
        return feature;
    }

    public int getFtVersion() {
        return ftVersion;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public void setFaceId(long faceId) {
        this.faceId = faceId;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setFtVersion(int ftVersion) {
        this.ftVersion = ftVersion;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
