/*
 * Receives configuration states for the given view model and ignores any whose package name
 * differs. For a matching state it stores the configuration, reads the saved selected-location
 * value for the package from preferences, and then calls onConfigurationUpdated.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel

import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import app.logging.RegistryHolder
import app.preferences.keys.AppPreferenceKeys
import app.support.JsonStoreUtils

internal class ConfigurationCollector(val viewModel: ConfigurationBaseViewModel): FlowCollector<ConfigurationState> {

    override suspend fun emit(value: ConfigurationState) {
        RegistryHolder.logger.log("configurationMap: $value")

        if (value.packageName != viewModel.packageName) return

        viewModel.configuration = value.configuration
        val currentSelectedLocationId = (viewModel.preferencesRepository as PreferencesRepositoryImpl).getValue(
            AppPreferenceKeys.currentSelectedLocationKey,
            "",
        ).first()
        viewModel.pendingLocationId = JsonStoreUtils.getValue(currentSelectedLocationId, viewModel.packageName)

        // Called last so the view model already has both the new configuration and the pending
        // location id.
        viewModel.onConfigurationUpdated()
    }
}
