/*
 * Reacts to the end or cancel of one step in the call widget's fade sequence by swapping the
 * owner's image, with mode choosing which swap applies.
 */
package app.call.widget

import android.animation.Animator

class CallAnimatorListener(
    val owner: CallWidgetAnimator,
    val mode: Int
) : Animator.AnimatorListener {

    companion object {
        const val RESET_MODE = 0
        const val FADE_IN_MODE = 1
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // RESET_MODE only switches to the end image. Any other mode restores the idle image and
        // runs the owner's end action, which must already be set because it is lateinit.
        when (mode) {
            RESET_MODE -> owner.imageView.setImageResource(owner.endImageRes)
            else -> {
                owner.imageView.setImageResource(owner.idleImageRes)
                owner.animationEndAction.run()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        owner.lottieView.setImageDrawable(null)
        owner.imageView.setImageResource(owner.idleImageRes)
        owner.animationEndAction.run()
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
