/*
 * Wraps the holder's suspendingOcfDeviceRepository in a DelegatingOcfDeviceRepository whenever
 * invoke runs, then passes the wrapper through register with the shared repository list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.device.ocf.DelegatingOcfDeviceRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingOcfDeviceRepositoryFactory(
    private val protectedRepos: ProtectedRepositoryHolder,
    private val repositories: List<Repository>
) : Function0<DelegatingOcfDeviceRepository> {

    /**
     * The holder property is read on each call, not at construction, so every wrapper gets the
     * delegate the holder has at that moment.
     */
    override fun invoke(): DelegatingOcfDeviceRepository {
        return DelegatingOcfDeviceRepository(
            delegate = protectedRepos.suspendingOcfDeviceRepository
        ).register(repositories)
    }
}
