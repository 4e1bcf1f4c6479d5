package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import androidx.navigation.NavDirections

/**
 * Base of the watch sleep-detection screen: the main configuration screen whose scene row leads to
 * getDefaultNavDirections.
 */
abstract class WatchSleepFragmentBase : ConfigurationMainFragment() {
    val configurationMainArgs: ConfigurationMainFragmentArgs get() = getConfigurationMainArgs()

    abstract fun getDefaultNavDirections(): NavDirections

    override fun createDefaultDestination(): NavDirections = getDefaultNavDirections()
}
