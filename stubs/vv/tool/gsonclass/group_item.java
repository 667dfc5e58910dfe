// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.group_item (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

import java.util.ArrayList;

public class group_item {
    public ArrayList<cam_item> cams;
    public ArrayList<group_item> groups;
}
