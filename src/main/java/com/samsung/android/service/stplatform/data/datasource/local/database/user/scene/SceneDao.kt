/*
 * Streams every row of the scene table, and deleteAndInsert replaces all of it.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.scene

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import dao.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface SceneDao: BaseDao {
    @Query("DELETE FROM scene")
    suspend fun deleteAll()

    @Query("SELECT * FROM scene")
    fun observeScenes(): Flow<List<SceneEntity>>

    /**
     * Both steps share one transaction, so a failure leaves the old scenes intact.
     */
    @Transaction
    suspend fun deleteAndInsert(scenes: List<SceneEntity>) {
        deleteAll()
        insertAll(scenes)
    }
}
