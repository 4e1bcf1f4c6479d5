/*
 * Reacts to telephony call state changes by comparing the new state with callState and ignoring
 * repeats. Going into RINGING, or from IDLE to OFFHOOK, creates the widget if needed, raises
 * foreground importance and loads its data. Returning to IDLE detaches and drops the widget and
 * lowers importance. Going from RINGING to OFFHOOK collapses the widget.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view

import android.telephony.TelephonyManager
import app.logging.Logger
import com.samsung.android.service.stplatform.util.ProcessImportanceManager

internal fun CallWidgetManager.handleCallStateChange(currentState: Int) {
    Logger.debug("call state changed to: $currentState, last state was $callState")
    val lastState = callState
    if (lastState == currentState) return

    if (lastState == TelephonyManager.CALL_STATE_IDLE && currentState == TelephonyManager.CALL_STATE_RINGING ||
        lastState == TelephonyManager.CALL_STATE_OFFHOOK && currentState == TelephonyManager.CALL_STATE_RINGING ||
        lastState == TelephonyManager.CALL_STATE_IDLE && currentState == TelephonyManager.CALL_STATE_OFFHOOK
    ) {
        // A call is ringing or has started: make sure the widget exists and show it
        if (callWidgetView == null) {
            callWidgetView = CallWidgetStateManager(context, viewModel)
        }
        // Importance is raised on each entry into a ringing or started call, including OFFHOOK to
        // RINGING, and lowered once on each return to IDLE.
        ProcessImportanceManager.increaseForegroundImportance(context)

        callWidgetView?.loadWidgetData()
    } else if (lastState == TelephonyManager.CALL_STATE_RINGING && currentState == TelephonyManager.CALL_STATE_IDLE ||
        lastState == TelephonyManager.CALL_STATE_OFFHOOK && currentState == TelephonyManager.CALL_STATE_IDLE
    ) {
        // Call ended
        callWidgetView?.detachView(true)
        callWidgetView = null
        ProcessImportanceManager.decreaseForegroundImportance(context)
    } else if (lastState == TelephonyManager.CALL_STATE_RINGING && currentState == TelephonyManager.CALL_STATE_OFFHOOK) {
        // Call established
        callWidgetView?.collapse()
    }

    // The state is stored even when no branch matched, so the next change is compared against it.
    callState = currentState
}
