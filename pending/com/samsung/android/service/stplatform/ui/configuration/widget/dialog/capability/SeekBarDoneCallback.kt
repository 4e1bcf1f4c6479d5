package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

private class SeekBarDoneCallback(
    private val owner: SeekBarDialog,
) : (CapabilityBase) -> Unit {
    /**
     * Without a listener nothing is sent.
     */
    override fun invoke(event: CapabilityBase) {
        val listener = owner.listener
        if (listener != null) {
            val currentProgress = owner.progressText
            // The value is the displayed progress text, and userClicked carries isSigned, not a
            // real click.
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
