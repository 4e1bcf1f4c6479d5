/*
 * Private callback that ignores the event and, if a listener exists, forwards the time picker's
 * createContent result.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

private class TimePickerDoneCallback(
    private val owner: TimePickerDialog,
) : (CapabilityBase) -> Unit {
    override fun invoke(event: CapabilityBase) {
        val listener = owner.listener
        if (listener != null) {
            listener.invoke(owner.createContent())
        }
    }
}
