/*
 * Supplies a DriverSharingPluginRepository on demand as a zero-argument function. Each invoke
 * creates the plugin service from the public API Retrofit, builds the repository around it and
 * hands that repository to RepositoryFactory with the shared repositories list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import driversharing.DriverSharingPluginRepository
import driversharing.DriverSharingPluginService

/**
 * Provides DriverSharingPluginRepository through RepositoryFactory. A new instance is built on
 * every invoke.
 */
@Suppress("LongParameterList")
internal class SuspendingDriverSharingPluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<DriverSharingPluginRepository> {
    override fun invoke(): DriverSharingPluginRepository {
        // The service is created from the public API Retrofit.
        val driverSharingPluginService = retrofits.publicApi.retrofit.create(DriverSharingPluginService::class.java)
        t_2.a(driverSharingPluginService)

        // The factory's return value is cast back, so a result of any other type ends invoke with
        // a ClassCastException.
        return RepositoryFactory.create(
            DriverSharingPluginRepository(
                driverSharingPluginService = driverSharingPluginService
            ),
            repositories
        ) as DriverSharingPluginRepository
    }
}
