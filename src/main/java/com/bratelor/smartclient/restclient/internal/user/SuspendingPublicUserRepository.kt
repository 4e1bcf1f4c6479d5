package com.bratelor.smartclient.restclient.internal.user

import androidx.annotation.VisibleForTesting
import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.getOrNull
import com.bratelor.smartclient.common.result.util.toSmartClientResult
import com.bratelor.smartclient.restclient.model.user.User
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds no state when logged out beyond a marker; the logged-in user is cached only from
 * successful fetches.
 */
internal class SuspendingPublicUserRepository(
    private val publicUserService: PublicUserService,
) : CacheClearable {

    @VisibleForTesting
    val cachedLoggedInUserRef = AtomicReference<User>()
    /**
     * Non-null only while logged out, and then it shadows the cached logged-in user in every read.
     */
    private val loggedOutUser = AtomicReference<LoggedOutUser>()

    /**
     * Only the logged-in cache is cleared, so a logged-out state survives a cache clear.
     */
    override fun clearCache() {
        cachedLoggedInUserRef.set(null)
    }

    /**
     * Returns the latest cached [User], or `null` if there's no cached value.
     */
    fun getCachedUser(): User? = loggedOutUser.get() ?: cachedLoggedInUserRef.get()

    /**
     * Returns the latest cached [User], or requests the latest value if there's no cached value.
     */
    suspend fun getFirstAvailableUser(): SmartClientResult<out User> =
        getCachedUser()?.toSmartClientResult() ?: getUser()

    /**
     * A failed request leaves the previously cached user in place.
     */
    suspend fun getUser(): SmartClientResult<out User> = loggedOutUser.get()?.toSmartClientResult()
        ?: publicUserService.getUser()
            .also { result ->
                result.getOrNull()?.let { cachedLoggedInUserRef.set(it) }
            }

    /**
     * Updates the logged-in state. Setting [isLoggedIn] to `false` makes [LoggedOutUser]
     * the reported user; the last cached logged-in [User] is not cleared.
     */
    fun isLoggedIn(isLoggedIn: Boolean) {
        // Stores null when logged in, so reads fall back to the cached logged-in user.
        loggedOutUser.set(LoggedOutUser.takeUnless { isLoggedIn })
    }
}
