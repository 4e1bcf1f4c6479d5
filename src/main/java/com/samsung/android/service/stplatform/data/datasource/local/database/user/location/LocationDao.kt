/*
 * Streams the whole location table and replaces its entire contents in one step.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.location

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import dao.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface LocationDao: BaseDao {
    @Query("DELETE FROM location")
    suspend fun deleteAll()

    @Query("SELECT * FROM location")
    fun observeLocations(): Flow<List<LocationEntity>>

    /**
     * Runs in one transaction, so a failing insert also undoes the delete.
     */
    @Transaction
    suspend fun deleteAndInsert(locations: List<LocationEntity>) {
        deleteAll()
        insertAll(locations)
    }
}
