/*
 * Starts the call widget's one-shot Lottie animation on click, wiring the animator in as both the
 * owner's listener and the Lottie listener, then logs an analytics event and switches the owner
 * into play state.
 */
package app.call.widget

import android.view.View
import app.resources6.StringResourceIds2
import com.airbnb.lottie.LottieAnimationView
import helper.ActivityHelper

class CallWidgetClickListener(
    val animator: CallWidgetAnimator,
    val owner: DeviceItem2,
    val animView: LottieAnimationView
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Set first because the animator runs this on cancel or at the end of its fade sequence;
        // it detaches the animator from the owner again.
        animator.animationEndAction = Runnable {
            owner.listener = null
        }
        owner.isIdle.set(false)
        owner.listener = animator
        animView.setAnimation(owner.animationPath)
        animView.addAnimatorListener(animator)
        // A repeat count of 0 plays the animation once, so onAnimationEnd fires a single time.
        animView.setRepeatCount(0)
        animView.playAnimation()

        ActivityHelper.logEvent(
            v.context,
            StringResourceIds2.call_widget_screen,
            StringResourceIds2.event_call_widget_expand_mute
        )
        owner.applyPlayState(true)
    }
}
