/*
 * The 180-degree mode of the fisheye renderers (VideoVRRender.MODE_180, CYUV420FishEye180Render):
 * it unwraps the picture of a 180-degree fisheye lens (equidistant: the radius in the fisheye circle
 * grows with the angle from the lens axis) onto a flat panorama made of a grid of triangle strips.
 * The panorama shows 120 of the 180 degrees across the view; a horizontal drag pans it, and cruise
 * pans it to and fro by itself until the next touch. The fisheye circle is the frame less the
 * FishEyeInfo offsets, as in VideoRenderBallEx.
 */
package vv.playlib.render.fishrender;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.MotionEvent;
import android.view.View;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import vv.playlib.FishEyeInfo;
import vv.playlib.render.GraphicsUtil;

public class VideoRender180 {
    private static final int COLS = 48, ROWS = 24;
    private static final float VIEW_SPAN = (float) (Math.PI * 2 / 3);   // 120 degrees across the view
    private static final float MAX_PAN = (float) (Math.PI / 2 - Math.PI / 3);
    private static final float CRUISE_STEP = 0.004f;
    private static final float HALF_PI = (float) (Math.PI / 2);

    public ByteBuffer yBuffer;
    public ByteBuffer uBuffer;
    public ByteBuffer vBuffer;
    public byte[] ydata = null;
    public byte[] udata = null;
    public byte[] vdata = null;
    public int width;
    public int height;
    public boolean inited = false;

    private final FishEyeInfo fishEyeInfo;
    private int videoWidth;
    private FloatBuffer vertexBuff;
    private FloatBuffer textureBuff;
    private float pan = 0f;
    private float cruiseStep = 0f;
    private boolean meshDirty = true;
    private View.OnTouchListener touchListener;

    public VideoRender180(Context context, FishEyeInfo fishEyeInfo) {
        this.fishEyeInfo = fishEyeInfo;
    }

    public synchronized void init(int videoWidth, int videoHeight, int stride) {
        if (inited) return;
        this.videoWidth = videoWidth;
        this.width = stride > 0 ? stride : videoWidth;
        this.height = videoHeight;
        int length = width * height;
        ydata = new byte[length];
        udata = new byte[length / 4];
        vdata = new byte[length / 4];
        yBuffer = GraphicsUtil.makeByteBuffer(length);
        uBuffer = GraphicsUtil.makeByteBuffer(length / 4);
        vBuffer = GraphicsUtil.makeByteBuffer(length / 4);
        int n = COLS * ROWS * 6;
        vertexBuff = ByteBuffer.allocateDirect(n * 3 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        textureBuff = ByteBuffer.allocateDirect(n * 2 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        meshDirty = true;
        inited = true;
    }

    // Texture coordinate of the view direction (longitude lon, latitude lat) in the fisheye circle.
    private void fisheye(float lon, float lat, float[] st) {
        double dx = Math.cos(lat) * Math.sin(lon);
        double dy = Math.sin(lat);
        double dz = Math.cos(lat) * Math.cos(lon);
        double theta = Math.acos(Math.max(-1, Math.min(1, dz)));
        double r = theta / Math.PI;     // 0.5 at 90 degrees from the axis: the edge of the circle
        double a = Math.atan2(dy, dx);
        float s = (float) (0.5 + r * Math.cos(a));
        float t = (float) (0.5 - r * Math.sin(a));
        float x1 = fishEyeInfo != null ? fishEyeInfo.main_x1_offsize : 0;
        float x2 = fishEyeInfo != null ? fishEyeInfo.main_x2_offsize : 0;
        float y1 = fishEyeInfo != null ? fishEyeInfo.main_y1_offsize : 0;
        float y2 = fishEyeInfo != null ? fishEyeInfo.main_y2_offsize : 0;
        st[0] = (s * (videoWidth - x1 - x2) + x1) / width;
        st[1] = (t * (height - y1 - y2) + y1) / height;
    }

    private void buildMesh(float ratio) {
        float latSpan = VIEW_SPAN / Math.max(ratio, 0.1f);
        float[] st = new float[2];
        vertexBuff.clear();
        textureBuff.clear();
        for (int r = 0; r < ROWS; r++) {
            for (int c = 0; c < COLS; c++) {
                int[][] corners = {{c, r}, {c + 1, r}, {c, r + 1}, {c, r + 1}, {c + 1, r}, {c + 1, r + 1}};
                for (int[] k : corners) {
                    float gx = (float) k[0] / COLS, gy = (float) k[1] / ROWS;
                    vertexBuff.put(gx * 2 - 1).put(gy * 2 - 1).put(0f);
                    fisheye(pan + (gx - 0.5f) * VIEW_SPAN, Math.max(-HALF_PI, Math.min((gy - 0.5f) * latSpan, HALF_PI)), st);
                    textureBuff.put(st[0]).put(st[1]);
                }
            }
        }
        vertexBuff.position(0);
        textureBuff.position(0);
        meshDirty = false;
    }

    private void setPan(float p) {
        pan = Math.max(-MAX_PAN, Math.min(MAX_PAN, p));
        meshDirty = true;
    }

    private void upload(int unit, int[] names, int handle, ByteBuffer plane, int w, int h) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, names[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, w, h, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, plane);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glUniform1i(handle, unit);
    }

    public synchronized void drawFrame(GL10 unused,
                                       float[] mProjMatrix, float[] mVMatrix, float[] mMVPMatrix, float fRatio,
                                       float fNear, int mPositionHandle, int mTexCoordHandle, int mMVPMatrixHandle, int[] mTextureIDs, int mYHandle,
                                       int[] mTextureUIDs, int mUHandle, int[] mTextureVIDs, int mVHandle) {
        if (!inited) return;
        if (cruiseStep != 0f) {
            if (Math.abs(pan + cruiseStep) > MAX_PAN) {
                cruiseStep = -cruiseStep;
            }
            setPan(pan + cruiseStep);
        }
        if (meshDirty) {
            buildMesh(fRatio);
        }
        upload(0, mTextureIDs, mYHandle, yBuffer, width, height);
        upload(1, mTextureUIDs, mUHandle, uBuffer, width / 2, height / 2);
        upload(2, mTextureVIDs, mVHandle, vBuffer, width / 2, height / 2);

        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // the panorama fills the view: flat projection
        Matrix.setIdentityM(mProjMatrix, 0);
        Matrix.setIdentityM(mVMatrix, 0);
        Matrix.multiplyMM(mMVPMatrix, 0, mProjMatrix, 0, mVMatrix, 0);
        GLES20.glUniformMatrix4fv(mMVPMatrixHandle, 1, false, mMVPMatrix, 0);

        GLES20.glVertexAttribPointer(mPositionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuff);
        GLES20.glVertexAttribPointer(mTexCoordHandle, 2, GLES20.GL_FLOAT, false, 0, textureBuff);
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        GLES20.glEnableVertexAttribArray(mTexCoordHandle);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, COLS * ROWS * 6);
    }

    public View.OnTouchListener getFishEyeOnTouchListener() {
        if (touchListener == null) {
            touchListener = new View.OnTouchListener() {
                private float lastX;

                @Override
                public boolean onTouch(View v, MotionEvent e) {
                    synchronized (VideoRender180.this) {
                        cruiseStep = 0f;
                        if (e.getAction() == MotionEvent.ACTION_DOWN) {
                            lastX = e.getX();
                        } else if (e.getAction() == MotionEvent.ACTION_MOVE && v.getWidth() > 0) {
                            // dragging right turns the view left, one view width per VIEW_SPAN
                            setPan(pan - (e.getX() - lastX) / v.getWidth() * VIEW_SPAN);
                            lastX = e.getX();
                        }
                    }
                    return true;
                }
            };
        }
        return touchListener;
    }

    public synchronized void startCruise() {
        cruiseStep = CRUISE_STEP;
    }
}
