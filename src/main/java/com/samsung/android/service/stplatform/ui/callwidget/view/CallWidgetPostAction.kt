/*
 * Runnables posted by CallWidgetClickListener, chosen by action code: 0 keeps the window inside
 * the screen after an expand, and 1 lays out the footer again. 2 re-enables the panel's mute
 * button and clears the items' busy state, and any other code re-enables the shrink view's mute
 * button.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view

import helper.ActivityHelper

class CallWidgetPostAction (private val owner:CallWidgetFloatingView,  private val action: Int):Runnable {
    override fun run() {
        when(action){
            0 -> {
                val root = owner.rootLayout
                val maxPos = ActivityHelper.getScreenSize(owner.context)
                val screenWidth = maxPos.x
                val screenHeight = maxPos.y
                // Only the right and bottom edges are clamped: with a 1080 px screen, a 300 px
                // root and x = 900, x becomes 780.
                if (owner.getWindowLayoutParams().x + root.width >= screenWidth) {
                    owner.getWindowLayoutParams().x = screenWidth - root.width
                }
                if (owner.getWindowLayoutParams().y + root.height >= screenHeight) {
                    owner.getWindowLayoutParams().y = screenHeight - root.height
                }
                owner.windowManager.updateViewLayout(root, owner.getWindowLayoutParams())
            }
            1 -> owner.footerView.requestLayout()
            2 -> {
                owner.footerView.setMuteEnabled(true)
                owner.setAllMuted(false)
            }
            else -> {
                owner.shrinkView.setMuteEnabled(true)
            }
        }
    }
}
