// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.c2s_disable_cam_alert_event (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

public class c2s_disable_cam_alert_event {
    public String user;
    public String dev_id;
    public String msg;
    public long timestamp;
    public String app_key;
    public String cam_id;
    public String key;
}
