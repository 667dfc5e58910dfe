// Stand-in for the vendor SDK's vv.android.params.CVideoParams (not served anywhere): vv.playlib only
// creates it and hands it to its render loops; no field of it is read.
package vv.android.params;

public class CVideoParams {
}
