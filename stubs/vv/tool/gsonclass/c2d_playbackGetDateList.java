// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.c2d_playbackGetDateList (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

public class c2d_playbackGetDateList {
    public String dateinfo;
}
