/*
 * Creates an IrDevicePluginRepository2 on each invoke(). It passes the IrDeviceApi built from
 * client.primary() straight into the repository's constructor rather than through t_2.a. It then
 * returns RepositoryFactory.init's result with the repositories list.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.device.ir.IrDeviceApi
import com.bratelor.smartclient.restclient.internal.device.ir.IrDevicePluginRepository2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingIrDevicePluginRepositoryCreator(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : () -> IrDevicePluginRepository2 {
    override fun invoke(): IrDevicePluginRepository2 {
        val rApi = retrofits.client.primary().create(IrDeviceApi::class.java)
        return RepositoryFactory.init(IrDevicePluginRepository2(rApi), repositories)
    }
}
