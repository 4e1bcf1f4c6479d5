package com.samsung.android.service.stplatform.ui.common.view.permission

import app.logging.RegistryHolder

/**
 * Ignores its result argument, logs that location accuracy is enabled, and sends message 1000 to
 * the owning state.
 */
internal class LocationAccuracyEnabledAction(
    private val owner: LocationAccuracyState
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        RegistryHolder.logger.e("location accuracy is enabled")
        owner.sendMessage(1000)
    }
}
