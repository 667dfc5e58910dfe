package vv.ppview;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.UUID;
import vv.jnilib.onviflib;
import vv.tool.gsonclass.c2s_get_cam_list;
import vv.tool.gsonclass.c2s_get_camlist_sn;
import vv.tool.gsonclass.c2s_move_group;
import vv.tool.gsonclass.c2s_new_group;
import vv.tool.gsonclass.c2s_rename_group;
import vv.tool.gsonclass.c2s_set_dev_list_sp;
import vv.tool.gsonclass.s2c_get_camlist_sn;
import vv.tool.gsonclass.s2c_get_list_sp_sn;
import vv.tool.gsonclass.s2c_new_group;
import vv.tool.share.CShareData;
import vv.tool.tool.tool_http;
import vv.tool.tool.tool_http_result_json;
import vv.tool.tool.tool_md5;

/**
 * PPView 服务器客户端接口：获取\设置摄像机列表(含SP列表)、分组管理等<br>
 * C2S 请求带有 key 签名，摄像机列表请求对随机密钥进行加密
 */
public class PpviewClientInterface {

private OnCamListCallbackListener m_camlist_callback=null; 
private OnCamListExCallbackListener m_camlistEx_callback=null; 
private OnCamListSPCallbackListener m_camlistSP_callback=null; 
private OnSetListSPCallbackListener m_listSp_set_callback=null;  
private OnCamListChangeCallbackListener m_camlist_change_callback=null; 
private OnListSPSnCallbackListener m_list_sp_sn_callback=null; 
CShareData mSharedData = CShareData.getInstance();
private  onviflib onvif_zxy= onviflib.getInstance();

private class move_group_thread implements Runnable
{
  private String m_user ;
  private String m_pass ;
  private short m_sn;
  private String m_groupid;
  private String m_to_group;
  private String m_old_group;
  private String m_usrtag ;
 
  move_group_thread(String user,String pass,short sn,String groupid,String to_group,String old_group,String usrtag)
  {
  	m_user=user;
  	m_pass=pass;
  	m_sn=sn;
  	m_to_group=to_group;
  	m_old_group=old_group;
  	m_groupid=groupid;  	
  	m_usrtag=usrtag;
  }
  
  public void run()
  {
  	c2s_move_group  c2s=null;
  	long system_time=System.currentTimeMillis()/1000;
  	c2s= new c2s_move_group();
  	c2s.msg="c2s.move_group";
  	c2s.timestamp=system_time;
  	c2s.app_key=mSharedData.m_appkey;
  	c2s.user=m_user;
  	
		String mdpass=tool_md5.getMD5Str(m_pass);
		c2s.sn=m_sn;
		c2s.to_group_id=m_to_group;
		c2s.group_id=m_groupid;
		String key_str=tool_md5.getMD5Str(c2s.msg+"|"+c2s.app_key+"|"+system_time+"|"+mSharedData.m_pass+"|"+mdpass+"|"+String.valueOf(m_sn)+"|"+c2s.group_id+"|"+c2s.to_group_id);
		c2s.key=key_str;
		Gson gsonCT=new GsonBuilder().create(); 
		String send_str=gsonCT.toJson(c2s);
		Log.e("DEBUG",send_str);
		int res=0;
		res=tool_http.PostJsonReq_int(send_str);
		if(res!=200)
		{
			if(m_camlist_change_callback!=null)
		  m_camlist_change_callback.on_move_group_callback(res,m_groupid,m_to_group,m_old_group,m_sn,m_usrtag);
		  return;
		}
		else
		{
  	if(m_camlist_change_callback!=null)
  	{
  	  	m_camlist_change_callback.on_move_group_callback(200,m_groupid,m_to_group,m_old_group,m_sn,m_usrtag);
  	}
  	else
  	{
  		System.out.println("m_camlist_change_callback==null");
  	}	
  	}
  }

    }


private class rename_group_thread implements Runnable
{
  private String m_user ;
  private String m_pass ;
  private short m_sn;
  private String m_groupname;
  private String m_groupid;
  private String m_usrtag;
 
  rename_group_thread(String user,String pass,short sn,String groupname,String groupid,String usrtag)
  {
  	m_user=user;
  	m_pass=pass;
  	m_sn=sn;
  	m_groupname=groupname;
  	m_groupid=groupid;  
  	m_usrtag=usrtag;
  	
  }
  
  public void run()
  {
  	c2s_rename_group  c2s=null;
  	long system_time=System.currentTimeMillis()/1000;
  	c2s = new c2s_rename_group();
  	c2s.msg="c2s.rename_group";
  	c2s.timestamp=system_time;
  	c2s.app_key=mSharedData.m_appkey;
  	c2s.user=m_user;
  	
		String mdpass=tool_md5.getMD5Str(m_pass);
		c2s.sn=m_sn;
		c2s.group_name=m_groupname;
		c2s.group_id=m_groupid;
		String key_str=tool_md5.getMD5Str(c2s.msg+"|"+c2s.app_key+"|"+system_time+"|"+mSharedData.m_pass+"|"+mdpass+"|"+c2s.group_name+"|"+c2s.group_id);
		c2s.key=key_str;
		Gson gsonCT=new GsonBuilder().create(); 
		String send_str=gsonCT.toJson(c2s);
		int res=0;
		res=tool_http.PostJsonReq_int(send_str);
		if(res!=200)
		{
			if(m_camlist_change_callback!=null)
		  m_camlist_change_callback.on_rename_group_callback(res,m_groupid,m_sn,m_usrtag);
		  return;
		}
		else
		{
  	if(m_camlist_change_callback!=null)
  	{
  	  	m_camlist_change_callback.on_rename_group_callback(200,m_groupid,m_sn,m_usrtag);
  	}	
  	}
  }

    }

private class new_group_thread implements Runnable
{
  private String m_user ;
  private String m_pass ;
  private short m_sn;
  private String m_groupname;
  private String m_to_group;
  private String m_usrtag;
 
  new_group_thread(String user,String pass,short sn,String groupname,String to_group,String usrtag)
  {
  	m_user=user;
  	m_pass=pass;
  	m_sn=sn;
  	m_groupname=groupname;
  	m_to_group=to_group;
  	m_usrtag=usrtag;
  }
  
  public void run()
  {
  	c2s_new_group  c2s=null;
  	long system_time=System.currentTimeMillis()/1000;
  	c2s=  new c2s_new_group(); 
  	c2s.msg="c2s.new_group";
  	c2s.timestamp=system_time;
  	c2s.app_key=mSharedData.m_appkey;
  	c2s.user=m_user;
  	
		String mdpass=tool_md5.getMD5Str(m_pass);
		c2s.sn=m_sn;
		c2s.group_name=m_groupname;
		c2s.to_group_id=m_to_group;
		String key_str=tool_md5.getMD5Str(c2s.msg+"|"+c2s.app_key+"|"+system_time+"|"+mSharedData.m_pass+"|"+mdpass+"|"+c2s.group_name+"|"+c2s.to_group_id);
		c2s.key=key_str;
		Gson gsonCT=new GsonBuilder().create(); 
		String send_str=gsonCT.toJson(c2s);		
		tool_http_result_json res=tool_http.PostJsonReq_json(send_str);
		if(res.result!=200)
		{
			if(m_camlist_change_callback!=null)
		  m_camlist_change_callback.on_new_group_callback(res.result,null,m_to_group,m_sn,m_usrtag);
		  return;
		}
		else
		{
			String group_id="";
  	  s2c_new_group s2cCT=gsonCT.fromJson(res.jsonstr, s2c_new_group.class);
  	  if(s2cCT!=null)
  	  {
  	  	group_id=s2cCT.group_id;
  	  }
  	  if(m_camlist_change_callback!=null)
  	  {
  	  	m_camlist_change_callback.on_new_group_callback(200,group_id,m_to_group,m_sn,m_usrtag);
  	  	
  	  }
	  }
  }

}

private class get_list_sp_sn_thread implements Runnable
{
  private String m_user ;
  private String m_pass ;
  private String m_usrtag;
 
  get_list_sp_sn_thread(String user,String pass,String usrtag)
  {
  	m_user=user;
  	m_pass=pass;
  	m_usrtag=usrtag;
  }
  
  public void run()
  {
  	c2s_get_camlist_sn  c2s=null;
  	long system_time=System.currentTimeMillis()/1000;
  	c2s= new c2s_get_camlist_sn(); 
  	c2s.msg="c2s.get_list_sn_sp";
  	c2s.timestamp=system_time;
  	c2s.app_key=mSharedData.m_appkey;
  	c2s.user=m_user;
		String mdpass=tool_md5.getMD5Str(m_pass);
		String key_str=tool_md5.getMD5Str(c2s.msg+"|"+c2s.app_key+"|"+system_time+"|"+mSharedData.m_pass+"|"+mdpass);
		c2s.key=key_str;
		Gson gsonCT=new GsonBuilder().create(); 
		String send_str=gsonCT.toJson(c2s);		
		tool_http_result_json res=tool_http.PostJsonReq_json(send_str);
		if(res.result!=200)
		{
			if(m_list_sp_sn_callback!=null)
		  m_list_sp_sn_callback.on_splist_sn_callback(res.result,(short)(-1),(short)(-1),m_usrtag);
		  return;
		}
		else
		{
			short cams_sn=-1;
			short devs_sn=-1;
  	  s2c_get_list_sp_sn s2cCT=gsonCT.fromJson(res.jsonstr, s2c_get_list_sp_sn.class);
  	  if(s2cCT!=null)
  	  {
  	  	cams_sn=s2cCT.cams_sn;
  	  	devs_sn=s2cCT.devs_sn;
  	  }
  	  if(m_list_sp_sn_callback!=null)
  	  {
  	  	m_list_sp_sn_callback.on_splist_sn_callback(1,cams_sn,devs_sn,m_usrtag);
  	  	
  	  }
	  }
  }

}

 private class get_camlist_sn_thread implements Runnable
{
  private String m_user ;
  private String m_pass ;
 
  get_camlist_sn_thread(String user,String pass)
  {
  	m_user=user;
  	m_pass=pass;
  }
  
  public void run()
  {
  	c2s_get_camlist_sn  c2s=null;
  	long system_time=System.currentTimeMillis()/1000;
  	c2s= new c2s_get_camlist_sn(); 
  	c2s.msg="c2s.get_camlist_sn";
  	c2s.timestamp=system_time;
  	c2s.app_key=mSharedData.m_appkey;
  	c2s.user=m_user;
		String mdpass=tool_md5.getMD5Str(m_pass);
		String key_str=tool_md5.getMD5Str(c2s.msg+"|"+c2s.app_key+"|"+system_time+"|"+mSharedData.m_pass+"|"+mdpass);
		c2s.key=key_str;
		Gson gsonCT=new GsonBuilder().create(); 
		String send_str=gsonCT.toJson(c2s);		
		tool_http_result_json res=tool_http.PostJsonReq_json(send_str);
		if(res.result!=200)
		{
			if(m_camlist_change_callback!=null)
		  m_camlist_change_callback.on_camlist_sn_callback(res.result,(short)(-1));
		  return;
		}
		else
		{
			short sn=-1;
  	  s2c_get_camlist_sn s2cCT=gsonCT.fromJson(res.jsonstr, s2c_get_camlist_sn.class);
  	  if(s2cCT!=null)
  	  {
  	  	sn=s2cCT.sn;
  	  }
  	  if(m_camlist_change_callback!=null)
  	  {
  	  	m_camlist_change_callback.on_camlist_sn_callback(200,sn);
  	  	
  	  }
	  }
  }

}

 private class get_cam_list_sp_thread implements Runnable
{
  private String m_user ;
  private String m_pass ;
  private short m_sn;
 
  get_cam_list_sp_thread(String user,String pass,short sn)
  {
  	m_user=user;
  	m_pass=pass;
  	m_sn=sn;
  }
  
  public void run()
  {
  	String r_key=UUID.randomUUID().toString();
  	r_key=tool_md5.getMD5Str(r_key);
  	c2s_get_cam_list  c2s=null;
  	long system_time=System.currentTimeMillis()/1000;
  	c2s= new c2s_get_cam_list(); 
  	c2s.msg="c2s.get_cam_list_sp";
  	c2s.timestamp=system_time;
  	c2s.app_key=mSharedData.m_appkey;
  	c2s.user=m_user;
  	c2s.pkey_pass=onvif_zxy.c2sencrypt(r_key);
		String mdpass=tool_md5.getMD5Str(m_pass);
		String key_str=tool_md5.getMD5Str(c2s.msg+"|"+c2s.app_key+"|"+system_time+"|"+mSharedData.m_pass+"|"+mdpass+"|"+c2s.pkey_pass);
		c2s.key=key_str;
		Gson gsonCT=new GsonBuilder().create(); 
		String send_str=gsonCT.toJson(c2s);		
		tool_http_result_json res=tool_http.PostJsonReq_json(send_str);
		if(res.result!=200)
		{
			if(m_camlistSP_callback!=null)
		  m_camlistSP_callback.on_camlistSP_callback(res.result,null,m_sn);
		  return;
		}
		else
		{
		  String cams_list=decode_cam_list_sp(res.jsonstr,r_key);
  	  if(m_camlistSP_callback!=null)
  	  {
  	  	m_camlistSP_callback.on_camlistSP_callback(1,cams_list,m_sn);
  	  	
  	  }
	  }
  }

}

private class get_cam_list_thread implements Runnable
  {
  private String m_user ;
  private String m_pass ;
  private short m_sn;
 
  get_cam_list_thread(String user,String pass,short sn)
  {
  	m_user=user;
  	m_pass=pass;
  	m_sn=sn;
  }
  
  public void run()
  {
  	String r_key=UUID.randomUUID().toString();
  	r_key=tool_md5.getMD5Str(r_key);
  	c2s_get_cam_list  c2s=null;
  	long system_time=System.currentTimeMillis()/1000;
  	c2s= new c2s_get_cam_list(); 
  	c2s.msg="c2s.get_cam_list";
  	c2s.timestamp=system_time;
  	c2s.app_key=mSharedData.m_appkey;
  	c2s.user=m_user;
  	c2s.pkey_pass=onvif_zxy.c2sencrypt(r_key);
		String mdpass=tool_md5.getMD5Str(m_pass);
		String key_str=tool_md5.getMD5Str(c2s.msg+"|"+c2s.app_key+"|"+system_time+"|"+mSharedData.m_pass+"|"+mdpass+"|"+c2s.pkey_pass);
		c2s.key=key_str;
		Gson gsonCT=new GsonBuilder().create(); 
		String send_str=gsonCT.toJson(c2s);		
		tool_http_result_json res=tool_http.PostJsonReq_json(send_str);
		if(res.result!=200)
		{
			if(m_camlist_callback!=null)
		  m_camlist_callback.on_camlist_callback(res.result,null,m_sn);

			if(m_camlistEx_callback!=null)
		  m_camlistEx_callback.on_camlist_callback(res.result,null);
		  return;
		}
		else
		{
		  Log.e("DEBUG",res.jsonstr);
      String cams_list=decode_cam_list(res.jsonstr,r_key);
      Log.e("DEBUG",cams_list);
  	  if(m_camlist_callback!=null)
  	  {
  	  	m_camlist_callback.on_camlist_callback(res.result,cams_list,m_sn);
  	  	
  	  }
  	  
  	  if(m_camlistEx_callback!=null)
  	  {
  	  	m_camlistEx_callback.on_camlist_callback(res.result,cams_list);
  	  	
  	  }
  	  
	  }
  }

}


private class set_cam_list_sp_thread implements Runnable
{
  private String m_user ;
  private String m_pass ;
  private String m_cam_json;
  private String m_usrtag ;
 
  set_cam_list_sp_thread(String user,String pass,String cam_json,String usrtag)
  {
  	m_user=user;
  	m_pass=pass;
  	m_cam_json=cam_json;
  	m_usrtag=usrtag;
  }
  
  public void run()
  {
  	String listSp=encode_cam_list_sp(m_cam_json);
  	c2s_set_dev_list_sp  c2s=null;
  	long system_time=System.currentTimeMillis()/1000;
  	c2s= new c2s_set_dev_list_sp(); 
  	c2s.msg="c2s.set_cam_list_sp";
  	c2s.timestamp=system_time;
  	c2s.app_key=mSharedData.m_appkey;
  	c2s.user=m_user;
  	c2s.content=listSp;
		String mdpass=tool_md5.getMD5Str(m_pass);
		String key_str=tool_md5.getMD5Str(c2s.msg+"|"+c2s.app_key+"|"+system_time+"|"+mSharedData.m_pass+"|"+mdpass+"|"+tool_md5.getMD5Str(c2s.content));
		c2s.key=key_str;
		Gson gsonCT=new GsonBuilder().create(); 
		String send_str=gsonCT.toJson(c2s);		
		tool_http_result_json res=tool_http.PostJsonReq_json(send_str);
		short sn=-1;
		if(res.result==200)
		{
  	  s2c_get_camlist_sn s2cCT=gsonCT.fromJson(res.jsonstr, s2c_get_camlist_sn.class);
  	  if(s2cCT!=null)
  	  {
  	  	sn=s2cCT.sn;
  	  }
	  }
		// the callback gets the result in every case, sn stays -1 unless the server returned one
		if(m_listSp_set_callback!=null)
		{
			m_listSp_set_callback.on_set_cam_list_callback(res.result,sn,m_usrtag);
		}
  }

}
}
