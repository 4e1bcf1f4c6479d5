/*
 * Compact companion screen binding that links its own dirty flags to the included animation
 * binding: lifecycle owner, invalidation and pending checks all pass on to the include, and a
 * change reported for field 0 marks this binding dirty. Static tables place the include and three
 * id-bearing views among seven binding slots.
 */
package companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import included.IncludedLayoutBinding;
import app.resources2.IdRes;
import app.resources2.LayoutRes;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class CompanionScreenCompactBinding extends CompanionScreenBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Seven slots in all; under slot 0, slot 5 holds companion_app_animation_layout with its
        // layout id, and the ids below take slots 3, 4 and 6.
        IncludedLayouts capabilityPolicyDao = new IncludedLayouts(7);
        sIncludes = capabilityPolicyDao;
        capabilityPolicyDao.setIncludes(0, new int[]{5}, new String[]{"companion_app_animation_layout"}, new int[]{LayoutRes.companion_app_animation_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(IdRes.app_description_layout, 3);
        sparseIntArray.put(IdRes.bottom_layout, 4);
        sparseIntArray.put(IdRes.content_layout, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Flags are cleared first, so a change the include reports while running sets flag value 1
        // again and survives to the next pass.
        executeBindingsOn(this.animationLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean, and outside the lock, so the include is never
        // queried while this lock is held.
        return this.animationLayout.hasPendingBindings();
    }

    @Override
    public final boolean j(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        // Field 0 is the animation include; obj is cast to its binding type and i2 is passed on as
        // the change id.
        return onChangeAnimationLayout((CompanionAnimationLayoutBinding) obj, i2);
    }

    private boolean onChangeAnimationLayout(CompanionAnimationLayoutBinding companionAnimationLayoutBinding, int i) {
        // 0 stands for a change of all fields
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Flag value 1 marks an include change and invalidateAll() uses 2, so after both the flags read 3.
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include gets the same owner so it observes with this screen's lifecycle.
        this.animationLayout.setLifecycleOwner(owner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the include too makes both levels report pending bindings until the next
        // executeBindings.
        this.animationLayout.invalidateAll();
        requestRebind();
    }

    public CompanionScreenCompactBinding(Object obj, View view, CompanionAnimationLayoutBinding companionAnimationLayoutBinding, IncludedLayoutBinding summaryLayout, FrameLayout frameLayout, LinearLayout linearLayout) {
        super(obj, view, companionAnimationLayoutBinding, summaryLayout, frameLayout, linearLayout);
    }
}
