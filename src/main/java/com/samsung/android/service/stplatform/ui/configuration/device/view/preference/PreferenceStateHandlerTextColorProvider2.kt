package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import kotlin.jvm.internal.Lambda
import app.support.AppContextHolder

// Builds the text colour provider from the handler's context.
internal class PreferenceStateHandlerTextColorProvider2(
    private val handler: PreferenceStateHandler,
) : Lambda<AppContextHolder>(0),
    () -> AppContextHolder {

    override fun invoke(): AppContextHolder {
        // This takes the handler's own context as it is, not the application context. Each call
        // makes a new holder.
        return AppContextHolder(handler.context)
    }
}
