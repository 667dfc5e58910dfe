// Stand-in for the vendor SDK's vv.android.params.PlaybackGetDateListItem (not served anywhere): one run
// of days with records in a month, as PpviewClientInterface builds it.
package vv.android.params;

public class PlaybackGetDateListItem {
    public int start_day;
    public int end_day;
}
