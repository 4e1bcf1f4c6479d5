/*
 * Each invoke wraps a ShpDeviceService, created from retrofits.client.deviceApi, in a new
 * ShpDeviceRepository2. The repository is passed with the repositories list to registerRepository,
 * and the returned value is cast back to ShpDeviceRepository2. Each call creates a fresh service
 * and repository, because nothing is cached in this class.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.device.shp.ShpDeviceRepository2
import com.bratelor.smartclient.restclient.internal.device.shp.ShpDeviceService
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingShpDeviceRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<ShpDeviceRepository2> {
    override fun invoke(): ShpDeviceRepository2 {
        val repo = ShpDeviceRepository2(retrofits.client.deviceApi.create(ShpDeviceService::class.java))
        return registerRepository(repo, repositories) as ShpDeviceRepository2
    }
}
