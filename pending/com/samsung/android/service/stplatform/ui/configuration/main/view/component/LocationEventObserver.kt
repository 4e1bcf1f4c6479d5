/*
 * One-argument observer that, on a Loaded state, copies the locationName into the owner's
 * currentLocationName and passes it to updateLocationSummary. States other than Loaded leave the
 * owner unchanged.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.location.LocationEvent
import kotlin.jvm.internal.Lambda
import mg.b_2

class LocationEventObserver constructor(
    private val owner: PreferenceStateComponent,
) : Lambda(1), b_2 {

    override fun invoke(p1: Any?): Any? {
        val event = p1 as BaseViewModel
        // Every state is logged, only a loaded one updates the location
        yi.d_2.a.a("locationEvent : $event")
        when (event) {
            is Loaded -> {
                // The value is cast to LocationEvent, so a Loaded state wrapping any other type
                // throws ClassCastException.
                owner.currentLocationName = (event.value as LocationEvent).locationName
                owner.updateLocationSummary(owner.currentLocationName)
            }
        }
        return cg.n_2.a
    }
}
