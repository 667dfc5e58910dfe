// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.c2s_get_regverify_type (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

public class c2s_get_regverify_type {
    public String msg;
    public long timestamp;
    public String app_key;
    public String key;
}
