package com.bratelor.smartclient

import android.app.Application
import com.bratelor.smartclient.restclient.manager.LocaleManagerImpl
import com.bratelor.smartclient.util.getSharedPreferences
import com.bratelor.smartclient.util.getSystemLocale
import configuration.ClientConfiguration

class SmartClientLocaleManagerFactory(
    private val application: Application,
    private val restClientConfiguration: ClientConfiguration,
    private val client: SmartClient
) : () -> LocaleManagerImpl {

    override fun invoke(): LocaleManagerImpl {
        // Reads client.dispatcherManager when invoked, so the client must be able to supply it by
        // then. The system locale is captured once per call.
        return LocaleManagerImpl(
            application,
            application.getSystemLocale(),
            restClientConfiguration.localeSettings,
            application.getSharedPreferences(),
            client.dispatcherManager
        )
    }
}
