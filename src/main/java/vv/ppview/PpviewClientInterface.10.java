package vv.ppview;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import vv.android.params.CCommonParams;
import vv.jnilib.onviflib;
import vv.tool.gsonclass.EventListItem;
import vv.tool.gsonclass.c2s_get_cam_alert_status;
import vv.tool.gsonclass.c2s_get_cam_event_list;
import vv.tool.gsonclass.c2s_get_cam_new_event_list;
import vv.tool.gsonclass.c2s_get_event_list;
import vv.tool.gsonclass.c2s_set_all_events_readed;
import vv.tool.gsonclass.c2s_set_cam_alert_status;
import vv.tool.gsonclass.c2s_set_cams_alert_status;
import vv.tool.gsonclass.item_cams;
import vv.tool.gsonclass.s2c_cam_alert_status;
import vv.tool.gsonclass.user;
import vv.tool.share.CShareData;
import vv.tool.tool.tool_http;
import vv.tool.tool.tool_http_result_json;
import vv.tool.tool.tool_md5;

public class PpviewClientInterface {
    static protected AudioTrack m_out_trk;
    static protected int m_out_buf_size;
    private static boolean isPlay=false;

    public interface OnS2cDevStatusCallback{void on_s2c_dev_status(String devId, int status);}

    public interface OnS2cDevListChangedCallback{void on_s2c_dev_list_changed();}

    public interface OnS2cCamListChangedCallback{void on_s2c_cam_list_changed(int msgId);}

    public interface OnS2cCamAlertStatusChangedCallback{void on_s2c_cam_alert_status_changed(String msgId, String cam_id, String dev_id, int status);}

    public interface OnS2cEventCallback{void on_s2c_event(EventListItem item);}

	public interface OnS2cEventPicUploadedCallback{void on_s2c_event_pic_uploaded(String cam_id);}

    private onviflib onvif_zxy=onviflib.getInstance();

    CShareData mSharedData=CShareData.getInstance();

    private OnC2sGetEventListCallback onC2sGetEventList=null;
    private OnC2sSetAllEventsReadedCallback onC2sSetAllEventsReaded=null;
    private OnC2sGetCamNewEventListCallback onC2sGetCamNewEventList=null;
    private OnC2sGetCamEventListCallback onC2sGetCamEventList=null;

    private OnC2sGetCamAlertStatusCallback onC2sGetCamAlertStatusCallback=null;
    private OnC2sSetCamAlertStatusCallback onC2sSetCamAlertStatusCallback=null;

    private OnC2dPlaybackGetCapCallback onC2dPlaybackGetCapCallback=null;

    public interface OnC2sGetEventListCallback{void on_c2s_get_event_list(int code, String json, String eventId);}

    public interface OnC2sGetNewEventListCallback{void on_c2s_get_new_event_list(int code, String json);}

    public interface OnC2sSetAllEventsReadedCallback{void on_c2s_set_all_events_readed(int code);}

    public interface OnC2sGetUnreadEventCountCallback{void on_c2s_get_unread_event_count_callback(int code, int unreadCount);}

    public interface OnC2sGetCamNewEventListCallback{void on_c2s_get_cam_new_event_list(int code, String json);}

    public interface OnC2sGetCamEventListCallback{void on_c2s_get_cam_event_list(int code, String json, String camId);}

    public interface OnS2CPushCallback{
        void on_s2c_dev_status(String devId, int status);
        void on_s2c_usr_pass_changed(String params);
        void on_s2c_cam_list_changed(int msgId);
        void on_s2c_cam_private_status_changed(String userName, String devId, int msgId, int camId);
        void on_s2c_req_cam_share(int status);
        void on_s2c_friend_list_changed(int status, String friendName, int isNewReq);
        void on_s2c_event(EventListItem item);
		void on_s2c_event_pic_uploaded(String cam_id);
        void on_s2c_cam_alert_status_changed(String msgId, String cam_id, String dev_id, int status);
        void on_s2c_dev_binded(String dev_id);
        void on_s2c_dev_binded_by_another_user(String dev_id, String dev_pass);
        void on_s2c_disable_low_power(String params);
        void on_s2c_disable_alert_event(String params);
        void on_s2c_dev_list_changed();
    }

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
                m_out_buf_size = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                m_out_trk = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, m_out_buf_size * 10, AudioTrack.MODE_STREAM);
            } catch (Exception e) {
                e.printStackTrace();
            }
            vvsonicModulatorInit();
            ret = vvsonicModulatorModulate(info.getBytes(),
                    info.getBytes().length);
            m_out_trk.setStereoVolume(1.0f, 1.0f);
            m_out_trk.play();
            isPlay=true;
            while (isPlay) {
                ret = vvsonicModulatorGetBuffer(outByte, 3840);

                m_out_trk.write(outByte, 0, ret);
            }
            m_out_trk.stop();
            m_out_trk.release();
            vvsonicModulatorDelete();
        }
    }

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
            if(tool_res.result != 200)
            {
                if(onC2sSetCamAlertStatusCallback != null) onC2sSetCamAlertStatusCallback.on_c2s_set_cam_alert_status(tool_res.result, m_camId, 0);
                return;
            }

            s2c_cam_alert_status res = gson.fromJson(tool_res.jsonstr, s2c_cam_alert_status.class);
            if(onC2sSetCamAlertStatusCallback != null) onC2sSetCamAlertStatusCallback.on_c2s_set_cam_alert_status(tool_res.result, m_camId, m_status);
        }
    }

    public interface OnC2sSetCamAlertStatusCallback
    {
        void on_c2s_set_cam_alert_status(int code, String camId, int status);
        void on_c2s_set_cams_alert_status(int code, ArrayList<item_cams> cams, int status);
    }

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

    public interface OnC2sGetCamAlertStatusCallback
    {
        void on_c2s_get_cam_alert_status(int code, String camId, int status);
    }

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
                return;
            }

            if(onC2sSetAllEventsReaded != null) onC2sSetAllEventsReaded.on_c2s_set_all_events_readed(result_json.result);
        }
    }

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
}
