// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.dev_item_sp (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

public class dev_item_sp {
    public String dev_user;
    public String dev_pass;
    public String dev_id;
}
