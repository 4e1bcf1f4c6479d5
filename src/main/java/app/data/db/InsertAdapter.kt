/*
 * Writes device capability rows, device attributes, user devices, user locations, app policies and
 * mandatory capability policies into their SQLite tables through one Room insertion adapter whose
 * kind is fixed at construction. Room takes the SQL from createQuery() to prepare the statement
 * and then calls bind() with each entity before executing it, so for one adapter both methods run
 * the same kind branch. Nullable strings bind as SQL NULL, booleans as 1 or 0, and structured
 * fields become JSON text through a Gson taken from a converter the dao hands out.
 */
package app.data.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability.CapabilityPolicy
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability.CapabilityPolicyDao
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.AttributeDataSource
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceDao
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationDataAccess
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationEntity
import app.policy.AppPolicyDao
import app.policy.AppPolicyEntity

/**
 * One adapter serves six tables. The kind chooses both the SQL in createQuery() and the binding in bind(), so
 * each branch in one method must stay paired with the same branch in the other. The dao must be
 * the type that kind expects, or the cast in e() throws ClassCastException.
 */
class InsertAdapter(val dao: Any?, database: RoomDatabase, kind: Int) : EntityInsertionAdapter<Any>(database) {

    // Selects the target table
    val kind = kind

    /**
     * Every statement uses INSERT OR REPLACE, so an insert that collides with an existing row on a
     * primary key or unique column deletes that row and writes the new one instead of failing.
     * Kind values 0 to 4 pick a table; every other value, negative ones included, picks
     * mandatory_capabilities.
     */
    override fun createQuery(): String {
        when (kind) {
            0 -> {
                // Two placeholders: bind() puts the device type at 1 and the capability list JSON
                // at 2.
                return "INSERT OR REPLACE INTO `device_capabilities` (`device_type`,`supported_capability`) VALUES (?,?)"
            }
            1 -> {
                return "INSERT OR REPLACE INTO `device_attributes` (`device_id`,`device_type`,`device_attribute_list`) VALUES (?,?,?)"
            }
            2 -> {
                // Nineteen columns and nineteen placeholders; bind() fills indexes 1 through 19 in
                // exactly this order, so favorite is 13 and extra is 19.
                return "INSERT OR REPLACE INTO `user_devices` (`device_id`,`device_name`,`device_label`,`device_type`,`ocf_device_type`,`manufacturer_name`,`presentation_id`,`integration_type`,`location_id`,`location_name`,`room_name`,`room_id`,`favorite`,`available_actions`,`available_ranges`,`colored_icon_url`,`dimmed_icon_url`,`components`,`extra`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }
            3 -> {
                // Latitude, longitude and radius are numeric columns; location_permissions holds
                // JSON text.
                return "INSERT OR REPLACE INTO `user_locations` (`location_id`,`location_name`,`latitude`,`longitude`,`radius`,`owner_id`,`owner_name`,`location_permissions`) VALUES (?,?,?,?,?,?,?,?)"
            }
            4 -> {
                // api_level and is_enabled_scene are bound as integers, supported_device_list as
                // JSON.
                return "INSERT OR REPLACE INTO `app_policies` (`package_name`,`app_name`,`api_level`,`is_enabled_scene`,`supported_device_list`) VALUES (?,?,?,?,?)"
            }
            else -> {
                // Reached for every kind other than 0 to 4, the same values that take the else
                // branch in bind().
                return "INSERT OR REPLACE INTO `mandatory_capabilities` (`package_name`,`mandatory_capability`) VALUES (?,?)"
            }
        }
    }

    /**
     * Placeholders are 1-based and follow the column order written in createQuery(). Adding, removing or
     * reordering a column means changing both methods together. The value is cast to the kind's
     * entity, so a mismatched object throws ClassCastException.
     */
    override fun bind(statement: SupportSQLiteStatement, value: Any) {
        when (kind) {
            0 -> {
                // Kind 0 expects a DevicePolicy value and a DeviceCapabilityDao as dao; a
                // different type for either throws ClassCastException before anything is bound.
                val capabilityEntity = value as DevicePolicy
                val deviceType = capabilityEntity.deviceType
                // The null branch is needed because bindString takes a non-null String, so a
                // missing value must go through bindNull instead.
                if (deviceType == null) statement.bindNull(1) else statement.bindString(1, deviceType)
                val converter = DeviceCapabilityDao.converter(dao as DeviceCapabilityDao)
                // Gson writes a null list as the text null, so column 2 never receives SQL NULL;
                // QueryCallable.call() turns that text back into an empty list when reading the
                // row.
                val json: String = converter.gson.toJson(capabilityEntity.capabilities)
                statement.bindString(2, json)
            }
            1 -> {
                val deviceAttributeEntity = value as DeviceAttributeEntity
                val deviceId = deviceAttributeEntity.deviceId
                if (deviceId == null) statement.bindNull(1) else statement.bindString(1, deviceId)
                val deviceType = deviceAttributeEntity.deviceType
                if (deviceType == null) statement.bindNull(2) else statement.bindString(2, deviceType)
                // Kind 1 takes its Gson from the converter AttributeDataSource.getAttributeDao
                // returns for this dao, and the attribute data is written to column 3 as JSON.
                val converter = AttributeDataSource.getAttributeDao(dao as AttributeDataSource)
                val json: String? = converter.gson.toJson(deviceAttributeEntity.deviceAttribute)
                if (json == null) statement.bindNull(3) else statement.bindString(3, json)
            }
            2 -> {
                val deviceEntity = value as DeviceEntity
                val deviceId = deviceEntity.deviceId
                if (deviceId == null) statement.bindNull(1) else statement.bindString(1, deviceId)
                val deviceName = deviceEntity.deviceName
                if (deviceName == null) statement.bindNull(2) else statement.bindString(2, deviceName)
                val deviceLabel = deviceEntity.deviceLabel
                if (deviceLabel == null) statement.bindNull(3) else statement.bindString(3, deviceLabel)
                val deviceType = deviceEntity.deviceType
                if (deviceType == null) statement.bindNull(4) else statement.bindString(4, deviceType)
                val ocfDeviceType = deviceEntity.ocfDeviceType
                if (ocfDeviceType == null) statement.bindNull(5) else statement.bindString(5, ocfDeviceType)
                val manufacturerName = deviceEntity.manufacturerName
                if (manufacturerName == null) statement.bindNull(6) else statement.bindString(6, manufacturerName)
                val presentationId = deviceEntity.presentationId
                if (presentationId == null) statement.bindNull(7) else statement.bindString(7, presentationId)
                val integrationType = deviceEntity.integrationType
                if (integrationType == null) statement.bindNull(8) else statement.bindString(8, integrationType)
                val locationId = deviceEntity.locationId
                if (locationId == null) statement.bindNull(9) else statement.bindString(9, locationId)
                val locationName = deviceEntity.locationName
                if (locationName == null) statement.bindNull(10) else statement.bindString(10, locationName)
                val roomName = deviceEntity.roomName
                if (roomName == null) statement.bindNull(11) else statement.bindString(11, roomName)
                val roomId = deviceEntity.roomId
                if (roomId == null) statement.bindNull(12) else statement.bindString(12, roomId)
                // The favorite flag is stored as an integer, 1 for true and 0 for false, since the
                // statement has no boolean binding.
                statement.bindLong(13, if (deviceEntity.isFavorite) 1L else 0L)
                val deviceDao = dao as DeviceDao
                // Actions use the converter from getAttributeDao, while ranges and components
                // below use getConverterDao; each converter's Gson serialises its field, and a
                // null field is still written as the text null.
                val actionsJson: String = DeviceDao.getAttributeDao(deviceDao).gson.toJson(deviceEntity.availableActions)
                statement.bindString(14, actionsJson)
                val rangesConverter = DeviceDao.getConverterDao(deviceDao)
                val rangesJson: String = rangesConverter.gson.toJson(deviceEntity.availableRanges)
                statement.bindString(15, rangesJson)
                val coloredIconUrl = deviceEntity.coloredIconUrl
                if (coloredIconUrl == null) statement.bindNull(16) else statement.bindString(16, coloredIconUrl)
                val dimmedIconUrl = deviceEntity.dimmedIconUrl
                if (dimmedIconUrl == null) statement.bindNull(17) else statement.bindString(17, dimmedIconUrl)
                // Components go to column 18 as JSON through the same getConverterDao accessor
                // used for ranges.
                val componentsConverter = DeviceDao.getConverterDao(deviceDao)
                val componentsJson: String = componentsConverter.gson.toJson(deviceEntity.components)
                statement.bindString(18, componentsJson)
                val extra = deviceEntity.extra
                // extra is the last column, 19; any column added to user_devices must be appended
                // in both methods at the matching index.
                if (extra == null) statement.bindNull(19) else statement.bindString(19, extra)
            }
            3 -> {
                val locationEntity = value as LocationEntity
                val locationId = locationEntity.locationId
                if (locationId == null) statement.bindNull(1) else statement.bindString(1, locationId)
                val locationName = locationEntity.locationName
                if (locationName == null) statement.bindNull(2) else statement.bindString(2, locationName)
                // Latitude and longitude are bound as doubles with no null check, so the entity
                // supplies a number for columns 3 and 4.
                statement.bindDouble(3, locationEntity.latitude)
                statement.bindDouble(4, locationEntity.longitude)
                // Radius goes through toLong() because bindLong is the integer binding the
                // statement offers.
                statement.bindLong(5, locationEntity.radius.toLong())
                val ownerId = locationEntity.ownerId
                if (ownerId == null) statement.bindNull(6) else statement.bindString(6, ownerId)
                val ownerName = locationEntity.ownerName
                if (ownerName == null) statement.bindNull(7) else statement.bindString(7, ownerName)
                // The permissions field is serialised with the Gson of the converter
                // LocationDataAccess.getDao returns and stored in column 8.
                val converter = LocationDataAccess.getDao(dao as LocationDataAccess)
                val json: String = converter.gson.toJson(locationEntity.permissions)
                statement.bindString(8, json)
            }
            4 -> {
                val appPolicyEntity = value as AppPolicyEntity
                val packageName = appPolicyEntity.packageName
                if (packageName == null) statement.bindNull(1) else statement.bindString(1, packageName)
                val appName = appPolicyEntity.appName
                if (appName == null) statement.bindNull(2) else statement.bindString(2, appName)
                // apiLevel goes through toLong() for bindLong; is_enabled_scene below is stored as
                // 1 or 0.
                statement.bindLong(3, appPolicyEntity.apiLevel.toLong())
                statement.bindLong(4, if (appPolicyEntity.isEnabledScene) 1L else 0L)
                // The supported device list is written as JSON through AppPolicyDao's Gson holder
                // into column 5.
                val converter = AppPolicyDao.getGsonHolder(dao as AppPolicyDao)
                val json: String = converter.gson.toJson(appPolicyEntity.supportedDevices)
                statement.bindString(5, json)
            }
            else -> {
                // Any kind other than 0 to 4 lands here and needs a CapabilityPolicy value and a
                // CapabilityPolicyDao as dao.
                val capabilityPolicy = value as CapabilityPolicy
                val packageName = capabilityPolicy.packageName
                if (packageName == null) statement.bindNull(1) else statement.bindString(1, packageName)
                val converter = CapabilityPolicyDao.converter(dao as CapabilityPolicyDao)
                val json: String = converter.gson.toJson(capabilityPolicy.mandatoryCapabilities)
                statement.bindString(2, json)
            }
        }
    }
}
