package com.dallatia.camviewplus.faceintelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmSettingActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmSettingViewModel;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.PolicyConfigsSelectedActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A group's alarm linkage: the allow / deny choice picks which policy config the settings page edits and saves. */
@RunWith(RobolectricTestRunner.class)
public class FaceGroupAlarmTest extends FaceTestBase {

    private static Intent next(android.app.Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private int push(int config) {
        JsonArray configs = deviceGroups().get(0).getAsJsonObject().getAsJsonArray("PolicyConfigs");
        return configs.get(config).getAsJsonObject().getAsJsonArray("Push").get(0).getAsInt();
    }

    /** Group 0's row on the groups page, its settings page, policy picker row {@code policyRow}, push switched off and saved. */
    private void switchOffPushThrough(int policyRow) throws Exception {
        FaceGroupsActivity groups = Robolectric.buildActivity(FaceGroupsActivity.class).setup().get();
        RecyclerView list = groups.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.contentview).performClick();
        FaceGroupModifyActivity settings = Robolectric.buildActivity(FaceGroupModifyActivity.class, next(groups)).setup().get();
        settings.findViewById(R.id.tv_alarm_setting).performClick();

        PolicyConfigsSelectedActivity policies = Robolectric.buildActivity(PolicyConfigsSelectedActivity.class, next(settings)).setup().get();
        RecyclerView rows = policies.findViewById(R.id.policycongfig_recyclerview);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(policyRow).itemView.performClick();

        FaceAlarmSettingActivity alarm = Robolectric.buildActivity(FaceAlarmSettingActivity.class, next(policies)).setup().get();
        FaceAlarmSettingViewModel vm = new ViewModelProvider(alarm).get(FaceAlarmSettingViewModel.class);
        assertTrue(vm.isEnabled(FaceAlarmSettingViewModel.ROW_PUSH));
        vm.onItemClick(FaceAlarmSettingViewModel.ROW_PUSH);
        assertFalse(vm.isEnabled(FaceAlarmSettingViewModel.ROW_PUSH));
        alarm.findViewById(R.id.facealarmsetting_toolbar).findViewById(R.id.tv_righttext1).performClick();
        waitFor(() -> push(0) == 0 || push(1) == 0);
    }

    @Test
    public void advanceGroupKeepsAllowAndDenySettingsApart() throws Exception {
        JsonObject set = new JsonObject();
        JsonArray list = new JsonArray();
        JsonObject advance = new JsonObject();
        advance.addProperty("Id", 1);
        advance.addProperty("Policy", 4);   // DLDP_Advance: one config per access kind
        list.add(advance);
        set.add("Group", list);
        device.api("AI/FacesGroup/Set", set);

        switchOffPushThrough(1);            // deny list
        assertEquals(0, push(1));
        assertEquals(1, push(0));
    }

    @Test
    public void plainGroupHasOneConfigWhateverKindIsPicked() throws Exception {
        switchOffPushThrough(1);
        assertEquals(0, push(0));
        assertEquals(1, push(1));
    }

    @Test
    public void oldProtocolDeviceSavesTheGroupsAlarmSettings() throws Exception {
        useOldProtocol();
        plainGroupHasOneConfigWhateverKindIsPicked();
    }
}
