/*
 * Sends editor action 6 to the value field. Then, if a listener is set, it reports the dialog's
 * current value as a SingleCapabilitySelection with userClicked false.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

internal class RangeInputEditorCallback(
    private val owner: RangeInputDialog,
) : (Any) -> Unit {
    override fun invoke(event: Any) {
        owner.valueEditText.onEditorAction(6)
        val listener = owner.listener
        if (listener != null) {
            val value = owner.currentValue.toString()
            val type = owner.capabilityType
            listener.invoke(SingleCapabilitySelection(capabilityType = type, value = value, userClicked = false))
        }
    }
}
