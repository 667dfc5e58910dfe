// Stand-in for the vendor SDK's vv.android.params.PlaybackGetMinListItem (not served anywhere): one run
// of minutes with records in a day, as PpviewClientInterface builds it.
package vv.android.params;

public class PlaybackGetMinListItem {
    public int start_min;
    public int end_min;
}
