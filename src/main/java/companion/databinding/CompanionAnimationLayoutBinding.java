/*
 * Binding for the animation layout that exposes its Lottie view as animationView and, by passing 0
 * to ViewDataBinding, declares that it observes no local fields.
 */
package companion.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CompanionAnimationLayoutBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;

    public CompanionAnimationLayoutBinding(Object bindingComponent, View view, LottieAnimationView lottieAnimationView) {
        super(bindingComponent, view, 0);
        this.animationView = lottieAnimationView;
    }
}
