// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.item_sensorinfo (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

public class item_sensorinfo {
    public int chl_id;
    public String sensor_id;
    public String name;
    public int preset;
    public int is_alarm;
}
