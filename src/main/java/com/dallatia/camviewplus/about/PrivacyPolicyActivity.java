package com.dallatia.camviewplus.about;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

/**
 * Shows the brand's privacy policy page. Opened with "isShowAgreeLayout" it also shows agree and
 * disagree buttons, which close it with the result -1 (agree, RESULT_OK) or 0 (disagree); the user
 * experience plan turns crash reporting on or off by that result.
 */
public class PrivacyPolicyActivity extends BaseWebActivity implements View.OnClickListener {
    private static final String TAG = PrivacyPolicyActivity.class.getSimpleName();

    @Nullable
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @Nullable
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @Nullable
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.btn_disagree)
    Button disagreeBtn;
    @BindView(R.id.btn_agree)
    Button agreeBtn;
    @BindView(R.id.agree_layout)
    LinearLayout agreeLayout;
    @BindView(R.id.no_internet_layout)
    LinearLayout noInternetLayout;
    @BindView(R.id.refresh_internet)
    Button refreshNet;

    private String url;
    private boolean receivedWebError = false;

    private void changeToolbar(String title, int menuId) {
        titleBarTv.setText(title);
        if (menuId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
            titleMenuImg.setOnClickListener(this);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        titleNextImg.setVisibility(View.GONE);
    }

    private final WebViewClient client = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showProgressDialog();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!receivedWebError) {
                noInternetLayout.setVisibility(View.GONE);
            }
            dismissProgressDialog();
            receivedWebError = false;
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String scheme = Uri.parse(url).getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            dismissProgressDialog();
            receivedWebError = true;
            LogUtils2.e(TAG, "load web error %d", errorCode);
            noInternetLayout.setVisibility(View.VISIBLE);
        }
    };

    private final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            changeToolbar(title, R.drawable.ic_back);
        }
    };

    private void setCacheMode() {
        mWebView.getSettings().setCacheMode(LanguageUtils.isNetworkAvailable(this)
                ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }

    private void initWebView() {
        mWebView = findViewById(R.id.privacy_webview);
        setCacheMode();
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setLoadsImagesAutomatically(true);
        mWebView.setWebViewClient(client);
        mWebView.setWebChromeClient(chromeClient);
        mWebView.loadUrl(url);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        changeToolbar(getString(R.string.ABOUT_PRIVACY_POLICY), R.drawable.ic_back);
        noInternetLayout.setVisibility(View.GONE);
        boolean isShowAgreeLayout = getIntent().getBooleanExtra("isShowAgreeLayout", false);
        agreeLayout.setVisibility(isShowAgreeLayout ? View.VISIBLE : View.GONE);
        agreeBtn.setOnClickListener(this);
        disagreeBtn.setOnClickListener(this);
        refreshNet.setOnClickListener(this);

        url = ProductRegistry.product.getPrivacyPolicyUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        initWebView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_menu:
                finish();
                break;
            case R.id.btn_agree:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.btn_disagree:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.refresh_internet:
                noInternetLayout.setVisibility(View.GONE);
                if (mWebView != null) {
                    setCacheMode();
                    mWebView.reload();
                }
                break;
            default:
                break;
        }
    }
}
