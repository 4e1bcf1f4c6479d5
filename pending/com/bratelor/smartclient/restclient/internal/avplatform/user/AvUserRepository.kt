/*
 * Serves the AvUser through AvUserOperations, fetching it via SuspendingAvUserRepository and
 * keeping the last successful response in cachedUser until clearCache resets it.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.user

import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.avplatform.user.AvUser
import com.bratelor.smartclient.restclient.operation.avplatform.user.AvUserOperations
import com.bratelor.smartclient.restclient.rx.util.toCacheSingle
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import ud.f_2

internal class AvUserRepository(
    private val suspendingAvUserRepository: SuspendingAvUserRepository
) : Repository,
    AvUserOperations {

    /**
     * Null before any successful fetch and after clearCache.
     */
    private var cachedUser: AvUser? = null

    override fun getAvUser(): f_2<AvUser> {
        val resultSingle = resultToSingle {
            suspendingAvUserRepository.getAvUser()
        }.doOnSuccess { response ->
            cachedUser = response
        }

        // cachedUser is read now, before this request finishes, so a value stored by doOnSuccess
        // only reaches later calls.
        return resultSingle.toCacheSingle(cachedUser)
    }

    override fun clearCache() {
        cachedUser = null
    }
}
