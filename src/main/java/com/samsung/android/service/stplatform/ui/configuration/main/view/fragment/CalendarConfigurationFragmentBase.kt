package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

/**
 * Base of the calendar-event screen: the main configuration screen with its own destinations.
 */
abstract class CalendarConfigurationFragmentBase : ConfigurationMainFragment()
