/*
 * Collects the state manager's states into a ConfigurationCollector for this view model,
 * suspending while collection runs.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel

internal suspend fun ConfigurationBaseViewModel.observeConfigurationStates() {
    configurationStateManager.states.collect(ConfigurationCollector(this))
}
