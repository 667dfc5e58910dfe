// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.item_c2devents (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

public class item_c2devents {
}
