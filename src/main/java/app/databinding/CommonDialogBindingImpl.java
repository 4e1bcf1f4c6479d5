/*
 * Binding for the common dialog layout, with no bound expressions. The static table maps three
 * view ids to the indices 1 to 3. dirtyFlags goes to 1 on invalidateAll and back to 0 on
 * executeBindings, and j rejects every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds;

public final class CommonDialogBindingImpl extends DialogBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(ConfigurationViewIds.descriptionTextView, 1);
    viewIds.put(ConfigurationViewIds.dialog_body, 2);
    viewIds.put(ConfigurationViewIds.common_base_dialog_listview, 3);
  }

  public long dirtyFlags;

  public CommonDialogBindingImpl(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount) {
    // Unlike the other plain bindings, the observable field count comes from the caller rather
    // than being fixed here.
    super(_bindingComponent, _root, _localFieldCount);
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
      // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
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
