/*
 * Supplies push notification plugin repositories as a Function0: invoke makes an auth service
 * proxy, wraps it in a repository and returns the result of register over the stored list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import nc.PushNotificationPluginRepository
import nc.PushNotificationPluginService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * Holds only the Retrofits holder and the repository list, and every invoke reuses both unchanged.
 */
internal class SuspendingPushNotificationPluginRepositoryFactory(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<PushNotificationPluginRepository> {

    override fun invoke(): PushNotificationPluginRepository {
        // The auth Retrofit backs this service; every call constructs a new repository and
        // registers it.
        return PushNotificationPluginRepository(
            service = retrofits.client.auth.create(PushNotificationPluginService::class.java)
        ).register(repositories)
    }
}
