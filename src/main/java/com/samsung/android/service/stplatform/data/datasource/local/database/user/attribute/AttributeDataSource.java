/*
 * Holds the Room handles for device attribute rows: the database, an insert adapter and a shared
 * delete statement. AttributeClearCallable with kind 0 reads that statement and the database
 * directly to clear the table. getAll builds a flow that re-runs a table query on change, and
 * replaceAll runs AttributeTransactionDispatcher kind 0 inside a suspending transaction. insert
 * writes a batch in its own blocking transaction. The type converter is fetched lazily and cached
 * per instance.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute;

import app.data.db.DeleteAdapter;
import app.data.db.EntityUpdateAdapter;
import app.data.db.InsertAdapter;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.DeleteStatement;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserTableQuery;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class AttributeDataSource {
    public DeviceAttributeListConverter cachedDao;
    /**
     * Reused by every clear of this table; AttributeClearCallable acquires and releases it around
     * each execution.
     */
    public final DeleteStatement catalogDao;
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    public AttributeDataSource(UserDatabase userDatabase) {
        this.database = userDatabase;
        this.insertAdapter = new InsertAdapter(this, userDatabase, 1);
        new DeleteAdapter(userDatabase, 5, false);
        new EntityUpdateAdapter(this, userDatabase, 1);
        this.catalogDao = new DeleteStatement(userDatabase, 1);
    }

    /**
     * Locking on the data source lets concurrent first callers fetch the converter only once; if
     * the database returns null, the cache stays empty and the next call asks again.
     */
    public static DeviceAttributeListConverter getAttributeDao(AttributeDataSource dataSource) {
        DeviceAttributeListConverter deviceAttributeListConverter;
        synchronized (dataSource) {
            if (dataSource.cachedDao == null) {
                dataSource.cachedDao = (DeviceAttributeListConverter) dataSource.database.getTypeConverter(DeviceAttributeListConverter.class);
            }
            deviceAttributeListConverter = dataSource.cachedDao;
        }
        return deviceAttributeListConverter;
    }

    /** All rows, emitted again whenever the table changes. */
    public Flow<List<DeviceAttributeEntity>> getAll() {
        UserTableQuery query = new UserTableQuery(this, database, 0);
        // Room re-runs the query whenever the named table is invalidated; false means the query is
        // not wrapped in a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[]{query.getTableName()}, (java.util.concurrent.Callable) query);
    }

    /** Clears the table and inserts the rows in one transaction. */
    public Object replaceAll(List<DeviceAttributeEntity> entities, Continuation<? super kotlin.Unit> continuation) {
        // withTransaction invokes the dispatcher with its continuation, and kind 0 routes to
        // DeviceAttributeDeleteAndInsert with this data source and the given entities.
        return RoomDatabaseKt.withTransaction(database, new AttributeTransactionDispatcher(this, entities, 0), continuation);
    }

    public void insert(List<DeviceAttributeEntity> attributes) {
        // If the adapter throws partway through the list, success is never marked and
        // endTransaction rolls back the whole batch, so no rows from this call remain.
        database.beginTransaction();
        try {
            insertAdapter.insert(attributes);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
