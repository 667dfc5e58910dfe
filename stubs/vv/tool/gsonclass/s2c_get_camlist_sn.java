// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.s2c_get_camlist_sn (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

public class s2c_get_camlist_sn {
    public short sn;
}
