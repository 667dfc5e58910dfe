// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.js_dev_item (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

public class js_dev_item {
    public String dev_user;
    public String dev_pass;
}
