/*
 * Creates an AccountLinkingService from the client's accountLinkingRetrofit, hands it to t_2.a,
 * and returns a SuspendingAccountLinkingRepository passed through register with the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import accountlinking.AccountLinkingService
import accountlinking.SuspendingAccountLinkingRepository

internal class SuspendingAccountLinkingRepositoryInitializer(
    private val retrofits: Retrofits,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<SuspendingAccountLinkingRepository> {
    override fun invoke(): SuspendingAccountLinkingRepository {
        // This runs on every invoke before the repository is built, so any exception from create
        // or t_2.a propagates out and no repository is returned.
        t_2.a(retrofits.client.accountLinkingRetrofit.create<AccountLinkingService>())
        // The service is created but the repository is built without it
        return SuspendingAccountLinkingRepository(null)
            .register(repositories)
    }
}
