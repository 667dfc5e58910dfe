/*
 * Builds a tessellated hemisphere of radius 0.5 whose pole sits at z = -0.5 and maps it onto a
 * disc of texture coordinates centred at (0.5, 0.5), the layout a circular fisheye image needs.
 * The constructor first emits a fan part (the pole plus one ring), then 17 bands laid out as
 * triangle-strip pairs, and finally copies both lists into flat float arrays. vertexNums_0 and
 * vertexNums_1 hold the vertex counts of the two parts, so a caller can draw them separately from
 * one array.
 */
package vv.playlib.render.fishrender;

import java.nio.FloatBuffer;
import java.util.ArrayList;

public class FishEyeVertices {
    public ArrayList<Float> vetexList = new ArrayList<Float>();
    public ArrayList<Float> textureList = new ArrayList<Float>();
    public FloatBuffer vertexBuff;
    public FloatBuffer textureBuff;
    public int vertexNums_0 ;
    public int vertexNums_1 ;
    public int mSize;
    float[] texture;
    float[] vetex;
    public FishEyeVertices() {

        float fDefaultSphereRadius = 0.5f;
        int fStepAngleCount = 72;
        float mTempViewportZ = fDefaultSphereRadius;

        float p_x = 0.0f,p_y = 0.0f,p_z = 0.0f;

        p_x = 0.0f;
        p_y = 0.0f;
        // Pole vertex, which maps to the texture centre.
        p_z = - mTempViewportZ;
        //texture - s
        vetexList.add(p_x);
        vetexList.add(p_y);
        vetexList.add(p_z);

        textureList.add(0.5f);
        textureList.add(0.5f);
        //end

        double theta_0 = 0.0;
        // Each ring step is 5 degrees away from the pole.
        double theta_1 = Math.PI/36;

        // first ring around the pole
        float ring_z = (float) (mTempViewportZ * Math.cos(theta_1));
        float ring_r = (float) (Math.sin(theta_1) * mTempViewportZ);
        // 73 points, so the last one repeats angle 0 at 2π and closes the ring.
        for(int i = 0;i<fStepAngleCount+1;i++){
            double fAngle = 2.0 * Math.PI * i / fStepAngleCount;
            p_x = (float) (Math.cos(fAngle) * ring_r);
            p_y = (float) (ring_r * Math.sin(fAngle));
            p_z = - ring_z;

            //texture - s
            vetexList.add(p_x);
            vetexList.add(p_y);vetexList.add(p_z);
            // Texture radius is 0.5*2/36 = 1/36, the same as ring 1 in the band loop; v uses -sin,
            // flipping its direction relative to vertex y.
            textureList.add((float)(Math.cos(fAngle)*0.5/36*2.0+0.5));
            textureList.add((float) (Math.sin(fAngle)*-0.5/36*2.0+0.5));
        }
        int firstPartSize = vetexList.size() / 3;

        // triangle strips between neighbouring rings; texture radius grows linearly with the angle
        int theta_i = 0;
        // Bands run from 5° to 90° from the pole, so the outermost ring lies at z = 0 and its
        // texture radius 18/36 = 0.5 reaches the edge of the texture square.
        for(theta_i = 1;theta_i<(1+17);theta_i++){
            double theta_0_tmp = theta_0+theta_1*theta_i;
            float tmp_x_0 = (float) (mTempViewportZ * Math.sin(theta_0_tmp));
            float tmp_z_0 = (float) (mTempViewportZ * Math.cos(theta_0_tmp));
            double theta_1_tmp = theta_0+theta_1*(theta_i+1);
            float tmp_x_1 = (float) (mTempViewportZ * Math.sin(theta_1_tmp));
            float tmp_z_1 = (float) (mTempViewportZ * Math.cos(theta_1_tmp));
            // Each angle emits the inner ring point and then the outer one, the alternating order
            // a triangle strip needs.
            for(int j = 0;j<fStepAngleCount+1;j++){
                double fAngle = 2.0 * Math.PI * j / fStepAngleCount;
                p_x = (float) (Math.cos(fAngle) * tmp_x_0);
                p_y = (float) (tmp_x_0 * Math.sin(fAngle));
                p_z = - tmp_z_0;
                //texture - s
                vetexList.add(p_x);
                vetexList.add(p_y);
                vetexList.add(p_z);
                textureList.add((float)(Math.cos(fAngle)*theta_i/36.0+0.5));
                textureList.add((float) (-theta_i*Math.sin(fAngle)/36.0+0.5));

                p_x = (float) (tmp_x_1 * Math.cos(fAngle));
                p_y = (float) (tmp_x_1 * Math.sin(fAngle));
                p_z = - tmp_z_1;
                //texture - s
                vetexList.add(p_x);
                vetexList.add(p_y);
                vetexList.add(p_z);
                textureList.add((float)(Math.cos(fAngle)*(theta_i+1)/36.0+0.5));
                textureList.add((float) (-(theta_i+1)*Math.sin(fAngle)/36.0+0.5));
            }

        }
        // With these constants mSize = 1 + 73 + 17*73*2 = 2556, vertexNums_0 = 74 and vertexNums_1
        // = 2482.
        mSize = vetexList.size() / 3;
        vertexNums_0 = firstPartSize;
        vertexNums_1 = mSize - vertexNums_0;

        // Unboxes into primitive arrays: two texture floats and three position floats per vertex.
        texture = new float[mSize*2];
        for (int i = 0; i < texture.length; i++) {
            texture[i] = textureList.get(i);
        }
        vetex = new float[mSize*3];
        for (int i = 0; i < vetex.length; i++) {
            vetex[i] = vetexList.get(i);
        }
    }
}
