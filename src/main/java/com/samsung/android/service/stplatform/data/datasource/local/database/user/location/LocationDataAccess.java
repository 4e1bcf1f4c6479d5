/*
 * Room data access for location rows. getAll yields a Flow that re-runs a UserTableQuery whenever
 * its table is written, and replaceAll runs an AttributeTransactionDispatcher inside one database
 * transaction. The constructor builds its statement helpers over the same database and keeps the
 * insert adapter and the DeleteStatement. getDao fetches the GsonHolder type converter once and
 * caches it under the instance lock.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.location;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import app.data.db.DeleteAdapter;
import app.data.db.EntityUpdateAdapter;
import app.data.db.InsertAdapter;

import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.DeleteStatement;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserTableQuery;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.AttributeTransactionDispatcher;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class LocationDataAccess {
  public final RoomDatabase database;

  public final InsertAdapter locationStatements;

  public final DeleteStatement catalog;

  /**
   * Null until getDao first runs; getDao reads and writes it only while holding this instance's
   * lock, so two concurrent first calls fetch it only once.
   */
  public GsonHolder dao;

  public LocationDataAccess(final UserDatabase database) {
    this.database = database;
    this.locationStatements = new InsertAdapter(this, database, 3);
    new DeleteAdapter(database, 7, false);
    new EntityUpdateAdapter(this, database, 3);
    this.catalog = new DeleteStatement(database, 3);
  }

  // Lazily fetches the type converter provided to the database.
  public static GsonHolder getDao(final LocationDataAccess dataAccess) {
    GsonHolder dao;
    synchronized (dataAccess) {
      if (dataAccess.dao == null) {
        dataAccess.dao = dataAccess.database.getTypeConverter(GsonHolder.class);
      }
      dao = dataAccess.dao;
    }
    return dao;
  }

    /** All rows, emitted again whenever the table changes. */
    public Flow<List<LocationEntity>> getAll() {
        UserTableQuery query = new UserTableQuery(this, database, 2);
        // Passing false means Room runs the query without opening its own transaction. The
        // table-name array tells Room's invalidation tracker which table's writes trigger a new
        // emission.
        return CoroutinesRoom.createFlow(database, false, new String[]{query.getTableName()}, (java.util.concurrent.Callable) query);
    }

    /** Clears the table and inserts the rows in one transaction. */
    public Object replaceAll(List<LocationEntity> entities, Continuation<? super kotlin.Unit> continuation) {
        // Each data-access class passes its own number to the shared UserTableQuery and
        // AttributeTransactionDispatcher: 2 here, 3 in RuleDataAccess and 4 in SceneDataAccess.
        return RoomDatabaseKt.withTransaction(database, new AttributeTransactionDispatcher(this, entities, 2), continuation);
    }
}
