/*
 * Animator listener with two modes set by the constructor: mode 0 hides a CallWidgetContainer and
 * runs a callback when its animation ends; mode 1 adds each started animator to a list and, on
 * end, removes it from that list and from a map.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class CallWidgetAnimatorListener : AnimatorListenerAdapter {
    private val type: Int
    private val target: Any
    private val source: Any

    constructor(container: CallWidgetContainer, endAction: Runnable) : super() {
        this.type = 0
        this.target = container
        this.source = endAction
    }

    /**
     * The list gains an animator on start and loses it on end, so it holds the ones still running.
     */
    constructor(transition: MutableList<Animator>, runningAnimators: MutableMap<Animator, *>) : super() {
        this.type = 1
        this.source = transition
        this.target = runningAnimators
    }

    override fun onAnimationEnd(animation: Animator) {
        when (this.type) {
            0 -> {
                super.onAnimationEnd(animation)
                val container = this.target as CallWidgetContainer
                container.visibility = 8
                container.clearAnimation()
                (this.source as Runnable).run()
            }
            else -> {
                (this.target as MutableMap<*, *>).remove(animation)
                (this.source as MutableList<*>).remove(animation)
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (this.type) {
            1 -> {
                @Suppress("UNCHECKED_CAST") (this.source as MutableList<Animator>).add(animation)
            }
            else -> {
                super.onAnimationStart(animation)
            }
        }
    }
}
