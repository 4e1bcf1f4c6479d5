/*
 * Builds the outline of a rect-based shape into a caller's Path, side by side, and can record
 * per-side shadow data through a callback. createShadowPath first has each side's edge object fill
 * a ShapePath in local coordinates, and computes matrices that place that shape on the rect. It
 * then walks the sides in order, joining each side's end to the next side's start with a short
 * straight segment. A joining segment that overlaps a side is drawn into a separate path, which is
 * unioned in at the end. The scratch paths, points and matrices are fields reused on every call,
 * so one instance should run one build at a time.
 */
package app.util3;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

import callback.PathCallback;

public final class ShadowPathBuilder {

    /**
     * Per-side shapes in local coordinates, indexed 0 to 3 in walking order. edgeMatrices[i] maps
     * edgeShapes[i] onto the rect.
     */
    public final ShapePath[] edgeShapes;
    public final Matrix[] edgeMatrices;
    /**
     * cornerMatrices[i] places the joining segment at the mapped end of side i, with the same
     * rotation as that side.
     */
    public final Matrix[] cornerMatrices;
    public final PointF point;
    /**
     * Collects joining segments that overlap a side. It is unioned into the output only if it is
     * non-empty.
     */
    public final Path edgePath;
    public final Path boundsPath;
    public final ShapePath tempShape;
    public final float[] tempPoints;
    public final float[] tempPoint2;
    public final Path cornerPath;
    public final Path scratchPath;
    /**
     * Set to true in the constructor and final, so the overlap test in createShadowPath always
     * runs.
     */
    public final boolean shadowsEnabled;

    public ShadowPathBuilder() {
        edgeShapes = new ShapePath[4];
        edgeMatrices = new Matrix[4];
        cornerMatrices = new Matrix[4];
        point = new PointF();
        edgePath = new Path();
        boundsPath = new Path();
        tempShape = new ShapePath();
        tempPoints = new float[2];
        tempPoint2 = new float[2];
        cornerPath = new Path();
        scratchPath = new Path();
        shadowsEnabled = true;
        for (int i = 0; i < 4; i++) {
            edgeShapes[i] = new ShapePath();
            edgeMatrices[i] = new Matrix();
            cornerMatrices[i] = new Matrix();
        }
    }

    /**
     * Overwrites path with the outline for rectF. pathCallback may be null, in which case no
     * shadow data is recorded.
     */
    public void createShadowPath(ShapeAppearance shapeAppearance, float interpolation, RectF rectF, PathCallback pathCallback, Path path) {
        EdgeTreatment edgeTreatment;
        com.bumptech.glide.c_2 treatment;
        // Rewinding is required because these paths are reused fields. Without it, this build
        // would append to the previous outline.
        path.rewind();
        edgePath.rewind();
        boundsPath.rewind();
        boundsPath.addRect(rectF, Path.Direction.CW);
        int index = 0;
        while (true) {
            if (index >= 4) {
                break;
            }
            // The index picks the corner object: 0 topLeftCorner, 1 topRightCorner, 2
            // bottomRightCorner, 3 bottomLeftCorner. The matching edge chosen below is top, right,
            // bottom, left.
            if (index == 1) {
                edgeTreatment = shapeAppearance.topRightCorner;
            } else if (index == 2) {
                edgeTreatment = shapeAppearance.bottomRightCorner;
            } else if (index != 3) {
                edgeTreatment = shapeAppearance.topLeftCorner;
            } else {
                edgeTreatment = shapeAppearance.bottomLeftCorner;
            }
            if (index == 1) {
                treatment = shapeAppearance.rightEdge;
            } else if (index == 2) {
                treatment = shapeAppearance.bottomEdge;
            } else if (index != 3) {
                treatment = shapeAppearance.topEdge;
            } else {
                treatment = shapeAppearance.leftEdge;
            }
            ShapePath shape = edgeShapes[index];
            // Throws NullPointerException if the chosen edge is null. Its s method receives the
            // side's ShapePath, interpolation and the corner's getEdgePath(rectF) result, and the
            // shape's end point is read right afterwards.
            treatment.getClass();
            treatment.s(shape, interpolation, edgeTreatment.getEdgePath(rectF));
            int next = index + 1;
            // Rotation is ((index + 1) % 4) * 90: index 0 gives 90, 1 gives 180, 2 gives 270 and 3
            // gives 0.
            float rotation = (float) ((next % 4) * 90);
            edgeMatrices[index].reset();
            PointF pointF = point;
            // The anchor for each side is 0 at (right, top), 1 at (right, bottom), 2 at (left,
            // bottom) and 3 at (left, top).
            if (index == 1) {
                pointF.set(rectF.right, rectF.bottom);
            } else if (index == 2) {
                pointF.set(rectF.left, rectF.bottom);
            } else if (index != 3) {
                pointF.set(rectF.right, rectF.top);
            } else {
                pointF.set(rectF.left, rectF.top);
            }
            // Because setTranslate comes before preRotate, local points are rotated first and then
            // moved to the anchor. With rectF (0, 0, 100, 50) and index 1, a local end (10, 0)
            // rotates to (-10, 0) and lands at (90, 50).
            edgeMatrices[index].setTranslate(pointF.x, pointF.y);
            edgeMatrices[index].preRotate(rotation);
            tempPoints[0] = edgeShapes[index].endX;
            tempPoints[1] = edgeShapes[index].endY;
            edgeMatrices[index].mapPoints(tempPoints);
            cornerMatrices[index].reset();
            Matrix matrix = cornerMatrices[index];
            matrix.setTranslate(tempPoints[0], tempPoints[1]);
            cornerMatrices[index].preRotate(rotation);
            index = next;
        }
        // Second pass. All four matrices must already exist, because each joint reads the next
        // side's start, and side 3 wraps around to side 0.
        int edge = 0;
        while (edge < 4) {
            ShapePath edgeShape = edgeShapes[edge];
            tempPoints[0] = edgeShape.startX;
            tempPoints[1] = edgeShape.startY;
            edgeMatrices[edge].mapPoints(tempPoints);
            // The first side starts the contour. Each later side draws a line from the previous
            // joint's end to its own start.
            if (edge == 0) {
                path.moveTo(tempPoints[0], tempPoints[1]);
            } else {
                path.lineTo(tempPoints[0], tempPoints[1]);
            }
            edgeShapes[edge].appendTo(edgeMatrices[edge], path);
            if (pathCallback != null) {
                ShapePath shape = edgeShapes[edge];
                Matrix edgeMatrix = edgeMatrices[edge];
                // A target that is not AllowedSignatures fails with ClassCastException. Bit edge
                // is cleared, and the side's shadow operations, closed with an arc to its
                // edgeAngle, are stored as copies. Copies are needed because the shapes and
                // matrices are reused on the next call.
                AllowedSignatures signatures = (AllowedSignatures) pathCallback.target;
                BitSet bitSet = signatures.edgeFlags;
                shape.getClass();
                bitSet.set(edge, false);
                shape.addShadowArc(shape.edgeAngle);
                signatures.edgeShadows[edge] = new EdgeShadow(new ArrayList(shape.shadowOperations), new Matrix(edgeMatrix));
            }
            int nextEdge = (edge + 1) % 4;
            tempPoints[0] = edgeShapes[edge].endX;
            tempPoints[1] = edgeShapes[edge].endY;
            edgeMatrices[edge].mapPoints(tempPoints);
            ShapePath nextShape = edgeShapes[nextEdge];
            tempPoint2[0] = nextShape.startX;
            tempPoint2[1] = nextShape.startY;
            edgeMatrices[nextEdge].mapPoints(tempPoint2);
            // This is the gap between this side's mapped end and the next side's mapped start,
            // shortened by 0.001 and clamped at 0. Ends at (90, 50) and (88, 50) give 1.999, and
            // touching ends give 0.
            float max = Math.max(((float) Math.hypot(tempPoints[0] - tempPoint2[0], tempPoints[1] - tempPoint2[1])) - 0.001f, 0.0f);
            tempPoints[0] = edgeShapes[edge].endX;
            tempPoints[1] = edgeShapes[edge].endY;
            edgeMatrices[edge].mapPoints(tempPoints);
            // the distance to the center is computed but not used
            if (edge != 1 && edge != 3) {
                Math.abs(rectF.centerY() - tempPoints[1]);
            } else {
                Math.abs(rectF.centerX() - tempPoints[0]);
            }
            ShapePath cornerShape = tempShape;
            // tempShape is reused as the joining segment: a straight run of length max from the
            // local origin along x, placed by cornerMatrices[edge].
            cornerShape.reset(0.0f, 270.0f, 0.0f);
            if (edge == 1) {
                // Each branch only checks that the matching inner-edge object is non-null,
                // throwing NullPointerException otherwise.
                shapeAppearance.rightInnerEdge.getClass();
            } else if (edge == 2) {
                shapeAppearance.bottomInnerEdge.getClass();
            } else if (edge != 3) {
                shapeAppearance.cornerTopInnerEdge.getClass();
            } else {
                shapeAppearance.leftInnerEdge.getClass();
            }
            cornerShape.lineTo(max, 0.0f);
            cornerPath.reset();
            cornerShape.appendTo(cornerMatrices[edge], cornerPath);
            // overlapsCorner replaces cornerPath with an intersection. The nextEdge check, which
            // runs only when the first finds no overlap, therefore tests that intersection. With
            // no overlap, the segment joins the main contour directly.
            if (!shadowsEnabled || (!overlapsCorner(cornerPath, edge) && !overlapsCorner(cornerPath, nextEdge))) {
                cornerShape.appendTo(cornerMatrices[edge], path);
            } else {
                // On overlap, the segment becomes its own subpath in edgePath, starting at its
                // mapped start point. The main contour then continues straight to the next side's
                // start.
                cornerPath.op(cornerPath, boundsPath, Path.Op.DIFFERENCE);
                tempPoints[0] = tempShape.startX;
                tempPoints[1] = tempShape.startY;
                cornerMatrices[edge].mapPoints(tempPoints);
                edgePath.moveTo(tempPoints[0], tempPoints[1]);
                tempShape.appendTo(cornerMatrices[edge], edgePath);
            }
            if (pathCallback != null) {
                Matrix cornerMatrix = cornerMatrices[edge];
                AllowedSignatures signatures = (AllowedSignatures) pathCallback.target;
                // Joints use bits 4 to 7 and cornerShadows, next to bits 0 to 3 and edgeShadows
                // for the sides.
                signatures.edgeFlags.set(edge + 4, false);
                cornerShape.addShadowArc(cornerShape.edgeAngle);
                signatures.cornerShadows[edge] = new EdgeShadow(new ArrayList(cornerShape.shadowOperations), new Matrix(cornerMatrix));
            }
            edge++;
        }
        path.close();
        edgePath.close();
        // The union runs only when at least one joint was diverted. path is replaced with the
        // union of both paths.
        if (!edgePath.isEmpty()) {
            path.op(edgePath, Path.Op.UNION);
        }
    }

    /**
     * Replaces path with its intersection with the mapped shape of side edge, so the caller's path
     * changes. Returns true when that intersection's bounds have positive width and height. A
     * shared line alone gives empty bounds and false.
     */
    public boolean overlapsCorner(Path path, int edge) {
        scratchPath.reset();
        edgeShapes[edge].appendTo(edgeMatrices[edge], scratchPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        scratchPath.computeBounds(rectF, true);
        path.op(scratchPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        return !rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f);
    }
}
