/*
 * Binding for a layout holding a ColorPicker, with no bound expressions. invalidateAll sets
 * dirtyFlags to 1, executeBindings resets it to 0, and hasPendingBindings only reports whether it
 * is nonzero. j rejects every field change because nothing is observed.
 */
package app.databinding;

import android.view.View;

import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.picker.ColorPicker;

public final class ColorPickerBinding extends androidx.databinding.ViewDataBinding {
  public long dirtyFlags;
  public final ColorPicker colorPicker;

  public ColorPickerBinding(
      final Object _bindingComponent,
      final View _root,
      final ColorPicker colorPicker) {
    // Passes 0 as the observable field count.
    super(_bindingComponent, _root, 0);
    this.colorPicker = colorPicker;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean j(
      final int localFieldId, final int fieldId, final Object object) {
    return false;
  }
}
