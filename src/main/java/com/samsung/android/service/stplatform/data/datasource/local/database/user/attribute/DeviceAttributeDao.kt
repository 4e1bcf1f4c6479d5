/*
 * Room access to the device_attributes table: observeAll emits the full table as a Flow, insertAll
 * replaces rows on a key conflict, and deleteAndInsert clears the table before inserting the new
 * list.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import dao.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface DeviceAttributeDao : BaseDao {
    @Query("SELECT * FROM device_attributes")
    fun observeAll(): Flow<List<DeviceAttributeEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(attributes: List<DeviceAttributeEntity>)

    @Query("DELETE FROM device_attributes")
    suspend fun deleteAll()

    /**
     * One transaction covers both steps.
     */
    @Transaction
    suspend fun deleteAndInsert(attributes: List<DeviceAttributeEntity>) {
        deleteAll()
        insert(attributes)
    }
}
