package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.c1;

import com.samsung.android.service.stplatform.ui.configuration.LayoutResources;

import layouts.IncludedLayoutSet;

public final class SeekBarLayoutBindingImpl extends SeekBarLayoutBinding {
  public static final IncludedLayoutSet includedLayouts;

  static {
    includedLayouts = new IncludedLayoutSet(3);
    // Index 0 includes seekbar_layout twice, at indexes 1 and 2.
    includedLayouts.setIncludes(0, new int[]{1, 2}, new String[]{"seekbar_layout", "seekbar_layout"}, new int[]{LayoutResources.seekbar_layout, LayoutResources.seekbar_layout});
  }

  /**
   * Bit 1 means the first seek bar changed, bit 2 the second, and bit 4 a full rebind.
   */
  public long dirtyFlags;

  public SeekBarLayoutBindingImpl(Object bindingComponent, View root, RangeSeekBarBase firstSeekBar, LinearLayout layout, RangeSeekBarBase secondSeekBar) {
    super(bindingComponent, root, firstSeekBar, layout, secondSeekBar);
  }

  @Override
  public final void b() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }

    this.firstSeekBar.c();
    this.secondSeekBar.c();
  }

  @Override
  public final boolean e() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    // Pending changes in either included binding count as pending here. The second is checked only
    // if the first is clean.
    if (this.firstSeekBar.e()) {
      return true;
    } else if (this.secondSeekBar.e()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void f() {
    synchronized(this) {
      // Bit 4 replaces any pending bits, and both included bindings are flagged before m runs.
      this.dirtyFlags = 4L;
    }

    this.firstSeekBar.f();
    this.secondSeekBar.f();
    this.m();
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    boolean handled;
    switch(localFieldId) {
      case 0:
        RangeSeekBarBase first = (RangeSeekBarBase)object;
        if (fieldId != 0) {
          return false;
        } else {
          synchronized(this) {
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
  public final void o(c1 lifecycleOwner) {
    // The lifecycle owner is passed on to both included bindings as well.
    super.o(lifecycleOwner);
    this.firstSeekBar.o(lifecycleOwner);
    this.secondSeekBar.o(lifecycleOwner);
  }
}
