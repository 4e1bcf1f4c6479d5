package com.samsung.android.service.stplatform.ui.common.view.permission

import android.os.Message
import com.samsung.android.service.stplatform.util.CommonStrings
import common.ToastHelper

/**
 * Base for the permission states. Each state reads and changes the shared state number through the
 * publisher, never through a field of its own.
 */
abstract class State(val stateMachine: ItemsPublisher) {
    abstract fun enter(initFlag: Boolean = false)

    abstract fun handleMessage(msg: Message)

    fun changeState(newState: Int) {
        stateMachine.setState(newState)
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

    fun cancel() {
        stateMachine.clearDialog()
        stateMachine.getListener()?.onResult(false)
    }

    fun confirm() {
        stateMachine.clearDialog()
        stateMachine.getListener()?.onResult(true)
    }

    /**
     * Category 3 fills the toast text with the app name and the device type. Any other category
     * fills in the app name only.
     */
    val toastDisplay = { toastMsgId: Int, category: Int ->
        val activity = stateMachine.getActivity()
        if (category == 3) {
            ToastHelper.showToast(
                activity,
                activity.getString(
                    toastMsgId,
                    activity.getString(CommonStrings.app_name),
                    stateMachine.getDeviceType()
                )
            )
        } else {
            ToastHelper.showToast(
                activity,
                activity.getString(toastMsgId, activity.getString(CommonStrings.app_name))
            )
        }
    }
}
