/*
 * Consumer that plays the release half of a RecoilEffect. If the effect is still marked as
 * animating, it clears the flag and animates the scale from its current value back to 1.0 over 350
 * ms using the released interpolator.
 */
package recoil;

import android.animation.ValueAnimator;

import java.util.function.Consumer;

public final class RecoilSettleAction implements Consumer {
    @Override
    public final void accept(Object effect) {
        RecoilEffect recoilEffect = (RecoilEffect) effect;
        if (!recoilEffect.isActive()) {
            return;
        }
        if (recoilEffect.animating) {
            recoilEffect.animating = false;
            ValueAnimator animator = recoilEffect.animator;
            if (animator.isRunning()) {
                animator.cancel();
            }
            // Restarting from the last animated value lets the release continue from wherever the
            // press stopped, for example 0.95 to 1.0, with no visible jump.
            animator.setFloatValues(((Float) animator.getAnimatedValue()).floatValue(), 1.0f);
            animator.setDuration(350L);
            animator.setInterpolator(RecoilEffect.releasedInterpolator);
            animator.start();
        }
    }
}
