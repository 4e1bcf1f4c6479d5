/*
 * Widget state emitted with the outcome of one device control request.
 */
package com.samsung.android.service.stplatform.ui.callwidget.viewmodel

data class ControlResult(val value: MuteResultData) : CallWidgetState()
