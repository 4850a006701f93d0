// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// copies the camera's external texture into a 2D texture with the camera's transform.
package hms.protocol;

public class TextureTransform {
    private float[] matrix = new float[16];

    public void init() {
    }

    public void setTransformMatrix(float[] matrix) {
        this.matrix = matrix;
    }

    public void render(int srcTexture, int dstTexture, int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
    }

    public void release() {
    }
}
