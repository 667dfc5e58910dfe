// Stand-in for the vendor SDK's vv.android.params.CAudioParams (not served anywhere): the audio frame
// description the native frame getters fill, with the fields vv.playlib reads.
package vv.android.params;

public class CAudioParams {
    public int sample_rate;
    public int channels;
    public int bit_rate;
    public int len;
}
