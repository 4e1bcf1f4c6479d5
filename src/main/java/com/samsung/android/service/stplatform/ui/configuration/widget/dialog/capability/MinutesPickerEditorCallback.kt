/*
 * Finishes minute picker input and reports it. It first sends editor action 6 to the picker's edit
 * text. If a listener is set, it then sends a SingleCapabilitySelection with the picker value as a
 * string, the dialog's capability type and FADE_DURATION. The dialog's fadeEnabled flag goes in as
 * userClicked.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import com.samsung.android.service.stplatform.ui.common.entity.FadeItemType

internal class MinutesPickerEditorCallback(
    private val owner: MinutesPickerDialog,
) : (Any) -> Unit {
    override fun invoke(event: Any) {
        owner.minutePicker.editText.onEditorAction(6)
        val listener = owner.listener
        if (listener != null) {
            // Read only after the editor action above, so the reported value is whatever the
            // picker holds once that action has run.
            val value = owner.minutePicker.value.toString()
            val fadeItemType = FadeItemType.FADE_DURATION
            val type = owner.capabilityType
            val isFadeEnabled = owner.fadeEnabled
            val selection =
                SingleCapabilitySelection(
                    capabilityType = type,
                    value = value,
                    userClicked = isFadeEnabled,
                    fadeItemType = fadeItemType,
                )
            listener.invoke(selection)
        }
    }
}
