/*
 * Converts an Android Bitmap into separate Y, U and V planes for 4:2:0 video. getYUV420sp reads
 * the bitmap's packed pixels into an int array, encodes them, then recycles the bitmap. The bitmap
 * cannot be used again after the call.
 */
package vv.playlib;

import android.graphics.Bitmap;

public class Bmp2YUV {
	
    /**
     * The caller sizes the output arrays: y needs width*height bytes, and u and v need
     * ceil(width/2)*ceil(height/2) bytes each. The alpha byte of each pixel is ignored.
     */
    private static void encodeYUV420SP(byte[] yuv420sp,byte[] u,byte[] v,int[] rgba,int width, int height) {
        int yIndex = 0;
        int vIndex = 0;
        int uIndex = 0;

        int R, G, B, Y, U, V;
        int index = 0;
        for (int j = 0; j < height; j++) 
        {
            for (int i = 0; i < width; i++) 
            {

                R = (rgba[index] & 0xff0000) >> 16;
                G = (rgba[index] & 0xff00) >> 8;
                B = (rgba[index] & 0xff) >> 0;

                // well known RGB to YUV algorithm
                Y = ( (  66 * R + 129 * G +  25 * B + 128) >> 8) +  16;
                U = ( ( -38 * R -  74 * G + 112 * B + 128) >> 8) + 128; 
                V = ( ( 112 * R -  94 * G -  18 * B + 128) >> 8) + 128; 
				// Clamps each value to a byte. Example: a white pixel (255,255,255) gives Y =
				// (56228>>8)+16 = 235 and U = V = 128.
				Y = Math.max(0, Math.min(Y, 255));
				U = Math.max(0, Math.min(U, 255));
				V = Math.max(0, Math.min(V, 255));
                // chroma is sampled every other pixel AND every other scanline:
                //    for every 4 Y pixels there are 1 V and 1 U.
                yuv420sp[yIndex++] = (byte)Y;
                // Keeps only the top-left pixel of each 2x2 block, without averaging.
                if ((j % 2 == 0) && (i % 2 == 0)) 
                {
                	v[vIndex++] = (byte) V;
                	u[uIndex++] = (byte) U;
                }
        
                index ++;
            }
        }
    }
    
    public static void getYUV420sp(int width, int height, byte[] y,byte[] u,byte[] v,Bitmap bitmap) 
    {
    	int[] rgba = new int[width * height];
    	// Uses a stride equal to width, so row j starts at index j*width.
    	bitmap.getPixels(rgba, 0, width, 0, 0, width, height);
     
    	encodeYUV420SP(y,u,v,rgba, width, height);
     
    	bitmap.recycle();
    }
}
