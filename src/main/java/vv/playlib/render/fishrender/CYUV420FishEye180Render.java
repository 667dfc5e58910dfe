/*
 * Draws the video of a 180-degree fisheye camera as a flat panorama (fishType 2 in CPlayerEx and
 * RecPlayerEx). The unwrapping, the drag and the cruise are VideoRender180's; this class sets up the
 * GL program and textures for it, as VideoVRRender does for its modes, and takes the fisheye crop
 * from setFishEyeOffsize, which the players call before init.
 */
package vv.playlib.render.fishrender;

import android.content.Context;
import android.opengl.GLES20;
import android.view.View;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import vv.playlib.FishEyeInfo;
import vv.playlib.render.CVideoRender;
import vv.playlib.render.display_point;

public class CYUV420FishEye180Render extends CVideoRender {
    private final FishEyeInfo fishEyeInfo = new FishEyeInfo();
    private final VideoRender180 videoRender180;
    private final float[] mProjectMatrix = new float[16];
    private final float[] mCurrMatrix = new float[16];
    private final float[] mMVPMatrix = new float[16];
    private final int[] yTextureNames = new int[1];
    private final int[] uTextureNames = new int[1];
    private final int[] vTextureNames = new int[1];
    private int mPositionLoc, mTexCoordLoc, mProjectionLoc, yTexture, uTexture, vTexture;
    private float f_playview_ratio = 1.0f;

    public CYUV420FishEye180Render(Context context) {
        super(context);
        fishEyeInfo.fishType = 2;
        videoRender180 = new VideoRender180(context, fishEyeInfo);
    }

    @Override
    public synchronized void init(int videoWidth, int videoHeight, int stride) {
        videoRender180.init(videoWidth, videoHeight, stride);
        this.width = videoRender180.width;
        this.height = videoRender180.height;
        ydata = videoRender180.ydata;
        udata = videoRender180.udata;
        vdata = videoRender180.vdata;
        inited = true;
    }

    @Override
    public synchronized void render(byte[] y, byte[] u, byte[] v) {
        if (!inited) {
            return;
        }
        videoRender180.yBuffer.clear();
        videoRender180.yBuffer.put(y, 0, Math.min(y.length, videoRender180.yBuffer.capacity())).position(0);
        videoRender180.uBuffer.clear();
        videoRender180.uBuffer.put(u, 0, Math.min(u.length, videoRender180.uBuffer.capacity())).position(0);
        videoRender180.vBuffer.clear();
        videoRender180.vBuffer.put(v, 0, Math.min(v.length, videoRender180.vBuffer.capacity())).position(0);
        bFirstRender = true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int program = OPENGLUtils.loadProgram(OPENGLUtils.vShaderStr, OPENGLUtils.fShaderStr);
        GLES20.glUseProgram(program);
        mPositionLoc = GLES20.glGetAttribLocation(program, "a_position");
        mTexCoordLoc = GLES20.glGetAttribLocation(program, "a_texCoord");
        mProjectionLoc = GLES20.glGetUniformLocation(program, "Projection");
        yTexture = GLES20.glGetUniformLocation(program, "y_texture");
        uTexture = GLES20.glGetUniformLocation(program, "u_texture");
        vTexture = GLES20.glGetUniformLocation(program, "v_texture");
        GLES20.glGenTextures(1, yTextureNames, 0);
        GLES20.glGenTextures(1, uTextureNames, 0);
        GLES20.glGenTextures(1, vTextureNames, 0);
    }

    @Override
    public synchronized void onSurfaceChanged(GL10 gl, int w, int h) {
        f_playview_ratio = h > 0 ? (float) w / h : 1.0f;
        GLES20.glViewport(0, 0, w, h);
    }

    @Override
    public synchronized void onDrawFrame(GL10 gl) {
        if (!inited || !bFirstRender) {
            return;
        }
        videoRender180.drawFrame(gl, mProjectMatrix, mCurrMatrix, mMVPMatrix, f_playview_ratio, 0.02f,
                mPositionLoc, mTexCoordLoc, mProjectionLoc,
                yTextureNames, yTexture, uTextureNames, uTexture, vTextureNames, vTexture);
    }

    @Override
    public float getMaxXoffset() {
        return 0;
    }

    @Override
    public void setFishEyeOffsize(float x1, float x2, float y1, float y2) {
        fishEyeInfo.main_x1_offsize = x1;
        fishEyeInfo.main_x2_offsize = x2;
        fishEyeInfo.main_y1_offsize = y1;
        fishEyeInfo.main_y2_offsize = y2;
    }

    @Override
    public View.OnTouchListener getFishEyeOnTouchListener() {
        return videoRender180.getFishEyeOnTouchListener();
    }

    @Override
    public void DisplayChange(display_point p) {
    }
}
