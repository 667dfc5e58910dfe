package com.dallatia.camviewplus.remotesetting.alarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.io.AlarmIoActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.voice.VoicePromptsActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.voice.VoicePromptsAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.voice.VoicePromptItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmIoVoicePromptsTest extends AlarmPagesTestBase {

    @Test
    public void ioPageSavesTheAlarmType() throws Exception {
        AlarmIoActivity activity = open(AlarmIoActivity.class);
        SpinnerItem type = (SpinnerItem) row(rows(activity), R.string.IDS_ALARM_TYPE);
        assertEquals(Integer.valueOf(0), type.getCheckedPosition().getValue()); // NormallyOpen

        type.getCheckedPosition().setValue(1);
        save(activity);
        waitFor(() -> "NormallyClose".equals(channel("AlarmConfig/IO", "Local<-1").get("alarm_type").getAsString()));
        assertEquals("NormallyClose", channel("AlarmConfig/IO", "Local<-1").get("alarm_type").getAsString());
    }

    @Test
    public void voicePromptsPageEditsTheSpansOfTheAlarmInput() throws Exception {
        AlarmIoActivity io = open(AlarmIoActivity.class);
        SkipItem voice = (SkipItem) row(rows(io), R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS);
        voice.getClickListener().setValue(voice);
        ShadowActivity.IntentForResult started = shadowOf(io).getNextStartedActivityForResult();
        assertEquals(VoicePromptsActivity.class.getName(), started.intent.getComponent().getClassName());

        VoicePromptsActivity page = Robolectric.buildActivity(VoicePromptsActivity.class, started.intent).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        VoicePromptsAdapter adapter = (VoicePromptsAdapter) list.getAdapter();
        waitFor(() -> !adapter.getData().isEmpty());
        List<VoicePromptItem> items = adapter.getData();
        assertEquals(1, items.size()); // the one span the device has: 08:00:00-18:00:00, audio 1
        assertEquals(3, items.get(0).getAudioMap().size()); // the device's audio files
        assertEquals(1, items.get(0).getAudioIndex());

        items.get(0).setAudioIndex(2);
        items.get(0).setEndTime(20, 30, 0);
        page.findViewById(R.id.save_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Intent result = shadowOf(page).getResultIntent();

        shadowOf(io).receiveResult(started.intent, Activity.RESULT_OK, result);
        save(io);
        waitFor(() -> channel("AlarmConfig/IO", "Local<-1").getAsJsonArray("voice_prompts_index").get(0).getAsInt() == 2);
        assertEquals(2, channel("AlarmConfig/IO", "Local<-1").getAsJsonArray("voice_prompts_index").get(0).getAsInt());
        assertEquals("[20,30,0]", channel("AlarmConfig/IO", "Local<-1").getAsJsonArray("voice_prompts_time")
                .get(0).getAsJsonObject().get("end_time").toString());
    }

    @Test
    public void removingAnAudioFileLeavesTheBuiltInOne() throws Exception {
        AlarmIoActivity io = open(AlarmIoActivity.class);
        SkipItem voice = (SkipItem) row(rows(io), R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS);
        voice.getClickListener().setValue(voice);
        Intent intent = shadowOf(io).getNextStartedActivityForResult().intent;
        VoicePromptsActivity page = Robolectric.buildActivity(VoicePromptsActivity.class, intent).setup().get();
        VoicePromptsAdapter adapter = (VoicePromptsAdapter) ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter();
        waitFor(() -> !adapter.getData().isEmpty());

        RecyclerView list = page.findViewById(R.id.recycler_view);
        assertRowsShown(list);
        View delete = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete_voice);
        delete.performClick(); // the row's audio 1
        waitFor(() -> page("AlarmConfig/VoicePrompts").getAsJsonArray("audio_list").size() == 2);
        assertEquals("[\"Default\",\"Private area\"]", page("AlarmConfig/VoicePrompts").getAsJsonArray("audio_list").toString());
        waitFor(() -> adapter.getData().get(0).getAudioMap().size() == 2);
        assertEquals(2, adapter.getData().get(0).getAudioMap().size());

        adapter.getData().get(0).setAudioIndex(0);
        delete.performClick(); // the built-in file: not sent to the device
        assertEquals(2, page("AlarmConfig/VoicePrompts").getAsJsonArray("audio_list").size());
    }
}
