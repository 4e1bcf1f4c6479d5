/*
 * Reads the mandatory_capabilities table of the policy database with a suspend lookup by package
 * name, run through CoroutinesRoom off the caller's thread. Insert and update adapters are built
 * with the database when the object is created. The stored capability text is turned into objects
 * by the database's MandatoryCapabilityConverter, which is fetched once and cached under the DAO's
 * lock.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.data.db.EntityUpdateAdapter
import app.data.db.InsertAdapter
import java.util.concurrent.Callable

/** The mandatory_capabilities table of the policy database. */
class CapabilityPolicyDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = InsertAdapter(this, database, 5)

    /**
     * Stays null until the first lookup; only converter() sets it.
     */
    private var converter: MandatoryCapabilityConverter? = null

    init {
        EntityUpdateAdapter(this, database, 5)
    }

    suspend fun getMandatoryCapabilityByPackageName(packageName: String): CapabilityPolicy? {
        // The query is bound before it runs and is released in also only after the cursor has been
        // closed.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM mandatory_capabilities WHERE package_name = ?", 1)
        query.bindString(1, packageName)
        return CoroutinesRoom.execute(database, false, android.os.CancellationSignal(), Callable {
            database.query(query, null).use { cursor ->
                if (!cursor.moveToFirst()) return@use null
                // Column 0 is package_name and column 1 is mandatory_capability, in the table's
                // declared order.
                CapabilityPolicy(cursor.getString(0), converter(this).fromString(cursor.getString(1)))
            }.also { query.release() }
        })
    }

    companion object {
        /** The type converter the database was built with, looked up once. */
        @JvmStatic
        fun converter(dao: CapabilityPolicyDao): MandatoryCapabilityConverter = synchronized(dao) {
            // Locking on the DAO makes two first lookups at the same time fetch the converter only
            // once.
            dao.converter ?: dao.database.getTypeConverter(MandatoryCapabilityConverter::class.java)!!.also { dao.converter = it }
        }
    }
}
