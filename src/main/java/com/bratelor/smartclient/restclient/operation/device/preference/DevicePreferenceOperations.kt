/*
 * Preference reads for one device return a QueryRequest, imported as Query, of an untyped list;
 * writes return a Completable.
 */
package com.bratelor.smartclient.restclient.operation.device.preference

import io.reactivex.Completable
import query.QueryRequest as Query

interface DevicePreferenceOperations {

    fun getDevicePreferences(deviceId: String): Query<List<Any>>

    fun updateDevicePreferences(
        deviceId: String,
        preferencesUpdate: List<Any>
    ): Completable
}
