package com.dallatia.camviewplus.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.StreamHeadModel;
import com.dallatia.camviewplus.model.StreamItemModel;
import com.dallatia.camviewplus.model.StreamSetModel;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.ArrayList;
import java.util.List;

/**
 * Stream panel of the live page: one head per setting (stream, resolution, frame rate, bitrate)
 * with its current value, expanding to the values the channel can take.
 */
public class ExpandableStreamTypeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    // 各码流每个通道的参数
    private List<StreamSetModel> mainStreamBitList = new ArrayList<>();
    private List<StreamSetModel> subStreamBitList = new ArrayList<>();
    private List<StreamSetModel> mobileStreamBitList = new ArrayList<>();
    private List<StreamSetModel> streamSetModelList = new ArrayList<>();
    private int channelNo = -1;
    private RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;

    public ExpandableStreamTypeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_stream_type_head);
        addItemType(TYPE_LEVEL_1, R.layout.item_stream_type_value);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        if (item.getItemType() == TYPE_LEVEL_0) {
            StreamHeadModel head = (StreamHeadModel) item;
            helper.setText(R.id.tv_stream_type_name, head.getTypeName());
            helper.setText(R.id.tv_stream_type_value, head.getTypeValue());
        } else {
            StreamItemModel value = (StreamItemModel) item;
            helper.setText(R.id.ctv_stream_type_item, value.getItem());
            helper.setChecked(R.id.ctv_stream_type_item, value.isChecked());
        }
    }

    public void setMainStreamBitList(List<StreamSetModel> list) {
        mainStreamBitList = list;
    }

    public void setSubStreamBitList(List<StreamSetModel> list) {
        subStreamBitList = list;
    }

    public void setMobileStreamBitList(List<StreamSetModel> list) {
        mobileStreamBitList = list;
    }

    public void setStreamSetModelList(List<StreamSetModel> list) {
        streamSetModelList = list;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public RSDefine.StreamType getStreamType() {
        return streamType;
    }

    /** The stream the panel edits; its channels' parameters become the current list. */
    public void setStreamType(RSDefine.StreamType streamType) {
        this.streamType = streamType;
        if (streamType == RSDefine.StreamType.MainStream) {
            streamSetModelList = mainStreamBitList;
        } else if (streamType == RSDefine.StreamType.MobileStream) {
            streamSetModelList = mobileStreamBitList;
        } else {
            streamSetModelList = subStreamBitList;
        }
    }

    /** Parameters of the panel's channel in the current stream, null while not loaded. */
    public StreamSetModel getCurrentStreamSet() {
        if (streamSetModelList == null) return null;
        for (StreamSetModel model : streamSetModelList) {
            if (model.getCh() == channelNo) return model;
        }
        return null;
    }
}
