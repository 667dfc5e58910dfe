package vv.ppview;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.Locale;

import ren.nex.view_more.SaveParammeter;
import vv.android.params.CCommonParams;
import vv.android.params.CVoiceParams;
import vv.jnilib.onviflib;
import vv.tool.gsonclass.c2d_netif_info;
import vv.tool.gsonclass.c2s_disable_cam_alert_event;
import vv.tool.gsonclass.c2s_get_dev_firmware_info;
import vv.tool.gsonclass.c2s_login;
import vv.tool.gsonclass.c2s_set_cam_private_status;
import vv.tool.gsonclass.item_firmware_info;
import vv.tool.gsonclass.item_netif;
import vv.tool.gsonclass.item_wifi;
import vv.tool.share.CShareData;
import vv.tool.tool.tool_http;
import vv.tool.tool.tool_http_result_json;
import vv.tool.tool.tool_md5;

public class PpviewClientInterface {

	private OnC2sDisableCamLowPowerCallback onC2sDisableCamLowPowerCallback=null;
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

	private OnC2sSetCamPrivateStatusCallback onC2sSetCamPrivateStatusCallback=null;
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

	private OnC2sGetDevFirmwareInfoCallback onC2sGetDevFirmwareInfoCallback=null;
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
					
			if(hresult.result==200){
				itemFirmwareInfo = gson.fromJson(hresult.jsonstr, item_firmware_info.class); 
			}
			
			if (onC2sGetDevFirmwareInfoCallback != null) {
				onC2sGetDevFirmwareInfoCallback.c2s_get_dev_firmwareInfo(hresult.result, devid, itemFirmwareInfo);
			}

		}

	}

	public void stopPlayInfo(){
		 isPlay = false;
	}
	private static boolean isPlay=false;
	public void startPlayInfo(String camid){
		 new PlayInfo(camid).start();
	} 
	public void stop_push(Context cx){
		JPushInterface.stopPush(cx);
	}

	CShareData mSharedData = CShareData.getInstance();
	private onviflib onvif_zxy = onviflib.getInstance();
	
	public int trchlOpen(long socket){
		return onvif_zxy.trchlOpenEx(socket);
	}
	public int trchlClose(long socket){
		return onvif_zxy.trchlCloseEx(socket);
	}
	public int trchlSend(long socket, byte[] buf, int len){
		return onvif_zxy.trchlSendEx(socket, buf, len);
	}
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

	 
	public int vv_startsearch(Context context){
		
		 if (this.multicastLock == null)
		      this.multicastLock = ((WifiManager)context.getSystemService("wifi")).createMulticastLock("multicast.test");
		    if (!this.multicastLock.isHeld())
		      this.multicastLock.acquire();
		   return onvif_zxy.startsearch();
	}
	public int vv_startsearch_sm(Context context){
		
		if (this.multicastLock == null)
			this.multicastLock = ((WifiManager)context.getSystemService("wifi")).createMulticastLock("multicast.test");
		if (!this.multicastLock.isHeld())
			this.multicastLock.acquire();
		return onvif_zxy.startsearchSm();
	}




	private WifiManager.MulticastLock multicastLock;
	public int vv_stopsearch(){
		
		int result = onvif_zxy.stopsearch();
		
		if ((this.multicastLock != null) && (this.multicastLock.isHeld()))
			this.multicastLock.release();
		
		return result;
	}
	 
	 
	///////功能：动态创建一个音频调制器
	@Deprecated
	public void vvsonicModulatorInit(){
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
	private OnC2dFisheyeTypeCallback onC2dFisheyeTypeCallback = null;
	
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
	
	private class getFisheyeType_thread implements Runnable{

		private long m_connector;
		private int m_chlid; 
		getFisheyeType_thread(long socket,int chl){
			this.m_connector = socket;
			this.m_chlid = chl;  
		}
		@Override
		public void run() {
			CCommonParams param = new CCommonParams();
			int result = onvif_zxy.getFisheyeType(m_connector, m_chlid,param);
			if(onC2dFisheyeTypeCallback != null){
				onC2dFisheyeTypeCallback.on_c2d_getFisheyeTypeCallBack(result,param.len);
			}
		}
		
	}
	 
	public interface OnC2dFisheyeTypeCallback{
		public void on_c2d_setFisheyeTypeCallBack(int result,int fisheyeType);
		public void on_c2d_getFisheyeTypeCallBack(int result,int fisheyeType);
	}

	
	private OnC2dTimeZoneCallback onC2dTimeZoneCallback = null;
	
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
	
	private class getTimeZone_thread implements Runnable{

		private long m_connector;
 
		getTimeZone_thread(long socket){
			this.m_connector = socket; 
		}
		@Override
		public void run() {
			int result = onvif_zxy.getDevTimeZone(m_connector); 
			if(onC2dTimeZoneCallback != null){
				onC2dTimeZoneCallback.on_c2d_getTimeZoneCallBack(result);
			}
		}
		
	}
	
	public interface OnC2dTimeZoneCallback{
		public void on_c2d_setTimeZoneCallBack(int result, int timeZone);
		public void on_c2d_getTimeZoneCallBack(int result);
	}
	
	
	private OnC2dImageMirrorCallback onC2dImageMirrorCallback = null;
	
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
	
	private class getImageMirror_thread implements Runnable{

		private long m_connector;
		private int m_chlid; 
		getImageMirror_thread(long socket,int chl){
			this.m_connector = socket;
			this.m_chlid = chl;
		}
		@Override
		public void run() {
			CCommonParams param = new CCommonParams();
			int result = onvif_zxy.getImageMirror(m_connector, m_chlid, param); 
			if(onC2dImageMirrorCallback != null){
				onC2dImageMirrorCallback.on_c2d_getImageMirrorCallBack(result,param.len);
			}
		}
		
	}
	 
	public interface OnC2dImageMirrorCallback{
		public void on_c2d_setImageMirrorCallBack(int result,int mode);
		public void on_c2d_getImageMirrorCallBack(int result,int mode);
	}

	
	
	private OnC2dGetNetifCallback onC2dGetNetifCallback = null;
	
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
	  
	private OnC2dSetNetifCallback onC2dSetNetifCallback = null;
	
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
	
	/******c2d 获取网络配置反馈********/
	public interface OnC2dGetNetifCallback{
		public void on_c2d_getNetifCallBack(int result,c2d_netif_info netif);
	}
	public interface OnC2dSetNetifCallback{
		public void on_c2d_setNetifCallBack(int result);
	}

	private OnC2dScanWifiCallback onC2DScanWifiCallback =null;
	
	/******c2d 扫描Wifi反馈接口********/
	public interface OnC2dScanWifiCallback{
		public void on_c2d_scanWifiListCallBack(int result,item_wifi wifilist);
	}
	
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
	 
	public int wifistartconfig(Context context,String ssid,String pass){
		
		 if (this.multicastLock == null)
		      this.multicastLock = ((WifiManager)context.getSystemService("wifi")).createMulticastLock("multicast.vv");
		    if (!this.multicastLock.isHeld())
		      this.multicastLock.acquire();
		 Thread dThread = new Thread(new wificonfig_thread(ssid, pass));
		 dThread.start();
		 return 0;
	}
	
	
	public void wifistopconfig(){
		onvif_zxy.wifistopconfig();
		
		if ((this.multicastLock != null) && (this.multicastLock.isHeld()))
			this.multicastLock.release();
	}

	private OnC2sLoginCallback onC2sLoginCallback = null;
		
		public interface OnC2sLoginCallback{
			  public void on_c2s_login(int result);
			}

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

		    c2s_login_request.key = tool_md5.getMD5Str(c2s_login_request.msg + "|" + 
		      c2s_login_request.app_key + "|" + systime + "|" + mSharedData.m_pass + "|" + tmpstr + "|" + 
		      c2s_login_request.system + "|" + c2s_login_request.system_ver + "|" + c2s_login_request.lang + "|" + c2s_login_request.net_type);

		    Gson gson = new GsonBuilder().create();
		    String tmpjson = gson.toJson(c2s_login_request);

		    tool_http_result_json hresult = tool_http.PostJsonReq_json(tmpjson);
		    if(onC2sLoginCallback != null) {
		      onC2sLoginCallback.on_c2s_login(hresult.result);
		    }
		  }
		}
		 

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

		/******c2d 设备P2P认证状态回调********/
		public interface OnC2dP2pStateCallback {
			public void on_c2d_p2pstate(String id, int toView, int netType);
		}

}
