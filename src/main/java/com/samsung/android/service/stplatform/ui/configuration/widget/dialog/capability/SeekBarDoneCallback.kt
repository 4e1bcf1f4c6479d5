/*
 * Ignores the event. If a listener is set, it reports the dialog's seekBarProgress string as a
 * SingleCapabilitySelection with the dialog's capability type, and isSigned goes in as
 * userClicked.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

internal class SeekBarDoneCallback(
    private val owner: SeekBarDialog,
) : (Any) -> Unit {
    override fun invoke(event: Any) {
        val listener = owner.listener
        if (listener != null) {
            val currentProgress = owner.seekBarProgress
            val selection =
                SingleCapabilitySelection(
                    capabilityType = owner.capabilityType,
                    value = currentProgress,
                    userClicked = owner.isSigned,
                )
            listener.invoke(selection)
        }
    }
}
