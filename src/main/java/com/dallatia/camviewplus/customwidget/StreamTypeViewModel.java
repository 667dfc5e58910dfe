/*
 * Stream type of the selected live cell (one channel): shows which of main / sub / mobile stream
 * the channel plays and switches it through StreamTypeUtil on the cell's session. Switching all
 * cells at once is SetAllStreamTypeViewModel -> LiveViewModel.setAllStreamType.
 * It also feeds the stream panel (StreamTypeView + ExpandableStreamTypeAdapter): the channel's
 * resolution, frame rate and bitrate of each stream, read from and saved to the device's
 * /API/StreamConfig/<stream> pages (new API devices), as StreamSetModel per channel.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ExpandableStreamTypeAdapter;
import com.dallatia.camviewplus.model.StreamHeadModel;
import com.dallatia.camviewplus.model.StreamItemModel;
import com.dallatia.camviewplus.model.StreamSetModel;
import com.dallatia.network.api.StreamConfigApi;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamResponseBean;

import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.StreamTypeUtil;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

public class StreamTypeViewModel {
    public final ObservableBoolean isCheckMain = new ObservableBoolean(false);
    public final ObservableBoolean isCheckSub = new ObservableBoolean(false);
    public final ObservableBoolean isCheckMobile = new ObservableBoolean(false);
    public final ObservableBoolean isSupportMobile = new ObservableBoolean(false);
    public final List<RSDefine.StreamType> supportStreams = new ArrayList<>();
    StreamTypeUtil mStreamTypeUtil;
    private final Context mContext;
    private LiveVideoViewViewModel mVideoViewModel;
    // parameters of each channel per stream (new API devices: /API/StreamConfig/<stream>)
    public final List<StreamSetModel> mainStreamList = new ArrayList<>();
    public final List<StreamSetModel> subStreamList = new ArrayList<>();
    public final List<StreamSetModel> mobileStreamList = new ArrayList<>();
    private final Map<RSDefine.StreamType, StreamResponseBean> mStreamParams = new EnumMap<>(RSDefine.StreamType.class);
    private final Map<RSDefine.StreamType, StreamRangeBean> mStreamRanges = new EnumMap<>(RSDefine.StreamType.class);
    private ExpandableStreamTypeAdapter mStreamTypeAdapter;
    private RSDefine.StreamType mEditType = RSDefine.StreamType.SubStream;

    @Inject
    public StreamTypeViewModel(Context context) {
        mContext = context;
    }

    public void setVideoViewModel(LiveVideoViewViewModel videoViewModel) {
        mVideoViewModel = videoViewModel;
        if (mStreamTypeUtil != null) {
            mStreamTypeUtil.setStreamTypeController(videoViewModel);
        }
        supportStreams.clear();
        RSChannel channel = getRSChannel();
        if (channel != null) {
            supportStreams.addAll(channel.getSupportStreams());
        }
        isSupportMobile.set(supportStreams.contains(RSDefine.StreamType.MobileStream));
        updateChecked(channel == null ? null : channel.streamTypeObservable.get());
        if (channel != null && channel.streamTypeObservable.get() != null) {
            mEditType = channel.streamTypeObservable.get();
        }
    }

    public RSChannel getRSChannel() {
        return mVideoViewModel == null ? null : mVideoViewModel.getRsChannel();
    }

    public RSDevice getRSDevice() {
        RSChannel channel = getRSChannel();
        return channel == null ? null : channel.getmDevice();
    }

    public int getChannelNo() {
        RSChannel channel = getRSChannel();
        return channel == null ? -1 : channel.getModel().getChannelNO();
    }

    private void updateChecked(RSDefine.StreamType streamType) {
        isCheckMain.set(streamType == RSDefine.StreamType.MainStream);
        isCheckSub.set(streamType == RSDefine.StreamType.SubStream);
        isCheckMobile.set(streamType == RSDefine.StreamType.MobileStream);
    }

    public boolean changeStreamType(RSDefine.StreamType streamType) {
        if (mStreamTypeUtil == null || getRSChannel() == null || !supportStreams.contains(streamType)) return false;
        try {
            boolean ok = mStreamTypeUtil.changeStreamType(getRSChannel(), streamType) == RSDefine.RSErrorCode.rs_success;
            if (ok) updateChecked(streamType);
            return ok;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void clickMainStream() {
        changeStreamType(RSDefine.StreamType.MainStream);
    }

    public void clickSubStream() {
        changeStreamType(RSDefine.StreamType.SubStream);
    }

    public void clickMobileStream() {
        changeStreamType(RSDefine.StreamType.MobileStream);
    }

    // ---- the stream panel (StreamTypeView): stream, resolution, frame rate, bitrate of the cell's channel

    public void setStreamTypeAdapter(ExpandableStreamTypeAdapter adapter) {
        mStreamTypeAdapter = adapter;
        adapter.setChannelNo(getChannelNo());
        adapter.setStreamType(mEditType);
        adapter.setOnItemClickListener((a, view, position) -> onStreamItemClick(position));
        requestStreamData();
    }

    public List<StreamSetModel> getStreamSetModelList() {
        return streamList(mEditType);
    }

    public List<MultiItemEntity> getData() {
        return initData(getRSDevice(), getRSChannel(), mEditType);
    }

    private List<StreamSetModel> streamList(RSDefine.StreamType type) {
        if (type == RSDefine.StreamType.MainStream) return mainStreamList;
        if (type == RSDefine.StreamType.MobileStream) return mobileStreamList;
        return subStreamList;
    }

    private static String streamName(RSDefine.StreamType type) {
        if (type == RSDefine.StreamType.MainStream) return StringUtils.getString(R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM);
        if (type == RSDefine.StreamType.MobileStream) return StringUtils.getString(R.string.IDS_SETTINGS_REC_ENCODE_MOBILE_STREAM);
        return StringUtils.getString(R.string.IDS_SETTINGS_REC_ENCODE_SUB_STREAM);
    }

    /** Loads range and values of each stream the channel supports; the panel fills in when the edited one arrives. */
    private void requestStreamData() {
        RSDevice device = getRSDevice();
        if (device == null || !device.isNewApi()) return;
        for (RSDefine.StreamType type : supportStreams) {
            Observable<BaseResponse<StreamRangeBean>> range = type == RSDefine.StreamType.MainStream ? StreamConfigApi.getMainStreamRange(mContext, device.getApiLoginInfo())
                    : type == RSDefine.StreamType.MobileStream ? StreamConfigApi.getMobileStreamRange(mContext, device.getApiLoginInfo())
                    : StreamConfigApi.getSubStreamRange(mContext, device.getApiLoginInfo());
            range.flatMap(r -> {
                mStreamRanges.put(type, r.getData());
                return type == RSDefine.StreamType.MainStream ? StreamConfigApi.getMainStreamParam(mContext, device.getApiLoginInfo())
                        : type == RSDefine.StreamType.MobileStream ? StreamConfigApi.getMobileStreamParam(mContext, device.getApiLoginInfo())
                        : StreamConfigApi.getSubStreamParam(mContext, device.getApiLoginInfo());
            }).subscribe(p -> onStreamLoaded(type, p.getData()), Throwable::printStackTrace);
        }
    }

    private void onStreamLoaded(RSDefine.StreamType type, StreamResponseBean param) {
        StreamRangeBean range = mStreamRanges.get(type);
        if (param == null || param.getChannelInfo() == null || range == null || range.getChannelInfo() == null) return;
        mStreamParams.put(type, param);
        List<StreamSetModel> list = streamList(type);
        list.clear();
        for (Map.Entry<String, StreamResponseBean.ChannelInfoBean> entry : param.getChannelInfo().entrySet()) {
            StreamRangeBean.StreamInfoItem info = streamInfo(range, entry.getKey());
            StreamResponseBean.ChannelInfoBean value = entry.getValue();
            if (info == null || value.getResolution() == null || info.getResolution() == null) continue;
            StreamSetModel model = new StreamSetModel();
            model.setCh(Integer.parseInt(entry.getKey().substring(2)) - 1);
            List<String> resolutions = info.getResolution().getItems();
            List<StreamSetModel.Item> widths = new ArrayList<>();
            List<StreamSetModel.Item> heights = new ArrayList<>();
            List<StreamSetModel.Item> fpsMax = new ArrayList<>();
            List<StreamSetModel.Item> fpsMin = new ArrayList<>();
            for (int i = 0; i < resolutions.size(); i++) {
                String[] wh = resolutions.get(i).split("x");
                widths.add(item(Integer.parseInt(wh[0])));
                heights.add(item(Integer.parseInt(wh[1])));
                List<Integer> fps = i < info.getFps().getRanges().size() ? info.getFps().getRanges().get(i) : new ArrayList<>();
                fpsMax.add(item(fps.isEmpty() ? 0 : java.util.Collections.max(fps)));
                fpsMin.add(item(fps.isEmpty() ? 0 : java.util.Collections.min(fps)));
            }
            model.setResolutionWidth(widths);
            model.setResolutionHight(heights);
            model.setFrameRateMax(fpsMax);
            model.setFrameRateMin(fpsMin);
            model.setResolutionSetIndex(resolutions.indexOf(value.getResolution()));
            model.setFps(value.getFps() == null ? 0 : value.getFps());
            model.setBitrate(value.getBitrate() == null ? 0 : value.getBitrate());
            model.setBitrateRange(bitrates(info, model.getResolutionSetIndex()));
            list.add(model);
        }
        if (type == mEditType) {
            EventBus.getDefault().post(new StreamViewModelEvent(StreamViewModelEvent.EVENT_TYPE_INIT_RECYCLER_DATA, list));
        }
    }

    private static StreamRangeBean.StreamInfoItem streamInfo(StreamRangeBean range, String channelKey) {
        StreamRangeBean.ChannelInfoBean.ChannelItemsBean items = range.getChannelInfo().getItems() == null ? null : range.getChannelInfo().getItems().get(channelKey);
        if (items == null || items.getItems() == null || items.getItems().getStreaminfo() == null
                || items.getItems().getStreaminfo().getItems() == null || items.getItems().getStreaminfo().getItems().isEmpty()) return null;
        return items.getItems().getStreaminfo().getItems().get(0);
    }

    private static StreamSetModel.Item item(int value) {
        StreamSetModel.Item item = new StreamSetModel.Item();
        item.setItem(value);
        return item;
    }

    private static List<StreamSetModel.LongItem> bitrates(StreamRangeBean.StreamInfoItem info, int resolutionIndex) {
        List<StreamSetModel.LongItem> list = new ArrayList<>();
        if (info.getBitrate() == null || resolutionIndex < 0 || resolutionIndex >= info.getBitrate().getRanges().size()) return list;
        for (Integer value : info.getBitrate().getRanges().get(resolutionIndex)) {
            StreamSetModel.LongItem item = new StreamSetModel.LongItem();
            item.setItem(value);
            list.add(item);
        }
        return list;
    }

    private StreamSetModel channelModel(RSDefine.StreamType type, int channelNo) {
        for (StreamSetModel model : streamList(type)) {
            if (model.getCh() == channelNo) return model;
        }
        return null;
    }

    private StreamItemModel valueItem(int type, String text, boolean checked, int parentPos) {
        StreamItemModel item = new StreamItemModel();
        item.setType(type);
        item.setItem(text);
        item.setChecked(checked);
        item.setParentPos(parentPos);
        return item;
    }

    private StreamHeadModel head(RSDefine.StreamType type, int nameRes, String value) {
        StreamHeadModel head = new StreamHeadModel();
        head.setStreamType(type);
        head.setTypeName(StringUtils.getString(nameRes));
        head.setTypeValue(value);
        return head;
    }

    /** The panel's rows for a stream of the channel: stream choice, then its resolution, frame rate and bitrate. */
    public List<MultiItemEntity> initData(RSDevice device, RSChannel channel, RSDefine.StreamType type) {
        List<MultiItemEntity> data = new ArrayList<>();
        if (device == null || channel == null) return data;
        if (type != null) mEditType = type;
        StreamHeadModel stream = head(mEditType, R.string.LIVE_STREAM_STREAM_TYPE, streamName(mEditType));
        for (RSDefine.StreamType support : supportStreams) {
            StreamItemModel item = valueItem(StreamItemModel.TYPE_STREAM, streamName(support), support == mEditType, 0);
            item.setStreamType(support);
            stream.addSubItem(item);
        }
        data.add(stream);
        StreamSetModel model = channelModel(mEditType, channel.getModel().getChannelNO());
        StreamRangeBean range = mStreamRanges.get(mEditType);
        StreamRangeBean.StreamInfoItem info = range == null ? null : streamInfo(range, "CH" + (channel.getModel().getChannelNO() + 1));
        if (model == null || info == null || model.getResolutionSetIndex() < 0) return data;
        int index = model.getResolutionSetIndex();

        StreamHeadModel resolution = head(mEditType, R.string.LIVE_STREAM_RESOLUTION,
                model.getResolutionWidth().get(index).getItem() + "x" + model.getResolutionHight().get(index).getItem());
        for (int i = 0; i < model.getResolutionWidth().size(); i++) {
            StreamItemModel item = valueItem(StreamItemModel.TYPE_RESOLUTION,
                    model.getResolutionWidth().get(i).getItem() + "x" + model.getResolutionHight().get(i).getItem(), i == index, 1);
            item.setResolutionWidth(model.getResolutionWidth().get(i).getItem());
            item.setResolutionHight(model.getResolutionHight().get(i).getItem());
            item.setResolutionsetIndex(i);
            item.setMaxFramerate(model.getFrameRateMax().get(i).getItem());
            resolution.addSubItem(item);
        }
        data.add(resolution);

        StreamHeadModel frameRate = head(mEditType, R.string.IDS_SETTINGS_REC_STREAM_FPS, String.valueOf(model.getFps()));
        frameRate.setFps(model.getFps());
        frameRate.setMaxFramerate(model.getFrameRateMax().get(index).getItem());
        if (index < info.getFps().getRanges().size()) {
            for (Integer fps : info.getFps().getRanges().get(index)) {
                frameRate.addSubItem(valueItem(StreamItemModel.TYPE_FRAME_RATE, String.valueOf(fps), fps == model.getFps(), 2));
            }
        }
        data.add(frameRate);

        StreamHeadModel bitrate = head(mEditType, R.string.LIVE_STREAM_BIT_RATE, model.getBitrate() + "Kbps");
        bitrate.setBitrate(model.getBitrate());
        for (StreamSetModel.LongItem value : model.getBitrateRange()) {
            bitrate.addSubItem(valueItem(StreamItemModel.TYPE_BIT_RATE, value.getItem() + "Kbps", value.getItem() == model.getBitrate(), 3));
        }
        data.add(bitrate);
        return data;
    }

    /** After a resolution change: the channel's bitrate is set and the rows are built again for the new resolution. */
    public List<MultiItemEntity> changeFrameBitRateList(List<StreamSetModel> streamSetModels, int bitrate, RSDefine.StreamType type) {
        for (StreamSetModel model : streamSetModels) {
            if (model.getCh() == getChannelNo()) model.setBitrate(bitrate);
        }
        return initData(getRSDevice(), getRSChannel(), type);
    }

    private void onStreamItemClick(int position) {
        MultiItemEntity entity = mStreamTypeAdapter.getItem(position);
        if (entity instanceof StreamHeadModel) {
            if (((StreamHeadModel) entity).isExpanded()) {
                mStreamTypeAdapter.collapse(position);
            } else {
                mStreamTypeAdapter.expand(position);
            }
            return;
        }
        if (!(entity instanceof StreamItemModel)) return;
        StreamItemModel item = (StreamItemModel) entity;
        if (item.getType() == StreamItemModel.TYPE_STREAM) {
            if (changeStreamType(item.getStreamType())) {
                mEditType = item.getStreamType();
                mStreamTypeAdapter.setStreamType(mEditType);
                EventBus.getDefault().post(new StreamViewModelEvent(StreamViewModelEvent.EVENT_TYPE_REQUEST_STREAM_DATA));
            }
            return;
        }
        StreamSetModel model = mStreamTypeAdapter.getCurrentStreamSet();
        if (model == null) return;
        int bitrate = model.getBitrate();
        if (item.getType() == StreamItemModel.TYPE_RESOLUTION) {
            model.setResolutionSetIndex(item.getResolutionsetIndex());
            model.setFps(Math.min(model.getFps(), item.getMaxFramerate()));
            StreamRangeBean.StreamInfoItem info = streamInfo(mStreamRanges.get(mEditType), "CH" + (model.getCh() + 1));
            model.setBitrateRange(bitrates(info, item.getResolutionsetIndex()));
            if (!model.getBitrateRange().isEmpty()) bitrate = (int) model.getBitrateRange().get(0).getItem();
        } else if (item.getType() == StreamItemModel.TYPE_FRAME_RATE) {
            model.setFps(Integer.parseInt(item.getItem()));
        } else if (item.getType() == StreamItemModel.TYPE_BIT_RATE) {
            bitrate = Integer.parseInt(item.getItem().replace("Kbps", ""));
        }
        model.setBitrate(bitrate);
        saveStreamSet(mEditType, model);
        EventBus.getDefault().post(new StreamViewModelEvent(StreamViewModelEvent.EVENT_TYPE_CHANGE_FRAME_BIT_DATA, streamList(mEditType), bitrate));
    }

    /** Sends the channel's resolution, frame rate and bitrate of the stream to the device. */
    private void saveStreamSet(RSDefine.StreamType type, StreamSetModel model) {
        StreamResponseBean param = mStreamParams.get(type);
        RSDevice device = getRSDevice();
        if (param == null || device == null) return;
        StreamResponseBean.ChannelInfoBean info = param.getChannelInfo().get("CH" + (model.getCh() + 1));
        int index = model.getResolutionSetIndex();
        info.setResolution(model.getResolutionWidth().get(index).getItem() + "x" + model.getResolutionHight().get(index).getItem());
        info.setFps(model.getFps());
        info.setBitrate(model.getBitrate());
        (type == RSDefine.StreamType.MainStream ? StreamConfigApi.saveMainStreamParam(mContext, device.getApiLoginInfo(), param)
                : type == RSDefine.StreamType.MobileStream ? StreamConfigApi.saveMobileStreamParam(mContext, device.getApiLoginInfo(), param)
                : StreamConfigApi.saveSubStreamParam(mContext, device.getApiLoginInfo(), param))
                .subscribe(r -> {}, Throwable::printStackTrace);
    }
}
