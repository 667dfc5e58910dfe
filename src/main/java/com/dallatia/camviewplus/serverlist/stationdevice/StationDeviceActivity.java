package com.dallatia.camviewplus.serverlist.stationdevice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.utils.WifiManagerUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

/**
 * 卡片机/基站 AP 模式第一步: the user puts the device in AP mode and ticks the box; the location permission
 * (needed to read the Wi-Fi name) is asked first. Next goes to StationDeviceWifiActivity with the device id
 * and the work Wi-Fi (the one the phone is on now, unless the caller gave one).
 */
public class StationDeviceActivity extends AppCompatActivity {

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.cube_check)
    CheckBox cb;
    @BindView(R.id.cube_next)
    Button cubeBtn;

    private String deviceId;
    private String workWifiName;
    private String workWifiPassword;

    @OnClick({R.id.iv_title_menu, R.id.cube_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.cube_next:
                Intent intent = new Intent(this, StationDeviceWifiActivity.class);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("workWifiName", workWifiName);
                intent.putExtra("workWifiPassword", workWifiPassword);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_device);
        ButterKnife.bind(this);
        setUpToolBar();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        Intent intent = getIntent();
        deviceId = intent.getStringExtra("deviceId");
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");

        cubeBtn.setEnabled(cb.isChecked());
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> cubeBtn.setEnabled(isChecked));
        StationDevicePermissions.checkAndRequestLocation(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StationDevicePermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * The location permission is granted: the Wi-Fi name can be read now.
     */
    void showMainView() {
        if (TextUtils.isEmpty(workWifiName)) {
            workWifiName = WifiManagerUtil.getConnectedSsid(this);
        }
        cb.setVisibility(View.VISIBLE);
        cubeBtn.setVisibility(View.VISIBLE);
    }

    void showNeverAskDialog() {
        new CustomDialog.MessageDialogBuilder(this)
                .setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setMessage(R.string.SERVERLIST_CARD_DEVICE_LOCATION_PERMISSION_TIP)
                .setCancelable(false)
                .addAction(0, R.string.IDS_SETTING, 0, (dialog, action) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                    finish();
                })
                .setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, (dialog, action) -> {
                    dialog.dismiss();
                    finish();
                })
                .show();
    }

    void showDenyDialog() {
        new CustomDialog.MessageDialogBuilder(this)
                .setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setMessage(R.string.SERVERLIST_CARD_DEVICE_LOCATION_PERMISSION_TIP)
                .setCancelable(false)
                .addAction(0, R.string.NOTIFICATIONS_DELETE_CONFORM, 0, (dialog, action) -> {
                    dialog.dismiss();
                    StationDevicePermissions.checkAndRequestLocation(StationDeviceActivity.this);
                })
                .setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, (dialog, action) -> {
                    dialog.dismiss();
                    finish();
                })
                .show();
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_TITLE), R.drawable.ic_back, -1);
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
