/*
 * Activity base that keeps mWebView in step with the activity lifecycle and lets the back key walk
 * back through the page history; subclasses create and assign mWebView.
 */
package com.dallatia.camviewplus.base;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

public abstract class BaseWebActivity extends DialogBaseActivity {
    protected WebView mWebView;
    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent, its page blanked and its clients cleared before
        // destroy, so it is torn down while no longer in the view tree.
        if(mWebView!=null){
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.clearHistory();
            mWebView.stopLoading();
            mWebView.loadUrl("about:blank");
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while there is one; otherwise the normal back handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        if(mWebView!=null){
            mWebView.onPause();
            // pauseTimers is process-wide and pauses the JavaScript timers of every WebView, and
            // onResume resumes them.
            mWebView.pauseTimers();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if(mWebView!=null){
            mWebView.onResume();
            mWebView.resumeTimers();
        }
        super.onResume();
    }
}
