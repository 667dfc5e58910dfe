/*
 * Renders each VoicePromptItem row. Every row gets a spinner of audio names, start and end times
 * shown as two-digit fields, and a play icon that follows the item's playing flag. A spinner
 * choice writes the matching map key back into the item, so the data list keeps the user's
 * selections. Clicks on the times, delete and play views are registered as child clicks for the
 * adapter's owner to handle. setPlaying keeps at most one row marked as playing.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.TimeView;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;

import java.util.ArrayList;
import java.util.List;

public class VoicePromptsAdapter extends BaseQuickAdapter<VoicePromptItem, BaseViewHolder> {
    public VoicePromptsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public VoicePromptsAdapter(int layoutResId, @Nullable List<VoicePromptItem> data) {
        super(layoutResId, data);
    }

    public VoicePromptsAdapter(@Nullable List<VoicePromptItem> data) {
        super(data);
    }

    /**
     * Values 0 to 9 get a leading zero, so 7 becomes "07" and 12 stays "12".
     */
    private String addZero(int value) {
        if (value >= 10) {
            return String.valueOf(value);
        } else {
            return "0" + value;
        }
    }

    /**
     * A new spinner adapter and new listeners are made on each bind, so a recycled row carries
     * nothing over from the item it showed before.
     */
    private void bindSpinner(RSSpinner view, VoicePromptItem voicePromptsBean) {
        ChannelSpinnerAdapter channelSpinnerAdapter = new ChannelSpinnerAdapter(
                R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);

        view.setAdapter(channelSpinnerAdapter);

        List<ChannelSpinnerItem> channelSpinnerBeanList = new ArrayList<>();

        // A LinkedHashMap's values() and keySet() iterate in the same insertion order, so index i
        // in both lists refers to the same entry.
        List<String> audioList = new ArrayList<>(voicePromptsBean.getAudioMap().values());

        List<Integer> audioIndexList = new ArrayList<>(voicePromptsBean.getAudioMap().keySet());

        for (int i = 0; i < audioList.size(); i++) {
            // Marks the entry whose key equals the item's audioIndex; the int is autoboxed for
            // equals.
            ChannelSpinnerItem channelSpinnerBean = new ChannelSpinnerItem(audioList.get(i), audioIndexList.get(i).equals(voicePromptsBean.getAudioIndex()));
            channelSpinnerBeanList.add(channelSpinnerBean);
        }

        view.setBackgroundResource(R.drawable.spinner_border_bg_normal);

        // With keys [1, 3, 5] and audioIndex 3 this gives 1. A key not in the map gives -1, and
        // the selection falls back to position 0.
        int index = audioIndexList.indexOf(voicePromptsBean.getAudioIndex());

        view.setSelection(index == -1 ? 0 : index);

        channelSpinnerAdapter.setNewData(channelSpinnerBeanList);

        channelSpinnerAdapter.notifyDataSetChanged();

        // Switches the border drawable while the dropdown is open and restores it on close.
        view.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                view.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                view.setBackgroundResource(R.drawable.spinner_border_bg_normal);
            }
        });

        // The position is mapped back through audioIndexList, so the item stores the map key, not
        // the spinner position. For example, position 2 with keys [1, 3, 5] sets audioIndex 5.
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                channelSpinnerAdapter.setCurSelect(position);
                voicePromptsBean.setAudioIndex(audioIndexList.get(position));
                channelSpinnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VoicePromptItem item) {
        RSSpinner spinnerVoiceType = helper.getView(R.id.spinner_voice_type);
        bindSpinner(spinnerVoiceType, item);

        TimeView startTime = helper.getView(R.id.start_time);
        int[] startTimeVal = item.getStartTime();
        startTime.setTime(addZero(startTimeVal[0]), addZero(startTimeVal[1]), addZero(startTimeVal[2]));

        TimeView endTime = helper.getView(R.id.end_time);
        int[] endTimeVal = item.getEndTime();
        endTime.setTime(addZero(endTimeVal[0]), addZero(endTimeVal[1]), addZero(endTimeVal[2]));

        helper.setImageResource(R.id.iv_play, item.isPlaying() ? R.drawable.ic_playing_voice : R.drawable.ic_play_voice);

        // Registers these child views so the adapter's item child click listener receives the view
        // id together with the row position.
        helper.addOnClickListener(R.id.start_time,
                R.id.end_time,
                R.id.iv_delete_item,
                R.id.iv_delete_voice, R.id.iv_play);
    }

    /**
     * With isPlaying true, only the row at position is flagged and every other row is cleared, so
     * a position outside the list clears them all. With false, every row is cleared. The full
     * notifyDataSetChanged rebinds every row so each play icon updates.
     */
    public void setPlaying(int position, boolean isPlaying) {
        if (isPlaying) {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setPlaying(position == i);
            }
        } else {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setPlaying(false);
            }
        }

        notifyDataSetChanged();
    }
}
