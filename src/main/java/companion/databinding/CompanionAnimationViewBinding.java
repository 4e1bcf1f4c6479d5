/*
 * Concrete animation-layout binding that binds no expressions: its only state is a dirty flag, set
 * by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.resources2.IdRes;

public final class CompanionAnimationViewBinding extends CompanionAnimationLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The animation view's id is mapped to binding slot 1.
        sparseIntArray.put(IdRes.companion_app_animation_view, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * With no observed fields, every change notification is declined by returning false.
     */
    @Override
    public final boolean j(int i, int i2, Object obj) {
        return false;
    }

    public CompanionAnimationViewBinding(Object obj, View view, LottieAnimationView lottieAnimationView) {
        super(obj, view, lottieAnimationView);
    }
}
