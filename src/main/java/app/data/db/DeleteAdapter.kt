package app.data.db

import androidx.room.RoomDatabase

/**
 * The delete adapter that the user-database access classes create beside their insert and update
 * adapters; kind names the table as in their constructors. No access class deletes single rows.
 */
class DeleteAdapter @JvmOverloads constructor(val database: RoomDatabase, val kind: Int, val flag: Boolean = true)
