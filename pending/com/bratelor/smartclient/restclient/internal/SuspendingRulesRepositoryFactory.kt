/*
 * Builds a SuspendingRulesRepository from a RulesService on the auth instance of retrofits.client
 * and the shared page requester.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.core.SuspendingPageRequester
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.restclient.internal.rule.RulesService
import com.bratelor.smartclient.restclient.internal.rule.SuspendingRulesRepository

internal class SuspendingRulesRepositoryFactory(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: SuspendingPageRequester
) : Function0<SuspendingRulesRepository> {

    override fun invoke(): SuspendingRulesRepository {
        // Unlike the other factories here, it takes no repository list and does not call register;
        // the new repository is returned as built.
        return SuspendingRulesRepository(
            service = retrofits.client.auth.create(RulesService::class.java),
            suspendingPageRequester = suspendingPageRequester
        )
    }
}
