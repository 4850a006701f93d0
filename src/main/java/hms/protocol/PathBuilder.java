package hms.protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the points of an animation path in order; each point's type tells PointEvaluator how
 * it is reached from the point before.
 */
public class PathBuilder {
    private final List<AnimPoint> points = new ArrayList<>();

    public PathBuilder lineTo(float x, float y) {
        points.add(AnimPoint.createLinear(x, y));
        return this;
    }

    public PathBuilder sineTo(float x, float y) {
        points.add(AnimPoint.createSine(x, y));
        return this;
    }

    public List<AnimPoint> getPoints() {
        return points;
    }
}
