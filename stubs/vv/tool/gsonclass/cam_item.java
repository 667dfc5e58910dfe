// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.cam_item (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

public class cam_item {
    public String dev_user;
    public String dev_pass;
    public String devid;
}
