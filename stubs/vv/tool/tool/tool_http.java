// Stand-in for the vendor SDK's vv.tool.tool.tool_http (not served anywhere): posts a JSON request to
// the server PpviewClientInterface.SetAppInfo named (CShareData.webUrl) or to a given URL, and gives
// back the HTTP status (-1 when no answer came) with the answer as text or as a picture.
package vv.tool.tool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import vv.tool.share.CShareData;

public class tool_http {
    private static final int TIMEOUT_MS = 10000;

    private static class Answer {
        int status = -1;
        byte[] body = new byte[0];
    }

    private static Answer post(String url, String json) {
        Answer a = new Answer();
        if (url == null || url.isEmpty()) {
            return a;
        }
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) new URL(url).openConnection();
            con.setConnectTimeout(TIMEOUT_MS);
            con.setReadTimeout(TIMEOUT_MS);
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream os = con.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
            a.status = con.getResponseCode();
            InputStream in = a.status < 400 ? con.getInputStream() : con.getErrorStream();
            if (in != null) {
                try (InputStream is = in) {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    for (int n; (n = is.read(buf)) > 0; ) {
                        bos.write(buf, 0, n);
                    }
                    a.body = bos.toByteArray();
                }
            }
        } catch (IOException e) {
            a.status = -1;
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
        return a;
    }

    public static tool_http_result_json PostJsonReq_json_withurl(String json, String url) {
        Answer a = post(url, json);
        tool_http_result_json r = new tool_http_result_json();
        r.result = a.status;
        r.jsonstr = new String(a.body, StandardCharsets.UTF_8);
        return r;
    }

    public static tool_http_result_json PostJsonReq_json(String json) {
        return PostJsonReq_json_withurl(json, CShareData.getInstance().webUrl);
    }

    public static int PostJsonReq_int(String json) {
        return post(CShareData.getInstance().webUrl, json).status;
    }

    public static tool_http_result_bitmap PostJsonReq_img(String json) {
        Answer a = post(CShareData.getInstance().webUrl, json);
        tool_http_result_bitmap r = new tool_http_result_bitmap();
        r.result = a.status;
        r.bm = a.body.length > 0 ? BitmapFactory.decodeByteArray(a.body, 0, a.body.length) : null;
        return r;
    }

    public static Bitmap PostJsonReq_bitmap(String json) {
        return PostJsonReq_img(json).bm;
    }
}
