/*
 * Draws YUV420 planar video frames onto a fisheye mesh with OpenGL ES 2.0, and lets touch gestures
 * move a camera between a far start position and a near end position where drags rotate the view.
 * render copies the three planes into direct buffers. Under the same lock, onDrawFrame uploads
 * them as three luminance textures, steps any running camera animation, builds projection times
 * look-at times a z-axis spin, and draws the mesh. The touch, double-tap and pinch listeners only
 * change shared camera fields: yAngle, zAngle, eye and target positions, field of view and
 * m_cur_modeview_state. Each frame turns those fields into the matrix. setFishEyeOffsize must come
 * before init, and init before render and before the touch listener is built, because each reads
 * what the earlier call stores.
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import vv.playlib.render.CVideoRender;
import vv.playlib.render.GraphicsUtil;
import vv.playlib.render.display_point;

public class CYUV420FishEye360Render_blow extends CVideoRender {
	/**
	 * LENGTH is the luma plane size in bytes (width × height) and LENGTH_4 the size of one chroma
	 * plane; for 1280×720 they are 921600 and 230400.
	 */
	private int LENGTH = 0;
	private int LENGTH_4 = 0;
	private int _ytid = -1, _utid = -1, _vtid = -1;
	/**
	 * Hold the latest Y, U and V planes; render fills them and setupTextuers reads them on the GL
	 * thread, both while holding the instance lock.
	 */
	private ByteBuffer yBuffer, uBuffer, vBuffer;
	private View.OnTouchListener fishEyeOnTouchListener;
	/**
	 * Set to 1 by init when the shown width equals the video width, otherwise left as it was;
	 * getMaxXoffset returns it.
	 */
	private float ratio;

	final int SIZEOF_FLOAT = 4;
	final int SIZEOF_SHORT = 2;
	private int mProgramObject;

	private FloatBuffer mVertices;
	private ShortBuffer mIndices;

	private int mPositionLoc;         // position location
	private int mTexCoordLoc;          // texture coordinate location
	private int yTexture;
	private int uTexture;
	private int vTexture;
	private int _projectionUniform;

	private IntBuffer frameBuffer;
	private IntBuffer renderBuffer;

	private boolean videoSizeChanged = false;
	/**
	 * Crop in pixels stored by setFishEyeOffsize; init uses these once to remap the mesh texture
	 * coordinates.
	 */
	private float width_offsize1;
	private float width_offsize2;
	private float height_offsize1;
	private float height_offsize2;
	private int[] yTextureNames;
	private int[] uTextureNames;
	private int[] vTextureNames;
	private int mViewWidth;
	private int mViewHeight;
	private float f_playview_ratio;
	/**
	 * Projection, view and their product, rebuilt every frame and uploaded as the Projection
	 * uniform.
	 */
	final float[] mProjectMatrix = new float[16];
	final float[] mCurrMatrix = new float[16];
	final float[] mMVPMatrix = new float[16];

	/**
	 * Set to 180, so ballRadius·π/360 is π/2 and the sin and cos terms in the listener constructor
	 * reduce to 1 and about 0.
	 */
	private float ballRadius;             // radius of the ball in the first state
	private float persitive_radius;       // field of view, 60
	private float init_persitive_radius;  // initial field of view, 10
	private float cur_persitive_radius;   // current field of view
	private float f_near;

	/**
	 * The init positions are where the camera stands in the start position (state 0), the last
	 * positions where it stands at the end position; states 1, 2 and 8 interpolate between them by
	 * yAngle.
	 */
	private float m_zEye_init_pos;   // start position, used in state 2
	private float m_yEye_init_pos;
	private float m_zTarget_init_pos;
	private float m_yTarget_init_pos;
	private float m_zEye_last_pos;
	private float m_yEye_last_pos;
	private float m_zTarget_last_pos;
	private float m_yTarget_last_pos;

	private float _eyePosition_x;
	private float _eyePosition_y;
	private float _eyePosition_z;
	private float target_x;
	private float target_y;
	private float target_z;
	private float up_x;
	private float up_y;
	private float up_z;

	private float eyezstrip;
	private float zAngle;
	private float yAngle;
	/**
	 * Camera state: 0 start position, 1 and 2 dragging toward the end position, 4 animating yAngle
	 * back to its limit, 5 end position where drags rotate the view, 6 animating back to the
	 * start, 8 double-tap animation to the end position.
	 */
	private int m_cur_modeview_state;   // current view mode

	private float m_last_look_radius;
	private float m_zEye_init_pos_pre_change;

	private float m_x_ratate_ratio;
	private float m_z_ratate_ratio;
	private float m_eye_ratate_ratio;

	private float m_z_pos;
	private float m_yAngle_state4;
	/**
	 * m_yAngle_state4_steps counts frames of the state 4 and state 6 animations;
	 * m_yAngle_state4_strip is the yAngle step added each of those frames.
	 */
	private int m_yAngle_state4_steps;
	private float m_yAngle_state4_strip;
	private float m_xAngle_state4;

	private int m_screen_width;
	private int m_screen_height;

	private float xAngle_pre_change;
	private float xAngle_init_pos;
	private float m_init_last_radius;
	private float m_zEye_state6_strip;
	private float m_yEye_state6_strip;
	private float m_yTarget_state6_strip;
	private float m_zAxis_state6_strip;
	private float m_Persitive_state6_strip;

	private float m_max_yAngle;

	/**
	 * Frame counts of the animation back to the start position (state 6) and of the one back to
	 * the yAngle limit (state 4).
	 */
	private int m_resizetoball_steps;
	private int m_resizetolast_steps;

	private int mMaxVelocity;           // Maximum velocity
	private VelocityTracker mVelocityTracker;
	private int mPointerId;

	private float mCurrentX;
	private float mCurrentY;
	private float mPreviousX;
	private float mPreviousY;

	private boolean bResizetoBall;

	/**
	 * Divisor for fling inertia; it grows each frame so the reused drag delta shrinks.
	 */
	private float inertiaCount = 1.0f;
	private float curOffsetX;
	private float curOffsetY;
	private float curVelocityX;
	private float curVelocityY;
	float m_pre_scale;

	/**
	 * Pinch zoom level kept within [1, 9]; the last value carries over to the next pinch.
	 */
	float m_cur_eye_scale;
	float m_last_eye_scale;

	private Context mContext;
	private GestureDetector mGestureDetector;
	private ScaleGestureDetector mScaleGesture;
	/**
	 * Pinch acts only in state 5 and moves the eye along z instead of changing the field of view.
	 */
	ScaleGestureDetector.OnScaleGestureListener  sfvScaleGestrue = new ScaleGestureDetector.OnScaleGestureListener() {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {

			if(m_cur_modeview_state != 5)
			{
				return false;
			}

			// A scale factor of 1.2 adds 1.0 to the level, 0.8 takes 1.0 away.
			m_cur_eye_scale += (detector.getScaleFactor()-1.0f)*5.0f;

			Log.e("DEBUG", "scale "+ detector.getScaleFactor());

			Log.e("DEBUG", "m_cur_eye_scale "+ m_cur_eye_scale);

			if(m_cur_eye_scale<1.0f)
			{
				m_cur_eye_scale = 1.0f;
			}
			if(m_cur_eye_scale>9.0f)
			{
				m_cur_eye_scale = 9.0f;
			}

			// Level 1 puts the eye at m_zEye_last_pos and level 9 puts it 0.1 behind; level 5
			// gives 0.05 behind.
			_eyePosition_z = m_zEye_last_pos-(m_cur_eye_scale-1)*0.1f/8.0f;

			if(_eyePosition_z < -0.35f)
				_eyePosition_z= -0.35f;

			// Raises the eye with its distance so the view keeps the yAngle tilt: at z = -0.05 and
			// yAngle 60°, y ≈ 0.087.
			_eyePosition_y = (float)(-_eyePosition_z *Math.tan(yAngle*Math.PI/180));


			return true;
		}

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {

			if(m_cur_modeview_state != 5)
			{
				return false;
			}

			Log.e("DEBUG", "onScaleBegin ");

			// Resumes from the level the previous pinch ended with.
			m_cur_eye_scale = m_last_eye_scale;
			m_pre_scale = 1.0f;
			return true;
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			Log.e("DEBUG", "onScaleEnd ");
			m_last_eye_scale = m_cur_eye_scale;
		}
	};

	/**
	 * Mesh vertex and texture coordinate arrays, their direct buffers and the two vertex counts
	 * used by init and onDrawFrame.
	 */
	private FishEyeVertices fishEyeVertices;

	/**
	 * Builds the double-tap detector and the mesh; GL objects wait for onSurfaceCreated and the
	 * frame buffers for init.
	 */
	public CYUV420FishEye360Render_blow(Context context) {
		super(context);

		mContext = context;
		mGestureDetector = new GestureDetector(m_context, new sfvGestrue() );
		fishEyeVertices = new FishEyeVertices();

	}
	/**
	 * Turns a state 5 drag delta into camera motion: the vertical part tilts yAngle within [0,
	 * m_max_yAngle] and the larger of the two parts spins zAngle. Up to m_yAngle_state4 the eye
	 * rises along a line at yAngle; beyond it the eye stays at the limit and only the target
	 * moves, passing over the top at 90°.
	 */
	private void doMove(float x, float y){

		yAngle += m_x_ratate_ratio*y;
		if(yAngle<0)
			yAngle = 0;
		if(yAngle>m_max_yAngle) // clamp to the maximum vertical angle
		{
			yAngle = m_max_yAngle;
		}

		// For example, with yAngle 100 and a 60° limit, eye y = -z·tan 60°, target_y is fixed at
		// 0.5 and target_z moves by (0.5 - eye y)·tan 10°.
		if(yAngle>m_yAngle_state4)
		{
			_eyePosition_z = m_zEye_last_pos;
			_eyePosition_y = (float)(-_eyePosition_z *Math.tan(m_yAngle_state4*Math.PI/180));
			target_y = (float)(0.5*Math.tan(yAngle*Math.PI/180));

			if(yAngle>=90)
			{
				target_y = 0.5f;
				target_z = (float)(_eyePosition_z +(0.5f-_eyePosition_y)* Math.tan((yAngle-90)*Math.PI/180));
			}
			else
			{
				target_z = -0.5f;
			}

			// The up vector flips as the view direction crosses vertical at 90°.
			if(yAngle>=90)
			{
				up_y = -1.0f;
			}
			else
			{
				up_y = 1.0f;
			}
		}
		else
		{
			_eyePosition_z = m_zEye_last_pos;
			_eyePosition_y = (float)(-_eyePosition_z*Math.tan(yAngle*Math.PI/180));
			target_y = (float)(0.5*Math.tan(yAngle*Math.PI/180));
		}
		// Whichever drag axis is larger spins the mesh, so both horizontal and vertical drags
		// rotate it; zAngle is kept in [-360, 360).
		if(Math.abs(x)>Math.abs(y))
		{
			zAngle += x*m_z_ratate_ratio;
		}
		else
			zAngle += y*m_z_ratate_ratio;
		if(zAngle>=360)
			zAngle -= 360;
		if(zAngle<-360)
			zAngle += 360;
	}

	/**
	 * Applies one frame of fling inertia. It tilts yAngle only while yAngle is more than 5° below
	 * m_yAngle_state4 and neither state 4 nor state 6 is running, so the fling stops tilting near
	 * the limit; zAngle spins as in doMove.
	 */
	private void doMove2(float x, float y){

		if(yAngle < m_yAngle_state4 -5 &&
				m_cur_modeview_state!=4 &&  m_cur_modeview_state!=6)
		{
			yAngle += m_x_ratate_ratio*y;
			if(yAngle<0)
				yAngle = 0;
			_eyePosition_z = m_zEye_last_pos;
			_eyePosition_y = (float)(-_eyePosition_z *Math.tan(yAngle*Math.PI/180));
			target_y = (float)(0.5*Math.tan(yAngle*Math.PI/180));
		}

		if(Math.abs(x)>Math.abs(y))
		{
			zAngle += x*m_z_ratate_ratio;
		}
		else
			zAngle += y*m_z_ratate_ratio;
		if(zAngle>=360)
			zAngle -= 360;
		if(zAngle<-360)
			zAngle += 360;

	}

	/**
	 * Returns the tracker to the pool and drops the reference, so the next touch obtains a fresh
	 * one.
	 */
	private void releaseVelocityTracker() {
		if (null != mVelocityTracker) {
			mVelocityTracker.clear();
			mVelocityTracker.recycle();
			mVelocityTracker = null;
		}
	}
	/**
	 * Obtains the tracker on the first event after a release and records every event; mMaxVelocity
	 * caps computeCurrentVelocity on release.
	 */
	private void acquireVelocityTracker(final MotionEvent event) {
		if (null == mVelocityTracker) {
			final ViewConfiguration configuration = ViewConfiguration.get(m_context);
			mMaxVelocity = ViewConfiguration.getMaximumFlingVelocity();
			mVelocityTracker = VelocityTracker.obtain();
		}

		mVelocityTracker.addMovement(event);
	}

	/**
	 * Feeds one-finger drags into the camera state machine and passes events to the double-tap and
	 * pinch detectors; its constructor resets every camera parameter to the start position.
	 */
	class FishEyeOnTouchListener implements View.OnTouchListener
	{
		//========================================================================
		// *****************   Fisheye parameters  ***************************/
		//========================================================================

		public FishEyeOnTouchListener() {
			m_resizetoball_steps = 20; // steps of the animation back to the ball
			m_resizetolast_steps = 10; // steps of the animation back to the limit position
			m_max_yAngle = 110.0f;
			// Reads the width and height that init stored, so init must run before
			// getFishEyeOnTouchListener builds this listener; a zero size would make the ratios
			// below infinite.
			m_screen_width = width;
			m_screen_height = height;
			// Degrees per pixel: vertical drags tilt yAngle by 180/width per pixel and the larger
			// drag part spins zAngle by 90/height per pixel; with width 1280 a 100-pixel drag adds
			// about 14°.
			m_x_ratate_ratio = 180.0f/ m_screen_width;
			m_z_ratate_ratio = 90.0f/ m_screen_height;
			m_eye_ratate_ratio = 2.0f/ m_screen_height;
			m_cur_modeview_state = 0;

			zAngle = 0;
			yAngle = 0;
			eyezstrip = 0.02f;

			up_x = 0.0f;
			up_y = 1.0f;
			up_z = 0.0f;

			ballRadius = 180;

			persitive_radius = 60.0f;
			init_persitive_radius = 10.0f;
			cur_persitive_radius = init_persitive_radius;
			f_near = 0.02f;

			m_z_pos = 0.0f;

			//state4  to state5
			m_last_look_radius = 90-persitive_radius/2.0f;
			// With a 60° field of view the tilt limit is 90 - 30 = 60°, used both as
			// m_last_look_radius and m_yAngle_state4; states 1, 2 and 8 reach the end position
			// exactly at yAngle 60.
			m_yAngle_state4 = m_last_look_radius;
			m_xAngle_state4 = 0;
			xAngle_pre_change = 0.0f;
			// Distance at which a half-extent of 0.5 fills a 10° field of view: 0.5·sin 90° / tan
			// 5° - 0.5·cos 90° ≈ 5.715; the start position adds a fifth more, about 6.858.
			m_zEye_init_pos_pre_change = (float)(0.5*Math.sin(ballRadius * Math.PI/360.0f)/ Math.tan(init_persitive_radius *Math.PI/360)-0.5*Math.cos(ballRadius * Math.PI/360.0f));
			xAngle_init_pos = 70.0f;
			m_zEye_init_pos  = m_zEye_init_pos_pre_change + m_zEye_init_pos_pre_change/5.0f;

			m_yEye_init_pos = 0;
			m_zTarget_init_pos = -0.5f;
			m_yTarget_init_pos = 0;

			//change param for start position
			_eyePosition_x = 0;
			_eyePosition_y = m_yEye_init_pos;
			_eyePosition_z = m_zEye_init_pos;
			target_x = 0;
			target_y = m_yTarget_init_pos;
			target_z = m_zTarget_init_pos;

			//state6 for the position of the resizing full ball
			m_zEye_last_pos =(float)( -0.5 *Math.cos(ballRadius*Math.PI/360.0f));
			// cos 90° is about 0, so the end eye sits near z 0, y 0, while the end target is
			// 0.5·tan 60° ≈ 0.866 up on the plane z = -0.5.
			m_yEye_last_pos =(float)(0.5*Math.cos(ballRadius*Math.PI/360.0f)*Math.tan(m_last_look_radius*Math.PI/180.0f));
			m_zTarget_last_pos = -0.5f;
			m_yTarget_last_pos= (float)(0.5*Math.tan(m_last_look_radius*Math.PI/180.0f));

			// With the end eye y near 0 this angle is near 0, so eye y stays near 0 while states
			// 1, 2 and 8 move the eye.
			m_init_last_radius = (float)(Math.atan(m_yEye_last_pos/(m_zEye_init_pos-m_zEye_last_pos)));


			curOffsetX = 0;
			curOffsetY = 0;
			curVelocityX = 0.0f;
			curVelocityY = 0.0f;
			inertiaCount = 1.0f;
		}

		@Override
		public boolean onTouch(View arg0, MotionEvent event) {
			// Shares its lock with render and onDrawFrame, so a frame never sees half-updated
			// camera fields.
			synchronized (CYUV420FishEye360Render_blow.this) {
			float curX = event.getX();
			float curY = event.getY();
			mCurrentX = curX;
			mCurrentY = curY;

			eyezstrip = 0.01f;

			acquireVelocityTracker(event);
			final VelocityTracker verTracker = mVelocityTracker;

			// Every event reaches the gesture detector first, so double taps are seen in any
			// state.
			mGestureDetector.onTouchEvent(event);
			// A DOWN only records the start point; returning here keeps it from the pinch
			// detector.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {

				mPreviousY = curY;
				mPreviousX = curX;
				return true;
			} else if (event.getAction() == MotionEvent.ACTION_MOVE ) {



				// Only one-finger moves steer the camera; two-finger moves reach just the pinch
				// detector.
				if(event.getPointerCount()==1) {

					float xLength = curX - mPreviousX;
					float yLength = curY - mPreviousY;

					Log.e("DEBUG", "ACTION_MOVE   m_cur_modeview_state"+ m_cur_modeview_state);
					if (m_cur_modeview_state == 0)
					{
						// In the start position only downward drags begin state 1; returning false
						// skips the mPreviousX/Y update, so the next move is measured from the
						// older point.
						if(yLength < 0)
						{
							return false;
						}
						m_cur_modeview_state = 1;
					}

					else if (m_cur_modeview_state == 1)
					{
						// Eye z falls linearly from the start position to the end position as
						// yAngle goes from 0 to 60°: with width 1280 a 100-pixel drag gives yAngle
						// ≈ 14.06 and eye z ≈ 6.858 - 6.858·14.06/60 ≈ 5.25.
						yAngle+=(m_x_ratate_ratio*yLength);
						if(yAngle<0)
							yAngle = 0;

						float cur_change = m_zEye_init_pos-m_zEye_last_pos;
						// This local ratio hides the field of the same name inside the block.
						float ratio = cur_change*yAngle/ m_last_look_radius;

						m_z_pos = m_zEye_init_pos-ratio;
						_eyePosition_z = m_z_pos;
						_eyePosition_y = (float)(ratio*Math.tan(m_init_last_radius*Math.PI/180.0f));
						target_y = (float)(0.5*Math.tan(yAngle*Math.PI/180.0f));

						if(_eyePosition_y>m_yEye_last_pos)
							_eyePosition_y = m_yEye_last_pos;
						if(_eyePosition_z<m_zEye_last_pos)
							_eyePosition_z = m_zEye_last_pos;
						if(cur_persitive_radius>persitive_radius)
							cur_persitive_radius = persitive_radius;

						// At half the limit, 30°, the drag switches to state 2, which also widens
						// the field of view.
						if(yAngle>=m_yAngle_state4/2.0f)
						{
							m_cur_modeview_state = 2;
						}
					}
					else if (m_cur_modeview_state == 2)
					{
						// State 2 ignores upward drags, so the move toward the end position is not
						// undone by dragging back.
						if(yLength < 0)
						{
							return false;
						}
						yAngle+=(m_x_ratate_ratio*yLength);
						if(yAngle>m_max_yAngle) // clamp to the maximum vertical angle
						{
							yAngle = m_max_yAngle;
						}

						float cur_change = m_zEye_init_pos-m_zEye_last_pos;
						float ratio = cur_change*yAngle/ m_last_look_radius;


						m_z_pos = m_zEye_init_pos-ratio;
						_eyePosition_z = m_z_pos;
						_eyePosition_y = (float)(ratio*Math.tan(m_init_last_radius*Math.PI/180.0f));

						// Field-of-view step: -0.1·(start - end)/(end - eye z), about 0.6858/eye z
						// with the end near 0; at eye z 3.43 it adds about 0.2° per move, more as
						// the eye nears the end, capped at 60°.
						ratio = (m_zEye_last_pos-m_zEye_init_pos)*0.1f/(m_zEye_last_pos -m_z_pos);
						cur_persitive_radius = cur_persitive_radius+ratio;

						target_y = (float)(0.5*Math.tan(yAngle*Math.PI/180.0f));

						if(_eyePosition_y>m_yEye_last_pos)
							_eyePosition_y = m_yEye_last_pos;
						if(cur_persitive_radius>persitive_radius)
							cur_persitive_radius = persitive_radius;
						// Once yAngle passes 60° the eye would move past the end position; it is
						// pinned there with the full 60° field of view.
						if(_eyePosition_z<m_zEye_last_pos)
						{
							_eyePosition_z = m_zEye_last_pos;
							_eyePosition_y =  m_yEye_last_pos;
							cur_persitive_radius = persitive_radius;
						}


						// Past the limit the view behaves as in doMove: the eye stays fixed and
						// only the target tilts, going over the top from 90°.
						if(yAngle>m_yAngle_state4)
						{

							_eyePosition_z = m_zEye_last_pos;
							_eyePosition_y = (float)(-_eyePosition_z *Math.tan(m_yAngle_state4*Math.PI/180));
							target_y = (float)(0.5*Math.tan(yAngle*Math.PI/180));

							if(yAngle>=90)
							{
								target_y = 0.5f;
								target_z = (float)(_eyePosition_z +(0.5f-_eyePosition_y)* Math.tan((yAngle-90)*Math.PI/180));
							}
							else
							{
								target_z = -0.5f;
							}

							if(yAngle>90)
							{
								up_y = -1.0f;
							}
							else
							{
								up_y = 1.0f;
							}
						}

					}
					else if (m_cur_modeview_state == 5)  // inner view: drag
					{
						// The delta is also kept in curOffsetX/Y, which the fling inertia reuses
						// every frame after release.
						curOffsetX = xLength;
						curOffsetY = yLength;
						doMove(curOffsetX, curOffsetY);
					}


				}
			}

			// Releasing in state 2 beyond the limit animates yAngle back over m_resizetolast_steps
			// frames, e.g. from 80° by -2° per frame; below the limit the camera stays in state 2
			// where it was let go.
			if (event.getAction() == MotionEvent.ACTION_UP ) {
				if (m_cur_modeview_state == 2)
				{
					bResizetoBall = false;
					if(yAngle>m_yAngle_state4)
					{
						m_cur_modeview_state =4;
						m_yAngle_state4_steps = 0;
						m_yAngle_state4_strip =(m_yAngle_state4-yAngle)/m_resizetolast_steps;
					}
				}

				if (m_cur_modeview_state == 5)
				{
					// Velocity in pixels per second, capped at the maximum fling velocity;
					// mPointerId is not changed in this class, so pointer 0 is read.
					verTracker.computeCurrentVelocity(1000, mMaxVelocity);        // Gets the current velocity
					final float velocityX = verTracker.getXVelocity(mPointerId);
					final float velocityY = verTracker.getYVelocity(mPointerId);

					inertiaCount = 1.0f;
					curVelocityX = velocityX;
					curVelocityY = velocityY;
					Log.e("DEBUG", "velocity_y   "+velocityY);
					releaseVelocityTracker();

					// Releasing at the full 110° tilt also sets bResizetoBall, so state 4 hands
					// over to the animation back to the start position.
					if(yAngle>m_yAngle_state4) // past the limit position: animate back
					{
						m_cur_modeview_state =4;
						m_yAngle_state4_steps = 0;
						m_yAngle_state4_strip =(m_yAngle_state4-yAngle)/m_resizetolast_steps;
						if(yAngle>=m_max_yAngle)
							bResizetoBall = true;
					}
				}
				else
				{
					// Any other state drops a pending fling; this includes a release that just
					// switched state 2 to state 4.
					curVelocityX = 0.0f;
					curVelocityY = 0.0f;
				}
			}
			// Updated after each event that gets this far, so every move delta is measured from
			// the previous event.
			mPreviousY = curY;
			mPreviousX = curX;

			// The pinch detector sees every event except DOWN and moves that returned early.
			mScaleGesture.onTouchEvent(event);
			return true;
			}

		}
	}

	/**
	 * A double tap in state 5 animates back to the start position (state 6); otherwise, unless
	 * state 6 or 8 is already running, it animates to the end position (state 8).
	 */
	class sfvGestrue extends GestureDetector.SimpleOnGestureListener {


		@Override
		public boolean onDoubleTap(MotionEvent e) {
			Log.e("DEBUG", "m_cur_modeview_state "+ m_cur_modeview_state);

			if(m_cur_modeview_state == 5&&!bResizetoBall && m_cur_modeview_state!=8&&m_cur_modeview_state!=6  ) // double tap: back to the ball
			{
				m_cur_modeview_state =6;
				m_yAngle_state4_steps = 0;

				// Each step is the distance to the start value over 20 frames, so state 6 lands on
				// the start position; e.g. yAngle 60 steps by -3° per frame.
				m_yAngle_state4_strip =-yAngle/ m_resizetoball_steps;

				m_zEye_state6_strip = (m_zEye_init_pos -_eyePosition_z)/ m_resizetoball_steps;
				m_yEye_state6_strip = (m_yEye_init_pos -_eyePosition_y)/ m_resizetoball_steps;
				m_yTarget_state6_strip =(m_yTarget_init_pos -target_y)/ m_resizetoball_steps;

				m_zAxis_state6_strip = -zAngle/ m_resizetoball_steps;
				m_Persitive_state6_strip = (cur_persitive_radius-init_persitive_radius)/ m_resizetoball_steps;

			}
			else if(m_cur_modeview_state != 8 && m_cur_modeview_state!=6)
			{
				m_cur_modeview_state =8;
				m_state8_allsteps = 40;
				m_state8_cur_steps = 0;
				// The tilt reaches 60° over 40 frames: from yAngle 0 that is 1.5° per frame.
				m_yAngle_strip_state8 = (m_yAngle_state4-yAngle)/ m_state8_allsteps;

			}
			return super.onDoubleTap(e);
		}
	}

	private int m_state8_allsteps;
	private int m_state8_cur_steps;
	private float m_yAngle_strip_state8;

	@Override
	public void init(int showwidth, int height, int videowidth) {
		if (inited == true)
			return;
		this.height = height;

		if (showwidth == videowidth) {
			this.width = showwidth;
			ratio = 1;
		} else {
			this.width = videowidth;
		}

		LENGTH = this.width * height;
		LENGTH_4 = LENGTH / 4;

		ydata = new byte[LENGTH];
		udata = new byte[LENGTH_4];
		vdata = new byte[LENGTH_4];

		for(int i=0;i<fishEyeVertices.texture.length;i+=2)
		{
			// Maps u from [0, 1] into the uncropped span; for showwidth 1920, equal video width
			// and 100-pixel crops on each side, u 0 becomes 0.052 and u 1 becomes 0.948.
			fishEyeVertices.texture[i] = (fishEyeVertices.texture[i]*(showwidth-width_offsize1-width_offsize2-(videowidth-showwidth)))/showwidth + width_offsize1/showwidth;
			fishEyeVertices.texture[i+1] = (fishEyeVertices.texture[i+1]*(height-height_offsize1-height_offsize2))/height + height_offsize1/height;
		}

		// Direct native-order buffers, as glVertexAttribPointer needs; position(0) after put
		// rewinds so GL reads from the first element.
		fishEyeVertices.textureBuff  = ByteBuffer.allocateDirect(fishEyeVertices.texture.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		fishEyeVertices.textureBuff.put(fishEyeVertices.texture);
		fishEyeVertices.textureBuff.position(0);

		fishEyeVertices.vertexBuff = ByteBuffer.allocateDirect(fishEyeVertices.vetex.length * SIZEOF_FLOAT).order(ByteOrder.nativeOrder()).asFloatBuffer();
		fishEyeVertices.vertexBuff.put(fishEyeVertices.vetex);
		fishEyeVertices.vertexBuff.position(0);


		// Sized to one frame's planes; render's put throws BufferOverflowException if a plane is
		// larger.
		yBuffer = GraphicsUtil.makeByteBuffer(LENGTH);
		uBuffer = GraphicsUtil.makeByteBuffer(LENGTH_4);
		vBuffer = GraphicsUtil.makeByteBuffer(LENGTH_4);

		GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, this.width, height);

		inited = true;
	}

	/**
	 * Each frame applies fling inertia, steps a running animation (state 4, 6 or 8), uploads the
	 * planes, then rebuilds the matrix and draws. Nothing is drawn until init has run and render
	 * has delivered a frame.
	 */
	@Override
	public void onDrawFrame(GL10 gl) {
		synchronized (this)
		{
			if (!inited || !bFirstRender)
				return;

			if(m_cur_modeview_state == 6)
			{
				curVelocityX = 0.0f;
				curVelocityY = 0.0f;
			}

			// Flings above 300 px/s continue; the run length is 6 if either axis is under 1000,
			// else 10 if either is under 3000, else 20: vx 2500 with vy 200 gives 6.
			if(Math.abs(curVelocityX)>300||Math.abs(curVelocityY)>300)
			{
				float MaxInertia = 20.0f;
				if(Math.abs(curVelocityX)<1000||Math.abs(curVelocityY)<1000)
				{
					MaxInertia = 6.0f;
				}
				else if(Math.abs(curVelocityX)<3000||Math.abs(curVelocityY)<3000)
				{
					MaxInertia = 10.0f;
				}

				// inertiaCount climbs by 0.1 a frame, so a limit of 6 lasts 50 frames; then both
				// velocities are zeroed and later frames skip this block.
				if(inertiaCount<MaxInertia)
					inertiaCount+=0.1f;
				else
				{
					curVelocityX = 0.0f;
					curVelocityY = 0.0f;
				}

				doMove2(curOffsetX/ inertiaCount, curOffsetY/ inertiaCount);
			}


			// From 110° the step is -5°, so 10 frames bring yAngle to 60°. tan is negative between
			// 90° and 180°, which is how the branch below detects a tilt past vertical: the target
			// then sits at 0.5 and target_z = 0.5·tan(yAngle - 90).
			if(m_cur_modeview_state == 4)
			{
				yAngle+= m_yAngle_state4_strip;

				target_y = (float)(0.5*Math.tan(yAngle*Math.PI/180));
				if(target_y<0)
				{
					target_y = 0.5f;
					target_z = (float)(0.5*Math.tan((yAngle-90)*Math.PI/180));
				}
				else
				{
					target_z = -0.5f;
				}

				if(yAngle>90)
				{
					up_y = -1.0f;
				}
				else
				{
					up_y = 1.0f;
				}

				m_yAngle_state4_steps++;

				// At the end state 5 resumes, or, after a release at full tilt, the return to the
				// start position begins with steps taken from the current values.
				if(m_yAngle_state4_steps>= m_resizetolast_steps)
				{
					m_cur_modeview_state = 5;
					if(bResizetoBall)  //到最大的地方继续放大缩小
					{
						m_cur_modeview_state = 6;
						m_yAngle_state4_steps = 0;
						m_yAngle_state4_strip =-yAngle/ m_resizetoball_steps;
						m_zEye_state6_strip = (m_zEye_init_pos -_eyePosition_z)/ m_resizetoball_steps;
						m_yEye_state6_strip = (m_yEye_init_pos -_eyePosition_y)/ m_resizetoball_steps;
						m_yTarget_state6_strip =(m_yTarget_init_pos -target_y)/ m_resizetoball_steps;

						m_zAxis_state6_strip = -zAngle/ m_resizetoball_steps;
						m_Persitive_state6_strip = (cur_persitive_radius-init_persitive_radius)/ m_resizetoball_steps;
					}
				}

			}
			// Adds the precomputed steps; after 20 frames the field of view, eye, target_y, yAngle
			// and zAngle reach their start values and state 0 begins again.
			if(m_cur_modeview_state == 6)
			{

				cur_persitive_radius = cur_persitive_radius - m_Persitive_state6_strip;
				_eyePosition_z = _eyePosition_z+ m_zEye_state6_strip;
				_eyePosition_y = _eyePosition_y+ m_yEye_state6_strip;

				target_y = target_y+ m_yTarget_state6_strip;
				yAngle = yAngle+ m_yAngle_state4_strip;

				zAngle = zAngle + m_zAxis_state6_strip;

				m_yAngle_state4_steps++;

				if(m_yAngle_state4_steps>= m_resizetoball_steps)
				{
					bResizetoBall = false;
					m_cur_modeview_state = 0;
				}
			}

			if(m_cur_modeview_state ==8)
			{

				// Places the camera as states 1 and 2 would, but with the field of view
				// interpolated linearly: at yAngle 60 the travel is the full 6.858 and the field
				// of view 10 + 50 = 60°. The last frame snaps yAngle to 60 and enters state 5.
				yAngle = yAngle + m_yAngle_strip_state8;
				m_state8_cur_steps++;
				if(m_state8_cur_steps>= m_state8_allsteps)
				{
					m_cur_modeview_state = 5;
					yAngle = m_yAngle_state4;
				}

				float cur_lenth = (m_zEye_init_pos -m_zEye_last_pos) * yAngle/ m_last_look_radius;
				m_z_pos = m_zEye_init_pos-cur_lenth;
				_eyePosition_z = m_z_pos;
				_eyePosition_y = (float)(cur_lenth*Math.tan(m_init_last_radius*Math.PI/180.0f));
				cur_persitive_radius = init_persitive_radius+ cur_lenth*(persitive_radius-init_persitive_radius)/(m_zEye_init_pos -m_zEye_last_pos);
				target_y = (float)(0.5*Math.tan(yAngle*Math.PI/180.0f));

				if(_eyePosition_y>m_yEye_last_pos)
					_eyePosition_y = m_yEye_last_pos;
				if(cur_persitive_radius>persitive_radius)
					cur_persitive_radius = persitive_radius;

				if(_eyePosition_z<m_zEye_last_pos)
				{
					_eyePosition_z = m_zEye_last_pos;
					_eyePosition_y =  m_yEye_last_pos;
					cur_persitive_radius = persitive_radius;
				}

			}

			// Uploads the buffered planes every frame, whether or not render delivered a new one.
			setupTextuers();

			// Clear color buffer.
			GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
			GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

			Matrix.setIdentityM(mProjectMatrix, 0);
			// Field of view cur_persitive_radius degrees, aspect from onSurfaceChanged, near plane
			// 0.02, far plane 10.
			Matrix.perspectiveM(mProjectMatrix,00,cur_persitive_radius,f_playview_ratio,f_near,10);

			Matrix.setIdentityM(mCurrMatrix, 0);
			// Eye and target both lie in the plane x = 0; the turn about z comes from rotating the
			// model by -zAngle, not from moving the eye.
			Matrix.setLookAtM(mCurrMatrix, 0, 0.0f, _eyePosition_y, _eyePosition_z, 0.0f, target_y, target_z, up_x, up_y, up_z);
			Matrix.rotateM(mCurrMatrix, 0, 0, 1, 0, 0);
			Matrix.rotateM(mCurrMatrix, 0, 0, 0, 1, 0);
			Matrix.rotateM(mCurrMatrix, 0, -zAngle, 0, 0, 1);

			getfinalMVPMatrix();

			// The vertex shader multiplies each position by this combined matrix.
			GLES20.glUniformMatrix4fv(_projectionUniform, 1,false,mMVPMatrix,0);

			fishEyeVertices.vertexBuff.position(0);
			// 3 floats per position and 2 per texture coordinate, tightly packed.
			GLES20.glVertexAttribPointer(mPositionLoc, 3, GLES20.GL_FLOAT,  false, 0, fishEyeVertices.vertexBuff);

			fishEyeVertices.textureBuff.position(0);
			GLES20.glVertexAttribPointer(mTexCoordLoc, 2, GLES20.GL_FLOAT, false,0, fishEyeVertices.textureBuff);

			// Enable generic attributes.
			GLES20.glEnableVertexAttribArray(mPositionLoc);
			GLES20.glEnableVertexAttribArray(mTexCoordLoc);

			// The first vertexNums_0 vertices form a fan and the next vertexNums_1 a strip, both
			// read from the same buffers.
			GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN,  0,              fishEyeVertices.vertexNums_0);
			GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, fishEyeVertices.vertexNums_0,  fishEyeVertices.vertexNums_1);

		}
	}

	/**
	 * Projection × view in that order, so the view transform applies to vertices first.
	 */
	public void getfinalMVPMatrix() {
		Matrix.multiplyMM(mMVPMatrix, 0, mProjectMatrix, 0, mCurrMatrix, 0);
	}

	/**
	 * Sets the initial projection; onDrawFrame recomputes it every frame with the current field of
	 * view.
	 */
	private void setupProjection() {
		// mProjectMatrix is an object-matrix that
		// stores 4x4 matrix as a flat array of floats.
		Matrix.setIdentityM(mProjectMatrix, 0);
		Matrix.perspectiveM(mProjectMatrix,00,cur_persitive_radius,f_playview_ratio,f_near,10);
	}

	/**
	 * Keeps the aspect ratio for the perspective; 1920×1080 gives about 1.778.
	 */
	@Override
	public void onSurfaceChanged(GL10 unused, int width, int height) {

		mViewWidth = width;
		mViewHeight = height;

		f_playview_ratio =(float)(width)/(float)height;

		// Viewport specifies the affine transformation of x and y from
		// normalized device coordinates to window coordinates.
		GLES20.glViewport(0, 0, width, height);
	}

	/**
	 * Creates the GL objects for this context: a framebuffer with a color renderbuffer, the shader
	 * program, three texture names and the uniform locations. Binding framebuffer 0 afterwards
	 * sends onDrawFrame's drawing to the window surface.
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		GLES20.glClearColor(0.5f, 0.5f, 0.5f, 1);

		//Create FrameBufferObject
		frameBuffer = IntBuffer.allocate(1);
		renderBuffer = IntBuffer.allocate(1);
		GLES20.glEnable(GLES20.GL_TEXTURE_2D);

		GLES20.glGenFramebuffers(1, frameBuffer);
		GLES20.glGenRenderbuffers(1, renderBuffer);
		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer.get(0));

		GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);

		GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, renderBuffer.get(0));
		GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_RENDERBUFFER, renderBuffer.get(0));
		if (GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER) != GLES20.GL_FRAMEBUFFER_COMPLETE) {
			Log.d("System.out", "gl frame buffer status != frame buffer complete");
		}
		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

		GLES20.glClear(0);


		// Texture coordinates with y outside [0, 1] come out black. Otherwise the fragment shader
		// samples one value from each plane, offsets luma by 0.0625 and scales it by 1.1643,
		// centres chroma by subtracting 0.5 and converts to RGB.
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




		// Fragment shader: YUV420 to RGB
		String fShaderStr =
				"#ifdef GL_ES\n" +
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
						"nx=v_texCoord.x;\n"+
						"ny=v_texCoord.y;\n"+
						" if (v_texCoord.y < 0.0 || v_texCoord.y >1.0)\n" +
						"{\n"+
						"r = 0.0;\n"+
						"g = 0.0;\n"+
						"b = 0.0;\n"+
						"}\n"+
						"else\n"+
						"{\n"+
						"y=texture2D(y_texture,v_texCoord).r;\n" +
						"u=texture2D(u_texture,v_texCoord).r;\n" +
						"v=texture2D(v_texture,v_texCoord).r;\n" +

						"y=1.1643*(y-0.0625);\n" +
						"u=u-0.5;\n" +
						"v=v-0.5;\n" +

						"r=y+1.5958*v;\n" +
						"g=y-0.39173*u-0.81290*v;\n" +
						"b=y+2.017*u;\n"+
						"}\n"+
						"gl_FragColor = vec4(r,g,b,1.0);\n" +

						"}\n";


		// Create the program object
		mProgramObject = loadProgram(vShaderStr, fShaderStr);
		// Read after linking; loadProgram also made the program current, which the later glUniform
		// calls rely on.
		mPositionLoc = GLES20.glGetAttribLocation(mProgramObject, "a_position");
		mTexCoordLoc = GLES20.glGetAttribLocation(mProgramObject, "a_texCoord");


		GLES20.glEnable(GLES20.GL_TEXTURE_2D);
		// One texture name per plane, reused every frame by setupTextuers.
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
		_projectionUniform = GLES20.glGetUniformLocation(mProgramObject, "Projection");

		setupProjection();

	}

	/**
	 * Copies the three planes of a new frame into the direct buffers and rewinds them, under the
	 * same lock as onDrawFrame; the first call sets bFirstRender, which enables drawing. init must
	 * have run first, or the buffers are still null.
	 */
	@Override
	public void render(byte[] data0, byte[] data1, byte[] data2) {
		synchronized (this) {
			yBuffer.put(data0);
			yBuffer.position(0);
			uBuffer.put(data1);
			uBuffer.position(0);
			vBuffer.put(data2);
			vBuffer.position(0);
			if (false == bFirstRender) {
				bFirstRender = true;
			}
		}
	}

	/**
	 * Re-uploads all three planes with glTexImage2D every frame: Y at full size on unit 0, and U
	 * and V at half width and height on units 1 and 2, matching the 4:1 plane sizes from init.
	 * Each texture gets linear filtering and edge clamping, and each sampler uniform points at its
	 * unit.
	 */
	public void setupTextuers() {
		// Load the Y texture
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yTextureNames[0]);
		GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, yBuffer);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
		// Set the Y texture sampler to texture unit 0
		GLES20.glUniform1i(yTexture, 0);


		// Load the U texture
		GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, uTextureNames[0]);
		GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width / 2, height / 2, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, uBuffer);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
		// Set the U texture sampler to texture unit 1
		GLES20.glUniform1i(uTexture, 1);

		// Load the V texture
		GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, vTextureNames[0]);
		GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width / 2, height / 2, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, vBuffer);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
		// Set the V texture sampler to texture unit 2
		GLES20.glUniform1i(vTexture, 2);
	}

	/**
	 * Reads a raw resource into a string with '\n' after each line; returns null if reading fails.
	 */
	private static String readTextFileFromRawResource(Context context, int resourceId) {
		InputStream inputStream = context.getResources().openRawResource(resourceId);
		InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
		BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
		String nextLine;
		StringBuilder body = new StringBuilder();
		try {
			while ((nextLine = bufferedReader.readLine()) != null) {
				body.append(nextLine);
				body.append('\n');
			}
		} catch (IOException e) {
			return null;
		}
		return body.toString();
	}

	/**
	 * Returns the compiled shader's name, or 0 if it could not be created or failed to compile; on
	 * a failed compile it logs the message and deletes the shader.
	 */
	private static int loadShader(int type, String shaderSrc) {
		int[] compiled 		= new int[1];
		int shader = GLES20.glCreateShader(type);
		if (0 == shader){
			return 0;
		}
		GLES20.glShaderSource(shader, shaderSrc);
		GLES20.glCompileShader(shader);

		GLES20.glGetShaderiv(shader,GLES20.GL_COMPILE_STATUS,compiled,0);
		if(compiled[0]==0) {
			Log.e("ESShader", GLES20.glGetShaderInfoLog(shader));
			GLES20.glDeleteShader(shader);
			return 0;
		}
		return shader;
	}

	/**
	 * Load a program.
	 */
	private static int loadProgram(String vShaderStr, String fShaderStr) {
		int vertexShader;
		int fragmentShader;
		int programObject;
		int[] linked = new int[1];

		// Load the vertex shader
		vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vShaderStr);
		if (0 == vertexShader){
			return 0;
		}
		// Load the fragment shader
		fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fShaderStr);
		// A failed fragment shader also frees the vertex shader already compiled; each failure
		// path returns 0.
		if (0 == fragmentShader){
			GLES20.glDeleteShader(vertexShader);
			return 0;
		}
		// Create the program object
		programObject = GLES20.glCreateProgram();
		if (0 == programObject) {
			return 0;
		}
		GLES20.glAttachShader(programObject, vertexShader);
		GLES20.glAttachShader(programObject, fragmentShader);
		GLES20.glLinkProgram(programObject);
		// Check the link status
		GLES20.glGetProgramiv(programObject, GLES20.GL_LINK_STATUS,linked, 0);
		if (0 == linked[0]) {
			Log.e("ESShader", "Error linking program:");
			Log.e("ESShader",GLES20.glGetProgramInfoLog(programObject));
			GLES20.glDeleteProgram(programObject);
			return 0;
		}
		//Release vertex/fragment shader.
		GLES20.glDeleteShader(vertexShader);
		GLES20.glDeleteShader(fragmentShader);

		GLES20.glUseProgram(programObject);
		return programObject;
	}

	/**
	 * Stores the crop in pixels; init reads it only once, so the call takes effect only before
	 * init.
	 */
	@Override
	public void setFishEyeOffsize(float offsetxleft, float offsetxright, float offsetytop, float offsetybottem) {
		this.width_offsize1 = offsetxleft;
		this.width_offsize2 = offsetxright;
		this.height_offsize1 = offsetytop;
		this.height_offsize2 = offsetybottem;
	}

	@Override
	public void DisplayChange(display_point point) {
		if (point == null) {
			return;
		}
		// A quad of four vertices, each three position floats followed by two texture floats;
		// vertex k takes its point at indices 5k+3 and 5k+4. The result is copied into mVertices
		// only when that buffer exists.
		float[] mTextureVS = new float[]{

				-1f, -1f, 0.0f,
				0.0f,   1.0f,
				-1f,  1f, 0.0f,
				0.0f,   0.0f,
				1f,  1f, 0.0f,
				1.0f,   0.0f,
				1f, -1f, 0.0f,
				1.0f,   1.0f,
		};

		mTextureVS[3] = point.point0_x;
		mTextureVS[4] = point.point0_y;
		mTextureVS[8] = point.point1_x;
		mTextureVS[9] = point.point1_y;
		mTextureVS[13] = point.point2_x;
		mTextureVS[14] = point.point2_y;
		mTextureVS[18] = point.point3_x;
		mTextureVS[19] = point.point3_y;

		if (mVertices != null) {
			mVertices.clear();
			mVertices.put(mTextureVS).position(0);
		}

	}

	/**
	 * Built once: the pinch detector is created before the listener because onTouch calls it on
	 * every event, and later calls return the same listener without resetting the camera.
	 */
	@Override
	public View.OnTouchListener getFishEyeOnTouchListener() {
		if (fishEyeOnTouchListener == null) {
			mScaleGesture = new ScaleGestureDetector(m_context,sfvScaleGestrue);
			fishEyeOnTouchListener = new FishEyeOnTouchListener();
		}
		return fishEyeOnTouchListener;
	}

	/**
	 * Returns ratio, which is 1 after init when the shown and video widths are equal.
	 */
	@Override
	public float getMaxXoffset() {
		return ratio;
	}
}
