/*
 * Holds shared cubic Bezier path interpolators that are built once in the static initializer. Each
 * constructor takes control points x1, y1, x2, y2, and the curve is anchored at (0,0) and (1,1).
 */
package recoil;

import android.view.animation.PathInterpolator;

public abstract class MotionInterpolators {

    public static final PathInterpolator standardAsymmetricInterpolator;
    public static final PathInterpolator standardInterpolator;
    public static final PathInterpolator recoilInterpolator;

    static {
        new PathInterpolator(0.33f, 0.0f, 0.3f, 1.0f);
        standardAsymmetricInterpolator = new PathInterpolator(0.33f, 0.0f, 0.2f, 1.0f);
        standardInterpolator = new PathInterpolator(0.33f, 0.0f, 0.1f, 1.0f);
        // With a first control point of (0.17, 0.17), this curve starts on a straight diagonal
        // instead of easing in from rest.
        recoilInterpolator = new PathInterpolator(0.17f, 0.17f, 0.2f, 1.0f);
        new PathInterpolator(0.17f, 0.17f, 0.3f, 1.0f);
    }
}
