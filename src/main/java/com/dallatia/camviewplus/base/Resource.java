/*
 * Holds the state of one UI data operation: which operation it is, whether it has finished,
 * whether it succeeded, plus result data or a failure message. Static factories build three stages
 * per operation: Doing is unfinished and unsuccessful, Fail is finished and unsuccessful with a
 * message, and Succeed is finished and successful with data. Setters let a caller change any field
 * afterwards.
 */
package com.dallatia.camviewplus.base;

/**
 *
 * Data Model For UI(Fragment or Activity)
 *
 * Type --
 * IDLE :没有操作时的数据:
 * REFRESH: 请求刷新（加载）时的数据
 * MORE: 请求更多:
 * SAVE: 保存
 *
 */
public class Resource<T> {
    /**
     * Null unless a Succeed factory or setData sets it.
     */
    private T data;
    private boolean finished;
    private Resource.Operation operation;
    private boolean succeeded;
    /**
     * Starts as an empty string rather than null, so getMessage returns a non-null value until
     * setMessage(null) is called.
     */
    private String message = "";

    /**
     * @param operation 操作
     * @param finished  请求是否结束
     * @param succeeded 请求是否成功
     */
    public Resource(Operation operation, boolean finished, boolean succeeded) {
        this.finished = finished;this.operation = operation;
        this.succeeded = succeeded;
    }
    public static <T> Resource<T> newIdleDoing(){
        return new Resource<>(Operation.IDLE,false,false);
    }
    public static <T> Resource<T> newIdleFail(String message){
        Resource<T> resource = new Resource<T>(Operation.IDLE,true,false);
        resource.setMessage(message);
        return resource;
    }
    public static <T> Resource<T> newIdleSucceed(T data){
        Resource<T> resource = new Resource<T>(Operation.IDLE,true,true);
        resource.setData(data);
        return resource;
    }
    public static <T> Resource<T> newMoreDoing(){
        return new Resource<>(Operation.MORE,false,false);
    }
    public static <T> Resource<T> newMoreFail(String message){
        Resource<T> resource = new Resource<T>(Operation.MORE,true,false);
        resource.setMessage(message);
        return resource;
    }
    public static <T> Resource<T> newMoreSucceed(T data){
        Resource<T> resource = new Resource<T>(Operation.MORE,true,true);
        resource.setData(data);
        return resource;
    }
    public static <T> Resource<T> newSaveDoing(){
        return new Resource<>(Operation.SAVE,false,false);
    }
    /**
     * Save results carry neither a message nor data.
     */
    public static <T> Resource<T> newSaveFail(){
        return new Resource<>(Operation.SAVE,true,false);
    }
    public static <T> Resource<T> newSaveSucceed(){
        return new Resource<>(Operation.SAVE, true, true);
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Operation getOperation() {
        return operation;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isSucceeded() {
        return succeeded;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
    }

    public enum Operation{
        /**
         * REFRESH has no factory here; such a Resource needs the constructor or setOperation.
         */
        IDLE,REFRESH,MORE,SAVE;
        private Operation() {
        }
    }
}
