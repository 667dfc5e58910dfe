/*
 * Answers capability questions for one camera channel by reading a single
 * ApiChannelInfo.ChannelInfo object. The constructor sets that object and setChannelInfo can swap
 * it, so every answer reflects whichever object is current. Most flags go through hasAbility,
 * which checks the general ability collection, or hasIntelligentAbility, which checks the separate
 * intelligent ability collection; both return false when the data is missing. getTalkAudioMode
 * turns the first recognised talk codec into a lowercase mode string, and several flags are fixed
 * constants that never read the info object.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.network.dallatia.api.ApiChannelInfo;

import java.util.ArrayList;
import java.util.List;

public class ApiChannel implements ChannelAbility {

    private static final String TAG = "ApiChannel";
    private ApiChannelInfo.ChannelInfo mChannelInfo;

    public ApiChannel(ApiChannelInfo.ChannelInfo channelInfo) {
        this.mChannelInfo = channelInfo;
    }

    public void setChannelInfo(ApiChannelInfo.ChannelInfo channelInfo) {
        this.mChannelInfo = channelInfo;
    }

    /**
     * Logs and returns false when either the info object or its ability collection is null;
     * otherwise the answer is the collection's case-sensitive contains test for the given name,
     * e.g. "Ptz".
     */
    private boolean hasAbility(String ability) {
        if (NullCheckUtils.isNull(mChannelInfo) || NullCheckUtils.isNull(mChannelInfo.getAbility())) {
            LogUtils2.e(TAG, " mChannelInfo is null");
            return false;
        }

        return mChannelInfo.getAbility().contains(ability);
    }

    /**
     * Same pattern as hasAbility but against the intelligent ability collection; a null collection
     * returns false without logging, and only a null info object is logged.
     */
    private boolean hasIntelligentAbility(String ability) {
        if (NullCheckUtils.isNull(mChannelInfo)) {
            LogUtils2.e(TAG, " mChannelInfo is null");
            return false;
        }

        if (mChannelInfo.getIntelligentAbility() == null) return false;

        return mChannelInfo.getIntelligentAbility().contains(ability);
    }

    @Override
    public String getApiChannel() {
        return mChannelInfo.getChannel();
    }

    /**
     * Fixed false for channels, whatever the info object holds; ApiDevice.isWireless answers the
     * same question at device level from its own data.
     */
    @Override
    public boolean isWireless() {
        return false;
    }

    /**
     * Each stream is tested on its own, and the result order is always Main, Sub, Mobile whatever
     * order the abilities arrive in: with only "Substream" and "Mainstream" present the list is
     * [MainStream, SubStream]. A null info object yields an empty list, not null.
     */
    @Override
    public List<RSDefine.StreamType> getSupportStreams() {
        boolean isMainStreamEnabled = hasAbility("Mainstream");
        boolean isSubStreamEnabled = hasAbility("Substream");
        boolean isMobileStreamEnabled = hasAbility("Mobilestream");

        List<RSDefine.StreamType> streams = new ArrayList<>();
        if (isMainStreamEnabled) streams.add(RSDefine.StreamType.MainStream);
        if (isSubStreamEnabled) streams.add(RSDefine.StreamType.SubStream);
        if (isMobileStreamEnabled) streams.add(RSDefine.StreamType.MobileStream);
        return streams;
    }

    /**
     * Returns null for a null info object, a null or empty codec list, or a list with no
     * recognised codec.
     */
    @Override
    public String getTalkAudioMode() {
        if (NullCheckUtils.isNull(mChannelInfo)) {
            LogUtils2.e(TAG, " mChannelInfo is null");
            return null;
        }
        if (NullCheckUtils.isNull(mChannelInfo.getTalkAudioAbility())) {
            LogUtils2.e(TAG, " getTalkAudioAbility is null");
            return null;
        }

        List<String> talkAudioAbilityList = mChannelInfo.getTalkAudioAbility();
        if (talkAudioAbilityList.size() == 0) {
            return null;
        }

        String abilityResult = null;
        // filterList must stay in step with the switch below: a codec added only here reaches the
        // default branch and returns null, and one added only to the switch is never selected.
        List<String> filterList = new ArrayList<>();
        filterList.add("AAC");
        filterList.add("G711_A");
        filterList.add("G726_16KBPS_ASF");
        filterList.add("G726_24KBPS_ASF");
        filterList.add("G726_32KBPS_ASF");
        filterList.add("G726_40KBPS_ASF");
        // 取设备列表中第一个支持的编码
        int myAbility = -1;
        // The scan follows the device's order, not filterList's order, so ["G711_U",
        // "G726_24KBPS_ASF", "AAC"] stops at index 1 and returns "g726 asf 24" even though AAC is
        // also listed.
        for (int i = 0; i < talkAudioAbilityList.size(); i++) {
            if (filterList.contains(talkAudioAbilityList.get(i))) {
                myAbility = i;
                break;
            }
        }
        if (myAbility == -1) {
            return null;
        }
        switch (talkAudioAbilityList.get(myAbility)) {
            case "AAC":
                abilityResult = "aac lc";
                break;
            case "G711_A":
                abilityResult = "g711a";
                break;
            case "G726_16KBPS_ASF":
                abilityResult = "g726 asf 16";
                break;
            case "G726_24KBPS_ASF":
                abilityResult = "g726 asf 24";
                break;
            case "G726_32KBPS_ASF":
                abilityResult = "g726 asf 32";
                break;
            case "G726_40KBPS_ASF":
                abilityResult = "g726 asf 40";
                break;
            default:
                break;

        }

        return abilityResult;
    }

    @Override
    public boolean isAlarmOutNum() {
        return hasAbility("AlarmOutNum");
    }

    /**
     * A null info object or a null status gives false, because the comparison is
     * "Online".equals(status) and is case-sensitive.
     */
    @Override
    public boolean isOnline() {
        if (NullCheckUtils.isNotNull(mChannelInfo)) {
            return "Online".equals(mChannelInfo.getConnectStatus());
        }
        return false;
    }

    @Override
    public boolean isPirSubscribe() {
        return hasAbility("Pir");
    }

    @Override
    public boolean isLongPowerSupply() {
        return mChannelInfo.getWirelessIPCType() == 2;
    }

    @Override
    public boolean isSamplingFrequency8K() {
        return false;
    }

    @Override
    public boolean isRedBlueLight() {
        return hasAbility("RedBlueLight");
    }

    @Override
    public boolean isAlert() {
        return hasAbility("AudioAlarm");
    }

    @Override
    public boolean isFloodLight() {
        return hasAbility("Floodlight");
    }

    /**
     * Reads the same connect status field as isOnline, so a channel can never report both online
     * and sleeping at once.
     */
    @Override
    public boolean isSleep() {
        if (NullCheckUtils.isNotNull(mChannelInfo)) {
            return "Sleep".equals(mChannelInfo.getConnectStatus());
        }
        return false;
    }

    @Override
    public boolean isNewPtz() {
        return false;
    }

    /**
     * Intelligent abilities use short server codes that differ from the method names, e.g.
     * isAiPdSearch checks "PVD" and isAiFaceParameter checks "FD".
     */
    @Override
    public boolean isAiCc() {
        return hasIntelligentAbility("CrossCount");
    }

    @Override
    public boolean isAiLcd() {
        return hasIntelligentAbility("LCD");
    }

    @Override
    public boolean isAiPdSearch() {
        return hasIntelligentAbility("PVD");
    }

    @Override
    public boolean isAiSod() {
        return hasIntelligentAbility("SOD");
    }

    @Override
    public boolean isAiHeatMap() {
        return hasIntelligentAbility("HeatMap");
    }

    @Override
    public boolean isAiPid() {
        return hasIntelligentAbility("PID");
    }

    @Override
    public boolean isAiFaceParameter() {
        return hasIntelligentAbility("FD");
    }

    @Override
    public boolean isCustomStream() {
        return false;
    }

    @Override
    public boolean isFisheye() {
        return hasAbility("Fisheye");
    }

    @Override
    public boolean isPtz() {
        return hasAbility("Ptz");
    }

    @Override
    public boolean isVideoLoss() {
        return false;
    }

    @Override
    public boolean isVideoCover() {
        return false;
    }

    @Override
    public boolean isHalfDuplex() {
        return hasAbility("TalkHalf");
    }

    @Override
    public boolean isFullDuplex() {
        return hasAbility("TalkFull");
    }

    @Override
    public boolean isAnalogueAudioTalk() {
        return hasAbility("TalkFull");
    }
}
