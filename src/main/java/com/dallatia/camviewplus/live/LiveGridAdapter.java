/*
 * Keeps two maps keyed by absolute grid position across all pages: channelMap says which camera
 * channel belongs at a cell, and viewModelMap says which cell view model currently shows that
 * position. getView binds recycled LiveVideoView cells to positions. Page changes stop the
 * sessions outside the current page and start those on it. Drops, swaps, double taps and layout
 * changes edit the maps and call startPlay or stopPlay. Selection, page, split and tap changes are
 * reported to the LiveGridCallback. An RSDeviceEvent of type 2 removes the channel it carries from
 * the grid.
 */
package com.dallatia.camviewplus.live;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import com.dallatia.camviewplus.customwidget.RSGridView.RSBaseGridAdapter;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSDeviceEvent;
import com.dallatia.camviewplus.utils.ChannelMaps;
import com.dallatia.camviewplus.utils.DeviceModelUtils;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.LogUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class LiveGridAdapter extends RSBaseGridAdapter {
    private static final String TAG = "LiveGridAdapter";
    private static final int defaultIndex = 0;
    LayoutInflater layoutInflater;
    /**
     * Positions may have gaps after removals or swaps; a missing key means an empty cell.
     */
    private Map<Integer, RSChannel> channelMap = new HashMap<>();
    /**
     * Each model should sit under only one key; getView and exchangeView keep it that way.
     */
    private Map<Integer, LiveVideoViewViewModel> viewModelMap = new HashMap<>();
    private Context context;
    private LiveGridCallback callback;
    private boolean useHWDecode;
    /**
     * Changed only by selectedViewChanged, and only when a model exists at the selected position.
     */
    private int currentPosition = 0;

    public LiveGridAdapter(Context context, List<RSChannel> channels, LiveGridCallback callback) {
        super();
        this.layoutInflater = LayoutInflater.from(context);
        // The application context is kept so the adapter does not hold the screen that created it.
        this.context = context.getApplicationContext();
        if (channels.size() > 0) {
            for (int i = 0; i < channels.size(); i++) {
                // Channels fill positions 0 to n-1 in list order, so the first page shows the
                // first channels.
                channelMap.put(i, channels.get(i));
            }
        }
        this.callback = callback;
    }

    @Override
    public boolean canDispatcherTouchEvent() {
        // With no callback, touch dispatch is always allowed.
        return callback == null || callback.canDispatchTouchEvent();
    }

    @Override
    public void willShowView(int position) {

    }

    @Override
    public void willReleaseView(int position) {

    }

    @Override
    public void selectedViewChanged(int position) {
        super.selectedViewChanged(position);
        LiveVideoViewViewModel videoViewModel = viewModelMap.get(position);
        // Selecting an empty, unbound cell is ignored, so neither currentPosition nor the callback
        // changes.
        if (videoViewModel == null) return;
        currentPosition = position;
        if (callback != null) {
            callback.selectedView(videoViewModel);
        }
    }

    @Override
    public void pageIndexChanged(int oldPage, int newPage) {
        super.pageIndexChanged(oldPage, newPage);
        // Off-page sessions are stopped before the new page's channels start.
        closeNoCurrentPageVideo();
        playCurrentPageVideo();
        if (callback != null) {
            callback.pageIndexChanged(oldPage, newPage);
        }
    }

    /**
     * Uses the highest occupied position, not the channel count, so gaps still take space. For
     * example, keys 0 to 9 with a 4-cell layout give 9 / 4 + 1 = 3 pages, and an empty map gives
     * 1.
     */
    private int calculationTotalPageCount() {
        int max = 0;
        for (int key : channelMap.keySet()) {
            if (max < key) {
                max = key;
            }
        }
        return max / getShowView() + 1;
    }

    /**
     * Only channels that are online right now are kept, in the device's own order.
     */
    private List<RSChannel> getChannelList(RSDevice device) {
        List<RSChannel> channels = new ArrayList<>();
        for (RSChannel channel : device.getChannelList()) {
            if (channel.isOnline.get()) {
                channels.add(channel);
            }
        }
        return channels;
    }

    /**
     * Positions are dropped from the result, so a grid with gaps comes back as a dense list in the
     * order of the map ChannelMaps.sortMapByKey returns.
     */
    public List<RSChannel> getPlayChannels() {
        if (channelMap == null || channelMap.size() <= 0) {
            LogUtils2.e(TAG, "channel map is null");
            return Collections.emptyList();
        }
        Map<Integer, RSChannel> map = ChannelMaps.sortMapByKey(channelMap);
        return new ArrayList<>(map.values());
    }

    public RSChannel getChannel(int position) {
        return channelMap.get(position);
    }

    /**
     * Only binds the view's model to the position; playback is started elsewhere, by
     * playCurrentPageVideo or insertData.
     */
    @Override
    public View getView(int position, View convertView, ViewParent viewParent) {
        LiveVideoViewViewModel videoViewModel;
        if (convertView == null) {
            LiveVideoView videoView = new LiveVideoView(context);
            convertView = videoView;
            videoViewModel = videoView.getVideoViewModel();
        } else {
            LiveVideoView videoView = (LiveVideoView) convertView;
            videoViewModel = videoView.getVideoViewModel();
        }
        videoViewModel.setPosition(position);
        // Returns -1 when this model has not yet been stored under any position.
        int cVmPosition = getPositionByModel(videoViewModel);
        // 代表之前已经put
        if (cVmPosition != position) {
            if (cVmPosition != -1) {
                //已经保存出现在了别的position 需要处理
                viewModelMap.remove(cVmPosition);
            }
            // the model this view replaces at the position leaves the grid: it stops its session
            LiveVideoViewViewModel dropped = viewModelMap.put(position, videoViewModel);
            if (dropped != null && dropped != videoViewModel) stopPlay(dropped);
        }
        return convertView;
    }

    /**
     * Only cells that hold a channel toggle the layout: a single view returns to the previous
     * split, and any other split goes to a single view. The tap is always consumed.
     */
    @Override
    public boolean onDoubleTap(int position) {
        LiveVideoViewViewModel videoViewModel = viewModelMap.get(position);
        if (videoViewModel != null && videoViewModel.getRsChannel() != null) {
            setShowView(getShowView() == 1 ? getPreShowView() : 1, true, true);
        }


        return true;
    }

    /**
     * 拖拽事件处理
     */
    @Override
    public boolean dragEventProcess(int position, DragEvent event) {
        // Actions other than ACTION_DROP do nothing and return true.
        LiveVideoViewViewModel videoViewModel = viewModelMap.get(position);
        //当DragEvent的类型为放下事件类型时
        if (event.getAction() == DragEvent.ACTION_DROP) {
            //从DragEvent中获取ClipData
            ClipData data = event.getClipData();
            if (data == null) return false;


            ClipDescription description = data.getDescription();
            if (description == null) return false;

            ClipData.Item itemAt = data.getItemAt(0);
            if (itemAt == null) return false;

            if ("channel".equals(description.getLabel())) {
                if (videoViewModel == null) return false;
                // The drop text must hold two decimal longs for Long.parseLong.
                String dragLabel = itemAt.getText().toString();
                // format deviceKey,channelKey
                String[] split = dragLabel.split(",");
                if (split.length != 2) return false;

                long deviceKey = Long.parseLong(split[0]);
                long channelKey = Long.parseLong(split[1]);

                RSChannel channel = DeviceRepostiory.INSTANCE.getChannelByDeviceAndChannelKey(deviceKey, channelKey);
                if (channel == null) return false;
                // An empty target cell cannot take a channel drop, because insertData needs a
                // model at the position.
                insertData(position, channel);
            } else if ("device".equals(description.getLabel())) {
                String dragLabel = itemAt.getText().toString();
                long deviceKey = Long.parseLong(dragLabel);
                RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
                if (device == null) return false;
                // A device with no online channels is refused and leaves the grid as it is.
                List<RSChannel> channels = getChannelList(device);
                if (channels.size() <= 0) return false;

                // 拖拽设备  分屏布局和通道数量改变  等同于切换设备
                replaceListData(channels);

            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean closePlayView(int position) {
        LiveVideoViewViewModel videoViewModel = viewModelMap.get(position);
        RSChannel channel = videoViewModel.getRsChannel();
        if (channel == null)
            return true;
        // The channel mapping is removed first, so a later page change will not restart it.
        channelMap.remove(position);
        videoViewModel.clear();
        return true;
    }

    @Override
    public boolean canInterceptTouchEvent(int position) {
        LiveVideoViewViewModel videoViewModel = viewModelMap.get(position);
        if (videoViewModel == null)
            return true;
        if (videoViewModel.getRsChannel() == null)
            return true;
        return !videoViewModel.isTouchLocked.get();
    }

    @Override
    public void onSingleTap() {
        if (callback != null) {
            callback.onSingleTap();
        }
    }

    @Override
    public void exchangeView(int from, int to) {
        RSChannel fromChannel = channelMap.get(from);
        RSChannel toChannel = channelMap.get(to);
        LiveVideoViewViewModel fromVm = viewModelMap.get(from);
        LiveVideoViewViewModel toVm = viewModelMap.get(to);

        if (fromChannel != null) {
            channelMap.put(to, fromChannel);
        } else {
            channelMap.remove(to);
        }
        if (toChannel != null) {
            channelMap.put(from, toChannel);
        } else {
            channelMap.remove(from);
        }

        if (fromVm != null) {
            viewModelMap.put(to, fromVm);
        } else {
            viewModelMap.remove(to);
        }

        if (toVm != null) {
            viewModelMap.put(from, toVm);
        } else {
            viewModelMap.remove(from);
        }

        if (fromVm != null) {
            fromVm.setPosition(to);
        }
        if (toVm != null) {
            toVm.setPosition(from);
        }

    }


    /**
     * 通道拖拽实现替换
     *
     * @param position
     * @param channel
     */
    public void insertData(int position, RSChannel channel) {
        LiveVideoViewViewModel videoViewModel = viewModelMap.get(position);
        if (videoViewModel == null) return;

        // A channel is shown in at most one cell. If it sits elsewhere, that cell loses the
        // mapping and its model's channel reference.
        int cPosition = getPositionByChannel(channel);
        if (cPosition != -1) {
            LiveVideoViewViewModel cVideoViewModel = viewModelMap.get(cPosition);
            //已经保存出现在了别的position 需要处理
            channelMap.remove(cPosition);
            if (cVideoViewModel != null) {
                cVideoViewModel.setRsChannel(null);
            }
        }

        // 拖拽之前已经在播放
        RSChannel playingChannel = videoViewModel.getRsChannel();
        // Only a channel that is actually previewing is stopped; an idle one is simply replaced.
        if (playingChannel != null && playingChannel.isPreviewPlaying.get()) {
            stopPlay(videoViewModel);
            channelMap.remove(position);
        }

        startPlay(videoViewModel, channel);
        // Stored under the model's own position, which getView keeps equal to the cell position.
        channelMap.put(videoViewModel.getPosition(), channel);

    }

    public boolean isUseHWDecode() {
        return useHWDecode;
    }

    public void setUseHWDecode(boolean useHWDecode) {
        this.useHWDecode = useHWDecode;
    }

    /**
     * Sets the channel before starting, so the model knows what to open.
     */
    private void startPlay(LiveVideoViewViewModel videoViewModel, RSChannel channel) {
        if (videoViewModel == null || channel == null) return;
        videoViewModel.setRsChannel(channel);
        boolean hwEnable = useHWDecode;
        // In S21 mode with 16 cells, the limit is 6 + 16 * page. On page 1 that is 22, so
        // positions 16 to 22 decode in hardware and 23 to 31 in software.
        if (hwEnable && getShowView() == 16 && DeviceModelUtils.isS21Mode()) {
            int backPageFirstPosition = 6 + getShowView() * mCurrentPageIndex;
            if (videoViewModel.getPosition() > backPageFirstPosition) {
                //S21 模式下16画面 只有本页前7个通道用硬解 其余通道用软解
                hwEnable = false;
            }
        }
        videoViewModel.setUseHWDecode(hwEnable);
        videoViewModel.startPlay();
    }

    /**
     * Accepts null so callers can pass the result of a map lookup directly.
     */
    private void stopPlay(LiveVideoViewViewModel videoViewModel) {
        if (videoViewModel == null) return;
        videoViewModel.clear();
    }

    /**
     * Leaves channelMap untouched, so a later playCurrentPageVideo can restart the same channels.
     */
    public void stopAllPlay() {
        for (Map.Entry<Integer, LiveVideoViewViewModel> entry : viewModelMap.entrySet()) {
            LiveVideoViewViewModel videoViewModel = entry.getValue();
            videoViewModel.clear();
        }
    }

    public void setAllStreamType(RSDefine.StreamType streamType) {
        for (Map.Entry<Integer, LiveVideoViewViewModel> entry : viewModelMap.entrySet()) {
            LiveVideoViewViewModel videoViewModel = entry.getValue();
            // A JSONException from one model is printed and the loop moves on to the other cells.
            try {
                videoViewModel.changeStreamType(streamType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setVideoProportion() {
        for (Map.Entry<Integer, LiveVideoViewViewModel> entry : viewModelMap.entrySet()) {
            LiveVideoViewViewModel videoViewModel = entry.getValue();
            videoViewModel.setVideoProportion();
        }
    }

    public void setVideoProportion(String proportion) {
        for (Map.Entry<Integer, LiveVideoViewViewModel> entry : viewModelMap.entrySet()) {
            LiveVideoViewViewModel videoViewModel = entry.getValue();
            videoViewModel.setVideoProportion(proportion);
        }
    }


    /**
     * Builds entries of the form primaryKey:position; for example "12:0;15:1;". The order follows
     * HashMap iteration, not position.
     */
    public String getStopChannels() {
        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry<Integer, RSChannel> entry : channelMap.entrySet()) {
            int position = entry.getKey();
            RSChannel channel = entry.getValue();
            if (channel != null) {
                stringBuffer.append(channel.getModel().getPrimaryKey()).append(":").append(position).append(";");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * With false, channel assignments survive and can be replayed; with true, the grid becomes
     * empty.
     */
    public void cleanAllPlayers(boolean cleanChannel) {
        stopAllPlay();
        if (cleanChannel) {
            channelMap.clear();
        }
    }

    public void setShowView(int showView, boolean needRest, boolean split) {
        LogUtils.e(TAG, "setShowView:" + showView);
        // The layout is set first because the page count below divides by it.
        super.setmShowView(showView);
        mTotalPageCount = calculationTotalPageCount();
        if (needRest) {
            super.resetCurPageIndex();
        }
        // Views must be rebound before the selection is re-read from viewModelMap.
        notifyDataSetChanged();
        // the selected position may now be shown by another cell's view and model
        selectedViewChanged(mSelectedPosition);
        if (callback != null) {
            // isOne is true only for a single-cell layout.
            callback.onSplitChanged(showView == 1, split);
        }
    }

    /**
     * Matches by identity, not equals, and returns -1 if the channel is not on the grid.
     */
    private int getPositionByChannel(RSChannel nChannel) {
        for (Map.Entry<Integer, RSChannel> entry : channelMap.entrySet()) {
            RSChannel channel = entry.getValue();
            if (channel == nChannel) {
                return entry.getKey();
            }
        }
        return -1;
    }


    /**
     * Matches by identity and returns -1 when the model is not stored.
     */
    private int getPositionByModel(LiveVideoViewViewModel nViewModel) {
        for (Map.Entry<Integer, LiveVideoViewViewModel> entry : viewModelMap.entrySet()) {
            int position = entry.getKey();
            LiveVideoViewViewModel viewModel = entry.getValue();
            if (nViewModel == viewModel) {
                return position;
            }
        }
        return -1;
    }

    private void closeNoCurrentPageVideo() {
        for (Map.Entry<Integer, LiveVideoViewViewModel> entry : viewModelMap.entrySet()) {
            int position = entry.getKey();
            LiveVideoViewViewModel videoViewModel = entry.getValue();
            // A page covers positions from page * showView up to but not including (page + 1) *
            // showView. For example, page 2 with 4 cells keeps 8 to 11.
            int firstPosition = mCurrentPageIndex * getShowView();
            int lastPosition = (mCurrentPageIndex + 1) * getShowView();
            if (position >= firstPosition && position < lastPosition) {
                continue;
            }
            stopPlay(videoViewModel);
        }
    }

    private void playCurrentPageVideo() {
        for (Map.Entry<Integer, LiveVideoViewViewModel> entry : viewModelMap.entrySet()) {
            int position = entry.getKey();
            LiveVideoViewViewModel videoViewModel = entry.getValue();
            int firstPosition = mCurrentPageIndex * getShowView();
            int lastPosition = (mCurrentPageIndex + 1) * getShowView();
            if (position < firstPosition || position >= lastPosition) {
                continue;
            }

            RSChannel playingChannel = videoViewModel.getRsChannel();
            RSChannel cChannel = channelMap.get(position);
            // A cell that is empty in both maps is skipped.
            if (playingChannel == null) {
                if (cChannel == null) {
                    continue;
                }
            } else {
                // The same channel object already playing is left running, so it does not
                // reconnect.
                if (playingChannel == cChannel) {
                    continue;
                } else {
                    stopPlay(videoViewModel);
                }
            }

            // If the slot has no channel, startPlay returns at once and the cell stays stopped.
            startPlay(videoViewModel, cChannel);
        }

    }

    public void removeChannel(RSChannel channel) {
        int position = getPositionByChannel(channel);
        if (position == -1) return;
        // Only a previewing channel needs its session stopped before the mapping is dropped.
        if (channel.isPreviewPlaying.get()) {
            LiveVideoViewViewModel videoViewModel = viewModelMap.get(position);
            if (videoViewModel == null) return;
            stopPlay(videoViewModel);
        }
        channelMap.remove(position);
    }

    public void replaceListData(List<RSChannel> channels) {
        // An empty list is ignored, so the current grid keeps playing.
        if (channels.size() <= 0) return;
        stopAllPlay();
        channelMap.clear();
        for (int i = 0; i < channels.size(); i++) {
            channelMap.put(i, channels.get(i));
        }
        // The split is chosen by LanguageUtils.getShowView from the channel count. The page and
        // selection are reset here, which is why setShowView is told not to reset.
        int showView = LanguageUtils.getShowView(channels.size());
        mCurrentPageIndex = 0;
        mSelectedPosition = 0;
        setShowView(showView, false, false);
    }

    public void replaceMapData(Map<Integer, RSChannel> channelMap) {
        // Stores the caller's map itself, so later edits by either side are shared. Page count and
        // playback are not recalculated here.
        this.channelMap = channelMap;
    }
    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * POSTING runs the handler on whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(RSDeviceEvent rsDeviceEvent) {
        int event = rsDeviceEvent.getEventType();
        RSDevice device = (RSDevice) rsDeviceEvent.getObject();
        Object data = rsDeviceEvent.getData();
        // Event type 2 carries the affected RSChannel as its data, and that channel is removed
        // from the grid.
        if (event == 2) {
            RSChannel channel = (RSChannel) data;
            removeChannel(channel);
        }
    }
}
