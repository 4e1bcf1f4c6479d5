/*
 * Reacts to integer event codes from the floating call widget. Code 1 copies the window's current
 * x and y into the widget's stored position and into the view model. Code 2 re-applies the layout
 * params to the window manager. Code 100 sends a move screen event chosen by which mode is
 * showing, and other codes do nothing.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view

import android.view.View
import analytics.ActivityHelper
import app.resources6.StringResourceIds

internal class CallWidgetWindowManager1(
    private val floatingView: CallWidgetWindowManager,
) : (Int) -> Unit {
    override fun invoke(event: Int) {
        when (event) {
            // Remember the current window position and pass it on to the view model
            1 ->
                {
                    // The stored fields and the view model get the same x and y from the layout
                    // params, so they agree after this step.
                    floatingView.positionX = floatingView.windowLayoutParams.x
                    floatingView.positionY = floatingView.windowLayoutParams.y
                    floatingView.viewModel.updateWidgetPosition(
                        floatingView.windowLayoutParams.x,
                        floatingView.windowLayoutParams.y,
                    )
                }

            // Re-apply the window layout params
            2 -> {
                // A window picks up changed layout params, such as a new x or y, only when
                // updateViewLayout is called with them.
                floatingView.windowManager.updateViewLayout(
                    floatingView.rootLayout,
                    floatingView.windowLayoutParams,
                )
            }

            // Log a move event for the current mode
            100 -> {
                // Shrink mode is picked only when shrinkView is VISIBLE, so INVISIBLE and GONE
                // both count as expand mode.
                val scene =
                    if (floatingView.shrinkView.visibility == View.VISIBLE) {
                        EVENT_SHRINK_MODE
                    } else {
                        EVENT_EXPAND_MODE
                    }
                // The held widget must be a CallWidgetFloatingView, because the app context is
                // read from that class.
                val appContext = (floatingView as CallWidgetFloatingView).appContext
                when (scene) {
                    EVENT_SHRINK_MODE -> {
                        ActivityHelper.sendScreenEvent(
                            appContext,
                            StringResourceIds.call_widget_screen,
                            StringResourceIds.event_call_widget_shrink_move,
                        )
                    }

                    EVENT_EXPAND_MODE -> {
                        ActivityHelper.sendScreenEvent(
                            appContext,
                            StringResourceIds.call_widget_screen,
                            StringResourceIds.event_call_widget_expand_move,
                        )
                    }

                }
            }
        }
    }

    /**
     * These labels only pick which move event is sent and are never sent themselves.
     */
    companion object {
        private const val EVENT_SHRINK_MODE = "shrinkMode"
        private const val EVENT_EXPAND_MODE = "expandMode"
    }

}
