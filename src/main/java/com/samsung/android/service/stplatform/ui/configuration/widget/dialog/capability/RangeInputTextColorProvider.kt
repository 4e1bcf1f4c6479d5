/*
 * Each invocation wraps the given activity in a new AppContextHolder, giving callers a context for
 * resources.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import android.app.Activity
import app.support.AppContextHolder

internal class RangeInputTextColorProvider(
    private val activity: Activity,
) : () -> AppContextHolder {
    override fun invoke(): AppContextHolder {
        return AppContextHolder(activity)
    }
}
