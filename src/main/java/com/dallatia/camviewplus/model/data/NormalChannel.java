/*
 * Answers ChannelAbility queries for one channel from the JsonChannelStatus passed to
 * setChannelStatus. Until a status is set, or after null is passed, every query returns false or
 * null: each status-based check starts with a null test that short-circuits the rest. Ability
 * checks test single bits of the abilities or abilitiesEx masks, mostly at bit indexes taken from
 * RSDefine.ChannelAbility. State checks compare a status code to a fixed value. Several queries
 * return a constant false or null whatever the status holds.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.utils.NullCheckUtils;

import java.util.List;

public class NormalChannel implements ChannelAbility {
    /**
     * This field is null until setChannelStatus is called. It is the only state, and the setter
     * replaces it by reference.
     */
    private JsonChannelStatus mChannelStatus;
    @Override
    public boolean isSleep() {
        return false;
    }

    @Override
    public boolean isPtz() {
        // Shifts the mask so the PTZ bit lands at position 0, then masks with 1. For example,
        // abilities 0b100 with index 2 gives (0b100 >> 2) & 1 = 1, so the result is true. The null
        // test must stay first so that && skips the getter when no status is set.
        return NullCheckUtils.isNotNull(mChannelStatus)
                && ((mChannelStatus.getAbilities() >> (RSDefine.ChannelAbility.ABILITY_TYPE_PTZ.getValue())) & 1) == 1;
    }

    @Override
    public boolean isOnline() {
        return false;
    }

    @Override
    public List<RSDefine.StreamType> getSupportStreams() {
        return null;
    }

    @Override
    public boolean isVideoLoss() {
        return NullCheckUtils.isNotNull(mChannelStatus)
                && mChannelStatus.getVLossState() == 1;
    }

    @Override
    public boolean isWireless() {
        return NullCheckUtils.isNotNull(mChannelStatus)
                && mChannelStatus.getU8WirelessIpcType() == 2;
    }

    @Override
    public boolean isLongPowerSupply() {
        return NullCheckUtils.isNotNull(mChannelStatus)
                && mChannelStatus.getU8WirelessIpcType() == 2;
    }

    @Override
    public boolean isFloodLight() {
        return NullCheckUtils.isNotNull(mChannelStatus)
                && ((mChannelStatus.getAbilities() >> (RSDefine.ChannelAbility.ABILITY_TYPE_WHITE_LIGHT.getValue())) & 1) == 1;
    }

    @Override
    public boolean isAlert() {
        return NullCheckUtils.isNotNull(mChannelStatus)
                && ((mChannelStatus.getAbilities() >> (RSDefine.ChannelAbility.ABILITY_TYPE_LOUD_SPEAKER.getValue())) & 1) == 1;
    }

    @Override
    public boolean isRedBlueLight() {
        return false;
    }

    @Override
    public boolean isHalfDuplex() {
        return NullCheckUtils.isNotNull(mChannelStatus)
                && ((mChannelStatus.getAbilities() >> (RSDefine.ChannelAbility.ABILITY_TYPE_TALK_HALF.getValue())) & 1) == 1;
    }

    @Override
    public boolean isFullDuplex() {
        // Tests bit 29 directly instead of an RSDefine index. For example, abilities 0x20000000
        // gives (0x20000000 >> 29) & 1 = 1, so the result is true.
        return NullCheckUtils.isNotNull(mChannelStatus)
                && ((mChannelStatus.getAbilities() >> 29) & 1) == 1;
    }

    @Override
    public boolean isAnalogueAudioTalk() {
        return false;
    }

    @Override
    public boolean isVideoCover() {
        return NullCheckUtils.isNotNull(mChannelStatus)
                && ((mChannelStatus.getAbilities() >> (RSDefine.ChannelAbility.ABILITY_TYPE_COVER.getValue())) & 1) == 1;
    }

    @Override
    public boolean isCustomStream() {
        NullCheckUtils.isNotNull(mChannelStatus);
        return false;
    }

    @Override
    public boolean isPirSubscribe() {
        NullCheckUtils.isNotNull(mChannelStatus);
        return false;
    }

    @Override
    public boolean isFisheye() {
        return NullCheckUtils.isNotNull(mChannelStatus)
                && ((mChannelStatus.getAbilities() >> (RSDefine.ChannelAbility.ABILITY_TYPE_FISH_EYE.getValue())) & 1) == 1;
    }

    @Override
    public String getApiChannel() {
        return null;
    }

    @Override
    public boolean isNewPtz() {
        // Tests bit 4 of abilitiesEx. Comparing with != 0 gives the same answer as == 1 here,
        // because & 1 leaves only 0 or 1; for example, abilitiesEx 0x10 yields 1.
        return NullCheckUtils.isNotNull(mChannelStatus)
                && ((mChannelStatus.getAbilitiesEx() >> 4) & 1) != 0;
    }

    @Override
    public boolean isAiFaceParameter() {
        NullCheckUtils.isNotNull(mChannelStatus);
        return false;
    }

    @Override
    public boolean isAiPdSearch() {
        return false;
    }

    @Override
    public boolean isAiLcd() {
        return false;
    }

    @Override
    public boolean isAiCc() {
        return false;
    }

    @Override
    public boolean isAiPid() {
        return false;
    }

    @Override
    public boolean isAiHeatMap() {
        return false;
    }

    @Override
    public boolean isAiSod() {
        return false;
    }

    @Override
    public String getTalkAudioMode() {
        return null;
    }

    @Override
    public boolean isAlarmOutNum() {
        return false;
    }

    @Override
    public boolean isSamplingFrequency8K() {
        // Tests bit 24 of abilitiesEx; for example, 0x1000000 shifted right by 24 and masked with
        // 1 gives 1.
        return NullCheckUtils.isNotNull(mChannelStatus)
                && ((mChannelStatus.getAbilitiesEx() >> 24) & 1) == 1;
    }

    /**
     * Accepts null, which returns every status-based query to false.
     */
    public void setChannelStatus(JsonChannelStatus channelStatus) {
        this.mChannelStatus = channelStatus;
    }
}
