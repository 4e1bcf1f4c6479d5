/*
 * Pairs a configuration with the package name it belongs to.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel

import com.samsung.android.service.stplatform.entity.configuration.Configuration

data class ConfigurationState(
    val packageName: String,
    val configuration: Configuration,
)
