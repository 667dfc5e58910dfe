/*
 * Runs a fingerprint check each time the screen resumes and reports the outcome to the caller as
 * the activity result. The result is RESULT_OK for a matched fingerprint, and RESULT_CANCELED when
 * no fingerprint is enrolled or the user chooses the password. Failure, error and cancel callbacks
 * leave the activity open. onResume starts authentication and onPause calls destroy on the
 * manager, so each pause-and-resume pair begins a fresh attempt.
 */
package com.dallatia.camviewplus.local;

import android.app.Activity;
import android.os.Bundle;
import android.os.CancellationSignal;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.local.biometric.FingerprintManagerCompat2;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class FingerPasswdActivity extends BaseActivity {

	private static final String TAG = "FingerPasswdActivity";
	private FingerprintManagerCompat2 managerCompat;
	private CancellationSignal cancellationSignal;

	private void initView() {
		managerCompat = FingerprintManagerCompat2.from(this);
		// With no enrolled fingerprint the screen closes at once with RESULT_CANCELED, and no
		// authentication is started.
		if (!managerCompat.hasEnrolledFingerprints()) {
			intent2PassWordChange();
			return;
		}
		// A new signal is made per attempt, because initView runs again on every resume.
		cancellationSignal = new CancellationSignal();
		managerCompat.authenticate(cancellationSignal, new FingerprintManagerCompat2.AuthCallback() {
			@Override
			public void onSucceeded() {
				 // The result must be set before finish() so the caller receives RESULT_OK.
				 setResult(Activity.RESULT_OK);
				 finish();
			}

			@Override
			public void onUsePassword() {
				intent2PassWordChange();
			}

			@Override
			public void onFailed() {
			}

			@Override
			public void onError(int code, String reason) {
			}

			@Override
			public void onCancel() {
			}
		});
	}

private void intent2PassWordChange() {
	// Both the no-fingerprint path and the password choice end here, reporting RESULT_CANCELED to
	// the caller.
	setResult(Activity.RESULT_CANCELED);
	finish();
}

@Override
public int getLayoutResId() {
	return R.layout.fingercomfirmpasswd;
}

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	StatusBarUtils.setDrawable(this,getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()));
}

@Override
protected void onPause() {
    super.onPause();
    // managerCompat is always assigned by the initView call in onResume, which runs before any
    // pause.
    managerCompat.destroy();
}

@Override
protected void onResume() {
    super.onResume();
    // Starting from onResume rather than onCreate restarts authentication after each return to the
    // screen.
    initView();
}
}
