/*
 * Holds nothing but a location id, as one cache record.
 */
package app.device.cache

data class LocalDeviceGroupCapabilityLocationCacheEntity(
val locationId:          String,
)
