/*
 * Carries a PTZ movement event as a mutable holder: an integer direction code plus two untyped
 * payload slots. The constructor used decides which slots start set, and the others stay null
 * until a setter fills them. Receivers switch on getEventType() against the straight and diagonal
 * codes declared here.
 */
package com.dallatia.camviewplus.customwidget.ptz;

public class LivePtzViewModelEvent {
    private int eventType;
    private Object data;
    private Object object;

    public final static int EVENT_TYPE_PTZ_LEFT = 2;
    public final static int EVENT_TYPE_PTZ_RIGHT = 4;
    public final static int EVENT_TYPE_PTZ_UP = 3;
    public final static int EVENT_TYPE_PTZ_DOWN = 5;

    /**
     * Diagonal codes add 4 or 5 to a horizontal code: LEFT_UP = 2+4 = 6, LEFT_DOWN = 7, RIGHT_UP =
     * 4+4 = 8, RIGHT_DOWN = 9, so they never collide with the straight codes 2 to 5.
     */
    public final static int EVENT_TYPE_PTZ_LEFT_UP = EVENT_TYPE_PTZ_LEFT + 4;
    public final static int EVENT_TYPE_PTZ_LEFT_DOWN = EVENT_TYPE_PTZ_LEFT + 5;
    public final static int EVENT_TYPE_PTZ_RIGHT_UP = EVENT_TYPE_PTZ_RIGHT + 4;
    public final static int EVENT_TYPE_PTZ_RIGHT_DOWN = EVENT_TYPE_PTZ_RIGHT + 5;


    public LivePtzViewModelEvent(int eventType){
        this.eventType=eventType;
    }

    public LivePtzViewModelEvent(int eventType, Object object){
        this.eventType=eventType;
        this.object=object;
    }

    public LivePtzViewModelEvent(int eventType, Object object, Object data){
        this.eventType=eventType;
        this.data=data;
        this.object=object;
    }

    public Object getData() {
        return data;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setObject(Object object) {
        this.object = object;
    }

}
