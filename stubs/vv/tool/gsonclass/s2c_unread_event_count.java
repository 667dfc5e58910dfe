// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.s2c_unread_event_count (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

public class s2c_unread_event_count {
    public int unread_count;
}
