/*
 * Common base for the face screens. It supplies no model class and no binding step of its own. It
 * moves progress dialog requests onto the main thread and finishes with RESULT_OK when a view
 * model reports completion. It also wraps PermissionUtils so subclasses get separate hooks for
 * granted, denied and permanently denied permissions. Its ViewCallback methods are how a
 * BaseViewModel reaches the activity.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.content.Intent;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.PermissionUtils;
import com.dallatia.camviewplus.base.BaseLifecycleActivity;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public abstract class BaseFaceActivity<DB extends ViewDataBinding, VM extends LifecycleViewModel> extends BaseLifecycleActivity<DB, VM>
		implements ViewCallback {

	@Nullable
	@Override
	protected Class<VM> getModelClass() {
		// Null leaves the model class unsupplied; subclasses such as ChannelSelectionActivity
		// create and bind their own view model.
		return null;
	}

	@Override
	protected void bindViewModel() {

	}

	private void showProgress(Integer integer)throws Exception {
		showProgressDialog();
	}

	/**
	 * A view model kept by this activity and made by the given factory; fragments asking the
	 * activity's provider for the same class get the same instance.
	 */
	protected <T extends ViewModel> T getFactoryViewModel(Class<T> cls, ViewModelProvider.Factory factory) {
		return new ViewModelProvider(this, factory).get(cls);
	}

	@Override
	protected long setDialogShowDelay() {
		return 60000;
	}

	private void dismissProgress(Integer integer)throws Exception {
		dismissProgressDialog();
	}

	@Override
	public void callShowProgressDialog() {
		// observeOn(mainThread) delivers the call on the main thread, so a view model may ask for
		// the dialog from a background thread; the emitted 1 is ignored.
		Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
			@Override
			public void accept(Integer integer)throws Exception {
				showProgress(integer);
			}
		});
	}

	@Override
	public void callDismissProgressDialog() {
		Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
			@Override
			public void accept(Integer integer)throws Exception {
				dismissProgress(integer);
			}
		});
	}

	@Override
	public void finished(Intent resultIntent) {
		// The result intent is set before finish so the calling screen receives it together with
		// RESULT_OK.
		setResult(RESULT_OK,resultIntent);
		finish();
	}

	@Override
	public void updateTitle(String title) {

	}
	@Override
	public void updateTitleNext(String title) {

	}
	/**
	 * The Permission full callback.
	 */
	PermissionUtils.FullCallback permissionFullCallback = new PermissionUtils.FullCallback() {
		@Override
		public void onGranted(List<String> permissionsGranted) {
			// Hooks are called only with non-empty lists.
			if (permissionsGranted != null && permissionsGranted.size() > 0) {
				permissionsGranted(permissionsGranted);
			}
		}

		@Override
		public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
			// One denial callback can call both permissionsDeniedForever and permissionsDenied,
			// forever-denied first.
			if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
				permissionsDeniedForever(permissionsDeniedForever);
			}
			if (permissionsDenied != null && permissionsDenied.size() > 0) {
				permissionsDenied(permissionsDenied);
			}
		}
	};

	/**
	 * Request permissions.
	 *
	 * @param permissions the permissions
	 */
	@CallSuper
	protected void requestPermissions(String... permissions){
		// Every result comes back through permissionFullCallback, which dispatches to the three
		// overridable hooks below.
		PermissionUtils.permission(permissions).callback(permissionFullCallback).request();
	}

	/**
	 * Permissions granted.
	 *
	 * @param requestList the request list
	 */
	protected void permissionsGranted(List<String> requestList){}

	/**
	 * Permissions denied forever.
	 *
	 * @param requestList the request list
	 */
	protected void permissionsDeniedForever(List<String> requestList) {

	}

	/**
	 * Permissions denied.
	 *
	 * @param <T>         the type parameter
	 * @param requestList the request list
	 */
	protected <T extends String> void permissionsDenied(List<T> requestList) {

	}

}
