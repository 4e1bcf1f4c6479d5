/*
 * Supplies rules plugin repositories as a Function0 by pairing an auth service proxy with the
 * shared page requester and registering the result against the stored repository list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.core.SuspendingPageRequester
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.restclient.internal.rule.RulesPluginService
import com.bratelor.smartclient.restclient.internal.rule.SuspendingRulesPluginRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * The rules repository factory uses the same auth Retrofit but returns its repository
 * unregistered; this one keeps a repository list so that register can be called.
 */
internal class SuspendingRulesPluginRepositoryFactory(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: SuspendingPageRequester,
    private val repositories: List<Repository>
) : Function0<SuspendingRulesPluginRepository> {

    /**
     * The plugin variant uses the auth Retrofit; each invoke builds a new repository and passes it
     * through register.
     */
    override fun invoke(): SuspendingRulesPluginRepository {
        return SuspendingRulesPluginRepository(
            service = retrofits.client.auth.create(RulesPluginService::class.java),
            suspendingPageRequester = suspendingPageRequester
        ).register(repositories)
    }
}
