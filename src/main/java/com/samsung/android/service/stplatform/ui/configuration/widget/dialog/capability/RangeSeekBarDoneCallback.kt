/*
 * Ignores the event and, if the dialog has a listener, hands it the dialog's createContent result
 * without dismissing.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

internal class RangeSeekBarDoneCallback(
    private val owner: RangeSeekBarDialog,
) : (Any) -> Unit {
    override fun invoke(event: Any) {
        val listener = owner.listener
        if (listener != null) {
            listener.invoke(owner.createContent())
        }
    }
}
