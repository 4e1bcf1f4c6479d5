/*
 * Gives LocationDataAccess a suspend helper that runs two Room tasks in order, each inside its own
 * write transaction on the DAO's database.
 */
@file:JvmName("LocationDaoKt")

package com.samsung.android.service.stplatform.data.datasource.local.database.user.location

import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.AttributeClearCallable
import app.data.db.RoomTaskCallable

suspend fun LocationDataAccess.deleteAndInsert(entities: List<LocationEntity>) {
    // This call suspends until its transaction finishes, so the entity task below always starts
    // afterwards.
    androidx.room.CoroutinesRoom.execute(database, true, AttributeClearCallable(2, this))
    androidx.room.CoroutinesRoom.execute(database, true, RoomTaskCallable(this, 7, entities))
}
