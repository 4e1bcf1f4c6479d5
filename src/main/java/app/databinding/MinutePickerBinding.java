/*
 * Binding for a minute picker dialog. It passes the number picker to its parent and keeps a single
 * dirty flag that invalidateAll sets and executeBindings clears, with no view writes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.picker.widget.SeslNumberPicker;

import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds;

public final class MinutePickerBinding extends PickerDialogBinding {

  /**
   * Gives the title, picker container, picker and units views the slot indices 1 to 4.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(ConfigurationViewIds.title, 1);
    viewIdMap.put(ConfigurationViewIds.minutePickerContainer, 2);
    viewIdMap.put(ConfigurationViewIds.minutePicker, 3);
    viewIdMap.put(ConfigurationViewIds.minuteUnits, 4);
  }

  /**
   * Default 0, so nothing is pending until invalidateAll runs.
   */
  public long dirtyFlags;

  public MinutePickerBinding(Object bindingComponent, View root, SeslNumberPicker picker) {
    super(bindingComponent, root, picker);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Set under the lock before requestRebind, so the scheduled pass and hasPendingBindings both
      // see it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
    // Resetting under the lock makes hasPendingBindings return false once this pass has run.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
