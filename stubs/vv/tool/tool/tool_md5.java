// Stand-in for the vendor SDK's vv.tool.tool.tool_md5 (not served anywhere): the MD5 of a string's
// UTF-8 bytes as 32 lower-case hex digits, which the requests use as keys and signatures.
package vv.tool.tool;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class tool_md5 {
    public static String getMD5Str(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest((s == null ? "" : s).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
