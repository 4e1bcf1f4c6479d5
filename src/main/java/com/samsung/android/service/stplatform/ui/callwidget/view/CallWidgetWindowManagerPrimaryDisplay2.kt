/*
 * Returns the default display from the DisplayManager system service, and the !! throws if that
 * service lookup returns null.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display

internal class CallWidgetWindowManagerPrimaryDisplay2(
    private val appContext: Context
) : () -> Display {
    override fun invoke(): Display {
        return appContext.getSystemService(DisplayManager::class.java)!!.getDisplay(Display.DEFAULT_DISPLAY)
    }
}
