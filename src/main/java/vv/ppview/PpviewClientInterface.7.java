package vv.ppview;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import vv.android.params.CCommonParams;
import vv.jnilib.onviflib;
import vv.jnilib.pushlib;
import vv.tool.gsonclass.c2d_events;
import vv.tool.gsonclass.c2d_rec_schedules;
import vv.tool.gsonclass.c2d_sensor_info;
import vv.tool.gsonclass.item_alarm_cfg;
import vv.tool.gsonclass.item_c2devents;
import vv.tool.gsonclass.item_sdcard_info;
import vv.tool.gsonclass.item_sensorinfo;

public class PpviewClientInterface {
	private onviflib onvif_zxy=onviflib.getInstance(); 
	
	private final static String TAG;
	
	private Lock pushlock=new ReentrantLock();
	
	private OnC2dSensorCallback  onC2dSensorCallback=null ;
	private OnC2sVVPushCallback onC2sVVPushCallback=null;
	
	String clientId="";
	private class push_init_thread  implements Runnable
	{
		private Context context;
		String push_key;
		String push_pass;
		
		int svr_port;
		String svr_ip;
		String user;
		 push_init_thread(Context context,String svr_ip,int svr_port,String user,String push_key,String push_pass)
		 {
			 this.context=context;
			
			 this.svr_ip=svr_ip;
			 this.svr_port=svr_port;
			 this.user=user;
			 this.push_key=push_key;
			 this.push_pass=push_pass;

		 }
		@Override
		public void run() {	
			
			
			String language=Locale.getDefault().getLanguage();
			boolean isZh;
			if(language.equals("zh"))
				isZh=true;
			else
				isZh=false;
			
			clientId=getCid(context);
			pushlock.lock();
			Log.e("debug","push_init     "+clientId);
			int ret=pushlib.getInstance().pushInit(svr_ip, svr_port, 10, clientId,user, "zh", push_key, push_pass, 60);
			if(onC2sVVPushCallback!=null)
				onC2sVVPushCallback.on_c2s_pushInitCallBack(ret);
			pushlock.unlock();
		}
	}

	private class push_uninit_thread  implements Runnable
	{
		@Override
		public void run() {	
			
			pushlock.lock();
			int ret=pushlib.getInstance().pushUninit();
			if(onC2sVVPushCallback!=null)
				onC2sVVPushCallback.on_c2s_pushUnInitCallBack(ret==0?200:ret);
			
			pushlock.unlock();
		}
	}

	public interface OnC2sVVPushCallback
	{
		abstract void on_c2s_pushInitCallBack(int status);
		abstract void on_c2s_pushUnInitCallBack(int status);
		
	}
	
	private OnC2dCustomerCmdCallback onC2dCustomerCmdCallback=null ;
	
	private class customerCmdSend_thread implements Runnable
	{
		private long m_connector;
		private byte[] buffer;
		private int len;

		 public customerCmdSend_thread(long connector,byte[] buffer,int len)
		 {

			 m_connector=connector;
			 this.buffer=buffer;
			 this.len=len;
			
		 }
		@Override
		public void run() {	
			int ret=onvif_zxy.customerCmd(m_connector,buffer,len);
			
			if(onC2dCustomerCmdCallback!=null)
				onC2dCustomerCmdCallback.on_c2d_sendCallBack(ret);
		}
	}

	public interface OnC2dCustomerCmdCallback{
		

		abstract void on_c2d_sendCallBack(int status);
		

	}
	
	
	public interface OnC2dAlarmCfgCallback
	{
		abstract void on_c2d_getAlarmCfgCallBack(int status,item_alarm_cfg item_alarm_cfg);
		abstract void on_c2d_setAlarmCfgCallBack(int status,item_alarm_cfg item_alarm_cfg);
	}

	public interface OnC2dLocalAlarmCallback
	{
		abstract void on_c2d_getLocalAlarmCallBack(int status);
		abstract void on_c2d_setLocalAlarmCallBack(int status,int alarmstatus);
	}
	public interface OnC2dSDCardCallback
	{
		abstract void on_c2d_getSdcardInfoCallBack(int status,item_sdcard_info sdcard_info);
		abstract void on_c2d_formatSdcardCallBack(int status);
		abstract void on_c2d_formatSdcardProCallBack(int pro);
	}
	
	public interface OnC2dUpgradeFirmwareCallback
	{
		abstract void on_c2d_UpgradeFirmwareCallBack(int status);
		abstract void on_c2d_DownloadProgressCallBack(int pro);
		abstract void on_c2d_DownloadResultCallBack(int status);
		abstract void on_c2d_UpgradeProgressCallBack(int pro);
		
	}
	
	
	
	private OnC2dAlarmCfgCallback onC2dAlarmCfgCallback=null;
	private OnC2dLocalAlarmCallback onC2dLocalAlarmCallback=null;
	private OnC2dSDCardCallback onC2dSDCardCallback=null;
	private OnC2dUpgradeFirmwareCallback onC2dUpgradeFirmwareCallback=null;
	private OnC2dEventCallback onC2dEventCallback=null;
	private OnC2dRectrlScheduleCallback onC2dRectrlScheduleCallback=null;
	
	private class formatSdcard_thread implements Runnable
	{
		private long m_connector;
		 formatSdcard_thread(long connector)
		 {

			 m_connector=connector;
			
		 }
		@Override
		public void run() {	
			int ret=onvif_zxy.formatSdcard(m_connector);
			 if(onC2dSDCardCallback!=null)
				 onC2dSDCardCallback.on_c2d_formatSdcardCallBack(ret);
		}
	}
	
	private class getSDInfo_thread implements Runnable
	{
		private long m_connector;
		 getSDInfo_thread(long connector)
		 {

			 m_connector=connector;
			
		 }
		@Override
		public void run() {	
			
			byte[] outBuf=new byte[2048];
			CCommonParams outLen=new CCommonParams();
			
			int ret=onvif_zxy.getSdcardInfo(m_connector, outLen, outBuf);
			if(ret==200)
			{
				String result=new String(outBuf,0,outLen.len);
				if(onC2dSDCardCallback!=null)
				{
					Gson gson = new GsonBuilder().create();
					item_sdcard_info sdcard_info= gson.fromJson(result, item_sdcard_info.class);
					if(sdcard_info==null)
					{
						 return;
					}
					onC2dSDCardCallback.on_c2d_getSdcardInfoCallBack(ret,sdcard_info);
				}
			}
			else
			{
				 if(onC2dSDCardCallback!=null)
					 onC2dSDCardCallback.on_c2d_getSdcardInfoCallBack(ret,null);
			}
		}
	}
	
	
	private class getLocalAlarm_thread implements Runnable
	{
		private long m_connector;
		private int chl_id;
		
		public getLocalAlarm_thread(long connector,int chl_id)
		{
			m_connector=connector;
			this.chl_id=chl_id;
		}
		@Override
		public void run() {	
			int ret=onvif_zxy.getArmStatus(m_connector, chl_id);
			
			if(onC2dLocalAlarmCallback!=null)
				onC2dLocalAlarmCallback.on_c2d_getLocalAlarmCallBack(ret);

		}
	}
	private class setLocalAlarm_thread implements Runnable
	{
		private long m_connector;
		private int state;
		private int chl_id;
		public setLocalAlarm_thread(long connector,int chl_id,int state)
		{
			m_connector=connector;
			this.state=state;
			this.chl_id=chl_id;
		}
		@Override
		public void run() {	
			
			int ret=onvif_zxy.setArmStatus(m_connector, chl_id, state);
			if(onC2dLocalAlarmCallback!=null)
				onC2dLocalAlarmCallback.on_c2d_setLocalAlarmCallBack(ret,state);
		}
	}
	private class getAlarmConfig_thread implements Runnable
	{
		private long m_connector;
		private int m_chl_id;
		
		 getAlarmConfig_thread(long connector,int chl_id)
		 {

			 m_connector=connector;
			this.m_chl_id=chl_id;
		 }
		@Override
		public void run() {	
		
			byte[] outBuf=new byte[2048];
			CCommonParams outLen=new CCommonParams();
			
			int ret= onvif_zxy.getArmConfig(m_connector, m_chl_id, outLen, outBuf);
			if(ret==200)
			{
				String result=new String(outBuf,0,outLen.len);
				Log.e("DEBUG","getAlarmConfig  "+result);
				if(onC2dAlarmCfgCallback!=null)
				{
					Gson gson = new GsonBuilder().create();
					item_alarm_cfg item_alarm_cfg= gson.fromJson(result, item_alarm_cfg.class);
					if(item_alarm_cfg==null)
					{
						 return;
					}
					onC2dAlarmCfgCallback.on_c2d_getAlarmCfgCallBack(ret, item_alarm_cfg);
				}
			}
			else
			{
				 if(onC2dAlarmCfgCallback!=null)
					 onC2dAlarmCfgCallback.on_c2d_getAlarmCfgCallBack(ret, null);
			}

		}
	}
	
	
		private class setAlarmConfig_thread implements Runnable
		{
			private long m_connector;
			private item_alarm_cfg m_cfg;
			private int m_chl_id;
			public setAlarmConfig_thread(long connector,int chl_id,item_alarm_cfg cfg)
			{
				m_connector=connector;
				m_cfg=cfg;
				m_chl_id=chl_id;
			}
			@Override
			public void run() {	
				
				Gson gson = new GsonBuilder().create();
				String jsonStr=gson.toJson(m_cfg);
				Log.e("DEBUG","setAlarmConfig  "+jsonStr);
				int ret= onvif_zxy.setArmConfig(m_connector, m_chl_id, jsonStr);
				if(onC2dAlarmCfgCallback!=null)
					onC2dAlarmCfgCallback.on_c2d_setAlarmCfgCallBack(ret,m_cfg);
			}
		}
		
	private class getEventLog_thread implements Runnable
	{
		private long m_connector;
		private int enabled;
		private int chl_id;
		
		 getEventLog_thread(long connector,int chl_id,int enabled)
		 {

			 m_connector=connector;
			 this.enabled=enabled;
			 this.chl_id=chl_id;
		 }
		@Override
		public void run() {	
		
			byte[] outBuf=new byte[10240*16];
			CCommonParams outLen=new CCommonParams();
			
			int ret= onvif_zxy.getEventLog(m_connector, chl_id,enabled, outLen, outBuf);
			if(ret==200)
			{
				String result=new String(outBuf,0,outLen.len);
				if(onC2dEventCallback!=null)
				{
					Gson gson = new GsonBuilder().create();
					Log.e("DEBUG",result);
					c2d_events events= gson.fromJson(result, c2d_events.class);
					if(events==null)
					{
						 return;
					}
					onC2dEventCallback.on_c2d_getEventLogCallBack(ret, events.events);
				}
			}
			else
			{
				 if(onC2dEventCallback!=null)
					 onC2dEventCallback.on_c2d_getEventLogCallBack(ret, null);
			}

		}
	}
	private class getEventPic_thread implements Runnable
	{
		private long m_connector;
		private String event_id;
		private int index;
		private int arm_enabled;
		private String path;
		
		 getEventPic_thread(long connector,int arm_enabled,String event_id,int index,String path)
		 {

			 m_connector=connector;
			 this.event_id=event_id;
			 this.index=index;
			 this.path=path;
			 this.arm_enabled=arm_enabled;
			
		 }
		@Override
		public void run() {	
		
			
			int ret= onvif_zxy.getEventPic(m_connector, arm_enabled, event_id, index, path);
			if(ret==200)
			{
			
				if(onC2dEventCallback!=null)
				{
					onC2dEventCallback.on_c2d_getEventPicCallBack(ret, path,index);
				}
			}
			else
			{
				 if(onC2dEventCallback!=null)
					 onC2dEventCallback.on_c2d_getEventPicCallBack(ret, path,index);
			}

		}
	}
	
	
	
	public interface OnC2dEventCallback
	{
		abstract void on_c2d_getEventPicCallBack(int status,String path,int index);
		
		abstract void on_c2d_getEventLogCallBack(int status,ArrayList<item_c2devents> events);
	}
	
	
	private class c2d_UpgradeFirmware_fun implements Runnable
	{
		private long m_connector;
		private String m_url;
		private String m_hash;
		 c2d_UpgradeFirmware_fun(long connector,String url,String hash)
		 {
			m_connector=connector;
			m_url=url;
			m_hash=hash;
			
		 }
		@Override
		public void run() {	
			int ret=onvif_zxy.upgradeFirmware(m_connector, m_url, m_hash);
			if(onC2dUpgradeFirmwareCallback!=null)
				onC2dUpgradeFirmwareCallback.on_c2d_UpgradeFirmwareCallBack(ret);
		}
	}
	
	private class getRectrlSchedule_thread implements Runnable
	{
		private long m_connector;
		private int  m_chl_id;
		
		 getRectrlSchedule_thread(long connector,int chl_id)
		 {
			m_connector=connector;
			m_chl_id=chl_id;

		 }
		@Override
		public void run() {	
			
			byte[] buf=new byte[2048];
			CCommonParams outLen=new CCommonParams();
			int ret=onvif_zxy.getRectrlSchedule(m_connector, m_chl_id, outLen, buf);
			if(ret==200)
			{
				String result =new String(buf,0,outLen.len);
				Log.e("DEBUG","getRectrlSchedule  "+result);
				
				if(onC2dRectrlScheduleCallback!=null)
				{
					Gson gson = new GsonBuilder().create();
					c2d_rec_schedules item_rec_schedules= gson.fromJson(result, c2d_rec_schedules.class);
					if(item_rec_schedules==null)
					{
						return;
					}
					onC2dRectrlScheduleCallback.on_c2d_getRectrlScheduleCallBack(ret, item_rec_schedules);
				}
			}
			else
			{
				if(onC2dRectrlScheduleCallback!=null)
				{
					onC2dRectrlScheduleCallback.on_c2d_getRectrlScheduleCallBack(ret, null);
				}
			}
			
		}
	}
	
	private class setRectrlSchedule_thread implements Runnable
	{
		private long  m_connector;
		private int m_chl_id;
		private c2d_rec_schedules m_schedule;
		
		public setRectrlSchedule_thread(long connector,int chl_id,c2d_rec_schedules m_item)
		{
			m_connector=connector;
			m_chl_id=chl_id;
			m_schedule=m_item;
		}
		
		@Override
		public void run() {	
			
			Gson gson = new GsonBuilder().create();
			String jsonStr=gson.toJson(m_schedule);
		
			Log.e("DEBUG",m_connector+"  setRectrlSchedule   :"+jsonStr);
			
			int ret=onvif_zxy.setRectrlSchedule(m_connector, m_chl_id, jsonStr);
			
			if(onC2dRectrlScheduleCallback!=null)
				onC2dRectrlScheduleCallback.on_c2d_setRectrlScheduleCallBack(ret, m_schedule);
		}
		
	}
	
	public interface OnC2dRectrlScheduleCallback
	{
		abstract void on_c2d_getRectrlScheduleCallBack(int status,c2d_rec_schedules item_rec_schedules);
		abstract void on_c2d_setRectrlScheduleCallBack(int status,c2d_rec_schedules item_rec_schedules);
	}


	private class extSensorGetList_thread  implements Runnable
	{
		private long m_connector;
		private int  m_chl_id;
		private int m_sensor_type;
		
		 extSensorGetList_thread(long connector,int chl_id,int sensor_type)
		 {
			m_connector=connector;
			m_chl_id=chl_id;
			m_sensor_type=sensor_type;
		 }
		@Override
		public void run() {	
			byte[] buf=new byte[10240*24];
			
			CCommonParams outLen=new CCommonParams();
			int ret=onvif_zxy.extSensorGetList(m_connector, m_chl_id, m_sensor_type, outLen, buf);
			if(ret==200)
			{
				String result =new String(buf,0,outLen.len);
				Log.e(TAG,"extSensorGetList  "+":"+ result);
				if(onC2dSensorCallback!=null)
				{
					Gson gson = new GsonBuilder().create();
					c2d_sensor_info sensor_info= gson.fromJson(result, c2d_sensor_info.class);
					if(sensor_info==null)
					{
						return;
					}
					onC2dSensorCallback.on_c2d_extSensorGetList(ret, sensor_info.sensors);
				}
			}
			else
			{
				if(onC2dSensorCallback!=null)
				{
					onC2dSensorCallback.on_c2d_extSensorGetList(ret, null);
				}
			}
		}
	}

	private class extSensorRemove_thread  implements Runnable
	{
		private long m_connector;
		private int  m_chl_id;
		private String m_sensor_id;
		
		 extSensorRemove_thread(long connector,int chl_id,String sensor_id)
		 {
			m_connector=connector;
			m_chl_id=chl_id;
			m_sensor_id=sensor_id;
		 }
		@Override
		public void run() {	
			int ret= onvif_zxy.extSensorRemove(m_connector, m_chl_id, m_sensor_id);  
			
			if(onC2dSensorCallback!=null)
			{
				onC2dSensorCallback.on_c2d_extSensorRemove(ret, m_chl_id,m_sensor_id);
			}
		
		}
	}

	private class extSensorSetInfo_thread  implements Runnable
	{
		private long m_connector;
		private item_sensorinfo m_sensorinfo;
		extSensorSetInfo_thread(long connector,item_sensorinfo info)
		{
			m_connector=connector;
			m_sensorinfo=info;
		}
		@Override
		public void run() {	
			int ret=onvif_zxy.extSensorSetInfo(m_connector,m_sensorinfo.chl_id,m_sensorinfo.sensor_id, m_sensorinfo.name, m_sensorinfo.preset,m_sensorinfo.is_alarm);  
			
			if(onC2dSensorCallback!=null)
			{
				onC2dSensorCallback.on_c2d_extSensorSetInfo(ret, m_sensorinfo);
			}
			
	}
	
	}
			
	private class extSensorSetSubChlInfo_thread implements Runnable
	{
		private long m_connector;
		private int  m_chl_id;
		private String m_sensor_id;
		private int m_sub_chl_id;
		private String  m_name;
		private int  m_alarm_linkage;
		extSensorSetSubChlInfo_thread(long connector,int chl_id,String sensor_id,int sub_chl_id,String name,int alarm_linkage)
		{
			m_connector=connector;
			m_chl_id=chl_id;
			m_sensor_id=sensor_id;
			m_sub_chl_id=sub_chl_id;
			m_name=name;
			m_alarm_linkage=alarm_linkage;
		}
		@Override
		public void run() {	
			int ret=onvif_zxy.extSensorSetSubChlInfo(m_connector, m_chl_id, m_sensor_id, m_sub_chl_id, m_name, m_alarm_linkage);
			
			if(onC2dSensorCallback!=null)
				onC2dSensorCallback.on_c2d_extSensorSetSubChlInfo(ret, m_chl_id, m_sensor_id, m_sub_chl_id, m_name, m_alarm_linkage);
		}
	}

	private  class extSensorRemoteControlSwitch_thread  implements Runnable
	{
		private long m_connector;
		private int  m_chl_id;
		private String m_sensor_id;
		private int m_sub_chl_id;
		private int m_status;
		
		
		extSensorRemoteControlSwitch_thread(long connector,int chl_id,String sensor_id,int sub_chl_id,int status)
		{
			m_connector=connector;
			m_chl_id=chl_id;
			m_sensor_id=sensor_id;
			m_sub_chl_id=sub_chl_id;
			m_status=status;
		}
		@Override
		public void run() {	
			
			int ret=onvif_zxy.extSensorRemoteControlSwitch(m_connector, m_chl_id, m_sensor_id, m_sub_chl_id, m_status);
			if(onC2dSensorCallback!=null)
				onC2dSensorCallback.on_c2d_extSensorRemoteControlSwitch(ret, m_chl_id,m_sensor_id,m_sub_chl_id,m_status);
		}
	}
	
}
