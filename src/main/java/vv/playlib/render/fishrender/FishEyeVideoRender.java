/*
 * Base for GLSurfaceView renderers that draw fisheye video from three separate YUV planes.
 * Subclasses supply setup, drawing, cruise and touch handling. This class keeps the context, the
 * inited flag and the plane arrays, which the get_data methods return as they are, null until a
 * subclass stores them.
 */
package vv.playlib.render.fishrender;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.View;

import vv.playlib.FishEyeInfo;

public abstract class  FishEyeVideoRender implements  GLSurfaceView.Renderer{
    protected int width;
    protected int height;
    protected boolean inited = false;
    protected Context m_context;
    public byte[] ydata = null;
    public byte[] udata = null;
    public byte[] vdata = null;
    public FishEyeVideoRender(Context context,FishEyeInfo fisheyeinfo){
        m_context = context;
    }

    public abstract void init(int screen_width, int screen_height, int video_width, int video_height);
    public abstract void render(byte[] pdata_0, byte[] pdata_1, byte[] pdata_2);
    public abstract void gluninit();
    public abstract int startCruise();
    public abstract int getMode();
    public abstract View.OnTouchListener getFishEyeOnTouchListener();
    /**
     * Only clears the inited flag; GL objects are released through gluninit.
     */
    public void realease(){
        inited = false;
    }
    public byte[] get_data0(){
        return ydata;
    }
    public byte[] get_data1(){
        return udata;
    }
    public byte[] get_data2(){
        return vdata;
    }
}
