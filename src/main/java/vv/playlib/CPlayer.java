/*
 * Runs one video playback session through PpviewClientInterface. start_play or startPlayBack
 * stores the session parameters, stops any previous session and starts thread_play. thread_play
 * opens a handle according to play_type: 0 for an RTSP URL, 1 for a device id and channel, 11 for
 * replay from startTime. It starts the stream, starts thread_audio if the stream has audio, and
 * runs do_render until playing is cleared. do_render pulls frames into buffers owned by the
 * renderer, paces them by timestamp and requests redraws. The capture methods copy those buffers
 * under the same lock. set_surfaceview must come first so that a renderer exists.
 */
package vv.playlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.text.TextUtils;

import vv.android.params.CAudioParams;
import vv.android.params.CCommonParams;
import vv.android.params.CVideoParams;
import vv.android.params.CVideoStreamParams;
import vv.playlib.render.CRGB565Render;
import vv.playlib.render.CVideoRender;
import vv.playlib.render.CYUV420Render;
import vv.ppview.PpviewClientInterface;

public class CPlayer
{
	/**
	 * Selects which native API family is used. Only 0, 1 and 11 create a handle; any other value
	 * makes thread_play report failure.
	 */
	private int play_type;

	private int index = -1;
	private String dev_id;
	private String user;
	private String pass;
	private int	frame_rate;
	private String rtsp_url;
	private int chl_id;
	private int stream_id;
	private String devIP;
	private String startTime;
	
	
	
	PpviewClientInterface onvif_c2s;
	private Context context;
	
	
	private OnPlayerCallbackListener callback;

	private GLSurfaceView gl_view;
	private CVideoRender renderer;
	
	private Thread playthread;
	/**
	 * Volatile because stop_play writes it from the caller's thread while both worker threads poll
	 * it.
	 */
	private volatile boolean playing = false;
	/**
	 * Positive once a handle has been created. thread_play resets it to 0 when it ends, but only
	 * if no newer session has replaced it.
	 */
	private int playhandle;
	private CVideoParams video_params;

	private int p2ptalkexist;
	private int p2pAudioSendsize;
	
	/**
	 * Set by set_surfaceview and passed to the native create calls, so decoded frames match the
	 * renderer's plane layout.
	 */
	private int pix_fmt = 1; //0:yuv420; 1:rgb565

	private Thread audiothread;
	private int audioexist;
	/**
	 * While nonzero, thread_audio pulls audio frames. It is changed only after the native call
	 * succeeds, and stop_play resets it to 0.
	 */
	private int audiostatus;
	VVAudio m_voice_talk;
	
	private String	myTag ="";

	public CPlayer(Context context, int index, OnPlayerCallbackListener cbk)
	{
		gl_view = null;
		renderer = null;
		playthread = null;
		playing = false;
		audioexist = 0;
		playhandle = 0;
		audiothread = null;
		audiostatus = 0;

		p2ptalkexist = 0;
		p2pAudioSendsize =0;
		
		this.context = context;
		this.index = index;
		this.callback = cbk;
		onvif_c2s = PpviewClientInterface.getInstance();
		m_voice_talk = VVAudio.getInstance();

		video_params = new CVideoParams();
	}
	
	
	private String process_rtsp_url(String url)
	{
		String ipstr = url.substring(7);
		int pos = ipstr.indexOf(':');
		if (pos <= 0) {
			pos = ipstr.indexOf('/');
		}
		if (pos > 0) {
			ipstr = ipstr.substring(0, pos);
		}
		String path = url.replace(ipstr, "127.0.0.1");
		return path;
	}
	
	/**
	 * Returns 0 and records the status only when the native call for the current play_type returns
	 * 0. It returns -1 otherwise, including for an unknown type.
	 */
	public int Setaudiostatus(int status)
	{
		if (play_type == 0) {
			int ret = onvif_c2s.Setaudiostatus(playhandle, status);
			if (ret == 0) {
				audiostatus = status;
				return 0;
			}
		}
		else if(play_type == 1) 
		{
			int ret = onvif_c2s.SetAudioStatus(dev_id, chl_id, status);
			if (ret == 0) {
				audiostatus = status;
				return 0;
			}
		} else if (play_type == 11) {
			int ret = onvif_c2s.ReplayeSetAudioStatus(dev_id, chl_id, status);
			if (ret == 0) {
				audiostatus = status;
				return 0;
			}
		}
		
		return -1;
	}
	
	
	/**
	 * Geometry of the last size change, used by the capture methods.
	 */
	int linesize;
	int width;
	int height;
	/**
	 * Point at the renderer's own plane arrays. Frames are decoded straight into them.
	 */
	byte[] buffer0 = null;
	byte[] buffer1 = null;
	byte[] buffer2 = null;
	byte[] jpgbuffer = null;
	
	/**
	 * Tells the native side how large the buffers are. Both start at 0, so the first successful
	 * frame always counts as a size change.
	 */
	private int cur_width = 0;
	private int cur_height = 0;
	
	void do_render(CVideoParams params)
	{
		int ret = -1;
		CVideoStreamParams vsp = new CVideoStreamParams();
		
		long initTm = 0;
		long firstFrameTimestamp = 0;
		boolean bGetFrame = false;
		boolean bGetIFrame = false;
		int waitNum = 0;
		
		// Until the first size change, the native call gets null buffers and a 0x0 size.
		buffer0 = null;
		buffer1 = null;
		buffer2 = null;
		while (playing)
		{
			synchronized(this)
			{
				// Another start has replaced playthread, so this older loop exits and only one
				// thread fetches frames.
				if (playthread != Thread.currentThread()) {
					break;
				}
				if (play_type == 11) {
					ret = onvif_c2s.ReplayeGetVideoFrame(playhandle, vsp, buffer0, buffer1, buffer2, cur_width, cur_height);
				}
				else {
					ret = onvif_c2s.GetVideoFrame(play_type, playhandle, vsp, buffer0, buffer1, buffer2, cur_width, cur_height);
				}
			}
			if (ret == 0)
			{
				bGetFrame = true;
				waitNum = 0;
				if (cur_width != vsp.width || cur_height != vsp.height)
				{
					// frame size changed: re-init the renderer, render from the next frame on
					cur_width = vsp.width;
					cur_height = vsp.height;

					// Must run before the get_data calls so that the fetched arrays have the new
					// size.
					renderer.init(cur_width, cur_height, vsp.linesize0);
					
					callback.GetWidthAndHeight(index, vsp.width, vsp.height);
					callback.OnPlayStatusChanged(this.index, 1, myTag, 0);
					// Anchors the pacing clock: wall time and stream timestamp at the first frame
					// of this size.
					initTm = System.currentTimeMillis();
					firstFrameTimestamp = vsp.timestamp;
					
					buffer0 = renderer.get_data0();
					buffer1 = renderer.get_data1();
					buffer2 = renderer.get_data2();
					width = vsp.width;
					height = vsp.height;
					linesize = vsp.linesize0;
					// Skips rendering the frame just fetched, because it was not decoded into the
					// new buffers.
					continue;
				}
				
				long curTm = System.currentTimeMillis();
				long timestamp = vsp.timestamp;
				// Sleeps while the frame is ahead of wall time, treating timestamps as
				// milliseconds. Example: initTm=1000 and firstFrameTimestamp=5000; a frame stamped
				// 5400 arriving at 1250 is 400 ms into the stream but only 250 ms into wall time,
				// so the loop sleeps 150 ms.
				if (curTm - initTm < timestamp - firstFrameTimestamp)
				{
					int sleepTm = (int) ((timestamp - firstFrameTimestamp) - (curTm - initTm));
					// Gaps under 10 ms are not worth sleeping for.
					if (sleepTm < 10)
					{
						
					}
					else if(sleepTm > 500) 
					{
						try {
							// Long waits are split into 100 ms slices that recheck playing.
							// Without this, a stop request could outlast stop_play's one-second
							// join.
							while(sleepTm > 0 && playing) 
							{
								if(sleepTm >= 100) {
									Thread.sleep(100);
									sleepTm -= 100;
								}
								else {
									Thread.sleep(sleepTm);
									sleepTm = 0;
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					else
					{
						try {
							Thread.sleep(sleepTm);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
				
				if (!bGetIFrame)
				{
					// Reported once, at the first frame rendered after the buffers were set up,
					// because only then can the capture methods find data.
					callback.OnCaptureEnable(index);
					bGetIFrame = true;
				}

				renderer.render(buffer0, buffer1, buffer2);
				// Needed because the view uses RENDERMODE_WHEN_DIRTY and would not redraw
				// otherwise.
				gl_view.requestRender();
			}
			else
			{
				++waitNum;
				try
				{
					// If no frame has ever arrived, 2000 failed polls at 10 ms each (about 20 s)
					// end playback with status -1. After the first frame, failures are retried
					// without limit.
					if(!bGetFrame && waitNum == 2000) 
					{
						playing = false;
						callback.OnPlayStatusChanged(this.index, -1, myTag, 0);
						break;
					}
					Thread.sleep(10);
				}
				catch(InterruptedException ie)
				{
					ie.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Returns null before the first frame. The buffers are cloned under this object's lock, which
	 * is the lock held while frames are fetched, so a copy never mixes two frames. Only the planes
	 * the format uses are copied: three for pix_fmt 0 and one otherwise. The JPEG is written into
	 * a width*height*2 output buffer, and null is returned if encoding yields no bytes.
	 */
	public CCommonParams get_capture() 
	{
		if (buffer0 == null)
		{
			return null;
		}
		byte[] frame, frame1 = null, frame2 = null;
		synchronized(this)
		{
			frame = buffer0.clone();
			if (pix_fmt == 0) {
				frame1 = buffer1.clone();
				frame2 = buffer2.clone();
			}
		}
		byte[] buf = new byte[width*height*2];
		int len = pix_fmt == 0 ? onvif_c2s.c2d_yuv420_to_jpg_fun(width, height, linesize, frame, frame1, frame2, buf)
				: onvif_c2s.c2d_rgb565_to_jpg_fun(width, height, linesize, frame, buf);
		if (len <= 0)
		{
			return null;
		}
		CCommonParams params = new CCommonParams();
		params.len = len;
		params.data = buf; 
		return params;
	}
	
	/**
	 * Same copying as get_capture, but writes the JPEG to filepath. It returns -99 before the
	 * first frame and the native result otherwise.
	 */
	public int get_capture_file(String filepath) 
	{
		if (buffer0 == null)
		{
			return -99;
		}
		byte[] frame, frame1 = null, frame2 = null;
		synchronized(this)
		{
			frame = buffer0.clone();
			if (pix_fmt == 0) {
				frame1 = buffer1.clone();
				frame2 = buffer2.clone();
			}
		}
		return pix_fmt == 0 ? onvif_c2s.c2d_yuv420_to_jpgfile_fun(width, height, linesize, frame, frame1, frame2, filepath)
				: onvif_c2s.c2d_rgb565_to_jpgfile_fun(width, height, linesize, frame, filepath);
	}

	@SuppressWarnings("deprecation")
	public void setRender(GLSurfaceView view) 
	{
		gl_view = view;
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) 
		{
			gl_view.setEGLContextClientVersion(2);
		}
		gl_view.setRenderer(this.renderer);
		gl_view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
		
	}
	
	@SuppressLint("NewApi")
	public void set_surfaceview(GLSurfaceView view) 
	{
		gl_view = view;
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
		{
			pix_fmt = 0;
		}
		else
		{
			pix_fmt = 1;
		}
		
		if (pix_fmt == 0) {
			renderer = new CYUV420Render(context);
			gl_view.setEGLContextClientVersion(2);
		} else if (pix_fmt == 1) {
			renderer = new CRGB565Render(context);
		}
		
		gl_view.setRenderer(this.renderer);
		gl_view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
	}
	
	
	/**
	 * A nonzero value also keeps thread_audio pulling frames.
	 */
	private int bTalking = 0;
	private boolean bAudioRecording = false;

	
	/**
	 * Unlike start_play, this method is not synchronized and does not set rtsp_url or myTag. It
	 * always returns 0, because any failure is reported later through the callback.
	 */
	public int startPlayBack(String dev_id, String user, String pass, int index, int framerate, 
			int type, int chl_id, int streamno, String startTime)
	{
		this.dev_id = dev_id;
		this.user = user;
		this.pass = pass;
		this.index = index;
		this.frame_rate = framerate;
		this.play_type = type;
		this.chl_id = chl_id;
		this.stream_id = streamno;
		this.startTime = startTime;
		
		stop_play();
		
		playing = true;
		playthread = new Thread(new thread_play());
		playthread.start();	
		
		return 0;
	}
	
	/**
	 * Only type 0 uses the rtsp argument, rewriting it to the loopback host. It returns 0 at once;
	 * the result of opening the stream arrives through OnPlayStatusChanged.
	 */
	public synchronized int start_play(String rtsp, String dev_id_, String user_, String password, int index_, 
			int framerate, int type, int chl_id_, int streamno, String tag)
	{
		if (type == 0)
		{
			rtsp_url = process_rtsp_url(rtsp);
		}
		dev_id = dev_id_;
		user = user_;
		pass = password;
		index = index_;
		frame_rate = framerate;
		play_type = type;
		chl_id = chl_id_;
		stream_id = streamno;
		myTag = tag;
		
		stop_play();
		
		playing = true;
		playthread = new Thread(new thread_play());
		playthread.start();	

		return 0;
	}
	
	/**
	 * Does nothing when no session thread exists. The type-specific native stop unblocks the
	 * session, then each thread gets up to one second to finish. The references are cleared even
	 * if a thread is still running; that thread then exits at its next check because playthread no
	 * longer matches it.
	 */
	public synchronized void stop_play()
	{
		if (playthread != null)
		{
			playing = false;
			if (play_type == 0)
			{
				onvif_c2s.SuspendPlay(playhandle);
			}
			else if (play_type == 1)
			{
		    	onvif_c2s.PlayerStop(dev_id, chl_id);
		    }
			else if (play_type == 11)
			{
		    	onvif_c2s.ReplayerStop(dev_id, chl_id);
		    }
			
			try
			{
				playthread.join(1000);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			if (audiothread != null)
			{
				try
				{
					audiothread.join(1000);
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
			}
			
			playthread = null;
			audiothread = null;
			audiostatus = 0;
		}
	}
	
	class thread_play implements Runnable 
	{
		public thread_play() 
		{
		}

		@Override
		public void run() 
		{
			int ret = -1;
			audioexist = 0;
   		 	if(play_type == 0) 
   		 	{
   		 		playhandle = onvif_c2s.createRtspClient(rtsp_url, dev_id, user, pass, pix_fmt, 1);
			}
			else if (play_type == 1)
			{
				if(devIP != null && !TextUtils.isEmpty(devIP)) {
					playhandle = onvif_c2s.CreatePlayerIP(dev_id, devIP, user, pass, chl_id, pix_fmt);	
				}
				else {
					playhandle = onvif_c2s.CreatePlayer(dev_id, user, pass, chl_id, pix_fmt);	
				}
			}
			else if(play_type == 11)
			{
				playhandle = onvif_c2s.ReplayerCreate(dev_id, user, pass, chl_id, pix_fmt);
			}
					
			// Snapshots the handle and type so that cleanup applies to this thread's session even
			// if a later start overwrites the fields.
			int handle = playhandle;
			int type = play_type;
			if (playhandle > 0)
			{
				onvif_c2s.setRtspClientFramerate(playhandle, frame_rate);
				if (play_type == 0)
				{
					ret = onvif_c2s.StartPlayUrlEx(playhandle);
				}
				else if (play_type == 1)
				{
					ret = onvif_c2s.StartPlay(dev_id, chl_id, stream_id);
				}
				else if(play_type == 11) 
				{
					ret = onvif_c2s.ReplayerStartBytime(dev_id, chl_id, startTime);
				}
			}
					
			// Requires both a valid handle and a successful start; otherwise ret, still -1 if no
			// start ran, is reported as the play status.
			if (playhandle > 0 && ret == 0) 
			{
				if (play_type == 0)
				{
					audioexist = onvif_c2s.Streamexists(playhandle);
				}
				else if(play_type == 1) 
				{
					audioexist = onvif_c2s.PlayerHasAudio(dev_id, chl_id);
				}
				else if(play_type == 11) 
				{
					audioexist = onvif_c2s.ReplayeHasAudio(dev_id, chl_id);
				}
				
				p2ptalkexist = onvif_c2s.p2ptalkenable(playhandle);
                //通道的发送大小
				p2pAudioSendsize = onvif_c2s.p2psendsize(playhandle);
				// A send size of 0 or less marks talk as unavailable (-1) in the callback.
				if (p2pAudioSendsize <= 0) {
					p2ptalkexist = -1;
				}

				callback.OnAudiosStatusChanged(index, audioexist, p2ptalkexist, playhandle, p2pAudioSendsize);				
				System.out.println("thread_play,  audioexist="+audioexist);
				if (audioexist == 1) {
					audiothread = new Thread(new thread_audio());
					audiothread.start();				
				}
				
				do_render(video_params);
			}
			else
			{
				callback.OnPlayStatusChanged(index, ret, myTag, 0);
			}
			
			// Only RTSP sessions are stopped here; types 1 and 11 are stopped in stop_play.
			if (handle > 0 && type == 0) 
			{
				onvif_c2s.StopPlay(handle);
			}
			// Leaves a newer session's handle in place.
			if (playhandle == handle) {
				playhandle = 0;
			}
		}
	}
	
	class thread_audio implements Runnable 
	{
		public thread_audio() 
		{
		}

		@Override
		public void run() 
		{
			int ret = -1;
			CAudioParams as = new CAudioParams();

			byte[] buf = new byte [2048];
			while (playing)
			{
				if (audiostatus != 0 || bTalking != 0) 
				{
					if (play_type == 11) {
						ret = onvif_c2s.ReplayeGetAudioFrame(playhandle, as, buf);
					}
					else {
						ret = onvif_c2s.GetAudioFrame(play_type, playhandle, as, buf);
					}
					if (ret == 0)
					{
						// Drops incoming audio while VVAudio reports a talk in progress.
						if (m_voice_talk.isTalk() == false) {
							m_voice_talk.VVAudioWrite(buf, as, as.len);				
						}
					}
					else if (ret == -4)
					{
						try
						{
							Thread.sleep(40);
						}
						catch (InterruptedException e)
						{
							e.printStackTrace();
						}
					}
					else
					{
						break;
					}
				}
				else
				{
					try
					{
						Thread.sleep(400);
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}

			}
		}
	}
	
	public int get_index() {
		return index;
	}
	
	/**
	 * A non-empty address makes type 1 sessions use CreatePlayerIP. It must be set before the
	 * session starts.
	 */
	public void setDevIp(String ip) {
		this.devIP = ip;
	}
		
}
