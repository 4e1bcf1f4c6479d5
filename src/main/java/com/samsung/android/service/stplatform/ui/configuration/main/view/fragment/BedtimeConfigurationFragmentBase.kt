package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

/**
 * Base of the alarm bedtime screen: the main configuration screen with its own destinations.
 */
abstract class BedtimeConfigurationFragmentBase : ConfigurationMainFragment() {
    val configurationMainArgs: ConfigurationMainFragmentArgs
        @JvmName("configurationMainArgs") get() = getConfigurationMainArgs()
}
