package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

/**
 * Reads and edits the alarm settings of one face group (GroupBean) for the channel being set up.
 * The per-channel lists of a policy config hold one value per channel number; SaveImg holds, per channel,
 * a bit per image kind. P is the policy-config bean of the device kind, S the alarm-out shape.
 * setAdvancePolicy (overridden by each device kind) chooses which policy config configsBean points at.
 */
public abstract class AbstractFaceGroupInfoStrategy<P, S> {

    protected final Context mContext;
    protected final IntelligenceUtil intelligenceUtil;
    protected P configsBean;

    private GroupBean<P, S> groupBean;
    private FaceIntelligenceDefines.DldtAccessPolicy advancePolicy = FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Allow;
    private int channel = -1;

    public AbstractFaceGroupInfoStrategy(Context context, IntelligenceUtil intelligenceUtil) {
        this.mContext = context;
        this.intelligenceUtil = intelligenceUtil;
    }

    // ---------------------------------------------------------------- group

    public GroupBean<P, S> getGroupBean() {
        return groupBean;
    }

    /**
     * A new group starts on its first (allow) policy config.
     */
    public void setGroupBean(GroupBean<P, S> groupBean) {
        this.groupBean = groupBean;
        configsBean = null;
        if (groupBean != null && groupBean.getPolicyConfigs() != null && !groupBean.getPolicyConfigs().isEmpty()) {
            setAdvancePolicy(FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Allow.getValue());
        }
    }

    public Integer getPolicy() {
        return groupBean == null ? null : groupBean.getPolicy();
    }

    public List<P> getPolicyConfigs() {
        return groupBean == null ? null : groupBean.getPolicyConfigs();
    }

    public void setAdvancePolicy(int policy) {
        advancePolicy = FaceIntelligenceDefines.DldtAccessPolicy.valueOf(policy);
    }

    public FaceIntelligenceDefines.DldtAccessPolicy getAdvancePolicy() {
        return advancePolicy;
    }

    /**
     * The advanced policy keeps separate allow and deny configs, so it is offered only for groups that have both.
     */
    public boolean isShowAdvancePolicy() {
        List<P> configs = getPolicyConfigs();
        return configs != null && configs.size() > 1;
    }

    public boolean isEnableChannelAlarm(int channel) {
        return groupBean != null && getChannelEnable(groupBean.getEnableChnAlarm(), channel) != 0;
    }

    // ---------------------------------------------------------------- channel

    /**
     * The channel being set up; by default the one the face pages were opened on.
     */
    public int getChannel() {
        if (channel < 0 && intelligenceUtil.getRsChannel() != null) {
            return intelligenceUtil.getRsChannel().getModel().getChannelNO();
        }
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public List<RSChannel> getChannels() {
        return intelligenceUtil.getChannelList();
    }

    /** The value a per-channel list holds for the channel, 0 when it has none. */
    public int getChannelEnable(List<Integer> list, int channel) {
        if (list == null || channel < 0 || channel >= list.size() || list.get(channel) == null) {
            return 0;
        }
        return list.get(channel);
    }

    public boolean isChannelEnable(List<Integer> list) {
        return getChannelEnable(list, getChannel()) != 0;
    }

    public void setChannelEnable(List<Integer> list, boolean isEnable) {
        int chn = getChannel();
        if (list != null && chn >= 0 && chn < list.size()) {
            list.set(chn, isEnable ? 1 : 0);
        }
    }

    /** Bit `kind` of the channel's value (0 or 1). */
    public int enable(List<Integer> list, int channel, int kind) {
        return (getChannelEnable(list, channel) >> kind) & 1;
    }

    public void setSaveEnable(List<Integer> list, int channel, int kind, boolean isEnable) {
        if (list == null || channel < 0 || channel >= list.size()) {
            return;
        }
        int value = getChannelEnable(list, channel);
        list.set(channel, isEnable ? value | (1 << kind) : value & ~(1 << kind));
    }

    // ---------------------------------------------------------------- options

    public String[] getBuzzerArr() {
        return mContext.getResources().getStringArray(R.array.Face_Buzzer);
    }

    public String[] getLatchTimeArr() {
        return mContext.getResources().getStringArray(R.array.Face_Latch_time);
    }

    /** The option text the channel's index selects, "" when the index is out of the options. */
    public String getArrContent(String[] arr, List<Integer> options, int channel) {
        if (arr == null || options == null || channel < 0 || channel >= options.size() || options.get(channel) == null) {
            return "";
        }
        int index = options.get(channel);
        return index >= 0 && index < arr.length ? arr[index] : "";
    }

    // ---------------------------------------------------------------- per device kind

    public abstract GroupBean fromJson(String json);

    public abstract List<List<Integer>> getChnAlarmOut();

    public abstract String getBuzzerContent();

    public abstract String getLatchTimeContent();

    public abstract boolean isPushFaceEnable();

    public abstract boolean isSaveFaceEnable();

    public abstract boolean isSaveBackgroudEnable();

    public abstract boolean isSendEmailEnable();

    public abstract boolean isUpLoadToFtpEnable();

    public abstract boolean isUpLoadToCloudEnable();

    public abstract boolean isShowThumbnailEnable();

    public boolean isShowFacePush() {
        return true;
    }

    public abstract boolean isChnIpcAlarmOut1Enable(int channel);

    public abstract boolean isChnIpcAlarmOut2Enable(int channel);

    public abstract void setChnAlarmOut1(int channel, boolean isEnable);

    public abstract void setChnAlarmOut2(int channel, boolean isEnable);

    public abstract void setChnAlarmOut3(int channel, boolean isEnable);

    public abstract void setChnAlarmOut4(int channel, boolean isEnable);

    public abstract void setChnIpcAlarmOut1(int channel, boolean isEnable);

    public abstract void setChnIpcAlarmOut2(int channel, boolean isEnable);

    public abstract void setPushFaceEnable(boolean isEnable);

    public abstract void setSaveImageEnable(boolean isEnable);

    public abstract void setSaveBackgroundEnable(boolean isEnable);

    public abstract void setSendEmailEnable(boolean isEnable);

    public abstract void setUpLoadToFtpEnable(boolean isEnable);

    public abstract void setUploadToCloudEnable(boolean isEnable);

    public abstract void setShowThumbnailEnable(boolean isEnable);

    /** Sets the channel's entry of alarm-out list `index`. */
    public void updateChnAlarmOutList(int index, int channel, boolean isEnable) {
        List<List<Integer>> lists = getChnAlarmOut();
        if (lists != null && index >= 0 && index < lists.size()) {
            List<Integer> list = lists.get(index);
            if (list != null && channel >= 0 && channel < list.size()) {
                list.set(channel, isEnable ? 1 : 0);
            }
        }
    }

    public abstract void updateChnBuzzerOpt(int option);

    public abstract void updateLatchTimeOpt(int option);
}
