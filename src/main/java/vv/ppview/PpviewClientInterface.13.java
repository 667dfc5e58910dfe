package vv.ppview;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.Locale;
import java.util.UUID;
import vv.jnilib.onviflib;
import vv.tool.gsonclass.c2s_get_dev_list;
import vv.tool.gsonclass.c2s_get_usrinfo_by_mobile;
import vv.tool.gsonclass.c2s_get_usrinfo_by_mobile_ret;
import vv.tool.gsonclass.c2s_modify_pass;
import vv.tool.gsonclass.c2s_set_dev_list_sp;
import vv.tool.gsonclass.c2s_user_check;
import vv.tool.gsonclass.c2s_user_regist;
import vv.tool.gsonclass.c2s_user_resetpass_email;
import vv.tool.gsonclass.c2s_user_resetpass_emailv2;
import vv.tool.gsonclass.c2s_user_resetpass_sms;
import vv.tool.gsonclass.s2c_get_camlist_sn;
import vv.tool.share.CShareData;
import vv.tool.tool.tool_http;
import vv.tool.tool.tool_http_result_json;
import vv.tool.tool.tool_md5;

public class PpviewClientInterface {
	private OnRegisterCallbackListener m_register_callback = null;
	private OnGetUsrinfoByMobileCallback get_usrinfo_by_mobile_callback = null;
	private OnUserCallbackListener m_user_callback = null;
	private OnDevListCallbackListener m_devlist_callback = null;
	private OnDevListSPCallbackListener m_devlistSP_callback = null;
	private OnSetListSPCallbackListener m_listSp_set_callback = null;

	CShareData mSharedData = CShareData.getInstance();
	private onviflib onvif_zxy = onviflib.getInstance();
	String clientId = "";

	public interface OnSetListSPCallbackListener {
		void on_set_dev_list_callback(int error, short sn, String tag);
		void on_set_cam_list_callback(int error, short sn, String tag);
	}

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
				if (m_devlist_callback != null) {
					String tag2 = null;
					tag2 = decode_dev_list(tag.jsonstr, session);
					m_devlist_callback.on_devlist_callback(tag.result, tag2, m_obj);
				}
			}
		}
	}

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

}
