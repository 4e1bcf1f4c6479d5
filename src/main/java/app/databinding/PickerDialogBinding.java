/*
 * Abstract binding base that holds the dialog's SeslNumberPicker in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.picker.widget.SeslNumberPicker;

public abstract class PickerDialogBinding extends ViewDataBinding {

  public final SeslNumberPicker picker;

  public PickerDialogBinding(Object _bindingComponent, View _root,
      SeslNumberPicker picker) {
    // Passes zero as the local field count, so no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.picker = picker;
  }
}
