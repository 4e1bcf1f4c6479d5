/*
 * Runs AttributeClearCallable with 0 and then inserts the list inside one Room transaction, so a
 * failed insert also rolls back the clear.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute

import androidx.room.CoroutinesRoom

object DeviceAttributeDeleteAndInsert {
    suspend fun deleteAndInsert(
        dao: AttributeDataSource,
        list: List<DeviceAttributeEntity>,
    ) {
        CoroutinesRoom.execute(dao.database, true) {
            AttributeClearCallable(0, dao).call()
            dao.insert(list)
        }
    }
}
