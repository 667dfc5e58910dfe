/*
 * Plays a recorded file through a native player handle from PpviewClientInterface. startRecPlayer
 * creates and starts the handle, then a play thread starts an audio thread and runs the video loop
 * in do_render. Both loops run while playing is true and park on the control monitor while suspend
 * is set; setSuspend(false) wakes them. Video frames are decoded into arrays owned by the
 * renderer, paced by their timestamps and drawn on the GLSurfaceView, so set_surfaceview must run
 * before the first frame arrives. stopRecplayer clears the flags, joins each thread for up to 1 s
 * and releases the handle.
 */
package vv.playlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.Log;

import vv.android.params.CAudioParams;
import vv.android.params.CVideoParams;
import vv.android.params.CVideoStreamParams;
import vv.playlib.render.CRGB565Render;
import vv.playlib.render.CVideoRender;
import vv.playlib.render.CYUV420Render;
import vv.ppview.PpviewClientInterface;

public class RecPlayer{
	private Context context = null;
	private OnRecPlayerCallbackListen onRecPlayerCallback = null;
	private OnPlayerCallbackListener callback = null;
	private VVAudio vvAudio = null;
	private int index = -1;
	private GLSurfaceView  gl_view = null;
	private CVideoRender renderer = null;
	private Thread playthread = null;
	private Thread audiothread = null;
	private boolean playing = false;
	private int playhandle = 0;
	private CVideoParams video_params = null;
	private int pix_fmt = 0;
	private int playflag = 1;
	private int audioexist = 0;
	private String myTag = "";
	private static final String TAG = "RecPlayer";

	private int cur_width = 0;
	private int cur_height = 0;
	/**
	 * Plane arrays handed out by the renderer after each size change; null until the first frame
	 * has been seen.
	 */
	byte[] buffer0 = null;
	byte[] buffer1 = null;
	byte[] buffer2 = null;
	int  width;
	int  height;
	int  linesize;
	byte[] jpgbuffer = null;
	PpviewClientInterface onvif_c2s = null;

	private boolean suspend = false;
	/**
	 * Monitor that both worker loops wait on while suspend is set.
	 */
	private String control = new String("");

	public RecPlayer(Context context,OnRecPlayerCallbackListen recplaycallback,OnPlayerCallbackListener callback){
		this.context = context;
		this.callback = callback;
		this.onRecPlayerCallback = recplaycallback;
		onvif_c2s = PpviewClientInterface.getInstance();
		video_params = new CVideoParams();
		vvAudio = VVAudio.getInstance();
		// Takes the major number of the release string, e.g. "4.4.2" gives 4 and selects pix_fmt 0
		// (YUV420); only a major below 3 selects 1 (RGB565).
		int api = Integer.parseInt(Build.VERSION.RELEASE.split("\\.")[0]);
		if(api >= 3){
			pix_fmt = 0;
		}else{
			pix_fmt = 1;
		}
	}

	public int startRecPlayer(String filename){
		// Releases any earlier handle and its threads before playhandle is overwritten.
		stopRecplayer();
		playhandle = onvif_c2s.recPlayerCreate(pix_fmt);
		// A non-positive handle means creation failed: no thread starts and -1 is returned;
		// otherwise recPlayerStart's result is returned unchanged.
		if(playhandle > 0){
			int totalsec = onvif_c2s.recPlayerStart(playhandle, filename);
			Log.e("DEBUG","recPlayerStart "+totalsec);
			playing = true;
			playthread = new Thread(new thread_play());
			playthread.start();
			Log.e("DEBUG", "rec player sec "+totalsec);
			return totalsec;
		}
		return -1;
	}

	public boolean isSuspend() {
		return suspend;
	}

	public int get_index(){
		return index;
	}

	public void setPlayFlag(int playflag){
		this.playflag = playflag;
	}

	@SuppressLint("NewApi")
	public void set_surfaceview(GLSurfaceView gl_view){
		this.gl_view = gl_view;
		// The GLES 2 context version has to be set before setRenderer. WHEN_DIRTY mode draws only
		// on requestRender, which do_render calls after each frame.
		if(pix_fmt == 0){
			renderer = new CYUV420Render(context);
			this.gl_view.setEGLContextClientVersion(2);
		}else if(pix_fmt == 1){
			renderer = new CRGB565Render(context);
		}
		this.gl_view.setRenderer(renderer);
		this.gl_view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
	}

	class thread_play implements Runnable{
		public thread_play(){
		}
		@Override
		public void run() {
			// Forced to 1, so an audio thread is started whenever the handle is positive.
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
				// A non-negative result is a frame time reported to the listener; a negative one
				// means no frame yet, retried after 40 ms.
				ret = onvif_c2s.recPlayerGetAudioFrame(playhandle, audio_params, audio_data_buffer);
				if(ret >= 0){
					// While vvAudio reports talk, samples are dropped but the frame time is still
					// reported.
					if(!vvAudio.isTalk()){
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
		// Suspend is cleared first so threads parked in control.wait() wake, see playing false and
		// exit; otherwise both joins would run out their 1 s timeout.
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
		}
	}

	/**
	 * Attaches the existing renderer to another view, so set_surfaceview must have created it
	 * first.
	 */
	public void setRender(GLSurfaceView gl_view){
		this.gl_view = gl_view;
		int api = Integer.parseInt(Build.VERSION.RELEASE.split("\\.")[0]);
		if(api >= 3){
			this.gl_view.setEGLContextClientVersion(2);	
		}
		this.gl_view.setRenderer(renderer);
		this.gl_view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
	}

	/**
	 * Setting suspend only flips the flag and the loops park at their next check; clearing it also
	 * wakes every waiter.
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
		// -1 never equals a real size, so the first decoded frame takes the size-change branch.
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
			synchronized(this){
				ret = onvif_c2s.recPlayerGetVideoFrame(playhandle, video_params_frame, buffer0, buffer1, buffer2, cur_width, cur_height);
			}
			if(ret >= 0){
				onRecPlayerCallback.onFrameTimeCallback(ret);
				// On a size change the renderer is re-initialised, new plane arrays are fetched,
				// and the pacing anchors restart from this frame, which is not drawn itself.
				if(cur_width != video_params_frame.width || cur_height != video_params_frame.height){
					cur_width = video_params_frame.width;
					cur_height = video_params_frame.height;
					renderer.init(video_params_frame.width, video_params_frame.height, video_params_frame.linesize0);

					callback.GetWidthAndHeight(index, video_params_frame.width, video_params_frame.height);

					start_time = System.currentTimeMillis();
					frame_time = video_params_frame.timestamp;

					buffer0 = renderer.get_data0();
					buffer1 = renderer.get_data1();
					buffer2 = renderer.get_data2();

					width = video_params_frame.width;
					height = video_params_frame.height;
					linesize = video_params_frame.linesize0;

					callback.OnPlayStatusChanged(index, 1, myTag, 0);
				}else{
					// pace rendering by the frame timestamps, resyncing on jumps
					diff_frame = video_params_frame.timestamp - frame_time;
					diff_sys = System.currentTimeMillis() - start_time;
					// Example: anchor 10000, frame 10400 arriving 150 ms after the anchor gives a
					// 250 ms sleep. A jump above 2000 or backwards re-anchors on this frame, so
					// diff_frame becomes 0 and it is drawn at once.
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
								// Long waits run in 100 ms steps that check playing, so a stop is
								// not held up; 730 gives seven 100 ms sleeps and one of 30 ms.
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
					// Fires once per do_render run, on the first frame actually drawn.
					if(isCaptureEnable == 0){
						isCaptureEnable = 1;
						callback.OnCaptureEnable(index);
					}
					renderer.render(buffer0, buffer1, buffer2);
					gl_view.requestRender();
				}
				noframecount = 0;
				firstframe = 1;
			}else{
				// -3 parks both loops as if setSuspend(true) had been called from outside, until
				// it is cleared.
				if(ret == -3){
					setSuspend(true);
				}else{
					noframecount ++;
					try {
						// Gives up only when no frame has ever arrived: 2000 misses with 10 ms
						// sleeps, roughly 20 s. Clearing playing also ends the audio loop. After
						// the first frame, misses are retried without limit.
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
}
