// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.s2c_get_list_sp_sn (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

public class s2c_get_list_sp_sn {
    public short cams_sn;
    public short devs_sn;
}
