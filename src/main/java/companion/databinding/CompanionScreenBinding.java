/*
 * Abstract companion screen binding holding the included animation and summary bindings plus the
 * fragment container and content views, which its concrete variants supply through this
 * constructor.
 */
package companion.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import included.IncludedLayoutBinding;

public abstract class CompanionScreenBinding extends ViewDataBinding {
    public final CompanionAnimationLayoutBinding animationLayout;
    public final IncludedLayoutBinding summaryLayout;
    public final FrameLayout fragmentContainer;
    public final LinearLayout contentLayout;

    public CompanionScreenBinding(Object bindingComponent, View view, CompanionAnimationLayoutBinding companionAnimationLayoutBinding, IncludedLayoutBinding summaryLayout, FrameLayout fragmentContainer, LinearLayout contentLayout) {
        // One local field is declared; the subclasses' j treats field 0 as the animation include.
        super(bindingComponent, view, 1);
        this.animationLayout = companionAnimationLayoutBinding;
        this.summaryLayout = summaryLayout;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
    }
}
