/*
 * Reads all rows of one user table into entity objects, with the table and the entity type both
 * picked by kind. The RoomSQLiteQuery is acquired once when the object is built, reused by every
 * call, and released only when the object is finalized. Each call opens a cursor, sizes the list
 * by the row count and maps each row by column name. Attribute and location rows parse their JSON
 * columns with the Gson instance of the dao, so dao must be the data source that matches kind.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.google.gson.reflect.TypeToken
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.AttributeDataSource
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationDataAccess
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.rule.RuleEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.scene.SceneEntity
import com.samsung.android.service.stplatform.entity.permission.LocationPermission
import java.util.concurrent.Callable

/**
 * Reads every row of one user table, chosen by kind as in AttributeTransactionDispatcher: 0 device
 * attributes, 2 locations, 3 rules, any other scenes. The query is kept for the flow's reruns.
 */
class UserTableQuery(private val dao: Any, private val database: RoomDatabase, private val kind: Int) : Callable<List<Any>> {
    /**
     * Kinds outside the map fall back to scenes: for example, kind 1 or 7 reads user_scenes.
     */
    val tableName: String = TABLES.getOrDefault(kind, "user_scenes")

    private val query = RoomSQLiteQuery.acquire("SELECT * FROM $tableName", 0)

    /**
     * use closes the cursor even when reading a row throws.
     */
    override fun call(): List<Any> = database.query(query, null).use { cursor ->
        val rows = ArrayList<Any>(cursor.count)
        while (cursor.moveToNext()) rows.add(read(cursor))
        rows
    }

    private fun read(c: Cursor): Any {
        // Columns are looked up by name, so their order does not matter; a missing column makes
        // getColumnIndexOrThrow throw.
        fun text(name: String) = c.getString(c.getColumnIndexOrThrow(name))
        // Any nonzero integer is true: is_enabled 1 gives true and 0 gives false.
        fun flag(name: String) = c.getInt(c.getColumnIndexOrThrow(name)) != 0
        return when (kind) {
            // If dao is not an AttributeDataSource, the cast throws ClassCastException; the
            // TypeToken keeps the generic type so Gson builds a Map<String, Any>.
            0 -> DeviceAttributeEntity(
                text("device_id"), text("device_type"),
                AttributeDataSource.getAttributeDao(dao as AttributeDataSource).gson
                    .fromJson(text("device_attribute_list"), object : TypeToken<Map<String, Any>>() {}.type),
            )
            // If dao is not a LocationDataAccess the cast throws; permissions are parsed into a
            // List<LocationPermission>.
            2 -> LocationEntity(
                text("location_id"), text("location_name"),
                c.getDouble(c.getColumnIndexOrThrow("latitude")), c.getDouble(c.getColumnIndexOrThrow("longitude")),
                c.getInt(c.getColumnIndexOrThrow("radius")), text("owner_id"), text("owner_name"),
                LocationDataAccess.getDao(dao as LocationDataAccess).gson
                    .fromJson(text("location_permissions"), object : TypeToken<List<LocationPermission>>() {}.type),
            )
            3 -> RuleEntity(
                text("rule_id"), text("rule_name"), text("rule_icon"), text("rule_icon_url"),
                text("location_id"), text("location_name"), flag("is_enabled"),
            )
            else -> SceneEntity(
                text("scene_id"), text("scene_name"), text("scene_icon"), text("scene_icon_url"),
                text("location_id"), text("location_name"), flag("is_favorite"), text("api_version"),
            )
        }
    }

    /**
     * Hands the shared query back to Room's pool once this object is collected, not after each
     * call.
     */
    protected fun finalize() = query.release()

    private companion object {
        // Kind 1 has no entry and so reads scenes.
        val TABLES = mapOf(0 to "device_attributes", 2 to "user_locations", 3 to "user_rules")
    }
}
