/*
 * Abstract base holding a dimmer layout's seek bar and its text label, both final and set once in
 * the constructor from the caller's views.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.service.stplatform.ui.common.view.widget.ScaleTextView;

public abstract class DimmerBase extends ViewDataBinding {
    public final ScaleTextView dimmerSeekBarText;
    public final SeekBar seekBar;

    public DimmerBase(Object bindingComponent, View root, SeekBar seekBar, ScaleTextView dimmerSeekBarText) {
        super(bindingComponent, root, 0);
        this.seekBar = seekBar;
        this.dimmerSeekBarText = dimmerSeekBarText;
    }
}
