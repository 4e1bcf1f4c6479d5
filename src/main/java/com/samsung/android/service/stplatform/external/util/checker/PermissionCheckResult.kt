package com.samsung.android.service.stplatform.external.util.checker

import app.preferences.keys.PolicyRepository
import com.samsung.android.service.stplatform.communicator.Request

/**
 * The policy's answer for one caller and request: whether it may go on, and what the log says why.
 */
data class PermissionCheckResult(val result: Boolean, val info: String)

/**
 * The policy's answer for one caller: a package listed in the policy may send each main code whose
 * bit its allowedCommand holds (8191 allows codes 1 to 4096); a provider call, with no request,
 * needs the listing alone.
 */
suspend fun PolicyRepository.getPermissionSuccessful(packageName: String, request: Request?): PermissionCheckResult {
    if (!isAccessiblePackage(packageName)) return PermissionCheckResult(false, "not listed in the policy")
    val allowedCommand = getAllowedCommand(packageName)
    val mainCode = request?.mainCode ?: return PermissionCheckResult(true, "listed")
    return if (allowedCommand and mainCode == mainCode) {
        PermissionCheckResult(true, "code $mainCode in allowed commands $allowedCommand")
    } else {
        PermissionCheckResult(false, "code $mainCode not in allowed commands $allowedCommand")
    }
}
