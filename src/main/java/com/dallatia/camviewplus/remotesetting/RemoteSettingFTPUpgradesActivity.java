/*
 * System > IP Camera Maintain > Upgrade. Asks the device (SDK JSON getFtpUpgradeCameraInfo, once per
 * camera kind: MCU and no-MCU) which cameras have a newer firmware on its FTP server and lists them under
 * a header per kind; a header's upgrade button has the device upgrade that kind (setChannelFTPUpgrade).
 */
package com.dallatia.camviewplus.remotesetting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingFTPUpgradesItemAdapter;
import com.dallatia.camviewplus.adapter.item.ChannelNameItem;
import com.dallatia.camviewplus.adapter.item.GroupHeaderItem;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.functions.ChannelUpgrader;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingFTPUpgradesActivity extends BaseActivity implements ChannelUpgradeListener {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<MultiItemEntity> mItems = new ArrayList<>();
    private ChannelUpgrader mUpgrader;
    public RemoteSettingFTPUpgradesItemAdapter mAdapter;
    private int mPendingReplies;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_ftp_upgrades;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_text)).setText(R.string.FIRMWARE_UPGRADE);
        findViewById(R.id.save_button).setVisibility(View.GONE);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        findViewById(R.id.refresh_button).setOnClickListener(v -> checkUpgrades());
        RecyclerView list = findViewById(R.id.upgrade_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RemoteSettingFTPUpgradesItemAdapter(new ArrayList<>());
        mAdapter.setInteractionListener(this);
        list.setAdapter(mAdapter);

        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1));
        if (device == null) {
            finish();
            return;
        }
        mUpgrader = new ChannelUpgrader(device);
        checkUpgrades();
    }

    /** One query per camera kind; the list is shown once both answered. */
    private void checkUpgrades() {
        mItems.clear();
        mPendingReplies = 2;
        for (RSDefine.IPCType type : new RSDefine.IPCType[]{RSDefine.IPCType.MCU, RSDefine.IPCType.NOMCU}) {
            try {
                mUpgrader.checkChannelUpgradeData(type.getValue(), result -> mainHandler.post(() -> onCameraInfo(type.getValue(), result)));
            } catch (JSONException e) {
                e.printStackTrace();
                mainHandler.post(() -> onCameraInfo(type.getValue(), null));
            }
        }
    }

    /**
     * Reply data {"camera":[{"channel":n,"name":"...","cameraType":t}, ...]}: the cameras with an upgrade.
     * Only those of the kind asked for go under its header.
     */
    private void onCameraInfo(int cameraType, String result) {
        GroupHeaderItem header = new GroupHeaderItem(cameraType);
        try {
            JSONObject data = result == null ? null : new JSONObject(result).optJSONObject("data");
            JSONArray cameras = data == null ? null : data.optJSONArray("camera");
            for (int i = 0; cameras != null && i < cameras.length(); i++) {
                JSONObject camera = cameras.getJSONObject(i);
                if (camera.optInt("cameraType", -1) == cameraType) {
                    header.addSubItem(new ChannelNameItem(camera.optString("name", String.valueOf(camera.optInt("channel") + 1))));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (header.getSubItems() != null && !header.getSubItems().isEmpty()) {
            header.setExpanded(true);
            mItems.add(header);
            mItems.addAll(header.getSubItems());
        }
        if (--mPendingReplies == 0) {
            mAdapter.setNewData(new ArrayList<>(mItems));
            findViewById(R.id.tv_no_upgrade).setVisibility(mItems.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onChannelUpgrade(int channelNo) {
        try {
            mUpgrader.upgradeChannel(channelNo);
            ToastUtils.showShort(R.string.FTP_UPGRADE_START);
        } catch (JSONException e) {
            ToastUtils.showShort(R.string.FTP_UPGRADE_FAIL);
        }
    }
}
