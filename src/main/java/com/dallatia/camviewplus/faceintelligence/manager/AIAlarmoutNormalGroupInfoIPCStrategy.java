/*
 * Normal alarm-out group policy settings for an IPC device, read and written per channel against
 * the inherited configsBean. setAdvancePolicy chooses which entry of the policy config list
 * configsBean points at, so every accessor acts on whichever entry it last chose, editing that
 * bean in place. Most flags go through the base class's channel helpers, image saving shares one
 * config keyed by channel and image type, and alarm outputs live in a per-channel list of lists,
 * with index 0 written by setChnAlarmOut1 and indexes 1 and 2 used by the two IPC outputs.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.NormalAlarmoutPolicyConfigsBean;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines.DldtAccessPolicy;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines.DldtImageType;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

public class AIAlarmoutNormalGroupInfoIPCStrategy extends AbstractFaceGroupInfoStrategy<NormalAlarmoutPolicyConfigsBean, List<String>> {

    public AIAlarmoutNormalGroupInfoIPCStrategy(Context context, IntelligenceUtil intelligenceUtil) {
        super(context, intelligenceUtil);
    }

    @Override
    public GroupBean fromJson(final String json) {
        // Parsing depends on whether the device is IPC and alarm-out-normal, both read from
        // intelligenceUtil at call time.
        return GroupDataConverter.getGroupBeanByJson(intelligenceUtil.checkIsIPC(),
                intelligenceUtil.checkIsAIAlarmoutNormal(), json);
    }

    @Override
    public boolean isSendEmailEnable() {
        return isChannelEnable(configsBean.getSendEmail());
    }

    @Override
    public boolean isSaveFaceEnable() {
        // Face and background saving share the saveImg config and differ only in the image-type
        // value passed with the channel; a non-zero result means enabled.
        return enable(configsBean.getSaveImg(), getChannel(), DldtImageType.DLDT_Face.getValue()) != 0;
    }

    @Override
    public boolean isSaveBackgroudEnable() {
        return enable(configsBean.getSaveImg(), getChannel(), DldtImageType.DLDT_Backgroup.getValue()) != 0;
    }

    @Override
    public boolean isUpLoadToFtpEnable() {
        return isChannelEnable(configsBean.getUploadToFtp());
    }

    @Override
    public boolean isUpLoadToCloudEnable() {
        return isChannelEnable(configsBean.getUploadToCloud());
    }

    @Override
    public boolean isShowFacePush() {
        // Only bit 0 of showHide is tested: a value of 3 gives true, 2 gives false.
        return (configsBean.getShowHide() & 1) != 0;
    }

    @Override
    public void setUploadToCloudEnable(boolean enable) {
        setChannelEnable(configsBean.getUploadToCloud(), enable);
    }

    @Override
    public void setUpLoadToFtpEnable(boolean enable) {
        setChannelEnable(configsBean.getUploadToFtp(), enable);
    }

    @Override
    public void setSendEmailEnable(boolean enable) {
        setChannelEnable(configsBean.getSendEmail(), enable);
    }

    @Override
    public void setSaveImageEnable(boolean enable) {
        setSaveEnable(configsBean.getSaveImg(), getChannel(), DldtImageType.DLDT_Face.getValue(), enable);
    }

    @Override
    public void setSaveBackgroundEnable(boolean enable) {
        setSaveEnable(configsBean.getSaveImg(), getChannel(), DldtImageType.DLDT_Backgroup.getValue(), enable);
    }

    @Override
    public boolean isPushFaceEnable() {
        return isChannelEnable(configsBean.getPush());
    }

    @Override
    public void setPushFaceEnable(boolean enable) {
        setChannelEnable(configsBean.getPush(), enable);
    }

    @Override
    public boolean isShowThumbnailEnable() {
        return isChannelEnable(configsBean.getShowThumbnail());
    }

    @Override
    public void setShowThumbnailEnable(boolean enable) {
        setChannelEnable(configsBean.getShowThumbnail(), enable);
    }

    @Override
    public String getBuzzerContent() {
        return getArrContent(getBuzzerArr(),
                configsBean.getChnBuzzerOpt(), getChannel());
    }

    @Override
    public void updateChnBuzzerOpt(int itemPos) {
        int curChn = getChannel();
        List<Integer> chnBuzzerOptList = configsBean.getChnBuzzerOpt();
        // A missing list or out-of-range channel leaves the config untouched; with channel 2 and
        // four entries, entry 2 becomes itemPos, the value getBuzzerContent later looks up.
        if (chnBuzzerOptList != null && curChn >= 0 && curChn < chnBuzzerOptList.size()) {
            chnBuzzerOptList.set(curChn, itemPos);
        }
    }

    @Override
    public String getLatchTimeContent() {
        return getArrContent(getLatchTimeArr(),
                configsBean.getLatchTimeOpt(), getChannel());
    }

    @Override
    public void updateLatchTimeOpt(int itemPos) {
        int curChn = getChannel();
        List<Integer> matchTimeList = configsBean.getLatchTimeOpt();
        if (matchTimeList != null && curChn >= 0 && curChn < matchTimeList.size()) {
            matchTimeList.set(curChn, itemPos);
        }
    }


    @Override
    public void setAdvancePolicy(int advancePolicy) {
        // super stores the value first so getAdvancePolicy below sees it. Under the advance
        // policy, Allow selects config 0 and Deny config 1, and any other value keeps the current
        // bean; every other policy uses config 0.
        super.setAdvancePolicy(advancePolicy);
        if (getPolicy() != null &&
                getPolicy().equals(DldtAccessPolicy.DLDP_Advance.getValue())) {

            if (DldtAccessPolicy.DLDT_Allow == getAdvancePolicy()) {
                configsBean = getPolicyConfigs().get(0);
            } else if (DldtAccessPolicy.DLDT_Deny == getAdvancePolicy()) {
                configsBean = getPolicyConfigs().get(1);
            }
        } else {
            configsBean = getPolicyConfigs().get(0);
        }
    }

    @Override
    public List<List<Integer>> getChnAlarmOut() {
        // Returns the current channel's list of alarm-out lists, or null when the bean has none; a
        // channel past the outer list's end throws IndexOutOfBoundsException.
        if (null == configsBean.getChnAlarmOut()) {
            return null;
        }
        return configsBean.getChnAlarmOut().get(getChannel());
    }

    @Override
    public boolean isChnIpcAlarmOut1Enable(int index) {
        // A missing entry, such as a channel whose list holds only one inner list, makes get(1)
        // throw, which is reported as disabled rather than propagated.
        try {
            List<List<Integer>> chnAlarmOut = getChnAlarmOut();
            return chnAlarmOut != null && getChannelEnable(chnAlarmOut.get(1), index) != 0;
        } catch (IndexOutOfBoundsException ignored) {
            return false;
        }
    }

    @Override
    public boolean isChnIpcAlarmOut2Enable(int index) {
        try {
            List<List<Integer>> chnAlarmOut = getChnAlarmOut();
            return chnAlarmOut != null && getChannelEnable(chnAlarmOut.get(2), index) != 0;
        } catch (IndexOutOfBoundsException ignored) {
            return false;
        }
    }

    @Override
    public void setChnIpcAlarmOut1(int index, boolean isChecked) {
        updateChnAlarmOutList(1, index, isChecked);
    }

    @Override
    public void setChnIpcAlarmOut2(int index, boolean isChecked) {
        updateChnAlarmOutList(2, index, isChecked);
    }

    @Override
    public void setChnAlarmOut1(int index, boolean isChecked) {
        // Writes inner list 0, the slot the two IPC outputs do not use.
        updateChnAlarmOutList(0, index, isChecked);
    }

    @Override
    public void setChnAlarmOut2(int index, boolean isChecked) {

    }

    @Override
    public void setChnAlarmOut3(int index, boolean isChecked) {

    }

    @Override
    public void setChnAlarmOut4(int index, boolean isChecked) {

    }

}
