package com.samsung.android.service.stplatform.data.datasource.local.database.user.rule

import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.AttributeClearCallable
import app.data.db.RoomTaskCallable

/**
 * The clear step must stay ahead of the insert, or the new rules would be cleared.
 */
suspend fun RuleDao.deleteAndInsert(entities: List<RuleEntity>) {
    androidx.room.c_2.d(database, AttributeClearCallable(3, this))
    androidx.room.c_2.d(database, RoomTaskCallable(this, 9, entities))
}
