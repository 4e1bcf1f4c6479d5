/*
 * Handles the call widget's buttons, choosing what to do by the action code each listener was
 * built with in CallWidgetFloatingView.show. Codes 0 and 1 are the panel's shrink and close
 * buttons and 2 its mute button; 3, 4 and any other code are the shrink view's expand, close and
 * mute buttons. Each case logs through the owner, then changes visibility, window layout or
 * animation. The mute cases disable their button and post a CallWidgetPostAction that re-enables
 * it three seconds later.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.samsung.android.service.stplatform.ui.callwidget.view.views.AnimationEndListener

class CallWidgetClickListener (private val owner: CallWidgetFloatingView, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                owner.logResizeEvent("shrinkMode")
                owner.collapse() // Collapses the panel into shrink view
            }
            1 -> {
                owner.logCloseEvent("expandMode")
                owner.panelView.visibility = View.GONE
                owner.rootLayout.visibility = View.GONE
            }
            2 -> {
                // Items are marked busy before the mute, which stops their running animations;
                // post action 2 clears the flag after the delay.
                owner.setAllMuted(true)
                owner.muteAllDevices("expandMode")
                owner.footerView.apply {
                    setMuteEnabled(false)
                    showMuteFeedback()
                    postDelayed(
                        /* r = */ CallWidgetPostAction(owner, 2),
                        /* delayMillis = */ 3000
                    )
                }
            }
            3 -> {
                owner.logResizeEvent("expandMode")
                val root = owner.rootLayout
                root.clipToOutline = true
                owner.windowManager.updateViewLayout(root, owner.getWindowLayoutParams())
                owner.panelView.apply {
                    requestLayout()
                    owner.shrinkView.apply {
                        pivotX = 0f
                        pivotY = 0f
                        animate()
                            .alpha(0f)
                            .setDuration(100)
                            .setListener(AnimationEndListener(this, 0))
                    }
                    // The panel starts transparent at one fifth of its size, anchored at its
                    // top-left corner, and grows to full size over 250 ms while the shrink view
                    // fades out in 100 ms.
                    alpha = 0f
                    pivotX = 0f
                    pivotY = 0f
                    scaleX = 0.2f
                    scaleY = 0.2f
                    visibility = View.VISIBLE
                    animate().alpha(1f).scaleX(1f).scaleY(1f)
                        .setDuration(250)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // Removes the listener from the panel's shared animator so it does
                                // not fire again on later panel animations, such as the collapse.
                                this@apply.animate().setListener(null)
                            }
                        })
                    // Posted so it runs after the layout just requested, when the root has its
                    // expanded size, and pulls the window back inside the screen.
                    post(CallWidgetPostAction(owner, 0))
                }
                owner.collapsed = false
            }
            4 -> {
                owner.logCloseEvent("shrinkMode")
                owner.shrinkView.visibility = View.GONE
                owner.rootLayout.visibility = View.GONE
            }
            else -> {
                // Unlike the panel's mute, this path does not mark items busy, and post action 3
                // only re-enables the shrink view's button.
                owner.muteAllDevices("shrinkMode")
                owner.shrinkView.apply {
                    setMuteEnabled(false)
                    showMuteFeedback()
                    postDelayed(
                        /* r = */ CallWidgetPostAction(owner, 3),
                        /* delayMillis = */ 3000
                    )
                }
            }
        }
    }
}
