/*
 * Blurs a texture while keeping edges, in two passes with a fixed color sensitivity: this filter
 * averages nine taps along x, and nextPass does the same along y. Each tap is weighted by how
 * close its color is to the center pixel, using a factor of 1.8 written into the fragment shader.
 * initParams and setTexelSize set the tap spacing per axis. The overrides keep nextPass chained
 * after this filter and give it the same positions and texture coordinates.
 */
package hms.protocol;

import com.tencent.filter.BaseFilter;

public class BilateralBlurFilter extends BaseFilter {
    // Second pass of the separable blur, run on the vertical axis
    private BaseFilter nextPass = new BaseFilter("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nuniform highp float texelWidthOffset;\nuniform highp float texelHeightOffset;\nvarying vec2 textureCoordinate;\nvarying vec4 textureShift_1;\nvarying vec4 textureShift_2;\nvarying vec4 textureShift_3;\nvarying vec4 textureShift_4;\nvoid main() {\n    gl_Position = position;\n    vec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n    textureCoordinate = inputTextureCoordinate.xy;\n    textureShift_1 = vec4(inputTextureCoordinate.xy - singleStepOffset, inputTextureCoordinate.xy + singleStepOffset);\n    textureShift_2 = vec4(inputTextureCoordinate.xy - 2.0 * singleStepOffset, inputTextureCoordinate.xy + 2.0 * singleStepOffset);\n    textureShift_3 = vec4(inputTextureCoordinate.xy - 3.0 * singleStepOffset, inputTextureCoordinate.xy + 3.0 * singleStepOffset);\n    textureShift_4 = vec4(inputTextureCoordinate.xy - 4.0 * singleStepOffset, inputTextureCoordinate.xy + 4.0 * singleStepOffset);\n}\n", "uniform sampler2D inputImageTexture;\nvarying highp vec2 textureCoordinate;\nvarying highp vec4 textureShift_1;\nvarying highp vec4 textureShift_2;\nvarying highp vec4 textureShift_3;\nvarying highp vec4 textureShift_4;\nvoid main() {\n    mediump vec3 central = texture2D(inputImageTexture, textureCoordinate).rgb;\n    mediump vec3 sum = central;\n    mediump float weight = 1.0;\n    mediump vec3 sample = texture2D(inputImageTexture, textureShift_1.xy).rgb; \n    mediump float distanceFromCentralColor = min(distance(central, sample) * 1.8, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_1.zw).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * 1.8, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_2.xy).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * 1.8, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_2.zw).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * 1.8, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_3.xy).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * 1.8, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_3.zw).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * 1.8, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_4.xy).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * 1.8, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_4.zw).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * 1.8, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    gl_FragColor = vec4(sum / weight, 1.0);\n}\n");

    public BilateralBlurFilter() {
        // Same shaders as nextPass; no uniform feeds the 1.8 factor, so color sensitivity can
        // change only by editing the shader text, and only the offset uniforms decide which axis
        // each pass blurs.
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nuniform highp float texelWidthOffset;\nuniform highp float texelHeightOffset;\nvarying vec2 textureCoordinate;\nvarying vec4 textureShift_1;\nvarying vec4 textureShift_2;\nvarying vec4 textureShift_3;\nvarying vec4 textureShift_4;\nvoid main() {\n    gl_Position = position;\n    vec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n    textureCoordinate = inputTextureCoordinate.xy;\n    textureShift_1 = vec4(inputTextureCoordinate.xy - singleStepOffset, inputTextureCoordinate.xy + singleStepOffset);\n    textureShift_2 = vec4(inputTextureCoordinate.xy - 2.0 * singleStepOffset, inputTextureCoordinate.xy + 2.0 * singleStepOffset);\n    textureShift_3 = vec4(inputTextureCoordinate.xy - 3.0 * singleStepOffset, inputTextureCoordinate.xy + 3.0 * singleStepOffset);\n    textureShift_4 = vec4(inputTextureCoordinate.xy - 4.0 * singleStepOffset, inputTextureCoordinate.xy + 4.0 * singleStepOffset);\n}\n", "uniform sampler2D inputImageTexture;\nvarying highp vec2 textureCoordinate;\nvarying highp vec4 textureShift_1;\nvarying highp vec4 textureShift_2;\nvarying highp vec4 textureShift_3;\nvarying highp vec4 textureShift_4;\nvoid main() {\n    mediump vec3 central = texture2D(inputImageTexture, textureCoordinate).rgb;\n    mediump vec3 sum = central;\n    mediump float weight = 1.0;\n    mediump vec3 sample = texture2D(inputImageTexture, textureShift_1.xy).rgb; \n    mediump float distanceFromCentralColor = min(distance(central, sample) * 1.8, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_1.zw).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * 1.8, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_2.xy).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * 1.8, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_2.zw).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * 1.8, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_3.xy).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * 1.8, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_3.zw).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * 1.8, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_4.xy).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * 1.8, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_4.zw).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * 1.8, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    gl_FragColor = vec4(sum / weight, 1.0);\n}\n");
        // Registers the offset uniforms immediately, so both passes have values for every uniform
        // their vertex shaders read before the first draw.
        initParams();
    }

    /**
     * One offset per pass stays 0.0 so that the taps lie on a single axis: x steps of 0.004166667
     * here and y steps of 0.003125 in nextPass, until setTexelSize overrides them.
     */
    public void initParams() {
        addParam(new ShaderParam.FloatParam("texelWidthOffset", 0.004166667f));
        addParam(new ShaderParam.FloatParam("texelHeightOffset", 0.0f));
        this.nextPass.addParam(new ShaderParam.FloatParam("texelWidthOffset", 0.0f));
        this.nextPass.addParam(new ShaderParam.FloatParam("texelHeightOffset", 0.003125f));
    }

    /**
     * Sets the tap step to 1.5 texels on each pass's own axis, so the farthest tap reaches 6
     * texels out; a 1280-high input gives a y step of 1.5 / 1280 ≈ 0.00117. A width or height of 0
     * gives an infinite offset.
     */
    public void setTexelSize(float width, float height) {
        addParam(new ShaderParam.FloatParam("texelWidthOffset", 1.5f / width));
        this.nextPass.addParam(new ShaderParam.FloatParam("texelHeightOffset", 1.5f / height));
    }

    @Override
    public void applyFilterChain(boolean updateTime, float left, float top) {
        // Attaches nextPass as the following filter each time, before the inherited chain runs, so
        // that the vertical pass follows the horizontal one.
        setNextFilter(this.nextPass, null);
        super.applyFilterChain(updateTime, left, top);
    }

    @Override
    public boolean setPositions(float[] position) {
        // Forwards the same quad to nextPass before this pass so both passes cover the same area;
        // only this filter's result is returned.
        this.nextPass.setPositions(position);
        return super.setPositions(position);
    }

    @Override
    public boolean setTexCords(float[] texCords) {
        // Keeps the second pass sampling with the same coordinates as the first; the boolean from
        // nextPass is discarded.
        this.nextPass.setTexCords(texCords);
        return super.setTexCords(texCords);
    }
}
