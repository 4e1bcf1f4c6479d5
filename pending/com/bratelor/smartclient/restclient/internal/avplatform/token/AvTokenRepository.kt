/*
 * Adapts the suspending token operation to the Single-based AvTokenOperations interface, wrapping
 * its result with resultToSingle so callers receive a Single.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.token

import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.operation.avplatform.token.AvTokenOperations
import com.bratelor.smartclient.restclient.operation.avplatform.token.SuspendingAvTokenOperations
import io.reactivex.Single
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * Keeps no state of its own; each call goes straight to the suspending token operations.
 */
internal class AvTokenRepository(
    private val suspendingAvTokenOperations: SuspendingAvTokenOperations
) : Repository,
    AvTokenOperations {

    /**
     * Typed as Any to match AvTokenOperations; sourceId and serialNumber are passed through
     * unchanged.
     */
    override fun createAvSourceToken(sourceId: String, serialNumber: String): Single<Any> = resultToSingle {
        suspendingAvTokenOperations.createAvSourceToken(sourceId, serialNumber)
    }
}
