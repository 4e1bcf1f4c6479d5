/*
 * Binds an IntroInfo's title and description to two text views of the intro layout. setIntroInfo
 * stores the info, ORs 1 into dirtyFlags and requests a rebind, while invalidateAll sets the flags
 * to 2. executeBindings takes a snapshot of the flags and clears them under the lock, then writes
 * both texts when either low bit was set. The constructor takes its views from a six-slot array
 * and invalidates, so the first pass writes the texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.samsung.android.service.stplatform.ui.common.view.widget.ScaleTextView;
import com.samsung.android.service.stplatform.ui.common.viewmodel.intro.IntroInfo;
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds;

public final class IntroBinding extends IntroBase {
    public static final SparseIntArray viewIndexes;
    /**
     * The constructor's invalidateAll call overwrites this with 2.
     */
    public long dirtyFlags = -1;
    public final TextView titleText;
    public final ScaleTextView subtitleText;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        String description;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // bit 0: introInfo changed, bit 1: full rebind requested
        IntroInfo introInfo = this.introInfo;
        // For example, after setIntroInfo alone the flags are 1, and 1 & 3 is 1, so the title and
        // description are read. With a null introInfo both stay null, and null is what gets
        // written to the views.
        if ((dirtyFlags & 3) != 0 && introInfo != null) {
            title = introInfo.getTitle();
            description = introInfo.getDescription();
        } else {
            title = null;
            description = null;
        }

        // The flags were cleared before these writes, so a setIntroInfo call arriving in the
        // meantime sets its bit again and requests another pass.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, description);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    public IntroBinding(View root) {
        this(root, i(root, 6, null, viewIndexes));
    }

    private IntroBinding(View root, Object[] boundViews) {
        // Slots 5 and 3 hold the button and the animation view, matching viewIndexes. Slot 0 is
        // cast to LinearLayout, and slots 1 and 2 hold the two texts; none of these three slots
        // appears in the map.
        super(null, root, (Button) boundViews[5], (LottieAnimationView) boundViews[3]);
        View bottomLayout = (View) boundViews[4];
        ((LinearLayout) boundViews[0]).setTag(null);
        this.titleText = (TextView) boundViews[1];
        this.titleText.setTag(null);
        this.subtitleText = (ScaleTextView) boundViews[2];
        this.subtitleText.setTag(null);

        // Registers this binding on the root view and then invalidates, so the first pass writes
        // the texts even before any IntroInfo is set.
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;

        sparseIntArray.put(ConfigurationViewIds.intro_animation_view, 3);
        sparseIntArray.put(ConfigurationViewIds.bottom_layout, 4);
        sparseIntArray.put(ConfigurationViewIds.continue_button, 5);
    }

    @Override
    public final void setIntroInfo(IntroInfo introInfo) {
        this.introInfo = introInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
