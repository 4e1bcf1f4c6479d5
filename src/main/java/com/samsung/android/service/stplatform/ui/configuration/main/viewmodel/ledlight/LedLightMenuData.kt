/*
 * Holds the LED light menu's summary text, main switch state and menu visibility.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.ledlight

data class LedLightMenuData(
    val summary: String,
    val isMainSwitchOn: Boolean,
    val showMenu: Boolean,
)
