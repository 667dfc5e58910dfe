/*
 * Events of a live or replay player (CPlayer, CPlayerEx, RecPlayer, RecPlayerEx), each with the
 * player's index in the caller's grid.
 */
package vv.playlib;

public interface OnPlayerCallbackListener {
    void OnPlayStatusChanged(int index, int status, String tag, int progress);

    void OnAudiosStatusChanged(int index, int audioExist, int talkExist, int playHandle, int talkSendSize);

    void GetWidthAndHeight(int index, int width, int height);

    void OnCaptureEnable(int index);
}
