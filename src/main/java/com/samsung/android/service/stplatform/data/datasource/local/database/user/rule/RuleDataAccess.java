/*
 * Room data access for rule rows. getAll yields a Flow that re-runs a UserTableQuery whenever its
 * table is written, and replaceAll runs an AttributeTransactionDispatcher inside one database
 * transaction. The constructor builds insert and delete helpers over the same UserDatabase and
 * keeps the StatementInsertAdapter and the DeleteStatement.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.rule;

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

public final class RuleDataAccess {
  public final RoomDatabase database;

  public final StatementInsertAdapter ruleStatements;

  public final DeleteStatement catalog;

  public RuleDataAccess(final UserDatabase database) {
    this.database = database;
    this.ruleStatements = new StatementInsertAdapter(database, 2);
    new DeleteAdapter(database, 8);
    new DeleteAdapter(database, 9);
    // DeleteStatement gets 4 here, while LocationDataAccess passes 3 and SceneDataAccess passes 5.
    this.catalog = new DeleteStatement(database, 4);
  }

    /** All rows, emitted again whenever the table changes. */
    public Flow<List<RuleEntity>> getAll() {
        UserTableQuery query = new UserTableQuery(this, database, 3);
        // With inTransaction false, Room runs the query without its own transaction.
        // query.getTableName() names the table whose writes cause a fresh emission.
        return CoroutinesRoom.createFlow(database, false, new String[]{query.getTableName()}, (java.util.concurrent.Callable) query);
    }

    /** Clears the table and inserts the rows in one transaction. */
    public Object replaceAll(List<RuleEntity> entities, Continuation<? super kotlin.Unit> continuation) {
        // withTransaction suspends until the block completes; if the block throws, Room rolls the
        // transaction back and the exception reaches the caller.
        return RoomDatabaseKt.withTransaction(database, new AttributeTransactionDispatcher(this, entities, 3), continuation);
    }
}
