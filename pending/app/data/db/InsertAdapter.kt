package app.data.db

import androidx.room.r_2
import androidx.sqlite.db.framework.i_2
import capability.CapabilityPolicy
import capability.CapabilityPolicyDao
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.AttributeDataSource
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceDao
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationDataAccess
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationEntity
import policy.AppPolicyDao
import app.policy.AppPolicyEntity

/**
 * One adapter serves six tables. The kind chooses both the SQL in c() and the binding in e(), so
 * each branch in one method must stay paired with the same branch in the other. The dao must be
 * the type that kind expects, or the cast in e() throws ClassCastException.
 */
class InsertAdapter(val dao: Any?, database: r_2, kind: Int) : androidx.room.f_2(database, 1) {

    // Selects the target table
    val kind = kind

    /**
     * INSERT OR REPLACE deletes any row whose key conflicts and writes the new one, so this
     * statement also serves as an update. Every kind outside 0 to 4 falls to
     * mandatory_capabilities.
     */
    override fun c(): String {
        when (kind) {
            0 -> {
                return "INSERT OR REPLACE INTO `device_capabilities` (`device_type`,`supported_capability`) VALUES (?,?)"
            }
            1 -> {
                return "INSERT OR REPLACE INTO `device_attributes` (`device_id`,`device_type`,`device_attribute_list`) VALUES (?,?,?)"
            }
            2 -> {
                return "INSERT OR REPLACE INTO `user_devices` (`device_id`,`device_name`,`device_label`,`device_type`,`ocf_device_type`,`manufacturer_name`,`presentation_id`,`integration_type`,`location_id`,`location_name`,`room_name`,`room_id`,`favorite`,`available_actions`,`available_ranges`,`colored_icon_url`,`dimmed_icon_url`,`components`,`extra`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }
            3 -> {
                return "INSERT OR REPLACE INTO `user_locations` (`location_id`,`location_name`,`latitude`,`longitude`,`radius`,`owner_id`,`owner_name`,`location_permissions`) VALUES (?,?,?,?,?,?,?,?)"
            }
            4 -> {
                return "INSERT OR REPLACE INTO `app_policies` (`package_name`,`app_name`,`api_level`,`is_enabled_scene`,`supported_device_list`) VALUES (?,?,?,?,?)"
            }
            else -> {
                return "INSERT OR REPLACE INTO `mandatory_capabilities` (`package_name`,`mandatory_capability`) VALUES (?,?)"
            }
        }
    }

    /**
     * Placeholders are 1-based and follow the column order written in c(). Adding, removing or
     * reordering a column means changing both methods together. The value is cast to the kind's
     * entity, so a mismatched object throws ClassCastException.
     */
    override fun e(statement: i_2, value: Any) {
        when (kind) {
            0 -> {
                val capabilityEntity = value as AllowedSignatures
                val deviceType = capabilityEntity.deviceType
                // Nullable strings are bound as SQL NULL with t(). Non-null strings are bound as
                // text with m().
                if (deviceType == null) statement.t(1) else statement.m(1, deviceType)
                val converter = DeviceCapabilityDao.converter(dao as DeviceCapabilityDao)
                // Gson renders a null list as the text "null", so this column always gets a string
                // and never SQL NULL.
                val json: String = converter.gson.toJson(capabilityEntity.capabilities)
                statement.m(2, json)
            }
            1 -> {
                val deviceAttributeEntity = value as DeviceAttributeEntity
                val deviceId = deviceAttributeEntity.deviceId
                if (deviceId == null) statement.t(1) else statement.m(1, deviceId)
                val deviceType = deviceAttributeEntity.deviceType
                if (deviceType == null) statement.t(2) else statement.m(2, deviceType)
                val converter = AttributeDataSource.converter(dao as AttributeDataSource)
                val json: String? = converter.gson.toJson(deviceAttributeEntity.deviceAttribute)
                // Only this JSON column has a null branch. Every other JSON value here is bound
                // straight with m().
                if (json == null) statement.t(3) else statement.m(3, json)
            }
            2 -> {
                val deviceEntity = value as DeviceEntity
                val deviceId = deviceEntity.deviceId
                if (deviceId == null) statement.t(1) else statement.m(1, deviceId)
                val deviceName = deviceEntity.deviceName
                if (deviceName == null) statement.t(2) else statement.m(2, deviceName)
                val deviceLabel = deviceEntity.deviceLabel
                if (deviceLabel == null) statement.t(3) else statement.m(3, deviceLabel)
                val deviceType = deviceEntity.deviceType
                if (deviceType == null) statement.t(4) else statement.m(4, deviceType)
                val ocfDeviceType = deviceEntity.ocfDeviceType
                if (ocfDeviceType == null) statement.t(5) else statement.m(5, ocfDeviceType)
                val manufacturerName = deviceEntity.manufacturerName
                if (manufacturerName == null) statement.t(6) else statement.m(6, manufacturerName)
                val presentationId = deviceEntity.presentationId
                if (presentationId == null) statement.t(7) else statement.m(7, presentationId)
                val integrationType = deviceEntity.integrationType
                if (integrationType == null) statement.t(8) else statement.m(8, integrationType)
                val locationId = deviceEntity.locationId
                if (locationId == null) statement.t(9) else statement.m(9, locationId)
                val locationName = deviceEntity.locationName
                if (locationName == null) statement.t(10) else statement.m(10, locationName)
                val roomName = deviceEntity.roomName
                if (roomName == null) statement.t(11) else statement.m(11, roomName)
                val roomId = deviceEntity.roomId
                if (roomId == null) statement.t(12) else statement.m(12, roomId)
                // The Boolean is stored as the integer 1 or 0.
                statement.K(13, if (deviceEntity.isFavorite) 1L else 0L)
                val deviceDao = dao as DeviceDao
                val actionsJson: String = DeviceDao.actionsConverter(deviceDao).gson.toJson(deviceEntity.availableActions)
                statement.m(14, actionsJson)
                // Ranges and components both go through the converter returned by
                // entityConverters.
                val rangesConverter = DeviceDao.entityConverters(deviceDao)
                val rangesJson: String = rangesConverter.gson.toJson(deviceEntity.availableRanges)
                statement.m(15, rangesJson)
                val coloredIconUrl = deviceEntity.coloredIconUrl
                if (coloredIconUrl == null) statement.t(16) else statement.m(16, coloredIconUrl)
                val dimmedIconUrl = deviceEntity.dimmedIconUrl
                if (dimmedIconUrl == null) statement.t(17) else statement.m(17, dimmedIconUrl)
                val componentsConverter = DeviceDao.entityConverters(deviceDao)
                val componentsJson: String = componentsConverter.gson.toJson(deviceEntity.components)
                statement.m(18, componentsJson)
                val extra = deviceEntity.extra
                if (extra == null) statement.t(19) else statement.m(19, extra)
            }
            3 -> {
                val locationEntity = value as LocationEntity
                val locationId = locationEntity.locationId
                if (locationId == null) statement.t(1) else statement.m(1, locationId)
                val locationName = locationEntity.locationName
                if (locationName == null) statement.t(2) else statement.m(2, locationName)
                statement.w(3, locationEntity.latitude)
                statement.w(4, locationEntity.longitude)
                // The Int radius is widened to Long, which keeps every Int value exactly.
                statement.K(5, locationEntity.radius.toLong())
                val ownerId = locationEntity.ownerId
                if (ownerId == null) statement.t(6) else statement.m(6, ownerId)
                val ownerName = locationEntity.ownerName
                if (ownerName == null) statement.t(7) else statement.m(7, ownerName)
                val converter = LocationDataAccess.converter(dao as LocationDataAccess)
                val json: String = converter.gson.toJson(locationEntity.permissions)
                statement.m(8, json)
            }
            4 -> {
                val appPolicyEntity = value as AppPolicyEntity
                val packageName = appPolicyEntity.packageName
                if (packageName == null) statement.t(1) else statement.m(1, packageName)
                val appName = appPolicyEntity.appName
                if (appName == null) statement.t(2) else statement.m(2, appName)
                statement.K(3, appPolicyEntity.apiLevel.toLong())
                // enabledScene is stored as 1 or 0, the same way as favorite in user_devices.
                statement.K(4, if (appPolicyEntity.enabledScene) 1L else 0L)
                val converter = AppPolicyDao.converter(dao as AppPolicyDao)
                val json: String = converter.gson.toJson(appPolicyEntity.supportedDeviceList)
                statement.m(5, json)
            }
            else -> {
                // This branch also catches any unexpected kind. The dao must then be a
                // CapabilityPolicyDao.
                val capabilityPolicy = value as CapabilityPolicy
                val packageName = capabilityPolicy.packageName
                if (packageName == null) statement.t(1) else statement.m(1, packageName)
                val converter = CapabilityPolicyDao.converter(dao as CapabilityPolicyDao)
                val json: String = converter.gson.toJson(capabilityPolicy.mandatoryCapabilities)
                statement.m(2, json)
            }
        }
    }
}
