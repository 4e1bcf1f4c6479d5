/*
 * Supplies a VerificationCodeRepository on each invoke. A VerificationCodeService is created from
 * retrofits.client.accountApi and passed to ServiceValidator.validate. Only after that validation
 * call is the repository constructed and registered with the CacheClearable list.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.ServiceValidator
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import verificationcode.VerificationCodeRepository
import verificationcode.VerificationCodeService

internal class SuspendingVerificationCodeRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<VerificationCodeRepository> {
    override fun invoke(): VerificationCodeRepository {
        ServiceValidator.validate(retrofits.client.accountApi.create(VerificationCodeService::class.java))
        val repo =
            VerificationCodeRepository(null)
        // The result of registerRepository is cast back, which throws ClassCastException on any
        // other type.
        return registerRepository(repo, repositories) as VerificationCodeRepository
    }
}
