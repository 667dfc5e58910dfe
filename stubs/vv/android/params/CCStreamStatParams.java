// Stand-in for the vendor SDK's vv.android.params.CCStreamStatParams (not served anywhere): the stream
// statistics a player fills; the callers read none of its fields.
package vv.android.params;

public class CCStreamStatParams {
}
