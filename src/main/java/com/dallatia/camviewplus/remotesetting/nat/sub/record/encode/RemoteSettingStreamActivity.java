/*
 * Hosts one of three encode-stream setting fragments (main, sub or mobile), picked by the
 * "ToFragment" extra, and passes the "DevicePrimaryKey" extra on to it as an argument. System back
 * presses go to whichever fragment registered itself through setFragmentBackListener, which leaves
 * that fragment to decide when the screen finishes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.encode;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.OnBackForwardListener;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class RemoteSettingStreamActivity extends BaseActivity {

    /**
     * Set by the hosted fragment when it attaches and cleared when it detaches; it takes back
     * presses in place of the default handling.
     */
    private OnBackForwardListener mFragmentBackListener;

    @Override public int getLayoutResId() {
        return R.layout.remote_setting_activity_email_schedule;
    }

    /**
     * super is not called, so back never closes the activity by itself; with no listener
     * registered the press is simply ignored.
     */
    @Override public void onBackPressed() {
        if (mFragmentBackListener != null) mFragmentBackListener.onBackForward();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, this.getTheme()));
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey",-1);
        // Expected to be the view id of the encode setting item that was chosen; -1 or any other
        // id matches no case, so no fragment is added and the frame stays empty.
        int fragmentId = getIntent().getIntExtra("ToFragment",-1);
        Fragment fragment = null;
        switch (fragmentId) {
            case R.id.setting_item_encode_mainstream:
                fragment = new RemoteSettingMainStreamFragment();
                break;
            case R.id.setting_item_encode_substream:
                fragment = new RemoteSettingSubStreamFragment();
                break;
            case R.id.setting_item_encode_mobilestream:
                fragment = new RemoteSettingMobileStreamFragment();
                break;
            default:
                break;
        }

        if (fragment!=null) {
            Bundle bundle = new Bundle();
            bundle.putLong("DevicePrimaryKey",devicePrimaryKey);
            fragment.setArguments(bundle);
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
        }
    }

    public void setFragmentBackListener(OnBackForwardListener fragmentBackListener) {
        this.mFragmentBackListener = fragmentBackListener;
    }
}
