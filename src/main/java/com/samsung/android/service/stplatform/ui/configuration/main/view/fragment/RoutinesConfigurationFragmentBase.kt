package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

/**
 * Base of the routine and wake-up screen: the main configuration screen with its own destinations.
 */
abstract class RoutinesConfigurationFragmentBase : ConfigurationMainFragment()
