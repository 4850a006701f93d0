/*
 * Describes one keyframe of an animation path: a target x and y plus a type that PointEvaluator
 * reads to choose how to move toward it. Points are built only through the three factories;
 * createBezier also stores two control points and fixes the type to TYPE_BEZIER.
 */
package hms.protocol;

public class AnimPoint {
    public static final int TYPE_SINE = 0;
    public static final int TYPE_LINEAR = 1;
    public static final int TYPE_BEZIER = 2;
    public float x;
    public float y;
    /**
     * Package-private so PointEvaluator can branch on it; only the constructors set it.
     */
    int type;
    float controlX1;
    float controlY1;
    float controlX2;
    float controlY2;

    private AnimPoint(int type, float x, float y) {
        this.type = type;
        this.x = x;
        this.y = y;
    }
    private AnimPoint(float cx1, float cy1, float cx2, float cy2, float x, float y) {
        this.controlX1 = cx1;
        this.controlY1 = cy1;
        this.controlX2 = cx2;
        this.controlY2 = cy2;
        this.x = x;
        this.y = y;
        this.type = TYPE_BEZIER;
    }

    public static AnimPoint createLinear(float x, float y) {
        return new AnimPoint(TYPE_LINEAR, x, y);
    }

    public static AnimPoint createBezier(float cx1, float cy1, float cx2, float cy2, float x, float y) {
        return new AnimPoint(cx1, cy1, cx2, cy2, x, y);
    }

    public static AnimPoint createSine(float x, float y) {
        return new AnimPoint(TYPE_SINE, x, y);
    }
}
