package com.samsung.android.service.stplatform.data.datasource.local.database.user.scene

import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.AttributeClearCallable
import app.data.db.RoomTaskCallable

/**
 * Clear and insert are issued as two separate calls, clear first, then the given scenes.
 */
suspend fun SceneDao.deleteAndInsert(entities: List<SceneEntity>) {
    androidx.room.c_2.d(database, AttributeClearCallable(4, this))
    androidx.room.c_2.d(database, RoomTaskCallable(this, 11, entities))
}
