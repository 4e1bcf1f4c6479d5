/*
 * Concrete binding for a layout that includes seekbar_layout twice and keeps both included
 * bindings in step. Executing, invalidating and lifecycle-owner changes are forwarded to both, and
 * hasPendingBindings also asks each of them. In dirtyFlags, bit 1 marks a change to the first seek
 * bar, bit 2 a change to the second, and bit 4 a full invalidation. executeBindings clears all of
 * them before running both included bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.samsung.android.service.stplatform.ui.configuration.LayoutResources;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class SeekBarLayoutBindingImpl extends SeekBarLayoutBinding {
  public static final IncludedLayouts includedLayouts;

  static {
    // Three binding slots in total.
    includedLayouts = new IncludedLayouts(3);
    // The root at index 0 includes seekbar_layout twice, bound at indices 1 and 2.
    includedLayouts.setIncludes(0, new int[]{1, 2}, new String[]{"seekbar_layout", "seekbar_layout"}, new int[]{LayoutResources.seekbar_layout, LayoutResources.seekbar_layout});
  }

  public long dirtyFlags;

  public SeekBarLayoutBindingImpl(Object bindingComponent, View root, RangeSeekBarBase firstSeekBar, LinearLayout layout, RangeSeekBarBase secondSeekBar) {
    super(bindingComponent, root, firstSeekBar, layout, secondSeekBar);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }

    // Both included bindings run after this binding's flags are cleared.
    executeBindingsOn(this.firstSeekBar);
    executeBindingsOn(this.secondSeekBar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    // Stops at the first included binding that has pending work.
    if (this.firstSeekBar.hasPendingBindings()) {
      return true;
    } else if (this.secondSeekBar.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 4 replaces any pending bits, and both included bindings are flagged before requestRebind runs.
      this.dirtyFlags = 4L;
    }

    this.firstSeekBar.invalidateAll();
    this.secondSeekBar.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    boolean handled;
    switch(localFieldId) {
      case 0:
        RangeSeekBarBase first = (RangeSeekBarBase)object;
        // fieldId 0 is the only id handled; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId != 0) {
          return false;
        } else {
          synchronized(this) {
            // Local field 0 is the first seek bar, and its bit is ORed in so other pending bits
            // are kept.
            this.dirtyFlags |= 1L;
            handled = true;
          }

          return handled;
        }
      case 1:
        RangeSeekBarBase second = (RangeSeekBarBase)object;
        if (fieldId != 0) {
          return false;
        } else {
          synchronized(this) {
            // Local field 1 is the second seek bar, which sets bit 2.
            this.dirtyFlags |= 2L;
            handled = true;
          }

          return handled;
        }
      default:
        return false;
    }
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to both included bindings.
    this.firstSeekBar.setLifecycleOwner(lifecycleOwner);
    this.secondSeekBar.setLifecycleOwner(lifecycleOwner);
  }
}
