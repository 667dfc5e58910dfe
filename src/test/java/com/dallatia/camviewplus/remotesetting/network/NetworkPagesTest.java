package com.dallatia.camviewplus.remotesetting.network;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingTestBase.assertRowsShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.channel.ChannelPagesTestBase;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingNetworkActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingPppoeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingNetWorkViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPortViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPppoeViewModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Network > General, Port and PPPoE, opened as the Network menu section opens them. */
@RunWith(RobolectricTestRunner.class)
public class NetworkPagesTest extends ChannelPagesTestBase {

    private BaseRemoteSettingFragment<?, ?> open(Class<? extends androidx.fragment.app.FragmentActivity> activity, boolean showPort) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity).putExtra("DevicePrimaryKey", key());
        if (showPort) intent.putExtra("showport", true);
        Fragment page = Robolectric.buildActivity(activity, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        androidx.recyclerview.widget.RecyclerView list = page.requireView().findViewById(showPort ? R.id.simple_recycler_view : R.id.normal_recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        assertRowsShown(list);
        return (BaseRemoteSettingFragment<?, ?>) page;
    }

    private static List<BaseSettingItem<?>> rows(List<MultiItemEntity> items) {
        List<BaseSettingItem<?>> rows = new ArrayList<>();
        for (MultiItemEntity e : items) rows.add((BaseSettingItem<?>) e);
        return rows;
    }

    private JsonObject netBase() {
        return device.api("NetworkConfig/NetBase/Get", new JsonObject()).getAsJsonObject("data");
    }

    @Test
    public void generalIpAddressIsCheckedAndSaved() throws Exception {
        BaseRemoteSettingFragment<?, ?> page = open(RemoteSettingNetworkActivity.class, false);
        RemoteSettingNetWorkViewModel vm = (RemoteSettingNetWorkViewModel) page.mViewModel;
        waitFor(() -> vm.getNormalItemList().getValue() != null);
        RemoteSettingEditTipsItem ip = row(rows(vm.getNormalItemList().getValue()), page.getString(R.string.IDS_IP_ADDRESS));
        assertEquals("127.0.0.1", ip.getLabelValue().getValue());

        ip.getLabelValue().setValue("300.1.1.1");
        ip.checkTextRegex("300.1.1.1");
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.IDS_SETTINGS_IP_FORMAT_ERROR), ip.getErrorText().getValue());

        ip.getLabelValue().setValue("127.0.0.2");
        ip.checkTextRegex("127.0.0.2");
        ShadowLooper.idleMainLooper();
        assertTrue(vm.checkDataChanged());
        page.requireView().findViewById(R.id.save_button).performClick();
        waitFor(() -> "127.0.0.2".equals(netBase().getAsJsonObject("wan").get("ip_address").getAsString()));
        assertEquals("127.0.0.2", netBase().getAsJsonObject("wan").get("ip_address").getAsString());
        assertFalse(vm.checkDataChanged());
    }

    @Test
    public void portOutsideTheRangeIsClampedAndP2pIsSaved() throws Exception {
        BaseRemoteSettingFragment<?, ?> page = open(RemoteSettingNetworkActivity.class, true);
        RemoteSettingPortViewModel vm = (RemoteSettingPortViewModel) page.mViewModel;
        waitFor(() -> vm.getPortSimpleItems().getValue() != null);
        List<BaseSettingItem<?>> items = rows(vm.getPortSimpleItems().getValue());
        RemoteSettingEditTipsItem multicast = row(items, page.getString(R.string.IDS_MAIN_MULTICASTPORT));
        multicast.checkTextRegex("70000");
        assertEquals("65535", multicast.getLabelValue().getValue());
        assertTrue(multicast.getIsPortError().getValue());

        BaseSettingItem<Boolean> p2p = row(items, page.getString(R.string.IDS_P2P_SWITCH));
        p2p.getLabelValue().setValue(false);
        ShadowLooper.idleMainLooper();
        vm.saveNetworkBaseInfo();
        waitFor(() -> !netBase().get("p2p_switch").getAsBoolean());
        assertFalse(netBase().get("p2p_switch").getAsBoolean());
        assertEquals(65535, netBase().getAsJsonObject("wan").get("main_multicast_port").getAsInt());
    }

    @Test
    public void pppoeAccountIsSavedWithASealedPassword() throws Exception {
        BaseRemoteSettingFragment<?, ?> page = open(RemoteSettingPppoeActivity.class, false);
        RemoteSettingPppoeViewModel vm = (RemoteSettingPppoeViewModel) page.mViewModel;
        waitFor(() -> vm.getNormalItemList().getValue() != null);
        BaseSettingItem<Boolean> enable = row(rows(vm.getNormalItemList().getValue()), page.getString(R.string.IDS_ENABLE));
        enable.getLabelValue().setValue(true);
        waitFor(() -> rows(vm.getNormalItemList().getValue()).size() > 2
                && !row(rows(vm.getNormalItemList().getValue()), page.getString(R.string.IDS_USERNAME)).getDisable().getValue());
        List<BaseSettingItem<?>> items = rows(vm.getNormalItemList().getValue());
        RemoteSettingEditTipsItem user = row(items, page.getString(R.string.IDS_USERNAME));
        RemoteSettingEditTipsItem password = row(items, page.getString(R.string.IDS_PASSWORD));
        user.getLabelValue().setValue("isp-user");
        password.getLabelValue().setValue("s3cret");
        for (int i = 0; i < 20; i++) { // the sealed password comes back with the device's transfer key
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        vm.saveNetworkBaseInfo();
        waitFor(() -> netBase().getAsJsonObject("pppoe").get("enable").getAsBoolean());
        JsonObject pppoe = netBase().getAsJsonObject("pppoe");
        assertTrue(pppoe.get("enable").getAsBoolean());
        assertEquals("isp-user", pppoe.get("username").getAsString());
        assertNotEquals("", pppoe.getAsJsonObject("base_enc_password").get("cipher").getAsString());
    }
}
