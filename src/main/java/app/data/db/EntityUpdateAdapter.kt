/*
 * Builds and fills SQL UPDATE statements for six tables through one Room update adapter. The
 * constructor's kind picks both the statement text returned by createQuery and the way bind copies
 * an entity's fields into it, so one kind always pairs one table with one entity class. Room takes
 * the query text, then calls bind once for each entity, and runs the statement. Columns that hold
 * lists or objects are stored as JSON text made by a Gson instance reached through owner, so owner
 * must be the DAO or data source class that the kind's branch casts it to.
 */
package app.data.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.policy.AppPolicyDao
import app.policy.AppPolicyEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability.CapabilityPolicy
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability.CapabilityPolicyDao
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.AttributeDataSource
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceDao
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationDataAccess
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationEntity

// One update adapter shared by several tables; kind selects the table and owner is the DAO holding its converter.
class EntityUpdateAdapter(val owner: Any, database: RoomDatabase, val kind: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {
    /**
     * Returns the statement for kind: 0 through 4 each name one table, and every other value, such
     * as 5 or -1, falls through to mandatory_capabilities. Every statement sets the key column
     * again and repeats that key in its WHERE clause. The REPLACE conflict policy lets SQLite
     * delete any other row whose unique constraint the new values would break, instead of failing.
     */
    override fun createQuery(): String {
        return when (kind) {
            // Kind 0 has three placeholders: the device type, the capability JSON, and the device
            // type again as the WHERE key.
            0 -> "UPDATE OR REPLACE `device_capabilities` SET `device_type` = ?,`supported_capability` = ? WHERE `device_type` = ?"
            1 -> "UPDATE OR REPLACE `device_attributes` SET `device_id` = ?,`device_type` = ?,`device_attribute_list` = ? WHERE `device_id` = ?"
            // Kind 2 has twenty placeholders: nineteen SET columns, then the device id for the
            // WHERE key at position 20.
            2 -> "UPDATE OR REPLACE `user_devices` SET `device_id` = ?,`device_name` = ?,`device_label` = ?,`device_type` = ?,`ocf_device_type` = ?,`manufacturer_name` = ?,`presentation_id` = ?,`integration_type` = ?,`location_id` = ?,`location_name` = ?,`room_name` = ?,`room_id` = ?,`favorite` = ?,`available_actions` = ?,`available_ranges` = ?,`colored_icon_url` = ?,`dimmed_icon_url` = ?,`components` = ?,`extra` = ? WHERE `device_id` = ?"
            3 -> "UPDATE OR REPLACE `user_locations` SET `location_id` = ?,`location_name` = ?,`latitude` = ?,`longitude` = ?,`radius` = ?,`owner_id` = ?,`owner_name` = ?,`location_permissions` = ? WHERE `location_id` = ?"
            4 -> "UPDATE OR REPLACE `app_policies` SET `package_name` = ?,`app_name` = ?,`api_level` = ?,`is_enabled_scene` = ?,`supported_device_list` = ? WHERE `package_name` = ?"
            else -> "UPDATE OR REPLACE `mandatory_capabilities` SET `package_name` = ?,`mandatory_capability` = ? WHERE `package_name` = ?"
        }
    }

    /**
     * Binds one entity to the statement from createQuery() for the same kind. Indices are 1-based and must
     * follow that statement's column order, with the last index always the WHERE key. The casts of
     * entity and owner throw ClassCastException when either does not match kind.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        // The branches must match createQuery's branches one to one, because the placeholder
        // counts differ. Kind 0 needs 3 bindings, kind 1 needs 4, kind 2 needs 20, kind 3 needs 9,
        // kind 4 needs 6 and the rest need 3.
        when (kind) {
            0 -> {
                val entity1 = entity as DevicePolicy
                val deviceType = entity1.deviceType
                // A null key is bound as SQL NULL. In SQL, WHERE device_type = NULL is never true,
                // so an entity with a null device type matches no row and changes nothing.
                if (deviceType == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, deviceType)
                }
                val dao = owner as DeviceCapabilityDao
                // The capabilities are bound as JSON text with bindString and no null branch. This
                // relies on the converter's gson returning a string for any input.
                val json = DeviceCapabilityDao.converter(dao).gson.toJson(entity1.capabilities)
                statement.bindString(2, json)
                // The WHERE key comes from the same deviceType value as position 1. The update
                // therefore finds the row by its current key and writes that same key back, so
                // this adapter can never change a row's key.
                if (deviceType == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, deviceType)
                }
            }

            // Kind 1 binds four values: id, type, the attribute JSON and the id again as the key.
            1 -> {
                (entity as DeviceAttributeEntity).let { deviceAttribute ->
                    val deviceId = deviceAttribute.deviceId
                    if (deviceId == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, deviceId)
                    }
                    val deviceType = deviceAttribute.deviceType
                    if (deviceType == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindString(2, deviceType)
                    }
                    val dataSource = owner as AttributeDataSource
                    val json =
                        AttributeDataSource.getAttributeDao(dataSource).gson.toJson(deviceAttribute.deviceAttribute)
                    // Unlike the other JSON columns, this one is checked for null first and bound
                    // as SQL NULL when the result is null.
                    if (json == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindString(3, json)
                    }
                    // Position 4 reuses deviceId from position 1. For example, an entity with id
                    // "a1" becomes SET device_id = 'a1' ... WHERE device_id = 'a1'.
                    if (deviceId == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindString(4, deviceId)
                    }
                }
            }

            2 -> {
                // This local shadows the parameter, so every later use of entity in this branch
                // refers to the DeviceEntity.
                val entity = entity as DeviceEntity
                val deviceId = entity.deviceId
                if (deviceId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, deviceId)
                }
                val deviceName = entity.deviceName
                if (deviceName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, deviceName)
                }
                val deviceLabel = entity.deviceLabel
                if (deviceLabel == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, deviceLabel)
                }
                val deviceType = entity.deviceType
                if (deviceType == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, deviceType)
                }
                val ocfDeviceType = entity.ocfDeviceType
                if (ocfDeviceType == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, ocfDeviceType)
                }
                val manufacturerName = entity.manufacturerName
                if (manufacturerName == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, manufacturerName)
                }
                val presentationId = entity.presentationId
                if (presentationId == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, presentationId)
                }
                val integrationType = entity.integrationType
                if (integrationType == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, integrationType)
                }
                val locationId = entity.locationId
                if (locationId == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, locationId)
                }
                val locationName = entity.locationName
                if (locationName == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, locationName)
                }
                val roomName = entity.roomName
                if (roomName == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, roomName)
                }
                val roomId = entity.roomId
                if (roomId == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, roomId)
                }
                // The boolean is stored as 1 or 0, because SQLite has no boolean type and Room
                // writes booleans as integers.
                statement.bindLong(13, if (entity.isFavorite) 1L else 0L)
                val dao = owner as DeviceDao
                // Actions are serialized with getAttributeDao's Gson, while ranges and components use
                // getConverterDao's. The JSON in each column follows the settings of the instance
                // that wrote it.
                val availableActionsJson = DeviceDao.getAttributeDao(dao).gson.toJson(entity.availableActions)
                // The actions JSON is bound directly with no null branch, like the ranges and
                // components below.
                statement.bindString(14, availableActionsJson)
                val availableRangesJson = DeviceDao.getConverterDao(dao).gson.toJson(entity.availableRanges)
                statement.bindString(15, availableRangesJson)
                val coloredIconUrl = entity.coloredIconUrl
                if (coloredIconUrl == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, coloredIconUrl)
                }
                val dimmedIconUrl = entity.dimmedIconUrl
                if (dimmedIconUrl == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, dimmedIconUrl)
                }
                // The components are written at position 18 with the same converter Gson as the
                // ranges, so the two columns share one set of serialization settings.
                val componentsJson = DeviceDao.getConverterDao(dao).gson.toJson(entity.components)
                statement.bindString(18, componentsJson)
                val extra = entity.extra
                if (extra == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindString(19, extra)
                }
                // The device id read at the start of the branch is bound again at position 20 as
                // the WHERE key, after all nineteen SET values.
                if (deviceId == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindString(20, deviceId)
                }
            }

            // Kind 3 binds nine values. Position 8 holds the permissions JSON and position 9 holds
            // the location id again as the key.
            3 -> {
                (entity as LocationEntity).let { location ->
                    val locationId = location.locationId
                    if (locationId == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, locationId)
                    }
                    val locationName = location.locationName
                    if (locationName == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindString(2, locationName)
                    }
                    // Latitude and longitude are bound as REAL values with no null branch, because
                    // bindDouble takes a non-null Double.
                    statement.bindDouble(3, location.latitude)
                    statement.bindDouble(4, location.longitude)
                    // The radius is converted with toLong() because the integer binding only
                    // accepts a Long.
                    statement.bindLong(5, location.radius.toLong())
                    val ownerId = location.ownerId
                    if (ownerId == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindString(6, ownerId)
                    }
                    val ownerName = location.ownerName
                    if (ownerName == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindString(7, ownerName)
                    }
                    // Serializing the permissions needs owner to be a LocationDataAccess. If it is
                    // not, the cast throws before positions 8 and 9 are bound.
                    val dao = owner as LocationDataAccess
                    val json = LocationDataAccess.getDao(dao).gson.toJson(location.permissions)
                    statement.bindString(8, json)
                    if (locationId == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindString(9, locationId)
                    }
                }
            }

            // Kind 4 binds six values: package name, app name, API level, the scene flag, the
            // device-list JSON, and the package name again as the key.
            4 -> {
                (entity as AppPolicyEntity).let { policy ->
                    val packageName = policy.packageName
                    if (packageName == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, packageName)
                    }
                    val appName = policy.appName
                    if (appName == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindString(2, appName)
                    }
                    // The API level goes through toLong() to the integer binding, and
                    // isEnabledScene becomes 1 or 0 at position 4.
                    statement.bindLong(3, policy.apiLevel.toLong())
                    statement.bindLong(4, if (policy.isEnabledScene) 1L else 0L)
                    val holder = owner as AppPolicyDao
                    val json = AppPolicyDao.getGsonHolder(holder).gson.toJson(policy.supportedDevices)
                    statement.bindString(5, json)
                    // Position 6 repeats the package name from position 1. A null package name
                    // therefore matches no row, as with every other key in this adapter.
                    if (packageName == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindString(6, packageName)
                    }
                }
            }

            else -> {
                (entity as CapabilityPolicy).let { policy ->
                    val packageName = policy.packageName
                    // The default branch binds three values: the package name, the
                    // mandatory-capability JSON, and the package name again for the WHERE clause.
                    if (packageName == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, packageName)
                    }
                    // The converter that serializes mandatoryCapabilities is reached through
                    // owner, which must be a CapabilityPolicyDao or this cast throws
                    // ClassCastException.
                    val dao = owner as CapabilityPolicyDao
                    val json = CapabilityPolicyDao.converter(dao).gson.toJson(policy.mandatoryCapabilities)
                    statement.bindString(2, json)
                    // The final binding fills the WHERE placeholder with the same key as position
                    // 1, which completes all three placeholders of the statement.
                    if (packageName == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindString(3, packageName)
                    }
                }
            }
        }
    }
}
