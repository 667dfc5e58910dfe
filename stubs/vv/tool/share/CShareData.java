// Stand-in for the vendor SDK's vv.tool.share.CShareData (not served anywhere): the one shared holder of
// the server addresses and app credentials that PpviewClientInterface.SetAppInfo stores and the
// requests read (tool_http posts to webUrl).
package vv.tool.share;

public class CShareData {
    private static CShareData instance;

    public String webUrl;
    public String m_appkey;
    public String m_pass;
    public String boundUrl;
    public String eventUrl;
    public String str_p2p_svr;
    public int m_p2p_port;
    public String str_p2p_secret;

    public static synchronized CShareData getInstance() {
        if (instance == null) {
            instance = new CShareData();
        }
        return instance;
    }
}
