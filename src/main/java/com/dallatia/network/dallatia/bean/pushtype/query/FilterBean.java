/*
 * Builds the Filter part of a subscription request, with one nullable field per event type and the
 * same JSON keys that DefaultBean uses. Under Gson's default settings a null field is left out, so
 * only the event types a caller sets reach the request. Each field's type decides the JSON shape
 * under its key. SODBean and VideoLossBean add a Channel integer list, and the five storage beans
 * are empty and write {}.
 */
package com.dallatia.network.dallatia.bean.pushtype.query;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.pushtype.ADBean;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceBean;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.AiHumanBean;
import com.dallatia.network.dallatia.bean.pushtype.AiVehicleBean;
import com.dallatia.network.dallatia.bean.pushtype.CCBean;
import com.dallatia.network.dallatia.bean.pushtype.CDBean;
import com.dallatia.network.dallatia.bean.pushtype.FDBean;
import com.dallatia.network.dallatia.bean.pushtype.IOAlarmBean;
import com.dallatia.network.dallatia.bean.pushtype.IntellectBean;
import com.dallatia.network.dallatia.bean.pushtype.LCDBean;
import com.dallatia.network.dallatia.bean.pushtype.LPDBean;
import com.dallatia.network.dallatia.bean.pushtype.LowBatteryBean;
import com.dallatia.network.dallatia.bean.pushtype.MotionBean;
import com.dallatia.network.dallatia.bean.pushtype.PDBean;
import com.dallatia.network.dallatia.bean.pushtype.PIDBean;
import com.dallatia.network.dallatia.bean.pushtype.PIRAlarmBean;
import com.dallatia.network.dallatia.bean.pushtype.PersonBean;
import com.dallatia.network.dallatia.bean.pushtype.PushTypeWithChannelBean;
import com.dallatia.network.dallatia.bean.pushtype.QDBean;
import com.dallatia.network.dallatia.bean.pushtype.RSDBean;
import com.dallatia.network.dallatia.bean.pushtype.SODBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageErrorBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageFullBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageNullBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageReadOnlyBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageUnformattedBean;
import com.dallatia.network.dallatia.bean.pushtype.VideoLossBean;

public class FilterBean {

    @SerializedName("AiFaceDetection")
    public AiFaceDetectionBean aiFaceDetection;
    @SerializedName("AD")
    public ADBean ad;
    @SerializedName("CC")
    public CCBean cc;
    @SerializedName("CD")
    public CDBean cd;
    @SerializedName("FD")
    public FDBean fd;
    @SerializedName("LCD")
    public LCDBean lcd;
    @SerializedName("LPD")
    public LPDBean lpd;
    @SerializedName("PD")
    public PDBean pd;
    @SerializedName("PID")
    public PIDBean pid;
    @SerializedName("QD")
    public QDBean qd;
    @SerializedName("RSD")
    public RSDBean rsd;
    /**
     * A SODBean whose channel list is null still serializes, writing {} under SOD, because Gson
     * drops the null Channel by default.
     */
    @SerializedName("SOD")
    public SODBean sod;
    @SerializedName("Intellect")
    public IntellectBean intellect;
    @SerializedName("Person")
    public PersonBean person;
    @SerializedName("AiHuman")
    public AiHumanBean aiHuman;
    @SerializedName("AiVehicle")
    public AiVehicleBean aiVehicle;
    @SerializedName("AiFace")
    public AiFaceBean aiFace;
    @SerializedName("IOAlarm")
    public IOAlarmBean ioAlarm;
    @SerializedName("LowBattery")
    public LowBatteryBean lowBattery;
    @SerializedName("Motion")
    public MotionBean motion;
    @SerializedName("VideoLoss")
    public VideoLossBean videoLoss;
    @SerializedName("PIRAlarm")
    public PIRAlarmBean pirAlarm;
    /**
     * The storage filters hold no data. Setting one to a new instance selects that event type, and
     * leaving it null drops the type from the request.
     */
    @SerializedName("StorageError")
    public StorageErrorBean storageError;
    @SerializedName("StorageFull")
    public StorageFullBean storageFull;
    @SerializedName("StorageNull")
    public StorageNullBean storageNull;
    @SerializedName("StorageReadOnly")
    public StorageReadOnlyBean storageReadOnly;
    @SerializedName("StorageUnformatted")
    public StorageUnformattedBean storageUnformatted;

    /**
     * TF, TL, TM and TP have no annotation, so Gson uses the field names as keys. All four share
     * the type PushTypeWithChannelBean.
     */
    public PushTypeWithChannelBean TF;
    public PushTypeWithChannelBean TL;
    public PushTypeWithChannelBean TM;
    public PushTypeWithChannelBean TP;

}
