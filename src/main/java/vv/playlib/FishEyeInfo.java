/*
 * Describes the fisheye picture of a camera: fishType 0 is a plain picture, 1 a 360-degree and 2 a
 * 180-degree fisheye; the four offsets (in pixels) crop the frame to the fisheye circle.
 */
package vv.playlib;

public class FishEyeInfo {
    public int fishType;
    public float main_x1_offsize;
    public float main_x2_offsize;
    public float main_y1_offsize;
    public float main_y2_offsize;
}
