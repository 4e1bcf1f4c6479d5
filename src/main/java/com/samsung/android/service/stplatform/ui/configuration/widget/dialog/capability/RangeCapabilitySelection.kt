/*
 * Immutable result carrying a capability type, start and end values as strings, and a userClicked
 * flag.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import com.samsung.android.service.stplatform.entity.common.CapabilityType

data class RangeCapabilitySelection(
    val capabilityType: CapabilityType,
    val start: String,
    val end: String,
    val userClicked: Boolean,
) : CapabilityBase()
