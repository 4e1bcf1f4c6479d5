package com.samsung.android.service.stplatform.domain.usecase.userdata

import com.samsung.android.service.stplatform.entity.common.CapabilityType

/**
 * Filter to determine if a capability should be included during device refresh. Combines lighting
 * effect filtering with automation capability exclusion.
 */
internal class CapabilityInclusionFilter(
    private val automationCapabilities: List<String>
) : (CapabilityType) -> Boolean {

    /**
     * Kept only if neither a lighting effect type nor listed by id in automationCapabilities.
     */
    fun shouldIncludeCapability(capability: CapabilityType): Boolean =
        capability !in RefreshDeviceUseCase.lightingEffectCapabilities &&
            capability.id !in automationCapabilities

    /**
     * Lets the filter serve directly as a predicate.
     */
    override fun invoke(p1: CapabilityType): Boolean = shouldIncludeCapability(p1)
}
