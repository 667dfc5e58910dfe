// Stand-in for the vendor SDK's vv.android.params.CVoiceParams (not served anywhere): the talk audio
// format the native talk session reports.
package vv.android.params;

public class CVoiceParams {
    public int samplerate;
    public int bitrate;
    public int buffsize;
}
