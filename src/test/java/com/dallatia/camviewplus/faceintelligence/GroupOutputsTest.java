package com.dallatia.camviewplus.faceintelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.ChannelPolicyActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmOutSettingActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyActivity;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A group's per-channel access policy and its alarm outputs, opened from the group's page, edited and saved on the device. */
@RunWith(RobolectricTestRunner.class)
public class GroupOutputsTest extends FaceTestBase {

    @Before
    public void pickFirstGroup() {
        GroupBean group = IntelligenceUtil.INSTANCE.getGroupInfoStrategy().fromJson(deviceGroups().get(0).toString());
        IntelligenceUtil.INSTANCE.getGroupInfoStrategy().setGroupBean(group);
    }

    private static Intent next(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View row(Activity activity, int recyclerId, int position) {
        RecyclerView rows = activity.findViewById(recyclerId);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** In the page's own layout the rows stand under the title bar, each a row's height high. */
    private static void assertRowsUnderTheTitle(Activity page, int titleId, int recyclerId) throws InterruptedException {
        RecyclerView rows = page.findViewById(recyclerId);
        waitFor(() -> rows.getChildCount() > 0);
        assertTrue(rows.getTop() >= page.findViewById(titleId).getBottom());
        assertTrue(rows.getChildAt(0).getHeight() >= 48);
    }

    private JsonObject group0() {
        return deviceGroups().get(0).getAsJsonObject();
    }

    /** The group's settings page opens the page of the tapped row. */
    private static <T extends Activity> T openFromGroupPage(int rowId, Class<T> page) {
        FaceGroupModifyActivity group = Robolectric.buildActivity(FaceGroupModifyActivity.class).setup().get();
        group.findViewById(rowId).performClick();
        Intent intent = next(group);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void channelPolicyPickedInTheSelectionListIsSaved() throws Exception {
        ChannelPolicyActivity policy = openFromGroupPage(R.id.tv_channel_policy, ChannelPolicyActivity.class);
        assertRowsUnderTheTitle(policy, R.id.channelpolicy_toolbar, R.id.channelpolicy_recyclerview);
        row(policy, R.id.channelpolicy_recyclerview, 0).performClick();
        Intent pick = next(policy);
        assertEquals(SelectionActivity.class.getName(), pick.getComponent().getClassName());

        SelectionActivity selection = Robolectric.buildActivity(SelectionActivity.class, pick).setup().get();
        row(selection, R.id.selection_recyclerview, 1).findViewById(R.id.contentview).performClick();   // block list
        waitFor(selection::isFinishing);
        Shadows.shadowOf(policy).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(selection).getResultIntent());

        policy.findViewById(R.id.tv_righttext1).performClick();
        waitFor(() -> group0().getAsJsonArray("ChnPolicy").get(0).getAsInt() == 1);
        JsonArray chnPolicy = group0().getAsJsonArray("ChnPolicy");
        assertEquals(1, chnPolicy.get(0).getAsInt());
        assertEquals(0, chnPolicy.get(1).getAsInt());
    }

    @Test
    public void leavingChannelPolicyHandsTheEditedGroupBack() {
        ChannelPolicyActivity policy = Robolectric.buildActivity(ChannelPolicyActivity.class).setup().get();
        policy.onBackPressed();
        Intent result = Shadows.shadowOf(policy).getResultIntent();
        assertEquals("GroupBean", result.getStringExtra("jsonKey"));
        assertTrue(policy.isFinishing());
    }

    private int alarmOut(int output, int channel) {
        return group0().getAsJsonArray("PolicyConfigs").get(0).getAsJsonObject()
                .getAsJsonArray("ChnAlarmOut").get(output).getAsJsonArray().get(channel).getAsInt();
    }

    @Test
    public void alarmOutSwitchedOnIsSavedForTheChannel() throws Exception {
        FaceAlarmOutSettingActivity page = openFromGroupPage(R.id.tv_alarm_out, FaceAlarmOutSettingActivity.class);
        assertRowsUnderTheTitle(page, R.id.facealarmoutsetting_toolbar, R.id.facealarmoutsetting_recycler);
        row(page, R.id.facealarmoutsetting_recycler, 1).findViewById(R.id.contentview).performClick();   // alarm out 2
        row(page, R.id.facealarmoutsetting_recycler, 4).findViewById(R.id.contentview).performClick();   // camera's alarm out 1
        page.findViewById(R.id.tv_righttext1).performClick();
        waitFor(() -> alarmOut(1, 0) == 1);
        assertEquals(1, alarmOut(1, 0));
        assertEquals(1, alarmOut(4, 0));
        assertEquals(0, alarmOut(0, 0));
        assertEquals(0, alarmOut(1, 1));
    }

    @Test
    public void oldProtocolDeviceSavesChannelPolicyAndAlarmOuts() throws Exception {
        useOldProtocol();
        pickFirstGroup();
        channelPolicyPickedInTheSelectionListIsSaved();
        // its channel keeps its alarm out and the camera's two: the page shows one row each
        pickFirstGroup();
        FaceAlarmOutSettingActivity page = openFromGroupPage(R.id.tv_alarm_out, FaceAlarmOutSettingActivity.class);
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.facealarmoutsetting_recycler)).getAdapter().getItemCount());
        row(page, R.id.facealarmoutsetting_recycler, 2).findViewById(R.id.contentview).performClick();   // camera's alarm out 2
        page.findViewById(R.id.tv_righttext1).performClick();
        JsonArray[] outs = new JsonArray[1];
        waitFor(() -> (outs[0] = group0().getAsJsonArray("PolicyConfigs").get(0).getAsJsonObject().getAsJsonArray("ChnAlarmOut")
                .get(0).getAsJsonArray()).get(2).getAsJsonArray().get(0).getAsInt() == 1);
        assertEquals("[[0,0,0,0],[0,0,0,0],[1,0,0,0]]", outs[0].toString());
    }
}
