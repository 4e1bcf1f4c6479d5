/*
 * Creates a RandomDisasterManager from the application's shared preferences and settings held in
 * the client configuration.
 */
package com.bratelor.smartclient

import android.app.Application
import com.bratelor.smartclient.restclient.manager.RandomDisasterManager
import com.bratelor.smartclient.util.getSharedPreferences
import configuration.ClientConfiguration

class SmartClientRandomDisasterManagerFactory(
    private val application: Application,
    private val restClientConfiguration: ClientConfiguration
) : () -> RandomDisasterManager {

    override fun invoke(): RandomDisasterManager {
        return RandomDisasterManager(
            application.getSharedPreferences(),
            restClientConfiguration.developerSettings.randomDisasterSettings
        )
    }
}
