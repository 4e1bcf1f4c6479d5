/*
 * Handles the boot-completed and own-package-replaced broadcasts and ignores other actions. On
 * boot it stops on retail demo devices; otherwise it initializes in BOOT_COMPLETE mode and then
 * calls updateBroadcastReceiver. After a package replacement it first clears two stored preference
 * values and the auth data, then initializes in APP_REPLACED mode and calls
 * updateBroadcastReceiver.
 */
package com.samsung.android.service.stplatform.receivers

import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.preferences.keys.AppPreferenceKeys
import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.ProtoRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.lifecycle.InitializeAppUseCase
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil

class SystemIntentReceiver : STBroadcastReceiver() {

    override suspend fun handleIntent(
        context: Context,
        intent: Intent
    ) {
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED -> {
                // Retail demo devices skip initialization on boot
                val isShopDemo = runCatching {
                    // A listed sales code counts as demo without reading the setting.
                    if (DeviceCapabilityUtil.getSalesCodeOrNone() in
                        listOf("LDU", "PAP", "FOP")) {
                        true
                    } else {
                        // Otherwise the secure setting must equal exactly 1; when it is absent the
                        // default of 0 applies.
                        Settings.Secure.getInt(context.contentResolver, "shopdemo", 0) == 1
                    }
                }.getOrDefault(false)

                if (isShopDemo) {
                    // Returning here also skips updateBroadcastReceiver.
                    return
                }
                initializeAppUseCase.invoke(InitializeAppUseCase.Mode.BOOT_COMPLETE)
                updateBroadcastReceiver()
            }
            // The casts require the injected repositories to be these implementation classes; any
            // other type throws ClassCastException before initialization runs.
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                (preferencesRepository as PreferencesRepositoryImpl)
                    .removeValue(AppPreferenceKeys.appUpdateAvailableKey)
                (preferencesRepository as PreferencesRepositoryImpl)
                    .removeValue(AppPreferenceKeys.lastPpLoadingTimeKey)
                (protoRepository as ProtoRepositoryImpl).clearAuthData()
                // The clearing above runs first, so initialization never sees the removed values.
                initializeAppUseCase.invoke(InitializeAppUseCase.Mode.APP_REPLACED)
                updateBroadcastReceiver()
            }
        }
    }
}
