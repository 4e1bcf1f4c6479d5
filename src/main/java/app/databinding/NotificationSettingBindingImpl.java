package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;

import included.IncludedLayoutBinding;

import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds;
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class NotificationSettingBindingImpl extends NotificationSettingBinding {
  public static final IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIds;

  static {
    // Index 3 is taken by the included animation layout, which is why viewIds skips it.
    includedLayouts = new IncludedLayouts(7);
    includedLayouts.setIncludes(1, new int[]{3}, new String[]{"notification_setting_animation_layout"}, new int[]{LayoutResources.notification_setting_animation_layout});
    viewIds = new SparseIntArray();
    viewIds.put(ConfigurationViewIds.app_description_layout, 2);
    viewIds.put(ConfigurationViewIds.nested_scroll_view, 4);
    viewIds.put(ConfigurationViewIds.content_layout, 5);
    viewIds.put(ConfigurationViewIds.loading_progress, 6);
  }

  /**
   * Bit 1 means appDescription changed, and bit 2 means a full rebind was requested.
   */
  public long dirtyFlags;

  public NotificationSettingBindingImpl(Object bindingComponent, View root, AnimationLayoutBinding appDescription, IncludedLayoutBinding nestedScrollBinding, FrameLayout container, ProgressBar progressBar, LinearLayout contentLayout) {
    super(bindingComponent, root, appDescription, nestedScrollBinding, container, progressBar, contentLayout);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }

    executeBindingsOn(this.appDescription);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    // Pending changes in the included binding also count as pending here.
    if (this.appDescription.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 2 replaces any pending bit, and the included binding is flagged the same way before requestRebind
      // runs.
      this.dirtyFlags = 2L;
    }

    this.appDescription.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    switch(localFieldId) {
      case 0:
        AnimationLayoutBinding binding = (AnimationLayoutBinding)object;
        // Only field 0 of the included binding marks this binding dirty; other fields are ignored.
        if (fieldId != 0) {
          return false;
        } else {
          boolean handled;
          synchronized(this) {
            this.dirtyFlags |= 1L;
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
    this.appDescription.setLifecycleOwner(lifecycleOwner);
  }
}
