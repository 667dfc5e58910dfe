/*
 * Draws each fisheye video frame as a textured bowl mesh with OpenGL ES 2.0 and moves a virtual
 * camera around it in response to touch gestures. Drag, fling, double-tap and pinch callbacks
 * update angles, eye and target positions and a mode number held in fields. drawFrame then
 * advances whichever mode animation is active, applies drag inertia, uploads the Y, U and V planes
 * as three luminance textures and draws the mesh with the resulting projection and look-at
 * matrices. init must run on the GL thread before drawing, and getFishEyeOnTouchListener after
 * init, because the camera defaults it sets depend on the width and height that init stores.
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

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import vv.playlib.FishEyeInfo;
import vv.playlib.render.GraphicsUtil;

import static android.opengl.GLES20.*;

public class VideoRenderBowl{

    private float eyezstrip;
    /**
     * Field-of-view angle in degrees for the ball view; initPos sets it to half of
     * persitive_radius (60 / 2 = 30), and mode 6 animates cur_persitive_radius back to it.
     */
    private float init_persitive_radius;

    /**
     * Pinch zoom factor, kept between 1 and 9 by onScale; m_last_eye_scale holds the value
     * committed at the end of the previous pinch, so a new pinch continues from where the last one
     * stopped.
     */
    float m_last_eye_scale = 0;
    float m_cur_eye_scale = 0;
    /**
     * Per-frame increments that mode 7 adds on each of its m_state0to5steps frames to move from
     * the current pose to the free-look pose.
     */
    private float m_Persitive_state7_strip;
    private float m_zEye_state7_strip;
    private float m_yEye_state7_strip;
    private float m_yTarget_state7_strip;

    /**
     * Angle passed as the field of view to Matrix.perspectiveM on every frame; the mode animations
     * move it between init_persitive_radius and persitive_radius.
     */
    private float cur_persitive_radius;

    /**
     * Camera eye position; drawFrame passes 0 for the eye x coordinate, so only the y and z values
     * affect the view.
     */
    private float _eyePosition_x;
    private float _eyePosition_y;
    private float _eyePosition_z;

    /**
     * Eye and target poses at the two ends of the camera travel: the *_init_pos values are the
     * ball view and the *_last_pos values are the free-look view that mode 5 works around.
     */
    private float m_zEye_init_pos_pre_change;
    private float m_zEye_init_pos;
    private float m_zEye_last_pos;
    private float m_zTarget_init_pos;
    private float m_zTarget_last_pos;
    private float m_yEye_init_pos;
    private float m_yEye_last_pos;
    private float m_yTarget_init_pos;
    private float m_yTarget_last_pos;
    private float up_x;
    private float up_y;
    private float up_z;
    private float target_x;
    private float target_y;
    private float target_z;
    public int height;
    public int width;

    private int mViewWidth;
    private int mViewHeight;


    /**
     * Degrees of rotation per pixel of drag, set in initPos from the stored frame size, e.g. 90 /
     * 1920 ≈ 0.047 degrees per pixel for m_x_ratate_ratio.
     */
    private float m_x_ratate_ratio;
    private float m_z_ratate_ratio;
    private float m_eye_ratate_ratio;

    /**
     * xAngle tilts the mesh about the X axis, zAngle spins it about the Z axis, and yAngle is the
     * look elevation in degrees used to place the eye and target.
     */
    private float xAngle;
    private float zAngle;
    private float yAngle;

    /**
     * Per-frame increments for mode 6, each computed as (goal − current) / m_resizetoball_steps so
     * that the goal is reached on the last step; m_yAngle_state4_strip is shared by modes 4 and 6
     * and is recomputed whenever either starts.
     */
    private float m_Persitive_state6_strip;

    private float m_zAxis_state6_strip;
    private float m_zEye_state6_strip;
    private float m_yEye_state6_strip;
    private float m_yTarget_state6_strip;
    private float m_yAngle_state4_strip;
    private int m_yAngle_state4_steps;
    private float m_xAngle_state6_strip;
    private float m_yAngle_state7_strip;
    private float m_xAngle_state8_strip;
    private float m_yAngle_strip_state8;

    /**
     * yAngle and xAngle that mode 8 finishes at and that bound the free-look pitch; initPos sets
     * m_yAngle_state4 to 90 − 60 / 2 = 60 degrees.
     */
    private float m_xAngle_state4;
    private float m_yAngle_state4;
    private float m_z_pos;
    private float m_init_last_radius;

    /**
     * Fling inertia: the starting speed in degrees per frame plus a per-frame acceleration that
     * drawframe_fish_pre_inertia adds over a fixed number of frames.
     */
    private float m_last_look_radius;
    private float m_init_speed_z_angle;
    private float m_init_speed_y_angle;
    private float m_cur_speed_y_angle;

    private float m_cur_speed_z_angle;
    private float m_acceleration_z_angle;
    private float m_acceleration_y_angle;

    /**
     * Frame counts of the mode animations, set in initPos: 20 frames for mode 6, 10 for mode 4 and
     * 20 for mode 7.
     */
    private int m_resizetoball_steps;
    private int m_resizetolast_steps;
    private int m_state0to5steps;
    private int m_state7_steps;

    /**
     * Upper limit of yAngle while dragging in mode 5 (110 degrees); releasing the drag at this
     * limit triggers the return to the ball view.
     */
    private float m_max_yAngle;
    private int m_state8_allsteps;
    private int m_state8_cur_steps;

    /**
     * b_zAngle_inertia and b_yAngle_inertia enable the per-frame inertia in
     * drawframe_fish_pre_inertia; a touch-down clears the z flag so that the spin stops under the
     * finger.
     */
    private boolean b_zAngle_inertia;
    private boolean b_yAngle_inertia;
    private boolean b_zAngle;
    private boolean b_yAngle;
    /**
     * Frame counters and frame totals for the z and y inertia; the totals are 40 and 15, set in
     * initPos.
     */
    private int m_state8_zcur_frame;
    private int m_state8_ztotal_frame;
    private int m_state8_ycur_frame;
    private int m_state8_ytotal_frame;
    /**
     * Amplitude in degrees of the current bounce phase, used as a cap on the offset that each
     * animation frame may reach.
     */
    private float yAngleOffset;
    private float y_offset;
    private float x_offset;
    private float z_angle_offset;
    private float x_angle_offset;
    private float y_angle_offset;
    /**
     * Pinch scale tracked separately from m_cur_eye_scale and not clamped; onScale compares it
     * with m_init_scale to decide whether the pinch has moved far enough to change mode.
     */
    private float m_state7_scale;

    private FishEyeVertices fishEyeVertices;
    private Context mContext;

    private FishEyeInfo fishEyeInfo;

    private View.OnTouchListener fishEyeOnTouchListener;

    private GestureDetector mGestureDetector;
    /**
     * Plane arrays sized by init (Y full size, U and V one quarter each); drawFrame uploads from
     * yBuffer, uBuffer and vBuffer, not from these arrays.
     */
    public byte[] ydata = null;
    public byte[] udata = null;
    public byte[] vdata = null;
    public ByteBuffer yBuffer;
    public ByteBuffer uBuffer;
    public ByteBuffer vBuffer;
    private int dataLength;

    /**
     * Only the double-tap detector is created here; the scale detector and the camera defaults are
     * set up by getFishEyeOnTouchListener.
     */
    public VideoRenderBowl(Context mContext, FishEyeInfo fishEyeInfo){
        this.mContext = mContext;
        this.mGestureDetector = new GestureDetector(mContext, new sfvGestrue());
        this.fishEyeInfo = fishEyeInfo;
        fishEyeVertices = new FishEyeVertices();

    }

    float m_pre_scale = 0;
    /**
     * Pinch handling, active only in mode 5: it moves the eye along z to zoom and may start mode 6
     * when the pinch closes on an unzoomed view.
     */
    ScaleGestureDetector.OnScaleGestureListener sfvScaleGestrue = new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if(m_cur_modeview_state != 5){
                return false;
            }
            // Resetting to 1 on every event makes each step use getScaleFactor, which is relative
            // to the previous event, so a factor of 1.04 adds (1.04 − 1) × 5 = 0.2 to both scale
            // values.
            m_pre_scale = 1;
            float cur_scale = detector.getScaleFactor();
            m_cur_eye_scale += (cur_scale - m_pre_scale)*5;
            m_state7_scale += (cur_scale - m_pre_scale)*5;

            // A mode change needs a pinch that started from scale 1 and has drifted at least 0.2
            // from it; m_init_scale is reset to the committed scale in onScaleEnd, so pinching out
            // of an already zoomed view never changes mode here.
            if(m_init_scale == 1 && (m_cur_modeview_state == 5 || m_cur_modeview_state == 0)&& Math.abs(m_state7_scale-m_init_scale)>=0.2f){
                //非全景或无阻尼状态，进入7模式
                if(m_cur_modeview_state == 0 && m_state7_scale > m_init_scale){
                    // Each increment is (goal − current) / 20, so after mode 7 has stepped 20
                    // times the camera sits exactly on the free-look pose.
                    m_yAngle_state7_strip = (m_yAngle_state4 - yAngle)/(m_state0to5steps);
                    m_yEye_state7_strip = (m_yEye_last_pos - _eyePosition_y)/(m_state0to5steps);
                    m_zEye_state7_strip = (m_zEye_last_pos - _eyePosition_z)/(m_state0to5steps);
                    m_yTarget_state7_strip = (m_yTarget_last_pos - target_y)/(m_state0to5steps);
                    m_Persitive_state7_strip = (persitive_radius - cur_persitive_radius)/(m_state0to5steps);
                    m_state7_steps = 0;
                    m_cur_modeview_state = 7;
                    m_state7_steps = 0;
                } else if(m_cur_modeview_state == 5 && m_state7_scale < m_init_scale){
                    //全景缩小，进入6模式
                    m_cur_modeview_state = 6;
                    // Same set-up for the animation back to the ball view as in onDoubleTap and
                    // isChangeMode; every value divides the remaining distance by
                    // m_resizetoball_steps.
                    m_yAngle_state4_steps = 0;
                    m_yAngle_state4_strip = (0-yAngle)/(m_resizetoball_steps);
                    m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z)/(m_resizetoball_steps);
                    m_yEye_state6_strip = (m_yEye_init_pos - _eyePosition_y)/(m_resizetoball_steps);
                    m_yTarget_state6_strip = (m_yTarget_init_pos - target_y)/(m_resizetoball_steps);
                    m_zAxis_state6_strip = (0-zAngle)/(m_resizetoball_steps);
                    m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)/(m_resizetoball_steps);
                    m_xAngle_state6_strip = (xAngle_init_pos - xAngle)/(m_resizetoball_steps);
                }
            }

            // Clamping keeps the zoom between 1 and 9, so the eye moves at most (9 − 1) × 0.1 / 8
            // = 0.1 forward of m_zEye_last_pos.
            if(m_cur_eye_scale < 1){
                m_cur_eye_scale = 1;
            }
            if(m_cur_eye_scale > 9){
                m_cur_eye_scale = 9;
            }
            // The eye moves along −z as the zoom grows and never passes −0.35.
            _eyePosition_z = m_zEye_last_pos - ((m_cur_eye_scale - 1)*0.1f)/8;
            if(_eyePosition_z < -0.35f){
                _eyePosition_z = -0.35f;
            }
            // The eye y coordinate is recomputed from the new z so that it stays on the line that
            // yAngle tilts, the same rule the drag handler uses below 60 degrees.
            _eyePosition_y = (float)(-_eyePosition_z*Math.tan(yAngle*Math.PI/180));
            m_pre_scale = cur_scale;
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning false outside mode 5 makes the detector ignore the gesture, so onScale and
            // onScaleEnd are not reached for it.
            if(m_cur_modeview_state != 5){
                return false;
            }
            Log.e("DEBUG", "onScaleBegin ");
            // Resuming from the committed scale keeps the zoom continuous between separate
            // pinches.
            m_cur_eye_scale = m_last_eye_scale;
            m_pre_scale = 1;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            Log.e("DEBUG", "onScaleEnd ");
            // Commits the final scale so that the next pinch and the mode test in onScale start
            // from it.
            m_init_scale = m_last_eye_scale = m_cur_eye_scale;
            m_state7_scale = m_init_scale;
        }
    };

    private ScaleGestureDetector mScaleGesture;

    /**
     * Double-tap toggles between the ball view and free look; it runs under the same lock as
     * drawFrame so the mode and its increments change together between frames.
     */
    class sfvGestrue extends GestureDetector.SimpleOnGestureListener
    {
        public boolean onDoubleTap(MotionEvent e)
        {
            //模式0 1 2 切换为 模式8，模式5 切换为 模式6
            synchronized (VideoRenderBowl.this) {
            // Starts mode 8, which moves yAngle and xAngle to the free-look angles in 40 equal
            // steps, e.g. from yAngle 0 the step is (60 − 0) / 40 = 1.5 degrees per frame.
            if(m_cur_modeview_state == 0 || m_cur_modeview_state == 1 || m_cur_modeview_state == 2){
                m_cur_modeview_state = 8;
                m_state8_allsteps = 40;
                m_state8_cur_steps = 0;
                m_yAngle_strip_state8 = (m_yAngle_state4-yAngle)/m_state8_allsteps;
                m_xAngle_state8_strip = (m_xAngle_state4-xAngle)/m_state8_allsteps;
            }
            else  if(m_cur_modeview_state == 5 ){
                b_zAngle_inertia = false;
                b_yAngle_inertia = false;
                m_cur_modeview_state = 6;
                m_yAngle_state4_steps = 0;
                m_yAngle_state4_strip = (0-yAngle)/(m_resizetoball_steps);
                m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z)/(m_resizetoball_steps);
                m_yEye_state6_strip = (m_yEye_init_pos - _eyePosition_y)/(m_resizetoball_steps);
                m_yTarget_state6_strip = (m_yTarget_init_pos - target_y)/(m_resizetoball_steps);
                m_zAxis_state6_strip = (0-zAngle)/(m_resizetoball_steps);
                m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)/(m_resizetoball_steps);
                m_xAngle_state6_strip = (xAngle_init_pos - xAngle)/(m_resizetoball_steps);
            }
            }
            return super.onDoubleTap(e);
        }
    }

    /**
     * One-finger drags rotate the view; on release this listener decides whether to start inertia,
     * a bounce or a mode animation, and it passes every event except ACTION_DOWN to the scale
     * detector.
     */
    class FishEyeOnTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {

            float x_d = event.getX();
            float y_d = event.getY();

            mCurrentX = x_d;
            mCurrentY = y_d;
            eyezstrip = 0.01f;

            // Each event is added to the velocity tracker so that ACTION_UP can read a fling
            // speed; the tracker is released on ACTION_UP.
            acquireVelocityTracker(event);
            final VelocityTracker verTracker = mVelocityTracker;
            mGestureDetector.onTouchEvent(event);
            // A touch-down stops the z spin and records the start point; the early return means
            // the scale detector does not receive this event.
            if(event.getAction()==MotionEvent.ACTION_DOWN){
                if(b_zAngle_inertia == true){
                    b_zAngle_inertia = false;
                }
                mPreviousY = y_d;
                mPreviousX = x_d;
                return true;
            }

            if(event.getAction() == MotionEvent.ACTION_MOVE) {
                if(event.getPointerCount() == 1){
                    b_yAngle = false;
                    b_zAngle = false;
                    // Offsets are in pixels since the previous event, because mPreviousX and
                    // mPreviousY are updated at the end of every handled event.
                    x_offset = (x_d - mPreviousX);
                    y_offset = (y_d - mPreviousY);

                    Log.e("DEBUG", "ACTION_MOVE   m_cur_modeview_state"+m_cur_modeview_state);
                    //全景状态下的视角变换
                    if(m_cur_modeview_state==0){
                        // In the ball view the larger axis of the drag wins: horizontal drags spin
                        // zAngle, vertical drags tilt xAngle.
                        if(Math.abs(x_offset)> Math.abs(y_offset)){
                            getradios();
                        }
                        else {
                            // z_angle_offset is cleared so that a vertical drag cannot leave a
                            // spin speed for ACTION_UP to turn into inertia.
                            z_angle_offset = 0;
                            x_angle_offset = (y_offset) * m_x_ratate_ratio*0.75f;
                            xAngle += (x_angle_offset);
                            // Tilt stays between 60 and 80 degrees; with 0.75 × 90 / screen width
                            // degrees per pixel, a 1920-pixel screen needs about 284 pixels of
                            // drag to cover the 20-degree range.
                            float xLeftLimit= 60.0f;
                            float xFrontLimit= 80.0f;
                            if(xAngle<xLeftLimit){
                                xAngle=xLeftLimit;
                            }
                            else if(xAngle>xFrontLimit){
                                xAngle=xFrontLimit;
                            }
                        }
                    }

                    else if(m_cur_modeview_state==5){
                        // In free look both axes act at once: x drives the spin and y drives
                        // yAngle, clamped to 0 … m_max_yAngle.
                        getradios();
                        y_angle_offset = (y_offset) * m_x_ratate_ratio;
                        yAngle += y_angle_offset;

                        if (yAngle < 0) {
                            yAngle = 0;
                        }
                        if (yAngle > m_max_yAngle) {
                            yAngle = m_max_yAngle;
                        }

                        // Above m_yAngle_state4 the eye is frozen at its 60-degree position and
                        // only the target moves; below it the eye and target both follow yAngle.
                        if (yAngle > m_yAngle_state4) {
                            _eyePosition_z = m_zEye_last_pos;
                            _eyePosition_y = (float) (-m_zEye_last_pos*Math.tan(m_yAngle_state4*Math.PI/180));
                            // The target lies in the plane z = −0.5 at height tan(yAngle) × 0.5,
                            // e.g. 0.5 × tan 60° ≈ 0.87; at 90 degrees and above the tangent is no
                            // longer usable, so the target is pinned at y = 0.5 and its z is
                            // derived instead.
                            target_y = (float)(Math.tan(yAngle*Math.PI/180) * 0.5);
                            if (yAngle >= 90) {
                                target_y = 0.5f;
                                target_z = (float)(_eyePosition_z + (target_y - _eyePosition_y)*Math.tan((yAngle-90)*Math.PI/180));
                            } else {
                                target_z = -0.5f;
                            }
                            // Past 90 degrees the up vector flips, keeping the image upright as
                            // the view goes over the top.
                            if (yAngle >= 90) {
                                up_y = -1.0f;
                            } else {
                                up_y = 1.0f;
                            }
                        } else {
                            _eyePosition_z = m_zEye_last_pos;
                            _eyePosition_y = (float) (-m_zEye_last_pos*Math.tan(yAngle*Math.PI/180));
                            target_y = (float)(Math.tan(yAngle*Math.PI/180) * 0.5);
                        }
                    }
                }
            }

            if(event.getAction() == MotionEvent.ACTION_UP) {
                // Velocity is in pixels per second (units of 1000 ms), capped at the system
                // maximum fling speed.
                verTracker.computeCurrentVelocity(1000, mMaxVelocity);
                velocity_x = verTracker.getXVelocity();
                velocity_y = verTracker.getYVelocity();
                releaseVelocityTracker();
                // A fast vertical fling in mode 1 or 2, below the free-look pitch, starts the same
                // mode 8 animation as a double-tap.
                if( Math.abs(velocity_y)>= 200 && (m_cur_modeview_state==1 || m_cur_modeview_state==2) &&
                        yAngle<m_yAngle_state4){
                    m_cur_modeview_state = 8;
                    m_state8_allsteps = 40;
                    m_state8_cur_steps = 0;
                    m_yAngle_strip_state8 = (m_yAngle_state4-yAngle)/m_state8_allsteps;
                    m_xAngle_state8_strip = (m_xAngle_state4-xAngle)/m_state8_allsteps;
                }

                if(m_cur_modeview_state == 0){
                    m_init_speed_z_angle = 0;
                    // A spin inertia starts only if the last drag step turned zAngle by more than
                    // 2 degrees. The acceleration brings the speed to ±0.4 degrees per frame over
                    // m_state8_ztotal_frame frames, e.g. an offset of 6 gives (0.4 − 6) / 40 =
                    // −0.14 per frame.
                    if(Math.abs(z_angle_offset) > 2){
                        m_init_speed_z_angle = z_angle_offset;
                        if(z_angle_offset>0) {
                            m_acceleration_z_angle = (0.4f-z_angle_offset)/m_state8_ztotal_frame;
                        }
                        else {
                            m_acceleration_z_angle = (-0.4f-z_angle_offset)/m_state8_ztotal_frame;
                        }
                        b_zAngle_inertia = true;
                        b_yAngle_inertia = false;
                    }
                    m_state8_zcur_frame = 0;
                }
                if(m_cur_modeview_state == 5){
                    m_init_speed_z_angle = 0;
                    // Same spin inertia rule as in the ball view, except that a slow release also
                    // clears any spin still running.
                    if(Math.abs(z_angle_offset) > 2){
                        m_init_speed_z_angle = z_angle_offset;
                        if(z_angle_offset>0) {
                            m_acceleration_z_angle = (0.4f-z_angle_offset)/m_state8_ztotal_frame;
                        }
                        else {
                            m_acceleration_z_angle = (-0.4f-z_angle_offset)/m_state8_ztotal_frame;
                        }
                        b_zAngle_inertia = true;
                    }
                    else {
                        b_zAngle_inertia = false;
                    }

                    //全景状态下惯性滑动开始
                    if( (yAngle<m_yAngle_state4)&&(yAngle>0)
                            && Math.abs(velocity_y)>=200){
                        // The y inertia starts from the last per-event step and grows by 0.25
                        // degrees in the fling direction over 15 frames;
                        // drawframe_fish_pre_inertia stops it at 0 or at m_yAngle_state4.
                        m_init_speed_y_angle = y_angle_offset;
                        if(velocity_y>0) {
                            m_acceleration_y_angle = 0.25f/m_state8_ytotal_frame;
                        }
                        else {
                            m_acceleration_y_angle = (-0.25f)/m_state8_ytotal_frame;
                        }
                        b_yAngle_inertia = true;
                    }
                    else {
                        b_yAngle_inertia = false;
                    }
                    m_state8_zcur_frame = 0;
                    m_state8_ycur_frame = 0;

                    // Released above the free-look pitch: mode 4 pulls yAngle back down to
                    // m_yAngle_state4 over m_resizetolast_steps frames.
                    if(yAngle > m_yAngle_state4 ){
                        m_cur_modeview_state = 4;
                        m_yAngle_state4_steps = 0;
                        m_yAngle_state4_strip = (m_yAngle_state4-yAngle)/(m_resizetolast_steps);
                        // At the 110-degree limit the pull-back is followed by the return to the
                        // ball view; that mode 4 path does not set the x increment, so it is
                        // prepared here.
                        if(yAngle >= m_max_yAngle) {
                            bResizetoBall=true;//触发被球特效
                            b_zAngle_inertia=false;//禁止拿由滑动的惯性
                            //被球特效准备
                            m_xAngle_state6_strip = (xAngle_init_pos - xAngle)/(m_resizetoball_steps);
                        }
                        else if(velocity_y>=300.0f){

                            //拉回之前有个回弹效果
                            m_animotion = true;
                            // A fast downward release instead replaces the linear pull-back with
                            // the bounce that drawframe_fish_pre_modeview4 and
                            // drawframe_fish_pre_modeview5 play in alternating phases.
                            m_animotion_state = 0;
                            m_animotion_velocity = 10.0f;
                            yAngleOffset = Math.abs(m_yAngle_state4 - yAngle);
                            // The frame count solves offset = frames² / 25 × velocity / 2 for the
                            // full offset, plus one frame: from yAngle 100 the offset is 40,
                            // sqrt(40 × 2 / 10) × 5 ≈ 14.1, so 15 frames.
                            m_animotion_state0_total_frame = (int)(Math.sqrt(yAngleOffset*2/m_animotion_velocity)*5) + 1;
                            m_animotion_cur_frame = 0;
                            m_animotion_yAngleInit = yAngle;
                        }
                    }
                }

            }
            // Updating the previous point on every event makes the next ACTION_MOVE offset
            // incremental rather than measured from the touch-down.
            mPreviousY = y_d;
            mPreviousX = x_d;
            mScaleGesture.onTouchEvent(event);
            return true;

        }
    }

    /**
     * Turns the horizontal drag offset into a zAngle change and wraps the result into the range
     * −360 … 360.
     */
    private void getradios() {
        z_angle_offset = x_offset * m_z_ratate_ratio ;
        zAngle += z_angle_offset;

        if(zAngle >= 360){
            zAngle -= 360;
        }
        if(zAngle < -360){
            zAngle += 360;
        }
    }

    //自动恢复被球状态的全景视角特效
    private boolean bResizetoBall = false;

    private float inertiaCount = 1.0f;

    private float mCurrentX;
    private float mCurrentY;
    private float mPreviousX;
    private float mPreviousY;
    private float persitive_radius;
    private float xAngle_init_pos;
    private float f_near;
    private float velocity_x;
    private float velocity_y;
    /**
     * Camera mode: 0 ball view, 5 free look, 4 pull-back to the free-look pitch and bounce, 6
     * animation to the ball view ending in 0, 7 and 8 animations that end in 5; drawFrame runs the
     * step method of the current mode once per frame.
     */
    private int m_cur_modeview_state=0;

    /**
     * 速度跟踪器
     */
    private VelocityTracker mVelocityTracker;

    private int m_screen_width;
    private int m_screen_height;


    /**
     * Resets the camera to the ball view and derives every pose from ballRadius and
     * persitive_radius; it reads width and height, so init must have stored them first.
     */
    private void initPos(){
        m_animotion_state1_total_frame = 8;
        m_animotion_state2_total_frame = 4;
        m_animotion_state3_total_frame = 2;
        m_init_scale = 1;


        m_last_eye_scale = 1;
        m_cur_eye_scale = 1;
        m_state7_scale = 1;



        bFirstFrame = false;
        m_state0to5steps = 20;
        m_resizetoball_steps = 20;
        m_resizetolast_steps = 10;

        m_state8_ztotal_frame = 40;
        m_state8_ytotal_frame = 15;

        m_max_yAngle = 110;

        m_screen_width = width;
        m_screen_height = height;

        // Rotation ratios map a full-screen drag to 90 degrees; with width or height still 0 the
        // float divisions give infinity.
        m_x_ratate_ratio = 90.0f/m_screen_width;
        m_z_ratate_ratio = 90.0f/m_screen_height;
        m_eye_ratate_ratio = 2.0f/m_screen_height;
        m_cur_modeview_state=0;
        xAngle = 70.0f;
        zAngle = 0.0f;
        yAngle = 0.0f;
        eyezstrip = 0.02f;
        up_x = 0;
        up_y = 1;
        up_z = 0;

        ballRadius = 180;
        persitive_radius = 60;
        init_persitive_radius = persitive_radius/2;
        cur_persitive_radius = init_persitive_radius;
        f_near = 0.02f;

        m_z_pos = 0;
        // Free-look pitch = 90 − 60 / 2 = 60 degrees, also used as m_last_look_radius to scale the
        // eye travel in mode 8.
        m_yAngle_state4 = m_last_look_radius = 90-persitive_radius/2;
        m_xAngle_state4 = 0;
        // Distance at which a 30-degree field of view spans the unit bowl: 0.5 × sin 90° / tan 15°
        // − 0.5 × cos 90° ≈ 1.866; the next line adds a fifth as margin, giving about 2.24.
        m_zEye_init_pos_pre_change = (float)(0.5*Math.sin(ballRadius*Math.PI/360)/Math.tan(init_persitive_radius*Math.PI/360) - 0.5*Math.cos(ballRadius*Math.PI/360));
        xAngle_init_pos = 70.0f;
        m_zEye_init_pos = m_zEye_init_pos_pre_change + m_zEye_init_pos_pre_change/5;
        m_yEye_init_pos = 0;

        m_zTarget_init_pos = -0.5f;

        m_yTarget_init_pos = 0;
        _eyePosition_x = 0;
        _eyePosition_y = 0;
        _eyePosition_z = m_zEye_init_pos;

        target_x = 0;
        target_y = 0;
        target_z = -0.5f;

        // With ballRadius 180 the cosine is of 90 degrees, so the free-look eye sits at about z =
        // 0, y = 0, and its target height is 0.5 × tan 60° ≈ 0.87.
        m_zEye_last_pos = (float)(-0.5*Math.cos(ballRadius*Math.PI/360));
        m_yEye_last_pos = (float)(0.5*Math.cos(ballRadius*Math.PI/360)*Math.tan(m_last_look_radius*Math.PI/180));

        m_zTarget_last_pos = -0.5f;
        m_yTarget_last_pos = (float)(0.5*Math.tan(m_last_look_radius*Math.PI/180));
        // Elevation angle from the ball-view eye to the free-look eye; with the values above it is
        // close to 0, so mode 8 keeps the eye y near 0.
        m_init_last_radius = (float)Math.atan(m_yEye_last_pos/(m_zEye_init_pos-m_zEye_last_pos));
        curVelocityX = 0;
        curVelocityY = 0;
    }

    private float curVelocityY;
    private float curVelocityX;
    private float curOffsetX;
    private float curOffsetY;
    private float m_animotion_angleoffset;
    private boolean m_animotion = false;
    private int m_animotion_state = 0;
    private float m_animotion_velocity;
    private int m_animotion_cur_frame = 0;
    private float m_animotion_state0_total_frame;
    private float m_animotion_state1_total_frame;
    private float m_animotion_state1_tota2_frame;
    private float m_animotion_state1_tota3_frame;
    private float m_animotion_state2_total_frame;
    private float m_animotion_state3_total_frame;
    private float ballRadius;
    public boolean inited = false;
    private boolean bFirstFrame;
    private int m_playmode_in_changing = -1;

    private float m_init_scale;
    private float m_animotion_yAngleInit;
    /**
     * Returns true only when no change is in progress and the view is already the ball view. In
     * any other mode it starts the animation to the ball view and returns false, so a caller can
     * poll it until it reports true.
     */
    public boolean isChangeMode(){
        if(m_playmode_in_changing!=-1||m_cur_modeview_state==0){
            return (m_playmode_in_changing==-1&&m_cur_modeview_state==0);
        }
        b_zAngle_inertia = false;
        b_yAngle_inertia = false;
        m_cur_modeview_state = 6;
        m_yAngle_state4_steps = 0;
        m_yAngle_state4_strip = (0-yAngle)/(m_resizetoball_steps);
        m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z)/(m_resizetoball_steps);
        m_yEye_state6_strip = (m_yEye_init_pos - _eyePosition_y)/(m_resizetoball_steps);
        m_yTarget_state6_strip = (m_yTarget_init_pos - target_y)/(m_resizetoball_steps);
        m_zAxis_state6_strip = (0-zAngle)/(m_resizetoball_steps);
        m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)/(m_resizetoball_steps);
        m_xAngle_state6_strip = (xAngle_init_pos - xAngle)/(m_resizetoball_steps);
        return false;
    }

    /**
     * Snapshot of the tilt, spin and eye z at the moment of the call.
     */
    public FishPosParam get_cur_param(){
        FishPosParam ret;
        ret = new FishPosParam();
        ret.Angle_x = xAngle;
        ret.Angle_z = zAngle;
        ret.eyez_pos = _eyePosition_z;
        return  ret;
    }


    /**
     * Runs once; later calls return at once. It sizes the plane buffers for 4:2:0 planar data,
     * e.g. 1920 × 1080 gives 2,073,600 Y bytes and 518,400 each for U and V.
     */
    public void init(int videoWidth, int videoHeight, int fishWidth){
        if(inited == true){
            return;
        }
        height = videoHeight;
        width = fishWidth;
        dataLength = videoHeight*fishWidth;
        ydata = new byte[dataLength];
        udata = new byte[dataLength/4];
        vdata = new byte[dataLength/4];

        // Remaps mesh texture coordinates into the region left after the fisheye offsets, e.g.
        // videoWidth = fishWidth = 1000 with 50-pixel offsets on both sides gives u' = u × 0.9 +
        // 0.05, so 0 … 1 becomes 0.05 … 0.95.
        for(int i=0;i<fishEyeVertices.texture.length;i=i+2){
            fishEyeVertices.texture[i] =
                    fishEyeVertices.texture[i] * (videoWidth - this.fishEyeInfo.main_x1_offsize - this.fishEyeInfo.main_x2_offsize-(fishWidth-videoWidth)) / videoWidth
                            +(float)this.fishEyeInfo.main_x1_offsize / videoWidth;
            fishEyeVertices.texture[i+1] =
                    fishEyeVertices.texture[i+1] * (videoHeight - this.fishEyeInfo.main_y1_offsize - this.fishEyeInfo.main_y2_offsize)/videoHeight
                            +(float)this.fishEyeInfo.main_y1_offsize / videoHeight;
        }
        // Direct buffers in native byte order with 4 bytes per float are needed for
        // glVertexAttribPointer to read the arrays; position is reset after put so reading starts
        // at the first element.
        fishEyeVertices.textureBuff = ByteBuffer.allocateDirect(fishEyeVertices.texture.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        fishEyeVertices.textureBuff.put(fishEyeVertices.texture);
        ((Buffer) fishEyeVertices.textureBuff).position(0);

        fishEyeVertices.vertexBuff = ByteBuffer.allocateDirect(fishEyeVertices.vetex.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        fishEyeVertices.vertexBuff.put(fishEyeVertices.vetex);
        ((Buffer) fishEyeVertices.vertexBuff).position(0);

        yBuffer = GraphicsUtil.makeByteBuffer(dataLength);
        uBuffer = GraphicsUtil.makeByteBuffer(dataLength/4);
        vBuffer = GraphicsUtil.makeByteBuffer(dataLength/4);

        // Storage is allocated for whichever renderbuffer is currently bound, so this needs a
        // current GL context on the calling thread.
        glRenderbufferStorage(GL_RENDERBUFFER, GL_DEPTH_COMPONENT16, fishWidth, videoHeight);

        int[] buffer = new int[1];
        // Copies the vertex data into a GL buffer object, then unbinds GL_ARRAY_BUFFER; drawFrame
        // passes the direct buffers themselves to glVertexAttribPointer.
        glGenBuffers(1, buffer, 0);
        glBindBuffer(GL_ARRAY_BUFFER, buffer[0]);
        glBufferData(GL_ARRAY_BUFFER, fishEyeVertices.vertexBuff.limit() * 4,fishEyeVertices.vertexBuff,GL_STATIC_DRAW);
        glBindBuffer(GL_ARRAY_BUFFER, 0);

        inited = true;
    }
    private IntBuffer renderBuffer;
    private IntBuffer frameBuffer;
    /**
     * Uploads the three planes on every call, Y to texture unit 0 at full size and U and V to
     * units 1 and 2 at half width and height, and points each sampler uniform at its unit number.
     */
    private void setupTextuers(int[] _textures, int _h_textureUniformY,
                               int[] _textures1,int _h_textureUniformU,
                               int[] _textures2,int _h_textureUniformV){
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, _textures[0]);
        // GL_LUMINANCE with unsigned bytes stores one byte per texel, matching one byte per pixel
        // of each plane.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE,width, height, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, yBuffer);
        GLES20.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        GLES20.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        GLES20.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        GLES20.glUniform1i(_h_textureUniformY, 0);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, _textures1[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width/2, height/2, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, uBuffer);
        GLES20.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        GLES20.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        GLES20.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        GLES20.glUniform1i(_h_textureUniformU, 1);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, _textures2[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width/2, height/2, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, vBuffer);
        GLES20.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        GLES20.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        GLES20.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        GLES20.glUniform1i(_h_textureUniformV, 2);
    }

    /**
     * Holds the lock for the whole frame so that the double-tap handler cannot change the mode
     * between the step methods and the draw.
     */
    public void drawFrame(GL10 gl, float[] projectionMatrix, float[] modelMatrix, float[] mvpMatrix,
                          float ratio,float radius,
                          int h_vetex, int h_IMG_VETEX, int h_textureMatrix,
                          int[] _textures, int _h_textureUniformY,
                          int[] _textures1,int _h_textureUniformU,
                          int[] _textures2,int _h_textureUniformV
                         ){
        synchronized(this) {
            if(inited == false){
                return;
            }
            // Each mode step may switch the mode; modes 4 and 5 hand over to each other this way
            // during a bounce, and any new mode is first stepped on the following frame.
            if(m_cur_modeview_state == 4){
                drawframe_fish_pre_modeview4();
            }
            if(m_cur_modeview_state==5){
                if(m_animotion == true){
                    drawframe_fish_pre_modeview5();
                }
            }
            if(m_cur_modeview_state == 6){
                drawframe_fish_pre_modeview6();
            }

            if(m_cur_modeview_state == 7){
                drawframe_fish_pre_modeview7();
            }

            if(m_cur_modeview_state == 8){
                drawframe_fish_pre_modeview8();
            }

            // Inertia runs after the mode step on every frame; it does nothing unless one of its
            // flags is set.
            drawframe_fish_pre_inertia();

            setupTextuers(_textures,_h_textureUniformY,_textures1,_h_textureUniformU,_textures2,_h_textureUniformV);
            glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            glClear(GL_COLOR_BUFFER_BIT);
            Matrix.setIdentityM(projectionMatrix, 0);
            // Field of view is the animated angle, the near plane is the caller's radius and the
            // far plane is fixed at 10.
            Matrix.perspectiveM(projectionMatrix, 0, cur_persitive_radius, ratio, radius, 10.0f);

            Matrix.setIdentityM(modelMatrix, 0);

            // The eye stays in the x = 0 plane; free-look pitch comes from moving the eye and
            // target in y and z rather than from a model rotation.
            Matrix.setLookAtM(modelMatrix,0,
                    0,_eyePosition_y, _eyePosition_z,
                    0, target_y, target_z,
                    up_x,up_y,up_z);

            // Tilt about X, then spin about Z; the rotation about Y has a zero angle and leaves
            // the matrix unchanged.
            Matrix.rotateM(modelMatrix, 0, -xAngle, 1, 0, 0);
            Matrix.rotateM(modelMatrix, 0, 0,	  0, 1, 0);
            Matrix.rotateM(modelMatrix, 0, -zAngle, 0, 0, 1);

            // MVP = projection × (view · model), loaded into the shader uniform in column-major
            // order (transpose false).
            Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, modelMatrix, 0);
            GLES20.glUniformMatrix4fv(h_textureMatrix, 1, false, mvpMatrix, 0);
            ((Buffer) fishEyeVertices.vertexBuff).position(0);
            GLES20.glVertexAttribPointer(h_vetex, 3, GLES20.GL_FLOAT, false, 0,
                    fishEyeVertices.vertexBuff);

            ((Buffer) fishEyeVertices.textureBuff).position(0);
            GLES20.glVertexAttribPointer(h_IMG_VETEX, 2, GLES20.GL_FLOAT, false, 0,
                    fishEyeVertices.textureBuff);

            GLES20.glEnableVertexAttribArray(h_vetex);
            GLES20.glEnableVertexAttribArray(h_IMG_VETEX);

            // The mesh is drawn as a triangle fan of vertexNums_0 vertices followed by a strip of
            // vertexNums_1 vertices starting right after the fan.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, fishEyeVertices.vertexNums_0);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, fishEyeVertices.vertexNums_0,fishEyeVertices.vertexNums_1);
        }
    }
    /**
     * One frame of the return to the ball view; after m_resizetoball_steps frames every value has
     * reached its goal and the mode becomes 0.
     */
    private void drawframe_fish_pre_modeview6() {
        // The increment was computed as current − goal, so subtracting it moves the field of view
        // toward init_persitive_radius, e.g. from 60 to 30 in 20 steps of 1.5.
        cur_persitive_radius -= m_Persitive_state6_strip;
        _eyePosition_z += m_zEye_state6_strip;
        _eyePosition_y += m_yEye_state6_strip;
        target_y += m_yTarget_state6_strip;
        yAngle += m_yAngle_state4_strip;
        zAngle += m_zAxis_state6_strip;
        xAngle += m_xAngle_state6_strip;
        m_yAngle_state4_steps++;
        if(m_yAngle_state4_steps>=m_resizetoball_steps){
            bResizetoBall = false;
            m_cur_modeview_state=0;
        }
    }

    /**
     * One frame of the move into free look; after m_state0to5steps frames the pose matches the
     * mode 5 pose and the mode becomes 5.
     */
    private void drawframe_fish_pre_modeview7() {
        cur_persitive_radius += m_Persitive_state7_strip;
        _eyePosition_z += m_zEye_state7_strip;
        _eyePosition_y += m_yEye_state7_strip;
        target_y += m_yTarget_state7_strip;
        yAngle += m_yAngle_state7_strip;
        m_state7_steps++;
        if(m_state7_steps>=m_state0to5steps){
            m_cur_modeview_state=5;
        }
    }

    /**
     * One of 40 frames of the move from the ball view to free look; the last frame snaps both
     * angles to the free-look values so rounding in the increments cannot leave them off.
     */
    private void drawframe_fish_pre_modeview8() {
        m_state8_cur_steps++;
        yAngle += m_yAngle_strip_state8;
        xAngle += m_xAngle_state8_strip;
        if(m_state8_cur_steps>=m_state8_allsteps){
            m_cur_modeview_state=5;
            yAngle = m_yAngle_state4;
            xAngle = m_xAngle_state4;
        }
        // eye moves from the initial to the last position in proportion to yAngle
        float eyeOffset = (m_zEye_init_pos - m_zEye_last_pos)*yAngle/m_last_look_radius;
        _eyePosition_z = m_z_pos = m_zEye_init_pos - eyeOffset;
        _eyePosition_y = (float)(eyeOffset*Math.tan(m_init_last_radius));
        // Field of view grows with the eye travel, e.g. with travel ≈ 2.24, yAngle 30 gives an
        // offset of ≈ 1.12 and a field of view of 30 + 1.12 × 30 / 2.24 ≈ 45.
        cur_persitive_radius = init_persitive_radius
                + eyeOffset*(persitive_radius - init_persitive_radius)/(m_zEye_init_pos - m_zEye_last_pos);
        target_y = (float)(Math.tan(yAngle*Math.PI/180) * 0.5);
        // Clamps stop the pose from passing the free-look pose; once the eye z reaches
        // m_zEye_last_pos, the eye y and the field of view are set to their final values too.
        if(_eyePosition_y > m_yEye_last_pos){
            _eyePosition_y = m_yEye_last_pos;
        }
        if(cur_persitive_radius > persitive_radius){
            cur_persitive_radius = persitive_radius;
        }
        if(_eyePosition_z < m_zEye_last_pos){
            _eyePosition_z = m_zEye_last_pos;
            _eyePosition_y = m_yEye_last_pos;
            cur_persitive_radius = persitive_radius;
        }
    }

    /**
     * Without a bounce this is a linear pull-back of yAngle over m_resizetolast_steps frames; with
     * a bounce it plays the downward half of the current bounce phase.
     */
    private void drawframe_fish_pre_modeview4(){
        if(m_animotion == false) {
            yAngle += m_yAngle_state4_strip;
            target_y = (float)(Math.tan(yAngle*Math.PI/180) * 0.5);
            // A negative tangent means yAngle is between 90 and 180, so the target is pinned at y
            // = 0.5 and moved along z instead.
            if (target_y < 0) {
                target_y = 0.5f;
                target_z = (float)(Math.tan((yAngle - 90)*Math.PI/180) * 0.5);
            } else {
                target_z = -0.5f;
            }
            if (yAngle > 90) {
                up_y = -1.0f;
            } else {
                up_y = 1.0f;
            }
            m_yAngle_state4_steps++;
            // After the pull-back the mode returns to free look, or goes straight into the return
            // to the ball view when the release happened at the 110-degree limit.
            if (m_yAngle_state4_steps >= m_resizetolast_steps) {
                m_cur_modeview_state=5;
                if(bResizetoBall==true){
                    m_cur_modeview_state = 6;
                    m_yAngle_state4_steps = 0;
                    m_yAngle_state4_strip = (0-yAngle)/(m_resizetoball_steps);
                    m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z)/(m_resizetoball_steps);
                    m_yEye_state6_strip = (m_yEye_init_pos - _eyePosition_y)/(m_resizetoball_steps);
                    m_yTarget_state6_strip = (m_yTarget_init_pos - target_y)/(m_resizetoball_steps);
                    m_zAxis_state6_strip = (0-zAngle)/(m_resizetoball_steps);
                    m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)/(m_resizetoball_steps);
                }
            }
        }
        else {
            // Phase 0 drops from the release angle to the free-look pitch with offset = f² / 25 ×
            // velocity / 2, capped at the full drop so the final frame lands exactly on
            // m_yAngle_state4.
            if(m_animotion_state == 0){
                m_animotion_cur_frame++;
                if(m_animotion_cur_frame >= m_animotion_state0_total_frame){
                    m_animotion_angleoffset = yAngleOffset;
                }
                else {
                    m_animotion_angleoffset = (float)m_animotion_cur_frame*m_animotion_cur_frame/25.0f*m_animotion_velocity/2;
                    if(m_animotion_angleoffset > yAngleOffset){
                        m_animotion_angleoffset = yAngleOffset;
                    }
                }
                yAngle = m_animotion_yAngleInit-m_animotion_angleoffset;
                target_y = (float)(Math.tan(yAngle*Math.PI/180) * 0.5);
                if (target_y < 0) {
                    target_y = 0.5f;
                    target_z = (float)(Math.tan((yAngle - 90)*Math.PI/180) * 0.5);
                } else {
                    target_z = -0.5f;
                }
                if (yAngle > 90) {
                    up_y = -1.0f;
                } else {
                    up_y = 1.0f;
                }
                // When the drop ends, mode 5 takes over and the next phase's rebound is prepared:
                // for 8 frames, velocity = (3.2 − 1.6) × 2 / 64 = 0.05 and amplitude = 1.6
                // degrees.
                if(m_animotion_cur_frame >= m_animotion_state0_total_frame){
                    m_cur_modeview_state = 5;
                    m_animotion_cur_frame = 0;
                    m_animotion_velocity = (m_animotion_state1_total_frame*0.4f - m_animotion_state1_total_frame*0.2f)*2;
                    m_animotion_velocity /= (m_animotion_state1_total_frame*m_animotion_state1_total_frame);
                    yAngleOffset = m_animotion_state1_total_frame*0.2f;
                }
            }

            // Phases 1 to 3 drop back from the peak that mode 5 reached, using offset = f² ×
            // velocity / 2; with velocity 0.05 over 8 frames this is 1.6 degrees, exactly the
            // amplitude.
            if(m_animotion_state == 1){
                m_animotion_cur_frame++;
                if(m_animotion_cur_frame > m_animotion_state1_total_frame){
                    m_animotion_angleoffset = yAngleOffset;
                }
                else {
                    m_animotion_angleoffset = (float)m_animotion_cur_frame*m_animotion_cur_frame*m_animotion_velocity/2;
                    if(m_animotion_angleoffset > yAngleOffset){
                        m_animotion_angleoffset = yAngleOffset;
                    }
                }
                yAngle = m_animotion_yAngleInit-m_animotion_angleoffset;
                target_y = (float)(Math.tan(yAngle*Math.PI/180) * 0.5);
                if(m_animotion_cur_frame >= m_animotion_state1_total_frame){
                    m_cur_modeview_state = 5;
                    m_animotion_cur_frame = 0;
                    // Prepares the next, shorter rebound: 4 frames with velocity 0.05 and
                    // amplitude 0.8 degrees; phase 2 below prepares 2 frames and 0.4 degrees the
                    // same way.
                    m_animotion_velocity = (m_animotion_state2_total_frame*0.3f - m_animotion_state2_total_frame*0.2f)*2;
                    m_animotion_velocity /= (m_animotion_state2_total_frame*m_animotion_state2_total_frame);
                    yAngleOffset = m_animotion_state2_total_frame*0.2f;
                }
            }

            if(m_animotion_state == 2){
                m_animotion_cur_frame++;
                if(m_animotion_cur_frame >= m_animotion_state2_total_frame){
                    m_animotion_angleoffset = yAngleOffset;
                }
                else {
                    m_animotion_angleoffset = (float)m_animotion_cur_frame*m_animotion_cur_frame*m_animotion_velocity/2;
                    if(m_animotion_angleoffset > yAngleOffset){
                        m_animotion_angleoffset = yAngleOffset;
                    }
                }
                yAngle = m_animotion_yAngleInit-m_animotion_angleoffset;
                target_y = (float)(Math.tan(yAngle*Math.PI/180) * 0.5);
                if(m_animotion_cur_frame >= m_animotion_state2_total_frame){
                    m_cur_modeview_state = 5;
                    m_animotion_cur_frame = 0;
                    m_animotion_velocity = (m_animotion_state3_total_frame*0.25f - m_animotion_state3_total_frame*0.2f)*2;
                    m_animotion_velocity /= (m_animotion_state3_total_frame*m_animotion_state3_total_frame);
                    yAngleOffset = m_animotion_state3_total_frame*0.2f;
                }
            }


            if(m_animotion_state == 3){
                m_animotion_cur_frame++;
                if(m_animotion_cur_frame >= m_animotion_state3_total_frame){
                    m_animotion_angleoffset = yAngleOffset;
                }
                else {
                    m_animotion_angleoffset = (float)m_animotion_cur_frame*m_animotion_cur_frame*m_animotion_velocity/2;
                    if(m_animotion_angleoffset > yAngleOffset){
                        m_animotion_angleoffset = yAngleOffset;
                    }
                }
                yAngle = m_animotion_yAngleInit-m_animotion_angleoffset;
                target_y = (float)(Math.tan(yAngle*Math.PI/180) * 0.5);

                // The last drop ends the bounce and leaves the camera in free look at
                // m_yAngle_state4.
                if(m_animotion_cur_frame >= m_animotion_state3_total_frame){
                    m_animotion = false;
                    m_cur_modeview_state = 5;
                    m_animotion_cur_frame = 0;
                }
            }
        }
    }

    /**
     * Rising half of each bounce phase: offset = f × v0 − velocity × f² / 2, which reaches the
     * amplitude on the last frame, e.g. 8 × 0.4 − 0.05 × 64 / 2 = 1.6. Each phase then hands back
     * to mode 4 with the next phase number and the peak as its starting angle.
     */
    private void drawframe_fish_pre_modeview5(){
        if(m_animotion_state == 0){
            m_animotion_cur_frame++;
            m_animotion_angleoffset = m_animotion_cur_frame*0.4f - m_animotion_velocity*m_animotion_cur_frame*m_animotion_cur_frame/2;
            if(m_animotion_angleoffset > yAngleOffset){
                m_animotion_angleoffset = yAngleOffset;
            }
            target_y = (float)(Math.tan((m_yAngle_state4+m_animotion_angleoffset)*Math.PI/180) * 0.5);
            yAngle = m_yAngle_state4 + m_animotion_angleoffset;
            // Mode 5 phase k lasts as many frames as the following drop, so rise and fall are
            // symmetric: 8, 4 and 2 frames with peaks of 1.6, 0.8 and 0.4 degrees above
            // m_yAngle_state4.
            if(m_animotion_cur_frame >= m_animotion_state1_total_frame) {
                m_cur_modeview_state = 4;
                m_animotion_cur_frame = 0;
                m_animotion_state = 1;
                m_animotion_yAngleInit = yAngle;
            }
        }

        else if(m_animotion_state == 1){
            m_animotion_cur_frame++;
            m_animotion_angleoffset = m_animotion_cur_frame*0.3f - m_animotion_velocity*m_animotion_cur_frame*m_animotion_cur_frame/2;
            if(m_animotion_angleoffset > yAngleOffset){
                m_animotion_angleoffset = yAngleOffset;
            }

            target_y = (float)(Math.tan((m_yAngle_state4+m_animotion_angleoffset)*Math.PI/180) * 0.5);
            yAngle = m_yAngle_state4 + m_animotion_angleoffset;

            if(m_animotion_cur_frame >= m_animotion_state2_total_frame) {
                m_cur_modeview_state = 4;
                m_animotion_cur_frame = 0;
                m_animotion_state = 2;
                m_animotion_yAngleInit = yAngle;
            }
        }

        else if(m_animotion_state == 2){
            m_animotion_cur_frame++;
            m_animotion_angleoffset = m_animotion_cur_frame*0.25f - m_animotion_velocity*m_animotion_cur_frame*m_animotion_cur_frame/2;
            if(m_animotion_angleoffset > yAngleOffset){
                m_animotion_angleoffset = yAngleOffset;
            }

            target_y = (float)(Math.tan((m_yAngle_state4+m_animotion_angleoffset)*Math.PI/180) * 0.5);
            yAngle = m_yAngle_state4 + m_animotion_angleoffset;

            if(m_animotion_cur_frame >= m_animotion_state3_total_frame) {
                m_cur_modeview_state = 4;
                m_animotion_cur_frame = 0;
                m_animotion_state = 3;
                m_animotion_yAngleInit = yAngle;
            }
        }
    }

    /*
    安装惯性去演算相关绘制参数
     */
    private void drawframe_fish_pre_inertia() {
        // Spin speed changes linearly for m_state8_ztotal_frame frames, then stays at its last
        // value (±0.4 degrees per frame) for as long as the flag stays set, e.g. until the next
        // touch-down.
        if (b_zAngle_inertia == true){
            if( m_state8_zcur_frame < m_state8_ztotal_frame) {
                m_state8_zcur_frame++;
                if(b_zAngle_inertia == true && m_acceleration_z_angle != 0){
                    m_cur_speed_z_angle = m_init_speed_z_angle + m_acceleration_z_angle*m_state8_zcur_frame;
                }
            }
            if(m_cur_speed_z_angle != 0){
                zAngle += m_cur_speed_z_angle;
                if(zAngle >= 360){
                    zAngle -= 360;
                }
                if(zAngle < -360){
                    zAngle += 360;
                }
            }
        }

        if (b_yAngle_inertia == true && m_animotion == false){
            // The pitch speed changes linearly for 15 frames, then stays constant; the inertia
            // ends itself once yAngle leaves 0 … m_yAngle_state4, and the angle is clamped back to
            // that range.
            if( m_state8_ycur_frame < m_state8_ytotal_frame) {
                m_state8_ycur_frame++;
                if(b_yAngle_inertia == true && m_acceleration_y_angle != 0){
                    m_cur_speed_y_angle = m_init_speed_y_angle + m_acceleration_y_angle *m_state8_ycur_frame;
                }
            }

            if(m_cur_speed_y_angle != 0){
                yAngle += m_cur_speed_y_angle;
                if( (yAngle<0)
                        ||(yAngle>m_yAngle_state4)){
                    b_yAngle_inertia=false;
                    if(yAngle<0){
                        yAngle=0;
                    }
                    if(yAngle>m_yAngle_state4){
                        yAngle=m_yAngle_state4;
                    }
                }
                // The eye and target follow the new pitch with the same rule the drag handler uses
                // below m_yAngle_state4.
                _eyePosition_z = m_zEye_last_pos;
                _eyePosition_y = (float) (-m_zEye_last_pos*Math.tan(yAngle*Math.PI/180));
                target_y = (float)(Math.tan(yAngle*Math.PI/180) * 0.5);
            }
        }
    }


    /**
     * Creates the listener once; the first call also creates the scale detector and resets the
     * camera through initPos, so it must come after init has stored the frame size.
     */
    public View.OnTouchListener getFishEyeOnTouchListener(){
        if(fishEyeOnTouchListener == null){
            mScaleGesture = new ScaleGestureDetector(mContext, sfvScaleGestrue);
            initPos();
            fishEyeOnTouchListener = new FishEyeOnTouchListener();
        }
        return fishEyeOnTouchListener;
    }

    private int mMaxVelocity;

    /**
     * Obtains the tracker lazily on the first event after a release and reads the maximum fling
     * speed at the same time, so ACTION_UP always has a cap to apply.
     */
    private void acquireVelocityTracker(final MotionEvent event) {
        if (null == mVelocityTracker) {
            final ViewConfiguration configuration = ViewConfiguration.get(mContext);
            mMaxVelocity = configuration.getMaximumFlingVelocity();
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    /**
     * Clearing and recycling returns the tracker to the system pool; setting it to null makes the
     * next gesture obtain a fresh one.
     */
    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
