/*
 * Looks up a named vertex attribute's location in a linked GL program, then checks for a GL error.
 */
package hms.protocol;

import android.opengl.GLES20;

public class AttributeVariable extends ShaderVariable {

    public AttributeVariable(String name) {
        super(name);
    }

    @Override
    public void locate(int program) {
        location = GLES20.glGetAttribLocation(program, name);
        GLHelper.checkError();
    }
}
