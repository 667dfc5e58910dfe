/*
 * Captures 16-bit mono microphone audio at 8000 Hz on a background thread and hands fixed-size
 * chunks to a registered callback. AudioRecStart builds the AudioRecord in AudioRecInit, starts
 * recording and starts a thread. That thread keeps reading m_sample_size bytes into the shared
 * m_in_bytes buffer. Each full read passes through OnAudioDataIn to mOnAudioDataCallback.
 * AudioRecStop clears the flag and joins the thread, which stops the recorder, then releases the
 * recorder. The callback receives the same reused array every time, so it must copy the data
 * before the next read overwrites it.
 */
package vv.playlib;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class vvaudiorecord implements RecordDataCallback{

	volatile boolean bRecording = false;
	Thread AudioRecordThread;

	protected AudioRecord m_in_rec = null;
	protected int m_in_buf_size = 0;
	protected byte[] m_in_bytes = null;

	private int m_sample_size = 640;
	private final static String TAG = "vvaudiorecord";
	private static vvaudiorecord instance;

	/**
	 * The buffer size and the byte array are computed once and kept across stop and start; only
	 * the recorder is rebuilt after AudioRecStop sets it to null.
	 */
	private boolean AudioRecInit() {
		if (m_in_buf_size <= 0) {
			m_in_buf_size = AudioRecord.getMinBufferSize(kSampleRate,
					AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
		}
		if (m_in_bytes == null) {
			m_in_bytes = new byte[m_in_buf_size];
		}
		if (m_in_rec == null) {
			m_in_rec = new AudioRecord(MediaRecorder.AudioSource.MIC,
					kSampleRate, AudioFormat.CHANNEL_IN_MONO,
					AudioFormat.ENCODING_PCM_16BIT, m_in_buf_size);
		}
		if (m_in_rec.getState() != AudioRecord.STATE_INITIALIZED) {
			m_in_rec.release();
			m_in_rec = null;
			return false;
		}
		System.out.println("AudioRecInit  ok......");
		return true;
	}

	public static synchronized vvaudiorecord getInstance() {
		if (instance == null) {
			instance = new vvaudiorecord();
		}
		return instance;
	}

	public vvaudiorecord() {
	}

	public boolean AudioRecStart(int sample_size) {
		// A second start while recording returns false and leaves the running thread as it is.
		if (bRecording) {
			return false;
		}
		// Zero or a negative size falls back to 320 bytes, which is 160 16-bit samples, or 20 ms
		// at 8000 Hz; the default 640 is 40 ms.
		m_sample_size = sample_size > 0 ? sample_size : 320;
		AudioRecInit();
		if (m_in_rec != null) {
			int initState = m_in_rec.getState();
			if (initState == AudioRecord.STATE_INITIALIZED) {
				m_in_rec.startRecording();
				bRecording = true;
				AudioRecordThread = new Thread(new Runnable() {
					@Override
					public void run() {
						while (bRecording) {
							try {
								int size = m_sample_size;
								if (m_in_bytes.length < size) {
									m_in_bytes = new byte[size];
								}
								int bufferReadResult = m_in_rec.read(m_in_bytes, 0, size);
								// Short reads and error codes are not forwarded, so the callback
								// always gets exactly m_sample_size bytes.
								if (bufferReadResult == size)
									OnAudioDataIn(m_in_bytes,bufferReadResult);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						// The recorder is stopped on this thread once the loop ends; AudioRecStop
						// waits for that through join before it calls release.
						m_in_rec.stop();
					}
				});
				AudioRecordThread.start();
				return true;
			}
		}
		return false;
	}

	public void AudioRecStop() {
		if (bRecording) {
			bRecording = false;
			try {
				// Joining keeps release from running while the thread may still be reading; an
				// interrupt is ignored.
				AudioRecordThread.join();
			} catch (InterruptedException e) {
			}
		}
		if (m_in_rec != null) {
			m_in_rec.release();
			m_in_rec = null;
			System.out.println("AudioRecStop  ok......");
		}
	}
	
	private final int kSampleRate 		= 8000;
	private final int kChannelMode 		= AudioFormat.CHANNEL_IN_MONO;
	private final int kEncodeFormat 	= AudioFormat.ENCODING_PCM_16BIT;
	public RecordDataCallback mOnAudioDataCallback ;
	@Override
	public void OnAudioDataIn(byte[] data, int len) {
		if(mOnAudioDataCallback != null){
			mOnAudioDataCallback.OnAudioDataIn(data,len);
		}
	}

	/**
	 * With a null callback, captured chunks are silently discarded.
	 */
	public void SetRecordAudioDataCallback(RecordDataCallback b) {
		mOnAudioDataCallback = b;
		
	}

	public void set_record_sample_size(int sample_size) {
		// The loop reads this field on every pass, so a change applies from the next read while
		// recording.
		m_sample_size = sample_size;
		
	}
}
