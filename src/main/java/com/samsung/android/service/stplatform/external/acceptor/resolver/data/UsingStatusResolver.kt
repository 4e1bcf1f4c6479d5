/*
 * Records whether an external app reported itself enabled, keeping a JSON map from package name to
 * "true" or "false" in preferences. Each call reads the stored map, sets the entry for the first
 * package name and writes the whole map back. It returns Bundle.EMPTY when it records a value and
 * null when it records nothing. In the China region, the stored map is removed instead.
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver.data

import android.content.Context
import android.os.Bundle
import com.samsung.android.service.stplatform.external.acceptor.resolver.BaseResolver
import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import com.samsung.android.service.stplatform.util.JsonConverter
import com.samsung.android.service.stplatform.util.JsonUtil
import app.preferences.keys.AppPreferenceKeys
import kotlinx.coroutines.flow.first

internal class UsingStatusResolver(context: Context) : BaseResolver(context) {
    override suspend fun resolve(
        packageNames: Array<String>?,
        data: Bundle?,
    ): Any? {
        if (packageNames.isNullOrEmpty()) return null
        val packageName = packageNames[0]
        // Weather and S_WALLET statuses are never recorded.
        if (PackageName.WEATHER.fullName == packageName || PackageName.S_WALLET.fullName == packageName) return null

        // A missing data Bundle or a missing key counts as disabled.
        val isEnabled = data?.getBoolean("isEnabled", false) ?: false
        val isCN = DeviceCapabilityUtil.isChinaRegion()
        val previousUsingStatusMap = mutableMapOf<String, String>()

        // The map is loaded before the region check, so it is read even on the China path, where
        // it is then discarded.
        previousUsingStatusMap.putAll(
            JsonUtil.jsonToMap(
                (dependencyInjector.getDeviceUseCase() as PreferencesRepositoryImpl).getValue(
                    AppPreferenceKeys.storedStatusMapKey,
                    "",
                ).first(),
            ),
        )

        // This removes the whole stored map, not just this package's entry.
        if (isCN) {
            (dependencyInjector.getDeviceUseCase() as PreferencesRepositoryImpl)
                .removeValue(AppPreferenceKeys.storedStatusMapKey)
            return null
        }
        // For example, stored {"a":"true"} with package "b" disabled becomes
        // {"a":"true","b":"false"}. A repeated package overwrites its earlier value.
        previousUsingStatusMap[packageName] = isEnabled.toString()
        (dependencyInjector.getDeviceUseCase() as PreferencesRepositoryImpl).setValue(
            AppPreferenceKeys.storedStatusMapKey,
            JsonUtil.createGson(JsonConverter.Option.INCLUDE_ALL).toJson(previousUsingStatusMap),
        )
        // A non-null empty Bundle marks a status that was stored, which callers can tell apart
        // from the null returns above.
        return Bundle.EMPTY
    }
}
