/*
 * Each call returns a new PreferenceSummaryUpdater built on the handler's deviceViewModel. Nothing
 * is cached between calls.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import kotlin.jvm.internal.Lambda

// Builds the summary updater for the handler's view model.
internal class PreferenceSummaryHandlerPreferenceSummaryUpdater2(
    private val handler: PreferenceSummaryHandler,
) : Lambda<PreferenceSummaryUpdater>(0), () -> PreferenceSummaryUpdater {

    override fun invoke(): PreferenceSummaryUpdater {
        return PreferenceSummaryUpdater(handler.deviceViewModel)
    }
}
