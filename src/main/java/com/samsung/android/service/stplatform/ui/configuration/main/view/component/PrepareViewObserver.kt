/*
 * When a Loaded calendar UI state arrives, it replaces the component's accounts with the loaded
 * collection and rebuilds its preferences. Any other state is ignored.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import kotlin.jvm.internal.Lambda

internal class PrepareViewObserver(private val calendarListComponent: CalendarListComponent) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val calendarUiState = p1
        if (calendarUiState is Loaded<*>) {
            val loaded = calendarUiState
            // Clearing first means accounts from earlier loads are not added again before
            // makePreferences runs.
            calendarListComponent.accounts.clear()
            @Suppress("UNCHECKED_CAST")
            calendarListComponent.accounts.addAll(loaded.value as Collection<Nothing>)
            calendarListComponent.makePreferences()
        }

        return Unit
    }
}
