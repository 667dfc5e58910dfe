/*
 * A mutable event for one step of a device import. It holds an int event type, with constants for
 * sending a client token and for sending data, plus a success flag and the HTTP status. toString
 * prints all three fields.
 */
package com.dallatia.camviewplus.model.data;

public class ImportDeviceEvent {
    public static final int EVENT_TYPE_SEND_CLIENT_TOKEN = 1;
    public static final int EVENT_TYPE_SEND_DATA = 2;

    private boolean mSuccess;
    private int mEventType;
    private RSDefine.HttpStatus mHttpStatus;

    /**
     * success starts false and the HTTP status stays null until they are set.
     */
    public ImportDeviceEvent(int eventType) {
        mEventType = eventType;
    }

    public int getEventType() {
        return mEventType;
    }

    public void setEventType(int eventType) {
        mEventType = eventType;
    }

    public RSDefine.HttpStatus getHttpStatus() {
        return mHttpStatus;
    }

    public void setHttpStatus(RSDefine.HttpStatus httpStatus) {
        mHttpStatus = httpStatus;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public void setSuccess(boolean success) {
        mSuccess = success;
    }

    @Override
    public String toString() {
        return "ImportDeviceEvent{" +
                "mEventType=" + mEventType +
                ", mSuccess=" + mSuccess +
                ", mHttpStatus=" + mHttpStatus +
                '}';
    }
}
