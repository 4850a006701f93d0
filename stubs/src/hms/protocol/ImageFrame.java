// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// a render target: the texture a filter drew into and its size.
package hms.protocol;

public class ImageFrame {
    public int width;
    public int height;
    private int textureId = -1;
    private boolean recyclable = true;

    public void bindFrame(int textureId, int width, int height, double time) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
    }

    public int getTextureId() {
        return textureId;
    }

    public void setRecyclable(boolean recyclable) {
        this.recyclable = recyclable;
    }

    public void unlock() {
    }

    public void clear() {
        textureId = -1;
        width = 0;
        height = 0;
    }
}
