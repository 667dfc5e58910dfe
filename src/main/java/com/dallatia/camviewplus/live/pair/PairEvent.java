package com.dallatia.camviewplus.live.pair;

import com.dallatia.camviewplus.remotesetting.ChannelPairViewModel;

/**
 * Progress of a wireless channel pairing, posted on EventBus by ChannelPairViewModel:
 * status 1 paired, 2 counting down ({@code msg} is the time left, e.g. "12s"), 3 ended without pairing.
 */
public class PairEvent {
    private final int status;
    private final ChannelPairViewModel viewModel;
    private final Object msg;

    public PairEvent(int status, ChannelPairViewModel viewModel) {
        this(status, viewModel, null);
    }

    public PairEvent(int status, ChannelPairViewModel viewModel, Object msg) {
        this.status = status;
        this.viewModel = viewModel;
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public ChannelPairViewModel getViewModel() {
        return viewModel;
    }

    public Object getMsg() {
        return msg;
    }
}
