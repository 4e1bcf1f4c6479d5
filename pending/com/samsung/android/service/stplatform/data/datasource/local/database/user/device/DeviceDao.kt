/*
 * Room data-access interface for the device table: observeAll streams every row as a Flow,
 * findById returns one row or null, and deleteAndInsert swaps the table content for a new list.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.device

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import dao.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface DeviceDao : BaseDao {
    @Query("SELECT * FROM device")
    fun observeAll(): Flow<List<DeviceEntity>>

    @Query("SELECT * FROM device WHERE id = :id")
    suspend fun findById(id: String): DeviceEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(devices: List<DeviceEntity>)

    @Query("DELETE FROM device")
    suspend fun deleteAll()

    @Update
    suspend fun updateAll(devices: List<DeviceEntity>)

    /**
     * Both steps run in one transaction, so the delete and the insert through BaseDao's insert
     * commit or roll back together.
     */
    @Transaction
    suspend fun deleteAndInsert(devices: List<DeviceEntity>) {
        deleteAll()
        insert(devices)
    }
}
