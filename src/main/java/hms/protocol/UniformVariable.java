/*
 * Looks up a named uniform's location in a GL program; GL returns -1 when the name is not an
 * active uniform.
 */
package hms.protocol;

import android.opengl.GLES20;

/**
 * OpenGL Uniform变量。
 */
public class UniformVariable extends ShaderVariable {

    public UniformVariable(String name) {
        super(name);
    }

    @Override
    public void locate(int program) {
        location = GLES20.glGetUniformLocation(program, name);
        GLHelper.checkError();
    }
}
