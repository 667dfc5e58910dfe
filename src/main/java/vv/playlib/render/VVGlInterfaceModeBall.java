/*
 * Holds the camera, projection and animation state for a ball-style view of fisheye video, behind
 * the VVGlInterfaceBase contract. init records the screen size, setGlView records the GL view and
 * its aspect ratio, and glinit derives the starting camera and the drag ratios from those values.
 * glinit divides by the screen size, so init must run before it, or the ratios become infinite.
 * The angle getters report 0, isChangeMode reports false, and startChangePlaymode, render and
 * gluninit have empty bodies.
 */
package vv.playlib.render;

import android.opengl.GLSurfaceView;

import vv.playlib.FishEyeInfo;

class VVGlInterfaceModeBall implements VVGlInterfaceBase {
    GLSurfaceView m_glview;
    FishEyeInfo mFishEyeInfo;

    /**
     * Sizes in pixels; of these four, only the view width and height are filled in, by setGlView.
     */
    int _nVideoWidth;
    int _nVideoHeight;
    int _nViewWidth;
    int _nViewHeight;
    /**
     * Width divided by height of the GL view, left at 1.0 when no view is given.
     */
    float f_playview_ratio;
    float _currentRotation;


	/**
	 * Look-at camera: eye position, look target and up vector; glinit points up along +y and aims
	 * at the pole at z = -0.5.
	 */
	float _eyePosition_x;
	float _eyePosition_y;
	float _eyePosition_z;
	float ratio;
	float scalestrip;
	float target_x;
	float target_y;
	float target_z;
	float up_x;
	float up_y;
	float up_z;

	float xAngle;
	float yAngle;
	float zAngle;
	float yAngleOffset;
	float eyezstrip;

	float mPreviousY;
	float mPreviousX;
	float mCurrentY;
	float mCurrentX;

	float m_screen_width;
	float m_screen_height;

	/**
	 * Degrees of rotation per pixel of drag, set by glinit so that a drag across the full width or
	 * height equals 90 degrees.
	 */
	float m_x_ratate_ratio;
	float m_z_ratate_ratio;

	int m_cur_modeview_state;//0:无模式
    int m_animotion_steps;
    float m_animotion_yAngleInit;
    float ballRadius;
    float persitive_radius;//透视角度
    float init_persitive_radius;//初次透视角度
    float cur_persitive_radius;//透视角度
    float f_near;
    float m_z_pos;
    float m_yAngle_state4;
    int m_yAngle_state4_steps;
    float m_yAngle_state4_strip;
    float m_yEye_state6_strip;
    float m_zEye_state6_strip;
    float m_yTarget_state6_strip;
    float m_zAxis_state6_strip;
    float m_Persitive_state6_strip;

    boolean b_yAngle;
    float m_acceleration_y_angle;
    float m_cur_speed_y_angle;
    float m_init_speed_y_angle;
    boolean b_zAngle;
    float m_acceleration_z_angle;
    float m_cur_speed_z_angle;
    float m_init_speed_z_angle;
    boolean b_yAngle_inertia;
    boolean b_zAngle_inertia;

    float m_video_space_left;
    float m_video_space_right;
    float m_video_space_top;
    float m_video_space_bottom;
    float m_max_scale;
    float m_hy2;
    float m_hy1;
    float m_sindu;
    float m_sindu_strip;
    float m_init_last_radius;

    float m_yTarget_last_pos;
    float m_yEye_last_pos;
    float m_zTarget_last_pos;
    float m_zEye_last_pos;
    float m_yTarget_init_pos;
    float m_yEye_init_pos;
    float m_zTarget_init_pos;
    float m_zEye_init_pos;
    float m_eye_r;
    int m_playmode_change_cur_frame;
    int m_playmode_change_total_frame;
    int m_playmode_in_changing;
    float m_zEye_playmode_strip;
    float zAngle_playmode_strip;
    float xAngle_playmode_strip;
    float m_scale;
    int m_animotion_state0_total_frame;
    int m_animotion_state;
    int m_animotion_state1_total_frame;
    int m_animotion_state2_total_frame;
    int m_animotion_state3_total_frame;
    float m_animotion_velocity;
    float m_animotion_angleoffset;
    int m_animotion_cur_frame;
    boolean m_animotion;
    float xAngle_init_pos;
    float xAngle_pre_change;
    float m_yAngle_state7_strip;
    float m_zEye_state7_strip;
    float m_yEye_state7_strip;
    float m_yTarget_state7_strip;
    float m_Persitive_state7_strip;
    int m_state7_steps;
    float zAngle_pre_change;
    int m_state8_zcur_frame;
    int m_state8_ztotal_frame;
    int m_state8_ycur_frame;
    int m_state8_ytotal_frame;
    int m_state8_allsteps;
    int m_state8_cur_steps;
    float m_zEye_init_pos_pre_change;

    float m_max_yAngle;
    int m_state0to5steps;
    float y_angle_offset;
    float z_angle_offset;

    float x_offset;
    float y_offset;
    int rotatemode;
    float m_state7_scale;


    float m_init_scale;
    float m_last_eye_scale;
    float m_cur_eye_scale;

    boolean bFirstFrame = false;
    float m_eye_ratate_ratio;
    float m_last_look_radius;
    float m_yAngle_strip_state8;

    /**
     * Each array is sized for one 4x4 matrix of 16 floats.
     */
    float[] mProjectMatrix = new float[16];
	float[] mCurrMatrix = new float[16];
	float[] mMVPMatrix = new float[16];
	
	int mSissorsWidth;
	boolean bInited;
	boolean bResizetoBall;//从大循环切换回小球
    int m_resizetoball_steps;
	int m_resizetolast_steps;

    byte[] pdata0;
    byte[] pdata1;
    byte[] pdata2;
	private void glinit(){
        m_animotion_state1_total_frame = 8;
        m_animotion_state2_total_frame = 4;
        m_animotion_state3_total_frame = 2;
        m_init_scale = 1;
        m_last_eye_scale = 1;
        m_cur_eye_scale= 1;
        m_state7_scale = 1;
        bFirstFrame = false;
        m_state0to5steps = 20;
        m_resizetoball_steps =20;
        m_resizetolast_steps = 10;
        m_state8_ztotal_frame = 40;
        m_state8_ytotal_frame = 15;
        m_max_yAngle = 110;
        // A drag across the whole width maps to 90 degrees; with a 1080-pixel width that is about
        // 0.083 degree per pixel.
        m_x_ratate_ratio = 90.0f/m_screen_width;
        m_z_ratate_ratio = 90.0f/m_screen_height;
        // A drag over the full screen height moves the eye 2 units.
        m_eye_ratate_ratio = 2.0f/m_screen_height;
		m_cur_modeview_state = 0;
		 xAngle = 0;
		 zAngle  = 0;
		 yAngle = 0;
		 eyezstrip = 0.02f;
		 up_x = 0.0f;
		 up_y = 1.0f;
		 up_z = 0.0f;
		// ballRadius is in degrees; the trig below uses *PI/360, which halves it and converts to
		// radians, so 180 becomes 90 degrees.
		ballRadius = 180;
		// Evaluates to 60 degrees.
		persitive_radius = 100-40;
		init_persitive_radius = 30;
		cur_persitive_radius = init_persitive_radius;
		 f_near = 0.02f;
		 m_z_pos = 0;
		 // 90 - 60/2 = 60 degrees.
		 m_last_look_radius  = 90.0f-persitive_radius/2.0f;
		 m_yAngle_state4 = m_last_look_radius;
		 // Eye distance at which a rim of half-width 0.5*sin(ballRadius/2) fills half of the
		 // initial 30-degree field of view, minus the rim's offset 0.5*cos(ballRadius/2); with
		 // ballRadius 180 this is 0.5/tan(15°) - 0 ≈ 1.866.
		 m_zEye_init_pos = (float) (Math.sin(ballRadius*Math.PI/360) * 0.5f / Math.tan(init_persitive_radius * Math.PI / 360)-Math.cos(ballRadius*Math.PI/360)*0.5f);
		 m_yEye_init_pos = 0.0f;
		 m_zTarget_init_pos = -0.5f;
		 m_yTarget_init_pos = 0.0f;

		 _eyePosition_x = 0.0f;
		 _eyePosition_y = 0.0f;
		 _eyePosition_z = m_zEye_init_pos;
		 target_x = 0.0f;
		 target_y = 0.0f;
		 target_z = -0.5f;
		 // cos(90°) is close to 0, so with the default ballRadius the last eye z and y both come
		 // out near 0.
		 m_zEye_last_pos = (float) (Math.cos(ballRadius*Math.PI/360) * (-0.5f));
		 m_yEye_last_pos = (float) (Math.cos(ballRadius*Math.PI/360)*0.5f * Math.tan(m_last_look_radius*Math.PI/180));
		 m_zTarget_last_pos = -0.5f;
		 // Target height for the 60-degree look angle: tan(60°)*0.5 ≈ 0.866.
		 m_yTarget_last_pos = (float) (Math.tan(m_last_look_radius*Math.PI/180)*0.5f);
		 // Result is in radians, unlike the degree fields above; with the eye y near 0 it is close
		 // to 0.
		 m_init_last_radius = (float) Math.atan(m_yEye_last_pos/(m_zEye_init_pos-m_zEye_last_pos));

		 xAngle_init_pos = 0;

         // Twenty percent farther than the initial eye z, about 2.239.
         m_zEye_init_pos_pre_change = m_zEye_init_pos+m_zEye_init_pos/5.0f;

		 xAngle_pre_change = 70;
		 zAngle_pre_change = 0;

	}
    @Override
    public void init(int nWidth, int nHeight,int rotatemode){
        // Stores only the screen size that glinit later divides by.
        m_screen_width = nWidth;
        m_screen_height = nHeight;
    }

    @Override
    public void setFishEyeInfo(FishEyeInfo fisheyeinfo)
    {
        mFishEyeInfo = fisheyeinfo;
    }

    @Override
    public void startChangePlaymode(float param1,float param2){

    }

    @Override
    public void setGlView(GLSurfaceView gv)
    {
        m_glview = gv;
        f_playview_ratio = 1.0f;
        // Without a view the ratio stays 1.0; otherwise the size is read from the view at the
        // moment of the call.
        if( m_glview!=null ){
            _nViewWidth = m_glview.getWidth();
            _nViewHeight = m_glview.getHeight();
            f_playview_ratio = (float)_nViewWidth/ (float)_nViewHeight;
        }

    }

    @Override
    public boolean isChangeMode(){
        return false;
    }
    @Override
    public float getAngleEyeZPos() {
        return 0;
    }

    @Override
    public float getAngleX() {
        return 0;
    }

    @Override
    public float getAngleZ() {
        return 0;
    }

    @Override
	public void render(byte[] pdata_0,byte[] pdata_1,byte[] pdata_2) {

    }

    @Override
    public void gluninit(){

    }
}
