/*
 * Activity base that owns a lazily created, non-cancelable progress dialog and turns ViewEvent
 * objects into screen actions such as starting activities, showing toasts and showing or hiding
 * the dialog. Each show posts a delayed timeout to a main-looper handler; dismissal and
 * destruction clear that handler's queue, so a timeout only fires for a dialog left open.
 * callShowProgressDialog and callDismissProgressDialog hop to the main thread first, so other
 * threads can use them through CallbackHost.
 */
package com.dallatia.camviewplus.base;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.utils.AbstractWeakReferenceHandler;
import com.dallatia.camviewplus.utils.LogUtils2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class DialogBaseActivity extends BaseActivity implements CallbackHost {
    private static final String TAG = "DialogBaseActivity";
    private ProgressDialog mProgressDialog;

    /**
     * Handler bound to the main looper; it runs a Runnable carried in the message's obj, but skips
     * it once the activity is destroyed.
     */
    private static class WeakMainThreadHandler extends AbstractWeakReferenceHandler<DialogBaseActivity> {
        WeakMainThreadHandler(DialogBaseActivity activity) {
            super(activity, Looper.getMainLooper());
        }

        @Override
        protected void handleMessage(DialogBaseActivity activity, Message msg) {
            if (activity.isDestroyed()) {
                return;
            }
            if (msg.obj instanceof Runnable) {
                ((Runnable)(msg.obj)).run();
            }
        }
    }
    private WeakMainThreadHandler mMainThreadHandler = new WeakMainThreadHandler(this);
    private void dismissProgressDialogOnNext(Integer integer) throws Exception {
        dismissProgressDialog();
    }

    private void showProgressDialogOnNext(Integer integer) throws Exception {
        showProgressDialog();
    }
    private void initProgressDialog(){
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
    }
    /**
     * Observes the given event with this activity as owner, only when it has no active observer,
     * and passes each event to showView.
     */
    void addViewObserve(SingleLiveEvent<ViewEvent> viewEvent) {
        if (!viewEvent.hasActiveObservers()) {
            viewEvent.observe(this, new Observer<ViewEvent>() {
                @Override
                public void onChanged(@Nullable ViewEvent event) {
                    showView(event);
                }
            });
        }
    }

    @Override
    public void callDismissProgressDialog() {
        // Emitting one dummy value observed on the main thread moves the dismiss onto the UI
        // thread whatever thread calls this; the value itself is ignored.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::dismissProgressDialogOnNext);
    }

    @Override
    public void callShowProgressDialog() {
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showProgressDialogOnNext);
    }
    /**
     * Hook called after the timeout closes a dialog that was still open; empty by default.
     */
    protected void dialogShowTimeOut(){

    }

    public void dismissProgressDialog(){
        if (mProgressDialog!=null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
            // Clearing all pending messages cancels the timeout posted by showProgressDialog, so
            // it cannot fire later for this closed dialog.
            if (mMainThreadHandler!=null){
                mMainThreadHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils2.d(TAG,"onDestory");
        if (mMainThreadHandler!=null){
            mMainThreadHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closing the dialog when the activity stops also cancels its pending timeout.
        dismissProgressDialog();
    }

    /**
     * Timeout in milliseconds before an open dialog is closed: 30 * 1000 = 30000, that is 30
     * seconds; subclasses may override it.
     */
    protected long setDialogShowDelay() {
        return 30*1000;
    }

    public void showProgressDialog(){
        if (mProgressDialog==null){
            initProgressDialog();
        }
        // A timeout is posted only when the dialog actually opens, so repeat calls while it is
        // showing add no extra timeouts. Example: shown at 0 ms and never dismissed, it closes at
        // 30000 ms and dialogShowTimeOut runs; dismissed at 5000 ms, the pending timeout is
        // removed.
        if (!mProgressDialog.isShowing() && !this.isFinishing()){
            mProgressDialog.show();
            // Dismiss the dialog automatically if it is still showing after the delay
            mMainThreadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mProgressDialog!=null && mProgressDialog.isShowing()){
                        mProgressDialog.dismiss();
                        DialogBaseActivity.this.dialogShowTimeOut();
                    }
                }
            }, setDialogShowDelay());
        }
    }

    @SuppressWarnings("unchecked")
    protected boolean showView(ViewEvent event){
        if (event == null){
            return false;
        }
        switch (event.getType()){
            case ViewEvent.START_ACTIVITY_FOR_RESULT:
                if (event.getData() instanceof Intent){
                    // subData must hold an Integer request code, as
                    // LifecycleViewModel.startActivityForResult supplies; the cast unboxes it.
                    startActivityForResult((Intent) event.getData(),(int)event.getSubData());
                }
                return true;
            case ViewEvent.START_ACTIVITY:
                if (event.getData() instanceof Intent){
                    startActivity((Intent) event.getData());
                } else if (event.getData() instanceof Class){
                    // A Class payload is turned into an explicit Intent for that activity.
                    startActivity(new Intent(this, (Class<?>) event.getData()));
                }
                return true;
            case ViewEvent.DISMISS_PROGRESS_DIALOG_WITH_MSG:
                if (event.getData() instanceof String){
                }
                return true;
            case ViewEvent.DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                return true;
            case ViewEvent.SHOW_PROGRESS_DIALOG:
                showProgressDialog();
                return true;
            case ViewEvent.SHOW_TOAST:
                if (event.getData() instanceof String){
                    ToastUtils.showShort((String)event.getData());
                }
                return true;
            default:return false;
        }
    }
}
