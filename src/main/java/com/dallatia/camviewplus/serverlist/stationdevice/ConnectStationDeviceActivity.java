package com.dallatia.camviewplus.serverlist.stationdevice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.loadingindicator.indicators.AVLoadingIndicatorView;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.CountdownTimer;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.Disposable;

/**
 * 连接卡片机/基站: logs in to the device (its id or address) with the given user and password. On success it
 * gives the device the work Wi-Fi (unless the device is already online through P2P), stores the device and
 * goes on to SetStationDevicePasswordActivity. A wrong user or password goes to LoginStationDeviceActivity;
 * any other failure, or no answer in time, shows the retry button.
 */
public class ConnectStationDeviceActivity extends AppCompatActivity {

    private static final String TAG = "ConnectStationDeviceActivity";
    private static final long CONNECT_TIMEOUT_MS = 30 * 1000L;

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.done_retry)
    Button btnRetry;
    @BindView(R.id.connect_device_status)
    ImageView connectDeviceStatus;
    @BindView(R.id.connecting_device)
    TextView connectingDevice;
    @BindView(R.id.connecting_dev_explain)
    TextView connectingDevExplain;
    @BindView(R.id.card_device_avi)
    AVLoadingIndicatorView avi;

    private String deviceUserName;
    private String devicePassword;
    private String workWifiName;
    private String workWifiPassword;
    private String deviceId;
    private boolean isP2POnline;

    private RSDevice mRSDevice;
    private Disposable mTimeout;

    private final Observable.OnPropertyChangedCallback mConnectStateCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            final RSDevice device = mRSDevice;
            if (device == null) {
                return;
            }
            final String state = device.mConnectState.get();
            // handled after the device has finished its own state change
            btnRetry.post(() -> {
                if (device == mRSDevice) {
                    processConnectState(state);
                }
            });
        }
    };

    @OnClick({R.id.iv_title_menu, R.id.done_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.done_retry:
                connectDevice();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_station_device);
        ButterKnife.bind(this);
        setUpToolBar();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        initData();
        connectDevice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseDevice();
    }

    private void initData() {
        Intent intent = getIntent();
        deviceUserName = intent.getStringExtra("deviceUserName");
        devicePassword = intent.getStringExtra("devicePassword");
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");
        deviceId = intent.getStringExtra("deviceId");
        isP2POnline = intent.getBooleanExtra("isP2POnline", false);
    }

    private void connectDevice() {
        releaseDevice();
        showConnecting();

        DeviceModel model = new DeviceModel();
        model.setDevName(deviceId);
        model.setAddress(deviceId);
        model.setUserName(deviceUserName);
        model.setPassword(devicePassword);
        mRSDevice = new RSDevice(model);
        mRSDevice.setAddCardDev(true);
        mRSDevice.mConnectState.addOnPropertyChangedCallback(mConnectStateCallback);
        LogUtils2.i(TAG, "connect [%s], p2p online: %b", deviceId, isP2POnline);
        mRSDevice.login();
        mTimeout = CountdownTimer.time(CONNECT_TIMEOUT_MS, number -> showConnectFailed());
    }

    private void processConnectState(String state) {
        LogUtils2.i(TAG, "[%s] connect state: %s", deviceId, state);
        switch (state) {
            case "connecting":
            case "first_login_flag":
                break;
            case "success":
                onDeviceConnected();
                break;
            case "user or password error":
                intent2LoginStationDeviceActivity();
                break;
            default:
                showConnectFailed();
                break;
        }
    }

    private void onDeviceConnected() {
        if (!isP2POnline && !TextUtils.isEmpty(workWifiName) && !setWorkWifi()) {
            showConnectFailed();
            return;
        }
        DeviceModel model = mRSDevice.getModel();
        releaseDevice();

        // the stored device logs in again on its own, so its channels are stored with it
        model.setDeviceIndex(DeviceRepostiory.INSTANCE.getNextDeviceIndex());
        RSDevice device = new RSDevice(model);
        if (!DeviceRepostiory.INSTANCE.insertDevice(device)) {
            device = DeviceRepostiory.INSTANCE.getDeviceByDeviceModel(model);
        }
        avi.hide();
        connectDeviceStatus.setImageResource(R.drawable.ic_device_online);
        connectingDevice.setText(R.string.SERVERLIST_CONNECTED);

        Intent intent = new Intent(this, SetStationDevicePasswordActivity.class);
        intent.putExtra("primaryKey", device != null ? device.getModel().getPrimaryKey() : -1L);
        startActivity(intent);
        finish();
    }

    /**
     * 设置设备要连接的工作 Wi-Fi (STA 参数)
     */
    private boolean setWorkWifi() {
        JSONObject sta = new JSONObject();
        try {
            sta.put("ssid", workWifiName);
            sta.put("password", workWifiPassword != null ? workWifiPassword : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RSDefine.RSErrorCode code = RSRemoteSetting.setParameterWithJsonBuff(mRSDevice, "setStaParameter", sta);
        LogUtils2.i(TAG, "[%s] set work wifi %s: %s", deviceId, workWifiName, code);
        return code == RSDefine.RSErrorCode.rs_success;
    }

    private void intent2LoginStationDeviceActivity() {
        releaseDevice();
        Intent intent = new Intent(this, LoginStationDeviceActivity.class);
        intent.putExtra("workWifiName", workWifiName);
        intent.putExtra("workWifiPassword", workWifiPassword);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("isP2POnline", isP2POnline);
        startActivity(intent);
        finish();
    }

    private void showConnecting() {
        avi.show();
        connectDeviceStatus.setImageResource(R.drawable.ic_device);
        connectingDevice.setText(R.string.SERVERLIST_CONNECTING);
        connectingDevExplain.setText(deviceId);
        btnRetry.setVisibility(View.GONE);
    }

    private void showConnectFailed() {
        releaseDevice();
        avi.hide();
        connectDeviceStatus.setImageResource(R.drawable.ic_device_offline);
        connectingDevice.setText(R.string.SERVERLIST_CONNECT_CLOSE);
        connectingDevExplain.setText(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_CONNECTED_DEVICE_WIFI_FAILED);
        btnRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the timeout and logs the probing device out.
     */
    private void releaseDevice() {
        if (mTimeout != null) {
            mTimeout.dispose();
            mTimeout = null;
        }
        if (mRSDevice != null) {
            RSDevice device = mRSDevice;
            mRSDevice = null;
            device.mConnectState.removeOnPropertyChangedCallback(mConnectStateCallback);
            device.logout();
        }
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_LOGIN_DEVICE_TITLE), R.drawable.ic_back, -1);
    }

    private void changeToolbar(String title, int menuID, int nextID) {
        titleBarTv.setText(title);
        if (menuID > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuID, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextID > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextID, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }
}
