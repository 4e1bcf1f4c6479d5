package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

/**
 * Base of the alarm wake-up screen: the main configuration screen with its own destinations.
 */
abstract class WakeUpConfigurationFragmentBase : ConfigurationMainFragment() {
    val args: ConfigurationMainFragmentArgs get() = getConfigurationMainArgs()
}
