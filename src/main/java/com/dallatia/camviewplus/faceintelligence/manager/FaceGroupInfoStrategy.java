/*
 * Reads and edits one face-group policy configuration for non-IPC devices. setAdvancePolicy picks
 * which PolicyConfigsBean from the policy list the inherited configsBean field points at, and
 * every getter and setter then maps onto that bean's per-channel lists. Call setAdvancePolicy
 * before the other accessors, because each enable flag, alarm-output, buzzer and latch-time call
 * reads configsBean. Alarm outputs share one list of lists indexed by output: four regular outputs
 * at indices 0 to 3 and two IPC outputs at 4 and 5. Group JSON parsing is handed to
 * GroupDataConverter along with the device's IPC and AI-alarm-out flags.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.PolicyConfigsBean;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

/**
 * Face group info strategy for non-IPC devices
 */
public class FaceGroupInfoStrategy extends AbstractFaceGroupInfoStrategy<PolicyConfigsBean, FaceIntelligenceDefines.SearchOptionCodes> {


    public FaceGroupInfoStrategy(Context context, IntelligenceUtil intelligenceUtil) {
        super(context, intelligenceUtil);
    }

    @Override
    public void setAdvancePolicy(int policy) {
        super.setAdvancePolicy(policy);
        List<PolicyConfigsBean> policyConfigsBeanList = null;
        int configsBeanIndex = 0;
        // Under the advanced access policy the allow config is the first entry and the deny config
        // the second, so DLDT_Deny selects index 1. Any other policy uses index 0.
        if (getPolicy() != null && getPolicy().equals(FaceIntelligenceDefines.DldtAccessPolicy.DLDP_Advance.getValue())) {
            if (FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Allow == getAdvancePolicy()) {
                configsBeanIndex = 0;
                policyConfigsBeanList = getPolicyConfigs();
            } else if (FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Deny == getAdvancePolicy()) {
                configsBeanIndex = 1;
                policyConfigsBeanList = getPolicyConfigs();
            } else {
                // An advance policy that is neither allow nor deny returns early and leaves
                // configsBean as it was.
                return;
            }
        } else {
            policyConfigsBeanList = getPolicyConfigs();
        }
        configsBean = policyConfigsBeanList.get(configsBeanIndex);
    }

    @Override
    public GroupBean fromJson(String groupInfo) {
        // The result depends on the JSON text and on the IPC and AI-alarm-out checks, which are
        // both read fresh on each call.
        return GroupDataConverter.getGroupBeanByJson(intelligenceUtil.checkIsIPC(), intelligenceUtil.checkIsAIAlarmoutNormal(), groupInfo);
    }

    @Override
    public boolean isChnIpcAlarmOut1Enable(int channel) {
        boolean result = false;
        // Index 4 holds the first IPC alarm output. If the outer list is shorter, or the channel
        // lookup goes out of range, the IndexOutOfBoundsException is swallowed and the method
        // reports disabled.
        try {
            List<Integer> list = getChnAlarmOut().get(4);
            result = getChannelEnable(list, channel) != 0;
        } catch (IndexOutOfBoundsException ignored) {
        }
        return result;
    }

    @Override
    public boolean isChnIpcAlarmOut2Enable(int channel) {
        boolean result = false;
        try {
            // Same as the first IPC output, but at index 5.
            List<Integer> list = getChnAlarmOut().get(5);
            result = getChannelEnable(list, channel) != 0;
        } catch (IndexOutOfBoundsException ignored) {
        }
        return result;
    }

    @Override
    public List<List<Integer>> getChnAlarmOut() {
        return configsBean.getChnAlarmOut();
    }

    @Override
    public String getBuzzerContent() {
        // Looks up the display text for the current channel's buzzer option in the buzzer array
        // through getArrContent.
        return getArrContent(getBuzzerArr(), configsBean.getChnBuzzerOpt(), getChannel());
    }

    @Override
    public String getLatchTimeContent() {
        return getArrContent(getLatchTimeArr(), configsBean.getLatchTimeOpt(), getChannel());
    }

    @Override
    public boolean isPushFaceEnable() {
        return isChannelEnable(configsBean.getPush());
    }

    @Override
    public boolean isSaveFaceEnable() {
        // Face saving and background saving share one saveImg list and are told apart by the
        // search-kind value passed to enable.
        return enable(configsBean.getSaveImg(), getChannel(), FaceIntelligenceDefines.DldtSearchKind.DLDT_Face.getValue()) != 0;
    }

    @Override
    public boolean isSaveBackgroudEnable() {
        return enable(configsBean.getSaveImg(), getChannel(), FaceIntelligenceDefines.DldtSearchKind.DLDT_Backgroup.getValue()) != 0;
    }

    @Override
    public boolean isSendEmailEnable() {
        return isChannelEnable(configsBean.getSendEmail());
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
    public boolean isShowThumbnailEnable() {
        return isChannelEnable(configsBean.getShowThumbnail());
    }

    @Override
    public void setChnAlarmOut1(int channel, boolean isEnable) {
        // Regular alarm outputs 1 to 4 map to indices 0 to 3 of the chnAlarmOut list, and the IPC
        // outputs follow at 4 and 5.
        updateChnAlarmOutList(0, channel, isEnable);
    }

    @Override
    public void setChnAlarmOut2(int channel, boolean isEnable) {
        updateChnAlarmOutList(1, channel, isEnable);
    }

    @Override
    public void setChnAlarmOut3(int channel, boolean isEnable) {
        updateChnAlarmOutList(2, channel, isEnable);
    }

    @Override
    public void setChnAlarmOut4(int channel, boolean isEnable) {
        updateChnAlarmOutList(3, channel, isEnable);
    }

    @Override
    public void setChnIpcAlarmOut1(int channel, boolean isEnable) {
        updateChnAlarmOutList(4, channel, isEnable);
    }

    @Override
    public void setChnIpcAlarmOut2(int channel, boolean isEnable) {
        updateChnAlarmOutList(5, channel, isEnable);
    }

    @Override
    public void setPushFaceEnable(boolean isEnable) {
        setChannelEnable(configsBean.getPush(), isEnable);
    }

    @Override
    public void setSaveImageEnable(boolean isEnable) {
        setSaveEnable(configsBean.getSaveImg(), getChannel(), FaceIntelligenceDefines.DldtSearchKind.DLDT_Face.getValue(), isEnable);
    }

    @Override
    public void setSaveBackgroundEnable(boolean isEnable) {
        setSaveEnable(configsBean.getSaveImg(), getChannel(), FaceIntelligenceDefines.DldtSearchKind.DLDT_Backgroup.getValue(), isEnable);
    }

    @Override
    public void setSendEmailEnable(boolean isEnable) {
        setChannelEnable(configsBean.getSendEmail(), isEnable);
    }

    @Override
    public void setUpLoadToFtpEnable(boolean isEnable) {
        setChannelEnable(configsBean.getUploadToFtp(), isEnable);
    }

    @Override
    public void setUploadToCloudEnable(boolean isEnable) {
        setChannelEnable(configsBean.getUploadToCloud(), isEnable);
    }

    @Override
    public void setShowThumbnailEnable(boolean isEnable) {
        setChannelEnable(configsBean.getShowThumbnail(), isEnable);
    }

    @Override
    public void updateChnAlarmOutList(int index, int channel, boolean isEnable) {
        List<List<Integer>> chnAlarmOutList = getChnAlarmOut();

        // A null list or an index past the end is a silent no-op. The IPC read methods handle the
        // same case differently, by catching the exception.
        if (null != chnAlarmOutList && chnAlarmOutList.size() > index) {
            List<Integer> list = chnAlarmOutList.get(index);
            setChannelEnable(list, isEnable);
        }
    }

    @Override
    public void updateChnBuzzerOpt(int option) {
        int channel = getChannel();

        List<Integer> list = configsBean.getChnBuzzerOpt();
        if (null != list) {
            // Writes the option into the current channel's slot only. For example, channel 3 with
            // a two-entry list changes nothing, and a null list is skipped.
            if (channel >= 0 && channel < list.size()) {
                list.set(channel, option);
            }
        }
    }

    @Override
    public void updateLatchTimeOpt(int option) {
        int channel = getChannel();

        List<Integer> list = configsBean.getLatchTimeOpt();
        if (null != list) {
            // Same bounds rule as the buzzer option, applied to the latch-time list.
            if (channel >= 0 && channel < list.size()) {
                list.set(channel, option);
            }
        }
    }
}
