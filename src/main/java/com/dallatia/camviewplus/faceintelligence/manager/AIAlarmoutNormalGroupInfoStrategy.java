/*
 * Maps one channel's alarm-linkage settings between the UI's getters and setters and a
 * NormalAlarmoutPolicyConfigsBean held in the inherited configsBean field. Most accessors cast
 * configsBean and read or write the value for getChannel() through inherited helpers such as
 * isChannelEnable, setChannelEnable, enable, setSaveEnable and getArrContent. setAdvancePolicy is
 * where this class chooses which of the inherited policy configs configsBean refers to, and
 * accessors called afterwards act on that choice. Alarm outputs are kept per channel as a list of
 * lists: index 0 is written by setChnAlarmOut1, and indexes 1 and 2 are the IPC outputs.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.NormalAlarmoutPolicyConfigsBean;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines.DldtAccessPolicy;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines.DldtSearchKind;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

/**
 * 正常执行联动的抓拍 动作
 */
public class AIAlarmoutNormalGroupInfoStrategy extends AbstractFaceGroupInfoStrategy<NormalAlarmoutPolicyConfigsBean, com.dallatia.camviewplus.faceintelligence.data.gsonbean.AlarmOut> {


    public AIAlarmoutNormalGroupInfoStrategy(Context mContext, IntelligenceUtil mFaceIntelligenceUtil) {
        super(mContext, mFaceIntelligenceUtil);
    }

    @Override
    public GroupBean fromJson(String json) {
        // Parsing is handed to GroupDataConverter along with two device flags from the shared
        // util: whether the device is an IPC and whether it is in the normal AI alarm-out mode.
        return GroupDataConverter.getGroupBeanByJson(intelligenceUtil.checkIsIPC(), intelligenceUtil.checkIsAIAlarmoutNormal(), json);
    }

    @Override
    public String getBuzzerContent() {
        // Takes the current channel's entry in chnBuzzerOpt and turns it into display text through
        // the buzzer option array.
        return getArrContent(getBuzzerArr(), ((NormalAlarmoutPolicyConfigsBean) configsBean).getChnBuzzerOpt(), getChannel());
    }

    @Override
    public List<List<Integer>> getChnAlarmOut() {
        // Returns the current channel's alarm-out lists. Index 0 is the output written by
        // setChnAlarmOut1, and indexes 1 and 2 are the IPC outputs read and written below.
        return ((NormalAlarmoutPolicyConfigsBean) configsBean).getChnAlarmOut().get(getChannel());
    }

    @Override
    public boolean isChnIpcAlarmOut1Enable(int alarm) {
        try {
            // If the channel has fewer than 2 inner lists, get(1) throws
            // IndexOutOfBoundsException. That exception is caught, so the output reads as disabled
            // (false).
            return getChannelEnable(getChnAlarmOut().get(1), alarm) != 0;
        } catch (IndexOutOfBoundsException ignored) {
        }

        return false;
    }

    @Override
    public boolean isChnIpcAlarmOut2Enable(int alarm) {
        try {
            // Same rule for index 2: fewer than 3 inner lists gives false.
            return getChannelEnable(getChnAlarmOut().get(2), alarm) != 0;
        } catch (IndexOutOfBoundsException ignored) {
        }
        return false;
    }

    @Override
    public String getLatchTimeContent() {
        // Display text for the current channel's latch time, built from the latch-time option list
        // and its array.
        return getArrContent(getLatchTimeArr(), ((NormalAlarmoutPolicyConfigsBean) configsBean).getLatchTimeOpt(), getChannel());
    }

    @Override
    public boolean isPushFaceEnable() {
        return isChannelEnable(((NormalAlarmoutPolicyConfigsBean) configsBean).getPush());
    }

    @Override
    public boolean isSaveBackgroudEnable() {
        // saveImg is addressed by channel and by search kind, so background saving and face saving
        // are separate flags in the same structure. Any nonzero value counts as enabled.
        return enable(((NormalAlarmoutPolicyConfigsBean) configsBean).getSaveImg(),
                getChannel(), DldtSearchKind.DLDT_Backgroup.getValue()) != 0;
    }

    @Override
    public boolean isSaveFaceEnable() {
        return enable(((NormalAlarmoutPolicyConfigsBean) configsBean).getSaveImg(),
                getChannel(), DldtSearchKind.DLDT_Face.getValue()) != 0;
    }

    @Override
    public boolean isSendEmailEnable() {
        return isChannelEnable(((NormalAlarmoutPolicyConfigsBean) configsBean).getSendEmail());
    }

    /**
     * Reads the mask on the base type without a cast or a channel index, so the result does not
     * depend on getChannel(). For example, a mask of 3 gives true and a mask of 2 gives false.
     */
    @Override
    public boolean isShowFacePush() {
        // bit 0 of the show/hide mask
        return (configsBean.getShowHide() & 1) != 0;
    }

    @Override
    public boolean isShowThumbnailEnable() {
        return isChannelEnable(((NormalAlarmoutPolicyConfigsBean) configsBean).getShowThumbnail());
    }

    @Override
    public boolean isUpLoadToCloudEnable() {
        return isChannelEnable(((NormalAlarmoutPolicyConfigsBean) configsBean).getUploadToCloud());
    }


    @Override
    public boolean isUpLoadToFtpEnable() {
        return isChannelEnable(((NormalAlarmoutPolicyConfigsBean) configsBean).getUploadToFtp());
    }


    @Override
    public void setAdvancePolicy(int advancePolicy) {
        super.setAdvancePolicy(advancePolicy);
        // Chooses the active config. An advanced policy whose advance rule is Deny selects
        // getPolicyConfigs().get(1). An advanced policy with any rule other than Allow or Deny
        // leaves configsBean unchanged. A null policy, a non-advanced policy, or an advanced
        // policy with Allow selects get(0).
        if (getPolicy() != null
                && getPolicy().equals(DldtAccessPolicy.DLDP_Advance.getValue()) //内部规则 判断是哪一个
                && DldtAccessPolicy.DLDT_Allow != getAdvancePolicy()) {
            if (DldtAccessPolicy.DLDT_Deny == getAdvancePolicy()) {
                configsBean = getPolicyConfigs().get(1);
                return;
            }
            return;
        }
        configsBean = getPolicyConfigs().get(0);
    }

    @Override
    public void setChnAlarmOut1(int alarm, boolean Enable) {
        // Writes index 0 of the channel's alarm-out lists. The IPC setters below write indexes 1
        // and 2, which match the readers above.
        updateChnAlarmOutList(0, alarm, Enable);
    }

    @Override
    public void setChnAlarmOut2(int alarm, boolean Enable) {
    }

    @Override
    public void setChnAlarmOut3(int alarm, boolean Enable) {
    }

    @Override
    public void setChnAlarmOut4(int alarm, boolean Enable) {
    }

    @Override
    public void setChnIpcAlarmOut1(int alarm, boolean Enable) {
        updateChnAlarmOutList(1, alarm, Enable);
    }

    @Override
    public void setChnIpcAlarmOut2(int alarm, boolean Enable) {
        updateChnAlarmOutList(2, alarm, Enable);
    }

    @Override
    public void setPushFaceEnable(boolean Enable) {
        setChannelEnable(((NormalAlarmoutPolicyConfigsBean) configsBean).getPush(), Enable);
    }

    @Override
    public void setSaveBackgroundEnable(boolean Enable) {
        setSaveEnable(((NormalAlarmoutPolicyConfigsBean) configsBean).getSaveImg(),
                getChannel(), DldtSearchKind.DLDT_Backgroup.getValue(), Enable);
    }

    @Override
    public void setSaveImageEnable(boolean Enable) {
        setSaveEnable(((NormalAlarmoutPolicyConfigsBean) configsBean).getSaveImg(),
                getChannel(), DldtSearchKind.DLDT_Face.getValue(), Enable);
    }

    @Override
    public void setSendEmailEnable(boolean Enable) {
        setChannelEnable(((NormalAlarmoutPolicyConfigsBean) configsBean).getSendEmail(), Enable);
    }

    @Override
    public void setShowThumbnailEnable(boolean Enable) {
        setChannelEnable(((NormalAlarmoutPolicyConfigsBean) configsBean).getShowThumbnail(), Enable);
    }


    @Override
    public void setUpLoadToFtpEnable(boolean Enable) {
        setChannelEnable(((NormalAlarmoutPolicyConfigsBean) configsBean).getUploadToFtp(), Enable);
    }

    @Override
    public void setUploadToCloudEnable(boolean Enable) {
        setChannelEnable(((NormalAlarmoutPolicyConfigsBean) configsBean).getUploadToCloud(), Enable);
    }

    @Override
    public void updateChnBuzzerOpt(int latch) {
        int channel = getChannel();
        List<Integer> chnBuzzerOpt = ((NormalAlarmoutPolicyConfigsBean) configsBean).getChnBuzzerOpt();
        if (chnBuzzerOpt == null) {
            return;
        }

        // A null list, or a channel outside 0..size-1, is silently ignored. For example, with 4
        // entries, channel 4 changes nothing. Otherwise the argument is stored as-is in the
        // channel's buzzer slot.
        if (channel >= chnBuzzerOpt.size() || channel < 0) {
            return;
        }
        chnBuzzerOpt.set(channel, latch);
    }

    @Override
    public void updateLatchTimeOpt(int latch) {
        int channel = getChannel();
        List<Integer> latchTimeOpt = ((NormalAlarmoutPolicyConfigsBean) configsBean).getLatchTimeOpt();
        if (latchTimeOpt == null) {
            return;
        }

        // Same null and bounds rule as updateChnBuzzerOpt, applied to the latch-time list.
        if (channel >= latchTimeOpt.size() || channel < 0) {
            return;
        }
        latchTimeOpt.set(channel, latch);
    }

}
