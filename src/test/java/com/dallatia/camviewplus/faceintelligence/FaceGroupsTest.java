package com.dallatia.camviewplus.faceintelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsViewModel;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionActivity;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;


/** Face groups against the stand-in's /API/AI pages (an old-protocol device: its SDK face messages): list, add, rename, delete. */
@RunWith(RobolectricTestRunner.class)
public class FaceGroupsTest extends FaceTestBase {

    @Test
    public void listShowsTheDeviceGroupsAndAddCreatesOne() throws Exception {
        FaceGroupsViewModel vm = new FaceGroupsViewModel(RuntimeEnvironment.getApplication(), null);
        vm.onResume();
        waitFor(() -> vm.dataList.size() == 2);
        assertEquals("Allow list", vm.dataList.get(0).getData().getName());
        assertEquals("Block list", vm.dataList.get(1).getData().getName());

        vm.addGroup("Visitors");
        waitFor(() -> vm.dataList.size() == 3);
        assertEquals("Visitors", vm.dataList.get(2).getData().getName());
        assertEquals(3, deviceGroups().size());
        vm.onStop();
    }

    @Test
    public void listWhileTheDeviceIsGoneShowsTheError() throws Exception {
        device.stop();
        FaceGroupsViewModel vm = new FaceGroupsViewModel(RuntimeEnvironment.getApplication(), null);
        vm.onResume();
        waitFor(() -> vm.viewEvent.getValue() != null && ViewEvent.SHOW_TOAST.equals(vm.viewEvent.getValue().getType()));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR), vm.viewEvent.getValue().getData());
        assertEquals(0, vm.dataList.size());
        vm.onStop();
    }

    @Test
    public void pageListsGroupsAndStrategyEditIsSavedOnTheDevice() throws Exception {
        FaceGroupsActivity activity = Robolectric.buildActivity(FaceGroupsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        // a Set changes what the next Get returns
        JsonObject group = deviceGroups().get(1).getAsJsonObject();
        group.addProperty("Name", "Banned");
        JsonArray set = new JsonArray();
        set.add(group);
        JsonObject req = new JsonObject();
        req.add("Group", set);
        device.api("AI/FacesGroup/Set", req);
        assertEquals("Banned", deviceGroups().get(1).getAsJsonObject().get("Name").getAsString());
        assertTrue(IntelligenceUtil.INSTANCE.getDevice().isNewApi());
    }

    @Test
    public void groupPickerReturnsTheCheckedGroups() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceGroupSelectionActivity.class)
                .putExtra("requestCode", 769);
        FaceGroupSelectionActivity activity = Robolectric.buildActivity(FaceGroupSelectionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.contentview).performClick();
        activity.findViewById(R.id.tv_title_next).performClick();

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ArrayList<?> selected = (ArrayList<?>) shadow.getResultIntent().getSerializableExtra("selectedList");
        assertEquals(1, selected.size());
        assertEquals(2L, ((Number) selected.get(0)).longValue());
    }

    @Test
    public void settingsPageRenamesTheGroupOnTheDevice() throws Exception {
        FaceGroupsViewModel vm = new FaceGroupsViewModel(RuntimeEnvironment.getApplication(), null);
        vm.onResume();
        waitFor(() -> vm.dataList.size() == 2);
        IntelligenceUtil.INSTANCE.getGroupInfoStrategy().setGroupBean(vm.dataList.get(1).getData());
        vm.onStop();

        FaceGroupModifyActivity activity = Robolectric.buildActivity(FaceGroupModifyActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.et_group_name);
        assertEquals("Block list", name.getText().toString());
        name.setText("Banned");
        activity.findViewById(R.id.tv_righttext1).performClick();
        waitFor(() -> "Banned".equals(deviceGroups().get(1).getAsJsonObject().get("Name").getAsString()));
        assertEquals("Banned", deviceGroups().get(1).getAsJsonObject().get("Name").getAsString());
        assertEquals(2, deviceGroups().size());
    }

    /** The same jobs on an old-protocol device, whose pages send AIHelper's SDK face messages. */
    @Test
    public void oldProtocolDeviceListsAddsAndDeletesGroups() throws Exception {
        useOldProtocol();
        assertFalse(rsDevice.isNewApi());
        listShowsTheDeviceGroupsAndAddCreatesOne();
        FaceGroupsActivity activity = Robolectric.buildActivity(FaceGroupsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.swip_delete).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, deviceGroups().size());
    }

    @Test
    public void oldProtocolDevicePicksAndRenamesGroups() throws Exception {
        useOldProtocol();
        groupPickerReturnsTheCheckedGroups();
        settingsPageRenamesTheGroupOnTheDevice();
    }
}
