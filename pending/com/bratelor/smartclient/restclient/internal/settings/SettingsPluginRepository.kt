/*
 * Exposes device-link settings calls as RxJava types by handing each one to the suspending
 * settings repository given in the constructor. getDeviceLinks turns the suspending result into a
 * Single of the raw JSON object. updateDeviceLinks turns it into a Completable. No state is kept
 * between calls.
 */
package com.bratelor.smartclient.restclient.internal.settings

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.operation.settings.SettingsPluginOperations
import io.reactivex.Completable
import io.reactivex.Single
import com.bratelor.smartclient.common.cache.CacheClearable

internal class SettingsPluginRepository(
    private val suspendingSettingsPluginOperations:
    SuspendingSettingsPluginRepository
) : SettingsPluginOperations,
    CacheClearable {

    /**
     * This has no body, so it can be cleared alongside other CacheClearable objects.
     */
    override fun clearCache() {
        // Nothing is cached here.
    }

    fun getDeviceLinks(locationId: String, deviceId: String):
        Single<JsonObject> =
        resultToSingle {
            suspendingSettingsPluginOperations.getDeviceLinks(
                locationId,
                deviceId
            )
        }

    /**
     * The arguments are passed on in the same order, and the Completable carries no value, only
     * completion or failure.
     */
    fun updateDeviceLinks(
        locationId: String,
        deviceId: String,
        linkedDevices: List<Any>
    ): Completable =
        resultToCompletable {
            suspendingSettingsPluginOperations.updateDeviceLinks(
                locationId,
                deviceId,
                linkedDevices
            )
        }
}
