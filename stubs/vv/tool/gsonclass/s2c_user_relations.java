// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.s2c_user_relations (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

public class s2c_user_relations {
    public int event_type;
    public String relation_user;
    public int relation_type;
}
