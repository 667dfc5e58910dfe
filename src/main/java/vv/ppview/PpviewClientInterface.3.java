package vv.ppview;
import android.graphics.Bitmap;
import com.google.gson.GsonBuilder;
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

public class PpviewClientInterface {

    private boolean bInited=false;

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
    public int c2d_UpgradeFirmware_fun(long cpp_connector,String url,String hash) {
        if(!bInited)
            return -1;
        new Thread(new c2d_UpgradeFirmware_fun(cpp_connector,url,hash)).start();
        return 0;
    }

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

    public int c2d_getEventLog_fun(long cpp_connector,int index,int count) {
        if(!bInited)
            return -1;
        new Thread(new getEventLog_thread(cpp_connector,index,count)).start();
        return 0;
    }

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

    public int c2d_get_devinfo_fun(long cpp_connector, String id, String user, String pass,int pro_type) {
        new Thread(new get_devinfo_thread(cpp_connector,id,user,pass,pro_type)).start();
        return 0;
    }

    public int c2d_set_pass_fun(long cpp_connector,String id,String pass,String newpass,Object data) {
        new Thread(new set_pass_thread(cpp_connector,id,pass,newpass,data)).start();
        return 0;
    }

    public int c2d_playbackGetCap_fun(long cpp_connector) {
        new Thread(new playbackGetCap_thread(cpp_connector)).start();
        return 0;
    }


    public int c2d_playbackGetDateList_fun(long cpp_connector, int pro_type, int type,String data) {
        new Thread(new playbackGetDateList_thread(cpp_connector,pro_type,type,data)).start();
        return 0;
    }


    public int c2d_playbackGetMinList_fun(long cpp_connector, int pro_type,int type, String data) {
        new Thread(new playbackGetMinList_thread(cpp_connector,pro_type,type,data)).start();
        return 0;
    }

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
        long timestamp = System.currentTimeMillis() / 1000L;
        c2s_get_cam_pic request = new c2s_get_cam_pic();
        request.msg = "c2s.get_cam_pic";
        request.timestamp = timestamp;
        request.app_key = mSharedData.m_appkey;
        request.user = user;
        String pwd_md5 = tool_md5.getMD5Str(pwd);
        request.cam_id = cam_id;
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

    public String c2s_get_generat_alarm_url(String eventId, String user, String pwd) {
        long timestamp = System.currentTimeMillis() / 1000L;
        String m_appkey = mSharedData.m_appkey;
        String pwd_md5 = tool_md5.getMD5Str(pwd);
        String key = tool_md5.getMD5Str("c2s.page_modbus_alarm|" + m_appkey + "|" + timestamp + "|" + mSharedData.m_pass
                + "|" + pwd_md5 + "|" + eventId);
        return mSharedData.eventUrl + "?msg=c2s.page_modbus_alarm&timestamp=" + timestamp + "&app_key=" + m_appkey + "&user="
                + user + "&key=" + key + "&event_id=" + eventId;
    }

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

    public String c2s_get_page_event_url(String eventId, String user, String pwd) {
        long timestamp = System.currentTimeMillis() / 1000L;
        String m_appkey = mSharedData.m_appkey;
        String pwd_md5 = tool_md5.getMD5Str(pwd);
        String key = tool_md5.getMD5Str("c2s.page_event|" + m_appkey + "|" + timestamp + "|" + mSharedData.m_pass + "|"
                + pwd_md5 + "|" + eventId);
        return mSharedData.eventUrl + "?msg=c2s.page_event&timestamp=" + timestamp + "&app_key=" + m_appkey + "&user=" + user
                + "&key=" + key + "&event_id=" + eventId;
    }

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

}
