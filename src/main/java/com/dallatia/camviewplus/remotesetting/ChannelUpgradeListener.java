/*
 * Callback reporting an upgrade request for a channel number.
 */
package com.dallatia.camviewplus.remotesetting;

/**
 * 通道升级监听
 */
public interface ChannelUpgradeListener {
    void onChannelUpgrade(int channelNo);
}
