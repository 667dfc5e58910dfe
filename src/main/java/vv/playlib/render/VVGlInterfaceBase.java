/*
 * The contract of a fisheye view mode (VVGlInterfaceModeBall): sizes and view, the fisheye crop,
 * mode changes, the current view angles and the frame planes.
 */
package vv.playlib.render;

import android.opengl.GLSurfaceView;

import vv.playlib.FishEyeInfo;

interface VVGlInterfaceBase {
    void init(int nWidth, int nHeight, int rotatemode);

    void setFishEyeInfo(FishEyeInfo fisheyeinfo);

    void startChangePlaymode(float param1, float param2);

    void setGlView(GLSurfaceView gv);

    boolean isChangeMode();

    float getAngleEyeZPos();

    float getAngleX();

    float getAngleZ();

    void render(byte[] pdata_0, byte[] pdata_1, byte[] pdata_2);

    void gluninit();
}
