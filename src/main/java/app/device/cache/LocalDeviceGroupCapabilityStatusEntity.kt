/*
 * Holds a cached, possibly null attribute value of one capability for a device group at a
 * location.
 */
package app.device.cache

data class LocalDeviceGroupCapabilityStatusEntity(
  val locationId:          String,
  val deviceGroupId:       String,
  val capabilityId:        String,
  val attributeName:       String,
  val value:               String?,
)
