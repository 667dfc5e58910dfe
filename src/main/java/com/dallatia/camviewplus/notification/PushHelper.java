/*
 * Supplies the Firebase Cloud Messaging registration token, cached in SharedPrefs under
 * "firebase_token". getFirebaseToken returns the cached value. When that value is empty and Play
 * services are available, it requests a token, blocks until the completion listener stores it
 * through setFirebaseToken, and then reads the cache again.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.Utils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.common.log.LogUtil;

import java.util.concurrent.CountDownLatch;

public class PushHelper {
    private static final String TAG = "PushHelper";

    /**
     * Call only off the main thread. The listener is added without an executor, so the Tasks API
     * runs it on the main thread, and waiting there would never return. The method returns an
     * empty string when no token could be fetched.
     */
    @WorkerThread
    public static String getFirebaseToken() {
        Context context = Utils.getApp().getApplicationContext();
        String token = SharedPrefs.getString(context, "firebase_token", "");
        if (TextUtils.isEmpty(token) && isGoogleServiceAvailable(context)) {
            // Block until the asynchronous token request has finished
            CountDownLatch countDownLatch = new CountDownLatch(1);
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            LogUtil.i(TAG, "get firebase token");
                            setFirebaseToken(task.getResult());
                        } else {
                            LogUtil.e(TAG, task.getException(), "Fetching FCM registration token failed");
                        }
                        // Released on success and on failure alike, so the wait ends whenever the
                        // task completes.
                        countDownLatch.countDown();
                    });
            try {
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag; the read below may then still find no token,
                // because the listener may not have run yet.
                Thread.currentThread().interrupt();
            }
            token = SharedPrefs.getString(context, "firebase_token", "");
        }
        return token;
    }

    /**
     * True only for SUCCESS; user-resolvable codes are logged but still give false.
     */
    public static boolean isGoogleServiceAvailable(Context context) {
        boolean isAvailable = true;
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                LogUtil.e(TAG, "isUserResolvableError");
            }
            isAvailable = false;
        }
        return isAvailable;
    }

    public static void setFirebaseToken(String token) {
        Context context = Utils.getApp().getApplicationContext();
        SharedPrefs.setString(context, "firebase_token", token);
    }

}
