/*
 * Binding for the companion animation layout that keeps one dirty bit. invalidateAll sets the bit
 * and schedules a rebind, and hasPendingBindings reports whether the bit is set. executeBindings
 * clears the bit without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds;

public final class CompanionAnimationBinding extends AnimationLayoutBinding {

  /**
   * Assigns the layout's two view ids the slot indices 1 and 2.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(ConfigurationViewIds.animation_layout, 1);
    viewIdMap.put(ConfigurationViewIds.companion_app_animation_view, 2);
  }

  /**
   * Starts at zero because no constructor code sets it, so hasPendingBindings returns false until
   * invalidateAll runs.
   */
  public long dirtyFlags;

  public CompanionAnimationBinding(Object bindingComponent, View root, LinearLayout layout,
      LottieAnimationView animationView) {
    super(bindingComponent, root, layout, animationView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // Clearing under the same lock that invalidateAll uses keeps this 64-bit write from
    // interleaving with a concurrent set, and hasPendingBindings returns false afterwards.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
