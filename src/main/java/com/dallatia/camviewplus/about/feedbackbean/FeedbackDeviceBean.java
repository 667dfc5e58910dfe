package com.dallatia.camviewplus.about.feedbackbean;

import java.io.Serializable;

/**
 * A device the user picked for the feedback: its address as id and its name. The picker hands a
 * list of them back to the feedback form as a Serializable extra.
 */
public class FeedbackDeviceBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
