/*
 * Each call wraps the activity's application context, not the activity itself, in a new
 * AppContextHolder.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import kotlin.jvm.internal.Lambda
import app.support.AppContextHolder

// Builds the text colour provider from the application context.
internal class PreferenceSummaryHandlerTextColorProvider2(
    private val handler: PreferenceSummaryHandler,
) : Lambda<AppContextHolder>(0),
    () -> AppContextHolder {

    override fun invoke(): AppContextHolder {
        return AppContextHolder(handler.activity.applicationContext)
    }
}
