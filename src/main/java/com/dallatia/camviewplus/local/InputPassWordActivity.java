/*
 * Shows a four-digit password screen that either checks an entered code against the stored one or
 * sets a new code with a confirmation step, depending on the isSetPassword flag in SharedPrefs.
 * onResume reads that flag, finds the two PasswordEditText fields and shows the keyboard after a
 * short timer. Each field's watcher waits 800 ms after the fourth digit, then acts on the main
 * thread. In verify mode a match finishes with RESULT_OK; in set mode focus moves to the
 * confirmation field, and a matching confirmation saves the code and sets the flag. Mismatches
 * show a toast and clear the field.
 */
package com.dallatia.camviewplus.local;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.local.biometric.FingerprintManagerCompat2;
import com.dallatia.camviewplus.utils.CountdownTimer;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class InputPassWordActivity extends BaseActivity {

    private RelativeLayout newpasswordLayout;
    private RelativeLayout comfirmLayout;
    private TextView passwordText;
    private PasswordEditText mPasswdEditText;
    private PasswordEditText mCheckPasswordEditText;
    private Disposable mDisposable;
    /**
     * First entry in set mode, kept so the confirmation watcher can compare against it.
     */
    private String password;
    private String comfirmpassword;
    /**
     * Read from SharedPrefs in initView. True selects verify mode and false selects the
     * set-new-password flow.
     */
    private boolean isSetPassword = false;
    private FingerprintManagerCompat2 fingerprintManager;
    /**
     * Filled by ButterKnife.bind in onCreate. changeToolbar uses both, so it must run after
     * binding.
     */
    @BindView(R.id.iv_title_menu) @Nullable ImageView titleMenuImg;
    @BindView(R.id.tv_title) @Nullable TextView titleBarTv;

    private boolean isFromFinger = false;

    /**
     * A positive id shows that drawable on the menu icon, and zero or a negative id hides it. For
     * example, onCreate passes R.drawable.ic_back, so the back arrow is shown.
     */
    private void changeToolbar(String title, int id){
        titleBarTv.setText(title);
        if(id > 0){
            titleMenuImg.setImageDrawable(getResources().getDrawable(id,getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        }else{
            titleMenuImg.setVisibility(View.GONE);
        }
    }


    private void initView() {
    	fingerprintManager=FingerprintManagerCompat2.from(this);
        // Re-read on every resume, so a password saved by an earlier confirmation switches this
        // screen to verify mode.
        isSetPassword = SharedPrefs.getBoolean(getApplicationContext(),"isSetPassword",false);
        mPasswdEditText = findViewById(R.id.update_password);
        mCheckPasswordEditText = findViewById(R.id.update_check_password);
        passwordText = findViewById(R.id.passwordtext);
        newpasswordLayout = findViewById(R.id.newpasswordlayout);
        comfirmLayout = findViewById(R.id.comfirmlayout);
        startTimer();
        mPasswdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes the current digit count to the field so it can update its display, e.g. 3
                // after the third digit.
                mPasswdEditText.isClear(s.length());
                // after 4 digits, switch to the confirmation field
                if (s != null && s.length() == 4) {
                    // The 800 ms delay lets the fourth digit show before acting. delay runs on
                    // RxJava's computation scheduler, so observeOn brings the value back to the
                    // main thread for the view and toast calls.
                    Observable.just(s.toString()).delay(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                             password = s;
                            if (isSetPassword) {// 已设置密码: 校验
                                // Verify mode: the typed code must equal the one saved under
                                // "password" by an earlier confirmation.
                                if (s.equals(SharedPrefs.getString(getApplicationContext(), "password", ""))) {
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    ToastUtils.showLong(R.string.LOCALSETTING_PASSWORD_WRONG);
                                    // Clearing the text fires onTextChanged again with length 0,
                                    // and the next line also resets the digit display.
                                    mPasswdEditText.setText("");
                                    mPasswdEditText.isClear(0);
                                }
                                return;
                            }
                            // Set mode: switch to the confirmation layout and focus the second
                            // field, so the next four digits go to its watcher.
                            passwordText.setText(R.string.LOCALSETTING_PASSWORD_CHANGE_VERIFY);
                            newpasswordLayout.setVisibility(View.GONE);
                            comfirmLayout.setVisibility(View.VISIBLE);
                            mCheckPasswordEditText.setFocusable(true);
                            mCheckPasswordEditText.setFocusableInTouchMode(true);
                            mCheckPasswordEditText.isClear(0);
                            mCheckPasswordEditText.requestFocus(0);

                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mCheckPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mCheckPasswordEditText.isClear(s.length());
                if (s != null && s.length() == 4) {
                    Observable.just(s.toString()).delay(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                             comfirmpassword = s;
                            // Set mode ends only on a match. Saving the code and setting
                            // isSetPassword makes the next launch run in verify mode.
                            if (comfirmpassword.equals(password)){
                                SharedPrefs.setString(getApplicationContext(),"password",comfirmpassword);
                                SharedPrefs.setBoolean(getApplicationContext(),"isSetPassword",true);
                                // When isFromFinger is true, the flag is written again according
                                // to whether fingerprint hardware is detected and a fingerprint is
                                // enrolled.
                                if(isFromFinger){
	            					if(fingerprintManager.isHardwareDetected()&&fingerprintManager.hasEnrolledFingerprints()){
	            					SharedPrefs.setBoolean(getApplicationContext(),"isSetPassword",true);
	            				}else {
	            					SharedPrefs.setBoolean(getApplicationContext(),"isSetPassword",false);
	            				}

            					}
                              // Finishes without setting a result, unlike the verify path, which
                              // sets RESULT_OK.
                              finish();
                            }else {
                                ToastUtils.showLong(R.string.LOCALSETTING_PASSWORD_WRONG);
                                mCheckPasswordEditText.setText("");
                                mCheckPasswordEditText.isClear(0);
                            }
                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }


    private void startTimer() {
        // Cancels any earlier timer first, so repeated resumes leave only one keyboard request
        // pending.
        stopTimer();
        // requests the soft keyboard for the password field
        mDisposable = CountdownTimer.time(500, new CountdownTimer.TimerCallback() {
            @Override
            public void doNext(long number) {
                InputMethodManager imm = (InputMethodManager) mPasswdEditText.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(mPasswdEditText, 0);
            }
        });
    }

    /**
     * 停止时间码监听
     */
    private void stopTimer() {
        // Nulling the reference after disposing lets a later call treat the timer as absent.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @OnClick(R.id.iv_title_menu)
    public void onClick(View view) {
    	// The title menu icon is the back arrow set in onCreate, so a tap behaves like the system
    	// back key.
    	onBackPressed();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_input_pass_word;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this,getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()));
        // Binding must happen before changeToolbar, which uses the bound title views.
        ButterKnife.bind(this);
        changeToolbar(getString(R.string.LOCALSETTING_PASSWORD_PROTECTINO_OPEN), R.drawable.ic_back);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }
    
    /**
     * Stops a pending keyboard request once the activity is no longer visible.
     */
    @Override
    protected void onStop() {
    super.onStop();
        stopTimer();
    }
 }
