/*
 * Holds an integer start and end bound with an optional unit.
 */
package com.samsung.android.service.stplatform.entity.st

import androidx.annotation.Keep

@Keep
data class CapabilityRange(
    val start: Int,
    val end: Int,
    val unit: String?,
)
