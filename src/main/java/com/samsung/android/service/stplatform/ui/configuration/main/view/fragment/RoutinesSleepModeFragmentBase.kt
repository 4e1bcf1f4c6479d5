package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

/**
 * Base of the sleep-mode screen: the main configuration screen with its own destinations.
 */
abstract class RoutinesSleepModeFragmentBase : ConfigurationMainFragment() {
    fun navigationArgs(): ConfigurationMainFragmentArgs = getConfigurationMainArgs()
}
