/*
 * Connects an Android app to a native camera library and to an HTTP JSON server through one shared
 * instance. Most public methods do one of three things: wrap a native call, start a worker thread
 * that runs one of the inner Runnable classes, or store a single listener. Server requests carry
 * the app key and a timestamp in seconds. They are signed with an MD5 of "|"-joined fields that
 * include the app password and the MD5 of the user password, then posted through tool_http, and
 * the status code goes to the matching listener on that worker thread. Device requests pass a
 * native connector handle and usually parse the JSON the library writes into a byte buffer.
 * Progress and search results come back through onMessageCallback. SetAppInfo has to succeed
 * first, because most request methods return -1 until it does. Live and playback player handles
 * are cached under the device id followed by the channel number.
 */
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
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;
import vv.android.params.CAudioParams;
import vv.android.params.CVideoStreamParams;
import vv.tool.gsonclass.EventListItem;
import vv.tool.gsonclass.item_cams;
import vv.android.params.CCommonParams;
import vv.playlib.FishEyeInfo;
import vv.tool.gsonclass.c2d_rec_schedules;
import vv.tool.gsonclass.c2s_get_cam_pic;
import vv.tool.gsonclass.c2s_get_event_pic;
import vv.tool.gsonclass.item_alarm_cfg;
import vv.tool.gsonclass.item_netif;
import vv.tool.gsonclass.item_sensorinfo;
import vv.tool.tool.tool_http;
import vv.tool.tool.tool_md5;
import android.content.Context;
import android.net.wifi.WifiInfo;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import vv.jnilib.pushlib;
import vv.tool.gsonclass.item_sharelist;
import vv.tool.gsonclass.s2c_user_pass_changed;
import vv.tool.gsonclass.s2c_user_relations;
import vv.tool.gsonclass.user;
import android.text.TextUtils;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import java.util.LinkedHashSet;
import java.util.Set;
import vv.android.params.CCStreamStatParams;
import vv.android.params.PlaybackGetDateListItem;
import vv.android.params.PlaybackGetMinListItem;
import vv.tool.gsonclass.c2d_netif_info;
import vv.tool.gsonclass.c2d_setPreConnectUUID;
import vv.tool.gsonclass.item_c2devents;
import vv.tool.gsonclass.item_wifi;
import vv.tool.tool.PollingService;
import vv.tool.tool.PollingUtils;
import android.os.Build;
import java.util.Locale;
import ren.nex.view_more.SaveParammeter;
import vv.android.params.CVoiceParams;
import vv.tool.gsonclass.c2s_disable_cam_alert_event;
import vv.tool.gsonclass.c2s_get_dev_firmware_info;
import vv.tool.gsonclass.c2s_login;
import vv.tool.gsonclass.c2s_set_cam_private_status;
import vv.tool.gsonclass.item_firmware_info;
import vv.tool.tool.tool_http_result_json;
import vv.tool.gsonclass.c2d_events;
import vv.tool.gsonclass.c2d_sensor_info;
import vv.tool.gsonclass.item_sdcard_info;
import vv.tool.gsonclass.c2s_disable_share_cam;
import vv.tool.gsonclass.c2s_get_cam_share_req_count_ret;
import vv.tool.gsonclass.c2s_get_cam_share_req_list;
import vv.tool.gsonclass.c2s_get_cam_share_req_list_ret;
import vv.tool.gsonclass.c2s_get_cam_shared_userlist_ret;
import vv.tool.gsonclass.c2s_get_dev_owner;
import vv.tool.gsonclass.c2s_get_dev_owner_ret;
import vv.tool.gsonclass.c2s_reponse_cam_share;
import vv.tool.gsonclass.c2s_req_dev_share;
import vv.tool.gsonclass.c2s_set_cam_shared_userlist;
import vv.tool.gsonclass.item_share_reqs;
import vv.tool.gsonclass.c2d_playbackGetDateList;
import vv.tool.gsonclass.c2d_playbackGetMinList;
import vv.tool.gsonclass.c2s_add_user_relation;
import vv.tool.gsonclass.c2s_get_cam_share_list_ret;
import vv.tool.gsonclass.c2s_get_user_relations;
import vv.tool.gsonclass.c2s_get_user_relations_ret;
import vv.tool.gsonclass.c2s_modify_email;
import vv.tool.gsonclass.c2s_modify_nick;
import vv.tool.gsonclass.c2s_modify_user_relation;
import vv.tool.gsonclass.c2s_remove_user_relation;
import vv.tool.gsonclass.c2s_set_cam_share_list;
import vv.tool.gsonclass.item_relations;
import android.media.AudioFormat;
import android.media.AudioManager;
import vv.tool.gsonclass.c2s_get_cam_alert_status;
import vv.tool.gsonclass.c2s_get_cam_event_list;
import vv.tool.gsonclass.c2s_get_cam_new_event_list;
import vv.tool.gsonclass.c2s_get_event_list;
import vv.tool.gsonclass.c2s_set_all_events_readed;
import vv.tool.gsonclass.c2s_set_cam_alert_status;
import vv.tool.gsonclass.c2s_set_cams_alert_status;
import vv.tool.gsonclass.s2c_cam_alert_status;
import vv.tool.gsonclass.c2s_delete_group;
import vv.tool.gsonclass.c2s_get_new_event_list;
import vv.tool.gsonclass.c2s_get_unread_event_count;
import vv.tool.gsonclass.c2s_move_cam;
import vv.tool.gsonclass.c2s_move_cam_to_new_group;
import vv.tool.gsonclass.c2s_move_group_to_new_group;
import vv.tool.gsonclass.c2s_remove_dev;
import vv.tool.gsonclass.c2s_rename_cam;
import vv.tool.gsonclass.s2c_new_group;
import vv.tool.gsonclass.s2c_unread_event_count;
import java.util.UUID;
import vv.tool.gsonclass.c2s_get_cam_list;
import vv.tool.gsonclass.c2s_get_camlist_sn;
import vv.tool.gsonclass.c2s_move_group;
import vv.tool.gsonclass.c2s_new_group;
import vv.tool.gsonclass.c2s_rename_group;
import vv.tool.gsonclass.c2s_set_dev_list_sp;
import vv.tool.gsonclass.s2c_get_camlist_sn;
import vv.tool.gsonclass.s2c_get_list_sp_sn;
import vv.tool.gsonclass.c2s_get_dev_list;
import vv.tool.gsonclass.c2s_get_usrinfo_by_mobile;
import vv.tool.gsonclass.c2s_get_usrinfo_by_mobile_ret;
import vv.tool.gsonclass.c2s_modify_pass;
import vv.tool.gsonclass.c2s_user_check;
import vv.tool.gsonclass.c2s_user_regist;
import vv.tool.gsonclass.c2s_user_resetpass_email;
import vv.tool.gsonclass.c2s_user_resetpass_emailv2;
import vv.tool.gsonclass.c2s_user_resetpass_sms;
import vv.tool.gsonclass.c2s_get_access_url;
import vv.tool.gsonclass.c2s_get_email_vcode;
import vv.tool.gsonclass.c2s_get_pic_vcode;
import vv.tool.gsonclass.c2s_get_regverify_type;
import vv.tool.gsonclass.c2s_get_sms_vcode;
import vv.tool.gsonclass.c2s_get_usrinfo;
import vv.tool.gsonclass.c2s_sms_vcode_check;
import vv.tool.gsonclass.c2s_vcode_check;
import vv.tool.gsonclass.s2c_get_access_url;
import vv.tool.gsonclass.s2c_regverify_type;
import vv.tool.tool.tool_http_result_bitmap;

/**
 * PPView 服务器客户端接口：获取\设置摄像机列表(含SP列表)、分组管理等<br>
 * C2S 请求带有 key 签名，摄像机列表请求对随机密钥进行加密
 */
public class PpviewClientInterface
{
    /**
     * Multicast group address and port, kept as protected constants so subclasses can read them.
     */
    protected static final String ONVIF_MULTICAST_ADDR = "239.255.255.255";
    protected static final int ONVIF_MULTICAST_PORT = 60321;

    /**
     * Created lazily by getInstance under the class lock, so every caller shares one native
     * session and one set of listeners.
     */
    private static PpviewClientInterface instance;

    /**
     * Static, so the PlayInfo thread's AudioTrack and its buffer size are shared by all instances.
     * Each PlayInfo run overwrites both, so two runs at once would share one track field.
     */
    protected static int m_out_buf_size;
    protected static AudioTrack m_out_trk;
    /**
     * Created on the first search or Wi-Fi setup call and then reused. It is acquired only when
     * not already held, and released by vv_stopsearch or wifistopconfig.
     */
    private WifiManager.MulticastLock multicastLock;
    /**
     * Live-view player handles keyed by device id concatenated with the channel number. For
     * example, id "A1" and channel 2 give the key "A12". Only handles above 0 are stored. A plain
     * HashMap is not synchronized, so calls from several threads need outside locking.
     */
    private HashMap<String, Integer> playerHashMap = new HashMap<String, Integer>();
    /**
     * Playback handles, kept apart from the live players under the same id-plus-channel keys. A
     * live player and a playback player can therefore exist for one device and channel at the same
     * time.
     */
    private HashMap<String, Integer> replayerHashMap = new HashMap<String, Integer>();

    /**
     * Private, so instances come only from getInstance. Running init here means the native library
     * is set up and the message callback registered before any caller can use the instance.
     */
    private PpviewClientInterface()
    {
        init();
    }

    private static final String TAG;
    /**
     * Last PTZ command sent through ptzCtrl. It is static, so a repeat of the same command is
     * skipped even when it comes from another caller or targets another connection.
     */
    private static int mCmd;
    /**
     * Loop flag of the PlayInfo thread. It is volatile so that a clear from stopPlayInfo on
     * another thread is seen by the playing loop without further locking.
     */
    private static volatile boolean isPlay;

    static
    {
        TAG = "PpviewClientInterface";
    }

    /**
     * Registration results. Each res is the status code that tool_http returned for the request,
     * and the threads below treat 200 as success.
     */
    public interface OnRegisterCallbackListener
    {
        void on_get_sms_vcode_callback(int res);
        void on_get_email_vcode_callback(int res);
        void on_user_regist_callback(int res);
        void on_check_sms_vcode_callback(int res);
        void on_check_usr_callback(int res);
    }
    /**
     * Shared by the user-check, registration, SMS-code-check and both code-request threads. Only
     * one listener is held, so a second set replaces the first for all of them.
     */
    private OnRegisterCallbackListener m_register_callback = null;

    public interface OnGetUsrinfoCallback
    {
        void on_get_usrinfo_callback(int res, String UsrJson);
    }
    /**
     * Receives the raw reply body of get_usrinfo_thread together with its status, even when the
     * status is not 200.
     */
    private OnGetUsrinfoCallback get_usrinfo_callback = null;

    public interface OnGetUsrinfoByMobileCallback
    {
        void on_get_usrinfo_by_mobile_callback(int res, String pass, String UsrJson);
    }
    /**
     * Set through setOnGetUsrinfoByMobileCallback. On a 200 reply it receives the username and
     * email fields of the parsed reply in its second and third arguments.
     */
    private OnGetUsrinfoByMobileCallback get_usrinfo_by_mobile_callback = null;


    /**
     * Picture-code results. The get call delivers the session id and a Bitmap, or null when the
     * status is not 200. The check call echoes the session id it was given.
     */
    public interface OnGetAndSetPicCodeCallback
    {
        void on_check_pic_vcode_callback(int res,String pic_info);
        void on_get_pic_vcode_callback(int res, String uuid,Bitmap bitmap);
    }
    /**
     * Listener for both picture-code threads. A new set replaces the old one for getting and for
     * checking.
     */
    private OnGetAndSetPicCodeCallback  m_getAndCheckPic_callback= null;

    /**
     * Account results. reset_type is 0 for both email reset threads and 1 for the SMS reset
     * thread. The modify calls echo back the new email, nick or plain new password.
     */
    public interface OnUserCallbackListener
    {
        void on_get_acesssvr_url_callback(int res, String uid, String acess_server_url, String acess_server_host,Object extraData);
        void on_modify_pass_callback(int res,String uid);
        void on_modify_nick_callback(int res,String uid);
        void on_modify_email_callback(int res,String uid);
        void on_reset_pass_callback(int res,int reset_type,String uid);
    }
    /**
     * Written by both setOnUserCallback and the deprecated setOnResetPassCallback. Whichever ran
     * last receives all account results.
     */
    private OnUserCallbackListener m_user_callback= null;

    //CreateIp
    public interface OnC2DCallbackListener
    {
        /**
         * on_create_connect_ip gets the native connection id together with the ip, password and
         * tag passed to CreateConnectIP. on_bind_ip gets the bind result and the connector handle.
         * on_vv_search_dev_callback gets the search JSON from native message id 1.
         */
        void on_create_connect_ip(long iUserOption,String strIp,String strPass,Object Obj);
        void on_get_devinfo_callback(int res,String dev_id,String dev_info);
        void on_vv_search_dev_callback(String strJson);
        void on_bind_ip(int res,long ixUserOption);
    }
    /**
     * CreateConnectIP, Bind and Bind_Lang call this listener from their worker threads without a
     * null check, so it has to be set before those calls are made.
     */
    private OnC2DCallbackListener  m_c2d_callback = null;

    //GetDevInfo
    public interface OnGetDevInfoCallbackListener
    {
        /**
         * Used by get_devinfo_thread only when the request type is 1. Type 0 reports to
         * m_c2d_callback instead.
         */
        void on_get_devinfo_callback(int res,String dev_id,String dev_info);
    }
    private OnGetDevInfoCallbackListener  m_getdevinfo_callback = null;

    /**
     * Results of group and camera edits. Each runnable passes back the values it was started with,
     * in its own field order, plus the new group id where the server creates one. A null second
     * argument marks a failed request that needed a group id.
     */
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
        /**
         * Receives 200 and the server's camera-list sn, or the failing status together with -1.
         */
        void on_camlist_sn_callback(int res,short sn);
    }
    private OnCamListChangeCallbackListener m_camlist_change_callback = null;

    //OnListSPSnCallbackListener
    public interface OnListSPSnCallbackListener
    {
        /**
         * Receives 1 on success with the camera and device sn values, each -1 when the reply does
         * not parse. On failure it receives the status code with both values set to -1.
         */
        void on_splist_sn_callback(int res,short sn,short fetch_type, String UID);
    }
    private OnListSPSnCallbackListener m_list_sp_sn_callback = null;

    /**
     * on_set_cam_list_callback receives the raw status. on_set_dev_list_callback receives 1 on
     * success. In both, sn is -1 unless a 200 reply parsed and carried one.
     */
    public interface OnSetListSPCallbackListener
    {
        void on_set_cam_list_callback(int res,short sn,String UID);
        void on_set_dev_list_callback(int res,short sn,String UID);
    }
    private OnSetListSPCallbackListener  m_listSp_set_callback = null;

    /**
     * strJson is the camera list with decrypted credentials, or null when the request failed or
     * the reply did not parse. sn is the group id the request was started with.
     */
    public interface OnCamListCallbackListener
    {
        void on_camlist_callback(int res,String strJson,short sn);
    }
    private OnCamListCallbackListener  m_camlist_callback = null;

    /**
     * Same result as OnCamListCallbackListener without the sn. get_cam_list_thread calls both
     * listeners when both are set.
     */
    public interface OnCamListExCallbackListener
    {
        void on_camlist_callback(int res,String strJson);
    }
    private OnCamListExCallbackListener  m_camlistEx_callback = null;

    /**
     * res is 1 on success, otherwise the status code. strJson holds the list with device ids and
     * credentials already decrypted, or null.
     */
    public interface OnCamListSPCallbackListener
    {
        void on_camlistSP_callback(int res,String strJson,short sn);
    }
    private OnCamListSPCallbackListener m_camlistSP_callback = null;
    //OnDevListCallbackListener
    public interface OnDevListCallbackListener
    {
        /**
         * extraData is the caller's object, passed through unchanged so the caller can match the
         * result to its request.
         */
        void on_devlist_callback(int res,String strJson,Object extraData);
    }
    private OnDevListCallbackListener  m_devlist_callback = null;

    //OnDevListSPCallbackListener
    public interface OnDevListSPCallbackListener
    {
        /**
         * SP variant. Device ids are decrypted as well as the credentials, and extraData is
         * returned unchanged.
         */
        void on_devlistSP_callback(int res,String strJson,Object extraData);
    }
    private OnDevListSPCallbackListener  m_devlistSP_callback = null;

    //DeleteDev
    public interface OnDeleteDevCallbackListener
    {
        /**
         * Receives the status of the remove request, the device id and the caller's tag. Success
         * and failure take the same path.
         */
        void on_delete_dev_callback(int res,String dev_id,Object extraData);
    }
    private OnDeleteDevCallbackListener  m_dev_delete_callback = null;

    //SetDevPwd
    public interface OnDevSetCallbackListener
    {
        /**
         * Receives the native set-password result and the caller's tag unchanged.
         */
        void on_setpass_callback(int res,Object extraData);
    }
    private OnDevSetCallbackListener  m_dev_set_callback = null;

    /**
     * Fed from onMessageCallback. Message id 3 delivers the JSON text, and message id 4 delivers
     * only the result code.
     */
    public interface OnDevNetIfCallbackListener
    {
        void on_get_dev_netif_callback(int res,String strJson);
        void on_set_dev_netif_callback(int res);

    }
    private OnDevNetIfCallbackListener  m_dev_netif_callback = null;

    public interface OnDebugMsgCallbackListener
    {
        /**
         * Receives the UTF-8 text of native message id 0, or null when the message carried no
         * data.
         */
        void on_debugmsg_callback(String strLog);
    }
    private OnDebugMsgCallbackListener  m_debug_msg_callback = null;

    /**
     * Several listeners can be registered at once. Message id 256 is delivered to each of them in
     * the order they were added.
     */
    public interface OnDevConnectCallbackListener
	{
		void on_connect_callback(int res,long iUserOption,int conType);
	}
    /**
     * Created in init. Every access is synchronized on the list itself, both here and in
     * onMessageCallback.
     */
    private ArrayList<OnDevConnectCallbackListener> g_connect_callback_array;

    //OnRegisterTypeCallbackListener
    public interface OnRegisterTypeCallbackListener
    {
        /**
         * type is -1 when the request fails or when a 200 reply does not parse.
         */
        void on_get_regverify_type_callback(int res,int type);
    }

    private OnRegisterTypeCallbackListener m_registertype_callback;

    /**
     * Set by SetAppInfo. Most request methods return -1 at once while it is false.
     */
    private boolean bInited = false;
    /**
     * Process-wide settings holder. Request builders read the app key, the app password and the
     * server URLs from it.
     */
    CShareData mSharedData = CShareData.getInstance();
    /**
     * Native library singleton behind every device, player and codec call in this class.
     */
    private onviflib onvif_zxy = onviflib.getInstance();
    /**
     * Stops init from running the native init and registration twice on one instance.
     */
    private boolean bJniInited = false;
    /**
     * Held by the push init and uninit threads around their native calls, so the two never run
     * against the push library at the same time.
     */
    private Lock pushlock = new ReentrantLock();

    // Dispatches the native library's messages to the registered listeners by message id
    private onviflib.OnMessageCallbackListener onMessageCallback = new onviflib.OnMessageCallbackListener()
    {
        @Override
        public void on_message_callback(int msgId, int result, int code, byte[] data, int size)
        {
            // Runs on a thread owned by the native library. The payload is decoded as UTF-8 into
            // msgText first, with an empty string used when data is null or decoding fails.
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
            // Message id 256 goes to the connect listeners only when at least one is registered.
            // With none registered it falls into the else chain, where no branch matches 256, so
            // the message is dropped.
            if (msgId == 256 && PpviewClientInterface.this.g_connect_callback_array.size() > 0) {
                try {
                    // Waits 30 ms before dispatching. An interruption during the wait skips the
                    // dispatch entirely and only prints the stack trace.
                    Thread.sleep(30L);
                    ArrayList<OnDevConnectCallbackListener> listeners;
                    // Copies the list under its lock, so a listener can add or remove itself from
                    // inside its callback without breaking this iteration.
                    synchronized (PpviewClientInterface.this.g_connect_callback_array) {
                        listeners = new ArrayList<OnDevConnectCallbackListener>(PpviewClientInterface.this.g_connect_callback_array);
                    }
                    for (OnDevConnectCallbackListener listener : listeners) {
                        if (listener != null) {
                            // The arguments go in position order: msgId, then result widened to
                            // long, then code.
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
                // Message id 0 is debug text. It is passed as null rather than empty when data is
                // null.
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
    /**
     * Set by setTransparentCallbackListener. It is fed only by message id 16.
     */
    private OnTransparentCallbackListener onTransparentCallbackListener = null;

    public interface OnC2sGetUnreadEventCountCallback{
        public void on_c2s_get_unread_event_count_callback(int res, int count);
    }
    /**
     * count is 0 on HTTP failure and -1 when a 200 reply does not parse.
     */
    private OnC2sGetUnreadEventCountCallback onC2sGetUnreadCount = null;

    public interface OnC2sGetNewEventListCallback
    {
        public void on_c2s_get_new_event_list(int res, String UID);
    }
    /**
     * get_new_event_list_thread passes the reply JSON second, or null on failure.
     */
    private OnC2sGetNewEventListCallback onC2sGetNewEventList = null;

    public interface OnC2sGetEventListCallback
    {
        public void on_c2s_get_event_list(int res, String UID, String jsonStr);//返回消息事件列表

    }
    /**
     * get_event_list_thread passes the reply JSON second (null on failure) and its start event id
     * third.
     */
    private OnC2sGetEventListCallback onC2sGetEventList = null;

    public interface OnC2sSetAllEventsReadedCallback
    {
        public void on_c2s_set_all_events_readed(int res);//设置所有事件已读
    }
    /**
     * Receives only the status. Success and failure reach it the same way.
     */
    private OnC2sSetAllEventsReadedCallback onC2sSetAllEventsReaded = null;

    /**
     * One listener per feature, each replaced by its setter. Worker threads read these fields
     * without locking, so a listener set while a request is running may or may not receive that
     * request's result.
     */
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
    /**
     * Push client id. It stays empty until push_init_thread fills it from getCid.
     * user_modify_pass_thread sends it as the tag and includes it in its key.
     */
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
        // Returns null when either input is null or Gson yields null. Otherwise the list is
        // re-serialized with the decrypted fields, so its layout follows s2c_get_cam_list rather
        // than the raw reply.
        if (json != null && key != null) {
            Gson gson = new GsonBuilder().create();
            // Gson throws JsonSyntaxException on malformed text. Nothing here catches it, so it
            // ends the worker thread that called this method.
            s2c_get_cam_list camList = gson.fromJson(json, s2c_get_cam_list.class);
            if (camList == null) {
                return null;
            }
            ArrayList<cam_item> cams = camList.cams;
            if (cams != null) {
                // At the top level only dev_user and dev_pass are decrypted with the per-request
                // key. devid stays as the server sent it.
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
                // Cameras inside groups are handled by parse_groupitem, which recurses into
                // subgroups with the same key.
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

    /**
     * Same steps as decode_cam_list for the SP list, except devid is decrypted too and groups are
     * not walked. Null input, a null key or a null parse give null.
     */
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

    /**
     * Decrypts user and password of each device with the session key made by get_dev_list_thread.
     * Device ids stay as sent, and null entries are skipped.
     */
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

    /**
     * SP variant of decode_dev_list that also decrypts dev_id. Null input, a null key or an
     * unparsable reply give null.
     */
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
        // Reverses decode_cam_list_sp before an upload. c2sencrypt takes no key argument, unlike
        // s2cdecrypt, so no session key is needed. Null input or a null parse give null.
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

    // Encrypts id, user and password of every device in the JSON device list
    private String encode_dev_list_sp(String json) {
        // Null input or a null parse return null. set_dev_list_sp_thread then posts that null as
        // content and hashes it for the key.
        if (json == null) {
            return null;
        }
        Gson gson = new GsonBuilder().create();
        s2c_get_dev_list_sp devList = gson.fromJson(json, s2c_get_dev_list_sp.class);
        if (devList == null) {
            return null;
        }
        ArrayList<dev_item_sp> devs = devList.devs;
        if (devs != null) {
            for (dev_item_sp dev : devs) {
                // Null entries are skipped and written back unchanged when the list is serialized
                // again.
                if (dev == null) {
                    continue;
                }
                String dev_user = dev.dev_user;
                String dev_pass = dev.dev_pass;
                dev.dev_id = onvif_zxy.c2sencrypt(dev.dev_id);
                dev.dev_user = onvif_zxy.c2sencrypt(dev_user);
                dev.dev_pass = onvif_zxy.c2sencrypt(dev_pass);
            }
        }
        String encoded = gson.toJson(devList);
        if (encoded == null) {
            return null;
        }
        return encoded;
    }

    /**
     * The first call creates the instance and so runs native init. It is synchronized so two
     * threads cannot both create one.
     */
    public static synchronized PpviewClientInterface getInstance() {
        if (instance == null) {
            instance = new PpviewClientInterface();
        }
        return instance;
    }

    /**
     * Order matters: the native init, then registering the message callback, then creating the
     * connect-listener list. The flag last marks the whole sequence as done.
     */
    private void init() {
        if (bJniInited) {
            return;
        }
        onvif_zxy.onvifinit();
        onvif_zxy.setOnMessageCallback(onMessageCallback);
        g_connect_callback_array = new ArrayList<OnDevConnectCallbackListener>();
        bJniInited = true;
    }

    // Decrypts the camera credentials of the group and all its subgroups
    private void parse_groupitem(group_item group, String p_user_pass) {
        // Decrypts user and password for each camera in this group in place, then recurses into
        // each subgroup. The recursion depth equals how deeply groups nest in the reply.
        if (group == null) {
            return;
        }

        ArrayList<cam_item> cams = group.cams;
        if (cams != null) {
            for (cam_item cam : cams) {
                if (cam == null) {
                    continue;
                }
                String dev_user = cam.dev_user;
                String dev_pass = cam.dev_pass;
                dev_user = onvif_zxy.s2cdecrypt(dev_user, p_user_pass);
                dev_pass = onvif_zxy.s2cdecrypt(dev_pass, p_user_pass);
                cam.dev_user = dev_user;
                cam.dev_pass = dev_pass;
            }
        }

        ArrayList<group_item> groups = group.groups;

        if (groups != null) {
            for (group_item subgroup : groups) {
                if (subgroup == null) {
                    continue;
                }
                parse_groupitem(subgroup, p_user_pass);
            }
        }

        return;
    }

    /**
     * Removes all whitespace. For example, "[ {"a": 1} ]" becomes "[{"a":1}]", and null gives "".
     * Spaces inside JSON string values are removed as well, and the pattern is compiled again on
     * every call.
     */
    public static String replaceBlank(String str) {
        return str != null ? Pattern.compile("\\s*|\t|\r|\n").matcher(str).replaceAll("") : "";
    }

    /**
     * Returns -1 before SetAppInfo, otherwise 0 at once. The native result arrives later through
     * OnC2dCustomerCmdCallback. The array is stored, not copied, so it must stay unchanged until
     * the thread has sent it.
     */
    public int c2d_CustomerCmdSend_fun(long hconnector, byte[] dataContent, int dataLen) {
        if (!bInited) {
            return -1;
        }
        new Thread(new customerCmdSend_thread(hconnector, dataContent, dataLen)).start();
        return 0;
    }

    /**
     * Always returns 0 and skips the bInited check. The real connection id from createConnectIP
     * reaches on_create_connect_ip on a new thread, together with the ip, password and the
     * caller's tag.
     */
    public long CreateConnectIP(String m_devip, String m_devuser, String m_devpass, Object m_userTag) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long nConnectId = onvif_zxy.createConnectIP(m_devip, m_devuser, m_devpass);
                m_c2d_callback.on_create_connect_ip(nConnectId, m_devip, m_devpass, m_userTag);
            }
        }).start();

        return 0;
    }

    /**
     * Stores server settings in CShareData. If any of the four required strings is null, nothing
     * is stored and bInited becomes false. That blocks later request methods even when an earlier
     * call had succeeded.
     */
    public boolean SetAppInfo(String webUrl, String m_appkey, String m_pass, String boundUrl, String str_p2p_svr,
            int m_p2p_port, String str_p2p_secret,
            String eventUrl) {
        boolean breturn = true;
        if (webUrl == null || m_appkey == null
                || m_pass == null || boundUrl == null) {
            breturn = false;
        } else {
            mSharedData.webUrl = webUrl;
            mSharedData.m_appkey = m_appkey;
            mSharedData.m_pass = m_pass;
            mSharedData.boundUrl = boundUrl;
            mSharedData.eventUrl = eventUrl;

            mSharedData.str_p2p_svr = str_p2p_svr;
            mSharedData.m_p2p_port = m_p2p_port;
            mSharedData.str_p2p_secret = str_p2p_secret;

            // cliinitex runs only while bInited is false. Later successful calls update CShareData
            // only, and the native client is not set up again with new P2P values.
            if (!bInited) {
                onvif_zxy.cliinitex(str_p2p_svr, m_p2p_port, str_p2p_secret);
            }
        }
        bInited = breturn;
        return breturn;
    }

    /**
     * Returns 0 at once. The native bind result and the connector handle reach on_bind_ip, which
     * is called without a null check.
     */
    public int Bind(final long m_hconnector, final String m_svraddr,
                    final String m_devName, final String m_devUser, final String m_devPass,
                    final String m_binduser, final String m_bindpass,
                    final int m_onvifport) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int nRet = onvif_zxy.bind(m_hconnector, m_svraddr, m_devName, m_devUser, m_devPass, m_binduser, m_bindpass, m_onvifport);
                m_c2d_callback.on_bind_ip(nRet, m_hconnector);
            }
        }).start();
        return 0;
    }

    /**
     * Same as Bind but passes the language string, with the port fixed at 80 instead of taken from
     * an argument.
     */
    public int Bind_Lang(final long m_hconnector, final String m_svraddr,
                         final String m_devName, final String m_devUser, final String m_devPass,
                         final String m_binduser, final String m_bindpass,
                         final String m_lang) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int nRet = onvif_zxy.bindLang(m_hconnector, m_svraddr, m_devName, m_devUser, m_devPass, m_binduser, m_bindpass, 80, m_lang);
                m_c2d_callback.on_bind_ip(nRet, m_hconnector);
            }
        }).start();
        return 0;
    }

    /**
     * Works on a raw player handle. SetAudioStatus below looks the handle up by device id and
     * channel instead.
     */
    public int Setaudiostatus(int handle_player, int enable) {
        return onvif_zxy.Setaudiostatus(handle_player, enable);
    }

    /**
     * Returns 1 when no player is cached under devid followed by cid, otherwise the native audio
     * status for that handle.
     */
    public int GetAudioStatus(String devid, int cid) {
        String id = devid + cid;
        int handler;
        int audiostatus = 1;
        if (playerHashMap.containsKey(id)) {
            handler = playerHashMap.get(id);

            audiostatus = onvif_zxy.GetAudioStatus(handler);
        }
        return audiostatus;
    }

    /**
     * The native side fills data and mCAudioParams. The return value is the length it reports.
     */
    public int GetAudioFrame(int handle, int cid, CAudioParams mCAudioParams, byte[] data) {
        int nlen = 0;
        nlen = onvif_zxy.GetAudioFrame(handle, cid, mCAudioParams, data);


        return nlen;

    }

    /**
     * Returns 1 when no player is cached, otherwise the native has-audio value for the cached
     * handle.
     */
    public int PlayerHasAudio(String devid, int cid) {
        String id = devid + cid;
        int handler;
        int audiostatus = 1;
        if (playerHashMap.containsKey(id)) {
            handler = playerHashMap.get(id);

            audiostatus = onvif_zxy.PlayeHasAudio(handler);
        }
        return audiostatus;
    }

    /**
     * Reuses a cached handle for id plus chan, so a second call ignores the new ip, credentials
     * and stream. A new handle is cached only when it is above 0. A value of 0 or below is
     * returned uncached, so the next call tries again.
     */
    public int CreatePlayerIP(String id, String ip, String user, String pass, int chan, int stream) {
        String key = id + chan;
        int handler;
        if (playerHashMap.containsKey(key)) {
            handler = playerHashMap.get(key);
        } else {
            handler = onvif_zxy.CreatePlayerIP(ip, user, pass, chan, stream);
            if (handler > 0) {
                playerHashMap.put(key, handler);
            }
        }
        return handler;
    }

    /**
     * Like CreatePlayerIP, but the native side connects by device id. The same caching rule
     * applies, and stream is ignored once a handle exists.
     */
    public int CreatePlayer(String id, String user, String pass, int chan, int stream) {
        String key = id + chan;
        int handler;
        if (playerHashMap.containsKey(key)) {
            handler = playerHashMap.get(key);
        } else {
            handler = onvif_zxy.CreatePlayer(id, user, pass, chan, stream);
            if (handler > 0) {
                playerHashMap.put(key, handler);
            }
        }

        return handler;
    }

    /**
     * Returns 1 when no player is cached, otherwise the native result. The handle must first come
     * from CreatePlayer or CreatePlayerIP with the same id and channel.
     */
    public int StartPlay(String id, int chan, int stream) {
        String key = id + chan;
        int ret = 0;
        if (playerHashMap.containsKey(key)) {
            int handler = playerHashMap.get(key);
            Log.e(TAG, "StartPlay     handler=" + handler + "    key:" + key);
            ret = onvif_zxy.StartPlay(handler, stream);
            return ret;
        }
        return 1;

    }

    /**
     * Takes a raw handle, unlike PlayerSuspend, which looks the handle up by id and channel.
     */
    public int SuspendPlay(int handler) {
        return onvif_zxy.SuspendPlay(handler);
    }

    /**
     * Looks the player up under id plus stream, not id plus chan, so it finds only a player
     * created with a channel equal to this stream value. Returns 1 when none is found.
     */
    public int PlayerPtz(String id, int stream, int chan, int cmd, int param1, int param2) {
        String key = id + stream;
        int ret = 1;
        int handler = 0;
        if (playerHashMap.containsKey(key)) {
            handler = playerHashMap.get(key);
            Log.e(TAG, "playerPtz     cmd=" + cmd);
            ret = onvif_zxy.playerPtz(handler, stream, chan, cmd, param1, param2);
        }

        Log.i(TAG, "ptzCtrl    handler=" + handler + "    devid=" + id + "   cid=" + stream + "     sid=" + chan + "    cmd=" + cmd);

        return ret;
    }

    /**
     * Always returns 1, whether a player was found or not and whatever the native call returned.
     */
    public int PlayerSuspend(String id, int chan) {
        String key = id + chan;
        if (playerHashMap.containsKey(key)) {
            int handler = playerHashMap.get(key);
            onvif_zxy.PlayerSuspend(handler);
        }
        return 1;
    }

    /**
     * Stops playback but keeps the handle cached. Only ReleasePlayer removes it. Returns 1 when
     * nothing is cached.
     */
    public int PlayerStop(String devid, int chan) {
        String key = devid + chan;
        Log.e("DEBUG", "    key:" + key);
        if (playerHashMap.containsKey(key)) {
            int handler = playerHashMap.get(key);
            Log.e(TAG, "PlayerStop     handler=" + handler + "    key:" + key);

            return onvif_zxy.PlayerStop(handler);
        }
        return 1;
    }


    /**
     * Returns 1 when no player is cached, otherwise the native result for the cached handle.
     */
    public int SetAudioStatus(String id, int channel, int audiostatus) {
        String key = id + channel;
        int ret = 1;
        if (playerHashMap.containsKey(key)) {
            int handler = playerHashMap.get(key);
            ret = onvif_zxy.SetAudioStatus(handler, audiostatus);
        }
        return ret;
    }

    /**
     * Releases the handle natively and drops the key, so the next CreatePlayer call makes a fresh
     * handle. Returns 1 when nothing was cached.
     */
    public int ReleasePlayer(String id, int channel) {
        String key = id + channel;
        if (playerHashMap.containsKey(key)) {
            int handler = playerHashMap.get(key);
            Log.e(TAG, "ReleasePlayer     handler=" + handler + "    key:" + key);
            int ret = onvif_zxy.ReleasePlayer(handler);
            playerHashMap.remove(key);
            return ret;
        }
        return 1;
    }


    /**
     * Pass-through to the native frame reader. The buffers are filled in place, and the return
     * value is whatever the native side reports.
     */
    public int GetVideoFrame(int handle, int streamtype, CVideoStreamParams streamparam, byte[] data, byte[] sps, byte[] pps, int frame_rate, int need_info) {
        int ret;
        ret = onvif_zxy.GetVideoFrame(handle, streamtype, streamparam, data, sps, pps, frame_rate, need_info);
        return ret;
    }

    public int StartPlayUrlEx(int handle) {
        int ret = onvif_zxy.StartPlayUrlEx(handle);
        return ret;
    }

    public int Streamexists(int handle) {
        int ret = onvif_zxy.Streamexists(handle);
        return ret;
    }

    /**
     * Releases each cached live handle and then clears the map. Native results are ignored and 0
     * is always returned.
     */
    public int ReleaseAllPlayer() {
        Iterator iter = playerHashMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            int handler = (Integer) entry.getValue();
            Log.e(TAG, "ReleasePlayer     handler=" + handler);
            onvif_zxy.ReleasePlayer(handler);
        }

        playerHashMap.clear();

        return 0;
    }

    /**
     * Takes a raw handle and leaves the cache untouched.
     */
    public int StopPlay(int handle) {
        int ret = onvif_zxy.StopPlay(handle);
        return ret;
    }

    /**
     * Always returns 1, even when a replayer was found and suspended.
     */
    public int ReplayerSuspend(String id, int chan) {
        int ret = 1;
        String key = id + chan;
        if (replayerHashMap.containsKey(key)) {
            int handler = replayerHashMap.get(key);
            onvif_zxy.ReplayerSuspend(handler);
        }
        return ret;
    }

    /**
     * Returns 1 when no replayer is cached, otherwise the native stop result. The handle stays
     * cached.
     */
    public int ReplayerStop(String id, int chan) {
        int ret = 1;
        String key = id + chan;
        if (replayerHashMap.containsKey(key)) {
            int handler = replayerHashMap.get(key);
            ret = onvif_zxy.ReplayerStop(handler);
        }
        return ret;
    }

    /**
     * There is no per-key release on the playback side. This method frees every cached playback
     * handle and clears the map, and always returns 0.
     */
    public int ReplayerRelease() {

        Iterator iter = replayerHashMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            int handler = (Integer) entry.getValue();
            onvif_zxy.ReplayerRelease(handler);
        }
        replayerHashMap.clear();
        return 0;
    }

    /**
     * Raw-handle audio read for playback. It returns the length the native side reports.
     */
    public int ReplayeGetAudioFrame(int handle, CAudioParams mCAudioParams, byte[] data) {
        int nlen = 0;
        nlen = onvif_zxy.ReplayeGetAudioFrame(handle, mCAudioParams, data);
        return nlen;
    }


    /**
     * Returns 1 when no replayer is cached under id plus chan.
     */
    public int ReplayeGetAudioStatus(String id, int chan) {
        String key = id + chan;
        if (replayerHashMap.containsKey(key)) {
            int handler = replayerHashMap.get(key);
            int status = onvif_zxy.ReplayeGetAudioStatus(handler);
            return status;
        }
        return 1;
    }


    public int ReplayeGetVideoFrame(int handle, CVideoStreamParams mCVideoStreamParams, byte[] data, byte[] data1, byte[] data2, int len, int num) {
        int nlen = 0;
        nlen = onvif_zxy.ReplayeGetVideoFrame(handle, mCVideoStreamParams, data, data1, data2, len, num);
        return nlen;
    }


    /**
     * Returns 1 when no replayer is cached, otherwise the native has-audio value.
     */
    public int ReplayeHasAudio(String id, int chan) {
        String key = id + chan;
        if (replayerHashMap.containsKey(key)) {
            int handler = replayerHashMap.get(key);
            int status = onvif_zxy.ReplayeHasAudio(handler);
            return status;
        }
        return 1;
    }


    /**
     * Returns 1 when no replayer is cached, otherwise the native result of setting audio on.
     */
    public int ReplayeSetAudioStatus(String id, int chan, int status) {
        String key = id + chan;
        if (replayerHashMap.containsKey(key)) {
            int handler = replayerHashMap.get(key);
            return onvif_zxy.ReplayeSetAudioStatus(handler, status);
        }
        return 1;
    }

    //return handler
    public int ReplayerCreate(String id, String user, String pass, int chan, int stream) {
        // Same caching rule as CreatePlayer, but in the replayer map. Only handles above 0 are
        // kept, and an existing handle is returned without a new native call.
        String key = id + chan;
        int handler;
        if (replayerHashMap.containsKey(key)) {
            handler = replayerHashMap.get(key);
        } else {
            handler = onvif_zxy.ReplayerCreate(id, user, pass, chan, stream);
            if (handler > 0) {
                replayerHashMap.put(key, handler);
            }
        }
        return handler;
    }

    /**
     * str_begin is passed to the native side unchanged. Returns 1 when no replayer is cached.
     */
    public int ReplayerStartBytime(String id, int chan, String str_begin) {
        int ret = 1;
        String key = id + chan;
        if (replayerHashMap.containsKey(key)) {
            int handler = replayerHashMap.get(key);
            ret = onvif_zxy.ReplayerStartBytime(handler, str_begin);
            return ret;
        }
        return ret;
    }

    /**
     * Each setter stores a single listener, replacing the previous one. Passing null stops those
     * results from being delivered.
     */
    public void SetOnC2sGetUnreadEventCountCallback(OnC2sGetUnreadEventCountCallback callback) {
        onC2sGetUnreadCount = callback;
        return;
    }

    /**
     * errcode is the status of the login post. The reply body is not passed on.
     */
    public interface OnC2sLoginCallback {
        public void on_c2s_login(int errcode);
    }

    public void SetOnC2sLoginCallback(OnC2sLoginCallback callback) {
        onC2sLoginCallback = callback;
        return;
    }

    public void SetOnC2sGetNewEventListCallback(OnC2sGetNewEventListCallback callback) {
        onC2sGetNewEventList = callback;
        return;
    }

    public void SetOnC2sGetEventListCallback(OnC2sGetEventListCallback callback) {
        onC2sGetEventList = callback;
        return;
    }

    public void SetOnC2sSetAllEventsReadedCallback(OnC2sSetAllEventsReadedCallback callback) {
        onC2sSetAllEventsReaded = callback;
        return;
    }

    public interface OnC2sGetCamNewEventListCallback {
        public void on_c2s_get_cam_new_event_list(int errcode, String dev_id);
    }

    public void SetOnC2sGetCamNewEventListCallback(OnC2sGetCamNewEventListCallback callback) {
        onC2sGetCamNewEventList = callback;
        return;
    }

    /**
     * get_cam_event_list_thread passes the reply JSON (null on failure) second and its start event
     * id third.
     */
    public interface OnC2sGetCamEventListCallback {
        public void on_c2s_get_cam_event_list(int errcode, String dev_id, String event_list);
    }

    public void SetOnC2sGetCamEventListCallback(OnC2sGetCamEventListCallback callback) {
        onC2sGetCamEventList = callback;
        return;
    }

    /**
     * alert_status is 0 when the request fails. It is left uncalled when a 200 reply does not
     * parse.
     */
    public interface OnC2sGetCamAlertStatusCallback {
        public void on_c2s_get_cam_alert_status(int errcode, String dev_id, int alert_status);
    }

    public void SetOnC2sGetCamAlertStatusCallback(OnC2sGetCamAlertStatusCallback callback) {
        onC2sGetCamAlertStatusCallback = callback;
        return;
    }

    /**
     * The single-camera call reports 0 on failure and the requested status on success. The
     * multi-camera call echoes back the list and status that were sent.
     */
    public interface OnC2sSetCamAlertStatusCallback {
        public void on_c2s_set_cam_alert_status(int errcode, String dev_id, int alert_status);

        public void on_c2s_set_cams_alert_status(int errcode, ArrayList<item_cams> items_cams, int alert_status);
    }

    public void SetOnC2sSetCamAlertStatusCallback(OnC2sSetCamAlertStatusCallback callback) {
        onC2sSetCamAlertStatusCallback = callback;
        return;
    }

    /**
     * Receives the dev_id and status fields of an s2c.dev_status push, alongside the aggregate
     * push listener.
     */
    public interface OnS2cDevStatusCallback {
        public void on_s2c_dev_status(String dev_id, int dev_status);
    }

    public void SetOnS2cDevStatusCallback(OnS2cDevStatusCallback callback) {
        onS2cDevStatusCallback = callback;
        return;
    }

    public interface OnS2cDevListChangedCallback {
        public void on_s2c_dev_list_changed();
    }

    public void SetOnS2cDevListChangedCallback(OnS2cDevListChangedCallback callback) {
        onS2cDevListChangedCallback = callback;
        return;
    }

    /**
     * act_flag receives the cams_sn field of the push message.
     */
    public interface OnS2cCamListChangedCallback {
        public void on_s2c_cam_list_changed(int act_flag);
    }

    public void SetOnS2cCamListChangedCallback(OnS2cCamListChangedCallback callback) {
        onS2cCamListChangedCallback = callback;
        return;
    }

    public interface OnS2cEventCallback {
        public void on_s2c_event(EventListItem event);
    }

    public void SetOnS2cEventCallback(OnS2cEventCallback callback) {
        onS2cEventCallback = callback;
        return;
    }

    /**
     * dev_id, user_key and user_name receive the push message's dev_id, cam_id and cam_name fields
     * in that order.
     */
    public interface OnS2cCamAlertStatusChangedCallback {
        public void on_s2c_cam_alert_status_changed(String dev_id, String user_key, String user_name, int alert_status);
    }

    public void SetOnS2cCamAlertStatusChangedCallback(OnS2cCamAlertStatusChangedCallback callback) {
        onS2cCamAlertStatusChangedCallback = callback;
        return;
    }

    public interface OnS2cEventPicUploadedCallback {
        public void on_s2c_event_pic_uploaded(String event_ids);
    }

    public void SetOnS2cEventPicUploadedCallback(OnS2cEventPicUploadedCallback callback) {
        onS2cEventPicUploadedCallback = callback;
        return;
    }

    /**
     * Aggregate push listener. decode_push_s2c_json calls it for every message it recognizes, and
     * also calls the single-purpose listener where one exists for that message.
     */
    public interface OnS2CPushCallback {


        public void on_s2c_event(EventListItem event);

        public void on_s2c_cam_alert_status_changed(String dev_id, String user_key, String user_name, int alert_status);

        public void on_s2c_event_pic_uploaded(String event_ids);

        public void on_s2c_dev_list_changed();

        public void on_s2c_cam_list_changed(int act_flag);

        public void on_s2c_dev_status(String dev_id, int dev_status);

        public void on_s2c_disable_alert_event(String json_content);

        /**
         * group_id receives the push message's chl_id field.
         */
        public void on_s2c_cam_private_status_changed(String dev_id, String user_key, int group_id, int private_status);

        public void on_s2c_usr_pass_changed(String union_userpass);

        /**
         * dev_name receives the bind_user field of the push.
         */
        public void on_s2c_dev_binded_by_another_user(String dev_id, String dev_name);

        public void on_s2c_dev_binded(String dev_id);

        /**
         * friend_id, household_name and q_readed receive event_type, relation_user and
         * relation_type of the parsed relation event.
         */
        public void on_s2c_friend_list_changed(int friend_id, String household_name, int q_readed);

        public void on_s2c_disable_low_power(String dev_id);

        /**
         * share_flag receives new_req_num from the push message.
         */
        public void on_s2c_req_cam_share(int share_flag);
    }

    public void SetOnS2CPushCallback(OnS2CPushCallback callback) {
        onS2CPushCallback = callback;
        return;
    }

    /**
     * Fed by native message id 255. dev_id holds the message text and may be empty.
     */
    public interface OnC2dP2pStateCallback {
        public void on_c2d_p2pstate(String dev_id, int index, int p2pstate);
    }

    public void SetOnC2dP2pStateCallback(OnC2dP2pStateCallback callback) {
        onC2dP2pStateCallback = callback;
        return;
    }

    /**
     * Reads the fisheye type of one channel. The native call writes the type into
     * commonParams.len, which is forwarded as the type argument, and its return value is forwarded
     * as the result.
     */
    private class getFisheyeType_thread implements Runnable {
        private long m_connector;
        private int m_chlid;

        getFisheyeType_thread(long cpp_connector, int chlid) {
            m_connector = cpp_connector;
            this.m_chlid = chlid;
        }

        @Override
        public void run() {
            CCommonParams commonParams=new CCommonParams();
            int res=onvif_zxy.getFisheyeType(m_connector,m_chlid,commonParams);
            if (onC2dFisheyeTypeCallback != null) {
                onC2dFisheyeTypeCallback.on_c2d_getFisheyeTypeCallBack(res, commonParams.len);
            }
        }
    }

    /**
     * The native return value itself is the only callback argument. No separate output buffer is
     * read.
     */
    private class getTimeZone_thread implements Runnable {
        private long m_connector;

        getTimeZone_thread(long m_connector) {
            this.m_connector = m_connector;
        }

        @Override
        public void run() {
            int res=onvif_zxy.getDevTimeZone(m_connector);
            if (onC2dTimeZoneCallback != null) {
                onC2dTimeZoneCallback.on_c2d_getTimeZoneCallBack(res);
            }
        }
    }
    /**
     * The mirror mode comes back in commonParams.len and is forwarded beside the native result.
     */
    private class getImageMirror_thread implements Runnable {
        private long m_connector;
        private int m_chlid;

        getImageMirror_thread(long cpp_connector, int chlid) {
            m_connector = cpp_connector;
            this.m_chlid = chlid;
        }

        @Override
        public void run() {
            CCommonParams commonParams=new CCommonParams();
            int res=onvif_zxy.getImageMirror(m_connector,m_chlid,commonParams);
            if (onC2dImageMirrorCallback != null) {
                onC2dImageMirrorCallback.on_c2d_getImageMirrorCallBack(res, commonParams.len);
            }
        }
    }

    /**
     * Downloads one event picture to path. Both branches make the same callback, with index passed
     * as file_type.
     */
    private class getEventPic_thread implements Runnable {
        private long m_connector;
        private String event_id;
        private int index;
        private String path;
        private int arm_enabled;
        getEventPic_thread(long cpp_connector, int arm_enabled,String event_id,int index, String path) {
            m_connector = cpp_connector;
            this.event_id = event_id;
            this.index = index;
            this.path = path;
            this.arm_enabled = arm_enabled;
        }

        @Override
        public void run() {
            int res=onvif_zxy.getEventPic(m_connector,arm_enabled,event_id,index,path);
            if (res == 200) {
                if (onC2dEventCallback != null) {
                    onC2dEventCallback.on_c2d_getEventPicCallBack(res, path, index);
                }
            } else {
                if (onC2dEventCallback != null) {
                    onC2dEventCallback.on_c2d_getEventPicCallBack(res, path, index);
                }
            }
        }
    }

    /**
     * Runs the blocking native upgrade. Meanwhile, progress arrives through onMessageCallback ids
     * 258 to 261, and the final native result goes through on_c2d_UpgradeFirmwareCallBack.
     */
    private class c2d_UpgradeFirmware_fun implements Runnable {
        private long m_connector;
        private String m_url;
        private String m_hash;
        c2d_UpgradeFirmware_fun(long cpp_connector, String url,String hash) {
            m_connector = cpp_connector;
            this.m_url = url;
            this.m_hash = hash;

        }

        @Override
        public void run() {
            int res=onvif_zxy.upgradeFirmware(m_connector,m_url,m_hash);
            if (onC2dUpgradeFirmwareCallback != null) {
                onC2dUpgradeFirmwareCallback.on_c2d_UpgradeFirmwareCallBack(res);
            }
        }
    }


    /**
     * The final result of formatting comes here. Progress while formatting arrives as message id
     * 262.
     */
    private class formatSdcard_thread implements Runnable {
        private long m_connector;

        formatSdcard_thread(long m_connector) {
            this.m_connector = m_connector;
        }

        @Override
        public void run() {
            int res=onvif_zxy.formatSdcard(m_connector);
            if (onC2dSDCardCallback != null) {
                onC2dSDCardCallback.on_c2d_formatSdcardCallBack(res);
            }
        }
    }
    /**
     * Echoes the channel and sensor id with the native remove result, so the caller can update its
     * list.
     */
    private class extSensorRemove_thread implements Runnable {
        private long m_connector;
        private int m_chl_id;
        private String m_sensor_id;

        extSensorRemove_thread(long m_connector,int chl_id,String sid) {
            this.m_connector = m_connector;
            this.m_chl_id = chl_id;
            this.m_sensor_id = sid;
        }

        @Override
        public void run() {
            int res=onvif_zxy.extSensorRemove(m_connector,m_chl_id,m_sensor_id);
            if (onC2dSensorCallback != null) {
                onC2dSensorCallback.on_c2d_extSensorRemove(res,m_chl_id,m_sensor_id);
            }
        }
    }
    /**
     * The method and the Runnable share this name. The new expression below builds the inner
     * class, not a recursive call.
     */
    public int c2d_UpgradeFirmware_fun(long cpp_connector,String url,String hash) {
        if(!bInited)
            return -1;
        new Thread(new c2d_UpgradeFirmware_fun(cpp_connector,url,hash)).start();
        return 0;
    }

    /**
     * Each device request method of this kind returns -1 before SetAppInfo and 0 once its worker
     * thread has started. Results arrive only through the matching listener.
     */
    public int c2d_extSensorGetList_fun(long cpp_connector,int chl_id,int sensor_type) {
        if(!bInited)
            return -1;
        new Thread(new extSensorGetList_thread(cpp_connector,chl_id,sensor_type)).start();
        return 0;
    }
    public int c2d_extSensorMatch_fun(long cpp_connector,int chl_id) {
        if(!bInited)
            return -1;
        new Thread(new extSensorMatch_thread(cpp_connector,chl_id)).start();
        return 0;
    }
    public int c2d_extSensorSetSubChlInfo_fun(long cpp_connector,int chl_id,String sid,int subChlId,String new_name,int rec_mode) {
        if(!bInited)
            return -1;
        new Thread(new extSensorSetSubChlInfo_thread(cpp_connector,chl_id,sid,subChlId,new_name,rec_mode)).start();
        return 0;
    }


    public int c2d_extSensorRemoteControlSwitch_fun(long cpp_connector,int chl_id,String sid,int subChlId,int rec_mode) {
        if(!bInited)
            return -1;
        new Thread(new extSensorRemoteControlSwitch_thread(cpp_connector,chl_id,sid,subChlId,rec_mode)).start();
        return 0;
    }

    public int c2d_extSensorSetInfo_fun(long cpp_connector,item_sensorinfo sensorInfo) {
        if(!bInited)
            return -1;
        new Thread(new extSensorSetInfo_thread(cpp_connector,sensorInfo)).start();
        return 0;
    }
    public int c2d_extSensorRemove_fun(long cpp_connector,int chl_id,String sid) {
        if(!bInited)
            return -1;
        new Thread(new extSensorRemove_thread(cpp_connector,chl_id,sid)).start();
        return 0;
    }
    public int c2d_formatSdcard_fun(long cpp_connector) {
        if(!bInited)
            return -1;
        new Thread(new formatSdcard_thread(cpp_connector)).start();
        return 0;
    }

    public int c2d_getAlarmCfg_fun(long cpp_connector,int chl_id) {
        if(!bInited)
            return -1;
        new Thread(new getAlarmConfig_thread(cpp_connector,chl_id)).start();
        return 0;
    }

    /**
     * index and count go to getEventLog_thread's constructor in position order, where they are
     * stored as chl_id and enabled.
     */
    public int c2d_getEventLog_fun(long cpp_connector,int index,int count) {
        if(!bInited)
            return -1;
        new Thread(new getEventLog_thread(cpp_connector,index,count)).start();
        return 0;
    }

    /**
     * The picture goes to path. The listener gets the native result, the path and index.
     */
    public int c2d_getEventPic_fun(long cpp_connector,int arm_enabled, String event_id,int index, String path) {
        if(!bInited)
            return -1;
        new Thread(new getEventPic_thread(cpp_connector,arm_enabled,event_id,index,path)).start();
        return 0;
    }
    public int c2d_getImageMirror_fun(long cpp_connector, int chl_id) {
        if(!bInited)
            return -1;
        new Thread(new getImageMirror_thread(cpp_connector,chl_id)).start();
        return 0;
    }

    public int c2d_getLocalAlarm_fun(long cpp_connector,int chl_id) {
        if(!bInited)
            return -1;
        new Thread(new getLocalAlarm_thread(cpp_connector,chl_id)).start();
        return 0;
    }

    public int c2d_getNetif_fun(long cpp_connector) {
        if(!bInited)
            return -1;
        new Thread(new getNetif_thread(cpp_connector)).start();
        return 0;
    }

    public int c2d_getRectrlSchedule_fun(long cpp_connector,int chl_id) {
        if(!bInited)
            return -1;
        new Thread(new getRectrlSchedule_thread(cpp_connector,chl_id)).start();
        return 0;
    }

    public int c2d_getSDInfo_fun(long cpp_connector) {
        if(!bInited)
            return -1;
        new Thread(new getSDInfo_thread(cpp_connector)).start();
        return 0;
    }

    /**
     * The scan result arrives in OnC2dScanWifiCallback as a parsed item_wifi, or null on failure.
     */
    public int c2d_scanWifiList_fun(long cpp_connector) {
        if(!bInited)
            return -1;
        new Thread(new getWifiList_thread(cpp_connector)).start();
        return 0;
    }

    public int c2d_setAlarmCfg_fun(long cpp_connector,int chl_id,item_alarm_cfg alarmCfg) {
        if(!bInited)
            return -1;
        new Thread(new setAlarmConfig_thread(cpp_connector,chl_id,alarmCfg)).start();
        return 0;
    }

    public int c2d_setLocalAlarm_fun(long cpp_connector,int chl_id,int localAlarm) {
        if(!bInited)
            return -1;
        new Thread(new setLocalAlarm_thread(cpp_connector,chl_id,localAlarm)).start();
        return 0;
    }

    public int c2d_setNetif_fun(long cpp_connector,item_netif netif) {
        if(!bInited)
            return -1;
        new Thread(new setNetif_thread(cpp_connector,netif)).start();
        return 0;
    }

    public int c2d_setRectrlSchedule_fun(long cpp_connector,int chl_id,c2d_rec_schedules schedules) {
        if(!bInited)
            return -1;
        new Thread(new setRectrlSchedule_thread(cpp_connector,chl_id,schedules)).start();
        return 0;
    }

    public int c2d_setImageMirror_fun(long cpp_connector, int chl_id, int imagemirror) {
        if(!bInited)
            return -1;
        new Thread(new setImageMirror_thread(cpp_connector,chl_id,imagemirror)).start();
        return 0;
    }

    public int c2d_setTimeZone_fun(long cpp_connector,int timezone) {
        if(!bInited)
            return -1;
        new Thread(new setTimeZone_thread(cpp_connector,timezone)).start();
        return 0;
    }
    public int c2d_getTimeZone_fun(long cpp_connector) {
        if(!bInited)
            return -1;
        new Thread(new getTimeZone_thread(cpp_connector)).start();
        return 0;
    }

    public int c2d_setFisheyeType_fun(long cpp_connector, int chl_id,int fisheyeType) {
        if(!bInited)
            return -1;
        new Thread(new setFisheyeType_thread(cpp_connector,chl_id,fisheyeType)).start();
        return 0;
    }
    public int c2d_getFisheyeType_fun(long cpp_connector, int chl_id) {
        if(!bInited)
            return -1;
        new Thread(new getFisheyeType_thread(cpp_connector,chl_id)).start();
        return 0;
    }

    /**
     * No bInited check. pro_type becomes the thread's type: 0 reports to m_c2d_callback, 1 to
     * m_getdevinfo_callback, and other values reach no listener.
     */
    public int c2d_get_devinfo_fun(long cpp_connector, String id, String user, String pass,int pro_type) {
        new Thread(new get_devinfo_thread(cpp_connector,id,user,pass,pro_type)).start();
        return 0;
    }

    /**
     * No bInited check. The native set-password result and data go to OnDevSetCallbackListener.
     */
    public int c2d_set_pass_fun(long cpp_connector,String id,String pass,String newpass,Object data) {
        new Thread(new set_pass_thread(cpp_connector,id,pass,newpass,data)).start();
        return 0;
    }

    /**
     * No bInited check. The capability text is delivered only when the native call returns 200.
     */
    public int c2d_playbackGetCap_fun(long cpp_connector) {
        new Thread(new playbackGetCap_thread(cpp_connector)).start();
        return 0;
    }


    /**
     * Arguments map by position onto the thread's channel id, record type and month string. The
     * result is a list of day ranges.
     */
    public int c2d_playbackGetDateList_fun(long cpp_connector, int pro_type, int type,String data) {
        new Thread(new playbackGetDateList_thread(cpp_connector,pro_type,type,data)).start();
        return 0;
    }


    /**
     * Arguments map by position onto channel id, record type and date. The result is a list of
     * minute ranges for that day.
     */
    public int c2d_playbackGetMinList_fun(long cpp_connector, int pro_type,int type, String data) {
        new Thread(new playbackGetMinList_thread(cpp_connector,pro_type,type,data)).start();
        return 0;
    }

    /**
     * Synchronous native conversion. The JPEG is written into jpgpixels, and the return value is
     * what the native encoder reports.
     */
    public int c2d_rgb565_to_jpg_fun(int width, int height, int quality,byte[] rgbpixels,byte[] jpgpixels) {

        return onvif_zxy.rgb565jpg(width,height,quality,rgbpixels,jpgpixels);
    }

    public int c2d_yuv420_to_jpg_fun(int width, int height, int quality,byte[] yData,byte[] uData,byte[] vData,byte[] jpgData) {

        return onvif_zxy.yuv420jpg(width,height,quality,yData,uData,vData,jpgData);
    }

    public int c2d_yuv420_to_jpgfile_fun(int width, int height, int quality,byte[] yData,byte[] uData,byte[] vData,String jpgFilePath) {

        return onvif_zxy.yuv420jpgfile(width,height,quality,yData,uData,vData,jpgFilePath);
    }

    public int c2d_rgb565_to_jpgfile_fun(int width, int height, int quality,byte[] rgbpixels,String jpgFilePath) {

        return onvif_zxy.rgb565jpgfile(width,height,quality,rgbpixels,jpgFilePath);
    }

    /**
     * Each server request method below returns -1 before SetAppInfo and otherwise starts one
     * worker thread. Arguments reach the runnable's constructor in position order, so its field
     * names, not these parameter names, decide where each value lands in the request.
     */
    public int c2s_add_user_relation_fun(String user, String pass, String friendName, int relationType) {
        if(!bInited)
            return -1;
        new Thread(new friend_addFriendRelation_thread(user,pass,friendName,relationType)).start();
        return 0;
    }

    public int c2s_delete_group_fun(String user, String pwd, short group_id, String groupName, String camId, String option) {
        if(!bInited)
            return -1;
        new Thread(new delete_group_thread(user,pwd,group_id,groupName,camId,option)).start();
        return 0;
    }

    public int c2s_disable_cam_alert_event_fun(String user, String pwd, String cam_id, String status) {
        if(!bInited)
            return -1;
        new Thread(new disable_cam_alert_event_thread(user,pwd,cam_id,status)).start();
        return 0;
    }

    public int c2s_disable_cam_low_power_fun(String user, String pwd, String cam_id, String status) {
        if(!bInited)
            return -1;
        new Thread(new disable_cam_low_power_thread(user,pwd,cam_id,status)).start();
        return 0;
    }

    /**
     * Skips the bInited check. The second argument is stored as the URL this request is posted to,
     * and data is echoed to the listener.
     */
    public int c2s_get_access_url_fun(String user, String pwd, Object data) {
        new Thread(new get_access_url_thread(user,pwd,data)).start();
        return 0;
    }

    public int c2s_get_cam_alert_status_fun(String user, String pwd, String cam_id, String option) {
        if(!bInited)
            return -1;
        new Thread(new get_cam_alert_status_thread(user,pwd,cam_id,option)).start();
        return 0;
    }

    public int c2s_get_cam_event_list(String user, String pwd, String cam_id, String start_id, int count) {
        if(!bInited)
            return -1;
        new Thread(new get_cam_event_list_thread(user,pwd,cam_id,start_id,count)).start();
        return 0;
    }

    /**
     * Uses sn -1, since the Ex listener does not receive an sn.
     */
    public int c2s_get_cam_list_ex_fun(String user, String pwd) {
        if(!bInited)
            return -1;
        new Thread(new get_cam_list_thread(user,pwd,(short) -1)).start();
        return 0;
    }

    public int c2s_get_cam_list_fun(String user, String pwd, short group_id) {
        if(!bInited)
            return -1;
        new Thread(new get_cam_list_thread(user,pwd,group_id)).start();
        return 0;
    }

    /**
     * Returns 1 on start rather than 0, unlike most neighbours. Callers that compare with 0 must
     * allow for that.
     */
    public int c2s_get_cam_list_sp_fun(String user, String pwd, short group_id) {
        if(!bInited)
            return -1;
        new Thread(new get_cam_list_sp_thread(user,pwd,group_id)).start();
        return 1;
    }

    public int c2s_get_cam_new_event_list(String user, String pwd, String cam_id, String event_id) {
        if(!bInited)
            return -1;
        new Thread(new get_cam_new_event_list_thread(user,pwd,cam_id,event_id)).start();
        return 0;
    }

    // Fetches the camera picture synchronously; the key signs message, app key, time and credentials.
    public Bitmap c2s_get_cam_pic(String user, String pwd, String cam_id) {
        // Waits for the HTTP reply on the calling thread and skips the bInited check, so it
        // belongs on a background thread. tool_http returns the picture as a Bitmap.
        long timestamp = System.currentTimeMillis() / 1000L;
        c2s_get_cam_pic request = new c2s_get_cam_pic();
        request.msg = "c2s.get_cam_pic";
        request.timestamp = timestamp;
        request.app_key = mSharedData.m_appkey;
        request.user = user;
        String pwd_md5 = tool_md5.getMD5Str(pwd);
        request.cam_id = cam_id;
        // Key fields are joined by "|": message name, app key, seconds timestamp, app password,
        // MD5 of the user password, cam id. Changing their order or separator changes the hash.
        request.key = tool_md5.getMD5Str(request.msg + "|" + request.app_key + "|" + timestamp + "|"
                + mSharedData.m_pass + "|" + pwd_md5 + "|" + request.cam_id);
        return tool_http.PostJsonReq_bitmap(new GsonBuilder().create().toJson(request));
    }

    public int c2s_get_camlist_sn_fun(String user, String pwd) {
        if(!bInited)
            return -1;
        new Thread(new get_camlist_sn_thread(user,pwd)).start();
        return 0;
    }

    public int c2s_get_dev_firmware_info_fun(String user, String pwd, String dev_id) {
        if(!bInited)
            return -1;
        new Thread(new get_dev_firmware_info_thread(user,pwd,dev_id)).start();
        return 0;
    }

    public int c2s_get_event_list(String user, String pwd, String event_id, int count) {
        if(!bInited)
            return -1;
        new Thread(new get_event_list_thread(user,pwd,event_id,count)).start();
        return 0;
    }

    // Fetches the event picture synchronously; the key signs message, app key, time and credentials.
    public Bitmap c2s_get_event_pic(String user, String pwd, String event_id) {
        // Same flow as c2s_get_cam_pic, with the event id as the last signed field.
        long timestamp = System.currentTimeMillis() / 1000L;
        c2s_get_event_pic request = new c2s_get_event_pic();
        request.msg = "c2s.get_event_pic";
        request.timestamp = timestamp;
        request.app_key = mSharedData.m_appkey;
        request.user = user;
        String pwd_md5 = tool_md5.getMD5Str(pwd);
        request.event_id = event_id;
        request.key = tool_md5.getMD5Str(request.msg + "|" + request.app_key + "|" + timestamp
                + "|" + mSharedData.m_pass + "|" + pwd_md5 + "|" + request.event_id);
        return tool_http.PostJsonReq_bitmap(new GsonBuilder().create().toJson(request));
    }

    /**
     * Builds a signed GET URL on eventUrl rather than posting. The key covers the message name,
     * app key, timestamp, app password, password MD5 and event id. The timestamp in the query is
     * the one that was hashed, and values are concatenated as given.
     */
    public String c2s_get_generat_alarm_url(String eventId, String user, String pwd) {
        long timestamp = System.currentTimeMillis() / 1000L;
        String m_appkey = mSharedData.m_appkey;
        String pwd_md5 = tool_md5.getMD5Str(pwd);
        String key = tool_md5.getMD5Str("c2s.page_modbus_alarm|" + m_appkey + "|" + timestamp + "|" + mSharedData.m_pass
                + "|" + pwd_md5 + "|" + eventId);
        return mSharedData.eventUrl + "?msg=c2s.page_modbus_alarm&timestamp=" + timestamp + "&app_key=" + m_appkey + "&user="
                + user + "&key=" + key + "&event_id=" + eventId;
    }

    /**
     * Same scheme for the parameter page, with cam_id as the last signed and queried field.
     */
    public String c2s_get_generat_parameter_url(String camId, String user, String pwd) {
        long timestamp = System.currentTimeMillis() / 1000L;
        String m_appkey = mSharedData.m_appkey;
        String pwd_md5 = tool_md5.getMD5Str(pwd);
        String key = tool_md5.getMD5Str("c2s.page_modbus_parameter|" + m_appkey + "|" + timestamp + "|" + mSharedData.m_pass
                + "|" + pwd_md5 + "|" + camId);
        return mSharedData.eventUrl + "?msg=c2s.page_modbus_parameter&timestamp=" + timestamp + "&app_key=" + m_appkey
                + "&user=" + user + "&key=" + key + "&cam_id=" + camId;
    }

    public int c2s_get_new_event_list(String user, String pwd, String event_id) {
        if(!bInited)
            return -1;
        new Thread(new get_new_event_list_thread(user,pwd,event_id)).start();
        return 0;
    }

    /**
     * Same scheme for the event page, with event_id as the last signed and queried field.
     */
    public String c2s_get_page_event_url(String eventId, String user, String pwd) {
        long timestamp = System.currentTimeMillis() / 1000L;
        String m_appkey = mSharedData.m_appkey;
        String pwd_md5 = tool_md5.getMD5Str(pwd);
        String key = tool_md5.getMD5Str("c2s.page_event|" + m_appkey + "|" + timestamp + "|" + mSharedData.m_pass + "|"
                + pwd_md5 + "|" + eventId);
        return mSharedData.eventUrl + "?msg=c2s.page_event&timestamp=" + timestamp + "&app_key=" + m_appkey + "&user=" + user
                + "&key=" + key + "&event_id=" + eventId;
    }

    /**
     * Adds the fisheye type and four offsets: top is main_y1_offsize, bottom main_y2_offsize, left
     * main_x1_offsize and right main_x2_offsize. These are outside the key, and info must not be
     * null.
     */
    public String c2s_get_page_event_url(String eventId, String user, String pwd, FishEyeInfo info) {
        long timestamp = System.currentTimeMillis() / 1000L;
        String m_appkey = mSharedData.m_appkey;
        String pwd_md5 = tool_md5.getMD5Str(pwd);
        String key = tool_md5.getMD5Str("c2s.page_event|" + m_appkey + "|" + timestamp + "|" + mSharedData.m_pass + "|"
                + pwd_md5 + "|" + eventId);
        return mSharedData.eventUrl + "?msg=c2s.page_event&timestamp=" + timestamp + "&app_key=" + m_appkey + "&user=" + user
                + "&key=" + key + "&event_id=" + eventId + "&fisheyetype=" + info.fishType + "&top="
                + info.main_y1_offsize + "&bottom=" + info.main_y2_offsize + "&left=" + info.main_x1_offsize + "&right="
                + info.main_x2_offsize;
    }

    /**
     * Returns 1 on start, like the other SP list methods.
     */
    public int c2s_get_list_sp_sn_fun(String id, String relation, String option)
    {
        if(!bInited)
            return -1;
        new Thread(new get_list_sp_sn_thread(id,relation,option)).start();
        return 1;
    }

    public int c2s_delete_dev_fun(String user, String id, String step, Object data) {
        if(!bInited)
            return -1;
        new Thread(new delete_dev_thread(user,id,step,data)).start();
        return 0;
    }

    /**
     * isset becomes checkexist 1 or 0 in the request.
     */
    public int c2s_get_email_vcode_fun(boolean isset,String email)
    {
        if(!bInited)
            return -1;
        new Thread(new get_email_vcode_thread(isset,email)).start();
        return 0;
    }

    public int c2s_get_dev_list_fun(String user,String pwd,Object data)
    {
        if(!bInited)
            return -1;
        new Thread(new get_dev_list_thread(user,pwd,data)).start();
        return 0;
    }

    public int c2s_get_dev_list_sp_fun(String user,String pwd,Object data)
    {
        if(!bInited)
            return -1;
        new Thread(new get_dev_list_sp_thread(user,pwd,data)).start();
        return 1;
    }

	/**
	 * account is used as the session id of the picture code.
	 */
	public int c2s_get_pic_vcode_fun(String account) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new get_pic_vcode_thread(account));
		t.start();
		return 0;
	}
	public int c2s_get_regverify_type_fun() {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new get_regverify_type_thread());
		t.start();
		return 0;
	}
	/**
	 * regist becomes checkexist 1 or 0 in the SMS code request.
	 */
	public int c2s_get_sms_vcode_fun(boolean regist, String phone_number) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new get_sms_vcode_thread(regist, phone_number));
		t.start();
		return 0;
	}
	public int c2s_get_unread_event_count(String user_name, String session) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new get_unread_event_count_thread(user_name, session));
		t.start();
		return 0;
	}
	public int c2s_get_user_relations_fun(String user_name, String session) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new friend_getfriendList_thread(user_name, session));
		t.start();
		return 0;
	}
	public int c2s_get_usrinfo_by_mobile_thread(String phone) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new get_usrinfo_by_mobile_thread(phone));
		t.start();
		return 0;
	}
	public int c2s_get_usrinfo_thread(String user_name) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new get_usrinfo_thread(user_name));
		t.start();
		return 0;
	}
	/**
	 * The login status arrives in OnC2sLoginCallback. Only the status is reported.
	 */
	public int c2s_login_fun(String user_name, String psd) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new login_thread(user_name, psd));
		t.start();
		return 0;
	}
	public int c2s_modify_user_relation_fun(String user_name, String session, String relation_user, int relation_type, String nick) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new friend_modifyFriendRelation_thread(user_name, session, relation_user, relation_type, nick));
		t.start();
		return 0;
	}
	public int c2s_move_cam_fun(String user_name, String session, short group_type, String src_dev, String cam_id, String dst_dev, int favorite_index) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new move_camera_thread(user_name, session, group_type, src_dev, cam_id, dst_dev, favorite_index));
		t.start();
		return 0;
	}
	public int c2s_move_cam_new_group_fun(String user_name, String session, short group_type, String dev, String cam_id, String new_group_name) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new move_cam_to_new_group_thread(user_name, session, group_type, dev, cam_id, new_group_name));
		t.start();
		return 0;
	}
	public int c2s_move_group_fun(String user_name, String session, short group_type, String group_id, String old_parent, String new_parent, String new_name) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new move_group_thread(user_name, session, group_type, group_id, old_parent, new_parent, new_name));
		t.start();
		return 0;
	}
	public int c2s_move_group_new_group_fun(String user_name, String session, short group_type, String group_id, String old_parent, String new_parent, String new_name) {
		if(!bInited){
			return -1;
		}
	    Thread t = new Thread(new move_group_to_new_group_thread(user_name, session, group_type, group_id, old_parent, new_parent, new_name));
		t.start();
		return 0;
	}
	public int c2s_new_group_fun(String user_name, String session, short group_type, String group_id, String parent, String name) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new new_group_thread(user_name, session, group_type, group_id, parent, name));
		t.start();
		return 0;
	}
	public int c2s_pic_vcode_check_fun(String user_name, String code) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new pic_vcode_check_thread(user_name, code));
		t.start();
		return 0;
	}
	public int c2s_remove_user_relation_fun(String user_name, String session, String relation_user) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new friend_removeFriendRelation_thread(user_name, session, relation_user));
		t.start();
		return 0;
	}
	public int c2s_rename_cam_fun(String user_name, String session, short group_type, String dev, String cam_id, String new_cam_name) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new rename_cam_thread(user_name, session, group_type, dev, cam_id, new_cam_name));
		t.start();
		return 0;
	}
	public int c2s_rename_group_fun(String user_name, String session, short group_type, String dev, String group, String new_group_name) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new rename_group_thread(user_name, session, group_type, dev, group, new_group_name));
		t.start();
		return 0;
	}
	public int c2s_set_all_events_readed(String user_name, String session) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new set_all_events_readed_thread(user_name, session));
		t.start();
		return 0;
	}
	public int c2s_set_cam_alert_status_fun(String user_name, String session, String dev_id, String cam_id, int status) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new set_cam_alert_status_thread(user_name, session, dev_id, cam_id, status));
		t.start();
		return 0;
	}
	/**
	 * Returns 1 on start. The camera list JSON is encrypted by encode_cam_list_sp before it is
	 * posted.
	 */
	public int c2s_set_cam_list_sp_fun(String user_name, String session, String sp, String more_info) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new set_cam_list_sp_thread(user_name, session, sp, more_info));
		t.start();
		return 1;
	}
	public int c2s_set_cam_private_status_fun(String user_name, String session, String dev_id, String cam_id, int status) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new set_cam_private_status_thread(user_name, session, dev_id, cam_id, status));
		t.start();
		return 0;
	}
	public int c2s_set_cams_alert_status_fun(String user_name, String session, ArrayList<item_cams> cam_list, int status) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new set_cams_alert_status_thread(user_name, session, cam_list, status));
		t.start();
		return 0;
	}
	public int c2s_set_dev_list_sp_fun(String user_name, String session, String sp, String more_info) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new set_dev_list_sp_thread(user_name, session, sp, more_info));
		t.start();
		return 1;
	}
	public int c2s_share_DisableShareCam_fun(String user_name, String session, String dev_serial, String cam_id) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new share_DisableShareCam_thread(user_name, session, dev_serial, cam_id));
		t.start();
		return 0;
	}
	public int c2s_share_ResponseCamShare_fun(String user_name, String session, String req_id, int accepted) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new share_ReponseCamShareList_thread(user_name, session, req_id, accepted));
		t.start();
		return 0;
	}
	public int c2s_share_getCamShareReqCount_fun(String user_name, String session) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new share_getCamShareReqCount_thread(user_name, session));
		t.start();
		return 0;
	}
	public int c2s_share_getCamSharedUserList_fun(String user_name, String session, String devName, String camName) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new share_getCamSharedUserList_thread(user_name, session, devName, camName));
		t.start();
		return 0;
	}
	public int c2s_share_getDevOwner_fun(String user_name, String session, String devSerial) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new share_getDevOwner_thread(user_name, session, devSerial));
		t.start();
		return 0;
	}
	public int c2s_share_getRequestShareCamList_fun(String user_name, String session) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new share_getRequestCamShareList_thread(user_name, session));
		t.start();
		return 0;
	}
	public int c2s_share_getShareCamList_fun(String user_name, String session, String dev_serial) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new share_getCamShareList_thread(user_name, session, dev_serial));
		t.start();
		return 0;
	}
	public int c2s_share_reqDevShare_fun(String user_name, String session, String devSerial, String reqUser) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new share_reqDevShare_thread(user_name, session, devSerial, reqUser));
		t.start();
		return 0;
	}
	public int c2s_share_setCamSharedUserList_fun(String user_name, String session, String dev_serial, String cam_name, ArrayList<user> shareList) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new share_setCamSharedUserList_thread(user_name, session, dev_serial, cam_name, shareList));
		t.start();
		return 0;
	}
	public int c2s_share_setShareCamList_fun(String user_name, String session, String dev_serial, ArrayList<item_sharelist> list) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new share_setCamShareList_thread(user_name, session, dev_serial, list));
		t.start();
		return 0;
	}
	public int c2s_sms_vcode_check_fun(String phone, String code) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new sms_vcode_check_thread(phone, code));
		t.start();
		return 0;
	}
	public int c2s_user_check_fun(String user_name) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new user_check_thread(user_name));
		t.start();
		return 0;
	}
	public int c2s_user_modify_email_fun(String user_name, String session, String new_email) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new modifyEmailInfo_thread(user_name, session, new_email));
		t.start();
		return 0;
	}
	public int c2s_user_modify_nick_fun(String user_name, String session, String new_nick_name) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new modifyNickInfo_thread(user_name, session, new_nick_name));
		t.start();
		return 0;
	}
	public int c2s_user_modify_pass_fun(String user_name, String session, String new_pass) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new user_modify_pass_thread(user_name, session, new_pass));
		t.start();
		return 0;
	}
	public int c2s_user_regist_fun(String user_name, String password, String mobile, String email, String real_name, String regEmailToken, String regToken) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new user_regist_thread(user_name, password, mobile, email, real_name, regEmailToken, regToken));
		t.start();
		return 0;
	}
	public int c2s_user_resetpass_email_fun(String user_name, String newpass, String emailToken) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new user_resetpass_email_thread(user_name, newpass, emailToken));
		t.start();
		return 0;
	}
	public int c2s_user_resetpass_emailv2_fun(String user_name) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new user_resetpass_emailv2_thread(user_name));
		t.start();
		return 0;
	}
	/**
	 * smsToken becomes the verification code, and newpass is MD5-hashed by the runnable before it
	 * is sent.
	 */
	public int c2s_user_resetpass_sms_fun(String phone, String smsToken, String newpass) {
		if(!bInited){
			return -1;
		}
		Thread t = new Thread(new user_resetpass_sms_thread(phone, smsToken, newpass));
		t.start();
		return 0;
	}


	//JNI invoke
	public long createConnect(String ip, String username, String password)
	{
		// Synchronous native connect. The returned handle is what the device request methods
		// expect as their connector.
		return onvif_zxy.createConnect(ip, username, password);
	}

	/**
	 * A null device name is turned into an empty string before the native call.
	 */
	public long createConnectDH(String ip, int port, String device){
		if (null == device){
			device = "";
		}
		return onvif_zxy.createConnectDH(ip, port, device);
	}

	public int createRtspClient(String path, String user, String password, String stream_name, int type, int iChannel) {
		return onvif_zxy.createRtspClient(path, user, password, stream_name, type, iChannel);
	}

	/**
	 * Dispatches one push message on the caller's thread by its msg field. Unknown values are
	 * ignored. A missing field throws JSONException, which is printed and ends the dispatch after
	 * any listeners already called.
	 */
	public void decode_push_s2c_json(String json) {
		try {
			JSONTokener jsonParser = new JSONTokener(json);
			// 此时还未读取任何json文本，直接读取就是一个JSONObject对象
			JSONObject message;
			try {
				// nextValue returns a JSONArray or a plain value for text that is not an object.
				// The cast then fails and, like a parse error, the message is dropped silently.
				message = (JSONObject) jsonParser.nextValue();
			}catch (Exception e) {
				return;
			}
			String msg = message.getString("msg");

			// For example, {"msg":"s2c.dev_status","dev_id":"D1","status":1} calls both dev-status
			// listeners with "D1" and 1.
			if(msg.equals("s2c.dev_status")) {
				String dev_serial = message.getString("dev_id");
				int status = message.getInt("status");
				if(onS2CPushCallback != null) {
					onS2CPushCallback.on_s2c_dev_status(dev_serial, status);
				}
				if(onS2cDevStatusCallback != null){
					onS2cDevStatusCallback.on_s2c_dev_status(dev_serial, status);
				}
			} else if(msg.equals("s2c.dev_list_changed")) {
				if(onS2CPushCallback != null) {
					onS2CPushCallback.on_s2c_dev_list_changed();
				}
				if(onS2cDevListChangedCallback != null) {
					onS2cDevListChangedCallback.on_s2c_dev_list_changed();
				}
			} else if(msg.equals("s2c.cam_list_changed")) {
				// A missing cams_sn throws before either listener is called.
				int cams_sn = message.getInt("cams_sn");
				if(onS2CPushCallback != null) {
					onS2CPushCallback.on_s2c_cam_list_changed(cams_sn);
				}
				if(onS2cCamListChangedCallback != null) {
					onS2cCamListChangedCallback.on_s2c_cam_list_changed(cams_sn);
				}
			} else if(msg.equals("s2c.event")) {
				// The event object is turned back into text and parsed by Gson into EventListItem.
				// A null result drops the message.
				JSONObject json_event = message.getJSONObject("event");
				Gson gson = new GsonBuilder().create();
				EventListItem event = gson.fromJson(json_event.toString(), EventListItem.class);
				if(event == null) {
					return;
				}
				if(onS2CPushCallback != null) {
					onS2CPushCallback.on_s2c_event(event);
				}
				if(onS2cEventCallback != null){
					onS2cEventCallback.on_s2c_event(event);
				}
			} else if(msg.equals("s2c.cam_alert_status_changed")) {
				int status = message.getInt("status");
				String dev_serial = message.getString("dev_id");
				String cam_id = message.getString("cam_id");
				String cam_name = message.getString("cam_name");
				if(onS2CPushCallback != null) {
					onS2CPushCallback.on_s2c_cam_alert_status_changed(dev_serial, cam_id, cam_name, status);
				}
				if(onS2cCamAlertStatusChangedCallback != null){
					onS2cCamAlertStatusChangedCallback.on_s2c_cam_alert_status_changed(dev_serial, cam_id, cam_name, status);
				}
			} else if(msg.equals("s2c.event_pic_uploaded")) {
				String event_id = message.getString("event_id");
				if(onS2CPushCallback != null) {
					onS2CPushCallback.on_s2c_event_pic_uploaded(event_id);
				}
				if(onS2cEventPicUploadedCallback != null){
					onS2cEventPicUploadedCallback.on_s2c_event_pic_uploaded(event_id);
				}
			} else if(msg.equals("s2c.user_relations")) {
				// The relation event is parsed only when the aggregate listener is set, since no
				// single-purpose listener exists for it.
				if(onS2CPushCallback != null) {
					JSONObject json_event = message.getJSONObject("event");
					Gson gson = new GsonBuilder().create();
					s2c_user_relations relation = gson.fromJson(json_event.toString(), s2c_user_relations.class);
					if(relation == null) {
						return;
					}
					if(onS2CPushCallback != null) {
						onS2CPushCallback.on_s2c_friend_list_changed(relation.event_type, relation.relation_user, relation.relation_type);
					}
				}
			} else if(msg.equals("s2c.req_cam_share")) {
				int new_req_num = message.getInt("new_req_num");
				if(onS2CPushCallback != null) {
					onS2CPushCallback.on_s2c_req_cam_share(new_req_num);
				}
			} else if(msg.equals("s2c.disable_alert_event")) {
				String dev_serial = message.getString("cam_id");
				if(onS2CPushCallback != null) {
					onS2CPushCallback.on_s2c_disable_alert_event(dev_serial);
				}
			} else if(msg.equals("s2c.disable_cam_low_power")) {
				String dev_serial = message.getString("cam_id");
				if(onS2CPushCallback != null) {
					onS2CPushCallback.on_s2c_disable_low_power(dev_serial);
				}
			} else if(msg.equals("s2c.cam_private_status_changed")) {
				String cam_id = message.getString("cam_id");
				String dev_id = message.getString("dev_id");
				int chl_id = message.getInt("chl_id");
				int status = message.getInt("status");
				if(onS2CPushCallback != null) {
					onS2CPushCallback.on_s2c_cam_private_status_changed(dev_id, cam_id, chl_id, status);
				}
			} else if(msg.equals("s2c.dev_binded_by_another_user")) {
				String dev_id = message.getString("dev_id");
				String bind_user = message.getString("bind_user");
				if(onS2CPushCallback != null) {
					onS2CPushCallback.on_s2c_dev_binded_by_another_user(dev_id, bind_user);
				}
			} else if(msg.equals("s2c.dev_binded")) {
				String dev_id = message.getString("dev_id");
				if(onS2CPushCallback != null) {
					onS2CPushCallback.on_s2c_dev_binded(dev_id);
				}
			} else if(msg.equals("s2c.usr_pass_changed")) {
				// Parses the whole message again with Gson. A missing tag becomes "" before it
				// reaches the listener.
				Gson gson = new GsonBuilder().create();
				s2c_user_pass_changed pass_changed = gson.fromJson(json, s2c_user_pass_changed.class);
				if(pass_changed.tag == null) {
					pass_changed.tag = "";
				}
				if(onS2CPushCallback != null) {
					onS2CPushCallback.on_s2c_usr_pass_changed(pass_changed.tag);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	public int g711uDecode(byte[] pInBuf, byte[] pOutBuf, int iRealBufLen)
	{
		return onvif_zxy.g711uDecode(pInBuf, pOutBuf, iRealBufLen);
	}
	public int g711uEncode(byte[] pInBuf, byte[] pOutBuf, int iRealBufLen)
	{
		return onvif_zxy.g711uEncode(pInBuf, pOutBuf, iRealBufLen);
	}

	/**
	 * Returns the push id (empty when null) followed by the MD5 string of the package name plus
	 * the Wi-Fi MAC text. Recent Android versions report a fixed MAC to apps, so the hash part can
	 * match across devices.
	 */
	public String getCid(Context context) {
		String Cid = pushlib.getID(context);
		if(Cid == null) {
			Cid = "";
		}
		WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		String mac_str = wifiInfo.getMacAddress();
		String input = context.getPackageName() + mac_str;
		return Cid + tool_md5.getMD5Str(input);
	}

	/**
	 * Returns -1 when no live player is cached, otherwise the int handle widened to long.
	 */
	public long getPlayHandler(String dev_id, int chl_id)
	{
		String play_id = dev_id + chl_id;
		if(playerHashMap.containsKey(play_id)){
			return playerHashMap.get(play_id);

		}
		else{
			return -1;
		}
	}

	public long getReplayHandler(String dev_id, int chl_id )
	{
		String replay_id = dev_id + chl_id;
		if(replayerHashMap.containsKey(replay_id)){
			return replayerHashMap.get(replay_id);
		}
		else{
			return -1;
		}
	}

	public int getSetupQrcode(String ssid,String wifiPsw,String reginId,String reginToken,String pushId,String content,byte[] outBuf)
	{
		return onvif_zxy.getSetupQrcode(ssid,wifiPsw,reginId,reginToken, pushId,content,outBuf);
	}

	public interface OnC2dPlaybackGetCapCallback {
		void on_c2d_PlaybackGetCap(int result, String cap);
	}

	/**
	 * items are 1-based inclusive day ranges, for example start_day 3 and end_day 5. The list is
	 * empty when no day has recordings, and null on failure.
	 */
	public interface OnC2dPlaybackGetDateListCallback {
		void on_c2d_PlaybackGetDateList(int result, ArrayList<PlaybackGetDateListItem> items);
	}

	/**
	 * items are 1-based inclusive minute ranges within the day. The list is empty when no minute
	 * is marked, and null on failure.
	 */
	public interface OnC2dPlaybackGetMinListCallback {
		void on_c2d_PlaybackGetMinList(int result, ArrayList<PlaybackGetMinListItem> items);
	}

	/**
	 * get receives the type read from the native length field. set echoes the requested type.
	 */
	public interface OnC2dFisheyeTypeCallback {
		public void on_c2d_getFisheyeTypeCallBack(int result, int type);

		public void on_c2d_setFisheyeTypeCallBack(int result, int type);
	}

	public interface OnC2dImageMirrorCallback {
		public void on_c2d_getImageMirrorCallBack(int result, int mirror);

		public void on_c2d_setImageMirrorCallBack(int result, int mirror);
	}

	/**
	 * get receives the parsed schedule or null. set echoes the schedule object that was sent.
	 */
	public interface OnC2dRectrlScheduleCallback {
		public void on_c2d_getRectrlScheduleCallBack(int result, c2d_rec_schedules rec_schedules);

		public void on_c2d_setRectrlScheduleCallBack(int result, c2d_rec_schedules rec_schedules);
	}

	public interface OnC2dGetNetifCallback {
		public void on_c2d_getNetifCallBack(int result, c2d_netif_info netif_info);
	}

	public interface OnC2dScanWifiCallback {
		public void on_c2d_scanWifiListCallBack(int result, item_wifi wifi);
	}

	public interface OnC2dCustomerCmdCallback {
		public void on_c2d_sendCallBack(int result);
	}

	public interface OnC2dAlarmCfgCallback {
		public void on_c2d_getAlarmCfgCallBack(int result, item_alarm_cfg alarm_cfg);

		public void on_c2d_setAlarmCfgCallBack(int result, item_alarm_cfg alarm_cfg);
	}

	/**
	 * get receives only the native return value. set echoes the requested state.
	 */
	public interface OnC2dLocalAlarmCallback {
		public void on_c2d_setLocalAlarmCallBack(int result, int status);

		public void on_c2d_getLocalAlarmCallBack(int result);
	}

	/**
	 * The event log arrives as a parsed list or null. For pictures, file_type receives the index
	 * that was requested.
	 */
	public interface OnC2dEventCallback {
		public void on_c2d_getEventLogCallBack(int result, ArrayList<item_c2devents> events);

		public void on_c2d_getEventPicCallBack(int result, String path, int file_type);
	}

	/**
	 * Narrows the push library's tag callback so init_push can take it as a typed argument.
	 */
	public interface PushInitCallback extends TagAliasCallback {

		@Override
		public void gotResult(int code, String alias, Set<String> tags);

	}

    /**
     * Sends a push heartbeat through the push library singleton.
     */
    public void push_TouchHb() {
        pushlib.getInstance().pushTouchHb();
    }

	/**
	 * Starts the push init thread and the polling service with 180 as its interval argument.
	 * Returns 0 without waiting for the push result.
	 */
	public int push_init(Context cont, String AppKey, int PushType, String Cid, String User, String Password) {
		new Thread(new push_init_thread(cont, AppKey, PushType, Cid,User,Password)).start();
		PollingUtils.startPollingService(cont, 180, PollingService.class, "PollingService");
		return 0;
	}

	/**
	 * A 0 from pushUninit is reported as 200, and other codes pass through. The lock is released
	 * only after the callback returns.
	 */
	private class push_uninit_thread implements Runnable {

		@Override
		public void run() {
			pushlock.lock();
			int return_code = pushlib.getInstance().pushUninit();
			if (onC2sVVPushCallback != null) {
				if (return_code == 0) {
					return_code = 200;
				}
				onC2sVVPushCallback.on_c2s_pushUnInitCallBack(return_code);
			}

			pushlock.unlock();
		}

	}

	/**
	 * Stops the polling service at once. The push uninit itself finishes later on its own thread.
	 */
	public int push_uninit(Context context) {
		new Thread(new push_uninit_thread()).start();
		PollingUtils.stopPollingService(context, PollingService.class, "PollingService");
		return 0;
	}

	public void resume_push(Context context) {
		JPushInterface.resumePush(context);
	}

	public boolean isPushStopped(Context context) {
		return JPushInterface.isPushStopped(context);
	}

	// tags is a comma-separated list
	public void init_push(Context context, String tags, PushInitCallback callback) {
		// Debug mode is forced on, and init always runs. Tags are set only when the string is not
		// empty.
		JPushInterface.setDebugMode(true);
		JPushInterface.init(context);
		if (TextUtils.isEmpty(tags)) {
			return;
		}
		// Splitting on commas into an ordered set turns "a,b,a" into the tags a and b. Spaces
		// around names are kept.
		String[] tag_array = tags.split(",");
		Set<String> tag_set = new LinkedHashSet<String>();
		for (String tag : tag_array) {
			tag_set.add(tag);
		}
		JPushInterface.setTags(context, tag_set, callback);
	}

	/**
	 * Deprecated. It only uninitializes the native library. Player maps, the multicast lock and
	 * listeners stay as they are.
	 */
	@Deprecated
	public void release() {
		onvif_zxy.onvifuninit();
	}

	/**
	 * A listener added twice is called twice, because the list allows duplicates. Removal takes
	 * out one occurrence.
	 */
	public void setOndevConnectCallback(OnDevConnectCallbackListener g_connect_callback) {
		synchronized (this.g_connect_callback_array) {
			this.g_connect_callback_array.add(g_connect_callback);
		}
	}
	public long releaseConnect(long net_handle)
	{
		return onvif_zxy.releaseConnect(net_handle);
	}
	/**
	 * Synchronized on the same list that onMessageCallback copies, so removal never overlaps a
	 * copy.
	 */
	public void removeOndevConnectCallback(OnDevConnectCallbackListener g_connect_callback) {
		synchronized (this.g_connect_callback_array) {
			this.g_connect_callback_array.remove(g_connect_callback);
		}
	}

	/**
	 * Local recording playback works on raw handles and does not use the id-plus-channel maps.
	 */
	public int recPlayerCreate(int client_handle) {
		return onvif_zxy.recPlayerCreate(client_handle);
	}

	public int recPlayerGetAudioFrame(int receplayer_handle, CAudioParams audio_params, byte[] audio_buf) {
		return onvif_zxy.recPlayerGetAudioFrame(receplayer_handle, audio_params, audio_buf);
	}

	public int recPlayerGetVideoFrame(int receplayer_handle, CVideoStreamParams video_stream_params, byte[] stream_buf,
									  byte[] width, byte[] height, int buf_max_size, int record_type) {
		return onvif_zxy.recPlayerGetVideoFrame(receplayer_handle, video_stream_params, stream_buf, width, height,
				buf_max_size, record_type);
	}

	public int recPlayerGetVideoFrameOrgi(int receplayer_handle, CVideoStreamParams video_stream_params,
										  byte[] stream_buf) {
		return onvif_zxy.recPlayerGetVideoFrameOrgi(receplayer_handle, video_stream_params, stream_buf);
	}

	public int recPlayerStart(int receplayer_handle, String strfile) {
		return onvif_zxy.recPlayerStart(receplayer_handle, strfile);
	}

	public int recPlayerStop(int receplayer_handle) {
		return onvif_zxy.recPlayerStop(receplayer_handle);
	}

	public int recPlayerSeek(int receplayer_handle, int pos) {
		return onvif_zxy.recPlayerSeek(receplayer_handle, pos);
	}

	public int recPlayerRelease(int receplayer_handle) {
		return onvif_zxy.recPlayerRelease(receplayer_handle);
	}

	public int reboot(long net_handle) {
		return onvif_zxy.reboot(net_handle);
	}

	public int p2ptalkenable(int videoplayer_handle) {
		return onvif_zxy.p2ptalkenable(videoplayer_handle);
	}

	public int sendaudio(int videoplayer_handle, byte[] PcmData, int size) {
		return onvif_zxy.sendaudio(videoplayer_handle, PcmData, size);
	}

	/**
	 * @return 发送的数据大小
	 */
	public int p2psendsize(int videoplayer_handle) {
		return onvif_zxy.p2psendsize(videoplayer_handle);
	}

	/**
	 * Returns the filled statistics only when the native call returns 0, otherwise null.
	 */
	public CCStreamStatParams playerGetStreamStat(long handle) {
		CCStreamStatParams stream_stat = new CCStreamStatParams();
		if (onvif_zxy.playerGetStreamStat(handle, stream_stat) == 0) {
			return stream_stat;
		}
		return null;
	}

	/**
	 * Returns -1 when no live player is cached under uuid plus channel.
	 */
	public int playerStartRec(String uuid, int channel, String strfile, String mp2, int record_type) {

		String key = uuid + channel;
		if (playerHashMap.containsKey(key)) {
			int player = playerHashMap.get(key);
			return onvif_zxy.playerStartRec(player, strfile, mp2, record_type);
		} else {
			return -1;
		}

	}

	public int playerStopRec(String uuid, int channel) {
		String key = uuid + channel;
		if (playerHashMap.containsKey(key)) {
			int player = playerHashMap.get(key);
			return onvif_zxy.playerStopRec(player);
		} else {
			return -1;
		}

	}

	/**
	 * Returns 1 when no live player is cached, otherwise the native recording state.
	 */
	public int playerIsRecording(String uuid, int channel) {
		String key = uuid + channel;
		if (playerHashMap.containsKey(key)) {
			int player = playerHashMap.get(key);
			return onvif_zxy.playerIsRecording(player);
		} else {
			return 1;
		}
	}

	/**
	 * Same lookup as playerStartRec, but in the playback map. Returns -1 when nothing is cached.
	 */
	public int rePlayerStartRec(String uuid, int channel, String strfile, String mp2, int record_type) {

		String key = uuid + channel;
		if (replayerHashMap.containsKey(key)) {
			int replayer = replayerHashMap.get(key);
			return onvif_zxy.rePlayerStartRec(replayer, strfile, mp2, record_type);
		} else {
			return -1;
		}

	}

	public int rePlayerStopRec(String uuid, int channel) {
		String key = uuid + channel;
		if (replayerHashMap.containsKey(key)) {
			int replayer = replayerHashMap.get(key);
			return onvif_zxy.rePlayerStopRec(replayer);
		} else {
			return -1;
		}
	}

	public int rePlayerIsRecording(String uuid, int channel) {
		String key = uuid + channel;
		if (replayerHashMap.containsKey(key)) {
			int replayer = replayerHashMap.get(key);
			return onvif_zxy.rePlayerIsRecording(replayer);
		} else {
			return 1;
		}
	}

	/**
	 * Sends cmd only when it differs from the last one sent by any caller. For example, 3 then 3
	 * sends once and returns 0 the second time, while 3, 4, 3 sends three times. The static field
	 * is updated before the native call and without locking.
	 */
	public int ptzCtrl(long net_handle, int sid, int speed, int mCmd, int param) {
		if (PpviewClientInterface.mCmd != mCmd) {
			PpviewClientInterface.mCmd = mCmd;
			return onvif_zxy.ptzCtrl(net_handle, sid, speed, mCmd, param);
		}
		return 0;
	}

	/**
	 * Call order: init for a handle, create the video and audio tracks, write frames, then UnInit
	 * with the same handle.
	 */
	public long saveMp4Init(String file_path, int mode) {
		Log.e("DEBUG", "saveMp4Init");
		return onvif_zxy.vvMp4Init(file_path, mode);
	}

	public int saveMp4CreateVideoTrack(long mp4_handle, int video_type, int width, int height) {
		Log.e("DEBUG", "saveMp4CreateVideoTrack");
		return onvif_zxy.vvMp4CreateVideoTrack(mp4_handle, video_type, width, height);
	}

	public int saveMp4CreateAudioTrack(long mp4_handle, int audio_type, int sample_rate, int channels,
									   int bits_per_sample) {
		Log.e("DEBUG", "saveMp4CreateAudioTrack");
		return onvif_zxy.vvMp4CreateAudioTrack(mp4_handle, audio_type, sample_rate, channels, bits_per_sample);
	}

	public int saveMp4WriteVideo(long mp4_handle, byte[] data, int size, long timestamp) {
		return onvif_zxy.vvMp4WriteVideo(mp4_handle, data, size, timestamp);
	}

	public int saveMp4WriteAudio(long mp4_handle, byte[] data, int size, long timestamp) {
		return onvif_zxy.vvMp4WriteAudio(mp4_handle, data, size, timestamp);
	}

	public int saveMp4UnInit(long mp4_handle) {
		Log.e("DEBUG", "saveMp4UnInit");
		return onvif_zxy.vvMp4Uninit(mp4_handle);
	}

	public void setOnCamListChangeCallback(OnCamListChangeCallbackListener list_change_callback) {
		this.m_camlist_change_callback = list_change_callback;
	}

	public void setOnCamListCallback(OnCamListCallbackListener list_callback) {
		this.m_camlist_callback = list_callback;
	}

	public void setOnCamListExCallback(OnCamListExCallbackListener camListEx_callback) {
		this.m_camlistEx_callback = camListEx_callback;
	}

	public void setOnCamListSPCallback(OnCamListSPCallbackListener camListSP_callback) {
		this.m_camlistSP_callback = camListSP_callback;
	}

	public void setOnGetAndCheckPicCodeCallback(OnGetAndSetPicCodeCallback getAndCheckPic_callback) {
		this.m_getAndCheckPic_callback = getAndCheckPic_callback;
	}

	public void setOnC2DCallback(OnC2DCallbackListener listener) {
		this.m_c2d_callback = listener;
	}

	/**
	 * The three-argument overload below passes null as the SSID. The getter overloads pass null as
	 * the gateway.
	 */
	public int setnetifsettings(String ip, String mac, String wifi_ssid, String wifi_pass) {
		return onvif_zxy.setnetifsettings(ip, mac, wifi_ssid, wifi_pass);
	}
	public int setnetifsettings(String ip, String mac, String wifi_pass){
		return onvif_zxy.setnetifsettings(ip, mac, null, wifi_pass);
	}
	public int getnetifsettings(String ip, String wifi_ssid, String wifi_pass) {
		return onvif_zxy.getnetifsettings(ip, wifi_ssid, wifi_pass,null);
	}
	public int getnetifsettings(String ip, String wifi_ssid, String wifi_pass,String gateway){
		return onvif_zxy.getnetifsettings(ip, wifi_ssid, wifi_pass,gateway);
	}
	
	/**
	 * Joins the two values with a backtick and a bar, so "home" and "1234" give "home`|1234".
	 */
	public String getSetupQrcodeString(String ssid, String pass) {
		return ssid + "`|" + pass;
	}

	/**
	 * Same field as setOnUserCallback. A later call to either replaces the listener for all
	 * account results.
	 */
	@Deprecated
	public void setOnResetPassCallback(OnUserCallbackListener user_callback) {
		this.m_user_callback = user_callback;
	}

	public void setOnUserCallback(OnUserCallbackListener user_callback) {
		this.m_user_callback = user_callback;
	}

	public void setOnDevDeleteCallback(OnDeleteDevCallbackListener callback) {
		this.m_dev_delete_callback = callback;
	}

	public void setOnDevSetCallback(OnDevSetCallbackListener callback) {
		this.m_dev_set_callback = callback;
	}

	public void setOnDevNetIfCallback(OnDevNetIfCallbackListener callback) {
		this.m_dev_netif_callback = callback;
	}

	public void setOnDevListCallback(OnDevListCallbackListener callback) {
		this.m_devlist_callback = callback;
	}

	public void setOnDevListSPCallback(OnDevListSPCallbackListener callback) {
		this.m_devlistSP_callback = callback;
	}

	public void setOnRegisterCallback(OnRegisterCallbackListener callback) {
		this.m_register_callback = callback;
	}
	public void setOnRegisterTypeCallback(OnRegisterTypeCallbackListener callback) {
		this.m_registertype_callback = callback;
	}

	public void setOnGetDevinfoCallback(OnGetDevInfoCallbackListener callback) {
		this.m_getdevinfo_callback = callback;
	}

	public void setOnDebugMsgCallback(OnDebugMsgCallbackListener callback) {
		this.m_debug_msg_callback = callback;
	}

	public void setOnGetUsrinfoByMobileCallback(OnGetUsrinfoByMobileCallback user_callback) {
		this.get_usrinfo_by_mobile_callback = user_callback;
	}

	public void setOnGetUsrinfoCallback(OnGetUsrinfoCallback user_callback) {
		this.get_usrinfo_callback = user_callback;
	}

	/** 设置传输通道的回调 **/
	public void setTransparentCallbackListener(OnTransparentCallbackListener listener) {
		this.onTransparentCallbackListener = listener;
	}

	public void setOnC2DScanWifiCallback(OnC2dScanWifiCallback listener) {
		this.onC2DScanWifiCallback = listener;
	}

	public void setOnC2dAlarmCfgCallback(OnC2dAlarmCfgCallback listener) {
		this.onC2dAlarmCfgCallback = listener;
	}

	public void setOnC2dCustomerCmdCallback(OnC2dCustomerCmdCallback listener) {
		this.onC2dCustomerCmdCallback = listener;
	}

	public void setOnC2dEventCallback(OnC2dEventCallback listener) {
		this.onC2dEventCallback = listener;
	}

	public void setOnC2dFisheyeTypeCallback(OnC2dFisheyeTypeCallback listener) {
		this.onC2dFisheyeTypeCallback = listener;
	}

	public void setOnC2dGetNetifCallback(OnC2dGetNetifCallback listener) {
		this.onC2dGetNetifCallback = listener;
	}

	public void setOnC2dImageMirrorCallback(OnC2dImageMirrorCallback listener) {
		this.onC2dImageMirrorCallback = listener;
	}

	public void setOnC2dLocalAlarmCallback(OnC2dLocalAlarmCallback listener) {
		this.onC2dLocalAlarmCallback = listener;
	}

	public void setOnC2dPlaybackGetCapCallback(OnC2dPlaybackGetCapCallback listener) {
		this.onC2dPlaybackGetCapCallback = listener;
	}

	public void setOnC2dPlaybackGetDateListCallback(OnC2dPlaybackGetDateListCallback listener) {
		this.onC2dPlaybackGetDateListCallback = listener;
	}

	public void setOnC2dPlaybackGetMinListCallback(OnC2dPlaybackGetMinListCallback listener) {
		this.onC2dPlaybackGetMinListCallback = listener;
	}

	public void setOnC2dRectrlScheduleCallback(OnC2dRectrlScheduleCallback listener) {
		this.onC2dRectrlScheduleCallback = listener;
	}

	public void setOnC2dSDCardCallback(OnC2dSDCardCallback listener) {
		this.onC2dSDCardCallback = listener;
	}

	public void setOnC2dSensorCallback(OnC2dSensorCallback listener) {
		this.onC2dSensorCallback = listener;
	}

	public void setOnC2dSetNetifCallback(OnC2dSetNetifCallback listener) {
		this.onC2dSetNetifCallback = listener;
	}

	public void setOnC2dTimeZoneCallback(OnC2dTimeZoneCallback listener) {
		this.onC2dTimeZoneCallback = listener;
	}

	public void setOnC2dUpgradeFirmwareCallback(OnC2dUpgradeFirmwareCallback listener) {
		this.onC2dUpgradeFirmwareCallback = listener;
	}

	public void setOnC2sDisableCamAlertEventCallback(OnC2sDisableCamAlertEventCallback listener) {
		this.onC2sDisableCamAlertEvent = listener;
	}

	public void setOnC2sDisableCamLowPowerCallback(OnC2sDisableCamLowPowerCallback listener) {
		this.onC2sDisableCamLowPowerCallback = listener;
	}

	public void setOnC2sFriendCallback(OnC2sFriendCallback listener) {
		this.onC2sFriendCallback = listener;
	}

	public void setOnC2sGetCamShareReqCountCallback(OnC2sGetCamShareReqCountCallback listener) {
		this.onC2sGetCamShareReqCountCallback = listener;
	}

	public void setOnC2sGetDevFirmwareInfoCallback(OnC2sGetDevFirmwareInfoCallback listener) {
		this.onC2sGetDevFirmwareInfoCallback = listener;
	}

	public void setOnC2sRequestShareCallback(OnC2sRequestShareCallback listener) {
		this.onC2sRequestShareCallback = listener;
	}

	public void setOnC2sSetCamPrivateStatusCallback(OnC2sSetCamPrivateStatusCallback listener) {
		this.onC2sSetCamPrivateStatusCallback = listener;
	}

	public void setOnC2sShareCallback(OnC2sShareCallback listener) {
		this.onC2sShareCallback = listener;
	}

	public void setOnC2sVVPushCallback(OnC2sVVPushCallback listener) {
		this.onC2sVVPushCallback = listener;
	}

	/**
	 * Serializes the UUID list with Gson and hands the JSON text to the native side.
	 */
	public int setPreConnectUUIDs(c2d_setPreConnectUUID uuids) {
		String json = new GsonBuilder().create().toJson(uuids);
		return onvif_zxy.setPreConnectUUIDs(json);
	}

	public int setRtspClientFramerate(int handle, int framerate) {
		return onvif_zxy.setRtspClientFramerate(handle, framerate);
	}
	/**
	 * Posts c2s.disable_cam_low_power using the alert-event request type. The key adds the device
	 * id and cam id after the password hash, and the status goes to the low-power listener with
	 * both ids.
	 */
	private class disable_cam_low_power_thread implements Runnable {
		String username;
		String m_pass;
		String devid;
		String camid;
		public disable_cam_low_power_thread(String username,String pass, String devid, String camid) {
			this.username = username;
			this.m_pass = pass;
			this.devid = devid;
			this.camid = camid;
		}

		@Override
		public void run() {
			long systime = 0;
			int httpresult = 0;
			String tmpstr = "";
			systime = System.currentTimeMillis() / 1000;

			c2s_disable_cam_alert_event sable_cam_alert_event = new c2s_disable_cam_alert_event();
			sable_cam_alert_event.msg = "c2s.disable_cam_low_power";
			sable_cam_alert_event.timestamp = systime;
			sable_cam_alert_event.app_key = mSharedData.m_appkey;
			sable_cam_alert_event.user = username;
			sable_cam_alert_event.dev_id = devid; 
			sable_cam_alert_event.cam_id= camid;
 
			tmpstr = tool_md5.getMD5Str(m_pass);
			sable_cam_alert_event.key = tool_md5.getMD5Str(sable_cam_alert_event.msg + "|" + sable_cam_alert_event.app_key + "|"
					+ systime + "|" + mSharedData.m_pass + "|" + tmpstr + "|" + sable_cam_alert_event.dev_id + "|"
					+ sable_cam_alert_event.cam_id);

			Gson gson = new GsonBuilder().create();
			
			String tmpjson = gson.toJson(sable_cam_alert_event);
			httpresult = tool_http.PostJsonReq_int(tmpjson);
			if (onC2sDisableCamLowPowerCallback != null) {
				onC2sDisableCamLowPowerCallback.c2s_disable_cam_low_power(httpresult, devid, camid);
			}

		}

	}
	/**
	 * Key adds device id, cam id and status, and the status appears in decimal form. The callback
	 * echoes the cam id and the requested status.
	 */
	private class set_cam_private_status_thread implements Runnable {
		String username;
		String m_pass;
		String devid;
		String camid;
		int status;
		
		public set_cam_private_status_thread(String username,String pass, String devid, String camid,int status) {
			this.username = username;
			this.m_pass = pass;
			this.devid = devid;
			this.camid = camid;
			this.status = status;
		}

		@Override
		public void run() {
			long systime = 0;
			int httpresult = 0; 
			String tmpstr = "";
			systime = System.currentTimeMillis() / 1000;
			
			c2s_set_cam_private_status c2s_set_cam_private_status = new c2s_set_cam_private_status();
			c2s_set_cam_private_status.msg = "c2s.set_cam_private_status";
			c2s_set_cam_private_status.timestamp = systime;
			c2s_set_cam_private_status.app_key = mSharedData.m_appkey;
			c2s_set_cam_private_status.user = username;
			c2s_set_cam_private_status.dev_id = devid;
			c2s_set_cam_private_status.cam_id = camid;
			c2s_set_cam_private_status.status = status;
			
			tmpstr = tool_md5.getMD5Str(m_pass);
			c2s_set_cam_private_status.key = tool_md5.getMD5Str(c2s_set_cam_private_status.msg + "|" + c2s_set_cam_private_status.app_key + "|"
					+ systime + "|" + mSharedData.m_pass + "|" + tmpstr + "|" + c2s_set_cam_private_status.dev_id + "|"
					+ c2s_set_cam_private_status.cam_id + "|"+ c2s_set_cam_private_status.status);

			Gson gson = new GsonBuilder().create();
			
			String tmpjson = gson.toJson(c2s_set_cam_private_status);
			httpresult = tool_http.PostJsonReq_int(tmpjson);
			if (onC2sSetCamPrivateStatusCallback != null) {
				onC2sSetCamPrivateStatusCallback.c2s_set_cam_privateStatus(httpresult, camid, status);
			}

		}

	}
	/**
	 * On 200 the reply is parsed into item_firmware_info. Any other code gives the listener null
	 * with that code.
	 */
	private class get_dev_firmware_info_thread implements Runnable {
		String username;
		String m_pass;
		String devid; 

		public get_dev_firmware_info_thread(String username,String pass, String devid) {
			this.username = username;
			this.m_pass = pass;
			this.devid = devid; 
		}

		@Override
		public void run() {
			long systime = 0;
			item_firmware_info itemFirmwareInfo = null;
			String tmpstr = "";
			systime = System.currentTimeMillis() / 1000;
		 
			c2s_get_dev_firmware_info c2s_get_dev_firmware_info = new c2s_get_dev_firmware_info();
			c2s_get_dev_firmware_info.msg = "c2s.get_dev_firmware_info";
			c2s_get_dev_firmware_info.timestamp = systime;
			c2s_get_dev_firmware_info.app_key = mSharedData.m_appkey;
			c2s_get_dev_firmware_info.user = username;
			c2s_get_dev_firmware_info.dev_id = devid;
			
			tmpstr = tool_md5.getMD5Str(m_pass);
			c2s_get_dev_firmware_info.key = tool_md5.getMD5Str(c2s_get_dev_firmware_info.msg + "|" + c2s_get_dev_firmware_info.app_key + "|"
					+ systime + "|" + mSharedData.m_pass + "|" + tmpstr + "|" + c2s_get_dev_firmware_info.dev_id);

			Gson gson = new GsonBuilder().create();
			
			String tmpjson = gson.toJson(c2s_get_dev_firmware_info);
			tool_http_result_json hresult = tool_http.PostJsonReq_json(tmpjson);
					
			// A 200 reply that does not parse leaves the info null, but the listener is still
			// called.
			if(hresult.result==200){
				itemFirmwareInfo = gson.fromJson(hresult.jsonstr, item_firmware_info.class); 
			}
			
			if (onC2sGetDevFirmwareInfoCallback != null) {
				onC2sGetDevFirmwareInfoCallback.c2s_get_dev_firmwareInfo(hresult.result, devid, itemFirmwareInfo);
			}

		}

	}

	/**
	 * Only clears the flag. PlayInfo finishes its current write, then stops and releases the
	 * track.
	 */
	public void stopPlayInfo(){
		 isPlay = false;
	}
	/**
	 * Sets the flag before starting, so the new thread's loop runs. Each call starts another
	 * PlayInfo, which shares the static track field, so stop the previous one first.
	 */
	public void startPlayInfo(String camid){
		 isPlay = true;
		 new PlayInfo(camid).start();
	} 
	public void stop_push(Context cx){
		JPushInterface.stopPush(cx);
	}
	
	/**
	 * Opens the transparent channel. Incoming data arrives as message id 16 through
	 * OnTransparentCallbackListener.
	 */
	public int trchlOpen(long socket){
		return onvif_zxy.trchlOpenEx(socket);
	}
	public int trchlClose(long socket){
		return onvif_zxy.trchlCloseEx(socket);
	}
	public int trchlSend(long socket, byte[] buf, int len){
		return onvif_zxy.trchlSendEx(socket, buf, len);
	}
	/**
	 * Passes the app state to the native library and returns its result.
	 */
	public int switchAppStatus(int status){
		return onvif_zxy.switchAppStatus(status);
	}
 
	///////功能：启动语音对讲
	///////参数：socket：视频Socket
	///////		chl:视频类型
	public int vv_voicetalk_start(long socket, int chl, String user, String psw){
		return onvif_zxy.voicetalkstart(socket, chl, user, psw);
	}
	///////功能：向服务器发送pcm音频数据
	///////参数：data:发送数据
	///////		size:发送数据大小
	///////	
	public int vv_voicetalk_send(byte[] data, int size){
		return onvif_zxy.voicetalksend(data, size);
	 
	}
	///////功能：停止语音对讲
	///////
	public int vv_voicetalk_stop(){
		return onvif_zxy.voicetalkstop();
	}
	/////功能：获取语音对讲需要的参数，可在语音对讲回放时调用。
	/////参数：returnparam: 返回值，收到的数据参数，详情见 CVoiceParams
	public int vv_voicetalk_getparam(CVoiceParams returnparam){
		return onvif_zxy.voicetalkgetparam(returnparam);
	}
	///////功能：获取语音对讲的语音数据，可在语音对讲回放时调用。
	///////参数：data:保存语音数据的数组buf。
	public int vv_voicetalk_get(byte[] data){
		return onvif_zxy.voicetalkget(data);
	}

	 
	/**
	 * Android drops multicast packets unless a multicast lock is held, so one is created on first
	 * use and acquired if not held. Results arrive as message id 1.
	 */
	public int vv_startsearch(Context context){
		
		 if (this.multicastLock == null)
		      this.multicastLock = ((WifiManager)context.getSystemService("wifi")).createMulticastLock("multicast.test");
		    if (!this.multicastLock.isHeld())
		      this.multicastLock.acquire();
		   return onvif_zxy.startsearch();
	}
	/**
	 * Same lock handling as vv_startsearch before the native search variant is started.
	 */
	public int vv_startsearch_sm(Context context){
		
		if (this.multicastLock == null)
			this.multicastLock = ((WifiManager)context.getSystemService("wifi")).createMulticastLock("multicast.test");
		if (!this.multicastLock.isHeld())
			this.multicastLock.acquire();
		return onvif_zxy.startsearchSm();
	}
	/**
	 * Stops the native search first, then releases the lock if held, and returns the stop result.
	 */
	public int vv_stopsearch(){
		
		int result = onvif_zxy.stopsearch();
		
		if ((this.multicastLock != null) && (this.multicastLock.isHeld()))
			this.multicastLock.release();
		
		return result;
	}
	 
	 
	///////功能：动态创建一个音频调制器
	@Deprecated
	public void vvsonicModulatorInit(){
		// Deprecated but still used by PlayInfo, which creates the modulator, feeds it and deletes
		// it on each run.
		onvif_zxy.vvsonicModulatorInit();
	}
	///////功能：删除动态创建的音频调制器
	@Deprecated
	public int vvsonicModulatorDelete(){
		return onvif_zxy.vvsonicModulatorDelete();
	}
	///////功能：用动态创建的音频调制器调制数据
	///////参数：data:用于调制的数据
	///////		size:调制数据的长度
	@Deprecated
	public int vvsonicModulatorModulate(byte[] data, int size){
		return onvif_zxy.vvsonicModulatorModulate(data, size);
	}
	///////功能：获取调制后的数据。
	///////参数：buf:调制的数据
	///////		bufLength:调制数据的长度。
	@Deprecated
	public int vvsonicModulatorGetBuffer(byte[] buf, int bufLength){
		return onvif_zxy.vvsonicModulatorGetBuffer(buf, bufLength);
	}
	
	public int stopsetnetifsettings(){
		return onvif_zxy.stopsetnetifsettings();
	}
	
	public int stopgetnetifsettings(){
		return onvif_zxy.stopgetnetifsettings();
	}
	
	/**
	 * Echoes the requested fisheye type beside the native result, since the set call returns
	 * nothing else.
	 */
	private class setFisheyeType_thread implements Runnable{

		private long m_connector;
		private int m_chlid;
		private int m_fisheyeType;
		setFisheyeType_thread(long socket,int chl,int fisheyeType){
			this.m_connector = socket;
			this.m_chlid = chl;
			this.m_fisheyeType = fisheyeType;
		}
		@Override
		public void run() {
			int result = onvif_zxy.setFisheyeType(m_connector, m_chlid, m_fisheyeType);
			if(onC2dFisheyeTypeCallback != null){
				onC2dFisheyeTypeCallback.on_c2d_setFisheyeTypeCallBack(result,m_fisheyeType);
			}
		}
		
	}
	
	/**
	 * Echoes the requested time zone beside the native result.
	 */
	private class setTimeZone_thread implements Runnable{

		private long m_connector;
		private int m_time_zone; 
		setTimeZone_thread(long socket,int timeZone){
			this.m_connector = socket;
			this.m_time_zone = timeZone;   
		}
		@Override
		public void run() {
			int result = onvif_zxy.setDevTimeZone(m_connector, m_time_zone); 
			if(onC2dTimeZoneCallback != null){
				onC2dTimeZoneCallback.on_c2d_setTimeZoneCallBack(result, m_time_zone);
			}
		}
		
	}
	
	public interface OnC2dTimeZoneCallback{
		public void on_c2d_setTimeZoneCallBack(int result, int timeZone);
		public void on_c2d_getTimeZoneCallBack(int result);
	}
	
	/**
	 * Echoes the requested mirror mode beside the native result.
	 */
	private class setImageMirror_thread implements Runnable{

		private long m_connector;
		private int m_chlid; 
		private int m_mode;
		setImageMirror_thread(long socket,int chlid,int mode){
			this.m_connector = socket;
			this.m_chlid = chlid;   
			this.m_mode = mode;
		}
		@Override
		public void run() {
			int result = onvif_zxy.setImageMirror(m_connector, m_chlid, m_mode); 
			if(onC2dImageMirrorCallback != null){
				onC2dImageMirrorCallback.on_c2d_setImageMirrorCallBack(result, m_mode);
			}
		}
		
	}
	
	/**
	 * Uses a 2048-byte buffer that the native side fills while setting param.len. On 200 a null
	 * parse result means no callback at all, and other codes report null.
	 */
	private class getNetif_thread implements Runnable{
		private long m_connector;
		getNetif_thread(long socket){
			this.m_connector = socket; 
	 
		}

		@Override
		public void run() {
			int result;
			c2d_netif_info c2d_netif_info;
			String tmpJson; 
			 
			byte buf[] = new byte[2048];
			CCommonParams param = new CCommonParams();
			result = onvif_zxy.getNetifSettings(m_connector,param, buf);
			
			// 200: the device returned the settings as JSON in buf
			if(result == 200){
				// Only the first param.len bytes are decoded, using the platform default charset.
				tmpJson = new String(buf,0,param.len);
				Gson gson = new GsonBuilder().create();
				if(onC2dGetNetifCallback != null){
					c2d_netif_info = gson.fromJson(tmpJson, c2d_netif_info.class);
	            	if(c2d_netif_info == null){
						return;
					}else{
						onC2dGetNetifCallback.on_c2d_getNetifCallBack(result, c2d_netif_info);
					} 
				}
			}else{
				if(onC2dGetNetifCallback != null){
					onC2dGetNetifCallback.on_c2d_getNetifCallBack(result, null);
				}
			}
			 
			
		}
		
	}
	
	/**
	 * Serializes netif with Gson, logs it and passes the JSON unchanged to the native setter.
	 */
	private class setNetif_thread implements Runnable{

		private long m_connector;
		private item_netif netif; 
		setNetif_thread(long socket, item_netif netif){
			this.m_connector = socket;
			this.netif = netif;
		} 
		@Override
		public void run() {
			Gson gson = new GsonBuilder().create();
			int result;
			String tmpJsonStr = gson.toJson(netif);
			Log.e("DEBUG", "setNetif  "+tmpJsonStr); 
			result = onvif_zxy.setNetifSettings(m_connector, tmpJsonStr); 
			if(onC2dSetNetifCallback != null){
				onC2dSetNetifCallback.on_c2d_setNetifCallBack(result);
			}
		}
		
	}
	public interface OnC2dSetNetifCallback{
		public void on_c2d_setNetifCallBack(int result);
	}
	
	/**
	 * Uses a 4096-byte buffer. It follows the same 200-then-parse rule as getNetif_thread, and
	 * silently drops a 200 reply that does not parse.
	 */
	private class getWifiList_thread implements Runnable{
		private long m_connector;
		getWifiList_thread(long socket){
			this.m_connector = socket;
		}
		@Override
		public void run() {
			int result;
			item_wifi tmpWifiList;
			String tmpJson;
			 
			byte buf[] = new byte[4096];
			CCommonParams param = new CCommonParams();
			
			result = onvif_zxy.scanWifiList(m_connector,param, buf);
			// 200: the device returned the wifi list as JSON in buf
			if(result == 200){
				tmpJson = new String(buf,0,param.len);
				Gson gson = new GsonBuilder().create();
				if(onC2DScanWifiCallback != null){
					tmpWifiList = gson.fromJson(tmpJson, item_wifi.class);
	            	if(tmpWifiList == null){
						return;
					}else{
						onC2DScanWifiCallback.on_c2d_scanWifiListCallBack(result, tmpWifiList);
					} 
				}
			}else{
				if(onC2DScanWifiCallback != null){
					onC2DScanWifiCallback.on_c2d_scanWifiListCallBack(result, null);
				}
			}
			 
			
		}
		
	}
	
	/**
	 * Starts native Wi-Fi configuration with the SSID, password, saved user name and password, and
	 * a language code: "zh" for Chinese locales and "en" otherwise.
	 */
	private class wificonfig_thread implements Runnable {

		private String m_ssid;
		private String m_pass; 
		private String lang = "zh";
		wificonfig_thread(String ssid,String pass){
			m_ssid=ssid;
			m_pass=pass; 
			lang = Locale.getDefault().getLanguage()
                    .equals("zh") ? "zh": "en";
		}
		@Override
		public void run() { 
			SaveParammeter sp = SaveParammeter.getInstance();
			 
			onvif_zxy.wifistartconfigEx(m_ssid, m_pass,sp.getStrUserName(),sp.getStrUserPass(),lang);
		}
	}
	 
	/**
	 * Reuses the search lock field. The tag "multicast.vv" applies only when no lock exists yet.
	 * The configuration runs on its own thread, and 0 is always returned.
	 */
	public int wifistartconfig(Context context,String ssid,String pass){
		
		 if (this.multicastLock == null)
		      this.multicastLock = ((WifiManager)context.getSystemService("wifi")).createMulticastLock("multicast.vv");
		    if (!this.multicastLock.isHeld())
		      this.multicastLock.acquire();
		 Thread dThread = new Thread(new wificonfig_thread(ssid, pass));
		 dThread.start();
		 return 0;
	}
	
	
	/**
	 * Stops the native configuration, then releases the shared multicast lock if held.
	 */
	public void wifistopconfig(){
		onvif_zxy.wifistopconfig();
		
		if ((this.multicastLock != null) && (this.multicastLock.isHeld()))
			this.multicastLock.release();
	}

		/**
		 * Posts msg c2s.LoginBean with system 1, the OS release, lang 1 for Chinese locales and 2
		 * otherwise, and net_type 1. All four are hashed into the key.
		 */
		private class login_thread implements Runnable{
		  private String m_user;
		  private String m_pass;
		  login_thread(String user, String pass)
		  {
		    this.m_user = user;
		    this.m_pass = pass;
		  }
		  @Override
		  public void run() {
		    long systime = 0L;
		    String tmpstr = "";
		    systime = System.currentTimeMillis() / 1000L;

		    c2s_login c2s_login_request = new c2s_login();
		    c2s_login_request.msg = "c2s.LoginBean";
		    c2s_login_request.timestamp = systime;
		    c2s_login_request.app_key = mSharedData.m_appkey;
		    c2s_login_request.user = m_user;
		    c2s_login_request.system = 1;
		    c2s_login_request.system_ver = Build.VERSION.RELEASE;
		    // 1: Chinese, 2: any other language
		    if(!Locale.getDefault().getLanguage().equals("zh")) {
		    	c2s_login_request.lang = 2;
		    }else{
		    	c2s_login_request.lang = 1;
		    }
		    c2s_login_request.net_type = 1;
		    tmpstr = tool_md5.getMD5Str(this.m_pass);

		    // The key covers the message name, app key, time, app password, password MD5 and then
		    // system, version, lang and net_type, in that order.
		    c2s_login_request.key = tool_md5.getMD5Str(c2s_login_request.msg + "|" + 
		      c2s_login_request.app_key + "|" + systime + "|" + mSharedData.m_pass + "|" + tmpstr + "|" + 
		      c2s_login_request.system + "|" + c2s_login_request.system_ver + "|" + c2s_login_request.lang + "|" + c2s_login_request.net_type);

		    Gson gson = new GsonBuilder().create();
		    String tmpjson = gson.toJson(c2s_login_request);

		    // Only the status reaches the listener. The reply body is discarded.
		    tool_http_result_json hresult = tool_http.PostJsonReq_json(tmpjson);
		    if(onC2sLoginCallback != null) {
		      onC2sLoginCallback.on_c2s_login(hresult.result);
		    }
		  }
		}
		 

		/**
		 * Receives the status plus the device and cam ids the request was started with.
		 */
		public interface OnC2sDisableCamLowPowerCallback{
			public void c2s_disable_cam_low_power(int httpresult,String devid,String camid);
		}

		/******c2s 启用/停用摄像机隐私属性********/
		public interface OnC2sSetCamPrivateStatusCallback{
			public void c2s_set_cam_privateStatus(int httpresult,String camid,int status);
		}

		/******c2s 获取固件信息********/
		public interface OnC2sGetDevFirmwareInfoCallback{
			public void c2s_get_dev_firmwareInfo(int httpresult,String devid,item_firmware_info devFirmwareInfo);
		}
	/**
	 * Computes clientId with getCid before taking the lock. It then calls pushInit with the fixed
	 * values 10, "zh" and 60 and reports its return value unchanged.
	 */
	private class push_init_thread  implements Runnable
	{
		private Context context;
		String push_key;
		String push_pass;
		
		int svr_port;
		String svr_ip;
		String user;
		 push_init_thread(Context context,String svr_ip,int svr_port,String user,String push_key,String push_pass)
		 {
			 this.context=context;
			
			 this.svr_ip=svr_ip;
			 this.svr_port=svr_port;
			 this.user=user;
			 this.push_key=push_key;
			 this.push_pass=push_pass;

		 }
		@Override
		public void run() {	
			
			
			String language=Locale.getDefault().getLanguage();
			boolean isZh;
			if(language.equals("zh"))
				isZh=true;
			else
				isZh=false;
			
			clientId=getCid(context);
			pushlock.lock();
			Log.e("debug","push_init     "+clientId);
			// The lock is held across the native init and the listener call, so push_uninit_thread
			// waits until both are done.
			int ret=pushlib.getInstance().pushInit(svr_ip, svr_port, 10, clientId,user, "zh", push_key, push_pass, 60);
			if(onC2sVVPushCallback!=null)
				onC2sVVPushCallback.on_c2s_pushInitCallBack(ret);
			pushlock.unlock();
		}
	}

	public interface OnC2sVVPushCallback
	{
		abstract void on_c2s_pushInitCallBack(int status);
		abstract void on_c2s_pushUnInitCallBack(int status);
		
	}
	
	/**
	 * The native result is forwarded as is. The buffer and length are passed through as the caller
	 * gave them.
	 */
	private class customerCmdSend_thread implements Runnable
	{
		private long m_connector;
		private byte[] buffer;
		private int len;

		 public customerCmdSend_thread(long connector,byte[] buffer,int len)
		 {

			 m_connector=connector;
			 this.buffer=buffer;
			 this.len=len;
			
		 }
		@Override
		public void run() {	
			int ret=onvif_zxy.customerCmd(m_connector,buffer,len);
			
			if(onC2dCustomerCmdCallback!=null)
				onC2dCustomerCmdCallback.on_c2d_sendCallBack(ret);
		}
	}
	/**
	 * getSdcardInfo and format results come from worker threads. Progress comes from message id
	 * 262.
	 */
	public interface OnC2dSDCardCallback
	{
		abstract void on_c2d_getSdcardInfoCallBack(int status,item_sdcard_info sdcard_info);
		abstract void on_c2d_formatSdcardCallBack(int status);
		abstract void on_c2d_formatSdcardProCallBack(int pro);
	}
	
	/**
	 * The final result comes from the upgrade thread. Progress and the fixed 200 results come from
	 * messages 258 to 261.
	 */
	public interface OnC2dUpgradeFirmwareCallback
	{
		abstract void on_c2d_UpgradeFirmwareCallBack(int status);
		abstract void on_c2d_DownloadProgressCallBack(int pro);
		abstract void on_c2d_DownloadResultCallBack(int status);
		abstract void on_c2d_UpgradeProgressCallBack(int pro);
		
	}
	
	/**
	 * Uses a 2048-byte buffer. On 200 it parses item_sdcard_info and silently drops a reply that
	 * does not parse. Other codes report null.
	 */
	private class getSDInfo_thread implements Runnable
	{
		private long m_connector;
		 getSDInfo_thread(long connector)
		 {

			 m_connector=connector;
			
		 }
		@Override
		public void run() {	
			
			byte[] outBuf=new byte[2048];
			CCommonParams outLen=new CCommonParams();
			
			int ret=onvif_zxy.getSdcardInfo(m_connector, outLen, outBuf);
			if(ret==200)
			{
				String result=new String(outBuf,0,outLen.len);
				if(onC2dSDCardCallback!=null)
				{
					Gson gson = new GsonBuilder().create();
					item_sdcard_info sdcard_info= gson.fromJson(result, item_sdcard_info.class);
					if(sdcard_info==null)
					{
						 return;
					}
					onC2dSDCardCallback.on_c2d_getSdcardInfoCallBack(ret,sdcard_info);
				}
			}
			else
			{
				 if(onC2dSDCardCallback!=null)
					 onC2dSDCardCallback.on_c2d_getSdcardInfoCallBack(ret,null);
			}
		}
	}
	
	
	/**
	 * The native return value is passed as the only argument, whether it is a state or an error.
	 */
	private class getLocalAlarm_thread implements Runnable
	{
		private long m_connector;
		private int chl_id;
		
		public getLocalAlarm_thread(long connector,int chl_id)
		{
			m_connector=connector;
			this.chl_id=chl_id;
		}
		@Override
		public void run() {	
			int ret=onvif_zxy.getArmStatus(m_connector, chl_id);
			
			if(onC2dLocalAlarmCallback!=null)
				onC2dLocalAlarmCallback.on_c2d_getLocalAlarmCallBack(ret);

		}
	}
	/**
	 * Echoes the requested state beside the native result.
	 */
	private class setLocalAlarm_thread implements Runnable
	{
		private long m_connector;
		private int state;
		private int chl_id;
		public setLocalAlarm_thread(long connector,int chl_id,int state)
		{
			m_connector=connector;
			this.state=state;
			this.chl_id=chl_id;
		}
		@Override
		public void run() {	
			
			int ret=onvif_zxy.setArmStatus(m_connector, chl_id, state);
			if(onC2dLocalAlarmCallback!=null)
				onC2dLocalAlarmCallback.on_c2d_setLocalAlarmCallBack(ret,state);
		}
	}
	/**
	 * Uses a 2048-byte buffer and logs the JSON. A 200 reply that parses to null makes no
	 * callback, and other codes report null.
	 */
	private class getAlarmConfig_thread implements Runnable
	{
		private long m_connector;
		private int m_chl_id;
		
		 getAlarmConfig_thread(long connector,int chl_id)
		 {

			 m_connector=connector;
			this.m_chl_id=chl_id;
		 }
		@Override
		public void run() {	
		
			byte[] outBuf=new byte[2048];
			CCommonParams outLen=new CCommonParams();
			
			int ret= onvif_zxy.getArmConfig(m_connector, m_chl_id, outLen, outBuf);
			if(ret==200)
			{
				String result=new String(outBuf,0,outLen.len);
				Log.e("DEBUG","getAlarmConfig  "+result);
				if(onC2dAlarmCfgCallback!=null)
				{
					Gson gson = new GsonBuilder().create();
					item_alarm_cfg item_alarm_cfg= gson.fromJson(result, item_alarm_cfg.class);
					if(item_alarm_cfg==null)
					{
						 return;
					}
					onC2dAlarmCfgCallback.on_c2d_getAlarmCfgCallBack(ret, item_alarm_cfg);
				}
			}
			else
			{
				 if(onC2dAlarmCfgCallback!=null)
					 onC2dAlarmCfgCallback.on_c2d_getAlarmCfgCallBack(ret, null);
			}

		}
	}
	
	
		/**
		 * Serializes and logs the config, then echoes the same object to the listener with the
		 * native result.
		 */
		private class setAlarmConfig_thread implements Runnable
		{
			private long m_connector;
			private item_alarm_cfg m_cfg;
			private int m_chl_id;
			public setAlarmConfig_thread(long connector,int chl_id,item_alarm_cfg cfg)
			{
				m_connector=connector;
				m_cfg=cfg;
				m_chl_id=chl_id;
			}
			@Override
			public void run() {	
				
				Gson gson = new GsonBuilder().create();
				String jsonStr=gson.toJson(m_cfg);
				Log.e("DEBUG","setAlarmConfig  "+jsonStr);
				int ret= onvif_zxy.setArmConfig(m_connector, m_chl_id, jsonStr);
				if(onC2dAlarmCfgCallback!=null)
					onC2dAlarmCfgCallback.on_c2d_setAlarmCfgCallBack(ret,m_cfg);
			}
		}
		
	/**
	 * Uses a 163840-byte buffer, since event logs can be large. On 200 it passes events.events,
	 * which may itself be null. A reply that does not parse makes no callback.
	 */
	private class getEventLog_thread implements Runnable
	{
		private long m_connector;
		private int enabled;
		private int chl_id;
		
		 getEventLog_thread(long connector,int chl_id,int enabled)
		 {

			 m_connector=connector;
			 this.enabled=enabled;
			 this.chl_id=chl_id;
		 }
		@Override
		public void run() {	
		
			byte[] outBuf=new byte[10240*16];
			CCommonParams outLen=new CCommonParams();
			
			int ret= onvif_zxy.getEventLog(m_connector, chl_id,enabled, outLen, outBuf);
			if(ret==200)
			{
				String result=new String(outBuf,0,outLen.len);
				if(onC2dEventCallback!=null)
				{
					Gson gson = new GsonBuilder().create();
					Log.e("DEBUG",result);
					c2d_events events= gson.fromJson(result, c2d_events.class);
					if(events==null)
					{
						 return;
					}
					onC2dEventCallback.on_c2d_getEventLogCallBack(ret, events.events);
				}
			}
			else
			{
				 if(onC2dEventCallback!=null)
					 onC2dEventCallback.on_c2d_getEventLogCallBack(ret, null);
			}

		}
	}
	
	/**
	 * Uses a 2048-byte buffer. It follows the same parse rule as the other getters and logs the
	 * schedule JSON.
	 */
	private class getRectrlSchedule_thread implements Runnable
	{
		private long m_connector;
		private int  m_chl_id;
		
		 getRectrlSchedule_thread(long connector,int chl_id)
		 {
			m_connector=connector;
			m_chl_id=chl_id;

		 }
		@Override
		public void run() {	
			
			byte[] buf=new byte[2048];
			CCommonParams outLen=new CCommonParams();
			int ret=onvif_zxy.getRectrlSchedule(m_connector, m_chl_id, outLen, buf);
			if(ret==200)
			{
				String result =new String(buf,0,outLen.len);
				Log.e("DEBUG","getRectrlSchedule  "+result);
				
				if(onC2dRectrlScheduleCallback!=null)
				{
					Gson gson = new GsonBuilder().create();
					c2d_rec_schedules item_rec_schedules= gson.fromJson(result, c2d_rec_schedules.class);
					if(item_rec_schedules==null)
					{
						return;
					}
					onC2dRectrlScheduleCallback.on_c2d_getRectrlScheduleCallBack(ret, item_rec_schedules);
				}
			}
			else
			{
				if(onC2dRectrlScheduleCallback!=null)
				{
					onC2dRectrlScheduleCallback.on_c2d_getRectrlScheduleCallBack(ret, null);
				}
			}
			
		}
	}
	
	/**
	 * Serializes and logs the schedule with the connector, then echoes the object with the native
	 * result.
	 */
	private class setRectrlSchedule_thread implements Runnable
	{
		private long  m_connector;
		private int m_chl_id;
		private c2d_rec_schedules m_schedule;
		
		public setRectrlSchedule_thread(long connector,int chl_id,c2d_rec_schedules m_item)
		{
			m_connector=connector;
			m_chl_id=chl_id;
			m_schedule=m_item;
		}
		
		@Override
		public void run() {	
			
			Gson gson = new GsonBuilder().create();
			String jsonStr=gson.toJson(m_schedule);
		
			Log.e("DEBUG",m_connector+"  setRectrlSchedule   :"+jsonStr);
			
			int ret=onvif_zxy.setRectrlSchedule(m_connector, m_chl_id, jsonStr);
			
			if(onC2dRectrlScheduleCallback!=null)
				onC2dRectrlScheduleCallback.on_c2d_setRectrlScheduleCallBack(ret, m_schedule);
		}
		
	}


	/**
	 * Uses the largest buffer here, 245760 bytes. On 200 it passes sensor_info.sensors, and
	 * silently drops a reply that does not parse.
	 */
	private class extSensorGetList_thread  implements Runnable
	{
		private long m_connector;
		private int  m_chl_id;
		private int m_sensor_type;
		
		 extSensorGetList_thread(long connector,int chl_id,int sensor_type)
		 {
			m_connector=connector;
			m_chl_id=chl_id;
			m_sensor_type=sensor_type;
		 }
		@Override
		public void run() {	
			byte[] buf=new byte[10240*24];
			
			CCommonParams outLen=new CCommonParams();
			int ret=onvif_zxy.extSensorGetList(m_connector, m_chl_id, m_sensor_type, outLen, buf);
			if(ret==200)
			{
				String result =new String(buf,0,outLen.len);
				Log.e(TAG,"extSensorGetList  "+":"+ result);
				if(onC2dSensorCallback!=null)
				{
					Gson gson = new GsonBuilder().create();
					c2d_sensor_info sensor_info= gson.fromJson(result, c2d_sensor_info.class);
					if(sensor_info==null)
					{
						return;
					}
					onC2dSensorCallback.on_c2d_extSensorGetList(ret, sensor_info.sensors);
				}
			}
			else
			{
				if(onC2dSensorCallback!=null)
				{
					onC2dSensorCallback.on_c2d_extSensorGetList(ret, null);
				}
			}
		}
	}

	/**
	 * Reads channel, sensor id, name, preset and alarm flag from the info object, so it must not
	 * be null. The same object is echoed back.
	 */
	private class extSensorSetInfo_thread  implements Runnable
	{
		private long m_connector;
		private item_sensorinfo m_sensorinfo;
		extSensorSetInfo_thread(long connector,item_sensorinfo info)
		{
			m_connector=connector;
			m_sensorinfo=info;
		}
		@Override
		public void run() {	
			int ret=onvif_zxy.extSensorSetInfo(m_connector,m_sensorinfo.chl_id,m_sensorinfo.sensor_id, m_sensorinfo.name, m_sensorinfo.preset,m_sensorinfo.is_alarm);  
			
			if(onC2dSensorCallback!=null)
			{
				onC2dSensorCallback.on_c2d_extSensorSetInfo(ret, m_sensorinfo);
			}
			
	}
	
	}
			
	/**
	 * Echoes every argument with the native result, so the caller can apply the change locally.
	 */
	private class extSensorSetSubChlInfo_thread implements Runnable
	{
		private long m_connector;
		private int  m_chl_id;
		private String m_sensor_id;
		private int m_sub_chl_id;
		private String  m_name;
		private int  m_alarm_linkage;
		extSensorSetSubChlInfo_thread(long connector,int chl_id,String sensor_id,int sub_chl_id,String name,int alarm_linkage)
		{
			m_connector=connector;
			m_chl_id=chl_id;
			m_sensor_id=sensor_id;
			m_sub_chl_id=sub_chl_id;
			m_name=name;
			m_alarm_linkage=alarm_linkage;
		}
		@Override
		public void run() {	
			int ret=onvif_zxy.extSensorSetSubChlInfo(m_connector, m_chl_id, m_sensor_id, m_sub_chl_id, m_name, m_alarm_linkage);
			
			if(onC2dSensorCallback!=null)
				onC2dSensorCallback.on_c2d_extSensorSetSubChlInfo(ret, m_chl_id, m_sensor_id, m_sub_chl_id, m_name, m_alarm_linkage);
		}
	}

	/**
	 * Echoes channel, sensor, sub-channel and status with the native result.
	 */
	private  class extSensorRemoteControlSwitch_thread  implements Runnable
	{
		private long m_connector;
		private int  m_chl_id;
		private String m_sensor_id;
		private int m_sub_chl_id;
		private int m_status;
		
		
		extSensorRemoteControlSwitch_thread(long connector,int chl_id,String sensor_id,int sub_chl_id,int status)
		{
			m_connector=connector;
			m_chl_id=chl_id;
			m_sensor_id=sensor_id;
			m_sub_chl_id=sub_chl_id;
			m_status=status;
		}
		@Override
		public void run() {	
			
			int ret=onvif_zxy.extSensorRemoteControlSwitch(m_connector, m_chl_id, m_sensor_id, m_sub_chl_id, m_status);
			if(onC2dSensorCallback!=null)
				onC2dSensorCallback.on_c2d_extSensorRemoteControlSwitch(ret, m_chl_id,m_sensor_id,m_sub_chl_id,m_status);
		}
	}

    // ##### 请求分享通知事件回调 ######
    public interface OnC2sRequestShareCallback {
        /**
         * owner_id and owner_nick are null on failure. The user-list calls get null when the
         * request fails or, for the set call, 203 when the list could not be serialized.
         */
        public void on_c2s_get_dev_owner(int result, String dev_id,
                                         String owner_id, String owner_nick);

        public void on_c2s_req_dev_share(int result, String dev_id);

        public void on_c2s_set_cam_shared_userlist(int result,
                                                   ArrayList<user> users);

        public void on_c2s_get_cam_shared_userlist(int result,
                                                   ArrayList<user> users);
    }


    // ##### 请求分享通知事件回调 ######
    public interface OnC2sGetCamShareReqCountCallback {
        /**
         * nCount is 0 when the request fails or the reply does not parse.
         */
        public void c2s_get_cam_share_req_count(int result, int nCount);
    }


    // ##### 关闭摄像机报警事件的回调 ######
    public interface OnC2sDisableCamAlertEventCallback{
        /**
         * Receives the status plus the device and cam ids the request was started with.
         */
        public void c2s_disable_cam_alert_event(int result, String dev_id, String cam_id);
    }



    // ##### 请求传感器映射、获取状态回调 ######
    public interface OnC2dSensorCallback{
        /**
         * The list results are null on failure. The set and switch results echo back the values
         * that were sent.
         */
        public void on_c2d_extSensorMatch(int result, ArrayList<item_sensorinfo> sensorlist);
        public void on_c2d_extSensorGetList(int result, ArrayList<item_sensorinfo> sensorlist);
        public void on_c2d_extSensorSetInfo(int result, item_sensorinfo sensorlist);
        public void on_c2d_extSensorRemove(int result, int chl_id, String sensorid);
        public void on_c2d_extSensorSetSubChlInfo(int result, int chl_id, String sensorid, int subchlid,
                                                  String subchlname, int subchlsupport);

        public void on_c2d_extSensorRemoteControlSwitch(int result, int chl_id, String sensorid, int subchlid,
                                                        int subchlsupport);
    }



    //取消摄像机的共享
    private class share_DisableShareCam_thread implements Runnable {

        /**
         * Key fields: message name, app key, timestamp, app password, password MD5, device id, cam
         * id. The listener gets the status with both ids.
         */
        String username;
        String m_pass;
        String devid;
        String camid;

        public share_DisableShareCam_thread(String username, String m_pass, String devid, String camid) {
            this.username = username;
            this.m_pass = m_pass;
            this.devid = devid;
            this.camid = camid;
        }

        @Override
        public void run() {

            int nResult = 0;
            final long timestamp = System.currentTimeMillis() / 1000;
            c2s_disable_share_cam cmd = new c2s_disable_share_cam();
            cmd.msg = "c2s.disable_share_cam";
            cmd.timestamp = timestamp;
            cmd.app_key = mSharedData.m_appkey;
            cmd.user = username;
            cmd.dev_id = devid;
            cmd.cam_id = camid;

            String md5Pass = tool_md5.getMD5Str(m_pass);
            StringBuilder md5src = new StringBuilder();
            md5src.append(cmd.msg);
            md5src.append('|');
            md5src.append(cmd.app_key);
            md5src.append('|');
            md5src.append(timestamp);
            md5src.append('|');
            md5src.append(mSharedData.m_pass);
            md5src.append('|');
            md5src.append(md5Pass);
            md5src.append('|');
            md5src.append(cmd.dev_id);
            md5src.append('|');
            md5src.append(cmd.cam_id);

            String md5key = tool_md5.getMD5Str(md5src.toString());
            cmd.key = md5key;
            Gson gson = new GsonBuilder().create();
            String postjsonstr = gson.toJson(cmd);
            nResult = tool_http.PostJsonReq_int(postjsonstr);

            if (onC2sShareCallback != null) {
                onC2sShareCallback.on_c2s_disable_share_cam(
                        nResult, devid, camid);
            }

        }
    }


    //获取所有请求摄像机列表。
    private class share_getRequestCamShareList_thread implements Runnable {

        /**
         * The key has no extra fields after the password hash. The reply is logged, and the list
         * is null on failure or when the reply does not parse.
         */
        String username;
        String m_pass;

        public share_getRequestCamShareList_thread(String username, String m_pass) {
            this.username = username;
            this.m_pass = m_pass;
        }

        @Override
        public void run() {

            ArrayList<item_share_reqs> share_reqs = null;

            final long timestamp = System.currentTimeMillis() / 1000;
            c2s_get_cam_share_req_list cmd = new c2s_get_cam_share_req_list();
            cmd.msg = "c2s.get_cam_share_req_list";
            cmd.timestamp = timestamp;
            cmd.app_key = mSharedData.m_appkey;
            cmd.user = username;

            String md5Pass = tool_md5.getMD5Str(m_pass);
            StringBuilder md5src = new StringBuilder();
            md5src.append(cmd.msg);
            md5src.append('|');
            md5src.append(cmd.app_key);
            md5src.append('|');
            md5src.append(timestamp);
            md5src.append('|');
            md5src.append(mSharedData.m_pass);
            md5src.append('|');
            md5src.append(md5Pass);

            String md5key = tool_md5.getMD5Str(md5src.toString());
            cmd.key = md5key;
            Gson gson = new GsonBuilder().create();
            String postjsonstr = gson.toJson(cmd);
            tool_http_result_json myresult = tool_http
                    .PostJsonReq_json(postjsonstr);
            if (myresult.result == 200) {
                String returnjsonstr = myresult.jsonstr;
                Log.e(TAG, returnjsonstr);

                c2s_get_cam_share_req_list_ret ret = gson.fromJson(
                        returnjsonstr, c2s_get_cam_share_req_list_ret.class);
                if (ret != null) {
                    share_reqs = ret.share_reqs;
                }
            }



            if (onC2sShareCallback != null) {
                onC2sShareCallback.on_c2s_get_cam_requestshare_list(
                        myresult.result, share_reqs);
            }
        }
    }

    //回复他人摄像机分享请求
    private class share_ReponseCamShareList_thread implements Runnable {

        /**
         * cmd is appended to the key in decimal form after req_id. The listener gets the status
         * and req_id.
         */
        String username;
        String m_pass;
        String req_id;
        int cmd;

        public share_ReponseCamShareList_thread(String username, String m_pass,
                                                String req_id, int cmd) {
            this.username = username;
            this.m_pass = m_pass;
            this.req_id = req_id;
            this.cmd = cmd;
        }

        @Override
        public void run() {

            int nResult = 0;

            final long timestamp = System.currentTimeMillis() / 1000;
            c2s_reponse_cam_share postcmd = new c2s_reponse_cam_share();
            postcmd.msg = "c2s.response_cam_share";
            postcmd.timestamp = timestamp;
            postcmd.app_key = mSharedData.m_appkey;
            postcmd.user = username;
            postcmd.req_id = req_id;
            postcmd.cmd = cmd;

            String md5Pass = tool_md5.getMD5Str(m_pass);
            StringBuilder md5src = new StringBuilder();
            md5src.append(postcmd.msg);
            md5src.append('|');
            md5src.append(postcmd.app_key);
            md5src.append('|');
            md5src.append(timestamp);
            md5src.append('|');
            md5src.append(mSharedData.m_pass);
            md5src.append('|');
            md5src.append(md5Pass);
            md5src.append('|');
            md5src.append(postcmd.req_id);
            md5src.append('|');
            md5src.append(postcmd.cmd);

            String md5key = tool_md5.getMD5Str(md5src.toString());
            postcmd.key = md5key;
            Gson gson = new GsonBuilder().create();
            String postjsonstr = gson.toJson(postcmd);
            nResult = tool_http.PostJsonReq_int(postjsonstr);

            if (onC2sShareCallback != null) {
                onC2sShareCallback.on_c2s_response_cam_share(nResult,
                        req_id);
            }

        }
    }

    //获取同一个摄像机现在正在被分享的其他用户
    private class share_getCamSharedUserList_thread implements Runnable {

        /**
         * Reuses the alert-event request type with a different message name. The key adds device
         * id and cam id, and users is null unless a 200 reply parses.
         */
        String username;
        String m_pass;
        String devid;
        String camid;

        public share_getCamSharedUserList_thread(String username, String m_pass, String devid, String camid) {
            this.username = username;
            this.m_pass = m_pass;
            this.devid = devid;
            this.camid = camid;
        }

        @Override
        public void run() {

            ArrayList<user> users = null;

            final long timestamp = System.currentTimeMillis() / 1000;
            c2s_disable_cam_alert_event cmd = new c2s_disable_cam_alert_event();
            cmd.msg = "c2s.get_cam_shared_userlist";
            cmd.timestamp = timestamp;
            cmd.app_key = mSharedData.m_appkey;
            cmd.user = username;
            cmd.dev_id = devid;
            cmd.cam_id = camid;

            String md5Pass = tool_md5.getMD5Str(m_pass);
            StringBuilder md5src = new StringBuilder();
            md5src.append(cmd.msg);
            md5src.append('|');
            md5src.append(cmd.app_key);
            md5src.append('|');
            md5src.append(timestamp);
            md5src.append('|');
            md5src.append(mSharedData.m_pass);
            md5src.append('|');
            md5src.append(md5Pass);
            md5src.append('|');
            md5src.append(cmd.dev_id);
            md5src.append('|');
            md5src.append(cmd.cam_id);

            String md5key = tool_md5.getMD5Str(md5src.toString());
            cmd.key = md5key;
            Gson gson = new GsonBuilder().create();
            String postjsonstr = gson.toJson(cmd);
            tool_http_result_json myresult = tool_http
                    .PostJsonReq_json(postjsonstr);
            if (myresult.result == 200) {
                String returnjsonstr = myresult.jsonstr;

                c2s_get_cam_shared_userlist_ret ret = gson.fromJson(
                        returnjsonstr, c2s_get_cam_shared_userlist_ret.class);
                if (ret != null) {
                    users = ret.users;
                }
            }

            if (onC2sRequestShareCallback != null) {
                onC2sRequestShareCallback.on_c2s_get_cam_shared_userlist(
                        myresult.result, users);
            }
        }
    }

    //为摄像机设置可以观看共享的用户列表
    private class share_setCamSharedUserList_thread implements Runnable {

        /**
         * The key ends with the MD5 of the compacted users JSON, and the listener gets back the
         * list that was sent.
         */
        String username;
        String m_pass;
        String devid;
        String camid;

        ArrayList<user> userList;

        public share_setCamSharedUserList_thread(String username, String m_pass, String devid, String camid, ArrayList<user> userList) {
            this.username = username;
            this.m_pass = m_pass;
            this.devid = devid;
            this.camid = camid;
            this.userList = userList;
        }

        @Override
        public void run() {

            int nResult = 0;

            final long timestamp = System.currentTimeMillis() / 1000;
            c2s_set_cam_shared_userlist cmd = new c2s_set_cam_shared_userlist();
            cmd.msg = "c2s.set_cam_shared_userlist";
            cmd.timestamp = timestamp;
            cmd.app_key = mSharedData.m_appkey;
            cmd.user = username;
            cmd.dev_id = devid;
            cmd.cam_id = camid;
            cmd.users = userList;

            String md5Pass = tool_md5.getMD5Str(m_pass);
            StringBuilder md5src = new StringBuilder();
            md5src.append(cmd.msg);
            md5src.append('|');
            md5src.append(cmd.app_key);
            md5src.append('|');
            md5src.append(timestamp);
            md5src.append('|');
            md5src.append(mSharedData.m_pass);
            md5src.append('|');
            md5src.append(md5Pass);
            md5src.append('|');
            md5src.append(cmd.dev_id);
            md5src.append('|');
            md5src.append(cmd.cam_id);
            // The separator is added before the users hash, so an empty list still leaves the
            // signed string ending in "|".
            md5src.append('|');

            String saveuserslist = null;
            String users = null;
            Gson gson = new GsonBuilder().create();
            try {
                // A serialization failure reports 203 with a null list and sends nothing.
                users = gson.toJson(cmd.users);
            } catch (Exception e) {
                if (onC2sRequestShareCallback != null) {
                    onC2sRequestShareCallback
                            .on_c2s_set_cam_shared_userlist(203, null);
                }
                return;
            }
            // an empty user list adds an empty hash part to the key
            if (users == null || "".equals(users.trim())
                    || users.equals("null")) {
                saveuserslist = "";
            } else {
                // Whitespace is stripped before hashing, so [ {"a":1} ] and [{"a":1}] give the
                // same hash. A null list serializes to "null" and adds nothing.
                saveuserslist = tool_md5.getMD5Str(replaceBlank(users));
            }
            md5src.append(saveuserslist);

            String md5key = tool_md5.getMD5Str(md5src.toString());
            cmd.key = md5key;

            String postjsonstr = gson.toJson(cmd);
            nResult = tool_http.PostJsonReq_int(postjsonstr);

            if (onC2sRequestShareCallback != null) {
                onC2sRequestShareCallback.on_c2s_set_cam_shared_userlist(
                        nResult, userList);
            }

        }
    }

    //请求分享设备
    private class share_reqDevShare_thread implements Runnable {

        /**
         * The key covers the device id, but memo is sent without being signed.
         */
        String username;
        String m_pass;
        String devid;
        String memo;

        public share_reqDevShare_thread(String username, String m_pass, String devid, String memo) {
            this.username = username;
            this.m_pass = m_pass;
            this.devid = devid;
            this.memo = memo;
        }

        @Override
        public void run() {

            int nResult = 0;
            final long timestamp = System.currentTimeMillis() / 1000;
            c2s_req_dev_share cmd = new c2s_req_dev_share();
            cmd.msg = "c2s.req_dev_share";
            cmd.timestamp = timestamp;
            cmd.app_key = mSharedData.m_appkey;
            cmd.user = username;

            String md5Pass = tool_md5.getMD5Str(m_pass);
            StringBuilder md5src = new StringBuilder();
            md5src.append(cmd.msg);
            md5src.append('|');
            md5src.append(cmd.app_key);
            md5src.append('|');
            md5src.append(timestamp);
            md5src.append('|');
            md5src.append(mSharedData.m_pass);
            md5src.append('|');
            md5src.append(md5Pass);
            md5src.append('|');
            md5src.append(devid);

            cmd.dev_id = devid;
            cmd.memo = memo;

            String md5key = tool_md5.getMD5Str(md5src.toString());
            cmd.key = md5key;
            Gson gson = new GsonBuilder().create();
            String postjsonstr = gson.toJson(cmd);
            nResult = tool_http.PostJsonReq_int(postjsonstr);

            if (onC2sRequestShareCallback != null) {
                onC2sRequestShareCallback.on_c2s_req_dev_share(nResult,
                        devid);
            }

        }
    }

    //获取设备的所有者信息
    private class share_getDevOwner_thread implements Runnable {

        /**
         * ret starts as an empty object, so on failure the listener gets null owner fields. The
         * status and body are logged either way.
         */
        String username;
        String m_pass;
        String devid;

        public share_getDevOwner_thread(String username, String m_pass, String devid) {
            this.username = username;
            this.m_pass = m_pass;
            this.devid = devid;
        }

        @Override
        public void run() {

            final long timestamp = System.currentTimeMillis() / 1000;
            c2s_get_dev_owner cmd = new c2s_get_dev_owner();
            cmd.msg = "c2s.get_dev_owner";
            cmd.timestamp = timestamp;
            cmd.app_key = mSharedData.m_appkey;
            cmd.user = username;

            String md5Pass = tool_md5.getMD5Str(m_pass);
            StringBuilder md5src = new StringBuilder();
            md5src.append(cmd.msg);
            md5src.append('|');
            md5src.append(cmd.app_key);
            md5src.append('|');
            md5src.append(timestamp);
            md5src.append('|');
            md5src.append(mSharedData.m_pass);
            md5src.append('|');
            md5src.append(md5Pass);
            md5src.append('|');
            md5src.append(devid);

            cmd.dev_id = devid;

            String md5key = tool_md5.getMD5Str(md5src.toString());
            cmd.key = md5key;
            Gson gson = new GsonBuilder().create();
            String postjsonstr = gson.toJson(cmd);
            tool_http_result_json myresult = tool_http
                    .PostJsonReq_json(postjsonstr);
            c2s_get_dev_owner_ret ret = new c2s_get_dev_owner_ret();

            if (myresult.result == 200) {
                String returnjsonstr = myresult.jsonstr;

                ret = gson.fromJson(returnjsonstr,
                        c2s_get_dev_owner_ret.class);
            }
            Log.e("DEBUG","myresult.result   "+myresult.result+myresult.jsonstr);
            if (onC2sRequestShareCallback != null) {
                onC2sRequestShareCallback.on_c2s_get_dev_owner(myresult.result,
                        devid, ret.owner_id, ret.owner_nick);
            }

        }
    }




    //关闭摄像机报警事件
    private class disable_cam_alert_event_thread implements Runnable {

        /**
         * Same key layout as the share disable request, with device id and cam id last.
         */
        String username;
        String m_pass;
        String devid;
        String camid;

        public disable_cam_alert_event_thread(String username, String m_pass, String devid, String camid) {
            this.username = username;
            this.m_pass = m_pass;
            this.devid = devid;
            this.camid = camid;
        }

        @Override
        public void run() {

            int nResult = 0;
            final long timestamp = System.currentTimeMillis() / 1000;
            c2s_disable_cam_alert_event cmd = new c2s_disable_cam_alert_event();
            cmd.msg = "c2s.disable_cam_alert_event";
            cmd.timestamp = timestamp;
            cmd.app_key = mSharedData.m_appkey;
            cmd.user = username;
            cmd.dev_id = devid;
            cmd.cam_id = camid;

            String md5Pass = tool_md5.getMD5Str(m_pass);
            StringBuilder md5src = new StringBuilder();
            md5src.append(cmd.msg);
            md5src.append('|');
            md5src.append(cmd.app_key);
            md5src.append('|');
            md5src.append(timestamp);
            md5src.append('|');
            md5src.append(mSharedData.m_pass);
            md5src.append('|');
            md5src.append(md5Pass);
            md5src.append('|');
            md5src.append(cmd.dev_id);
            md5src.append('|');
            md5src.append(cmd.cam_id);

            String md5key = tool_md5.getMD5Str(md5src.toString());
            cmd.key = md5key;
            Gson gson = new GsonBuilder().create();
            String postjsonstr = gson.toJson(cmd);
            nResult = tool_http.PostJsonReq_int(postjsonstr);

            if (onC2sDisableCamAlertEvent != null) {
                onC2sDisableCamAlertEvent.c2s_disable_cam_alert_event(nResult, devid, camid);
            }

        }
    }



    //获取请求共享的摄像机列表数量
    private class share_getCamShareReqCount_thread implements Runnable {

        /**
         * Reuses the request-list type with the count message. nCount stays 0 unless a 200 reply
         * parses.
         */
        String username;
        String m_pass;

        public share_getCamShareReqCount_thread(String username, String m_pass) {
            this.username = username;
            this.m_pass = m_pass;
        }

        @Override
        public void run() {
            int nCount = 0;

            final long timestamp = System.currentTimeMillis() / 1000;
            c2s_get_cam_share_req_list cmd = new c2s_get_cam_share_req_list();
            cmd.msg = "c2s.get_cam_share_req_count";
            cmd.timestamp = timestamp;
            cmd.app_key = mSharedData.m_appkey;
            cmd.user = username;

            String md5Pass = tool_md5.getMD5Str(m_pass);
            StringBuilder md5src = new StringBuilder();
            md5src.append(cmd.msg);
            md5src.append('|');
            md5src.append(cmd.app_key);
            md5src.append('|');
            md5src.append(timestamp);
            md5src.append('|');
            md5src.append(mSharedData.m_pass);
            md5src.append('|');
            md5src.append(md5Pass);

            String md5key = tool_md5.getMD5Str(md5src.toString());
            cmd.key = md5key;
            Gson gson = new GsonBuilder().create();
            String postjsonstr = gson.toJson(cmd);
            tool_http_result_json myresult = tool_http
                    .PostJsonReq_json(postjsonstr);
            if (myresult.result == 200) {
                String returnjsonstr = myresult.jsonstr;
                c2s_get_cam_share_req_count_ret ret = gson.fromJson(
                        returnjsonstr, c2s_get_cam_share_req_count_ret.class);
                if (ret != null) {
                    nCount = ret.share_req_count;
                }
            }

            if (onC2sGetCamShareReqCountCallback != null) {
                onC2sGetCamShareReqCountCallback.c2s_get_cam_share_req_count(myresult.result, nCount);
            }
        }
    }



    //请求传感器映射、获取状态子线程
    private class extSensorMatch_thread implements Runnable {
        /**
         * Uses a 4096-byte buffer. A 200 reply that parses to null makes no callback, and other
         * codes report null.
         */
        private long m_connector;
        private int m_chl_id;

        extSensorMatch_thread(long connector, int chl_id) {
            m_connector = connector;
            m_chl_id = chl_id;
        }

        @Override
        public void run() {
            byte[] result = new byte[1024 * 4];
            CCommonParams getDataLen_param = new CCommonParams();
            int iRet = onvif_zxy.extSensorMatch(m_connector, m_chl_id, getDataLen_param, result);
            if(iRet == 200){
                String data_str = new String(result, 0, getDataLen_param.len);
                if (onC2dSensorCallback != null) {
                    Gson gson = new GsonBuilder().create();
                    c2d_sensor_info sensorinfo = gson.fromJson(data_str, c2d_sensor_info.class);
                    if(sensorinfo == null){
                        return;
                    }
                    onC2dSensorCallback.on_c2d_extSensorMatch(iRet, sensorinfo.sensors);
                }
            }else{
                if (onC2dSensorCallback != null) {
                    onC2dSensorCallback.on_c2d_extSensorMatch(iRet, null);
                }
            }
        }
    }
	/**
	 * The key has no fields after the password hash. relations is null on failure or when the
	 * reply does not parse.
	 */
	private class friend_getfriendList_thread implements Runnable{
		
		String username;
		String m_pass;
		
		public friend_getfriendList_thread(String _username,String _pass) {
			username = _username;
			m_pass = _pass;
		}
		public void run() {
						
			long systime = System.currentTimeMillis();
			long timestamp = systime/1000;
			String key;
			
			c2s_get_user_relations m_c2s_get_user_relations = new c2s_get_user_relations();
			m_c2s_get_user_relations.msg = "c2s.get_user_relations";
			m_c2s_get_user_relations.timestamp = timestamp;
			m_c2s_get_user_relations.app_key = mSharedData.m_appkey;

			m_c2s_get_user_relations.user = username;
			
			String pwdMD5 = tool_md5.getMD5Str(m_pass);
			
			key = m_c2s_get_user_relations.msg +"|"+ m_c2s_get_user_relations.app_key +"|"+ m_c2s_get_user_relations.timestamp +"|"+ mSharedData.m_pass;
			key += "|" + pwdMD5;
			m_c2s_get_user_relations.key = tool_md5.getMD5Str(key);
			
			Gson gson = new GsonBuilder().create(); 
			String jstr = gson.toJson(m_c2s_get_user_relations);
			
			tool_http_result_json httpresult = tool_http.PostJsonReq_json(jstr);
			
			c2s_get_user_relations_ret retobj = null;
			ArrayList<item_relations> relations = null;
			
			if(httpresult.result == 200)
			{
				retobj = gson.fromJson(httpresult.jsonstr, c2s_get_user_relations_ret.class);
			
				if(retobj != null)
				{
					relations = retobj.relations;
				}
			}
			
			if(onC2sFriendCallback != null) {
				onC2sFriendCallback.on_c2s_getfriendList(httpresult.result, relations);
			}
		}
	
	}
	/**
	 * The key appends relation_user and the relation type in decimal form. The listener echoes
	 * both values.
	 */
	private class friend_addFriendRelation_thread implements Runnable{

		String username;
		String m_pass;
		String relation_user;
		int relation_type;
		
		public friend_addFriendRelation_thread(String _username,String _pass,String rlat_user,int rlat_type) {
			username = _username;
			m_pass = _pass;
			relation_user = rlat_user;
			relation_type = rlat_type;
		}
		public void run() {
						
			long systime = System.currentTimeMillis();
			long timestamp = systime/1000;
			String key;
			
			c2s_add_user_relation m_c2s_add_user_relation = new c2s_add_user_relation();
			m_c2s_add_user_relation.msg = "c2s.add_user_relation";
			m_c2s_add_user_relation.timestamp = timestamp;
			m_c2s_add_user_relation.app_key = mSharedData.m_appkey;

			m_c2s_add_user_relation.user = username;
			
			String pwdMD5 = tool_md5.getMD5Str(m_pass);
			
			m_c2s_add_user_relation.relation_user = relation_user;
			m_c2s_add_user_relation.relation_type = relation_type;
			
			key = m_c2s_add_user_relation.msg +"|"+ m_c2s_add_user_relation.app_key +"|"+ m_c2s_add_user_relation.timestamp 
				+"|"+ mSharedData.m_pass + "|" + pwdMD5
				+"|"+ m_c2s_add_user_relation.relation_user + "|" + m_c2s_add_user_relation.relation_type;
			m_c2s_add_user_relation.key = tool_md5.getMD5Str(key);
			
			Gson gson = new GsonBuilder().create(); 
			String jstr = gson.toJson(m_c2s_add_user_relation);
			
			int httpresult;
			
			httpresult = tool_http.PostJsonReq_int(jstr);
			
			
			if(onC2sFriendCallback != null) {
				onC2sFriendCallback.on_c2s_addfriendRelation(httpresult,relation_user,relation_type);
			}
		}
	
	}
	private class friend_modifyFriendRelation_thread implements Runnable{

		String username;
		String m_pass;
		String relation_user;
		int relation_type;
		String memo;
		
		public friend_modifyFriendRelation_thread(String _username,String _pass,String rlat_user,int rlat_type,String _memo) {
			username = _username;
			m_pass = _pass;
			relation_user = rlat_user;
			relation_type = rlat_type;
			memo = _memo;
		}
		public void run() {
						
			long systime = System.currentTimeMillis();
			long timestamp = systime/1000;
			String key;
			
			c2s_modify_user_relation m_c2s_modify_user_relation = new c2s_modify_user_relation();
			m_c2s_modify_user_relation.msg = "c2s.modify_user_relation";
			m_c2s_modify_user_relation.timestamp = timestamp;
			m_c2s_modify_user_relation.app_key = mSharedData.m_appkey;

			m_c2s_modify_user_relation.user = username;
			
			String pwdMD5 = tool_md5.getMD5Str(m_pass);
			
			m_c2s_modify_user_relation.relation_user = relation_user;
			m_c2s_modify_user_relation.relation_type = relation_type;
			m_c2s_modify_user_relation.memo = memo;
			
			// A null memo is concatenated as the text "null" into the key, while Gson leaves it
			// out of the posted JSON.
			key = m_c2s_modify_user_relation.msg +"|"+ m_c2s_modify_user_relation.app_key +"|"+ m_c2s_modify_user_relation.timestamp 
				+"|"+ mSharedData.m_pass + "|" + pwdMD5
				+"|"+ m_c2s_modify_user_relation.relation_user + "|" + m_c2s_modify_user_relation.relation_type
				+ "|" + m_c2s_modify_user_relation.memo;
			m_c2s_modify_user_relation.key = tool_md5.getMD5Str(key);
			
			Gson gson = new GsonBuilder().create(); 
			String jstr = gson.toJson(m_c2s_modify_user_relation);
			
			int httpresult;
			httpresult = tool_http.PostJsonReq_int(jstr);
				
			if(onC2sFriendCallback != null) {
				onC2sFriendCallback.on_c2s_modifyfriendRelation(httpresult,relation_user,relation_type,memo);
			}
		}
	
	}
	/**
	 * The key appends relation_user only. The listener gets the status and that user.
	 */
	private class friend_removeFriendRelation_thread implements Runnable{

		String username;
		String m_pass;
		String relation_user;
		
		public friend_removeFriendRelation_thread(String _username,String _pass,String rlat_user) {
			username = _username;
			m_pass = _pass;
			relation_user = rlat_user;
		}
		public void run() {
						
			long systime = System.currentTimeMillis();
			long timestamp = systime/1000;
			String key;
			
			c2s_remove_user_relation m_c2s_remove_user_relation = new c2s_remove_user_relation();
			m_c2s_remove_user_relation.msg = "c2s.remove_user_relation";
			m_c2s_remove_user_relation.timestamp = timestamp;
			m_c2s_remove_user_relation.app_key = mSharedData.m_appkey;

			m_c2s_remove_user_relation.user = username;
			
			String pwdMD5 = tool_md5.getMD5Str(m_pass);
			
			m_c2s_remove_user_relation.relation_user = relation_user;
			
			key = m_c2s_remove_user_relation.msg +"|"+ m_c2s_remove_user_relation.app_key +"|"+ m_c2s_remove_user_relation.timestamp 
				+"|"+ mSharedData.m_pass + "|" + pwdMD5
				+"|"+ m_c2s_remove_user_relation.relation_user;
			m_c2s_remove_user_relation.key = tool_md5.getMD5Str(key);
			
			Gson gson = new GsonBuilder().create(); 
			String jstr = gson.toJson(m_c2s_remove_user_relation);
			
			int httpresult;
			httpresult = tool_http.PostJsonReq_int(jstr);
				
			if(onC2sFriendCallback != null) {
				onC2sFriendCallback.on_c2s_removefriendRelation(httpresult,relation_user);
			}
		}
	
	}
	/**
	 * Reuses the remove-relation request type. Its relation_user field carries the third argument,
	 * which is signed after the password hash.
	 */
	private class share_getCamShareList_thread implements Runnable{

		String username;
		String m_pass;
		String relation_user;
		
		public share_getCamShareList_thread(String _username,String _pass,String rlat_user) {
			username = _username;
			m_pass = _pass;
			relation_user = rlat_user;
		}
		public void run() {
						
			long systime = System.currentTimeMillis();
			long timestamp = systime/1000;
			String key;
			
			// Only the message name differs from the remove-relation request built from this same
			// type.
			c2s_remove_user_relation m_c2s_get_cam_share_list = new c2s_remove_user_relation();
			m_c2s_get_cam_share_list.msg = "c2s.get_cam_share_list";
			m_c2s_get_cam_share_list.timestamp = timestamp;
			m_c2s_get_cam_share_list.app_key = mSharedData.m_appkey;
			
			m_c2s_get_cam_share_list.user = username;
			
			String pwdMD5 = tool_md5.getMD5Str(m_pass);
			
			m_c2s_get_cam_share_list.relation_user = relation_user;
			key = m_c2s_get_cam_share_list.msg +"|"+ m_c2s_get_cam_share_list.app_key +"|"+ m_c2s_get_cam_share_list.timestamp 
				+"|"+ mSharedData.m_pass + "|" + pwdMD5 + "|"+ m_c2s_get_cam_share_list.relation_user;
			m_c2s_get_cam_share_list.key = tool_md5.getMD5Str(key);
			
			Gson gson = new GsonBuilder().create(); 
			String jstr = gson.toJson(m_c2s_get_cam_share_list);
			
			tool_http_result_json httpresult = tool_http.PostJsonReq_json(jstr);
			
			c2s_get_cam_share_list_ret retobj = null;
			ArrayList<item_sharelist> shares = null;
			
			if(httpresult.result == 200)
			{
				retobj = gson.fromJson(httpresult.jsonstr, c2s_get_cam_share_list_ret.class);
			
				if(retobj != null)
				{
					shares = retobj.shares;
				}
			}
			
			if(onC2sShareCallback != null) {
				onC2sShareCallback.on_c2s_get_cam_share_list(httpresult.result, shares);
			}
		}
	
	}
	/**
	 * When the list serializes to nothing usable, jstream1 stays empty, so the key ends with "|"
	 * and no hash.
	 */
	private class share_setCamShareList_thread implements Runnable{

		String username;
		String m_pass;
		String relation_user;
		ArrayList<item_sharelist> sharelist;
		
		public share_setCamShareList_thread(String _username,String _pass,String rlat_user,ArrayList<item_sharelist> _shares) {
			username = _username;
			m_pass = _pass;
			relation_user = rlat_user;
			sharelist = _shares;
		}
		public void run() {
						
			long systime = System.currentTimeMillis();
			long timestamp = systime/1000;
			String key;
			
			c2s_set_cam_share_list m_c2s_set_cam_share_list = new c2s_set_cam_share_list();
			m_c2s_set_cam_share_list.msg = "c2s.set_cam_share_list";
			m_c2s_set_cam_share_list.timestamp = timestamp;
			m_c2s_set_cam_share_list.user = username;
			m_c2s_set_cam_share_list.app_key = mSharedData.m_appkey;
			
			m_c2s_set_cam_share_list.relation_user = relation_user;
			
			m_c2s_set_cam_share_list.shares = sharelist;
			
			String pwdMD5 = tool_md5.getMD5Str(m_pass);
			
			Gson gson = new GsonBuilder().create(); 
			String jstr1 = "";
			String jstream1 = "";
			
			try {
				jstr1 = gson.toJson(m_c2s_set_cam_share_list.shares);
			} catch (Exception e) {
				if(onC2sShareCallback != null) {
					onC2sShareCallback.on_c2s_set_cam_share_list(203);
				}
				return;
			}			
			
			// Strips whitespace before hashing, just like the shared-user list, so formatting does
			// not change the key.
			if( (jstr1 != null) && (!"".equals(jstr1.trim())) && !(jstr1.equals("null"))){
				jstr1 = replaceBlank(jstr1);
				jstream1 = tool_md5.getMD5Str(jstr1);
			}
			
			key = m_c2s_set_cam_share_list.msg +"|"+ m_c2s_set_cam_share_list.app_key +"|"+ m_c2s_set_cam_share_list.timestamp 
				+"|"+ mSharedData.m_pass + "|" + pwdMD5 
				+"|"+ m_c2s_set_cam_share_list.relation_user + "|"+ jstream1;
			m_c2s_set_cam_share_list.key = tool_md5.getMD5Str(key);
			
			// jstr1 is reused for the whole request once the list hash has been taken.
			jstr1 = gson.toJson(m_c2s_set_cam_share_list);
			
			int httpresult;
			httpresult = tool_http.PostJsonReq_int(jstr1);
				
			if(onC2sShareCallback != null) {
				onC2sShareCallback.on_c2s_set_cam_share_list(httpresult);
			}
		}
	
	}
	/**
	 * The key appends the new email. The listener gets the status and the email that was sent.
	 */
	private class modifyEmailInfo_thread implements Runnable{

		String username;
		String emailString;
		String m_pass;
		
		public modifyEmailInfo_thread(String _username,String _pass,String _email) {
			username = _username;
			emailString = _email;
			m_pass = _pass;
		}
		public void run() {
						
			long systime = System.currentTimeMillis();
			long timestamp = systime/1000;
			String key;
			
			c2s_modify_email m_c2s_modify_email = new c2s_modify_email();
			m_c2s_modify_email.msg = "c2s.user_modify_email";
			m_c2s_modify_email.timestamp = timestamp;
			m_c2s_modify_email.app_key = mSharedData.m_appkey;

			m_c2s_modify_email.user = username;
			
			String pwdMD5 = tool_md5.getMD5Str(m_pass);
			
			m_c2s_modify_email.email = emailString;
			
			key = m_c2s_modify_email.msg +"|"+ m_c2s_modify_email.app_key +"|"+ m_c2s_modify_email.timestamp 
				+"|"+ mSharedData.m_pass + "|" + pwdMD5
				+"|"+ m_c2s_modify_email.email;
			m_c2s_modify_email.key = tool_md5.getMD5Str(key);
			
			Gson gson = new GsonBuilder().create(); 
			String jstr = gson.toJson(m_c2s_modify_email);
			
			int httpresult;
			httpresult = tool_http.PostJsonReq_int(jstr);
				
			if(m_user_callback != null) {
				m_user_callback.on_modify_email_callback(httpresult,emailString);
			}
		}
	
	}
	/**
	 * The key appends the new nick. The listener gets the status and the nick that was sent.
	 */
	private class modifyNickInfo_thread implements Runnable{

		String username;
		String nickString;
		String m_pass;
		
		public modifyNickInfo_thread(String _username,String _pass,String _nick) {
			username = _username;
			nickString = _nick;
			m_pass = _pass;
		}
		public void run() {
						
			long systime = System.currentTimeMillis();
			long timestamp = systime/1000;
			String key;
			
			c2s_modify_nick m_c2s_modify_nick = new c2s_modify_nick();
			m_c2s_modify_nick.msg = "c2s.user_modify_nick";
			m_c2s_modify_nick.timestamp = timestamp;
			m_c2s_modify_nick.app_key = mSharedData.m_appkey;

			m_c2s_modify_nick.user = username;
			
			String pwdMD5 = tool_md5.getMD5Str(m_pass);
			
			m_c2s_modify_nick.nick = nickString;
			
			key = m_c2s_modify_nick.msg +"|"+ m_c2s_modify_nick.app_key +"|"+ m_c2s_modify_nick.timestamp 
				+"|"+ mSharedData.m_pass + "|" + pwdMD5
				+"|"+ m_c2s_modify_nick.nick;
			m_c2s_modify_nick.key = tool_md5.getMD5Str(key);
			
			Gson gson = new GsonBuilder().create(); 
			String jstr = gson.toJson(m_c2s_modify_nick);
			
			int httpresult;
			httpresult = tool_http.PostJsonReq_int(jstr);
				
			if(m_user_callback != null) {
				m_user_callback.on_modify_nick_callback(httpresult,nickString);
			}
		}
	
	}
	/**
	 * Uses a 2048-byte buffer. On 200 it turns the reply's minute string into ranges, and other
	 * codes report null.
	 */
	private class playbackGetMinList_thread implements Runnable{

		private long m_connector;
		int m_chl_id;
		int m_rec_type;
		String m_date;
		
		playbackGetMinList_thread(long _connector,int _chl_id,int _rec_type,String _date) {
			m_connector = _connector;
			m_chl_id = _chl_id;
			m_rec_type = _rec_type;
			m_date = _date;
		}
		public void run() {
			byte[] jsonbuf = new byte[2048];
			CCommonParams param = new CCommonParams();
			
			int ret = onvif_zxy.playbackGetMinList(m_connector, m_chl_id, m_rec_type, m_date, param, jsonbuf);
			
			if(ret == 200) {
				String jstr = new String(jsonbuf, 0, param.len);
				if(onC2dPlaybackGetMinListCallback != null) {
					ArrayList<PlaybackGetMinListItem> list = new ArrayList<PlaybackGetMinListItem>();
					Gson gson = new GsonBuilder().create(); 
					c2d_playbackGetMinList retobj = gson.fromJson(jstr, c2d_playbackGetMinList.class);
					// A reply that does not parse ends the thread without any callback.
					if(retobj == null) {
						return;
					}
					
					// one char per minute of the day; runs of '1' become 1-based [start, end] ranges
					char[] mins = retobj.mininfo != null ? retobj.mininfo.toCharArray() : new char[0];
					// Caps the scan at 1440 characters. For example, "0110" gives one item with
					// start_min 2 and end_min 3, because i = 1 opens the run at 2 and the '0' at i
					// = 3 closes it at 3.
					int count = Math.min(mins.length, 1440);
					int start = 0;
					for(int i = 0; i < count; i++) {
						if(mins[i] == '1' && start == 0) {
							start = i + 1;
						}
						if(mins[i] == '0' && start > 0) {
							PlaybackGetMinListItem item = new PlaybackGetMinListItem();
							item.start_min = start;
							item.end_min = i;
							list.add(item);
							start = 0;
						}
						// A run that reaches the last character is closed here with end i + 1. For
						// example, "011" gives start 2, end 3.
						if(i == count - 1 && start > 0) {
							PlaybackGetMinListItem item = new PlaybackGetMinListItem();
							item.start_min = start;
							item.end_min = i + 1;
							list.add(item);
						}
					}
					onC2dPlaybackGetMinListCallback.on_c2d_PlaybackGetMinList(ret, list);
				}
			}
			else if(onC2dPlaybackGetMinListCallback != null) {
				onC2dPlaybackGetMinListCallback.on_c2d_PlaybackGetMinList(ret, null);
			}
		}
	
	}
	/**
	 * On 200 it turns the reply's day string into ranges. A null reply object or a null dateinfo
	 * ends without a callback.
	 */
	private class playbackGetDateList_thread implements Runnable{

		private long m_connector;
		int m_chl_id;
		int m_rec_type;
		String m_month;
		
		playbackGetDateList_thread(long _connector,int _chl_id,int _rec_type,String _month) {
			m_connector = _connector;
			m_chl_id = _chl_id;
			m_rec_type = _rec_type;
			m_month = _month;
		}
		public void run() {
			byte[] jsonbuf = new byte[2048];
			CCommonParams param = new CCommonParams();
			
			int ret = onvif_zxy.playbackGetDateList(m_connector, m_chl_id, m_rec_type, m_month, param, jsonbuf);
			
			if(ret == 200) {
				String jstr = new String(jsonbuf, 0, param.len);
				if(onC2dPlaybackGetDateListCallback != null) {
					ArrayList<PlaybackGetDateListItem> list = new ArrayList<PlaybackGetDateListItem>();
					Gson gson = new GsonBuilder().create(); 
					c2d_playbackGetDateList retobj = gson.fromJson(jstr, c2d_playbackGetDateList.class);
					if(retobj != null) {
						String dateinfo = retobj.dateinfo;
						if(dateinfo != null) {
							// one char per day of the month; runs of '1' become 1-based [start, end] ranges
							char[] days = dateinfo.toCharArray();
							if(days != null && days.length > 0) {
								// Caps the scan at 31 days. For example, "1100" gives start_day 1
								// and end_day 2, since day 1 opens the run and the '0' at index 2
								// closes it at 2.
								int count = Math.min(days.length, 31);
								int start = 0;
								for(int i = 0; i < count; i++) {
									if(days[i] == '1' && start == 0) {
										start = i + 1;
									}
									if(days[i] == '0' && start > 0) {
										PlaybackGetDateListItem item = new PlaybackGetDateListItem();
										item.start_day = start;
										item.end_day = i;
										list.add(item);
										start = 0;
									}
									if(i == count - 1 && start > 0) {
										PlaybackGetDateListItem item = new PlaybackGetDateListItem();
										item.start_day = start;
										item.end_day = i + 1;
										list.add(item);
									}
								}
							}
							// An empty string still reaches the listener, with an empty list.
							onC2dPlaybackGetDateListCallback.on_c2d_PlaybackGetDateList(ret, list);
							return;
						}
					}
					return;
				}
			}
			else if(onC2dPlaybackGetDateListCallback != null) {
				onC2dPlaybackGetDateListCallback.on_c2d_PlaybackGetDateList(ret, null);
			}
		}
	
	}
	/**
	 * on_c2s_disable_share_cam receives the device id and cam id in that order.
	 * on_c2s_response_cam_share receives the req_id.
	 */
	public interface OnC2sShareCallback {
		public abstract void on_c2s_get_cam_share_list(int result,ArrayList<item_sharelist> shares);
		public abstract void on_c2s_get_cam_requestshare_list(int result,ArrayList<item_share_reqs> reqs);
		public abstract void on_c2s_set_cam_share_list(int result);
		public abstract void on_c2s_disable_share_cam(int result,String cam,String relation_user);
		public abstract void on_c2s_response_cam_share(int result,String share_mgr);
	}

	/**
	 * The friend calls echo back the relation values that were sent. The list call gets null on
	 * failure.
	 */
	public interface OnC2sFriendCallback {
		public abstract void on_c2s_getfriendList(int result,ArrayList<item_relations> relations);
		public abstract void on_c2s_addfriendRelation(int result,String relation_user,int relation_type);
		public abstract void on_c2s_modifyfriendRelation(int result,String relation_user,int relation_type,String memo);
		public abstract void on_c2s_removefriendRelation(int result,String relation_user);
	}

    /**
     * data is null unless the native call returns 200. The listener is called in both cases.
     */
    private class playbackGetCap_thread implements Runnable
    {
        private long m_connector;

        playbackGetCap_thread(long connector)
        {
            m_connector = connector;
        }

        @Override
        public void run()
        {
            byte[] buffer = new byte[2048];
            CCommonParams params = new CCommonParams();
            int code = onvif_zxy.playbackGetCap(m_connector,params,buffer);
            String data = null;

            if(code == 200){
                data = new String(buffer, 0, params.len);
            }
            if(onC2dPlaybackGetCapCallback != null){
                onC2dPlaybackGetCapCallback.on_c2d_PlaybackGetCap(code, data);
            }
        }
    }

    // plays info as modulated sound until isPlay is cleared
    class PlayInfo extends Thread {
        /**
         * 3840 bytes is the chunk pulled from the modulator on each pass of the play loop.
         */
        byte[] outByte = new byte[3840];
        int ret;
        String info;

        public PlayInfo(String info) {
            this.info = info;
        }

        @Override
        public void run() {
            super.run();
            try {
                // The track buffer is ten times the minimum for 44.1 kHz mono 16-bit PCM. Creation
                // errors are only printed.
                m_out_buf_size = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                m_out_trk = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, m_out_buf_size * 10, AudioTrack.MODE_STREAM);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The modulator is created and fed the info bytes once, in the platform default
            // charset. After that, the loop only drains its output.
            vvsonicModulatorInit();
            ret = vvsonicModulatorModulate(info.getBytes(),
                    info.getBytes().length);
            m_out_trk.setStereoVolume(1.0f, 1.0f);
            m_out_trk.play();
            // The loop ends only when isPlay is cleared. In stream mode each write blocks until
            // the track has taken the data.
            while (isPlay) {
                ret = vvsonicModulatorGetBuffer(outByte, 3840);

                m_out_trk.write(outByte, 0, ret);
            }
            // Stops and releases the track before deleting the modulator, so no write uses the
            // track afterwards.
            m_out_trk.stop();
            m_out_trk.release();
            vvsonicModulatorDelete();
        }
    }

    /**
     * The camera list is posted without being signed, since the key ends at the password hash. The
     * listener echoes the list and status that were sent.
     */
    private class set_cams_alert_status_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private ArrayList<item_cams> m_cams;
        private int m_status;

        set_cams_alert_status_thread(String user, String pass, ArrayList<item_cams> cams, int status)
        {
            m_user = user;
            m_pass = pass;
            m_cams = cams;
            m_status = status;
        }

        @Override
        public void run()
        {
            long timestamp = System.currentTimeMillis()/1000;

            c2s_set_cams_alert_status p = new c2s_set_cams_alert_status();
            p.msg = "c2s.set_cams_alert_status";
            p.timestamp = timestamp;
            p.app_key = mSharedData.m_appkey;
            p.user = m_user;
            p.status = m_status;
            p.cams = m_cams;

            String pass = tool_md5.getMD5Str(m_pass);
            // Key fields: message name, app key, timestamp, app password and password MD5, with
            // nothing after them.
            String key_full = p.msg + "|" + p.app_key + "|" + timestamp + "|" + mSharedData.m_pass + "|" + pass;
            p.key = tool_md5.getMD5Str(key_full);

            Gson gson = new GsonBuilder().create();
            String postData = gson.toJson(p);

            tool_http_result_json res = tool_http.PostJsonReq_json(postData);
            if(onC2sSetCamAlertStatusCallback != null)
            {
                onC2sSetCamAlertStatusCallback.on_c2s_set_cams_alert_status(res.result, m_cams, m_status);
            }
        }
    }

    /**
     * The key appends device id, cam id and status. On failure the listener gets status 0, on
     * success the requested status.
     */
    private class set_cam_alert_status_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private String m_camId;
        private String m_devId;

        private int m_status;

        set_cam_alert_status_thread(String user, String pass, String devId, String camId, int status)
        {
            m_user = user;
            m_pass = pass;
            m_devId = devId;
            m_camId = camId;
            m_status = status;
        }

        @Override
        public void run()
        {
            long timestamp = System.currentTimeMillis()/1000;

            c2s_set_cam_alert_status p = new c2s_set_cam_alert_status();
            p.msg = "c2s.set_cam_alert_status";
            p.timestamp = timestamp;
            p.app_key = mSharedData.m_appkey;
            p.user = m_user;
            p.cam_id = m_camId;
            p.dev_id = m_devId;
            p.status = m_status;

            String pass = tool_md5.getMD5Str(m_pass);
            String key_full = p.msg + "|" + p.app_key + "|" + timestamp + "|" + mSharedData.m_pass + "|" + pass + "|" + p.dev_id + "|" + p.cam_id + "|" + p.status;
            p.key = tool_md5.getMD5Str(key_full);

            Gson gson = new GsonBuilder().create();
            String postData = gson.toJson(p);
            tool_http_result_json tool_res = tool_http.PostJsonReq_json(postData);
            // On failure the cam id and 0 are reported, and the thread returns before parsing.
            if(tool_res.result != 200)
            {
                if(onC2sSetCamAlertStatusCallback != null) onC2sSetCamAlertStatusCallback.on_c2s_set_cam_alert_status(tool_res.result, m_camId, 0);
                return;
            }

            // On success the requested status is reported, not a value read from the reply.
            s2c_cam_alert_status res = gson.fromJson(tool_res.jsonstr, s2c_cam_alert_status.class);
            if(onC2sSetCamAlertStatusCallback != null) onC2sSetCamAlertStatusCallback.on_c2s_set_cam_alert_status(tool_res.result, m_camId, m_status);
        }
    }

    /**
     * The key appends device id and cam id. On 200 the status comes from the reply, and a reply
     * that does not parse makes no callback.
     */
    private class get_cam_alert_status_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private String m_camId;
        private String m_devId;

        get_cam_alert_status_thread(String user, String pass, String devId, String camId)
        {
            m_user = user;
            m_pass = pass;
            m_devId = devId;
            m_camId = camId;
        }

        @Override
        public void run()
        {
            long timestamp = System.currentTimeMillis()/1000;

            c2s_get_cam_alert_status p = new c2s_get_cam_alert_status();
            p.msg = "c2s.get_cam_alert_status";
            p.timestamp = timestamp;
            p.app_key = mSharedData.m_appkey;
            p.user = m_user;
            p.cam_id = m_camId;
            p.dev_id = m_devId;

            String pass = tool_md5.getMD5Str(m_pass);
            String key_full = p.msg + "|" + p.app_key + "|" + timestamp + "|" + mSharedData.m_pass + "|" + pass + "|" + p.dev_id + "|" + p.cam_id;
            p.key = tool_md5.getMD5Str(key_full);

            Gson gson = new GsonBuilder().create();
            String postData = gson.toJson(p);
            tool_http_result_json tool_res = tool_http.PostJsonReq_json(postData);
            if(tool_res.result != 200)
            {
                if(onC2sGetCamAlertStatusCallback != null) onC2sGetCamAlertStatusCallback.on_c2s_get_cam_alert_status(tool_res.result, m_camId, 0);
                return;
            }

            s2c_cam_alert_status res = gson.fromJson(tool_res.jsonstr, s2c_cam_alert_status.class);
            if(res != null)
            {
                if(onC2sGetCamAlertStatusCallback != null) onC2sGetCamAlertStatusCallback.on_c2s_get_cam_alert_status(tool_res.result, m_camId, res.status);
            }
        }
    }

    /**
     * The key appends cam id and then event id. The reply JSON is passed raw, or null on failure.
     */
    private class get_cam_new_event_list_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private String m_camId;
        private String m_eventId;

        get_cam_new_event_list_thread(String user, String pass, String camId, String eventId)
        {
            m_user = user;
            m_pass = pass;
            m_camId = camId;
            m_eventId = eventId;
        }

        @Override
        public void run()
        {
            long timestamp = System.currentTimeMillis()/1000;

            c2s_get_cam_new_event_list p = new c2s_get_cam_new_event_list();
            p.msg = "c2s.get_cam_new_event_list";
            p.timestamp = timestamp;
            p.app_key = mSharedData.m_appkey;
            p.user = m_user;
            p.cam_id = m_camId;
            p.event_id = m_eventId;

            String pass = tool_md5.getMD5Str(m_pass);
            String key_full = p.msg + "|" + p.app_key + "|" + timestamp + "|" + mSharedData.m_pass + "|" + pass + "|" +m_camId + "|" + m_eventId;
            p.key = tool_md5.getMD5Str(key_full);

            Gson gson = new GsonBuilder().create();
            String postData = gson.toJson(p);
            tool_http_result_json result_json = tool_http.PostJsonReq_json(postData);
            if(result_json.result != 200)
            {
                if(onC2sGetCamNewEventList != null) onC2sGetCamNewEventList.on_c2s_get_cam_new_event_list(result_json.result, null);
                return;
            }

            String jsonstr = result_json.jsonstr;

            if(onC2sGetCamNewEventList != null) onC2sGetCamNewEventList.on_c2s_get_cam_new_event_list(result_json.result, jsonstr);
        }
    }

    /**
     * Both branches report the status alone.
     */
    private class set_all_events_readed_thread implements Runnable
    {
        private String m_user;
        private String m_pass;


        set_all_events_readed_thread(String user, String pass)
        {
            m_user = user;
            m_pass = pass;
        }

        @Override
        public void run()
        {
            long timestamp = System.currentTimeMillis()/1000;

            c2s_set_all_events_readed p = new c2s_set_all_events_readed();
            p.msg = "c2s.set_all_events_readed";
            p.timestamp = timestamp;
            p.app_key = mSharedData.m_appkey;
            p.user = m_user;

            String pass = tool_md5.getMD5Str(m_pass);
            String key_full = p.msg + "|" + p.app_key + "|" + timestamp + "|" + mSharedData.m_pass + "|" + pass;
            p.key = tool_md5.getMD5Str(key_full);

            Gson gson = new GsonBuilder().create();
            String postData = gson.toJson(p);
            tool_http_result_json result_json = tool_http.PostJsonReq_json(postData);
            if(result_json.result != 200)
            {
                if(onC2sSetAllEventsReaded != null) onC2sSetAllEventsReaded.on_c2s_set_all_events_readed(result_json.result);
                return;
            }

            if(onC2sSetAllEventsReaded != null) onC2sSetAllEventsReaded.on_c2s_set_all_events_readed(result_json.result);
        }
    }

    /**
     * Key order after the password hash: event id, item count, cam id. This order differs from the
     * request fields and must stay as it is.
     */
    private class get_cam_event_list_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private String m_camId;
        private String m_eventId;
        private int m_getCount;

        get_cam_event_list_thread(String user, String pass, String camId, String eventId, int getCount)
        {
            m_user = user;
            m_pass = pass;
            m_camId = camId;
            m_eventId = eventId;
            m_getCount = getCount;
        }

        @Override
        public void run()
        {
            long timestamp = System.currentTimeMillis()/1000;

            c2s_get_cam_event_list p = new c2s_get_cam_event_list();
            p.msg = "c2s.get_cam_event_list";
            p.timestamp = timestamp;
            p.app_key = mSharedData.m_appkey;
            p.user = m_user;
            p.cam_id = m_camId;
            p.event_id = m_eventId;
            p.items_count = m_getCount;

            String pass = tool_md5.getMD5Str(m_pass);
            // items_count appears in the key in decimal form.
            String key_full = p.msg + "|" + p.app_key + "|" + timestamp + "|" + mSharedData.m_pass + "|" + pass + "|" + p.event_id + "|" + p.items_count + "|" +m_camId;
            p.key = tool_md5.getMD5Str(key_full);

            Gson gson = new GsonBuilder().create();
            String postData = gson.toJson(p);
            tool_http_result_json result_json = tool_http.PostJsonReq_json(postData);
            if(result_json.result != 200)
            {
                if(onC2sGetCamEventList != null) onC2sGetCamEventList.on_c2s_get_cam_event_list(result_json.result, null, m_eventId);
                return;
            }

            String jsonstr = result_json.jsonstr;

            if(onC2sGetCamEventList != null) onC2sGetCamEventList.on_c2s_get_cam_event_list(result_json.result, jsonstr, m_eventId);
        }
    }

    /**
     * The key appends event id and item count. A successful body is logged before it is passed on.
     */
    private class get_event_list_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private String m_eventId;
        private int m_getCount;

        get_event_list_thread(String user, String pass, String eventId, int getCount)
        {
            m_user = user;
            m_pass = pass;
            m_eventId = eventId;
            m_getCount = getCount;
        }

        @Override
        public void run()
        {
            long timestamp = System.currentTimeMillis()/1000;

            c2s_get_event_list p = new c2s_get_event_list();
            p.msg = "c2s.get_event_list";
            p.timestamp = timestamp;
            p.app_key = mSharedData.m_appkey;
            p.user = m_user;
            p.event_id = m_eventId;
            p.items_count = m_getCount;

            String pass = tool_md5.getMD5Str(m_pass);
            String key_full = p.msg + "|" + p.app_key + "|" + timestamp + "|" + mSharedData.m_pass + "|" + pass + "|" + p.event_id + "|" + p.items_count;
            p.key = tool_md5.getMD5Str(key_full);

            Gson gson = new GsonBuilder().create();
            String postData = gson.toJson(p);
            tool_http_result_json result_json = tool_http.PostJsonReq_json(postData);
            if(result_json.result != 200)
            {
                if(onC2sGetEventList != null) onC2sGetEventList.on_c2s_get_event_list(result_json.result, null, m_eventId);
                return;
            }

            String jsonstr = result_json.jsonstr;

            if(onC2sGetEventList != null) {
                Log.e("DEBUG",jsonstr);
                onC2sGetEventList.on_c2s_get_event_list(result_json.result, jsonstr, m_eventId);
            }
        }
    }


	/**
	 * The key appends the new group name, the parent and the moved cam id. On success the new
	 * group id comes from the reply ("" if the reply does not parse). On failure null is passed.
	 */
	private class move_cam_to_new_group_thread implements Runnable {
		private String m_user;
		private String m_pass;
		private String m_new_group_name;
		private String m_new_group_parent;
		private String m_move_cam_id;
		private short m_sn;

		move_cam_to_new_group_thread(String user, String pass, short sn, String new_group_name, String new_group_parent, String move_cam_id) {
			m_user = user;
			m_pass = pass;
			m_sn = sn;
			m_new_group_name = new_group_name;
			m_new_group_parent = new_group_parent;
			m_move_cam_id = move_cam_id;
		}

		@Override
		public void run() {
			long ts = System.currentTimeMillis() / 1000;
			c2s_move_cam_to_new_group move_cam = new c2s_move_cam_to_new_group();
			move_cam.msg = "c2s.move_cam_to_new_group";
			move_cam.timestamp = ts;
			move_cam.app_key = mSharedData.m_appkey;
			move_cam.user = m_user;
			String md5 = tool_md5.getMD5Str(m_pass);
			move_cam.sn = m_sn;
			move_cam.new_group_name = m_new_group_name;
			move_cam.new_group_parent = m_new_group_parent;
			move_cam.move_cam_id = m_move_cam_id;

			String pre = move_cam.msg + "|" + move_cam.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + md5 + "|" + m_new_group_name + "|" + m_new_group_parent + "|" + m_move_cam_id;
			move_cam.key = tool_md5.getMD5Str(pre);

			Gson gson = new GsonBuilder().create();
			tool_http_result_json ret = tool_http.PostJsonReq_json(gson.toJson(move_cam));


			// The sn is sent in the request, but it is outside the signed string.
			if (ret.result != 200) {
				if (m_camlist_change_callback != null) {
					m_camlist_change_callback.on_move_cam_new_group_callback(ret.result, null, m_new_group_name, m_new_group_parent, m_move_cam_id, m_sn);
				}
			} else {
				String new_group_id = null;
				s2c_new_group json_data = gson.fromJson(ret.jsonstr, s2c_new_group.class);
				if (json_data != null) {
					new_group_id = json_data.group_id;
				} else {
					new_group_id = "";
				}

				if (m_camlist_change_callback != null) {
					m_camlist_change_callback.on_move_cam_new_group_callback(ret.result, new_group_id, m_new_group_name, m_new_group_parent, m_move_cam_id, m_sn);
				}
			}
		}
	}


	/**
	 * The key covers the new name, the parent and the moved group. The old parent is only echoed
	 * to the listener, never sent.
	 */
	private class move_group_to_new_group_thread implements Runnable {
		private String m_user;
		private String m_pass;
		private String m_new_group_name;
		private String m_new_group_parent;
		private String m_move_group_id;
		private String m_old_group_parent;
		private short m_sn;

		move_group_to_new_group_thread(String user, String pass, short sn, String new_group_name, String new_group_parent, String old_group_parent, String move_group_id) {
			m_user = user;
			m_pass = pass;
			m_sn = sn;
			m_new_group_name = new_group_name;
			m_new_group_parent = new_group_parent;
			m_move_group_id = move_group_id;
			m_old_group_parent = old_group_parent;
		}

		@Override
		public void run() {
			long ts = System.currentTimeMillis() / 1000;
			c2s_move_group_to_new_group move_group = new c2s_move_group_to_new_group();
			move_group.msg = "c2s.move_group_to_new_group";
			move_group.timestamp = ts;
			move_group.app_key = mSharedData.m_appkey;
			move_group.user = m_user;
			String md5 = tool_md5.getMD5Str(m_pass);
			move_group.sn = m_sn;
			move_group.new_group_name = m_new_group_name;
			move_group.new_group_parent = m_new_group_parent;
			move_group.move_group_id = m_move_group_id;

			// Same key layout as the camera version, with the group id in place of the cam id.
			String pre = move_group.msg + "|" + move_group.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + md5 + "|" + m_new_group_name + "|" + m_new_group_parent + "|" + m_move_group_id;
			move_group.key = tool_md5.getMD5Str(pre);

			Gson gson = new GsonBuilder().create();
			tool_http_result_json ret = tool_http.PostJsonReq_json(gson.toJson(move_group));

			if (ret.result != 200) {
				if (m_camlist_change_callback != null) {
					m_camlist_change_callback.on_move_group_new_group_callback(ret.result, null, m_new_group_name, m_new_group_parent, m_old_group_parent, m_move_group_id, m_sn);
				}
			} else {
				String new_group_id = null;
				s2c_new_group json_data = gson.fromJson(ret.jsonstr, s2c_new_group.class);
				if (json_data != null) {
					new_group_id = json_data.group_id;
				} else {
					new_group_id = "";
				}

				if (m_camlist_change_callback != null) {
					m_camlist_change_callback.on_move_group_new_group_callback(ret.result, new_group_id, m_new_group_name, m_new_group_parent, m_old_group_parent, m_move_group_id, m_sn);
				}
			}
		}
	}


	/**
	 * The key appends the start event id. The raw reply JSON goes to the listener, or null on
	 * failure.
	 */
	private class get_new_event_list_thread implements Runnable {
		private String m_user;
		private String m_pass;
		private String m_eventId;

		get_new_event_list_thread(String user, String pass, String eventId) {
			m_user = user;
			m_pass = pass;
			m_eventId = eventId;
		}

		@Override
		public void run() {
			long ts = System.currentTimeMillis() / 1000;
			c2s_get_new_event_list get_new_event_list = new c2s_get_new_event_list();
			get_new_event_list.msg = "c2s.get_new_event_list";
			get_new_event_list.timestamp = ts;
			get_new_event_list.app_key = mSharedData.m_appkey;
			get_new_event_list.user = m_user;
            get_new_event_list.event_id = m_eventId;

            String tmpKey = tool_md5.getMD5Str(m_pass);
			String pre = get_new_event_list.msg + "|" + get_new_event_list.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + tmpKey + "|" + get_new_event_list.event_id;
			get_new_event_list.key = tool_md5.getMD5Str(pre);

			Gson gson = new GsonBuilder().create();
			String jsonreq = gson.toJson(get_new_event_list);
			tool_http_result_json ret_json = tool_http.PostJsonReq_json(jsonreq);
			int ret_code = ret_json.result;


			if (ret_code != 200) {
				if (onC2sGetNewEventList != null) {
					onC2sGetNewEventList.on_c2s_get_new_event_list(ret_code, null);
				}

			} else {
				String ret_data = ret_json.jsonstr;
				if (onC2sGetNewEventList != null) {
					onC2sGetNewEventList.on_c2s_get_new_event_list(ret_code, ret_data);
				}
			}

		}
	}


	/**
	 * The key ends at the password hash. The listener gets 0 on failure and -1 when a 200 reply
	 * does not parse.
	 */
	private class get_unread_event_count_thread implements Runnable {
		private String m_user;
		private String m_pass;

		get_unread_event_count_thread(String user, String pass) {
			m_user = user;
			m_pass = pass;
		}

		@Override
		public void run() {
			long ts = System.currentTimeMillis() / 1000;
			c2s_get_unread_event_count get_unread_event_count = new c2s_get_unread_event_count();
			get_unread_event_count.msg = "c2s.get_unread_event_count";
			get_unread_event_count.timestamp = ts;
			get_unread_event_count.app_key = mSharedData.m_appkey;
			get_unread_event_count.user = m_user;

			String tmpKey = tool_md5.getMD5Str(m_pass);
			String pre = get_unread_event_count.msg + "|" + get_unread_event_count.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + tmpKey;
			get_unread_event_count.key = tool_md5.getMD5Str(pre);

			Gson gson = new GsonBuilder().create();
			String jsonreq = gson.toJson(get_unread_event_count);
			tool_http_result_json ret_json = tool_http.PostJsonReq_json(jsonreq);
			int ret_code = ret_json.result;


			if (ret_code != 200) {
				if (onC2sGetUnreadCount != null) {
					onC2sGetUnreadCount.on_c2s_get_unread_event_count_callback(ret_code, 0);
				}

			} else {
				// unread_count is read only when the reply parses.
				s2c_unread_event_count json_data = gson.fromJson(ret_json.jsonstr, s2c_unread_event_count.class);
				int unr_id = -1;
				if (json_data != null) {
					unr_id = json_data.unread_count;
				}

				if (onC2sGetUnreadCount != null) {
					onC2sGetUnreadCount.on_c2s_get_unread_event_count_callback(ret_code, unr_id);
				}
			}

		}
	}


	/**
	 * The key appends the device id. Success and failure make the same callback, with the device
	 * id and tag.
	 */
	private class delete_dev_thread implements Runnable {
		private String m_user;
		private String m_pass;
		private Object m_usrtag;
		private String m_devid;

		delete_dev_thread(String user, String pass, String devid, Object usrtag) {
			m_user = user;
			m_pass = pass;
			m_devid = devid;
			m_usrtag = usrtag;
		}

		@Override
		public void run() {
			long ts = System.currentTimeMillis() / 1000;
			c2s_remove_dev remove_dev = new c2s_remove_dev();
			remove_dev.msg = "c2s.remove_dev";
			remove_dev.timestamp = ts;
			remove_dev.app_key = mSharedData.m_appkey;
			remove_dev.user = m_user;
			String md5 = tool_md5.getMD5Str(m_pass);
			remove_dev.dev_id = m_devid;

			String pre = remove_dev.msg + "|" + remove_dev.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + md5 + "|" + m_devid;
			remove_dev.key = tool_md5.getMD5Str(pre);

			Gson gson = new GsonBuilder().create();
			int ret_code = tool_http.PostJsonReq_int(gson.toJson(remove_dev));
			if (ret_code != 200) {
				if (m_dev_delete_callback != null) {
					m_dev_delete_callback.on_delete_dev_callback(ret_code, m_devid, m_usrtag);
				}
			} else {
				if (m_dev_delete_callback != null) {
					m_dev_delete_callback.on_delete_dev_callback(ret_code, m_devid, m_usrtag);
				}
			}


		}
	}


	/**
	 * Sends msg c2s.remove_group with the key ending in the group id. The sn goes unsigned, and
	 * the other fields are only echoed.
	 */
	private class delete_group_thread implements Runnable {
		private String m_user;
		private String m_pass;
		private short m_sn;
		private String m_groupid;
		private String m_parid;
		private String m_usrtag;

		delete_group_thread(String user, String pass, short sn, String groupid, String parid, String usrtag) {
			m_user = user;
			m_pass = pass;
			m_sn = sn;
			m_groupid = groupid;
			m_parid = parid;
			m_usrtag = usrtag;
		}

		@Override
		public void run() {
			long ts = System.currentTimeMillis() / 1000;
			c2s_delete_group delete_group = new c2s_delete_group();
			delete_group.msg = "c2s.remove_group";
			delete_group.timestamp = ts;
			delete_group.app_key = mSharedData.m_appkey;
			delete_group.user = m_user;
			String md5 = tool_md5.getMD5Str(m_pass);
			delete_group.sn = m_sn;
			delete_group.group_id = m_groupid;

			String pre = delete_group.msg + "|" + delete_group.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + md5 + "|" + m_groupid;
			delete_group.key = tool_md5.getMD5Str(pre);

			Gson gson = new GsonBuilder().create();
			int ret_code = tool_http.PostJsonReq_int(gson.toJson(delete_group));
			if (ret_code != 200) {
				if (m_camlist_change_callback != null) {
					m_camlist_change_callback.on_delete_group_callback(ret_code, m_groupid, m_parid, m_sn, m_usrtag);
				}
			} else {
				if (m_camlist_change_callback != null) {
					m_camlist_change_callback.on_delete_group_callback(ret_code, m_groupid, m_parid, m_sn, m_usrtag);
				}
			}


		}
	}


	/**
	 * The key appends the cam id and then the target group. type and sn are posted unsigned.
	 */
	private class move_camera_thread implements Runnable {
		private String m_user;
		private String m_pass;
		private short m_sn;
		private String m_to_group;
		private String m_camid;
		private String m_usrtag;
		private int m_type;

		move_camera_thread(String user, String pass, short sn, String camid, String to_group, String usrtag, int type) {
			m_user = user;
			m_pass = pass;
			m_sn = sn;
			m_to_group = to_group;
			m_camid = camid;
			m_usrtag = usrtag;
			m_type = type;
		}

		@Override
		public void run() {
			long ts = System.currentTimeMillis() / 1000;
			c2s_move_cam move_cam = new c2s_move_cam();
			move_cam.msg = "c2s.move_cam";
			move_cam.timestamp = ts;
			move_cam.app_key = mSharedData.m_appkey;
			move_cam.user = m_user;
			String md5 = tool_md5.getMD5Str(m_pass);
			move_cam.sn = m_sn;
			move_cam.to_group_id = m_to_group;
			move_cam.cam_id = m_camid;
			move_cam.type = m_type;

			// The order after the password hash is cam id, then target group.
			String pre = move_cam.msg + "|" + move_cam.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + md5 + "|" + m_camid + "|" + m_to_group;
			move_cam.key = tool_md5.getMD5Str(pre);

			Gson gson = new GsonBuilder().create();
			int ret_code = tool_http.PostJsonReq_int(gson.toJson(move_cam));
			if (ret_code != 200) {
				if (m_camlist_change_callback != null) {
					m_camlist_change_callback.on_move_camera_callback(ret_code, m_camid, m_to_group, m_sn, m_usrtag);
				}
			} else {
				if (m_camlist_change_callback != null) {
					m_camlist_change_callback.on_move_camera_callback(ret_code, m_camid, m_to_group, m_sn, m_usrtag);
				}
			}
		}
	}

	/**
	 * The key appends the cam id and then the new name. Both outcomes make the same callback.
	 */
	private class rename_cam_thread implements Runnable {
		private String m_user;
		private String m_pass;
		private short m_sn;
		private String m_camname;
		private String m_camid;
		private String m_usrtag;

		rename_cam_thread(String user, String pass, short sn, String camname, String camid, String usrtag) {
			m_user = user;
			m_pass = pass;
			m_sn = sn;
			m_camname = camname;
			m_camid = camid;
			m_usrtag = usrtag;
		}

		@Override
		public void run() {
			long ts = System.currentTimeMillis() / 1000;
			c2s_rename_cam rename_cam = new c2s_rename_cam();
			rename_cam.msg = "c2s.rename_cam";
			rename_cam.timestamp = ts;
			rename_cam.app_key = mSharedData.m_appkey;
			rename_cam.user = m_user;
			String md5 = tool_md5.getMD5Str(m_pass);
			rename_cam.sn = m_sn;
			rename_cam.cam_name = m_camname;
			rename_cam.cam_id = m_camid;

			String pre = rename_cam.msg + "|" + rename_cam.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + md5 + "|" + rename_cam.cam_id + "|" + rename_cam.cam_name;
			rename_cam.key = tool_md5.getMD5Str(pre);

			Gson gson = new GsonBuilder().create();
			String jsonreq = gson.toJson(rename_cam);
			int ret_code = tool_http.PostJsonReq_int(jsonreq);
			if (ret_code != 200) {
				if (m_camlist_change_callback != null) {
					m_camlist_change_callback.on_rename_camera_callback(ret_code, m_camid, m_sn, m_usrtag);
				}
			} else {
				if (m_camlist_change_callback != null) {
					m_camlist_change_callback.on_rename_camera_callback(ret_code, m_camid, m_sn, m_usrtag);
				}
			}

		}
	}

/**
 * The key includes the sn in decimal form before the group ids. The old group is only echoed.
 * Success passes a literal 200, and a missing listener prints a line instead.
 */
private class move_group_thread implements Runnable
{
  private String m_user ;
  private String m_pass ;
  private short m_sn;
  private String m_groupid;
  private String m_to_group;
  private String m_old_group;
  private String m_usrtag ;
 
  move_group_thread(String user,String pass,short sn,String groupid,String to_group,String old_group,String usrtag)
  {
  	m_user=user;
  	m_pass=pass;
  	m_sn=sn;
  	m_to_group=to_group;
  	m_old_group=old_group;
  	m_groupid=groupid;  	
  	m_usrtag=usrtag;
  }
  
  public void run()
  {
  	c2s_move_group  c2s=null;
  	long system_time=System.currentTimeMillis()/1000;
  	c2s= new c2s_move_group();
  	c2s.msg="c2s.move_group";
  	c2s.timestamp=system_time;
  	c2s.app_key=mSharedData.m_appkey;
  	c2s.user=m_user;
  	
		String mdpass=tool_md5.getMD5Str(m_pass);
		c2s.sn=m_sn;
		c2s.to_group_id=m_to_group;
		c2s.group_id=m_groupid;
		// Key order after the password hash: sn, moved group id, target group id.
		String key_str=tool_md5.getMD5Str(c2s.msg+"|"+c2s.app_key+"|"+system_time+"|"+mSharedData.m_pass+"|"+mdpass+"|"+String.valueOf(m_sn)+"|"+c2s.group_id+"|"+c2s.to_group_id);
		c2s.key=key_str;
		Gson gsonCT=new GsonBuilder().create(); 
		String send_str=gsonCT.toJson(c2s);
		Log.e("DEBUG",send_str);
		int res=0;
		res=tool_http.PostJsonReq_int(send_str);
		if(res!=200)
		{
			if(m_camlist_change_callback!=null)
		  m_camlist_change_callback.on_move_group_callback(res,m_groupid,m_to_group,m_old_group,m_sn,m_usrtag);
		  return;
		}
		else
		{
  	if(m_camlist_change_callback!=null)
  	{
  	  	m_camlist_change_callback.on_move_group_callback(200,m_groupid,m_to_group,m_old_group,m_sn,m_usrtag);
  	}
  	else
  	{
  		System.out.println("m_camlist_change_callback==null");
  	}	
  	}
  }

    }


/**
 * The key appends the new name and then the group id. Success passes a literal 200.
 */
private class rename_group_thread implements Runnable
{
  private String m_user ;
  private String m_pass ;
  private short m_sn;
  private String m_groupname;
  private String m_groupid;
  private String m_usrtag;
 
  rename_group_thread(String user,String pass,short sn,String groupname,String groupid,String usrtag)
  {
  	m_user=user;
  	m_pass=pass;
  	m_sn=sn;
  	m_groupname=groupname;
  	m_groupid=groupid;  
  	m_usrtag=usrtag;
  	
  }
  
  public void run()
  {
  	c2s_rename_group  c2s=null;
  	long system_time=System.currentTimeMillis()/1000;
  	c2s = new c2s_rename_group();
  	c2s.msg="c2s.rename_group";
  	c2s.timestamp=system_time;
  	c2s.app_key=mSharedData.m_appkey;
  	c2s.user=m_user;
  	
		String mdpass=tool_md5.getMD5Str(m_pass);
		c2s.sn=m_sn;
		c2s.group_name=m_groupname;
		c2s.group_id=m_groupid;
		String key_str=tool_md5.getMD5Str(c2s.msg+"|"+c2s.app_key+"|"+system_time+"|"+mSharedData.m_pass+"|"+mdpass+"|"+c2s.group_name+"|"+c2s.group_id);
		c2s.key=key_str;
		Gson gsonCT=new GsonBuilder().create(); 
		String send_str=gsonCT.toJson(c2s);
		int res=0;
		res=tool_http.PostJsonReq_int(send_str);
		if(res!=200)
		{
			if(m_camlist_change_callback!=null)
		  m_camlist_change_callback.on_rename_group_callback(res,m_groupid,m_sn,m_usrtag);
		  return;
		}
		else
		{
  	if(m_camlist_change_callback!=null)
  	{
  	  	m_camlist_change_callback.on_rename_group_callback(200,m_groupid,m_sn,m_usrtag);
  	}	
  	}
  }

    }

/**
 * The key appends the name and the parent group. Success passes 200 with the new group id ("" if
 * the reply does not parse). Failure passes null.
 */
private class new_group_thread implements Runnable
{
  private String m_user ;
  private String m_pass ;
  private short m_sn;
  private String m_groupname;
  private String m_to_group;
  private String m_usrtag;
 
  new_group_thread(String user,String pass,short sn,String groupname,String to_group,String usrtag)
  {
  	m_user=user;
  	m_pass=pass;
  	m_sn=sn;
  	m_groupname=groupname;
  	m_to_group=to_group;
  	m_usrtag=usrtag;
  }
  
  public void run()
  {
  	c2s_new_group  c2s=null;
  	long system_time=System.currentTimeMillis()/1000;
  	c2s=  new c2s_new_group(); 
  	c2s.msg="c2s.new_group";
  	c2s.timestamp=system_time;
  	c2s.app_key=mSharedData.m_appkey;
  	c2s.user=m_user;
  	
		String mdpass=tool_md5.getMD5Str(m_pass);
		c2s.sn=m_sn;
		c2s.group_name=m_groupname;
		c2s.to_group_id=m_to_group;
		String key_str=tool_md5.getMD5Str(c2s.msg+"|"+c2s.app_key+"|"+system_time+"|"+mSharedData.m_pass+"|"+mdpass+"|"+c2s.group_name+"|"+c2s.to_group_id);
		c2s.key=key_str;
		Gson gsonCT=new GsonBuilder().create(); 
		String send_str=gsonCT.toJson(c2s);		
		tool_http_result_json res=tool_http.PostJsonReq_json(send_str);
		if(res.result!=200)
		{
			if(m_camlist_change_callback!=null)
		  m_camlist_change_callback.on_new_group_callback(res.result,null,m_to_group,m_sn,m_usrtag);
		  return;
		}
		else
		{
			String group_id="";
  	  s2c_new_group s2cCT=gsonCT.fromJson(res.jsonstr, s2c_new_group.class);
  	  if(s2cCT!=null)
  	  {
  	  	group_id=s2cCT.group_id;
  	  }
  	  if(m_camlist_change_callback!=null)
  	  {
  	  	m_camlist_change_callback.on_new_group_callback(200,group_id,m_to_group,m_sn,m_usrtag);
  	  	
  	  }
	  }
  }

}

/**
 * Sends msg c2s.get_list_sn_sp with the key ending at the password hash. Both sn values default to
 * -1.
 */
private class get_list_sp_sn_thread implements Runnable
{
  private String m_user ;
  private String m_pass ;
  private String m_usrtag;
 
  get_list_sp_sn_thread(String user,String pass,String usrtag)
  {
  	m_user=user;
  	m_pass=pass;
  	m_usrtag=usrtag;
  }
  
  public void run()
  {
  	c2s_get_camlist_sn  c2s=null;
  	long system_time=System.currentTimeMillis()/1000;
  	c2s= new c2s_get_camlist_sn(); 
  	c2s.msg="c2s.get_list_sn_sp";
  	c2s.timestamp=system_time;
  	c2s.app_key=mSharedData.m_appkey;
  	c2s.user=m_user;
		String mdpass=tool_md5.getMD5Str(m_pass);
		String key_str=tool_md5.getMD5Str(c2s.msg+"|"+c2s.app_key+"|"+system_time+"|"+mSharedData.m_pass+"|"+mdpass);
		c2s.key=key_str;
		Gson gsonCT=new GsonBuilder().create(); 
		String send_str=gsonCT.toJson(c2s);		
		tool_http_result_json res=tool_http.PostJsonReq_json(send_str);
		if(res.result!=200)
		{
			if(m_list_sp_sn_callback!=null)
		  m_list_sp_sn_callback.on_splist_sn_callback(res.result,(short)(-1),(short)(-1),m_usrtag);
		  return;
		}
		else
		{
			short cams_sn=-1;
			short devs_sn=-1;
  	  s2c_get_list_sp_sn s2cCT=gsonCT.fromJson(res.jsonstr, s2c_get_list_sp_sn.class);
  	  if(s2cCT!=null)
  	  {
  	  	cams_sn=s2cCT.cams_sn;
  	  	devs_sn=s2cCT.devs_sn;
  	  }
  	  if(m_list_sp_sn_callback!=null)
  	  {
  	  	// Success is reported as 1, not 200, matching the other SP calls.
  	  	m_list_sp_sn_callback.on_splist_sn_callback(1,cams_sn,devs_sn,m_usrtag);
  	  	
  	  }
	  }
  }

}

 /**
  * The key ends at the password hash. Success passes 200 with the reply's sn, or -1 when the reply
  * does not parse.
  */
 private class get_camlist_sn_thread implements Runnable
{
  private String m_user ;
  private String m_pass ;
 
  get_camlist_sn_thread(String user,String pass)
  {
  	m_user=user;
  	m_pass=pass;
  }
  
  public void run()
  {
  	c2s_get_camlist_sn  c2s=null;
  	long system_time=System.currentTimeMillis()/1000;
  	c2s= new c2s_get_camlist_sn(); 
  	c2s.msg="c2s.get_camlist_sn";
  	c2s.timestamp=system_time;
  	c2s.app_key=mSharedData.m_appkey;
  	c2s.user=m_user;
		String mdpass=tool_md5.getMD5Str(m_pass);
		String key_str=tool_md5.getMD5Str(c2s.msg+"|"+c2s.app_key+"|"+system_time+"|"+mSharedData.m_pass+"|"+mdpass);
		c2s.key=key_str;
		Gson gsonCT=new GsonBuilder().create(); 
		String send_str=gsonCT.toJson(c2s);		
		tool_http_result_json res=tool_http.PostJsonReq_json(send_str);
		if(res.result!=200)
		{
			if(m_camlist_change_callback!=null)
		  m_camlist_change_callback.on_camlist_sn_callback(res.result,(short)(-1));
		  return;
		}
		else
		{
			short sn=-1;
  	  s2c_get_camlist_sn s2cCT=gsonCT.fromJson(res.jsonstr, s2c_get_camlist_sn.class);
  	  if(s2cCT!=null)
  	  {
  	  	sn=s2cCT.sn;
  	  }
  	  if(m_camlist_change_callback!=null)
  	  {
  	  	m_camlist_change_callback.on_camlist_sn_callback(200,sn);
  	  	
  	  }
	  }
  }

}

 /**
  * Same random-key exchange as get_cam_list_thread, but it decrypts with decode_cam_list_sp and
  * reports 1 on success.
  */
 private class get_cam_list_sp_thread implements Runnable
{
  private String m_user ;
  private String m_pass ;
  private short m_sn;
 
  get_cam_list_sp_thread(String user,String pass,short sn)
  {
  	m_user=user;
  	m_pass=pass;
  	m_sn=sn;
  }
  
  public void run()
  {
  	// Made fresh for each request: a UUID hashed with MD5 becomes the key for decrypting the
  	// reply's credentials. It travels encrypted as pkey_pass, and that encrypted form is part of
  	// the signature.
  	String r_key=UUID.randomUUID().toString();
  	r_key=tool_md5.getMD5Str(r_key);
  	c2s_get_cam_list  c2s=null;
  	long system_time=System.currentTimeMillis()/1000;
  	c2s= new c2s_get_cam_list(); 
  	c2s.msg="c2s.get_cam_list_sp";
  	c2s.timestamp=system_time;
  	c2s.app_key=mSharedData.m_appkey;
  	c2s.user=m_user;
  	c2s.pkey_pass=onvif_zxy.c2sencrypt(r_key);
		String mdpass=tool_md5.getMD5Str(m_pass);
		String key_str=tool_md5.getMD5Str(c2s.msg+"|"+c2s.app_key+"|"+system_time+"|"+mSharedData.m_pass+"|"+mdpass+"|"+c2s.pkey_pass);
		c2s.key=key_str;
		Gson gsonCT=new GsonBuilder().create(); 
		String send_str=gsonCT.toJson(c2s);		
		tool_http_result_json res=tool_http.PostJsonReq_json(send_str);
		if(res.result!=200)
		{
			if(m_camlistSP_callback!=null)
		  m_camlistSP_callback.on_camlistSP_callback(res.result,null,m_sn);
		  return;
		}
		else
		{
		  // decode_cam_list_sp returns null for a reply that does not parse, and that null is
		  // still reported with 1.
		  String cams_list=decode_cam_list_sp(res.jsonstr,r_key);
  	  if(m_camlistSP_callback!=null)
  	  {
  	  	m_camlistSP_callback.on_camlistSP_callback(1,cams_list,m_sn);
  	  	
  	  }
	  }
  }

}

/**
 * Failure notifies both list listeners with null. Success logs the raw reply, decrypts it with the
 * request's random key and passes the same text to both.
 */
private class get_cam_list_thread implements Runnable
  {
  private String m_user ;
  private String m_pass ;
  private short m_sn;
 
  get_cam_list_thread(String user,String pass,short sn)
  {
  	m_user=user;
  	m_pass=pass;
  	m_sn=sn;
  }
  
  public void run()
  {
  	String r_key=UUID.randomUUID().toString();
  	r_key=tool_md5.getMD5Str(r_key);
  	c2s_get_cam_list  c2s=null;
  	long system_time=System.currentTimeMillis()/1000;
  	c2s= new c2s_get_cam_list(); 
  	c2s.msg="c2s.get_cam_list";
  	c2s.timestamp=system_time;
  	c2s.app_key=mSharedData.m_appkey;
  	c2s.user=m_user;
  	c2s.pkey_pass=onvif_zxy.c2sencrypt(r_key);
		String mdpass=tool_md5.getMD5Str(m_pass);
		String key_str=tool_md5.getMD5Str(c2s.msg+"|"+c2s.app_key+"|"+system_time+"|"+mSharedData.m_pass+"|"+mdpass+"|"+c2s.pkey_pass);
		c2s.key=key_str;
		Gson gsonCT=new GsonBuilder().create(); 
		String send_str=gsonCT.toJson(c2s);		
		tool_http_result_json res=tool_http.PostJsonReq_json(send_str);
		if(res.result!=200)
		{
			if(m_camlist_callback!=null)
		  m_camlist_callback.on_camlist_callback(res.result,null,m_sn);

			// The Ex listener is notified as well, so callers using either interface see the
			// failure.
			if(m_camlistEx_callback!=null)
		  m_camlistEx_callback.on_camlist_callback(res.result,null);
		  return;
		}
		else
		{
		  Log.e("DEBUG",res.jsonstr);
      String cams_list=decode_cam_list(res.jsonstr,r_key);
      Log.e("DEBUG","cam list decoded");
  	  if(m_camlist_callback!=null)
  	  {
  	  	m_camlist_callback.on_camlist_callback(res.result,cams_list,m_sn);
  	  	
  	  }
  	  
  	  if(m_camlistEx_callback!=null)
  	  {
  	  	m_camlistEx_callback.on_camlist_callback(res.result,cams_list);
  	  	
  	  }
  	  
	  }
  }

}


/**
 * The camera list is encrypted first. The key ends with the MD5 of that encrypted content, so the
 * hash has to be taken after encode_cam_list_sp.
 */
private class set_cam_list_sp_thread implements Runnable
{
  private String m_user ;
  private String m_pass ;
  private String m_cam_json;
  private String m_usrtag ;
 
  set_cam_list_sp_thread(String user,String pass,String cam_json,String usrtag)
  {
  	m_user=user;
  	m_pass=pass;
  	m_cam_json=cam_json;
  	m_usrtag=usrtag;
  }
  
  public void run()
  {
  	String listSp=encode_cam_list_sp(m_cam_json);
  	c2s_set_dev_list_sp  c2s=null;
  	long system_time=System.currentTimeMillis()/1000;
  	c2s= new c2s_set_dev_list_sp(); 
  	c2s.msg="c2s.set_cam_list_sp";
  	c2s.timestamp=system_time;
  	c2s.app_key=mSharedData.m_appkey;
  	c2s.user=m_user;
  	c2s.content=listSp;
		String mdpass=tool_md5.getMD5Str(m_pass);
		// tool_md5 hashes the encrypted content, not the caller's plain JSON.
		String key_str=tool_md5.getMD5Str(c2s.msg+"|"+c2s.app_key+"|"+system_time+"|"+mSharedData.m_pass+"|"+mdpass+"|"+tool_md5.getMD5Str(c2s.content));
		c2s.key=key_str;
		Gson gsonCT=new GsonBuilder().create(); 
		String send_str=gsonCT.toJson(c2s);		
		tool_http_result_json res=tool_http.PostJsonReq_json(send_str);
		short sn=-1;
		if(res.result==200)
		{
  	  s2c_get_camlist_sn s2cCT=gsonCT.fromJson(res.jsonstr, s2c_get_camlist_sn.class);
  	  if(s2cCT!=null)
  	  {
  	  	sn=s2cCT.sn;
  	  }
	  }
		// the callback gets the result in every case, sn stays -1 unless the server returned one
		if(m_listSp_set_callback!=null)
		{
			m_listSp_set_callback.on_set_cam_list_callback(res.result,sn,m_usrtag);
		}
  }

}

	/**
	 * The key covers the mobile number only, with no password. On 200 the reply's username and
	 * email are passed second and third.
	 */
	private class get_usrinfo_by_mobile_thread implements Runnable {
		private String mobile;

		get_usrinfo_by_mobile_thread(String mobile) {
			this.mobile = mobile;
		}

		@Override
		public void run() {
			long cur_time_sec = System.currentTimeMillis() / 1000;
			c2s_get_usrinfo_by_mobile req;
			req = new c2s_get_usrinfo_by_mobile();
			req.msg = "c2s.get_username_by_mobile";
			req.timestamp = cur_time_sec;
			req.app_key = mSharedData.m_appkey;
			req.mobile = this.mobile;
			req.key = tool_md5.getMD5Str(req.msg + "|" + req.app_key + "|" + cur_time_sec
					+ "|" + mSharedData.m_pass + "|" + req.mobile);

			Gson gson = new GsonBuilder().create();
			String json_str = gson.toJson(req);
			tool_http_result_json resp = tool_http.PostJsonReq_json(json_str);
			if (get_usrinfo_by_mobile_callback != null) {
				if (resp.result == 200) {
					c2s_get_usrinfo_by_mobile_ret req_ret;
					req_ret = gson.fromJson(resp.jsonstr, c2s_get_usrinfo_by_mobile_ret.class);
					get_usrinfo_by_mobile_callback.on_get_usrinfo_by_mobile_callback(resp.result,
							req_ret.username, req_ret.email);
				} else
					get_usrinfo_by_mobile_callback.on_get_usrinfo_by_mobile_callback(resp.result, null, null);
			}
		}
	}

	/**
	 * The key covers the user name only. Both outcomes report the status to the register listener.
	 */
	private class user_check_thread implements Runnable {
		private String m_user = "";

		user_check_thread(String user) {
			m_user = user;
		}

		@Override
		public void run() {
			long cur_time_sec = System.currentTimeMillis() / 1000;
			c2s_user_check req;
			req = new c2s_user_check();
			req.msg = "c2s.user_check";
			req.timestamp = cur_time_sec;
			req.app_key = mSharedData.m_appkey;
			req.user = m_user;
			req.key = tool_md5.getMD5Str(req.msg + "|" + req.app_key + "|" + cur_time_sec
					+ "|" + mSharedData.m_pass + "|" + req.user);

			Gson gson = new GsonBuilder().create();
			String json_str = gson.toJson(req);
			int result = 200;
			result = tool_http.PostJsonReq_int(json_str);
			if (result != 200) {
				if (m_register_callback != null)
					m_register_callback.on_check_usr_callback(result);

			} else {
				if (m_register_callback != null)
					m_register_callback.on_check_usr_callback(result);
			}
		}
	}

	/**
	 * The password is hashed in the constructor. The request carries that hash encrypted with
	 * c2sencrypt, while the key uses the unencrypted hash.
	 */
	private class user_regist_thread implements Runnable {
		private String m_user = "";
		private String m_pass_md5 = "";
		private String m_nick = "";
		private String m_email = "";
		private String m_mobile = "";
		private String m_sess = "";
		private String m_vercode = "";

		user_regist_thread(String user, String pass, String nick, String email,
						   String mobile, String sess, String vercode) {
			m_user = user;
			m_pass_md5 = tool_md5.getMD5Str(pass);
			m_nick = nick;
			m_email = email;
			m_mobile = mobile;
			m_sess = sess;
			m_vercode = vercode;
		}

		@Override
		public void run() {
			long cur_time_sec = System.currentTimeMillis() / 1000;
			c2s_user_regist req;
			req = new c2s_user_regist();
			req.msg = "c2s.user_regist";
			req.timestamp = cur_time_sec;
			req.app_key = mSharedData.m_appkey;
			req.user = m_user;

			// Only the encrypted hash is posted. The plain password never leaves this thread.
			req.pass = onvif_zxy.c2sencrypt(m_pass_md5);

			req.key = tool_md5.getMD5Str(req.msg + "|" + req.app_key + "|" + cur_time_sec
					+ "|" + mSharedData.m_pass + "|" + m_pass_md5);
			req.nick = m_nick;
			req.email = m_email;
			req.mobile = m_mobile;
			req.sess = m_sess;
			req.vcode = m_vercode;
			Gson gson = new GsonBuilder().create();
			String json_str = gson.toJson(req);
			int result = 200;
			result = tool_http.PostJsonReq_int(json_str);
			if (result != 200) {
				if (m_register_callback != null)
					m_register_callback.on_user_regist_callback(result);

			} else {
				if (m_register_callback != null)
					m_register_callback.on_user_regist_callback(result);
			}
		}
	}

	/**
	 * The key appends user, session and code. Both outcomes report reset type 0 and the session
	 * value.
	 */
	private class user_resetpass_email_thread implements Runnable {
		private String m_user = "";
		private String m_sess = "";
		private String m_vcode = "";

		user_resetpass_email_thread(String user, String sess, String vcode) {
			m_user = user;
			m_sess = sess;
			m_vcode = vcode;
		}

		@Override
		public void run() {
			long cur_time_sec = System.currentTimeMillis() / 1000;
			c2s_user_resetpass_email req;
			req = new c2s_user_resetpass_email();
			req.msg = "c2s.user_resetpass_email";
			req.timestamp = cur_time_sec;
			req.app_key = mSharedData.m_appkey;
			req.user = m_user;
			req.sess = m_sess;
			req.vcode = m_vcode;
			req.key = tool_md5.getMD5Str(req.msg + "|" + req.app_key + "|" + cur_time_sec
					+ "|" + mSharedData.m_pass + "|" + req.user + "|" + req.sess + "|"
					+ req.vcode);

			Gson gson = new GsonBuilder().create();
			String json_str = gson.toJson(req);
			int result = 200;
			result = tool_http.PostJsonReq_int(json_str);
			if (result != 200) {
				if (m_user_callback != null)
					m_user_callback.on_reset_pass_callback(result, 0, m_sess);

			} else {
				if (m_user_callback != null)
					m_user_callback.on_reset_pass_callback(result, 0, m_sess);
			}
		}
	}

	/**
	 * The key appends the old password hash, the new password hash and clientId. The new hash is
	 * also posted encrypted. The listener gets the plain new password.
	 */
	private class user_modify_pass_thread implements Runnable {
		private String m_user = "";
		private String m_oldpass = "";
		private String m_newpass = "";
		private String m_newpass_md5 = "";

		user_modify_pass_thread(String user, String oldpass, String newpass) {
			m_user = user;
			m_oldpass = tool_md5.getMD5Str(oldpass);
			m_newpass_md5 = tool_md5.getMD5Str(newpass);
			m_newpass = newpass;
		}

		@Override
		public void run() {
			long cur_time_sec = System.currentTimeMillis() / 1000;
			c2s_modify_pass req;
			req = new c2s_modify_pass();
			req.msg = "c2s.user_modify_pass";
			req.timestamp = cur_time_sec;
			req.app_key = mSharedData.m_appkey;
			req.user = m_user;



			req.pass = onvif_zxy.c2sencrypt(m_newpass_md5);

			// clientId is empty until push init has run, and the same value must appear in both
			// the tag and the key.
			req.tag = clientId;
			Log.e("DEBUG", "clientId " + clientId);
			req.key = tool_md5.getMD5Str(req.msg + "|" + req.app_key + "|" + cur_time_sec
					+ "|" + mSharedData.m_pass + "|" + m_oldpass + "|" + m_newpass_md5
					+"|"+clientId );
			Gson gson = new GsonBuilder().create();
			String json_str = gson.toJson(req);
			int result = 200;
			result = tool_http.PostJsonReq_int(json_str);
			if (result != 200) {
				if (m_user_callback != null)
					m_user_callback.on_modify_pass_callback(result, m_newpass);

			} else {
				if (m_user_callback != null)
					m_user_callback.on_modify_pass_callback(200, m_newpass);
			}
		}
	}

	/**
	 * The new password is sent as its MD5 and signed after the mobile number. Both outcomes report
	 * reset type 1 with the mobile number.
	 */
	private class user_resetpass_sms_thread implements Runnable {
		private String m_mobile = "";
		private String m_vcode = "";
		private String m_newpass = "";

		user_resetpass_sms_thread(String mobile, String vcode, String newpass) {
			m_mobile = mobile;
			m_vcode = vcode;
			m_newpass = newpass;
		}

		@Override
		public void run() {
			long cur_time_sec = System.currentTimeMillis() / 1000;
			c2s_user_resetpass_sms req;
			req = new c2s_user_resetpass_sms();
			req.msg = "c2s.user_resetpass_sms";
			req.timestamp = cur_time_sec;
			req.app_key = mSharedData.m_appkey;
			req.mobile = m_mobile;
			req.vcode = m_vcode;
			req.pass = tool_md5.getMD5Str(m_newpass);
			req.key = tool_md5.getMD5Str(req.msg + "|" + req.app_key + "|" + cur_time_sec
					+ "|" + mSharedData.m_pass + "|" + req.mobile + "|" + req.pass);

			Gson gson = new GsonBuilder().create();
			String json_str = gson.toJson(req);
			int result = 200;
			result = tool_http.PostJsonReq_int(json_str);
			if (result != 200) {
				if (m_user_callback != null)
					m_user_callback.on_reset_pass_callback(result, 1, m_mobile);

			} else {
				if (m_user_callback != null)
					m_user_callback.on_reset_pass_callback(result, 1, m_mobile);
			}
		}
	}

	/**
	 * The key covers the email only. lang is "zh_cn" for Chinese locales and "en" otherwise, and
	 * it is not signed.
	 */
	private class user_resetpass_emailv2_thread implements Runnable {
		private String m_email = "";

		user_resetpass_emailv2_thread(String email) {
			m_email = email;
		}

		@Override
		public void run() {
			long cur_time_sec = System.currentTimeMillis() / 1000;
			c2s_user_resetpass_emailv2 req;
			req = new c2s_user_resetpass_emailv2();
			req.msg = "c2s.user_resetpass_email_v2";
			req.timestamp = cur_time_sec;
			req.app_key = mSharedData.m_appkey;
			req.email = m_email;
			req.key = tool_md5.getMD5Str(req.msg + "|" + req.app_key + "|" + cur_time_sec
					+ "|" + mSharedData.m_pass + "|" + req.email);

			req.lang = Locale.getDefault().getLanguage().equals("zh") ? "zh_cn" : "en";

			Gson gson = new GsonBuilder().create();
			String json_str = gson.toJson(req);
			int result = 200;
			result = tool_http.PostJsonReq_int(json_str);
			if (result != 200) {
				if (m_user_callback != null) {
					m_user_callback.on_reset_pass_callback(result, 0, m_email);
				}

			} else {
				if (m_user_callback != null)
					m_user_callback.on_reset_pass_callback(result, 0, m_email);
			}
		}
	}

	/**
	 * A random session key is sent encrypted as pkey_pass and signed. It decrypts the reply's
	 * credentials in decode_dev_list.
	 */
	private class get_dev_list_thread implements Runnable {
		private String m_user = "";
		private String m_pass = "";
		private Object m_obj;

		get_dev_list_thread(String user, String pass, Object obj) {
			m_user = user;
			m_pass = pass;
			m_obj = obj;
		}

		@Override
		public void run() {
			String session = tool_md5.getMD5Str(UUID.randomUUID().toString());
			long cur_time_sec = System.currentTimeMillis() / 1000;
			c2s_get_dev_list req;
			req = new c2s_get_dev_list();
			req.msg = "c2s.get_dev_list";
			req.timestamp = cur_time_sec;
			req.app_key = mSharedData.m_appkey;
			req.user = m_user;
			String pass_md5 = tool_md5.getMD5Str(m_pass);

			req.pkey_pass = onvif_zxy.c2sencrypt(session);

			req.key = tool_md5.getMD5Str(req.msg + "|" + req.app_key + "|" + cur_time_sec
					+ "|" + mSharedData.m_pass + "|" + pass_md5 + "|" + req.pkey_pass);

			Gson gson = new GsonBuilder().create();
			String json_str = gson.toJson(req);
			tool_http_result_json tag = tool_http.PostJsonReq_json(json_str);
			if (tag.result != 200) {
				if (m_devlist_callback != null)
					m_devlist_callback.on_devlist_callback(tag.result, null, m_obj);

			} else {
				// Decryption runs only when a listener is set, so without one the reply is
				// discarded.
				if (m_devlist_callback != null) {
					String tag2 = null;
					tag2 = decode_dev_list(tag.jsonstr, session);
					m_devlist_callback.on_devlist_callback(tag.result, tag2, m_obj);
				}
			}
		}
	}

	/**
	 * Same exchange as get_dev_list_thread with the SP message. Here the reply is decrypted before
	 * the listener check.
	 */
	private class get_dev_list_sp_thread implements Runnable {
		private String m_user = "";
		private String m_pass = "";
		private Object m_obj;

		get_dev_list_sp_thread(String user, String pass, Object obj) {
			m_user = user;
			m_pass = pass;
			m_obj = obj;
		}

		@Override
		public void run() {
			String session = tool_md5.getMD5Str(UUID.randomUUID().toString());
			long cur_time_sec = System.currentTimeMillis() / 1000;
			c2s_get_dev_list req;
			req = new c2s_get_dev_list();
			req.msg = "c2s.get_dev_list_sp";
			req.timestamp = cur_time_sec;
			req.app_key = mSharedData.m_appkey;
			req.user = m_user;
			String pass_md5 = tool_md5.getMD5Str(m_pass);

			req.pkey_pass = onvif_zxy.c2sencrypt(session);

			req.key = tool_md5.getMD5Str(req.msg + "|" + req.app_key + "|" + cur_time_sec
					+ "|" + mSharedData.m_pass + "|" + pass_md5 + "|" + req.pkey_pass);

			Gson gson = new GsonBuilder().create();
			String json_str = gson.toJson(req);
			tool_http_result_json tag = tool_http.PostJsonReq_json(json_str);
			if (tag.result != 200) {
				if (m_devlistSP_callback != null)
					m_devlistSP_callback.on_devlistSP_callback(tag.result, null, m_obj);

			} else {
				String tag2 = null;
				tag2 = decode_dev_list_sp(tag.jsonstr, session);
				if (m_devlistSP_callback != null) {
					m_devlistSP_callback.on_devlistSP_callback(tag.result, tag2, m_obj);
				}
			}
		}
	}

	/**
	 * The device list is encrypted, update_sn is fixed at 0, and the key ends with the MD5 of the
	 * encrypted content. Success reports 1 with the reply's sn or -1.
	 */
	private class set_dev_list_sp_thread implements Runnable {
		private String m_user = "";
		private String m_pass = "";
		private String m_dev_json = "";
		private String m_usrtag = "";

		set_dev_list_sp_thread(String user, String pass, String dev_json, String usrtag) {
			m_user = user;
			m_pass = pass;
			m_dev_json = dev_json;
			m_usrtag = usrtag;
		}

		@Override
		public void run() {
			String newcontent = encode_dev_list_sp(m_dev_json);
			long cur_time_sec = System.currentTimeMillis() / 1000;

			c2s_set_dev_list_sp req;
			req = new c2s_set_dev_list_sp();
			req.msg = "c2s.set_dev_list_sp";
			req.timestamp = cur_time_sec;
			req.app_key = mSharedData.m_appkey;
			req.user = m_user;
			// update_sn is posted but not signed.
			req.update_sn = 0;
			req.content = newcontent;

			String md5pass = tool_md5.getMD5Str(m_pass);
			// 还是要转成 md5
			String md5_content = tool_md5.getMD5Str(req.content);
			req.key = tool_md5.getMD5Str(req.msg + "|" + req.app_key + "|" + cur_time_sec
					+ "|" + mSharedData.m_pass + "|" + md5pass + "|"
					+ md5_content);

			Gson gson = new GsonBuilder().create();
			String json_str = gson.toJson(req);

			tool_http_result_json json_resp;
			json_resp = tool_http.PostJsonReq_json(json_str);
			s2c_get_camlist_sn req_ret = null;
			if (json_resp.result == 200) {
				req_ret = gson.fromJson(json_resp.jsonstr, s2c_get_camlist_sn.class);
				short sn = -1;
				if (req_ret != null)
					sn = req_ret.sn;
				if (m_listSp_set_callback != null)
					m_listSp_set_callback.on_set_dev_list_callback(1, sn, m_usrtag);
			} else {
				if (m_listSp_set_callback != null)
					m_listSp_set_callback.on_set_dev_list_callback(json_resp.result, (short) -1, m_usrtag);
			}
		}
	}
		
		/**
		 * The key covers only the user name. The listener gets the status and the raw body, even
		 * when the status is not 200.
		 */
		private class get_usrinfo_thread implements Runnable {
			private String user = "";
			
			get_usrinfo_thread(String user){
			   this.user = user;	
			}

			@Override
			public void run() {
				long now_t = System.currentTimeMillis()/1000;
				
				c2s_get_usrinfo  c2s_get_usrinfo_data = new c2s_get_usrinfo();
				c2s_get_usrinfo_data.msg = "c2s.get_usrinfo";
				c2s_get_usrinfo_data.timestamp = now_t;
				c2s_get_usrinfo_data.app_key = mSharedData.m_appkey;
				c2s_get_usrinfo_data.user = user;
				// request signature: md5 over the fields joined by "|"
				String str_key = c2s_get_usrinfo_data.msg + "|" + 
						c2s_get_usrinfo_data.app_key + "|"+ 
						now_t + "|" + 
						mSharedData.m_pass + "|" + 
						c2s_get_usrinfo_data.user;
				c2s_get_usrinfo_data.key = tool_md5.getMD5Str(str_key);
				
				Gson gson = new GsonBuilder().create();
				String jsonstr = gson.toJson(c2s_get_usrinfo_data);
				tool_http_result_json tool_http_result_json_bk = tool_http.PostJsonReq_json(jsonstr);
				
				// No parsing is done here. The listener receives the reply text as it came.
				if(get_usrinfo_callback != null)
				{
					String info ;
					info = tool_http_result_json_bk.jsonstr;
					get_usrinfo_callback.on_get_usrinfo_callback(tool_http_result_json_bk.result,info );
				}
				
			}
			
		}
		
		/**
		 * The key ends with the mobile number. The code is sent but not signed, and only the
		 * status is reported.
		 */
		private class sms_vcode_check_thread implements Runnable {
			private String mobile = "" ;
			private String m_vercode = "";
			
			sms_vcode_check_thread(String mobile,String vcode) {
				this.mobile = mobile; 
				this.m_vercode = vcode;
			}
			@Override
			public void run() {
				long now_t = System.currentTimeMillis()/1000;
				
				c2s_sms_vcode_check msg = new c2s_sms_vcode_check();
				msg.msg = "c2s.sms_vcode_check";
				msg.timestamp = now_t;
				msg.app_key = mSharedData.m_appkey;
				msg.mobile = mobile;
				String key2 = msg.msg + "|" +msg.app_key + "|" + now_t + "|" +mSharedData.m_pass + "|" + msg.mobile;
				msg.key = tool_md5.getMD5Str(key2);
				msg.vcode = m_vercode;
				
				
			
				Gson gson2 = new GsonBuilder().create();
				String jsonstr2 = gson2.toJson(msg);
				int ret = tool_http.PostJsonReq_int(jsonstr2);
				if(m_register_callback != null)
				{
					m_register_callback.on_check_sms_vcode_callback(ret);
				}
				
				
			}
			
		}
		/**
		 * The key ends with the email. checkexist and lang go unsigned, and lang is "zh_cn" or
		 * "en" by locale.
		 */
		private class get_email_vcode_thread implements Runnable {
			private int isCheckExist = 0;
			private String email;
			
			get_email_vcode_thread(boolean bcheck,String email) { 
				this.isCheckExist = (bcheck == true ? 1 :0);
				this.email = email;
			}
			
			@Override
			public void run() {
				long now_t = System.currentTimeMillis()/1000;
				
				c2s_get_email_vcode msg = new c2s_get_email_vcode();
				msg.msg = "c2s.get_email_vcode";
				msg.timestamp = now_t;
				msg.app_key = mSharedData.m_appkey;
				msg.email = email ;
				msg.checkexist = this.isCheckExist;
				String key2 = msg.msg + "|" +msg.app_key + "|" + now_t + "|" +mSharedData.m_pass + "|" + msg.email;
				msg.key = tool_md5.getMD5Str(key2);
				
				 Locale l = Locale.getDefault(); 
				 if(l.getLanguage().equals("zh"))
				 {
					 msg.lang = "zh_cn";
				 }
				 else
				 {
					 msg.lang = "en";
				 }
				
				Gson gson2 = new GsonBuilder().create();
				String jsonstr2 = gson2.toJson(msg);
				int ret = tool_http.PostJsonReq_int(jsonstr2);
				
				if(m_register_callback != null)
				{
					m_register_callback.on_get_email_vcode_callback(ret);
				}

			}
			
		}
		/**
		 * The key ends with the mobile number, and checkexist is sent unsigned.
		 */
		private class get_sms_vcode_thread implements Runnable {
			private int isCheckExist = 0;
			private String mobile;
			
			get_sms_vcode_thread(boolean bcheck,String mobile) { 
				this.isCheckExist = (bcheck == true ? 1 :0);
				this.mobile = mobile;
			}
			

			@Override
			public void run() {
				long now_t = System.currentTimeMillis()/1000;
				
				 
				c2s_get_sms_vcode  c2s_get_sms_vcode_data = new c2s_get_sms_vcode();
				c2s_get_sms_vcode_data.msg = "c2s.get_sms_vcode";
				c2s_get_sms_vcode_data.timestamp = now_t;
				c2s_get_sms_vcode_data.app_key = mSharedData.m_appkey;
				c2s_get_sms_vcode_data.mobile = mobile;
				c2s_get_sms_vcode_data.checkexist = isCheckExist;
				String str_key = c2s_get_sms_vcode_data.msg + "|" + 
						c2s_get_sms_vcode_data.app_key + "|"+ 
						now_t + "|" + 
						mSharedData.m_pass + "|" + 
						c2s_get_sms_vcode_data.mobile;
				c2s_get_sms_vcode_data.key = tool_md5.getMD5Str(str_key);
				
				Gson gson = new GsonBuilder().create();
				String jsonstr = gson.toJson(c2s_get_sms_vcode_data);
				int ret = tool_http.PostJsonReq_int(jsonstr);
				
				if(m_register_callback != null)
				{
					m_register_callback.on_get_sms_vcode_callback(ret);
				}


			}
			
		}
		/**
		 * The key ends with the session id, and the code is unsigned. Both outcomes echo the
		 * session id.
		 */
		private class pic_vcode_check_thread implements Runnable {
			private String mysession = "";
			private String m_vercode = "";
			
			pic_vcode_check_thread(String sess,String vcode) {
				mysession = sess; 
				m_vercode = vcode;
			}
			@Override
			public void run() {
				long now_t = System.currentTimeMillis()/1000;
				c2s_vcode_check msg = new c2s_vcode_check();
				msg.msg = "c2s.pic_vcode_check";
				msg.timestamp = now_t;
				msg.app_key = mSharedData.m_appkey;
				msg.sess = mysession;
				String key2 = msg.msg + "|" +msg.app_key + "|" + now_t + "|" +mSharedData.m_pass + "|" + msg.sess;
				msg.key = tool_md5.getMD5Str(key2);
				msg.vcode = m_vercode;
				
				Gson gson2 = new GsonBuilder().create();
				String jsonstr2 = gson2.toJson(msg);
				int ret = tool_http.PostJsonReq_int(jsonstr2);
				
				if(ret == 200)
				{	
					if(m_getAndCheckPic_callback != null)
					{
						m_getAndCheckPic_callback.on_check_pic_vcode_callback(ret, mysession);
					}
				}
				else
				{
					if(m_getAndCheckPic_callback != null)
					{
						m_getAndCheckPic_callback.on_check_pic_vcode_callback(ret, mysession);
					}
				}

			}
			
		}
		/**
		 * Uses the image post. A non-200 status gives a null Bitmap, and otherwise the decoded
		 * picture is passed on.
		 */
		private class get_pic_vcode_thread implements Runnable {
			private String mysession = "";
			
			get_pic_vcode_thread(String sess) { mysession = sess; }
			@Override
			public void run() {
				long now_t = System.currentTimeMillis()/1000;
				c2s_get_pic_vcode msg = new c2s_get_pic_vcode();
				msg.msg = "c2s.get_pic_vcode";
				msg.timestamp = now_t;
				msg.app_key = mSharedData.m_appkey;
				msg.sess = mysession;
				String key2 = msg.msg + "|" +msg.app_key + "|" + now_t + "|" +mSharedData.m_pass + "|" + msg.sess;
				msg.key = tool_md5.getMD5Str(key2);
				
				Gson gson2 = new GsonBuilder().create();
				String jsonstr2 = gson2.toJson(msg);
				tool_http_result_bitmap bk = tool_http.PostJsonReq_img(jsonstr2);
				
				if(bk.result != 200)
				{				
					if(m_getAndCheckPic_callback != null)
					{
						m_getAndCheckPic_callback.on_get_pic_vcode_callback(bk.result,mysession, null);
					}
					return;
				}
				
				Bitmap bm = bk.bm ;
				
				if(m_getAndCheckPic_callback != null)
				{
					m_getAndCheckPic_callback.on_get_pic_vcode_callback(bk.result,mysession,bm);
				}
			}		
		}
		/**
		 * The key ends at the app password, since no user is involved. type is -1 on failure or
		 * when the reply does not parse.
		 */
		private class get_regverify_type_thread implements Runnable {
 
			@Override
			public void run() {
				long now_t = System.currentTimeMillis()/1000;
				c2s_get_regverify_type msg = new c2s_get_regverify_type();
				msg.msg = "c2s.get_regverify_type";
				msg.timestamp = now_t;
				msg.app_key = mSharedData.m_appkey;
				String key2 = msg.msg + "|" +msg.app_key + "|" + now_t + "|" +mSharedData.m_pass  ;
				msg.key = tool_md5.getMD5Str(key2);
				
				Gson gson1 = new GsonBuilder().create();
				String jsonstr = gson1.toJson(msg);
				tool_http_result_json tool_http_result_json_bk = tool_http.PostJsonReq_json(jsonstr);
				
				if(tool_http_result_json_bk.result != 200)
				{
					if(m_registertype_callback != null)
					{	
					    int type = -1;
						m_registertype_callback.on_get_regverify_type_callback(tool_http_result_json_bk.result,type);
					}
					return ;
				}
				
				s2c_regverify_type ret_type = gson1.fromJson(tool_http_result_json_bk.jsonstr, s2c_regverify_type.class );
				int type = -1;
				if(ret_type != null)
				{
					type = ret_type.type;
				}
				
				
			
				if(m_registertype_callback != null)
				{	
					m_registertype_callback.on_get_regverify_type_callback(tool_http_result_json_bk.result,type);
				}
		    }
		}
		
		/**
		 * Posts to the URL given by the caller instead of the default. On success it reports the
		 * access, device and event URLs from the reply, each null if the reply does not parse.
		 */
		private class get_access_url_thread implements Runnable {
			private String m_user;
			private String m_svrurl;
			private Object m_usrtag;
			
			get_access_url_thread(String user,String svrurl,Object usrtag) {
				this.m_user = user; 
				this.m_svrurl = svrurl;
				this.m_usrtag = usrtag;
			}
			@Override
			public void run() {
				long lnow_time = System.currentTimeMillis()/1000;
				 
				c2s_get_access_url _msg = new c2s_get_access_url();
				_msg.msg = "c2s.get_access_url";
				_msg.timestamp = lnow_time;
				_msg.user = m_user;
				_msg.app_key = mSharedData.m_appkey;
				String keyhmi = _msg.msg + "|" +_msg.app_key + "|" + lnow_time + "|" +mSharedData.m_pass + "|" + _msg.user;
				_msg.key = tool_md5.getMD5Str(keyhmi);

				Gson gson1 = new GsonBuilder().create();
				String jsonstr = gson1.toJson(_msg);
				tool_http_result_json r;
				// The override URL makes this call usable before the server address in CShareData
				// is known.
				r = tool_http.PostJsonReq_json_withurl(jsonstr,m_svrurl);
				
				if(r.result != 200)
				{
					if(m_user_callback != null)
					{
						m_user_callback.on_get_acesssvr_url_callback(r.result, null, null,null,m_usrtag);
					}
					return ;
				}

				s2c_get_access_url s2c1 = gson1.fromJson( r.jsonstr, s2c_get_access_url.class );
				String access_url = null;
				String deviceport = null;
				String portmap_url = null;
				
				if(s2c1 != null)
				{
					access_url = s2c1.client_access_url;
					deviceport = s2c1.client_device_url;
					portmap_url = s2c1.client_event_url;
				}
				
				if(m_user_callback != null)
				{
					m_user_callback.on_get_acesssvr_url_callback(200, access_url, deviceport,portmap_url,m_usrtag);
				}
		   }
		}
	   
		/**
		 * Uses a 20480-byte buffer. info stays null unless the native call returns 200.
		 */
		private class get_devinfo_thread implements Runnable {
			private long m_connector;
			private String m_dev_user;
			private String m_dev_pass;
			private int m_type ;
			private String m_sess;
			
			get_devinfo_thread(long connector, String dev_user,String dev_pass,String sess,int type ) {
				m_connector = connector;
				m_dev_user = dev_user;
				m_dev_pass = dev_pass;
				m_type = type;
				m_sess = sess;
			}
			@Override
			public void run() {
				String info = null;
				byte[] h = new byte[20*1024];
				CCommonParams h1 = new CCommonParams();
				Log.e("DEBUG", "start ----------getdevinfo");
				int res = onvif_zxy.getdevinfo(m_connector, m_dev_user, m_dev_pass, h1, h);
				Log.e("DEBUG", "end ----------getdevinfo    Res = "+res+"   m_type "+m_type);
				// Only the first len bytes are decoded, using the platform default charset.
				if(res == 200 )
					info = new String(h,0,h1.len);
				
				
				// type 0 reports to the C2D listener, type 1 to the device-info listener
				if(m_type == 0)
				{
					if(m_c2d_callback != null)
					{
						m_c2d_callback.on_get_devinfo_callback(res,m_sess,info);
					}
				}
				else if(m_type == 1)
				{
					if(m_getdevinfo_callback != null)
					{
						m_getdevinfo_callback.on_get_devinfo_callback(res,m_sess,info);
					}
				}
				
				
			}			 
		}
		/**
		 * The native result and the caller's tag go to OnDevSetCallbackListener when it is set.
		 */
		private class set_pass_thread implements Runnable {
			private long m_connector;
			private String m_dev_user;
			private String m_dev_pass;
			private String m_dev_newpass;
			private Object m_usr_tag;
			
			set_pass_thread(long connector, String dev_user,String dev_pass ,String dev_newpass,Object usr_tag  ) {
				m_connector = connector;
				m_dev_user = dev_user;
				m_dev_pass = dev_pass;
				m_dev_newpass = dev_newpass;
				m_usr_tag = usr_tag;
			}
			@Override
			public void run() {
				int ret = onvif_zxy.cliSetpass(m_connector, m_dev_user, m_dev_pass, m_dev_newpass);
				if(m_dev_set_callback != null)
				{
					m_dev_set_callback.on_setpass_callback(ret,m_usr_tag);
				}
			}
			
		}

}
