/*
 * Clears every child from the widget's container views and then removes the root layout from the
 * window manager.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view

internal fun CallWidgetFloatingView.removeAllFloatingViews() {
    arrayOf(deviceListView, deviceContainer, footerView, panelView, shrinkView, rootLayout).forEach {
        it.removeAllViews()
    }

    windowManager.removeView(rootLayout)
}
