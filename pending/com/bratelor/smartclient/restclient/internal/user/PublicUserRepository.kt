/*
 * Wraps a suspending user repository so it satisfies UserOperations. getUser hands two things to
 * SingleUtil.wrapValue: a resultToSingle around the suspend fetch, and the cached user.
 */
package com.bratelor.smartclient.restclient.internal.user

import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.user.User
import com.bratelor.smartclient.restclient.operation.user.UserOperations
import com.bratelor.smartclient.restclient.rx.util.SingleUtil
import hf.b_2
import tb.a_2

internal class PublicUserRepository(private val suspendingPublicUserRepository: SuspendingPublicUserRepository) : a_2, UserOperations {
    /**
     * getCachedUser() is evaluated eagerly on every getUser call. Only the fetch sits inside the
     * lambda.
     */
    override fun getUser(): b_2<User> = SingleUtil.wrapValue(
        resultToSingle { suspendingPublicUserRepository.getUser() },
        suspendingPublicUserRepository.getCachedUser()
    )

    /**
     * Only forwards the flag; any state it changes lives in the suspending repository.
     */
    fun isLoggedIn(loggedIn: Boolean) = suspendingPublicUserRepository.isLoggedIn(loggedIn)

    /**
     * Nothing is cached here, so there is nothing to clear
     */
    override fun clearCache() = Unit
}
