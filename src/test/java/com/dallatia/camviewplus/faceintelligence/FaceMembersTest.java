package com.dallatia.camviewplus.faceintelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyViewModel;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import androidx.lifecycle.ViewModelProvider;

/** Members of a face group: listed from the device, edited and deleted through the face editor. */
@RunWith(RobolectricTestRunner.class)
public class FaceMembersTest extends FaceTestBase {
    /** The members page last opened. */
    private ActivityController<FaceListActivity> membersPage;

    private FaceListActivity openMembersOf(int groupIndex) throws Exception {
        GroupBean group = new com.google.gson.Gson().fromJson(deviceGroups().get(groupIndex), GroupBean.class);
        IntelligenceUtil.INSTANCE.getGroupInfoStrategy().setGroupBean(group);
        FaceGroupModifyActivity settings = Robolectric.buildActivity(FaceGroupModifyActivity.class).setup().get();
        settings.findViewById(R.id.tv_face_list).performClick();
        membersPage = Robolectric.buildActivity(FaceListActivity.class, Shadows.shadowOf(settings).getNextStartedActivity())
                .setup();
        return membersPage.get();
    }

    /** The toolbar's back arrow finishes the members page, which then goes through to onDestroy. */
    private void closeMembersPage() {
        membersPage.get().findViewById(R.id.facelist_toolbar).findViewById(R.id.iv_menu).performClick();
        assertTrue(membersPage.get().isFinishing());
        membersPage.pause().stop().destroy();
    }

    private static FaceListViewModel listModel(FaceListActivity activity) {
        return new ViewModelProvider(activity).get(FaceListViewModel.class);
    }

    @Test
    public void groupPageListsOnlyThatGroupsMembers() throws Exception {
        FaceListActivity activity = openMembersOf(0);
        RecyclerView grid = activity.findViewById(R.id.facelist_recycler);
        FaceListViewModel vm = listModel(activity);
        waitFor(() -> vm.dataList.size() == 1);
        assertTrue(grid.getAdapter().getItemCount() >= 1);
        assertEquals("Alice", vm.dataList.get(0).getData().getName());
    }

    @Test
    public void editorSavesTheNewNameOnTheDeviceAndInTheList() throws Exception {
        FaceListActivity activity = openMembersOf(0);
        FaceListViewModel vm = listModel(activity);
        waitFor(() -> vm.dataList.size() == 1);
        vm.onItemClick(0);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.facelist_container) != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.facelist_container).getVisibility());

        FaceInfoModifyViewModel editor = new ViewModelProvider(activity).get(FaceInfoModifyViewModel.class);
        editor.getEditFaceInfoBean().setName("Alicia");
        activity.findViewById(R.id.faceinfomodify_toolbar).findViewById(R.id.tv_righttext1).performClick();
        waitFor(() -> vm.showFragment.get() == View.GONE);

        assertEquals(View.GONE, vm.showFragment.get());
        assertEquals("Alicia", vm.dataList.get(0).getData().getName());
        assertEquals("Alicia", deviceFaces().get(0).getAsJsonObject().get("Name").getAsString());
    }

    @Test
    public void editModeDeletesTheCheckedMembers() throws Exception {
        FaceListActivity activity = openMembersOf(1);
        FaceListViewModel vm = listModel(activity);
        waitFor(() -> vm.dataList.size() == 1);
        vm.onTitleNext();            // enter edit mode
        assertTrue(vm.isEditModel());
        vm.onItemClick(0);           // check Bob
        vm.onTitleNext();            // delete the checked ones
        waitFor(() -> vm.dataList.isEmpty());

        assertTrue(vm.dataList.isEmpty());
        assertEquals(1, deviceFaces().size());
        assertEquals("Alice", deviceFaces().get(0).getAsJsonObject().get("Name").getAsString());
    }

    @Test
    public void oldProtocolDeviceListsAndDeletesMembers() throws Exception {
        useOldProtocol();
        groupPageListsOnlyThatGroupsMembers();
        closeMembersPage();
        // opened again, the page lists each member once: the closed page's model takes no more replies
        FaceListViewModel vm = listModel(openMembersOf(0));
        waitFor(() -> vm.dataList.size() > 1);
        assertEquals(1, vm.dataList.size());
        assertEquals("Alice", vm.dataList.get(0).getData().getName());
        closeMembersPage();
        editModeDeletesTheCheckedMembers();
    }
}
