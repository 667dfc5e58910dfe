// Stand-in for the vendor SDK's vv.android.params.CVideoStreamParams (not served anywhere): the video
// frame description the native frame getters fill, with the fields vv.playlib reads.
package vv.android.params;

public class CVideoStreamParams {
    public int width;
    public int height;
    public int linesize0;
    public int datasize;
    public long timestamp;
    public int datetime;
}
