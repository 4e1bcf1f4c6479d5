/*
 * Accepts any single argument and ignores it.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

internal object UnselectedCapabilitiesNoOp : (Any) -> Unit {
    override fun invoke(event: Any) {
        // no-op
    }
}
