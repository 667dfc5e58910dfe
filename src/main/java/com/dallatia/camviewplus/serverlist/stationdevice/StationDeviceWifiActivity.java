/*
 * Guides the user onto a device's access-point Wi-Fi before moving on to
 * ConnectStationDeviceActivity. onCreate fills the name and password fields with "CARD_" plus the
 * deviceId extra and the default password, and keeps the work Wi-Fi name and password extras to
 * pass along. The finish button compares the phone's current SSID to that name: on a match it
 * starts the connect screen, otherwise it opens Wi-Fi settings through the overridden
 * startActivityForResult, which also schedules checkDeviceWifiIsConnected through CountdownTimer.
 * That check re-reads the SSID and, if it still differs and the activity is alive, shows a dialog
 * whose join action repeats the same settings-plus-check cycle.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.utils.CountdownTimer;
import com.dallatia.camviewplus.utils.WifiManagerUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class StationDeviceWifiActivity extends AppCompatActivity {

    /**
     * Request code the startActivityForResult override watches for; any launch using it also
     * schedules the access-point connection check.
     */
    static final int REQUEST_CODE = 1;
    /**
     * Ap Wifi SSID前缀
     */
    private final static String AP_WIFI_SSID_PREFIX = "CARD_";
    private final static String TAG = "StationDeviceActivity";
    /**
     * Last SSID read from WifiManagerUtil; each check overwrites it, so it only reflects the most
     * recent read.
     */
    private String ssid;
    private String deviceId;
    /**
     * 工作的Wifi名
     */
    private String workWifiName;
    /**
     * 工作的Wifi密码
     */
    private String workWifiPassword;
    /**
     * 默认的密码
     */
    private String defaultDeviceWifiPassword = "00000000";

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;

    @BindView(R.id.connect_device_wifi)
    TextView connectDeivceWifi;
    @BindView(R.id.finish_connect_device_wifi)
    Button finishConnectDeivceWifi;
    @BindView(R.id.coppy_password)
    ImageView coppyPassword;
    @BindView(R.id.device_wifi_password)
    EditText deviceWifiPassword;
    @BindView(R.id.device_wifi_name)
    EditText deviceWifiName;

    /**
     * One handler serves all four bound clicks, dispatched on the view id.
     */
    @OnClick({R.id.iv_title_menu, R.id.connect_device_wifi, R.id.finish_connect_device_wifi, R.id.coppy_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.connect_device_wifi:
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
            case R.id.finish_connect_device_wifi:
                intent2LoginStationDeviceActivity();
                break;
            case R.id.coppy_password:
                // Copies whatever is currently in the password field, so a value the user edited
                // is what goes to the clipboard, under the label "text".
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText("text", deviceWifiPassword.getText());
                cm.setPrimaryClip(myClip);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_wifi);
        // Binding must follow setContentView and come before setUpToolBar and initData, both of
        // which write to the bound views.
        ButterKnife.bind(this);
        setUpToolBar();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        initWifi();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Calls CountdownTimer.cancel() on every pause of this activity.
        CountdownTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    private void initData() {
        //下划线
        connectDeivceWifi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //获取要连接设备的设备ID,以此作为要连接的AP热点名称；
        Intent intent = getIntent();
        deviceId = intent.getStringExtra("deviceId");
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");
        // For deviceId "123" the field shows "CARD_123"; a missing extra makes getStringExtra
        // return null, which gives "CARD_null".
        deviceWifiName.setText(AP_WIFI_SSID_PREFIX + deviceId);
        deviceWifiPassword.setText(defaultDeviceWifiPassword);
    }

    private void initWifi() {
        //检查手机当前是否已连接要连接设备的AP热点
        ssid = WifiManagerUtil.getConnectedSsid(this);
    }

    private void intent2LoginStationDeviceActivity() {
        //登录前检查手机是否已经连接上设备的AP wifi,
        ssid = WifiManagerUtil.getConnectedSsid(this);
        // Only an SSID equal to the access-point name lets the flow continue; any other network,
        // including the work Wi-Fi, sends the user back to settings.
        if (ssid.equals(AP_WIFI_SSID_PREFIX + deviceId) || ssid == AP_WIFI_SSID_PREFIX + deviceId) {
            Intent intent = new Intent(this, ConnectStationDeviceActivity.class);
            // The connect screen receives fixed "admin" user and password values plus the work
            // Wi-Fi details and device id taken from this activity's own intent.
            intent.putExtra("deviceUserName", "admin");
            intent.putExtra("devicePassword", "admin");
            intent.putExtra("workWifiName", workWifiName);
            intent.putExtra("workWifiPassword", workWifiPassword);
            intent.putExtra("deviceId", deviceId);
            startActivity(intent);
        }
        else {
            Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivityForResult(wifiSettingsIntent,REQUEST_CODE);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // The check is scheduled after super launches the intent, and only for REQUEST_CODE; other
        // codes pass straight through.
        super.startActivityForResult(intent,requestCode);
        // After opening Wi-Fi settings, check the device AP connection later
        switch (requestCode){
            case REQUEST_CODE:
                checkDeviceWifiIsConnected();
                break;
        }
    }

    private void checkDeviceWifiIsConnected(){
        // Passes 15 * 1000L = 15000 to CountdownTimer.timer; the SSID test runs inside doNext, so
        // it reads the network at callback time rather than when settings was opened.
        CountdownTimer.timer(15*1000L, new CountdownTimer.TimerCallback() {
            @Override
            public void doNext(long number) {
                ssid = WifiManagerUtil.getConnectedSsid(StationDeviceWifiActivity.this);
                // Negated form of the match test in intent2LoginStationDeviceActivity: the dialog
                // is built only when the SSID is not CARD_<deviceId>.
                if (!ssid.equals(AP_WIFI_SSID_PREFIX + deviceId) && ssid != AP_WIFI_SSID_PREFIX + deviceId) {
                    DialogBuilder dialogBuilder = new CustomDialog.MessageDialogBuilder(StationDeviceWifiActivity.this);
                    ((CustomDialog.MessageDialogBuilder) dialogBuilder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE))
                            .setMessage(getString(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_CONNECTED_DEVICE_WIFI_FAILED) + " " + AP_WIFI_SSID_PREFIX + deviceId)
                            .addAction(0, R.string.SERVERLIST_CARD_DEVICE_AP_MODE_JOIN_DEVICE_WIFI, 0, new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int action) {
                                    Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                    // Going through the override again re-arms the check, so each
                                    // join attempt gets its own follow-up test.
                                    startActivityForResult(wifiSettingsIntent,REQUEST_CODE);
                                    dialog.dismiss();
                                }
                            }).setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int action) {
                                    dialog.dismiss();
                                }
                            });
                    // Showing a dialog on a finishing or destroyed activity fails with a window
                    // error, so the callback skips it once the activity has gone.
                    if (isLiving(StationDeviceWifiActivity.this)) {
                        dialogBuilder.show();
                    }
                }
            }
        });

    }

    /**
     * Returns true only for a non-null activity that is neither finishing nor destroyed.
     */
    private boolean isLiving(Activity activity){
        if (activity == null) {
            return false;
        }
        if (activity.isFinishing()) {
            return false;
        }
        if (activity.isDestroyed()) {
            return false;
        }
        return true;
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The built-in title and home button are turned off in favour of titleBarTv and
        // titleMenuImg, whose click runs onBackPressed.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        // Passing -1 for nextID hides the right image; ic_back is a positive id, so the menu image
        // shows the back icon.
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_TITLE), R.drawable.ic_back, -1);
    }

    private void changeToolbar(String title, int menuID, int nextID) {
        titleBarTv.setText(title);
        // Resource ids count as valid only when positive; zero or a negative value hides the view
        // with GONE so it takes no toolbar space.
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
