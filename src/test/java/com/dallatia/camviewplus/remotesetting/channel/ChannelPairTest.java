package com.dallatia.camviewplus.remotesetting.channel;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingTestBase.assertRowsShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingPairChannelDetailBinding;
import com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairActivity;
import com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import android.widget.EditText;

/** Channel > Wireless pairing: the channel list opens the chosen channel's pairing page. */
@RunWith(RobolectricTestRunner.class)
public class ChannelPairTest extends ChannelPagesTestBase {

    @Test
    public void channelListOpensThePairingPageOfTheChosenChannel() throws Exception {
        waitFor(() -> rsDevice.getChannelList().size() == 4);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingChannelPairActivity.class)
                .putExtra("DevicePrimaryKey", key());
        RemoteSettingChannelPairActivity list = Robolectric.buildActivity(RemoteSettingChannelPairActivity.class, intent).setup().get();
        RecyclerView channels = list.findViewById(R.id.rv_pair_channel);
        assertRowsShown(channels);
        ShadowLooper.idleMainLooper();
        assertEquals(4, channels.getAdapter().getItemCount());
        channels.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RemoteSettingChannelPairDetailActivity.class.getName(), next.getComponent().getClassName());
        RemoteSettingChannelPairDetailActivity detail = Robolectric.buildActivity(RemoteSettingChannelPairDetailActivity.class, next).setup().get();
        assertEquals(rsDevice.getChannelByNo(1).getModel().getChannelName(),
                ((EditText) detail.findViewById(R.id.et_channel_name)).getText().toString());
        // the toolbar binding's menu icon is the layout's iv_title_menu, not the title image
        ActivityRemoteSettingPairChannelDetailBinding binding =
                DataBindingUtil.bind(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(detail.findViewById(R.id.iv_title_menu), binding.toolbarLayout.ivTitleMenu);
    }
}
