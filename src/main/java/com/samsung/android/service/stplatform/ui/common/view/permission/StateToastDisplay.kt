/*
 * Formats a string resource by id, with the app name as its first argument, and shows it as a
 * snackbar over the machine's activity.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

import com.samsung.android.service.stplatform.R
import app.support.SnackbarPresenter

class StateToastDisplay(private val state: State) : (Int, Int) -> Unit {
    override fun invoke(messageId: Int, requestType: Int) {
        val activity = (state.stateMachine as PermissionStateMachine).activity
        // requestType 3 adds the machine's deviceType as a second format argument after the app
        // name. Its message strings therefore take two arguments, while other types supply only
        // one.
        if (requestType == 3) {
            SnackbarPresenter.showSnackbar(
                activity,
                activity.getString(
                    messageId,
                    activity.getString(R.string.app_name),
                    (state.stateMachine as PermissionStateMachine).deviceType),
                false)
        } else {
            SnackbarPresenter.showSnackbar(
                activity,
                activity.getString(
                    messageId,
                    activity.getString(R.string.app_name)),
                false)
        }
    }
}
