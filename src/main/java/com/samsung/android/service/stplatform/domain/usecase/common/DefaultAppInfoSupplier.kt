package com.samsung.android.service.stplatform.domain.usecase.common

import android.content.Context
import android.content.Intent
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil

/**
 * Supplier with its own settings screen, supported only where the device capability check allows it.
 *
 * @see AppInfoSupplier
 */
class DefaultAppInfoSupplier : AppInfoSupplier() {
    override fun getSettingsIntent(context: Context) = Intent()

    override fun hasSettingsScreen(context: Context) = true

    /**
     * Support depends on the device's call widget capability rather than being always true.
     */
    override fun isSupportedOn(context: Context): Boolean =
        DeviceCapabilityUtil.isCallWidgetSupported(context)
}
