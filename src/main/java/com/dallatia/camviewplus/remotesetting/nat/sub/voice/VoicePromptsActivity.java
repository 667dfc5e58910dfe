/*
 * Voice prompts of one alarm channel: each row is a time span and the audio file played in it.
 * The alarm page passes the rows as "Voice Time" (spans) and "Voice Audio" (audio index per span),
 * and "Voice Channel"; the audio names come from the device (VoicePromptsViewModel). Save returns
 * the edited rows under the same extras; the alarm page keeps them until it saves its own config.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsTime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class VoicePromptsActivity extends BaseActivity {
    public static final String KEY_AUDIO = "Voice Audio";
    public static final String KEY_CHANNEL = "Voice Channel";
    public static final String KEY_TIME = "Voice Time";

    private VoicePromptsViewModel mViewModel;
    private VoicePromptsAdapter mAdapter;
    private final LinkedHashMap<Integer, String> audioMap = new LinkedHashMap<>();
    private ArrayList<Integer> audios;
    private ArrayList<VoicePromptsTime> times;
    private long[] channels;
    private MediaPlayer mediaPlayer;
    private int playingPosition = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_voice_prompts;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        audios = intent.getIntegerArrayListExtra(KEY_AUDIO);
        times = intent.getParcelableArrayListExtra(KEY_TIME);
        channels = intent.getLongArrayExtra(KEY_CHANNEL);

        mAdapter = new VoicePromptsAdapter(R.layout.item_voice_prompts, new ArrayList<>());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(view, position));

        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        findViewById(R.id.save_button).setOnClickListener(v -> save());

        mViewModel = new ViewModelProvider(this).get(VoicePromptsViewModel.class);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(intent.getLongExtra("DevicePrimaryKey", -1L));
        if (device == null || device.getApiLoginInfo() == null) {
            return;
        }
        mViewModel.setRepository(new VoicePromptsRepository(this, device.getApiLoginInfo()));
        mViewModel.getAudioLiveData().observe(this, this::onAudioList);
        mViewModel.getTransformAudioLiveData().observe(this, this::onPlayUrl);
        mViewModel.loadAudioList();
    }

    private void onAudioList(Resource<List<String>> resource) {
        if (!resource.isFinished()) {
            return;
        }
        if (!resource.isSucceeded() || resource.getData() == null) {
            ToastUtils.showShort(R.string.IDS_QUERY_FAILED);
            return;
        }
        audioMap.clear();
        List<String> names = resource.getData();
        for (int i = 0; i < names.size(); i++) {
            audioMap.put(i, names.get(i));
        }
        // the first load builds the rows from the extras; after a removal the rows stay as edited
        if (mAdapter.getData().isEmpty() && times != null) {
            List<VoicePromptItem> items = new ArrayList<>();
            for (int i = 0; i < times.size(); i++) {
                int audio = audios != null && i < audios.size() ? audios.get(i) : 0;
                items.add(new VoicePromptItem(audioMap, times.get(i).getStartTime().clone(), times.get(i).getEndTime().clone(), audio));
            }
            mAdapter.setNewData(items);
        } else {
            for (VoicePromptItem item : mAdapter.getData()) {
                if (!audioMap.containsKey(item.getAudioIndex())) {
                    item.setAudioIndex(0);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void onItemChildClick(View view, int position) {
        VoicePromptItem item = mAdapter.getItem(position);
        if (item == null) return;
        int id = view.getId();
        if (id == R.id.start_time || id == R.id.end_time) {
            boolean start = id == R.id.start_time;
            int[] value = start ? item.getStartTime() : item.getEndTime();
            new TimePickerDialog(this, (picker, hour, minute) -> {
                TimeValue picked = new TimeValue(hour, minute, value[2]);
                TimeValue other = new TimeValue(start ? item.getEndTime() : item.getStartTime());
                // a span must start before it ends
                if (start ? !picked.isLeft(other) : !picked.isRight(other)) {
                    ToastUtils.showShort(R.string.IDS_TIME_ERROR);
                    return;
                }
                if (start) {
                    item.setStartTime(hour, minute, value[2]);
                } else {
                    item.setEndTime(hour, minute, value[2]);
                }
                mAdapter.notifyItemChanged(position);
            }, value[0], value[1], true).show();
        } else if (id == R.id.iv_delete_item) {
            mAdapter.remove(position);
        } else if (id == R.id.iv_delete_voice) {
            mViewModel.removeAudio(item.getAudioIndex());
        } else if (id == R.id.iv_play) {
            if (item.isPlaying()) {
                stopPlay();
            } else {
                playingPosition = position;
                mViewModel.transformAudioData(item.getAudioIndex(), audioMap.get(item.getAudioIndex()));
            }
        }
    }

    private void onPlayUrl(Resource<String> resource) {
        if (!resource.isFinished()) return;
        if (!resource.isSucceeded() || resource.getData() == null || playingPosition < 0) {
            ToastUtils.showShort(R.string.IDS_PLAY_FAILED);
            return;
        }
        stopPlay();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(resource.getData());
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setOnCompletionListener(mp -> stopPlay());
            mediaPlayer.prepareAsync();
            mAdapter.setPlaying(playingPosition, true);
        } catch (Exception e) {
            stopPlay();
            ToastUtils.showShort(R.string.IDS_PLAY_FAILED);
        }
    }

    private void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mAdapter.setPlaying(-1, false);
    }

    private void save() {
        ArrayList<VoicePromptsTime> newTimes = new ArrayList<>();
        ArrayList<Integer> newAudios = new ArrayList<>();
        for (VoicePromptItem item : mAdapter.getData()) {
            newTimes.add(new VoicePromptsTime(item.getStartTime(), item.getEndTime()));
            newAudios.add(item.getAudioIndex());
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra(KEY_TIME, newTimes);
        data.putIntegerArrayListExtra(KEY_AUDIO, newAudios);
        data.putExtra(KEY_CHANNEL, channels);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        stopPlay();
        super.onDestroy();
    }
}
