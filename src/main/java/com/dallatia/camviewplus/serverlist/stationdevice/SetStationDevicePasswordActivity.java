/*
 * Screen that sets a new device password. onCreate looks up the RSDevice by the "primaryKey"
 * intent extra and attaches text watchers that copy the new and confirm fields into two strings.
 * The done button checks that both are non-empty, that the new one is shorter than 32 characters
 * and that the two match. It then writes the password to the device through
 * RSRemoteSetting.setParameter, and only when that call succeeds does it update the local model,
 * save it to DeviceRepostiory and open MainActivity.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class SetStationDevicePasswordActivity extends AppCompatActivity {

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.card_dev_original_password)
    PasswordView originalPasswordEdiText;
    @BindView(R.id.card_dev_new_password)
    PasswordView newPasswordEdiText;
    @BindView(R.id.card_dev_verify_password)
    PasswordView verifyPasswordEdiText;
    @BindView(R.id.done_login_device)
    Button done;

    /**
     * Set from the intent in onCreate, with -1 when the extra is missing, and used only to load
     * mRSDevice.
     */
    private Long deviceDrimaryKey;
    private RSDevice mRSDevice;

    /**
     * Both strings stay null until the user first edits their field, because only the text
     * watchers assign them; checkIsNull treats null and empty the same way.
     */
    private String mNewPassWord;        // 新密码
    private String mVerifyPassWord;     // 确认新密码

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
     * Shows a toast only for the first empty field, checking the new password before the confirm
     * field. It returns true only when both are non-empty; for example, new "abc" and confirm ""
     * shows the confirm-field tip and returns false.
     */
    private boolean checkIsNull() {
        if (TextUtils.isEmpty(mNewPassWord)){
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP);
        }else if (TextUtils.isEmpty(mVerifyPassWord)){
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
        }
        return !TextUtils.isEmpty(mNewPassWord) && !TextUtils.isEmpty(mVerifyPassWord);
    }

    /**
     * Despite its name, this performs the remote write. The password goes to the device first,
     * then to the local model, then to the repository, so the stored copy changes only after the
     * device has accepted it.
     */
    private void modifyPasswordSuccess(RSDevice rsDevice,String newPwd){
        RSDefine.RSErrorCode rsErrorCode = RSRemoteSetting.setParameter(
                mRSDevice,
                505,
                800,
                newPwd);
        // Any result other than rs_success stops here, and the local model and repository keep the
        // old password.
        if (rsErrorCode != RSDefine.RSErrorCode.rs_success){
            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
            return;
        }
        updatePssword();
        DeviceRepostiory.INSTANCE.updateDevice(rsDevice);
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_SET_PASSWORD_TITLE), R.drawable.ic_back, -1);
    }

    /**
     * Writes mNewPassWord, which at this point is the same value passed to the device as newPwd.
     */
    private void updatePssword(){
        mRSDevice.getModel().setPassword(mNewPassWord);
    }

    public void modifyDevicePassword() {
        // 判断是否为空
        if (checkIsNull()) {
            // Length is counted in UTF-16 chars: 31 characters pass, while 32 or more show the
            // long length-error toast and nothing is sent.
            if (mNewPassWord.length() < 32) {
                // An exact, case-sensitive comparison; "Abc" and "abc" are rejected as a mismatch.
                if (mNewPassWord.equals(mVerifyPassWord)) {
                    modifyPasswordSuccess(mRSDevice,mNewPassWord);
                } else {
                    ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
                }
            } else {
                // 显示长度不对
                ToastUtils.showLong(R.string.SERVERLIST_CARD_DEVICE_SET_PASSWORD_TOAST_PASSWORD_LENGTH_ERROR);
            }
        }
    }

    /**
     * Both bound clicks arrive here; the back icon leaves without saving, and done runs the full
     * validate-and-write path.
     */
    @OnClick({R.id.iv_title_menu, R.id.done_login_device})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.done_login_device:
                modifyDevicePassword();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);
        setUpToolBar();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()));

        Intent intent = getIntent();
        deviceDrimaryKey = intent.getLongExtra("primaryKey",-1L);
        // The device is resolved once at creation, and later writes go to this same object.
        mRSDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceDrimaryKey);

        // afterTextChanged runs after every edit, so mNewPassWord always holds the field's current
        // text once the user has typed in it.
        newPasswordEdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mNewPassWord = s.toString();
            }
        });
        // Mirrors the confirm field into mVerifyPassWord in the same way for the match check.
        verifyPasswordEdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mVerifyPassWord = s.toString();
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
