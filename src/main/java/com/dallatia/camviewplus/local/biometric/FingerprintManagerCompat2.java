package com.dallatia.camviewplus.local.biometric;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import com.dallatia.camviewplus.R;

/**
 * Fingerprint check of the app lock. From Android 9 the system's biometric prompt asks for the
 * finger and offers "use password" as its other button; on Android 6 to 8 the fingerprint sensor
 * is read without a dialog (the screen shows its own hint). Before Android 6 there is no sensor.
 */
@SuppressLint("MissingPermission")
public class FingerprintManagerCompat2 {

    public interface AuthCallback {
        void onSucceeded();

        /** The user chose to type the password instead. */
        void onUsePassword();

        /** A finger was read but not recognised; the sensor keeps listening. */
        void onFailed();

        void onError(int code, String reason);

        void onCancel();
    }

    private final Context context;
    private CancellationSignal cancellationSignal;
    private AuthCallback authCallback;

    private FingerprintManagerCompat2(Context context) {
        this.context = context;
    }

    public static FingerprintManagerCompat2 from(Context context) {
        return new FingerprintManagerCompat2(context);
    }

    private FingerprintManager getFingerprintManager() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        return context.getSystemService(FingerprintManager.class);
    }

    public boolean isHardwareDetected() {
        FingerprintManager manager = getFingerprintManager();
        return manager != null && manager.isHardwareDetected();
    }

    public boolean hasEnrolledFingerprints() {
        FingerprintManager manager = getFingerprintManager();
        return manager != null && manager.hasEnrolledFingerprints();
    }

    public void authenticate(CancellationSignal cancel, AuthCallback callback) {
        this.cancellationSignal = cancel;
        this.authCallback = callback;
        if (!isHardwareDetected() || !hasEnrolledFingerprints()) {
            callback.onError(FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, "no fingerprint enrolled");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            authenticateByPrompt(cancel);
        } else {
            authenticateBySensor(cancel);
        }
    }

    private void authenticateByPrompt(CancellationSignal cancel) {
        BiometricPrompt prompt = new BiometricPrompt.Builder(context)
                .setTitle(context.getString(R.string.app_name))
                .setNegativeButton(context.getString(R.string.IDS_PASSWORD), context.getMainExecutor(),
                        (dialog, which) -> {
                            if (authCallback != null) {
                                authCallback.onUsePassword();
                            }
                        })
                .build();
        prompt.authenticate(cancel, context.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                if (authCallback != null) {
                    authCallback.onSucceeded();
                }
            }

            @Override
            public void onAuthenticationFailed() {
                if (authCallback != null) {
                    authCallback.onFailed();
                }
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                boolean canceled = errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED
                        || errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED;
                onAuthError(canceled, errorCode, errString);
            }
        });
    }

    @SuppressWarnings("deprecation")
    private void authenticateBySensor(CancellationSignal cancel) {
        getFingerprintManager().authenticate(null, cancel, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                if (authCallback != null) {
                    authCallback.onSucceeded();
                }
            }

            @Override
            public void onAuthenticationFailed() {
                if (authCallback != null) {
                    authCallback.onFailed();
                }
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                onAuthError(errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED, errorCode, errString);
            }
        }, null);
    }

    private void onAuthError(boolean canceled, int errorCode, CharSequence errString) {
        if (authCallback == null) {
            return;
        }
        if (canceled) {
            authCallback.onCancel();
        } else {
            authCallback.onError(errorCode, errString == null ? "" : errString.toString());
        }
    }

    /**
     * Stops listening for a finger and drops the callback.
     */
    public void destroy() {
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
        cancellationSignal = null;
        authCallback = null;
    }
}
