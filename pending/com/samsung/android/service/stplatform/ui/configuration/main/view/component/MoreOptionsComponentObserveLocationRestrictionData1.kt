/*
 * Copies a loaded location-restriction flag onto MoreOptionsComponent's switch preference. It is
 * an observer callback: each emitted state is checked, and only a Loaded MoreOptionsEvent changes
 * the switch's checked state.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.MoreOptionsEvent
import app.logging.RegistryHolder

/**
 * Holds no state of its own; each call reads the component's current preference, so a preference
 * swapped in between calls gets later values.
 */
internal class MoreOptionsComponentObserveLocationRestrictionData1(
    private val component: MoreOptionsComponent,
) : Function1<BaseViewModel<*>, Unit> {

    /**
     * Non-Loaded states are ignored. A Loaded value that is not MoreOptionsEvent throws
     * ClassCastException.
     */
    override operator fun invoke(uiState: BaseViewModel<*>) {
        if (uiState is Loaded) {
            val event = uiState.value as MoreOptionsEvent
            // The value is logged before the null check, so it is logged even when no preference
            // exists to receive it.
            RegistryHolder.logger.log("Location restriction value: ${event.locationRestrictionEnabled}")
            // Nothing happens while locationRestrictionPreference is null.
            component.locationRestrictionPreference?.setChecked(event.locationRestrictionEnabled)
        }
    }
}
