/*
 * Message from a view model to its view: type names the action and is matched against these
 * constants by DialogBaseActivity.showView, data is the main payload, and subData carries an extra
 * value such as a request code.
 */
package com.dallatia.camviewplus.base;

public class ViewEvent <T>{
    /**
     * showView compares types by string equality, so a new type also needs a case in its switch to
     * have any effect.
     */
    public final static String SHOW_PROGRESS_DIALOG = "show progressDialog";
    public final static String DISMISS_PROGRESS_DIALOG = "dismiss progressDialog";
    public final static String DISMISS_PROGRESS_DIALOG_WITH_MSG = "dismiss progressDialog with msg";
    public final static String SHOW_TOAST = "show toast";
    public final static String START_ACTIVITY = "start activity";
    public final static String START_ACTIVITY_FOR_RESULT = "start activity for result";
    private String type;
    private T data;
    private Object subData;
    public ViewEvent(String type){
        this(type,null);
    }
    public ViewEvent(String type, T data){
        this(type,data,null);
    }
    public ViewEvent(String type, T data, Object subData) {
        this.type = type;
        this.data = data;
        this.subData = subData;
    }
    public T getData() {
        return data;
    }
    public Object getSubData() {
        return subData;
    }
    public String getType() {
        return type;
    }
    public void setData(T data) {
        this.data = data;
    }
    public void setSubData(Object subData) {
        this.subData = subData;
    }
    public void setType(String type) {
        this.type = type;
    }
}
