/*
 * Forwards each user lookup to the suspending public user repository, so cached, first-available
 * and fresh requests all share its cache. Clearing here does nothing.
 */
package com.bratelor.smartclient.restclient.internal.user

import com.bratelor.smartclient.common.cache.CacheClearable

internal class SuspendingUserRepository(
    private val publicUserRepository: SuspendingPublicUserRepository,
) : CacheClearable {

    override fun clearCache() {
        // Intentionally empty
    }

    fun getCachedUser() = publicUserRepository.getCachedUser()

    suspend fun getFirstAvailableUser() = publicUserRepository.getFirstAvailableUser()

    suspend fun getUser() = publicUserRepository.getUser()
}
