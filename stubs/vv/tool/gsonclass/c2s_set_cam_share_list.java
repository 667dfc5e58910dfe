// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.c2s_set_cam_share_list (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

import java.util.ArrayList;

public class c2s_set_cam_share_list {
    public String user;
    public String msg;
    public long timestamp;
    public String app_key;
    public String key;
    public String relation_user;
    public ArrayList<item_sharelist> shares;
}
