/*
 * Animator listener that clears a FloatingCallWidgetView's animation when it ends; with id 0 it
 * first hides the view (visibility 8, GONE), and any other id only clears.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(private val view: FloatingCallWidgetView, private val id: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val int = this.id
        when (int) {
            0 -> {
                super.onAnimationEnd(animation)
                view.setVisibility(8)
                view.clearAnimation()
            }
            else -> {
                super.onAnimationEnd(animation)
                view.clearAnimation()
            }
        }
    }
}
