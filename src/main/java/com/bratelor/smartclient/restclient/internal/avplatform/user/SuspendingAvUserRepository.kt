/*
 * Fetches the AV user through AvUserService and returns just the AvUser inside the result.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.user

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.util.map

/**
 * The map step unwraps AvUserResponse to its user field; nothing is stored between calls, so
 * clearCache is a no-op.
 */
internal class SuspendingAvUserRepository(
    private val avUserService: AvUserService
) : CacheClearable {

    ///////////////////////////////////////////////////////////////////////////
    // REST client interactions
    ///////////////////////////////////////////////////////////////////////////

    suspend fun getAvUser() =
        avUserService.getAvUser().map { it.user }

    ///////////////////////////////////////////////////////////////////////////
    // Implementation
    ///////////////////////////////////////////////////////////////////////////

    override fun clearCache() {
        // no-op
    }
}
