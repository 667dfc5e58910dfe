// Stand-in for the vendor SDK's vv.tool.tool.tool_http_result_json (not served anywhere): the HTTP
// status of a JSON request (or -1 when no answer came) and the answer's text.
package vv.tool.tool;

public class tool_http_result_json {
    public int result;
    public String jsonstr;
}
