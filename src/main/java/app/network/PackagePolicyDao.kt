/*
 * Stores and reads package_policies rows, where a row holds a package name, its allowed commands,
 * the app version it applies from, and a test-only flag. insertAdapter writes a
 * PackagePolicyEntity. Both lookups go through read, which takes a one-placeholder query, binds it
 * through the caller's lambda, runs it with Room's coroutine support and maps each cursor row
 * through entity.
 */
package app.network

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/** The package_policies table of the policy database: which packages may call, and with which commands. */
class PackagePolicyDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertionAdapter<Any>(database) {
        // With OR REPLACE, a conflicting row is replaced rather than failing the insert.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `package_policies` (`name`,`allowed_command`,`available_version`,`test_only`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            entity as PackagePolicyEntity
            statement.bindString(1, entity.name)
            // allowedCommand is an Int; bindLong only takes a Long, so it is widened.
            statement.bindLong(2, entity.allowedCommand.toLong())
            statement.bindLong(3, entity.availableVersion)
            // The boolean is stored as 1 or 0, and entity reads it back as != 0.
            statement.bindLong(4, if (entity.testOnly) 1L else 0L)
        }
    }

    /**
     * LIMIT 1 with firstOrNull gives null when no row has that name.
     */
    suspend fun getPackagePolicyByPackageName(packageName: String): PackagePolicyEntity? =
        read("SELECT * FROM package_policies WHERE name = ? LIMIT 1") { it.bindString(1, packageName) }.firstOrNull()

    /** The policies that apply from the given app version on. */
    suspend fun getAllPackageByVersion(version: Long): List<PackagePolicyEntity> =
        read("SELECT * FROM package_policies WHERE available_version <= ?") { it.bindLong(1, version) }

    private suspend fun read(sql: String, bind: (RoomSQLiteQuery) -> Unit): List<PackagePolicyEntity> {
        // Both queries have exactly one placeholder, so the query is acquired with one argument.
        val query = RoomSQLiteQuery.acquire(sql, 1).also(bind)
        return CoroutinesRoom.execute(database, false, android.os.CancellationSignal(), Callable {
            // generateSequence stops at the first null, which happens when moveToNext returns
            // false; use closes the cursor afterwards.
            database.query(query, null).use { cursor ->
                generateSequence { if (cursor.moveToNext()) entity(cursor) else null }.toList()
            }.also { query.release() }
        })
    }

    /**
     * Columns are found by name, so a column missing from the table throws
     * IllegalArgumentException.
     */
    private fun entity(c: Cursor) = PackagePolicyEntity(
        c.getString(c.getColumnIndexOrThrow("name")),
        c.getInt(c.getColumnIndexOrThrow("allowed_command")),
        c.getLong(c.getColumnIndexOrThrow("available_version")),
        c.getInt(c.getColumnIndexOrThrow("test_only")) != 0,
    )
}
