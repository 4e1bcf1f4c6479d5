/*
 * Decides whether a package may make a request, blocking the caller on an IO thread. invoke wraps
 * checkPermissionBody in a three-second timeout that turns any throwable into false. The body uses
 * two companion caches shared by every instance. A grant found in resultCache returns at once.
 * Otherwise SCPM initialisation must succeed before the repository answer is read from or stored
 * in permissionCache.
 */
package com.samsung.android.service.stplatform.external.util.checker

import app.logging.Logger
import app.preferences.keys.PolicyRepository
import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.domain.usecase.policy.InitializeScpmUseCase
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

class AccessPermissionChecker @Inject constructor(
    private val initializeScpmUseCase: InitializeScpmUseCase,
    private val policyRepository: PolicyRepository,
) {
    companion object {
        private const val TIME_OUT_MSECONDS = 3000L
        /**
         * Holds only grants, so a hit skips both initialisation and the repository.
         */
        private val resultCache = ConcurrentHashMap<Pair<String, Request?>, Boolean>()
        /**
         * Keeps every repository answer, denials too, and is never cleared, so a denied pair stays
         * denied for the life of the process.
         */
        private val permissionCache = ConcurrentHashMap<Pair<String, Request?>, PermissionCheckResult>()
    }

    // Any failure, including the timeout, is logged and treated as denied
    private suspend fun checkPermission(packageName: String, request: Request?): Boolean =
        try {
            withTimeout(TIME_OUT_MSECONDS) {
                checkPermissionBody(packageName, request)
            }
        } catch (e: Throwable) {
            Logger.w("AccessPermissionChecker Timeout : $e")
            false
        }

    operator fun invoke(packageName: String, request: Request?): Boolean = runBlocking(Dispatchers.IO) {
        checkPermission(packageName, request)
    }

    private suspend fun checkPermissionBody(packageName: String, request: Request?): Boolean {
        val cacheKey = packageName to request
        resultCache[cacheKey]?.let {
            Logger.d("Return the saved result regarding this request($request)")
            return it
        }

        if (!initializeScpmUseCase(false)) {
            Logger.i("<${request?.featureId}-${packageName}> Disabled by INIT_SCPM_RESULT_FALSE")
            return false
        }

        // Two first calls at the same time may both query the repository, but both then return
        // whichever value was stored first.
        val permissionResult =
            permissionCache.getOrPut(cacheKey) { policyRepository.getPermissionSuccessful(packageName, request) }

        return if (!permissionResult.result) {
            Logger.e("<${request?.featureId}-${packageName}> Fail with ${permissionResult.info}")
            false
        } else {
            Logger.i("<${request?.featureId}-${packageName}> Success with ${permissionResult.info}")
            resultCache[cacheKey] = true
            true
        }
    }
}
