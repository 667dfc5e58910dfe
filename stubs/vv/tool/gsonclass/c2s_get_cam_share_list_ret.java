// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.c2s_get_cam_share_list_ret (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

import java.util.ArrayList;

public class c2s_get_cam_share_list_ret {
    public ArrayList<item_sharelist> shares;
}
