/*
 * Abstract binding that holds a linear layout and two seek-bar bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class SeekBarLayoutBinding extends androidx.databinding.ViewDataBinding {
  public final LinearLayout layout;
  public final RangeSeekBarBase firstSeekBar;
  public final RangeSeekBarBase secondSeekBar;

  public SeekBarLayoutBinding(
      final Object _bindingComponent,
      final View _root,
      final RangeSeekBarBase firstSeekBar,
      final LinearLayout layout,
      final RangeSeekBarBase secondSeekBar) {
    // Declares two observable fields, one for each seek bar.
    super(_bindingComponent, _root, 2);
    this.firstSeekBar = firstSeekBar;
    this.layout = layout;
    this.secondSeekBar = secondSeekBar;
  }
}
