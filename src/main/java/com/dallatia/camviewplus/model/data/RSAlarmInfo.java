/*
 * Wraps an AlarmInfoModel as data-binding observables for an alarm's type label, content text, an
 * optional second content line, time text, selection state and a live-and-playback flag.
 * setAlarmInfoModel, which the constructor also calls, stores the model and then runs three
 * derivation steps in a fixed order. First come the general fields from MessageReceiverHelper,
 * then the alarm-type-specific overrides, then the flag. Because the second step runs after the
 * first, its labels replace the type text the helper produced for the alarm kinds it handles.
 * updateSelected keeps the model's selected flag and the bound observable in step.
 */
package com.dallatia.camviewplus.model.data;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.notification.helper.MessageReceiverHelper;

import java.io.Serializable;

public class RSAlarmInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible as long as the value is
     * unchanged.
     */
    public static final long serialVersionUID = 1234567890L;
    public              ObservableField<String>  obserAlarmType         = new ObservableField<>();
    public              ObservableField<String>  obserContentInfo       = new ObservableField<>();
    public              ObservableField<String>  obserContentInfo2      = new ObservableField<>();
    /**
     * Starts as GONE. Only the face branch and the non-DallaTia-push human/vehicle branch set it
     * VISIBLE, and the branch for all other types sets it back to GONE.
     */
    public final        ObservableInt            obserContentInfo2Visiblity = new ObservableInt(View.GONE);
    public              ObservableField<String>  obserAlarmTimeFormat   = new ObservableField<>();
    public              ObservableBoolean        obserSeleted           = new ObservableBoolean(false);
    /**
     * Starts false and is recomputed on every setAlarmInfoModel call.
     */
    public ObservableBoolean obserShowLiveAndPlayback = new ObservableBoolean(false);

    /**
     * The caller shares this object: updateSelected writes into it, so anyone holding the model
     * sees the selection change.
     */
    private AlarmInfoModel alarmInfoModel;

    public RSAlarmInfo(AlarmInfoModel alarmModel) {
        setAlarmInfoModel(alarmModel);
    }

    private void initAlarmParam() {
        if (alarmInfoModel == null) return;

        // Writes the channel index resolved from the channel ID back into the model itself, so
        // this step changes the model and not only the observables.
        alarmInfoModel.setAlarmChannelNO(MessageReceiverHelper.getChannelIndexByChannelId(alarmInfoModel.getChannelID()));
        obserAlarmType.set(MessageReceiverHelper.getAlarmType(alarmInfoModel.getAlarmType(), alarmInfoModel.getHddSubType()));
        obserContentInfo.set(MessageReceiverHelper.getContentInfo(alarmInfoModel.getPushType(), alarmInfoModel.getAlarmType(),
                alarmInfoModel.getPushID(), alarmInfoModel.getChannelID(), alarmInfoModel.getIoName()));
        obserAlarmTimeFormat.set(MessageReceiverHelper.getAlarmTimeFormat(alarmInfoModel.getPushType(), alarmInfoModel.getAlarmTimeFormat()));

        // Copies the model's stored selection, so a freshly built wrapper shows the same state.
        obserSeleted.set(alarmInfoModel.getSelected());
    }

    private void initFaceIntelligenceParam(){
        if (alarmInfoModel == null) return;
        //face alarm
        if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            obserContentInfo2Visiblity.set(View.VISIBLE);
            // A non-empty face name is appended to the group name; for example, group G and face F
            // give "G - F". An empty or null face name shows the group name alone.
            if (!TextUtils.isEmpty(alarmInfoModel.getFaceAlarmInfo().getFaceName())) {
                obserContentInfo2.set(alarmInfoModel.getFaceAlarmInfo().getGroupName() + " - " + alarmInfoModel.getFaceAlarmInfo().getFaceName());
            } else {
                obserContentInfo2.set(alarmInfoModel.getFaceAlarmInfo().getGroupName());
            }

            // human vehicle alarm
        } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            // Without face info this branch only logs, leaving the type text and the second line
            // as the earlier step or call set them.
            if (alarmInfoModel.getFaceAlarmInfo() != null) {
                int objType = alarmInfoModel.getFaceAlarmInfo().getObjType();
                // For DallaTia push, the human/vehicle label replaces the type text. For any other
                // push type, it goes on the now-visible second line instead and the helper's type
                // text stays. Any objType other than the three human-body values, including
                // unknown ones, gets the vehicle label.
                if (alarmInfoModel.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                    obserAlarmType.set(FaceIntelligenceDefines.AcptType.ACPT_HumanBody.getValue() == objType
                            || FaceIntelligenceDefines.AcptType.ACPT_PIDHumanBody.getValue() == objType
                            || FaceIntelligenceDefines.AcptType.ACPT_LCDHumanBody.getValue() == objType ? DallaTiaApplication.getInstance()
                            .getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE) : DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE));
                } else {
                    obserContentInfo2Visiblity.set(View.VISIBLE);
                    obserContentInfo2.set(FaceIntelligenceDefines.AcptType.ACPT_HumanBody.getValue() == objType
                            || FaceIntelligenceDefines.AcptType.ACPT_PIDHumanBody.getValue() == objType
                            || FaceIntelligenceDefines.AcptType.ACPT_LCDHumanBody.getValue() == objType ? DallaTiaApplication.getInstance()
                            .getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE) : DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE));
                }
            } else {
                Log.e("RSAlarmInfo","getFaceAlarmInfo null");
            }

        } else {
            // Hides the second line for every other alarm type. obserContentInfo2 keeps any
            // earlier text but is not shown.
            obserContentInfo2Visiblity.set(View.GONE);
            // Each matched AI alarm type swaps the helper's type text for a fixed string resource.
            // Unmatched types keep the text set in initAlarmParam.
            if (RSDefine.RSAlarmType.INTF_OD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
                obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_VT));
            } else if(RSDefine.RSAlarmType.INTF_IPC_CD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_CD));
            }else if(RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_QD));
            }else if(RSDefine.RSAlarmType.INTF_IPC_PCC_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_CC));
            }else if(RSDefine.RSAlarmType.INTF_IPC_PEALINE_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_LCD));
            }else if(RSDefine.RSAlarmType.INTF_IPC_PEAAREA_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_PID));
            }else if(RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E.getValue()==alarmInfoModel.getAlarmType()){
                obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_RSD));
            }else if( RSDefine.RSAlarmType.INTF_IPC_OSC_ALARM_E.getValue()==alarmInfoModel.getAlarmType()){
                obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_SOD));
            }else if( RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E.getValue()==alarmInfoModel.getAlarmType()){
                obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_LPD));
            }else if( RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E.getValue()==alarmInfoModel.getAlarmType()){
                obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI));
            }else if( RSDefine.RSAlarmType.INTF_IPC_HD_ALARM_E.getValue()==alarmInfoModel.getAlarmType()){
                obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_PERSON));
            }else if( RSDefine.RSAlarmType.INTF_IPC_SD_ALARM_E.getValue()==alarmInfoModel.getAlarmType()){
                obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_SOUND_AI));
            }else if( RSDefine.RSAlarmType.INTF_IPC_FD_ALARM_E.getValue()==alarmInfoModel.getAlarmType()){
                obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION));
            }
            else {
                obserContentInfo2Visiblity.set(View.GONE);
            }
        }
    }

    private void initShowLiveAndPlayback(){
        // Reads the model without a null test, so this step expects setAlarmInfoModel to have
        // received a model.
        int alarmType = alarmInfoModel.getAlarmType();
        // The flag is true for every alarm type except the disk-status type and the five storage
        // types; a storage-full alarm, for example, gives false.
        obserShowLiveAndPlayback.set(RSDefine.RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue() != alarmType
                && RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue() != alarmType
                && RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue() != alarmType
                && RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue() != alarmType
                && RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue() != alarmType
                && RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue() != alarmType);
    }

    public AlarmInfoModel getAlarmInfoModel() {
        return alarmInfoModel;
    }

    public void setAlarmInfoModel(AlarmInfoModel alarmInfoModel) {
        this.alarmInfoModel = alarmInfoModel;
        // Order matters: initFaceIntelligenceParam overwrites the obserAlarmType value set here
        // for the types it handles. Swapping the two calls would let the helper's label win.
        initAlarmParam();
        initFaceIntelligenceParam();
        initShowLiveAndPlayback();
    }

    public void updateSelected(boolean select) {
        // With no model the call does nothing, and the observable stays unchanged as well.
        if (this.alarmInfoModel != null) {
            this.alarmInfoModel.setSelected(select);
            obserSeleted.set(select);
        }
    }
}
