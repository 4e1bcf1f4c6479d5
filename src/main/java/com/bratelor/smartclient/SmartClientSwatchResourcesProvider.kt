/*
 * Hands out a function that builds swatch resources from localized strings in the application's
 * resources.
 */
package com.bratelor.smartclient

import android.app.Application
import com.bratelor.smartclient.manager.swatch.model.SwatchResources
import com.samsung.android.service.stplatform.R

class SmartClientSwatchResourcesProvider(
    private val application: Application
) : () -> (() -> SwatchResources) {

    override fun invoke(): () -> SwatchResources {
        // The strings are looked up each time the inner function runs, not when it is created.
        // Each call therefore reads them under the resource configuration in effect at that
        // moment.
        return object : () -> SwatchResources {
            override fun invoke(): SwatchResources {
                return SwatchResources(
                    noNetworkConnectionMessage = application.getString(R.string.no_network_connection),
                    statusDisconnectedMessage = application.getString(R.string.status_disconnected)
                )
            }
        }
    }
}
