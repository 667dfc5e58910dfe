/*
 * Keeps one device's push-subscription settings in a single AlarmTypeWithJsonPushBean, loads it
 * when constructed, lets callers read and toggle per-alarm channel bits, and sends it back to the
 * device. Loading takes one of two paths: devices whose isNewApi is true get an asynchronous
 * PushSubscribeApi request whose reply is copied section by section into the bean, published
 * through LiveData and reported to the callback. Other devices fetch a JSON string synchronously
 * through RSRemoteSetting and parse it directly. The update methods change bits in the channel
 * lists that the getters return, and subscribe serializes the whole bean with a new msgType and
 * sends it. The response and error handlers report through the callback given to setApiCallBack,
 * so it has to be set before the asynchronous request completes.
 */
package com.dallatia.camviewplus.notification.alarm;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.PushSubscriptionViewModel;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.camviewplus.utils.JsonUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.network.api.PushSubscribeApi;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelFlags extends AlarmPushConfig {

    /**
     * 设备返回的推送订阅数据
     */
    private MutableLiveData<PushSubscribeBean> pushSubscribeBean = new MutableLiveData<>();

    /**
     * Source of every remote decision and call: it chooses the API path, supplies the login info
     * and ability flags, and its connection state gates subscribe.
     */
    private RSDevice device;
    /**
     * Only the application context is kept, so a passed Activity is not retained; it stays null
     * when the one-argument constructor is used and is passed as-is to getPushSubscribe.
     */
    private Context appContext;

    /**
     * Told true once a new-API reply has been converted and false on a request error; the old-API
     * path never calls it.
     */
    private PushSubscriptionViewModel.SubscribeCallback callback;


    /**
     * Same as the two-argument form with no context, so the new-API request is made with a null
     * context.
     */
    public ChannelFlags(RSDevice device) {
        this(null, device);

    }

    /**
     * Loading starts right here. On the new-API path the result arrives later, so until then
     * jsonPushBean is null and every getter returns null.
     */
    public ChannelFlags(Context context, RSDevice device) {
        this.device = device;
        this.appContext = context != null ? context.getApplicationContext():null;
        initJsonPushBean();
    }


    /**
     * The one shared state read by every getter, update method and subscribe. It stays null until
     * a load succeeds, and it stays null if the old-API query returns nothing usable.
     */
    private AlarmTypeWithJsonPushBean jsonPushBean;//getPushSubscribe返回的数据

    /**
     * 初始化每个类型开关的数据
     */
    @Override
    public void initJsonPushBean() {
        // The two branches fill jsonPushBean in the same shape, so the rest of the class does not
        // care which protocol the device speaks.
        if (device.isNewApi()) {
            BaseRequest<PushSubscribeBean> request = new BaseRequest<>();
            PushSubscribeBean data = new PushSubscribeBean();
            // The request carries only the device's AI-notification ability, taken from its
            // ability flags.
            data.setSupportAiNotificationSubscribe(device.getDeviceAbility().isAiNotificationSubscribe());
            request.setData(data);
            // Asynchronous: the method returns before jsonPushBean is set, and the reply is
            // handled by onPushSubscribeResponse or onPushSubscribeError.
            PushSubscribeApi.getPushSubscribe(appContext,request, device.getApiLoginInfo())
                    .subscribe(this::onPushSubscribeResponse, this::onPushSubscribeError);
        } else {
            // Synchronous query, which blocks until RSRemoteSetting returns.
            String json = queryJsonParam();
            // An empty or null string and the literal "err" both count as failure and leave
            // jsonPushBean untouched.
            if (!TextUtils.isEmpty(json) && !"err".equals(json)) {
                jsonPushBean = JsonUtils.fromJson(json, AlarmTypeWithJsonPushBean.class);
            }
        }
    }


    /**
     * Converts the new-API reply into the old-API bean shape so one set of getters serves both
     * device kinds. A section that is null in the reply is left unset here, so its getter returns
     * null and its update method does nothing.
     */
    private void onPushSubscribeResponse(BaseResponse response) throws Exception {
        LogUtils2.e("PushDemoActivity", "===getPushSubscribe ===>>> " + JsonUtils.toJson(response));
        // Assumes the reply's data is a PushSubscribeBean; any other type fails at the cast.
        PushSubscribeBean data = (PushSubscribeBean) response.getData();
        // Each reply builds a fresh bean that replaces the previous one, discarding any unsent
        // toggles.
        jsonPushBean = new AlarmTypeWithJsonPushBean();
        AlarmTypeWithJsonPushBean.DataBean dataBean = new AlarmTypeWithJsonPushBean.DataBean();
        // Observers get the raw reply before conversion, so at that moment jsonPushBean does not
        // yet hold the new data.
        pushSubscribeBean.setValue(data);
        if (data.getHddAlarm() != null) {
            AlarmTypeWithJsonPushBean.DataBean.HddAlarmBean hddAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.HddAlarmBean();
            // Both the enabled value and the type bitmask are copied; isSupportHDDAlarm and
            // isUsedHDDsubAlarm read these two.
            hddAlarmBean.setEnabled(data.getHddAlarm().getEnabled());
            hddAlarmBean.setType(data.getHddAlarm().getType());
            dataBean.setHddAlarm(hddAlarmBean);
        }
        if (data.getFaceAlarm() != null) {
            AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean faceAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean();
            List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> groupBeans = new LinkedList<>();
            // Groups are added in reply order, so the group indexes used by updateFacePushByLevel2
            // and updateFacePushGrpChnFlags match the device's order. A face section with a null
            // group list would fail here.
            for (PushSubscribeBean.FaceAlarm.Group gp : data.getFaceAlarm().getGroup()) {
                AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean groupBean = new AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean();
                groupBean.setId(gp.getId());
                groupBean.setName(gp.getName());
                groupBean.setChnFlags(gp.getChnFlags());
                groupBeans.add(groupBean);
            }
            faceAlarmBean.setGroup(groupBeans);
            dataBean.setFaceAlarm(faceAlarmBean);
        }
        if (data.getHumanVehicle() != null) {
            AlarmTypeWithJsonPushBean.DataBean.HumanVehicleBean humanVehicleBean = new AlarmTypeWithJsonPushBean.DataBean.HumanVehicleBean();
            humanVehicleBean.setChnFlags(data.getHumanVehicle().getChnFlags());
            dataBean.setHumanVehicle(humanVehicleBean);
        }
        if (data.getIoAlarm() != null) {
            AlarmTypeWithJsonPushBean.DataBean.IOAlarmBean ioAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.IOAlarmBean();
            ioAlarmBean.setChnFlags(data.getIoAlarm().getChnFlags());
            dataBean.setIoAlarm(ioAlarmBean);
        }

        if (data.getLowPower() != null) {
            AlarmTypeWithJsonPushBean.DataBean.LowPowerBean lowPowerBean = new AlarmTypeWithJsonPushBean.DataBean.LowPowerBean();
            lowPowerBean.setChnFlags(data.getLowPower().getChnFlags());
            dataBean.setLowPower(lowPowerBean);
        }
        if (data.getMotionAlarm() != null) {
            AlarmTypeWithJsonPushBean.DataBean.MotionAlarmBean motionAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.MotionAlarmBean();
            motionAlarmBean.setChnFlags(data.getMotionAlarm().getChnFlags());
            dataBean.setMotionAlarm(motionAlarmBean);
        }
        if (data.getPirAlarm() != null) {
            AlarmTypeWithJsonPushBean.DataBean.PIRAlarmBean pIRAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.PIRAlarmBean();
            pIRAlarmBean.setChnFlags(data.getPirAlarm().getChnFlags());
            dataBean.setPirAlarm(pIRAlarmBean);
        }
        if (data.getLcdAlarm() != null) {
            AlarmTypeWithJsonPushBean.DataBean.LCDAlarmBean lcdAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.LCDAlarmBean();
            lcdAlarmBean.setChnFlags(data.getLcdAlarm().getChnFlags());
            dataBean.setLcdAlarm(lcdAlarmBean);
        }
        if (data.getPidAlarm() != null) {
            AlarmTypeWithJsonPushBean.DataBean.PIDAlarmBean pIDAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.PIDAlarmBean();
            pIDAlarmBean.setChnFlags(data.getPidAlarm().getChnFlags());
            dataBean.setPidAlarm(pIDAlarmBean);
        }
        if (data.getSodAlarm() != null) {
            AlarmTypeWithJsonPushBean.DataBean.SODAlarmBean sODAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.SODAlarmBean();
            sODAlarmBean.setChnFlags(data.getSodAlarm().getChnFlags());
            dataBean.setSodAlarm(sODAlarmBean);
        }
        if (data.getPdAlarm() != null) {
            AlarmTypeWithJsonPushBean.DataBean.PDAlarmBean pDAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.PDAlarmBean();
            pDAlarmBean.setChnFlags(data.getPdAlarm().getChnFlags());
            dataBean.setPdAlarm(pDAlarmBean);
        }
        if (data.getFdAlarm() != null) {
            AlarmTypeWithJsonPushBean.DataBean.FDAlarmBean fDAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.FDAlarmBean();
            fDAlarmBean.setChnFlags(data.getFdAlarm().getChnFlags());
            dataBean.setFdAlarm(fDAlarmBean);
        }
        if (data.getCcAlarm() != null) {
            AlarmTypeWithJsonPushBean.DataBean.CCAlarmBean cCAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.CCAlarmBean();
            cCAlarmBean.setChnFlags(data.getCcAlarm().getChnFlags());
            dataBean.setCcAlarm(cCAlarmBean);
        }
        if (data.getAdAlarm() != null) {
            AlarmTypeWithJsonPushBean.DataBean.ADAlarmBean aDAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.ADAlarmBean();
            aDAlarmBean.setChnFlags(data.getAdAlarm().getChnFlags());
            dataBean.setAdAlarm(aDAlarmBean);
        }
        if (data.getCdAlarm() != null) {
            AlarmTypeWithJsonPushBean.DataBean.CDAlarmBean cDAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.CDAlarmBean();
            cDAlarmBean.setChnFlags(data.getCdAlarm().getChnFlags());
            dataBean.setCdAlarm(cDAlarmBean);
        }
        if (data.getQdAlarm() != null) {
            AlarmTypeWithJsonPushBean.DataBean.QDAlarmBean qDAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.QDAlarmBean();
            qDAlarmBean.setChnFlags(data.getQdAlarm().getChnFlags());
            dataBean.setQdAlarm(qDAlarmBean);
        }
        if (data.getLpdAlarm() != null) {
            AlarmTypeWithJsonPushBean.DataBean.LPDAlarmBean lPDAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.LPDAlarmBean();
            lPDAlarmBean.setChnFlags(data.getLpdAlarm().getChnFlags());
            dataBean.setLpdAlarm(lPDAlarmBean);
        }
        if (data.getRsdAlarm() != null) {
            AlarmTypeWithJsonPushBean.DataBean.RSDAlarmBean rSDAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.RSDAlarmBean();
            rSDAlarmBean.setChnFlags(data.getRsdAlarm().getChnFlags());
            dataBean.setRsdAlarm(rSDAlarmBean);
        }
        if (data.getSmartAlarm() != null) {
            AlarmTypeWithJsonPushBean.DataBean.SmartAlarmBean smartAlarmBean = new AlarmTypeWithJsonPushBean.DataBean.SmartAlarmBean();
            smartAlarmBean.setChnFlags(data.getSmartAlarm().getChnFlags());
            dataBean.setSmartAlarm(smartAlarmBean);
        }
        if (data.getVideoLoss() != null) {
            AlarmTypeWithJsonPushBean.DataBean.VideoLossBean videoLossBean = new AlarmTypeWithJsonPushBean.DataBean.VideoLossBean();
            videoLossBean.setChnFlags(data.getVideoLoss().getChnFlags());
            dataBean.setVideoLoss(videoLossBean);
        }
        // Only sections present in the reply end up in dataBean.
        jsonPushBean.setData(dataBean);
        // Marks the bean as a query result; subscribe overwrites this with setPushSubscribe before
        // sending.
        jsonPushBean.setMsgType("getPushSubscribe");
        // Success is reported only after the bean is fully built, so a callback that reads the
        // getters sees the new values.
        callback.isSuccess(true);


    }

    /**
     * A failed request leaves any earlier jsonPushBean in place and only reports false.
     */
    private void onPushSubscribeError(Throwable throwable) throws Exception {
        callback.isSuccess(false);
    }

    /**
     * Shared null guard: every getter below returns null, and every boolean check returns false,
     * while nothing has been loaded.
     */
    private AlarmTypeWithJsonPushBean.DataBean getData() {
        if (jsonPushBean == null) {
            return null;
        }
        return jsonPushBean.getData();
    }

    /**
     * Each list entry packs eight channels, and channel n is bit n % 8 of entry n / 8. Example:
     * channel 10 gives byteIndex 1 and bitIndex 2, so with list [0, 4] the result is (4 >> 2) & 1
     * = 1 and the channel is enabled. A null list or a channel past the end of the list reads as
     * disabled.
     */
    public static boolean isChannelEnable(List<Integer> statusList, int channelNum) {
        boolean isEnable = false;
        if (statusList != null) {
            int byteIndex = channelNum / 8;
            int bitIndex = channelNum % 8;
            int channelStatus = byteIndex < statusList.size() ? (statusList.get(byteIndex) >> bitIndex) & 1 : 0;
            isEnable = channelStatus == 1;
        }
        return isEnable;
    }

    /**
     * Like the other ChnFlags getters: null when nothing is loaded or when the device did not
     * report this alarm section. The matching update method hands this result to
     * updateChannelStatus.
     */
    @Override
    public List<Integer> getADAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }

        if (getData().getAdAlarm() == null) {
            return null;
        }
        return getData().getAdAlarm().getChnFlags();
    }

    /**
     * Gives callers the same bean that update methods change and subscribe sends.
     */
    public AlarmTypeWithJsonPushBean getAlarmTypeWithJsonPushBean() {
        return jsonPushBean;
    }

    @Override
    public List<Integer> getCCAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }

        if (getData().getCcAlarm() == null) {
            return null;
        }
        return getData().getCcAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getCDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }

        if (getData().getCdAlarm() == null) {
            return null;
        }
        return getData().getCdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getFDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }

        if (getData().getFdAlarm() == null) {
            return null;
        }
        return getData().getFdAlarm().getChnFlags();
    }

    /**
     * Group order matches the reply's order, and the face update methods index into this list.
     */
    @Override
    public List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> getFaceGroupBeans() {
        if (getData() == null) {
            return null;
        }

        if (getData().getFaceAlarm() == null) {
            return null;
        }
        return getData().getFaceAlarm().getGroup();
    }

    @Override
    public List<Integer> getHddAlarmTypes() {
        if (getData() == null) {
            return null;
        }

        AlarmTypeWithJsonPushBean.DataBean.HddAlarmBean hddAlarmBean = getData().getHddAlarm();
        if (hddAlarmBean == null) {
            return null;
        }
        return null;
    }

    @Override
    public List<Integer> getHumanVehicleChnFlags() {
        if (getData() == null) {
            return null;
        }

        if (getData().getHumanVehicle() == null) {
            return null;
        }
        return getData().getHumanVehicle().getChnFlags();
    }

    @Override
    public List<Integer> getIOAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }

        if (getData().getIoAlarm() == null) {
            return null;
        }
        return getData().getIoAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getLCDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }

        if (getData().getLcdAlarm() == null) {
            return null;
        }
        return getData().getLcdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getLPDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }

        if (getData().getLpdAlarm() == null) {
            return null;
        }
        return getData().getLpdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getLowPowerChnFlags() {
        if (getData() == null) {
            return null;
        }

        if (getData().getLowPower() == null) {
            return null;
        }
        return getData().getLowPower().getChnFlags();
    }

    @Override
    public List<Integer> getMotionAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }

        if (getData().getMotionAlarm() == null) {
            return null;
        }
        return getData().getMotionAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getPDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }

        if (getData().getPdAlarm() == null) {
            return null;
        }
        return getData().getPdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getPIDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }

        if (getData().getPidAlarm() == null) {
            return null;
        }
        return getData().getPidAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getPIRAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }

        if (getData().getPirAlarm() == null) {
            return null;
        }
        return getData().getPirAlarm().getChnFlags();
    }

    /**
     * onPushSubscribeResponse never sets a person section, so for new-API devices this returns
     * null and only parsed old-API JSON can supply it.
     */
    @Override
    public List<Integer> getPersonAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }

        if (getData().getPerson() == null) {
            return null;
        }
        return getData().getPerson().getChnFlags();
    }

    /**
     * Filled only on the new-API path; it keeps the raw reply, not the converted bean.
     */
    @Override
    public MutableLiveData<PushSubscribeBean> getPushSubscribeBean() {
        return pushSubscribeBean;
    }

    @Override
    public List<Integer> getQDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }

        if (getData().getQdAlarm() == null) {
            return null;
        }
        return getData().getQdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getRSDAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }

        if (getData().getRsdAlarm() == null) {
            return null;
        }
        return getData().getRsdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getSODAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }

        if (getData().getSodAlarm() == null) {
            return null;
        }
        return getData().getSodAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getSmartAlarmChnFlags() {
        if (getData() == null) {
            return null;
        }

        if (getData().getSmartAlarm() == null) {
            return null;
        }
        return getData().getSmartAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getVideoLossChnFlags() {
        if (getData() == null) {
            return null;
        }

        if (getData().getVideoLoss() == null) {
            return null;
        }
        return getData().getVideoLoss().getChnFlags();
    }


    /**
     * 从设备查询推送订阅的 JSON 参数
     */
    @Override
    protected String queryJsonParam() {
        // Without a device there is nothing to query, so the result is null.
        if (device == null) {
            return null;
        }
        String parameter = null;
        try {
            JSONObject json = new JSONObject();
            // The query body is msgType getPushSubscribe with an empty data object, the same
            // message type that onPushSubscribeResponse stamps on the converted bean.
            json.put("msgType", "getPushSubscribe");
            json.put("data", new JSONObject());
            // Blocking call whose string reply is returned unparsed; initJsonPushBean decides
            // whether it is usable.
            parameter = RSRemoteSetting.getParameter(device,
                    429,
                    900,
                    json);

        } catch (JSONException e) {
            // If building the JSON fails, parameter stays null, which initJsonPushBean treats as
            // no data.
            e.printStackTrace();
        }
        return parameter;
    }

    /**
     * Must be set before a new-API reply or error arrives, because both handlers call it directly.
     */
    public void setApiCallBack(PushSubscriptionViewModel.SubscribeCallback callback) {
        this.callback = callback;
    }

    @Override
    public RSDefine.RSErrorCode subscribe() {
        // Fails at once when there is no device or it is not connected, without touching the bean.
        if (device == null || !device.isConnected.get()) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        // Nothing has been loaded yet, so there is nothing to send.
        if (jsonPushBean == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        // Changes the shared bean's msgType and leaves it changed. The whole bean is serialized,
        // including sections that were not toggled.
        jsonPushBean.setMsgType("setPushSubscribe");
        String json = JsonUtils.toJson(jsonPushBean);
        return RSRemoteSetting.setParameter(device,
                429,
                2000,
                json);
    }

    /**
     * Sets or clears one channel bit in the AD alarm list; it does nothing when that list is
     * missing.
     */
    @Override
    public void updateADAlarmChnFlags(boolean isEnable, int chnNum) {
        updateChannelStatus(getADAlarmChnFlags(), isEnable, chnNum);
    }

    /**
     * Edits the HDD alarm type bitmask rather than a channel list; it does nothing unless an HDD
     * section was loaded.
     */
    @Override
    public void updateAlarmEnable(int bitIndex, boolean isOpen) {
        if (jsonPushBean == null) {
            return;
        }

        if (jsonPushBean.getData() == null) {
            return;
        }

        if (jsonPushBean.getData().getHddAlarm() == null) {
            return;
        }

        int oldType = jsonPushBean.getData().getHddAlarm().getType();
        int newType;
        // 0-7:二进制每一位（例如：二进制2=10，10的第一位的0，第二位的1）
        if (!isOpen) {
            // Clears only the chosen bit. Bit 3 is tied to bits 0 and 5, so closing it also clears
            // those two. Example: old type 41 (bits 0, 3 and 5) with bitIndex 3 gives 41 & ~8 =
            // 33, then 33 with bits 0 and 5 cleared = 0.
            newType = (oldType & ~(1 << bitIndex));
            if (bitIndex == 3) {
                // 第3位变化时，同时联动第0、3、5位
                newType = (newType & ~(1) & ~(1 << 3) & ~(1 << 5));
            }
        } else {
            // Sets the chosen bit. Opening bit 3 also sets bits 0 and 5. Example: old type 0 with
            // bitIndex 3 gives 8, then 8 | 1 | 32 = 41.
            newType = (oldType | (1 << bitIndex));
            if (bitIndex == 3) {
                newType = (newType | 1 | (1 << 3) | (1 << 5));
            }
        }
        // The enabled value is recomputed from the new type on every toggle, so isSupportHDDAlarm
        // follows the bitmask.
        jsonPushBean.getData().getHddAlarm().setType(newType);
        jsonPushBean.getData().getHddAlarm().setEnabled(newType == 194 ? 0 : 1);//类型为194时关闭HDD报警
    }


    @Override
    public void updateCCAlarmChnFlags(boolean isEnable, int chnNum) {
        updateChannelStatus(getCCAlarmChnFlags(), isEnable, chnNum);
    }

    @Override
    public void updateCDAlarmChnFlags(boolean isEnable, int chnNum) {
        updateChannelStatus(getCDAlarmChnFlags(), isEnable, chnNum);
    }

    /**
     * Edits the given list in place with the same layout isChannelEnable reads. Example: enabling
     * channel 10 on [0, 0] makes entry 1 0 | 4 = 4, and disabling it again gives 4 & ~4 = 0. A
     * null list or a position past the end changes nothing, and the list never grows.
     */
    public void updateChannelStatus(List<Integer> statusList, boolean isEnable, int position) {
        if (statusList != null) {
            int byteIndex = position / 8;
            int bitIndex = position % 8;
            if (byteIndex < statusList.size()) {
                int status = statusList.get(byteIndex);
                statusList.set(byteIndex, isEnable ? (status | (1 << bitIndex)) : (status & ~(1 << bitIndex)));
            }
        }
    }

    @Override
    public void updateFDAlarmChnFlags(boolean isEnable, int chnNum) {
        updateChannelStatus(getFDAlarmChnFlags(), isEnable, chnNum);
    }

    /**
     * Toggles one channel bit of a face group chosen by its index. It returns without change when
     * there are no groups, the index is out of range, or the group or its flag list is null.
     */
    @Override
    public void updateFacePushByLevel2(int groupIndex, boolean isOpen, int chnNum) {
        List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> faceAlarmGroupList = getFaceGroupBeans();
        if (faceAlarmGroupList == null) {
            return;
        }

        if (groupIndex < 0 || groupIndex >= faceAlarmGroupList.size()) {
            return;
        }

        AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean groupBean = faceAlarmGroupList.get(groupIndex);
        if (groupBean == null) {
            return;
        }
        if (groupBean.getChnFlags() == null) {
            return;
        }
        updateChannelStatus(groupBean.getChnFlags(), isOpen, chnNum);
    }

    /**
     * Same effect as updateFacePushByLevel2. Here a null flag list is passed through, and
     * updateChannelStatus ignores it.
     */
    @Override
    public void updateFacePushGrpChnFlags(int groupItemPosition, boolean isOpen, int chnNum) {
        List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> faceAlarmGroupBeans = getFaceGroupBeans();
        if (faceAlarmGroupBeans == null) {
            return;
        }
        if (groupItemPosition < 0 || groupItemPosition >= faceAlarmGroupBeans.size()) {
            return;
        }
        AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean groupBean = faceAlarmGroupBeans.get(groupItemPosition);
        if (groupBean == null) {
            return;
        }
        updateChannelStatus(groupBean.getChnFlags(), isOpen, chnNum);
    }

    @Override
    public void updatePersonAlarmChnFlags(boolean isEnable, int chnNum) {

    }

    /**
     * Same pattern as the other channel updates; it changes nothing if the human-vehicle section
     * is absent.
     */
    @Override
    public void updateHumanVehicleAlarmChnFlags(boolean isEnable, int chnNum) {
        updateChannelStatus(getHumanVehicleChnFlags(), isEnable, chnNum);
    }

    @Override
    public void updateIOAlarmChnFlags(boolean isEnable, int chnNum) {
        updateChannelStatus(getIOAlarmChnFlags(), isEnable, chnNum);
    }

    @Override
    public void updateLCDAlarmChnFlags(boolean isEnable, int chnNum) {
        updateChannelStatus(getLCDAlarmChnFlags(), isEnable, chnNum);
    }


    @Override
    public void updateLPDAlarmChnFlags(boolean isEnable, int chnNum) {
        updateChannelStatus(getLPDAlarmChnFlags(), isEnable, chnNum);
    }

    @Override
    public void updateLowPowerAlarmChnFlags(boolean isEnable, int chnNum) {
        updateChannelStatus(getLowPowerChnFlags(), isEnable, chnNum);
    }

    @Override
    public void updateMotionAlarmChnFlags(boolean isEnable, int chnNum) {
        updateChannelStatus(getMotionAlarmChnFlags(), isEnable, chnNum);
    }

    @Override
    public void updatePirAlarmChnFlags(boolean isEnable, int chnNum) {
        updateChannelStatus(getPIRAlarmChnFlags(), isEnable, chnNum);
    }


    @Override
    public void updatePIDAlarmChnFlags(boolean isEnable, int chnNum) {
        updateChannelStatus(getPIDAlarmChnFlags(), isEnable, chnNum);
    }

    @Override
    public void updatePDAlarmChnFlags(boolean isEnable, int chnNum) {
        updateChannelStatus(getPDAlarmChnFlags(), isEnable, chnNum);
    }

    @Override
    public void updateQDAlarmChnFlags(boolean isEnable, int chnNum) {
        updateChannelStatus(getQDAlarmChnFlags(), isEnable, chnNum);
    }

    @Override
    public void updateRSDAlarmChnFlags(boolean isEnable, int chnNum) {
        updateChannelStatus(getRSDAlarmChnFlags(), isEnable, chnNum);
    }

    @Override
    public void updateSODAlarmChnFlags(boolean isEnable, int chnNum) {
        updateChannelStatus(getSODAlarmChnFlags(), isEnable, chnNum);
    }

    @Override
    public void updateSmartAlarmChnFlags(boolean isEnable, int chnNum) {
        updateChannelStatus(getSmartAlarmChnFlags(), isEnable, chnNum);
    }

    @Override
    public void updateVideoLossAlarmChnFlags(boolean isEnable, int chnNum) {
        updateChannelStatus(getVideoLossChnFlags(), isEnable, chnNum);
    }

    /**
     * Reads the enabled value that onPushSubscribeResponse copied and updateAlarmEnable
     * recomputes. It is false whenever nothing is loaded or there is no HDD section.
     */
    @Override
    public Boolean isSupportHDDAlarm() {
        if (getData() == null) {
            return false;
        }

        if (getData().getHddAlarm() == null) {
            return false;
        }
        return getData().getHddAlarm().getEnabled() == 1;
    }

    /**
     * Tests bit i of the HDD type. Example: type 41 with i = 5 gives (41 >> 5) & 1 = 1, which is
     * true, and with i = 1 gives (41 >> 1) & 1 = 0, which is false.
     */
    @Override
    public Boolean isUsedHDDsubAlarm(int i) {
        if (getData() == null) {
            return false;
        }

        AlarmTypeWithJsonPushBean.DataBean.HddAlarmBean hddAlarmBean = getData().getHddAlarm();
        if (hddAlarmBean == null) {
            return false;
        }
        return ((hddAlarmBean.getType() >> i) & 1) == 1;
    }
}
