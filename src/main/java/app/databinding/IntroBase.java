/*
 * Abstract base for an intro screen binding that holds the continue button, the animation view and
 * an IntroInfo. Subclasses store the IntroInfo through setIntroInfo and read it when rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.samsung.android.service.stplatform.ui.common.viewmodel.intro.IntroInfo;

public abstract class IntroBase extends ViewDataBinding {
    public final Button continueButton;
    public final LottieAnimationView introAnimationView;
    /**
     * Null until setIntroInfo is called.
     */
    public IntroInfo introInfo;

    public IntroBase(Object bindingComponent, View root, Button continueButton, LottieAnimationView introAnimationView) {
        super(bindingComponent, root, 0);
        this.continueButton = continueButton;
        this.introAnimationView = introAnimationView;
    }

    public abstract void setIntroInfo(IntroInfo introInfo);
}
