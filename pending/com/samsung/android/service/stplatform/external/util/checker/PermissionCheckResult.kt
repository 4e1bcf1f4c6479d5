package com.samsung.android.service.stplatform.external.util.checker

/**
 * The policy's answer for one caller and request: whether it may go on, and what the log says why.
 */
data class PermissionCheckResult(val result: Boolean, val info: String)
