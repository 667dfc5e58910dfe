/*
 * View model base that asks its view to act by posting ViewEvent objects to viewEvent, which the
 * hosting fragment or activity observes and hands to DialogBaseActivity.showView. As a
 * DefaultLifecycleObserver it can be attached to a fragment's lifecycle, as BaseLifecycleFragment
 * does.
 */
package com.dallatia.camviewplus.base;

import android.content.Intent;

import androidx.annotation.StringRes;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.DallaTiaApplication;

public class LifecycleViewModel extends ViewModel implements DefaultLifecycleObserver {
    public final SingleLiveEvent<ViewEvent> viewEvent = new SingleLiveEvent<>();
    protected void showToast(@StringRes int message){
        showToast(DallaTiaApplication.getInstance().getString(message));
    }
    protected void showToast(String message){
        setViewEvent(new ViewEvent<>(ViewEvent.SHOW_TOAST,message));
    }
    public void startActivity(Intent intent){
        setViewEvent(new ViewEvent<>(ViewEvent.START_ACTIVITY,intent));
    }
    public void startActivity(Class<?> clz){
        setViewEvent(new ViewEvent<>(ViewEvent.START_ACTIVITY,clz));
    }
    protected void startActivityForResult(Intent intent,int requestCode){
        // The request code travels as subData, which showView casts back to int.
        setViewEvent(new ViewEvent<>(ViewEvent.START_ACTIVITY_FOR_RESULT,intent,requestCode));
    }
    public void dismissProgressDialog(@StringRes int msgId){
        setViewEvent(new ViewEvent<>(ViewEvent.DISMISS_PROGRESS_DIALOG_WITH_MSG, StringUtils.getString(msgId)));
    }
    public void dismissProgressDialog(){
        setViewEvent(new ViewEvent<>(ViewEvent.DISMISS_PROGRESS_DIALOG));
    }
    public void showProgressDialog(){
        setViewEvent(new ViewEvent<>(ViewEvent.SHOW_PROGRESS_DIALOG));
    }
    public final void setViewEvent(ViewEvent<?> event){
        // postValue may be called from any thread and delivers on the main thread; if several
        // events are posted before it runs, only the last one is delivered.
        viewEvent.postValue(event);
    }
}
