/*
 * Suspends while every UI event from the view model is handed to a collector bound to this
 * manager.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view

internal suspend fun CallWidgetStateManager.observeUiEvents() {
    viewModel.uiEvents.collect(CallWidgetEventCollector(this))
}
