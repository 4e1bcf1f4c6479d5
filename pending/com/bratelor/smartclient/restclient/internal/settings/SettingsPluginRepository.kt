package com.bratelor.smartclient.restclient.internal.settings

import com.google.gson.JsonObject as i_2
import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.operation.settings.DeviceLinkOperations
import com.bratelor.smartclient.restclient.operation.settings.SettingsPluginOperations
import io.reactivex.Completable as a_2
import io.reactivex.Single as o_2
import com.bratelor.smartclient.common.cache.CacheClearable

internal class SettingsPluginRepository(
    private val suspendingSettingsPluginOperations:
    DeviceLinkOperations
) : SettingsPluginOperations,
    CacheClearable {

    /**
     * Every call goes straight to suspendingSettingsPluginOperations, so there is no state to
     * drop.
     */
    override fun clearCache() {
        // Nothing is cached here.
    }

    /**
     * The suspending call is wrapped by resultToSingle, and locationId and deviceId are passed
     * through unchanged.
     */
    fun getDeviceLinks(locationId: String, deviceId: String):
        o_2<i_2> =
        resultToSingle {
            suspendingSettingsPluginOperations.getDeviceLinks(
                locationId,
                deviceId
            )
        }

    /**
     * linkedDevices is passed as given; empty or duplicate entries are not checked here.
     */
    fun updateDeviceLinks(
        locationId: String,
        deviceId: String,
        linkedDevices: List<Any>
    ): a_2 =
        resultToCompletable {
            suspendingSettingsPluginOperations.updateDeviceLinks(
                locationId,
                deviceId,
                linkedDevices
            )
        }
}
