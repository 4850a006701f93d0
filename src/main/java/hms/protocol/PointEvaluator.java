/*
 * Interpolates between two AnimPoint keyframes for a ValueAnimator, picking the motion from the
 * end point's type and returning a new linear point each frame.
 */
package hms.protocol;

import android.animation.TypeEvaluator;

public class PointEvaluator implements TypeEvaluator {

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        AnimPoint startPoint = (AnimPoint) startValue;
        AnimPoint endPoint = (AnimPoint) endValue;
        return evaluatePoint(fraction, startPoint, endPoint);
    }

    public AnimPoint evaluatePoint(float t, AnimPoint startPoint, AnimPoint endPoint) {
        float x = 0, y = 0;
        if(endPoint.type == AnimPoint.TYPE_SINE) {
            x = startPoint.x - (startPoint.x - endPoint.x) * t;
            y = startPoint.y - (float)(Math.sin(t * 2.0F * Math.PI) * 30.0);
        } else if(endPoint.type == AnimPoint.TYPE_LINEAR) {
            // For example start (0,0), end (100,50) and t 0.5 give (50,25).
            x = startPoint.x + (endPoint.x - startPoint.x) * t;
            y = startPoint.y + (endPoint.y - startPoint.y) * t;
        } else {
            // Bezier points jump straight to their end coordinates.
            x = endPoint.x;
            y = endPoint.y;
        }
        return AnimPoint.createLinear(x, y);
    }

}
