/*
 * Blurs in two passes: applyFilterChain chains a horizontal and then a vertical BaseFilter after
 * this pass-through filter. Each pass is built from af.a, using a kernel radius derived from
 * blurRadius and the width. beforeRender rebuilds both shaders only when the render size changes,
 * so applyFilterChain must run first to create the two filters. A new blurRadius takes effect at
 * the next applyFilterChain or size change.
 */
package hms.protocol;

import com.tencent.filter.BaseFilter;
import com.tencent.filter.ttpic.af;

public class GaussianBlurFilter extends BaseFilter {
  private BaseFilter horizontalFilter = null;
  private BaseFilter verticalFilter = null;

  private float blurRadius = 0.0f;
  private int width;
  private int height;


  public GaussianBlurFilter() {
    super(BaseFilter.getFragmentShader(0));
  }

  @Override
  public void applyFilterChain(boolean advanced, float leftScale, float rightScale) {
    width = (int) leftScale;
    height = (int) rightScale;
    int radius = 0;
    // Sigma grows with width: for width 720, 720*0.008333334 rounds to 6, so blurRadius 1 gives 6;
    // below 1, radius stays 0.
    float texelRadius = blurRadius * Math.round(0.008333334f * leftScale);
    if (texelRadius >= 1.0f) {
      double sigma = texelRadius;
      // Solves for the distance at which the Gaussian density of this sigma equals the constant;
      // sigma 6 gives floor(14.29) = 14.
      radius = (int) Math.floor(Math.sqrt(-2.0D * Math.pow(sigma, 2.0D) * Math
          .log((double) (0.00390625f
              * Math.sqrt(2.0D * Math.PI * Math.pow(sigma, 2.0D))))));
      // Rounds an odd radius up to even, so 13 becomes 14.
      radius += radius % 2;
    }
    int finalRadius = radius;
    horizontalFilter = new BaseFilter(
        af.a(finalRadius, texelRadius, true));
    verticalFilter = new BaseFilter(
        af.a(finalRadius, texelRadius, false));
    setNextFilter(horizontalFilter, null);
    horizontalFilter.setNextFilter(verticalFilter, null);
    super.applyFilterChain(advanced, leftScale, rightScale);
  }

  @Override
  public void beforeRender(int currentTexId, int width, int height) {
    // Comparing with the stored size keeps the shaders from being rebuilt on every frame.
    if (this.width != width || this.height != height) {
      this.width = width;
      this.height = height;
      int radius = 0;
      float texelRadius = blurRadius * Math.round(0.008333334f * width);
      if (texelRadius >= 1.0f) {
        double sigma = texelRadius;
        radius = (int) Math.floor(Math.sqrt(-2.0D * Math.pow(sigma, 2.0D) * Math
            .log((double) (0.00390625f
                * Math.sqrt(2.0D * Math.PI * Math.pow(sigma, 2.0D))))));
        radius += radius % 2;
      }
      int finalRadius = radius;
      horizontalFilter.updateFragmentShader(af.a(finalRadius, texelRadius, true));
      horizontalFilter.clearGLSLSelf();
      horizontalFilter.apply();
      verticalFilter.updateFragmentShader(af.a(finalRadius, texelRadius, false));
      verticalFilter.clearGLSLSelf();
      verticalFilter.apply();
    }
  }

  public void setBlurRadius(float radius) {
    this.blurRadius = radius;
  }

  public float getBlurRadius() {
    return blurRadius;
  }
}
