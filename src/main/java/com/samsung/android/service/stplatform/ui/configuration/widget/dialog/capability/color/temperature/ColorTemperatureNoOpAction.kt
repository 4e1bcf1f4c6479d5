package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature

/**
 * A no-operation action of the color temperature dialog.
 */
internal object ColorTemperatureNoOpAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
