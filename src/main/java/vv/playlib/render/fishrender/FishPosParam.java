/*
 * The view position of a fisheye renderer (get_cur_param): rotation angles about x and z and the eye's
 * z position.
 */
package vv.playlib.render.fishrender;

public class FishPosParam {
    public float Angle_x;
    public float Angle_z;
    public float eyez_pos;
}
