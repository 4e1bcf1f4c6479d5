/*
 * Supplies a SecurityRepository through the no-argument Function0 interface. Each invoke first
 * creates a SecurityService from retrofits.publicApi.serviceApi and passes it to
 * ServiceValidator.validate. Only then does it construct the repository and hand it, with the
 * repositories list, to registerRepository.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.ServiceValidator
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import security.SecurityRepository
import security.SecurityService

internal class SuspendingSecurityRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<SecurityRepository> {
    override fun invoke(): SecurityRepository {
        ServiceValidator.validate(retrofits.publicApi.serviceApi.create(SecurityService::class.java))
        val repo =
            SecurityRepository(null)
        // A result of any other type makes this cast throw ClassCastException.
        return registerRepository(repo, repositories) as SecurityRepository
    }
}
