/*
 * Shows a planar YUV video frame on a fish-eye mesh with OpenGL ES 2.0, and lets touch gestures
 * move a virtual camera while the mesh morphs between its own shape and a cylinder projection.
 * init runs first, with a current GL context: it builds three copies of the mesh, fills the
 * interleaved vertex data and allocates the plane buffers. getFishEyeOnTouchListener then resets
 * the camera in initPos, which divides by the width and height that init stored. Drag, double-tap
 * and pinch handlers change the camera angles, eye, target and the integer m_cur_modeview_state.
 * Each drawFrame advances the transition or inertia the state asks for, rebuilds the matrices and
 * draws, synchronizing on the same instance as the touch handler.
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
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import vv.playlib.FishEyeInfo;
import vv.playlib.render.GraphicsUtil;

public class VideoRenderCylinder {

	private  IntBuffer frameBuffer;
	private IntBuffer renderBuffer;

	/**
	 * Name of the vertex buffer that bindData generates for the current frame; drawFrame deletes
	 * it through vobID right after drawing.
	 */
	private int vertexBufferHandle;
	private int dataLength;

	/**
	 * Y plane, uploaded each frame as a width x height luminance texture; init allocates
	 * width*height bytes here and a quarter of that for each of uBuffer and vBuffer.
	 */
	public ByteBuffer yBuffer;
	public ByteBuffer uBuffer;
	public ByteBuffer vBuffer;

	private int[] vobID;
	private View.OnTouchListener fishEyeOnTouchListener;
	/**
	 * Video frame size in pixels, set once by init; it also sets the texture sizes and the
	 * drag-to-angle ratios in initPos.
	 */
	public int width;
	public int height;
	/**
	 * Set at the end of init; until then drawFrame returns at once, and afterwards further init
	 * calls return without changes.
	 */
	public boolean inited = false;
	
	public byte[] ydata = null;
	public byte[] udata = null;
	public byte[] vdata = null;
	/**
	 * Vertex count of every mesh copy; fData holds five floats per vertex, 2556 * 5 = 12780
	 * floats.
	 */
	private int VERTEX_NUM = 2556;
	/**
	 * Vertices_cg keeps the positions and raw texture coordinates read from fishEyeVertices,
	 * Vertices_cylinder keeps the strip projected onto a cylinder, and Vertices_vv is the working
	 * copy that the mode 6 and mode 8 steps blend between the two.
	 */
	private OPENGLUtils.VerticesPos[] Vertices_cg = new OPENGLUtils.VerticesPos[VERTEX_NUM];
	private OPENGLUtils.VerticesPos[] Vertices_vv = new OPENGLUtils.VerticesPos[VERTEX_NUM];
	private OPENGLUtils.VerticesPos[] Vertices_cylinder = new OPENGLUtils.VerticesPos[VERTEX_NUM];

	private FishEyeInfo fishEyeInfo;
	private FishEyeVertices fishEyeVertices;
	
	/**
	 * Interleaved x, y, z, u, v data uploaded by bindData each frame; init fills it from
	 * Vertices_cylinder, and afterwards only the mode 6 and mode 8 steps rewrite it.
	 */
	private float[] fData = new float[VERTEX_NUM*5];//x,y,z,u,v FLOAT
	
	private Context mContext;// 上下文
	private float mPreviousX;// 上次的触控位置X坐标
	private float mPreviousY;// 上次的触控位置Y坐标
	private float mCurrentX;// 当前的触控位置X坐标
	private float mCurrentY;// 当前的触控位置Y坐标
	private float curOffsetX;
	private float curOffsetY;
	private float curVelocityX;
	private float curVelocityY;
	/**
	 * Release velocities in pixels per second; velocity_y decides whether y inertia or the bounce
	 * animation starts.
	 */
	private float velocity_x;// 水平速度 像素/秒
	private float velocity_y;// 垂直速度 像素/秒
	/**
	 * Per-move angle deltas in degrees from the last ACTION_MOVE; ACTION_UP reuses z_angle_offset
	 * and y_angle_offset as the starting per-frame speeds of inertia.
	 */
	private float x_angle_offset;// x角度偏移
	private float y_angle_offset;// y角度偏移
	private float z_angle_offset;// z角度偏移
	private VelocityTracker mVelocityTracker;// 滑动速度
	private int mMaxVelocity;// 触发fling的最大手指移动速度

	/**
	 * Inertia model: the speed at frame n is the initial speed plus the acceleration times n,
	 * counted by m_state8_zcur_frame and m_state8_ycur_frame.
	 */
	private float m_init_speed_y_angle;//Y角度动画初速度
	private float m_init_speed_z_angle;
	private float m_acceleration_y_angle;//Y角度动画加速度
	private float m_acceleration_z_angle;//Z角度动画加速度
	
	private float m_cur_speed_y_angle;//Y角度动画当前速度
	private float m_cur_speed_z_angle;//Z角度动画当前速度

	
	
	/**
	 * Camera angles in degrees: yAngle tilts eye and target between 0 and m_max_yAngle, and xAngle
	 * and zAngle become rotations about X and Z in drawFrame.
	 */
	private float yAngle;
	private float zAngle;
	private float xAngle;
	private float ballRadius;// 球半径
	private float eyezstrip;
	/**
	 * Pinch bookkeeping: m_cur_eye_scale is the running zoom clamped to 1..9, m_last_eye_scale
	 * keeps it between gestures, and m_state7_scale is an unclamped copy that is tested against
	 * m_init_scale for mode changes.
	 */
	private float m_init_scale;
	float m_last_eye_scale = 0.0f;//上次离开时的尺寸
	private float m_state7_scale;//第7状态的手势比例
	float m_cur_eye_scale = 0.0f;//当前的手势比例
	
	/**
	 * Pinch handler, called from the touch listener while it holds the instance lock; it acts only
	 * in SCALE_MODE and turns the scale factor into an eye-depth push.
	 */
	ScaleGestureDetector.OnScaleGestureListener sfvScaleGestrue = new ScaleGestureDetector.OnScaleGestureListener(){
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			if(m_cur_modeview_state!= SCALE_MODE)	
				return false;


			// Baseline reset to 1 on each call, so a factor of 1.04 adds (1.04 - 1) * 5 = 0.2 to
			// both running scales.
			m_pre_scale = 1.0f;
			
			float scale = detector.getScaleFactor();
			
			m_cur_eye_scale  += ( ( scale - m_pre_scale) * 5 );
			
			//scale is only return the relation of touch not the whole rate
			
			m_state7_scale += ( ( scale - m_pre_scale) * 5 );
			
			// The mode-switch test runs only while m_init_scale is 1: initPos sets that value, and
			// onScaleEnd keeps it only when the previous pinch ended at the minimum zoom.
			if(m_init_scale == 1)
			{
				if(m_cur_modeview_state == SCALE_MODE || m_cur_modeview_state == ORI_MODE)
				{
					// A change of at least 0.2 from the starting scale switches modes; from
					// SCALE_MODE, pinching in to m_state7_scale 0.8 starts the BALL_MODE return.
					if(Math.abs(m_state7_scale - m_init_scale)>=0.2f)
					{
						if(m_cur_modeview_state == ORI_MODE && m_state7_scale > m_init_scale )
						{
							
							// Each delta is the distance to the last-position value divided by
							// m_state0to5steps (20), so drawframe_fish_pre_modeview7 arrives after
							// 20 frames.
							m_yAngle_state7_strip = (m_yAngle_state4 - yAngle)/(float )m_state0to5steps;
							m_yEye_state7_strip = (m_yEye_last_pos - _eyePosition_y)/(float )m_state0to5steps;
							m_zEye_state7_strip = (m_zEye_last_pos - _eyePosition_z)/(float )m_state0to5steps;
							m_yTarget_state7_strip = (m_yTarget_last_pos - target_y)/(float )m_state0to5steps;
							
							m_Persitive_state7_strip = (persitive_radius - cur_persitive_radius)/(float) m_state0to5steps;
							m_sindu_strip = 90.0f/(float)m_state0to5steps;
							
							m_state7_steps = 0;
							m_cur_modeview_state = FIRST_TO_ROUND;
							m_state7_steps = 0;
						}
						else if(m_cur_modeview_state == SCALE_MODE && m_state7_scale < m_init_scale )
						{
							m_cur_modeview_state = BALL_MODE;

							// Resets the counter and gives every camera value a per-frame step of
							// (initial - current) / m_resizetoball_steps, so
							// drawframe_fish_pre_modeview6 lands each on its initial value after
							// 20 frames.
							m_yAngle_state4_steps = 0;
							m_sindu_strip = 90.0f/(float)m_resizetoball_steps;//不能和正常放大过程共享一个计数
							m_yAngle_state4_strip = -yAngle /(float )m_resizetoball_steps;
							m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z)/(float )m_resizetoball_steps;
							m_yEye_state6_strip = (m_yEye_init_pos - _eyePosition_y)/(float )m_resizetoball_steps;
							m_yTarget_state6_strip = (m_yTarget_init_pos - target_y)/(float )m_resizetoball_steps;
							m_zAxis_state6_strip = -zAngle/(float)m_resizetoball_steps;
							m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)/(float) m_resizetoball_steps;
							
							m_xAngle_state6_strip = (xAngle_init_pos - xAngle)/(float )m_resizetoball_steps;
						}
						
					}
				}

			}
			
			m_pre_scale = scale;
			
			// Clamping to 1..9 limits the push to (9 - 1) * 0.1 / 8 = 0.1 in front of
			// m_zEye_last_pos; eye y then follows so the eye stays on the line tilted by yAngle.
			if(m_cur_eye_scale < 1)
				m_cur_eye_scale = 1;
			if(m_cur_eye_scale > 9.0f)
				m_cur_eye_scale = 9.0f;
			
			_eyePosition_z = m_zEye_last_pos - (m_cur_eye_scale-1)*0.1f/8.0f;
			if(_eyePosition_z < -0.35f)
				_eyePosition_z = -0.35f;
			_eyePosition_y = (float)(-_eyePosition_z*Math.tan(yAngle*Math.PI/180));

			
			return true;
		}

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			
			if(m_cur_modeview_state!= SCALE_MODE)	
				return false;
				
			Log.e("DEBUG", "onScaleBegin ");

			
			m_cur_eye_scale = m_last_eye_scale;// 开始手势前，尺寸=last尺寸,m_pre_scale=1.0//
			m_pre_scale = 1.0f;
			return true;
			
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			Log.e("DEBUG", "onScaleEnd ");
			// Carries the zoom into the next pinch and rebases both threshold scales on it.
			m_last_eye_scale = m_cur_eye_scale;

			m_init_scale = m_last_eye_scale;
			m_state7_scale = m_init_scale;
		}};
	float m_pre_scale = 0.0f;
	private float m_yEye_last_pos;
	private float m_yEye_state7_strip;
	private float m_zEye_state7_strip;
	private float m_zTarget_last_pos;
	private float m_yTarget_last_pos;
	private float m_yTarget_state7_strip;
	private float m_Persitive_state7_strip;
	private float m_sindu_strip;//为了处理侧滑变形过程
	private int m_state8_allsteps;
	private float m_Persitive_state6_strip;
	private float m_zAxis_state6_strip;
	private float m_yTarget_state6_strip;
	private float m_yEye_state6_strip;
	private float m_zEye_state6_strip;
	private float m_xAngle_state6_strip;
	private float m_yEye_init_pos;
	private float m_zEye_last_pos;//to store the last pos
	private int m_state8_cur_steps;
	private int m_state8_ztotal_frame;
	private int m_state8_zcur_frame;
	private int m_state8_ytotal_frame;
	private int m_state8_ycur_frame;
	private int m_state0to5steps;
	private int m_state7_steps;
	
	private int m_resizetoball_steps;
	private int m_resizetolast_steps;
	private float m_yAngle_state4_strip;
	private int m_yAngle_state4_steps;
	private float m_yAngle_state4;
	private float m_z_ratate_ratio;//旋转比例因子
	private float m_x_ratate_ratio;//旋转比例因子
	private float m_yTarget_init_pos;
	private float m_zTarget_init_pos;
	private float m_yAngle_strip_state8;
	private float m_yAngle_state7_strip;

	private float m_eye_ratate_ratio;
	private float m_xAngle_state8_strip;

	private int m_screen_width;
	private int m_screen_height;
	private int m_cur_modeview_state = 0;// 当前模式

	private float m_max_yAngle;

	private float m_init_last_radius;

	private float xAngle_init_pos;
	private float m_xAngle_state4;
	
	private float xAngle_pre_change;//翻转起始
	private float m_zEye_init_pos_pre_change;//翻转起始
	
	private float m_zEye_init_pos;//球变小的第零状态值


	private float up_y;
	private float up_z;
	private float up_x;
	private float f_near;
	private float m_last_look_radius;//最后一个状态的观察角度

	private boolean bFirstFrame;//初始状态
	private boolean b_zAngle;
	private boolean b_yAngle;
	private boolean b_zAngle_inertia;//Z的惯性滑动
	private boolean b_yAngle_inertia;//Y的惯性滑动
	private float target_x;
	private float target_y;
	private float target_z;
	private float _eyePosition_x;
	private float _eyePosition_y;
	private float _eyePosition_z;
	private boolean bResizetoBall = false;

	private float m_z_pos;
	private float persitive_radius;
	private float cur_persitive_radius;
	private float m_sindu;
	private float init_persitive_radius;
	
	/**
	 * Returns a new FishPosParam holding the current x and z rotations and the eye depth, read
	 * without taking the instance lock.
	 */
	public FishPosParam get_cur_param(){
		FishPosParam param = new FishPosParam();
		param.Angle_x = xAngle;
		param.Angle_z = zAngle;
		param.eyez_pos = _eyePosition_z;
		return param;
	}
	
	/**
	 * Only stores the context and fish-eye info and creates the double-tap detector; meshes,
	 * buffers and GL state wait for init.
	 */
	public VideoRenderCylinder(Context context,FishEyeInfo _fishEyeInfo) {
		mContext = context;
		mGestureDetector = new GestureDetector(mContext, new sfvGestrue());

		fishEyeInfo = _fishEyeInfo;
		fishEyeVertices = new FishEyeVertices();
	}

	/**
	 * Double-tap handler, run inside the touch listener's synchronized block.
	 */
	class sfvGestrue extends GestureDetector.SimpleOnGestureListener {
		// 双击,第2下Touch down时触发
		public boolean onDoubleTap(MotionEvent e) {

		
			// From ORI_MODE a double tap starts the 40-frame WIDE_TO_TIGHT morph: m_sindu climbs
			// by 90 / 40 = 2.25 degrees per frame, and yAngle and xAngle step toward
			// m_yAngle_state4 (60) and m_xAngle_state4 (0).
			if (m_cur_modeview_state == ORI_MODE) {// 默认模式的双击触发变球
				m_cur_modeview_state = WIDE_TO_TIGHT;
				
				m_state8_allsteps = 40;
				m_sindu = 0;
				m_sindu_strip = 90.0f/m_state8_allsteps;
		
				m_state8_cur_steps = 0;
		
				m_yAngle_strip_state8 = (m_yAngle_state4 - yAngle )/ m_state8_allsteps;		
				m_xAngle_state8_strip = (m_xAngle_state4- xAngle)/m_state8_allsteps;
			}
			else if (m_cur_modeview_state == SCALE_MODE){
				b_zAngle_inertia = false;
				b_yAngle_inertia = false;
				
				m_cur_modeview_state = BALL_MODE;
				
				m_yAngle_state4_steps = 0;
				m_sindu_strip = 90.0f/(float)m_resizetoball_steps;//不能和正常放大过程共享一个计数
		
				m_yAngle_state4_strip = -yAngle /(float )m_resizetoball_steps;
				m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z)/(float )m_resizetoball_steps;
				m_yEye_state6_strip = (m_yEye_init_pos - _eyePosition_y)/(float )m_resizetoball_steps;
				m_yTarget_state6_strip = (m_yTarget_init_pos - target_y)/(float )m_resizetoball_steps;
				m_zAxis_state6_strip = -zAngle/(float)m_resizetoball_steps;
				m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)/(float) m_resizetoball_steps;
				m_xAngle_state6_strip = (xAngle_init_pos - xAngle)/(float )m_resizetoball_steps;			
				
			}

			return super.onDoubleTap(e);
		}
	}

	/**
	 * Handles raw touches under the instance lock shared with drawFrame; each event feeds the
	 * velocity tracker and the double-tap detector before the switch.
	 */
	class FishEyeOnTouchListener implements View.OnTouchListener {
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			synchronized (VideoRenderCylinder.this) {
			float x = event.getX();
			float y = event.getY();
			mCurrentX = x;
			mCurrentY = y;
			
			eyezstrip = 0.010f;

			acquireVelocityTracker(event);// 加速度监控
			final VelocityTracker verTracker = mVelocityTracker;// 速度追踪器
			
			// Runs before the switch, so a double tap can change m_cur_modeview_state before this
			// event's move or release handling reads it.
			mGestureDetector.onTouchEvent(event);
	
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A new touch stops z inertia; y inertia is left running.
				if (b_zAngle_inertia)
					b_zAngle_inertia = false;		
				mPreviousY = y;
				mPreviousX = x;
				// Returning here skips the scale detector and the position update at the end, so
				// the down event sets the previous position directly.
				return true;
			case MotionEvent.ACTION_MOVE:
				// Only one-finger moves rotate; two-finger moves reach just the scale detector.
				if (event.getPointerCount() == 1) {
					b_yAngle = false;
					b_zAngle = false;

					x_offset = x - mPreviousX;// 横坐标移动距离
					y_offset = y - mPreviousY;// 纵坐标移动距离
					
					Log.e("DEBUG", "ACTION_MOVE   m_cur_modeview_state"+ String.valueOf(m_cur_modeview_state));
					
					if(m_cur_modeview_state == ORI_MODE)
					{
						// Horizontal drags turn zAngle through getradios. Vertical drags tilt
						// xAngle by y_offset * 90 / width * 0.75, e.g. 64 px on a 1920-wide frame
						// gives 2.25 degrees, clamped to 60..80. z_angle_offset is zeroed so a
						// later release does not start z inertia from an older move.
						if (Math.abs(x_offset) > Math.abs(y_offset)) {// 用户主要想移动X方向
							getradios();
							
						}
						else
						{
							z_angle_offset = 0;
							x_angle_offset = y_offset * m_x_ratate_ratio * 0.75f;
							xAngle = xAngle + x_angle_offset;

							if(xAngle <60.0f)
								xAngle = 60.0f;
							else if(xAngle > 80.0f)
								xAngle = 80.0f;
						
						}
					}
					else if(m_cur_modeview_state == SCALE_MODE)//如果放大时
					{
						// yAngle moves by y_offset * 90 / width degrees within 0..m_max_yAngle
						// (110); getradios at the end of this branch also applies the z rotation.
						y_angle_offset = y_offset * m_x_ratate_ratio;
						yAngle = yAngle + y_angle_offset;

						if (yAngle < 0)
							yAngle = 0;
						if (yAngle > m_max_yAngle)
							yAngle = m_max_yAngle;
						// Past m_yAngle_state4 (60) the eye is held at the last position and only
						// the target tilts; from 90 degrees on, target_y is pinned at 0.5,
						// target_z follows the overshoot angle and up_y becomes -1.
						if(yAngle > m_yAngle_state4)
						{
							_eyePosition_z = m_zEye_last_pos;
							_eyePosition_y = (float)(-m_zEye_last_pos * Math.tan(m_yAngle_state4*Math.PI/180));
							target_y = (float) (Math.tan(yAngle * Math.PI / 180)*0.5);
							if (yAngle  >= 90.0f) {
								target_y = 0.5f;
								target_z = (float) (_eyePosition_z + (target_y-_eyePosition_y)
										* Math.tan((yAngle -90.0f) * Math.PI / 180));									
							}
							else
								target_z = -0.5f;										

							if (yAngle  >= 90.0f)
								up_y = -1.0f;
							else
								up_y = 1.0f;							

						}
						else {
							// Below 60 degrees eye and target tilt together: eye y = -eyeZ *
							// tan(yAngle) and target y = 0.5 * tan(yAngle), e.g. 0.5 * tan(30°) ≈
							// 0.289.
							_eyePosition_z = m_zEye_last_pos;
							_eyePosition_y = (float)(-_eyePosition_z*Math.tan(yAngle*Math.PI/180));
							target_y = (float) (Math.tan(yAngle * Math.PI / 180)*0.5);								

							}
																	
						getradios();
												
					}
				}
				break;
			case MotionEvent.ACTION_UP:

				// Velocity in pixels per second, capped at the system's maximum fling speed; the
				// tracker is then recycled, so the next gesture obtains a fresh one.
				verTracker.computeCurrentVelocity(1000, mMaxVelocity);// 初始化速度monitor为1s的像素值
				velocity_x = verTracker.getXVelocity();
				velocity_y = verTracker.getYVelocity();
				releaseVelocityTracker();// 将verTracker回收
				if (m_cur_modeview_state == ORI_MODE)
				{
					m_init_speed_z_angle = 0;
					// Inertia starts only if the last move turned z by more than 2 degrees; the
					// acceleration makes v0 + a * n reach ±0.4 at frame m_state8_ztotal_frame
					// (40), e.g. v0 = 5 gives a = (0.4 - 5) / 40 = -0.115.
					if(Math.abs(z_angle_offset) > 2)
					{
						m_init_speed_z_angle = z_angle_offset;
						if(z_angle_offset >0)
							m_acceleration_z_angle = (0.4f - z_angle_offset)/(float)m_state8_ztotal_frame;
						else
							m_acceleration_z_angle = (-0.4f - z_angle_offset)/(float)m_state8_ztotal_frame;
						b_zAngle_inertia = true;
						b_yAngle_inertia = false;
					}

					// Restarts the frame count read by drawframe_fish_pre_inertia.
					m_state8_zcur_frame = 0;
				}
				if(m_cur_modeview_state == SCALE_MODE)
				{
					m_init_speed_z_angle = 0;
					if(Math.abs(z_angle_offset) > 2)
					{
						m_init_speed_z_angle = z_angle_offset;
						if(z_angle_offset >0)
							m_acceleration_z_angle = (0.4f - z_angle_offset)/(float)m_state8_ztotal_frame;
						else
							m_acceleration_z_angle = (-0.4f - z_angle_offset)/(float)m_state8_ztotal_frame;
						b_zAngle_inertia = true;
					}
					else
						b_zAngle_inertia = false;
					
					// Y inertia only inside 0..m_yAngle_state4 and at 200 px/s or more; it starts
					// from the last move's delta and gains ±0.25 / 15 degrees per frame each
					// frame, in the direction of the fling.
					if(yAngle < m_yAngle_state4 && yAngle >0 && Math.abs(velocity_y)>= 200)
					{
						m_init_speed_y_angle = y_angle_offset;
						if(velocity_y >0)
							m_acceleration_y_angle = 0.25f/(float)m_state8_ytotal_frame;
						else
							m_acceleration_y_angle = -0.25f/(float)m_state8_ytotal_frame;

						
						b_yAngle_inertia = true;
						
					}
					else
						b_yAngle_inertia = false;							
					
					m_state8_zcur_frame = 0;
					m_state8_ycur_frame = 0;
										
					// Released above 60 degrees: MID_TO_ORI brings yAngle back over
					// m_resizetolast_steps (10) frames, e.g. from 80 by -2 per frame, and then
					// returns to SCALE_MODE.
					if(yAngle > m_yAngle_state4)
					{
						m_cur_modeview_state = MID_TO_ORI;
						m_yAngle_state4_steps = 0;
						m_yAngle_state4_strip = (m_yAngle_state4-yAngle)/m_resizetolast_steps;
						
						// At m_max_yAngle the return chains into BALL_MODE once MID_TO_ORI
						// finishes.
						if(yAngle >= m_max_yAngle)
						{
							bResizetoBall = true;
							b_zAngle_inertia = false;
							m_xAngle_state6_strip = (xAngle_init_pos- xAngle)/(float)m_resizetoball_steps;
				
						}
						else
						{
							// A positive y velocity of at least 300 px/s replaces the linear
							// return with the bounce. The first fall takes 1 + (int)(5 * sqrt(2 *
							// offset / 10)) frames, e.g. a 40-degree offset gives 1 + 14 = 15.
							if(velocity_y >= 300)
							{
								m_animotion = true;
								m_animotion_state = 0;
								
								m_animotion_velocity = 10;

								
								yAngleOffset = Math.abs(m_yAngle_state4-yAngle);

								m_animotion_state0_total_frame = 1+(int)(5*Math.sqrt(2*yAngleOffset/m_animotion_velocity));//拟合一个范围
								m_animotion_cur_frame = 0;
								m_animotion_yAngleInit = yAngle;
								
							}
						}						
					}
				}
			break;
			}
			// Stored after the switch so the next move measures its delta from this event.
			mPreviousY = y;// 记录触控笔位置
			mPreviousX = x;// 记录触控笔位置
			// The scale detector runs after the mode handling, so a pinch-triggered mode change
			// affects the next event.
			mScaleGesture.onTouchEvent(event);
			return true;
			}
		}
	}

	/**
	 * Adds x_offset * 90 / height degrees to zAngle and wraps once by 360 when it reaches 360 or
	 * drops below -360, which keeps small steps inside [-360, 360).
	 */
	private void getradios() {
		z_angle_offset = x_offset * m_z_ratate_ratio;
		zAngle = zAngle + z_angle_offset;
		if (zAngle >= 360.0f)
			zAngle = zAngle - 360.0f;
		if (zAngle < -360.0f)
			zAngle = zAngle + 360.0f;
	}

	/**
	 * Lazily builds the scale detector, resets the camera with initPos and creates the listener
	 * once. init must have set width and height first, because initPos divides by them and a zero
	 * width gives infinite ratios.
	 */
	public View.OnTouchListener getFishEyeOnTouchListener() {
		if (fishEyeOnTouchListener == null) {
			mScaleGesture = new ScaleGestureDetector(mContext, sfvScaleGestrue);
			initPos();
			fishEyeOnTouchListener = new FishEyeOnTouchListener();
		}

		return fishEyeOnTouchListener;
	}

	/**
	 * With no play-mode change pending, returns true when already in ORI_MODE; in any other mode
	 * it stops inertia, sets up the 20-frame BALL_MODE return and returns false.
	 */
	public boolean isChangeMode() {
		if (m_playmode_in_changing == -1
				&& m_cur_modeview_state	!= ORI_MODE) {
			b_zAngle_inertia = false;
			b_yAngle_inertia = false;
			m_cur_modeview_state = BALL_MODE;
			
			m_yAngle_state4_steps = 0;
			m_yAngle_state4_strip = -yAngle / m_resizetoball_steps;		
		
			m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z)/(float )m_resizetoball_steps;
			m_yEye_state6_strip = (m_yEye_init_pos - _eyePosition_y)/(float )m_resizetoball_steps;
			m_yTarget_state6_strip = (m_yTarget_init_pos - target_y)/(float )m_resizetoball_steps;
			m_zAxis_state6_strip = -zAngle/(float)m_resizetoball_steps;
			m_sindu_strip = 90.0f/(float)m_resizetoball_steps;
			m_xAngle_state6_strip = (xAngle_init_pos - xAngle)/(float )m_resizetoball_steps;
			m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)/(float) m_resizetoball_steps;		

			return false;
		} else if (m_playmode_in_changing == -1
				&& m_cur_modeview_state		== ORI_MODE) {
			return true;
		} else
			return false;

	}

	private float x_offset;// 横屏X方向滑动距离
	private float y_offset;// 横屏Y方向滑动距离
	private GestureDetector mGestureDetector;
	private ScaleGestureDetector mScaleGesture;

	/**
	 * Resets every camera, mode and animation value to the starting ORI_MODE view.
	 */
	private void initPos() {
		int zoom =1;
		// Frame counts for the bounce phases after the first fall, 8, 4 and 2, each used for one
		// rise and the fall that follows it.
		m_animotion_state1_total_frame =8*zoom;
		m_animotion_state2_total_frame =4*zoom;
		m_animotion_state3_total_frame =2*zoom;
				

		m_init_scale = 1;
		m_last_eye_scale = 1;
		m_cur_eye_scale= 1;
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
		// Touch sensitivity: a drag across the full video width turns yAngle by 90 degrees (xAngle
		// by three quarters of that), and one across the full height turns zAngle by 90.
		m_x_ratate_ratio = 90 /(float) width;
		m_z_ratate_ratio = 90 / (float) height;
		m_eye_ratate_ratio =2 / (float )height;		
		m_cur_modeview_state = ORI_MODE;
		xAngle = 60;
		zAngle = 0;
		yAngle = 0;
		eyezstrip = 0.02f;
		up_x = 0;
		up_y = 1;
		up_z = 0;
		ballRadius = 180;
		persitive_radius = 60.0f;//大球模式下可视范围
		init_persitive_radius = 30.0f;
		cur_persitive_radius = init_persitive_radius;
		f_near = 0.02f;
		m_z_pos = 0.0f;
		// 90 - 60 / 2 = 60 degrees: the upper end of free tilt and the angle that the mode 8 morph
		// and the bounce settle on.
		m_yAngle_state4 = 90.0f - persitive_radius/2.0f;
		m_xAngle_state4 = 0.0f;
		m_last_look_radius = m_yAngle_state4;//保存最后一个状态的观察角度
		xAngle_pre_change =70.0f;
		
		// Evaluates to 0.5 / tan(15°) - 0.5 * cos(90°) ≈ 1.866; m_zEye_init_pos below adds a
		// fifth, ≈ 2.239.
		m_zEye_init_pos_pre_change = (float)(0.5*Math.sin(180*Math.PI/360)/Math.tan(init_persitive_radius*Math.PI/360)-0.5*Math.cos(ballRadius*Math.PI/360));//小眼睛模式时的z与中心定点的距离
		
		xAngle_init_pos = 60.0f;
		m_zEye_init_pos = m_zEye_init_pos_pre_change + m_zEye_init_pos_pre_change/5;
		// xAngle starts at 70, not the 60 assigned above; BALL_MODE returns move it to
		// xAngle_init_pos (60).
		xAngle = xAngle_pre_change;
		m_yEye_init_pos=0.0f;
		m_zTarget_init_pos = -0.5f;
		m_yTarget_init_pos = 0.0f;

		_eyePosition_x = 0.0f;		
		_eyePosition_y = 0.0f;
		_eyePosition_z = m_zEye_init_pos;
		target_x = 0.0f;
		target_y = 0.0f;
		target_z = -0.5f;

		
		// With ballRadius 180, cos(90°) is 0 up to rounding, so the last eye sits at z ≈ 0 and y ≈
		// 0, the last target y is 0.5 * tan(60°) ≈ 0.866, and m_init_last_radius is atan(0 /
		// 2.239) = 0.
		m_zEye_last_pos = (float) (-0.5f * Math.cos(ballRadius * Math.PI / 360));
		m_yEye_last_pos = (float) (0.5f* Math.cos(ballRadius * Math.PI / 360) * Math.tan(m_last_look_radius*Math.PI/180));
		m_zTarget_last_pos = -0.5f;
		m_yTarget_last_pos = (float)(0.5f* Math.tan(m_last_look_radius*Math.PI/180));
		
		m_init_last_radius = (float)Math.atan(m_yEye_last_pos/(m_zEye_init_pos-m_zEye_last_pos));
		curVelocityX = 0.0f;
		curVelocityY = 0.0f;
		
		m_sindu = 0;

	}

	/**
	 * Values of m_cur_modeview_state; drawFrame tests the literal 8, which equals WIDE_TO_TIGHT.
	 */
	private static final int ORI_MODE = 0;
	private static final int MID_TO_ORI = 4;
	private static final int WIDE_TO_TIGHT = 8;
	private static final int SCALE_MODE = 5;
	private static final int BALL_MODE = 6;
	private static final int FIRST_TO_ROUND = 7;



	/**
	 * Per-frame entry: advances the active transition, applies inertia, uploads the YUV planes,
	 * builds projection and view from the camera fields and draws from a freshly uploaded vertex
	 * buffer. The caller supplies the matrix arrays, textures and shader handles.
	 */
	public void drawFrame(GL10 gl, float[] mProjMatrix, float[] mVMatrix,
			float[] mMVPMatrix, float aspectRatio, float near, int maPositionHandle, 
			int maTextureHandle, int muMVPMatrixHandle,int[] texture, int muTexHandleY, int[] u_texture,int muTexHandleU,  int[] v_texture, int muTexHandleV) {
		synchronized(this) {

			if(!inited)
				return;
			
			// The state checks are separate ifs in a fixed order, so a step that switches state
			// lets a later step run in the same frame. MID_TO_ORI ending with bResizetoBall runs
			// the first BALL_MODE step at once, and a finished bounce fall starts its rise
			// immediately.
			if (m_cur_modeview_state == MID_TO_ORI) {
				drawframe_fish_pre_modeview4();
			}
			if(m_cur_modeview_state == SCALE_MODE && m_animotion)
				drawframe_fish_pre_modeview5();
			if (m_cur_modeview_state == BALL_MODE) {
				drawframe_fish_pre_modeview6();
			}
			if (m_cur_modeview_state == FIRST_TO_ROUND) {
				drawframe_fish_pre_modeview7();
			}
	
			if (m_cur_modeview_state == 8) {
				drawframe_fish_pre_modeview8();
			}

			// Inertia runs in every state, after the transition steps.
			drawframe_fish_pre_inertia();

			setupTextuers(texture,muTexHandleY,u_texture,muTexHandleU,v_texture,muTexHandleV);

			GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
			GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

			// 设置投影矩阵
			Matrix.setIdentityM(mProjMatrix, 0);
			// The vertical field of view in degrees is cur_persitive_radius: 30 after initPos and
			// 60 at the end of the mode 8 morph; the far plane is fixed at 10.
			Matrix.perspectiveM(mProjMatrix, 0, cur_persitive_radius, aspectRatio, near, 10);

			Matrix.setIdentityM(mVMatrix, 0);
		
			Matrix.setLookAtM(mVMatrix, 0,
					0, 
					_eyePosition_y, 
					_eyePosition_z, 
					0,  
					target_y,
					target_z,
					up_x, 
					up_y, 
					up_z);

			// Rotations follow the look-at: -xAngle about X, a zero-degree turn about Y, then
			// -zAngle about Z.
			Matrix.rotateM(mVMatrix, 0, -xAngle, 1.0f, 0, 0);
			Matrix.rotateM(mVMatrix, 0, 0, 0, 1, 0);//Y
			Matrix.rotateM(mVMatrix, 0, -zAngle, 0, 0, 1);//Z
			
			// 将平移、旋转后形成的变换矩阵与透视投影矩阵相乘得到总变换矩阵
			Matrix.multiplyMM(mMVPMatrix, 0, mProjMatrix, 0, mVMatrix, 0);
			
			GLES20.glUniformMatrix4fv(muMVPMatrixHandle, 1, false, mMVPMatrix, 0);

			// bindData generates and binds a new buffer, so the attribute pointers refer to this
			// frame's fData.
			bindData(maPositionHandle,maTextureHandle);
			GLES20.glEnableVertexAttribArray(maPositionHandle);

			GLES20.glEnableVertexAttribArray(maTextureHandle);
			
			// ORI_MODE and WIDE_TO_TIGHT draw only the strip, without its first 584 vertices; the
			// other modes draw the fan of vertexNums_0 vertices and the whole strip.
			if(m_cur_modeview_state == ORI_MODE|| m_cur_modeview_state == WIDE_TO_TIGHT )
				GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, fishEyeVertices.vertexNums_0 + 584, fishEyeVertices.vertexNums_1 - 584);
			else
			{
				GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0,  fishEyeVertices.vertexNums_0 );
				GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, fishEyeVertices.vertexNums_0, fishEyeVertices.vertexNums_1);			
			}
			// The buffer from bindData is deleted right after drawing, so fData is uploaded again
			// on every frame.
			GLES20.glDeleteBuffers(1, vobID, 0);
			GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

			GLES20.glDisableVertexAttribArray(maPositionHandle);
			GLES20.glDisableVertexAttribArray(maTextureHandle);
			
		}
		

	}
	
	/**
	 * Applies z and y inertia once per frame; the speed follows v0 + a * n until the counter
	 * reaches its total (40 for z, 15 for y), and the last speed keeps being added until the flag
	 * is cleared.
	 */
	private void drawframe_fish_pre_inertia() {
	//惯性滑动处理
		if(b_zAngle_inertia)
		{
	    	if(m_state8_zcur_frame < m_state8_ztotal_frame){
	    		m_state8_zcur_frame++;
	    		if(b_zAngle_inertia&&m_acceleration_z_angle!=0){
	    			m_cur_speed_z_angle = m_init_speed_z_angle +m_acceleration_z_angle*m_state8_zcur_frame ;

	    		}
	    	}  
			if(m_cur_speed_z_angle!=0 )
			{
				zAngle = zAngle + m_cur_speed_z_angle;

				if (zAngle >= 360.0f)
					zAngle = zAngle - 360.0f;
				if (zAngle < -360.0f)
					zAngle = zAngle + 360.0f;				
			}
		}
		
		// Y inertia waits while the bounce owns yAngle, and stops as soon as yAngle leaves 0..60,
		// with the angle clamped to that edge.
		if(b_yAngle_inertia && !m_animotion)
		{
	    	if(m_state8_ycur_frame < m_state8_ytotal_frame){
	    		m_state8_ycur_frame++;
	    		if(b_yAngle_inertia&& m_acceleration_y_angle!=0){
	    			m_cur_speed_y_angle = m_init_speed_y_angle +m_acceleration_y_angle*m_state8_ycur_frame ;
	    		}
				
	    	}   		
			if(m_cur_speed_y_angle!=0  )
			{
				yAngle = yAngle + m_cur_speed_y_angle;
				if(yAngle <0 || yAngle > m_yAngle_state4)
				{
					b_yAngle_inertia = false;
					if(yAngle <0)
						yAngle = 0;
					if(yAngle > m_yAngle_state4 )
						yAngle = m_yAngle_state4;
	       
				}
				
				// Eye and target follow the new yAngle the same way as a vertical drag below 60
				// degrees.
				_eyePosition_z = m_zEye_last_pos;
				_eyePosition_y = (float)(-_eyePosition_z*Math.tan(yAngle*Math.PI/180));
				target_y = (float) (Math.tan(yAngle * Math.PI / 180)*0.5);										
										
			}
		}
		
	}

	/**
	 * Without the bounce, moves yAngle by m_yAngle_state4_strip for m_resizetolast_steps (10)
	 * frames, then returns to SCALE_MODE or, when bResizetoBall is set, sets up the BALL_MODE
	 * steps.
	 */
	private void drawframe_fish_pre_modeview4() {
		if(!m_animotion)
		{
			yAngle += m_yAngle_state4_strip;
			target_y = (float) (Math.tan(yAngle * Math.PI / 180)*0.5);
			// tan turns negative past 90 degrees, so the target is pinned at y 0.5 and moved along
			// z by the overshoot instead.
			if(target_y < 0)
			{
				target_y = 0.5f;
				target_z = (float) (Math.tan((yAngle - 90.0f) * Math.PI / 180)*0.5);
			}
			else
				target_z = -0.5f;

			if(yAngle > 90.0f)
				up_y = -1.0f;
			else
				up_y = 1.0f;

			m_yAngle_state4_steps++;
			if(m_yAngle_state4_steps >= m_resizetolast_steps)
			{
				m_cur_modeview_state = SCALE_MODE;
				if(bResizetoBall)
				{
					m_cur_modeview_state = BALL_MODE;
					m_yAngle_state4_steps = 0;
					m_sindu_strip = 90.0f/(float)m_resizetoball_steps;
					m_yAngle_state4_strip = -yAngle /(float )m_resizetoball_steps;
					m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z)/(float )m_resizetoball_steps;
					m_yEye_state6_strip = (m_yEye_init_pos - _eyePosition_y)/(float )m_resizetoball_steps;
					m_yTarget_state6_strip = (m_yTarget_init_pos - target_y)/(float )m_resizetoball_steps;
					m_zAxis_state6_strip = -zAngle/(float)m_resizetoball_steps;
					m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)/(float) m_resizetoball_steps;
				}
			}
		}
		else
		{
			// 回弹动画的下落段，每段结束后交给 modeview5 回升
			if(m_animotion_state == 0)
			{
				// First fall: the offset is f^2 / 25 * 10 / 2 = f^2 / 5 degrees, e.g. 39.2 at
				// frame 14, and exactly yAngleOffset on the last frame, so yAngle lands on 60.
				m_animotion_cur_frame++;
				if(m_animotion_cur_frame >= m_animotion_state0_total_frame)
					m_animotion_angleoffset = yAngleOffset;
				else
				{
					m_animotion_angleoffset = (float)m_animotion_cur_frame*m_animotion_cur_frame/25.0f*m_animotion_velocity/2.0f;
					if(m_animotion_angleoffset > yAngleOffset)
						m_animotion_angleoffset = yAngleOffset;
				}
				yAngle = m_animotion_yAngleInit - m_animotion_angleoffset;
				target_y = (float) (Math.tan(yAngle * Math.PI / 180)*0.5);
				if(target_y < 0)
				{
					target_y = 0.5f;
					target_z = (float) (Math.tan((yAngle - 90.0f) * Math.PI / 180)*0.5);
				}
				else
					target_z = -0.5f;

				if(yAngle > 90.0f)
					up_y = -1.0f;
				else
					up_y = 1.0f;

				// Ends the fall in SCALE_MODE, where drawFrame calls drawframe_fish_pre_modeview5
				// to rise; the rise uses v = (0.4 * 8 - 8 * 0.2) * 2 / 64 = 0.05 and a height of 8
				// * 0.2 = 1.6 degrees.
				if(m_animotion_cur_frame >= m_animotion_state0_total_frame)
				{
					m_cur_modeview_state = SCALE_MODE;
					m_animotion_cur_frame = 0;
					m_animotion_velocity = (0.4f*m_animotion_state1_total_frame - m_animotion_state1_total_frame*0.2f)*2.0f
							/(m_animotion_state1_total_frame*m_animotion_state1_total_frame);
					yAngleOffset = m_animotion_state1_total_frame*0.2f;
				}
			}
			// Later falls reuse v = 0.05 from the preceding rise and drop by its height (1.6, then
			// 0.8, then 0.4 degrees) back to 60; each end sets up the next, smaller rise.
			if(m_animotion_state == 1)
			{
				m_animotion_cur_frame++;
				if(m_animotion_cur_frame > m_animotion_state1_total_frame)
					m_animotion_angleoffset = yAngleOffset;
				else
				{
					m_animotion_angleoffset = (float)m_animotion_cur_frame*m_animotion_cur_frame*m_animotion_velocity/2.0f;
					if(m_animotion_angleoffset > yAngleOffset)
						m_animotion_angleoffset = yAngleOffset;
				}
				yAngle = m_animotion_yAngleInit - m_animotion_angleoffset;
				target_y = (float) (Math.tan(yAngle * Math.PI / 180)*0.5);
				if(m_animotion_cur_frame >= m_animotion_state1_total_frame)
				{
					m_cur_modeview_state = SCALE_MODE;
					m_animotion_cur_frame = 0;
					m_animotion_velocity = (0.3f*m_animotion_state2_total_frame - m_animotion_state2_total_frame*0.2f)*2.0f
							/(m_animotion_state2_total_frame*m_animotion_state2_total_frame);
					yAngleOffset = m_animotion_state2_total_frame*0.2f;
				}
			}
			if(m_animotion_state == 2)
			{
				m_animotion_cur_frame++;
				if(m_animotion_cur_frame >= m_animotion_state2_total_frame)
					m_animotion_angleoffset = yAngleOffset;
				else
				{
					m_animotion_angleoffset = (float)m_animotion_cur_frame*m_animotion_cur_frame*m_animotion_velocity/2.0f;
					if(m_animotion_angleoffset > yAngleOffset)
						m_animotion_angleoffset = yAngleOffset;
				}
				yAngle = m_animotion_yAngleInit - m_animotion_angleoffset;
				target_y = (float) (Math.tan(yAngle * Math.PI / 180)*0.5);
				if(m_animotion_cur_frame >= m_animotion_state2_total_frame)
				{
					m_cur_modeview_state = SCALE_MODE;
					m_animotion_cur_frame = 0;
					m_animotion_velocity = (0.25f*m_animotion_state3_total_frame - m_animotion_state3_total_frame*0.2f)*2.0f
							/(m_animotion_state3_total_frame*m_animotion_state3_total_frame);
					yAngleOffset = m_animotion_state3_total_frame*0.2f;
				}
			}
			if(m_animotion_state == 3)
			{
				m_animotion_cur_frame++;
				if(m_animotion_cur_frame >= m_animotion_state3_total_frame)
					m_animotion_angleoffset = yAngleOffset;
				else
				{
					m_animotion_angleoffset = (float)m_animotion_cur_frame*m_animotion_cur_frame*m_animotion_velocity/2.0f;
					if(m_animotion_angleoffset > yAngleOffset)
						m_animotion_angleoffset = yAngleOffset;
				}
				yAngle = m_animotion_yAngleInit - m_animotion_angleoffset;
				target_y = (float) (Math.tan(yAngle * Math.PI / 180)*0.5);
				if(m_animotion_cur_frame >= m_animotion_state3_total_frame)
				{
					// The last fall ends the animation, leaving yAngle at 60 in SCALE_MODE.
					m_animotion = false;
					m_cur_modeview_state = SCALE_MODE;
					m_animotion_cur_frame = 0;
				}
			}
		}
	}

	/**
	 * Rise phase of the bounce: offset = f * v0 - v * f^2 / 2 with v0 of 0.4, 0.3 and 0.25 for the
	 * three rises, capped at yAngleOffset; the first rise reaches 8 * 0.4 - 0.05 * 64 / 2 = 1.6
	 * degrees above 60 at frame 8.
	 */
	private void drawframe_fish_pre_modeview5() {
		// 回弹动画的回升段
		if(m_animotion_state == 0 || m_animotion_state == 1 || m_animotion_state == 2)
		{
			m_animotion_cur_frame++;
			if(m_animotion_state == 0)
				m_animotion_angleoffset = m_animotion_cur_frame*0.4f - m_animotion_velocity*m_animotion_cur_frame*m_animotion_cur_frame/2.0f;
			else if(m_animotion_state == 1)
				m_animotion_angleoffset = m_animotion_cur_frame*0.3f - m_animotion_velocity*m_animotion_cur_frame*m_animotion_cur_frame/2.0f;
			else if(m_animotion_state == 2)
				m_animotion_angleoffset = m_animotion_cur_frame*0.25f - m_animotion_velocity*m_animotion_cur_frame*m_animotion_cur_frame/2.0f;

			if(m_animotion_angleoffset > yAngleOffset)
				m_animotion_angleoffset = yAngleOffset;

			yAngle = m_yAngle_state4 + m_animotion_angleoffset;
			target_y = (float) (Math.tan(yAngle * Math.PI / 180)*0.5);

			// When the rise's frame count is reached, hands over to MID_TO_ORI for the next fall
			// and records the peak as its start; the early return skips that until then.
			if(m_animotion_cur_frame >= m_animotion_state1_total_frame && m_animotion_state == 0)
			{
				m_cur_modeview_state = MID_TO_ORI;
				m_animotion_cur_frame = 0;
				m_animotion_state = 1;
			}
			else if(m_animotion_cur_frame >= m_animotion_state2_total_frame && m_animotion_state == 1)
			{
				m_cur_modeview_state = MID_TO_ORI;
				m_animotion_cur_frame = 0;
				m_animotion_state = 2;
			}
			else if(m_animotion_cur_frame >= m_animotion_state3_total_frame && m_animotion_state == 2)
			{
				m_cur_modeview_state = MID_TO_ORI;
				m_animotion_cur_frame = 0;
				m_animotion_state = 3;
			}
			else
				return;
			m_animotion_yAngleInit = yAngle;
		}
	}

	/**
	 * WIDE_TO_TIGHT step: over m_state8_allsteps (40) frames it moves yAngle and xAngle toward 60
	 * and 0 and blends each vertex from the cylinder shape to Vertices_cg by sin(m_sindu), ending
	 * in SCALE_MODE with the blend at 1.
	 */
	private void drawframe_fish_pre_modeview8() {
		m_state8_cur_steps++;

		
		yAngle = yAngle + m_yAngle_strip_state8;
		xAngle = xAngle + m_xAngle_state8_strip;
		
		// The last step sets the angles to their targets exactly instead of relying on the sum of
		// 40 float steps.
		if(m_state8_cur_steps >=m_state8_allsteps) {
				m_cur_modeview_state = SCALE_MODE;
				
				yAngle = m_yAngle_state4;
				xAngle = m_xAngle_state4;
				
				m_sindu = 90.0f;
		}
		else{
			m_sindu = m_sindu + m_sindu_strip;
		}	
		
		
		// Only fan and strip vertices are blended; m_sindu 45 gives sin 0.707, about 71% of the
		// way to Vertices_cg.
		for (int i = 0; i < fishEyeVertices.vertexNums_0
                + fishEyeVertices.vertexNums_1; ++i) {
			Vertices_vv[i].Position[0] = Vertices_cylinder[i].Position[0]
					+ ((Vertices_cg[i].Position[0] - Vertices_cylinder[i].Position[0])* (float) Math.sin(m_sindu*Math.PI/180));
			Vertices_vv[i].Position[1] = Vertices_cylinder[i].Position[1]
					+ ((Vertices_cg[i].Position[1] - Vertices_cylinder[i].Position[1])* (float) Math.sin(m_sindu*Math.PI/180));
			Vertices_vv[i].Position[2] = Vertices_cylinder[i].Position[2]
					+ ((Vertices_cg[i].Position[2] - Vertices_cylinder[i].Position[2])* (float) Math.sin(m_sindu*Math.PI/180));//变形
		}
		
		// All VERTEX_NUM vertices are copied; any past the fan and strip keep their values from
		// init.
		for(int i=0;i<Vertices_vv.length;i++)
		{
			
			fData[i*5 + 0] = Vertices_vv[i].Position[0];
			fData[i*5 + 1] = Vertices_vv[i].Position[1];
			fData[i*5 + 2] = Vertices_vv[i].Position[2];
			fData[i*5 + 3] = Vertices_vv[i].TexCoord[0];
			fData[i*5 + 4] = Vertices_vv[i].TexCoord[1];		
		}
		
		// Eye depth and field of view scale with yAngle / 60: at yAngle 30 the eye is halfway from
		// z ≈ 2.239 to ≈ 0 and the view angle is halfway from 30 to 60, i.e. 45.
		float zEye_strip = (m_zEye_init_pos-m_zEye_last_pos)*yAngle/m_last_look_radius;//角度越大。前推越大。
		_eyePosition_z = m_z_pos = m_zEye_init_pos - zEye_strip;
		_eyePosition_y = (float)(zEye_strip * Math.tan(m_init_last_radius));
		
		cur_persitive_radius = init_persitive_radius + zEye_strip*(persitive_radius - init_persitive_radius)/(m_zEye_init_pos - m_zEye_last_pos);
		target_y = (float) (Math.tan(yAngle * Math.PI / 180)*0.5);
		
		if(_eyePosition_y > m_yEye_last_pos)
			_eyePosition_y = m_yEye_last_pos;
		if(cur_persitive_radius > persitive_radius )
			cur_persitive_radius = persitive_radius;
		
		// Once the eye passes the last position it is held there with the full 60-degree view.
		if(_eyePosition_z < m_zEye_last_pos)
		{
			_eyePosition_z = m_zEye_last_pos;
			_eyePosition_y = m_yEye_last_pos;
			cur_persitive_radius = persitive_radius;	
		}
	}

	/**
	 * FIRST_TO_ROUND step: adds the per-frame deltas set up in onScale and returns to SCALE_MODE
	 * after m_state0to5steps (20) frames; the mesh is not changed here.
	 */
	private void drawframe_fish_pre_modeview7() {
		cur_persitive_radius +=m_Persitive_state7_strip;
		_eyePosition_z += m_zEye_state7_strip;
		_eyePosition_y += m_yEye_state7_strip;
		target_y += m_yTarget_state7_strip;
		yAngle += m_yAngle_state7_strip;
		
		m_state7_steps++;
		if (m_state7_steps >= m_state0to5steps) {
			m_cur_modeview_state = SCALE_MODE;
		}
	}

	/**
	 * BALL_MODE step: walks every camera value back to its initial value and blends the mesh
	 * between Vertices_cg and Vertices_cylinder. After m_resizetoball_steps (20) frames it clears
	 * bResizetoBall and returns to ORI_MODE with m_sindu at 90, which gives exactly the cylinder
	 * positions.
	 */
	private void drawframe_fish_pre_modeview6() {
		
		m_yAngle_state4_steps ++;
		
		if(m_yAngle_state4_steps >=m_resizetoball_steps) {
				bResizetoBall = false;
				m_cur_modeview_state = ORI_MODE;
				m_sindu = 90.0f;
		}
		else
			m_sindu += m_sindu_strip;
				
		for (int i = 0; i < fishEyeVertices.vertexNums_0 + fishEyeVertices.vertexNums_1; ++i) {
					Vertices_vv[i].Position[0] = Vertices_cg[i].Position[0]
							+ ((Vertices_cylinder[i].Position[0] - Vertices_cg[i].Position[0])* (float) Math.sin(m_sindu*Math.PI/180));
					Vertices_vv[i].Position[1] = Vertices_cg[i].Position[1]
							+ ((Vertices_cylinder[i].Position[1] - Vertices_cg[i].Position[1])* (float) Math.sin(m_sindu*Math.PI/180));
					Vertices_vv[i].Position[2] = Vertices_cg[i].Position[2]
							+ ((Vertices_cylinder[i].Position[2] - Vertices_cg[i].Position[2])* (float) Math.sin(m_sindu*Math.PI/180));
				}
		
		for(int i=0;i<Vertices_vv.length;i++)
		{			
			fData[i*5 + 0] = Vertices_vv[i].Position[0];
			fData[i*5 + 1] = Vertices_vv[i].Position[1];
			fData[i*5 + 2] = Vertices_vv[i].Position[2];
			fData[i*5 + 3] = Vertices_vv[i].TexCoord[0];
			fData[i*5 + 4] = Vertices_vv[i].TexCoord[1];		
		}
		
		
		// Camera steps apply on all 20 calls, the last one included, so each value ends at its
		// target because its step was (target - start) / 20 at entry.
		cur_persitive_radius -=m_Persitive_state6_strip;
		
		_eyePosition_z += m_zEye_state6_strip;
		_eyePosition_y += m_yEye_state6_strip;
		target_y += m_yTarget_state6_strip;
		yAngle += m_yAngle_state4_strip;
		zAngle += m_zAxis_state6_strip;
		xAngle += m_xAngle_state6_strip;
		
	}
	/**
	 * Copies fData into a new direct buffer of 2556 * 5 * 4 = 51120 bytes and uploads it to a
	 * freshly generated array buffer. Position is 3 floats at offset 0 and texture is 2 floats at
	 * byte offset 12, with a 20-byte stride per vertex.
	 */
	private void bindData(int maPositionHandle, int maTextureHandle)
	{
      ByteBuffer bBuffer =
      ByteBuffer.allocateDirect(
      fData.length*4
      );//我这里是4
      // GL reads the floats in the device's byte order, so the buffer uses native order.
      bBuffer.order(ByteOrder.nativeOrder());
      FloatBuffer mVolBuffer =
     bBuffer.asFloatBuffer();
      mVolBuffer.put(fData);
      // flip sets the limit to the 12780 floats written, and that limit also sizes the upload
      // below.
      mVolBuffer.flip();

      vobID = new int[1];
      GLES20.glGenBuffers(1,vobID,0);
      vertexBufferHandle = vobID[0];
      GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER,
      vertexBufferHandle);
      GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER,
      mVolBuffer.limit()*4,mVolBuffer,GLES20.GL_STATIC_DRAW);
		// 数据每5个数量为一个点，前3个数字分别为x、y、z轴坐标，后两个为纹理坐标
      //一共5 維
		GLES20.glVertexAttribPointer(maPositionHandle, 3,GLES20.GL_FLOAT,
				false, 20, 0);
		GLES20.glVertexAttribPointer(maTextureHandle, 2, GLES20.GL_FLOAT,
				false, 20, 12);

	}

	/**
	 * Uploads a planar YUV 4:2:0 frame on each call: Y at width x height on unit 0, and U and V at
	 * width/2 x height/2 on units 1 and 2, with linear filtering and edge clamping; each sampler
	 * uniform gets its unit number.
	 */
	private void setupTextuers(int[] texture,int muTexHandleY, int[] u_texture,int muTexHandleU, int[] v_texture, int muTexHandleV) {
		// Y
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
		GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, yBuffer);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glUniform1i(muTexHandleY, 0);
		
		// U
		GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, u_texture[0]);
		GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width/2, height/2, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, uBuffer);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glUniform1i(muTexHandleU, 1);
		
		
		// V
		GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, v_texture[0]);
		GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width/2, height/2, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, vBuffer);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
			GLES20.glUniform1i(muTexHandleV, 2);		
	}
	
	

	// 速度采集器
	private void acquireVelocityTracker(final MotionEvent event) {
		// Created on the first event of a gesture, together with the maximum fling speed;
		// ACTION_UP recycles it, so it lasts one gesture.
		if (null == mVelocityTracker) {
			// 如果速度检测器为null则初始化一个
			mVelocityTracker = VelocityTracker.obtain();
			ViewConfiguration configuration = ViewConfiguration.get(mContext);
			// 能被认列为fling的最大速度
			mMaxVelocity = configuration.getMaximumFlingVelocity();
		}
		mVelocityTracker.addMovement(event);
	}

	// 释放VelocityTracker
	private void releaseVelocityTracker() {
		// Clearing the field after recycle makes the next acquireVelocityTracker obtain a new
		// tracker.
		if (null != mVelocityTracker) {
			mVelocityTracker.clear();
			mVelocityTracker.recycle();
			mVelocityTracker = null;
		}
	}

	/**
	 * isChangeMode acts only while this equals -1.
	 */
	private int m_playmode_in_changing = -1;
	private float m_animotion_velocity;
	
	/**
	 * True while the bounce runs; it pauses y inertia and sends MID_TO_ORI and SCALE_MODE frames
	 * to the bounce code.
	 */
	private boolean m_animotion =false;
	/**
	 * Bounce phase 0..3; drawframe_fish_pre_modeview5 advances it after each rise.
	 */
	private int m_animotion_state = 0;
	
	private float m_animotion_angleoffset;
	private float m_animotion_state1_total_frame;
	private int m_animotion_cur_frame = 0;
	private float m_animotion_yAngleInit;
	/**
	 * Height in degrees of the current fall or rise, and the cap on m_animotion_angleoffset.
	 */
	private float yAngleOffset;
	private float m_animotion_state0_total_frame;
	private float m_animotion_state1_tota2_frame;
	private float m_animotion_state1_tota3_frame;
	private float m_animotion_state2_total_frame;
	private float m_animotion_state3_total_frame;

	
	
	/**
	 * Builds meshes, vertex data and plane buffers once; note the parameter order size, height,
	 * width. A GL context must be current for the renderbuffer call at the end.
	 */
	public void init(int size, int height,int width) {
		if(inited)
			return;
		this.height = height;
		this.width = width;
		// E.g. 1920 x 1080 gives 2073600 Y bytes and 518400 bytes for each of U and V.
		this.dataLength = this.width * this.height;
		ydata = new byte[dataLength];
		udata = new byte[dataLength/4];
		vdata = new byte[dataLength/4];
		
		for(int i=0;i<Vertices_cg.length;i++)
			Vertices_cg[i] = new OPENGLUtils.VerticesPos();
		for(int i=0;i<Vertices_vv.length;i++)
			Vertices_vv[i] = new OPENGLUtils.VerticesPos();
		for(int i=0;i<Vertices_cylinder.length;i++)
			Vertices_cylinder[i] = new OPENGLUtils.VerticesPos();

		// Reads texture and vetex for all 2556 vertices, so they need at least 5112 and 7668
		// values.
		for (int i = 0; i < VERTEX_NUM; ++i) {
			Vertices_cg[i].TexCoord[0] = fishEyeVertices.texture[2*i+0];
			Vertices_cg[i].TexCoord[1] = fishEyeVertices.texture[2*i+1];
			Vertices_cg[i].Position[0] = fishEyeVertices.vetex[3*i+0];
			Vertices_cg[i].Position[1] = fishEyeVertices.vetex[3*i+1];
			Vertices_cg[i].Position[2] = fishEyeVertices.vetex[3*i+2];
		}
		
		// Vertices_vv starts as an exact copy; the next loop rewrites only its texture
		// coordinates.
		for (int i = 0; i < Vertices_cg.length;++i) {
			Vertices_vv[i].Position[0] = Vertices_cg[i].Position[0];
			Vertices_vv[i].Position[1] = Vertices_cg[i].Position[1];
			Vertices_vv[i].Position[2] = Vertices_cg[i].Position[2];
			Vertices_vv[i].TexCoord[0] = Vertices_cg[i].TexCoord[0];
			Vertices_vv[i].TexCoord[1] = Vertices_cg[i].TexCoord[1];

		}

		//scale
		for (int i = 0; i < fishEyeVertices.vertexNums_0	+ fishEyeVertices.vertexNums_1;++i) {

			// Maps u from 0..1 onto the image between the horizontal offsets, e.g. size = width =
			// 1080 with both offsets 20 gives u * 1040 / 1080 + 20 / 1080, about 0.0185..0.9815; v
			// is mapped the same way with the vertical offsets and height.
			Vertices_vv[i].TexCoord[0] = Vertices_cg[i].TexCoord[0]*((float)size-fishEyeInfo.main_x1_offsize-fishEyeInfo.main_x2_offsize-(width-size))/size +fishEyeInfo.main_x1_offsize/(float)size;
			Vertices_vv[i].TexCoord[1] = Vertices_cg[i].TexCoord[1]*((float)height-fishEyeInfo.main_y1_offsize-fishEyeInfo.main_y2_offsize)/height +fishEyeInfo.main_y1_offsize/(float)height;
		}
		
		// The cylinder copy takes the adjusted texture coordinates, so both ends of a blend sample
		// the same image area; fan vertices keep the Vertices_cg positions.
		for (int i = 0; i < Vertices_vv.length;++i) {
							
			Vertices_cylinder[i].Position[0] = Vertices_vv[i].Position[0];
			Vertices_cylinder[i].Position[1] = Vertices_vv[i].Position[1];
			Vertices_cylinder[i].Position[2] = Vertices_vv[i].Position[2];
			Vertices_cylinder[i].TexCoord[0] = Vertices_vv[i].TexCoord[0];
			Vertices_cylinder[i].TexCoord[1] = Vertices_vv[i].TexCoord[1];

		}
		// Strip vertices are pushed radially to distance 0.5 from the z axis, e.g. (0.6, 0.8)
		// becomes (0.3, 0.4), and raised by 0.24905 in z.
		for (int i = 0; i < fishEyeVertices.vertexNums_1;++i) {
			Vertices_cylinder[fishEyeVertices.vertexNums_0 + i].Position[0] = 0.5f*( Vertices_cg[fishEyeVertices.vertexNums_0 + i].Position[0])
					/(float)Math.hypot( Vertices_cg[fishEyeVertices.vertexNums_0 + i].Position[0],  Vertices_cg[fishEyeVertices.vertexNums_0 + i].Position[1]);
			
			Vertices_cylinder[fishEyeVertices.vertexNums_0 + i].Position[1] = 0.5f*( Vertices_cg[fishEyeVertices.vertexNums_0 + i].Position[1])
					/(float)Math.hypot( Vertices_cg[fishEyeVertices.vertexNums_0 + i].Position[0],  Vertices_cg[fishEyeVertices.vertexNums_0 + i].Position[1]);
					
			Vertices_cylinder[fishEyeVertices.vertexNums_0 + i].Position[2]
					= Vertices_cg[fishEyeVertices.vertexNums_0 + i].Position[2] + 0.24905f;
		}
      
        // fData starts from the cylinder shape, which ORI_MODE draws.
        for(int i=0;i<Vertices_cylinder.length;i++)
		{
			fData[i*5 + 0] = Vertices_cylinder[i].Position[0];
			fData[i*5 + 1] = Vertices_cylinder[i].Position[1];
			fData[i*5 + 2] = Vertices_cylinder[i].Position[2];
			fData[i*5 + 3] = Vertices_cylinder[i].TexCoord[0];
			fData[i*5 + 4] = Vertices_cylinder[i].TexCoord[1];		
		}
		
		// The plane buffers match the texture sizes uploaded by setupTextuers.
		this.yBuffer = GraphicsUtil.makeByteBuffer(dataLength);
		this.uBuffer = GraphicsUtil.makeByteBuffer(dataLength / 4);
		this.vBuffer = GraphicsUtil.makeByteBuffer(dataLength / 4);
		
		// Allocates 16-bit depth storage of the video size for the renderbuffer bound on the
		// current GL context.
		GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, this.width, this.height);
		inited = true;
	}

}
