// Stand-in for the QQ audio/video SDK (QAV: native engine, QQ media servers, the maker's, not served):
// the GLES 2 canvas.
package hms.protocol;

import android.opengl.GLES20;

public class GLES20Canvas implements GLCanvas {
    private int width;
    private int height;

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void prepareFrame() {
    }

    @Override
    public void clearBuffer() {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
