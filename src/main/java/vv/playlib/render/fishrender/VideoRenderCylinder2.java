/*
 * Renders planar YUV video frames onto a cylinder-shaped mesh with OpenGL ES 2.0 and lets touch
 * gestures move a virtual camera around it. render() copies the three planes into byte buffers
 * under the instance lock. onDrawFrame, holding the same lock, advances the camera state machine
 * in m_cur_modeview_state, uploads the planes as luminance textures, builds a projection times
 * look-at matrix and draws the mesh, and the fragment shader converts the result to RGB. Touch,
 * scale and double-tap handlers either change angles and the eye position directly or set
 * per-frame step sizes that the draw loop applies over a fixed number of frames. State 0 is the
 * upright cylinder and state 5 the freely tilted view; states 7 and 8 animate from 0 to 5, state 4
 * springs an over-tilt back (optionally bouncing), and state 6 returns to 0. initPos(), run from
 * getFishEyeOnTouchListener(), reads the width and height that init() stores.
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

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import vv.playlib.FishEyeInfo;
import vv.playlib.render.GraphicsUtil;

//柱面模式
public class VideoRenderCylinder2 extends FishEyeVideoRender {

	/**
	 * Mesh shared by init and the draw loop: the vetex and texture arrays, the float buffers built
	 * from them, and vertexNums_0/vertexNums_1, which split the vertices into a leading fan and a
	 * following strip.
	 */
	private FishEyeVertices fishEyeVertices;

	/**
	 * Uniform locations of the three sampler uniforms; setupTextuers points them at texture units
	 * 0, 1 and 2.
	 */
	private int uTexture;
	private int vTexture;
	private int yTexture;

	/**
	 * One GL texture name per plane, generated in onSurfaceCreated and refilled on every frame.
	 */
	private int[] uTextureNames;
	private int[] vTextureNames;
	private int[] yTextureNames;

	/**
	 * Staging buffers for one full-size Y plane and two quarter-size chroma planes. render writes
	 * them and setupTextuers reads them, both under the instance lock.
	 */
	private ByteBuffer yBuffer;
	private ByteBuffer uBuffer;
	private ByteBuffer vBuffer;

	/**
	 * Viewport width divided by height, set in onSurfaceChanged and passed as the aspect ratio to
	 * perspectiveM.
	 */
	private float f_playview_ratio;

	private int _projectionUniform;

	/**
	 * Copies of the mesh taken before init rewrites it. baseVetex is the reference that the state
	 * 6 and state 8 morph pulls the vertices toward.
	 */
	private float[] baseTexture;
	private float[] baseVetex;
	
	private int mPositionLoc;
	private int mTexCoordLoc; 

	/**
	 * The projection matrix and the view matrix are rebuilt every frame, and their product in
	 * mMVPMatrix is the only matrix the shader receives.
	 */
	private float[] mProjectMatrix = new float[16];
	private float[] mCurrMatrix = new float[16];
	private float[] mMVPMatrix = new float[16];
 

	private float curOffsetX,curOffsetY;//当前位置
 
	//变换的模式
	private int m_cur_modeview_state = 0;
	/**
	 * Set when a release happens at the maximum tilt. It makes state 4 hand over to state 6
	 * instead of stopping in state 5.
	 */
	private boolean bResizetoBall = false;
	
	
	
	/***使用到的参数******/
	private float xAngle_pre_change, xAngle_init_pos;
	private float m_zAxis_state6_strip;

	/**
	 * Resting tilt of state 5, which initPos sets to 60 degrees. Drags past it spring back through
	 * state 4, and y inertia stops at it.
	 */
	private float m_yAngle_state4;
	private float m_xAngle_state4;
 
	private float m_zEye_init_pos;  //初始化模式，z轴位置
	private float m_zEye_init_pos_pre_change;
	private float m_z_pos;
	private float m_yTarget_init_pos;

	private float xAngle; // x角度
	private float yAngle;
	private float zAngle;
	private float m_yEye_init_pos;
	private float m_yEye_last_pos;
	private float m_zTarget_init_pos;
	private float m_zTarget_last_pos;

	private float m_yTarget_last_pos;
	private float m_zEye_last_pos;
	private float m_init_last_radius;
	private float inertiaCount = 1; 

	private float target_x, target_y, target_z; // 目标物视点
	private float up_x, up_y, up_z; // 视角正方向
	private float f_near;

	/**
	 * Only feeds initPos. With 180, both cos(180*PI/2/180) and cos(180*PI/360) are cos of 90
	 * degrees, so the state-5 eye sits at about y = 0, z = 0.
	 */
	private float ballRadius; // 球面 半径

	private float m_max_yAngle; //Y最大角度

	/**
	 * initPos sets it to 90/width degrees per pixel. Tilt drags scale by it: xAngle with an extra
	 * factor of 0.75 in state 0, and yAngle in state 5.
	 */
	private float m_x_ratate_ratio; // 核心变量 ，比例范围 //视点移动
	//核心变量，比例
	private float m_z_ratate_ratio;
	private float m_eye_ratate_ratio;

	/**
	 * Both are field-of-view angles in degrees for perspectiveM: 60 for state 5 and 45 for the
	 * upright state 0, with cur_persitive_radius moving between them during transitions.
	 */
	private float persitive_radius;
	private float init_persitive_radius; // 初始化 视角范围，即初始化 屏幕范围 
	private int m_screen_width, m_screen_height;

	private boolean b_yAngle, b_zAngle;
	private boolean b_yAngle_inertia, b_zAngle_inertia;
	/**
	 * Inertia durations in frames (40 for z, 15 for y) and the frame counters that run up to them.
	 * Once a counter reaches its total, the speed stops changing.
	 */
	private int m_state8_ztotal_frame, m_state8_ytotal_frame;
	private int m_state8_zcur_frame, m_state8_ycur_frame;
	private float m_cur_speed_z_angle, m_cur_speed_y_angle;// 当前角速度
	private float m_init_speed_z_angle, m_init_speed_y_angle;
	private float m_acceleration_z_angle, m_acceleration_y_angle; // 两个方向角加速度
	// 下面是新模式的Zoom 动画调整参数
	private float m_xAngle_state6_strip;
	private float m_yAngle_state4_strip;
	private float m_zEye_state6_strip;
	private float m_yEye_state6_strip;
	private float m_yTarget_state6_strip;

	/**
	 * Lengths in frames of the 0-to-5 zoom (20), the return to state 0 (20) and the spring back in
	 * state 4 (10). Every strip is a distance divided by one of these.
	 */
	private int m_state0to5steps;
	private int m_resizetoball_steps;
	private int m_resizetolast_steps;
	
	
	private int m_yAngle_state4_steps;

	
	/**
	 * Set equal to m_yAngle_state4 (60). State 8 divides yAngle by it to get the fraction of the
	 * way from the upright view to the tilted view.
	 */
	private float m_last_look_radius; // 固定的
	private int mProgramObject;

	/**
	 * Pinch zoom bookkeeping. m_cur_eye_scale is the live value, clamped to 1..9. m_last_eye_scale
	 * is what onScaleEnd committed. m_pre_scale is the reference that the detector's relative
	 * factor is compared against.
	 */
	float m_pre_scale = 0.0f; // 缩放开始的尺度
	float m_cur_eye_scale = 0.0f; // 当前视点尺度
	float m_last_eye_scale = 0.0f; // 上一次视点尺度

	private float m_init_scale; // 所有状态的初始scale为1.0,用当前视点初始化
	private float m_Persitive_state6_strip;
 
	
	private int dataLength;
	/**
	 * Angle whose sine scales every vertex's offset from baseVetex during states 6 and 8.
	 * m_sindu_strip is the amount added to it per frame.
	 */
	private float m_sindu;
	private float m_sindu_strip; // sin 函数变量加速
	
	
	private float m_state7_scale;
	private int m_state8_allsteps;
	private int m_state8_cur_steps;
	private float m_xAngle_state8_strip;// 状态8 中x方向的朝向最终是要与 m_xAngle_state4 值相同
	private float m_yAngle_strip_state8;
	private int m_state7_steps;
	private float m_yEye_state7_strip;
	private float m_yTarget_state7_strip;
	private float m_zEye_state7_strip;
	private float m_yAngle_state7_strip;
	private float m_Persitive_state7_strip;

	/**
	 * Camera eye and the current field of view. Handlers and state steps write them, and
	 * onDrawFrame reads them to build the matrices.
	 */
	private float _eyePosition_x, _eyePosition_y, _eyePosition_z;
	private float cur_persitive_radius;

	
	
	//视点控制
	private int m_playmode_in_changing = -1; 
	/**
	 * True while the bounce after a fast release runs. It alternates state 4 (falling) and state 5
	 * (rising), with m_animotion_state counting phases 0 to 3.
	 */
	private boolean m_animotion = false;
	private int m_animotion_state = 0;                  
	private float m_animotion_state0_total_frame; 
	private float m_animotion_state1_tota2_frame;
	private float m_animotion_state1_tota3_frame;
	private float m_animotion_velocity;
	private float m_animotion_angleoffset;
	private float m_animotion_state1_total_frame;
	private int m_animotion_cur_frame = 0;
	private float m_animotion_state2_total_frame;
	private float m_animotion_state3_total_frame;
	private float m_animotion_yAngleInit;

	private FishEyeInfo fishEyeInfo;
	private Context mContext;
	
	/**
	 * Names for the offscreen framebuffer and its color renderbuffer, created in onSurfaceCreated.
	 */
	private IntBuffer frameBuffer;
	private IntBuffer renderBuffer;
	
	/**
	 * Builds the double-tap detector on the base-class context and keeps an untouched mesh. GL
	 * setup waits for onSurfaceCreated and init, and the camera defaults wait for
	 * getFishEyeOnTouchListener.
	 */
	public VideoRenderCylinder2(Context context,FishEyeInfo fishinfo) {
		super(context,fishinfo);
		mContext = context;
		mGestureDetector = new GestureDetector(m_context,new sfvGestrue());
		fishEyeInfo = fishinfo;
		fishEyeVertices = new FishEyeVertices();
	}
 

	/**
	 * Lazily obtains a velocity tracker and the platform maximum fling speed, then feeds every
	 * touch event to the tracker. releaseVelocityTracker recycles it on ACTION_UP, so each gesture
	 * starts with a fresh tracker.
	 */
	private void acquireVelocityTracker(final MotionEvent event) {

		if (null == mVelocityTracker) {
			 ViewConfiguration configuration = ViewConfiguration.get(m_context);
	            mMaxVelocity = ViewConfiguration.getMaximumFlingVelocity();
			
			 mVelocityTracker = VelocityTracker.obtain();
		}
		mVelocityTracker.addMovement(event);
	}
	
	 private void releaseVelocityTracker() {
	        if(null != mVelocityTracker) {
	            mVelocityTracker.clear();
	            mVelocityTracker.recycle();
	            mVelocityTracker = null;
	        }
	 }
	

	private float curVelocityX, curVelocityY;// X方向速度，Y方向速度  --当前速度
	private float x_offset, y_offset; // 拖动位移
	private float x_angle_offset, y_angle_offset,z_angle_offset;
	private float yAngleOffset;

	private int mViewWidth;
	private int mViewHeight;

	private float velocity_x,velocity_y;
	
	/**
	 * Runs on every frame after the state step. Z inertia changes its speed linearly for
	 * m_state8_ztotal_frame frames and then keeps adding the last speed until a touch-down clears
	 * the flag. Example: a 10-degree release gives an acceleration of (0.4-10)/40 = -0.24, so the
	 * speed is 9.76 on frame 1 and 0.4 from frame 40 on.
	 */
	private void drawframe_fish_pre_inertia() {
		// 处理惯性
		if (b_zAngle_inertia) {
			if (m_state8_zcur_frame < m_state8_ztotal_frame) {
				m_state8_zcur_frame++;
				if (b_zAngle_inertia) {
					if (m_acceleration_z_angle != 0) {
						m_cur_speed_z_angle = m_init_speed_z_angle
								+ (float) m_acceleration_z_angle* m_state8_zcur_frame;
					}
				}
			}
			if (m_cur_speed_z_angle != 0) {
				zAngle += m_cur_speed_z_angle;
				// Keeps zAngle inside (-360, 360) so the running sum cannot grow without bound.
				if (zAngle >= 360.0f) {
					zAngle -= 360.0f;
				}
				if (zAngle < -360.0f) {
					zAngle += 360.0f;
				}
			}
		}

		if (b_yAngle_inertia) {
			// Y inertia is suspended while the bounce animation owns yAngle.
			if (!m_animotion) {
				if (m_state8_ycur_frame < m_state8_ytotal_frame) {
					m_state8_ycur_frame++;
					if (b_yAngle_inertia) {
						if (m_acceleration_y_angle != 0) {
							m_cur_speed_y_angle = m_init_speed_y_angle
									+ (float) m_acceleration_y_angle* m_state8_ycur_frame;
						}
					}
				}
				if (m_cur_speed_y_angle != 0) {
					yAngle += m_cur_speed_y_angle;
					// Leaving the range from 0 to the resting tilt ends y inertia, and the angle
					// is clamped, so inertia never carries the tilt past 60 degrees.
					if (yAngle < 0.0f || yAngle > m_yAngle_state4) {
						b_yAngle_inertia = false;
					}
					if (yAngle < 0.0f) {
						yAngle = 0.0f;
					}
					if (yAngle > m_yAngle_state4) {
						yAngle = m_yAngle_state4;
					}
					// The eye keeps its fixed z and rises to -z*tan(yAngle), while the target
					// height follows 0.5*tan(yAngle), so eye and target tilt together.
					_eyePosition_z = m_zEye_last_pos;
					_eyePosition_y = (float) (-_eyePosition_z* Math.tan(yAngle * Math.PI / 180.0f));
					target_y = (float) (0.5f * Math.tan(yAngle * Math.PI / 180.0f));
				}
			}
		}
	}

	/**
	 * State 4 brings an over-tilted yAngle back to m_yAngle_state4. Without the bounce flag it
	 * moves by a fixed strip for m_resizetolast_steps frames and then enters state 5, or state 6
	 * if the release hit the maximum tilt. With the flag it runs the falling half of the current
	 * bounce phase and hands back to state 5 for the rising half.
	 */
	private void drawframe_fish_pre_modeview4() {
		// 模式4：回弹到模式5
		if (!m_animotion) {
			yAngle += m_yAngle_state4_strip;
			target_y =(float) (0.5f * Math.tan(yAngle * Math.PI / 180.0f));
			// Beyond 90 degrees tan turns negative, so the target is pinned at height 0.5 and slid
			// along z instead, and up_y flips sign past 90.
			if (target_y < 0.0f) {
				target_y = 0.5f;
				target_z =(float) (0.5f * Math.tan((yAngle- 90.0f)* Math.PI / 180.0f));
			} else {
				target_z = -0.5f;
			}
			
			if (yAngle > 90.0f) {
				up_y = -1.0f;
			} else {
				up_y = 1.0f;
			}
			
			m_yAngle_state4_steps++;
			if (m_yAngle_state4_steps >= m_resizetolast_steps) {
				m_cur_modeview_state = 5;
				if (bResizetoBall) {
					m_cur_modeview_state = 6;
					m_yAngle_state4_steps = 0;
					// Both operands are ints, so 90/20 gives a strip of 4. The other strips divide
					// the remaining distance to the state-0 values by m_resizetoball_steps, so
					// those values are reached on the last frame of state 6.
					m_sindu_strip = 90/ m_resizetoball_steps; 
					m_yAngle_state4_strip = -yAngle/ (float) m_resizetoball_steps;
					m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z)/ (float) m_resizetoball_steps;
					m_yEye_state6_strip = (m_yEye_init_pos - _eyePosition_y)/ (float) m_resizetoball_steps;
					m_yTarget_state6_strip = (m_yTarget_init_pos - target_y)/ (float) m_resizetoball_steps;
					m_zAxis_state6_strip = -zAngle/ (float) m_resizetoball_steps;
					m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)/ (float) m_resizetoball_steps;
				}
			}
		} else {
			// Phase 0 falls from the release angle with offset = f*f/25*v/2. With v = 10 that is
			// f*f/5, capped at the distance to the resting tilt. Example: from 80 degrees the cap
			// is 20, which frame 10 reaches (100/5).
			if (m_animotion_state == 0) {
				m_animotion_cur_frame++;
				if (m_animotion_cur_frame >= m_animotion_state0_total_frame) {
					m_animotion_angleoffset = yAngleOffset;
				} else {
					m_animotion_angleoffset = (float) (m_animotion_cur_frame* m_animotion_cur_frame) / 25.0f * m_animotion_velocity / 2.0f;
					if (m_animotion_angleoffset > yAngleOffset) {
						m_animotion_angleoffset = yAngleOffset;
					}
				}

				yAngle = m_animotion_yAngleInit - m_animotion_angleoffset;

				target_y =(float) (0.5f * Math.tan(yAngle * Math.PI / 180.0f));
				if (target_y < 0.0f) {
					target_y = 0.5f;
					target_z =(float) (0.5f * Math.tan((yAngle - 90.0f)* Math.PI / 180.0f));
				} else {
					target_z = -0.5f;
				}
				if (yAngle > 90.0f) {
					up_y = -1.0f;
				} else {
					up_y = 1.0f;
				}
				if (m_animotion_cur_frame >= m_animotion_state0_total_frame) {
					m_cur_modeview_state = 5;
					m_animotion_cur_frame = 0;
					// Prepares the first rebound for state 5. With N = 8 frames, v =
					// (0.4N-0.2N)*2/(N*N) = 0.05 and the height is 0.2N = 1.6, so the curve 0.4f -
					// 0.025f*f peaks at exactly 1.6 on frame 8.
					m_animotion_velocity = (float) (0.4f* m_animotion_state1_total_frame - (0.2f* m_animotion_state1_total_frame))
							* 2 / (m_animotion_state1_total_frame* m_animotion_state1_total_frame);
					yAngleOffset = m_animotion_state1_total_frame* 0.2f;
				}
			}
			// Phases 1 to 3 fall back from the rebound top by v*f*f/2. With v = 0.05 over 8 frames
			// that is 1.6 degrees, which lands back on the resting tilt.
			if (m_animotion_state == 1) {
				m_animotion_cur_frame++;
				if (m_animotion_cur_frame > m_animotion_state1_total_frame) {
					m_animotion_angleoffset = yAngleOffset;
				} else {
					m_animotion_angleoffset = (float) (m_animotion_cur_frame* m_animotion_cur_frame * m_animotion_velocity)/ 2.0f;
					if (m_animotion_angleoffset > yAngleOffset) {
						m_animotion_angleoffset = yAngleOffset;
					}
				}
				yAngle = m_animotion_yAngleInit - m_animotion_angleoffset;
				target_y =(float) (0.5f * Math.tan(yAngle * Math.PI / 180.0f));
				if (m_animotion_cur_frame >= m_animotion_state1_total_frame) {
					m_cur_modeview_state = 5;
					m_animotion_cur_frame = 0;
					// Next rebound: N = 4 gives v = 0.05 and a height of 0.8, and phase 2 later
					// sets N = 2 and a height of 0.4, so each bounce is half as high as the one
					// before.
					m_animotion_velocity = (float) (0.3f* m_animotion_state2_total_frame - (0.2f* m_animotion_state2_total_frame))
							* 2 / (m_animotion_state2_total_frame* m_animotion_state2_total_frame);
					yAngleOffset = m_animotion_state2_total_frame* 0.2f;
				}
			}
			if (m_animotion_state == 2) {
				m_animotion_cur_frame++;
				if (m_animotion_cur_frame >= m_animotion_state2_total_frame) {
					m_animotion_angleoffset = yAngleOffset;
				} else {
					m_animotion_angleoffset = (float) (m_animotion_cur_frame* m_animotion_cur_frame * m_animotion_velocity)/ 2.0f;
					if (m_animotion_angleoffset > yAngleOffset) {
						m_animotion_angleoffset = yAngleOffset;
					}
				}
				yAngle = m_animotion_yAngleInit - m_animotion_angleoffset;
				target_y = (float) (0.5f * Math.tan(yAngle * Math.PI / 180.0f));

				if (m_animotion_cur_frame >= m_animotion_state2_total_frame) {
					m_cur_modeview_state = 5;
					m_animotion_cur_frame = 0;
					m_animotion_velocity = (float) (0.25f* m_animotion_state3_total_frame - (0.2f* m_animotion_state3_total_frame))
							* 2 / (m_animotion_state3_total_frame* m_animotion_state3_total_frame);
					yAngleOffset = m_animotion_state3_total_frame* 0.2f;
				}
			}
			if (m_animotion_state == 3) {
				m_animotion_cur_frame++;
				if (m_animotion_cur_frame >= m_animotion_state3_total_frame) {
					m_animotion_angleoffset = yAngleOffset;
				} else {
					m_animotion_angleoffset = (float) (m_animotion_cur_frame* m_animotion_cur_frame * m_animotion_velocity)/ 2.0f;
					if (m_animotion_angleoffset > yAngleOffset) {
						m_animotion_angleoffset = yAngleOffset;
					}
				}
				yAngle = m_animotion_yAngleInit - m_animotion_angleoffset;
				target_y = (float) (0.5f * Math.tan(yAngle * Math.PI / 180.0f));
				if (m_animotion_cur_frame >= m_animotion_state3_total_frame) {
					// Clearing m_animotion ends the bounce at the resting tilt. State 5 then
					// accepts drags and y inertia again.
					m_animotion = false;
					m_cur_modeview_state = 5;
					m_animotion_cur_frame = 0;
				}
			}
		}
	}

	/**
	 * Rising half of each bounce, called only while m_animotion is set. The offset k*f - v*f*f/2,
	 * with k = 0.4, 0.3 or 0.25 by phase, is added above m_yAngle_state4. After the phase's frame
	 * count it switches to state 4 with the next phase number and uses the reached angle as the
	 * new start.
	 */
	private void drawframe_fish_pre_modeview5() {
		// 通过 m_animotion_state 变量 ，管理状态转移
		if (m_animotion_state == 0 || m_animotion_state == 1 || m_animotion_state == 2) {

			m_animotion_cur_frame++;
			if (m_animotion_state == 0) {
				 m_animotion_angleoffset = 0.4f * m_animotion_cur_frame-(0.5f * m_animotion_cur_frame * m_animotion_velocity* m_animotion_cur_frame);
			} else if (m_animotion_state == 1) {
				 m_animotion_angleoffset = 0.3f * m_animotion_cur_frame -(0.5f * m_animotion_cur_frame * m_animotion_velocity * m_animotion_cur_frame);
			} else if (m_animotion_state == 2) {
				 m_animotion_angleoffset = 0.25f * m_animotion_cur_frame -(0.5f * m_animotion_cur_frame * m_animotion_velocity * m_animotion_cur_frame);
			}

			// The cap keeps rounding from lifting the tilt above the planned rebound height.
			if (m_animotion_angleoffset > yAngleOffset) {
				m_animotion_angleoffset = yAngleOffset;
			}

			yAngle = m_yAngle_state4 + m_animotion_angleoffset;
			target_y =(float) (0.5f * Math.tan(yAngle * Math.PI / 180.0f));
			if (m_animotion_cur_frame >= m_animotion_state1_total_frame
					&& m_animotion_state == 0) {
				m_cur_modeview_state = 4;
				m_animotion_cur_frame = 0;
				m_animotion_state = 1;
				m_animotion_yAngleInit = yAngle;
			} else if (m_animotion_cur_frame >= m_animotion_state2_total_frame
					&& m_animotion_state == 1) {
				m_cur_modeview_state = 4;
				m_animotion_cur_frame = 0;
				m_animotion_state = 2;
				m_animotion_yAngleInit = yAngle;
			} else if (m_animotion_cur_frame >= m_animotion_state3_total_frame
					&& m_animotion_state == 2) {
				m_cur_modeview_state = 4;
				m_animotion_cur_frame = 0;
				m_animotion_state = 3;
				m_animotion_yAngleInit = yAngle;
			}
		}
	}

	/**
	 * State 6 animates back to the upright state 0 over m_resizetoball_steps frames by adding the
	 * strips set by whichever handler entered it. It ends with m_sindu at 90, so the morph leaves
	 * the mesh unchanged from then on.
	 */
	private void drawframe_fish_pre_modeview6() {

		m_yAngle_state4_steps++;
		if (m_yAngle_state4_steps >= m_resizetoball_steps) {
			bResizetoBall = false;
			m_cur_modeview_state = 0;
			m_sindu = 90;
		} else {
			m_sindu += m_sindu_strip;
		}

		// Each frame multiplies every vertex's offset from baseVetex by sin(m_sindu), and the
		// factors compound because vetex is updated in place. At 90 degrees nothing changes; at 30
		// degrees each offset is halved.
		for (int i = 0; i < fishEyeVertices.vetex.length; i+=3) {
			fishEyeVertices.vetex[i] = baseVetex[i]+ (float) ((fishEyeVertices.vetex[i]- baseVetex[i])* Math.sin(m_sindu* Math.PI / 180.0f));
			fishEyeVertices.vetex[i+ 1] = baseVetex[i+ 1]+ (float) ((fishEyeVertices.vetex[i+ 1]- baseVetex[i+ 1])* Math.sin(m_sindu* Math.PI / 180.0f));
			fishEyeVertices.vetex[i+ 2] = baseVetex[i+ 2]+ (float) ((fishEyeVertices.vetex[i+ 2]- baseVetex[i+ 2])* Math.sin(m_sindu* Math.PI / 180.0f));
		}
		// The strip was computed as (current minus 45)/steps, so subtracting it moves the field of
		// view back to the state-0 value of 45.
		cur_persitive_radius -= m_Persitive_state6_strip;
		_eyePosition_z += m_zEye_state6_strip;
		_eyePosition_y += m_yEye_state6_strip;
		target_y += m_yTarget_state6_strip;
		yAngle += m_yAngle_state4_strip;
		zAngle += m_zAxis_state6_strip;
		xAngle += m_xAngle_state6_strip;
		 
	}
	

	/**
	 * State 7 moves the field of view, eye, target and tilt linearly toward the state-5 resting
	 * values over m_state0to5steps (20) frames, then enters state 5.
	 */
	private void drawframe_fish_pre_modeview7() {
		 
		 cur_persitive_radius += m_Persitive_state7_strip;
		 _eyePosition_z += m_zEye_state7_strip;
		 _eyePosition_y += m_yEye_state7_strip;
		 target_y += m_yTarget_state7_strip; 
		 yAngle += m_yAngle_state7_strip;
		  
		 m_state7_steps++;
		 
		 if (m_state7_steps >= m_state0to5steps){
			 m_cur_modeview_state = 5;
		 }
		 
	}

	/**
	 * State 8, entered by a double tap in state 0, steps yAngle toward m_yAngle_state4 and xAngle
	 * toward m_xAngle_state4 over m_state8_allsteps frames and derives the eye and field of view
	 * from yAngle. On the last frame it snaps all of them to the state-5 values.
	 */
	private void drawframe_fish_pre_modeview8() {
		// 如果点击两下 ，则跳转到状态8
		m_state8_cur_steps++;
		yAngle += m_yAngle_strip_state8;
		xAngle += m_xAngle_state8_strip;
		if (m_state8_cur_steps >= m_state8_allsteps) {
			m_cur_modeview_state = 5;
			yAngle = m_yAngle_state4;
			xAngle = m_xAngle_state4;
			cur_persitive_radius = this.persitive_radius;
			m_sindu = 90.0f; 
		}else{
			m_sindu += m_sindu_strip;
		}

		for (int i = 0; i < fishEyeVertices.vetex.length; i+=3) {
			fishEyeVertices.vetex[i] = baseVetex[i]+ (float) ((fishEyeVertices.vetex[i]- baseVetex[i])* Math.sin(m_sindu* Math.PI / 180.0f));
			fishEyeVertices.vetex[i+ 1] = baseVetex[i+ 1]+ (float) ((fishEyeVertices.vetex[i+ 1]- baseVetex[i+ 1])* Math.sin(m_sindu* Math.PI / 180.0f));
			fishEyeVertices.vetex[i+ 2] = baseVetex[i+ 2]+ (float) ((fishEyeVertices.vetex[i+ 2]- baseVetex[i+ 2])* Math.sin(m_sindu* Math.PI / 180.0f));
		}  
		// Uploads vertexBuff to the buffer currently bound to GL_ARRAY_BUFFER. glBufferData takes
		// a size in bytes, and limit()*Float.SIZE/8 is four bytes per float.
		GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, fishEyeVertices.vertexBuff.limit() * Float.SIZE / 8, fishEyeVertices.vertexBuff, GLES20.GL_STATIC_DRAW);
		// Eye z and field of view are linear in yAngle. With the defaults, deltaZAxis is about 0.5
		// and m_last_look_radius is 60. At yAngle 30, currlen is 0.25, eye z is 0.25 and fov is 45
		// + 0.25*15/0.5 = 52.5; at 60 they reach about 0 and 60.
		float deltaZAxis = m_zEye_init_pos - m_zEye_last_pos;
		float currlen = (deltaZAxis * yAngle) / m_last_look_radius;
		m_z_pos = this.m_zEye_init_pos - currlen;
		_eyePosition_z = m_z_pos;
		_eyePosition_y =(float) (currlen * Math.tan(m_init_last_radius));

		cur_persitive_radius = this.init_persitive_radius + (currlen * (this.persitive_radius - this.init_persitive_radius))/ (m_zEye_init_pos - m_zEye_last_pos);
		target_y = (float) (0.5f*Math.tan(yAngle * Math.PI / 180.0f));
		// Clamps keep a rounding overshoot from moving the eye or field of view past the state-5
		// end values.
		if (_eyePosition_y > m_yEye_last_pos) {
			_eyePosition_y = m_yEye_last_pos;
		}
		if (cur_persitive_radius > persitive_radius) {
			cur_persitive_radius = persitive_radius;
		}
		if (_eyePosition_z < m_zEye_last_pos) {
			_eyePosition_z = m_zEye_last_pos;
			_eyePosition_y = m_yEye_last_pos;
			cur_persitive_radius = persitive_radius;
		}
	}

	/**
	 * A horizontal drag spins the mesh about its own axis, adding x_offset*90/height degrees to
	 * zAngle. With height 1080, a 120-pixel move adds 10 degrees. z_angle_offset is kept because
	 * ACTION_UP reads it to start inertia.
	 */
	private void getradios() {
		z_angle_offset = x_offset* m_z_ratate_ratio; 
		zAngle += z_angle_offset;
		

		if (zAngle >= 360.0f) {
			zAngle -= 360.0f;
		}
		if (zAngle < -360.0f) {
			zAngle += 360.0f;
		}
	}
	/**
	 * Resets every camera parameter to the upright state-0 view and derives the state-5 resting
	 * values. getFishEyeOnTouchListener calls it once. The drag ratios divide by width and height,
	 * so they use whatever init has stored by then.
	 */
	private void initPos(){
		
		m_animotion_state1_total_frame = 8;
		m_animotion_state2_total_frame = 4;
		m_animotion_state3_total_frame = 2;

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
		m_max_yAngle = 110.0f;
		m_screen_width = width;
		m_screen_height = height;

		// Example: a width of 1920 gives 0.046875 degrees of tilt per pixel.
		m_x_ratate_ratio = 90.0f/ (float) m_screen_width;
		m_z_ratate_ratio = 90.0f/ (float) m_screen_height;
		m_eye_ratate_ratio = 2.0f/ (float) m_screen_height;
		m_cur_modeview_state = 0;

		zAngle = 0.0f;
		yAngle = 0.0f;

		eyezstrip = 0.02f;

		up_x = 0.0f;
		up_y = 1.0f;
		up_z = 0.0f;

		// 默认球面 半径
		ballRadius = 180.0f;
		persitive_radius = 60.0f;
		init_persitive_radius = 45.0f;

		cur_persitive_radius = 45.0f;
		f_near = 0.02f;
		m_z_pos = 0.0f;

		// 90 - 60/2 = 60: the resting tilt of state 5 comes from its 60-degree field of view.
		m_last_look_radius = 90.0f - persitive_radius / 2.0f;
		m_yAngle_state4 = m_last_look_radius;
		m_xAngle_state4 = 0.0f;
		xAngle_init_pos = 90.0f;
 		m_zEye_init_pos = 0.5f;
 		m_yTarget_init_pos = 0.0f;
		xAngle = 90.0f;
		m_yEye_init_pos = 0.0f;
		m_zTarget_init_pos = -0.5f;

		// 初始化视角位置
		_eyePosition_x = 0.0f;
		_eyePosition_y = 0.0f;
		_eyePosition_z = 0.5f;

		// 初始化视角目标
		target_x = 0.0f;
		target_y = 0.0f;
		target_z = -0.5f;
		 
		// With ballRadius 180 both cosines are of 90 degrees, so the state-5 eye z and eye y are
		// about 0. The state-5 target height is 0.5*tan(60) ≈ 0.866.
		m_zEye_last_pos =(float) (0.5f* -Math.cos(ballRadius* Math.PI/2/180.0f));
		m_yEye_last_pos =(float) (0.5f*Math.cos(ballRadius * Math.PI / 360.0f)* Math.tan(m_last_look_radius * Math.PI / 180.0f));
		m_zTarget_last_pos = -0.5f;
		m_yTarget_last_pos =(float) (0.5f* Math.tan(m_last_look_radius * Math.PI / 180.0f));

		// Evaluates to atan(about 0 / 0.5) ≈ 0 with these defaults. State 8 multiplies currlen by
		// its tangent to raise the eye.
		m_init_last_radius =(float) Math.atan((m_yEye_last_pos)/ (m_zEye_init_pos - m_zEye_last_pos));
		
		curVelocityX = 0;  
		curVelocityY = 0;
		
		m_sindu = 0;
		
	}
	
	@Override
	public void gluninit() {
	}
	
	/**
	 * Runs once, guarded by inited. width becomes the screen width and height the fisheye height.
	 * The plane buffers hold one full Y plane plus two quarter-size chroma planes; for example,
	 * 1920x1080 gives 2073600 and 518400 bytes. The mesh is then rewritten in place.
	 */
	@Override
	public void init(int fisheyewidth,int fisheyeheight,int screenWidth,int screenHeight)
	{	
		if(inited) return;
		
		this.height = fisheyeheight;
		this.width = screenWidth;

		dataLength = screenWidth*fisheyeheight;	
		
		ydata =new byte[screenWidth*fisheyeheight]; 
		udata =new byte[screenWidth*fisheyeheight/4];
		vdata =new byte[screenWidth*fisheyeheight/4];
		
		
		// Snapshots are taken before the rewrite, so baseVetex keeps the unrewritten positions.
		baseTexture = fishEyeVertices.texture.clone(); 
		baseVetex = fishEyeVertices.vetex.clone();
		
		for(int i=0;i<fishEyeVertices.texture.length;i+=2)
		{	
			// Maps each u into the usable image area: it is scaled by the width left after both
			// side offsets and the screen-fisheye width difference, then shifted by the left
			// offset. Example: fisheye and screen 1920 wide with offsets of 100 and 100 give u' =
			// u*1720/1920 + 100/1920.
			fishEyeVertices.texture[i] = fishEyeVertices.texture[i]*(fisheyewidth-fishEyeInfo.main_x1_offsize-fishEyeInfo.main_x2_offsize - (screenWidth - fisheyewidth))/fisheyewidth+fishEyeInfo.main_x1_offsize/(float)fisheyewidth;
			fishEyeVertices.texture[i+1] = fishEyeVertices.texture[i+1]*(fisheyeheight-fishEyeInfo.main_y1_offsize-fishEyeInfo.main_y2_offsize)/fisheyeheight+fishEyeInfo.main_y1_offsize/(float)fisheyeheight;
		}
		 
		for(int i=0;i<fishEyeVertices.vetex.length;i+=3)
		{
			 // Pushes each vertex radially to distance 0.5 from the z axis, keeping its direction,
			 // and shifts z. This turns the mesh into a cylinder around z. Example: (3, 4) has
			 // hypot 5 and becomes (0.3, 0.4).
			 fishEyeVertices.vetex[i] = baseVetex[i]*0.5f/(float)Math.hypot(baseVetex[i], baseVetex[i+1]);
			 fishEyeVertices.vetex[i+1] = baseVetex[i+1]*0.5f/(float)Math.hypot(baseVetex[i], baseVetex[i+1]);
			 fishEyeVertices.vetex[i+2] = baseVetex[i+2] + 0.24905f; 
		} 
		// onDrawFrame passes these native-order float buffers to glVertexAttribPointer as client
		// memory. Position 0 makes the reads start at the first vertex.
		fishEyeVertices.textureBuff = ByteBuffer.allocateDirect(fishEyeVertices.texture.length * 4)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		fishEyeVertices.textureBuff.put(fishEyeVertices.texture);
		((Buffer) fishEyeVertices.textureBuff).position(0);

		fishEyeVertices.vertexBuff = ByteBuffer.allocateDirect(fishEyeVertices.vetex.length * 4)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		fishEyeVertices.vertexBuff.put(fishEyeVertices.vetex);
		((Buffer) fishEyeVertices.vertexBuff).position(0);
		int fishSize = fishEyeVertices.vertexBuff.limit();

		
		yBuffer =GraphicsUtil.makeByteBuffer(screenWidth* fisheyeheight);
		uBuffer =GraphicsUtil.makeByteBuffer(screenWidth* fisheyeheight/4);
		vBuffer =GraphicsUtil.makeByteBuffer(screenWidth* fisheyeheight/4);
		
		// Allocates 16-bit depth storage of width x height for whichever renderbuffer is bound, so
		// it needs a current GL context on the calling thread.
		GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16,width,height);
		inited=true;
	}
	 
	   /**
	    * Returns true only when the view is already in state 0. Any other state stops inertia,
	    * starts the state-6 return and yields false, so repeated calls give true once that
	    * 20-frame animation finishes.
	    */
	   public boolean isChangeMode(){
	    	if (m_playmode_in_changing == -1) {
				if (m_cur_modeview_state != 0) {
					b_zAngle_inertia = false;
					b_yAngle_inertia = false;
					m_cur_modeview_state = 6;

					m_yAngle_state4_steps = 0;
					float lastyangle = -yAngle;
					m_yAngle_state4_strip = (float) (lastyangle / (float) m_resizetoball_steps);
					m_zEye_state6_strip = (float) (m_zEye_init_pos - _eyePosition_z)/ (float) m_resizetoball_steps;
					m_yEye_state6_strip = (float) (m_yEye_init_pos - _eyePosition_y)/ (float) m_resizetoball_steps;
					m_yTarget_state6_strip = (float) (m_yTarget_init_pos - target_y)/ (float) m_resizetoball_steps;
					m_zAxis_state6_strip = (float) (-zAngle/(float) m_resizetoball_steps);
					m_Persitive_state6_strip = (float) (cur_persitive_radius - init_persitive_radius)/ (float) m_resizetoball_steps;
				     return false;
				} else {
					return m_cur_modeview_state == 0;
				}
			}
	    	return false;
	    }
	
 	private GestureDetector mGestureDetector;
	 
	/**
	 * Creates the GL objects for a new surface. These are an offscreen framebuffer with a
	 * renderbuffer color attachment (checked, then unbound so drawing goes to the window), the
	 * shader program with its locations, and one texture per plane. onDrawFrame relies on all of
	 * these names.
	 */
	@Override
	public void onSurfaceCreated(GL10 arg0, EGLConfig arg1) {
		 
			frameBuffer = IntBuffer.allocate(1);
			renderBuffer = IntBuffer.allocate(1);
			
			GLES20.glEnable(GLES20.GL_TEXTURE_2D);
			GLES20.glGenFramebuffers(1, frameBuffer);
			GLES20.glGenRenderbuffers(1, renderBuffer); 
			GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer.get(0));
			GLES20.glClearColor(0f, 0f, 0f, 0f);
			GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER,
					renderBuffer.get(0));
			GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER,
					GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_RENDERBUFFER,
					renderBuffer.get(0));
			int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
			if (GLES20.GL_FRAMEBUFFER_COMPLETE != status) {
				Log.e("DEBUG", "gl frame buffer status != frame buffer complete");
			}
			GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0); 
			GLES20.glClear(0);
			
			// Vertex shader: each position becomes Projection*a_position, where Projection
			// receives the full projection*view product built every frame.
			String vShaderStr =
					  " attribute vec4 a_position;\n" +
					  "attribute vec2 a_texCoord;\n" +
				      "varying vec2 v_texCoord;\n" +
					  "uniform mat4 Projection;\n" + 
					  "void main()\n" +
					  "{\n" +
					  "gl_Position = Projection*a_position;\n" +
					  "v_texCoord = a_texCoord;\n" +
					  "}\n";
					

					// Fragment shader: samples the three luminance textures at the same
					// coordinate, so with half-size chroma one U/V sample covers 2x2 luma. It then
					// applies a fixed linear YUV-to-RGB conversion after offsetting Y and
					// centering U and V at 0.5. Coordinates with y outside 0..1 are drawn black.
					String fShaderStr = "#ifdef GL_ES\n" +
							"precision highp float;\n" +
							"#endif\n" +
							"varying vec2 v_texCoord;\n" +
							"uniform sampler2D s_texture;\n" +
							
							"uniform sampler2D y_texture;\n" +
							"uniform sampler2D u_texture;\n" +
							"uniform sampler2D v_texture;\n" +
							"void main()\n" +
							"{\n" +
							"float nx,ny,r,g,b,y,u,v;\n" +
							"nx=v_texCoord.x;\n" +
							"ny=v_texCoord.y;\n" +
		
						    " if (v_texCoord.y < 0.0 || v_texCoord.y >1.0)\n"+
						    "{\n" +
						    "r = 0.0;\n" +
						    "g = 0.0;\n" +
						    "b = 0.0;\n" +
						    "}\n" +
						    "else\n" +
						    "{\n" +
							 "y=texture2D(y_texture,v_texCoord).r;\n" +
							"u=texture2D(u_texture,v_texCoord).r;\n" +
							"v=texture2D(v_texture,v_texCoord).r;\n" +
							"y=1.1643*(y-0.0625);\n" +
							"u=u-0.5;\n" +
							"v=v-0.5;\n" +
							"r=y+1.5958*v;\n" +
				          "g=y-0.39173*u-0.81290*v;\n" +
				          "b=y+2.017*u;\n" +
				          "}\n" +
				          "gl_FragColor = vec4(r,g,b,1.0);\n" +  
					       "}\n";

			
				 // Attribute and uniform locations are looked up once here and reused on every
				 // frame.
				 mProgramObject = OPENGLUtils.loadProgram(vShaderStr, fShaderStr);
				 mPositionLoc = GLES20.glGetAttribLocation(mProgramObject, "a_position");
			     mTexCoordLoc = GLES20.glGetAttribLocation(mProgramObject, "a_texCoord" ); 

				GLES20.glEnable(GLES20.GL_TEXTURE_2D);
				yTextureNames = new int[1];
				GLES20.glGenTextures(1, yTextureNames, 0);

				GLES20.glEnable(GLES20.GL_TEXTURE_2D);
				uTextureNames = new int[1];
				GLES20.glGenTextures(1, uTextureNames, 0);

				GLES20.glEnable(GLES20.GL_TEXTURE_2D);
				vTextureNames = new int[1];
				GLES20.glGenTextures(1, vTextureNames, 0);

				
				yTexture = GLES20.glGetUniformLocation(mProgramObject, "y_texture");
				uTexture = GLES20.glGetUniformLocation(mProgramObject, "u_texture");
				vTexture = GLES20.glGetUniformLocation(mProgramObject, "v_texture");

				_projectionUniform=GLES20.glGetUniformLocation(mProgramObject, "Projection");
				Matrix.setIdentityM(mProjectMatrix, 0);
				// Initial projection. onDrawFrame rebuilds it each frame from the current field of
				// view and aspect ratio.
				Matrix.perspectiveM(mProjectMatrix, 0, cur_persitive_radius, f_playview_ratio, f_near, 10f);
		
		
	 
	}

	/**
	 * Stores the view size and aspect ratio and maps drawing to the whole surface.
	 */
	@Override
	public void onSurfaceChanged(GL10 gl10, int w, int h) {
		mViewWidth = w;
		mViewHeight = h;
		f_playview_ratio =(float) w / (float) h;
		GLES20.glViewport(0,0,w,h);
	}


	/**
	 * Each frame, under the same lock as render(), advances the active state's animation, then
	 * inertia, then uploads the planes and draws. The state checks are separate ifs, so a state
	 * entered by one step also runs its own step in the same frame; for example, state 4 switching
	 * to 5 with the bounce flag set continues into state 5's step immediately.
	 */
	@Override
	public void onDrawFrame(GL10 gl10) {
		synchronized(this)
		{
			if(!inited) return;

				if(m_cur_modeview_state == 4){
					drawframe_fish_pre_modeview4();
				}
				if (m_cur_modeview_state == 5 && m_animotion) {
					drawframe_fish_pre_modeview5();
				}
				if (m_cur_modeview_state == 6) {
					drawframe_fish_pre_modeview6();
				}
				if (m_cur_modeview_state == 7) {
					drawframe_fish_pre_modeview7();
				}
				if (m_cur_modeview_state == 8) {
					drawframe_fish_pre_modeview8();
				}
				drawframe_fish_pre_inertia();
			
				setupTextuers();
				
				GLES20.glClearColor(0.0f, 0.0f, 0.0f,0.0f);
				GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
			 
				
				// The projection is rebuilt every frame because states 6, 7 and 8 change
				// cur_persitive_radius.
				Matrix.setIdentityM(mProjectMatrix, 0);
				Matrix.perspectiveM(mProjectMatrix, 0, cur_persitive_radius, f_playview_ratio, f_near, 10f);
			
				// Look-at from (0, eye y, eye z) to (0, target_y, target_z), then the mesh is
				// rotated by -xAngle about x and by -zAngle about its own axis. An xAngle of 90
				// (state 0) stands the cylinder axis upright, and 0 (state 5) does not. The y
				// rotation has angle 0 and changes nothing.
				Matrix.setIdentityM(mCurrMatrix, 0); 
				Matrix.setLookAtM(mCurrMatrix, 0, 0.0f, _eyePosition_y, _eyePosition_z, 0f, target_y, target_z, up_x, up_y, up_z);
				Matrix.rotateM(mCurrMatrix, 0, -xAngle, 1, 0, 0);
				Matrix.rotateM(mCurrMatrix, 0, 0, 0, 1, 0); 
				Matrix.rotateM(mCurrMatrix, 0, -zAngle, 0, 0, 1);
			    // The model rotations are already folded into mCurrMatrix, so this single product
			    // is the whole transform.
			    Matrix.multiplyMM(mMVPMatrix, 0, mProjectMatrix, 0, mCurrMatrix, 0);	
		        GLES20.glUniformMatrix4fv(_projectionUniform, 1, false, mMVPMatrix, 0);
		    
				((Buffer) fishEyeVertices.vertexBuff).position(0);
				GLES20.glVertexAttribPointer(mPositionLoc, 3, GLES20.GL_FLOAT, false, 0, fishEyeVertices.vertexBuff);
				((Buffer) fishEyeVertices.textureBuff).position(0);
				GLES20.glVertexAttribPointer(mTexCoordLoc, 2, GLES20.GL_FLOAT, false, 0, fishEyeVertices.textureBuff);
			    
				
				GLES20.glEnableVertexAttribArray(mPositionLoc);
				GLES20.glEnableVertexAttribArray(mTexCoordLoc);
				// State 0 draws only the strip, starting 584 vertices into it; every other state
				// also draws the leading fan.
				if(m_cur_modeview_state==0)
				{
					GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, fishEyeVertices.vertexNums_0+584,fishEyeVertices.vertexNums_1-584); 
				}
				else
				{
 					GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0,fishEyeVertices.vertexNums_0); 
					GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, fishEyeVertices.vertexNums_0,fishEyeVertices.vertexNums_1);
				}
		}

	}

	
	@Override
	public int startCruise() {
		return 0;
	}

	
	/**
	 * Re-uploads all three planes every frame with glTexImage2D: Y at width x height, U and V at
	 * half each dimension. It binds them to units 0, 1 and 2, which the sampler uniforms point to.
	 * Linear filtering without mipmaps and clamp-to-edge wrapping keep non-power-of-two sizes
	 * sampleable in ES 2.0.
	 */
	private void setupTextuers() {
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,yTextureNames[0]);
		GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE,width,height, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, yBuffer);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glUniform1i(yTexture, 0);

		GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, uTextureNames[0]);
		GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0,GLES20.GL_LUMINANCE, width/2,height/2, 0,GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, uBuffer);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glUniform1i(uTexture, 1);

		GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, vTextureNames[0]);
		GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE,width/2,height/2, 0,GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, vBuffer);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glUniform1i(vTexture, 2);

	}
	
	/**
	 * Copies the three planes into the staging buffers and rewinds them, so the next upload and
	 * the next copy both start at byte 0. Each array must fit its buffer (width*height, and a
	 * quarter of that for U and V), or put throws BufferOverflowException. The lock keeps
	 * onDrawFrame from uploading a half-copied frame.
	 */
	@Override
	public void render(byte[] data0, byte[] data1, byte[] data2) {
		synchronized(this)
		{
			yBuffer.put(data0);
			((Buffer) yBuffer).position(0);
			uBuffer.put(data1);
			((Buffer) uBuffer).position(0);
			vBuffer.put(data2);
			((Buffer) vBuffer).position(0);
		}
	}


	private View.OnTouchListener fishEyeOnTouchListener;

	/**
	 * Builds the scale detector and listener and runs initPos on the first call only, so the
	 * camera defaults are applied then. Later calls return the same listener without resetting the
	 * camera.
	 */
	@Override
	public View.OnTouchListener getFishEyeOnTouchListener() {
		if (fishEyeOnTouchListener == null) {
			mScaleGesture = new ScaleGestureDetector(m_context,sfvScaleGestrue);
			initPos();
			fishEyeOnTouchListener = new FishEyeOnTouchListener();
		} 
		return fishEyeOnTouchListener;
	}



	private float mPreviousX;
	private float mPreviousY;
	private float eyezstrip;
	private float mCurrentX;
	private float mCurrentY;

	/**
	 * Feeds every event to the velocity tracker, the double-tap detector and, at the end, the
	 * scale detector. Single-finger moves drive the camera, and the release starts inertia, the
	 * spring-back or the bounce.
	 */
	class FishEyeOnTouchListener implements View.OnTouchListener {
	
 
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			final float x = event.getX();
			final float y = event.getY();
			mCurrentX = x;
			mCurrentY = y;
			eyezstrip = 0.01f;
			acquireVelocityTracker(event);
			final VelocityTracker velocityTracker = mVelocityTracker;
			 mGestureDetector.onTouchEvent(event);
			// A new touch stops z inertia only. The stored position becomes the start of the next
			// move delta.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				if (b_zAngle_inertia) {
					b_zAngle_inertia = false;
				}
				mPreviousY = y;
				mPreviousX = x;
				return true;
			} else if (event.getAction() == MotionEvent.ACTION_MOVE  && event.getPointerCount() ==1) {
				b_yAngle = false;
				b_zAngle = false;
				x_offset = x - mPreviousX;
				y_offset = y - mPreviousY; 
				 Log.e("DEBUG", "ACTION_MOVE   m_cur_modeview_state"+ m_cur_modeview_state);
				if (m_cur_modeview_state == 0) {//竖面
					
					// State 0 picks one axis per event. A mostly horizontal move spins the
					// cylinder; a mostly vertical one tilts xAngle by y_offset*90/width*0.75, kept
					// within 70..110 degrees. Zeroing z_angle_offset keeps a vertical drag from
					// starting z inertia on release.
					if (Math.abs(x_offset) > Math.abs(y_offset)) {
						getradios();
					} else {
						z_angle_offset = 0;
						x_angle_offset = y_offset* m_x_ratate_ratio*0.75f;
						xAngle =  xAngle+x_angle_offset;
						if (xAngle < (90.0f - 20.0f)) {
							xAngle = 90.0f - 20.0f;
						}

						if (xAngle > (90.0f + 20.0f)) {
							xAngle = 90.0f + 20.0f;
						}
					}

				} else if (m_cur_modeview_state == 5) {
					// State 5 tilts yAngle within 0..m_max_yAngle (110) and then always applies
					// the horizontal spin as well.
					y_angle_offset = y_offset* m_x_ratate_ratio;
					yAngle = yAngle+y_angle_offset;
					if (yAngle < 0.0f) {
						yAngle = 0.0f;
					}
					if (yAngle > m_max_yAngle) {
						yAngle = m_max_yAngle;
					}
					// Beyond the resting 60 degrees, the eye stays where 60 degrees puts it and
					// only the target keeps tilting. Past 90, the target moves along z on the y =
					// 0.5 plane and up_y flips.
					if (yAngle > m_yAngle_state4) {
						_eyePosition_z = m_zEye_last_pos;
						_eyePosition_y = (float) (-m_zEye_last_pos* Math.tan(m_yAngle_state4* Math.PI / 180.0f));
						target_y =(float) (0.5f* Math.tan(yAngle* Math.PI / 180.0f));
						if (yAngle >= 90.0f) {
							target_y = 0.5f;
							target_z =(float) (_eyePosition_z+ (0.5f- _eyePosition_y)* Math .tan((yAngle - 90.0f)* Math.PI / 180.0f));
						} else {
							target_z = -0.5f;
						}
						
						if (yAngle >= 90.0f) {
							up_y = -1.0f;
						} else {
							up_y = 1.0f;
						}
						
					} else {
						_eyePosition_z = m_zEye_last_pos;
						_eyePosition_y = (float) (-m_zEye_last_pos* Math.tan(yAngle* Math.PI / 180.0f));
						target_y = (float) (0.5f* Math.tan(yAngle* Math.PI / 180.0f));
					}
					getradios();
				}
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {

		            // Units of 1000 give pixels per second, capped at the platform maximum. The
		            // tracker is recycled here, so the next ACTION_DOWN obtains a new one.
		            velocityTracker.computeCurrentVelocity(1000, mMaxVelocity);  
		            velocity_x = velocityTracker.getXVelocity();
		            velocity_y = velocityTracker.getYVelocity();  
		            releaseVelocityTracker();
				if (m_cur_modeview_state == 0) {
					m_init_speed_z_angle = 0;
					// Inertia starts only if the last move turned by more than 2 degrees. The
					// acceleration brings the speed to ±0.4 degrees per frame after
					// m_state8_ztotal_frame frames.
					if (Math.abs(z_angle_offset) > 2.0f) {
						m_init_speed_z_angle = z_angle_offset;
						if (z_angle_offset > 0)
							m_acceleration_z_angle = (float) (0.4f-z_angle_offset)/ m_state8_ztotal_frame;
						else {
							m_acceleration_z_angle = (float) (-0.4f-z_angle_offset)/ m_state8_ztotal_frame;
						}
						b_zAngle_inertia = true;
						b_yAngle_inertia = false;
					}
					m_state8_zcur_frame = 0;
				}

				if (m_cur_modeview_state == 5) {
					m_init_speed_z_angle = 0;
					if (Math.abs(z_angle_offset) > 2.0f) {
						m_init_speed_z_angle = z_angle_offset;
						if (z_angle_offset > 0)
							m_acceleration_z_angle = (float) (0.4f-z_angle_offset)/ m_state8_ztotal_frame;
						else {
							m_acceleration_z_angle = (float) (-0.4f-z_angle_offset)/ m_state8_ztotal_frame;
						}
						b_zAngle_inertia = true;
					} else {
						b_zAngle_inertia = false;
					}
					// Y inertia needs the tilt strictly between 0 and 60 and a vertical speed of
					// at least 200 px/s. The last per-move tilt is the start speed, which then
					// changes by 0.25 over 15 frames in the direction of the fling.
					if ( yAngle < m_yAngle_state4  && yAngle > 0.0f && Math.abs(velocity_y) >= 200.0f) {
						m_init_speed_y_angle = y_angle_offset;
						if (velocity_y > 0) {
							m_acceleration_y_angle = (0.25f)/ (float) m_state8_ytotal_frame;
						} else {
							m_acceleration_y_angle = (float) (-0.25f)/ (float) m_state8_ytotal_frame;
						}
						b_yAngle_inertia = true;
					} else {
						b_yAngle_inertia = false;
					}
					 
					m_state8_zcur_frame = 0;
					m_state8_ycur_frame = 0;
					// An over-tilt on release enters state 4, which returns it to 60 degrees in 10
					// frames. At the 110-degree limit, state 6 follows the return. Otherwise a
					// downward release of at least 300 px/s turns it into the bounce: from 80
					// degrees, yAngleOffset is 20 and phase 0 lasts int(5*sqrt(4)+1) = 11 frames.
					if (yAngle > m_yAngle_state4) {
							m_cur_modeview_state = 4;
							m_yAngle_state4_steps = 0;
							m_yAngle_state4_strip =(m_yAngle_state4 - yAngle)/(float) m_resizetolast_steps;
						if (yAngle >= m_max_yAngle) {
							bResizetoBall = true;
							b_zAngle_inertia = false;
							m_xAngle_state6_strip =  (xAngle_init_pos - xAngle)/ (float) m_resizetoball_steps;
	
						} else if (velocity_y>=300) {
							m_animotion = true;
							m_animotion_state = 0;
							m_animotion_velocity = 10.0f;
							yAngleOffset = Math.abs(m_yAngle_state4-yAngle);
							m_animotion_state0_total_frame = (int) (5.0f* Math.sqrt((2.0f * yAngleOffset) / m_animotion_velocity)+1);
							m_animotion_cur_frame = 0;
							m_animotion_yAngleInit = yAngle;
						}
					}
				}

			}
			mPreviousY = y;
			mPreviousX = x;
			// The scale detector sees every event, including those already handled as moves above.
			mScaleGesture.onTouchEvent(event);
			return true;
		}


	}
	
	private ScaleGestureDetector mScaleGesture;
	/**
	 * Pinch zoom, active only in state 5. getScaleFactor is relative to the previous event, so
	 * each event adds (factor-1)*5 to the eye scale. A drop of m_state7_scale by at least 0.2
	 * while the committed scale is exactly 1 starts the state-6 return; for example, two events at
	 * 0.97 give 1 - 0.15 - 0.15 = 0.7.
	 */
	ScaleGestureDetector.OnScaleGestureListener sfvScaleGestrue = new ScaleGestureDetector.OnScaleGestureListener() {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			if (m_cur_modeview_state != 5) {
				return false;
			}

			m_pre_scale = 1.0f;
			float curscale = detector.getScaleFactor();

			m_cur_eye_scale += (curscale - m_pre_scale)* 5.0f;
			m_state7_scale += (curscale - m_pre_scale)* 5.0f;

			if (m_init_scale == 1.0f&& (m_cur_modeview_state == 5 || m_cur_modeview_state == 0) && Math.abs(m_state7_scale - m_init_scale) >= 0.2f) {

				if (m_cur_modeview_state == 0&& m_state7_scale > m_init_scale) {
					m_yAngle_state7_strip =(float) (m_yAngle_state4 - yAngle)/ m_state0to5steps;
					m_yEye_state7_strip =(float) (m_yEye_last_pos - _eyePosition_y)/ m_state0to5steps;
					m_zEye_state7_strip =(float) (m_zEye_last_pos - _eyePosition_z)/ m_state0to5steps;
					m_yTarget_state7_strip = (float) (m_yTarget_last_pos - target_y)/ m_state0to5steps;
					m_Persitive_state7_strip = (float) (persitive_radius - cur_persitive_radius)/ m_state0to5steps;
					m_state7_steps = 0;
					m_cur_modeview_state = 7;
					m_state7_steps = 0;
					
				}else if (m_cur_modeview_state == 5 && m_state7_scale < m_init_scale) {
					b_zAngle_inertia = false;
					b_yAngle_inertia = false;
					m_cur_modeview_state = 6;
					m_yAngle_state4_steps = 0;
					m_sindu_strip = 90.0f / m_resizetoball_steps;
					m_yAngle_state4_strip = -yAngle / (float) m_resizetoball_steps;
					m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z)/ (float) m_resizetoball_steps;
					m_yEye_state6_strip = (m_yEye_init_pos - _eyePosition_y)/ (float) m_resizetoball_steps;
					m_yTarget_state6_strip = (m_yTarget_init_pos - target_y)/ (float) m_resizetoball_steps;
					m_zAxis_state6_strip = -zAngle / (float) m_resizetoball_steps;
					m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)
							/ (float) m_resizetoball_steps;
					m_xAngle_state6_strip = (xAngle_init_pos - xAngle)/ (float) m_resizetoball_steps;

				}
			}
			if (m_cur_eye_scale < 1.0f) {
				m_cur_eye_scale = 1.0f;
			}

			if (m_cur_eye_scale > 9.0f) {
				m_cur_eye_scale = 9.0f;
			}

			// The eye moves forward by up to 0.1 at the maximum scale; for example, scale 5 puts
			// it 4*0.1/8 = 0.05 in front of m_zEye_last_pos. Eye y is then recomputed so the eye
			// stays on the current tilt line.
			_eyePosition_z = m_zEye_last_pos - (m_cur_eye_scale - 1)* 0.1f/ 8.0f;

			if (_eyePosition_z < -0.35f) {
				_eyePosition_z = -0.35f;
			}
			_eyePosition_y =(float) (-_eyePosition_z* Math.tan(yAngle* Math.PI/ 180.0f));

			m_pre_scale = curscale;
			return true;
		}

		// Returning false outside state 5 makes the detector ignore the gesture. Otherwise the
		// gesture resumes from the last committed eye scale.
		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			
			if (m_cur_modeview_state != 5) {
				return false;
			}
			Log.e("DEBUG", "onScaleBegin ");
			m_cur_eye_scale = m_last_eye_scale;
			m_pre_scale = 1.0f;
			return true;
		}

		// Commits the live scale as the new baseline for both values, so a later pinch measures
		// its 0.2 threshold from here.
		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			Log.e("DEBUG", "onScaleEnd ");
			m_init_scale = m_last_eye_scale = m_cur_eye_scale;
			m_state7_scale = m_init_scale;
		}

	};

	
	private boolean bFirstFrame;

	/**
	 * A double tap in state 0 starts the state-8 transition, and in state 5 it stops inertia and
	 * starts state 6. Locking the renderer makes the step values change between frames rather than
	 * during one.
	 */
	class sfvGestrue extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			synchronized (VideoRenderCylinder2.this) {
		 	if(m_cur_modeview_state == 0){//竖直模式跳转到大球模式
		 		m_cur_modeview_state = 8;
		     	m_state8_allsteps = 40;
				// 90/40 = 2.25 degrees of m_sindu per frame. The yAngle and xAngle strips reach
				// their state-5 targets after the same 40 frames; for example, xAngle goes from 90
				// to 0 in steps of -2.25.
				m_sindu_strip = 90/ (float) m_state8_allsteps; 
		     	m_state8_cur_steps=0; 
		     	m_yAngle_strip_state8 = (m_yAngle_state4 - yAngle)/m_state8_allsteps;
				m_xAngle_state8_strip =(m_xAngle_state4 - xAngle) /m_state8_allsteps;
			}else if (m_cur_modeview_state == 5) {
				b_zAngle_inertia = false;
				b_yAngle_inertia = false;			
				m_cur_modeview_state = 6;

				m_yAngle_state4_steps = 0;
				 
				// Integer division again, so this strip is 4 and not the 4.5 that onScale computes
				// with 90.0f.
				m_sindu_strip = 90 / m_resizetoball_steps;
				m_yAngle_state4_strip = -yAngle / (float) m_resizetoball_steps;
				m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z)/ (float) m_resizetoball_steps;
				m_yEye_state6_strip = (m_yEye_init_pos - _eyePosition_y)/ (float) m_resizetoball_steps;
				m_yTarget_state6_strip = (m_yTarget_init_pos - target_y)/ (float) m_resizetoball_steps;
				m_zAxis_state6_strip = -zAngle / (float) m_resizetoball_steps;
				m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)
						/ (float) m_resizetoball_steps;
				m_xAngle_state6_strip = (xAngle_init_pos - xAngle)/ (float) m_resizetoball_steps;
				
			}
			}
		return super.onDoubleTap(e);
		}
	}
 
	
	private int mMaxVelocity;  
	private VelocityTracker mVelocityTracker; 

	/**
	 * Returns a new FishPosParam holding the current xAngle, zAngle and eye depth; the tilt yAngle
	 * and the eye height are not part of it.
	 */
	public FishPosParam get_cur_param() {
		FishPosParam newparam = new FishPosParam();
		newparam.Angle_x = xAngle;
		newparam.Angle_z = zAngle;
		newparam.eyez_pos = _eyePosition_z;
		return newparam;
	}

	@Override
	public int getMode() {
		return 2;
	}
 
	
}
