// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.c2s_set_cam_private_status (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

public class c2s_set_cam_private_status {
    public String user;
    public String dev_id;
    public String msg;
    public long timestamp;
    public String app_key;
    public String cam_id;
    public String key;
    public int status;
}
