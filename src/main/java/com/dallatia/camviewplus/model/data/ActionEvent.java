/*
 * Bundles an event type, an optional subtype and an untyped payload into one message. Senders
 * build it through one of its constructors, and receivers inspect it with the getters.
 */
package com.dallatia.camviewplus.model.data;

public class ActionEvent {
    private RSDefine.ActionEventType eventType;
    private RSDefine.ActionEventType subType;

    /**
     * The payload is a plain Object, so each receiver must know from the event type what to cast
     * it to.
     */
    private Object object;

    /**
     * Any field a constructor does not take stays null, so receivers must allow a null subType or
     * object.
     */
    public ActionEvent(){}

    public ActionEvent(RSDefine.ActionEventType eventType) {
        this.eventType = eventType;
    }
    public ActionEvent(RSDefine.ActionEventType eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }
    /**
     * Only this constructor sets subType; an event built any other way needs setSubType to carry
     * one.
     */
    public ActionEvent(RSDefine.ActionEventType eventType, RSDefine.ActionEventType subType, Object object) {
        this.eventType = eventType;
        this.object = object;
        this.subType = subType;
    }

    public RSDefine.ActionEventType getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }

    public RSDefine.ActionEventType getSubType() {
        return subType;
    }

    public void setEventType(RSDefine.ActionEventType eventType) {
        this.eventType = eventType;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setSubType(RSDefine.ActionEventType subType) {
        this.subType = subType;
    }
}
