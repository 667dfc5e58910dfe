// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.c2s_set_cams_alert_status (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

import java.util.ArrayList;

public class c2s_set_cams_alert_status {
    public String user;
    public ArrayList<item_cams> cams;
    public String msg;
    public long timestamp;
    public String app_key;
    public String key;
    public int status;
}
