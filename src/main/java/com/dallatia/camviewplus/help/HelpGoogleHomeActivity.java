/*
 * Shows a Google Home help page from the app's bundled web assets. onCreate reads the topic title
 * from the intent, styles the status bar, and sets the toolbar title and back icon. It then loads
 * the page into the web view with language and language-pack query parameters. The back icon
 * simply finishes the activity.
 */
package com.dallatia.camviewplus.help;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class HelpGoogleHomeActivity extends BaseWebActivity {

    /**
     * Local asset page. initWebView appends the query string to it.
     */
    private static final String BASE_URL =
            "file:///android_asset/webpage/MobileWeb/googlehome/help.html";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_help_ghome;
    }


    private void onBackClick(View v){
        HelpGoogleHomeActivity.this.finish();
    }

    private void initWebView() {
        mWebView = findViewById(R.id.ghome_webview);
        final WebSettings webSettings = mWebView.getSettings();
        // JavaScript is enabled before loadUrl so the page's scripts can run from the first load.
        webSettings.setJavaScriptEnabled(true);

        // The result has the form BASE_URL?language=L&lgpack=P, with L from LanguageUtils and P
        // from the current product.
        String webUrl =
                BASE_URL
                        + "?language="
                        + LanguageUtils.getAppSupportLanguageSend2Web()
                        + "&lgpack="
                        + ProductRegistry.product.getLgPack();
        mWebView.loadUrl(webUrl);
    }

    private void setUpToolbar(@IdRes int resId, String title) {
        ImageView icon = findViewById(R.id.iv_title_menu);
        TextView titleTv = findViewById(R.id.tv_title);
        icon.setImageResource(resId);
        titleTv.setText(title);

        // The menu icon acts as the back button: a click finishes this activity.
        icon.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // title of the help page chosen in the list
        String webPageString = getIntent().getStringExtra("showhelppage");
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, this.getTheme()));
        setUpToolbar(R.drawable.ic_back, webPageString);
        initWebView();
        mWebView = this.findViewById(R.id.ghome_webview);
    }
}
