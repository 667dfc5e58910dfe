/*
 * Hosts FaceAlarmOutSettingFragment in the alarmoutsetting_content container and closes itself
 * when that fragment reports back through onBack. Back presses always reach the default handling,
 * because the fragment check never claims them.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.databinding.ActivityFacealarmoutsettingBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;

public class FaceAlarmOutSettingActivity extends BaseFaceActivity<ActivityFacealarmoutsettingBinding, LifecycleViewModel> implements OnFragmentInteractionListener {

    private static final String TAG = "FaceAlarmOutSettingActivity";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facealarmoutsetting;
    }

    @Override
    protected Class<LifecycleViewModel> getModelClass() {
        return LifecycleViewModel.class;
    }

    @Override
    protected void bindViewModel() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAlarmOutSettingFragment();
    }


    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

    }


    private void showAlarmOutSettingFragment() {
        // Created in onCreate, so a new fragment instance is placed in the container each time
        // onCreate runs.
        Fragment fragment = FaceAlarmOutSettingFragment.newInstance();
        FragmentUtils.replace(getSupportFragmentManager(), fragment, R.id.alarmoutsetting_content);
    }


    /**
     * Both branches return false, so onBackPressed always goes on to super.onBackPressed.
     */
    private boolean onFragmentBackPressed() {
        Fragment topFragment = FragmentUtils.getTopShow(getSupportFragmentManager());
        if (topFragment instanceof FaceAlarmOutSettingFragment) {
            return false;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        if (onFragmentBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onBack(Fragment fragment) {
        // Only the alarm-out setting fragment can close this activity; back signals from other
        // fragments are ignored.
        if (fragment instanceof FaceAlarmOutSettingFragment) {
            finish();
        }
    }

    @Override
    public void onFragmentDetach(Fragment fragment) {

    }
}
