package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewParent;

import com.dallatia.camviewplus.customwidget.RSGridView.RSBaseGridAdapter;
import com.dallatia.camviewplus.functions.SyncPlaybackManager;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The remote playback grid: which PlaybackInfo2 each position plays, and the cells of the shown page.
 * Cells outside the current page are stopped; the cells of the page play their info.
 */
public class RemotePlaybackGridAdapter extends RSBaseGridAdapter {
    private static final String TAG = "RemotePlaybackGridAdapter";
    private final Context context;
    private final RemotePlayBackViewModel mViewModel;
    private Map<Integer, PlaybackInfo2> infoMap = new HashMap<>();
    private final Map<Integer, RemotePlaybackVideoViewViewModel> viewModelMap = new HashMap<>();
    private boolean syncPlay;
    private String syncCurrentTime = "";

    public RemotePlaybackGridAdapter(Context context, List<PlaybackInfo2> infos, RemotePlayBackViewModel viewModel) {
        super();
        this.context = context;
        this.mViewModel = viewModel;
        for (int i = 0; i < infos.size(); i++) {
            infoMap.put(i, infos.get(i));
        }
    }

    public boolean isSyncPlay() {
        return syncPlay;
    }

    public void setSyncPlay(boolean syncPlay) {
        this.syncPlay = syncPlay;
    }

    public void setSyncCurrentTime(String syncCurrentTime) {
        this.syncCurrentTime = syncCurrentTime;
        SyncPlaybackManager.getInstance().setSyncCurrentTime(syncCurrentTime);
    }

    public PlaybackInfo2 getPlaybackInfo(int position) {
        return infoMap.get(position);
    }

    public RemotePlaybackVideoViewViewModel getVideoViewModel(int position) {
        return viewModelMap.get(position);
    }

    public RemotePlaybackVideoViewViewModel getSelectedVideoViewModel() {
        return viewModelMap.get(mSelectedPosition);
    }

    /** The cells that are playing (sync play drives all of them). */
    public List<RemotePlaybackVideoViewViewModel> getPlayingViewModels() {
        List<RemotePlaybackVideoViewViewModel> list = new ArrayList<>();
        for (RemotePlaybackVideoViewViewModel vm : viewModelMap.values()) {
            if (vm.getRsPlayback() != null) list.add(vm);
        }
        return list;
    }

    @Override
    public boolean canDispatcherTouchEvent() {
        return true;
    }

    @Override
    public boolean canInterceptTouchEvent(int position) {
        return true;
    }

    @Override
    public boolean dragEventProcess(int position, DragEvent dragEvent) {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewParent parent) {
        RemotePlaybackVideoView videoView = convertView instanceof RemotePlaybackVideoView
                ? (RemotePlaybackVideoView) convertView : new RemotePlaybackVideoView(context);
        RemotePlaybackVideoViewViewModel videoViewModel = videoView.getVideoViewModel();
        videoViewModel.setOwner(mViewModel);
        videoViewModel.setPosition(position);
        int cVmPosition = getPositionByModel(videoViewModel);
        if (cVmPosition != position) {
            if (cVmPosition != -1) {
                viewModelMap.remove(cVmPosition);
            }
            viewModelMap.put(position, videoViewModel);
        }
        return videoView;
    }

    @Override
    public void selectedViewChanged(int position) {
        super.selectedViewChanged(position);
        RemotePlaybackVideoViewViewModel videoViewModel = viewModelMap.get(position);
        if (videoViewModel != null && mViewModel != null) {
            mViewModel.selectedVideoViewChanged(videoViewModel);
        }
    }

    @Override
    public void pageIndexChanged(int oldPage, int newPage) {
        super.pageIndexChanged(oldPage, newPage);
        closeNoCurrentPageVideo();
        playCurrentPageVideo();
    }

    @Override
    public boolean onDoubleTap(int position) {
        RemotePlaybackVideoViewViewModel videoViewModel = viewModelMap.get(position);
        if (videoViewModel != null && videoViewModel.getRsChannel() != null) {
            setShowView(getShowView() == 1 ? getPreShowView() : 1, true);
        }
        return true;
    }

    @Override
    public void onSingleTap() {
        if (mViewModel != null) mViewModel.onSingleTap();
    }

    @Override
    public boolean closePlayView(int position) {
        RemotePlaybackVideoViewViewModel videoViewModel = viewModelMap.get(position);
        infoMap.remove(position);
        if (videoViewModel != null) videoViewModel.clear();
        return true;
    }

    @Override
    public void exchangeView(int from, int to) {
        PlaybackInfo2 fromInfo = infoMap.remove(from);
        PlaybackInfo2 toInfo = infoMap.remove(to);
        if (fromInfo != null) infoMap.put(to, fromInfo);
        if (toInfo != null) infoMap.put(from, toInfo);
        RemotePlaybackVideoViewViewModel fromVm = viewModelMap.remove(from);
        RemotePlaybackVideoViewViewModel toVm = viewModelMap.remove(to);
        if (fromVm != null) {
            viewModelMap.put(to, fromVm);
            fromVm.setPosition(to);
        }
        if (toVm != null) {
            viewModelMap.put(from, toVm);
            toVm.setPosition(from);
        }
    }

    /** Record type for every cell: the playing infos take it and play again. */
    public void setRecordType(int recordType) {
        for (PlaybackInfo2 info : infoMap.values()) {
            info.setRecordType(recordType);
        }
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : viewModelMap.entrySet()) {
            PlaybackInfo2 info = infoMap.get(entry.getKey());
            if (info != null && isOnCurrentPage(entry.getKey())) {
                entry.getValue().startPlay(info);
            }
        }
    }

    /** Plays the channels from position 0 on, each from the given begin time. */
    public void replaceChannels(List<RSChannel> channels, String beginTime, int recordType) {
        Map<Integer, PlaybackInfo2> map = new HashMap<>();
        for (int i = 0; i < channels.size(); i++) {
            map.put(i, new PlaybackInfo2(channels.get(i), mViewModel == null ? com.dallatia.camviewplus.model.data.RSDefine.StreamType.SubStream
                    : mViewModel.getStreamType(), recordType, beginTime));
        }
        stopAllPlay();
        infoMap = map;
        mCurrentPageIndex = 0;
        mSelectedPosition = 0;
        setShowView(LanguageUtils.getShowView(channels.size()), false);
    }

    /** Puts the channel in the selected cell (or all cells in sync play keep their time). */
    public void insertData(int position, PlaybackInfo2 info) {
        infoMap.put(position, info);
        RemotePlaybackVideoViewViewModel videoViewModel = viewModelMap.get(position);
        if (videoViewModel != null) {
            videoViewModel.setSyncPlay(syncPlay);
            videoViewModel.startPlay(info);
        }
    }

    public void replaceMapData(Map<Integer, PlaybackInfo2> map) {
        stopAllPlay();
        Map<Integer, PlaybackInfo2> infos = new HashMap<>();
        for (Map.Entry<Integer, PlaybackInfo2> entry : map.entrySet()) {
            if (entry.getValue() != null && entry.getValue().getmChannel() != null) {
                infos.put(entry.getKey(), entry.getValue());
            }
        }
        this.infoMap = infos;
    }

    public void setShowView(int showView, boolean needRest) {
        LogUtils.e(TAG, "setShowView:" + showView);
        super.setmShowView(showView);
        mTotalPageCount = calculationTotalPageCount();
        if (needRest) {
            super.resetCurPageIndex();
        }
        notifyDataSetChanged();
    }

    private int calculationTotalPageCount() {
        int max = 0;
        for (int key : infoMap.keySet()) {
            max = Math.max(max, key);
        }
        return max / getShowView() + 1;
    }

    /** The played channels as JSON, so the page can restore them next time. */
    public String getStopChannelsInfo() {
        JSONArray array = new JSONArray();
        for (Map.Entry<Integer, PlaybackInfo2> entry : new TreeMap<>(infoMap).entrySet()) {
            PlaybackInfo2 info = entry.getValue();
            RemotePlaybackVideoViewViewModel vm = viewModelMap.get(entry.getKey());
            String time = info.getmBeginTime();
            if (vm != null && vm.getCurrentTimeMillisecond() > 0) {
                time = com.blankj.utilcode.util.TimeUtils.millis2String(vm.getCurrentTimeMillisecond());
            }
            try {
                JSONObject object = new JSONObject();
                object.put("channelKeyPlayBackInfo", info.getmChannel().getModel().getPrimaryKey());
                object.put("indexPlaybackInfo", entry.getKey());
                object.put("recordTypePlaybackInfo", info.getRecordType());
                object.put("streamTypePlaybackInfo", info.getmStreamType().name());
                object.put("ctimePlaybackInfo", time);
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array.toString();
    }

    public void stopAllPlay() {
        for (RemotePlaybackVideoViewViewModel videoViewModel : viewModelMap.values()) {
            videoViewModel.stopPlay();
        }
        if (syncPlay) {
            SyncPlaybackManager.getInstance().stopSyncPlay();
        }
    }

    public void cleanAllPlayers() {
        stopAllPlay();
    }

    public void onDestroy() {
        for (RemotePlaybackVideoViewViewModel videoViewModel : viewModelMap.values()) {
            videoViewModel.stopPlay();
            videoViewModel.setOwner(null);
        }
        viewModelMap.clear();
        if (syncPlay) {
            SyncPlaybackManager.getInstance().stopSyncPlay();
        }
    }

    private boolean isOnCurrentPage(int position) {
        int firstPosition = mCurrentPageIndex * getShowView();
        return position >= firstPosition && position < firstPosition + getShowView();
    }

    private int getPositionByModel(RemotePlaybackVideoViewViewModel nViewModel) {
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : viewModelMap.entrySet()) {
            if (entry.getValue() == nViewModel) {
                return entry.getKey();
            }
        }
        return -1;
    }

    private void closeNoCurrentPageVideo() {
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : viewModelMap.entrySet()) {
            if (!isOnCurrentPage(entry.getKey())) {
                entry.getValue().stopPlay();
            }
        }
    }

    private void playCurrentPageVideo() {
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : viewModelMap.entrySet()) {
            int position = entry.getKey();
            if (!isOnCurrentPage(position)) {
                continue;
            }
            RemotePlaybackVideoViewViewModel videoViewModel = entry.getValue();
            PlaybackInfo2 info = infoMap.get(position);
            if (info == null) {
                if (videoViewModel.getmRemotePlaybackInfo() != null) videoViewModel.clear();
                continue;
            }
            if (videoViewModel.getmRemotePlaybackInfo() == info && videoViewModel.getRsPlayback() != null) {
                continue;
            }
            if (syncPlay && syncCurrentTime.length() > 0) {
                info.setmBeginTime(syncCurrentTime);
            }
            videoViewModel.setSyncPlay(syncPlay);
            videoViewModel.startPlay(info);
        }
        if (mViewModel != null) {
            RemotePlaybackVideoViewViewModel selected = viewModelMap.get(mSelectedPosition);
            if (selected != null) mViewModel.selectedVideoViewChanged(selected);
        }
    }
}
