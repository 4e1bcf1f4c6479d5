package companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.c1;

import app.descriptors.stub.TypeDispatchStub;
import app.resources2.IdRes;
import app.resources2.LayoutRes;
import layouts.CapabilityPolicyDao;

/**
 * Binding for the wide layout. It is the only variant that maps nested_scroll_view.
 */
public final class CompanionScreenWideBinding extends CompanionScreenBinding {
    public static final CapabilityPolicyDao sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The 7 is one more than the highest index used below, which is 6.
        CapabilityPolicyDao capabilityPolicyDao = new CapabilityPolicyDao(7);
        sIncludes = capabilityPolicyDao;
        capabilityPolicyDao.c(1, new int[]{4}, new String[]{"companion_app_animation_layout"}, new int[]{LayoutRes.companion_app_animation_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // No entry here reuses 4, the index listed with the include above. Keep the two sets apart
        // when adding views.
        sparseIntArray.put(IdRes.app_description_layout, 2);
        sparseIntArray.put(IdRes.bottom_layout, 3);
        sparseIntArray.put(IdRes.nested_scroll_view, 5);
        sparseIntArray.put(IdRes.content_layout, 6);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.animationLayout.c();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.animationLayout.e();
    }

    @Override
    public final boolean j(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        return onChangeAnimationLayout((CompanionAnimationLayoutBinding) obj, i2);
    }

    private boolean onChangeAnimationLayout(CompanionAnimationLayoutBinding companionAnimationLayoutBinding, int i) {
        // 0 stands for a change of all fields
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Flag value 1 marks an include change and f() uses 2, so after both the flags read 3.
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void o(c1 owner) {
        super.o(owner);
        this.animationLayout.o(owner);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.animationLayout.f();
        m();
    }

    public CompanionScreenWideBinding(Object obj, View view, CompanionAnimationLayoutBinding companionAnimationLayoutBinding, TypeDispatchStub dispatchStub, FrameLayout frameLayout, LinearLayout linearLayout) {
        super(obj, view, companionAnimationLayoutBinding, dispatchStub, frameLayout, linearLayout);
    }
}
