/*
 * Records a stream into an MP4 file with Android's MediaMuxer. startSaveMp4 opens a record player,
 * builds a muxer with a fixed H.264 video track and an AAC audio track, and starts it. thread_play
 * then starts an audio thread and runs do_save itself. The video loop writes each frame as read,
 * and the audio loop encodes each PCM frame to AAC before writing it. Both loops read and write
 * under the instance lock, can be parked on control while suspend is set, and call stopSaveMp4
 * when the player returns -3.
 */
package vv.playlib;

import android.app.Activity;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

import vv.android.params.CAudioParams;
import vv.android.params.CVideoStreamParams;
import vv.ppview.PpviewClientInterface;
import vv.tool.tool.AacEncode;

public class RecPlayerSaveMp4Ex {
	private static final String TAG = "RecPlayerSaveMp4Ex";
	private Activity context;
	private Thread playthread = null;
	private Thread audiothread = null;
	private boolean playing = false;
	byte[] buffer = new byte[1024 * 2048];
	private int playhandle = 0;
	private int audioexist = 0;
	private String myTag = "";
	private int cur_width = 0;
	private int cur_height = 0;
	PpviewClientInterface onvif_c2s = PpviewClientInterface.getInstance();

	private boolean suspend = false;
	private String control = "";
	private boolean isPlayAudio = false;

	int width;
	int height;

	int lastLen = 0;
	int audioDuration = 1024;

	/**
	 * Track indexes returned by addTrack; reset to -1 when the muxer is torn down.
	 */
	int videoTrackIndex = -1;
	int audioTrackIndex = -1;
	private MediaMuxer mMediaMuxer;

	/**
	 * Presentation time in microseconds of the last audio sample written; reset to 0 by
	 * startSaveMp4.
	 */
	long audiotime = 0;

	private SaveMp4Callback saveMp4Callback = null;

	class thread_audio implements Runnable {
		@Override
		public void run() {
			CAudioParams p = new CAudioParams();
			AacEncode encode = new AacEncode();
			byte[] bufout = new byte[2048];
			while (playing) {
				// Blocks on control while suspend is set, until another thread notifies control;
				// otherwise no wait happens.
				synchronized (control) {
					if (suspend) {
						try {
							control.wait();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
				// Shares the instance lock with the video loop so player reads and muxer writes
				// from the two threads never overlap.
				synchronized (RecPlayerSaveMp4Ex.this) {
					int ret = onvif_c2s.recPlayerGetAudioFrame(playhandle, p, bufout);
					if (ret >= 0) {
						try {
							// Copies exactly p.len bytes so the encoder gets the frame without the
							// unused tail of bufout.
							byte[] input = new byte[p.len];
							System.arraycopy(bufout, 0, input, 0, p.len);
							byte[] mp4data = encode.offerEncoder(input);
							// The encoder can return nothing for a frame; only non-empty output is
							// written.
							if (mp4data.length > 0) {
								MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
								ByteBuffer buffer = ByteBuffer.wrap(mp4data, 0, mp4data.length);

								info.offset = 0;
								info.size = mp4data.length;
								// Audio time advances a fixed 120000 us per encoded sample
								// whatever the frame's own timing, so the first sample sits at
								// 120000 and the tenth at 1200000.
								audiotime += 120000;
								info.presentationTimeUs = audiotime;
								mMediaMuxer.writeSampleData(audioTrackIndex, buffer, info);
								Log.e("DEBUG", "writeSampleData    " + mp4data.length + "    info.presentationTimeUs  " + info.presentationTimeUs);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					if (ret == -3) {
						stopSaveMp4();
					}
				}
			}
		}
	}

	void do_save() {
		CVideoStreamParams parmas = new CVideoStreamParams();

		while (playing) {
			synchronized (control) {
				if (suspend) {
					try {
						control.wait();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
			synchronized (RecPlayerSaveMp4Ex.this) {
				int ret = onvif_c2s.recPlayerGetVideoFrameOrgi(playhandle, parmas, buffer);
				if (ret >= 0) {
					MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
					// Wraps only the first datasize bytes of the shared buffer; the local name
					// hides the field, hence this.buffer.
					ByteBuffer buffer = ByteBuffer.wrap(this.buffer, 0, parmas.datasize);
					info.offset = 0;
					info.size = parmas.datasize;
					// Reads the H.264 NAL type from the byte after a 4-byte start code; types 5
					// (IDR slice) and 7 (SPS) flag the sample as a key frame, and frames of 4
					// bytes or fewer get type 0.
					int nalType = parmas.datasize > 4 ? (this.buffer[4] & 0x1F) : 0;
					info.flags = (nalType == 5 || nalType == 7) ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
					// The frame timestamp times 1000 gives microseconds, e.g. 40 becomes 40000.
					info.presentationTimeUs = parmas.timestamp * 1000L;
					mMediaMuxer.writeSampleData(videoTrackIndex, buffer, info);
					Log.e("DEBUG", "writeSampleData    " + parmas.datasize + "    info.presentationTimeUs  " + info.presentationTimeUs);
				}
				// stopSaveMp4 clears playing, so this loop exits on its next check.
				if (ret == -3) {
					stopSaveMp4();
				}
			}
		}
	}

	class thread_play implements Runnable {
		@Override
		public void run() {
			// audioexist is set right here, so the audio thread starts for every session with a
			// valid player.
			audioexist = 1;
			if (playhandle > 0) {
				if (audioexist == 1) {
					audiothread = new Thread(new thread_audio());
					audiothread.start();
				}
				do_save();
			}
		}
	}

	public RecPlayerSaveMp4Ex() {
	}

	public void setSaveMp4Callback(SaveMp4Callback saveMp4Callback) {
		this.saveMp4Callback = saveMp4Callback;
	}

	public int startSaveMp4(String filepath, String savePath) {
		// Ends any earlier session before its fields are overwritten.
		stopSaveMp4();
		int tmpret = 0;
		lastLen = 0;
		audiotime = 0;
		playhandle = onvif_c2s.recPlayerCreate(0);
		try {
			// MediaMuxer throws IOException if the output file cannot be opened; that path drops
			// the muxer, releases the player and returns -1.
			mMediaMuxer = new MediaMuxer(savePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
			//创建一个MediaFormat对象
			MediaFormat vFormat = MediaFormat.createVideoFormat("video/avc", 1280, 720);
			byte[] buffer1 = new byte[]{0x00, 0x00, 0x00, 0x01, 0x67, 0x64, 0x00, 0x1F, (byte) 0xAC, (byte) 0xB4, 0x02, (byte) 0x80, 0x2D, (byte) 0xC8};
			byte[] buffer2 = new byte[]{0x00, 0x00, 0x00, 0x01, 0x68, (byte) 0xEE, 0x3C, 0x61, 0x0F, (byte) 0xFF, (byte) 0xF0, (byte) 0x87, (byte) 0xFF, (byte) 0xF8, 0x43, (byte) 0xFF, (byte) 0xFC,
					0x21, (byte) 0xFF, (byte) 0xFE, 0x10, (byte) 0xFF, (byte) 0xFF, 0x08, 0x7F, (byte) 0xFF, (byte) 0xC0};
			// The codec-specific data is fixed here, not taken from the stream.
			vFormat.setByteBuffer("csd-0", ByteBuffer.wrap(buffer1));
			vFormat.setByteBuffer("csd-1", ByteBuffer.wrap(buffer2));
			vFormat.setString(MediaFormat.KEY_MIME, "video/avc");
			vFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
			vFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 2073600);

			//创建一个MediaFormat对象
			MediaFormat aFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 8000, 1);
			aFormat.setInteger(MediaFormat.KEY_IS_ADTS, 1);
			byte[] bytes = new byte[]{(byte) 0x11, (byte) 0x90};
			aFormat.setByteBuffer("csd-0", ByteBuffer.wrap(bytes));
			aFormat.setInteger(MediaFormat.KEY_BIT_RATE, 96000);
			aFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
			aFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 100 * 1024);

			// Both tracks must be added before start, and writeSampleData is accepted only after
			// start, so this happens before any thread is launched.
			videoTrackIndex = mMediaMuxer.addTrack(vFormat);
			audioTrackIndex = mMediaMuxer.addTrack(aFormat);
			mMediaMuxer.start();
		} catch (IOException e) {
			e.printStackTrace();
			mMediaMuxer = null;
			if (playhandle > 0) {
				onvif_c2s.recPlayerRelease(playhandle);
				playhandle = 0;
			}
			return -1;
		}
		if (playhandle > 0) {
			tmpret = onvif_c2s.recPlayerStart(playhandle, filepath);
			Log.e("DEBUG", "recPlayerStart " + tmpret);
			playing = true;
			playthread = new Thread(new thread_play());
			playthread.start();
			return tmpret;
		} else {
			// With no player the started muxer holds no samples; stop may throw
			// IllegalStateException, and release runs either way.
			try {
				mMediaMuxer.stop();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
			mMediaMuxer.release();
			mMediaMuxer = null;
			audioTrackIndex = -1;
			videoTrackIndex = -1;
			return -1;
		}
	}

	public void stopSaveMp4() {
		// Acts only when a session thread exists, so a stop with nothing running fires no
		// callback.
		if (playthread != null) {
			playing = false;
			try {
				// Each join waits at most one second before teardown goes on.
				playthread.join(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if (audiothread != null) {
				try {
					audiothread.join(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			playthread = null;
			audiothread = null;
			onvif_c2s.recPlayerRelease(playhandle);
			if (mMediaMuxer != null) {
				try {
					// stop can throw IllegalStateException; it is caught so release and the resets
					// below still run.
					mMediaMuxer.stop();//停止写数据
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
				mMediaMuxer.release();
				audioTrackIndex = -1;
				videoTrackIndex = -1;
			}
			playhandle = 0;
			lastLen = 0;
			if (saveMp4Callback != null) {
				saveMp4Callback.onFinish();
			}
			Log.e("DEBUG", "stopSaveMp4");
		}
	}

	public interface SaveMp4Callback {
		void onFinish();
	}
}
