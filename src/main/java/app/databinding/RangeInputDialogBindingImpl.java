/*
 * Binding for the range input dialog, with no bound expressions. The static table maps four view
 * ids to the indices 1 to 4. dirtyFlags goes to 1 on invalidateAll and back to 0 on
 * executeBindings, and j rejects every field change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds;

public final class RangeInputDialogBindingImpl extends RangeInputDialogBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(ConfigurationViewIds.range_input_dialog_relative_layout, 1);
    viewIds.put(ConfigurationViewIds.minus_button, 2);
    viewIds.put(ConfigurationViewIds.input_value, 3);
    viewIds.put(ConfigurationViewIds.plus_button, 4);
  }

  public long dirtyFlags;

  public RangeInputDialogBindingImpl(
      final Object _bindingComponent,
      final View _root,
      final EditText inputValue,
      final ImageView minusButton,
      final ImageView plusButton) {
    super(_bindingComponent, _root, inputValue, minusButton, plusButton);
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
      // Any nonzero value counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Set under the lock before requestRebind, so a rebind that starts afterwards sees the flag.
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
