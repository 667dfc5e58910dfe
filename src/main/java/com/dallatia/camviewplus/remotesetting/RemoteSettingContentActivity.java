package com.dallatia.camviewplus.remotesetting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.RemoteConstants;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 旧协议设备的远程设置页(网页): 页面按 extra "Page"(RemoteConstants.SettingCategories) 显示一类设置,
 * 通过 js 接口与 app 交互(RemoteConstants.WebViewActions): Init 取设备/登录信息/页号, Get/Set 经 SDK 读写参数,
 * ShowWaitView/HideWaitView 显示等待框, HideKeyBoard 收起键盘, GoBack 退出.
 */
public class RemoteSettingContentActivity extends BaseWebActivity {

    /** the legacy settings pages (web assets of the app) */
    private static final String PAGE_URL = "file:///android_asset/webpage/RemoteSetting/index.html";

    private RSDevice mDevice;
    private int mPage;
    private boolean mIsWireless;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_content;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1));
        mPage = getIntent().getIntExtra("Page", RemoteConstants.SettingCategories.SettingCategory.LIVE.getValue());
        mIsWireless = getIntent().getBooleanExtra("IsWireless", false);
        if (mDevice == null) {
            finish();
            return;
        }
        mWebView = findViewById(R.id.remote_setting_webview);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.addJavascriptInterface(this, "android");
        mWebView.loadUrl(PAGE_URL);
    }

    /** The page's call into the app: an action of RemoteConstants.WebViewActions with its json; returns the answer json. */
    @JavascriptInterface
    public String postMessage(String action, String json) {
        try {
            JSONObject in = json == null || json.isEmpty() ? new JSONObject() : new JSONObject(json);
            switch (action) {
                case RemoteConstants.WebViewActions.INIT:
                    return init().toString();
                case RemoteConstants.WebViewActions.GET:
                    return RSRemoteSetting.getParameter(mDevice, in.optInt("message"), in.optInt("type"), in.optString("data"));
                case RemoteConstants.WebViewActions.SET:
                    RSDefine.RSErrorCode code = RSRemoteSetting.setParameter(mDevice, in.optInt("message"), in.optInt("type"), in.optString("data"));
                    return String.valueOf(code == RSDefine.RSErrorCode.rs_success);
                case RemoteConstants.WebViewActions.SHOW_WAIT_VIEW:
                    runOnUiThread(this::showProgressDialog);
                    break;
                case RemoteConstants.WebViewActions.HIDE_WAIT_VIEW:
                    runOnUiThread(this::dismissProgressDialog);
                    break;
                case RemoteConstants.WebViewActions.HIDE_KEY_BOARD:
                    runOnUiThread(() -> KeyboardUtils.hideSoftInput(this));
                    break;
                case RemoteConstants.WebViewActions.GO_BACK:
                    runOnUiThread(this::finish);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    private JSONObject init() throws JSONException {
        JSONObject device = new JSONObject();
        device.put("Name", mDevice.getModel().getDevName());
        device.put("Address", mDevice.getModel().getAddress());
        device.put("IsWireless", mIsWireless);
        JSONObject init = new JSONObject();
        init.put(RemoteConstants.JsonKeys.DEVICE, device);
        init.put(RemoteConstants.JsonKeys.LOGIN_RSP, mDevice.getmLoginRsp() != null ? mDevice.getmLoginRsp() : new JSONObject());
        init.put(RemoteConstants.JsonKeys.PASSWORD, mDevice.getPassword());
        init.put(RemoteConstants.JsonKeys.PAGE_INDEX, mPage);
        return init;
    }
}
