// Stand-in for the vendor SDK's vv.tool.tool.tool_http_result_bitmap (not served anywhere): the HTTP
// status of a picture request (or -1 when no answer came) and the decoded picture.
package vv.tool.tool;

import android.graphics.Bitmap;

public class tool_http_result_bitmap {
    public int result;
    public Bitmap bm;
}
