package com.dallatia.camviewplus.about;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.R;

/**
 * Model of the share-app page (activity_show_qr): the app's name and the text of the QR code
 * shown under it, the app's page in the store, which a phone's camera opens.
 */
public class ShowQRViewModel {
    static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    public final ObservableField<String> appName = new ObservableField<>();
    public final ObservableField<String> qrContent = new ObservableField<>();

    public ShowQRViewModel(Activity activity) {
        appName.set(activity.getString(R.string.app_name));
        qrContent.set(STORE_URL + activity.getPackageName());
    }
}
