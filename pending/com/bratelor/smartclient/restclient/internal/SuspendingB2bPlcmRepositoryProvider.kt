/*
 * Supplies B2bPlcmRepository instances as a Function0. Each one is built from a B2bPlcmService
 * proxy on the authenticated client Retrofit together with the injected PageRequester2.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import b2bplcm.B2bPlcmRepository
import b2bplcm.B2bPlcmService

internal class SuspendingB2bPlcmRepositoryProvider(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: PageRequester2
) : Function0<B2bPlcmRepository> {

    override fun invoke(): B2bPlcmRepository {
        val service = retrofits.client.authenticated().create(B2bPlcmService::class.java)
        // The repository is returned directly, since there is no repository list here and no
        // register call.
        return B2bPlcmRepository(service, suspendingPageRequester)
    }
}
