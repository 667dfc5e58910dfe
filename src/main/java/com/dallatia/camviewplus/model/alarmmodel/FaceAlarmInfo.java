/*
 * Holds a face id and name, a group id and name, and an int object type, with plain getters and
 * setters. FaceAlarmConverter stores it in the database as a JSON string.
 */
package com.dallatia.camviewplus.model.alarmmodel;

import java.io.Serializable;

/**
 * Implementing Serializable lets the object, with its four strings and one int, also pass through
 * Java serialization.
 */
public class FaceAlarmInfo implements Serializable {

    private String faceId;
    private String faceName;
    private String groupId;
    private String groupName;
    /**
     * As a primitive int, it stays 0 until setObjType is called.
     */
    private int objType;

    public String getFaceId() {
        return faceId;
    }

    public String getFaceName() {
        return faceName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getObjType() {
        return objType;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }
}
