/*
 * Base class for GL video renderers. It holds the video size, the init and first-frame flags that
 * subclasses check before drawing, and three plane buffers. Callers call init once, then render
 * for each frame. realease clears both flags, so drawing stops until the next init and frame.
 */
package vv.playlib.render;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.View;

public abstract class CVideoRender implements GLSurfaceView.Renderer {
	protected int width = 0;
	protected int height = 0;
	protected boolean inited = false;
	protected Context m_context = null;
	protected boolean bFirstRender = false;
	
	public CVideoRender(Context context) {
		super();
		this.m_context = context;
	}
	public abstract void init(int videoWidth, int videoHeight, int type);
	public abstract void render(byte[] y, byte[] u, byte[] v);
	public abstract float getMaxXoffset();
	public abstract void setFishEyeOffsize(float xoffset, float yoffsize,float scaleWidth, float scaleHeight) ;
	public abstract View.OnTouchListener getFishEyeOnTouchListener() ;
	/**
	 * Subclasses allocate these as they need; CRGB565Render fills only ydata and leaves udata and
	 * vdata null.
	 */
	public byte[] ydata = null;
	public byte[] udata = null;
	public byte[] vdata = null;
	public byte[] get_data0(){
		return ydata;
	}
	public byte[] get_data1(){
		return udata;
	}
	public byte[] get_data2(){
		return vdata;
	}
	
	/**
	 * Only the flags are reset; the buffers and the size stay as they were.
	 */
	public void realease(){
		inited = false;
		bFirstRender = false;
	}
	public abstract void DisplayChange(display_point mdisplay_point);	
}
