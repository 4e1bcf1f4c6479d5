/*
 * Binding for a dialog body that shows a recycler view. The only state is a dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings resets it to zero without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds;

public final class DialogBodyBinding extends RecyclerDialogBinding {

  /**
   * Assigns the three view ids the slot indices 1, 2 and 3.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ConfigurationViewIds.dialog_body, 1);
    sViewsWithIds.put(ConfigurationViewIds.dialog_location_selection_description, 2);
    sViewsWithIds.put(ConfigurationViewIds.recyclerview, 3);
  }

  public DialogBodyBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
    super(bindingComponent, root, recyclerView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The flag is written under the lock before requestRebind, so a rebind pass that checks
        // hasPendingBindings sees it set.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Declared last but default-initialised to 0, so pending bindings stay false until invalidateAll
   * is first called.
   */
  public long mDirtyFlags;
}
