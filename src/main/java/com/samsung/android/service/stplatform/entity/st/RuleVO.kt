/*
 * Carries a rule's identity, icon, owning location and enabled flag as an immutable value object.
 */
package com.samsung.android.service.stplatform.entity.st

import androidx.annotation.Keep

@Keep
data class RuleVO(
    val id: String,
    val name: String,
    val ruleIcon: String,
    val ruleIconUrl: String,
    val locationId: String,
    val locationName: String,
    val isEnabled: Boolean
)
