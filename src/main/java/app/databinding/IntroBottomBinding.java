/*
 * Fills the title and subtitle views of an intro layout from an IntroInfo, next to an animation
 * view, a bottom section and a continue button. Construction pulls the views out of a six-slot
 * array by index and then invalidates everything. setIntroInfo stores the model and sets bit 0x1.
 * executeBindings takes the bits and clears them under the lock, then sets both texts whenever
 * either bit was present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.samsung.android.service.stplatform.ui.common.view.widget.ScaleTextView;
import com.samsung.android.service.stplatform.ui.common.viewmodel.intro.IntroInfo;
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds;

public final class IntroBottomBinding extends IntroBase {

  /**
   * Slots for the views without bound text: 3 for the animation view, 4 for the bottom layout, 5
   * for the continue button.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(ConfigurationViewIds.intro_animation_view, 3);
    viewIdMap.put(ConfigurationViewIds.bottom_layout, 4);
    viewIdMap.put(ConfigurationViewIds.continue_button, 5);
  }

  public final TextView titleText;

  public final ScaleTextView subtitleText;

  // bit 0x1: introInfo changed, bit 0x2: everything invalidated
  public long dirtyFlags = -1L;

  public IntroBottomBinding(View root) {
    // Asks for six slots because the private constructor reads indices 0 through 5.
    this(root, ViewDataBinding.i(root, 6, null, viewIdMap));
  }

  private IntroBottomBinding(View root, Object[] bindings) {
    super(null, root, (Button) bindings[5], (LottieAnimationView) bindings[3]);
    // bottom_layout is mapped but not kept as a field
    View bottomLayout = (View) bindings[4];
    ((LinearLayout) bindings[0]).setTag(null);
    titleText = (TextView) bindings[1];
    titleText.setTag(null);
    subtitleText = (ScaleTextView) bindings[2];
    subtitleText.setTag(null);
    setRootTag(root);
    // Overwrites the field's initial -1 with 0x2, so the first executeBindings fills both texts;
    // with no IntroInfo set, both receive null.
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
    // Assigning before flagging ensures the scheduled rebind sees this model rather than the
    // previous one.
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
    // Read outside the lock, after the snapshot. A concurrent setIntroInfo still sets a fresh bit,
    // so its value is applied on a later pass.
    IntroInfo introInfo = this.introInfo;
    String introInfoTitle = null;
    String introInfoDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (introInfo != null) {
            // read introInfo.title
            introInfoTitle = introInfo.getTitle();
            // read introInfo.description
            introInfoDescription = introInfo.getDescription();
        }
    }
    // Runs for 0x1, 0x2 or 0x3; only a zero snapshot, such as a second call with nothing changed,
    // skips the writes.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, introInfoTitle);
        TextViewBindingAdapter.setText(this.subtitleText, introInfoDescription);
    }
  }
}
