// Stand-in for the vendor SDK's JSON message class vv.tool.gsonclass.c2s_get_user_relations_ret (not served anywhere):
// its fields as vv.ppview.PpviewClientInterface writes and reads them through Gson.
package vv.tool.gsonclass;

import java.util.ArrayList;

public class c2s_get_user_relations_ret {
    public ArrayList<item_relations> relations;
}
