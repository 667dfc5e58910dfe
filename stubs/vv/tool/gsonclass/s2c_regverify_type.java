// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.s2c_regverify_type (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

public class s2c_regverify_type {
    public int type;
}
