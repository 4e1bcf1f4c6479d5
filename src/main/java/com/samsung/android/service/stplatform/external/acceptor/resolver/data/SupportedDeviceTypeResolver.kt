/*
 * Returns the names of the device types supported for the package named in the first argument,
 * stored under the devices key of a bundle.
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver.data

import android.content.Context
import android.os.Bundle
import com.samsung.android.service.stplatform.external.acceptor.resolver.BaseResolver

class SupportedDeviceTypeResolver(context: Context) : BaseResolver(context) {
    /**
     * The same bundle is reused and returned on every call, so each call overwrites the devices
     * entry from the previous one.
     */
    var resultBundle: Bundle = Bundle()

    override suspend fun resolve(arg: Array<String>?, param: Bundle?): Bundle? {
        if (arg == null || arg.isEmpty()) {
            return null
        }
        val packageName = arg.get(0)
        if (packageName.isNullOrEmpty()) {
            return null
        }
        val bundle = resultBundle
        val deviceTypeList = dependencyInjector
            .getUserDataSyncUseCase()
            .getSupportedDeviceTypes(packageName, null)
        val deviceTypeStrings = deviceTypeList.map { it.name }
        bundle.putStringArrayList("devices", ArrayList(deviceTypeStrings))
        return resultBundle
    }
}
