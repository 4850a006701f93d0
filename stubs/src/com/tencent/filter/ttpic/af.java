// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// builds the fragment shader of one pass of a separable Gaussian blur.
package com.tencent.filter.ttpic;

public class af {
    /**
     * radius taps each side, weights from a Gaussian of the given sigma, along x or y.
     */
    public static String a(int radius, float sigma, boolean horizontal) {
        StringBuilder sb = new StringBuilder("precision mediump float;\nvarying vec2 textureCoordinate;\n"
                + "uniform sampler2D inputImageTexture;\nuniform float texelWidthOffset;\nuniform float texelHeightOffset;\n"
                + "void main() {\n    vec2 step = vec2(" + (horizontal ? "texelWidthOffset, 0.0" : "0.0, texelHeightOffset")
                + ");\n    vec4 sum = vec4(0.0);\n");
        double total = 0;
        double[] weights = new double[radius + 1];
        for (int i = 0; i <= radius; i++) {
            weights[i] = sigma > 0 ? Math.exp(-(i * i) / (2.0 * sigma * sigma)) : (i == 0 ? 1 : 0);
            total += i == 0 ? weights[i] : 2 * weights[i];
        }
        for (int i = -radius; i <= radius; i++) {
            sb.append("    sum += texture2D(inputImageTexture, textureCoordinate + step * ").append((float) i)
                    .append(") * ").append((float) (weights[Math.abs(i)] / total)).append(";\n");
        }
        return sb.append("    gl_FragColor = sum;\n}\n").toString();
    }
}
