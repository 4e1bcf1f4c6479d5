/*
 * Holds one cached attribute value of a device component's capability at a location, with an
 * optional timestamp.
 */
package app.device.cache

data class LocalDeviceCapabilityStatusEntity(
  val locationId:           String,
  val deviceId:             String,
  val componentId:          String,
  val capabilityId:         String,
  val attributeNameOrBlank: String,
  val value:                String?,
  val timestampMillis:      Long?,
)
