package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: rename (on the device), pin to top and delete from a device row. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRowActionsTest extends DeviceListTestBase {

    @Test
    public void renamePinAndDelete() throws Exception {
        RSDevice front = addDevice("Front door", 9000);
        RSDevice garage = addDevice("Garage", 9001);
        waitFor(front.isConnected::get);
        ServerListFragment page = openDeviceList();
        RecyclerView list = page.getView().findViewById(R.id.recycler);
        DevListViewModel rowActions = ((DevListRecyclerAdapter) list.getAdapter()).getViewModel();

        rowActions.editDevName(null, front);
        answerDialog("Hall", page.getString(R.string.LIVE_ALERT_NEWGROUP_CONFIRM));
        waitFor(() -> "Hall".equals(front.deviceNameObservable.get()));
        assertEquals("Hall", front.getModel().getDevName());

        rowActions.stickyDevice(null, garage);
        assertTrue(garage.getModel().isTop());
        assertSame(garage, DeviceRepostiory.INSTANCE.getList().get(0));

        long key = garage.getModel().getPrimaryKey();
        rowActions.deleteDevice(null, garage);
        answerDialog(null, page.getString(R.string.SERVERLIST_DELETE_CONFORM));
        assertFalse(DeviceRepostiory.INSTANCE.getList().contains(garage));
        assertFalse(((DevListRecyclerAdapter) list.getAdapter()).getData().contains(garage));
        assertNull(GreenDaoHelper.getDeviceModelDao().load(key));
    }
}
