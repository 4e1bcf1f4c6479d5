package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.picker;

/**
 * Receives a colour change as a hue and saturation pair.
 */
public interface ColorPickerCallback {
    void colorChange(float hue, float saturation);
}
