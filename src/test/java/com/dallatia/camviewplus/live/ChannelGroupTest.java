package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveGroupChannelRecyclerAdapter;
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.live.group.EditGroupFragment;
import com.dallatia.camviewplus.live.group.EditGroupViewModel;
import com.dallatia.camviewplus.live.group.GroupChannelItemViewModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.AppConstants;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.sdkwrapper.device.StandInDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** Channel groups: create, fill, rename and delete, each stored in the database. */
@RunWith(RobolectricTestRunner.class)
public class ChannelGroupTest {

    private StandInDevice device;
    private RSDevice rsDevice;

    @Before
    public void setUp() throws Exception {
        device = StandInDevice.start(StandInDevice.DEFAULT_PORT);
        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
        model.setPassword("admin123");
        rsDevice = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(rsDevice);
        for (int i = 0; i < 200 && rsDevice.getChannelList().size() < 4; i++) {
            ShadowLooper.idleMainLooper();
            TimeUnit.MILLISECONDS.sleep(50); // a real wait (Robolectric turns Thread.sleep into clock time)
        }
        GroupRepository.INSTANCE.loadAllGroups();
    }

    @After
    public void tearDown() {
        DeviceRepostiory.INSTANCE.deleteDevice(rsDevice);
        device.stop();
    }

    private static RSGroup storedGroup(String name) {
        GroupRepository.INSTANCE.loadAllGroups();
        for (RSGroup group : GroupRepository.INSTANCE.getList()) {
            if (name.equals(group.getModel().getGroupName())) {
                return group;
            }
        }
        return null;
    }

    @Test
    public void createFillRenameAndDeleteAGroup() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GroupChannelView groupView = new GroupChannelView(activity, group -> { });
        groupView.addNewGroup("Door");
        RSGroup group = storedGroup("Door");

        EditGroupViewModel editor = new EditGroupViewModel();
        editor.setGroup(group);
        for (Object row : editor.adapter.getData()) {
            if (row instanceof GroupChannelItemViewModel && ((GroupChannelItemViewModel) row).getChannel() == rsDevice.getChannelList().get(1)) {
                ((GroupChannelItemViewModel) row).onFavoriteClick();
            }
        }
        assertTrue(editor.save());
        group = storedGroup("Door");
        assertEquals(1, group.getChannelList().size());
        assertEquals(rsDevice.getChannelList().get(1), group.getChannelList().get(0).getRsChannel());
        assertEquals("Door(1)", group.groupChannelCountObservable.get());

        // launch setting: the app starts on this group's channels
        SharedPrefs.setInt(activity, "configLaunch", 1);
        SharedPrefs.setLong(activity, "configLaunchGroupId", group.getModel().getPrimaryKey());
        MainActivity started = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        LiveFragment live = (LiveFragment) started.getSupportFragmentManager().findFragmentByTag(AppConstants.MODULE_LIVE);
        assertEquals(Collections.singletonList(rsDevice.getChannelList().get(1)), live.getLiveGridAdapter().getPlayChannels());

        LiveGroupChannelRecyclerAdapter adapter = (LiveGroupChannelRecyclerAdapter)
                ((RecyclerView) groupView.findViewById(R.id.rv_channel_group)).getAdapter();
        LiveChannelGroupItemViewModel item = new LiveChannelGroupItemViewModel(activity, adapter, g -> { });
        item.setGroup(group);
        assertFalse(item.renameGroup(""));
        assertTrue(item.renameGroup("Gate"));
        assertNull(storedGroup("Door"));
        group = storedGroup("Gate");
        assertEquals(1, group.getChannelList().size());

        groupView.refreshGroupChannels();
        group = adapter.getData().get(adapter.getData().size() - 1);
        assertEquals("Gate", group.getModel().getGroupName());
        item.setGroup(group);
        item.deleteGroup();
        assertNull(storedGroup("Gate"));
        assertEquals(0, GreenDaoHelper.getDaoSession().getGroupChannelModelDao()
                .queryRaw("where GROUP_KEY=?", String.valueOf(group.getModel().getPrimaryKey())).size());
    }

    @Test
    public void editPageShowsTheDefaultGroupAndTheDevices() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditGroupFragment page = new EditGroupFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, page).commitNow();
        ShadowLooper.idleMainLooper();
        TextView title = page.requireView().findViewById(R.id.title_text);
        assertEquals(activity.getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP), title.getText().toString());
        RecyclerView list = page.requireView().findViewById(R.id.recycler_group);
        assertTrue(list.getAdapter().getItemCount() >= 1 + 4);
    }
}
