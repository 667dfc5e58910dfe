/*
 * Login step of the station-device flow. It shows a user-name and password form, takes the Wi-Fi
 * name, Wi-Fi password, device id and P2P-online flag from its own launching intent, and passes
 * them on, together with the typed credentials, to ConnectStationDeviceActivity. onCreate binds
 * the views and sets up the toolbar, onResume reloads the extras, and the done button starts the
 * next screen and closes this one.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.content.Intent;
import android.os.Bundle;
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
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class LoginStationDeviceActivity extends AppCompatActivity {

    private static final String TAG = "LoginStationDeviceActivity";
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.carddevice_user_name)
    EditText userName;
    @BindView(R.id.carddevice_password)
    EditText password;
    @BindView(R.id.done_login)
    Button btnDone;

    /**
     * These four values are filled only by initData in onResume and are simply passed through to
     * the next screen's intent.
     */
    private String workWifiName;
    private String workWifiPassword;
    private String deviceId;
    private boolean isP2POnline;

    /**
     * A positive drawable id shows that icon, and 0 or a negative id hides the view; setUpToolBar
     * passes -1 for the next icon, so only the back icon is visible.
     */
    private void changeToolbar(String titleBar, int menuImgRes, int nextImgRes) {
        titleBarTv.setText(titleBar);
        if (menuImgRes > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuImgRes,getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextImgRes > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextImgRes,getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * Missing extras give null strings and false for the flag, and those values are passed on
     * unchanged. Because this runs in onResume, the fields are refreshed every time the screen
     * returns to the foreground.
     */
    private void initData() {
        Intent intent = getIntent();
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");
        deviceId = intent.getStringExtra("deviceId");
        isP2POnline = intent.getBooleanExtra("isP2POnline", false);
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The built-in title and home button are turned off so that the custom TextView and
        // ImageView inside the toolbar act as the title and the back control.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_LOGIN_DEVICE_TITLE), R.drawable.ic_back, -1);
    }

    /**
     * The generated binding routes both clicks here, and the view id picks the branch.
     */
    @OnClick({R.id.iv_title_menu, R.id.done_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.done_login:
                Intent intent = new Intent(this, ConnectStationDeviceActivity.class);
                // The text is read at click time with no check, so empty fields are passed on as
                // empty strings.
                intent.putExtra("deviceUserName", userName.getText().toString());
                intent.putExtra("devicePassword", password.getText().toString());
                intent.putExtra("workWifiName", workWifiName);
                intent.putExtra("workWifiPassword", workWifiPassword);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("isP2POnline",isP2POnline);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so pressing back on the
                // connect screen does not return to the login form.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_card_device);
        ButterKnife.bind(this);
        setUpToolBar();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
