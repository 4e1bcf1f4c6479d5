/*
 * Creates the locale manager from the application and the locale the device is currently using. It
 * also passes in the locale from the client configuration, the application preferences and the
 * client's dispatcher manager.
 */
package com.bratelor.smartclient

import android.app.Application
import com.bratelor.smartclient.restclient.manager.LocaleManagerImpl
import com.bratelor.smartclient.util.preferences
import com.bratelor.smartclient.util.currentLocale
import clientconfig.ClientConfiguration

internal class SmartClientLocaleManagerFactory(
    private val application: Application,
    private val restClientConfiguration: ClientConfiguration,
    private val client: SmartClient
) : () -> LocaleManagerImpl {

    override fun invoke(): LocaleManagerImpl {
        // The current locale and the configured locale are separate arguments, and they are passed
        // in this order.
        return LocaleManagerImpl(
            application,
            application.currentLocale,
            restClientConfiguration.locale,
            application.preferences,
            client.dispatcherManager
        )
    }
}
