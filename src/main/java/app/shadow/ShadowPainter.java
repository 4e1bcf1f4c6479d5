/*
 * Prepares shadow colours and paints: three colours share one base and differ only in alpha (68,
 * 20 and 0), shadowPaint takes the first and transparentPaint takes colour 0.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {

    /**
     * Static, so every instance shares these arrays; each colour array starts zero-filled and has
     * as many slots as its positions array, three and four.
     */
    public static final int[] edgeColors = new int[3];

    public static final float[] edgePositions = {0.0f, 0.5f, 1.0f};

    public static final int[] cornerColors = new int[4];

    public static final float[] cornerPositions = {0.0f, 0.0f, 0.5f, 1.0f};

    public final Path scratchPath = new Path();

    public final Paint transparentPaint = new Paint();

    public final Paint cornerShadowPaint;

    public final Paint shadowPaint = new Paint();

    public final Paint edgeShadowPaint;

    public int shadowStartColor;

    public int shadowMiddleColor;

    public int shadowEndColor;

    public ShadowPainter() {
        int shadowStartColor = ColorUtils.setAlphaComponent(-16777216, 68);
        this.shadowPaint.setColor(shadowStartColor);
        this.transparentPaint.setColor(0);
        int startColor = shadowStartColor;
        this.shadowStartColor = startColor;
        int middleColor = ColorUtils.setAlphaComponent(-16777216, 20);
        this.shadowMiddleColor = middleColor;
        int endColor = ColorUtils.setAlphaComponent(-16777216, 0);
        this.shadowEndColor = endColor;
        Paint paint = new Paint(4);
        this.cornerShadowPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // The copy constructor takes the fill style set just above, and the two paints change
        // independently afterwards.
        this.edgeShadowPaint = new Paint(paint);
    }
}
