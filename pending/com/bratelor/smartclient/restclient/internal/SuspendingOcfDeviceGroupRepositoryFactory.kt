/*
 * Builds an SuspendingOcfDeviceGroupRepository on demand. Each invoke creates an
 * OcfDeviceGroupService from the avPlatform instance of retrofits.client and pairs it with the
 * shared page requester, then passes the new repository through register with the repository list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.core.SuspendingPageRequester
import com.bratelor.smartclient.restclient.internal.device.group.ocf.OcfDeviceGroupService
import com.bratelor.smartclient.restclient.internal.device.group.ocf.SuspendingOcfDeviceGroupRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * Implementing Function0 lets an instance stand wherever a () ->
 * SuspendingOcfDeviceGroupRepository is expected, so construction waits until it is called.
 */
internal class SuspendingOcfDeviceGroupRepositoryFactory(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: SuspendingPageRequester,
    private val repositories: List<Repository>
) : Function0<SuspendingOcfDeviceGroupRepository> {

    override fun invoke(): SuspendingOcfDeviceGroupRepository {
        // Each call constructs a new repository, and the value returned is what register yields.
        return SuspendingOcfDeviceGroupRepository(
            retrofits.client.avPlatform.create(OcfDeviceGroupService::class.java),
            suspendingPageRequester
        ).register(repositories)
    }
}
