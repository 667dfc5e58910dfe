/*
 * The texture coordinates of the four corners of the video quad (bottom-left, bottom-right,
 * top-right, top-left), which CVideoRender.DisplayChange applies to zoom and pan the picture.
 */
package vv.playlib.render;

public class display_point {
    public float point0_x;
    public float point0_y;
    public float point1_x;
    public float point1_y;
    public float point2_x;
    public float point2_y;
    public float point3_x;
    public float point3_y;
}
