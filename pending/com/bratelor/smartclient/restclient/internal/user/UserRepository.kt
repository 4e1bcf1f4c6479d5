/*
 * Exposes a user lookup on top of the public user repository and adds the cache-clearing and user
 * operation interfaces. The lookup is forwarded unchanged.
 */
package com.bratelor.smartclient.restclient.internal.user

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.restclient.operation.user.ExtendedUserOperations
import com.bratelor.smartclient.restclient.operation.user.UserOperations
import request.QueryRequest

internal class UserRepository(
    private val publicUserRepository: PublicUserRepository,
) : CacheClearable, ExtendedUserOperations, UserOperations {

    /**
     * This class holds no state of its own, so clearing has no effect.
     */
    override fun clearCache() {
        // Intentionally empty
    }

    fun getUser(): QueryRequest {
        return publicUserRepository.getUser()
    }

}
