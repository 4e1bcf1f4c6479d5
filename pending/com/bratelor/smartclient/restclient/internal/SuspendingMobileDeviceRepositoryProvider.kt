/*
 * Builds a MobileDeviceRepository on each invoke from an injected device-id supplier, a
 * SmartClientMetadataHelper and a MobileDeviceService on the client v4 Retrofit. It then registers
 * the repository with the cache-clearable list through RepositoryFactory.register.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.common.internal.SmartClientMetadataHelper
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import mobiledevice.MobileDeviceRepository
import mobiledevice.MobileDeviceService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * deviceIdProvider is held and passed on as a function rather than a String, so no id is read when
 * the repository is built.
 */
internal class SuspendingMobileDeviceRepositoryProvider(
  private val deviceIdProvider: () -> String,
  private val smartClientMetadataHelper: SmartClientMetadataHelper,
  private val retrofits: Retrofits,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> MobileDeviceRepository {
    override fun invoke() = RepositoryFactory.register(
        repository = MobileDeviceRepository(
            deviceIdProvider = deviceIdProvider,
            smartClientMetadataHelper = smartClientMetadataHelper,
            mobileDeviceService = checkNotNull(retrofits.client.v4.create(MobileDeviceService::class.java))
        ),
        repositories = repositories,
    ) as MobileDeviceRepository
}
