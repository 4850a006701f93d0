// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// a GL filter that keeps its shaders, parameters and chain; it draws nothing.
package com.tencent.filter;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.ImageFrame;
import hms.protocol.ShaderParam;

public class BaseFilter {
    private String vertexShader;
    private String fragmentShader;
    private final List<ShaderParam> params = new ArrayList<>();
    private BaseFilter nextFilter;

    public BaseFilter(String fragmentShader) {
        this(null, fragmentShader);
    }

    public BaseFilter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    /** The plain copy shader for index 0; there are no others. */
    public static String getFragmentShader(int index) {
        return "precision mediump float;\nvarying vec2 textureCoordinate;\nuniform sampler2D inputImageTexture;\n"
                + "void main() {\n    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}\n";
    }

    public void addParam(ShaderParam param) {
        for (int i = 0; i < params.size(); i++) {
            if (params.get(i).name.equals(param.name)) {
                params.set(i, param);
                return;
            }
        }
        params.add(param);
    }

    public void setNextFilter(BaseFilter filter, int[] params) {
        nextFilter = filter;
    }

    public void applyFilterChain(boolean advanced, float width, float height) {
        apply();
        if (nextFilter != null) {
            nextFilter.applyFilterChain(advanced, width, height);
        }
    }

    public void apply() {
    }

    public void ApplyGLSLFilter() {
        apply();
    }

    public void updateFragmentShader(String shader) {
        fragmentShader = shader;
    }

    public void beforeRender(int texture, int width, int height) {
    }

    public boolean setPositions(float[] positions) {
        return true;
    }

    public boolean setTexCords(float[] texCords) {
        return true;
    }

    /**
     * This stub only calls beforeRender and binds the output frame to the given texture and size
     * without drawing anything, whereas the SDK's filter renders the input texture through its
     * shaders into that frame.
     */
    public void RenderProcess(int texture, int width, int height, int outTexture, double time, ImageFrame out) {
        beforeRender(texture, width, height);
        out.bindFrame(outTexture, width, height, time);
    }

    public void clearGLSLSelf() {
    }

    public void ClearGLSL() {
        clearGLSLSelf();
        if (nextFilter != null) {
            nextFilter.ClearGLSL();
        }
    }
}
