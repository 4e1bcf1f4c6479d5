/*
 * A brightness slider for a color picker. The track is a gradient from a fixed start color to the
 * chosen hue and saturation at full brightness. The thumb position is the color's HSV value scaled
 * to the bar's maximum. initialize sets that maximum to 100 and installs the track and thumb.
 * applyColor and updateColor then keep the shared gradientColors array, the drawable and the
 * progress in step.
 */
package androidx.picker3.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import colorutils.ColorUtil;
import pickerres.DrawableIds;
import pickerres.StringIds;

class SeslGradientColorSeekBar extends SeekBar {

    public GradientDrawable gradientDrawable;

    /**
     * Index 0 stays black, since every write in this class goes to index 1. Index 1 is rewritten
     * for each new color and reaches the drawable only through a setColors call.
     */
    public int[] gradientColors = {Color.BLACK, Color.WHITE};
    public final Context context;
    public final Resources resources;

    public SeslGradientColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.resources = context.getResources();
        // The cast assumes the resource is a GradientDrawable. applyColor and updateColor do
        // nothing while this field is null.
        gradientDrawable = (GradientDrawable) getContext().getDrawable(
                DrawableIds.sesl_color_picker_gradient_seekbar_drawable);
    }

    public void applyColor(int color) {
        if (gradientDrawable != null) {
            int newColor = ColorUtil.withAlpha(color, 255);
            int colorInt = newColor & ~0;
            // %08x prints all 32 bits as eight hex digits, and substring(2) drops the alpha pair.
            // For example, 0xFF336699 becomes "336699" for the comparison below.
            String hexColor = String.format("%08x", colorInt).substring(2);
            // A black end color is shown as white so the gradient stays visible
            if (hexColor.equals(getResources().getString(StringIds.sesl_color_black_000000))) {
                gradientColors[1] = Color.parseColor("#"
                        + getResources().getString(StringIds.sesl_color_white_ffffff));
            } else {
                gradientColors[1] = newColor;
            }
            gradientDrawable.setColors(gradientColors);

            setProgressDrawable(gradientDrawable);

            float[] hsv = new float[3];
            Color.colorToHSV(newColor, hsv);
            // Keeps the HSV value before forcing it to 1. With max 100, a value of 0.42 gives
            // progress 42.
            float i = hsv[2];
            hsv[2] = 1;
            gradientColors[1] = Color.HSVToColor(hsv);
            int progress = Math.round(i * getMax());
            setProgress(progress);
        }
    }

    public void initialize(Integer color) {
        // Set before setProgressFromColor, which scales by getMax. With a null color, the progress
        // and the default black-to-white gradient are left as they are.
        setMax(100);
        if (color != null) {
            setProgressFromColor(color);
        }
        applyProgressDrawable();
        applyThumb();
    }

    public final void setProgressFromColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        float currentBrightness = hsv[2];
        hsv[2] = 1;
        // The end of the track becomes the same hue and saturation at full brightness, so the bar
        // shows only brightness.
        gradientColors[1] = Color.HSVToColor(hsv);
        setProgress(Math.round(currentBrightness * getMax()));
    }

    public final void applyProgressDrawable() {
        setProgressDrawable(gradientDrawable);
    }

    public final void applyThumb() {
        Drawable cursorDrawable = getContext().getDrawable(
                DrawableIds.sesl_color_picker_seekbar_cursor);
        setThumb(cursorDrawable);
        setThumbOffset(0);
    }

    /**
     * Recomputes the end color and progress first, then pushes the array to the drawable.
     * Reversing the order would show the previous color. It does nothing while gradientDrawable is
     * null.
     */
    public void updateColor(int color) {
        if (gradientDrawable != null) {
            setProgressFromColor(color);
            gradientDrawable.setColors(gradientColors);
            setProgressDrawable(gradientDrawable);
        }
    }
}
