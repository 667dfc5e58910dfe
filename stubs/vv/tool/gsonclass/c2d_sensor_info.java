// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.c2d_sensor_info (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

import java.util.ArrayList;

public class c2d_sensor_info {
    public ArrayList<item_sensorinfo> sensors;
}
