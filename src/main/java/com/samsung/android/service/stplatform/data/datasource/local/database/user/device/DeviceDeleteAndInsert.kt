/*
 * Clears with AttributeClearCallable given 1, then inserts the device list; both steps sit inside
 * one withTransaction block, so they commit or roll back together.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.device

import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.AttributeClearCallable

object DeviceDeleteAndInsert {
    suspend fun deleteAndInsert(
        dao: DeviceDao,
        list: List<DeviceEntity>,
    ) {
        // Makes the DAO's database the receiver that this refers to below.
        with(dao.database) {
            withTransaction {
                CoroutinesRoom.execute(this, true, AttributeClearCallable(1, dao))
                CoroutinesRoom.execute(this, true) { dao.insert(list) }
            }
        }
    }
}
