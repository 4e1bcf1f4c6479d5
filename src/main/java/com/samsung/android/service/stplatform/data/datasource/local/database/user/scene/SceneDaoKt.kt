/*
 * Adds a suspend helper to SceneDataAccess that runs two Room tasks one after another, each
 * wrapped in a write transaction.
 */
@file:JvmName("SceneDaoKt")

package com.samsung.android.service.stplatform.data.datasource.local.database.user.scene

import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.AttributeClearCallable
import app.data.db.RoomTaskCallable

suspend fun SceneDataAccess.deleteAndInsert(entities: List<SceneEntity>) {
    androidx.room.CoroutinesRoom.execute(database, true, AttributeClearCallable(4, this))
    // Receives the caller's scene list; it runs only after the first transaction has finished.
    androidx.room.CoroutinesRoom.execute(database, true, RoomTaskCallable(this, 11, entities))
}
