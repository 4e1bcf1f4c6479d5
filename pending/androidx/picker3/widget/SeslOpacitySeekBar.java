/*
 * An opacity slider whose track runs from the chosen color at alpha 0 to the same color at alpha
 * 255. Progress is the alpha on that 0 to 255 scale. initialize sets the maximum, loads the track
 * drawable and installs the thumb. gradientDrawable stays null until then, so
 * applyColorAndProgress does nothing before initialize.
 */
package androidx.picker3.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import colorutils.ColorUtil;
import pickerres.DrawableIds;

class SeslOpacitySeekBar extends SeekBar {
    public GradientDrawable gradientDrawable;
    public int[] gradientColors = {Color.WHITE, Color.BLACK};

    public SeslOpacitySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyColorAndProgress(int color, int colorPercentage) {
        if (gradientDrawable != null) {
            int colorAlpha = ColorUtil.withAlpha(color, 255);
            gradientColors[1] = colorAlpha;

            setProgressDrawable(gradientDrawable);

            float[] hsv = new float[3];
            Color.colorToHSV(colorAlpha, hsv);
            // HSVToColor(alpha, hsv) keeps hue, saturation and value and sets only the alpha. The
            // two ends are therefore the same color, fully transparent and fully opaque.
            gradientColors[0] = Color.HSVToColor(0, hsv);
            gradientColors[1] = Color.HSVToColor(255, hsv);
            gradientDrawable.setColors(gradientColors);
            // colorPercentage is used directly as progress against the maximum of 255 set in
            // initialize.
            setProgress(colorPercentage);
        }
    }

    public void initialize(Integer color) {
        // Set before the progress is computed, so an alpha such as 128 lands near the middle of
        // the track.
        setMax(255);
        if (color != null) {
            setProgressFromColor(color);
        }

        gradientDrawable = (GradientDrawable) getContext().getDrawable(
                DrawableIds.sesl_color_picker_opacity_seekbar);
        setProgressDrawable(gradientDrawable);

        Drawable cursorDrawable = getContext().getResources().getDrawable(
                DrawableIds.sesl_color_picker_seekbar_cursor);
        setThumb(cursorDrawable);
        setThumbOffset(0);
    }

    public final void setProgressFromColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // colorToHSV reads only the RGB part, so the alpha is taken from the color separately.
        // Both track ends share the color's hue, saturation and value.
        int alpha = Color.alpha(color);

        gradientColors[0] = Color.HSVToColor(0, hsv);
        gradientColors[1] = Color.HSVToColor(255, hsv);
        setProgress(alpha);
    }

    public void updateColor(int color) {
        setProgressFromColor(color);
        gradientDrawable.setColors(gradientColors);
        setProgressDrawable(gradientDrawable);
    }
}
