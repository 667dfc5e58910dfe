/*
 * Copies a recorded stream into an MP4 file through the native client. startSaveMp4 opens a record
 * player and an MP4 writer, and a worker thread then runs do_save, which alternately pulls a video
 * frame and an audio frame from the player and hands them to the writer. Each video frame is held
 * back one step so it can be written with the gap to the next frame as its duration. A read result
 * of -3 ends the session by calling stopSaveMp4 from the worker itself, which releases both
 * handles, resets the per-session state and fires the finish callback.
 */
package vv.playlib;

import android.app.Activity;
import android.util.Log;

import vv.android.params.CAudioParams;
import vv.android.params.CVideoStreamParams;
import vv.ppview.PpviewClientInterface;

public class RecPlayerSaveMp4 {
	private static final String TAG = "RecPlayerSaveMp4";
	private Activity context;
	private Thread playthread = null;
	private volatile boolean playing = false;
	/**
	 * Receives each raw video frame from the player; lastbuffer keeps a copy of the previous frame
	 * because this buffer is overwritten by the next read.
	 */
	byte[] buffer = new byte[1024 * 2048];
	private int playhandle = 0;
	PpviewClientInterface onvif_c2s = PpviewClientInterface.getInstance();

	private long mp4Handle = 0;

	private boolean isCreateVideoTrack = false;
	private boolean isCreateAudioTrack = false;

	byte[] lastbuffer = new byte[1024 * 2048];
	int lastLen = 0;

	/**
	 * Timestamp of the frame held in lastbuffer; 0 means no frame is pending, so the next frame is
	 * only stored, not written.
	 */
	private long lastVideoTime;
	/**
	 * Per-sample audio duration passed to saveMp4WriteAudio; replaced by the value
	 * saveMp4CreateAudioTrack returns when the audio track is created.
	 */
	int audioDuration = 1024;

	/**
	 * Flips after every pass of do_save, so reads go video, audio, video, and so on.
	 */
	private boolean playStateVideo = false;

	private SaveMp4Callback saveMp4Callback = null;

	/**
	 * Polls audio frames on its own thread and writes them to the MP4, creating the audio track on
	 * the first successful read; each read is made under the instance lock.
	 */
	class thread_audio implements Runnable {
		@Override
		public void run() {
			CAudioParams audioParams = new CAudioParams();
			byte[] tempAudioBuf = new byte[2048];
			while (playing) {
				int ret = 0;
				synchronized (RecPlayerSaveMp4.this) {
					ret = onvif_c2s.recPlayerGetAudioFrame(playhandle, audioParams, tempAudioBuf);
				}
				if (ret >= 0) {
					if (!isCreateAudioTrack) {
						audioDuration = onvif_c2s.saveMp4CreateAudioTrack(mp4Handle, audioParams.sample_rate, audioParams.channels,
								audioParams.bit_rate, 0);
						isCreateAudioTrack = true;
					}
					// Frames shorter than 320 bytes are read but not written.
					if (audioParams.len >= 320) {
						onvif_c2s.saveMp4WriteAudio(mp4Handle, tempAudioBuf, audioParams.len, audioDuration);
					}
				}
				if (ret == -3) {
					stopSaveMp4();
				} else {
					try {
						Thread.sleep(3);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	void do_save() {
		byte[] tempAudioBuf = new byte[2048];
		CVideoStreamParams parmas = new CVideoStreamParams();
		CAudioParams audioParams = new CAudioParams();

		while (playing) {
			if (playStateVideo) {
				int ret = onvif_c2s.recPlayerGetVideoFrameOrgi(playhandle, parmas, buffer);
				if (ret >= 0) {
					// The track takes the size of the first frame read; later frames do not change
					// it.
					if (!isCreateVideoTrack) {
						int re = onvif_c2s.saveMp4CreateVideoTrack(mp4Handle, 0, parmas.width, parmas.height);
						Log.e("DEBUG","saveMp4CreateVideoTrack   res "+re+"       "+parmas.width+"    "+parmas.height);
						isCreateVideoTrack = true;
					}
					// First frame: it is only stored, because its duration is known once its
					// successor arrives.
					if (lastVideoTime == 0) {
						lastVideoTime = parmas.timestamp;
						lastLen = parmas.datasize;
						System.arraycopy(buffer, 0, lastbuffer, 0, lastLen);
					} else {
						// The held frame's duration is the timestamp gap times 90, matching the
						// 90000 passed to saveMp4Init; timestamps 1000 then 1040 give 40 * 90 =
						// 3600.
						long tempVideoDuration = parmas.timestamp - lastVideoTime;
						tempVideoDuration = tempVideoDuration * 90;
						// A smaller new timestamp is treated as a wrap: last 65530 and new 5 give
						// (65535 - 65530 + 5) * 90 = 900.
						if (tempVideoDuration < 0) {
							tempVideoDuration = (0xFFFF - lastVideoTime + parmas.timestamp) * 90;
						}
						onvif_c2s.saveMp4WriteVideo(mp4Handle, lastbuffer, lastLen, tempVideoDuration);
						lastVideoTime = parmas.timestamp;
						lastLen = parmas.datasize;
						System.arraycopy(buffer, 0, lastbuffer, 0, lastLen);
					}
				}
				// stopSaveMp4 runs on this thread, skips the self-join and releases the handles,
				// so the loop must exit at once.
				if (ret == -3) {
					stopSaveMp4();
					break;
				}
			} else {
				int ret = onvif_c2s.recPlayerGetAudioFrame(playhandle, audioParams, tempAudioBuf);
				if (ret >= 0) {
					if (!isCreateAudioTrack) {
						audioDuration = onvif_c2s.saveMp4CreateAudioTrack(mp4Handle, audioParams.sample_rate, audioParams.channels,
								audioParams.bit_rate, 0);
						isCreateAudioTrack = true;
					}
					if (audioParams.len >= 320) {
						onvif_c2s.saveMp4WriteAudio(mp4Handle, tempAudioBuf, audioParams.len, audioDuration);
					}
				}
				if (ret == -3) {
					stopSaveMp4();
					break;
				}
			}
			playStateVideo = !playStateVideo;
		}
	}

	class thread_play implements Runnable {
		@Override
		public void run() {
			if (playhandle > 0) {
				do_save();
			}
		}
	}

	public RecPlayerSaveMp4() {
	}

	public void setSaveMp4Callback(SaveMp4Callback saveMp4Callback) {
		this.saveMp4Callback = saveMp4Callback;
	}

	public int startSaveMp4(String filepath, String saveFilePath) {
		// Tears down any earlier session first, so there is at most one worker and one pair of
		// handles.
		stopSaveMp4();
		lastVideoTime = 0;
		lastLen = 0;
		int tmpret = 0;
		playhandle = onvif_c2s.recPlayerCreate(0);

		// Each failure path releases whatever was already opened and returns -1.
		mp4Handle = onvif_c2s.saveMp4Init(saveFilePath, 90000);
		if (mp4Handle == 0){
			if (playhandle > 0) {
				onvif_c2s.recPlayerRelease(playhandle);
				playhandle = 0;
			}
			return -1;
		}
		if (playhandle > 0) {
			tmpret = onvif_c2s.recPlayerStart(playhandle, filepath);
			Log.e("DEBUG","recPlayerStart "+tmpret);
			// The worker starts whatever recPlayerStart returns; its result is only passed back to
			// the caller.
			playing = true;
			playthread = new Thread(new thread_play());
			playthread.start();
			return tmpret;
		} else {
			onvif_c2s.saveMp4UnInit(mp4Handle);
			mp4Handle = 0;
			return -1;
		}
	}

	public void stopSaveMp4() {
		Thread t;
		// Taking and clearing playthread under the lock means only one caller, such as the worker
		// after a -3 read racing a user call, does the teardown below.
		synchronized (this) {
			t = playthread;
			playthread = null;
			playing = false;
		}
		if (t != null) {
			// The worker calls this itself after a -3 read; joining itself would never return.
			if (t != Thread.currentThread()) {
				try {
					t.join();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			// Handles are released only after the worker has finished, so no native call is still
			// using them.
			onvif_c2s.recPlayerRelease(playhandle);
			if (mp4Handle!=0){
				onvif_c2s.saveMp4UnInit(mp4Handle);
				mp4Handle = 0;
				isCreateAudioTrack =false;
				isCreateVideoTrack =false;
			}
			playhandle = 0;
			lastVideoTime = 0;
			lastLen = 0;
			if (saveMp4Callback != null){
				saveMp4Callback.onFinish();
			}
			Log.e("DEBUG","stopSaveMp4");
		}
	}

	public interface SaveMp4Callback {
		void onFinish();
	}
}
