/*
 * Builds a weather detail intent when DeviceCapabilityUtil reports a Korean carrier. The intent is
 * tagged with this app's package name and a number chosen by version. It is returned only if it
 * resolves, otherwise null.
 */
package com.samsung.android.service.stplatform.domain.usecase.common

import android.content.Context
import android.content.Intent
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil

class WeatherDetailUseCase : AppInfoSupplier() {
    override fun hasSettingsScreen(context: Context): Boolean {
        return DeviceCapabilityUtil.isKoreaCarrier(context)
    }

    override fun isSupportedOn(context: Context): Boolean {
        return DeviceCapabilityUtil.isKoreaCarrier(context)
    }

    override fun getSettingsIntent(context: Context): Intent? {
        val weatherDetailIntent = Intent()
        weatherDetailIntent.setAction("com.samsung.android.weather.intent.action.DETAIL")
        weatherDetailIntent.setPackage(PackageName.WEATHER.fullName)
        weatherDetailIntent.putExtra("package_name", context.packageName)
        // Version codes below 80000 send 271 and the rest send 3009, so 79999 yields 271 and 80000
        // yields 3009.
        val externalFrom =
            if (DeviceCapabilityUtil.getSemVersionCode(context) < 80000) 271 else 3009
        weatherDetailIntent.putExtra("externalFrom", externalFrom)

        return if (isIntentResolvable(context, weatherDetailIntent)) weatherDetailIntent else null
    }
}
