/*
 * Abstract base holding the views of a range seek bar layout: a range label, a value container,
 * value and unit texts, the seek bar, an error text and an error container. Each is final and set
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.service.stplatform.ui.common.view.widget.ScaleTextView;

public abstract class RangeSeekBarBase extends ViewDataBinding {
    public final ScaleTextView errorText;
    public final LinearLayout errorContainer;
    public final ScaleTextView seekBarText;
    public final SeekBar seekBar;
    public final ScaleTextView seekBarUnitText;
    public final ScaleTextView rangeLabel;
    public final LinearLayout valueContainer;

    /**
     * The parameters run label, value container, value text, seek bar, unit text, error text,
     * error container. Four of them are ScaleTextViews and two are LinearLayouts, so a swapped
     * pair would still compile.
     */
    public RangeSeekBarBase(Object bindingComponent, View root, ScaleTextView rangeLabel, LinearLayout valueContainer, ScaleTextView seekBarText, SeekBar seekBar, ScaleTextView seekBarUnitText, ScaleTextView errorText, LinearLayout errorContainer) {
        super(bindingComponent, root, 0);
        this.rangeLabel = rangeLabel;
        this.valueContainer = valueContainer;
        this.seekBarText = seekBarText;
        this.seekBar = seekBar;
        this.seekBarUnitText = seekBarUnitText;
        this.errorText = errorText;
        this.errorContainer = errorContainer;
    }
}
