package vv.ppview;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import vv.android.params.CCommonParams;
import vv.android.params.PlaybackGetDateListItem;
import vv.android.params.PlaybackGetMinListItem;
import vv.jnilib.onviflib;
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
import vv.tool.gsonclass.item_share_reqs;
import vv.tool.gsonclass.item_sharelist;
import vv.tool.share.CShareData;
import vv.tool.tool.tool_http;
import vv.tool.tool.tool_http_result_json;
import vv.tool.tool.tool_md5;


public class PpviewClientInterface {
	
	private OnUserCallbackListener m_user_callback = null;
	
	CShareData mSharedData = CShareData.getInstance();
    private onviflib onvif_zxy = onviflib.getInstance();
    
    private OnC2dPlaybackGetDateListCallback onC2dPlaybackGetDateListCallback = null;	
    private OnC2dPlaybackGetMinListCallback onC2dPlaybackGetMinListCallback = null;	
    private OnC2sFriendCallback onC2sFriendCallback = null;
    private OnC2sShareCallback onC2sShareCallback = null;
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
			
			if( (jstr1 != null) && (!"".equals(jstr1.trim())) && !(jstr1.equals("null"))){
				jstr1 = replaceBlank(jstr1);
				jstream1 = tool_md5.getMD5Str(jstr1);
			}
			
			key = m_c2s_set_cam_share_list.msg +"|"+ m_c2s_set_cam_share_list.app_key +"|"+ m_c2s_set_cam_share_list.timestamp 
				+"|"+ mSharedData.m_pass + "|" + pwdMD5 
				+"|"+ m_c2s_set_cam_share_list.relation_user + "|"+ jstream1;
			m_c2s_set_cam_share_list.key = tool_md5.getMD5Str(key);
			
			jstr1 = gson.toJson(m_c2s_set_cam_share_list);
			
			int httpresult;
			httpresult = tool_http.PostJsonReq_int(jstr1);
				
			if(onC2sShareCallback != null) {
				onC2sShareCallback.on_c2s_set_cam_share_list(httpresult);
			}
		}
	
	}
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
					if(retobj == null) {
						return;
					}
					
					// one char per minute of the day; runs of '1' become 1-based [start, end] ranges
					char[] mins = retobj.mininfo != null ? retobj.mininfo.toCharArray() : new char[0];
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
	public interface OnC2sShareCallback {
		public abstract void on_c2s_get_cam_share_list(int result,ArrayList<item_sharelist> shares);
		public abstract void on_c2s_get_cam_requestshare_list(int result,ArrayList<item_share_reqs> reqs);
		public abstract void on_c2s_set_cam_share_list(int result);
		public abstract void on_c2s_disable_share_cam(int result,String cam,String relation_user);
		public abstract void on_c2s_response_cam_share(int result,String share_mgr);
	}

	public interface OnC2sFriendCallback {
		public abstract void on_c2s_getfriendList(int result,ArrayList<item_relations> relations);
		public abstract void on_c2s_addfriendRelation(int result,String relation_user,int relation_type);
		public abstract void on_c2s_modifyfriendRelation(int result,String relation_user,int relation_type,String memo);
		public abstract void on_c2s_removefriendRelation(int result,String relation_user);
	}
	public interface OnC2dPlaybackGetDateListCallback {
		public abstract void on_c2d_PlaybackGetDateList(int result,ArrayList<PlaybackGetDateListItem> data);
	}		
	public interface OnC2dPlaybackGetCapCallback {
		public abstract void on_c2d_PlaybackGetCap(int result,String cap_url);
	}		
	public interface OnC2dPlaybackGetMinListCallback {
		public abstract void on_c2d_PlaybackGetMinList(int result,ArrayList<PlaybackGetMinListItem> data);
	}		
}
