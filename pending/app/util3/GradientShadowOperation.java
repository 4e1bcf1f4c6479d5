/*
 * Draws one straight stretch of a shape's shadow as a gradient-filled band. The band is anchored
 * at (x, y) and is as long as the distance to the start point. draw builds that band just above a
 * local x axis, then turns and moves it onto the segment through the inherited matrix. It paints
 * with the painter's border paint and shadow colors.
 */
package app.util3;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import app.shadow.ShadowPainter;

public final class GradientShadowOperation extends ShadowOperation {

    /**
     * The other end of the segment is (x, y). The band is anchored at (x, y) and is rotated to
     * match this point's slope.
     */
    public final ShadowPoint start;
    public final float x;
    public final float y;

    public GradientShadowOperation(ShadowPoint shadowPoint, float x, float y) {
        start = shadowPoint;
        this.x = x;
        this.y = y;
    }

    /**
     * Returns the slope in degrees in [-90, 90] using atan, so a segment and its reverse give the
     * same angle. For example, start (10, 10) and (x, y) = (0, 0) give atan(1) = 45. A vertical
     * segment divides by zero in float and yields ±90. A zero-length one yields NaN.
     */
    public float getAngle() {
        ShadowPoint shadowPoint = start;
        return (float) Math.toDegrees(Math.atan((shadowPoint.y - y) / (shadowPoint.x - x)));
    }

    @Override
    public void draw(Matrix matrix, ShadowPainter shadowPainter, int shadowSize, Canvas canvas) {
        Shader shader;
        float pointY = start.y;
        float fromY = y;
        float pointX = start.x;
        float fromX = x;
        // The band length is the Euclidean distance between the two ends, so a 3-by-4 offset gives
        // 5.
        float hypot = (float) Math.hypot(pointY - fromY, pointX - fromX);
        RectF rectF = new RectF(0.0f, 0.0f, hypot, 0.0f);
        // The caller's matrix is copied first, then translation to (x, y) and the rotation are
        // pre-applied. This lays the rect's local x axis along the segment in the caller's space.
        Matrix transform = this.matrix;
        transform.set(matrix);
        transform.preTranslate(fromX, fromY);
        transform.preRotate(getAngle());
        // Throws NullPointerException here if no painter is given, before the canvas is touched.
        shadowPainter.getClass();
        // Together these turn the zero-height rect into top = -shadowSize and bottom = 0. With
        // shadowSize 8 it spans y from -8 to 0.
        rectF.bottom += shadowSize;
        rectF.offset(0.0f, -shadowSize);
        // spotColors is a static array shared by every caller, so each draw overwrites it with
        // this painter's three colors. colors[0] (tertiary) sits at the top of the gradient.
        int[] colors = ShadowPainter.spotColors;
        colors[0] = shadowPainter.tertiaryShadowColor;
        colors[1] = shadowPainter.secondaryShadowColor;
        colors[2] = shadowPainter.primaryShadowColor;
        Paint paint = shadowPainter.borderPaint;
        float left = rectF.left;
        float top = rectF.top;
        shader = new LinearGradient(left, top, left, rectF.bottom, colors, ShadowPainter.spotPositions, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        // save and restore keep the concat local, so the caller's canvas transform is unchanged
        // afterwards.
        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }
}
