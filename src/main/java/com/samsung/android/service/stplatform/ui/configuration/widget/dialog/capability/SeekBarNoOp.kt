/*
 * Zero-argument function that does nothing when invoked.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

internal object SeekBarNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
