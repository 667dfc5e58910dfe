/*
 * Plays mono PCM audio through one streaming AudioTrack, reached through a process-wide singleton.
 * AudioPlayStart stores the sample rate and width, builds the track in AudioPlayInit and starts
 * it. AudioWriteData then pushes bytes only while the playing flag is set. AudioPlayPause and
 * AudioPlayRestart switch between the playing and paused states. AudioPlayStop stops and releases
 * the track, so the next start builds a new one with the new settings.
 */
package vv.playlib;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

public class vvaudioplay {
	boolean bPlaying = false;
	boolean bInited = false;

	protected AudioTrack m_out_trk = null;
	protected int m_out_buf_size;
	protected byte[] m_out_bytes;

	private int sampleRate = 8000;
	private int bitRate = 2;

	private static vvaudioplay instance;

	private void AudioPlayInit() {
		// Releasing the previous track first clears bInited, so the new rate and width go into a
		// freshly built track.
		AudioPlayStop();
		if (bInited)
			return;
		try {
			int format = AudioFormat.ENCODING_PCM_16BIT;
			// Only a bitRate of exactly 8 selects 8-bit samples; any other value, including the
			// default 2, gives 16-bit.
			if (bitRate == 8)
				format = AudioFormat.ENCODING_PCM_8BIT;
			Log.e("DEBUG", "init play audio  sampleRate " + sampleRate
					+ "    bitRate  " + format);
			// The minimum buffer the platform accepts for this rate, mono and format; in
			// MODE_STREAM a write larger than the free space blocks until room is available.
			m_out_buf_size = AudioTrack.getMinBufferSize(sampleRate,
					AudioFormat.CHANNEL_OUT_MONO, format);

			m_out_trk = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
					AudioFormat.CHANNEL_OUT_MONO, format,
					m_out_buf_size, AudioTrack.MODE_STREAM);
			bInited = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Synchronized so that concurrent first calls all get the same single instance.
	 */
	public static synchronized vvaudioplay getInstance() {
		if (instance == null) {
			instance = new vvaudioplay();
		}
		return instance;
	}

	public vvaudioplay() {
	}

	public void AudioPlayPause() {
		if (m_out_trk != null) {
			int initState = m_out_trk.getState();
			int playstate = m_out_trk.getPlayState();
			// Pausing acts only on an initialized track that is currently playing; in any other
			// state the call does nothing.
			if ((initState == AudioTrack.STATE_INITIALIZED)
					&& (playstate == AudioTrack.PLAYSTATE_PLAYING)) {
				m_out_trk.pause();
			}
		}
	}

	public void AudioPlayRestart() {
		if (m_out_trk != null) {
			int initState = m_out_trk.getState();
			int playState = m_out_trk.getPlayState();
			// Resumes only from the paused state, so it cannot restart a stopped or released
			// track.
			if ((initState == AudioTrack.STATE_INITIALIZED)
					&& (playState == AudioTrack.PLAYSTATE_PAUSED)) {
				m_out_trk.play();
			}
		}
	}

	/**
	 * Returns true only if the track reached STATE_INITIALIZED and play was called; for example,
	 * AudioPlayStart(8000, 16) plays 16-bit mono at 8000 Hz.
	 */
	public boolean AudioPlayStart(int isampleRate, int ibitRate) {
		sampleRate = isampleRate;
		bitRate = ibitRate;
		AudioPlayInit();
		if (m_out_trk != null) {
			int initState = m_out_trk.getState();
			if (initState == AudioTrack.STATE_INITIALIZED) {
				m_out_trk.play();
				bPlaying = true;
				return true;
			}
		}
		return false;
	}

	public void AudioPlayStop() {
		// Does nothing unless a start has set bPlaying.
		if (!bPlaying)
			return;
		bPlaying = false;
		if (m_out_trk != null) {
			if (m_out_trk.getState() == AudioTrack.STATE_INITIALIZED) {
				m_out_trk.stop();
			}
			m_out_trk.release();
			m_out_trk = null;
			bInited = false;
		}
	}

	public void AudioWriteData(byte[] abData, int abDataSize) {
		// Data passed before a successful start is dropped; the abDataSize bytes are written from
		// offset 0.
		if (abData == null || abDataSize <= 0)
			return;
		if (!bPlaying) {
			return;
		}
		if (abDataSize > 0) {
			try {
				m_out_trk.write(abData, 0, abDataSize);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Reports whether the track was built, not whether it is currently playing.
	 */
	public boolean isStart() {
		return bInited;
	}
}
