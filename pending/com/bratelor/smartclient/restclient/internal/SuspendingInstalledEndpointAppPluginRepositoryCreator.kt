/*
 * Creates an InstalledEndpointAppPluginRepository whenever the creator is invoked as a () ->
 * function.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import endpointapp.InstalledEndpointAppPluginApi
import endpointapp.InstalledEndpointAppPluginRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * Creator for the [InstalledEndpointAppPluginRepository].
 */
internal class SuspendingInstalledEndpointAppPluginRepositoryCreator(private val retrofits: Retrofits, private val repositories: List<Repository>) : () -> InstalledEndpointAppPluginRepository {
    /**
     * InstalledEndpointAppPluginApi is built from publicApi.primary() and passed to t_2.a. A
     * repository constructed with null then goes with the repositories list to
     * RepositoryFactory.init, whose result is returned.
     */
    override fun invoke(): InstalledEndpointAppPluginRepository {
        t_2.a(retrofits.publicApi.primary()
                .create(InstalledEndpointAppPluginApi::class.java))

        return RepositoryFactory.init(InstalledEndpointAppPluginRepository(null), repositories)
    }
}
