package vv.ppview;
import android.graphics.Bitmap;
import android.util.Log;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.Locale;
import java.util.Set;

import ren.nex.view_more.SaveParammeter;
import vv.android.params.CCommonParams;
import vv.jnilib.onviflib;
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
import vv.tool.share.CShareData;
import vv.tool.tool.tool_http;
import vv.tool.tool.tool_http_result_bitmap;
import vv.tool.tool.tool_http_result_json;
import vv.tool.tool.tool_md5;

public class PpviewClientInterface {
	
		public interface OnRegisterTypeCallbackListener {
			void on_get_regverify_type_callback(int result,int type);
		}
		
		public interface OnListSPSnCallbackListener {
			void on_splist_sn_callback(int result,short count,short index,String sn);
		}
		public interface OnSetListSPCallbackListener {
			void on_set_cam_list_callback(int result,short count,String tag);
			void on_set_dev_list_callback(int result,short count,String tag);
		}
		
		public interface OnCamListChangeCallbackListener {
			void on_move_cam_new_group_callback(int result,String sn,String jsongrouplist,String g1,String g2,short count);
			void on_move_group_callback(int result,String sn,String jsongrouplist, String g1,short count,String tag);
			void on_move_camera_callback(int result, String sn,String json, short count,String tag);
			void on_new_group_callback(int result,String sn,String json, short count,String tag);
			void on_delete_group_callback(int result,String sn,String json, short count,String tag);
			void on_rename_group_callback(int result,String tag, short count,String old);
			void on_rename_camera_callback(int result,String json, short count, String oldname);
			void on_camlist_sn_callback(int result,short count);
			void on_move_group_new_group_callback(int result,String sn,String strjson,String oldname,String newname,String strcaminfo,short count);
		}
		
		public interface OnC2DCallbackListener {
			 void on_bind_ip(int result,long connector);
			 void on_create_connect_ip(long connector,String ip,String pass,Object usrTag);
			 void on_get_devinfo_callback(int result,String sess,String info);
			 void on_vv_search_dev_callback(String info);
		}
		
		public interface OnTransparentCallbackListener {
			void on_transparent_chl_callback(long connector,byte[] data,int len);
		}
		
		public interface OnDebugMsgCallbackListener {
			void on_debugmsg_callback(String msg);
		}
	
		public interface OnDevConnectCallbackListener {
			void on_connect_callback(int result,long connector,int isSpDev);
		}
		
		public interface OnCamListCallbackListener {
			 void on_camlist_callback(int result,String cmaList,short camCount);
		}
		public interface OnCamListSPCallbackListener {
			 void on_camlistSP_callback(int result,String cmaList,short camCount);
		}
		public interface OnCamListExCallbackListener {
			 void on_camlist_callback(int result,String cmaList);
		}
		public interface OnDevListSPCallbackListener {
			 void on_devlistSP_callback(int result,String devMsgList,Object UsrTag);
		}
		public interface OnDevListCallbackListener {
			void on_devlist_callback(int result,String devMsgList,Object UsrTag);
		}
		
		public interface OnGetDevInfoCallbackListener {
			 void on_get_devinfo_callback(int result,String sess,String info);
		}
		
		public interface OnDevNetIfCallbackListener {
			void on_get_dev_netif_callback(int result,String info);
			void on_set_dev_netif_callback(int result);
		}
		
		public interface OnDevSetCallbackListener {
			void on_setpass_callback(int result,Object usrTag);
		}
		
		public interface OnGetAndSetPicCodeCallback {
			 void on_get_pic_vcode_callback(int result,String sess,Bitmap bm);
			 void on_check_pic_vcode_callback(int result,String sess);
		}
		
		public interface OnRegisterCallbackListener {
			 void on_check_usr_callback(int result);
			 void on_get_email_vcode_callback(int result);
			 void on_user_regist_callback(int result);
			 void on_get_sms_vcode_callback(int result);
			 void on_check_sms_vcode_callback(int result);
		}
	 
		public interface OnUserCallbackListener {
			 void on_get_acesssvr_url_callback(int ret,String access_url,String dev_url,String event_url,Object usr_tag);
			 void on_modify_nick_callback(int ret,String nick);
			 void on_modify_email_callback(int ret,String email);
			 void on_modify_pass_callback(int ret,String newpass);
			 void on_reset_pass_callback(int ret,int usrid,String pass);
		}
		 
		public interface OnDeleteDevCallbackListener {
			void on_delete_dev_callback(int result,String sn,Object usr_tag);
		}
		
		public interface OnGetUsrinfoCallback {
			  void on_get_usrinfo_callback(int result,String info);
		}
		
		public interface OnGetUsrinfoByMobileCallback {
			  void on_get_usrinfo_by_mobile_callback(int result,String mobile,String info);
		}
		
		public interface PushInitCallback extends TagAliasCallback
		{
			void gotResult(int code, String alias, Set<String> tags);
		}
		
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
				
				if(get_usrinfo_callback != null)
				{
					String info ;
					info = tool_http_result_json_bk.jsonstr;
					get_usrinfo_callback.on_get_usrinfo_callback(tool_http_result_json_bk.result,info );
				}
				
			}
			
		}
		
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
		
		private class wificonfig_thread implements Runnable {
			 private String m_ssid;
			 private String m_pass;
			 private String lang = "zh";
			 wificonfig_thread(String ssid,String pass) {
				 m_ssid = ssid;
				 m_pass = pass;
				 
				 Locale l = Locale.getDefault(); 
				 if(l.getLanguage().equals("zh"))
				 {
					 lang = "zh";
				 }
				 else
				 {
					 lang = "en";
				 }
			 }
			@Override
			public void run() {
				 SaveParammeter sp = SaveParammeter.getInstance();
				 onvif_zxy.wifistartconfigEx(m_ssid, m_pass, sp.getStrUserName(), sp.getStrUserPass(),lang);
				 
			}
			
		}
		
		 private static PpviewClientInterface instance = null;
		 private OnRegisterCallbackListener m_register_callback = null;
		 private OnGetUsrinfoCallback get_usrinfo_callback = null;
		 private OnGetAndSetPicCodeCallback m_getAndCheckPic_callback = null;
		 private OnUserCallbackListener m_user_callback = null; 
		 private OnC2DCallbackListener m_c2d_callback = null; 
		 private OnRegisterTypeCallbackListener m_registertype_callback; 
		 private OnGetDevInfoCallbackListener m_getdevinfo_callback = null;
		 private OnDevSetCallbackListener m_dev_set_callback = null;
		
		 
		 CShareData mSharedData = CShareData.getInstance();
		 
		 private onviflib onvif_zxy =  onviflib.getInstance();
		  
		 
}
