package app.data.db

import androidx.room.f_2
import androidx.room.r_2
import androidx.sqlite.db.framework.i_2
import app.capability.CapabilityPolicy
import app.capability.CapabilityPolicyDao
import app.policy.AppPolicyEntity
import app.policy.PoolingResourceHolder
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.AttributeDataSource
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceDao
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationDataAccess
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationEntity

// One update adapter shared by several tables; kind selects the table and owner is the DAO holding its converter.
class EntityUpdateAdapter(val owner: Any, database: r_2, val kind: Int) : f_2<Any>(database, 0) {
    /**
     * Placeholder counts per kind are 0→3, 1→4, 2→20, 3→9, 4→6 and any other value→3. Every value
     * outside 0..4, negatives included, selects mandatory_capabilities. Each SET writes the key
     * column with the same value its WHERE matches, so the key never changes through this adapter.
     */
    override fun c(): String {
        // With UPDATE OR REPLACE, SQLite deletes rows that would clash on a UNIQUE or primary key
        // constraint instead of aborting the update.
        return when (kind) {
            0 -> "UPDATE OR REPLACE `device_capabilities` SET `device_type` = ?,`supported_capability` = ? WHERE `device_type` = ?"
            1 -> "UPDATE OR REPLACE `device_attributes` SET `device_id` = ?,`device_type` = ?,`device_attribute_list` = ? WHERE `device_id` = ?"
            2 -> "UPDATE OR REPLACE `user_devices` SET `device_id` = ?,`device_name` = ?,`device_label` = ?,`device_type` = ?,`ocf_device_type` = ?,`manufacturer_name` = ?,`presentation_id` = ?,`integration_type` = ?,`location_id` = ?,`location_name` = ?,`room_name` = ?,`room_id` = ?,`favorite` = ?,`available_actions` = ?,`available_ranges` = ?,`colored_icon_url` = ?,`dimmed_icon_url` = ?,`components` = ?,`extra` = ? WHERE `device_id` = ?"
            3 -> "UPDATE OR REPLACE `user_locations` SET `location_id` = ?,`location_name` = ?,`latitude` = ?,`longitude` = ?,`radius` = ?,`owner_id` = ?,`owner_name` = ?,`location_permissions` = ? WHERE `location_id` = ?"
            4 -> "UPDATE OR REPLACE `app_policies` SET `package_name` = ?,`app_name` = ?,`api_level` = ?,`is_enabled_scene` = ?,`supported_device_list` = ? WHERE `package_name` = ?"
            else -> "UPDATE OR REPLACE `mandatory_capabilities` SET `package_name` = ?,`mandatory_capability` = ? WHERE `package_name` = ?"
        }
    }

    /**
     * Binds one entity to the statement from c() for the same kind. Indices are 1-based and must
     * follow that statement's column order, with the last index always the WHERE key. The casts of
     * entity and owner throw ClassCastException when either does not match kind.
     */
    override fun e(statement: i_2, entity: Any) {
        when (kind) {
            0 -> {
                val entity1 = entity as DevicePolicy
                val deviceType = entity1.deviceType
                if (deviceType == null) {
                    statement.t(1)
                } else {
                    statement.m(1, deviceType)
                }
                val dao = owner as DeviceCapabilityDao
                // Gson turns a null list into the text "null", so this column gets that string
                // rather than SQL NULL.
                val json = dao.gsonHolder.gson.toJson(entity1.capabilities)
                statement.m(2, json)
                // Index 3 is the WHERE key. When the key is null, the null branch applies, and
                // because NULL = NULL is never true in SQL, no row is updated.
                if (deviceType == null) {
                    statement.t(3)
                } else {
                    statement.m(3, deviceType)
                }
            }

            1 -> {
                (entity as DeviceAttributeEntity).let { deviceAttribute ->
                    val deviceId = deviceAttribute.deviceId
                    if (deviceId == null) {
                        statement.t(1)
                    } else {
                        statement.m(1, deviceId)
                    }
                    val deviceType = deviceAttribute.deviceType
                    if (deviceType == null) {
                        statement.t(2)
                    } else {
                        statement.m(2, deviceType)
                    }
                    val dataSource = owner as AttributeDataSource
                    val json =
                        dataSource.attributeDao.gson.toJson(deviceAttribute.deviceAttribute)
                    if (json == null) {
                        statement.t(3)
                    } else {
                        statement.m(3, json)
                    }
                    // Index 4 is the WHERE key and reuses deviceId from index 1, so the lookup
                    // targets the row being rewritten.
                    if (deviceId == null) {
                        statement.t(4)
                    } else {
                        statement.m(4, deviceId)
                    }
                }
            }

            2 -> {
                val entity = entity as DeviceEntity
                val deviceId = entity.deviceId
                if (deviceId == null) {
                    statement.t(1)
                } else {
                    statement.m(1, deviceId)
                }
                val deviceName = entity.deviceName
                if (deviceName == null) {
                    statement.t(2)
                } else {
                    statement.m(2, deviceName)
                }
                val deviceLabel = entity.deviceLabel
                if (deviceLabel == null) {
                    statement.t(3)
                } else {
                    statement.m(3, deviceLabel)
                }
                val deviceType = entity.deviceType
                if (deviceType == null) {
                    statement.t(4)
                } else {
                    statement.m(4, deviceType)
                }
                val ocfDeviceType = entity.ocfDeviceType
                if (ocfDeviceType == null) {
                    statement.t(5)
                } else {
                    statement.m(5, ocfDeviceType)
                }
                val manufacturerName = entity.manufacturerName
                if (manufacturerName == null) {
                    statement.t(6)
                } else {
                    statement.m(6, manufacturerName)
                }
                val presentationId = entity.presentationId
                if (presentationId == null) {
                    statement.t(7)
                } else {
                    statement.m(7, presentationId)
                }
                val integrationType = entity.integrationType
                if (integrationType == null) {
                    statement.t(8)
                } else {
                    statement.m(8, integrationType)
                }
                val locationId = entity.locationId
                if (locationId == null) {
                    statement.t(9)
                } else {
                    statement.m(9, locationId)
                }
                val locationName = entity.locationName
                if (locationName == null) {
                    statement.t(10)
                } else {
                    statement.m(10, locationName)
                }
                val roomName = entity.roomName
                if (roomName == null) {
                    statement.t(11)
                } else {
                    statement.m(11, roomName)
                }
                val roomId = entity.roomId
                if (roomId == null) {
                    statement.t(12)
                } else {
                    statement.m(12, roomId)
                }
                // Stored as 1 or 0 because SQLite has no boolean column type.
                statement.K(13, if (entity.isFavorite) 1L else 0L)
                val dao = owner as DeviceDao
                // Actions are serialized with attributeDao's Gson, while ranges and components use
                // converterDao's. The JSON in each column follows the settings of the instance
                // that wrote it.
                val availableActionsJson = dao.attributeDao.gson.toJson(entity.availableActions)
                statement.m(14, availableActionsJson)
                val availableRangesJson = dao.converterDao.gson.toJson(entity.availableRanges)
                statement.m(15, availableRangesJson)
                val coloredIconUrl = entity.coloredIconUrl
                if (coloredIconUrl == null) {
                    statement.t(16)
                } else {
                    statement.m(16, coloredIconUrl)
                }
                val dimmedIconUrl = entity.dimmedIconUrl
                if (dimmedIconUrl == null) {
                    statement.t(17)
                } else {
                    statement.m(17, dimmedIconUrl)
                }
                val componentsJson = dao.converterDao.gson.toJson(entity.components)
                statement.m(18, componentsJson)
                val extra = entity.extra
                if (extra == null) {
                    statement.t(19)
                } else {
                    statement.m(19, extra)
                }
                // Index 20 is the WHERE key and reuses deviceId from index 1. A null id matches no
                // row.
                if (deviceId == null) {
                    statement.t(20)
                } else {
                    statement.m(20, deviceId)
                }
            }

            3 -> {
                (entity as LocationEntity).let { location ->
                    val locationId = location.locationId
                    if (locationId == null) {
                        statement.t(1)
                    } else {
                        statement.m(1, locationId)
                    }
                    val locationName = location.locationName
                    if (locationName == null) {
                        statement.t(2)
                    } else {
                        statement.m(2, locationName)
                    }
                    statement.w(3, location.latitude)
                    statement.w(4, location.longitude)
                    // radius is bound through toLong(), so the column only receives whole numbers.
                    statement.K(5, location.radius.toLong())
                    val ownerId = location.ownerId
                    if (ownerId == null) {
                        statement.t(6)
                    } else {
                        statement.m(6, ownerId)
                    }
                    val ownerName = location.ownerName
                    if (ownerName == null) {
                        statement.t(7)
                    } else {
                        statement.m(7, ownerName)
                    }
                    val dao = owner as LocationDataAccess
                    val json = dao.dao.gson.toJson(location.permissions)
                    statement.m(8, json)
                    // Index 9 is the WHERE key and mirrors index 1. A null locationId updates
                    // nothing.
                    if (locationId == null) {
                        statement.t(9)
                    } else {
                        statement.m(9, locationId)
                    }
                }
            }

            4 -> {
                (entity as AppPolicyEntity).let { policy ->
                    val packageName = policy.packageName
                    if (packageName == null) {
                        statement.t(1)
                    } else {
                        statement.m(1, packageName)
                    }
                    val appName = policy.appName
                    if (appName == null) {
                        statement.t(2)
                    } else {
                        statement.m(2, appName)
                    }
                    // apiLevel is widened to Long for binding, and its value is unchanged.
                    statement.K(3, policy.apiLevel.toLong())
                    // enabledScene is stored as 1 or 0 in is_enabled_scene.
                    statement.K(4, if (policy.enabledScene) 1L else 0L)
                    val holder = owner as PoolingResourceHolder
                    val json = holder.gsonHolder.gson.toJson(policy.supportedDeviceList)
                    statement.m(5, json)
                    // Index 6 is the WHERE key and mirrors index 1. A null packageName matches no
                    // row.
                    if (packageName == null) {
                        statement.t(6)
                    } else {
                        statement.m(6, packageName)
                    }
                }
            }

            else -> {
                (entity as CapabilityPolicy).let { policy ->
                    val packageName = policy.packageName
                    if (packageName == null) {
                        statement.t(1)
                    } else {
                        statement.m(1, packageName)
                    }
                    val dao = owner as CapabilityPolicyDao
                    // The mandatory capability list is stored as JSON text, and a null list
                    // becomes the string "null".
                    val json = dao.capabilityListConverter.gson.toJson(policy.mandatoryCapabilities)
                    statement.m(2, json)
                    // Index 3 is the WHERE key and mirrors index 1.
                    if (packageName == null) {
                        statement.t(3)
                    } else {
                        statement.m(3, packageName)
                    }
                }
            }
        }
    }
}
