/*
 * A singleton that runs a two-way voice talk session through the native client. VVTalkStart stores
 * the connection details and starts thread_talk. That thread opens the session, reports the
 * outcome to the callback, starts the audio player and recorder, then loops in do_render_audio
 * feeding received audio to the player until bRunning is cleared. Microphone data reaches the
 * session through the recorder callback OnAudioGot, which forwards it according to m_voice_type.
 * setTalkMode decides whether captured audio is sent and whether received audio is played, and
 * VVTalkStop clears bRunning and waits for the thread to close everything.
 */
package vv.playlib;

import android.util.Log;

import vv.android.params.CAudioParams;
import vv.android.params.CVoiceParams;
import vv.ppview.PpviewClientInterface;

public class VVAudio {
    private static final String TAG = "VVAudio";
    private static VVAudio instance;

    /**
     * Buffer size handed to the recorder; starts at 640 and is replaced by the size the session
     * reports once it opens.
     */
    private int p2pAudioSendsize = 640;
    private long m_connector;
    private int m_chl_id, m_playhandle;
    private String m_user, m_pass;

    public static final int MODE_STARTREC = 1;
    public static final int MODE_STARTPLAY = 2;
    public static final int MODE_RECANDPLAY = 3;

    private vvaudioplay myAudioPlayer = null;
    private vvaudiorecord myAudioRecorder = null;
    private boolean bAudioRecording = false;
    private PpviewClientInterface onvif_c2s = null;

    private Thread playthread = null;
    /**
     * Written by callers and read by the talk thread's loop, hence volatile; true from VVTalkStart
     * until the thread ends.
     */
    private volatile boolean bRunning = false;
    /**
     * -1 when no session is active; VVTalkStart refuses to start while it holds any other value.
     */
    private int m_voice_type = -1;
    /**
     * Both default to true, so audio is sent and played until setTalkMode changes them.
     */
    private boolean playSend = true;
    private boolean playWrite = true;
    private OnVoiceTalkCallbackListener m_callback;

    private VVAudio() {
        onvif_c2s = PpviewClientInterface.getInstance();
        myAudioPlayer = vvaudioplay.getInstance();
        myAudioRecorder = vvaudiorecord.getInstance();
    }

    public static synchronized VVAudio getInstance() {
        if (instance == null) {
            instance = new VVAudio();
        }
        return instance;
    }

    public void VVAudioStopPlay() {
        myAudioPlayer.AudioPlayStop();
    }

    /**
     * Starts the player from the given params only when it is not running and params are present;
     * do_render_audio passes null and relies on thread_talk having started it.
     */
    public void VVAudioWrite(byte[] audioData, CAudioParams videoParams, int size) {
        if(!myAudioPlayer.isStart()&&videoParams!=null) {
            myAudioPlayer.AudioPlayStart(videoParams.sample_rate, videoParams.bit_rate);
        }
        if(playWrite) {
            myAudioPlayer.AudioWriteData(audioData, size);
        }
    }

    public int VVTalkStart(long connector, int chl_id, String user, String pass) {
        if (m_voice_type != -1)
            return -1;
        if (bRunning)
            return -1;
        m_voice_type = MODE_STARTPLAY;
        m_connector = connector;
        m_chl_id = chl_id;
        m_user = user;
        m_pass = pass;
        bRunning = true;
        playthread = new Thread(new thread_talk());
        playthread.start();
        return 1;
    }

    public void VVTalkStop() {
        if (m_voice_type != MODE_STARTPLAY)
            return;
        if (!bRunning)
            return;
        // The talk thread sees this on its next loop check and performs the teardown itself.
        bRunning = false;

        try {
            // Blocks until the thread has stopped the recorder, player and session, so a new talk
            // can start right after.
            playthread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        m_voice_type = -1;
    }

    public boolean isTalk() {
        return bRunning;
    }

    /**
     * Values outside the three modes leave both flags unchanged.
     */
    public void setTalkMode(int mode) {
        Log.e("DEBUG","setTalkMode "+mode);
        switch (mode) {
            case MODE_STARTREC:
                playSend = true;
                playWrite = false;
                break;
            case MODE_STARTPLAY:
                playSend = false;
                playWrite = true;
                break;
            case MODE_RECANDPLAY:
                playSend = true;
                playWrite = true;
                break;
            default:
                break;
        }
    }

    public void setVoiceTalkCallback(OnVoiceTalkCallbackListener cb) {
        m_callback = cb;
    }


    private int VVStartAudioRec() {
        if (bAudioRecording) {
            return 1;
        }

        // The callback is set before recording starts so the first captured buffer is forwarded.
        myAudioRecorder.SetRecordAudioDataCallback(OnAudioGot);
        myAudioRecorder.AudioRecStart(p2pAudioSendsize);

        bAudioRecording = true;
        return 1;
    }

    private void VVStopAudioRec() {
        if (bAudioRecording == false)
            return;
        // Detaching first stops captured buffers being sent while the recorder shuts down.
        myAudioRecorder.SetRecordAudioDataCallback(null);
        myAudioRecorder.AudioRecStop();
        bAudioRecording = false;
    }

    private class thread_talk implements Runnable {
        @Override
        public void run() {
            // This call blocks the talk thread, and VVTalkStop may run meanwhile.
            int ret = onvif_c2s.vv_voicetalk_start(m_connector, m_chl_id, m_user, m_pass);
            Log.e("DEBUG","vv_voicetalk_start    "+ret);
            // Stopped while opening: a session that did open (ret 0) is closed, and no callback
            // fires.
            if (!bRunning) {
                if (ret == 0) {
                    onvif_c2s.vv_voicetalk_stop();
                }
                return;
            }
            if (ret != 0) {
                // On failure the callback gets the nonzero code and m_voice_type is reset so a new
                // start is allowed; on success it gets 1.
                if (m_callback != null) {
                    m_callback.OnVoiceTalkCallback(ret);
                }
                m_voice_type = -1;
            } else {
                if (m_callback != null) {
                    m_callback.OnVoiceTalkCallback(1);
                }
                CVoiceParams p = new CVoiceParams();
                int getparamret = onvif_c2s.vv_voicetalk_getparam(p);
                p2pAudioSendsize = p.buffsize;
                Log.e("DEBUG","p2pAudioSendsize    "+p2pAudioSendsize+"getparamret   "+getparamret);

                // Player first, then recorder, then the receive loop; once the loop ends they are
                // torn down in reverse order.
                myAudioPlayer.AudioPlayStart(p.samplerate, p.bitrate);
                VVStartAudioRec();
                do_render_audio();
                VVStopAudioRec();

                myAudioPlayer.AudioPlayStop();
                onvif_c2s.vv_voicetalk_stop();
            }
            bRunning = false;
        }
    }

    private RecordDataCallback OnAudioGot = new RecordDataCallback() {
        @Override
        public void OnAudioDataIn(byte[] buf, int nlen) {
            if(playSend) {
                byte[] data1 = new byte[nlen];
                System.arraycopy(buf, 0, data1, 0, nlen);
                // MODE_STARTPLAY sends over the voice talk session; MODE_STARTREC sends to the
                // play handle through sendaudio.
                if (m_voice_type == MODE_STARTPLAY) {
                    onvif_c2s.vv_voicetalk_send(buf, nlen);
                } else if (m_voice_type == MODE_STARTREC) {
                    onvif_c2s.sendaudio(m_playhandle, buf, nlen);
                }
            }
        }
    };

    private void do_render_audio() {
        byte[] tempbuf = new byte[2048];
        int len = 0;
        while (bRunning) {
            len = onvif_c2s.vv_voicetalk_get(tempbuf);
            // An empty read or a stop request waits 10 ms and re-checks bRunning rather than
            // spinning.
            if (len <= 0|| !bRunning) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }
            // Null params mean the player is not started here; data is only written if playWrite
            // is set.
            VVAudioWrite(tempbuf, null, len);
        }
    }
}
