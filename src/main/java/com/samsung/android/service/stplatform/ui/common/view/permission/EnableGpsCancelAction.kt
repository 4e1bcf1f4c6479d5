/*
 * Only sends message 101 to its owning state; unlike the nearby-scan cancel, it does not finish
 * the activity.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

internal class EnableGpsCancelAction(
    private val owner: EnableGpsState
) : () -> Unit {

    override fun invoke() {
        owner.sendMessage(101)
    }
}
