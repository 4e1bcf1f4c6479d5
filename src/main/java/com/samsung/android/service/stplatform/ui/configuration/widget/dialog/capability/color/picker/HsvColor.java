/*
 * Holds a colour in HSV form with brightness fixed at full, together with its packed ARGB int,
 * which setHueSaturation recomputes on each call.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.picker;

import android.graphics.Color;

public final class HsvColor {
    public final float[] hsv = new float[3];
    public int color;

    public final void setHueSaturation(float hue, float saturation) {
        hsv[0] = hue;
        hsv[1] = saturation;
        // Value is forced to 1.0, so only hue and saturation vary.
        hsv[2] = 1.0f;
        color = Color.HSVToColor(hsv);
    }

    @Override
    public final String toString() {
        // The mask drops the alpha byte so that exactly six hex digits print. For example, hue 0
        // and saturation 1 give "#FF0000".
        return "hue = " + this.hsv[0] + " saturation = " + this.hsv[1] + " color = " + String.format("#%06X", new Object[]{Integer.valueOf(this.color & 16777215)});
    }
}
