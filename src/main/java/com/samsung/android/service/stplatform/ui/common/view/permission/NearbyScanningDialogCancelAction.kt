/*
 * Adapts a no-argument cancel callback to a function type by forwarding every call.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission

class NearbyScanningDialogCancelAction(private val cancelAction: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        cancelAction()
    }
}
