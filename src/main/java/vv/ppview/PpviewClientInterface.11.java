package vv.ppview;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import vv.tool.share.CShareData;
import vv.tool.tool.tool_http;
import vv.tool.tool.tool_http_result_json;
import vv.tool.tool.tool_md5;

public class PpviewClientInterface {
	CShareData mSharedData = CShareData.getInstance();

	//change cameralist

	private OnCamListChangeCallbackListener m_camlist_change_callback = null;
	private OnDeleteDevCallbackListener m_dev_delete_callback = null;
	private OnC2sGetNewEventListCallback onC2sGetNewEventList = null;
	private OnC2sGetUnreadEventCountCallback onC2sGetUnreadCount = null;


	public interface OnCamListChangeCallbackListener {
		public void on_camlist_sn_callback(int result, short sn);

		public void on_new_group_callback(int result, String groupid, String parentid, short sn, String usrtag);

		public void on_rename_group_callback(int result, String groupid, short sn, String usrtag);

		public void on_delete_group_callback(int result, String groupid, String parentid, short sn, String usrtag);

		public void on_move_group_callback(int result, String groupid, String toparentid, String fromparentid, short sn, String usrtag);

		public void on_rename_camera_callback(int result, String camid, short sn, String usrtag);

		public void on_move_camera_callback(int result, String camid, String togroupid, short sn, String usrtag);

		public void on_move_cam_new_group_callback(int result, String new_group_id, String new_group_name, String new_group_parent, String move_cam_id, short sn);

		public void on_move_group_new_group_callback(int result, String new_group_id, String new_group_name, String new_group_parent, String old_group_parent, String move_group_id, short sn);

	}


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
}
