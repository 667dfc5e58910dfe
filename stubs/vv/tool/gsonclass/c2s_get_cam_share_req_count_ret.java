// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.c2s_get_cam_share_req_count_ret (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

public class c2s_get_cam_share_req_count_ret {
    public int share_req_count;
}
