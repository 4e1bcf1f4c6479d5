/*
 * Builds an IrDeviceRepository2 on each invoke from a service created on the client Retrofit, then
 * passes it with the shared cache-clearable list through RepositoryFactory.register.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.device.ir.IrDeviceRepository2
import com.bratelor.smartclient.restclient.internal.device.ir.IrDeviceService
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingIrDeviceRepositoryProvider(
  private val retrofits: Retrofits,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> IrDeviceRepository2 {
    /**
     * The as cast throws ClassCastException if register returns anything other than an
     * IrDeviceRepository2.
     */
    override fun invoke() = RepositoryFactory.register(
        repository = IrDeviceRepository2(retrofits.client.retrofit.create(IrDeviceService::class.java)),
        repositories = repositories,
    ) as IrDeviceRepository2
}
