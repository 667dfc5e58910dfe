package com.dallatia.camviewplus.about;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.AppUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.PageBean;
import com.dallatia.camviewplus.utils.LogUtils2;

/**
 * Model of the About page (about_frag): the app's name and version in the header, and what each
 * row opens. A row is a PageBean whose page is the string id of its label.
 */
public class AboutModel implements AboutItemInterface {
    private static final String TAG = "AboutModel";

    public final ObservableField<String> appName = new ObservableField<>();
    public final ObservableField<String> version = new ObservableField<>();

    private final Context context;

    public AboutModel(Context context) {
        this.context = context;
        appName.set(context.getString(R.string.app_name));
        version.set("V" + AppUtils.getAppVersionName());
    }

    @Override
    public void onAboutItemClick(PageBean item) {
        int page = item.getPage();
        if (page == R.string.ABOUT_RATE_APP) {
            rateApp();
        } else if (page == R.string.ABOUT_SHARP_APP) {
            start(ShowQRActivity.class);
        } else if (page == R.string.ABOUT_USER_PLAN) {
            start(UserPlanActivity.class);
        } else if (page == R.string.ABOUT_FEEDBACK) {
            start(FeedbackActivity.class);
        } else if (page == R.string.ABOUT_PRIVACY_POLICY) {
            start(PrivacyPolicyActivity.class);
        } else if (page == R.string.ABOUT_LOG) {
            start(LogListActivity.class);
        } else {
            LogUtils2.i(TAG, "no page for about item %s", item.getValue());
        }
    }

    private void start(Class<?> activity) {
        context.startActivity(new Intent(context, activity));
    }

    /**
     * Opens the app's page in the store app, or in the browser when no store app is there.
     */
    private void rateApp() {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setData(Uri.parse(ShowQRViewModel.STORE_URL + packageName));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e1) {
                LogUtils2.e(TAG, "no app to open the store page");
            }
        }
    }
}
