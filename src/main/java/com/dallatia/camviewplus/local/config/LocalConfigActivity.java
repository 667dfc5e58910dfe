package com.dallatia.camviewplus.local.config;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.local.LocalViewModel;
import com.dallatia.camviewplus.model.LocalConfigItemModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One option page of the local settings ("localConfigType": 0 stream type in full window, 1 video
 * aspect ratio, 2 launch) in a LocalConfigFragment. An option with choices of its own (launch with
 * a group or a device) opens them in a second LocalConfigFragment; back closes that one first.
 */
public class LocalConfigActivity extends BaseActivity implements FragmentChangeListener {

    /** Launch options ("configLaunch"); the group and device ones have the groups and devices as choices. */
    private static final int LAUNCH_GROUP = 1;
    private static final int LAUNCH_DEVICE = 2;

    private int mConfigType;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_local_config;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        mConfigType = getIntent().getIntExtra("localConfigType", LocalViewModel.CONFIG_STREAM_TYPE);

        TextView titleBarTv = findViewById(R.id.tv_title);
        titleBarTv.setText(getConfigTitle());
        ImageView titleMenuImg = findViewById(R.id.iv_title_menu);
        titleMenuImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_back, getTheme()));
        titleMenuImg.setVisibility(View.VISIBLE);
        titleMenuImg.setOnClickListener(v -> onBackPressed());

        LocalConfigFragment fragment = LocalConfigFragment.newInstance(mConfigType, false);
        fragment.initData(buildConfigList());
        fragment.setChangeFragInterface(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.local_config_frame, fragment).commit();
    }

    private int getConfigTitle() {
        switch (mConfigType) {
            case LocalViewModel.CONFIG_VIDEO_ASPECT_RATIO:
                return R.string.LOCALSETTING_VIDEO_ASPECT_RATIO;
            case LocalViewModel.CONFIG_LAUNCH:
                return R.string.LOCALSETTING_LAUNCH;
            default:
                return R.string.LOCALSETTING_FULL_WINDOW_STREAM_TYPE;
        }
    }

    private List<LocalConfigItemModel> buildConfigList() {
        List<LocalConfigItemModel> list = new ArrayList<>();
        switch (mConfigType) {
            case LocalViewModel.CONFIG_VIDEO_ASPECT_RATIO:
                list.add(new LocalConfigItemModel(0, 0, "4:3", false));
                list.add(new LocalConfigItemModel(1, 1, "16:9", false));
                break;
            case LocalViewModel.CONFIG_LAUNCH:
                list.add(new LocalConfigItemModel(0, 0, getString(R.string.LOCALSETTING_LAUNCH_DEVICE_LIST), false));
                list.add(buildGroupItem());
                list.add(buildDeviceItem());
                list.add(new LocalConfigItemModel(3, 3, getString(R.string.LOCALSETTING_LAUNCH_LAST_LIVE), false));
                break;
            default:
                // indexes follow RSDefine.StreamType: main, sub, mobile
                list.add(new LocalConfigItemModel(0, 0, getString(R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM), false));
                list.add(new LocalConfigItemModel(1, 1, getString(R.string.IDS_SETTINGS_REC_ENCODE_SUB_STREAM), false));
                list.add(new LocalConfigItemModel(2, 2, getString(R.string.IDS_SETTINGS_REC_ENCODE_MOBILE_STREAM), false));
                break;
        }
        return list;
    }

    private LocalConfigItemModel buildGroupItem() {
        LocalConfigItemModel parent = new LocalConfigItemModel(LAUNCH_GROUP, LAUNCH_GROUP, getString(R.string.LOCALSETTING_LAUNCH_GROUP), false);
        long selectedId = SharedPrefs.getLong(this, "configLaunchGroupId", -1);
        List<RSGroup> groups = GroupRepository.INSTANCE.getList();
        if (groups != null) {
            int index = 0;
            for (RSGroup group : groups) {
                Long id = group.getModel().getPrimaryKey();
                parent.addChildItemModel(new LocalConfigItemModel(index++, id, group.getModel().getGroupName(),
                        id != null && id == selectedId, true, LAUNCH_GROUP));
            }
        }
        parent.setIsParent(true);
        return parent;
    }

    private LocalConfigItemModel buildDeviceItem() {
        LocalConfigItemModel parent = new LocalConfigItemModel(LAUNCH_DEVICE, LAUNCH_DEVICE, getString(R.string.LOCALSETTING_LAUNCH_DEVICE), false);
        long selectedId = SharedPrefs.getLong(this, "configLaunchDeviceId", -1);
        List<RSDevice> devices = DeviceRepostiory.INSTANCE.getList();
        if (devices != null) {
            int index = 0;
            for (RSDevice device : devices) {
                Long id = device.getModel().getPrimaryKey();
                parent.addChildItemModel(new LocalConfigItemModel(index++, id, device.getModel().getDevName(),
                        id != null && id == selectedId, true, LAUNCH_DEVICE));
            }
        }
        parent.setIsParent(true);
        return parent;
    }

    @Override
    public void changeFragment(List<LocalConfigItemModel> configItemModels, boolean isChild) {
        LocalConfigFragment fragment = LocalConfigFragment.newInstance(mConfigType, isChild);
        fragment.initData(configItemModels);
        fragment.setChangeFragInterface(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.local_config_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
