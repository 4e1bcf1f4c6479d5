/*
 * Clears the owner's awaitingAccuracyResult flag, then sends message 1001 to the owning state.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

internal class LocationAccuracyCancelAction(
    private val owner: LocationAccuracyState
) : () -> Unit {
    override fun invoke() {
        owner.awaitingAccuracyResult = false
        owner.sendMessage(1001)
    }
}
