/*
 * Abstract binding that holds the range input dialog's value field and its minus and plus buttons,
 * with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public abstract class RangeInputDialogBinding extends androidx.databinding.ViewDataBinding {
  public final EditText inputValue;
  public final ImageView minusButton;
  public final ImageView plusButton;

  public RangeInputDialogBinding(
      final Object _bindingComponent,
      final View _root,
      final EditText inputValue, final ImageView minusButton,
      final ImageView plusButton) {
    // Passes 0 as the observable field count.
    super(_bindingComponent, _root, 0);
    this.inputValue = inputValue;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
  }
}
