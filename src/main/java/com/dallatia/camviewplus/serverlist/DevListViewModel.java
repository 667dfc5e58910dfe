package com.dallatia.camviewplus.serverlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.deviceedit.DeviceModifyPswActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSDeviceEvent;
import com.dallatia.camviewplus.serverlist.carddevice.apmode.CardModifyPswActivity;
import com.dallatia.camviewplus.utils.AppConstants;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.QrCodeBitmapUtil;
import com.facebook.device.yearclass.YearClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

/**
 * The buttons of a device row (device_list_item). Rename, delete and the internal-address notice
 * go to the page as DeviceEvents (it owns the dialogs); edit and password change open their
 * screens; pin to top is done here. While registered (initRxBus) it redraws the rows when a
 * device logs out or its channels change.
 */
public class DevListViewModel {
    private static final String TAG = "DevListViewModel";
    public static final String EXTRA_PRIMARY_KEY = "primaryKey";
    private static final String MEDIA_NAME_SEPARATOR = "%^%";

    private final DevListRecyclerAdapter mAdapter;
    private final Context mContext;
    private final ServerListFragment mFragment;

    public DevListViewModel(DevListRecyclerAdapter adapter, Context context, ServerListFragment fragment) {
        mAdapter = adapter;
        mContext = context;
        mFragment = fragment;
    }

    /**
     * Deletes what the app kept on the phone for a wireless device that is being removed: its
     * snapshots, recordings and their covers (files named by the device key).
     */
    public static void removeWirelessFile(String devicePrimaryKey) {
        String prefix = devicePrimaryKey + MEDIA_NAME_SEPARATOR;
        String[] dirs = {LanguageUtils.imagePath, LanguageUtils.videoPath, LanguageUtils.videoThumbnailPath};
        for (String dir : dirs) {
            for (File file : FileUtils.listFilesInDirWithFilter(dir, f -> f.getName().startsWith(prefix))) {
                FileUtils.delete(file);
            }
        }
    }

    public void initRxBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterRxBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceEvent(RSDeviceEvent event) {
        mAdapter.notifyDataSetChanged();
    }

    public void editDevName(View view, RSDevice device) {
        EventBus.getDefault().post(new DeviceEvent(DeviceEvent.EVENT_TYPE_EDIT_NAME, device));
    }

    public void onClickAlarmTip(View view, RSDevice device) {
        EventBus.getDefault().post(new DeviceEvent(DeviceEvent.EVENT_TYPE_INTERNAL_IP, device));
    }

    /** Shows the device's address as a QR code, for another phone to add the device by scanning it. */
    public void qrCodeClicked(View view, RSDevice device) {
        int size = mContext.getResources().getDisplayMetrics().widthPixels * 3 / 5;
        Bitmap qrCode = QrCodeBitmapUtil.createQRCodeBitmap(device.getModel().getAddress(), size, size, "UTF-8",
                null, null, Color.BLACK, Color.WHITE, YearClass.get(mContext.getApplicationContext()));
        if (qrCode == null) {
            LogUtils2.e(TAG, "no QR code for %s", device.getModel().getAddress());
            return;
        }
        ImageView imageView = new ImageView(mContext);
        imageView.setImageBitmap(qrCode);
        new CustomDialog.CustomDialogBuilder(mContext)
                .setDialogWrapper(imageView)
                .setTitle(device.deviceNameObservable.get())
                .show();
    }

    public void modifyPassword(RSDevice device) {
        Intent intent = new Intent(mContext, device.isStationDevice() ? CardModifyPswActivity.class : DeviceModifyPswActivity.class);
        intent.putExtra(EXTRA_PRIMARY_KEY, device.getModel().getPrimaryKey().longValue());
        mFragment.startActivityForResult(intent, 0);
    }

    public void deleteDevice(View view, RSDevice device) {
        EventBus.getDefault().post(new DeviceEvent(DeviceEvent.EVENT_TYPE_DELETE, device));
    }

    public void editDevice(View view, RSDevice device) {
        Intent intent = new Intent(mContext, DeviceAddActivity.class);
        intent.putExtra(EXTRA_PRIMARY_KEY, device.getModel().getPrimaryKey().longValue());
        mFragment.startActivityForResult(intent, 0);
    }

    /** Pins the device to the top of the list, or unpins it. */
    public void stickyDevice(View view, RSDevice device) {
        DeviceRepostiory.INSTANCE.setDevice2Top(device.getModel().getPrimaryKey(), !device.getModel().isTop());
        EventBus.getDefault().post(new DeviceEvent(DeviceEvent.EVENT_TYPE_TOP, device));
    }

    /** Opens the live page with this device's channels. */
    public void playVideoDevice(View view, RSDevice device) {
        if (mContext instanceof FragmentCallback) {
            Bundle args = new Bundle();
            args.putLong(EXTRA_PRIMARY_KEY, device.getModel().getPrimaryKey());
            ((FragmentCallback) mContext).changeFragmentCallback(AppConstants.MODULE_LIVE, args);
        }
    }

    public void gotoSmartHomeOption(RSDevice device) {
        LogUtils2.i(TAG, "smart home options of %s: no smart home page in this build", device.getModel().getAddress());
    }
}
