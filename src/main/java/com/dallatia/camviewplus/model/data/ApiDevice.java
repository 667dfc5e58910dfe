/*
 * Answers device-level capability questions from server responses held in three fields. Most flags
 * read a field of mDeviceInfoBean.getData() behind a null guard that falls back to false or 0, and
 * a number of flags are fixed constants. The smart-home flags instead search the text of
 * devicePageResponseBean. The playback range info is only stored and returned; no query here reads
 * it. Callers who want the smart-home flags must set the page response first, since it starts out
 * null.
 */
package com.dallatia.camviewplus.model.data;

import com.blankj.utilcode.util.ObjectUtils;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.network.dallatia.api.ApiDeviceInfo;
import com.dallatia.network.dallatia.api.ApiPlayBackRangeInfo;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

public class ApiDevice implements DeviceAbility {


    /**
     * Set by the constructor and replaceable through setDeviceInfoBean; a null bean or null data
     * makes every guarded query return its fallback.
     */
    private ApiDeviceInfo mDeviceInfoBean;
    private ApiPlayBackRangeInfo apiPlayBackRangeInfo;
    /**
     * Starts null and is filled only through setDevicePageResponseBean; until then isSmartHome,
     * isGoogleSmartHome and isAwsSmartHome all return false.
     */
    private DevicePageResponseBean devicePageResponseBean;

    public ApiDevice(ApiDeviceInfo apiDeviceInfo) {
        this.mDeviceInfoBean = apiDeviceInfo;
    }

    public ApiDeviceInfo getDeviceInfoBean() {
        return mDeviceInfoBean;
    }

    public void setDeviceInfoBean(ApiDeviceInfo apiDeviceInfo) {
        this.mDeviceInfoBean = apiDeviceInfo;
    }

    public ApiPlayBackRangeInfo getApiPlayBackRangeInfo() {
        return apiPlayBackRangeInfo;
    }

    public void setApiPlayBackRangeInfo(ApiPlayBackRangeInfo apiPlayBackRangeInfo) {
        this.apiPlayBackRangeInfo = apiPlayBackRangeInfo;
    }

    public DevicePageResponseBean getDevicePageResponseBean() {
        return devicePageResponseBean;
    }

    public void setDevicePageResponseBean(DevicePageResponseBean devicePageResponseBean) {
        this.devicePageResponseBean = devicePageResponseBean;
    }

    /**
     * The guard here repeats in most queries below: both the info bean and its data must be
     * non-null, otherwise the answer is false, or 0 for counts, rather than an exception.
     */
    @Override
    public boolean isWireless() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().getWirelessDev();
        }
        return false;
    }

    @Override
    public boolean isFaceParameter() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportFaceConfig();
        }
        return false;
    }

    /**
     * isThumbnail and isFtpPcSend always return true, and isCouldActive, isG726 and isZeroChannel
     * always return false, whatever the data holds.
     */
    @Override
    public boolean isThumbnail() {
        return true;
    }

    @Override
    public boolean isFtpUpdate() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportFtpUpgrade();
        }
        return false;
    }

    @Override
    public boolean isFtpIpcUpdate() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportFtpIpcUpgrade();
        }
        return false;
    }

    @Override
    public boolean isFtpPcSend() {
        return true;
    }

    @Override
    public boolean isCouldActive() {
        return false;
    }

    @Override
    public boolean isG726() {
        return false;
    }

    @Override
    public boolean isIntelligent() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportSmartRecord();
        }
        return false;
    }

    @Override
    public boolean isZeroChannel() {
        return false;
    }

    @Override
    public int getChannelNum() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().getChannelNum();
        }
        return 0;
    }

    /**
     * The type sits in bits 40–43 of the 64-bit value: shifting right by 40 and masking with 0xf
     * gives 0–15, e.g. 0x30000000000 shifts and masks to 3. With no data the value stays 0, so
     * valueOf(0) decides the result. Masking happens before the int cast, so the cast drops
     * nothing that matters.
     */
    @Override
    public RSDefine.RSDeviceType getDevType() {
        long devType = 0;
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            devType = mDeviceInfoBean.getData().getDevType();
        }
        return RSDefine.RSDeviceType.valueOf((int) ((devType >> 40) & 0xf));
    }

    @Override
    public boolean isDisarming() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportDisarming();
        }
        return false;
    }

    /**
     * Talk is reported when the talk-back mode string is exactly "TalkFull" or the device reports
     * a speaker; any other talk-back value, such as "TalkHalf", counts only if a speaker is
     * present.
     */
    @Override
    public boolean isDeviceTalk() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean)
                && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return "TalkFull".equals(mDeviceInfoBean.getData().getTalkBack()) || mDeviceInfoBean.getData().isSupportSpeaker();
        }
        return false;
    }

    @Override
    public int getAnalogChannelNum() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().getAnalogChannelNum();
        }
        return 0;
    }

    @Override
    public int getAlarmOutNum() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().getLocalAlarmOutNum();
        }
        return 0;
    }

    @Override
    public boolean isIoAlarm() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportIORecord();
        }
        return false;
    }

    @Override
    public boolean isPir() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportPirRecord();
        }
        return false;
    }

    @Override
    public boolean isAlarmSchedule() {
        return false;
    }

    @Override
    public boolean isAlarmSwitch() {
        return false;
    }

    /**
     * Needs a third null check because the preview ability collection can be null even when data
     * exists; the answer is true only when it contains "manual_alarm".
     */
    @Override
    public boolean isAlarmManual() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            if (NullCheckUtils.isNotNull(mDeviceInfoBean.getData().getDevicePreviewAbility())) {
                return mDeviceInfoBean.getData().getDevicePreviewAbility().contains("manual_alarm");
            }
        }
        return false;
    }

    @Override
    public boolean isEmailSchedule() {
        return false;
    }

    /**
     * Answered by the data flag isSupportAiPidLcd, so one server flag covers the PID query at
     * device level.
     */
    @Override
    public boolean isAiPid() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportAiPidLcd();
        }
        return false;
    }

    @Override
    public boolean isAiPerimeterAndTripwire() {
        return false;
    }

    @Override
    public boolean isAiHm() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportHeatMap();
        }
        return false;
    }

    @Override
    public boolean isAiNotificationSubscribe() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean)
                && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportAiNotificationSubscribe();
        }
        return false;
    }

    @Override
    public boolean isFaceObjectSearch() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportHumanVehicleSearch();
        }
        return false;
    }

    @Override
    public boolean isAiCc() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportAiCc();
        }
        return false;
    }

    @Override
    public boolean isLiteOsWireless() {
        return false;
    }

    @Override
    public boolean isPushJsonParameter() {
        return false;
    }

    @Override
    public boolean isShowAiAlgorithm() {
        return false;
    }

    /**
     * Requires isSmartHome as well, then looks for "Google" in the page response's toString text,
     * so the answer depends on how that bean renders itself; "Google" without "Voice Assistant"
     * still gives false.
     */
    @Override
    public boolean isGoogleSmartHome() {

        return !ObjectUtils.isEmpty(devicePageResponseBean) && isSmartHome() && devicePageResponseBean.toString().contains("Google");

    }

    /**
     * Same text search as isGoogleSmartHome but with "Amazon" as the marker; both can be true for
     * one response.
     */
    @Override
    public boolean isAwsSmartHome() {

        return !ObjectUtils.isEmpty(devicePageResponseBean) && isSmartHome() && devicePageResponseBean.toString().contains("Amazon");

    }

    /**
     * ObjectUtils.isEmpty treats null as empty, so a missing page response gives false; otherwise
     * this is a case-sensitive search for "Voice Assistant" in its toString output.
     */
    @Override
    public boolean isSmartHome() {
        boolean isObjectNotEmpty = !ObjectUtils.isEmpty(devicePageResponseBean);
        if (isObjectNotEmpty) {
            return devicePageResponseBean.toString().contains("Voice Assistant");
        }
        return false;
    }

    /**
     * isVoiceControl and isPersonDetection are fixed false, independent of isSmartHome.
     */
    @Override
    public boolean isVoiceControl() {
        return false;
    }

    @Override
    public boolean isPersonDetection() {
        return false;
    }
}
