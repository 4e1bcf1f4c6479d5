/*
 * Listens to an ObjectAnimator and, when it ends, detaches the animator's target view from the
 * holder's container, which it casts to FrameLayout; start, repeat and cancel do nothing.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout
import app.util5.ContainerHost

/**
 * Removes the animated view from the holder's container once the animation ends.
 */
class RemoveViewOnAnimationEnd(val animator: ObjectAnimator, val holder: ContainerHost) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * A target that is not a View is skipped; Android also calls this after a cancel, so a
     * cancelled animation removes the view too.
     */
    override fun onAnimationEnd(animation: Animator) {
        (animator.target as? View)?.run {
            (holder.container as FrameLayout).removeView(this)
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
