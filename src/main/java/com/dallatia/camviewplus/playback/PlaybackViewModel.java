/*
 * Model of the USB backup panel (usbbackup_layout, UsbbackupLayoutBinding.viewModel): the selected
 * cell's records of the searched day, one row each to tick; the title bar's save asks the device to copy
 * the ticked records to its USB disk, and its refresh text shows the copy as the device reports it
 * (RSDevice.backupProcess, from the BackupCtl/BackupProcess alarm).
 * The request's name and fields are this project's (the device's U-disk upgrade requests, msgType and
 * data, are its pattern).
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.databinding.UsbbackupLayoutBinding;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PlaybackViewModel extends BaseObservable {
    private final RSDevice device;
    private final int channelNo;
    private final List<VideoHourOfDayInfo> records = new ArrayList<>();
    private final Set<Integer> checked = new HashSet<>();

    public PlaybackViewModel(PlaybackInfo2 info) {
        device = info.getmChannel().getmDevice();
        channelNo = info.getmChannel().getModel().getChannelNO();
        records.addAll(info.getmDaySearchResult().getVideoHourOfDayInfoList());
        records.sort((a, b) -> Long.compare(a.getStartTimeInMillisecond(), b.getStartTimeInMillisecond()));
    }

    /** Sends the ticked records; returns the request's result (-1 without a connection or a ticked record). */
    public int startBackup() {
        JSONArray list = new JSONArray();
        JSONObject msg = new JSONObject();
        try {
            for (int position : checked) {
                VideoHourOfDayInfo record = records.get(position);
                list.put(new JSONObject()
                        .put("StartTime", TimeUtils.millis2String(record.getStartTimeInMillisecond()))
                        .put("EndTime", TimeUtils.millis2String(record.getEndTimeInMillisecond())));
            }
            msg.put("msgType", "setUDiskBackupInfo");
            msg.put("data", new JSONObject().put("Channel", channelNo).put("Records", list));
        } catch (JSONException e) {
            return -1;
        }
        return list.length() == 0 ? -1 : RSRemoteSetting.asyncSetJson(device, msg.toString(), null);
    }

    /** Shows the panel in a dialog. */
    public void showPanel(Context context) {
        UsbbackupLayoutBinding binding = UsbbackupLayoutBinding.inflate(LayoutInflater.from(context));
        binding.setViewModel(this);
        binding.toolbarLayout.tvTitle.setText(R.string.PLAYBACK_TOOLBAR_USB_BACKUP);
        binding.toolbarLayout.tvTitleSave.setText(R.string.SERVERLIST_BUTTON_SAVE);
        binding.toolbarLayout.tvTitleSave.setOnClickListener(v -> startBackup());
        binding.toolbarLayout.tvTitleRefresh.setText(device.backupProcess.get());
        Observable.OnPropertyChangedCallback progress = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.toolbarLayout.tvTitleRefresh.post(() -> binding.toolbarLayout.tvTitleRefresh.setText(device.backupProcess.get()));
            }
        };
        device.backupProcess.addOnPropertyChangedCallback(progress);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                VideoHourOfDayInfo record = records.get(position);
                CheckedTextView row = (CheckedTextView) holder.itemView;
                row.setText(TimeUtils.millis2String(record.getStartTimeInMillisecond(), "HH:mm:ss") + " - "
                        + TimeUtils.millis2String(record.getEndTimeInMillisecond(), "HH:mm:ss"));
                row.setChecked(checked.contains(position));
                row.setOnClickListener(v -> {
                    int at = holder.getAdapterPosition();
                    if (!checked.remove(at)) checked.add(at);
                    notifyItemChanged(at);
                });
            }

            @Override
            public int getItemCount() {
                return records.size();
            }
        });
        CustomDialog dialog = new CustomDialog.CustomDialogBuilder(context).setDialogWrapper(binding.getRoot()).setFixedLandHeight(true).show();
        binding.toolbarLayout.ivTitleMenu.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> device.backupProcess.removeOnPropertyChangedCallback(progress));
    }
}
