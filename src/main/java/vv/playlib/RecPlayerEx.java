/*
 * Plays a recorded file like RecPlayer, with a play thread starting an audio thread and a paced
 * video loop, both parked on the control monitor while suspended. It adds a choice of plain, 360°
 * or 180° fish-eye renderer for the main view, audio output that stays off until
 * setIsPlayAudio(true), and zoom/drag forwarding to the active renderer. Each decoded frame's
 * non-zero datetime is kept in cur_utcTime under this object's monitor, so getFrameUtcTime and
 * getFrameLocalTime can read it from other threads. playflag selects whether frames go to the
 * first view and renderer or the second.
 */
package vv.playlib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.util.Calendar;
import java.util.TimeZone;

import vv.android.params.CAudioParams;
import vv.android.params.CVideoParams;
import vv.android.params.CVideoStreamParams;
import vv.playlib.render.CVideoRender;
import vv.playlib.render.CYUV420Render;
import vv.playlib.render.display_point;
import vv.playlib.render.fishrender.CYUV420FishEye180Render;
import vv.playlib.render.fishrender.CYUV420FishEye360Render;
import vv.ppview.PpviewClientInterface;

//录像播放器
public class RecPlayerEx{
	private Activity context = null;
	private OnRecPlayerCallbackListen onRecPlayerCallback = null;
	private OnPlayerCallbackListener callback = null;
	private VVAudio vvAudio = null;
	private int index = -1;
	private GLSurfaceView  gl_view1 = null;
	private CVideoRender renderer1 = null;
	private GLSurfaceView  gl_view4 = null;
	private CVideoRender renderer4 = null;
	private Thread playthread = null;
	private Thread audiothread = null;
	private boolean playing = false;
	private int playhandle = 0;
	private CVideoParams video_params = null;
	private int pix_fmt = 0;
	private int playflag = 1;
	private int audioexist = 0;
	private String myTag = "";
	private static final String TAG = "RecPlayerEx";

	private int cur_width = 0;
	private int cur_height = 0;
	/**
	 * Seconds value read with getFrameUtcTime and getFrameLocalTime; guarded by this object's
	 * monitor and reset to 0 by stopRecplayer.
	 */
	private int cur_utcTime = 0;
	byte[] buffer0 = null;
	byte[] buffer1 = null;
	byte[] buffer2 = null;
	int  width;
	int  height;
	int  linesize;
	byte[] jpgbuffer = null;
	PpviewClientInterface onvif_c2s = null;

	private boolean suspend = false;
	private String control = new String("");

	private boolean isPlayAudio = false ;//是否播放音频，默认不播放
	/**
	 * fishType 0 selects the plain renderer, 1 or 2 a fish-eye one; read in setSurfaceview and
	 * again on each size change.
	 */
	private FishEyeInfo fishEyeInfo ;

	public RecPlayerEx(Activity context,OnRecPlayerCallbackListen recplaycallback,OnPlayerCallbackListener callback){
		this.context = context;
		this.callback = callback;
		this.onRecPlayerCallback = recplaycallback;
		onvif_c2s = PpviewClientInterface.getInstance();
		video_params = new CVideoParams();
		vvAudio = VVAudio.getInstance();
		fishEyeInfo = new FishEyeInfo();
		fishEyeInfo.fishType = 0;
	}


	/**
	 * Keeps the caller's FishEyeInfo, so its fishType and offsets decide the renderer. Neither
	 * constructor changes pix_fmt, so 0 is what recPlayerCreate receives.
	 */
	public RecPlayerEx(Activity context,OnRecPlayerCallbackListen recplaycallback,OnPlayerCallbackListener callback,FishEyeInfo fishEyeInfo) {
		this.context = context;
		this.callback = callback;
		this.onRecPlayerCallback = recplaycallback;
		onvif_c2s = PpviewClientInterface.getInstance();
		video_params = new CVideoParams();
		vvAudio = VVAudio.getInstance();
		this.fishEyeInfo  = fishEyeInfo;
	}

	// 处理图片缩放拖动
	public void DisplayChange(display_point point) {
		GLSurfaceView  gl_view  = null;
		if (playflag == 1) {
			CYUV420Render renderer = (CYUV420Render) renderer1;
			renderer.DisplayChange(point);
			gl_view = gl_view1;
			gl_view.requestRender();
		} else if (playflag == 4) {
			CYUV420Render renderer = (CYUV420Render) renderer4;
			renderer.DisplayChange(point);
			gl_view = gl_view4;
			gl_view.requestRender();
		}
	}

	/**
	 * Any playflag other than 1 reads from renderer4.
	 */
	public float getMaxXoffset() {
		float xoffset = 0.0f;
		if (playflag == 1) {
			CYUV420Render renderer = (CYUV420Render) renderer1;
			xoffset = renderer.getMaxXoffset();
		} else {
			CYUV420Render renderer = (CYUV420Render) renderer4;
			xoffset = renderer.getMaxXoffset();
		}

		return xoffset;

	}

	/**
	 * Read on each audio frame, so a change applies from the next one; frame times are reported
	 * either way.
	 */
	public void setIsPlayAudio(boolean flag) {
		this.isPlayAudio = flag ;
	}

	/**
	 * Stops any previous session first; a non-positive handle returns -1 with no threads started,
	 * otherwise recPlayerStart's result is returned.
	 */
	public int startRecPlayer(String filename){
		stopRecplayer();
		playhandle = onvif_c2s.recPlayerCreate(pix_fmt);
		if(playhandle > 0){
			int sec = onvif_c2s.recPlayerStart(playhandle, filename);
			Log.e("DEBUG","recPlayerStart "+sec);
			playing = true;
			playthread = new Thread(new thread_play());
			playthread.start();
			Log.e("DEBUG", "rec player sec "+sec);
			return sec;
		}
		return -1;
	}

	public boolean isSuspend() {
		return suspend;
	}

	/**
	 * Fish-eye renderers use continuous mode, so they redraw on every frame of the display even
	 * without requestRender; the plain renderer redraws only when asked.
	 */
	@SuppressLint("NewApi")
	public void setSurfaceview(GLSurfaceView gl_view){
		this.gl_view1 = gl_view;
		if(fishEyeInfo.fishType == 0) {
			renderer1 = new CYUV420Render(context);
			gl_view1.setEGLContextClientVersion(2);
			gl_view1.setRenderer(renderer1);
			gl_view1.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
		}else {
			if(fishEyeInfo.fishType == 1) {//360度鱼眼
				renderer1 = new CYUV420FishEye360Render(context);
			}else if(fishEyeInfo.fishType == 2) {//180度鱼眼
				renderer1 = new CYUV420FishEye180Render(context);
			}

			gl_view1.setEGLContextClientVersion(2);
			gl_view1.setRenderer(renderer1);
			gl_view1.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
		}
	}

	class thread_play implements Runnable{
		public thread_play(){
		}
		@Override
		public void run() {
			audioexist = 1;
			if(playhandle > 0){
				if(audioexist == 1){
					audiothread = new Thread(new thread_audio());
					audiothread.start();
				}
				do_render(video_params);
			}
		}		
	}

	class thread_audio implements Runnable{
		public thread_audio(){
		}
		@Override
		public void run() {
			int ret = 0;
			CAudioParams audio_params = new CAudioParams();
			byte[] audio_data_buffer = new byte[2048];
			while(playing){
				synchronized (control) {
					if(suspend){
						try {
							control.wait();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
				ret = onvif_c2s.recPlayerGetAudioFrame(playhandle, audio_params, audio_data_buffer);
				if(ret >= 0){
					// Samples reach vvAudio only when audio was enabled and talk is not active.
					if (isPlayAudio && !vvAudio.isTalk()) {
						vvAudio.VVAudioWrite(audio_data_buffer, audio_params, audio_params.len);
					}
					onRecPlayerCallback.onFrameTimeCallback(ret);
				}else{
					try {
						Thread.sleep(40);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	public void seekRecplayer(int seek_sec){
		if(playthread != null){
			onvif_c2s.recPlayerSeek(playhandle, seek_sec);
		}
	}

	public void stopRecplayer(){
		// Threads parked on control are woken before playing is cleared so they can exit within
		// the join timeouts.
		if(playthread != null){
			setSuspend(false);
			playing = false;
			try {
				playthread.join(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if(audiothread != null){
				try {
					audiothread.join(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			playthread = null;
			audiothread = null;
			onvif_c2s.recPlayerRelease(playhandle);
			vvAudio.VVAudioStopPlay();
			playhandle = 0;
			// Frame-time getters return 0 until a new session decodes a frame.
			cur_utcTime = 0;
		}
	}


	/**
	 * Clearing suspend notifies every thread waiting on control; setting it takes effect at each
	 * loop's next check.
	 */
	public void setSuspend(boolean suspend) {
		synchronized (control) {
			this.suspend = suspend;
			if(!suspend){
				control.notifyAll();
			}
		}
	}

	void do_render(CVideoParams video_params){
		int ret = 0;
		CVideoStreamParams video_params_frame = new CVideoStreamParams();
		buffer0 = null;
		buffer1 = null;
		buffer2 = null;
		cur_width = -1;
		cur_height = -1;
		long diff_frame = 0;
		long diff_sys = 0;
		long start_time = 0;
		long frame_time = 0;
		int noframecount = 0;
		int firstframe = 0;
		int isCaptureEnable = 0;
		while(playing){
			synchronized (control) {
				if(suspend){
					try {
						control.wait();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
			// Fetching the frame and storing its datetime under this monitor keeps the frame-time
			// getters from seeing a half-updated value; a datetime of 0 keeps the previous time.
			synchronized(this){
				ret = onvif_c2s.recPlayerGetVideoFrame(playhandle, video_params_frame, buffer0, buffer1, buffer2, cur_width, cur_height);
				if (ret >= 0) {
					if (video_params_frame.datetime != 0) {// 当前帧时间
						this.cur_utcTime = video_params_frame.datetime ;
					}
				}
			}

			if(ret >= 0){
				onRecPlayerCallback.onFrameTimeCallback(ret);
				if(cur_width != video_params_frame.width || cur_height != video_params_frame.height){
					Log.e("DEBUG",""+video_params_frame.width+"     "+video_params_frame.height);

					cur_width = video_params_frame.width;
					cur_height = video_params_frame.height;

					// Offsets are passed before init, and the touch listener is set through
					// runOnUiThread because this loop runs off the UI thread.
					if(fishEyeInfo.fishType == 1 || fishEyeInfo.fishType== 2) {
						renderer1.setFishEyeOffsize(fishEyeInfo.main_x1_offsize,fishEyeInfo.main_x2_offsize,fishEyeInfo.main_y1_offsize, fishEyeInfo.main_y2_offsize);
						renderer1.init(video_params_frame.width, video_params_frame.height, video_params_frame.linesize0);
						context.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								gl_view1.setOnTouchListener(renderer1.getFishEyeOnTouchListener());
							}
						});
					}else {
						renderer1.init(video_params_frame.width, video_params_frame.height, video_params_frame.linesize0);
					}

					callback.GetWidthAndHeight(index, video_params_frame.width, video_params_frame.height);

					start_time = System.currentTimeMillis();
					frame_time = video_params_frame.timestamp;

					// Plane arrays come from renderer1 even when playflag later routes drawing to
					// renderer4.
					buffer0 = renderer1.get_data0();
					buffer1 = renderer1.get_data1();
					buffer2 = renderer1.get_data2();

					width = video_params_frame.width;
					height = video_params_frame.height;
					linesize = video_params_frame.linesize0;

					callback.OnPlayStatusChanged(index, 1, myTag, 0);
				}else{
					// pace rendering by the frame timestamps, resyncing on jumps
					diff_frame = video_params_frame.timestamp - frame_time;
					diff_sys = System.currentTimeMillis() - start_time;
					// Re-anchors on a jump above 2000 or backwards. Example: anchor 5000, frame
					// 5300 after 100 ms waits 200 ms; a frame at 8000 resets diff_frame to 0 and
					// draws at once.
					if(diff_frame > 2000 || diff_frame < 0){
						start_time = System.currentTimeMillis();
						frame_time = video_params_frame.timestamp;

						diff_frame = video_params_frame.timestamp - frame_time;
						diff_sys = System.currentTimeMillis() - start_time;
					}
					if(diff_sys < diff_frame){
						int timediff = (int) (diff_frame - diff_sys);
						if(timediff >= 10){
							try {
								// Waits over 500 ms are sliced into 100 ms sleeps that stop when
								// playing clears; 620 gives six 100 ms sleeps and one of 20 ms.
								if(timediff > 500){
									while(timediff > 0 && playing){
										if(timediff>=100)
											Thread.sleep(100);
										else
											Thread.sleep(timediff);
										timediff -= 100;
									}
								}else{
									Thread.sleep(timediff);
								}
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}
					if(isCaptureEnable == 0){
						isCaptureEnable = 1;
						callback.OnCaptureEnable(index);
					}

					// With no matching view or another playflag, the frame is decoded and timed
					// but not drawn.
					if (playflag == 1 && gl_view1 != null) {// 单一窗口
						renderer1.render(buffer0, buffer1, buffer2);
						gl_view1.requestRender();
					}	else if (playflag == 4 && gl_view4 != null) {
						renderer4.render(buffer0, buffer1, buffer2);
						gl_view4.requestRender();
					}
				}
				noframecount = 0;
				firstframe = 1;
			}else{
				// -3 parks the audio and video loops until setSuspend(false) is called.
				if(ret == -3){
					setSuspend(true);
				}else{
					noframecount ++;
					try {
						// About 20 s of 10 ms retries before any frame arrives ends playback with
						// status -1; once a frame has been seen, retries never stop.
						if(firstframe == 0 && noframecount == 2000){
							playing = false;
							callback.OnPlayStatusChanged(index, -1, myTag, 0);
							return;
						}
						Thread.sleep(10);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	public long getFrameUtcTime() {
		synchronized (this) {
			return cur_utcTime ;
		}
	}

	public int getFrameLocalTime() {
		synchronized (this) {
			Calendar cal = Calendar.getInstance();
			TimeZone tz = cal.getTimeZone();

			// TimeZone.getOffset takes milliseconds, so cur_utcTime is scaled up and the result
			// scaled back down, with daylight saving included; a +8 h zone turns 1000 into 29800.
			int timezoffset = tz.getOffset(cur_utcTime * 1000L)/1000 ;
			int localtime = cur_utcTime + timezoffset ;

			return localtime ;
		}

	}
}
