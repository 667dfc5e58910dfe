// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.c2s_modify_user_relation (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

public class c2s_modify_user_relation {
    public String user;
    public String msg;
    public long timestamp;
    public String app_key;
    public String key;
    public String relation_user;
    public int relation_type;
    public String memo;
}
