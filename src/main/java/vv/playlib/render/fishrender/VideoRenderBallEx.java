/*
 * Draws a YUV 4:2:0 fisheye video frame with OpenGL ES 2.0 as a textured ball, and lets touch
 * gestures move a perspective camera between a ball view and a close single-eye view. init sizes
 * the plane buffers and remaps the FishEyeVertices texture coordinates by the FishEyeInfo offsets.
 * getFishEyeOnTouchListener runs initPos to set the camera defaults, and drawFrame is then called
 * once per frame; init must come first because initPos derives its drag ratios from width and
 * height. Touch, double-tap and pinch handlers mostly choose a value of m_cur_modeview_state and
 * precompute per-frame step sizes, and drawFrame advances the matching animation and the inertia
 * before building the matrices. The states are 0 ball, 1 and 2 dragging toward single-eye, 4
 * settling or bouncing to m_yAngle_state4, 5 single-eye, 6 returning to the ball, and 7 and 8
 * animated entry into single-eye.
 */
package vv.playlib.render.fishrender;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import vv.playlib.FishEyeInfo;
import vv.playlib.render.GraphicsUtil;

public class VideoRenderBallEx {

    /**
     * Builds its own FishEyeVertices, whose texture array init later rewrites in place; the
     * double-tap detector created here is fed every touch event by FishEyeOnTouchListener.
     */
    public VideoRenderBallEx(Context context, FishEyeInfo fishEyeInfo) {
        this.mContext = context;
        mGestureDetector = new GestureDetector(mContext, new sfvGestrue());
        this.fishEyeInfo = fishEyeInfo;
        this.fishEyeVertices = new FishEyeVertices();
    }

//--------------------------------------------------------------------------------------------------------------

    /////BEGIN 播放模式切换到单目
    //0- 鱼眼模式（全景模式）
    //5- 单目状态
    private int m_cur_modeview_state = 0;
    //是否退回到球体模式，否则持续单目状态
    private boolean bResizetoBall = false;
    //------------------------------------单目模式--------------------------
    private boolean bFirstFrame;
    //各过渡动画的帧数
    private int m_state7_steps, m_state0to5steps;
    /**
     * Frame counts set by initPos: 20 frames for the return to the ball (state 6) and 10 frames
     * for settling back to m_yAngle_state4 (state 4).
     */
    private int m_resizetoball_steps, m_resizetolast_steps;
    //缩放手势使用的缩放值
    private float m_init_scale, m_last_eye_scale, m_cur_eye_scale, m_state7_scale;
    //状态7（球体到单目）的每帧变化量
    private float m_yAngle_state7_strip;
    private float m_yEye_state7_strip, m_zEye_state7_strip;
    private float m_yTarget_state7_strip;
    private float m_Persitive_state7_strip;
    //状态6（单目回到球体）的每帧变化量
    private float m_zAxis_state6_strip;
    private float m_Persitive_state6_strip;
    private float m_zEye_state6_strip, m_yEye_state6_strip;
    private float m_yTarget_state6_strip;
    //------------------------------------单目模式--------------------------
    /////END 播放模式切换到单目

    private float persitive_radius;
    /**
     * Vertical field of view in degrees passed to perspectiveM: 30 in the ball view and
     * persitive_radius 60 in the single-eye view; drawFrame uses cur_persitive_radius, which the
     * transitions move between the two.
     */
    private float init_persitive_radius, cur_persitive_radius;
    private float eyezstrip;

    /**
     * Pixels per second read on ACTION_UP; velocity_y is positive for a downward finger movement,
     * because screen y grows downward.
     */
    private float velocity_x, velocity_y;

    // up向量
    private float up_x, up_y, up_z;

    //视图坐标
    private float m_zEye_init_pos, m_yEye_init_pos;
    /**
     * Eye and target positions of the ball view (init) and of the single-eye view (last); with the
     * initPos values the eye z runs from about 1.866 down to about 0.
     */
    private float m_zTarget_init_pos, m_yTarget_init_pos;
    private float m_zEye_last_pos, m_yEye_last_pos;
    private float m_zTarget_last_pos, m_yTarget_last_pos;
    /**
     * Current camera fed to setLookAtM; drawFrame passes 0 for both x components, so only the y
     * and z values take effect.
     */
    private float _eyePosition_x, _eyePosition_y, _eyePosition_z;
    private float target_x, target_y, target_z;

    private float xAngle_init_pos; // 初始X视角

    /**
     * Degrees; drawFrame rotates the view by -zAngle, and each update keeps it within -360 to 360.
     */
    private float zAngle;             // 绕屏幕z轴旋转的角

    /**
     * Degrees of tilt: 0 in the ball view, m_yAngle_state4 (60) in the single-eye view, and at
     * most m_max_yAngle (110) while dragging.
     */
    private float yAngle;             // 绕屏幕y轴旋转的角

    /**
     * Plane buffers uploaded on every frame by setupTextuers; init sizes them at width*height
     * bytes for Y and a quarter of that for U and V, matching planes of width/2 by height/2.
     */
    public ByteBuffer yBuffer;
    public ByteBuffer uBuffer;
    public ByteBuffer vBuffer;
    public byte[] ydata = null;
    public byte[] udata = null;
    public byte[] vdata = null;
    public int height;
    public int width;
    private int dataLength;

    private int mViewWidth;
    private int mViewHeight;

    private Context mContext;

    private float ballRadius;        // 球体半径

    private float mPreviousX;        // 上次移动的X坐标

    private float mPreviousY;        // 上次移动后Y坐标

    private float mCurrentX;        // 现在的X坐标

    private float mCurrentY;        // 现在的Y坐标

    private float x_offset = 0;        // x变化量

    private float y_offset = 0;        // y变化量

    private float z_angle_offset = 0;        // 绕屏幕z轴旋转的角度变化量

    private float y_angle_offset = 0;
    /**
     * Degrees of rotation per pixel of finger movement, set in initPos from the frame size.
     */
    private float m_z_ratate_ratio;        // 旋转系数

    private float m_x_ratate_ratio;
    private float m_eye_ratate_ratio;

    private float inertiaCount = 1;      // 惯性计算系数

    private int m_screen_width;
    private int m_screen_height;
    /**
     * Speeds are in degrees per frame; the acceleration is added once per frame for up to
     * m_state8_ztotal_frame frames.
     */
    private float m_init_speed_z_angle;//绕z轴初始角速度
    private float m_acceleration_z_angle;//绕z轴角加速度
    private float m_cur_speed_z_angle;//绕z轴当前角速度
    /**
     * Length of a state 8 transition; every place that starts state 8 sets it to 40.
     */
    private int m_state8_allsteps;
    private int m_state8_cur_steps;

    /**
     * Tilt of the single-eye view, 60 degrees with the initPos values; crossing it switches
     * between the eye-moving and target-moving formulas.
     */
    private float m_yAngle_state4;//单目模式的临界角
    /**
     * Also 60; dividing yAngle by it maps a tilt of 0 to 60 degrees onto the full eye travel from
     * the ball position to the single-eye position.
     */
    private float m_last_loik_radius;
    /**
     * Its tangent times the eye travel gives the eye height during transitions; with the initPos
     * values it is about 0, so the eye height stays near 0.
     */
    private float m_init_last_radius;
    private float m_z_pos;
    private int m_yAngle_state4_steps;
    private float m_yAngle_state4_strip;
    private float m_yAngle_strip_state8;

    private float m_init_speed_y_angle;
    /**
     * Upper limit of yAngle while dragging; a release at this limit sends the view back to the
     * ball.
     */
    private float m_max_yAngle;//向上拖动的最大角度
    private float m_acceleration_y_angle;
    private float m_cur_speed_y_angle;

    /**
     * Cap passed to computeCurrentVelocity, read from ViewConfiguration when the tracker is first
     * obtained.
     */
    private int mMaxVelocity;

    /**
     * Frame counters of the decaying inertia: the z speed changes over 40 frames, the y speed over
     * 15.
     */
    private int m_state8_ztotal_frame;
    private int m_state8_zcur_frame;

    private int m_state8_ytotal_frame;
    private int m_state8_ycur_frame;

    private boolean b_zAngle;
    private boolean b_yAngle;
    private boolean b_zAngle_inertia;
    private boolean b_yAngle_inertia;

    private float curVelocityX, curVelocityY;

    private FishEyeInfo fishEyeInfo;
    private FishEyeVertices fishEyeVertices;


    /**
     * Set at the end of init; drawFrame returns early until then, and init returns early once it
     * is set.
     */
    public boolean inited = false;


    /**
     * Runs once: a second call returns at once, which matters because the texture remap below
     * changes the shared array in place and would shrink the coordinates again.
     */
    public void init(int viewWidth, int frameHeight, int frameWidth) {
        if (inited) return;

        this.height = frameHeight;
        this.width = frameWidth;
        // For a 1920x1080 frame this gives 2,073,600 bytes of Y and 518,400 bytes for each of U
        // and V.
        this.dataLength = this.width * this.height;


        ydata = new byte[dataLength];
        udata = new byte[dataLength / 4];
        vdata = new byte[dataLength / 4];

        // 按鱼眼画面的偏移裁剪纹理坐标
        for (int j = 0; j < this.fishEyeVertices.texture.length; ) {
            // Compresses u from 0..1 into the image area between the left and right offsets, also
            // removing the width by which the frame exceeds the view; for example, with viewWidth
            // and frameWidth 1920 and both offsets 60, u runs from 60/1920 = 0.03125 to 1860/1920
            // = 0.96875.
            this.fishEyeVertices.texture[j] =
                    (this.fishEyeVertices.texture[j]
                            * (viewWidth - fishEyeInfo.main_x1_offsize - fishEyeInfo.main_x2_offsize - (frameWidth - viewWidth))) / viewWidth
                            + (float) (fishEyeInfo.main_x1_offsize) / viewWidth;


            // Same for v with the top and bottom offsets: with frameHeight 1080 and both offsets
            // 40, v = 0 maps to 0.037 and v = 1 to 0.963; the float cast keeps the offset term
            // from integer division.
            this.fishEyeVertices.texture[j + 1] =
                    (this.fishEyeVertices.texture[j + 1]
                            * (frameHeight - fishEyeInfo.main_y1_offsize - fishEyeInfo.main_y2_offsize)) / frameHeight
                            + (float) (fishEyeInfo.main_y1_offsize) / frameHeight;
            // Coordinates come as (u, v) pairs, so the array length must be even or the last step
            // reads past its end.
            j += 2;

        }

        // GL reads attribute data from direct buffers in native byte order, 4 bytes per float; the
        // position is reset so that reading starts at the first element.
        this.fishEyeVertices.textureBuff = ByteBuffer.allocateDirect(this.fishEyeVertices.texture.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.fishEyeVertices.textureBuff.put(this.fishEyeVertices.texture);
        this.fishEyeVertices.textureBuff.position(0);


        this.fishEyeVertices.vertexBuff = ByteBuffer.allocateDirect(this.fishEyeVertices.vetex.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.fishEyeVertices.vertexBuff.put(this.fishEyeVertices.vetex);
        this.fishEyeVertices.vertexBuff.position(0);


        // Y、U、V 数据缓冲
        yBuffer = GraphicsUtil.makeByteBuffer(dataLength);
        uBuffer = GraphicsUtil.makeByteBuffer(dataLength / 4);
        vBuffer = GraphicsUtil.makeByteBuffer(dataLength / 4);

        // Allocates 16-bit depth storage at frame size for whichever renderbuffer is bound; like
        // every GLES20 call here, it needs a current GL context on the calling thread.
        GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, this.width, this.height);

        inited = true;
    }

    /**
     * Per frame: advance the active state animation and the inertia, upload the Y, U and V planes,
     * build projection times view, then draw the mesh. Uses the shader handles and texture ids
     * passed in by the caller.
     */
    public void drawFrame(GL10 unused,
                          float[] mProjMatrix, float[] mVMatrix, float[] mMVPMatrix, float fRatio,
                          float fNear, int mPositionHandle, int mTexCoordHandle, int mMVPMatrixHandle, int[] mTextureIDs, int mYHandle,
                          int[] mTextureUIDs, int mUHandle, int[] mTextureVIDs, int mVHandle) {

        // Same lock as the touch listener, so a gesture cannot change the camera fields while this
        // frame reads them.
        synchronized (this)
        {
            if(!inited) return;
            // These are separate ifs in ascending order, so a handler that switches to a higher
            // state lets that state's handler run in the same frame (4 to 5 during a bounce, 4 to
            // 6); switches to a lower state take effect on the next frame.
            if(m_cur_modeview_state == 4)
                drawframe_fish_pre_modeview4();
            if(m_cur_modeview_state == 5 && m_animotion == true)
                drawframe_fish_pre_modeview5();
            if(m_cur_modeview_state == 6)
                drawframe_fish_pre_modeview6();
            if(m_cur_modeview_state == 7)
                drawframe_fish_pre_modeview7();
            if(m_cur_modeview_state == 8)
                drawframe_fish_pre_modeview8();
            // Runs in every state, after the state step, so inertia and cruise rotation also apply
            // during animations.
            drawframe_fish_pre_inertia();    //惯性拖动释放

            //1.更新三个Y，U，V纹理单元
            setupTextuers(mTextureIDs, mYHandle, mTextureUIDs, mUHandle, mTextureVIDs, mVHandle);

            // Clears to transparent black; only the colour buffer is cleared.
            GLES20.glClearColor(0, 0, 0, 0);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            // Projection uses cur_persitive_radius as the vertical field of view in degrees,
            // fRatio as the aspect, fNear as the near plane and 10 as the far plane.
            Matrix.setIdentityM(mProjMatrix, 0);
            //设置透视投影，而不是平行投影
            Matrix.perspectiveM(mProjMatrix, 0, cur_persitive_radius, fRatio, fNear, 10);
            Matrix.setIdentityM(mVMatrix, 0);
            // The camera moves only in the y-z plane; horizontal turning comes from the z rotation
            // below.
            Matrix.setLookAtM(mVMatrix, 0,
                    0, _eyePosition_y, _eyePosition_z,    // 视点
                    0f, target_y, target_z,    // 视线
                    up_x, up_y, up_z);    // up向量
            // The x and y rotations use angle 0 and leave the matrix unchanged; only the rotation
            // by -zAngle about z changes the view, and the product below is projection times this
            // view.
            Matrix.rotateM(mVMatrix, 0, 0, 1, 0, 0);    //绕X轴旋转（不需要转）
            Matrix.rotateM(mVMatrix, 0, 0, 0, 1, 0);    //绕Y轴旋转（不需要转）
            Matrix.rotateM(mVMatrix, 0, -zAngle, 0, 0, 1);    //绕Z轴旋转（需要转）
            // 计算变换矩阵
            Matrix.multiplyMM(mMVPMatrix, 0, mProjMatrix, 0, mVMatrix, 0);

            // 将最终变换矩阵传入shader程序
            GLES20.glUniformMatrix4fv(mMVPMatrixHandle, 1, false, mMVPMatrix, 0);


            // 为画笔指定顶点位置数据(Vertex Data)
            this.fishEyeVertices.vertexBuff.position(0);
            // Three floats per vertex, tightly packed (stride 0).
            GLES20.glVertexAttribPointer(mPositionHandle, 3, GLES20.GL_FLOAT, false, 0, this.fishEyeVertices.vertexBuff);

            this.fishEyeVertices.textureBuff.position(0);
            // Two floats per texture coordinate, in the remapped range set by init.
            GLES20.glVertexAttribPointer(mTexCoordHandle, 2, GLES20.GL_FLOAT, false, 0, this.fishEyeVertices.textureBuff);

            // 允许顶点位置数据数组
            GLES20.glEnableVertexAttribArray(mPositionHandle);
            GLES20.glEnableVertexAttribArray(mTexCoordHandle);

            // The first vertexNums_0 vertices form a fan, and the next vertexNums_1 vertices,
            // starting right after them, form a strip; both counts come from FishEyeVertices.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, this.fishEyeVertices.vertexNums_0);

            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, this.fishEyeVertices.vertexNums_0, this.fishEyeVertices.vertexNums_1);
        }
    }


//--------------------------------------------------------------------------------------------------------------


    public View.OnTouchListener getFishEyeOnTouchListener() {
        // Only the first call builds the scale detector and runs initPos; the camera defaults
        // exist only after that, so frames drawn earlier use all-zero camera fields, such as a
        // field of view of 0.
        if (fishEyeOnTouchListener == null) {
            mScaleGesture = new ScaleGestureDetector(mContext, sfvScaleGestrue);
            initPos();
            fishEyeOnTouchListener = new FishEyeOnTouchListener();
        }
        return fishEyeOnTouchListener;
    }

    private View.OnTouchListener fishEyeOnTouchListener;

//------------------------------------鱼眼模式相关---------------------------------------

    private void drawframe_fish_pre_inertia() {
        // z inertia: for the first m_state8_ztotal_frame frames after a release the speed moves
        // linearly from the release speed to the target speed, then it stays constant until
        // ACTION_DOWN clears the flag.
        if (b_zAngle_inertia) {
            if (m_state8_zcur_frame < m_state8_ztotal_frame) {
                m_state8_zcur_frame++;
                if (b_zAngle_inertia) {
                    // For example, a release speed of 5 gives an acceleration of (0.4 - 5) / 40 =
                    // -0.115, so after 40 frames the speed is 0.4 degrees per frame and rotation
                    // continues at that speed.
                    if (m_acceleration_z_angle != 0) {
                        //绕z轴角速度渐变衰减
                        m_cur_speed_z_angle = m_init_speed_z_angle + m_acceleration_z_angle * m_state8_zcur_frame;
                    }
                }
            }

            // Cruise overrides the decayed speed with a steady -0.1 degrees per frame; any touch
            // event clears isCruise.
            if(isCruise){
                m_cur_speed_z_angle = -0.1f;
            }

            if (m_cur_speed_z_angle != 0) {
                zAngle += m_cur_speed_z_angle;
                // One turn is added or removed when zAngle leaves the range, which keeps it within
                // -360 to 360.
                if (zAngle >= 360)
                    zAngle -= 360;
                if (zAngle < -360)
                    zAngle += 360;
            }
        }

        // y inertia pauses while the bounce animation owns yAngle; over 15 frames the speed
        // changes by 0.25 in total, so a release speed of 1.5 becomes 1.25 and then stays there.
        if (b_yAngle_inertia && !m_animotion) {
            if (m_state8_ycur_frame < m_state8_ytotal_frame) {
                m_state8_ycur_frame++;
                if (b_yAngle_inertia) {
                    if (m_acceleration_y_angle != 0) {
                        //绕y轴角速度渐变衰减
                        m_cur_speed_y_angle = m_init_speed_y_angle + m_acceleration_y_angle * m_state8_ycur_frame;
                    }
                }
            }

            if (m_cur_speed_y_angle != 0) {
                yAngle += m_cur_speed_y_angle;
                // The y inertia ends as soon as yAngle leaves 0 to m_yAngle_state4, after clamping
                // it back into that range.
                if (yAngle < 0 || yAngle > m_yAngle_state4) {
                    b_yAngle_inertia = false;
                    if (yAngle < 0) {
                        yAngle = 0;
                    }
                    if (yAngle > m_yAngle_state4) {
                        yAngle = m_yAngle_state4;
                    }
                }
                // Places eye and target with the same formulas as single-eye dragging below the
                // critical angle.
                _eyePosition_z = m_zEye_last_pos;
                _eyePosition_y = (float) (-_eyePosition_z * Math.tan(yAngle * Math.PI / 180));
                target_y = (float) (Math.tan(yAngle * Math.PI / 180) * 0.5);
            }
        }
    }

    /**
     * State 4 has two forms: without m_animotion it steps yAngle back to m_yAngle_state4 over
     * m_resizetolast_steps frames; with m_animotion it runs the falling phases of the bounce,
     * taking turns with the rising phases in state 5.
     */
    private void drawframe_fish_pre_modeview4() {
        //放大效果，视线位置
        if (m_animotion == false) {
            yAngle += m_yAngle_state4_strip;
            target_y = (float) (Math.tan(yAngle * Math.PI / 180) * 0.5);
            // A negative tangent means yAngle is between 90 and 180, so the target is pinned at y
            // 0.5 and tilted along z instead; for example, 100 degrees gives target_z = 0.5 *
            // tan(10°) ≈ 0.088.
            if (target_y < 0) {
                target_y = 0.5f;
                target_z = (float) (Math.tan((yAngle - 90) * Math.PI / 180) * 0.5);
            } else {
                target_z = -0.5000f;
            }

            // Past 90 degrees the up vector flips, so the picture does not turn over when the view
            // passes straight up.
            if (yAngle > 90)
                up_y = -1;
            else
                up_y = 1f;

            m_yAngle_state4_steps++;
            // For example, a release at 100 degrees uses a step of (60 - 100) / 10 = -4, reaching
            // 60 after 10 frames.
            if (m_yAngle_state4_steps >= m_resizetolast_steps) {
                m_cur_modeview_state = 5;
                if (bResizetoBall) {
                    //持续往回放
                    m_cur_modeview_state = 6;

                    m_yAngle_state4_steps = 0;
                    // Each step is (ball value - current value) / 20, so after the 20 frames of
                    // state 6 the tilt, spin, eye, target and field of view reach their ball
                    // values; for example, a spin of 30 degrees unwinds by 1.5 per frame.
                    m_yAngle_state4_strip = -yAngle / m_resizetoball_steps;
                    m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z) / m_resizetoball_steps;
                    m_yEye_state6_strip = (m_yEye_init_pos - _eyePosition_y) / m_resizetoball_steps;
                    m_yTarget_state6_strip = (m_yTarget_init_pos - target_y) / m_resizetoball_steps;
                    m_zAxis_state6_strip = -zAngle / m_resizetoball_steps;
                    m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius) / m_resizetoball_steps;
                }
            }
        } else {
            // First fall: the offset grows as f²/25 * velocity / 2, which is f²/5 with velocity
            // 10, until it covers the whole overshoot.
            if (m_animotion_state == 0) {
                m_animotion_cur_frame++;
                if (m_animotion_cur_frame >= m_animotion_state0_total_frame) {
                    m_animotion_angleoffset = yAngleOffset;
                } else {
                    // For an overshoot of 30 degrees, the frame count is int(sqrt(30 * 2 / 10) *
                    // 5) + 1 = 13; at frame 12 the offset is 28.8, and at frame 13 it snaps to 30,
                    // leaving yAngle at m_yAngle_state4.
                    m_animotion_angleoffset = (float) m_animotion_cur_frame * m_animotion_cur_frame / 25 * m_animotion_velocity / 2;
                    if (m_animotion_angleoffset > yAngleOffset) {
                        m_animotion_angleoffset = yAngleOffset;
                    }
                }
                yAngle = m_animotion_yAngleInit - m_animotion_angleoffset;
                target_y = (float) (Math.tan(yAngle * Math.PI / 180) * 0.5);
                if (target_y < 0) {
                    target_y = 0.5f;
                    target_z = (float) (Math.tan((yAngle - 90) * Math.PI / 180) * 0.5);
                } else {
                    target_z = -0.5000f;
                }
                if (yAngle > 90)
                    up_y = -1;
                else
                    up_y = 1f;

                if (m_animotion_cur_frame >= m_animotion_state0_total_frame) {
                    //持续往回放

                    m_cur_modeview_state = 5;

                    m_animotion_cur_frame = 0;
                    // Prepares the first rise: deceleration (0.4 * 8 - 0.2 * 8) * 2 / 64 = 0.05
                    // and a peak of 1.6 degrees; m_animotion_state is still 0, which selects the
                    // 0.4 start speed in state 5.
                    m_animotion_velocity = (0.4f * m_animotion_state1_total_frame - 0.2f * m_animotion_state1_total_frame) * 2 / (m_animotion_state1_total_frame * m_animotion_state1_total_frame);
                    yAngleOffset = 0.2f * m_animotion_state1_total_frame;
                }
            }
            // Second fall, using velocity 0.05 from the rise: at frame 8 the offset is 64 * 0.05 /
            // 2 = 1.6, which brings yAngle back to m_yAngle_state4.
            if (m_animotion_state == 1) {
                m_animotion_cur_frame++;
                if (m_animotion_cur_frame > m_animotion_state1_total_frame) {
                    m_animotion_angleoffset = yAngleOffset;
                } else {
                    m_animotion_angleoffset = (float) m_animotion_cur_frame * m_animotion_cur_frame * m_animotion_velocity / 2;
                    if (m_animotion_angleoffset > yAngleOffset) {
                        m_animotion_angleoffset = yAngleOffset;
                    }
                }
                yAngle = m_animotion_yAngleInit - m_animotion_angleoffset;
                target_y = (float) (Math.tan(yAngle * Math.PI / 180) * 0.5);
                if (m_animotion_cur_frame >= m_animotion_state1_total_frame) {
                    //持续往回放

                    m_cur_modeview_state = 5;

                    m_animotion_cur_frame = 0;
                    // Next rise: deceleration (0.3 * 4 - 0.2 * 4) * 2 / 16 = 0.05 and a peak of
                    // 0.8 degrees over 4 frames.
                    m_animotion_velocity = (0.3f * m_animotion_state2_total_frame - 0.2f * m_animotion_state2_total_frame) * 2 / (m_animotion_state2_total_frame * m_animotion_state2_total_frame);
                    yAngleOffset = 0.2f * m_animotion_state2_total_frame;
                }
            }
            // Third fall; at frame 4 the offset snaps to the full 0.8.
            if (m_animotion_state == 2) {
                m_animotion_cur_frame++;
                if (m_animotion_cur_frame >= m_animotion_state2_total_frame) {
                    m_animotion_angleoffset = yAngleOffset;
                } else {
                    m_animotion_angleoffset = (float) m_animotion_cur_frame * m_animotion_cur_frame * m_animotion_velocity / 2;
                    if (m_animotion_angleoffset > yAngleOffset) {
                        m_animotion_angleoffset = yAngleOffset;
                    }
                }
                yAngle = m_animotion_yAngleInit - m_animotion_angleoffset;
                target_y = (float) (Math.tan(yAngle * Math.PI / 180) * 0.5);
                if (m_animotion_cur_frame >= m_animotion_state2_total_frame) {
                    //持续往回放

                    m_cur_modeview_state = 5;

                    m_animotion_cur_frame = 0;
                    // Last rise: deceleration (0.25 * 2 - 0.2 * 2) * 2 / 4 = 0.05 and a peak of
                    // 0.4 degrees over 2 frames.
                    m_animotion_velocity = (0.25f * m_animotion_state3_total_frame - 0.2f * m_animotion_state3_total_frame) * 2 / (m_animotion_state3_total_frame * m_animotion_state3_total_frame);
                    yAngleOffset = 0.2f * m_animotion_state3_total_frame;
                }
            }
            if (m_animotion_state == 3) {
                m_animotion_cur_frame++;
                if (m_animotion_cur_frame >= m_animotion_state3_total_frame) {
                    m_animotion_angleoffset = yAngleOffset;
                } else {
                    m_animotion_angleoffset = (float) m_animotion_cur_frame * m_animotion_cur_frame * m_animotion_velocity / 2;
                    if (m_animotion_angleoffset > yAngleOffset) {
                        m_animotion_angleoffset = yAngleOffset;
                    }
                }
                yAngle = m_animotion_yAngleInit - m_animotion_angleoffset;
                target_y = (float) (Math.tan(yAngle * Math.PI / 180) * 0.5);
                // After the last fall, yAngle is back at m_yAngle_state4 and the bounce ends in
                // the plain single-eye state.
                if (m_animotion_cur_frame >= m_animotion_state3_total_frame) {
                    //动画结束

                    m_animotion = false;
                    m_cur_modeview_state = 5;
                    m_animotion_cur_frame = 0;
                }
            }
        }
    }

    /**
     * Rising phases of the bounce: yAngle climbs above m_yAngle_state4 with a start speed of 0.4,
     * 0.3 or 0.25 and a deceleration of 0.05, then hands back to state 4 for the next fall.
     */
    private void drawframe_fish_pre_modeview5() {
        //回弹动画的上升阶段
        if (m_animotion_state == 0 || m_animotion_state == 1 || m_animotion_state == 2) {
            m_animotion_cur_frame++;
            // Each rise stops exactly at its peak: 0.4 * 8 - 0.05 * 64 / 2 = 1.6, 0.3 * 4 - 0.05 *
            // 16 / 2 = 0.8, and 0.25 * 2 - 0.05 * 4 / 2 = 0.4, so the peaks halve each time.
            if (m_animotion_state == 0) m_animotion_angleoffset = 0.4f * m_animotion_cur_frame - m_animotion_velocity * m_animotion_cur_frame * m_animotion_cur_frame / 2;
            else if (m_animotion_state == 1) m_animotion_angleoffset = 0.3f * m_animotion_cur_frame - m_animotion_velocity * m_animotion_cur_frame * m_animotion_cur_frame / 2;
            else if (m_animotion_state == 2) m_animotion_angleoffset = 0.25f * m_animotion_cur_frame - m_animotion_velocity * m_animotion_cur_frame * m_animotion_cur_frame / 2;
            if (m_animotion_angleoffset > yAngleOffset) m_animotion_angleoffset = yAngleOffset;
            yAngle = m_yAngle_state4 + m_animotion_angleoffset;
            target_y = (float) (Math.tan(yAngle * Math.PI / 180) * 0.5);
            // Each rise lasts as many frames as the fall that follows (8, 4, 2);
            // m_animotion_yAngleInit records the peak that the fall starts from.
            if (m_animotion_cur_frame >= m_animotion_state1_total_frame && m_animotion_state == 0) {
                m_cur_modeview_state = 4;
                m_animotion_cur_frame = 0;
                m_animotion_state = 1;
                m_animotion_yAngleInit = yAngle;
            } else if (m_animotion_cur_frame >= m_animotion_state2_total_frame && m_animotion_state == 1) {

                m_cur_modeview_state = 4;
                m_animotion_cur_frame = 0;
                m_animotion_state = 2;

                m_animotion_yAngleInit = yAngle;
            } else if (m_animotion_cur_frame >= m_animotion_state3_total_frame && m_animotion_state == 2) {

                m_cur_modeview_state = 4;
                m_animotion_cur_frame = 0;
                m_animotion_state = 3;

                m_animotion_yAngleInit = yAngle;
            }
        }
    }

    /**
     * Return to the ball: adds the steps precomputed by whichever path started state 6, once per
     * frame.
     */
    private void drawframe_fish_pre_modeview6() {
        //收敛效果
        cur_persitive_radius -= m_Persitive_state6_strip;
        _eyePosition_z += m_zEye_state6_strip;
        _eyePosition_y += m_yEye_state6_strip;
        target_y += m_yTarget_state6_strip;
        yAngle += m_yAngle_state4_strip;
        zAngle += m_zAxis_state6_strip;

        // The state 4 counter is reused here, which is why every path into state 6 resets it to 0.
        m_yAngle_state4_steps++;                    //用作帧计数器
        // After m_resizetoball_steps frames the values equal the ball values, the state is 0
        // again, and a pending return request is cleared.
        if (m_yAngle_state4_steps >= m_resizetoball_steps) {
            bResizetoBall = false;
            m_cur_modeview_state = 0;
        }
    }

    /**
     * Pinch entry into single-eye: adds the steps computed in onScale for m_state0to5steps frames,
     * then switches to state 5.
     */
    private void drawframe_fish_pre_modeview7() {
        //放大效果
        cur_persitive_radius += m_Persitive_state7_strip;
        _eyePosition_z += m_zEye_state7_strip;
        _eyePosition_y += m_yEye_state7_strip;
        target_y += m_yTarget_state7_strip;
        yAngle += m_yAngle_state7_strip;

        m_state7_steps++;
        if (m_state7_steps >= m_state0to5steps) {
            m_cur_modeview_state = 5;
        }
    }

    /**
     * Animated entry into single-eye (fling, double tap or cruise): yAngle grows by a fixed step
     * for 40 frames, and the eye and field of view are derived from yAngle each frame.
     */
    private void drawframe_fish_pre_modeview8() {

        m_state8_cur_steps++;
        // 绕Y轴翻转
        yAngle += m_yAngle_strip_state8;
        // The last frame sets yAngle exactly to m_yAngle_state4, so any leftover from adding 40
        // float steps is removed.
        if (m_state8_cur_steps >= m_state8_allsteps)                //up-down cycle complete
        {
            m_cur_modeview_state = 5;
            yAngle = m_yAngle_state4;
        }

        // zzz is the eye travel in proportion to the tilt: with the initPos values, yAngle 30
        // gives 1.866 * 30 / 60 = 0.933, so the eye z is 0.933 and the field of view is 30 + 30 *
        // 0.933 / 1.866 = 45.
        float zzz = (m_zEye_init_pos - m_zEye_last_pos) * yAngle / m_last_loik_radius;
        _eyePosition_z = m_z_pos = m_zEye_init_pos - zzz;
        _eyePosition_y = (float) (zzz * Math.tan(m_init_last_radius * Math.PI / 180));
        cur_persitive_radius = init_persitive_radius + (persitive_radius - init_persitive_radius) * zzz / (m_zEye_init_pos - m_zEye_last_pos);
        target_y = (float) (Math.tan(yAngle * Math.PI / 180) * 0.5);

        // Clamps keep the eye and the field of view from going beyond the single-eye values.
        if (_eyePosition_y > m_yEye_last_pos)
            _eyePosition_y = m_yEye_last_pos;
        if (cur_persitive_radius > persitive_radius)
            cur_persitive_radius = persitive_radius;
        if (_eyePosition_z < m_zEye_last_pos) {
            _eyePosition_z = m_zEye_last_pos;
            _eyePosition_y = m_yEye_last_pos;
            cur_persitive_radius = persitive_radius;
        }

    }
    //------------------------------------鱼眼模式相关---------------------------------------


    private boolean isCruise = false;

    /**
     * Turns drags into tilt and spin by state, starts fling, inertia, settle and bounce on
     * release, and also feeds the tap and scale detectors.
     */
    class FishEyeOnTouchListener implements View.OnTouchListener {


        @Override
        public boolean onTouch(View v, MotionEvent e) {
            // Holds the lock shared with drawFrame for the whole event, including the callbacks of
            // both detectors.
            synchronized (VideoRenderBallEx.this) {
            float x = e.getX();
            float y = e.getY();
            mCurrentX = x;
            mCurrentY = y;
            // Any touch stops cruise rotation.
            isCruise = false;
            eyezstrip = 0.01f;
            VelocityTracker velocityTracker;
            acquireVelocityTracker(e);
            velocityTracker = mVelocityTracker;

            // Gets every event first, so onDoubleTap may change the state before the state
            // handling below.
            mGestureDetector.onTouchEvent(e);

            // A touch stops the z spin; a running y inertia or animation continues.
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                if (b_zAngle_inertia)
                    b_zAngle_inertia = false;
                //记录下初始位置的坐标
                mPreviousY = y;
                mPreviousX = x;
                return true;
            } else if ((e.getAction() == MotionEvent.ACTION_MOVE) && (e.getPointerCount() == 1)) {
                // 计算触摸点偏移量
                b_yAngle = false;
                b_zAngle = false;
                // Offsets are measured from the previously accepted event.
                x_offset = x - mPreviousX;
                y_offset = y - mPreviousY;
                Log.e("DEBUG", "BALL ACTION_MOVE   m_cur_modeview_state" + m_cur_modeview_state);
                // In the ball view an upward drag is ignored; returning here skips the update of
                // mPreviousX and mPreviousY, so the next move still measures from the last
                // accepted point.
                if (m_cur_modeview_state == 0)
                {
                    if (y_offset < 0)
                        return false;
                    // The first downward move only changes the state; the tilt starts with the
                    // next move.
                    m_cur_modeview_state = 1;
                } else if (m_cur_modeview_state == 1) {
                    // Ratio 90 / width: with a 1920-pixel frame, a 100-pixel drag adds 4.6875
                    // degrees.
                    yAngle += y_offset * m_x_ratate_ratio;
                    if (yAngle < 0) {
                        yAngle = 0;
                    }
                    float zzz = (m_zEye_init_pos - m_zEye_last_pos) * yAngle / m_last_loik_radius;
                    m_z_pos = m_zEye_init_pos - zzz;
                    _eyePosition_z = m_z_pos;
                    _eyePosition_y = (float) (zzz * Math.tan(m_init_last_radius * Math.PI / 180));
                    target_y = (float) (Math.tan(yAngle * Math.PI / 180) * 0.5);

                    if (_eyePosition_y > m_yEye_last_pos)
                        _eyePosition_y = m_yEye_last_pos;
                    if (_eyePosition_z < m_zEye_last_pos)
                        _eyePosition_z = m_zEye_last_pos;
                    if (cur_persitive_radius > persitive_radius)
                        cur_persitive_radius = persitive_radius;
                    // Halfway to the critical angle (30 degrees) dragging moves to state 2, which
                    // also widens the field of view.
                    if (yAngle >= m_yAngle_state4 / 2) {
                        m_cur_modeview_state = 2;
                    }
                } else if (m_cur_modeview_state == 2) {
                    // State 2 accepts only downward drags and caps yAngle at m_max_yAngle.
                    if (y_offset < 0)
                        return false;
                    yAngle += y_offset * m_x_ratate_ratio;
                    if (yAngle > m_max_yAngle) {
                        yAngle = m_max_yAngle;
                    }
                    float zzz = (m_zEye_init_pos - m_zEye_last_pos) * yAngle / m_last_loik_radius;
                    m_z_pos = m_zEye_init_pos - zzz;
                    _eyePosition_z = m_z_pos;
                    _eyePosition_y = (float) (zzz * Math.tan(m_init_last_radius * Math.PI / 180));
                    // The increment is 0.1 * 1.866 / m_z_pos with the initPos values: 0.2 degrees
                    // at m_z_pos 0.933 and larger as the eye nears its single-eye position; the
                    // cap below keeps the result at most 60.
                    cur_persitive_radius = cur_persitive_radius + (m_zEye_last_pos - m_zEye_init_pos) * 0.1f / (m_zEye_last_pos - m_z_pos);
                    target_y = (float) (Math.tan(yAngle * Math.PI / 180) * 0.5);
                    if (_eyePosition_y > m_yEye_last_pos)
                        _eyePosition_y = m_yEye_last_pos;
                    if (cur_persitive_radius > persitive_radius)
                        cur_persitive_radius = persitive_radius;
                    if (_eyePosition_z < m_zEye_last_pos) {
                        _eyePosition_z = m_zEye_last_pos;
                        _eyePosition_y = m_yEye_last_pos;
                        cur_persitive_radius = persitive_radius;
                    }
                    // Beyond the critical angle the eye stays at its single-eye position and only
                    // the target tilts, same as the over-tilt branch of state 5.
                    if (yAngle > m_yAngle_state4) {
                        _eyePosition_z = m_zEye_last_pos;
                        _eyePosition_y = (float) (-_eyePosition_z * Math.tan(m_yAngle_state4 * Math.PI / 180));

                        target_y = (float) (Math.tan(yAngle * Math.PI / 180) * 0.5);
                        if (yAngle >= 90) {
                            target_y = 0.5f;
                            target_z = (float) (_eyePosition_z + (target_y - _eyePosition_y) * Math.tan((yAngle - 90) * Math.PI / 180));
                        } else {
                            target_z = -0.5000f;
                        }
                        if (yAngle > 90)
                            up_y = -1;
                        else
                            up_y = 1f;//turnover the screen in its "head"
                    }
                } else if (m_cur_modeview_state == 5) {

                    // In single-eye mode vertical drags tilt between 0 and m_max_yAngle, and
                    // horizontal drags spin through getradios.
                    y_angle_offset = y_offset * m_x_ratate_ratio;
                    yAngle += y_angle_offset;
                    if (yAngle < 0) {
                        yAngle = 0;
                    }
                    if (yAngle > m_max_yAngle) {
                        yAngle = m_max_yAngle;
                    }

                    // Over-tilt: the eye stays where it is at 60 degrees and only the target moves
                    // further.
                    if (yAngle > m_yAngle_state4) {
                        _eyePosition_z = m_zEye_last_pos;
                        _eyePosition_y = (float) (-(_eyePosition_z) * Math.tan(m_yAngle_state4 * Math.PI / 180));

                        target_y = (float) (Math.tan(yAngle * Math.PI / 180) * 0.5);

                        if (yAngle >= 90) {
                            target_y = 0.5f;
                            target_z = (float) (_eyePosition_z + (target_y - _eyePosition_y) * Math.tan((yAngle - 90) * Math.PI / 180));
                        } else {
                            target_z = -0.5000f;
                        }
                        if (yAngle >= 90) {
                            up_y = -1;
                        } else {
                            up_y = 1f;//turnover the screen in its "head"
                        }

                    } else {
                        // Within range the eye sits at its single-eye depth and its height follows
                        // the tilt.
                        _eyePosition_z = m_zEye_last_pos;

                        _eyePosition_y = (float) (-(_eyePosition_z) * Math.tan(yAngle * Math.PI / 180));
                        target_y = (float) (Math.tan(yAngle * Math.PI / 180) * 0.5);


                    }
                    // Also leaves z_angle_offset holding this move's spin, which ACTION_UP reads
                    // for inertia.
                    getradios();

                }
            }
            // Velocity is computed and the tracker released on every release; a new tracker is
            // obtained with the next event.
            if (e.getAction() == MotionEvent.ACTION_UP) {
                // 设置units的值为1000，意思为一秒时间内运动了多少个像素
                velocityTracker.computeCurrentVelocity(1000, mMaxVelocity);
                velocity_x = velocityTracker.getXVelocity();
                velocity_y = velocityTracker.getYVelocity();
                releaseVelocityTracker();

                // A fast vertical fling of 200 px/s or more before the critical angle starts the
                // 40-frame animated entry into single-eye.
                if (Math.abs(velocity_y) >= 200
                        && (m_cur_modeview_state == 0 || m_cur_modeview_state == 1 || m_cur_modeview_state == 2)
                        && yAngle < m_yAngle_state4) {            //OnFling
                    m_cur_modeview_state = 8;
                    m_state8_allsteps = 40;
                    m_state8_cur_steps = 0;
                    m_yAngle_strip_state8 = (m_yAngle_state4 - yAngle) / m_state8_allsteps;
                }
                // Releasing state 2 past the critical angle settles back to it over 10 frames; a
                // slow release below the angle leaves the state at 2.
                if (m_cur_modeview_state == 2) {
                    bResizetoBall = false;
                    if (yAngle > m_yAngle_state4) {
                        m_cur_modeview_state = 4;
                        m_yAngle_state4_steps = 0;
                        m_yAngle_state4_strip = (m_yAngle_state4 - yAngle) / m_resizetolast_steps;
                    }
                }
                // A spin of more than 2 degrees in the last move starts the z inertia.
                if (m_cur_modeview_state == 5) {
                    m_init_speed_z_angle = 0.0f;
                    if (Math.abs(z_angle_offset) > 2) {

                        m_init_speed_z_angle = z_angle_offset;
                        // The speed decays toward +0.4 or -0.4 by sign: a release spin of -3 gives
                        // (-0.4 + 3) / 40 = 0.065 per frame.
                        m_acceleration_z_angle = z_angle_offset > 0 ? (0.4f - z_angle_offset) / m_state8_ztotal_frame : (-0.4f - z_angle_offset) / m_state8_ztotal_frame;                    //绕z轴角速度渐变衰减
                        b_zAngle_inertia = true;                    // 开启绕z轴的惯性转动


                    } else
                        b_zAngle_inertia = false;


                    // A fast vertical release between 0 and the critical angle keeps tilting,
                    // starting at the last move's tilt step.
                    if (yAngle < m_yAngle_state4 && yAngle > 0 && Math.abs(velocity_y) >= 200) {
                        m_init_speed_y_angle = y_angle_offset;
                        m_acceleration_y_angle = velocity_y > 0 ? -0.25f / m_state8_ytotal_frame : 0.25f / m_state8_ytotal_frame;                    //绕y轴角速度渐变衰减
                        b_yAngle_inertia = true;                    // 开启绕y轴的惯性转动


                    } else {
                        b_yAngle_inertia = false;
                    }
                    m_state8_zcur_frame = 0;
                    m_state8_ycur_frame = 0;


                    // An over-tilted release settles back to the critical angle; at the 110-degree
                    // limit it goes on back to the ball instead, with the spin stopped.
                    if (yAngle > m_yAngle_state4) {
                        m_cur_modeview_state = 4;
                        m_yAngle_state4_steps = 0;
                        m_yAngle_state4_strip = (m_yAngle_state4 - yAngle) / m_resizetolast_steps;
                        if (yAngle >= m_max_yAngle) {
                            bResizetoBall = true;//go backward
                            b_zAngle_inertia = false;
                        } else if (velocity_y >= 300) {
                            //回弹动画
                            m_animotion = true;
                            // A release of 300 px/s or more starts the bounce instead of the
                            // linear settle.
                            m_animotion_state = 0;
                            m_animotion_velocity = 10;
                            yAngleOffset = Math.abs(m_yAngle_state4 - yAngle);
                            // Velocity 10 and an overshoot of 30 degrees give 13 frames for the
                            // first fall, as traced in drawframe_fish_pre_modeview4.
                            m_animotion_state0_total_frame = (int) (Math.sqrt(yAngleOffset * 2 / m_animotion_velocity) * 5) + 1;
                            m_animotion_cur_frame = 0;
                            m_animotion_yAngleInit = yAngle;
                        }
                    }
                }

            }
            //记录下本次的坐标
            mPreviousY = y;
            // Records this point for the next move's offsets; the scale detector sees the event
            // only after the state handling.
            mPreviousX = x;
            mScaleGesture.onTouchEvent(e);
            return true;
            }
        }


    }

    /**
     * Double tap toggles: from the ball or a partial drag it starts the animated entry (state 8),
     * and from single-eye it starts the return (state 6); the second check fails after the first
     * has switched to 8.
     */
    class sfvGestrue extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {

            if (m_cur_modeview_state == 0 || m_cur_modeview_state == 1 || m_cur_modeview_state == 2) {
                m_cur_modeview_state = 8;
                m_state8_allsteps = 40;
                m_state8_cur_steps = 0;
                m_yAngle_strip_state8 = (m_yAngle_state4 - yAngle) / m_state8_allsteps;
            }
            if (m_cur_modeview_state == 5) {
                b_zAngle_inertia = false;
                b_yAngle_inertia = false;
                m_cur_modeview_state = 6;//5--6
                m_yAngle_state4_steps = 0;
                m_yAngle_state4_strip = -yAngle / m_resizetoball_steps;
                m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z) / m_resizetoball_steps;
                m_yEye_state6_strip = (m_yEye_init_pos - _eyePosition_y) / m_resizetoball_steps;
                m_yTarget_state6_strip = (m_yTarget_init_pos - target_y) / m_resizetoball_steps;
                m_zAxis_state6_strip = -zAngle / m_resizetoball_steps;
                m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius) / m_resizetoball_steps;
            }
            return super.onDoubleTap(e);
        }
    }

    //----------单目
    float m_pre_scale = 0;

    private ScaleGestureDetector mScaleGesture;

    /**
     * Pinch zoom, active only in single-eye mode: it moves the eye closer, and pinching in from
     * fully zoomed out returns to the ball.
     */
    ScaleGestureDetector.OnScaleGestureListener sfvScaleGestrue = new ScaleGestureDetector.OnScaleGestureListener() {

        @Override
        public boolean onScale(ScaleGestureDetector arg0) {
            if (m_cur_modeview_state != 5)
                return false;
            // The scale factor is the ratio to the previous scale event, so each call uses only
            // its own change from 1.
            m_pre_scale = 1;
            float scaleFactor = arg0.getScaleFactor();
            // Each call adds (factor - 1) * 5: a factor of 1.04 adds 0.2.
            m_cur_eye_scale = (m_cur_eye_scale + (scaleFactor - m_pre_scale) * 5);
            m_state7_scale = (m_state7_scale + (scaleFactor - m_pre_scale) * 5);

            // The return check runs only when the last pinch ended at scale 1 (fully zoomed out);
            // m_state7_scale adds up the changes of the current pinch.
            if (m_init_scale == 1.0f && (m_cur_modeview_state == 5 || m_cur_modeview_state == 0))
            {
                if (Math.abs(m_state7_scale - m_init_scale) >= 0.2f) {

                    if (m_cur_modeview_state == 0 && m_state7_scale > m_init_scale) { //zoom out

                        // Steps that carry tilt, eye, target and field of view from their current
                        // values to the single-eye values over m_state0to5steps (20) frames in
                        // state 7.
                        m_yAngle_state7_strip = (m_yAngle_state4 - yAngle) / m_state0to5steps;

                        m_yEye_state7_strip = (m_yEye_last_pos - _eyePosition_y) / m_state0to5steps;
                        m_zEye_state7_strip = (m_zEye_last_pos - _eyePosition_z) / m_state0to5steps;

                        m_yTarget_state7_strip = (m_yTarget_last_pos - target_y) / m_state0to5steps;

                        m_Persitive_state7_strip = (persitive_radius - cur_persitive_radius) / m_state0to5steps;

                        m_state7_steps = 0;
                        m_cur_modeview_state = 7;
                        m_state7_steps = 0;
                    } else if (m_cur_modeview_state == 5 && m_state7_scale < m_init_scale) {    //zoom out => zoom in
                        // A pinch-in of 0.2 or more, for example one call with factor 0.95 taking
                        // m_state7_scale to 0.75, starts the 20-frame return to the ball.
                        m_cur_modeview_state = 6;//5--6
                        m_yAngle_state4_steps = 0;
                        m_yAngle_state4_strip = -yAngle / m_resizetoball_steps;
                        m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z) / m_resizetoball_steps;
                        m_yEye_state6_strip = (m_yEye_init_pos - _eyePosition_y) / m_resizetoball_steps;
                        m_yTarget_state6_strip = (m_yTarget_init_pos - target_y) / m_resizetoball_steps;
                        m_zAxis_state6_strip = -zAngle / m_resizetoball_steps;
                        m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius) / m_resizetoball_steps;
                    }
                }
            }

            // Scale stays between 1 and 9; the eye moves 0.1 / 8 = 0.0125 closer per scale unit,
            // so at 9 it sits 0.1 in front of its single-eye depth.
            if (m_cur_eye_scale < 1)
                m_cur_eye_scale = 1;
            if (m_cur_eye_scale > 9)
                m_cur_eye_scale = 9;
            _eyePosition_z = m_zEye_last_pos - (m_cur_eye_scale - 1) * 0.1f / 8;

            // Lower bound on the eye depth; the eye height is then recomputed for the current
            // tilt.
            if (_eyePosition_z < -0.35f)
                _eyePosition_z = -0.35f;
            _eyePosition_y = (float) (-_eyePosition_z * Math.tan(yAngle * Math.PI / 180));


            m_pre_scale = scaleFactor;

            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector arg0) {
            // Returning false outside single-eye mode makes the detector skip this gesture;
            // otherwise the pinch resumes from the last saved scale.
            if (m_cur_modeview_state != 5)
                return false;
            Log.e("DEBUG", "onScaleBegin ");
            m_cur_eye_scale = m_last_eye_scale;
            m_pre_scale = 1;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector arg0) {
            Log.e("DEBUG", "onScaleEnd ");
            // Saves the final scale as the baseline of the next pinch.
            m_last_eye_scale = m_cur_eye_scale;
            m_init_scale = m_last_eye_scale;
            m_state7_scale = m_init_scale;
        }
    };

//---------------------------------------初始化pos值----------------------------------------------

    private int m_animotion_cur_frame;
    /**
     * Bounce state: frame counter, deceleration, current offset, per-phase frame counts (8, 4, 2
     * set in initPos), start angle, overshoot and phase number 0 to 3.
     */
    private float m_animotion_velocity;
    private float m_animotion_angleoffset;
    private float m_animotion_state0_total_frame;
    private float m_animotion_state1_total_frame;
    private float m_animotion_state2_total_frame;
    private float m_animotion_state3_total_frame;
    private float m_animotion_yAngleInit;
    private float yAngleOffset;
    /**
     * While true, state 5 runs the rising phases and the y inertia is paused.
     */
    private boolean m_animotion = false;
    private int m_animotion_state = 0;

    /**
     * Resets every camera field to the ball view; the single-eye values are derived here from
     * ballRadius and the two field-of-view angles.
     */
    private void initPos() {
        m_animotion_state1_total_frame = 8.0f;
        m_animotion_state2_total_frame = 4.0f;
        m_animotion_state3_total_frame = 2.0f;
        m_init_scale = 1.0f;
        m_last_eye_scale = 1.0f;
        m_cur_eye_scale = 1.0f;
        m_state7_scale = 1.0f;
        bFirstFrame = false;
        m_state0to5steps = 20;
        m_resizetoball_steps = 20;
        m_resizetolast_steps = 10;
        m_state8_ztotal_frame = 40;
        m_state8_ytotal_frame = 15;

        m_max_yAngle = 110;

        m_screen_width = width;
        m_screen_height = height;


        // Degrees per pixel: a 1920 by 1080 frame gives 0.046875 for tilt and 0.0833 for spin (60
        // px is 5 degrees).
        m_x_ratate_ratio = 90.0f / m_screen_width;
        m_z_ratate_ratio = 90.0f / m_screen_height;

        m_eye_ratate_ratio = 2.0f / m_screen_height;
        m_cur_modeview_state = 0;
        zAngle = 0.0f;
        yAngle = 0f;
        eyezstrip = 0.02f;

        up_x = 0;
        up_y = 1.0f;
        up_z = 0;

        ballRadius = 180;
        persitive_radius = 60;
        init_persitive_radius = 30;
        cur_persitive_radius = 30;

        m_z_pos = 0;
        // 90 - 60 / 2 = 60 degrees.
        m_yAngle_state4 = m_last_loik_radius = 90 - persitive_radius / 2;
        // sin(90°) * 0.5 / tan(15°) - cos(90°) * 0.5 ≈ 0.5 / 0.268 ≈ 1.866: the distance at which
        // a 30-degree view frames a half-size 0.5 radius.
        m_zEye_init_pos = (float) (Math.sin(ballRadius * Math.PI / 360) * 0.5000f / Math.tan(init_persitive_radius * Math.PI / 360) - Math.cos(ballRadius * Math.PI / 360) * 0.5f);
        m_yEye_init_pos = 0;
        m_zTarget_init_pos = -0.5000f;
        m_yTarget_init_pos = 0;
        _eyePosition_x = 0;
        _eyePosition_y = 0;
        _eyePosition_z = m_zEye_init_pos;
        target_x = 0;
        target_y = 0;
        target_z = -0.5000f;
        // cos(90°) is essentially 0, so the single-eye eye depth and height are essentially 0.
        m_zEye_last_pos = (float) (-0.5f * Math.cos(ballRadius * Math.PI / 360));
        m_yEye_last_pos = (float) (0.5f * Math.cos(ballRadius * Math.PI / 360) * Math.tan(m_last_loik_radius * Math.PI / 180));
        m_zTarget_last_pos = -0.5000f;
        // tan(60°) * 0.5 ≈ 0.866.
        m_yTarget_last_pos = (float) (Math.tan(m_last_loik_radius * Math.PI / 180) * 0.5f);
        m_init_last_radius = (float) Math.atan(m_yEye_last_pos / (m_zEye_init_pos - m_zEye_last_pos));
        curVelocityX = 0;
        curVelocityY = 0;
        xAngle_init_pos = 0;
    }


//------------------------------------------------------------------------------------------------------------------
// 触摸动作相应
//------------------------------------------------------------------------------------------------------------------


    private void acquireVelocityTracker(final MotionEvent event) {
        // Obtains the tracker on the first event after a release and adds every event, so the
        // velocity on ACTION_UP covers the whole gesture.
        if (null == mVelocityTracker) {
            ViewConfiguration.get(mContext);
            mMaxVelocity = ViewConfiguration.getMaximumFlingVelocity();
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }


    /**
     * Recycling returns the tracker to the pool; the field is cleared so the next event obtains a
     * new one.
     */
    private void releaseVelocityTracker() {
        if (null != mVelocityTracker) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }


    private GestureDetector mGestureDetector;

    private VelocityTracker mVelocityTracker; //用来记录触摸滑动时候的速度


    /**
     * Converts this move's horizontal offset into spin: 60 px at 90 / 1080 degrees per pixel adds
     * 5 degrees, then zAngle is wrapped by one turn if it left -360 to 360.
     */
    private void getradios() {

        z_angle_offset = x_offset * m_z_ratate_ratio;
        zAngle += z_angle_offset;
        if (zAngle >= 360) {
            zAngle -= 360;
        }
        if (zAngle < -360) {
            zAngle += 360;
        }
    }


    private IntBuffer frameBuffer;
    private IntBuffer renderBuffer;


    /**
     * Uploads the three planes as luminance textures on units 0, 1 and 2, and points the Y, U and
     * V samplers at those units; the chroma planes are half size in each direction.
     */
    private void setupTextuers(int[] mTextureIDs, int mYHandle, int[] mTextureUIDs, int mUHandle, int[] mTextureVIDs, int mVHandle) {
        //将YUV数据的三个通道分别存于LUMINANCE格式纹理中

        //1st Texture-----Y
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureIDs[0]);
        // Full-size Y plane; the buffer must hold at least width*height bytes.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, this.width, this.height,
                0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, yBuffer);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // 边缘拉伸，不重复
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Y
        GLES20.glUniform1i(mYHandle, 0);

        //2nd Texture-----U
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureUIDs[0]);
        // U plane at width/2 by height/2, matching the quarter-size buffer.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, this.width / 2, this.height / 2,
                0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, uBuffer);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // 边缘拉伸，不重复
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // U
        GLES20.glUniform1i(mUHandle, 1);

        //3rd Texture----V
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureVIDs[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, this.width / 2, this.height / 2,
                0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, vBuffer);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // 边缘拉伸，不重复
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // V
        GLES20.glUniform1i(mVHandle, 2);

    }

    /**
     * Requests a return to the ball and reports whether the view is already there: in a non-ball
     * state it starts the 20-frame state 6 animation and returns false, and it returns true only
     * once the state is 0.
     */
    public boolean isChangeMode() {
        if (m_playmode_in_changing == -1 && m_cur_modeview_state != 0) {
            b_zAngle_inertia = false;
            b_yAngle_inertia = false;
            //先回到球体模式
            m_cur_modeview_state = 6;//5--6
            m_yAngle_state4_steps = 0;
            m_yAngle_state4_strip = -yAngle / m_resizetoball_steps;
            m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z) / m_resizetoball_steps;
            m_yEye_state6_strip = (m_yEye_init_pos - _eyePosition_y) / m_resizetoball_steps;
            m_yTarget_state6_strip = (m_yTarget_init_pos - target_y) / m_resizetoball_steps;
            m_zAxis_state6_strip = -zAngle / m_resizetoball_steps;
            m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius) / m_resizetoball_steps;
        } else {
            if (m_playmode_in_changing == -1 && m_cur_modeview_state == 0)
                return true;
        }
        return false;
    }


    /**
     * Read by isChangeMode; it holds -1 unless changed.
     */
    private int m_playmode_in_changing = -1;

    /*
    *设置巡航
     */
    public void startCruise(){
        // From the ball or a partial drag it first animates into single-eye; the spin at -0.1
        // degrees per frame then continues until the next touch.
        if (m_cur_modeview_state == 0 || m_cur_modeview_state == 1 || m_cur_modeview_state == 2) {
            m_cur_modeview_state = 8;
            m_state8_allsteps = 40;
            m_state8_cur_steps = 0;
            m_yAngle_strip_state8 = (m_yAngle_state4 - yAngle) / m_state8_allsteps;
        }
        isCruise = true;
        b_zAngle_inertia=true;
    }
}
