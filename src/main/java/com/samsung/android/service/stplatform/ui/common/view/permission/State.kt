package com.samsung.android.service.stplatform.ui.common.view.permission

import android.os.Message

/**
 * Base for the permission states. Each state reads and changes the shared state number through the
 * machine that runs it, never through a field of its own.
 */
abstract class State(@JvmField val stateMachine: PermissionHost?) {
    abstract fun enter()

    abstract fun handleMessage(msg: Message)

    fun goToState(newState: Int) {
        (stateMachine as PermissionStateMachine).transitionTo(newState)
    }

    /** Runs a state's entry again, which rechecks what it checks. */
    fun enterState(state: State) {
        state.enter()
    }

    /**
     * Runs this state's own handler at once, on the caller's thread; the message is never queued
     * on a Handler.
     */
    fun sendMessage(msgId: Int) {
        val msg = Message()
        msg.what = msgId
        handleMessage(msg)
    }

    /** Ends the check as refused. */
    fun clearState() {
        (stateMachine as PermissionStateMachine).finish(false)
    }

    /**
     * Category 3 fills the toast text with the app name and the device type. Any other category
     * fills in the app name only.
     */
    val toastCallback = StateToastDisplay(this)
}
