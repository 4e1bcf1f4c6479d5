/*
 * Shows an IntroInfo's title and description in two text views of a relative-layout intro screen
 * that also has an animation view and a continue button. The constructor reads the views from a
 * five-slot array by index and then invalidates. setIntroInfo stores the model and flags bit 0x1.
 * executeBindings snapshots and clears the bits under the lock, then writes both texts if any bit
 * was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.samsung.android.service.stplatform.ui.common.view.widget.ScaleTextView;
import com.samsung.android.service.stplatform.ui.common.viewmodel.intro.IntroInfo;
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds;

public final class IntroContinueBinding extends IntroBase {

  /**
   * Slots for the unbound views: 3 for the animation view, 4 for the continue button.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(ConfigurationViewIds.intro_animation_view, 3);
    viewIdMap.put(ConfigurationViewIds.continue_button, 4);
  }

  public final TextView titleText;

  public final ScaleTextView subtitleText;

  // bit 0x1: introInfo changed, bit 0x2: everything invalidated
  public long dirtyFlags = -1L;

  public IntroContinueBinding(View root) {
    // Five slots are requested, indices 0 to 4, matching the casts below, including the button at
    // index 4.
    this(root, ViewDataBinding.i(root, 5, null, viewIdMap));
  }

  private IntroContinueBinding(View root, Object[] bindings) {
    super(null, root, (Button) bindings[4], (LottieAnimationView) bindings[3]);
    ((RelativeLayout) bindings[0]).setTag(null);
    titleText = (TextView) bindings[1];
    titleText.setTag(null);
    subtitleText = (ScaleTextView) bindings[2];
    subtitleText.setTag(null);
    setRootTag(root);
    // Turns the initial -1 into 0x2 so the first pass writes the texts, as nulls when no IntroInfo
    // has been set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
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
  public final void setIntroInfo(IntroInfo introInfo) {
    // Stored before the bit is raised, so the rebind it requests reads this model.
    this.introInfo = introInfo;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read after the lock is dropped; a setIntroInfo that lands after the snapshot raises a new
    // bit, so its value is applied on the next pass.
    IntroInfo introInfo = this.introInfo;
    String introInfoTitle = null;
    String introInfoDescription = null;

    // Example: a snapshot of 0x2 from construction or 0x1 from setIntroInfo passes this test, and
    // both texts are read from the model.
    if ((dirtyFlags & 0x3L) != 0) {

        if (introInfo != null) {
            // read introInfo.title
            introInfoTitle = introInfo.getTitle();
            // read introInfo.description
            introInfoDescription = introInfo.getDescription();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, introInfoTitle);
        TextViewBindingAdapter.setText(this.subtitleText, introInfoDescription);
    }
  }
}
