/*
 * A predicate usable wherever an (Effects) -> Boolean is expected; it accepts effects whose
 * capability equals the ColorTemperature id.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.execute.arguments.Effects

internal object ColorTemperatureFilter : (Effects) -> Boolean {
    override fun invoke(effects: Effects): Boolean {
        return effects.capability == CapabilityType.ColorTemperature.id
    }
}
