/*
 * Adapts an Android SeekBar listener to a Kotlin function by passing every progress value to it.
 * Start-tracking and stop-tracking events are ignored.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature;

import android.widget.SeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final Function1<Integer, Unit> listener;

    public SeekBarProgressListener(Function1<Integer, Unit> listener) {
        this.listener = listener;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // The fromUser flag is ignored, so changes made in code reach the function as well as
        // changes made by touch.
        listener.invoke(Integer.valueOf(i));
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
