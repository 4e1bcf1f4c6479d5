/*
 * Gives RoomOpenHelper the schema steps for either the user or the policy database, chosen once by
 * whether the given database is a UserDatabase. It creates or drops that database's tables from a
 * name-to-columns map and writes the matching identity hash into Room's master table. On open it
 * does by reflection what a generated delegate does, storing the open database in RoomDatabase's
 * private mDatabase field and starting its invalidation tracker, then passes create, open and
 * destructive-migration events to the callbacks registered on the database. The schema version
 * handed to the Delegate is 1.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database

import androidx.room.RoomDatabase
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase

/**
 * The tables of the user and the policy database, as their _Impl classes hand them to RoomOpenHelper.
 * Columns follow the statements of the insert adapters and query tasks; the identity hash is the one
 * each _Impl gives.
 */
class OpenHelperDelegate(private val database: RoomDatabase) : RoomOpenHelper.Delegate(1) {
    /**
     * Any database that is not a UserDatabase gets the policy tables and the policy hash.
     */
    private val isUser = database is UserDatabase
    /**
     * linkedMapOf keeps insertion order, so tables are created and dropped in the order they are
     * declared; keys are table names and values are the column lists.
     */
    private val tables = if (isUser) USER_TABLES else POLICY_TABLES

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // For example, the user_rules entry becomes CREATE TABLE IF NOT EXISTS `user_rules`
        // (`rule_id` TEXT NOT NULL, ...). IF NOT EXISTS means a table already in the file is left
        // as it is.
        tables.forEach { (name, columns) -> db.execSQL("CREATE TABLE IF NOT EXISTS `$name` ($columns)") }
        db.execSQL(RoomMasterTable.CREATE_QUERY)
        // RoomOpenHelper reads this row on later opens and compares it with the hash it was built
        // with.
        db.execSQL(RoomMasterTable.createInsertQuery(if (isUser) USER_HASH else POLICY_HASH))
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // The master table is not dropped here; the callbacks are told of the destructive
        // migration only after the tables are gone.
        tables.keys.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
        callbacks()?.forEach { it.onDestructiveMigration(db) }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        // Only forwards the event; the tables were already made in createAllTables.
        callbacks()?.forEach { it.onCreate(db) }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // What a generated delegate does from inside the database class: keep the open database
        // and start the invalidation tracker that Room's flows listen to.
        field("mDatabase").set(database, db)
        // getDeclaredMethod and getDeclaredField throw if RoomDatabase lacks these members, and
        // the open then fails.
        RoomDatabase::class.java.getDeclaredMethod("internalInitInvalidationTracker", SupportSQLiteDatabase::class.java)
            .apply { isAccessible = true }.invoke(database, db)
        // Callbacks run last, so they see the database already stored and the tracker already
        // started.
        callbacks()?.forEach { it.onOpen(db) }
    }

    /**
     * Reports the schema as valid without reading the file, so stored columns are never compared
     * with the maps below.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)

    /**
     * The list is read again on each call and is null when no callbacks were registered; the ?.
     * calls then skip the forwarding.
     */
    @Suppress("UNCHECKED_CAST")
    private fun callbacks() = field("mCallbacks").get(database) as List<RoomDatabase.Callback>?

    private fun field(name: String) = RoomDatabase::class.java.getDeclaredField(name).apply { isAccessible = true }

    /**
     * The column names here are the ones that readers such as UserTableQuery look up by name, so
     * renaming a column means changing those readers too.
     */
    companion object {
        const val USER_HASH = "bb54918a3bd62e4a748ed217ca98a7b8"
        const val POLICY_HASH = "c78ab224802f9f6eac6c7c1b8ade5990"

        val USER_TABLES = linkedMapOf(
            "user_locations" to "`location_id` TEXT NOT NULL, `location_name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` INTEGER NOT NULL, `owner_id` TEXT NOT NULL, `owner_name` TEXT NOT NULL, `location_permissions` TEXT NOT NULL, PRIMARY KEY(`location_id`)",
            "user_devices" to "`device_id` TEXT NOT NULL, `device_name` TEXT NOT NULL, `device_label` TEXT NOT NULL, `device_type` TEXT NOT NULL, `ocf_device_type` TEXT NOT NULL, `manufacturer_name` TEXT NOT NULL, `presentation_id` TEXT NOT NULL, `integration_type` TEXT NOT NULL, `location_id` TEXT NOT NULL, `location_name` TEXT NOT NULL, `room_name` TEXT NOT NULL, `room_id` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `available_actions` TEXT NOT NULL, `available_ranges` TEXT NOT NULL, `colored_icon_url` TEXT NOT NULL, `dimmed_icon_url` TEXT NOT NULL, `components` TEXT NOT NULL, `extra` TEXT, PRIMARY KEY(`device_id`)",
            "user_scenes" to "`scene_id` TEXT NOT NULL, `scene_name` TEXT NOT NULL, `scene_icon` TEXT NOT NULL, `scene_icon_url` TEXT NOT NULL, `location_id` TEXT NOT NULL, `location_name` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, `api_version` TEXT NOT NULL, PRIMARY KEY(`scene_id`)",
            "user_rules" to "`rule_id` TEXT NOT NULL, `rule_name` TEXT NOT NULL, `rule_icon` TEXT NOT NULL, `rule_icon_url` TEXT NOT NULL, `location_id` TEXT NOT NULL, `location_name` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, PRIMARY KEY(`rule_id`)",
            "device_attributes" to "`device_id` TEXT NOT NULL, `device_type` TEXT NOT NULL, `device_attribute_list` TEXT, PRIMARY KEY(`device_id`)",
        )

        val POLICY_TABLES = linkedMapOf(
            "app_policies" to "`package_name` TEXT NOT NULL, `app_name` TEXT NOT NULL, `api_level` INTEGER NOT NULL, `is_enabled_scene` INTEGER NOT NULL, `supported_device_list` TEXT NOT NULL, PRIMARY KEY(`package_name`)",
            "package_policies" to "`name` TEXT NOT NULL, `allowed_command` INTEGER NOT NULL, `available_version` INTEGER NOT NULL, `test_only` INTEGER NOT NULL, PRIMARY KEY(`name`, `available_version`)",
            "mandatory_capabilities" to "`package_name` TEXT NOT NULL, `mandatory_capability` TEXT NOT NULL, PRIMARY KEY(`package_name`)",
            "device_capabilities" to "`device_type` TEXT NOT NULL, `supported_capability` TEXT NOT NULL, PRIMARY KEY(`device_type`)",
        )
    }
}
