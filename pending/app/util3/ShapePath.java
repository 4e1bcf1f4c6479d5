/*
 * Records a piece of outline as replayable path operations plus a parallel list of shadow
 * operations. Each lineTo adds a point to operations. In shadowOperations it adds a turning arc
 * when the heading changes, then a gradient band along the new segment, and it tracks the heading
 * in currentAngle. reset clears both lists and puts start and end at (0, y), so it must precede
 * reuse.
 */
package app.util3;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShapePath {

    public float endX;
    public float endY;
    public float startX;
    public float startY;
    public float currentAngle;
    public float edgeAngle;
    public final ArrayList operations;
    public final ArrayList shadowOperations;

    public ShapePath() {
        operations = new ArrayList();
        shadowOperations = new ArrayList();
        reset(0.0f, 270.0f, 0.0f);
    }

    /**
     * Adds an arc at the end point that turns currentAngle to angle by the difference mod 360.
     * Turns over 180 are skipped and leave currentAngle unchanged. From 270 to 0 the sweep is (0 -
     * 270 + 360) % 360 = 90, so an arc is added. From 0 to 270 it is 270, so nothing is added.
     */
    public void addShadowArc(float angle) {
        float previousAngle = this.currentAngle;
        if (previousAngle == angle) {
            return;
        }
        float sweep = ((angle - previousAngle) + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        ArcOperation arcOperation = new ArcOperation(endX, endY, endX, endY);
        arcOperation.startAngle = this.currentAngle;
        arcOperation.sweepAngle = sweep;
        shadowOperations.add(new ArcOperationWrapper(arcOperation));
        this.currentAngle = angle;
    }

    /**
     * Replays operations in insertion order onto path through matrix. Each element is cast to
     * PathOperation.
     */
    public final void appendTo(Matrix matrix, Path path) {
        int size = operations.size();
        for (int i = 0; i < size; i++) {
            ((PathOperation) operations.get(i)).apply(matrix, path);
        }
    }

    public void lineTo(float x, float y) {
        ShadowPoint shadowPoint = new ShadowPoint();
        shadowPoint.x = x;
        shadowPoint.y = y;
        operations.add(shadowPoint);
        GradientShadowOperation gradientShadowOperation = new GradientShadowOperation(shadowPoint, endX, endY);
        // The heading is the segment's atan angle plus 270. From (0, 0) to (10, 0) it is 0 + 270 =
        // 270, which equals the reset heading, so no arc is added.
        float arcAngle = gradientShadowOperation.getAngle() + 270.0f;
        float angle = gradientShadowOperation.getAngle() + 270.0f;
        addShadowArc(arcAngle);
        shadowOperations.add(gradientShadowOperation);
        this.currentAngle = angle;
        endX = x;
        endY = y;
    }

    /**
     * edgeAngle is (angle + sweep) % 360, the heading callers pass to addShadowArc to finish the
     * shape. reset(0, 270, 0) gives 270.
     */
    public void reset(float y, float angle, float sweep) {
        startX = 0.0f;
        startY = y;
        endX = 0.0f;
        endY = y;
        currentAngle = angle;
        edgeAngle = (angle + sweep) % 360.0f;
        operations.clear();
        shadowOperations.clear();
    }
}
