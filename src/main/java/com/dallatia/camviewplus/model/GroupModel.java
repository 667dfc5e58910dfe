/*
 * Holds a group's nullable primary key and its name; the no-argument constructor leaves both null
 * until their setters run.
 */
package com.dallatia.camviewplus.model;

public class GroupModel {

    private Long primaryKey;
    private String groupName;


    public GroupModel() {

    }

    public GroupModel(Long primaryKey, String groupName){
        this.primaryKey = primaryKey;
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }
}
