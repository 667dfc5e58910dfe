/*
 * Renders a fisheye video frame with OpenGL ES 2.0, either as a flat layout made from the fisheye
 * mesh or as the fisheye mesh seen by a moving camera, and turns drags, pinches, flings and double
 * taps into camera motion. init builds the vertex data once: ground_vertex_new holds the fisheye
 * mesh and cylind_data_all_new holds six flat tiles, which are flattened into planeData. drawFrame
 * runs once per frame. It advances whichever transition m_cur_modeview_state selects, applies
 * inertia, uploads the Y, U and V planes as three textures, builds the projection and look-at
 * matrices, and draws planeData or fishData from a per-frame vertex buffer. The touch listener,
 * the gesture callbacks and drawFrame all read and write the same camera fields, and the listener
 * and drawFrame both lock on this object. State 0 is the flat view and 5 the interactive view;
 * states 4, 6, 7 and 8 are timed transitions that end in 5, 6 or 0.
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

public class VideoRenderPlane {
	private Context mContext;
	/**
	 * Fields ending in _strip hold a per-frame increment. A transition computes (target − current)
	 * / step count once, and its drawframe_fish_pre_modeview method adds that increment each
	 * frame. For example, moving the eye z from 0.866 to 0 over 20 steps adds −0.0433 per frame.
	 */
	private float m_xAngle_state6_strip;
	private float m_eyex_state6_strip,m_targetx_state6_strip;

	private float m_zEye_state6_strip;
	private float m_xAngle_state8_strip;
	private float m_eyex_state8_strip,m_targetx_state8_strip;

	private float m_yEye_state6_strip;
	private float m_yTarget_state6_strip;

	private float m_yTarget_state7_strip;
	private float m_zEye_state7_strip;
	private float m_yEye_state7_strip;
	
	private float m_Persitive_state6_strip,m_yAngle_strip_state6,m_yAngle_strip_state8,m_yModeAngle;
	private float m_Persitive_state7_strip;
	private float m_zAxis_state6_strip;
	private float m_yAngle_state4;
	private float m_xAngle_state4;
	private int m_yAngle_state4_steps;
	private float m_yAngle_state4_strip;
	
	private float m_state7_scale;
	private float m_yAngle_state7_strip;
	private int m_state7_steps;
	
	/**
	 * Frame count of the state 7 transition; initPos sets it to 20.
	 */
	private int m_state0to5steps;
	private float m_zEye_init_pos;
	/**
	 * Selects the view: 0 flat, 4 easing back or bouncing, 5 interactive, 6 returning to flat, 7
	 * zooming from flat, 8 morphing from flat. drawFrame dispatches on it and the touch and
	 * gesture handlers switch it.
	 */
	private int m_cur_modeview_state=0;
	private float m_yEye_init_pos;
	private float m_zEye_init_pos_pre_change;
	private float xAngle_init_pos;
	private float m_init_scale;
	/**
	 * Set on release when the tilt reached m_max_yAngle. When state 4 finishes, this makes it
	 * continue into state 6 instead of stopping in state 5; state 6 clears it when it completes.
	 */
	private boolean bResizetoBall = false;
	private float inertiaCount = 1.0f;
    private boolean bFirstFrame;
    
	/**
	 * Double tap toggles between the flat view and the interactive view. A tap in any other state
	 * is ignored, so a transition already running is never restarted.
	 */
	class sfvGestrue extends GestureDetector.SimpleOnGestureListener
	{
		@Override
		public boolean onDoubleTap(MotionEvent e) 
		{
			// From the flat view, start state 8: 40 frames, with m_sindu rising from 0 by 90/40 =
			// 2.25 degrees per frame. The strips move m_yModeAngle to 0, xAngle to m_xAngle_state4
			// and the eye and target x back to 0.
			if(m_cur_modeview_state == 0)
			{
				m_cur_modeview_state = 8;
				m_state8_allsteps = 40;
				m_sindu = 0;
				m_sindu_strip = 90.0f / m_state8_allsteps;
				m_state8_cur_steps = 0;
				m_yAngle_strip_state8 = (0-m_yModeAngle)/m_state8_allsteps;
				m_xAngle_state8_strip = (m_xAngle_state4 - xAngle)/m_state8_allsteps;
				m_eyex_state8_strip = (0 - _eyePosition_x)/m_state8_allsteps;
				m_targetx_state8_strip = (0 - target_x)/m_state8_allsteps;
			}
			else if(m_cur_modeview_state == 5)
			{
				// Inertia is stopped first so a z spin or y glide cannot keep changing the angles
				// while state 6 interpolates them. The strips then send every camera value back to
				// its initPos value over m_resizetoball_steps frames.
				b_zAngle_inertia = false;
				b_yAngle_inertia = false;

				m_cur_modeview_state = 6;
				m_yAngle_state4_steps = 0;
				m_sindu_strip = 90.0f / m_resizetoball_steps;
				m_yAngle_state4_strip = -yAngle/m_resizetoball_steps;
				m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z)/m_resizetoball_steps;
				m_yEye_state6_strip = (m_yEye_init_pos - _eyePosition_y)/m_resizetoball_steps;
				m_yTarget_state6_strip = (m_yTarget_init_pos - target_y)/m_resizetoball_steps;
				m_zAxis_state6_strip = -zAngle/m_resizetoball_steps;
				m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)/m_resizetoball_steps;
				m_xAngle_state6_strip = (xAngle_init_pos - xAngle)/m_resizetoball_steps;
				m_yAngle_strip_state6 = (-90 - m_yModeAngle)/m_resizetoball_steps;
				m_eyex_state6_strip = (0 - _eyePosition_x)/m_resizetoball_steps;
				m_targetx_state6_strip = (0 - target_x)/m_resizetoball_steps;
			}
			return super.onDoubleTap(e);
		}
	}
    /**
     * Pinch handling runs only in state 5. onScaleBegin restores the accumulated scale, onScale
     * moves the eye along z, and onScaleEnd stores the result for the next pinch.
     */
    ScaleGestureDetector.OnScaleGestureListener sfvScaleGestrue = new ScaleGestureDetector.OnScaleGestureListener() 
    {
		@Override
		public boolean onScale(ScaleGestureDetector detector) 
		{
			if(m_cur_modeview_state!=5)
				return false;
			// m_pre_scale is reset to 1 here, so each call adds 5 × (factor − 1). For example, a
			// factor of 1.1 adds 0.5 to both m_cur_eye_scale and m_state7_scale.
			m_pre_scale = 1;
	
			float temp = detector.getScaleFactor();
			float len_st = 5;
			m_cur_eye_scale += len_st*(temp-m_pre_scale);
			m_state7_scale += len_st*(temp-m_pre_scale);
			// The mode switch applies only while the stored scale is still 1.0, meaning no earlier
			// pinch has zoomed in. A pinch-in that lowers m_state7_scale by 0.2 or more, for
			// example a factor of 0.96 (5 × −0.04 = −0.2), starts the return to the flat view.
			if(m_init_scale == 1.0f && (m_cur_modeview_state == 5 || m_cur_modeview_state == 0))
			{
				if(Math.abs(m_state7_scale - m_init_scale)>=0.2f)
				{
					if(m_cur_modeview_state ==0 && m_state7_scale>m_init_scale)
					{
						m_yAngle_state7_strip = (m_yAngle_state4 - yAngle)/m_state0to5steps;
						m_yEye_state7_strip = (m_yEye_last_pos - _eyePosition_y)/m_state0to5steps;
						m_zEye_state7_strip = (m_zEye_last_pos - _eyePosition_z)/m_state0to5steps;
						m_yTarget_state7_strip = (m_yTarget_last_pos - target_y)/m_state0to5steps;
						m_Persitive_state7_strip = (persitive_radius - cur_persitive_radius)/m_state0to5steps;
						m_state7_steps = 0;
						m_cur_modeview_state = 7;	
						m_state7_steps = 0;
					}
					else if(m_cur_modeview_state==5 && m_state7_scale<m_init_scale)
					{
						m_cur_modeview_state = 6;
						m_yAngle_state4_steps = 0;
						m_yAngle_state4_strip = -yAngle/m_resizetoball_steps;
						m_sindu_strip = 90.0f / m_resizetoball_steps;
						m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z)/m_resizetoball_steps;
						m_yEye_state6_strip = (m_yEye_init_pos - _eyePosition_y)/m_resizetoball_steps;
						m_yTarget_state6_strip = (m_yTarget_init_pos - target_y)/m_resizetoball_steps;
						m_zAxis_state6_strip = -zAngle/m_resizetoball_steps;
						m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)/m_resizetoball_steps;
						m_xAngle_state6_strip = (xAngle_init_pos - xAngle)/m_resizetoball_steps;
						m_yAngle_strip_state6 = (-90 - m_yModeAngle)/m_resizetoball_steps;
						m_eyex_state6_strip = (0 - _eyePosition_x)/m_resizetoball_steps;
						m_targetx_state6_strip = (0 - target_x)/m_resizetoball_steps;
					}
				}
			}		

			// The scale is clamped to [1, 9]. The eye then moves from m_zEye_last_pos by up to (9
			// − 1) × 0.1 / 8 = 0.1 toward negative z, and it never goes below −0.35.
			if (m_cur_eye_scale < 1) m_cur_eye_scale = 1;
			if (m_cur_eye_scale > 9) m_cur_eye_scale = 9;
			_eyePosition_z = m_zEye_last_pos-(m_cur_eye_scale-1)*0.1f/8;
			if(_eyePosition_z < -0.35f)
				_eyePosition_z = -0.35f;
			// Keeps the eye on the same viewing line for the current tilt: eye y = −z ·
			// tan(yAngle). At yAngle 45 and z −0.1, y becomes 0.1.
			_eyePosition_y = (float) (-_eyePosition_z*Math.tan(yAngle*Math.PI/180.0d));

			m_pre_scale = temp;
			return true;
		}

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) 
		{
			// Returning false outside state 5 makes the detector ignore the rest of the pinch.
			// Otherwise the gesture resumes from the scale the previous pinch ended at.
			if(m_cur_modeview_state!=5)
				return false;
			Log.e("DEBUG","onScaleBegin ");
			m_cur_eye_scale = m_last_eye_scale;
			m_pre_scale = 1;
			return true;
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) 
		{
			Log.e("DEBUG","onScaleEnd ");
			// The end scale becomes the new baseline, so m_init_scale equals 1.0 again only while
			// no zoom-in has been kept.
			m_last_eye_scale = m_cur_eye_scale;
			m_init_scale = m_cur_eye_scale;
			m_state7_scale = m_init_scale;
		}

	};
	
    private float mCurrentX,mCurrentY;

	private GestureDetector mGestureDetector;

	private float mPreviousY;
	private float mPreviousX;

	private ScaleGestureDetector mScaleGesture;

	/**
	 * Obtained on the first event of a gesture and recycled on ACTION_UP, so each gesture measures
	 * its own velocity.
	 */
	private VelocityTracker mVelocityTracker;
	private int mMaxVelocity;

	private boolean b_yAngle;
	private boolean b_zAngle;

	private float init_persitive_radius;
	private int m_screen_width,m_screen_height;


	/**
	 * Frame counts set in initPos: 20 frames to return to the flat view, and 10 frames for state 4
	 * to ease the tilt back.
	 */
	private int m_resizetoball_steps;

	private int m_resizetolast_steps;

	/**
	 * The *_last_pos values are the camera pose that state 7 and state 8 end in. The *_init_pos
	 * values are the pose of the flat view, which state 6 returns to.
	 */
	private float m_zEye_last_pos;
	
	private float m_yEye_last_pos;
	
	private float m_zTarget_last_pos;
	private float m_zTarget_init_pos;
	
	private float m_yTarget_last_pos;
	
	private float m_yTarget_init_pos;
	
	private float m_init_last_radius;
	
	private int m_state8_allsteps;

	private int m_state8_cur_steps;

	private float m_last_look_radius;
	
	
	/**
	 * Inertia counters. z spin runs its deceleration over m_state8_ztotal_frame (40) frames and y
	 * glide over m_state8_ytotal_frame (15) frames; both are counted by
	 * drawframe_fish_pre_inertia.
	 */
	private int m_state8_ztotal_frame;
	
	private float m_acceleration_z_angle;
	private float m_cur_speed_z_angle;
	private float m_init_speed_z_angle;
	
	
	private int m_state8_zcur_frame;
	
	private int m_state8_ycur_frame;
	
	private float m_max_yAngle;
	private float m_acceleration_y_angle;
	private float m_cur_speed_y_angle;
	private float m_init_speed_y_angle;
	
	/**
	 * Chooses what drawFrame uploads: 0 uses planeData, the six flat tiles built in init; 1 uses
	 * fishData, the blended mesh written by states 6 and 8.
	 */
	private int dataState = 0;
	
	private int m_state8_ytotal_frame;
	private boolean b_yAngle_inertia;
	
	private boolean b_zAngle_inertia;

	/**
	 * Set at the end of init. drawFrame draws nothing until it is true, and init does nothing once
	 * it is true.
	 */
	public boolean inited = false;
	private float xAngle_pre_change;
	public int width;
	public int height;
	
	/**
	 * Capacity of every vertex array. The mesh from FishEyeVertices must fit in VERTEX_NUM
	 * entries, and each flat copy needs iVertexOffset entries with six copies laid out back to
	 * back in cylind_data_all_new. planeData and fishData store 5 floats per vertex.
	 */
	private int VERTEX_NUM = 2556;
	private FishEyeVertices fishEyeVertices;
	private OPENGLUtils.VerticesPos ground_vertex_new[] = new OPENGLUtils.VerticesPos[VERTEX_NUM];
	private OPENGLUtils.VerticesPos cylind_new[] = new OPENGLUtils.VerticesPos[VERTEX_NUM];
	private OPENGLUtils.VerticesPos cylind_data_all_new[] = new OPENGLUtils.VerticesPos[VERTEX_NUM * 6];
	/**
	 * iCurCount_new counts the vertices written into the first flat copy. iVertexOffset is the
	 * distance between copies, so copy k starts at k × iVertexOffset.
	 */
	int iCurCount_new;
	int iVertexOffset;
	private float planeData[] = new float[VERTEX_NUM * 5 * 6];
	private float fishData[] = new float[VERTEX_NUM * 5];
	private int vertexBufferHandle;
	private int vobID[];
	private float f_near;

	/**
	 * Only wires the double-tap detector and creates the vertex source. init and
	 * getFishEyeOnTouchListener must both run before the view is usable, because initPos (called
	 * from the listener getter) sets the camera fields that drawFrame reads.
	 */
	public VideoRenderPlane(Context context, FishEyeInfo info) 
	{
		mContext = context;
		mGestureDetector = new GestureDetector(mContext, new sfvGestrue());
		fishEyeInfo = info;
		fishEyeVertices = new FishEyeVertices();
	}
	
	private FishEyeInfo fishEyeInfo;
	
	public ByteBuffer yBuffer;
	public ByteBuffer vBuffer;
	public ByteBuffer uBuffer;
	private IntBuffer frameBuffer;
	private IntBuffer renderBuffer;
	public byte ydata[] = null;
	public byte udata[] = null;
	public byte vdata[] = null;
	/**
	 * Rotation ratios convert pixel drags to degrees; m_x_offset_ratio converts them to radians of
	 * flat-view pan. All are derived from the screen size in initPos.
	 */
	private float m_z_ratate_ratio;
    private float x_offset;
    private float y_offset;
	private float m_x_ratate_ratio;
	private float m_x_offset_ratio;
	private float x_angle_offset;
	private float z_angle_offset;
	/**
	 * Angles in degrees. drawFrame rotates the camera by −xAngle and −zAngle around z and by
	 * −m_yModeAngle around y. yAngle is the vertical tilt that positions the eye and target
	 * through tan(yAngle).
	 */
	private float zAngle;
	private float xAngle;
	private float yAngle;
	private float y_angle_offset;
	private float eyezstrip;
	private float up_x;
	private float up_y;
	private float up_z;
	private float ballRadius;
	private float persitive_radius;
	private float cur_persitive_radius;
	private float _eyePosition_x;
	private float _eyePosition_y;
	private float _eyePosition_z;
	private float target_x;
	private float target_y;
	private float target_z;
	/**
	 * m_sindu is the blend angle in degrees. States 6 and 8 weight between the mesh and the flat
	 * tiles by sin(m_sindu), adding m_sindu_strip each frame.
	 */
	private float m_sindu;
	private float m_sindu_strip;

	/**
	 * Argument order is (screenWith, height, width). width and height size the YUV planes and
	 * textures, while screenWith sets the horizontal texture crop. It issues a GL call, so it must
	 * run where a GL context is current.
	 */
	public void init(int screenWith, int height, int width) 
	{
		if (inited)
		{
			return;
		}
		this.height = height;
		this.width = width;
		// Planar 4:2:0 sizes: Y takes one byte per pixel and U and V a quarter each. For example,
		// 1280×720 gives 921600 bytes for Y and 230400 bytes each for U and V.
		dataLength = width * height;
		ydata = new byte[dataLength];
		udata = new byte[dataLength/4];
		vdata = new byte[dataLength/4];
		
		for(int i=0;i<ground_vertex_new.length;i++)
		{
			ground_vertex_new[i] = new OPENGLUtils.VerticesPos();
		}
		for(int i=0;i<cylind_new.length;i++)
		{
			cylind_new[i] = new OPENGLUtils.VerticesPos();
		}
		for(int i=0;i<cylind_data_all_new.length;i++)
		{
			cylind_data_all_new[i] = new OPENGLUtils.VerticesPos();
		}
		// FishEyeVertices packs 2 texture floats and 3 position floats per vertex; they are
		// unpacked into the fixed fisheye mesh.
		for (int i = 0; i < VERTEX_NUM; i ++)
		{
			ground_vertex_new[i].TexCoord[0] = fishEyeVertices.texture[2 * i + 0];
			ground_vertex_new[i].TexCoord[1] = fishEyeVertices.texture[2 * i + 1];
			
			ground_vertex_new[i].Position[0] = fishEyeVertices.vetex[3 * i + 0];
			ground_vertex_new[i].Position[1] = fishEyeVertices.vetex[3 * i + 1];
			ground_vertex_new[i].Position[2] = fishEyeVertices.vetex[3 * i + 2];
		}
		
		// cylind_new starts as a copy of the mesh and is the working mesh that states 6 and 8
		// overwrite with blended positions.
		for (int i = 0; i < cylind_new.length; i ++)
		{
			cylind_new[i].TexCoord[0] = ground_vertex_new[i].TexCoord[0];
			cylind_new[i].TexCoord[1] = ground_vertex_new[i].TexCoord[1];
			cylind_new[i].Position[0] = ground_vertex_new[i].Position[0];
			cylind_new[i].Position[1] = ground_vertex_new[i].Position[1];
			cylind_new[i].Position[2] = ground_vertex_new[i].Position[2];
		}
		
		float fScreenWith = screenWith;
		float fHeight = height;
		// Only the vertexNums_0 + vertexNums_1 mesh vertices get cropped coordinates. For example,
		// with screenWith = width = 1000 and both x offsets 100, the scale is (1000 − 100 − 100) /
		// 1000 = 0.8, so u = 0 maps to 0.1 and u = 1 maps to 0.9.
		for (int i = 0; i < fishEyeVertices.vertexNums_0+fishEyeVertices.vertexNums_1; i ++)
		{
			// map the texture coordinates into the cropped fisheye area of the frame
			cylind_new[i].TexCoord[0] = ground_vertex_new[i].TexCoord[0] * (fScreenWith 
						 - (fishEyeInfo.main_x1_offsize) - (fishEyeInfo.main_x2_offsize) - (width - screenWith)) / fScreenWith
						 + (fishEyeInfo.main_x1_offsize) / fScreenWith;
			cylind_new[i].TexCoord[1] = ground_vertex_new[i].TexCoord[1] * (fHeight 
					- (fishEyeInfo.main_y1_offsize) - (fishEyeInfo.main_y2_offsize)) / fHeight + 
					(fishEyeInfo.main_y1_offsize) / fHeight;
		}
		
		// The strip part of the mesh is read as iDataXCount columns of 146 rows. Each column
		// writes 146 vertices plus one closing duplicate, and each interior column also writes one
		// opening duplicate, giving 148 × X − 2. That is exactly iVertexOffset, so the copies sit
		// back to back; with X = 10 each copy holds 1478 vertices.
		int iDataYCount = 146;
		int iDataXCount = fishEyeVertices.vertexNums_1 / iDataYCount;
		iVertexOffset = 148 * iDataXCount - 2;
		
		iCurCount_new = 0;

		// keeps its previous value when no case below applies
		float eta = 0;
		for (int i = 0; i < iDataXCount; i ++)
		{
			for (int j = 0; j < iDataYCount; j ++)
			{
				float fScaleFor2PI = 0.5f;
				int iOffSet = i * iDataYCount + j;
				// The vertex's x,y direction is scaled to radius 0.5. With θ = atan2(fY, fX), the
				// branches give eta = (π − θ)/2 for θ in (0, π] and (−π − θ)/2 for θ in (−π, 0),
				// so a full turn spans [−π/2, π/2]. A vertex on the axis gives 0/0 = NaN, which
				// fails every comparison.
				float fY = cylind_new[fishEyeVertices.vertexNums_0 + iOffSet].Position[1]
						* fScaleFor2PI
						/ (float)Math.hypot(cylind_new[fishEyeVertices.vertexNums_0 + iOffSet].Position[0], cylind_new[fishEyeVertices.vertexNums_0 + iOffSet].Position[1]);
				float fX = cylind_new[fishEyeVertices.vertexNums_0 + iOffSet].Position[0]
						* fScaleFor2PI
						/ (float)Math.hypot(cylind_new[fishEyeVertices.vertexNums_0 + iOffSet].Position[0], cylind_new[fishEyeVertices.vertexNums_0 + iOffSet].Position[1]);
				// angle of the vertex around the cylinder axis, used as its plane coordinate
				if (fY == 0 && fX > 0 && (j == 0 || j == 1))
				{
					// Points on the positive x axis sit on the seam where eta jumps from −π/2 to
					// +π/2. Rows 0 and 1 of a column are placed at +π/2 and every other row at
					// −π/2.
					eta = (float) Math.PI / 2;
				}
				else if (fY == 0 && fX > 0)
				{
					eta = - (float) Math.PI / 2;
				}
				else if (fY > 0 && fX > 0)
				{
					// Example: fX = fY gives atan(1) = π/4, so eta = (π/2 + π/4)/2 = 3π/8, which
					// matches (π − θ)/2 with θ = π/4.
					eta = (float) Math.PI / 2 + (float) Math.atan(fX / fY);
					eta *= 0.5f;
				}
				else if (fY > 0 && fX == 0)
				{
					eta = (float) Math.PI / 4;
				}
				else if (fY > 0 && fX < 0)
				{
					eta = - (float) Math.atan(fY / fX);
					eta *= 0.5f;
				}
				else if (fY == 0 && fX < 0)
				{
					eta = 0;
				}
				else if (fY < 0 && fX < 0)
				{
					eta =  - (float) Math.atan(fY / fX);
					eta *= 0.5f;
				}
				else if (fY < 0 && fX == 0)
				{
					eta =  - (float) Math.PI / 4;
				}
				else if (fY < 0 && fX > 0)
				{
					eta =  - (float) Math.PI / 2 + (float) Math.atan(fX / fY);
					eta *= 0.5f;
				}
				
				// Copy 0 lies in the x = 0 plane, with y = eta and z = the mesh z, and keeps the
				// cropped texture coordinates.
				cylind_data_all_new[iCurCount_new].Position[0] = 0f;
				cylind_data_all_new[iCurCount_new].Position[1] = eta;
				cylind_data_all_new[iCurCount_new].Position[2] = cylind_new[fishEyeVertices.vertexNums_0 + iOffSet].Position[2];
				
				cylind_data_all_new[iCurCount_new].TexCoord[0] = cylind_new[fishEyeVertices.vertexNums_0 + iOffSet].TexCoord[0];
				cylind_data_all_new[iCurCount_new].TexCoord[1] = cylind_new[fishEyeVertices.vertexNums_0 + iOffSet].TexCoord[1];
				
				// Copies 1 and 2 repeat copy 0 shifted by −π and +π in y. Since eta spans π, the
				// three tiles cover 3π side by side.
				cylind_data_all_new[iVertexOffset + iCurCount_new].Position[0] = cylind_data_all_new[iCurCount_new].Position[0];
				cylind_data_all_new[iVertexOffset + iCurCount_new].Position[1] = cylind_data_all_new[iCurCount_new].Position[1] - (float) Math.PI;
				cylind_data_all_new[iVertexOffset + iCurCount_new].Position[2] = cylind_data_all_new[iCurCount_new].Position[2];
				
				cylind_data_all_new[iVertexOffset + iCurCount_new].TexCoord[0] = cylind_data_all_new[iCurCount_new].TexCoord[0];
				cylind_data_all_new[iVertexOffset + iCurCount_new].TexCoord[1] = cylind_data_all_new[iCurCount_new].TexCoord[1];
				
				
				cylind_data_all_new[iVertexOffset * 2 + iCurCount_new].Position[0] = cylind_data_all_new[iCurCount_new].Position[0];
				cylind_data_all_new[iVertexOffset * 2 + iCurCount_new].Position[1] = cylind_data_all_new[iCurCount_new].Position[1] + (float) Math.PI;
				cylind_data_all_new[iVertexOffset * 2 + iCurCount_new].Position[2] = cylind_data_all_new[iCurCount_new].Position[2];
				
				cylind_data_all_new[iVertexOffset * 2 + iCurCount_new].TexCoord[0] = cylind_data_all_new[iCurCount_new].TexCoord[0];
				cylind_data_all_new[iVertexOffset * 2 + iCurCount_new].TexCoord[1] = cylind_data_all_new[iCurCount_new].TexCoord[1];
				
				// Copies 3 to 5 form a second row 0.5 higher in z. Their texture coordinates use 1
				// − u and 1 − v, which rotates the image by 180 degrees, before the same crop
				// mapping.
				cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[0] = cylind_data_all_new[iCurCount_new].Position[0];
				cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[1] = cylind_data_all_new[iCurCount_new].Position[1];
				cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[2] = cylind_data_all_new[iCurCount_new].Position[2] + 0.5f;
				
				// The raw ground_vertex_new coordinates are mirrored rather than the already
				// cropped cylind_new ones, so the result still falls inside the crop window.
				cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].TexCoord[0] = (1.0f - ground_vertex_new[fishEyeVertices.vertexNums_0 + iOffSet].TexCoord[0]) * (fScreenWith - (fishEyeInfo.main_x1_offsize) - (fishEyeInfo.main_x2_offsize) - (width - screenWith)) / fScreenWith 
						+ (fishEyeInfo.main_x1_offsize) / fScreenWith;
				cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].TexCoord[1] = (1.0f - ground_vertex_new[fishEyeVertices.vertexNums_0 + iOffSet].TexCoord[1]) * (fHeight - (fishEyeInfo.main_y1_offsize) - (fishEyeInfo.main_y2_offsize)) / fHeight
						+ (fishEyeInfo.main_y1_offsize) / fHeight;
				
				cylind_data_all_new[iVertexOffset * 4 + iCurCount_new].Position[0] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[0];
				cylind_data_all_new[iVertexOffset * 4 + iCurCount_new].Position[1] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[1] - (float) Math.PI;
				cylind_data_all_new[iVertexOffset * 4 + iCurCount_new].Position[2] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[2];
				
				cylind_data_all_new[iVertexOffset * 4 + iCurCount_new].TexCoord[0] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].TexCoord[0];
				cylind_data_all_new[iVertexOffset * 4 + iCurCount_new].TexCoord[1] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].TexCoord[1];
				
				cylind_data_all_new[iVertexOffset * 5 + iCurCount_new].Position[0] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[0];
				cylind_data_all_new[iVertexOffset * 5 + iCurCount_new].Position[1] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[1] + (float) Math.PI;
				cylind_data_all_new[iVertexOffset * 5 + iCurCount_new].Position[2] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[2];
				
				cylind_data_all_new[iVertexOffset * 5 + iCurCount_new].TexCoord[0] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].TexCoord[0];
				cylind_data_all_new[iVertexOffset * 5 + iCurCount_new].TexCoord[1] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].TexCoord[1];
				
				iCurCount_new ++;
				// The last row of each column is written a second time. The repeated vertex forms
				// zero-area triangles, which let one triangle strip jump to the next column.
				if (j == (iDataYCount - 1))
				{
					cylind_data_all_new[iCurCount_new].Position[0] = 0f;
					cylind_data_all_new[iCurCount_new].Position[1] = eta;
					cylind_data_all_new[iCurCount_new].Position[2] = cylind_new[fishEyeVertices.vertexNums_0 + iOffSet].Position[2];
					
					cylind_data_all_new[iCurCount_new].TexCoord[0] = cylind_new[fishEyeVertices.vertexNums_0 + iOffSet].TexCoord[0];
					cylind_data_all_new[iCurCount_new].TexCoord[1] = cylind_new[fishEyeVertices.vertexNums_0 + iOffSet].TexCoord[1];
					
					cylind_data_all_new[iVertexOffset + iCurCount_new].Position[0] = cylind_data_all_new[iCurCount_new].Position[0];
					cylind_data_all_new[iVertexOffset + iCurCount_new].Position[1] = cylind_data_all_new[iCurCount_new].Position[1] - (float) Math.PI;
					cylind_data_all_new[iVertexOffset + iCurCount_new].Position[2] = cylind_data_all_new[iCurCount_new].Position[2];
					
					cylind_data_all_new[iVertexOffset + iCurCount_new].TexCoord[0] = cylind_data_all_new[iCurCount_new].TexCoord[0];
					cylind_data_all_new[iVertexOffset + iCurCount_new].TexCoord[1] = cylind_data_all_new[iCurCount_new].TexCoord[1];
					
					
					cylind_data_all_new[iVertexOffset * 2 + iCurCount_new].Position[0] = cylind_data_all_new[iCurCount_new].Position[0];
					cylind_data_all_new[iVertexOffset * 2 + iCurCount_new].Position[1] = cylind_data_all_new[iCurCount_new].Position[1] + (float) Math.PI;
					cylind_data_all_new[iVertexOffset * 2 + iCurCount_new].Position[2] = cylind_data_all_new[iCurCount_new].Position[2];
					
					cylind_data_all_new[iVertexOffset * 2 + iCurCount_new].TexCoord[0] = cylind_data_all_new[iCurCount_new].TexCoord[0];
					cylind_data_all_new[iVertexOffset * 2 + iCurCount_new].TexCoord[1] = cylind_data_all_new[iCurCount_new].TexCoord[1];
					
					cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[0] = cylind_data_all_new[iCurCount_new].Position[0];
					cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[1] = cylind_data_all_new[iCurCount_new].Position[1];
					cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[2] = cylind_data_all_new[iCurCount_new].Position[2] + 0.5f;
					
					cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].TexCoord[0] = (1.0f - ground_vertex_new[fishEyeVertices.vertexNums_0 + iOffSet].TexCoord[0]) * (fScreenWith - (fishEyeInfo.main_x1_offsize) - (fishEyeInfo.main_x2_offsize) - (width - screenWith)) / fScreenWith 
							+ (fishEyeInfo.main_x1_offsize) / fScreenWith;
					cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].TexCoord[1] = (1.0f - ground_vertex_new[fishEyeVertices.vertexNums_0 + iOffSet].TexCoord[1]) * (fHeight - (fishEyeInfo.main_y1_offsize) - (fishEyeInfo.main_y2_offsize)) / fHeight
							+ (fishEyeInfo.main_y1_offsize) / fHeight;
					
					cylind_data_all_new[iVertexOffset * 4 + iCurCount_new].Position[0] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[0];
					cylind_data_all_new[iVertexOffset * 4 + iCurCount_new].Position[1] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[1] - (float) Math.PI;
					cylind_data_all_new[iVertexOffset * 4 + iCurCount_new].Position[2] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[2];
					
					cylind_data_all_new[iVertexOffset * 4 + iCurCount_new].TexCoord[0] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].TexCoord[0];
					cylind_data_all_new[iVertexOffset * 4 + iCurCount_new].TexCoord[1] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].TexCoord[1];
					
					cylind_data_all_new[iVertexOffset * 5 + iCurCount_new].Position[0] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[0];
					cylind_data_all_new[iVertexOffset * 5 + iCurCount_new].Position[1] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[1] + (float) Math.PI;
					cylind_data_all_new[iVertexOffset * 5 + iCurCount_new].Position[2] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[2];
					
					cylind_data_all_new[iVertexOffset * 5 + iCurCount_new].TexCoord[0] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].TexCoord[0];
					cylind_data_all_new[iVertexOffset * 5 + iCurCount_new].TexCoord[1] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].TexCoord[1];
					
					iCurCount_new ++;
				}

				// The first row of each interior column is also written twice, pairing with the
				// previous column's closing duplicate to finish the jump. Columns 0 and
				// iDataXCount − 1 get no opening duplicate.
				if ((j == 0) && (i > 0) && (i != iDataXCount - 1))
				{
					cylind_data_all_new[iCurCount_new].Position[0] = 0f;
					cylind_data_all_new[iCurCount_new].Position[1] = eta;
					cylind_data_all_new[iCurCount_new].Position[2] = cylind_new[fishEyeVertices.vertexNums_0 + iOffSet].Position[2];
					
					cylind_data_all_new[iCurCount_new].TexCoord[0] = cylind_new[fishEyeVertices.vertexNums_0 + iOffSet].TexCoord[0];
					cylind_data_all_new[iCurCount_new].TexCoord[1] = cylind_new[fishEyeVertices.vertexNums_0 + iOffSet].TexCoord[1];
					
					cylind_data_all_new[iVertexOffset + iCurCount_new].Position[0] = cylind_data_all_new[iCurCount_new].Position[0];
					cylind_data_all_new[iVertexOffset + iCurCount_new].Position[1] = cylind_data_all_new[iCurCount_new].Position[1] - (float) Math.PI;
					cylind_data_all_new[iVertexOffset + iCurCount_new].Position[2] = cylind_data_all_new[iCurCount_new].Position[2];
					
					cylind_data_all_new[iVertexOffset + iCurCount_new].TexCoord[0] = cylind_data_all_new[iCurCount_new].TexCoord[0];
					cylind_data_all_new[iVertexOffset + iCurCount_new].TexCoord[1] = cylind_data_all_new[iCurCount_new].TexCoord[1];
					
					
					cylind_data_all_new[iVertexOffset * 2 + iCurCount_new].Position[0] = cylind_data_all_new[iCurCount_new].Position[0];
					cylind_data_all_new[iVertexOffset * 2 + iCurCount_new].Position[1] = cylind_data_all_new[iCurCount_new].Position[1] + (float) Math.PI;
					cylind_data_all_new[iVertexOffset * 2 + iCurCount_new].Position[2] = cylind_data_all_new[iCurCount_new].Position[2];
					
					cylind_data_all_new[iVertexOffset * 2 + iCurCount_new].TexCoord[0] = cylind_data_all_new[iCurCount_new].TexCoord[0];
					cylind_data_all_new[iVertexOffset * 2 + iCurCount_new].TexCoord[1] = cylind_data_all_new[iCurCount_new].TexCoord[1];
					
					cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[0] = cylind_data_all_new[iCurCount_new].Position[0];
					cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[1] = cylind_data_all_new[iCurCount_new].Position[1];
					cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[2] = cylind_data_all_new[iCurCount_new].Position[2] + 0.5f;
					
					cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].TexCoord[0] = (1.0f - ground_vertex_new[fishEyeVertices.vertexNums_0 + iOffSet].TexCoord[0]) * (fScreenWith - (fishEyeInfo.main_x1_offsize) - (fishEyeInfo.main_x2_offsize) - (width - screenWith)) / fScreenWith 
							+ (fishEyeInfo.main_x1_offsize) / fScreenWith;
					cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].TexCoord[1] = (1.0f - ground_vertex_new[fishEyeVertices.vertexNums_0 + iOffSet].TexCoord[1]) * (fHeight - (fishEyeInfo.main_y1_offsize) - (fishEyeInfo.main_y2_offsize)) / fHeight
							+ (fishEyeInfo.main_y1_offsize) / fHeight;
					
					cylind_data_all_new[iVertexOffset * 4 + iCurCount_new].Position[0] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[0];
					cylind_data_all_new[iVertexOffset * 4 + iCurCount_new].Position[1] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[1] - (float) Math.PI;
					cylind_data_all_new[iVertexOffset * 4 + iCurCount_new].Position[2] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[2];
					
					cylind_data_all_new[iVertexOffset * 4 + iCurCount_new].TexCoord[0] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].TexCoord[0];
					cylind_data_all_new[iVertexOffset * 4 + iCurCount_new].TexCoord[1] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].TexCoord[1];
					
					cylind_data_all_new[iVertexOffset * 5 + iCurCount_new].Position[0] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[0];
					cylind_data_all_new[iVertexOffset * 5 + iCurCount_new].Position[1] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[1] + (float) Math.PI;
					cylind_data_all_new[iVertexOffset * 5 + iCurCount_new].Position[2] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].Position[2];
					
					cylind_data_all_new[iVertexOffset * 5 + iCurCount_new].TexCoord[0] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].TexCoord[0];
					cylind_data_all_new[iVertexOffset * 5 + iCurCount_new].TexCoord[1] = cylind_data_all_new[iVertexOffset * 3 + iCurCount_new].TexCoord[1];
					
					iCurCount_new ++;
				}
				
			}
		}
		
		// Every slot of cylind_data_all_new is flattened, including any slots past the six written
		// copies, at 5 floats per vertex: x, y, z, u, v.
		for (int i = 0; i < cylind_data_all_new.length; i ++)
		{
			planeData[5 * i + 0] = cylind_data_all_new[i].Position[0];
			planeData[5 * i + 1] = cylind_data_all_new[i].Position[1];
			planeData[5 * i + 2] = cylind_data_all_new[i].Position[2];
			
			planeData[5 * i + 3] = cylind_data_all_new[i].TexCoord[0];
			planeData[5 * i + 4] = cylind_data_all_new[i].TexCoord[1];
		}
		dataState = 0;
		
		yBuffer = GraphicsUtil.makeByteBuffer(dataLength);
		uBuffer = GraphicsUtil.makeByteBuffer(dataLength / 4);
		vBuffer = GraphicsUtil.makeByteBuffer(dataLength / 4);
		
		// Allocates 16-bit depth storage for whichever renderbuffer is bound, sized to the video
		// frame.
		GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, this.width, this.height);
		inited = true;
	}
	private int mViewWidth;
	private int mViewHeight;

	/**
	 * The tracker is created lazily on the first event of a gesture, and the fling limit is read
	 * from the system configuration at the same time.
	 */
	private void acquireVelocityTracker(MotionEvent event)
	{
		if(mVelocityTracker == null)
		{
			mMaxVelocity = ViewConfiguration.get(mContext).getMaximumFlingVelocity();
			mVelocityTracker = VelocityTracker.obtain();
		}
		mVelocityTracker.addMovement(event);
	}

	/**
	 * Clears the samples before recycle, and nulls the field so the next gesture obtains a fresh
	 * tracker.
	 */
	private void releaseVelocityTracker()
	{
		if(mVelocityTracker != null)
		{
			mVelocityTracker.clear();
			mVelocityTracker.recycle();
			mVelocityTracker = null;
		}
	}

	/**
	 * A horizontal drag turns into z rotation. For example, with a screen height of 1080, a
	 * 120-pixel move adds 120 × 90 / 1080 = 10 degrees. A single wrap step keeps zAngle within
	 * [−360, 360).
	 */
	private void getradios() 
	{
		z_angle_offset = x_offset*m_z_ratate_ratio;
		zAngle = zAngle+ z_angle_offset;
		if (zAngle >= 360)
			zAngle = zAngle-360;
		if (zAngle < -360)
			zAngle = zAngle+360;
	}

	/**
	 * Returns a new snapshot of the tilt, spin and eye depth; later camera changes do not affect
	 * it.
	 */
	public FishPosParam get_cur_param() 
	{
		FishPosParam mParam = new FishPosParam();
		mParam.Angle_x = xAngle;
		mParam.Angle_z = zAngle;
		
		mParam.eyez_pos = _eyePosition_z;
		return mParam;
	}

	/**
	 * Sets every constant and the initial camera. It reads width and height, so init must have run
	 * first; with a width of 0 the pixel ratios become infinite.
	 */
	private void initPos()
	{
		// Frame counts of the three rebound phases of the bounce animation: 8, 4 and 2.
		m_animotion_state1_total_frame = 8;
		m_animotion_state2_total_frame = 4;
		m_animotion_state3_total_frame = 2;
		
		m_init_scale = 1.0f;
		m_last_eye_scale = 1;
		m_cur_eye_scale = 1;
		m_state7_scale = 1;
		
		bFirstFrame = false;
		
		m_state0to5steps = 20;
		m_resizetoball_steps = 20;
		m_resizetolast_steps = 10;
		m_state8_ztotal_frame = 40;
		m_state8_ytotal_frame = 15;
		// Furthest tilt a drag can reach. Releasing at this value sends the view back to flat
		// through states 4 and 6.
		m_max_yAngle = 110;
		m_screen_width = width;
		m_screen_height = height;
		// With a screen width of 1280, a full-width drag pans π radians in state 0 (before the 0.1
		// factor) and tilts 90 degrees in state 5.
		m_x_offset_ratio = (float) (Math.PI / m_screen_width);
		m_x_ratate_ratio = 90.0f / m_screen_width;
		m_z_ratate_ratio = 90.0f / m_screen_height;
		m_eye_ratate_ratio = 2.0f/ m_screen_height;
		m_cur_modeview_state = 0;
		zAngle = 0.0f;
		m_yModeAngle = -90.0f;
		eyezstrip = 0.02f;
		
		up_x = 0.0f;
		up_y = 1.0f;
		up_z = 0;
		ballRadius = 180.0f;
		persitive_radius = 60;
		init_persitive_radius = 60;
		cur_persitive_radius = 60;
		f_near = 0.02f;
		m_z_pos = 0.0f;
		// With a 60-degree field of view, this resting tilt is 90 − 30 = 60 degrees. Drags beyond
		// it ease back here on release, and state 8 ends here.
		m_yAngle_state4 = 90-persitive_radius/2;
		m_last_look_radius = m_yAngle_state4;
		m_xAngle_state4 = 0.0f;
		
		// 0.5 · sin(90°) / tan(30°) = 0.5 / 0.577 ≈ 0.866. This is the eye distance at which a
		// 60-degree frustum just spans a half-width of 0.5.
		double project_half_width = Math.sin(Math.PI * ballRadius / 360) * 0.5 / Math.tan(Math.PI * init_persitive_radius / 360);
		
		// cos(90°) is 0 up to rounding, so the flat-view eye z is about 0.866.
		double issue_part = Math.cos(Math.PI * ballRadius / 360) * 0.5;
		m_zEye_init_pos_pre_change = (float) (project_half_width - issue_part);
		
		xAngle_init_pos = -90.0f;
		
    	m_zEye_init_pos = m_zEye_init_pos_pre_change;
		
    	xAngle = -90.0f;
		
		m_yEye_init_pos = 0;
		m_zTarget_init_pos = -0.5f;
		m_yTarget_init_pos = 0.0f;
		
    	_eyePosition_x = 0.0f;
    	_eyePosition_y = 0;
    	_eyePosition_z = m_zEye_init_pos;
    	
    	target_x = 0.0f;
    	target_y = 0.0f;
    	target_z = -0.5f;
		
		// With a ball radius of 180, cos(90°) ≈ 0, so the last eye z and y are about 0, the last
		// target y is 0.5 · tan(60°) ≈ 0.866, and m_init_last_radius is about 0.
		m_zEye_last_pos = (float) (-0.5f * Math.cos(Math.PI * ballRadius / 360));
		m_yEye_last_pos = (float) (0.5f * Math.cos(Math.PI * ballRadius / 360) * Math.tan(Math.PI * m_last_look_radius / 180));
		m_zTarget_last_pos = -0.5f;
		m_yTarget_last_pos = (float) (0.5f * Math.tan(Math.PI * m_last_look_radius / 180));
		m_init_last_radius = (float) Math.atan(m_yEye_last_pos/ (m_zEye_init_pos - m_zEye_last_pos));
		curVelocityX = 0.0f;
		curVelocityY = 0.0f;
		m_sindu = 0;
		
	}
	/**
	 * Handles raw touch for both views. Every event goes to the double-tap detector, moves pan or
	 * tilt the camera, and release decides whether inertia, easing back or a bounce follows.
	 */
	class FishEyeOnTouchListener implements View.OnTouchListener
	{

		@Override
		public boolean onTouch(View renderView, MotionEvent event) 
		{
			// Locks the same monitor as drawFrame, so camera fields never change in the middle of
			// a frame.
			synchronized (VideoRenderPlane.this) {
			float x = event.getX();
			float y = event.getY();
			mCurrentX = x;
			mCurrentY = y;
			eyezstrip = 0.01f;
			acquireVelocityTracker(event);
			VelocityTracker verTracker = mVelocityTracker;
			mGestureDetector.onTouchEvent(event);
			// A new touch stops any z spin and records the start point. It returns before the
			// scale detector, so that detector never receives ACTION_DOWN.
			if (event.getAction() == MotionEvent.ACTION_DOWN)
			{
				if(b_zAngle_inertia)
				{
					b_zAngle_inertia = false;
				}
			    mPreviousY = y;
			    mPreviousX = x;
				return true;
			}
			if (event.getAction() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1)
			{
				b_yAngle = false;
				b_zAngle = false;
				x_offset = x-mPreviousX;
				y_offset = y-mPreviousY;
				Log.e("DEBUG","PLANE ACTION_MOVE   m_cur_modeview_state"+m_cur_modeview_state);
				// In the flat view, the offset from mPreviousX adds x_offset × π / width × 0.1 to
				// m_x_offset, and the pan resets to 0 once it leaves [−π, π]. The early return
				// skips the previous-point update and the scale detector.
				if (m_cur_modeview_state == 0)
				{
					m_x_offset+=x_offset*m_x_offset_ratio*0.1f;
					if(m_x_offset>Math.PI || m_x_offset<(-Math.PI)) m_x_offset = 0;
					return false;
				}
				else if(m_cur_modeview_state==5)
				{
					// Vertical drags tilt the view using the width-based ratio, clamped to [0,
					// m_max_yAngle].
					y_angle_offset = y_offset*m_x_ratate_ratio;
					yAngle = yAngle + y_angle_offset;
					if(yAngle<0)
					{
						yAngle = 0;
					}
					if(yAngle>m_max_yAngle)
					{
						yAngle = m_max_yAngle;
					}
					// Past the resting tilt, the eye stays at its resting pose and only the target
					// swings.
					if(yAngle>m_yAngle_state4)
					{
						_eyePosition_z = m_zEye_last_pos;
						_eyePosition_y = (float) (-m_zEye_last_pos*Math.tan(m_yAngle_state4*Math.PI/180.0d));
						target_y = (float) (0.5f*Math.tan(yAngle*Math.PI/180.0d));						
					    // At 90 degrees or more, target y is fixed at 0.5 and target z moves with
					    // tan(yAngle − 90), and up_y flips to −1 to match. For example, at 100
					    // degrees with the eye near the origin, target z is about 0.5 · tan(10°) ≈
					    // 0.088.
					    if(yAngle>=90)
						{
							target_y = 0.5f;
							target_z = (float)(_eyePosition_z+(target_y-_eyePosition_y)*Math.tan((yAngle-90)*Math.PI/180.0d));
						}
						else
						{
							target_z = -0.5f;
						}
						if(yAngle>=90)
						{
							up_y = -1;
						}
						else
						{
							up_y = 1;
						}
						
						
					}
					else
					{
						// Below the resting tilt, eye height and target height both follow
						// tan(yAngle) at the fixed eye depth.
						_eyePosition_z = m_zEye_last_pos;
						_eyePosition_y = (float) (-m_zEye_last_pos*Math.tan(yAngle*Math.PI/180.0d));
						target_y = (float) (0.5f*Math.tan(yAngle*Math.PI/180.0d));
					}
					
					getradios();
				}
				
			}
			if(event.getAction() == MotionEvent.ACTION_UP )
			{
				// Velocity in pixels per second, capped at the system fling limit.
				verTracker.computeCurrentVelocity(1000, mMaxVelocity);
				velocity_x = verTracker.getXVelocity();
				velocity_y = verTracker.getYVelocity();
				releaseVelocityTracker();
				
				if(m_cur_modeview_state == 5)
				{					
					m_init_speed_z_angle = 0;
					
					// A final move that turned z by more than 2 degrees starts a spin whose speed
					// changes linearly to ±0.4 over 40 frames. For example, 5 degrees gives an
					// acceleration of (0.4 − 5) / 40 = −0.115, so the last frame turns 0.4
					// degrees.
					if(Math.abs(z_angle_offset)>2)
					{	
						m_init_speed_z_angle = z_angle_offset;
						m_acceleration_z_angle = ((z_angle_offset>0?0.4f:-0.4f)-z_angle_offset)/m_state8_ztotal_frame;
						b_zAngle_inertia = true;
					}
					else
					{
						b_zAngle_inertia = false;
					}
					
					// A y glide starts only strictly between 0 and the resting tilt with at least
					// 200 px/s. For example, a last step of 1.5 degrees at +500 px/s grows by
					// 0.25/15 per frame to 1.75 by frame 15.
					if(yAngle<m_yAngle_state4 && yAngle>0 && (Math.abs(velocity_y)>=200))
					{
						m_init_speed_y_angle = y_angle_offset;
						m_acceleration_y_angle = (velocity_y>0?0.25f:-0.25f)/m_state8_ytotal_frame;
						b_yAngle_inertia = true;
					}
					else
					{
						b_yAngle_inertia = false;
					}
					m_state8_zcur_frame = 0;
					m_state8_ycur_frame = 0;
					
					// Above the resting tilt, state 4 eases back over m_resizetolast_steps frames:
					// from 80 degrees that is (60 − 80) / 10 = −2 per frame.
					if(yAngle>m_yAngle_state4)
					{
						m_cur_modeview_state = 4;
						m_yAngle_state4_steps = 0;
						m_yAngle_state4_strip = (m_yAngle_state4-yAngle)/m_resizetolast_steps;
						if(yAngle>=m_max_yAngle)
						{
							bResizetoBall = true;
							b_zAngle_inertia = false;
							m_xAngle_state6_strip = (xAngle_init_pos - xAngle)/m_resizetoball_steps;
						}
						else if(velocity_y>=300)
						{
							m_animotion = true;
							m_animotion_state = 0;
							m_animotion_velocity = 10;
							yAngleOffset = Math.abs(m_yAngle_state4 - yAngle);
							m_animotion_state0_total_frame = 1+(int)(Math.sqrt(2*yAngleOffset/m_animotion_velocity)*5);
							m_animotion_cur_frame = 0;
							m_animotion_yAngleInit = yAngle;
						}
					}
				}
			}
			// The previous point is updated and the pinch detector is fed only after the state
			// decisions, so a pinch sees the state this event produced.
			mPreviousY = y;
			mPreviousX = x;
			mScaleGesture.onTouchEvent(event);

			return true;
			}
		}
		
	}

	private float velocity_y;

	private float velocity_x;

	private float yAngleOffset;

	/**
	 * Bounce animation: m_animotion_state counts phases 0 to 3. Falling parts run in state 4
	 * through drawframe_fish_pre_modeview4 and rising parts in state 5 through
	 * drawframe_fish_pre_modeview5, with m_animotion_velocity acting as acceleration.
	 */
	private float m_animotion_state0_total_frame;
	private float m_animotion_state1_total_frame;
	private float m_animotion_state2_total_frame;
	private float m_animotion_state3_total_frame;
	private float m_animotion_velocity;
	private float m_animotion_yAngleInit;
	private int m_animotion_cur_frame = 0;
	private float m_animotion_angleoffset;
	private boolean m_animotion = false;
	private int m_animotion_state = 0;
	
	/**
	 * The first call creates the pinch detector and calls initPos, which resets the camera, so it
	 * should happen once, after init. Later calls return the same listener.
	 */
	public View.OnTouchListener getFishEyeOnTouchListener() {
		if(fishEyeOnTouchListener == null)
		{
			mScaleGesture = new ScaleGestureDetector(mContext, sfvScaleGestrue);
			initPos();
			fishEyeOnTouchListener = new FishEyeOnTouchListener();
		}
		
		return fishEyeOnTouchListener;
	}
	private View.OnTouchListener fishEyeOnTouchListener;

	/**
	 * Runs each frame in state 4, either easing the tilt back by a fixed strip or stepping the
	 * bounce animation.
	 */
	private void drawframe_fish_pre_modeview4()
	{	
		if(m_animotion==false)
	    {
			yAngle = yAngle + m_yAngle_state4_strip;
			target_y = (float)(0.5f*Math.tan(yAngle*Math.PI/180.0d));
			// Above 90 degrees, tan turns negative, so the target is pinned at y 0.5 and pushed
			// along z by tan(yAngle − 90) instead.
			if(target_y<0)
			{
				target_y = 0.5f;
				target_z = (float)(0.5f*Math.tan((yAngle-90)*Math.PI/180.0d));
			}
			else
			{
				target_z = -0.5f;
			}
	
			if(yAngle>90)
			{
				up_y = -1;
			}
			else
			{
				up_y = 1;
			}
			// After m_resizetolast_steps frames the view is interactive again, unless the release
			// was at the maximum tilt, in which case the same frame starts the state 6 return.
			if((++m_yAngle_state4_steps)>=m_resizetolast_steps)
			{
				m_cur_modeview_state = 5;
				if(bResizetoBall)
				{
					b_zAngle_inertia = false;
					b_yAngle_inertia = false;
					
					m_cur_modeview_state = 6;
					m_yAngle_state4_steps = 0;
					m_sindu_strip = 90.0f / m_resizetoball_steps;
					m_yAngle_state4_strip = -yAngle/m_resizetoball_steps;
					m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z)/m_resizetoball_steps;
					m_yEye_state6_strip = (m_yEye_init_pos - _eyePosition_y)/m_resizetoball_steps;
					m_yTarget_state6_strip = (m_yTarget_init_pos - target_y)/m_resizetoball_steps;
					m_zAxis_state6_strip = -zAngle/m_resizetoball_steps;
					m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)/m_resizetoball_steps;
					m_xAngle_state6_strip = (xAngle_init_pos - xAngle)/m_resizetoball_steps;
					m_yAngle_strip_state6 = (-90 - m_yModeAngle)/m_resizetoball_steps;
					m_eyex_state6_strip = (0 - _eyePosition_x)/m_resizetoball_steps;
					m_targetx_state6_strip = (0 - target_x)/m_resizetoball_steps;
				}
			}	
	    }
	    else//惯性
	    {
	    	// Falling phase with constant acceleration: the offset is f²/25 × 10/2 = f²/5. In the
	    	// 40-degree example, frame 14 gives 39.2 and frame 15 gives exactly 40, landing on 60
	    	// degrees.
	    	if(m_animotion_state==0)
	    	{
				m_animotion_cur_frame++;
				if(m_animotion_cur_frame>=m_animotion_state0_total_frame)
				{
					m_animotion_angleoffset = yAngleOffset;
				}
				else
				{
					m_animotion_angleoffset = (float)m_animotion_cur_frame*m_animotion_cur_frame/25.0f*m_animotion_velocity/2;
					if(m_animotion_angleoffset>yAngleOffset)
					{
						m_animotion_angleoffset = yAngleOffset;
					}
				}
				yAngle = m_animotion_yAngleInit - m_animotion_angleoffset;
				target_y = (float)(0.5f*Math.tan(yAngle*Math.PI/180.0d));
				if(target_y<0)
				{
					target_y = 0.5f;
					target_z = (float)(0.5f*Math.tan((yAngle-90)*Math.PI/180.0d));
				}
				else
				{
					target_z = -0.5f;
				}
		
				if(yAngle>90)
				{
					up_y = -1;
				}
				else
				{
					up_y = 1;
				}
				
				if(m_animotion_cur_frame >= m_animotion_state0_total_frame)
				{
					// Setting up the first rebound: velocity = (8·0.4 − 8·0.2) · 2 / 64 = 0.05 and
					// height = 0.2 × 8 = 1.6 degrees. m_animotion_state stays 0, so state 5 runs
					// the phase-0 rise.
					m_cur_modeview_state = 5;
					m_animotion_cur_frame = 0;
					m_animotion_velocity =(m_animotion_state1_total_frame*0.4f-m_animotion_state1_total_frame*0.2f)*2/(m_animotion_state1_total_frame*m_animotion_state1_total_frame);
					yAngleOffset = 0.2f*m_animotion_state1_total_frame;
				}
	    	}
			// Falls back from the 1.6-degree peak: after 8 frames, 64 × 0.05 / 2 = 1.6, which
			// returns exactly to the start.
			if(m_animotion_state==1)
			{
				m_animotion_cur_frame++;
				if(m_animotion_cur_frame>m_animotion_state1_total_frame)
				{
					m_animotion_angleoffset = yAngleOffset;
				}
				else
				{
					m_animotion_angleoffset = (float)m_animotion_cur_frame*m_animotion_cur_frame*m_animotion_velocity/2;
					if(m_animotion_angleoffset>yAngleOffset)
					{
						m_animotion_angleoffset = yAngleOffset;
					}
				}
				yAngle = m_animotion_yAngleInit - m_animotion_angleoffset;
				target_y = (float)(0.5f*Math.tan(yAngle*Math.PI/180.0d));
				if(m_animotion_cur_frame >= m_animotion_state1_total_frame)
				{
					m_cur_modeview_state = 5;
					m_animotion_cur_frame = 0;
					// Next rebound: velocity (4·0.3 − 4·0.2) · 2 / 16 = 0.05 and height 0.8
					// degrees.
					m_animotion_velocity =(m_animotion_state2_total_frame*0.3f-m_animotion_state2_total_frame*0.2f)*2/(m_animotion_state2_total_frame*m_animotion_state2_total_frame);
					yAngleOffset = 0.2f*m_animotion_state2_total_frame;
				}
			}
			if(m_animotion_state==2)
			{
				m_animotion_cur_frame++;
				if(m_animotion_cur_frame>=m_animotion_state2_total_frame)
				{
					m_animotion_angleoffset = yAngleOffset;
				}
				else
				{
					m_animotion_angleoffset = (float)m_animotion_cur_frame*m_animotion_cur_frame*m_animotion_velocity/2;
					if(m_animotion_angleoffset>yAngleOffset)
					{
						m_animotion_angleoffset = yAngleOffset;
					}
				}
				yAngle = m_animotion_yAngleInit - m_animotion_angleoffset;
				target_y = (float)(0.5f*Math.tan(yAngle*Math.PI/180.0d));
				if(m_animotion_cur_frame >= m_animotion_state2_total_frame)
				{
					m_cur_modeview_state = 5;
					m_animotion_cur_frame = 0;
					// Last rebound: velocity (2·0.25 − 2·0.2) · 2 / 4 = 0.05 and height 0.4
					// degrees, so the peaks halve as 1.6, 0.8, 0.4.
					m_animotion_velocity =(m_animotion_state3_total_frame*0.25f-m_animotion_state3_total_frame*0.2f)*2/(m_animotion_state3_total_frame*m_animotion_state3_total_frame);
					yAngleOffset = 0.2f*m_animotion_state3_total_frame;
				}
			}
			if(m_animotion_state==3)
			{
				m_animotion_cur_frame++;
				if(m_animotion_cur_frame>=m_animotion_state3_total_frame)
				{
					m_animotion_angleoffset = yAngleOffset;
				}
				else
				{
					m_animotion_angleoffset = (float)m_animotion_cur_frame*m_animotion_cur_frame*m_animotion_velocity/2;
					if(m_animotion_angleoffset>yAngleOffset)
					{
						m_animotion_angleoffset = yAngleOffset;
					}
				}
				yAngle = m_animotion_yAngleInit - m_animotion_angleoffset;
				target_y = (float)(0.5f*Math.tan(yAngle*Math.PI/180.0d));
				if(m_animotion_cur_frame >= m_animotion_state3_total_frame)
				{
					// The final fall clears m_animotion, so inertia and state 5 drags take over
					// again.
					m_animotion = false;
					m_cur_modeview_state = 5;
					m_animotion_cur_frame = 0;
				}
			}
	    }
	}

	private float m_animotion_state1_tota3_frame;

	private float m_animotion_state1_tota2_frame;
	
	/**
	 * Runs each frame in state 6. It rewrites fishData with the mesh blended toward the flat tiles
	 * and steps each camera value by its strip; on the m_resizetoball_steps-th call it sets the
	 * flat-view values directly and switches to state 0.
	 */
	private void drawframe_fish_pre_modeview6()
	{
		if((++m_yAngle_state4_steps)>=m_resizetoball_steps)
		{
			bResizetoBall = false;			
			// dataState 0 switches drawing back to the prebuilt planeData, which state 0 draws as
			// six strips.
			dataState = 0;
			_eyePosition_z = m_zEye_init_pos;
			xAngle = xAngle_init_pos;
			yAngle = 0;
			zAngle = 0;	
			m_yModeAngle = -90;
			_eyePosition_y = m_yEye_init_pos;
			_eyePosition_x = 0;
			_eyePosition_z = m_zEye_init_pos;
			target_x = 0;
			target_y = m_yTarget_init_pos;
			m_cur_modeview_state = 0;
		}
		else
		{	m_sindu = (m_sindu + m_sindu_strip);
			// Each vertex is ground + (flat − ground) × sin(m_sindu), indexed position by position
			// across both arrays.
			for(int i =0;i<fishEyeVertices.vertexNums_0+fishEyeVertices.vertexNums_1;i++)
			{
				cylind_new[i].Position[0] = (float) (ground_vertex_new[i].Position[0]+(cylind_data_all_new[i].Position[0]-ground_vertex_new[i].Position[0])*Math.sin(Math.PI*(m_sindu)/180.0d));
				cylind_new[i].Position[1] = (float) (ground_vertex_new[i].Position[1]+(cylind_data_all_new[i].Position[1]-ground_vertex_new[i].Position[1])*Math.sin(Math.PI*(m_sindu)/180.0d));
				cylind_new[i].Position[2] = (float) (ground_vertex_new[i].Position[2]+(cylind_data_all_new[i].Position[2]-ground_vertex_new[i].Position[2])*Math.sin(Math.PI*(m_sindu)/180.0d));
			}
			// Copies the whole working mesh, texture coordinates included, into the interleaved
			// layout that bindData uploads.
			for(int i = 0; i < cylind_new.length; i ++)
			{
				fishData[5 * i + 0] = cylind_new[i].Position[0];
				fishData[5 * i + 1] = cylind_new[i].Position[1];
				fishData[5 * i + 2] = cylind_new[i].Position[2];
				
				fishData[5 * i + 3] = cylind_new[i].TexCoord[0];
				fishData[5 * i + 4] = cylind_new[i].TexCoord[1];
				
			}
			dataState = 1;
			
			cur_persitive_radius -=m_Persitive_state6_strip;
			_eyePosition_z +=(m_zEye_state6_strip);
			_eyePosition_y +=(m_yEye_state6_strip);
			_eyePosition_x +=(m_eyex_state6_strip);
			target_y+=(m_yTarget_state6_strip);
			target_x+=(m_targetx_state6_strip);
			yAngle+=(m_yAngle_state4_strip);
			zAngle+=(m_zAxis_state6_strip);
			xAngle+=(m_xAngle_state6_strip);
			m_yModeAngle+=m_yAngle_strip_state6;
		}
	}

	private float m_z_pos;
	/**
	 * Rising phase of the bounce: offset = v0·f − a·f²/2, capped at the phase height. For phase 0
	 * with v0 = 0.4 and a = 0.05, frame 8 gives 3.2 − 1.6 = 1.6, the peak.
	 */
	private void drawframe_fish_pre_modeview5()
	{
		if(m_animotion_state==0 || m_animotion_state==1|| m_animotion_state==2)
		{
			m_animotion_cur_frame++;
			if(m_animotion_state==0)
				m_animotion_angleoffset = 0.4f*m_animotion_cur_frame - m_animotion_velocity*m_animotion_cur_frame*m_animotion_cur_frame/2;
			else if(m_animotion_state==1)
				m_animotion_angleoffset = 0.3f*m_animotion_cur_frame - m_animotion_velocity*m_animotion_cur_frame*m_animotion_cur_frame/2;
			else if(m_animotion_state==2)
				m_animotion_angleoffset = 0.25f*m_animotion_cur_frame - m_animotion_velocity*m_animotion_cur_frame*m_animotion_cur_frame/2;
			if(m_animotion_angleoffset>yAngleOffset)
			{
				m_animotion_angleoffset = yAngleOffset;
			}
			yAngle = m_yAngle_state4 + m_animotion_angleoffset;
			target_y = (float)(0.5f*Math.tan(yAngle*Math.PI/180.0d));		
			
			// When a rise ends, control goes to state 4 for the matching fall, starting from the
			// peak just reached.
			if(m_animotion_cur_frame >= m_animotion_state1_total_frame&&m_animotion_state==0)
			{
				m_cur_modeview_state = 4;
				m_animotion_cur_frame = 0;
				m_animotion_state = 1;
				m_animotion_yAngleInit = yAngle;
			}
			else if(m_animotion_cur_frame >= m_animotion_state2_total_frame &&m_animotion_state==1)
			{
				m_cur_modeview_state = 4;
				m_animotion_cur_frame = 0;
				m_animotion_state = 2;
				m_animotion_yAngleInit = yAngle;
			}
			else if(m_animotion_cur_frame >= m_animotion_state3_total_frame&&m_animotion_state==2)
			{
				m_cur_modeview_state = 4;
				m_animotion_cur_frame = 0;
				m_animotion_state = 3;
				m_animotion_yAngleInit = yAngle;
			}
		}
	}

	private float m_eye_ratate_ratio;

	private float curVelocityX;

	private float curVelocityY;
	
	/**
	 * Runs each frame in state 7, adding the strips computed by the pinch handler. After
	 * m_state0to5steps (20) frames it is in state 5; for example, an eye z from 0.866 to 0 moves
	 * −0.0433 per frame.
	 */
	private void drawframe_fish_pre_modeview7()
	{
		cur_persitive_radius += m_Persitive_state7_strip;
		_eyePosition_z +=(m_zEye_state7_strip);
		_eyePosition_y +=(m_yEye_state7_strip);
		target_y +=(m_yTarget_state7_strip);
		yAngle +=(m_yAngle_state7_strip);
		if(++m_state7_steps>=m_state0to5steps)
			m_cur_modeview_state = 5;									
	}

	/**
	 * Pinch scale accumulators: last is the value kept between pinches, cur is the live value
	 * clamped to [1, 9], and pre is the factor from the previous callback.
	 */
	float m_last_eye_scale = 0.0f;

	float m_cur_eye_scale = 0.0f;

	float m_pre_scale = 0.0f;
	
	/**
	 * Runs each frame in state 8 for 40 frames. The last call sets the tilt to the resting value,
	 * the y-mode angle to 0 and m_sindu to 90, then switches to state 5.
	 */
	private void drawframe_fish_pre_modeview8()
	{
		if(++m_state8_cur_steps>=m_state8_allsteps)
		{
			m_cur_modeview_state = 5;
			_eyePosition_x +=(m_eyex_state8_strip);
			
			target_x +=(m_targetx_state8_strip);
			m_yModeAngle += (m_yAngle_strip_state8);
			m_yModeAngle = 0;
			yAngle = m_yAngle_state4;
			
			xAngle += (m_xAngle_state8_strip);
			xAngle = m_xAngle_state4;
			m_sindu = 90;
			
		}
		else
		{
			m_sindu = m_sindu + m_sindu_strip;
			_eyePosition_x +=(m_eyex_state8_strip);
			target_x +=(m_targetx_state8_strip);
			m_yModeAngle += (m_yAngle_strip_state8);
			
			xAngle += (m_xAngle_state8_strip);
		}
		
		// The weight runs the opposite way to state 6: sin(m_sindu) rises from 0 to 1 as m_sindu
		// goes from 0 to 90, moving vertices from the flat tiles onto the mesh.
		for(int i = 0; i < fishEyeVertices.vertexNums_0 + fishEyeVertices.vertexNums_1; i ++)
		{		
			cylind_new[i].Position[0] = cylind_data_all_new[i].Position[0]+(ground_vertex_new[i].Position[0]-cylind_data_all_new[i].Position[0])*(float)Math.sin(m_sindu*(float)Math.PI/180.0f);
			cylind_new[i].Position[1] = cylind_data_all_new[i].Position[1]+(ground_vertex_new[i].Position[1]-cylind_data_all_new[i].Position[1])*(float)Math.sin(m_sindu*(float)Math.PI/180.0f);
			cylind_new[i].Position[2] = cylind_data_all_new[i].Position[2]+(ground_vertex_new[i].Position[2]-cylind_data_all_new[i].Position[2])*(float)Math.sin(m_sindu*(float)Math.PI/180.0f);
		}
		for(int i = 0; i < cylind_new.length; i ++)
		{
			fishData[5 * i + 0] = cylind_new[i].Position[0];
			fishData[5 * i + 1] = cylind_new[i].Position[1];
			fishData[5 * i + 2] = cylind_new[i].Position[2];
			
			fishData[5 * i + 3] = cylind_new[i].TexCoord[0];
			fishData[5 * i + 4] = cylind_new[i].TexCoord[1];
			
		}		
		dataState = 1;
		
		{
			//判断是否出范围
			float fRotateAngle = (m_zEye_init_pos - m_zEye_last_pos) * yAngle / m_last_look_radius;
			_eyePosition_z = m_z_pos = m_zEye_init_pos - fRotateAngle;
			_eyePosition_y = (float) Math.tan(m_init_last_radius * (float) Math.PI / 180) * fRotateAngle;
			cur_persitive_radius = init_persitive_radius + fRotateAngle * (persitive_radius - init_persitive_radius)/ (m_zEye_init_pos - m_zEye_last_pos);
			target_y = (float) Math.tan(yAngle * (float) Math.PI / 180)* 0.5f;
			// Clamps keep the eye height and field of view within the last pose; if z overshoots,
			// the whole pose snaps to it.
			if (_eyePosition_y > m_yEye_last_pos) {
				_eyePosition_y = m_yEye_last_pos;
			}	
			if (cur_persitive_radius > persitive_radius) {
				cur_persitive_radius = persitive_radius;
			}
			if(_eyePosition_z <m_zEye_last_pos)
			{
                _eyePosition_z = m_zEye_last_pos;
				_eyePosition_y = m_yEye_last_pos;
				cur_persitive_radius = persitive_radius;
			}			
		}
	}

	/**
	 * Each call copies the floats into a new direct buffer in native byte order, 4 bytes per
	 * float, and uploads them to a newly generated vertex buffer. drawFrame deletes that buffer
	 * after drawing, so one buffer exists per frame.
	 */
	private void bindData(float[] planeData, int mPositionHandle,int mTextureHandle) 
	{
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(planeData.length * 4);
		byteBuffer.order(ByteOrder.nativeOrder());
		FloatBuffer fBuffer = byteBuffer.asFloatBuffer();
		fBuffer.put(planeData);
		fBuffer.flip();
		
		vobID = new int[1];
		GLES20.glGenBuffers(1, vobID, 0);
		int vertex_buffer = vobID[0];
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertex_buffer);
		vertexBufferHandle = vertex_buffer;
		GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER,
		                     fBuffer.limit() * 4, fBuffer,
		                     GLES20.GL_STATIC_DRAW);
		// A stride of 20 bytes covers the 5 floats per vertex: the position is 3 floats at offset
		// 0 and the texture is 2 floats at offset 12. Offsets refer to the buffer bound just
		// above.
		GLES20.glVertexAttribPointer(mPositionHandle, 3, GLES20.GL_FLOAT, false, 5 * 4, 0);
		GLES20.glVertexAttribPointer(mTextureHandle, 2, GLES20.GL_FLOAT, false, 5 * 4, 3 * 4);
	}	
	
	/**
	 * Holds the lock for the whole frame. The steps run in a fixed order: transitions, inertia,
	 * texture upload, matrices, vertex upload, draw, then releasing the buffer and attributes.
	 */
	public void drawFrame(GL10 gl, float[] m_old_ProjectMatrix, float[] m_old_camera_matrix,
    					  float[] m_old_MatrixAfter, float fRatio, float fBeforeNear,  int mPositionHandle, int mTextureHandle, 
    					  int mMatrixHandle, int[] yTextures, int getHandle, int[] uTextures, int uiGetHandle, int[] vTextures, int viGetHandle) 
    {
		synchronized (this)
	    {
			if(!inited)
				return;
			// The checks run in sequence, so a state set by one step can run its own step in the
			// same frame; for example, state 4 ending a fall enters state 5, and a rise runs
			// immediately.
			if(m_cur_modeview_state==4)
			{
				drawframe_fish_pre_modeview4();
			}
			if(m_cur_modeview_state==5 && m_animotion)
			{
				drawframe_fish_pre_modeview5();
			}
			if(m_cur_modeview_state == 6)
			{			
				drawframe_fish_pre_modeview6();
			}
			if(m_cur_modeview_state == 7)
			{			
				drawframe_fish_pre_modeview7();
			}
			if(m_cur_modeview_state == 8)
			{			
				drawframe_fish_pre_modeview8();
			}
			
			// Inertia runs after the transitions; its y part is skipped while the bounce animation
			// is active.
			drawframe_fish_pre_inertia();

			
			//begin to draw video;
			setupTextuers(yTextures,getHandle, uTextures, uiGetHandle, vTextures,viGetHandle);

			// Clears to fully transparent black every frame.
			GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            
            // The vertical field of view is cur_persitive_radius degrees, with the caller's near
            // plane and a far plane of 10.
            Matrix.setIdentityM(m_old_ProjectMatrix, 0);
            Matrix.perspectiveM(m_old_ProjectMatrix, 0, cur_persitive_radius, fRatio, fBeforeNear, 10);
            Matrix.setIdentityM(m_old_camera_matrix, 0);
            // In the flat view the eye and target slide sideways together by the pan offset, which
            // scrolls the layout without turning it.
            if(m_cur_modeview_state == 0)
            {
            	target_x = _eyePosition_x = m_x_offset;
            }

    		Matrix.setLookAtM(m_old_camera_matrix, 0, _eyePosition_x, _eyePosition_y, _eyePosition_z, target_x, target_y, target_z, up_x, up_y, up_z);

            // The camera is rotated after look-at: first around z by −xAngle, then around y by
            // −m_yModeAngle, then around z again by −zAngle for the user's spin.
            Matrix.rotateM(m_old_camera_matrix, 0, -xAngle, 0, 0, 1);
            Matrix.rotateM(m_old_camera_matrix, 0, -m_yModeAngle, 0, 1, 0);
            Matrix.rotateM(m_old_camera_matrix, 0, -zAngle, 0, 0, 1);

            // The final matrix is projection × camera; there is no separate model matrix.
            Matrix.multiplyMM(m_old_MatrixAfter, 0, m_old_ProjectMatrix, 0, m_old_camera_matrix, 0);
            
            
    		GLES20.glUniformMatrix4fv(mMatrixHandle, 1, false, m_old_MatrixAfter, 0);

    		if(dataState == 0)
    		{
    			bindData(planeData, mPositionHandle, mTextureHandle);
    		}
    		else
    		{
    			bindData(fishData, mPositionHandle, mTextureHandle);
    		}
    		
    		GLES20.glEnableVertexAttribArray(mPositionHandle);
			GLES20.glEnableVertexAttribArray(mTextureHandle);
    		
			// The flat view draws the same vertex range, from vertex 443 to iCurCount_new − 1, in
			// each of the six copies, with each copy iVertexOffset vertices after the previous
			// one.
			if (m_cur_modeview_state == 0)
			{
	    		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 443, iCurCount_new - 444 + 1);
	    		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 443 + iVertexOffset, iCurCount_new - 444 + 1);
	    		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 443 + iVertexOffset * 2, iCurCount_new - 444 + 1);
	    		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 443 + iVertexOffset * 3, iCurCount_new - 444 + 1);
	    		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 443 + iVertexOffset * 4, iCurCount_new - 444 + 1);
	    		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 443 + iVertexOffset * 5, iCurCount_new - 444 + 1);				
			}
			else
			{
				// Other states draw the first vertexNums_0 vertices as a triangle fan and the next
				// vertexNums_1 as one triangle strip.
				int iVertexPosition_new = 0;
				GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, iVertexPosition_new, fishEyeVertices.vertexNums_0);
		    	iVertexPosition_new += fishEyeVertices.vertexNums_0;
			    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, iVertexPosition_new, fishEyeVertices.vertexNums_1);
			}
	    	
			
			// The per-frame vertex buffer is deleted and the attributes are disabled, so nothing
			// stays bound between frames.
			GLES20.glDeleteBuffers(1, vobID, 0);
			GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
			GLES20.glDisableVertexAttribArray(mPositionHandle);
			GLES20.glDisableVertexAttribArray(mTextureHandle);	
	    }
    }

	/**
	 * With m_playmode_in_changing at −1, it returns true once the flat view is showing. Otherwise
	 * it starts the state 6 return and returns false, so a caller can poll it each frame until the
	 * view is flat.
	 */
	public boolean isChangeMode() 
	{
		if(m_playmode_in_changing==-1 && m_cur_modeview_state!=0)
		{
			b_zAngle_inertia = false;
			b_yAngle_inertia = false;
			
			m_cur_modeview_state = 6;
			m_yAngle_state4_steps = 0;
			m_yAngle_state4_strip = -yAngle/m_resizetoball_steps;
			m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z)/m_resizetoball_steps;
			m_yEye_state6_strip = (m_yEye_init_pos - _eyePosition_y)/m_resizetoball_steps;
			m_yTarget_state6_strip = (m_yTarget_init_pos - target_y)/m_resizetoball_steps;
			m_zAxis_state6_strip = -zAngle/m_resizetoball_steps;
			m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)/m_resizetoball_steps;
			m_sindu_strip = 90.0f / m_resizetoball_steps;
			m_xAngle_state6_strip = (xAngle_init_pos - xAngle)/m_resizetoball_steps;
			m_yAngle_strip_state6 = (-90 - m_yModeAngle)/m_resizetoball_steps;
			m_eyex_state6_strip = (0 - _eyePosition_x)/m_resizetoball_steps;
			m_targetx_state6_strip = (0 - target_x)/m_resizetoball_steps;
			return false;
		}
		else if(m_playmode_in_changing==-1 && m_cur_modeview_state==0)
		{
			return true;
		}
		return false;
	}

	private int m_playmode_in_changing = -1;

	private int dataLength;

	/**
	 * Sideways pan of the flat view, kept within [−π, π] by the touch handler and applied to the
	 * eye and target x in drawFrame.
	 */
	private float m_x_offset = 0.0f;

	/**
	 * Re-uploads all three planes every frame as single-channel textures on units 0, 1 and 2, and
	 * sets the matching sampler uniforms. U and V are width/2 × height/2; for example, 1280×720
	 * gives 640×360.
	 */
	private void setupTextuers(int[] yTextures, int getHandle, int[] uTextures, int uGetHandle, int[] vTextures, int vGetHandle) 
	{
	    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
	    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yTextures[0]);
	    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, yBuffer);
	    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
	    GLES20.glUniform1i(getHandle, 0);
	    
	    GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
	    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, uTextures[0]);
	    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width / 2, height / 2, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, uBuffer);
	    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE); 
	    GLES20.glUniform1i(uGetHandle, 1); 
	    
	    GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
	    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, vTextures[0]);
	    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width / 2, height / 2, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, vBuffer);
	    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);  
	    GLES20.glUniform1i(vGetHandle, 2);	    
	}

	/**
	 * Applies the spin and glide started on release. Each speed changes linearly until its frame
	 * count is reached and then stays at its last value.
	 */
	private void drawframe_fish_pre_inertia() 
	{

		if(b_zAngle_inertia)
		{
			// Once 40 frames have passed, the speed stays at the final ±0.4 degrees per frame, so
			// the spin continues until a touch or transition clears b_zAngle_inertia.
			if(m_state8_zcur_frame<m_state8_ztotal_frame)
			{
				m_state8_zcur_frame++;
				if(b_zAngle_inertia && m_acceleration_z_angle!=0)
					m_cur_speed_z_angle = m_init_speed_z_angle + m_acceleration_z_angle*m_state8_zcur_frame;
			} 
			if(0 != m_cur_speed_z_angle)
			{
				zAngle += m_cur_speed_z_angle;
				if (zAngle >= 360)
					zAngle = zAngle-360;
				if (zAngle < -360)
					zAngle = zAngle+360;
			}	
		}
		// The glide pauses during the bounce so the two do not both write yAngle.
		if(b_yAngle_inertia && !m_animotion)
		{
			if(m_state8_ycur_frame<m_state8_ytotal_frame)
			{
				m_state8_ycur_frame++;
				if(b_yAngle_inertia && m_acceleration_y_angle!=0)
					m_cur_speed_y_angle = m_init_speed_y_angle + m_acceleration_y_angle*m_state8_ycur_frame;
			} 
			if(0 != m_cur_speed_y_angle)
			{
				yAngle += m_cur_speed_y_angle;
				// The glide stops at either end of [0, resting tilt] and the angle is clamped
				// there.
				if(yAngle<0 || yAngle>m_yAngle_state4)
				{
					b_yAngle_inertia = false;
					if(yAngle<0)
					{
						yAngle = 0;
					}
					if(yAngle>m_yAngle_state4)
					{
						yAngle = m_yAngle_state4;
					}	
				}
                // Recomputes the eye height and target height for the new tilt at the fixed eye
                // depth, the same way a drag below the resting tilt does.
                _eyePosition_z = m_zEye_last_pos;
				_eyePosition_y = (float) (-_eyePosition_z*Math.tan(yAngle*Math.PI/180.0d));
				target_y = (float) (0.5f*Math.tan(yAngle*Math.PI/180.0d));
			}	
		}
	}
}
