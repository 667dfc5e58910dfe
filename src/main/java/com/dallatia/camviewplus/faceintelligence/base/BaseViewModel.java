/*
 * Subclasses call these helpers instead of talking to the activity, and each helper checks the
 * callback before using it.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.content.Intent;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.OnItemClickCallback;

/**
 * Base view model that forwards progress dialogs, finishing and title updates to a {@link ViewCallback}
 * and gives empty defaults for the {@link OnItemClickCallback} events.
 */

public abstract class BaseViewModel extends LifecycleViewModel implements OnItemClickCallback {
    /**
     * May be null. Then the dialog methods fall back to LifecycleViewModel's own versions, while
     * finished and updateTitleNext do nothing.
     */
    private final ViewCallback mViewCallback;

	public BaseViewModel(ViewCallback mCallbackHost) {
		this.mViewCallback = mCallbackHost;
	}

	@Override
	public void onItemClick(int itemPosition) {
	}

	@Override
	public void onSwitchCompatClick(int isChecked) {
	}

	@Override
	public void onCheckBoxClick(int isChecked) {
	}

	@Override
	public void showProgressDialog() {
		if (this.mViewCallback ==null){
			super.showProgressDialog();
		}else {
			this.mViewCallback.callShowProgressDialog();
		}
	}

	@Override
	public void dismissProgressDialog() {
		if (this.mViewCallback ==null){
			super.dismissProgressDialog();
		}else {
			this.mViewCallback.callDismissProgressDialog();
		}
	}

	/**
	 * With BaseFaceActivity as the callback, this sets RESULT_OK with the intent and finishes the
	 * screen.
	 */
	protected void finished(Intent resultIntent){
		if (this.mViewCallback ==null){
			return;
		}
		this.mViewCallback.finished(resultIntent);
	}

	/**
	 * BaseFaceActivity leaves updateTitleNext empty, so this has an effect only if the activity
	 * overrides it.
	 */
	protected void updateTitleNext(String channelsSelected){
		if (this.mViewCallback ==null){
			return;
		}
		this.mViewCallback.updateTitleNext(channelsSelected);
	}
}
