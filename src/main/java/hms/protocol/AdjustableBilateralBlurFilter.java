/*
 * Blurs a texture in two passes while keeping edges: this filter's shaders average nine taps along
 * the x axis, and nextPass runs the same shaders along the y axis. Each tap is weighted by how
 * close its color is to the center pixel, scaled by the colorDistanceFactor uniform that both
 * passes declare. initParams seeds the uniforms, and setTexelSize resizes the tap spacing from the
 * image dimensions. The overrides keep nextPass linked after this filter and give it the same
 * vertex positions and texture coordinates.
 */
package hms.protocol;

import com.tencent.filter.BaseFilter;

public class AdjustableBilateralBlurFilter extends BaseFilter {
    // Second pass of the separable blur, run on the vertical axis
    private BaseFilter nextPass = new BaseFilter("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nuniform highp float texelWidthOffset;\nuniform highp float texelHeightOffset;\nvarying vec2 textureCoordinate;\nvarying vec4 textureShift_1;\nvarying vec4 textureShift_2;\nvarying vec4 textureShift_3;\nvarying vec4 textureShift_4;\n\nvoid main() {\n    gl_Position = position;\n    vec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n    textureCoordinate = inputTextureCoordinate.xy;\n    textureShift_1 = vec4(inputTextureCoordinate.xy - singleStepOffset, inputTextureCoordinate.xy + singleStepOffset);\n    textureShift_2 = vec4(inputTextureCoordinate.xy - 2.0 * singleStepOffset, inputTextureCoordinate.xy + 2.0 * singleStepOffset);\n    textureShift_3 = vec4(inputTextureCoordinate.xy - 3.0 * singleStepOffset, inputTextureCoordinate.xy + 3.0 * singleStepOffset);\n    textureShift_4 = vec4(inputTextureCoordinate.xy - 4.0 * singleStepOffset, inputTextureCoordinate.xy + 4.0 * singleStepOffset);\n}", "uniform sampler2D inputImageTexture;\nvarying highp vec2 textureCoordinate;\nvarying highp vec4 textureShift_1;\nvarying highp vec4 textureShift_2;\nvarying highp vec4 textureShift_3;\nvarying highp vec4 textureShift_4;\nuniform highp float colorDistanceFactor;\nvoid main() {\n    mediump vec3 central = texture2D(inputImageTexture, textureCoordinate).rgb;\n    mediump vec3 sum = central;\n    mediump float weight = 1.0;\n    mediump vec3 sample = texture2D(inputImageTexture, textureShift_1.xy).rgb; \n    mediump float distanceFromCentralColor = min(distance(central, sample) * colorDistanceFactor, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_1.zw).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * colorDistanceFactor, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_2.xy).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * colorDistanceFactor, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_2.zw).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * colorDistanceFactor, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_3.xy).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * colorDistanceFactor, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_3.zw).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * colorDistanceFactor, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_4.xy).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * colorDistanceFactor, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_4.zw).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * colorDistanceFactor, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    gl_FragColor = vec4(sum / weight, 1.0);\n}\n");

    public AdjustableBilateralBlurFilter() {
        // This pass uses the same shader pair as nextPass; only the texel offsets set in
        // initParams and setTexelSize make this pass run horizontally.
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nuniform highp float texelWidthOffset;\nuniform highp float texelHeightOffset;\nvarying vec2 textureCoordinate;\nvarying vec4 textureShift_1;\nvarying vec4 textureShift_2;\nvarying vec4 textureShift_3;\nvarying vec4 textureShift_4;\n\nvoid main() {\n    gl_Position = position;\n    vec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n    textureCoordinate = inputTextureCoordinate.xy;\n    textureShift_1 = vec4(inputTextureCoordinate.xy - singleStepOffset, inputTextureCoordinate.xy + singleStepOffset);\n    textureShift_2 = vec4(inputTextureCoordinate.xy - 2.0 * singleStepOffset, inputTextureCoordinate.xy + 2.0 * singleStepOffset);\n    textureShift_3 = vec4(inputTextureCoordinate.xy - 3.0 * singleStepOffset, inputTextureCoordinate.xy + 3.0 * singleStepOffset);\n    textureShift_4 = vec4(inputTextureCoordinate.xy - 4.0 * singleStepOffset, inputTextureCoordinate.xy + 4.0 * singleStepOffset);\n}", "uniform sampler2D inputImageTexture;\nvarying highp vec2 textureCoordinate;\nvarying highp vec4 textureShift_1;\nvarying highp vec4 textureShift_2;\nvarying highp vec4 textureShift_3;\nvarying highp vec4 textureShift_4;\nuniform highp float colorDistanceFactor;\nvoid main() {\n    mediump vec3 central = texture2D(inputImageTexture, textureCoordinate).rgb;\n    mediump vec3 sum = central;\n    mediump float weight = 1.0;\n    mediump vec3 sample = texture2D(inputImageTexture, textureShift_1.xy).rgb; \n    mediump float distanceFromCentralColor = min(distance(central, sample) * colorDistanceFactor, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_1.zw).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * colorDistanceFactor, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_2.xy).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * colorDistanceFactor, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_2.zw).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * colorDistanceFactor, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_3.xy).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * colorDistanceFactor, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_3.zw).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * colorDistanceFactor, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_4.xy).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * colorDistanceFactor, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    sample = texture2D(inputImageTexture, textureShift_4.zw).rgb; \n    distanceFromCentralColor = min(distance(central, sample) * colorDistanceFactor, 1.0);\n    weight += (1.0 - distanceFromCentralColor);\n    sum += sample * (1.0 - distanceFromCentralColor);\n    gl_FragColor = vec4(sum / weight, 1.0);\n}\n");
        // Uniforms are registered right after the shaders are given, so both passes hold every
        // name their shaders read before any rendering happens.
        initParams();
    }

    /**
     * Each pass gets one zero offset so that its taps stay on a single axis: this pass steps
     * 0.004166667 in x and nextPass steps 0.003125 in y, until setTexelSize replaces these values.
     */
    public void initParams() {
        addParam(new ShaderParam.FloatParam("texelWidthOffset", 0.004166667f));
        addParam(new ShaderParam.FloatParam("texelHeightOffset", 0.0f));
        // A factor of 0.0 makes every tap weight 1.0, so at this setting each pass is a plain
        // average of nine taps with a total weight of 9.
        addParam(new ShaderParam.FloatParam("colorDistanceFactor", 0.0f));
        this.nextPass.addParam(new ShaderParam.FloatParam("texelWidthOffset", 0.0f));
        this.nextPass.addParam(new ShaderParam.FloatParam("texelHeightOffset", 0.003125f));
        // Each name here must match the uniform name in the shader strings exactly, or the value
        // never reaches the shader.
        this.nextPass.addParam(new ShaderParam.FloatParam("colorDistanceFactor", 0.0f));
    }

    /**
     * Spaces the taps 1.5 texels apart, so the outermost tap lies 6 texels from the center; for a
     * 720-wide input the x step is 1.5 / 720 ≈ 0.00208. A width or height of 0 gives an infinite
     * offset. Only each pass's own axis is updated, and the cross-axis offsets keep their zeros
     * from initParams.
     */
    public void setTexelSize(float width, float height) {
        addParam(new ShaderParam.FloatParam("texelWidthOffset", 1.5f / width));
        this.nextPass.addParam(new ShaderParam.FloatParam("texelHeightOffset", 1.5f / height));
    }

    @Override
    public void applyFilterChain(boolean updateTime, float left, float top) {
        // Links nextPass after this filter on every call, before the inherited chain runs, so that
        // the vertical pass follows the horizontal one.
        setNextFilter(this.nextPass, null);
        super.applyFilterChain(updateTime, left, top);
    }

    @Override
    public boolean setPositions(float[] position) {
        // Geometry goes to nextPass first so that both passes draw the same quad; the returned
        // value comes only from this filter's own call.
        this.nextPass.setPositions(position);
        return super.setPositions(position);
    }

    @Override
    public boolean setTexCords(float[] texCords) {
        // Both passes need identical texture coordinates, or the vertical pass would sample a
        // different region than the horizontal pass wrote; as in setPositions, the result from
        // nextPass is not returned.
        this.nextPass.setTexCords(texCords);
        return super.setTexCords(texCords);
    }
}
