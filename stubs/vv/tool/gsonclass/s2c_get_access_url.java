// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.s2c_get_access_url (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

public class s2c_get_access_url {
    public String client_access_url;
    public String client_device_url;
    public String client_event_url;
}
