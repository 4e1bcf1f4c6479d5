/*
 * Immutable result for a single-value capability: a type and a string value. userClicked defaults
 * to true and fadeItemType to NOT_SET; the minutes picker is the one that sets FADE_DURATION.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.common.entity.FadeItemType

data class SingleCapabilitySelection(
    val capabilityType: CapabilityType,
    val value: String,
    val userClicked: Boolean = true,
    val fadeItemType: FadeItemType = FadeItemType.NOT_SET,
) : CapabilityBase()
