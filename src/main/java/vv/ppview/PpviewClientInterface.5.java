package vv.ppview;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import vv.android.params.CAudioParams;
import vv.android.params.CCStreamStatParams;
import vv.android.params.CVideoStreamParams;
import vv.android.params.PlaybackGetDateListItem;
import vv.android.params.PlaybackGetMinListItem;
import vv.jnilib.onviflib;
import vv.jnilib.pushlib;
import vv.tool.gsonclass.c2d_netif_info;
import vv.tool.gsonclass.c2d_rec_schedules;
import vv.tool.gsonclass.c2d_setPreConnectUUID;
import vv.tool.gsonclass.item_alarm_cfg;
import vv.tool.gsonclass.item_c2devents;
import vv.tool.gsonclass.item_wifi;
import vv.tool.tool.PollingService;
import vv.tool.tool.PollingUtils;

public class PpviewClientInterface {

	public interface OnC2DCallbackListener {
		void on_create_connect_ip(long handle, String ip, String uuid, Object object);

		void on_get_devinfo_callback(int result, String uuid, String devinfo);

		void on_bind_ip(int result, long handle);

		void on_vv_search_dev_callback(String msg);
	}

	public interface OnC2dPlaybackGetCapCallback {
		void on_c2d_PlaybackGetCap(int result, String cap);
	}

	public interface OnC2dPlaybackGetDateListCallback {
		void on_c2d_PlaybackGetDateList(int result, ArrayList<PlaybackGetDateListItem> items);
	}

	public interface OnC2dPlaybackGetMinListCallback {
		void on_c2d_PlaybackGetMinList(int result, ArrayList<PlaybackGetMinListItem> items);
	}

	public interface OnC2dFisheyeTypeCallback {
		public void on_c2d_getFisheyeTypeCallBack(int result, int type);

		public void on_c2d_setFisheyeTypeCallBack(int result, int type);
	}

	public interface OnC2dImageMirrorCallback {
		public void on_c2d_getImageMirrorCallBack(int result, int mirror);

		public void on_c2d_setImageMirrorCallBack(int result, int mirror);
	}

	public interface OnC2dRectrlScheduleCallback {
		public void on_c2d_getRectrlScheduleCallBack(int result, c2d_rec_schedules rec_schedules);

		public void on_c2d_setRectrlScheduleCallBack(int result, c2d_rec_schedules rec_schedules);
	}

	public interface OnC2dGetNetifCallback {
		public void on_c2d_getNetifCallBack(int result, c2d_netif_info netif_info);
	}

	public interface OnC2dScanWifiCallback {
		public void on_c2d_scanWifiListCallBack(int result, item_wifi wifi);
	}

	public interface OnC2dCustomerCmdCallback {
		public void on_c2d_sendCallBack(int result);
	}

	public interface OnC2dAlarmCfgCallback {
		public void on_c2d_getAlarmCfgCallBack(int result, item_alarm_cfg alarm_cfg);

		public void on_c2d_setAlarmCfgCallBack(int result, item_alarm_cfg alarm_cfg);
	}

	public interface OnC2dLocalAlarmCallback {
		public void on_c2d_setLocalAlarmCallBack(int result, int status);

		public void on_c2d_getLocalAlarmCallBack(int result);
	}

	public interface OnC2dEventCallback {
		public void on_c2d_getEventLogCallBack(int result, ArrayList<item_c2devents> events);

		public void on_c2d_getEventPicCallBack(int result, String path, int file_type);
	}

	public interface PushInitCallback extends TagAliasCallback {

		@Override
		public void gotResult(int code, String alias, Set<String> tags);

	}

    public void push_TouchHb() {
        pushlib.getInstance().pushTouchHb();
    }

	public int push_init(Context cont, String AppKey, int PushType, String Cid, String User, String Password) {
		new Thread(new push_init_thread(cont, AppKey, PushType, Cid,User,Password)).start();
		PollingUtils.startPollingService(cont, 180, PollingService.class, "PollingService");
		return 0;
	}

	private class push_uninit_thread implements Runnable {

		@Override
		public void run() {
			pushlock.lock();
			int return_code = pushlib.getInstance().pushUninit();
			if (onC2sVVPushCallback != null) {
				if (return_code == 0) {
					return_code = 200;
				}
				onC2sVVPushCallback.on_c2s_pushUnInitCallBack(return_code);
			}

			pushlock.unlock();
		}

	}

	public int push_uninit(Context context) {
		new Thread(new push_uninit_thread()).start();
		PollingUtils.stopPollingService(context, PollingService.class, "PollingService");
		return 0;
	}

	public void resume_push(Context context) {
		JPushInterface.resumePush(context);
	}

	public boolean isPushStopped(Context context) {
		return JPushInterface.isPushStopped(context);
	}

	// tags is a comma-separated list
	public void init_push(Context context, String tags, PushInitCallback callback) {
		JPushInterface.setDebugMode(true);
		JPushInterface.init(context);
		if (TextUtils.isEmpty(tags)) {
			return;
		}
		String[] tag_array = tags.split(",");
		Set<String> tag_set = new LinkedHashSet<String>();
		for (String tag : tag_array) {
			tag_set.add(tag);
		}
		JPushInterface.setTags(context, tag_set, callback);
	}

	public interface OnDevConnectCallbackListener {
		void on_connect_callback(int result, long net_handle, int sid);
	}

	private OnC2DCallbackListener m_c2d_callback = null;

	private onviflib onvif_zxy = onviflib.getInstance();

	private HashMap<String, Integer> playerHashMap = new HashMap<String, Integer>();
	private HashMap<String, Integer> replayerHashMap = new HashMap<String, Integer>();

	private ArrayList<OnDevConnectCallbackListener> g_connect_callback_array;

	// last PTZ command sent, repeated commands are skipped
	private static int mCmd;

	private OnC2dPlaybackGetCapCallback onC2dPlaybackGetCapCallback;

	private OnC2dPlaybackGetDateListCallback onC2dPlaybackGetDateListCallback;

	private OnC2dPlaybackGetMinListCallback onC2dPlaybackGetMinListCallback;

	private OnC2dSensorCallback onC2dSensorCallback;
	//自定义命令回调
	private OnC2dCustomerCmdCallback onC2dCustomerCmdCallback;

	private OnC2dAlarmCfgCallback onC2dAlarmCfgCallback;
	private OnC2dLocalAlarmCallback onC2dLocalAlarmCallback;
	private OnC2dSDCardCallback onC2dSDCardCallback;
	private OnC2dEventCallback onC2dEventCallback;
	private OnC2dRectrlScheduleCallback onC2dRectrlScheduleCallback;
	private OnC2dScanWifiCallback onC2DScanWifiCallback;
	private OnC2dSetNetifCallback onC2dSetNetifCallback;
	private OnC2dGetNetifCallback onC2dGetNetifCallback;
	private OnC2dImageMirrorCallback onC2dImageMirrorCallback;
	private OnC2dFisheyeTypeCallback onC2dFisheyeTypeCallback;

	@Deprecated
	public void release() {
		onvif_zxy.onvifuninit();
	}

	public void setOndevConnectCallback(OnDevConnectCallbackListener g_connect_callback) {
		this.g_connect_callback_array.add(g_connect_callback);
	}
	public long releaseConnect(long net_handle)
	{
		return onvif_zxy.releaseConnect(net_handle);
	}
	public void removeOndevConnectCallback(OnDevConnectCallbackListener g_connect_callback) {
		this.g_connect_callback_array.remove(g_connect_callback);
	}

	public int recPlayerCreate(int client_handle) {
		return onvif_zxy.recPlayerCreate(client_handle);
	}

	public int recPlayerGetAudioFrame(int receplayer_handle, CAudioParams audio_params, byte[] audio_buf) {
		return onvif_zxy.recPlayerGetAudioFrame(receplayer_handle, audio_params, audio_buf);
	}

	public int recPlayerGetVideoFrame(int receplayer_handle, CVideoStreamParams video_stream_params, byte[] stream_buf,
									  byte[] width, byte[] height, int buf_max_size, int record_type) {
		return onvif_zxy.recPlayerGetVideoFrame(receplayer_handle, video_stream_params, stream_buf, width, height,
				buf_max_size, record_type);
	}

	public int recPlayerGetVideoFrameOrgi(int receplayer_handle, CVideoStreamParams video_stream_params,
										  byte[] stream_buf) {
		return onvif_zxy.recPlayerGetVideoFrameOrgi(receplayer_handle, video_stream_params, stream_buf);
	}

	public int recPlayerStart(int receplayer_handle, String strfile) {
		return onvif_zxy.recPlayerStart(receplayer_handle, strfile);
	}

	public int recPlayerStop(int receplayer_handle) {
		return onvif_zxy.recPlayerStop(receplayer_handle);
	}

	public int recPlayerSeek(int receplayer_handle, int pos) {
		return onvif_zxy.recPlayerSeek(receplayer_handle, pos);
	}

	public int recPlayerRelease(int receplayer_handle) {
		return onvif_zxy.recPlayerRelease(receplayer_handle);
	}

	public int reboot(long net_handle) {
		return onvif_zxy.reboot(net_handle);
	}

	public int p2ptalkenable(int videoplayer_handle) {
		return onvif_zxy.p2ptalkenable(videoplayer_handle);
	}

	public int sendaudio(int videoplayer_handle, byte[] PcmData, int size) {
		return onvif_zxy.sendaudio(videoplayer_handle, PcmData, size);
	}

	/**
	 * @return 发送的数据大小
	 */
	public int p2psendsize(int videoplayer_handle) {
		return onvif_zxy.p2psendsize(videoplayer_handle);
	}

	public CCStreamStatParams playerGetStreamStat(long handle) {
		CCStreamStatParams stream_stat = new CCStreamStatParams();
		if (onvif_zxy.playerGetStreamStat(handle, stream_stat) == 0) {
			return stream_stat;
		}
		return null;
	}

	public int playerStartRec(String uuid, int channel, String strfile, String mp2, int record_type) {

		String key = uuid + channel;
		if (playerHashMap.containsKey(key)) {
			int player = playerHashMap.get(key);
			return onvif_zxy.playerStartRec(player, strfile, mp2, record_type);
		} else {
			return -1;
		}

	}

	public int playerStopRec(String uuid, int channel) {
		String key = uuid + channel;
		if (playerHashMap.containsKey(key)) {
			int player = playerHashMap.get(key);
			return onvif_zxy.playerStopRec(player);
		} else {
			return -1;
		}

	}

	public int playerIsRecording(String uuid, int channel) {
		String key = uuid + channel;
		if (playerHashMap.containsKey(key)) {
			int player = playerHashMap.get(key);
			return onvif_zxy.playerIsRecording(player);
		} else {
			return 1;
		}
	}

	public int rePlayerStartRec(String uuid, int channel, String strfile, String mp2, int record_type) {

		String key = uuid + channel;
		if (replayerHashMap.containsKey(key)) {
			int replayer = replayerHashMap.get(key);
			return onvif_zxy.rePlayerStartRec(replayer, strfile, mp2, record_type);
		} else {
			return -1;
		}

	}

	public int rePlayerStopRec(String uuid, int channel) {
		String key = uuid + channel;
		if (replayerHashMap.containsKey(key)) {
			int replayer = replayerHashMap.get(key);
			return onvif_zxy.rePlayerStopRec(replayer);
		} else {
			return -1;
		}
	}

	public int rePlayerIsRecording(String uuid, int channel) {
		String key = uuid + channel;
		if (replayerHashMap.containsKey(key)) {
			int replayer = replayerHashMap.get(key);
			return onvif_zxy.rePlayerIsRecording(replayer);
		} else {
			return 1;
		}
	}

	public int ptzCtrl(long net_handle, int sid, int speed, int mCmd, int param) {
		if (PpviewClientInterface.mCmd != mCmd) {
			PpviewClientInterface.mCmd = mCmd;
			return onvif_zxy.ptzCtrl(net_handle, sid, speed, mCmd, param);
		}
		return 0;
	}

	public long saveMp4Init(String file_path, int mode) {
		Log.e("DEBUG", "saveMp4Init");
		return onvif_zxy.vvMp4Init(file_path, mode);
	}

	public int saveMp4CreateVideoTrack(long mp4_handle, int video_type, int width, int height) {
		Log.e("DEBUG", "saveMp4CreateVideoTrack");
		return onvif_zxy.vvMp4CreateVideoTrack(mp4_handle, video_type, width, height);
	}

	public int saveMp4CreateAudioTrack(long mp4_handle, int audio_type, int sample_rate, int channels,
									   int bits_per_sample) {
		Log.e("DEBUG", "saveMp4CreateAudioTrack");
		return onvif_zxy.vvMp4CreateAudioTrack(mp4_handle, audio_type, sample_rate, channels, bits_per_sample);
	}

	public int saveMp4WriteVideo(long mp4_handle, byte[] data, int size, long timestamp) {
		return onvif_zxy.vvMp4WriteVideo(mp4_handle, data, size, timestamp);
	}

	public int saveMp4WriteAudio(long mp4_handle, byte[] data, int size, long timestamp) {
		return onvif_zxy.vvMp4WriteAudio(mp4_handle, data, size, timestamp);
	}

	public int saveMp4UnInit(long mp4_handle) {
		Log.e("DEBUG", "saveMp4UnInit");
		return onvif_zxy.vvMp4Uninit(mp4_handle);
	}

	public void setOnCamListChangeCallback(OnCamListChangeCallbackListener list_change_callback) {
		this.m_camlist_change_callback = list_change_callback;
	}

	public void setOnCamListCallback(OnCamListCallbackListener list_callback) {
		this.m_camlist_callback = list_callback;
	}

	public void setOnCamListExCallback(OnCamListExCallbackListener camListEx_callback) {
		this.m_camlistEx_callback = camListEx_callback;
	}

	public void setOnCamListSPCallback(OnCamListSPCallbackListener camListSP_callback) {
		this.m_camlistSP_callback = camListSP_callback;
	}

	public void setOnGetAndCheckPicCodeCallback(OnGetAndSetPicCodeCallback getAndCheckPic_callback) {
		this.m_getAndCheckPic_callback = getAndCheckPic_callback;
	}

	public void setOnC2DCallback(OnC2DCallbackListener listener) {
		this.m_c2d_callback = listener;
	}

	public int setnetifsettings(String ip, String mac, String wifi_ssid, String wifi_pass) {
		return onvif_zxy.setnetifsettings(ip, mac, wifi_ssid, wifi_pass);
	}
	public int setnetifsettings(String ip, String mac, String wifi_pass){
		return onvif_zxy.setnetifsettings(ip, mac, null, wifi_pass);
	}
	public int getnetifsettings(String ip, String wifi_ssid, String wifi_pass) {
		return onvif_zxy.getnetifsettings(ip, wifi_ssid, wifi_pass,null);
	}
	public int getnetifsettings(String ip, String wifi_ssid, String wifi_pass,String gateway){
		return onvif_zxy.getnetifsettings(ip, wifi_ssid, wifi_pass,gateway);
	}
	
	public String getSetupQrcodeString(String ssid, String pass) {
		return ssid + "`|" + pass;
	}

	@Deprecated
	public void setOnResetPassCallback(OnUserCallbackListener user_callback) {
		this.m_user_callback = user_callback;
	}

	public void setOnUserCallback(OnUserCallbackListener user_callback) {
		this.m_user_callback = user_callback;
	}

	public void setOnDevDeleteCallback(OnDeleteDevCallbackListener callback) {
		this.m_dev_delete_callback = callback;
	}

	public void setOnDevSetCallback(OnDevSetCallbackListener callback) {
		this.m_dev_set_callback = callback;
	}

	public void setOnDevNetIfCallback(OnDevNetIfCallbackListener callback) {
		this.m_dev_netif_callback = callback;
	}

	public void setOnDevListCallback(OnDevListCallbackListener callback) {
		this.m_devlist_callback = callback;
	}

	public void setOnDevListSPCallback(OnDevListSPCallbackListener callback) {
		this.m_devlistSP_callback = callback;
	}

	public void setOnRegisterCallback(OnRegisterCallbackListener callback) {
		this.m_register_callback = callback;
	}
	public void setOnRegisterTypeCallback(OnRegisterTypeCallbackListener callback) {
		this.m_registertype_callback = callback;
	}

	public void setOnGetDevinfoCallback(OnGetDevInfoCallbackListener callback) {
		this.m_getdevinfo_callback = callback;
	}

	public void setOnDebugMsgCallback(OnDebugMsgCallbackListener callback) {
		this.m_debug_msg_callback = callback;
	}

	public void setOnGetUsrinfoByMobileCallback(OnGetUsrinfoByMobileCallback user_callback) {
		this.get_usrinfo_by_mobile_callback = user_callback;
	}

	public void setOnGetUsrinfoCallback(OnGetUsrinfoCallback user_callback) {
		this.get_usrinfo_callback = user_callback;
	}

	/** 设置传输通道的回调 **/
	public void setTransparentCallbackListener(OnTransparentCallbackListener listener) {
		this.onTransparentCallbackListener = listener;
	}

	public void setOnC2DScanWifiCallback(OnC2dScanWifiCallback listener) {
		this.onC2DScanWifiCallback = listener;
	}

	public void setOnC2dAlarmCfgCallback(OnC2dAlarmCfgCallback listener) {
		this.onC2dAlarmCfgCallback = listener;
	}

	public void setOnC2dCustomerCmdCallback(OnC2dCustomerCmdCallback listener) {
		this.onC2dCustomerCmdCallback = listener;
	}

	public void setOnC2dEventCallback(OnC2dEventCallback listener) {
		this.onC2dEventCallback = listener;
	}

	public void setOnC2dFisheyeTypeCallback(OnC2dFisheyeTypeCallback listener) {
		this.onC2dFisheyeTypeCallback = listener;
	}

	public void setOnC2dGetNetifCallback(OnC2dGetNetifCallback listener) {
		this.onC2dGetNetifCallback = listener;
	}

	public void setOnC2dImageMirrorCallback(OnC2dImageMirrorCallback listener) {
		this.onC2dImageMirrorCallback = listener;
	}

	public void setOnC2dLocalAlarmCallback(OnC2dLocalAlarmCallback listener) {
		this.onC2dLocalAlarmCallback = listener;
	}

	public void setOnC2dPlaybackGetCapCallback(OnC2dPlaybackGetCapCallback listener) {
		this.onC2dPlaybackGetCapCallback = listener;
	}

	public void setOnC2dPlaybackGetDateListCallback(OnC2dPlaybackGetDateListCallback listener) {
		this.onC2dPlaybackGetDateListCallback = listener;
	}

	public void setOnC2dPlaybackGetMinListCallback(OnC2dPlaybackGetMinListCallback listener) {
		this.onC2dPlaybackGetMinListCallback = listener;
	}

	public void setOnC2dRectrlScheduleCallback(OnC2dRectrlScheduleCallback listener) {
		this.onC2dRectrlScheduleCallback = listener;
	}

	public void setOnC2dSDCardCallback(OnC2dSDCardCallback listener) {
		this.onC2dSDCardCallback = listener;
	}

	public void setOnC2dSensorCallback(OnC2dSensorCallback listener) {
		this.onC2dSensorCallback = listener;
	}

	public void setOnC2dSetNetifCallback(OnC2dSetNetifCallback listener) {
		this.onC2dSetNetifCallback = listener;
	}

	public void setOnC2dTimeZoneCallback(OnC2dTimeZoneCallback listener) {
		this.onC2dTimeZoneCallback = listener;
	}

	public void setOnC2dUpgradeFirmwareCallback(OnC2dUpgradeFirmwareCallback listener) {
		this.onC2dUpgradeFirmwareCallback = listener;
	}

	public void setOnC2sDisableCamAlertEventCallback(OnC2sDisableCamAlertEventCallback listener) {
		this.onC2sDisableCamAlertEvent = listener;
	}

	public void setOnC2sDisableCamLowPowerCallback(OnC2sDisableCamLowPowerCallback listener) {
		this.onC2sDisableCamLowPowerCallback = listener;
	}

	public void setOnC2sFriendCallback(OnC2sFriendCallback listener) {
		this.onC2sFriendCallback = listener;
	}

	public void setOnC2sGetCamShareReqCountCallback(OnC2sGetCamShareReqCountCallback listener) {
		this.onC2sGetCamShareReqCountCallback = listener;
	}

	public void setOnC2sGetDevFirmwareInfoCallback(OnC2sGetDevFirmwareInfoCallback listener) {
		this.onC2sGetDevFirmwareInfoCallback = listener;
	}

	public void setOnC2sRequestShareCallback(OnC2sRequestShareCallback listener) {
		this.onC2sRequestShareCallback = listener;
	}

	public void setOnC2sSetCamPrivateStatusCallback(OnC2sSetCamPrivateStatusCallback listener) {
		this.onC2sSetCamPrivateStatusCallback = listener;
	}

	public void setOnC2sShareCallback(OnC2sShareCallback listener) {
		this.onC2sShareCallback = listener;
	}

	public void setOnC2sVVPushCallback(OnC2sVVPushCallback listener) {
		this.onC2sVVPushCallback = listener;
	}

	public int setPreConnectUUIDs(c2d_setPreConnectUUID uuids) {
		String json = new GsonBuilder().create().toJson(uuids);
		return onvif_zxy.setPreConnectUUIDs(json);
	}

	public int setRtspClientFramerate(int handle, int framerate) {
		return onvif_zxy.setRtspClientFramerate(handle, framerate);
	}

}
