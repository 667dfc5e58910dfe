/*
 * Draws YUV420 (I420) video frames with OpenGL ES 2.0 on one quad. init sizes the three planes from
 * the frame's row stride (get_data0..2 hand them to the player, which fills them), render copies a
 * filled frame into the upload buffers, and onDrawFrame uploads the planes as luminance textures and
 * converts them to RGB in the shader (OPENGLUtils.fShaderStr). DisplayChange sets the texture
 * coordinates of the four corners to zoom and pan; getMaxXoffset is the share of each row that is
 * picture rather than stride padding.
 */
package vv.playlib.render;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.View;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import vv.playlib.render.fishrender.OPENGLUtils;

public class CYUV420Render extends CVideoRender {
    private ByteBuffer yBuffer, uBuffer, vBuffer;
    private final FloatBuffer mVertices;
    private final float[] mProjection = new float[16];
    private final int[] mTextures = new int[3];
    private int mProgram, mPositionLoc, mTexCoordLoc, mProjectionLoc;
    private final int[] mPlaneLocs = new int[3];
    private float ratio = 1.0f;

    public CYUV420Render(Context context) {
        super(context);
        mVertices = ByteBuffer.allocateDirect(20 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        setQuad(0f, 1f, 1f, 1f, 1f, 0f, 0f, 0f);
        Matrix.setIdentityM(mProjection, 0);
    }

    // x, y, z, s, t for bottom-left, bottom-right, top-right, top-left
    private synchronized void setQuad(float s0, float t0, float s1, float t1, float s2, float t2, float s3, float t3) {
        float[] v = {
                -1f, -1f, 0f, s0, t0,
                1f, -1f, 0f, s1, t1,
                1f, 1f, 0f, s2, t2,
                -1f, 1f, 0f, s3, t3};
        mVertices.clear();
        mVertices.put(v).position(0);
    }

    @Override
    public synchronized void init(int videoWidth, int videoHeight, int stride) {
        int rowWidth = stride > 0 ? stride : videoWidth;
        this.width = rowWidth;
        this.height = videoHeight;
        ratio = (float) videoWidth / rowWidth;
        int length = rowWidth * videoHeight;
        ydata = new byte[length];
        udata = new byte[length / 4];
        vdata = new byte[length / 4];
        yBuffer = GraphicsUtil.makeByteBuffer(length);
        uBuffer = GraphicsUtil.makeByteBuffer(length / 4);
        vBuffer = GraphicsUtil.makeByteBuffer(length / 4);
        setQuad(0f, 1f, ratio, 1f, ratio, 0f, 0f, 0f);
        bFirstRender = false;
        inited = true;
    }

    @Override
    public synchronized void render(byte[] y, byte[] u, byte[] v) {
        if (!inited) {
            return;
        }
        yBuffer.clear();
        yBuffer.put(y, 0, Math.min(y.length, yBuffer.capacity())).position(0);
        uBuffer.clear();
        uBuffer.put(u, 0, Math.min(u.length, uBuffer.capacity())).position(0);
        vBuffer.clear();
        vBuffer.put(v, 0, Math.min(v.length, vBuffer.capacity())).position(0);
        bFirstRender = true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        mProgram = OPENGLUtils.loadProgram(OPENGLUtils.vShaderStr, OPENGLUtils.fShaderStr);
        mPositionLoc = GLES20.glGetAttribLocation(mProgram, "a_position");
        mTexCoordLoc = GLES20.glGetAttribLocation(mProgram, "a_texCoord");
        mProjectionLoc = GLES20.glGetUniformLocation(mProgram, "Projection");
        mPlaneLocs[0] = GLES20.glGetUniformLocation(mProgram, "y_texture");
        mPlaneLocs[1] = GLES20.glGetUniformLocation(mProgram, "u_texture");
        mPlaneLocs[2] = GLES20.glGetUniformLocation(mProgram, "v_texture");
        GLES20.glGenTextures(3, mTextures, 0);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int w, int h) {
        GLES20.glViewport(0, 0, w, h);
    }

    private void upload(int unit, ByteBuffer plane, int w, int h) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures[unit]);
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, w, h, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, plane);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glUniform1i(mPlaneLocs[unit], unit);
    }

    @Override
    public synchronized void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (!inited || !bFirstRender) {
            return;
        }
        GLES20.glUseProgram(mProgram);
        upload(0, yBuffer, width, height);
        upload(1, uBuffer, width / 2, height / 2);
        upload(2, vBuffer, width / 2, height / 2);
        GLES20.glUniformMatrix4fv(mProjectionLoc, 1, false, mProjection, 0);
        mVertices.position(0);
        GLES20.glVertexAttribPointer(mPositionLoc, 3, GLES20.GL_FLOAT, false, 20, mVertices);
        mVertices.position(3);
        GLES20.glVertexAttribPointer(mTexCoordLoc, 2, GLES20.GL_FLOAT, false, 20, mVertices);
        GLES20.glEnableVertexAttribArray(mPositionLoc);
        GLES20.glEnableVertexAttribArray(mTexCoordLoc);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, 4);
    }

    @Override
    public float getMaxXoffset() {
        return ratio;
    }

    @Override
    public void setFishEyeOffsize(float xoffset, float yoffsize, float scaleWidth, float scaleHeight) {
    }

    @Override
    public View.OnTouchListener getFishEyeOnTouchListener() {
        return null;
    }

    @Override
    public void DisplayChange(display_point p) {
        if (p == null) {
            return;
        }
        setQuad(p.point0_x, p.point0_y, p.point1_x, p.point1_y, p.point2_x, p.point2_y, p.point3_x, p.point3_y);
    }
}
