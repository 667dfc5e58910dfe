/*
 * Reads and writes the alarm actions of a face group for IPC-type devices through the currently
 * selected PolicyConfigsBean. Most actions are per-channel lists, toggled by inherited helpers for
 * the channel from getChannel(). Alarm outputs are a list of such lists: indices 0 to 3 back the
 * four regular outputs and indices 4 and 5 the two IPC outputs. setAdvancePolicy reassigns
 * configsBean, so every getter and setter after a policy change works on the newly chosen config.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.PolicyConfigsBean;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

public class FaceGroupInfoIPCStrategy extends AbstractFaceGroupInfoStrategy<PolicyConfigsBean, List<String>> {

    public FaceGroupInfoIPCStrategy(Context context, IntelligenceUtil intelligenceUtil) {
        super(context, intelligenceUtil);
    }

    @Override
    public GroupBean fromJson(String fromJson) {
        // How the JSON is parsed depends on two device checks: whether the device is an IPC and
        // whether its AI alarm-out is normal.
        return GroupDataConverter.getGroupBeanByJson(intelligenceUtil.checkIsIPC(), intelligenceUtil.checkIsAIAlarmoutNormal(), fromJson);
    }

    @Override
    public boolean isSendEmailEnable() {
        return isChannelEnable(configsBean.getSendEmail());
    }

    @Override
    public void setSendEmailEnable(boolean b) {
        setChannelEnable(configsBean.getSendEmail(), b);
    }

    @Override
    public List<List<Integer>> getChnAlarmOut() {
        return configsBean.getChnAlarmOut();
    }

    @Override
    public void setChnAlarmOut1(int chn, boolean b) {
        // Index 0 of the alarm-out lists. setChnAlarmOut2 to 4 use indices 1 to 3, and the IPC
        // outputs use 4 and 5.
        updateChnAlarmOutList(0, chn, b);
    }

    @Override
    public void setChnAlarmOut2(int chn, boolean b) {
        updateChnAlarmOutList(1, chn, b);
    }

    @Override
    public void setChnAlarmOut3(int chn, boolean b) {
        updateChnAlarmOutList(2, chn, b);
    }

    @Override
    public void setChnAlarmOut4(int chn, boolean b) {
        updateChnAlarmOutList(3, chn, b);
    }

    @Override
    public void setChnIpcAlarmOut1(int chn, boolean b) {
        updateChnAlarmOutList(4, chn, b);
    }

    @Override
    public boolean isChnIpcAlarmOut1Enable(int chn) {
        try {
            // A config with fewer than five alarm-out lists reports the output as disabled instead
            // of throwing. A nonzero channel value means enabled.
            return getChannelEnable(getChnAlarmOut().get(4), chn) != 0;
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public void setChnIpcAlarmOut2(int chn, boolean b) {
        updateChnAlarmOutList(5, chn, b);
    }

    @Override
    public boolean isChnIpcAlarmOut2Enable(int chn) {
        try {
            return getChannelEnable(getChnAlarmOut().get(5), chn) != 0;
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public String getBuzzerContent() {
        // Looks up the display text for the current channel's buzzer option in the buzzer label
        // array.
        return getArrContent(getBuzzerArr(), configsBean.getChnBuzzerOpt(), getChannel());
    }

    @Override
    public void updateChnBuzzerOpt(int chnBuzzerOpt) {
        int chn = getChannel();
        List<Integer> chnBuzzerOptArray = configsBean.getChnBuzzerOpt();
        // A missing list or an out-of-range channel is silently ignored. For example, with 4
        // entries and channel 4, nothing changes.
        if (chnBuzzerOptArray != null && chn >= 0 && chn < chnBuzzerOptArray.size()) {
            chnBuzzerOptArray.set(chn, chnBuzzerOpt);
        }
    }

    @Override
    public void setUpLoadToFtpEnable(boolean b) {
        setChannelEnable(configsBean.getUploadToFtp(), b);
    }

    @Override
    public boolean isUpLoadToFtpEnable() {
        return isChannelEnable(configsBean.getUploadToFtp());
    }

    @Override
    public boolean isPushFaceEnable() {
        return isChannelEnable(configsBean.getPush());
    }

    @Override
    public void setPushFaceEnable(boolean b) {
        setChannelEnable(configsBean.getPush(), b);
    }

    @Override
    public boolean isSaveFaceEnable() {
        // The saveImg setting is per channel and per kind, and the face kind here is distinct from
        // the background kind used below. A nonzero value means enabled.
        return enable(configsBean.getSaveImg(), getChannel(), FaceIntelligenceDefines.DldtSearchKind.DLDT_Face.getValue()) != 0;
    }

    @Override
    public void setSaveImageEnable(boolean b) {
        setSaveEnable(configsBean.getSaveImg(), getChannel(), FaceIntelligenceDefines.DldtSearchKind.DLDT_Face.getValue(), b);
    }

    @Override
    public boolean isSaveBackgroudEnable() {
        return enable(configsBean.getSaveImg(), getChannel(), FaceIntelligenceDefines.DldtSearchKind.DLDT_Backgroup.getValue()) != 0;
    }

    @Override
    public void setSaveBackgroundEnable(boolean b) {
        setSaveEnable(configsBean.getSaveImg(), getChannel(), FaceIntelligenceDefines.DldtSearchKind.DLDT_Backgroup.getValue(), b);
    }

    @Override
    public String getLatchTimeContent() {
        return getArrContent(getLatchTimeArr(), configsBean.getLatchTimeOpt(), getChannel());
    }

    @Override
    public void updateLatchTimeOpt(int latchTimeOpt) {
        int chn = getChannel();
        List<Integer> latchTimeOptArray = configsBean.getLatchTimeOpt();
        // Same bounds rule as the buzzer option: an out-of-range channel leaves the latch-time
        // list untouched.
        if (latchTimeOptArray != null && chn >= 0 && chn < latchTimeOptArray.size()) {
            latchTimeOptArray.set(chn, latchTimeOpt);
        }
    }

    @Override
    public boolean isUpLoadToCloudEnable() {
        return isChannelEnable(configsBean.getUploadToCloud());
    }

    @Override
    public void setUploadToCloudEnable(boolean b) {
        setChannelEnable(configsBean.getUploadToCloud(), b);
    }

    @Override
    public boolean isShowThumbnailEnable() {
        return isChannelEnable(configsBean.getShowThumbnail());
    }

    @Override
    public void setShowThumbnailEnable(boolean b) {
        setChannelEnable(configsBean.getShowThumbnail(), b);
    }

    @Override
    public void updateChnAlarmOutList(int index, int chn, boolean b) {
        List<List<Integer>> chnAlarmOuts = getChnAlarmOut();
        // Does nothing when there are not enough lists for the index. For example, with only 4
        // lists, index 4 (IPC output 1) is skipped.
        if (chnAlarmOuts != null && chnAlarmOuts.size() > index) {
            setChannelEnable(chnAlarmOuts.get(index), b);
        }
    }

    @Override
    public void setAdvancePolicy(int policy) {
        // The parent call comes first so that getAdvancePolicy reflects the new value before a
        // config is chosen.
        super.setAdvancePolicy(policy);
        // Under the advance policy, allow selects config 0 and deny selects config 1, and any
        // other advance value keeps the current config. Under any non-advance policy, config 0 is
        // used.
        if (getPolicy() != null && getPolicy().equals(FaceIntelligenceDefines.DldtAccessPolicy.DLDP_Advance.getValue())) {
            if (FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Allow == getAdvancePolicy()) {
                configsBean = getPolicyConfigs().get(0);
            } else if (FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Deny == getAdvancePolicy()) {
                configsBean = getPolicyConfigs().get(1);
            }
        } else {
            configsBean = getPolicyConfigs().get(0);
        }
    }
}
