/*
 * Creates new layout params for the call widget window on each call. The window wraps its content,
 * uses type 2038 and a translucent pixel format, and is not focusable, so key input goes to other
 * windows.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view

import android.graphics.PixelFormat
import android.view.WindowManager

internal object CallWidgetWindowManagerWindowLayoutParams2 : () -> WindowManager.LayoutParams {
    override fun invoke(): WindowManager.LayoutParams {
        return WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            2038,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
    }
}
