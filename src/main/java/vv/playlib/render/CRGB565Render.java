/*
 * Draws RGB565 video frames with OpenGL ES 1.x. render treats the first plane as raw RGB565 pixels
 * and copies it into a new Bitmap of the width and height given to init. On the GL thread,
 * onDrawFrame runs only after init and at least one rendered frame. It then passes the latest
 * bitmap to Texture2D_RGB's bind, draw and delete in turn on every frame. The u and v planes are
 * ignored, and the fisheye and display-change hooks do nothing.
 */
package vv.playlib.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CRGB565Render extends CVideoRender {
	private Texture2D_RGB mTexture2d;
	private ByteBuffer mVideoByteBuffer;
	private volatile Bitmap mBitmap;
	private byte[] mFrameBuf = null;

	public CRGB565Render(Context context) {
		super(context);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		if (!inited)
			return;
		// Until the first frame arrives there is no bitmap to draw, so the surface is left as it
		// is.
		if(!bFirstRender)
			return;
		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);   
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);   
		gl.glLoadIdentity();  
		gl.glTranslatef(0.0f, .0f, 0.0f);
		if(mBitmap != null){
			mTexture2d.bind(gl, mBitmap);  
			mTexture2d.draw(gl, 0.0f, 0.0f);  
			mTexture2d.delete(gl); 
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// The projection is reset to identity, so drawing uses the default clip coordinates.
		gl.glViewport(0, 0, width, height); 
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
		gl.glClearDepthf(1.0f);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
		gl.glEnable(GL10.GL_CULL_FACE);
		gl.glShadeModel(GL10.GL_SMOOTH);
	}

	@Override
	public void init(int videoWidth, int videoHeight, int type) {
		this.width  = videoWidth;
		this.height = videoHeight; 
		mTexture2d = new Texture2D_RGB();
		// Two bytes per pixel matches RGB565; for example, 320x240 gives 153600 bytes. The buffer
		// is exposed through get_data0.
		ydata = new byte[width  * height *2];
		this.inited = true;
	}

	@Override
	public void render(byte[] y, byte[] u, byte[] v) {
		mVideoByteBuffer = ByteBuffer.wrap(y);
		// A new bitmap is made for each frame. copyPixelsFromBuffer throws if y holds fewer than
		// width*height*2 bytes, for example 614400 bytes for 640x480.
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		bitmap.copyPixelsFromBuffer(mVideoByteBuffer);
		mBitmap = bitmap;
		if (bFirstRender == false)
			bFirstRender = true;
	}

	@Override
	public float getMaxXoffset() {
		return 0;
	}

	@Override
	public void setFishEyeOffsize(float xoffset, float yoffsize,
			float scaleWidth, float scaleHeight) {

	}

	@Override
	public View.OnTouchListener getFishEyeOnTouchListener() {
		return null;
	}

	@Override
	public void DisplayChange(display_point mdisplay_point) {
		
	}

}
