/*
 * Asks the state manager to update configuration state for this view model's package name,
 * suspending until that finishes.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel

internal suspend fun ConfigurationBaseViewModel.reloadConfigurationState() {
    configurationStateManager.update(packageName)
}
