/*
 * Pairs a location id with a device id as one value-compared key.
 */
package app.scope

data class DeviceScopedIds(
    val locationId: String,
    val deviceId: String,
)
