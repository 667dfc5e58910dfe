// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.s2c_get_cam_list_sp (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

import java.util.ArrayList;

public class s2c_get_cam_list_sp {
    public ArrayList<cam_item> cams;
}
