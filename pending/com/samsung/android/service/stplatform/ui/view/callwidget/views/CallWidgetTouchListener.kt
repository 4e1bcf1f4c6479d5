/*
 * Lets the user drag the call widget's window by touch, and treats a short touch as a click.
 * setLayoutParams must be called before any touch is handled, and so must setViewTouchListener.
 * ACTION_DOWN records the starting time, touch point and window position. ACTION_MOVE shifts the
 * params by the finger's raw offset. ACTION_UP chooses between drag and click, clamps the position
 * to the display, and passes an integer code to the callback at each stage.
 */
package com.samsung.android.service.stplatform.ui.view.callwidget.views

import analytics.AppAnalytics
import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.WindowManager.LayoutParams
import kotlin.math.abs
import kotlin.math.max

/**
 * Touch listener for the call widget.
 */
class CallWidgetTouchListener(private val context: Context) : OnTouchListener {
    /**
     * Always returns the one object given to setLayoutParams, so every change onTouch makes lands
     * on that same instance.
     */
    private var layoutParamSupplier: (() -> LayoutParams)? = null
    private var viewTouchListener: ((Int) -> Unit)? = null
    /**
     * Start snapshot written on ACTION_DOWN and read by the ACTION_MOVE and ACTION_UP of the same
     * gesture.
     */
    private var touchDownTime: Long = 0L
    private var initialTouchX: Float = 0f
    private var initialTouchY: Float = 0f
    private var initialParamX: Int = 0
    private var initialParamY: Int = 0

    fun setLayoutParams(layoutParam: LayoutParams): CallWidgetTouchListener {
        this.layoutParamSupplier = { layoutParam }
        return this
    }

    fun setViewTouchListener(listener: (Int) -> Unit): CallWidgetTouchListener {
        this.viewTouchListener = listener
        return this
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val layoutParams = layoutParamSupplier?.invoke()
        val viewTouchListener = viewTouchListener

        // If either setter was skipped, the method returns false and the view's own touch handling
        // runs instead.
        if (layoutParams != null && viewTouchListener != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownTime = SystemClock.elapsedRealtime()
                    initialParamX = layoutParams.x
                    initialParamY = layoutParams.y

                    initialTouchY = event.rawY
                    initialTouchX = event.rawX
                    viewTouchListener.invoke(0)
                }
                MotionEvent.ACTION_UP -> {
                    val point = AppAnalytics.getDisplaySize(context)
                    val displayWidth = point.x
                    val displayHeight = point.y

                    // Distance is measured from the window position, which ACTION_MOVE kept in
                    // step with the finger.
                    val moveY = layoutParams.y - initialParamY
                    val moveX = layoutParams.x - initialParamX
                    val upTime = SystemClock.elapsedRealtime()

                    val touchTime = upTime - touchDownTime
                    // A drag needs at least 10 px on either axis or a hold of 200 ms or more, so
                    // moving 50 px sideways and 4 px down within 150 ms counts as a drag.
                    if (abs(moveY) >= 10 || abs(moveX) >= 10 || touchTime >= 200) {
                        // double check it is moving or not
                        viewTouchListener.invoke(100)
                    } else {
                        v.performClick()
                    }

                    // keep the widget inside the screen bounds
                    layoutParams.y = max(0, layoutParams.y)
                    // The left edge is floored at 3 px and the top at 0. The right and bottom
                    // checks below run afterwards and take precedence.
                    layoutParams.x = max(3, layoutParams.x)

                    // horizontal bound
                    if (layoutParams.x + v.rootView.width > displayWidth) {
                        // Example: on a display 1080 px wide with a widget 300 px wide, x 900
                        // gives 1200 > 1080, so x becomes 780.
                        layoutParams.x = displayWidth - v.rootView.width
                    }

                    // vertical bound
                    if (layoutParams.y + v.rootView.height > displayHeight) {
                        layoutParams.y = displayHeight - v.rootView.height
                    }
                    // Sent after clamping on every lift, whether drag or click; for a drag it
                    // follows the 100 sent above.
                    viewTouchListener.invoke(1)
                }
                MotionEvent.ACTION_MOVE -> {
                    // Raw screen coordinates keep the offset independent of the moving view. For
                    // example, params x 100, a down at rawX 500 and a move to 560.7 give x 160
                    // after truncation.
                    layoutParams.x = initialParamX + (event.rawX - initialTouchX).toInt()
                    layoutParams.y = initialParamY + (event.rawY - initialTouchY).toInt()
                    viewTouchListener.invoke(2)
                }
            }

            // Once both setters are in place every action is consumed, including ones not handled
            // above such as ACTION_CANCEL.
            return true
        }
        return false
    }
}
