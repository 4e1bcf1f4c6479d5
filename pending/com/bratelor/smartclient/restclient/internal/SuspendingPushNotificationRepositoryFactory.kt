/*
 * Supplies push notification repositories as a Function0, pairing a fresh auth service proxy with
 * a new repository on each invoke.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import nc.PushNotificationRepository
import nc.PushNotificationService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * Uses the same auth Retrofit as the push notification plugin factory, but creates
 * PushNotificationService rather than the plugin service.
 */
internal class SuspendingPushNotificationRepositoryFactory(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<PushNotificationRepository> {

    override fun invoke(): PushNotificationRepository {
        // Built on the auth Retrofit, and the result of register is what callers receive.
        return PushNotificationRepository(
            service = retrofits.client.auth.create(PushNotificationService::class.java)
        ).register(repositories)
    }
}
