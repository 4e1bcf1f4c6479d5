/*
 * Room data access for scene rows. getAll returns a Flow that Room re-queries through a
 * UserTableQuery after each write to its table, and replaceAll runs an
 * AttributeTransactionDispatcher as a single database transaction. The constructor sets up insert
 * and delete helpers on the given UserDatabase and keeps the StatementInsertAdapter and the
 * DeleteStatement.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.scene;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import app.data.db.DeleteAdapter;
import app.data.db.StatementInsertAdapter;

import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.DeleteStatement;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserTableQuery;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.AttributeTransactionDispatcher;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SceneDataAccess {
  public final RoomDatabase database;

  public final StatementInsertAdapter sceneStatements;

  public final DeleteStatement catalog;

  public SceneDataAccess(final UserDatabase database) {
    this.database = database;
    this.sceneStatements = new StatementInsertAdapter(database, 3);
    new DeleteAdapter(database, 10);
    new DeleteAdapter(database, 11);
    // DeleteStatement gets 5 here, while LocationDataAccess passes 3 and RuleDataAccess passes 4.
    this.catalog = new DeleteStatement(database, 5);
  }

    /** All rows, emitted again whenever the table changes. */
    public Flow<List<SceneEntity>> getAll() {
        UserTableQuery query = new UserTableQuery(this, database, 4);
        // The false flag keeps Room from wrapping the query in a transaction. The single table
        // name lists the table whose changes re-run the query.
        return CoroutinesRoom.createFlow(database, false, new String[]{query.getTableName()}, (java.util.concurrent.Callable) query);
    }

    /** Clears the table and inserts the rows in one transaction. */
    public Object replaceAll(List<SceneEntity> entities, Continuation<? super kotlin.Unit> continuation) {
        // If the block throws, Room rolls back, so neither the clearing nor the inserts are kept,
        // and the exception propagates from the suspended call.
        return RoomDatabaseKt.withTransaction(database, new AttributeTransactionDispatcher(this, entities, 4), continuation);
    }
}
