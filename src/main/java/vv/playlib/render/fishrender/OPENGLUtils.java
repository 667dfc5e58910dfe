/*
 * Compiles and links OpenGL ES 2.0 shader programs and holds the shader sources. loadProgram calls
 * loadShader for each stage, links them, frees the shader objects and makes the program current;
 * every failure returns 0, which is never a valid GL object name. Calls must run on a thread with
 * a current GL context, such as a GLSurfaceView render thread. The fragment source samples three
 * single-channel textures, converts limited-range YUV to RGB with BT.601 coefficients, and paints
 * black wherever the texture y falls outside 0..1.
 */
package vv.playlib.render.fishrender;

import android.opengl.GLES20;
import android.util.Log;

public class OPENGLUtils {
    public static int loadProgram(String vertexSource, String fragmentSource) {

        final int[] program = new int[1];
        final int[] vertexShader = new int[1];
        final int[] fragmentShader = new int[1];
        // If the vertex shader fails, return before creating anything else.
        vertexShader[0] = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        if (vertexShader[0] == 0)
            return 0;
        fragmentShader[0] = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (fragmentShader[0] == 0) {
            // The vertex shader already compiled, so delete it before giving up.
            GLES20.glDeleteShader(vertexShader[0]);
            return 0;
        }

        program[0] = GLES20.glCreateProgram();
        if (program[0] == 0) {
            return 0;
        }
        GLES20.glAttachShader(program[0], vertexShader[0]);
        GLES20.glAttachShader(program[0], fragmentShader[0]);
        GLES20.glLinkProgram(program[0]);

        final int[] status = new int[1];
        GLES20.glGetProgramiv(program[0], GLES20.GL_LINK_STATUS, status,
                0);
        // The info log is read before the program is deleted, because it is gone afterwards.
        if (status[0] == 0) {
            Log.e("ESShader", "Error linking program:");
            Log.e("ESShader",
                    GLES20.glGetProgramInfoLog(program[0]));
            GLES20.glDeleteProgram(program[0]);
            GLES20.glDeleteShader(vertexShader[0]);
            GLES20.glDeleteShader(fragmentShader[0]);
            return 0;
        }
        // Free up no longer needed shader resources
        GLES20.glDeleteShader(vertexShader[0]);
        GLES20.glDeleteShader(fragmentShader[0]);
        // Leaves the new program bound, so callers can set uniforms right away.
        GLES20.glUseProgram(program[0]);
        return program[0];
    }

    public static int loadShader(int shaderType, String source) {
        final int[] status = new int[1];
        int shader = GLES20.glCreateShader(shaderType);
        if (shader == 0) {
            return 0;
        }
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);


        // A failed compile logs the info log and deletes the shader, returning 0 just as a failed
        // create does.
        if (status[0] == 0) {
            Log.e("ESShader", GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    /**
     * Holder for one vertex: a 3-float position and a 2-float texture coordinate.
     */
    public static class VerticesPos {

        public float Position[];
        public float TexCoord[];// texture coord

        public VerticesPos() {
            TexCoord = new float[2];
            Position = new float[3];
        }

    }
    /**
     * Multiplies each position by the Projection uniform and passes the texture coordinate through
     * unchanged.
     */
    public final static String  vShaderStr =
            " attribute vec4 a_position;\n"
                    + "attribute vec2 a_texCoord;\n"
                    + "varying vec2 v_texCoord;\n"
                    + "uniform mat4 Projection;\n"
                    + "void main()\n"
                    + "{\n"
                    + "gl_Position = Projection*a_position;\n"
                    + "v_texCoord = a_texCoord;\n"
                    + "}\n";

    // YUV planes to RGB
    public final static String fShaderStr =
            "#ifdef GL_ES\n"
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
                            + "{\n" +
                            "r = 0.0;\ng = 0.0;\nb = 0.0;\n}\nelse\n" +
                            "{\n" +
                            "y=texture2D(y_texture,v_texCoord).r;\n" +
                            "u=texture2D(u_texture,v_texCoord).r;\n" +
                            "v=texture2D(v_texture,v_texCoord).r;\n" +
                            "y=1.1643*(y-0.0625);\n" +
                            "u=u-0.5;\n" +
                            "v=v-0.5;\n" +
                            "r=y+1.5958*v;\n" +
                            "g=y-0.39173*u-0.81290*v;\n" +
                            "b=y+2.017*u;\n" +
                            "}\n"
                            + "gl_FragColor = vec4(r,g,b,1.0);\n"
                            + "}\n";

}
