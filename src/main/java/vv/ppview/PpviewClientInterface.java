package vv.ppview;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import vv.jnilib.onviflib;
import vv.tool.gsonclass.cam_item;
import vv.tool.gsonclass.dev_item_sp;
import vv.tool.gsonclass.group_item;
import vv.tool.gsonclass.js_dev_item;
import vv.tool.gsonclass.s2c_get_cam_list;
import vv.tool.gsonclass.s2c_get_cam_list_sp;
import vv.tool.gsonclass.s2c_get_dev_list;
import vv.tool.gsonclass.s2c_get_dev_list_sp;
import vv.tool.share.CShareData;

public class PpviewClientInterface
{
    protected static final String ONVIF_MULTICAST_ADDR = "239.255.255.255";
    protected static final int ONVIF_MULTICAST_PORT = 60321;

    private static PpviewClientInterface instance;

    protected static int m_out_buf_size;
    protected static AudioTrack m_out_trk;
    private WifiManager.MulticastLock multicastLock;
    private HashMap<String, Integer> playerHashMap = new HashMap<String, Integer>();
    private HashMap<String, Integer> replayerHashMap = new HashMap<String, Integer>();

    private PpviewClientInterface()
    {
        init();
    }

    private static final String TAG;
    private static int mCmd;
    private static boolean isPlay;

    static
    {
        TAG = "PpviewClientInterface";
    }

    public interface OnRegisterCallbackListener
    {
        void on_get_sms_vcode_callback(int res);
        void on_get_email_vcode_callback(int res);
        void on_user_regist_callback(int res);
        void on_check_sms_vcode_callback(int res);
        void on_check_usr_callback(int res);
    }
    private OnRegisterCallbackListener m_register_callback = null;

    public interface OnGetUsrinfoCallback
    {
        void on_get_usrinfo_callback(int res, String UsrJson);
    }
    private OnGetUsrinfoCallback get_usrinfo_callback = null;

    public interface OnGetUsrinfoByMobileCallback
    {
        void on_get_usrinfo_by_mobile_callback(int res, String pass, String UsrJson);
    }
    private OnGetUsrinfoByMobileCallback get_usrinfo_by_mobile_callback = null;


    public interface OnGetAndSetPicCodeCallback
    {
        void on_check_pic_vcode_callback(int res,String pic_info);
        void on_get_pic_vcode_callback(int res, String uuid,Bitmap bitmap);
    }
    private OnGetAndSetPicCodeCallback  m_getAndCheckPic_callback= null;

    public interface OnUserCallbackListener
    {
        void on_get_acesssvr_url_callback(int res, String uid, String acess_server_url, String acess_server_host,Object extraData);
        void on_modify_pass_callback(int res,String uid);
        void on_modify_nick_callback(int res,String uid);
        void on_modify_email_callback(int res,String uid);
        void on_reset_pass_callback(int res,int reset_type,String uid);
    }
    private OnUserCallbackListener m_user_callback= null;

    //CreateIp
    public interface OnC2DCallbackListener
    {
        void on_create_connect_ip(long iUserOption,String strIp,String strPort,Object Obj);
        void on_get_devinfo_callback(int res,String dev_id,String dev_info);
        void on_vv_search_dev_callback(String strJson);
        void on_bind_ip(int res,long ixUserOption);
    }
    private OnC2DCallbackListener  m_c2d_callback = null;

    //GetDevInfo
    public interface OnGetDevInfoCallbackListener
    {
        void on_get_devinfo_callback(int res,String dev_id,String dev_info);
    }
    private OnGetDevInfoCallbackListener  m_getdevinfo_callback = null;

    public interface OnCamListChangeCallbackListener
    {
        void on_rename_group_callback(int res,String strJson,short sn,String strName);
        void on_rename_camera_callback(int res,String strJson,short sn,String strName);
        void on_new_group_callback(int res,String strJson,String user_name,short sn,String strName);
        void on_delete_group_callback(int res,String strJson,String user_name,short sn,String strDevId);
        void on_move_camera_callback(int res,String strJson,String group_id,short sn,String strDevId);
        void on_move_cam_new_group_callback(int res,String strJson,String group_id,String new_group_id,String user_name,short sn);
        void on_move_group_new_group_callback(int res,String strJson,String group_id,String new_group_name,String new_group_id,String user_name,short sn);
        void on_move_group_callback(int res,String strJson,String group_id,String group_name,short sn,String strDevId);
        void on_camlist_sn_callback(int res,short sn);
    }
    private OnCamListChangeCallbackListener m_camlist_change_callback = null;

    //OnListSPSnCallbackListener
    public interface OnListSPSnCallbackListener
    {
        void on_splist_sn_callback(int res,short sn,short fetch_type, String UID);
    }
    private OnListSPSnCallbackListener m_list_sp_sn_callback = null;

    public interface OnSetListSPCallbackListener
    {
        void on_set_cam_list_callback(int res,short sn,String UID);
        void on_set_dev_list_callback(int res,short sn,String UID);
    }
    private OnSetListSPCallbackListener  m_listSp_set_callback = null;

    public interface OnCamListCallbackListener
    {
        void on_camlist_callback(int res,String strJson,short sn);
    }
    private OnCamListCallbackListener  m_camlist_callback = null;

    public interface OnCamListExCallbackListener
    {
        void on_camlist_callback(int res,String strJson);
    }
    private OnCamListExCallbackListener  m_camlistEx_callback = null;

    public interface OnCamListSPCallbackListener
    {
        void on_camlistSP_callback(int res,String strJson,short sn);
    }
    private OnCamListSPCallbackListener m_camlistSP_callback = null;
    //OnDevListCallbackListener
    public interface OnDevListCallbackListener
    {
        void on_devlist_callback(int res,String strJson,Object extraData);
    }
    private OnDevListCallbackListener  m_devlist_callback = null;

    //OnDevListSPCallbackListener
    public interface OnDevListSPCallbackListener
    {
        void on_devlistSP_callback(int res,String strJson,Object extraData);
    }
    private OnDevListSPCallbackListener  m_devlistSP_callback = null;

    //DeleteDev
    public interface OnDeleteDevCallbackListener
    {
        void on_delete_dev_callback(int res,String dev_id,Object extraData);
    }
    private OnDeleteDevCallbackListener  m_dev_delete_callback = null;

    //SetDevPwd
    public interface OnDevSetCallbackListener
    {
        void on_setpass_callback(int res,Object extraData);
    }
    private OnDevSetCallbackListener  m_dev_set_callback = null;

    public interface OnDevNetIfCallbackListener
    {
        void on_get_dev_netif_callback(int res,String strJson);
        void on_set_dev_netif_callback(int res);

    }
    private OnDevNetIfCallbackListener  m_dev_netif_callback = null;

    public interface OnDebugMsgCallbackListener
    {
        void on_debugmsg_callback(String strLog);
    }
    private OnDebugMsgCallbackListener  m_debug_msg_callback = null;

    public interface OnDevConnectCallbackListener
	{
		void on_connect_callback(int res,long iUserOption,int conType);
	}
    private ArrayList<OnDevConnectCallbackListener> g_connect_callback_array;

    //OnRegisterTypeCallbackListener
    public interface OnRegisterTypeCallbackListener
    {
        void on_get_regverify_type_callback(int res,int type);
    }

    private OnRegisterTypeCallbackListener m_registertype_callback;

    private boolean bInited = false;
    CShareData mSharedData = CShareData.getInstance();
    private onviflib onvif_zxy = onviflib.getInstance();
    private boolean bJniInited = false;
    private Lock pushlock = new ReentrantLock();

    // Dispatches the native library's messages to the registered listeners by message id
    private onviflib.OnMessageCallbackListener onMessageCallback = new onviflib.OnMessageCallbackListener()
    {
        @Override
        public void on_message_callback(int msgId, int result, int code, byte[] data, int size)
        {
            String msgText;
            if (data != null) {
                try {
                    msgText = new String(data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    msgText = "";
                }
            } else {
                msgText = "";
            }
            if (msgId == 256 && PpviewClientInterface.this.g_connect_callback_array.size() > 0) {
                try {
                    Thread.sleep(30L);
                    for (OnDevConnectCallbackListener listener : PpviewClientInterface.this.g_connect_callback_array) {
                        if (listener != null) {
                            listener.on_connect_callback(msgId, result, code);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else if (msgId == 255) {
                if (PpviewClientInterface.this.onC2dP2pStateCallback != null) {
                    PpviewClientInterface.this.onC2dP2pStateCallback.on_c2d_p2pstate(msgText, result, code);
                }
            } else {
                String text = null;
                if (msgId == 0) {
                    if (data != null) {
                        try {
                            text = new String(data, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    if (PpviewClientInterface.this.m_debug_msg_callback != null) {
                        PpviewClientInterface.this.m_debug_msg_callback.on_debugmsg_callback(text);
                    }
                } else if (msgId == 3) {
                    if (data != null) {
                        try {
                            text = new String(data, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    if (PpviewClientInterface.this.m_dev_netif_callback != null) {
                        PpviewClientInterface.this.m_dev_netif_callback.on_get_dev_netif_callback(result, text);
                    }
                } else if (msgId == 4) {
                    Log.i("info", "onMessageCallback, id=0x004, res=" + result);
                    if (PpviewClientInterface.this.m_dev_netif_callback != null) {
                        PpviewClientInterface.this.m_dev_netif_callback.on_set_dev_netif_callback(result);
                    }
                } else if (msgId == 1) {
                    if (data != null) {
                        try {
                            text = new String(data, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    if (PpviewClientInterface.this.m_c2d_callback != null) {
                        PpviewClientInterface.this.m_c2d_callback.on_vv_search_dev_callback(text);
                    } else {
                        System.out.println("search_thread to on_search_dev_callback--1");
                    }
                } else if (msgId == 16) {
                    if (PpviewClientInterface.this.onTransparentCallbackListener != null) {
                        PpviewClientInterface.this.onTransparentCallbackListener.on_transparent_chl_callback(result, data, size);
                    }
                } else if (msgId == 258) {
                    if (PpviewClientInterface.this.onC2dUpgradeFirmwareCallback != null) {
                        PpviewClientInterface.this.onC2dUpgradeFirmwareCallback.on_c2d_DownloadProgressCallBack(result);
                    }
                } else if (msgId == 259) {
                    if (PpviewClientInterface.this.onC2dUpgradeFirmwareCallback != null) {
                        PpviewClientInterface.this.onC2dUpgradeFirmwareCallback.on_c2d_DownloadResultCallBack(200);
                    }
                } else if (msgId == 260) {
                    if (PpviewClientInterface.this.onC2dUpgradeFirmwareCallback != null) {
                        PpviewClientInterface.this.onC2dUpgradeFirmwareCallback.on_c2d_UpgradeProgressCallBack(result);
                    }
                } else if (msgId == 261) {
                    if (PpviewClientInterface.this.onC2dUpgradeFirmwareCallback != null) {
                        PpviewClientInterface.this.onC2dUpgradeFirmwareCallback.on_c2d_UpgradeFirmwareCallBack(200);
                    }
                } else if (msgId == 262 && PpviewClientInterface.this.onC2dSDCardCallback != null) {
                    PpviewClientInterface.this.onC2dSDCardCallback.on_c2d_formatSdcardProCallBack(result);
                }
            }
        }
    };

    public interface OnTransparentCallbackListener
    {
        void on_transparent_chl_callback(long channel, byte[] data, int size);
    }
    private OnTransparentCallbackListener onTransparentCallbackListener = null;

    public interface OnC2sGetUnreadEventCountCallback{
        public void on_c2s_get_unread_event_count_callback(int res, int count);
    }
    private OnC2sGetUnreadEventCountCallback onC2sGetUnreadCount = null;

    public interface OnC2sGetNewEventListCallback
    {
        public void on_c2s_get_new_event_list(int res, String UID);
    }
    private OnC2sGetNewEventListCallback onC2sGetNewEventList = null;

    public interface OnC2sGetEventListCallback
    {
        public void on_c2s_get_event_list(int res, String UID, String jsonStr);//返回消息事件列表

    }
    private OnC2sGetEventListCallback onC2sGetEventList = null;

    public interface OnC2sSetAllEventsReadedCallback
    {
        public void on_c2s_set_all_events_readed(int res);//设置所有事件已读
    }
    private OnC2sSetAllEventsReadedCallback onC2sSetAllEventsReaded = null;

    private OnC2sGetCamNewEventListCallback onC2sGetCamNewEventList = null;
    private OnC2sGetCamEventListCallback onC2sGetCamEventList = null;
    private OnC2sGetCamAlertStatusCallback onC2sGetCamAlertStatusCallback = null;
    private OnC2sSetCamAlertStatusCallback onC2sSetCamAlertStatusCallback = null;
    private OnS2CPushCallback onS2CPushCallback = null;
    private OnS2cDevStatusCallback onS2cDevStatusCallback = null;
    private OnS2cDevListChangedCallback onS2cDevListChangedCallback = null;
    private OnS2cCamListChangedCallback onS2cCamListChangedCallback = null;
    private OnS2cEventCallback onS2cEventCallback = null;
    private OnS2cCamAlertStatusChangedCallback onS2cCamAlertStatusChangedCallback = null;
    private OnS2cEventPicUploadedCallback onS2cEventPicUploadedCallback = null;
    private OnC2dPlaybackGetCapCallback onC2dPlaybackGetCapCallback = null;
    private OnC2dPlaybackGetDateListCallback onC2dPlaybackGetDateListCallback = null;
    private OnC2dPlaybackGetMinListCallback onC2dPlaybackGetMinListCallback = null;
    private OnC2sFriendCallback onC2sFriendCallback = null;
    private OnC2sShareCallback onC2sShareCallback = null;
    private OnC2sRequestShareCallback onC2sRequestShareCallback = null;
    private OnC2sGetCamShareReqCountCallback onC2sGetCamShareReqCountCallback = null;
    private OnC2sDisableCamAlertEventCallback onC2sDisableCamAlertEvent = null;
    private OnC2dSensorCallback onC2dSensorCallback = null;
    private OnC2sVVPushCallback onC2sVVPushCallback = null;
    PowerManager.WakeLock wakeLock = null;
    String clientId = "";
    private OnC2dCustomerCmdCallback onC2dCustomerCmdCallback = null;
    private OnC2dAlarmCfgCallback onC2dAlarmCfgCallback = null;
    private OnC2dLocalAlarmCallback onC2dLocalAlarmCallback = null;
    private OnC2dSDCardCallback onC2dSDCardCallback = null;
    private OnC2dUpgradeFirmwareCallback onC2dUpgradeFirmwareCallback = null;
    private OnC2dEventCallback onC2dEventCallback = null;
    private OnC2dRectrlScheduleCallback onC2dRectrlScheduleCallback = null;
    private OnC2sDisableCamLowPowerCallback onC2sDisableCamLowPowerCallback = null;
    private OnC2sSetCamPrivateStatusCallback onC2sSetCamPrivateStatusCallback = null;
    private OnC2sGetDevFirmwareInfoCallback onC2sGetDevFirmwareInfoCallback = null;
    private OnC2dScanWifiCallback onC2DScanWifiCallback = null;
    private OnC2dSetNetifCallback onC2dSetNetifCallback = null;
    private OnC2dGetNetifCallback onC2dGetNetifCallback = null;
    private OnC2dImageMirrorCallback onC2dImageMirrorCallback = null;
    private OnC2dTimeZoneCallback onC2dTimeZoneCallback = null;
    private OnC2sLoginCallback onC2sLoginCallback = null;
    private OnC2dP2pStateCallback onC2dP2pStateCallback = null;
    private OnC2dFisheyeTypeCallback onC2dFisheyeTypeCallback = null;

    // Decrypts the device credentials in a camera list and its groups with the given key
    private String decode_cam_list(String json, String key)
    {
        if (json != null && key != null) {
            Gson gson = new GsonBuilder().create();
            s2c_get_cam_list camList = gson.fromJson(json, s2c_get_cam_list.class);
            if (camList == null) {
                return null;
            }
            ArrayList<cam_item> cams = camList.cams;
            if (cams != null) {
                for (cam_item cam : cams) {
                    if (cam != null) {
                        String dev_user = cam.dev_user;
                        String dev_pass = cam.dev_pass;
                        cam.dev_user = onvif_zxy.s2cdecrypt(dev_user, key);
                        cam.dev_pass = onvif_zxy.s2cdecrypt(dev_pass, key);
                    }
                }
            }
            ArrayList<group_item> groups = camList.groups;
            if (groups != null) {
                for (group_item group : groups) {
                    if (group != null) {
                        parse_groupitem(group, key);
                    }
                }
            }
            String result = gson.toJson(camList);
            if (result == null) {
                return null;
            }
            return result;
        }
        return null;
    }

    private String decode_cam_list_sp(String json, String key)
    {
        if (json != null && key != null) {
            Gson gson = new GsonBuilder().create();
            s2c_get_cam_list_sp camList = gson.fromJson(json, s2c_get_cam_list_sp.class);
            if (camList == null) {
                return null;
            }
            ArrayList<cam_item> cams = camList.cams;
            if (cams != null) {
                for (cam_item cam : cams) {
                    if (cam != null) {
                        String dev_user = cam.dev_user;
                        String dev_pass = cam.dev_pass;
                        cam.dev_user = onvif_zxy.s2cdecrypt(dev_user, key);
                        cam.dev_pass = onvif_zxy.s2cdecrypt(dev_pass, key);
                        cam.devid = onvif_zxy.s2cdecrypt(cam.devid, key);
                    }
                }
            }
            String result = gson.toJson(camList);
            if (result == null) {
                return null;
            }
            return result;
        }
        return null;
    }

    private String decode_dev_list(String json, String key)
    {
        if (json != null && key != null) {
            Gson gson = new GsonBuilder().create();
            s2c_get_dev_list devList = gson.fromJson(json, s2c_get_dev_list.class);
            if (devList == null) {
                return null;
            }
            ArrayList<js_dev_item> devs = devList.devs;
            if (devs != null) {
                for (js_dev_item dev : devs) {
                    if (dev != null) {
                        String dev_user = dev.dev_user;
                        String dev_pass = dev.dev_pass;
                        dev.dev_user = onvif_zxy.s2cdecrypt(dev_user, key);
                        dev.dev_pass = onvif_zxy.s2cdecrypt(dev_pass, key);
                    }
                }
            }
            String result = gson.toJson(devList);
            if (result == null) {
                return null;
            }
            return result;
        }
        return null;
    }

    private String decode_dev_list_sp(String json, String key)
    {
        if (json != null && key != null) {
            Gson gson = new GsonBuilder().create();
            s2c_get_dev_list_sp devList = gson.fromJson(json, s2c_get_dev_list_sp.class);
            if (devList == null) {
                return null;
            }
            ArrayList<dev_item_sp> devs = devList.devs;
            if (devs != null) {
                for (dev_item_sp dev : devs) {
                    if (dev != null) {
                        String dev_user = dev.dev_user;
                        String dev_pass = dev.dev_pass;
                        dev.dev_user = onvif_zxy.s2cdecrypt(dev_user, key);
                        dev.dev_pass = onvif_zxy.s2cdecrypt(dev_pass, key);
                        dev.dev_id = onvif_zxy.s2cdecrypt(dev.dev_id, key);
                    }
                }
            }
            String result = gson.toJson(devList);
            if (result == null) {
                return null;
            }
            return result;
        }
        return null;
    }

    // Encrypts the device credentials and ids of a camera list before it is sent
    private String encode_cam_list_sp(String json)
    {
        if (json == null) {
            return null;
        }
        Gson gson = new GsonBuilder().create();
        s2c_get_cam_list_sp camList = gson.fromJson(json, s2c_get_cam_list_sp.class);
        if (camList == null) {
            return null;
        }
        ArrayList<cam_item> cams = camList.cams;
        if (cams != null) {
            for (cam_item cam : cams) {
                if (cam != null) {
                    String dev_user = cam.dev_user;
                    String dev_pass = cam.dev_pass;
                    cam.dev_user = onvif_zxy.c2sencrypt(dev_user);
                    cam.dev_pass = onvif_zxy.c2sencrypt(dev_pass);
                    cam.devid = onvif_zxy.c2sencrypt(cam.devid);
                }
            }
        }
        String result = gson.toJson(camList);
        if (result == null) {
            return null;
        }
        return result;
    }

}
