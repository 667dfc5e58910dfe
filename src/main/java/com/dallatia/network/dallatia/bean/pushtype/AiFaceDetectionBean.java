/*
 * Gson model for a "Group" array whose entries pair a "Name" string with a "Channel" integer list.
 * The list starts empty, so a document without "Group" leaves an empty list rather than null.
 * setGroup replaces that list by reference.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AiFaceDetectionBean {
    @SerializedName("Group")
    public List<GroupBean> group = new ArrayList<>();

    public List<GroupBean> getGroup() {
        return this.group;
    }

    public void setGroup(List<GroupBean> group) {
        this.group = group;
    }

    public static class GroupBean {
        @SerializedName("Channel")
        public List<Integer> channel;
        @SerializedName("Name")
        public String name;

        public GroupBean(String name, List<Integer> channel) {
            this.name = name;
            this.channel = channel;
        }
    }
}
