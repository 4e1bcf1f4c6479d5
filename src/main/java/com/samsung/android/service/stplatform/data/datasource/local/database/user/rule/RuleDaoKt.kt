/*
 * Adds a suspend helper to RuleDataAccess that runs an AttributeClearCallable and then a
 * RoomTaskCallable carrying the rule entities.
 */
@file:JvmName("RuleDaoKt")

package com.samsung.android.service.stplatform.data.datasource.local.database.user.rule

import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.AttributeClearCallable
import app.data.db.RoomTaskCallable

suspend fun RuleDataAccess.deleteAndInsert(entities: List<RuleEntity>) {
    // Runs in its own transaction, committed before the second task begins.
    androidx.room.CoroutinesRoom.execute(database, true, AttributeClearCallable(3, this))
    androidx.room.CoroutinesRoom.execute(database, true, RoomTaskCallable(this, 9, entities))
}
