/*
 * Reports the result of starting a voice talk session (VVAudio).
 */
package vv.playlib;

public interface OnVoiceTalkCallbackListener {
    void OnVoiceTalkCallback(int result);
}
