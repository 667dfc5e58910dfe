package vv.ppview;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import vv.android.params.CCommonParams;
import vv.jnilib.onviflib;
import vv.tool.gsonclass.c2d_sensor_info;
import vv.tool.gsonclass.c2s_disable_cam_alert_event;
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
import vv.tool.gsonclass.item_sensorinfo;
import vv.tool.gsonclass.item_share_reqs;
import vv.tool.gsonclass.user;
import vv.tool.share.CShareData;
import vv.tool.tool.tool_http;
import vv.tool.tool.tool_http_result_json;
import vv.tool.tool.tool_md5;

public class PpviewClientInterface {
    private static final String TAG;
    CShareData mSharedData = CShareData.getInstance();
    private onviflib onvif_zxy = onviflib.getInstance();


    // 绑定排程
    private OnC2sShareCallback onC2sShareCallback = null;

    // ##### 请求分享通知事件回调 ######
    public interface OnC2sRequestShareCallback {
        public void on_c2s_get_dev_owner(int result, String dev_id,
                                         String owner_id, String owner_nick);

        public void on_c2s_req_dev_share(int result, String dev_id);

        public void on_c2s_set_cam_shared_userlist(int result,
                                                   ArrayList<user> users);

        public void on_c2s_get_cam_shared_userlist(int result,
                                                   ArrayList<user> users);
    }
    // 绑定排程
    private OnC2sRequestShareCallback onC2sRequestShareCallback = null;


    // ##### 请求分享通知事件回调 ######
    public interface OnC2sGetCamShareReqCountCallback {
        public void c2s_get_cam_share_req_count(int result, int nCount);
    }
    // 绑定排程
    private OnC2sGetCamShareReqCountCallback onC2sGetCamShareReqCountCallback = null;


    // ##### 关闭摄像机报警事件的回调 ######
    public interface OnC2sDisableCamAlertEventCallback{
        public void c2s_disable_cam_alert_event(int result, String dev_id, String cam_id);
    }
    private OnC2sDisableCamAlertEventCallback onC2sDisableCamAlertEvent = null;



    // ##### 请求传感器映射、获取状态回调 ######
    public interface OnC2dSensorCallback{
        public void on_c2d_extSensorMatch(int result, ArrayList<item_sensorinfo> sensorlist);
        public void on_c2d_extSensorGetList(int result, ArrayList<item_sensorinfo> sensorlist);
        public void on_c2d_extSensorSetInfo(int result, item_sensorinfo sensorlist);
        public void on_c2d_extSensorRemove(int result, int chl_id, String sensorid);
        public void on_c2d_extSensorSetSubChlInfo(int result, int chl_id, String sensorid, int subchlid,
                                                  String subchlname, int subchlsupport);

        public void on_c2d_extSensorRemoteControlSwitch(int result, int chl_id, String sensorid, int subchlid,
                                                        int subchlsupport);
    }
    private OnC2dSensorCallback onC2dSensorCallback = null;



    //取消摄像机的共享
    private class share_DisableShareCam_thread implements Runnable {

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
            md5src.append('|');

            String saveuserslist = null;
            String users = null;
            Gson gson = new GsonBuilder().create();
            try {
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

}
