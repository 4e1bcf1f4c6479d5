package com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute

import androidx.room.c_2

object DeviceAttributeDeleteAndInsert {
    suspend fun deleteAndInsert(
        dao: AttributeDataSource,
        list: List<DeviceAttributeEntity>,
    ) {
        // The clear call comes first; putting the insert first would let the clear remove the rows
        // just written.
        c_2.d(dao.database, AttributeClearCallable(0, dao))
        c_2.d(dao.database) { dao.insert(list) }
    }
}
