package companion.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.descriptors.stub.TypeDispatchStub;

/**
 * Shared fields for the wide, compact and plain screen variants, each set once in the constructor.
 * Subclasses forward their calls to the included animationLayout binding.
 */
public abstract class CompanionScreenBinding extends ViewDataBinding {
    public final CompanionAnimationLayoutBinding animationLayout;
    public final TypeDispatchStub dispatchStub;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;

    public CompanionScreenBinding(Object bindingComponent, View view, CompanionAnimationLayoutBinding companionAnimationLayoutBinding, TypeDispatchStub dispatchStub, FrameLayout frameLayout, LinearLayout linearLayout) {
        super(bindingComponent, view, 1);
        this.animationLayout = companionAnimationLayoutBinding;
        this.dispatchStub = dispatchStub;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
    }
}
