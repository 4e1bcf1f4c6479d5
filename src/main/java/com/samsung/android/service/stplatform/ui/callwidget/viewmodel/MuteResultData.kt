package com.samsung.android.service.stplatform.ui.callwidget.viewmodel

/**
 * Outcome of one device control from the call widget: whether it succeeded, the capability bits it
 * touched and whether it halted (true) or resumed (false) them.
 */
data class MuteResultData(val deviceId: String, val result: Boolean, val mask: Int, val halt: Boolean)
