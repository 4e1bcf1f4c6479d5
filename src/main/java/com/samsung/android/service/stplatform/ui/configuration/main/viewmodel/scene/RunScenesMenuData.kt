/*
 * Holds the Run scenes menu's summary text and whether it shows.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene

internal data class RunScenesMenuData(val summary: String, val isRunScenesMenuVisible: Boolean)
