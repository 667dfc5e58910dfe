/*
 * Shows the product's troubleshooting page in a WebView with a custom toolbar and a no-internet
 * panel. onCreate binds views and reads the page URL from the product registry; if the URL is
 * non-empty, it configures and loads the WebView. The WebViewClient shows a progress dialog while
 * loading and shows the panel on a load error; it hides the panel only when the requested page
 * finishes cleanly. The chrome client copies each page title into the toolbar, which also wires
 * the back button. Further members close device push registrations through a service, and wipe
 * stored data before finishing all activities.
 */
package com.dallatia.camviewplus.about;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

import java.util.List;

public class TroubleShootingActivity extends BaseWebActivity implements View.OnClickListener {
    private static final String TAG = TroubleShootingActivity.class.getSimpleName();
    /**
     * Page address. initWebView may replace it with a viewer URL for PDFs, and onPageFinished
     * compares against that replaced value.
     */
    private String url;

    @Nullable
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;

    @Nullable
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;

    @Nullable
    @BindView(R.id.tv_title)
    TextView titleBarTv;

    @BindView(R.id.no_internet_layout)
    LinearLayout noInternetLayout;


    /**
     * Shows an icon only for a positive drawable id and only then makes this activity its click
     * handler; a zero id hides that icon.
     */
    private void changeToolbar(String title, int menuId, int nextId) {
        titleBarTv.setText(title);
        if (menuId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
            titleMenuImg.setOnClickListener(this);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextId, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
            titleNextImg.setOnClickListener(this);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * Set by onReceivedError and reset at the end of each onPageFinished, so one failed load keeps
     * the no-internet panel visible while the next load starts clean.
     */
    boolean receivedWebError = false;
    private WebViewClient client = new WebViewClient() {


        public void onPageFinished(WebView view, String url) {
            // Only the top page finishing without an error hides the panel; finishes for any other
            // address leave the panel as it is.
            if (!receivedWebError && TroubleShootingActivity.this.url.equals(url)) {
                noInternetLayout.setVisibility(View.GONE);
            }
            dismissProgressDialog();
            receivedWebError = false;
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            showProgressDialog();
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            String protocol = uri.getScheme();
            if (protocol != null) {
                switch (protocol) {
                    case "http":
                    case "https":
                        view.loadUrl(url);
                        break;
                    case "tel":
                        Intent dial = new Intent("android.intent.action.DIAL", uri);
                        startActivity(dial);
                        break;
                    default:
                        break;
                }
                return true;
            }
            return true;

        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Newer platforms call this overload; it forwards the request's URL to the string
            // version so both paths behave alike.
            return this.shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            dismissProgressDialog();
            receivedWebError = true;
            LogUtils2.e(TAG, "load web error" + errorCode);

            // The panel's refresh button reloads the page through onClick.
            noInternetLayout.setVisibility(View.VISIBLE);
        }
    };

    WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Each page title replaces the toolbar text, and passing 0 for the next icon keeps it
            // hidden. This call is also what first wires the back icon's click.
            changeToolbar(title, R.drawable.ic_back, 0);
        }
    };

    private void initWebView() {
        mWebView = findViewById(R.id.privacy_webview);

        // With no network, cached content is preferred, so a previously visited page can still
        // show.
        if (LanguageUtils.isNetworkAvailable(this)) {
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // 支持javascript
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);

        // From API 21, mixed content follows compatibility mode, which lets secure pages load some
        // plain-http resources.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }

        mWebView.setWebViewClient(client);
        mWebView.setWebChromeClient(mWebChromeClient);

        // An address ending in .pdf is passed as the url parameter of the embedded viewer, because
        // a WebView does not render PDF files itself.
        if (url.endsWith(".pdf")) {
            url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
        }
        // 加载html页面
        mWebView.loadUrl(url);
    }

    DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;


    /**
     * Walks every stored device and asks each one to close its push registration; with a null or
     * empty list it goes to clearData2ExitApp instead.
     */
    private void registPushAndLogoutAllDev2ExitApp() {
        List<RSDevice> deviceList = devRepostiory.getList();
        if (deviceList == null || deviceList.size() == 0) {
            clearData2ExitApp();
        }
        if (deviceList != null && deviceList.size() != 0) {
            for (int i = 0; i < deviceList.size(); i++) {
                registPushOrLogoutDevAndExitApp(deviceList.get(i));
            }
        }
        if (deviceList == null || deviceList.size() == 0) {
            clearData2ExitApp();
        }
    }

    /**
     * Only a connected device whose push flag is on gets a close request; null devices and all
     * others are skipped.
     */
    private void registPushOrLogoutDevAndExitApp(RSDevice currRsDevice) {
        if (currRsDevice == null) {
            return;
        }
        if (currRsDevice.isConnected.get()) {
            if (currRsDevice.pushOnObservable.get()) {
                closePushServerAction(currRsDevice);
            }
        }
    }

    /**
     * Installs the layout's toolbar as the action bar but hides its own title and home button; the
     * title bar views show those instead.
     */
    private void setUpToolBar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
    }

    private View customDialog;
    TextView customDialogPrivacyNoticeText;  //标题
    CheckBox customDialogCheckBox;           //复选框
    TextView customDialogTvConfirm;
    TextView customDialogTvCancel;
    private AlertDialog mAlertDialog;
    private String appName;

    /**
     * The dialog view is inflated once and reused. Each call resets the checkbox to unchecked,
     * selects cancel and makes confirm unclickable before showing the non-cancelable dialog.
     */
    private void showDialog() {
        if (customDialog == null) {
            customDialog = LayoutInflater.from(this).inflate(R.layout.privacy_custom_dialog, null);
            customDialogPrivacyNoticeText = customDialog.findViewById(R.id.customdialog_privacynoticetext);
            customDialogCheckBox = customDialog.findViewById(R.id.customdialog_checkbox);
            customDialogTvConfirm = customDialog.findViewById(R.id.customdialog_tv_confirm);
            customDialogTvCancel = customDialog.findViewById(R.id.customdialog_tv_cancel);
            String privacyNoticeText = getString(R.string.ABOUT_PRIVACY_NOTICETEXT_START) + " " + appName + " " + getString(R.string.ABOUT_PRIVACY_NOTICETEXT_END);
            customDialogPrivacyNoticeText.setText(privacyNoticeText.trim());
        }
        customDialogCheckBox.setChecked(false);
        customDialogTvCancel.setSelected(true);
        customDialogTvConfirm.setSelected(false);
        customDialogTvConfirm.setClickable(false);
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this).setCancelable(false).setView(customDialog).create();
        }
        mAlertDialog.show();
    }

    /**
     * 跳转下一个页面
     */
    private void skipNextAcitivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * 清楚数据 退出软件
     */
    public void clearData2ExitApp() {
        // Clears the database, every shared preference and the app file directory, then finishes
        // all open activities.
        GreenDaoHelper.clearDb();
        SharedPrefs.clearAll(this);
        LanguageUtils.deleteFileDir();
        DallaTiaApplication.finishAllActivity();
    }

    /**
     * 清楚数据 退出软件
     */
    protected void clearDataAndExitApp() {
        registPushAndLogoutAllDev2ExitApp();
    }

    /**
     * Sends a push-close request to PushRegisterIntentService with open set to 0. Baidu push needs
     * a stored non-empty baiduToken, and GCM push needs a non-empty push id on the model. Any
     * other push type, a missing model or a failed check returns without sending anything.
     */
    public void closePushServerAction(RSDevice currRsDevice) {
        Bundle bundle = new Bundle();
        DeviceModel model = currRsDevice.getModel();
        if (model == null) {
            return;
        }
        if (model.getPushType() == RSDefine.RSPushType.BaiDuPush.getValue()) {
            String baiduTag = SharedPrefs.getString(this, "baiduToken", "").trim();
            if (TextUtils.isEmpty(baiduTag)) {
                return;
            }
        } else if (model.getPushType() == RSDefine.RSPushType.GCMPush.getValue()) {
            if (TextUtils.isEmpty(model.getPushID())) {
                return;
            }
        } else {
            return;
        }
        bundle.putInt("PushType", model.getPushType());
        bundle.putString("pushID", model.getPushID());
        bundle.putLong("PrimaryKey", model.getPrimaryKey());
        bundle.putInt("open", 0);
        Intent intent = new Intent(this, PushRegisterIntentService.class);
        intent.putExtras(bundle);
        // The action tells the service to run its device push processing.
        intent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
        startService(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_trouble_shooting;
    }

    @BindView(R.id.refresh_internet)
    Button refreshNet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, this.getTheme()));
        setUpToolBar();
        // The panel starts hidden and appears only after a load error.
        noInternetLayout.setVisibility(View.GONE);
        appName = getResources().getString(R.string.app_name);
        url = ProductRegistry.product.getTroubleShootingUrl();

        // An empty URL returns early, which leaves the WebView unset and the refresh button
        // without a listener.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        initWebView();

        refreshNet.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_title_menu:
                // Closes the screen through the parent class's finish.
                TroubleShootingActivity.super.finish();
                break;

            case R.id.refresh_internet:
                // Hides the panel, picks the cache mode again from current connectivity and
                // reloads; a new error shows the panel again.
                noInternetLayout.setVisibility(View.GONE);
                if (LanguageUtils.isNetworkAvailable(this)) {
                    mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                } else {
                    mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                }
                mWebView.reload();
                break;
        }
    }

    @Override
    protected long setDialogShowDelay() {
        return 20000;
    }
}
