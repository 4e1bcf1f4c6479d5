package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0 as ZeroArgFunction
import com.bratelor.smartclient.restclient.internal.device.ocf.OcfDeviceRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class OcfDeviceRepositoryInitializer(
    private val protectedRepos: ProtectedRepositoryHolder,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : ZeroArgFunction<OcfDeviceRepository> {
    override fun invoke(): OcfDeviceRepository =
        protectedRepos.ocfDeviceRepository
            .let(::OcfDeviceRepository)
            .register(repositories)
}
