package vv.ppview;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import vv.jnilib.onviflib;
import vv.jnilib.pushlib;
import vv.tool.gsonclass.EventListItem;
import vv.tool.gsonclass.item_cams;
import vv.tool.gsonclass.item_sharelist;
import vv.tool.gsonclass.s2c_user_pass_changed;
import vv.tool.gsonclass.s2c_user_relations;
import vv.tool.gsonclass.user;
import vv.tool.tool.tool_md5;

public class PpviewClientInterface {

	private HashMap<String, Integer> playerHashMap = new HashMap<>();
	private HashMap<String, Integer> replayerHashMap = new HashMap<>();
	private boolean bInited = false;
	private onviflib onvif_zxy = onviflib.getInstance();
	private OnS2CPushCallback onS2CPushCallback;
	private OnS2cDevStatusCallback onS2cDevStatusCallback;
	private OnS2cDevListChangedCallback onS2cDevListChangedCallback;
	private OnS2cCamListChangedCallback onS2cCamListChangedCallback;
	private OnS2cEventCallback onS2cEventCallback;
	private OnS2cCamAlertStatusChangedCallback onS2cCamAlertStatusChangedCallback;
	private OnS2cEventPicUploadedCallback onS2cEventPicUploadedCallback;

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
		return onvif_zxy.createConnect(ip, username, password);
	}

	public long createConnectDH(String ip, int port, String device){
		if (null == device){
			device = "";
		}
		return onvif_zxy.createConnectDH(ip, port, device);
	}

	public int createRtspClient(String path, String user, String password, String stream_name, int type, int iChannel) {
		return onvif_zxy.createRtspClient(path, user, password, stream_name, type, iChannel);
	}

	public void decode_push_s2c_json(String json) {
		try {
			JSONTokener jsonParser = new JSONTokener(json);
			// 此时还未读取任何json文本，直接读取就是一个JSONObject对象
			JSONObject message;
			try {
				message = (JSONObject) jsonParser.nextValue();
			}catch (Exception e) {
				return;
			}
			String msg = message.getString("msg");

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
				int cams_sn = message.getInt("cams_sn");
				if(onS2CPushCallback != null) {
					onS2CPushCallback.on_s2c_cam_list_changed(cams_sn);
				}
				if(onS2cCamListChangedCallback != null) {
					onS2cCamListChangedCallback.on_s2c_cam_list_changed(cams_sn);
				}
			} else if(msg.equals("s2c.event")) {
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

	public interface OnS2CPushCallback {
		void on_s2c_dev_status(String dev_id, int status);
		void on_s2c_dev_list_changed();
		void on_s2c_cam_list_changed(int cams_sn);
		void on_s2c_event(EventListItem event);
		void on_s2c_cam_alert_status_changed(String dev_id, String cam_id, String cam_name, int status);
		void on_s2c_event_pic_uploaded(String event_id);
		//联系人
		void on_s2c_friend_list_changed(int forceRefresh,String user_name, int relation_type);
		//分享摄像机请求
		void on_s2c_req_cam_share(int new_req_num);
		//无报警。低电量
		void on_s2c_disable_alert_event(String cam_list);
		void on_s2c_disable_low_power(String cam_list);
		//摄像机隐私策略
		void on_s2c_cam_private_status_changed(String dev_id, String cam_id, int chl_id, int status);
		//有人绑定设备
		void on_s2c_dev_binded_by_another_user(String dev_id, String relation_user);
		//自己绑定了设备
		void on_s2c_dev_binded(String dev_id);
		//登陆信息改变
		void on_s2c_usr_pass_changed(String tag);
	}

	public interface OnS2cDevStatusCallback{
		void on_s2c_dev_status(String dev_id, int status);
	}

	public interface OnS2cDevListChangedCallback{
		void on_s2c_dev_list_changed();
	}

	public interface OnS2cCamListChangedCallback{
		void on_s2c_cam_list_changed(int cams_sn);
	}

	public interface OnS2cEventCallback{
		void on_s2c_event(EventListItem event);
	}

	public interface OnS2cCamAlertStatusChangedCallback{
		void on_s2c_cam_alert_status_changed(String dev_id, String cam_id, String cam_name, int status);
	}

	public interface OnS2cEventPicUploadedCallback{
		void on_s2c_event_pic_uploaded(String event_id);
	}
}
