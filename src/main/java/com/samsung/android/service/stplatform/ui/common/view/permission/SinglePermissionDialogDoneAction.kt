/*
 * Wraps a no-argument callback as a one-argument function; whatever data arrives is ignored.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

class SinglePermissionDialogDoneAction(private val doneAction: () -> Unit) : (Any) -> Unit {
    override fun invoke(data: Any) {
        doneAction()
    }
}
