package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.device.shp.ShpDeviceRepository

/**
 * Returns a function that obtains the SHP device repository from [core] only when it is invoked.
 */
internal fun shpDevicesProvider(core: RestClientCore): () -> ShpDeviceRepository =
    { core.repositoryProvider.shpDevices() }
