// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.item_sharelist (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

public class item_sharelist {
}
