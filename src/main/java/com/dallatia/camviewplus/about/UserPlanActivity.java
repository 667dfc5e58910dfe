/*
 * Shows a switch for the user plan, whose state is the stored enableBugly preference read on every
 * resume. Turning it off disables Bugly at once. Turning it on enables Bugly directly when the
 * product has no privacy policy URL; otherwise it opens PrivacyPolicyActivity for agreement and
 * applies the result in onActivityResult. The back icon returns to the previous screen.
 */
package com.dallatia.camviewplus.about;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import androidx.appcompat.widget.SwitchCompat;
import com.dallatia.camviewplus.utils.BuglyHelper;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

public class UserPlanActivity extends BaseActivity {

    @BindView(R.id.iv_title_menu)
    @Nullable
    ImageView titleMenuImg;

    @BindView(R.id.tv_title)
    @Nullable
    TextView titleBarTv;

    @BindView(R.id.switch_user_plan)
    @NonNull
    SwitchCompat userPlanSwitch;

    /**
     * Local copy of the switch state that the click listener toggles; onResume reloads it from
     * preferences.
     */
    private boolean isAgreeUserPlan = false;


    /**
     * Sets the title; a positive drawable id shows the back icon, and any other id hides it.
     */
    private void changeToolbar(String title, int menuId) {
        titleBarTv.setText(title);
        if (menuId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_plan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_toolbar_bg, this.getTheme()));
        changeToolbar(getString(R.string.ABOUT_USER_PLAN), R.drawable.ic_back);

    }

    @OnClick(R.id.iv_title_menu)
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;

            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, after any activity result has been delivered, so the switch and
        // the flag are re-synced with the stored preference.
        initUserPlanSwitch();
    }

    private void initUserPlanSwitch() {
        isAgreeUserPlan = SharedPrefs.getBoolean(this, "enableBugly", false);
        userPlanSwitch.setChecked(isAgreeUserPlan);
        userPlanSwitch.setOnClickListener(onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            switch (v.getId()) {
                case R.id.switch_user_plan:
                    // The switch has already flipped its checked state on tap, so this branch
                    // relies on isAgreeUserPlan for the state before the tap.
                    if (isAgreeUserPlan) {
                        isAgreeUserPlan = false;
                        BuglyHelper.enableBugly(UserPlanActivity.this, false);
                    } else {
                        if (TextUtils.isEmpty(ProductRegistry.product.getPrivacyPolicyUrl())) {
                            isAgreeUserPlan = true;
                            BuglyHelper.enableBugly(UserPlanActivity.this, true);
                        } else {
                            // The two extras mark the policy screen as opened from here with its
                            // agree controls shown; its result then decides the switch.
                            Intent intent = new Intent(UserPlanActivity.this, PrivacyPolicyActivity.class);
                            intent.putExtra("isShowAgreeLayout", true);
                            intent.putExtra("isFromUserPlanActivity", true);
                            startActivityForResult(intent, 0);
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is read, and the request code is not checked. A cancel disables
        // Bugly and unchecks the switch, OK enables both, and other codes change nothing.
        switch (resultCode) {
            case RESULT_CANCELED:
                BuglyHelper.enableBugly(UserPlanActivity.this, false);
                userPlanSwitch.setChecked(false);
                break;
            case RESULT_OK:
                BuglyHelper.enableBugly(UserPlanActivity.this, true);
                userPlanSwitch.setChecked(true);
                break;
        }

    }
}
