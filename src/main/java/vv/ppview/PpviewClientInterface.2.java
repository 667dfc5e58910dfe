package vv.ppview;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import vv.android.params.CAudioParams;
import vv.android.params.CVideoStreamParams;
import vv.jnilib.onviflib;
import vv.tool.gsonclass.EventListItem;
import vv.tool.gsonclass.cam_item;
import vv.tool.gsonclass.dev_item_sp;
import vv.tool.gsonclass.group_item;
import vv.tool.gsonclass.item_cams;
import vv.tool.gsonclass.s2c_get_dev_list_sp;
import vv.tool.share.CShareData;

public class PpviewClientInterface {
    private static PpviewClientInterface instance;
    private static final String TAG = PpviewClientInterface.class.getSimpleName();
    private ArrayList<OnDevConnectCallbackListener> g_connect_callback_array;
    private HashMap<String, Integer> playerHashMap = new HashMap<>();
    private HashMap<String, Integer> replayerHashMap = new HashMap<>();//播放器

    private OnC2DCallbackListener m_c2d_callback = null;

    private boolean bInited = false;
    CShareData mSharedData = CShareData.getInstance();
    private onviflib onvif_zxy = onviflib.getInstance();
    private boolean bJniInited = false;

    private OnC2sGetUnreadEventCountCallback onC2sGetUnreadCount = null;
    private OnC2sGetNewEventListCallback onC2sGetNewEventList = null;
    private OnC2sGetEventListCallback onC2sGetEventList = null;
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
    private OnC2sLoginCallback onC2sLoginCallback = null;

    private OnC2dP2pStateCallback onC2dP2pStateCallback = null;

    // Encrypts id, user and password of every device in the JSON device list
    private String encode_dev_list_sp(String json) {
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

    public static synchronized PpviewClientInterface getInstance() {
        if (instance == null) {
            instance = new PpviewClientInterface();
        }
        return instance;
    }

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

    public static String replaceBlank(String str) {
        return str != null ? Pattern.compile("\\s*|\t|\r|\n").matcher(str).replaceAll("") : "";
    }

    public int c2d_CustomerCmdSend_fun(long hconnector, byte[] dataContent, int dataLen) {
        if (!bInited) {
            return -1;
        }
        new Thread(new customerCmdSend_thread(hconnector, dataContent, dataLen)).start();
        return 0;
    }

    public long CreateConnectIP(String m_devip, String m_devuser, String m_devpass, Object m_userTag) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long nConnectId = onvif_zxy.createConnectIP(m_devip, m_devuser, m_devpass);
                m_c2d_callback.on_create_connect_ip(nConnectId, m_devuser, m_devpass, m_userTag);
            }
        }).start();

        return 0;
    }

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

            if (!bInited) {
                onvif_zxy.cliinitex(str_p2p_svr, m_p2p_port, str_p2p_secret);
            }
        }
        bInited = breturn;
        return breturn;
    }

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

    public int Setaudiostatus(int handle_player, int enable) {
        return onvif_zxy.Setaudiostatus(handle_player, enable);
    }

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

    public int GetAudioFrame(int handle, int cid, CAudioParams mCAudioParams, byte[] data) {
        int nlen = 0;
        nlen = onvif_zxy.GetAudioFrame(handle, cid, mCAudioParams, data);


        return nlen;

    }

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

    public int SuspendPlay(int handler) {
        return onvif_zxy.SuspendPlay(handler);
    }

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

    public int PlayerSuspend(String id, int chan) {
        String key = id + chan;
        if (playerHashMap.containsKey(key)) {
            int handler = playerHashMap.get(key);
            onvif_zxy.PlayerSuspend(handler);
        }
        return 1;
    }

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


    public int SetAudioStatus(String id, int channel, int audiostatus) {
        String key = id + channel;
        int ret = 1;
        if (playerHashMap.containsKey(key)) {
            int handler = playerHashMap.get(key);
            ret = onvif_zxy.SetAudioStatus(handler, audiostatus);
        }
        return ret;
    }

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

    public int StopPlay(int handle) {
        int ret = onvif_zxy.StopPlay(handle);
        return ret;
    }

    public int ReplayerSuspend(String id, int chan) {
        int ret = 1;
        String key = id + chan;
        if (replayerHashMap.containsKey(key)) {
            int handler = replayerHashMap.get(key);
            onvif_zxy.ReplayerSuspend(handler);
        }
        return ret;
    }

    public int ReplayerStop(String id, int chan) {
        int ret = 1;
        String key = id + chan;
        if (replayerHashMap.containsKey(key)) {
            int handler = replayerHashMap.get(key);
            ret = onvif_zxy.ReplayerStop(handler);
        }
        return ret;
    }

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

    public int ReplayeGetAudioFrame(int handle, CAudioParams mCAudioParams, byte[] data) {
        int nlen = 0;
        nlen = onvif_zxy.ReplayeGetAudioFrame(handle, mCAudioParams, data);
        return nlen;
    }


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


    public int ReplayeHasAudio(String id, int chan) {
        String key = id + chan;
        if (replayerHashMap.containsKey(key)) {
            int handler = replayerHashMap.get(key);
            int status = onvif_zxy.ReplayeHasAudio(handler);
            return status;
        }
        return 1;
    }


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




    public interface OnC2sGetUnreadEventCountCallback {
        public void on_c2s_get_unread_event_count_callback(int errcode, int event_count);
    }

    public void SetOnC2sGetUnreadEventCountCallback(OnC2sGetUnreadEventCountCallback callback) {
        onC2sGetUnreadCount = callback;
        return;
    }

    public interface OnC2sLoginCallback {
        public void on_c2s_login(int errcode);
    }

    public void SetOnC2sLoginCallback(OnC2sLoginCallback callback) {
        onC2sLoginCallback = callback;
        return;
    }

    public interface OnC2sGetNewEventListCallback {
        public void on_c2s_get_new_event_list(int errcode, String event_list);
    }

    public void SetOnC2sGetNewEventListCallback(OnC2sGetNewEventListCallback callback) {
        onC2sGetNewEventList = callback;
        return;
    }

    public interface OnC2sGetEventListCallback {
        public void on_c2s_get_event_list(int errcode, String questionID, String event_list);
    }

    public void SetOnC2sGetEventListCallback(OnC2sGetEventListCallback callback) {
        onC2sGetEventList = callback;
        return;
    }

    public interface OnC2sSetAllEventsReadedCallback {
        public void on_c2s_set_all_events_readed(int errcode);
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

    public interface OnC2sGetCamEventListCallback {
        public void on_c2s_get_cam_event_list(int errcode, String dev_id, String event_list);
    }

    public void SetOnC2sGetCamEventListCallback(OnC2sGetCamEventListCallback callback) {
        onC2sGetCamEventList = callback;
        return;
    }

    public interface OnC2sGetCamAlertStatusCallback {
        public void on_c2s_get_cam_alert_status(int errcode, String dev_id, int alert_status);
    }

    public void SetOnC2sGetCamAlertStatusCallback(OnC2sGetCamAlertStatusCallback callback) {
        onC2sGetCamAlertStatusCallback = callback;
        return;
    }

    public interface OnC2sSetCamAlertStatusCallback {
        public void on_c2s_set_cam_alert_status(int errcode, String dev_id, int alert_status);

        public void on_c2s_set_cams_alert_status(int errcode, ArrayList<item_cams> items_cams, int alert_status);
    }

    public void SetOnC2sSetCamAlertStatusCallback(OnC2sSetCamAlertStatusCallback callback) {
        onC2sSetCamAlertStatusCallback = callback;
        return;
    }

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

    public interface OnS2CPushCallback {


        public void on_s2c_event(EventListItem event);

        public void on_s2c_cam_alert_status_changed(String dev_id, String user_key, String user_name, int alert_status);

        public void on_s2c_event_pic_uploaded(String event_ids);

        public void on_s2c_dev_list_changed();

        public void on_s2c_cam_list_changed(int act_flag);

        public void on_s2c_dev_status(String dev_id, int dev_status);

        public void on_s2c_disable_alert_event(String json_content);

        public void on_s2c_cam_private_status_changed(String dev_id, String user_key, int group_id, int private_status);

        public void on_s2c_usr_pass_changed(String union_userpass);

        public void on_s2c_dev_binded_by_another_user(String dev_id, String dev_name);

        public void on_s2c_dev_binded(String dev_id);

        public void on_s2c_friend_list_changed(int friend_id, String household_name, int q_readed);

        public void on_s2c_disable_low_power(String dev_id);

        public void on_s2c_req_cam_share(int share_flag);
    }

    public void SetOnS2CPushCallback(OnS2CPushCallback callback) {
        onS2CPushCallback = callback;
        return;
    }

    public interface OnC2dP2pStateCallback {
        public void on_c2d_p2pstate(String dev_id, int index, int p2pstate);
    }

    public void SetOnC2dP2pStateCallback(OnC2dP2pStateCallback callback) {
        onC2dP2pStateCallback = callback;
        return;
    }
}
