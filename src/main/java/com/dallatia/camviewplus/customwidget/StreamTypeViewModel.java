/*
 * Stream type of the selected live cell (one channel): shows which of main / sub / mobile stream
 * the channel plays and switches it through StreamTypeUtil on the cell's session. Switching all
 * cells at once is SetAllStreamTypeViewModel -> LiveViewModel.setAllStreamType.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.StreamTypeUtil;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StreamTypeViewModel {
    public final ObservableBoolean isCheckMain = new ObservableBoolean(false);
    public final ObservableBoolean isCheckSub = new ObservableBoolean(false);
    public final ObservableBoolean isCheckMobile = new ObservableBoolean(false);
    public final ObservableBoolean isSupportMobile = new ObservableBoolean(false);
    public final List<RSDefine.StreamType> supportStreams = new ArrayList<>();
    StreamTypeUtil mStreamTypeUtil;
    private final Context mContext;
    private LiveVideoViewViewModel mVideoViewModel;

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
}
