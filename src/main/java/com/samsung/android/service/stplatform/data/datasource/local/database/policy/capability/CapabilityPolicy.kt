package com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability

import androidx.annotation.Keep
import com.samsung.android.service.stplatform.entity.policy.capability.MandatoryCapability

/** One row of the mandatory_capabilities table: the capabilities a package's devices must offer. */
@Keep
data class CapabilityPolicy(
    val packageName: String,
    val mandatoryCapabilities: List<MandatoryCapability>,
)
