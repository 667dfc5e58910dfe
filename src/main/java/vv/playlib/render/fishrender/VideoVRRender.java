/*
 * Routes fisheye video drawing to one of five per-mode renderers picked by an integer mode. init
 * chooses the delegate, adopts its Y/U/V byte buffers and, if a frame was kept earlier, replays it
 * at once. render copies each new frame into those buffers and enables drawing. onDrawFrame passes
 * the shader program handles, texture names and matrices made in onSurfaceCreated to the active
 * delegate. render and the three GL callbacks lock on this object, so frame copies and draws do
 * not overlap.
 */
package vv.playlib.render.fishrender;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;
import android.view.View;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import vv.playlib.FishEyeInfo;

/**
 * 渲染鱼眼视频类
 * 	渲染，自动巡航，触屏操作
 */
public class VideoVRRender extends FishEyeVideoRender{
	private Context mContext;
	private FishEyeInfo fishEyeInfo;
	// 鱼眼模式
	private int fishMode;
	// 鱼眼模式定义
	public final static int MODE_180 = 0;
	public final static int MODE_BALL = 1;
	public final static int MODE_BOWL = 2;
	public final static int MODE_CYLINDER = 3;
	public final static int MODE_PLANE = 4;
	
	/**
	 * All five delegates are built up front, but only the one matching fishMode receives init,
	 * draw, touch and cruise calls.
	 */
	private VideoRender180 videoRender180;
	private VideoRenderBallEx videoRenderBallEx;
	private VideoRenderBowl videoRenderBowl;
	private VideoRenderCylinder videoRenderCylinder;
	private VideoRenderPlane videoRenderPlane;
	
	


	/**
	 * The projection is built in onSurfaceCreated; these three matrices are handed to the active
	 * delegate's drawFrame on every frame.
	 */
	private float[] mProjectMatrix = new float[16];
	private float[] mCurrMatrix = new float[16];
	
	// view transform matrix
	private float[] mMVPMatrix = new float[16];
	// view scale near
	private float f_near = 0.02f;
	
	
	/**
	 * Attribute locations of a_position and a_texCoord in the program below; the delegate uses
	 * them to feed its own vertex data.
	 */
	private int mPositionLoc,mTexCoordLoc;

	private int mProgramObject;

	/**
	 * Width divided by height, set in onSurfaceChanged; it stays 0 until that callback runs.
	 */
	private float f_playview_ratio;
	private IntBuffer frameBuffer;
	private IntBuffer renderBuffer;
	// 数据渲染

	private ByteBuffer yBuffer;
	/**
	 * After init these point at the active delegate's buffers, so render writes straight into the
	 * data that delegate uploads.
	 */
	private ByteBuffer uBuffer;
	private ByteBuffer vBuffer;

	

	private int _projectionUniform;
	private int[] yTextureNames;
	private int[] uTextureNames;
	private int[] vTextureNames;

	private int yTexture;
	private int uTexture;
	private int vTexture;
	private float cur_persitive_radius;
	/**
	 * False until the first render call; onDrawFrame returns early so nothing is drawn before a
	 * frame exists.
	 */
	private boolean isRender = false;
	/**
	 * References to the caller's last frame arrays, kept so init can replay that frame into a
	 * newly chosen delegate.
	 */
	byte[] tempYData;
	byte[] tempUData;
	byte[] tempVData;

	public VideoVRRender(Context context,FishEyeInfo fishEyeInfo) {
		super(context,fishEyeInfo);
		this.mContext = context;
		this.fishEyeInfo = fishEyeInfo;
		videoRender180 = new VideoRender180(this.mContext,fishEyeInfo);
		videoRenderBallEx = new VideoRenderBallEx(this.mContext,fishEyeInfo);
		videoRenderBowl = new VideoRenderBowl(this.mContext,fishEyeInfo);
		videoRenderCylinder = new VideoRenderCylinder(this.mContext,fishEyeInfo);
		videoRenderPlane = new VideoRenderPlane(this.mContext,fishEyeInfo);
	}

	
	
	@Override
	public void init(int width, int height, int pixelStride, int fishMode) {

		// The mode is stored first; a value outside 0..4 matches no branch, so buffers keep their
		// old targets, the touch listener is null and onDrawFrame draws nothing.
		this.fishMode = fishMode;
		if(this.fishMode == MODE_180){
			videoRender180.init(width, height, pixelStride);
			ydata = videoRender180.ydata;
			udata = videoRender180.udata;
			vdata = videoRender180.vdata;

			yBuffer = videoRender180.yBuffer;
			uBuffer = videoRender180.uBuffer;
			vBuffer = videoRender180.vBuffer;
			// The replay needs all three planes; it copies the last frame into the new delegate's
			// buffers so a mode switch shows a picture before the next frame arrives.
			if (tempUData!=null && tempVData != null && tempYData != null) {
				render(tempYData, tempUData, tempVData);
			}
			
		}else if(this.fishMode == MODE_BALL) {
			videoRenderBallEx.init(width, height, pixelStride);
			ydata = videoRenderBallEx.ydata;
			udata = videoRenderBallEx.udata;
			vdata = videoRenderBallEx.vdata;

			yBuffer = videoRenderBallEx.yBuffer;
			uBuffer = videoRenderBallEx.uBuffer;
			vBuffer = videoRenderBallEx.vBuffer;
			if (tempUData!=null && tempVData != null && tempYData != null) {
				render(tempYData, tempUData, tempVData);
			}
		}else if(this.fishMode == MODE_BOWL){
			videoRenderBowl.init(width, height, pixelStride);
			ydata = videoRenderBowl.ydata;
			udata = videoRenderBowl.udata;
			vdata = videoRenderBowl.vdata;

			yBuffer = videoRenderBowl.yBuffer;
			uBuffer = videoRenderBowl.uBuffer;
			vBuffer = videoRenderBowl.vBuffer;
			if (tempUData!=null && tempVData != null && tempYData != null) {
				render(tempYData, tempUData, tempVData);
			}
		}else if(this.fishMode == MODE_CYLINDER){
			videoRenderCylinder.init(width, height, pixelStride);
			ydata = videoRenderCylinder.ydata;
			udata = videoRenderCylinder.udata;
			vdata = videoRenderCylinder.vdata;

			yBuffer = videoRenderCylinder.yBuffer;
			uBuffer = videoRenderCylinder.uBuffer;
			vBuffer = videoRenderCylinder.vBuffer;
			if (tempUData!=null && tempVData != null && tempYData != null) {
				render(tempYData, tempUData, tempVData);
			}
		}else if(this.fishMode == MODE_PLANE){
			videoRenderPlane.init(width, height, pixelStride);
			ydata = videoRenderPlane.ydata;
			udata = videoRenderPlane.udata;
			vdata = videoRenderPlane.vdata;

			yBuffer = videoRenderPlane.yBuffer;
			uBuffer = videoRenderPlane.uBuffer;
			vBuffer = videoRenderPlane.vBuffer;
			if (tempUData!=null && tempVData != null && tempYData != null) {
				render(tempYData, tempUData, tempVData);
			}
		}
			
	}

	
	@Override
	public int getMode(){
		return this.fishMode;
	}
	
	@Override
	public View.OnTouchListener getFishEyeOnTouchListener(){
		// Returns the active delegate's listener, or null when the mode matches none.
		if(this.fishMode == MODE_180){
			return videoRender180.getFishEyeOnTouchListener();
		}else if(this.fishMode == MODE_BALL){
			return videoRenderBallEx.getFishEyeOnTouchListener();
		}else if(this.fishMode == MODE_BOWL){
			return videoRenderBowl.getFishEyeOnTouchListener();
		}else if(this.fishMode == MODE_CYLINDER){
			return videoRenderCylinder.getFishEyeOnTouchListener();
		}else if(this.fishMode == MODE_PLANE){
			return videoRenderPlane.getFishEyeOnTouchListener();
		}
		return null;
	}
	
	@Override
	public int startCruise(){
		// Cruise is started only in ball and 180 modes, returning 0; every other mode returns -1
		// without doing anything.
		if(this.fishMode == MODE_BALL){
			videoRenderBallEx.startCruise();
			return 0;
		}else if(this.fishMode == MODE_180){
			videoRender180.startCruise();
			return 0;
		}
		return -1;
	}
	
	
	@Override
	public void gluninit() {
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		// Shares the lock with render, so buffers are never rewritten partway through a draw.
		synchronized (this) {
			if (!isRender) {
				return;
			}

			if(this.fishMode == MODE_180){
				videoRender180.drawFrame(gl, mProjectMatrix, mCurrMatrix,
						mMVPMatrix, f_playview_ratio, f_near, mPositionLoc, mTexCoordLoc, _projectionUniform,
						yTextureNames, yTexture, uTextureNames, uTexture, vTextureNames, vTexture);
			}else if(this.fishMode == MODE_BALL){
				videoRenderBallEx.drawFrame(gl, mProjectMatrix, mCurrMatrix,
						mMVPMatrix, f_playview_ratio, f_near, mPositionLoc, mTexCoordLoc, _projectionUniform,
						yTextureNames, yTexture, uTextureNames, uTexture, vTextureNames, vTexture);
			}else if(this.fishMode == MODE_BOWL){
				videoRenderBowl.drawFrame(gl, mProjectMatrix, mCurrMatrix,
						mMVPMatrix, f_playview_ratio, f_near, mPositionLoc, mTexCoordLoc, _projectionUniform,
						yTextureNames, yTexture, uTextureNames, uTexture, vTextureNames, vTexture);
			}else if(this.fishMode == MODE_CYLINDER){
				videoRenderCylinder.drawFrame(gl, mProjectMatrix, mCurrMatrix,
						mMVPMatrix, f_playview_ratio, f_near, mPositionLoc, mTexCoordLoc, _projectionUniform,
						yTextureNames, yTexture, uTextureNames, uTexture, vTextureNames, vTexture);
			}else if(this.fishMode == MODE_PLANE){
				videoRenderPlane.drawFrame(gl, mProjectMatrix, mCurrMatrix,
						mMVPMatrix, f_playview_ratio, f_near, mPositionLoc, mTexCoordLoc, _projectionUniform,
						yTextureNames, yTexture, uTextureNames, uTexture, vTextureNames, vTexture);
			}
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		synchronized (this) {
			// For example 1920 by 1080 gives about 1.78; a height of 0 yields Infinity or NaN from
			// float division.
			f_playview_ratio = (float) width / height;
			// Adjust the viewport based on geometry changes, such as screen
			// rotation
			GLES20.glViewport(0, 0, width, height);		
		}

	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		synchronized (this) {	
		// An offscreen framebuffer with a colour renderbuffer is created and checked, then binding
		// 0 is restored so later draws go to the window surface; an incomplete status is only
		// logged.
		frameBuffer = IntBuffer.allocate(1);
		renderBuffer = IntBuffer.allocate(1);

		GLES20.glEnable(GLES20.GL_TEXTURE_2D);

		GLES20.glGenFramebuffers(1, frameBuffer);
		GLES20.glGenRenderbuffers(1, renderBuffer);

		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer.get(0));
		GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);

		GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, renderBuffer.get(0));

		GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER,
				GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_RENDERBUFFER,
				renderBuffer.get(0));

		int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
		if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
			Log.e("DEBUG", "gl frame buffer status != frame buffer complete");
		}
		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
		GLES20.glClear(0);

		// The vertex shader multiplies each position by the Projection uniform and passes texture
		// coordinates through.
		String vShaderStr = " attribute vec4 a_position;\n"
				+ "attribute vec2 a_texCoord;\n" + "varying vec2 v_texCoord;\n"
				+ "uniform mat4 Projection;\n" + "void main()\n" + "{\n"
				+ "gl_Position = Projection*a_position;\n"
				+ "v_texCoord = a_texCoord;\n" + "}\n";

		// Each plane is read from the red channel of its own texture; coordinates with y outside
		// 0..1 come out black. Otherwise Y is offset and scaled and U, V centred on zero before
		// the colour mix, e.g. y=0.0625, u=v=0.5 gives 0,0,0, and y=0.9216 with the same u, v
		// gives about 1.0 on all three.
		String fShaderStr = "#ifdef GL_ES\n"
				+ "precision highp float;\n"
				+ "#endif\n"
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
				+ "{\n"
				+ "r = 0.0;\n"
				+ "g = 0.0;\n"
				+ "b = 0.0;\n"
				+ "}\n"
				+ "else\n"
				+ "{\n"
				+ "y=texture2D(y_texture,v_texCoord).r;\n"
				+ "u=texture2D(u_texture,v_texCoord).r;\n"
				+ "v=texture2D(v_texture,v_texCoord).r;\n"
				+ "y=1.1643*(y-0.0625);\n"
				+ "u=u-0.5;\n"
				+ "v=v-0.5;\n"
				+ "r=y+1.5958*v;\n"
				+ "g=y-0.39173*u-0.81290*v;\n"
				+ "b=y+2.017*u;\n"
				+ "}\n" + "gl_FragColor = vec4(r,g,b,1.0);\n" + "}\n";

		// The names passed to the location lookups below must match the identifiers in these
		// shader strings, otherwise the lookups return -1.
		mProgramObject = OPENGLUtils
				.loadProgram(vShaderStr, fShaderStr);
		mPositionLoc = GLES20.glGetAttribLocation(mProgramObject,"a_position");
		
		mTexCoordLoc = GLES20.glGetAttribLocation(mProgramObject,"a_texCoord");
		
		GLES20.glEnable(GLES20.GL_TEXTURE_2D);
		// One texture name per plane; the delegate binds and fills them during drawFrame.
		yTextureNames = new int[1];
		GLES20.glGenTextures(1, yTextureNames, 0);

		GLES20.glEnable(GLES20.GL_TEXTURE_2D);
		uTextureNames = new int[1];
		GLES20.glGenTextures(1, uTextureNames, 0);

		GLES20.glEnable(GLES20.GL_TEXTURE_2D);
		vTextureNames = new int[1];
		GLES20.glGenTextures(1, vTextureNames, 0);
		
		yTexture = GLES20.glGetUniformLocation(mProgramObject,
				"y_texture");
		
		uTexture = GLES20.glGetUniformLocation(mProgramObject,
				"u_texture");

		vTexture = GLES20.glGetUniformLocation(mProgramObject,
				"v_texture");
		
		_projectionUniform = GLES20.glGetUniformLocation(mProgramObject, "Projection");

		// perspectiveM overwrites the whole matrix, with near plane f_near and far plane 10, using
		// the ratio and angle held at this moment.
		Matrix.setIdentityM(mProjectMatrix, 0);
		//初始投影角度
		Matrix.perspectiveM(mProjectMatrix, 0, cur_persitive_radius, f_playview_ratio,
				f_near, 10);
		}
	}

	@Override

	public void render(byte[] ydata,byte[] udata,byte[] vdata) {
		synchronized (this) {
			if(!isRender){
				isRender = true;
			}
			// Only references are stored, so later changes by the caller to these arrays also
			// change what a later init replays.
			tempYData=ydata;
			tempUData=udata;
			tempVData=vdata;

			// put copies from the buffer's current position, so each buffer must sit at 0 with
			// room for the whole array or a BufferOverflowException is thrown; before init the
			// buffers are null. Resetting to 0 lets the next put and the GL upload start at the
			// beginning.
			yBuffer.put(ydata);
			yBuffer.position(0);
			uBuffer.put(tempUData);
			uBuffer.position(0);
			vBuffer.put(tempVData);
			vBuffer.position(0);	
		}
		
		
		
	}

	
	
	
	
	
}
