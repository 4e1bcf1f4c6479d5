/*
 * Sends message 901 to its owning state, then finishes the given activity; callable as a
 * no-argument function.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

import android.app.Activity

internal class NearbyScanCancelAction(
    private val owner: EnableNearbyScanState,
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        owner.sendMessage(901)
        activity.finish()
    }
}
