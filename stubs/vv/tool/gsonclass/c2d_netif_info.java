// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.c2d_netif_info (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

public class c2d_netif_info {
}
