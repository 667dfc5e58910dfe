/*
 * Shows a still image file through the fisheye VR renderer. setSurfaceview creates a
 * VideoVRRender, picks the mode from fishInfo.fishType and attaches the renderer to the view in
 * continuous mode. startPreviewPic then decodes the file, sizes the renderer to the image,
 * converts the pixels into the renderer's YUV planes and hands them to render. setSurfaceview must
 * be called first, or fishEyeVideoRender is null.
 */
package vv.playlib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;

import vv.playlib.render.fishrender.FishEyeVideoRender;
import vv.playlib.render.fishrender.VideoVRRender;
import vv.ppview.PpviewClientInterface;

public class FishEyePicEx {
	private static final String TAG = "FishEyePicEx";
	
	PpviewClientInterface onvif_c2s;

	private Activity mActivity;

	private int index = -1;

	private GLSurfaceView gl_view1 = null;
	private FishEyeVideoRender fishEyeVideoRender = null;
	/**
	 * fishType 1 selects mode 1 and fishType 2 selects mode 0; other types keep the initial 0.
	 */
	private int curFishEyeMode = 0;
	private FishEyeInfo fishInfo;
	
	private String	file_path = null;

	public FishEyePicEx(Activity activity, FishEyeInfo fishEyeInfo, String filename)
	{
		this.mActivity = activity;
		onvif_c2s = PpviewClientInterface.getInstance();
		this.fishInfo = fishEyeInfo;
		this.file_path = filename;
	}

		
	int linesize;
	private int picWidth;
	private int picHeight;
	byte[] buffer0 = null;
	byte[] buffer1 = null;
	byte[] buffer2 = null;
	
	private boolean suspend = false;
	
	private void do_render()
	{
		buffer0 = null;
		buffer1 = null;
		buffer2 = null;
		Bitmap mbitmap = BitmapFactory.decodeFile(file_path);
		// Returns silently if the file cannot be decoded, leaving the buffers null.
		if (mbitmap == null)
			return;
		picWidth = mbitmap.getWidth();
		picHeight = mbitmap.getHeight();
		
		// Passes the image width as the line size, matching the unpadded planes that Bmp2YUV
		// writes.
		fishEyeVideoRender.init(picWidth, picHeight, picWidth, curFishEyeMode);
		// Android views may only be changed from the UI thread, so the touch listener is attached
		// there.
		mActivity.runOnUiThread(new Runnable() {
	        public void run() {
							
						gl_view1.setOnTouchListener(fishEyeVideoRender.getFishEyeOnTouchListener());
				}
		});

		buffer0 = fishEyeVideoRender.get_data0();
		buffer1 = fishEyeVideoRender.get_data1();
		buffer2 = fishEyeVideoRender.get_data2();
		
		// Recycles mbitmap as part of the conversion.
		Bmp2YUV.getYUV420sp(picWidth, picHeight, buffer0, buffer1, buffer2,mbitmap);
		fishEyeVideoRender.render(buffer0, buffer1, buffer2);
	}
	

	@SuppressLint("NewApi")
	public void setSurfaceview(GLSurfaceView view)
	{
		gl_view1 = view;

		fishEyeVideoRender = new VideoVRRender(mActivity, fishInfo);
		int fishType = fishInfo.fishType;
		if(fishType==1)
		{
			curFishEyeMode = 1;
		}
		else if(fishType == 2)
		{
			curFishEyeMode = 0;
		}

		gl_view1.setEGLContextClientVersion(2);
		gl_view1.setRenderer(this.fishEyeVideoRender);		
		// Continuous mode keeps redrawing without requestRender, so touch-driven view changes show
		// up at once.
		gl_view1.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
	}
	
	
	public void startPreviewPic()
	{
		do_render();
	}
	
	public void stopPreviewPic()
	{
	}
	
	
}
