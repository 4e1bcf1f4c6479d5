/*
 * Converts devices between the stored database entity and the in-memory value object, and turns a
 * device's flat status map into a stored attribute entity. The two device conversions copy fields
 * by position. toDeviceVO also retypes ranges and component capabilities, while toDeviceEntity
 * passes them through unchanged. The two constructors take the icon URLs in different places:
 * before the available actions in DeviceVO, and after the available ranges in DeviceEntity. Any
 * change to the argument order must follow each constructor's own signature.
 */
package app.device.mapping

import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntity
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.DeviceAttributeType
import com.samsung.android.service.stplatform.entity.st.CapabilityRange
import com.samsung.android.service.stplatform.entity.st.DeviceStatus
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import com.samsung.android.service.stplatform.util.JsonUtil

/**
 * Plain data mapping helpers for devices and their attributes.
 */
object DeviceMappers {

    /**
     * A range that is already a CapabilityRange is kept as it is. Any other value is written to
     * JSON and read back as a CapabilityRange. The main capability list comes from the "main"
     * component, and a missing or non-list entry gives an empty list. A new empty mutable map
     * fills the slot after it.
     */
    fun toDeviceVO(d: DeviceEntity) =
        DeviceVO(
            d.deviceId,
            d.deviceName,
            d.deviceLabel,
            d.deviceType,
            d.ocfDeviceType,
            d.manufacturerName,
            d.presentationId,
            d.integrationType,
            d.locationId,
            d.locationName,
            d.roomName,
            d.roomId,
            d.isFavorite,
            d.coloredIconUrl,
            d.dimmedIconUrl,
            d.availableActions,
            d.availableRanges.mapValues { (_, range) -> range as? CapabilityRange ?: JsonUtil.jsonToObject(JsonUtil.objectToJson(range), CapabilityRange::class.java) },
            capabilities(d.components["main"]),
            mutableMapOf(),
            d.components.mapValues { (_, value) -> capabilities(value) },
            d.extra
        )

    /** Stored capabilities come back from the database as their names; in memory they are the types. */
    private fun capabilities(value: Any?) = (value as? List<*>)?.map { CapabilityType.valueOf(it.toString()) } ?: emptyList()

    /**
     * Ranges and components go in as they are, with no conversion back to names.
     */
    fun toDeviceEntity(d: DeviceVO) =
        DeviceEntity(
            d.deviceId,
            d.deviceName,
            d.deviceLabel,
            d.deviceType,
            d.ocfDeviceType,
            d.manufacturerName,
            d.presentationId,
            d.integrationType,
            d.locationId,
            d.locationName,
            d.roomName,
            d.roomId,
            d.isFavorite,
            d.availableActions,
            d.availableRanges,
            d.coloredIconUrl,
            d.dimmedIconUrl,
            d.components,
            d.extra
        )

    /**
     * The type comes from the argument, then from statusMap["type"], then falls back to "Other".
     * Only keys that DeviceAttributeType recognises are kept, and they are renamed to the enum
     * constant's name. Values equal to "[]" or wrapped in braces are dropped. Each remaining value
     * has its brackets and quotes stripped and is split on commas. For example, "[\"on\",\"off\"]"
     * becomes ["on", "off"] and a plain "on" becomes ["on"]. A comma inside a quoted item also
     * splits it.
     */
    fun toAttributeEntity(status: DeviceStatus, deviceType: String?) =
        DeviceAttributeEntity(
            status.deviceId,
            deviceType ?: status.statusMap["type"] ?: "Other",
            status.statusMap
                .filterKeys { key -> DeviceAttributeType.fromName(key) != DeviceAttributeType.NotDefined }
                .filterValues { value -> value != "[]" && !Regex("^\\{.*\\}$").matches(value) }
                .mapKeys { (key, _) -> DeviceAttributeType.fromName(key).name }
                .mapValues { (_, value) ->
                    value.replace("[\\[\\]\"]".toRegex(), "").split(",")
                } as Map<String, Any>
        )
}
