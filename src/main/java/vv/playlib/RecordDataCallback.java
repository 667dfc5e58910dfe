/*
 * Receives the PCM blocks that the microphone recorder (vvaudiorecord) reads.
 */
package vv.playlib;

public interface RecordDataCallback {
    void OnAudioDataIn(byte[] data, int len);
}
