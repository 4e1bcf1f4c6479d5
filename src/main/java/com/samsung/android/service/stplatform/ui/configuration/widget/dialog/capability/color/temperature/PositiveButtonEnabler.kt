/*
 * Switches the dialog's positive button on or off, matching the (Boolean) -> Unit shape of
 * enabledListener.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature

import android.content.DialogInterface

internal class PositiveButtonEnabler(private val dialog: ColorTemperatureDialog) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = enabled
    }
}
