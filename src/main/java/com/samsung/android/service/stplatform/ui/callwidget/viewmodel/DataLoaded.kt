/*
 * Widget state emitted once the nearby devices and the saved position are loaded.
 */
package com.samsung.android.service.stplatform.ui.callwidget.viewmodel

data class DataLoaded(val value: CallWidgetUIEvent) : CallWidgetState()
