/*
 * Draws YUV420 planar video onto a fish-eye mesh with OpenGL ES 2.0 and lets touch gestures steer
 * a perspective camera through a small numbered state machine. init sizes the plane buffers and
 * remaps the mesh texture coordinates into the cropped lens area, and render copies each frame
 * into direct buffers. onDrawFrame then advances any running camera animation, uploads the planes
 * as three luminance textures and draws the mesh. The touch listener, which also drives the
 * double-tap and pinch detectors, render and the draw loop all hold the renderer's monitor while
 * they touch shared state. Frames are drawn only after init and one render call.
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

/**
 * Camera states: 0 is the initial ball view, 1 and 2 follow a downward drag that tilts into the
 * lens, 4 eases back to the look angle, 5 is free looking, 6 animates back to the ball view and 8
 * animates from the current tilt to the look angle after a double tap.
 */
public class CYUV420FishEye360Render extends CVideoRender{
	
    private FloatBuffer   mVertices;
    private ShortBuffer   mIndices;
    
    /**
     * Compiles one shader and returns its handle. When compilation fails it logs the compile log,
     * deletes the shader and returns 0; it also returns 0 when no shader object can be created.
     */
    private static int loadShader(int type, String shaderCode){
    	int shader=GLES20.glCreateShader(type);
    	if (shader != 0) {
    		GLES20.glShaderSource(shader, shaderCode);
    		GLES20.glCompileShader(shader);
    		int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);

            if (compiled[0] == 0) {
                Log.e("ESShader", GLES20.glGetShaderInfoLog(shader));
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }
		return shader;
	};
	
    /**
     * Builds a program from two shader sources and returns 0 on any failure, deleting the vertex
     * shader if the fragment shader fails and deleting the program if linking fails. On success
     * the shader objects are flagged for deletion, so GL frees them together with the program. The
     * program is left current, so callers can set uniforms right away.
     */
    private static int loadProgram( String vertShaderSrc, String fragShaderSrc ){
    	int vertexShader;
        int fragmentShader;
        int programObject;
        int[] linked = new int[1];
        
        vertexShader = loadShader ( GLES20.GL_VERTEX_SHADER, vertShaderSrc );
        if ( vertexShader == 0 )
            return 0;

        fragmentShader = loadShader ( GLES20.GL_FRAGMENT_SHADER, fragShaderSrc );
        if ( fragmentShader == 0 ){
            GLES20.glDeleteShader( vertexShader );
            return 0;
        }

        programObject = GLES20.glCreateProgram();
        
        if ( programObject == 0 )
            return 0;

        GLES20.glAttachShader ( programObject, vertexShader );
        GLES20.glAttachShader ( programObject, fragmentShader );
        
        GLES20.glLinkProgram ( programObject );
        
        GLES20.glGetProgramiv ( programObject, GLES20.GL_LINK_STATUS, linked, 0 );

        if ( linked[0] == 0 )
        {
            Log.e ( "ESShader", "Error linking program:" );
            Log.e ( "ESShader", GLES20.glGetProgramInfoLog ( programObject ) );            
            GLES20.glDeleteProgram ( programObject );
            return 0;
        }

        GLES20.glDeleteShader ( vertexShader );
        GLES20.glDeleteShader ( fragmentShader );
        GLES20.glUseProgram(programObject);
        return programObject;
    };
    
    /**
     * Reads a raw resource line by line and rejoins the lines with '\n', so every line ends in a
     * newline whatever endings the resource used; an IOException yields null rather than partial
     * text.
     */
    private static String readTextFileFromRawResource(Context context, int resourceId){
    	InputStream inputStream = context.getResources().openRawResource(resourceId);
    	InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
    	BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
    	StringBuilder body = new StringBuilder();
    	try{
    		String line;
    		while((line = bufferedReader.readLine()) != null){
    			body.append(line);
    			body.append('\n');
    		}
    	} catch (IOException e){
    		return null;
    	}
    	return body.toString();
    }
    
    /**
     * Offscreen framebuffer and renderbuffer handles, generated in onSurfaceCreated.
     */
    private IntBuffer frameBuffer;
    private IntBuffer renderBuffer;
    
	/**
	 * Byte size of the Y plane and of each quarter-size chroma plane, both set in init.
	 */
	private int LENGTH=0;
	private int LENGTH_4=0;
	
	private int _ytid=-1;
	private int _utid=-1;
	private int _vtid=-1;
	
	private int mViewWidth;
	private int mViewHeight;

	/**
	 * Only the double-tap detector and the mesh holder are created here; GL objects are made in
	 * onSurfaceCreated and the frame buffers in init.
	 */
	public CYUV420FishEye360Render(Context context) {
		super(context);
		mContext=context;
		mGestureDetector=new GestureDetector(m_context, new sfvGestrue());
		fishEyeVertices=new FishEyeVertices();
	} 
	
	private int mPositionLoc;
	private int mTexCoordLoc;
	
    final int SIZEOF_FLOAT = 4;
    final int SIZEOF_SHORT = 2;


	@Override
	public void init(int inputWidth, int inputHeight,int strideWidth) {
		if(inited)
			return;
		this.height=inputHeight;
		this.width=inputWidth;
		// With padded rows the texture width becomes the stride, so the upload width matches the
		// stride*height bytes the plane buffers hold; ratio is set to 1 only on the unpadded path.
		if(inputWidth!=strideWidth){
			this.width=strideWidth;
		} else
			ratio=1.0f;
		LENGTH=width * inputHeight;
		LENGTH_4=LENGTH / 4;
		ydata=new byte[LENGTH];
		udata=new byte[LENGTH_4];
		vdata=new byte[LENGTH_4];
		
		// map texture coordinates into the cropped fish-eye area of the frame
		for(int i=0;i<fishEyeVertices.texture.length;i+=2){
			// The crop margins must be set through setFishEyeOffsize before init, because they are
			// read only here. Example: inputWidth 1000, stride 1000 and width margins 100 and 100
			// give u*800/1000 + 100/1000, which maps u from [0,1] onto [0.1,0.9]; any stride
			// padding is also taken off the usable width.
			fishEyeVertices.texture[i+0]=fishEyeVertices.texture[i+0]*(inputWidth-width_offsize1-width_offsize2-(strideWidth-inputWidth))/inputWidth+width_offsize1/inputWidth;
			fishEyeVertices.texture[i+1]=fishEyeVertices.texture[i+1]*(inputHeight-height_offsize1-height_offsize2)/inputHeight+height_offsize1/inputHeight;
		}
		
		// Copies the coordinates into a native-order direct buffer at 4 bytes per float and
		// rewinds it, so glVertexAttribPointer reads from the first element.
		fishEyeVertices.textureBuff = ByteBuffer.allocateDirect(fishEyeVertices.texture.length*4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		fishEyeVertices.textureBuff.put(fishEyeVertices.texture);
		fishEyeVertices.textureBuff.position(0);
        
		fishEyeVertices.vertexBuff=ByteBuffer.allocateDirect(fishEyeVertices.vetex.length*4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		fishEyeVertices.vertexBuff.put(fishEyeVertices.vetex);
		fishEyeVertices.vertexBuff.position(0);
        
		yBuffer=GraphicsUtil.makeByteBuffer(LENGTH);
		uBuffer=GraphicsUtil.makeByteBuffer(LENGTH_4);
		vBuffer=GraphicsUtil.makeByteBuffer(LENGTH_4);
		
		// Allocates 16-bit depth storage at the texture size for whichever renderbuffer is
		// currently bound.
		GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER,GLES20.GL_DEPTH_COMPONENT16,this.width,this.height);
		inited=true;
	}

	@Override
	public void render(byte[] y, byte[] u, byte[] v) {
		synchronized (this) {
			yBuffer.put(y);
			yBuffer.position(0);
			uBuffer.put(u);
			uBuffer.position(0);
			vBuffer.put(v);
			vBuffer.position(0);
			if(!bFirstRender)
				bFirstRender=true;
		}
	}

	
	private int mProgramObject;

	/**
	 * The product is projection times view, because the vertex shader multiplies each position by
	 * this single matrix.
	 */
	public void getfinalMVPMatrix(){
		Matrix.multiplyMM(mMVPMatrix, 0, mProjectMatrix, 0, mCurrMatrix, 0);
	}
	
	/**
	 * Returned by getMaxXoffset; init sets it to 1 only when the frame has no stride padding.
	 */
	private float ratio;
	private boolean videoSizeChanged=false;
	
	
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		frameBuffer=IntBuffer.allocate(1);
		renderBuffer=IntBuffer.allocate(1);
		GLES20.glEnable(GLES20.GL_TEXTURE_2D);
		
		GLES20.glGenFramebuffers(1,frameBuffer);
		GLES20.glGenRenderbuffers(1,renderBuffer);
		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER,frameBuffer.get(0));
		GLES20.glClearColor(0.0f,0.0f,0.0f,0.0f);
		GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, renderBuffer.get(0));
		GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_RENDERBUFFER, renderBuffer.get(0));
		if (GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER) != GLES20.GL_FRAMEBUFFER_COMPLETE) {   
			Log.d("System.out","gl frame buffer status != frame buffer complete");    
		}
		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
		GLES20.glClear(0);

		// The vertex shader multiplies each mesh position by the combined projection-view matrix
		// and passes the texture coordinate through unchanged.
		final String vertexShader=				 
				" attribute vec4 a_position;\n"                                           
                + "attribute vec2 a_texCoord;\n"                                           
                + "varying vec2 v_texCoord;\n"    
                + "uniform mat4 Projection;\n"
                + "void main()\n"            
                + "{\n" 
                + "gl_Position = Projection*a_position;\n"  
                + "v_texCoord = a_texCoord;\n" 
                +"}\n";
						                  

		// YUV to RGB conversion, black outside the valid texture range
		final String fragmentShader=
				  "#ifdef GL_ES\n"
				+ "precision highp float;\n"
				+"#endif\n"
				+ "varying vec2 v_texCoord;\n"                                 
				+ "uniform sampler2D s_texture;\n"
				+ "uniform sampler2D y_texture;\n"
				+ "uniform sampler2D u_texture;\n"
				+ "uniform sampler2D v_texture;\n" 
				+ "void main()\n" 
				+ "{\n" 
				+ "float nx,ny,r,g,b,y,u,v;\n"
				+ "nx=v_texCoord.x;\n"
				+ "ny=v_texCoord.y;\n"
                + " if (v_texCoord.y < 0.0 || v_texCoord.y >1.0)\n"
				+"{\n" 
				+"r = 0.0;\n"    
				+ "g = 0.0;\n"  
				+ "b = 0.0;\n" 
				+"}\n" 
				+"else\n" 
				+"{\n" 
				+ "y=texture2D(y_texture,v_texCoord).r;\n"
				+ "u=texture2D(u_texture,v_texCoord).r;\n"
				+ "v=texture2D(v_texture,v_texCoord).r;\n"
				
				+ "y=1.1643*(y-0.0625);\n"
				+ "u=u-0.5;\n"
				+ "v=v-0.5;\n"
				
				+ "r=y+1.5958*v;\n"
				+ "g=y-0.39173*u-0.81290*v;\n"
				+ "b=y+2.017*u;\n"
				+"}\n" 
				+ "gl_FragColor = vec4(r,g,b,1.0);\n" 
				+"}\n";
		
		// The fragment shader uses video-range BT.601 constants (luma offset 0.0625, scale 1.1643,
		// chroma centred on 0.5) and blacks out only pixels whose y coordinate leaves [0,1]. If
		// the build fails, mProgramObject is 0 and the location lookups below return -1.
		mProgramObject = loadProgram(vertexShader, fragmentShader);
		mPositionLoc = GLES20.glGetAttribLocation ( mProgramObject, "a_position" );
		mTexCoordLoc = GLES20.glGetAttribLocation ( mProgramObject, "a_texCoord" );
		
		GLES20.glEnable(GLES20.GL_TEXTURE_2D);        
		// One texture name per plane; setupTextuers binds them to units 0, 1 and 2.
		yTextureNames=new int[1];
        GLES20.glGenTextures(1, yTextureNames, 0);
        
        GLES20.glEnable(GLES20.GL_TEXTURE_2D);        
		uTextureNames=new int[1];
        GLES20.glGenTextures(1, uTextureNames, 0);
        
        GLES20.glEnable(GLES20.GL_TEXTURE_2D);        
		vTextureNames=new int[1];
        GLES20.glGenTextures(1, vTextureNames, 0);
        
        yTexture=GLES20.glGetUniformLocation(mProgramObject, "y_texture");
        uTexture=GLES20.glGetUniformLocation(mProgramObject, "u_texture");
        vTexture=GLES20.glGetUniformLocation(mProgramObject, "v_texture");
		
		// Each frame the Projection uniform receives the full projection-view product, not the
		// projection alone.
		_projectionUniform=GLES20.glGetUniformLocation(mProgramObject, "Projection");
		setupProjection();
	}

	/**
	 * Perspective with the current vertical field of view in degrees, the surface aspect ratio and
	 * a depth range from f_near to 10; the angle and f_near are set in the touch listener
	 * constructor.
	 */
	private void setupProjection() {
		Matrix.setIdentityM(mProjectMatrix, 0);
		Matrix.perspectiveM(mProjectMatrix, 0, cur_persitive_radius, f_playview_ratio, f_near, 10.0f);
	}



	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		this.mViewWidth=width;
		this.mViewHeight=height;	 
	    f_playview_ratio =(float)mViewWidth/(float)mViewHeight;
		GLES20.glViewport(0, 0, width, height);
	}
	
	private int uTexture;
	private int yTexture;
	private int vTexture;
	private int[] yTextureNames;
	private int[] uTextureNames;
	private int[] vTextureNames;
	
	private int _projectionUniform;
	private ByteBuffer yBuffer, uBuffer, vBuffer;
	
	private float f_near;

	
	private float f_playview_ratio;

	/**
	 * Eye and target positions for the initial ball view and for the look position; the touch
	 * listener constructor computes them.
	 */
	private float m_zEye_init_pos;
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
    /**
     * Field-of-view angles in degrees: persitive_radius is the widest (60), init_persitive_radius
     * the ball view (10) and cur_persitive_radius the one drawn.
     */
    private float ballRadius;
    private float persitive_radius;
    private float init_persitive_radius;
    private float cur_persitive_radius;
    private float m_last_look_radius;
    private float m_init_last_radius;
	private float eyezstrip;
    
    private int m_screen_width;
    private int m_screen_height;
    /**
     * Degrees of rotation per pixel of drag, derived from the frame size in the listener
     * constructor.
     */
    private float m_x_ratate_ratio;
    private float m_z_ratate_ratio;
    private float m_eye_ratate_ratio;
    private float m_yAngle_state4;
    private int m_cur_modeview_state;
    /**
     * Step counts and counters for the timed animations of states 4, 6 and 8.
     */
    private int m_resizetoball_steps;
    private int m_resizetolast_steps;
    private int m_yAngle_state4_steps;
    private int m_state8_cur_steps;
		    
    /**
     * Per-frame increments for states 4 and 6, each computed as (target minus current) divided by
     * the step count.
     */
    private float m_Persitive_state6_strip;
    private float m_zEye_state6_strip;
    private float m_yEye_state6_strip;
    private float m_yTarget_state6_strip;
    private float m_zAxis_state6_strip;
    private float m_yAngle_state4_strip;
    
    /**
     * Eye z computed from yAngle in states 1, 2 and 8.
     */
    private float m_z_pos;
    
    /**
     * yAngle is the tilt in degrees, 0 at the ball view and at most m_max_yAngle; zAngle is the
     * spin around the view axis.
     */
    private float yAngle;
    private float zAngle;
    
    /**
     * Crop margins of the lens circle in pixels, applied once to the texture coordinates in init.
     */
    private float width_offsize1;
    private float width_offsize2;
    private float height_offsize1;
    private float height_offsize2;

	@Override
    public void onDrawFrame(GL10 gl) {        
		synchronized (this) {
			
			if(inited&&bFirstRender){
	        // State 6 cancels any fling so it does not disturb the return animation.
	        if(m_cur_modeview_state==6)
	        	curVelocityX=curVelocityY=0.0f;
	        // inertial rotation after a fling, slowing down over the following frames
	        if(Math.abs(curVelocityX)>300.0f||Math.abs(curVelocityY)>300.0f){
	        	float count=0;
	        	// The count is the limit inertiaCount climbs to in 0.1 steps. Because the tests
	        	// use ||, the slower axis picks the count: velocities 2000 and 500 give 6, so the
	        	// offset is divided by 1.1, 1.2 and so on for about 50 frames before both
	        	// velocities are zeroed.
	        	if(Math.abs(curVelocityX)<1000.0f||Math.abs(curVelocityY)<1000.0f)
	        		count=6.0f;
	        	else if(Math.abs(curVelocityX)<3000.0f||Math.abs(curVelocityY)<3000.0f)
	        		count=10.0f;
	        	else
	        		count=20.0f;
	        	if(inertiaCount<count)
	        		inertiaCount+=0.1f;
	        	else
	        		curVelocityX=curVelocityY=0.0f;
	        	// Replays the last drag offset divided by a growing divisor, so the motion slows
	        	// each frame; doMove2 tilts only below 55 degrees and otherwise only spins.
	        	doMove2(curOffsetX/inertiaCount, curOffsetY/inertiaCount);
	        }
	        
				    // state 4: step the view angle back to the last look angle
				    if(m_cur_modeview_state==4
				        	){
				    	// Each frame moves yAngle by (60 minus the release angle) / 10; a release
				    	// at 100 degrees steps by -4 degrees for 10 frames.
				    	yAngle+=m_yAngle_state4_strip;
						target_y=(float) (0.5f*Math.tan((double)yAngle * (Math.PI) / 180)); 
				    	// Past 90 degrees the tangent is negative, so the target is pinned at y
				    	// 0.5 and its z follows tan(yAngle - 90).
				    	if(target_y<0){
				        	target_y=0.5f;
						    target_z=(float) (0.5f*Math.tan((double)(yAngle-90.0f) * (Math.PI) / 180)); 
				        } else{
				        	target_z=-0.5f;
				        }
				        
				        // Past 90 degrees the up vector is reversed, matching a view direction
				        // that has crossed vertical.
				        if(yAngle>90.0f){
				        	up_y=-1.0f;
				        } else{
				        	up_y=1.0f;
				        }
					    
					    m_yAngle_state4_steps++;
					    if(m_yAngle_state4_steps>=m_resizetolast_steps){
					    	m_cur_modeview_state=5;
					    	// A release at the maximum tilt sets bResizetoBall, so on reaching the
					    	// look angle the view goes straight into state 6, with per-frame
					    	// deltas toward the initial pose over 20 frames.
					    	if(bResizetoBall){
					        	m_cur_modeview_state=6;
					        	m_yAngle_state4_steps=0;
					        	m_yAngle_state4_strip=(0-yAngle)/m_resizetoball_steps;
					        	m_zEye_state6_strip=(m_zEye_init_pos-_eyePosition_z)/m_resizetoball_steps;
					        	m_yEye_state6_strip=(m_yEye_init_pos-_eyePosition_y)/m_resizetoball_steps;
					        	m_yTarget_state6_strip=(m_yTarget_init_pos-target_y)/m_resizetoball_steps;
					        	m_zAxis_state6_strip=(0-zAngle)/m_resizetoball_steps;
					        	
					        	m_Persitive_state6_strip=(cur_persitive_radius-init_persitive_radius)/m_resizetoball_steps;
					        }
					    }
				    }
				    
					// state 6: animate back to the initial ball view
					if(m_cur_modeview_state==6){
					    // Every camera value moves by its precomputed step; after
					    // m_resizetoball_steps frames (20) the view is back at the ball pose, and
					    // state 0 waits for a new downward drag.
					    cur_persitive_radius-=m_Persitive_state6_strip;
						_eyePosition_z+=m_zEye_state6_strip;
						_eyePosition_y+=m_yEye_state6_strip;
						target_y+=m_yTarget_state6_strip;
						yAngle+=m_yAngle_state4_strip;
						zAngle+=m_zAxis_state6_strip;
					    
					    m_yAngle_state4_steps++;
					    if(m_yAngle_state4_steps>=m_resizetoball_steps){
					    	bResizetoBall=false;
					    	m_cur_modeview_state=0;
					    }
					}
					
					// state 8: animate from the ball view to the last look angle
					if(m_cur_modeview_state==8){
						// Steps yAngle toward the look angle over 40 frames and snaps it to 60 at
						// the end, when state 5 begins. Eye position and field of view follow
						// yAngle as in a state 1 drag, then are clamped to the look pose.
						m_state8_cur_steps++;
						yAngle+=m_yAngle_strip_state8;
						if(m_state8_cur_steps>=m_state8_allsteps){
							m_cur_modeview_state=5;
							yAngle=m_yAngle_state4;
						}
						float amas_z=(m_zEye_init_pos-m_zEye_last_pos);
						float eye_z=amas_z*yAngle/m_last_look_radius;
						m_z_pos=m_zEye_init_pos-eye_z;
						
						_eyePosition_z=m_z_pos; 
			            _eyePosition_y=(float)(eye_z*Math.tan(m_init_last_radius * (Math.PI) / 180));
			            
			            // Field of view grows linearly with eye travel: at yAngle 30 the eye has
			            // covered half of the roughly 5.7 travel, giving 10 + 0.5 * 50 = 35
			            // degrees.
			            cur_persitive_radius=init_persitive_radius+eye_z*(persitive_radius-init_persitive_radius)/(m_zEye_init_pos-m_zEye_last_pos);
			            
			            target_y=(float) (0.5f*Math.tan((double)yAngle * (Math.PI) / 180));
			            
						if(_eyePosition_y>m_yEye_last_pos)
							_eyePosition_y=m_yEye_last_pos;

						if(cur_persitive_radius>persitive_radius)
							cur_persitive_radius=persitive_radius;
						
						if(_eyePosition_z< m_zEye_last_pos){
				        	_eyePosition_z=m_zEye_last_pos;
				        	_eyePosition_y=m_yEye_last_pos;
				        	cur_persitive_radius=persitive_radius;														        	
				        }
					}
		            // All three planes are uploaded again every frame, whether or not a new frame
		            // has arrived since the last draw.
		            setupTextuers();
		            
			      	GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
			        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		            
		            
					// The projection is rebuilt each frame because states 2, 6 and 8 change the
					// field of view.
					Matrix.setIdentityM(mProjectMatrix, 0);			
					Matrix.perspectiveM(mProjectMatrix, 0, cur_persitive_radius, f_playview_ratio, f_near, 10.0f); 
					
					Matrix.setIdentityM(mCurrMatrix, 0);   
				    // Eye and target stay on x = 0, so the tilt happens in the y-z plane; the spin
				    // is applied afterwards as a rotation about z by -zAngle.
				    Matrix.setLookAtM(mCurrMatrix, 0, 0f, _eyePosition_y, _eyePosition_z, 0f,target_y, target_z, up_x, up_y, up_z);
					
					Matrix.rotateM(mCurrMatrix, 0, 0.0f,	1,0, 0);
					Matrix.rotateM(mCurrMatrix, 0, 0.0f,	0, 1,0);  
						Matrix.rotateM(mCurrMatrix, 0, -zAngle,	0,0,1);
		        	getfinalMVPMatrix();
		        	

			        GLES20.glUniformMatrix4fv(_projectionUniform, 1,false, mMVPMatrix, 0);
			        
				    fishEyeVertices.vertexBuff.position(0);    
		            // Positions are 3 floats and texture coordinates 2 floats per vertex, tightly
		            // packed; the buffers are rewound because the attribute pointer reads from
		            // their current position.
		            GLES20.glVertexAttribPointer ( mPositionLoc, 3, GLES20.GL_FLOAT, false, 0, fishEyeVertices.vertexBuff );
		           
		            fishEyeVertices.textureBuff.position(0);
		            GLES20.glVertexAttribPointer ( mTexCoordLoc, 2, GLES20.GL_FLOAT, false, 0, fishEyeVertices.textureBuff );
		            
		            GLES20.glEnableVertexAttribArray ( mPositionLoc );
		            GLES20.glEnableVertexAttribArray ( mTexCoordLoc );

				    // The first vertexNums_0 vertices form a fan and the next vertexNums_1 form a
				    // strip, both taken from the same arrays.
				    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, fishEyeVertices.vertexNums_0); 
				    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, fishEyeVertices.vertexNums_0, fishEyeVertices.vertexNums_1); 
			}
		}
	}
	
	 /**
	  * Free-look drag in state 5: vertical movement tilts, clamped to [0, m_max_yAngle]. Up to the
	  * look angle the eye slides along the line at yAngle; beyond it the eye stays put and only
	  * the target moves, crossing vertical at 90 degrees. With a 1280-pixel-wide frame, a
	  * 100-pixel drag tilts about 14 degrees.
	  */
	 private void doMove(float x, float y){
	    	yAngle += m_x_ratate_ratio*y;
	    	if (yAngle < 0){
	           yAngle = 0;
	    	}
	    	if(yAngle>m_max_yAngle)
	    		yAngle=m_max_yAngle;
	    	
	    	if(yAngle>m_yAngle_state4){
	        	_eyePosition_z=m_zEye_last_pos;
				_eyePosition_y=(float) (-m_zEye_last_pos*Math.tan((double)m_yAngle_state4 * (Math.PI) / 180)); 
	        	
				target_y=(float) (0.5f*Math.tan((double)yAngle * (Math.PI) / 180));  
				if(yAngle>=90.0f){
					target_y=0.5f;
					target_z=(float) (_eyePosition_z+(0.5f-_eyePosition_y)*Math.tan((double)(yAngle-90.0f) * (Math.PI) / 180)); 
				} else{
			    	target_z=-0.5f;
				}
				
				if(yAngle>=90.0f){
		        	up_y=-1.0f;
		        } else{
		        	up_y=1.0f;
		        }
	    	} else {
	        	_eyePosition_z=m_zEye_last_pos;
				_eyePosition_y=(float) (-m_zEye_last_pos*Math.tan((double)yAngle * (Math.PI) / 180)); 
				
				target_y=(float) (0.5f*Math.tan((double)yAngle * (Math.PI) / 180));  
				
			} 
	    	
		     // Spin follows whichever axis moved more, at 90 degrees per frame height.
		     if(Math.abs(x)>Math.abs(y)){
		    	 zAngle+=m_z_ratate_ratio*x; 
		     }
		     else{
		    	 zAngle+=m_z_ratate_ratio*y; 
		     }

	    	 // Single wraps keep zAngle within [-360, 360) for steps smaller than a full turn.
	    	 if(zAngle>=360.0f)
	    		 zAngle-=360.0f;  
	    	 if(zAngle<-360.0f)
	    		 zAngle+=360.0f;  
	     }   
	    
		 /**
		  * Inertia version of doMove: the tilt changes only below 55 degrees and outside states 4
		  * and 6, while the spin is always applied with the same wrap.
		  */
		 private void doMove2(float x, float y){
	 		if(yAngle<m_yAngle_state4-5.0f){
	 			if(m_cur_modeview_state!=4&&m_cur_modeview_state!=6){
	 		    	yAngle +=m_x_ratate_ratio*y;	
	 		    	if (yAngle < 0){
	 		           yAngle = 0;
	 		    	} 
	 		    	_eyePosition_z=m_zEye_last_pos;
	 				_eyePosition_y=(float) (-m_zEye_last_pos*Math.tan((double)yAngle * (Math.PI) / 180)); 
	 	        	
	 				target_y=(float) (0.5f*Math.tan((double)yAngle * (Math.PI) / 180));  
	 	    	}
	 		}
	    	
		     if(Math.abs(x)>Math.abs(y)){
		    	 zAngle+=m_z_ratate_ratio*x; 
		     }
		     else{
		    	 zAngle+=m_z_ratate_ratio*y; 
		     }

	    	 if(zAngle>=360.0f)
	    		 zAngle-=360.0f;  
	    	 if(zAngle<-360.0f)
	    		 zAngle+=360.0f;  
	     }   
	    
	    private VelocityTracker mVelocityTracker; 
	    
	    /**
	     * Gets the tracker lazily and reads the maximum fling speed once, then records every event
	     * so ACTION_UP can compute a velocity.
	     */
	    private void acquireVelocityTracker(final MotionEvent event) {
	        if(null == mVelocityTracker) {
	            ViewConfiguration.get(m_context);        
	            mMaxVelocity = ViewConfiguration.getMaximumFlingVelocity();
	            mVelocityTracker = VelocityTracker.obtain();
	        }
	        mVelocityTracker.addMovement(event);
	    }
	    
	    /**
	     * Clears the tracker and returns it to the pool; the next touch obtains a new one.
	     */
	    private void releaseVelocityTracker() {
	        if(null != mVelocityTracker) {
	            mVelocityTracker.clear();
	            mVelocityTracker.recycle();
	            mVelocityTracker = null;
	        }
	    }
	    
	    private int mMaxVelocity;
	    private float curOffsetX;
	    private float curOffsetY;
	    
	    private float curVelocityX;
	    private float curVelocityY;
	    
	    /**
	     * Divisor for inertial motion, reset to 1 at each release in state 5.
	     */
	    private float inertiaCount=1.0f;
	    
	    private boolean bResizetoBall=false;
	    
	    class FishEyeOnTouchListener implements View.OnTouchListener{
	    	 
	    	/**
	    	 * Sets the camera constants and the initial pose. It reads width and height, so it
	    	 * relies on init having run. With persitive_radius 60 the ball view is 10 degrees and
	    	 * the look angle is 90 - 30 = 60 degrees; the initial eye z is 0.5 / tan(5 degrees),
	    	 * about 5.7, the distance at which a 10-degree view fits a half-width of 0.5.
	    	 */
	    	public FishEyeOnTouchListener()
	        {
	    		m_resizetoball_steps=20;
	    		m_resizetolast_steps=10;
	    		m_max_yAngle=110.0f;
	    		m_screen_width=width;
	    		m_screen_height=height;
	    		
		    	m_x_ratate_ratio=(float)(180.0f/m_screen_width);
		    	
		        m_z_ratate_ratio=(90.0f/m_screen_height);
		        
		        m_eye_ratate_ratio=2.0f/m_screen_height;
		        m_cur_modeview_state=0;
		          
		        zAngle=0.0f;
		        yAngle=0;
		        eyezstrip=0.02f;
		        up_x=0.0f;
		        up_y=1.0f;
		        up_z=0.0f;
		        ballRadius=180.0f;
		        persitive_radius=60.0f;
		        init_persitive_radius=persitive_radius/6;
		        cur_persitive_radius=init_persitive_radius;
		        f_near=0.02f;
		        
		        m_z_pos=0.0f;
		        m_last_look_radius=90.0f-persitive_radius/2.0f;
		        
		        m_yAngle_state4=m_last_look_radius;
		        
		        m_zEye_init_pos=(float)(Math.sin((double)ballRadius * Math.PI / 360)*0.5/Math.tan((double)init_persitive_radius * Math.PI / 360)-Math.cos((double)ballRadius * Math.PI / 360)*0.5);
		        m_yEye_init_pos=0.0f;
		        
		        m_zTarget_init_pos=-0.5f;
		        m_yTarget_init_pos=0;
		        
		        _eyePosition_x=0.0f;
		        _eyePosition_y=m_yEye_init_pos;
		        _eyePosition_z=m_zEye_init_pos;
		        
		        target_x=0.0f;
		        target_y=m_yTarget_init_pos;
		        target_z=m_zTarget_init_pos;
		        
		        // With ballRadius 180 the cosine of 90 degrees is essentially zero, so the look
		        // eye sits at about the origin and m_init_last_radius comes out near 0.
		        m_zEye_last_pos=(float)(Math.cos((double)ballRadius * Math.PI / 360)*(-0.5));
		        m_yEye_last_pos=(float)(Math.cos((double)ballRadius * Math.PI / 360)*0.5*Math.tan((double)m_last_look_radius * Math.PI / 180));
		        
		        m_zTarget_last_pos=-0.5f;
		        m_yTarget_last_pos=(float)(0.5f*Math.tan((double)m_last_look_radius * Math.PI / 180) );

		        m_init_last_radius=(float)Math.atan(m_yEye_last_pos/(m_zEye_init_pos-m_zEye_last_pos));

		        
		        curOffsetX=0;
		        curOffsetY=0;
		        curVelocityX=0.0f;
		        curVelocityY=0.0f;
		        inertiaCount=1.0f;
	        }
	       
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	        	synchronized (CYUV420FishEye360Render.this) {
	        	float y = event.getY();
	        	float x=event.getX();
	        	  eyezstrip=0.01f; 
	        	
	        	acquireVelocityTracker(event);
	            VelocityTracker veloCityTracker = mVelocityTracker;
	        	
	        	mGestureDetector.onTouchEvent(event);
	        	 // Records the start point and returns, so down events skip the handling below.
	        	 if (event.getAction() == MotionEvent.ACTION_DOWN) {
        	            mPreviousY = y;
        	            mPreviousX = x;
        	            return true;
        	        }
        	   
	        	 if (event.getAction() == MotionEvent.ACTION_MOVE) {
	        		 
        	            if (event.getPointerCount() == 1) {
        	                float dx = x - mPreviousX;
                	      	float dy = y - mPreviousY;
                	    Log.e("DEBUG","ACTION_MOVE   m_cur_modeview_state"+m_cur_modeview_state);
                	
                	    // From the ball view an upward drag is refused; a downward drag only
                	    // switches to state 1, and movement starts with the next event.
                	    if(m_cur_modeview_state==0){
                	        if(dy<0){
                	    	return false;
                	        }
                	    	m_cur_modeview_state=1;
                	    }
                	    else if(m_cur_modeview_state==1){
                	    	// State 1 moves the eye from the ball view toward the look position in
                	    	// proportion to yAngle / 60. At 30 degrees the eye is halfway, near z
                	    	// 2.86, and state 2 begins.
                	    	yAngle += m_x_ratate_ratio*dy;
                	    	  if (yAngle < 0){
                	              yAngle = 0;
                	       	}
                	    	  float amas_z=(m_zEye_init_pos-m_zEye_last_pos);
                	    	  
                	    	  float eye_z=amas_z*yAngle/m_last_look_radius;
							  m_z_pos=m_zEye_init_pos-eye_z;
							
							_eyePosition_z=m_z_pos; 
				            _eyePosition_y=(float)(eye_z*Math.tan(m_init_last_radius * (Math.PI) / 180));

				            target_y=(float) (0.5f*Math.tan((double)yAngle * (Math.PI) / 180));
				            
                	        if(_eyePosition_y>m_yEye_last_pos)
                				_eyePosition_y=m_yEye_last_pos;

				            
				            if(_eyePosition_z< m_zEye_last_pos)
				            	_eyePosition_z=m_zEye_last_pos;
							
                	        if(cur_persitive_radius>persitive_radius)
                				cur_persitive_radius=persitive_radius;
                	        
                	        if(yAngle>=m_yAngle_state4/2.0f)
                        		m_cur_modeview_state=2;
                	        
                	    }
                	    else if(m_cur_modeview_state==2){
                	        if(dy<0){
                	        	return false;
                	        }
                	    	// State 2 keeps tilting, clamped at the maximum, and widens the view
                	    	// faster as the eye nears the look position: the increment 0.1 * 5.7 /
                	    	// remaining distance grows as that distance shrinks. The view stops
                	    	// widening at 60 degrees.
                	    	yAngle += m_x_ratate_ratio*dy;
                	    	
                	    	  if (yAngle > m_max_yAngle){
                	              yAngle = m_max_yAngle;
                	       	}
                	    	  float amas_z=(m_zEye_init_pos-m_zEye_last_pos);
                	    	  
                	    	  float eye_z=amas_z*yAngle/m_last_look_radius;
							  m_z_pos=m_zEye_init_pos-eye_z;
							
							_eyePosition_z=m_z_pos; 
				            _eyePosition_y=(float)(eye_z*Math.tan(m_init_last_radius * (Math.PI) / 180));
				            
				            cur_persitive_radius+=0.1f*(m_zEye_last_pos-m_zEye_init_pos)/(m_zEye_last_pos-m_z_pos);
				            
				            target_y=(float) (0.5f*Math.tan((double)yAngle * (Math.PI) / 180));
				            
                	        if(_eyePosition_y>m_yEye_last_pos)
                				_eyePosition_y=m_yEye_last_pos;

                	        if(cur_persitive_radius>persitive_radius)
                				cur_persitive_radius=persitive_radius;
                	        
				            
				            if(_eyePosition_z< m_zEye_last_pos){
				            	_eyePosition_z=m_zEye_last_pos;
				            	_eyePosition_y=m_yEye_last_pos;
				            	cur_persitive_radius=persitive_radius;														        	
				            }
				            
				            // Past the look angle the eye is held in place and only the target and
				            // up vector change, as in doMove.
				            if(yAngle>m_yAngle_state4){
			                	_eyePosition_z=m_zEye_last_pos;
			        			_eyePosition_y=(float) (-m_zEye_last_pos*Math.tan((double)m_yAngle_state4 * (Math.PI) / 180)); 
			                	
			        			target_y=(float) (0.5f*Math.tan((double)yAngle * (Math.PI) / 180));  
			        			if(yAngle>=90.0f){
			        				target_y=0.5f;
			        				target_z=(float) (_eyePosition_z+(0.5f-_eyePosition_y)*Math.tan((double)(yAngle-90.0f) * (Math.PI) / 180)); 
			        			} else{
			        		    	target_z=-0.5f;
			        			}
			        			
			        			if(yAngle>90.0f){
						        	up_y=-1.0f;
						        } else{
						        	up_y=1.0f;
						        }
                	        }
                	    }
                	    else if(m_cur_modeview_state==5){
                	    	   // The offset is kept so inertia can replay it after release.
                	    	   curOffsetX=dx;
                	    	   curOffsetY=dy;
				        	doMove(curOffsetX,curOffsetY);
                	    }

        	            }
                	 }

        	        if (event.getAction() == MotionEvent.ACTION_UP) {
        	        	// Releasing a state 2 drag past the look angle starts state 4, which eases
        	        	// back to 60 degrees over 10 frames; otherwise the state stays 2.
        	        	if(m_cur_modeview_state==2){
        	        		bResizetoBall=false;
				            if(yAngle>m_yAngle_state4){
				            	m_cur_modeview_state=4;
				            	m_yAngle_state4_steps=0;
				            	m_yAngle_state4_strip=(m_yAngle_state4-yAngle)/m_resizetolast_steps;
				            	
				            }
        	        	}
        	        	 if(m_cur_modeview_state==5){
        	        			
        	        			// Velocity is in pixels per second, capped at the system maximum
        	        			// fling speed; values above 300 start inertia in onDrawFrame. A
        	        			// release at the maximum tilt also asks for the return to the ball
        	        			// view after state 4.
        	        			veloCityTracker.computeCurrentVelocity(1000, mMaxVelocity);        
        	        			float xVelocity = veloCityTracker.getXVelocity(mPointerId);
        	        			float yVelocity = veloCityTracker.getYVelocity(mPointerId);
        	        			inertiaCount=1.0f;
        	        			curVelocityX=xVelocity;
        	        			curVelocityY=yVelocity;
        	        			Log.e("DEBUG","velocity_y   "+yVelocity);
            		    		releaseVelocityTracker();
        	                	
		    		            if(yAngle>m_yAngle_state4){
		    		            	m_cur_modeview_state=4;
		    		            	m_yAngle_state4_steps=0;
		    		            	m_yAngle_state4_strip=(m_yAngle_state4-yAngle)/m_resizetolast_steps;
		    		            	if(yAngle>=m_max_yAngle){
		    		            		bResizetoBall=true;
		    		            	}
		    		            }

        	        	 } else {
        	        		 // Releases in any other state cancel inertia.
        	        		 curVelocityX=0.0f;
        	        		 curVelocityY=0.0f;
        	        	 }
        	        }
        	        // The next move measures its delta from this point.
        	        mPreviousY = y;
        	        mPreviousX = x;
        	        mScaleGesture.onTouchEvent(event);

	        	 return true;
	        	}
	        }
	    }
	    
	    private View.OnTouchListener fishEyeOnTouchListener;
		@Override
		public View.OnTouchListener getFishEyeOnTouchListener(){
			if(fishEyeOnTouchListener==null){
				  mScaleGesture = new ScaleGestureDetector(m_context, sfvScaleGestrue);
				fishEyeOnTouchListener=new FishEyeOnTouchListener();
			}
			return fishEyeOnTouchListener;
		}
		private Context mContext;
		
		private GestureDetector mGestureDetector;
		 private FishEyeVertices fishEyeVertices;
		
		class sfvGestrue extends GestureDetector.SimpleOnGestureListener{
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				Log.e("DEBUG","m_cur_modeview_state "+m_cur_modeview_state);

				if(m_cur_modeview_state==5&&!bResizetoBall&&m_cur_modeview_state!=8&&m_cur_modeview_state!=6){
					m_cur_modeview_state=6;
					
		        	m_yAngle_state4_steps=0;
		        	m_yAngle_state4_strip=(0-yAngle)/m_resizetoball_steps;
		        	m_zEye_state6_strip=(m_zEye_init_pos-_eyePosition_z)/m_resizetoball_steps;
		        	m_yEye_state6_strip=(m_yEye_init_pos-_eyePosition_y)/m_resizetoball_steps;
		        	m_yTarget_state6_strip=(m_yTarget_init_pos-target_y)/m_resizetoball_steps;
		        	m_zAxis_state6_strip=(0-zAngle)/m_resizetoball_steps;
		        	
		        	m_Persitive_state6_strip=(cur_persitive_radius-init_persitive_radius)/m_resizetoball_steps;
		        			        	
				} else if(m_cur_modeview_state!=8&&m_cur_modeview_state!=6){
					m_cur_modeview_state=8;
					m_state8_allsteps=40;
					m_state8_cur_steps=0;
					m_yAngle_strip_state8=(m_yAngle_state4-yAngle)/m_state8_allsteps;
				} 
				
			      return super.onDoubleTap(e);
			}
	    }
		float m_pre_scale=0.0f;
		float m_cur_eye_scale=0.0f;
		float m_last_eye_scale=0.0f;
		private float m_max_yAngle;
		
		/**
		 * Pinch zoom works only in free look. Each scale factor adds (factor - 1) * 5 to a level
		 * kept in [1, 9], so 1.1 adds 0.5. The eye then moves back from the look position by
		 * (level - 1) * 0.1 / 8, up to 0.1 at level 9, and its y is recomputed so it stays on the
		 * line at yAngle.
		 */
		ScaleGestureDetector.OnScaleGestureListener sfvScaleGestrue = new ScaleGestureDetector.OnScaleGestureListener() {
		    @Override
		    public boolean onScale(ScaleGestureDetector detector) {
		    	 if(m_cur_modeview_state!=5){
                 	  return false;
                   }
		    	      float  value = detector.getScaleFactor();
			    		 float skip=((value-1.0f)*5.0f);
		    		     m_cur_eye_scale+=skip; 
			    		 Log.e("DEBUG","scale "+value);
			    		 Log.e("DEBUG","m_cur_eye_scale "+m_cur_eye_scale);
		    		     if(m_cur_eye_scale<1.0f)
		    		    	 m_cur_eye_scale=1.0f;
		    		     if(m_cur_eye_scale>9.0f)
		    		    	 m_cur_eye_scale=9.0f;
		    		     
		    		     _eyePosition_z=m_zEye_last_pos-(m_cur_eye_scale-1)*0.1f/8;
		    		     if(_eyePosition_z<-0.35f)
		    		    	 _eyePosition_z=-0.35f;

			    			double k=Math.tan((double)yAngle * Math.PI / 180);
			    		  
			    		  _eyePosition_y=(float) (-_eyePosition_z*k);
		    		 return true;
		    }

		    @Override
		    public boolean onScaleBegin(ScaleGestureDetector detector) {
		    	if(m_cur_modeview_state!=5){
               	  return false;
                 }
		    	Log.e("DEBUG","onScaleBegin ");
		    	// Each pinch resumes from the level that onScaleEnd saved.
		    	m_cur_eye_scale=m_last_eye_scale;
		    	 m_pre_scale=1;
		    	  return true;
		    }

			@Override
			public void onScaleEnd(ScaleGestureDetector detector) {
		    	Log.e("DEBUG","onScaleEnd ");
		    	m_last_eye_scale=m_cur_eye_scale;
			}
		};


		private ScaleGestureDetector mScaleGesture;
		@Override
		public void DisplayChange(display_point display_rect) {
	    	  if(display_rect==null)
	      		return;
	    	  
	         float vertices[] = {
	                 -1.0f, -1.0f, 0.0f, 0.0f, 1.0f,
	                 1.0f,  -1.0f, 1.0f, 0.0f, 0.0f,
	                 1.0f, 1.0f, 1.0f, 1.0f, 0.0f,
	                 -1.0f, 1.0f, 0.0f, 1.0f, 1.0f
	         };		 
	      	 vertices[3]=display_rect.point0_x;
	      	 vertices[4]=display_rect.point0_y;
	     	 vertices[8]=display_rect.point1_x;
	     	 vertices[9]=display_rect.point1_y;
	     	 vertices[13]=display_rect.point2_x;
	     	 vertices[14]=display_rect.point2_y;
	     	 vertices[18]=display_rect.point3_x;
	     	 vertices[19]=display_rect.point3_y;
	     	 
	     	if (mVertices!=null){
	            mVertices.clear();
	    		mVertices.put(vertices).position(0);
	     	}
			   		 
		 }

		@Override
		public float getMaxXoffset() {
			return ratio;
		}

		private float m_yAngle_strip_state8;
		private int m_state8_allsteps;
		
		/**
		 * Y is uploaded at full size and U and V at half width and height into units 0, 1 and 2,
		 * which are then assigned to the sampler uniforms. GL_LUMINANCE gives one byte per texel,
		 * which the shader reads through .r. Linear filtering smooths the samples, and clamping
		 * stops coordinates outside [0,1] from wrapping around.
		 */
		public void setupTextuers(){
			
					GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
					GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yTextureNames[0]);
					GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, yBuffer);
					GLES20.glTexParameteri ( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
					GLES20.glTexParameteri ( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
					GLES20.glTexParameteri ( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
					GLES20.glTexParameteri ( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);

					GLES20.glUniform1i(yTexture,0);
					
			        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
			        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, uTextureNames[0]);
					GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width/2, height/2, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, uBuffer);          
					GLES20.glTexParameteri ( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
					GLES20.glTexParameteri ( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
					GLES20.glTexParameteri ( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
					GLES20.glTexParameteri ( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
					
					GLES20.glUniform1i(uTexture,1);
					
			        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
			        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, vTextureNames[0]);
					GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width/2, height/2, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, vBuffer);          
					GLES20.glTexParameteri ( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
					GLES20.glTexParameteri ( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
					GLES20.glTexParameteri ( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
					GLES20.glTexParameteri ( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
			        
					GLES20.glUniform1i(vTexture,2);
				
		}

		@Override
		public void setFishEyeOffsize(float width_offsize1, float width_offsize2,
				float height_offsize1, float height_offsize2) {
			this.width_offsize1=width_offsize1;
			this.width_offsize2=width_offsize2;
			this.height_offsize1=height_offsize1;
			this.height_offsize2=height_offsize2;
		}
		private float mPreviousY;
	    private float mPreviousX;
	    private int mPointerId;
	    /**
	     * Projection, view and their product, reused every frame rather than reallocated.
	     */
	    final float mProjectMatrix[] = new float[16];
	    final float mCurrMatrix[] = new float[16];
	    final float mMVPMatrix[]=new float[16];
	    
}
