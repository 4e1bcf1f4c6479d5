/*
 * Handles each UI state it receives by logging it. When the state is Loaded, it copies the
 * alarm-dismissed flag from the MoreOptionsEvent onto the component's toggle preference.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.preference.TwoStatePreference
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.MoreOptionsEvent
import kotlin.jvm.internal.Lambda
import app.logging.RegistryHolder

internal class AlarmDismissedObserver(private val component: ClockWakeUpMoreOptionsComponent) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val uiState = p1
        RegistryHolder.logger.log("uiState: $uiState")
        // States other than Loaded are only logged, so the preference keeps whatever value it last
        // had.
        if (uiState is Loaded<*>) {
            val loaded = uiState
            val twoStatePreference: TwoStatePreference? = component.alarmDismissedPreference
            // When the component has no preference, the update is skipped.
            if (twoStatePreference != null) {
                // The cast throws if the loaded value is not a MoreOptionsEvent.
                twoStatePreference.setChecked((loaded.value as MoreOptionsEvent).alarmDismissedSelected)
            }
        }

        return Unit
    }
}
