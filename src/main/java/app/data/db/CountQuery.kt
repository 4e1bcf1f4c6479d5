package app.data.db

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/** Runs a COUNT query of the policy database and releases it; 0 when there is no row. */
class CountQuery(private val database: RoomDatabase, private val query: RoomSQLiteQuery) : Callable<Int> {
    override fun call(): Int = try {
        database.query(query, null).use { if (it.moveToFirst()) it.getInt(0) else 0 }
    } finally {
        query.release()
    }
}
