/*
 * Reads and writes the catalog table through Room. An insertion adapter binds each entity into an
 * INSERT OR REPLACE statement, and the suspend functions pass their work to CoroutinesRoom.execute
 * so it runs off the caller's thread. The bulk insert runs in one transaction. The count and name
 * lookups each acquire a pooled query, read only the first row and release the query in a finally
 * block.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.catalog

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class CatalogDao(private val db: RoomDatabase) {
    /**
     * Because of OR REPLACE, a row whose brandId already exists is overwritten rather than
     * rejected, so inserting the same catalog twice leaves one row per brand.
     */
    private val insertionAdapterOfCatalogEntity: EntityInsertionAdapter<CatalogEntity> =
        object : EntityInsertionAdapter<CatalogEntity>(db) {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `catalog` (`brandId`,`brandName`,`iconUrl`) VALUES (?,?,?)"

            // Bind positions start at 1 and follow the column order of the INSERT: brandId goes to
            // 1, brandName to 2 and iconUrl to 3.
            override fun bind(statement: SupportSQLiteStatement, entity: CatalogEntity) {
                statement.bindString(1, entity.brandId)
                statement.bindString(2, entity.brandName)
                statement.bindString(3, entity.iconUrl)
            }
        }

    suspend fun insertAllCatalog(catalogs: List<CatalogEntity>): List<Long> =
        CoroutinesRoom.execute(db, true, Callable {
            // If any insert throws, setTransactionSuccessful is skipped, and endTransaction then
            // rolls back every row of this call.
            db.beginTransaction()
            try {
                // Returns one row id per entity, in the order of the input list.
                val result = insertionAdapterOfCatalogEntity.insertAndReturnIdsList(catalogs)
                db.setTransactionSuccessful()
                result
            } finally {
                db.endTransaction()
            }
        })

    suspend fun getCatalogCount(): Int {
        val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM catalog", 0)
        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(db, false, cancellationSignal, Callable {
            val cursor = db.query(statement)
            try {
                // COUNT(*) always yields one row, and the 0 covers an empty cursor.
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /** The catalog entry of the brand with this name, null when there is none. */
    suspend fun getCatalogByBrandName(brandName: String?): CatalogEntity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM catalog WHERE brandName = ? LIMIT 1", 1)
        // A null name binds SQL NULL. Since brandName = NULL is never true, a null name finds no
        // row and the function returns null.
        if (brandName == null) statement.bindNull(1) else statement.bindString(1, brandName)
        return CoroutinesRoom.execute(db, false, CancellationSignal(), Callable {
            val cursor = db.query(statement)
            try {
                // Columns are read by position, so SELECT * must return brandId, brandName and
                // iconUrl in the table's declared order.
                if (cursor.moveToFirst()) CatalogEntity(cursor.getString(0), cursor.getString(1), cursor.getString(2)) else null
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }
}
