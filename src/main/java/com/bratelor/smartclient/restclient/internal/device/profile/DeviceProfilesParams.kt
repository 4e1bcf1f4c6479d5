/*
 * Holds the optional id list as a cache key, and data-class equality compares it element by
 * element.
 */
package com.bratelor.smartclient.restclient.internal.device.profile

internal data class DeviceProfilesParams(
    val deviceProfilesIds: List<String>?,
)
