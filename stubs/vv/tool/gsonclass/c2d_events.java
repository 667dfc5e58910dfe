// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.c2d_events (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

import java.util.ArrayList;

public class c2d_events {
    public ArrayList<item_c2devents> events;
}
