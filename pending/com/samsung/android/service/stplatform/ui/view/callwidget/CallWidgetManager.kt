/*
 * Drives a call widget window from successive TelephonyManager call states, also acquiring and
 * releasing call audio. Each processCallStateChange call launches a main-thread coroutine. The
 * coroutine compares the new state with the stored callState, acts on that transition, then stores
 * the new state. The window manager lives only between a start transition and an end transition.
 */
package com.samsung.android.service.stplatform.ui.view.callwidget

import android.content.Context
import android.content.res.Configuration
import android.telephony.TelephonyManager

import com.samsung.android.service.stplatform.ui.viewmodel.call.callwidget.CallWidgetCustomViewModel
import com.samsung.android.service.stplatform.util.CallAudioHelper

import app.logging.Logger

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CallWidgetManager(
    private val context: Context,
    private val viewModel: CallWidgetCustomViewModel
) {
    /**
     * Created on the first start transition and set back to null when the call ends, so each call
     * gets a new instance.
     */
    private var windowManager: CallWidgetWindowManager2? = null
    private var callState = TelephonyManager.CALL_STATE_IDLE

    fun onConfigurationChanged(newConfig: Configuration) {
        Logger.info("configurationChanged, isCallInProgress ${isCallInProgress()}")
        // While the stored state is idle, configuration changes are dropped, since no window is
        // expected to be shown.
        if (!isCallInProgress()) return
        windowManager?.onConfigurationChanged(newConfig)
    }

    private fun isCallAnswered(currentState: Int) =
        callState == TelephonyManager.CALL_STATE_RINGING && currentState == TelephonyManager.CALL_STATE_OFFHOOK

    fun isCallInProgress() = callState != TelephonyManager.CALL_STATE_IDLE

    private fun isCallEnded(currentState: Int) =
        (callState == TelephonyManager.CALL_STATE_RINGING || callState == TelephonyManager.CALL_STATE_OFFHOOK) &&
            currentState == TelephonyManager.CALL_STATE_IDLE

    /**
     * True for IDLE to RINGING and for OFFHOOK to RINGING, so a second incoming call during an
     * active one also shows the widget.
     */
    private fun isCallStarted(currentState: Int) =
        callState == TelephonyManager.CALL_STATE_IDLE && currentState == TelephonyManager.CALL_STATE_RINGING ||
            callState == TelephonyManager.CALL_STATE_OFFHOOK && currentState == TelephonyManager.CALL_STATE_RINGING

    private fun isCallRinging(currentState: Int) =
        callState == TelephonyManager.CALL_STATE_IDLE && currentState == TelephonyManager.CALL_STATE_OFFHOOK

    @Synchronized
    fun processCallStateChange(currentState: Int): Job = MainScope().launch {
        Logger.info("call state changed to: $currentState, last state was $callState")
        // A repeated state does nothing and leaves callState unchanged.
        if (callState == currentState) return@launch

        if (isCallStarted(currentState) || isCallRinging(currentState)) {
            if (windowManager == null) {
                windowManager = CallWidgetWindowManager2(
                    context,
                    viewModel
                )
            }
            CallAudioHelper.acquire(context)
            windowManager?.show()
        } else if (isCallEnded(currentState)) {
            // Any end transition, RINGING or OFFHOOK to IDLE, hides the window, discards it, then
            // releases audio.
            windowManager?.hide(true)
            windowManager = null
            CallAudioHelper.release(context)
        } else if (isCallAnswered(currentState)) {
            // For RINGING to OFFHOOK, the existing window is shrunk rather than shown again.
            windowManager?.showShrink()
        }

        // Stored for every differing state, even when no branch matched, so the next call compares
        // against it.
        callState = currentState
    }
}
