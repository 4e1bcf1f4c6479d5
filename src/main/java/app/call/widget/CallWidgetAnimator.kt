/*
 * Drives the call widget's visual feedback around a Lottie animation that it listens to. When the
 * Lottie run starts, it tints every layer and dims the image. When the run ends, it clears the
 * Lottie drawable and chains four alpha animators on the image, whose listeners swap the image and
 * finally run animationEndAction. A cancel skips the chain and restores the idle image at once.
 */
package app.call.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageView
import app.resources5.ColorResources
import com.airbnb.lottie.model.KeyPath as LottieKeyPath
import com.airbnb.lottie.value.LottieValueCallback as Callback
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty

class CallWidgetAnimator(
    context: Context,
    val lottieView: LottieAnimationView,
    val imageView: ImageView,
    val idleImageRes: Int,
    val endImageRes: Int
) : Animator.AnimatorListener {
    /**
     * The ** key path matches every layer, so the tint covers the whole animation.
     */
    val alphaKeyPath = LottieKeyPath("**")
    /**
     * SRC_ATOP keeps each layer's shape and replaces its color with the progress color.
     */
    val colorFilterCallback = Callback<ColorFilter>(
        PorterDuffColorFilter(
            context.resources.getColor(ColorResources.call_widget_lottie_progress_color, context.theme),
            PorterDuff.Mode.SRC_ATOP
        )
    )

    /**
     * Holds the most recent end sequence; each end builds a new set and replaces it.
     */
    var animatorSet: AnimatorSet? = null
    /**
     * Must be assigned before the Lottie animation ends or is cancelled, because both paths run
     * it.
     */
    lateinit var animationEndAction: Runnable

    override fun onAnimationStart(animation: Animator) {
        lottieView.addValueCallback(alphaKeyPath, LottieProperty.COLOR_FILTER, colorFilterCallback)
        // Fades the image from full opacity to 0.4 over the default 300 ms, so it stays faintly
        // visible under the Lottie animation.
        ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0.4f).start()
    }

    override fun onAnimationEnd(animation: Animator) {
        lottieView.setImageDrawable(null)

        animatorSet = AnimatorSet()

        // Fades from 0.4 to 0 in 100 ms; its RESET_MODE listener swaps in the end image once the
        // image is invisible.
        val resetAlphaToFullOpacity = ObjectAnimator.ofFloat(imageView, "alpha", 0.4f, 0.0f)
        resetAlphaToFullOpacity.duration = 100
        resetAlphaToFullOpacity.addListener(CallAnimatorListener(this, CallAnimatorListener.RESET_MODE))

        val setAlphaToFullOpacity = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f)
        setAlphaToFullOpacity.duration = 100

        val endAnimation = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f)
        endAnimation.addListener(CallAnimatorListener(this, CallAnimatorListener.FADE_IN_MODE))
        endAnimation.duration = 2000

        val fadeInEndAnimation = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f)
        fadeInEndAnimation.duration = 100

        // The steps run strictly in sequence: 0.4 to 0 (100 ms), 0 to 1 (100 ms), 1 to 0 (2000
        // ms), then 0 to 1 (100 ms), 2300 ms in all. The end image fades in and slowly fades out,
        // then the FADE_IN_MODE listener restores the idle image before the last fade in.
        animatorSet!!.play(setAlphaToFullOpacity).after(resetAlphaToFullOpacity)
        animatorSet!!.play(endAnimation).after(setAlphaToFullOpacity)
        animatorSet!!.play(fadeInEndAnimation).after(endAnimation)
        animatorSet!!.start()
    }

    /**
     * Matches CallAnimatorListener's cancel handling, so a cancelled Lottie run ends in the idle
     * state without any fade sequence.
     */
    override fun onAnimationCancel(animation: Animator) {
        lottieView.setImageDrawable(null)
        imageView.setImageResource(idleImageRes)
        animationEndAction.run()
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
