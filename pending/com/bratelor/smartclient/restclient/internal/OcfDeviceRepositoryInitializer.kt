/*
 * Builds an OcfDeviceRepository through Function0, reading protectedRepos only when invoke runs.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.device.ocf.OcfDeviceRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class OcfDeviceRepositoryInitializer(
    private val protectedRepos: ProtectedRepositoryHolder,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<OcfDeviceRepository> {
    /**
     * Each call wraps ocfDeviceRepository in a new OcfDeviceRepository and returns whatever
     * register(repositories) hands back; nothing is cached.
     */
    override fun invoke(): OcfDeviceRepository =
        protectedRepos.ocfDeviceRepository
            .let(::OcfDeviceRepository)
            .register(repositories)
}
