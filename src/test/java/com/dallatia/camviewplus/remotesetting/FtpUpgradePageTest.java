package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;

import com.dallatia.camviewplus.adapter.item.ChannelNameItem;
import com.dallatia.camviewplus.adapter.item.GroupHeaderItem;
import com.dallatia.camviewplus.functions.RSRemoteSetting;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** System > IP Camera Maintain > Upgrade: the cameras with an upgrade, per kind; a kind's upgrade goes to the device. */
@RunWith(RobolectricTestRunner.class)
public class FtpUpgradePageTest extends RemoteSettingTestBase {

    @Test
    public void listsTheCamerasToUpgradeAndStartsTheUpgrade() throws Exception {
        // the device's FTP server holds newer firmware for camera 1 (MCU kind) and camera 3 (no-MCU kind)
        sdk("{\"msgType\":\"setFtpUpgradeCameraInfo\",\"data\":{\"camera\":["
                + "{\"channel\":0,\"name\":\"Front door\",\"cameraType\":0},{\"channel\":2,\"name\":\"Garage\",\"cameraType\":1}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingFTPUpgradesActivity.class).putExtra("DevicePrimaryKey", key());
        RemoteSettingFTPUpgradesActivity activity = Robolectric.buildActivity(RemoteSettingFTPUpgradesActivity.class, intent).setup().get();
        waitFor(() -> activity.mAdapter.getData().size() > 0);
        assertEquals(4, activity.mAdapter.getData().size());
        assertEquals(0, ((GroupHeaderItem) activity.mAdapter.getData().get(0)).getHeadType());
        assertEquals("Front door", ((ChannelNameItem) activity.mAdapter.getData().get(1)).getChannelName());
        assertEquals("Garage", ((ChannelNameItem) activity.mAdapter.getData().get(3)).getChannelName());
        // each kind's header row carries its own kind's title
        RecyclerView list = activity.findViewById(R.id.upgrade_list);
        assertEquals(activity.getString(R.string.FTP_MCU_IPCS), ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());
        assertEquals(activity.getString(R.string.FTP_NOMCU_IPCS), ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.title)).getText().toString());

        activity.onChannelUpgrade(1);
        waitFor(() -> sdk("{\"msgType\":\"getChannelFTPUpgrade\",\"data\":{}}").contains("cameraType"));
        assertEquals(1, new JSONObject(sdk("{\"msgType\":\"getChannelFTPUpgrade\",\"data\":{}}")).getJSONObject("data").getInt("cameraType"));
    }

    /** One JSON message through the device's SDK face, waiting for its reply. */
    private String sdk(String message) {
        AtomicReference<String> reply = new AtomicReference<>();
        RSRemoteSetting.asyncSetJson(rsDevice, message, reply::set);
        try {
            waitFor(() -> reply.get() != null);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return reply.get();
    }
}
