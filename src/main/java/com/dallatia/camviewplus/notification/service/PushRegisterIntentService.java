/*
 * Turns alarm push delivery for one stored device on or off through one of four push helpers, then
 * records and announces the outcome. onHandleIntent reads the device key, push id, push type and
 * open flag from the extras, looks up the device and posts StartProcessDevicePush. It then routes
 * to a process method that creates its helper lazily and calls add or remove. Each helper is given
 * this service, which implements DeviceOperationCallback. The results are expected back in
 * operationSucceed or operationFailed, which update the stored push state and post
 * EndProcessDevicePush.
 */
package com.dallatia.camviewplus.notification.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.event.ActionEventBus;
import com.dallatia.camviewplus.functions.DeviceOperationCallback;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.alarm.BaiduPushUtil;
import com.dallatia.camviewplus.notification.alarm.FirebasePushUtil;
import com.dallatia.camviewplus.notification.alarm.PushSubscriber;
import com.dallatia.camviewplus.notification.alarm.TuTkPushUtil;
import com.dallatia.camviewplus.utils.LogUtils2;

public class PushRegisterIntentService extends IntentService implements DeviceOperationCallback {

	public final static String TAG = PushRegisterIntentService.class.getSimpleName();
	/**
	 * The four helper fields are created on first use and reused for later intents handled by the
	 * same service instance.
	 */
	private BaiduPushUtil mBaiduPushUtil;
	private PushSubscriber mDallaTiaPushUtil;
	private FirebasePushUtil mGcmPushUtil;
	private TuTkPushUtil mTuTkPushUtil;

	public PushRegisterIntentService() {
		super("PushRegisterIntentService");
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		LogUtils2.e(TAG, "================>>onHandleIntent ");
		if (intent != null) {
			String action = intent.getAction();
			Bundle bundle = intent.getExtras();
			if (RSDefine.ActionEventType.ProcessDevicePush.getValue().equals(action) && bundle != null) {
				// A missing "PrimaryKey" reads as 0, and that key is still looked up. An unknown
				// key yields no device, and nothing is posted.
				Long primaryKey = bundle.getLong("PrimaryKey");
				String pushId = bundle.getString("pushID");
				// A missing "PushType" reads as -1. A type matching none of the four branches
				// leaves only the start event posted, with no end event following.
				int pushType = bundle.getInt("PushType", -1);
				// A missing "open" reads as 0. Only 1 means open, so every other value is handled
				// as a close request.
				int open = bundle.getInt("open");
				RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);
				if (device != null) {
					// The start event is posted before the helper call, so listeners see it before
					// any EndProcessDevicePush that a callback posts. pushId is forwarded only to
					// the two branches that take it.
					ActionEventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.StartProcessDevicePush));
					if (pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
						processDallaTiaPush(device, open);
					} else if(pushType == RSDefine.RSPushType.BaiDuPush.getValue()) {
						processBaiDuPush(device, pushId, open);
					}else if(pushType == RSDefine.RSPushType.GCMPush.getValue()){
						processGCMPush(device, pushId, open);
					}else if(pushType == RSDefine.RSPushType.TutkPush.getValue()){
						processTutkPush(device, open);
					}
				}
			}
		}
	}

	/**
	 * pushId is accepted but not passed to the helper; add or remove depends only on open being 1.
	 */
	private void processBaiDuPush(RSDevice device, String pushId,int open) {
		if (mBaiduPushUtil == null) {
			mBaiduPushUtil = new BaiduPushUtil(getApplicationContext(), this);
		}
		if (open ==1) {
			mBaiduPushUtil.addPushDevice(device);
		} else {
			mBaiduPushUtil.removePushDevice(device);
		}

	}
	private void processGCMPush(RSDevice device, String pushId,int open) {
		if (mGcmPushUtil == null) {
			mGcmPushUtil = new FirebasePushUtil(this);
		}
		LogUtils2.e(TAG,"================>>processGCMPush open: "+open);
		if (open ==1) {
			// This helper takes the context on each call (the base context here), not at
			// construction like the first and third helpers.
			mGcmPushUtil.addPushDevice(getBaseContext(),device);
		} else {
			mGcmPushUtil.removePushDevice(getBaseContext(),device);
		}

	}
	private void processDallaTiaPush(RSDevice device, int open) {
		if (mDallaTiaPushUtil == null) {
			mDallaTiaPushUtil = new PushSubscriber(getApplicationContext(), this);
		}
		LogUtils2.e(TAG,"================>> processDallaTiaPush: "+open);
		if (open ==1) {
			mDallaTiaPushUtil.addPushDevice(device);
		} else {
			mDallaTiaPushUtil.removePushDevice(device);
		}
	}
	private void processTutkPush(RSDevice device, int open) {
		if (mTuTkPushUtil == null) {
			mTuTkPushUtil = new TuTkPushUtil(this);
		}
		LogUtils2.e(TAG,"================>> processTutkPush: "+open);
		if (open ==1) {
			mTuTkPushUtil.addPushDevice(device);
		} else {
			mTuTkPushUtil.removePushDevice(device);
		}
	}

	/**
	 * operationType is compared with 1 as the open request, and any other value is reported as a
	 * close result. On failure, updateDevicePushState writes nothing, so the stored push state
	 * stays as it was.
	 */
	@Override
	public void operationFailed(RSDevice rsDevice, int operationType) {
		LogUtils2.e(TAG,"==========>> operationFailed operationType: "+operationType);
		updateDevicePushState(rsDevice,false , operationType);
		// Failure event: the first argument marks the end of processing, the second the open or
		// close failure kind, and false the outcome.
		if(operationType == 1) {
			ActionEventBus.getInstance()
					.post(new ActionEvent(RSDefine.ActionEventType.EndProcessDevicePush, RSDefine.ActionEventType.OpenPushFail, false));
		}
		else
			ActionEventBus.getInstance()
			.post(new ActionEvent(RSDefine.ActionEventType.EndProcessDevicePush, RSDefine.ActionEventType.ClosePushFail, false));
	}

	@Override
	public void operationSucceed(RSDevice rsDevice, int operationType) {
		LogUtils2.e(TAG,"==========>> operationSucceed operationType: "+operationType);
		// On success, the device's stored push state is updated before the end event is posted, so
		// listeners reading the model see the new value.
		updateDevicePushState(rsDevice, true, operationType);
		if(operationType == 1) {
			ActionEventBus.getInstance().post(
					new ActionEvent(RSDefine.ActionEventType.EndProcessDevicePush, RSDefine.ActionEventType.OpenPushSuccess, true));
		}else {
			ActionEventBus.getInstance().post(
					new ActionEvent(RSDefine.ActionEventType.EndProcessDevicePush, RSDefine.ActionEventType.ClosePushSuccess, true));
		}
	}

	/**
	 * Writes only on success with a non-null model. operationType itself is stored through
	 * setPushOn and saved with the DAO, and pushOnObservable becomes true only for 1. For example,
	 * a close success with any other type stores that number and sets the observable false.
	 */
	private void updateDevicePushState(RSDevice rsDevice, boolean isSucceed, int operationType) {
		if (rsDevice != null) {
			DeviceModel model = rsDevice.getModel();
			if (model != null && isSucceed) {
				model.setPushOn(operationType);
				GreenDaoHelper.getDeviceModelDao().update(model);
				rsDevice.pushOnObservable.set(operationType == 1 ? true : false);
			}
		}
	}

}
