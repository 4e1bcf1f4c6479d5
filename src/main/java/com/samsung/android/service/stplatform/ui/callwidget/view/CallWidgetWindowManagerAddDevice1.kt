/*
 * Receives a Drawable and sets it as the icon of the DeviceItem2 it was built with.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view

import android.graphics.drawable.Drawable
import app.call.widget.DeviceItem2

internal class CallWidgetWindowManagerAddDevice1(
    private val widgetItemViewHolder: DeviceItem2
) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        widgetItemViewHolder.iconField.set(drawable)
    }
}
