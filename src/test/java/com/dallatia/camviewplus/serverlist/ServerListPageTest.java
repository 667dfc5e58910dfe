package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.TroubleShootingActivity;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.databinding.DeviceListItemBinding;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 1: the device list page, its online state and its search. */
@RunWith(RobolectricTestRunner.class)
public class ServerListPageTest extends DeviceListTestBase {

    @Test
    public void listShowsTheStoredDevicesTheirStateAndFiltersBySearch() throws Exception {
        RSDevice front = addDevice("Front door", 9000);
        RSDevice garage = addDevice("Garage", 9001);
        ServerListFragment page = openDeviceList();
        View root = page.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.container_layout).getVisibility());
        RecyclerView list = root.findViewById(R.id.recycler);
        DevListRecyclerAdapter adapter = (DevListRecyclerAdapter) list.getAdapter();
        assertEquals(2, adapter.getData().size());

        waitFor(front.isConnected::get);
        int position = adapter.getData().indexOf(front);
        DevListRecyclerAdapter.DevListViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(row, position);
        DeviceListItemBinding binding = (DeviceListItemBinding) row.getBinding();
        assertEquals(page.getString(R.string.SERVERLIST_CONNECTED), binding.textName.getText().toString());

        // an offline device's row offers the troubleshooting link
        waitFor(() -> RSDefine.ConnectState.ConnectClose.equals(garage.mConnectState.get()));
        position = adapter.getData().indexOf(garage);
        row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(row, position);
        TextView state = ((DeviceListItemBinding) row.getBinding()).textName;
        ClickableSpan[] link = ((Spanned) state.getText()).getSpans(0, state.length(), ClickableSpan.class);
        assertEquals(1, link.length);
        link[0].onClick(state);
        assertEquals(TroubleShootingActivity.class.getName(),
                Shadows.shadowOf(page.getActivity()).getNextStartedActivity().getComponent().getClassName());

        EditText search = root.findViewById(R.id.edit_text);
        search.setText("GAR");
        assertEquals(1, adapter.getData().size());
        assertEquals("Garage", adapter.getData().get(0).getModel().getDevName());
        search.setText("127.0.0");
        assertEquals(2, adapter.getData().size());
    }

    @Test
    public void withoutDevicesTheSearchAndListAreHidden() {
        ServerListFragment page = openDeviceList();
        assertEquals(View.GONE, page.getView().findViewById(R.id.container_layout).getVisibility());
    }

    @Test
    public void searchMatchesNameOrAddressIgnoringCase() {
        addDevice("Front door", 9001);
        addDevice("Garage", 9002);
        ServerListViewModel viewModel = new ServerListViewModel();
        assertEquals(1, viewModel.filterDevices("door").size());
        assertEquals(1, viewModel.filterDevices("gArAgE").size());
        assertEquals(2, viewModel.filterDevices("127.0.0.1").size());
        assertEquals(0, viewModel.filterDevices("kitchen").size());
        assertEquals(2, viewModel.filterDevices("").size());
    }
}
