package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

/**
 * Base of the health-alert screen: the main configuration screen with its own destinations.
 */
abstract class SHealthAlertFragmentBase : ConfigurationMainFragment() {
    val configurationMainArgs: ConfigurationMainFragmentArgs get() = getConfigurationMainArgs()
}
