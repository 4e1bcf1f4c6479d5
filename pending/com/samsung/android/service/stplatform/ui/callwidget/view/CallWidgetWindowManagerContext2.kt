/*
 * Supplies a Context for the call widget window by building a display context for the widget's
 * primary display and then a window context of type 2038 with no options.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view

import android.content.Context

internal class CallWidgetWindowManagerContext2(
    private val appContext: Context,
    private val floatingView: CallWidgetWindowManager
) : () -> Context {
    override fun invoke(): Context {
        // Same window type as the widget's layout params
        return appContext.createDisplayContext(floatingView.primaryDisplay.value)
            .createWindowContext(2038, null)
    }
}
