/*
 * Shows the saved device list and handles adding, renaming, deleting and exporting devices.
 * onCreateView creates the binding and ServerListViewModel. onActivityCreated binds views, loads
 * data, registers property callbacks and builds the RecyclerView; those callbacks refresh the
 * adapter and the export icon whenever deviceList, selectAll or isHaveDevice change. Between
 * onResume and onPause the fragment is registered on EventBus, and list items send DeviceEvent
 * codes that open the delete, rename or notice dialogs or show and hide the progress dialog.
 * Export takes the devices picked in a dialog, builds a JSON block, encrypts it with a
 * user-entered password, writes it to a file and offers it through a share chooser.
 */
package com.dallatia.camviewplus.serverlist;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.ResHelper;
import com.dallatia.camviewplus.customwidget.tutorialview.DeviceTutorialView;
import com.dallatia.camviewplus.databinding.ServerListFragBinding;
import com.dallatia.camviewplus.functions.DeviceNameSetting;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.serverlist.camera.CaptureActivity;
import com.dallatia.camviewplus.utils.KeyboardUtil;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.MediaFileUtil;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;
import com.dallatia.common.security.CipherFactory;
import com.dallatia.common.security.exception.CipherException;
import com.dallatia.network.api.SystemGeneralApi;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.SystemGenInfoBean;
import com.dallatia.network.response.BaseRequest;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.RuntimePermissions;
import permissions.dispatcher.OnPermissionDenied;

@RuntimePermissions
public class ServerListFragment extends BaseFragment {
    /**
     * Used as the log tag here and returned by getLogTag.
     */
    private static final String TAG = "ServerListFragment";
    /**
     * These views are filled only by ButterKnife.bind in onActivityCreated, so they are null
     * before that point.
     */
    @BindView(R.id.iv_export_device)
    ImageView exportDeviceImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    /**
     * Created in onCreateView; every property callback and the recycler setup read its observable
     * fields.
     */
    private ServerListViewModel mServerListViewModel;
    private ServerListFragBinding mBinding;
    private RecyclerView mRecyclerView;
    /**
     * The list the main adapter shows. It is replaced from deviceList on each refresh and is also
     * handed to the export dialog adapter as its source.
     */
    private List<RSDevice> mRSDeviceList;
    private DevListRecyclerAdapter mAdapter;
    /**
     * Built lazily in onResume and set to null in onPause, so showLoading and dismissLoading do
     * nothing while the fragment is paused.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Shared singleton whose list size drives the export icon in changeToolbar and the
     * device-count limit in the add popup.
     */
    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
    /**
     * Set in onAttach only when the host is MainActivity, and cleared in onDetach.
     */
    private MainActivity mMainActivity;
    private FragmentCallback ifragmentCallBack;
    /**
     * Kept so intent2DeviceAdd and the limit checks can close the device-type popup.
     */
    private PopupWindow popu = null;
    /**
     * The chosen type is stored before the permission check because doCamera and doWithoutCamera
     * take no arguments. The direct add path and the pDevice entry set 0, the cardDevice entry
     * sets 1, and the stationDevice entry sets 2.
     */
    private int deviceType = 0;
    TextView cardDevice;
    TextView pDevice;
    TextView stationDevice;
    /**
     * Replaced with a new adapter each time showSharpDeviceListDialog runs. It holds the devices
     * picked for export and their count.
     */
    private ExportDeviceAdapter mExportDeviceAdapter;
    /**
     * The export dialog returned by builder.show; the cancel and share buttons dismiss it through
     * this field.
     */
    private CustomDialog dialog;

    /**
     * Fires on any change of deviceList and rebuilds the adapter data and the export icon state.
     */
    Observable.OnPropertyChangedCallback mDeviceListChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            LogUtils2.e(TAG, "onPropertyChanged");
            onSearchDeviceChange();
        }
    };

    /**
     * Pushes the current selectAll value into the export adapter. The value is set by the
     * select-all checkbox and reset to false when the dialog is cancelled.
     */
    Observable.OnPropertyChangedCallback mDeviceListIsSelectAllCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            mExportDeviceAdapter.selectAdd(mServerListViewModel.selectAll.get());
        }
    };

    /**
     * isHaveDevice is set by checkDeviceSearchBoxStatus. True shows the active export icon and
     * allows clicks; false shows the invalid icon and blocks clicks.
     */
    Observable.OnPropertyChangedCallback mDeviceListIsHaveDeviceCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (mServerListViewModel.isHaveDevice.get()) {
                exportDeviceImg.setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.ic_export_device));
                exportDeviceImg.setClickable(true);
            } else {
                exportDeviceImg.setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.ic_export_device_invalid));
                exportDeviceImg.setClickable(false);
            }
        }
    };

    /**
     * Called in onActivityCreated after initData and undone in onDestroy. The same callback
     * instances must be used for removal to match the registration.
     */
    private void addPropertyChangedCallback(){
        mServerListViewModel.deviceList.addOnPropertyChangedCallback(mDeviceListChangedCallback);
        mServerListViewModel.selectAll.addOnPropertyChangedCallback(mDeviceListIsSelectAllCallback);
        mServerListViewModel.isHaveDevice.addOnPropertyChangedCallback(mDeviceListIsHaveDeviceCallback);
    }

    private void removePropertyChangedCallback(){
        mServerListViewModel.deviceList.removeOnPropertyChangedCallback(mDeviceListChangedCallback);
        mServerListViewModel.selectAll.removeOnPropertyChangedCallback(mDeviceListIsSelectAllCallback);
        mServerListViewModel.isHaveDevice.removeOnPropertyChangedCallback(mDeviceListIsHaveDeviceCallback);
    }

    /**
     * Error branch of the new-API rename request: it hides the spinner and shows a connection
     * error. The throws clause lets it be passed as an Rx error consumer method reference.
     */
    private void onConnectError(Throwable throwable) throws Exception {
        dismissLoading();
        ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
    }

    /**
     * Used on pause. Dropping the reference makes initLoadingView create a fresh dialog on the
     * next resume.
     */
    private void cancelLoadingView() {
        dismissLoading();
        mProgressDialog = null;
    }

    /**
     * Two paths. A new-API device first fetches its general system info, and DeviceNameSubscriber
     * receives the new name, the request and the device. Otherwise the legacy call runs on an io
     * thread and its int result is handled on the main thread. The caller has already shown the
     * progress dialog, and each outcome handled here dismisses it.
     */
    private void changeDevName(RSDevice device, String strName) {
        if (device.isNewApi()) {
            BaseRequest<SystemGenInfoBean> baseRequest = new BaseRequest<>();
            // The request carries no data; the same request object is passed to the subscriber
            // along with the name and device.
            baseRequest.setData(null);
            SystemGeneralApi.getSystemGenInfo(Utils.getApp(), baseRequest, device.getApiLoginInfo())
                    .subscribe(new DeviceNameSubscriber(this, strName, baseRequest, device), this::onConnectError);
        } else {
            io.reactivex.Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                    // On the legacy path the name is base64-encoded before it is sent to the
                    // device.
                    String strResult = LanguageUtils.base64Encode(strName);
                    emitter.onNext(DeviceNameSetting.changeDeviceName(device, strResult).getValue());
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull Integer deviceNameError) {
                            dismissLoading();

                            // A code of 0 means the device accepted the name and the local copies
                            // are updated. Any other code shows a save failure and leaves the old
                            // name in place.
                            if (deviceNameError == 0) {
                                updateNewDeviceName(device, strName);
                            } else {
                                ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            dismissLoading();
                            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * A resource id of 0 or less hides that icon. The export icon appears only when exporImg is
     * positive and the product supports export and import. It is then active when the repository
     * holds at least one device, and otherwise shows the invalid drawable and ignores clicks. For
     * example, setUpToolBar passes three positive ids, so the back and add icons show and the
     * export icon depends on the device count.
     */
    private void changeToolbar(String title, int leftImg, int rightImg, int exporImg) {
        titleBarTv.setText(title);
        if (leftImg > 0) {
            titleMenuImg.setImageDrawable(ContextCompat.getDrawable(mMainActivity, leftImg));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (rightImg > 0) {
            titleNextImg.setImageDrawable(ContextCompat.getDrawable(mMainActivity, rightImg));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }

        if (exporImg > 0 && ProductRegistry.product.isSupportExportImportDevice()) {
            if (deviceRepostiory.getList().size() > 0) {
                exportDeviceImg.setImageDrawable(ContextCompat.getDrawable(mMainActivity, exporImg));
                exportDeviceImg.setClickable(true);
            } else {
                exportDeviceImg.setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.ic_export_device_invalid));
                exportDeviceImg.setClickable(false);
            }
            exportDeviceImg.setVisibility(View.VISIBLE);
        } else {
            exportDeviceImg.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the dialog is null or not showing, so callers may invoke it more than
     * once.
     */
    final void dismissLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Called from the repository LiveData. Only true reloads the view model data and swaps the
     * adapter list; false is ignored.
     */
    private void onSortIndexChanged(Boolean aBoolean) {

        if (aBoolean) {
            LogUtils2.d(TAG, "sortIndexChanged: %b", aBoolean);
            mServerListViewModel.initData();
            mRSDeviceList = mServerListViewModel.deviceList.get();
            mAdapter.setNewData(mRSDeviceList);
        }
    }

    // Builds the selected devices as JSON, encrypts it with the given password and shares it as a file
    private void exportDevice(String password) {
        // The final text is {"auth":{"version":"v1.0"},"data":"<cipher text>"}. The cipher text
        // encrypts {"data":{"Devices":[...]}}, where each entry has Address, Port, UserName,
        // Password, Protocol and Devicename.
        StringBuffer dataInfo = new StringBuffer();
        StringBuffer data = new StringBuffer();
        StringBuffer devices = new StringBuffer();
        StringBuffer allInfo = new StringBuffer();
        devices.append("[");
        // Each stored password is decrypted with the app cipher so it sits in plain form inside
        // the block that is then encrypted with the user password. A CipherException for any
        // device aborts the whole export with a toast, and no file is written.
        for (int i = 0; i < mExportDeviceAdapter.getExportDeviceList().size(); i++) {
            try {
                devices.append("{");
                devices.append("\"Address\":\"").append(mExportDeviceAdapter.getExportDeviceList().get(i).getModel().getAddress()).append("\",");
                devices.append("\"Port\":\"").append(mExportDeviceAdapter.getExportDeviceList().get(i).getModel().getPort()).append("\",");
                devices.append("\"UserName\":\"").append(mExportDeviceAdapter.getExportDeviceList().get(i).getModel().getUserName()).append("\",");
                devices.append("\"Password\":\"").append(CipherFactory.getCipher(DallaTiaApplication.getInstance()).decrypt(mExportDeviceAdapter.getExportDeviceList().get(i).getModel().getEncryptedPassword())).append("\",");
                devices.append("\"Protocol\":\"").append("private").append("\",");
                devices.append("\"Devicename\":\"").append(mExportDeviceAdapter.getExportDeviceList().get(i).getModel().getDevName()).append("\"");
                devices.append("}");
            } catch (CipherException e) {
                e.printStackTrace();
                ToastUtils.showShort(R.string.SERVERLIST_EXPORT_DEVICE_FAILED);
                return;
            }

            // A comma goes after every entry except the last, counted against
            // getExportDeviceCount. With a count of 3, commas follow entries 0 and 1 only, so that
            // count must equal the list size.
            if (i + 1 < mExportDeviceAdapter.getExportDeviceCount().get()) {
                devices.append(",");
            }
        }
        devices.append("]");
        // Wraps the array: [{..},{..}] becomes {"data":{"Devices":[{..},{..}]}}.
        data.append("\"Devices\":").append(devices).append("");
        dataInfo.append("{").append("\"data\":").append("{").append(data).append("").append("}").append("}");
        try {
            // The password typed in the export dialog is the key. An encryption failure toasts and
            // stops before any file is written.
            String deviceInfo = CipherFactory.getSimpleCipher().encrypt(password, dataInfo.toString());
            allInfo.append("{");
            allInfo.append("\"auth\":");
            allInfo.append("{");
            // Only the version marker stays unencrypted; the cipher text is stored as a JSON
            // string under data.
            allInfo.append("\"version\":\"v1.0\"");
            allInfo.append("}");
            allInfo.append(",");
            allInfo.append("\"data\":");
            allInfo.append("\"");
            allInfo.append(deviceInfo);
            allInfo.append("\"");
            allInfo.append("}");
            LogUtils2.i(TAG, "exportDeviceDataInfo: %s", allInfo.toString());
        } catch (CipherException e) {
            e.printStackTrace();
            ToastUtils.showShort(R.string.SERVERLIST_EXPORT_DEVICE_FAILED);
            return;
        }
        // The writer and shareFile both use this name, so they locate the same file under
        // EXPORT_PATH.
        String fileName = "DeviceList.json";
        // The write runs on an io thread and its result arrives on the main thread. True opens the
        // share chooser; false shows the export failure toast.
        MediaFileUtil.writeTxtToFiles(allInfo.toString(), LanguageUtils.EXPORT_PATH, fileName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            shareFile(requireContext(), fileName);
                        } else {
                            ToastUtils.showShort(R.string.SERVERLIST_EXPORT_DEVICE_FAILED);
                        }
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Posted from onResume so list rows are laid out first. With items, the tutorial is anchored
     * on the first visible row, and it is skipped if that row is not yet attached. With no items,
     * the server-list tutorial is shown unless the product shows a user plan.
     */
    private void showTutorial() {
        if (mAdapter.getData().size() > 0) {
            View view = mRecyclerView.getChildAt(0);
            if (view != null && mMainActivity != null) {
            	DeviceTutorialView.showDeviceListTutorialView(mMainActivity, view);
            }
        } else {
            if (!ProductRegistry.product.isShowUserPlan() && mMainActivity != null) {
            	DeviceTutorialView.showServerListTutorialView(mMainActivity);
            }
        }
    }

    /**
     * Created once per resume cycle. Making it not cancelable means back presses do not close it;
     * only dismissLoading does.
     */
    private void initLoadingView() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mMainActivity);
            mProgressDialog.setCancelable(false);
        }
    }

    /**
     * The adapter shares mRSDeviceList and gets this fragment. Rows use a slide-in animator and an
     * 8-unit primary-coloured divider.
     */
    private void initRecycler() {
        mRecyclerView = mBinding.recycler;
        mRSDeviceList = mServerListViewModel.deviceList.get();
        mAdapter = new DevListRecyclerAdapter(R.layout.device_list_item, mRSDeviceList, mMainActivity, this);
        mRecyclerView.setItemAnimator(new SlideInRightAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mMainActivity));
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(mMainActivity, LinearLayoutManager.VERTICAL, 8, ContextCompat.getColor(mMainActivity, R.color.colorPrimary)));
        mRecyclerView.setAdapter(mAdapter);

    }


    /**
     * The type goes in the "deviceType" extra, and the popup is closed before launching. Request
     * code 0 is used, and onActivityResult reloads the list from the repository whatever the
     * outcome.
     */
    private void intent2DeviceAdd(int deviceType) {
        Intent intent = new Intent(mMainActivity, CaptureActivity.class);
        intent.putExtra("deviceType", deviceType);
        if (popu != null) {
            popu.dismiss();
        }
        startActivityForResult(intent, 0);
    }

    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments.
     */
    public static ServerListFragment newInstance() {

        Bundle args = new Bundle();
        ServerListFragment fragment = new ServerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the latest deviceList, sets the export icon the same way the isHaveDevice callback
     * does, and hands the list to the adapter.
     */
    private void onSearchDeviceChange() {
        mRSDeviceList = mServerListViewModel.deviceList.get();
        if (mRSDeviceList.size() > 0) {
            exportDeviceImg.setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.ic_export_device));
            exportDeviceImg.setClickable(true);
        } else {
            exportDeviceImg.setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.ic_export_device_invalid));
            exportDeviceImg.setClickable(false);
        }
        mAdapter.setNewData(mRSDeviceList);
    }

    /**
     * Asks for a password in an input dialog and passes the confirmed text to exportDevice
     * unchanged.
     */
    private void processExportDevice() {
        CustomDialog.EdiTextListenerDialogBuilder.Builder mBuilder = new CustomDialog.EdiTextListenerDialogBuilder.Builder(mMainActivity);
        mBuilder.setConfirm(R.string.NOTIFICATIONS_DELETE_CONFORM)
                .setListener(new CustomDialog.EdiTextListenerDialogBuilder.Builder.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog, String content) {
                        exportDevice(content);
                    }
                }).show();
    }

    /**
     * Guarded because onResume runs repeatedly, and EventBus rejects a second registration of the
     * same subscriber.
     */
    private void registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Title plus back, add and export icons; the view argument is not read.
     */
    private void setUpToolBar(View view) {
        changeToolbar(getString(R.string.SERVERLIST_TITLE), R.drawable.ic_back, R.drawable.ic_add, R.drawable.ic_export_device);
    }

    /**
     * The file is resolved under EXPORT_PATH and turned into a share URI by MediaFileUtil.
     * Receivers get read and write grants on that URI. If the file is missing, only a failure
     * toast appears.
     */
    private void shareFile(Context context, String currentFileName) {
        File f = new File(LanguageUtils.EXPORT_PATH, currentFileName);
        if (f.exists()) {
            Intent share = new Intent();
            Uri u = MediaFileUtil.getShareFileUri(context, f);
            share.setType("application/json");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, u);
            context.startActivity(Intent.createChooser(share, context.getResources().getText(R.string.FILE_SHARE)));
        } else {
            ToastUtils.showShort(R.string.SERVERLIST_EXPORT_DEVICE_FAILED);
        }
    }

    /**
     * A null device is ignored. With push on, the device is not removed here: a network connection
     * is required, and a PushRegisterIntentService request is started with its push type, push ID
     * and primary key. With push off, wireless-device files are removed, the row is dropped from
     * the adapter and the have-device flag is recalculated.
     */
    private void showDeleteDialog(RSDevice device) {

        if (device == null) {
            return;
        }
        CustomDialog.MessageDialogBuilder builder =
                new CustomDialog.MessageDialogBuilder(mMainActivity);
        builder.setTitle(R.string.SERVERLIST_ALERTOR_TITLER)
                .setMessage(R.string.SERVERLIST_DELETE_CONTENT)
                .addAction(0, R.string.SERVERLIST_DELETE_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int n) {
                        DeviceModel deviceModel = device.getModel();

                        if (deviceModel.getPushOn() == 1) {
                            // 0 means a network connection is present, 1 means offline.
                            int result = NetworkUtils.isConnected() ? 0 : 1;
                            if (result == 0) {

                                Bundle envelope = new Bundle();

                                // Only the four listed push types are copied; any other value
                                // leaves PushType out of the bundle.
                                if (deviceModel.getPushType() == RSDefine.RSPushType.BaiDuPush.getValue()) {
                                    envelope.putInt("PushType", RSDefine.RSPushType.BaiDuPush.getValue());
                                } else if (deviceModel.getPushType() == RSDefine.RSPushType.GCMPush.getValue()) {
                                    envelope.putInt("PushType", RSDefine.RSPushType.GCMPush.getValue());
                                } else if (deviceModel.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                                    envelope.putInt("PushType", RSDefine.RSPushType.DallaTiaPush.getValue());
                                } else if (deviceModel.getPushType() == RSDefine.RSPushType.TutkPush.getValue()) {
                                    envelope.putInt("PushType", RSDefine.RSPushType.TutkPush.getValue());

                                }
                                envelope.putString("pushID", deviceModel.getPushID());
                                envelope.putLong("PrimaryKey", deviceModel.getPrimaryKey());
                                envelope.putInt("open", 0);

                                Intent intent = new Intent(mMainActivity, PushRegisterIntentService.class);
                                intent.putExtras(envelope);
                                intent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
                                mMainActivity.startService(intent);
                            } else {
                                // When offline, the dialog closes with a DNS/network toast and the
                                // device stays in the list.
                                dialog.dismiss();
                                ToastUtils.showShort(R.string.IDS_EMAILTEST_DNS);
                                return;
                            }
                        } else {
                            if (device.isWirelessDevice()) {

                                DevListViewModel.removeWirelessFile(deviceModel.getPrimaryKey().toString());
                            }

                            mAdapter.remove(device);
                            mAdapter.notifyDataSetChanged();
                            LogUtils.e(TAG, "===> delete device success！");

                            // Keeps isHaveDevice in step with the shortened list, which in turn
                            // updates the export icon.
                            checkDeviceSearchBoxStatus();
                        }
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.SERVERLIST_DELETE_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int n) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * The dialog opens pre-filled with the current name. The trimmed input must pass
     * isValidDeviceName; if it does, the dialog closes, loading shows and changeDevName starts.
     * Invalid input shows a toast and returns early, so the dialog stays open for correction.
     */
    private void showEditDialog(RSDevice device) {
        CustomDialog.EditTextDialogBuilder builder =
                new CustomDialog.EditTextDialogBuilder(mMainActivity);
        builder.setTitle(R.string.LIVE_NEWDEVICE_NAME)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int n) {

                        String groupName = builder.getEditText().getText().toString().trim();
                        if (LanguageUtils.isValidDeviceName(groupName)) {
                            dialog.dismiss();
                            showLoading();
                            changeDevName(device, groupName);
                        } else {
                            ToastUtils.showShort(R.string.LIVE_INVALID_INPUT);
                            return;
                        }
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int n) {
                        dialog.dismiss();
                    }
                });
        builder.getEditText().setText(device.deviceNameObservable.get());
        builder.show();
    }

    /**
     * A single-button notice that cannot be dismissed by tapping outside or pressing back.
     */
    private void showInternalIpDialog() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(getActivity(), 1);
        builder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE).setCancelable(false)
                .setMessage(R.string.ALERT_INTERNAL_IP)
                .addAction(0, R.string.NOTIFICATIONS_DELETE_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int n) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Does nothing before onResume has created the dialog, or while it is already visible.
     */
    private void showLoading() {
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * Builds the add-device popup with three entries. Product flags can hide the card and station
     * entries. Those two entries stop at the maximum device count: with a limit of 16 and 16 saved
     * devices, a toast shows and the popup closes. The pDevice entry has no count check here. The
     * popup is anchored 10 pixels below the add icon.
     */
    private void showPopupWindow() {
        View contentView = View.inflate(getActivity(), R.layout.device_type, null);
        cardDevice = contentView.findViewById(R.id.card_device);
        pDevice = contentView.findViewById(R.id.device);
        stationDevice = contentView.findViewById(R.id.station_device);

        if (ProductRegistry.product.isHideCardAndStation()){
            cardDevice.setVisibility(View.GONE);
            stationDevice.setVisibility(View.GONE);
        }

        if (ProductRegistry.product.isHideBaseStation()){
            stationDevice.setVisibility(View.GONE);
        }

        cardDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceRepostiory.INSTANCE.getList().size() >= ProductRegistry.product.getMaxDeviceCountLimit()) {
                    ToastUtils.showShort(String.format(getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT), ProductRegistry.product.getMaxDeviceCountLimit()));

                    if (popu != null) {
                        popu.dismiss();
                    }
                    return;
                }
                deviceType = 1;
                ServerListFragmentPermissionsDispatcher.doCameraWithPermissionCheck(ServerListFragment.this);
            }
        });
        pDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceType = 0;
                ServerListFragmentPermissionsDispatcher.doCameraWithPermissionCheck(ServerListFragment.this);
            }
        });

        stationDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceRepostiory.INSTANCE.getList().size() >= ProductRegistry.product.getMaxDeviceCountLimit()) {
                    ToastUtils.showShort(String.format(getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT), ProductRegistry.product.getMaxDeviceCountLimit()));
                    if (popu != null) {
                        popu.dismiss();
                    }
                    return;
                }
                deviceType = 2;
                ServerListFragmentPermissionsDispatcher.doCameraWithPermissionCheck(ServerListFragment.this);
            }
        });

        popu = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popu.setFocusable(true);
        popu.setOutsideTouchable(true);
        popu.setTouchable(true);
        // 动画效果的刷新
        popu.setAnimationStyle(R.style.AnimTools);
        // 在控件下方显示
        popu.showAsDropDown(titleNextImg, 0, 10);
    }

    /**
     * Paired with registerEvent and called from onPause, so events arrive only while resumed.
     */
    private void unregisterEvent() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Writes the new name to the model and the observable, re-sorts the repository, renames
     * matching alarm records by push ID, re-links each non-null channel to this device object,
     * then toasts and redraws the list.
     */
    final void updateNewDeviceName(RSDevice crtDevice, String groupName) {
        crtDevice.getModel().setDevName(groupName);
        crtDevice.deviceNameObservable.set(groupName);

        deviceRepostiory.sortDevices();

        AlarmInfoRepostiory.INSTANCE.updateDeviceNameOfAlarmInfo(groupName, crtDevice.getModel().getPushID());
        int crtChannelNumbers;
        if (crtDevice.getChannelList() != null) {
            crtChannelNumbers = crtDevice.getChannelList().size();
            for (int i = 0; i < crtChannelNumbers; i++) {
                if (crtDevice.getChannelList().get(i) != null) {
                    crtDevice.getChannelList().get(i).setDevice(crtDevice);
                }
            }
        }

        ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Runs on the main thread. Code 1 opens the delete dialog, 2 shows loading, 3 hides it, 4
     * opens rename, 5 reloads data and scrolls to the top if the device is marked top, and 6 shows
     * the internal IP notice. Codes 1, 4 and 5 act only when the payload is an RSDevice; other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceEvent deviceEvent) {
        switch (deviceEvent.getEventType()) {
            case 1:
                if (deviceEvent.getObject() instanceof RSDevice) {
                    showDeleteDialog((RSDevice) deviceEvent.getObject());
                }
                break;
            case 2:
                showLoading();
                break;
            case 3:
                dismissLoading();
                break;
            case 4:
                if (deviceEvent.getObject() instanceof RSDevice) {
                    showEditDialog((RSDevice) deviceEvent.getObject());
                }
                break;
            case 5:
                if (deviceEvent.getObject() instanceof RSDevice) {
                    mServerListViewModel.initData();
                    mRecyclerView.getAdapter().notifyDataSetChanged();
                    if (((RSDevice) deviceEvent.getObject()).getModel().isTop()) {
                        mRecyclerView.smoothScrollToPosition(0);
                    }
                }
                break;
            case 6:
                showInternalIpDialog();
                break;
        }
    }

    /**
     * Derives isHaveDevice from the current deviceList size. Setting it triggers the export icon
     * callback.
     */
    public void checkDeviceSearchBoxStatus() {


        if (mServerListViewModel.deviceList.get().size() > 0) {
            mServerListViewModel.isHaveDevice.set(true);
        } else {
            mServerListViewModel.isHaveDevice.set(false);

        }
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Order matters here. ButterKnife.bind must come before setUpToolBar, which uses the bound
     * views. initData fills deviceList before initRecycler reads it. The drawer swipe is disabled
     * while this screen is shown.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (mMainActivity != null) {
            mMainActivity.onDrawerSlideOpenAble(false);
        }

        StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mMainActivity, mMainActivity.mDrawerLayout,
                ContextCompat.getDrawable(mMainActivity, R.drawable.shape_statusbar_bg), true);

        ButterKnife.bind(this, mBinding.getRoot());

        setUpToolBar(mBinding.getRoot());
        mServerListViewModel.initData();
        addPropertyChangedCallback();
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed.
        deviceRepostiory.sortIndexChanged.observe(getViewLifecycleOwner(), aBoolean -> onSortIndexChanged(aBoolean));
        initRecycler();


        KeyboardUtil.setupHideKeyBoard(mBinding.getRoot());
    }

    /**
     * Any returning activity, whatever the request or result code, reloads the adapter from the
     * repository and refreshes the have-device flag.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        List<RSDevice> lstDevices = deviceRepostiory.getList();
        mAdapter.setNewData(lstDevices);
        checkDeviceSearchBoxStatus();
    }

    /**
     * Both fields are set only for a MainActivity host, which must also implement FragmentCallback
     * or the cast fails.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof MainActivity) {
            mMainActivity = (MainActivity) context;
            ifragmentCallBack = (FragmentCallback) context;
        }
    }

    /**
     * The add icon opens the type popup when the product uses card devices; otherwise it goes
     * straight to the camera permission check with type 0. The menu icon asks the host to switch
     * to the "Live" screen, and the export icon opens the device selection dialog.
     */
    @OnClick({R.id.iv_title_next, R.id.iv_title_menu, R.id.iv_export_device})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_next:
                if (ProductRegistry.product.isUseCardDevice()) {
                    showPopupWindow();
                } else {
                    deviceType = 0;
                    ServerListFragmentPermissionsDispatcher.doCameraWithPermissionCheck(this);
                }
                break;
            case R.id.iv_title_menu:
                ifragmentCallBack.changeFragmentCallback("Live", null);
                break;
            case R.id.iv_export_device:
                showSharpDeviceListDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Each new view gets its own binding and a fresh view model instance.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.server_list_frag, container, false);
        mServerListViewModel = new ServerListViewModel();
        mBinding.setViewmodel(mServerListViewModel);

        return mBinding.getRoot();
    }

    /**
     * Property callbacks are removed only here, when the fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        removePropertyChangedCallback();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mMainActivity = null;
    }

    /**
     * Clears the loading dialog, stops EventBus delivery and hides the soft keyboard if it is
     * open.
     */
    @Override
    public void onPause() {
        super.onPause();
        cancelLoadingView();
        unregisterEvent();


        if (KeyboardUtils.isSoftInputVisible(requireActivity())){
            KeyboardUtils.hideSoftInput(requireActivity());
        }
    }

    /**
     * Called by the generated permissions dispatcher once CAMERA is granted, using the deviceType
     * stored before the check.
     */
    @permissions.dispatcher.NeedsPermission("android.permission.CAMERA")
    public void doCamera() {
        intent2DeviceAdd(deviceType);
    }

    /**
     * Hands the result to the generated dispatcher, which then calls doCamera or doWithoutCamera.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated function
        ServerListFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Defers the tutorial until after layout, recreates the loading dialog, refreshes the menu
     * badge, registers for events and restarts the adapter's RxBus when it has a view model.
     */
    @Override
    public void onResume() {
        super.onResume();

        mRecyclerView.post(() -> showTutorial());
        initLoadingView();
        initBadge(mMainActivity, titleMenuImg);
        registerEvent();

        if (mAdapter.getViewModel() != null){
            mAdapter.getViewModel().initRxBus();
        }
    }

    /**
     * Stops the adapter RxBus and clears the bound text field, so its content does not survive the
     * stop.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (mAdapter.getViewModel() != null) {
            mAdapter.getViewModel().unRegisterRxBus();
        }
        EditText editText = mBinding.editText;
        if (editText != null) {
            editText.getText().clear();
        }
    }



    /**
     * Denial still opens the capture screen with the stored type, the same as a grant.
     */
    @OnPermissionDenied("android.permission.CAMERA")
    void doWithoutCamera() {
        intent2DeviceAdd(deviceType);
    }

    /**
     * Lists mRSDeviceList in a dialog that is not cancelable and whose list is half the screen
     * height. The select-all checkbox drives selectAll, which feeds the adapter through its
     * callback. Cancel resets selectAll, clears the selection and closes the dialog. Share acts
     * only when at least one device is picked: it clears the selection, closes the dialog and
     * opens the password prompt.
     */
    public void showSharpDeviceListDialog() {
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(mMainActivity);
        View dialogView = LayoutInflater.from(mMainActivity).inflate(R.layout.layout_export_device_list, null, false);
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.MENU_DEVICE);
        ImageView cancelImg = dialogView.findViewById(R.id.iv_cancel);
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {

                    mServerListViewModel.selectAll.set(false);
                    mExportDeviceAdapter.clear();
                    dialog.dismiss();
                }
            }
        });
        Button sharpButton = dialogView.findViewById(R.id.btn_sharp);
        sharpButton.setText(R.string.NOTIFICATIONS_DELETE_CONFORM);
        sharpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mExportDeviceAdapter.getExportDeviceList().size() > 0) {
                    if (dialog != null) {
                        mExportDeviceAdapter.clear();
                        dialog.dismiss();
                    }
                    processExportDevice();
                }
            }
        });
        CheckBox selectAllCB = dialogView.findViewById(R.id.cb_all_select);
        selectAllCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {
                    mServerListViewModel.selectAll.set(true);
                } else {
                    mServerListViewModel.selectAll.set(false);
                }
            }
        });
        RecyclerView sharpDeviceListRecyclerView = dialogView.findViewById(R.id.recycler_sharp_device_list);
        sharpDeviceListRecyclerView.setLayoutManager(new LinearLayoutManager(mMainActivity));
        // Fixes the list height to half the screen so long device lists scroll inside the dialog.
        sharpDeviceListRecyclerView.getLayoutParams().height = ScreenUtils.getScreenHeight() / 2;

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mMainActivity, DividerItemDecoration.VERTICAL);
        Drawable drawable = mMainActivity.getDrawable(R.drawable.shape_line);
        dividerItemDecoration.setDrawable(drawable);
        sharpDeviceListRecyclerView.addItemDecoration(dividerItemDecoration);

        mExportDeviceAdapter = new ExportDeviceAdapter(R.layout.item_sharp_device, mRSDeviceList, requireContext(), sharpDeviceListRecyclerView);
        sharpDeviceListRecyclerView.setAdapter(mExportDeviceAdapter);
        builder.setDialogWrapper(dialogView)
                .setFixedLandHeight(true)
                .setCancelable(false);
        dialog = builder.show();
        // The share button follows the selection count: a count above 0 gives the active
        // background and accepts clicks, and 0 gives the disabled background and ignores them.
        mExportDeviceAdapter.getExportDeviceCount().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {

                if (mExportDeviceAdapter.getExportDeviceCount().get() > 0) {
                    sharpButton.setBackground(ResHelper.getAttrDrawable(getContext(), R.attr.dialog_action_text_bg));
                    sharpButton.setClickable(true);
                } else {
                    sharpButton.setBackground(ResHelper.getAttrDrawable(getContext(), R.attr.dialog_action_text_unable_click_bg));
                    sharpButton.setClickable(false);
                }
            }
        });
    }
}
