/*
 * Streams every row of the rule table and swaps its entire contents atomically.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.rule

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import dao.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface RuleDao: BaseDao {
    @Query("DELETE FROM rule")
    suspend fun deleteAll()

    @Query("SELECT * FROM rule")
    fun observeRules(): Flow<List<RuleEntity>>

    /**
     * The delete runs first, and a failing insert rolls it back inside the transaction.
     */
    @Transaction
    suspend fun deleteAndInsert(rules: List<RuleEntity>) {
        deleteAll()
        insertAll(rules)
    }
}
