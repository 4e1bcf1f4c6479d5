/*
 * Accepts color temperature effects only when start and end are both -1; an effect with the same
 * capability but any other start or end is rejected here, although ColorTemperatureFilter accepts
 * it.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.execute.arguments.Effects

internal object SingleColorTemperatureFilter : (Effects) -> Boolean {
    override fun invoke(effects: Effects): Boolean {
        return effects.capability == CapabilityType.ColorTemperature.id
                && effects.start == -1
                && effects.end == -1
    }
}
