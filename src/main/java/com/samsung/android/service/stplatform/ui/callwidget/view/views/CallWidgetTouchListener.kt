/*
 * Touch listener that drags a window by changing its WindowManager.LayoutParams and reports each
 * gesture phase to a callback. On release it either performs a click or reports a drag, then
 * clamps the position to the screen. The window position and touch point saved on down are what
 * move and up measure against. Both setLayoutParams and viewTouchListener must be set first, or
 * onTouch returns false and the touch is not consumed.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view.views

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import helper.ActivityHelper

class CallWidgetTouchListener(private val context: Context) : View.OnTouchListener {
    public var initialX = 0
    public var initialY = 0
    public var initialTouchY = 0.0f
    public var initialTouchX = 0.0f
    private var touchDownTime = 0L
    private var layoutParamsProvider: (() -> WindowManager.LayoutParams)? = null
    /**
     * Receives 0 on down, 2 on each move, 100 when a release counts as a drag, and 1 after the
     * release clamp.
     */
    lateinit var viewTouchListener: (Int) -> Unit

    fun setLayoutParams(layoutParam: WindowManager.LayoutParams) {
        layoutParamsProvider = { layoutParam }
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val layoutParams = layoutParamsProvider?.invoke()
        if (layoutParams == null || !this::viewTouchListener.isInitialized) {
            return false
        }
        // Action 0 is down, 1 up and 2 move; other actions are consumed with no change.
        when (motionEvent.action) {
            0 -> {
                this.touchDownTime = SystemClock.elapsedRealtime()
                this.initialX = layoutParams.x
                this.initialY = layoutParams.y
                this.initialTouchY = motionEvent.rawY
                this.initialTouchX = motionEvent.rawX
                viewTouchListener(0)
            }
            1 -> {
                val point = ActivityHelper.getScreenSize(context)
                val screenRatio = point.x
                val screenHeight = point.y
                val deltaY = layoutParams.y - this.initialY
                val deltaX = layoutParams.x - this.initialX
                val touchTime = SystemClock.elapsedRealtime() - this.touchDownTime
                // A long press or a move in either direction counts as a drag, anything else as a click
                if ((Math.abs(deltaY) >= 10 || Math.abs(deltaX) >= 10) || touchTime >= 200L) {
                    viewTouchListener(100)
                } else {
                    view.performClick()
                }
                // Keep the widget inside the screen bounds
                layoutParams.y = Math.max(0, layoutParams.y)
                layoutParams.x = Math.max(3, layoutParams.x)
                // Example: on a screen 1080 px wide, x of 900 with a root width of 300 gives 1200,
                // so x becomes 780.
                val rootLayoutWidth = view.rootView.width + layoutParams.x
                val rootLayoutHeight = view.rootView.height + layoutParams.y
                if (rootLayoutWidth > screenRatio) {
                    layoutParams.x = screenRatio - view.rootView.width
                }
                if (rootLayoutHeight > screenHeight) {
                    layoutParams.y = screenHeight - view.rootView.height
                }
                viewTouchListener(1)
            }
            2 -> {
                // The offset is taken from the down point, not from the last move, so each move
                // sets an absolute position.
                layoutParams.x = this.initialX + (motionEvent.rawX - this.initialTouchX).toInt()
                layoutParams.y = this.initialY + (motionEvent.rawY - this.initialTouchY).toInt()
                viewTouchListener(2)
            }
        }
        return true
    }
}
