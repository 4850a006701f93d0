/*
 * Blends the previous image into the current one over a set duration. The fragment shader mixes
 * the second texture (last) with the main input (current) by a uniform alpha. updateTime turns
 * frame times into that alpha: the first call latches the start time, and each later call
 * recomputes alpha through the chosen easing curve. reset clears the start time so the next frame
 * begins a new fade.
 */
package hms.protocol;

import android.opengl.GLES20;

import com.tencent.filter.BaseFilter;

public class CrossFadeFilter extends BaseFilter implements RenderFilter{

    /**
     * -1 means no frame has been seen yet, so the next updateTime takes its time as the start.
     */
    private long startTime = -1;
    private long duration;
    private int easeType;

    public CrossFadeFilter() {
        super(" precision mediump float;\n" +
                " varying mediump vec2 textureCoordinate;\n" +
                " uniform sampler2D inputImageTexture;\n" +
                " uniform sampler2D inputImageTexture2;\n" +
                " uniform float alpha;\n" +
                " \n" +
                " void main(void) {\n" +
                "     vec4 current = texture2D(inputImageTexture, textureCoordinate);\n" +
                "     vec4 last = texture2D(inputImageTexture2, textureCoordinate);\n" +
                "     gl_FragColor = mix(last, current, alpha); \n" +
                " }");
        initParams();
    }

    private void initParams() {
        addParam(new ShaderParam.TextureParam("inputImageTexture2", 0, GLES20.GL_TEXTURE2));
        addParam(new ShaderParam.FloatParam("alpha", 0.0f));
    }

    public void setMaterialId(String materialId) {

    }

    @Override
    public void setTextureId(int textureId) {
        // Binds the outgoing image to texture unit 2 as inputImageTexture2, which the shader uses
        // as the alpha 0 end of the mix.
        addParam(new ShaderParam.TextureParam("inputImageTexture2", textureId, GLES20.GL_TEXTURE2));
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEaseType(int easeType) {
        this.easeType = easeType;
    }

    @Override
    public void updateTime(long time) {
        if(startTime<0){
            startTime = time;
        }
        computeAlpha(time);
    }

    private void computeAlpha(long time) {
        // Clamping time to the end of the fade keeps progress at most 1. Example: start 5000,
        // duration 1000, ease 0 and time 5250 give t 0.25, curTime 5250 and alpha 0.25, so a
        // quarter of the current image shows.
        time = Math.min(time, startTime + duration);
        long curTime = (long)easeValue(startTime, startTime+duration, time);
        float progress = ((float)(curTime-startTime))/ duration;

        progress =  progress > 1.0f ? 1.0f : progress;
        addParam(new ShaderParam.FloatParam("alpha", progress));
    }

    public void reset(){
        startTime = -1;
        setPositions(VertexData.DEFAULT_POSITIONS);
    }

    private double easeValue(double t_start, double t_end, double t_curr) {

        double val;

        double t_delta = t_end - t_start;
        double deltaA = (t_curr - t_start);
        double t = (deltaA / (t_delta));


        switch (this.easeType) {
            // ease in
            case 1:
                // Ease in: with start 5000, duration 1000 and t 0.5, cos(pi/4) ≈ 0.707 gives about
                // 5293, so progress is about 0.29 instead of 0.5.
                val = t_end + -t_delta * Math.cos(t * (Math.PI / 2.0));
                break;
            // ease out
            case 2:
                val = t_delta * Math.sin(t * (Math.PI / 2.0)) + t_start;
                break;
            // ease in-out
            case 3:
                val = -t_delta / 2.0 * (Math.cos(Math.PI * t) - 1) + t_start;
                break;
            // none
            default:
                val = t_delta * t + t_start;
                break;
        }

        return val;
    }
}
