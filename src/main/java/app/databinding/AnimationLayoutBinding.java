/*
 * Abstract binding base that keeps a LinearLayout and a Lottie animation view as final fields for
 * subclasses to use.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationLayoutBinding extends ViewDataBinding {

  public final LinearLayout layout;

  public final LottieAnimationView animationView;

  public AnimationLayoutBinding(Object _bindingComponent, View _root,
      LinearLayout layout, LottieAnimationView animationView) {
    // Zero is passed as the local field count, so this base tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.animationView = animationView;
  }
}
