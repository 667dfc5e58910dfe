// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.c2s_get_usrinfo_by_mobile_ret (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

public class c2s_get_usrinfo_by_mobile_ret {
    public String username;
    public String email;
}
