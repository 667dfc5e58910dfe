// Stand-in for the vendor SDK's vv.android.params.CCommonParams (not served anywhere): the out-value a
// native call fills (a length or a value in len, a byte result in data).
package vv.android.params;

public class CCommonParams {
    public int len;
    public byte[] data;
}
